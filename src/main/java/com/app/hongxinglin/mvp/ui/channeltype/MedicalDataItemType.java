/*
 * Builds one card in a RecyclerView list from a MedicalListBean: header image and name, course
 * name, disease title, a status badge, the patient's sex, age and occupation, complaint,
 * consultation date, like and comment counts, and an optional teacher comment. The ItemListView
 * given to the constructor receives two kinds of events: a like tap, reported by adapter position
 * alone, and a card tap, reported with the bean, -1 and the position. The context is kept for
 * image loading; the int constructor argument is not stored.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

public class MedicalDataItemType extends ItemType<MedicalDataItemType.ViewHolder> {

    public Context context;
    public ItemListView itemClickListener;


    public MedicalDataItemType(Context context,ItemListView itemClickListener, int type) {
        this.context=context;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view=inflater.inflate(R.layout.item_medical_data_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object t) {
        final ViewHolder viewHolder = (ViewHolder)holder;

        final MedicalListBean bean = (MedicalListBean)t;

        ImageLoader2.loadImage(context,bean.getHeadImg(),viewHolder.imgHeader);

        viewHolder.txtName.setText(bean.getNickName());
        viewHolder.txtClassName.setText(bean.getCurrName());
        viewHolder.txtTitle1.setText(bean.getWmDiseaseName());

        // Status 2 shows the ic_exce badge, 1 shows icon_recomment, and any other value hides the
        // badge. The badge is set on every bind so that a recycled row never keeps an earlier
        // item's image.
        if (bean.getMhStatus()==2){
            viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
            viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.ic_exce);
        }else if (bean.getMhStatus()==1){
            viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
            viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.icon_recomment);
        }else {
            viewHolder.imgIsRecommond.setVisibility(View.GONE);
        }

        viewHolder.txtContent.setText(bean.getComplaint());
        viewHolder.txtTime.setText(bean.getConsultationDate());
        viewHolder.txtName1.setText(bean.getPatientName());

        // getSex() must not be null; "1" gives 女 and every other value gives 男. With sex "2", age
        // 30 and occupation "nurse", the text is "男   30岁   nurse", with fields split by three
        // spaces.
        String info = bean.getSex().equals("1")?"女":"男";

        info = info +"   "+bean.getAge()+"岁"+"   "+bean.getOccupation();

        viewHolder.txtInfo.setText(info);

        // Only a haveGive of 1 shows the blue like icon; both branches set the icon so that
        // recycled rows are reset.
        if (bean.getHaveGive()==1){
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_like_blue);
        }else {
            viewHolder.imgLike.setBackgroundResource(R.mipmap.icon_like);

        }

        viewHolder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not bind time, so it stays correct after items
                // are inserted or removed above this row.
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });

        // Prefixing "" turns the count into a String, so setText shows the number rather than
        // treating an int as a string resource id.
        viewHolder.txtLikeCount.setText(""+bean.getGiveUpNumber());

        viewHolder.txtDiscussCount.setText(""+bean.getPlNumber());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bean is captured as final at bind time, while the position is read when the
                // tap happens.
                itemClickListener.onItemClick(bean,-1,holder.getAdapterPosition());
            }
        });

        // An empty or null comment point hides the whole teacher block; otherwise the block is
        // shown with the text, so recycled rows never show a stale comment.
        if (TextUtils.isEmpty(bean.getCommentPoint())){
            viewHolder.linTeacher.setVisibility(View.GONE);
        }else {
            viewHolder.linTeacher.setVisibility(View.VISIBLE);
            viewHolder.txtTeacherDiscuss.setText(bean.getCommentPoint());
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        public ImageView imgHeader;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.txt_class_name)
        public TextView txtClassName;

        @BindView(R.id.img_is_recommond)
        public ImageView imgIsRecommond;

        @BindView(R.id.txt_title1)
        public TextView txtTitle1;

        @BindView(R.id.txt_name_1)
        public TextView txtName1;

        @BindView(R.id.txt_info)
        public TextView txtInfo;

        @BindView(R.id.txt_content)
        public TextView txtContent;

        @BindView(R.id.txt_time)
        public TextView txtTime;

        @BindView(R.id.img_like)
        public ImageView imgLike;

        @BindView(R.id.txt_like_count)
        public TextView txtLikeCount;

        @BindView(R.id.img_discount)
        public ImageView imgDiscount;

        @BindView(R.id.txt_discuss_count)
        public TextView txtDiscussCount;

        @BindView(R.id.txt_teacher_discuss)
        public TextView txtTeacherDiscuss;

        @BindView(R.id.lin_teacher)
        public LinearLayout linTeacher;

        @BindView(R.id.lin_content)
        public LinearLayout linContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
