/*
 * Renders one case-entry row in a RecyclerView: the chosen activity or a prompt to pick one, the
 * creation time, the like state and count, and a delete action for the viewer's own entries.
 * createViewHolder inflates the row, and the holder's constructor binds its views. bindViewHolder
 * then reads a MedicaEndBean's medicalDetailBean and wires the clicks. Like and delete clicks go
 * to the ItemListView given to the constructor, while picking an activity starts
 * MedicalActiviteActivity for a result.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicaEndBean;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalActiviteActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class MedicalEndItemType extends ItemType<MedicalEndItemType.ViewHolder> {
    public Context context;
    /**
     * Receives like clicks as onItemClick(bean, -1, position) and delete clicks as
     * onItemClick(position).
     */
    public ItemListView itemClickListener;

    public MedicalEndItemType(Context context, ItemListView itemClickListener) {
        this.context = context;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.item_medical_end, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataInfo) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final MedicaEndBean bean = (MedicaEndBean) dataInfo;
        // There are three share cases. With no medical history, only the name is blanked. For the
        // viewer's own entry, an activityId of 0 shows the select prompt and any other id shows
        // the activity name. For someone else's entry, the name is always shown.
        if(bean.medicalDetailBean.getMedicalHistory() == null){
            viewHolder.txtShareName.setText("");
        }else if (bean.medicalDetailBean.isIsMy()) {
            if (bean.medicalDetailBean.getMedicalHistory().getActivityId() == 0) {
                viewHolder.linShare.setVisibility(View.GONE);
                viewHolder.linSelectShare.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linShare.setVisibility(View.VISIBLE);
                viewHolder.txtShareName.setText(bean.medicalDetailBean.getMedicalHistory().getActivityName());
                viewHolder.linSelectShare.setVisibility(View.GONE);
            }
        } else {
            viewHolder.linShare.setVisibility(View.VISIBLE);
            viewHolder.txtShareName.setText(bean.medicalDetailBean.getMedicalHistory().getActivityName());
            viewHolder.linSelectShare.setVisibility(View.GONE);
        }

        viewHolder.linSelectShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MedicalActiviteActivity.class);
                ((MedicalDetailActivity) context).startActivityForResult(intent, 2);
            }
        });
        viewHolder.txtTime.setText(bean.medicalDetailBean.getMedicalHistory() == null ? ""
                : bean.medicalDetailBean.getMedicalHistory().getCreateTime());
        if(bean.medicalDetailBean.getMyPraise() ==0){ // 未点赞
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_medical_unliked);
        }else{ // 已点赞
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_medical_liked);
        }
        viewHolder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, not when bound, so it still matches the row if
                // items moved after binding.
                itemClickListener.onItemClick(bean,-1,holder.getAdapterPosition());
            }
        });
        // Appending an empty string turns the count into text, so setText shows the number itself.
        viewHolder.txtLikeCount.setText(bean.medicalDetailBean.getGiveNumber()+"");
        // Delete is visible only for the viewer's own entries, and its listener is attached only
        // then.
        if(bean.medicalDetailBean.isIsMy()){
            viewHolder.txtDelete.setVisibility(View.VISIBLE);
            viewHolder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }else{
            viewHolder.txtDelete.setVisibility(View.GONE);
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_share_name)
        public TextView txtShareName;
        @BindView(R.id.lin_share)
        public LinearLayout linShare;
        @BindView(R.id.lin_select_share)
        public LinearLayout linSelectShare;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.img_like)
        public ImageView imgLike;
        @BindView(R.id.txt_like_count)
        public TextView txtLikeCount;
        @BindView(R.id.txt_delete)
        public TextView txtDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
