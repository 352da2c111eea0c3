/*
 * Renders one activity card from a ClockListBean.DataBean: cover image, title, participant and
 * case counts, and a status label whose look depends on the activity status. Tapping the card
 * opens MedicalHomeActivity with the activity's curriculum code and id as extras. The holder's
 * views come from ButterKnife binding in its constructor. bindViewHolder hides the countdown
 * overlay before choosing a status, so a recycled row does not keep it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.app.hongxinglin.mvp.model.entity.ClockListBean;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHomeActivity;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class MedicalListItemType extends ItemType<MedicalListItemType.ViewHolder> {
    public Context context;

    public MedicalListItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.item_medical_list, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataInfo) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ClockListBean.DataBean dataBean = (ClockListBean.DataBean) dataInfo;
        ImageLoader2.loadImage(context, dataBean.getImagePath(), viewHolder.imgCover);
        viewHolder.txtName.setText(dataBean.getActivityTitle());
        // Counts are joined to Chinese labels, so 12 participants reads 12人参加 and 5 cases reads
        // 5个医案.
        viewHolder.txtCount.setText(dataBean.getPartakeNum() + "人参加");
        viewHolder.txtCount1.setText(dataBean.getPunchNum() + "个医案");
        // Hidden on every bind first; only status 0 shows it again, so a recycled row from a
        // not-started activity does not keep the overlay.
        viewHolder.linBlack.setVisibility(View.GONE);
        // Statuses 2 and 0 share the gray style, and 0 also shows the countdown from getDownTime.
        // Status 1 uses the red style with white text as the prompt to write a case.
        switch (dataBean.getStatus()) {
            case 2:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.shape_gray_radius);
                viewHolder.txtStatus.setTextColor(Color.parseColor("#ff2a2a2a"));
                viewHolder.txtStatus.setText("已结束");
                break;
            case 0:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.shape_gray_radius);
                viewHolder.txtStatus.setTextColor(Color.parseColor("#ff2a2a2a"));
                viewHolder.linBlack.setVisibility(View.VISIBLE);
                viewHolder.txtStartTime.setText(dataBean.getDownTime() + "后开始");
                viewHolder.txtStatus.setText("未开始");
                break;
            case 1:
                viewHolder.txtStatus.setBackgroundResource(R.drawable.shape_red_radius);
                viewHolder.txtStatus.setTextColor(Color.WHITE);
                viewHolder.txtStatus.setText("去写医案");
                break;
        }
        // A new listener is set on each bind, so the click uses this row's current bean, not one
        // captured for an earlier item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MedicalHomeActivity.class);
                intent.putExtra("code", dataBean.getCurriculumCode());
                // The id is passed as a String via an empty-string append, so the receiving screen
                // must read it with getStringExtra.
                intent.putExtra("id", dataBean.getId() + "");
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.txt_start_time)
        public TextView txtStartTime;
        @BindView(R.id.lin_black)
        public LinearLayout linBlack;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.txt_count1)
        public TextView txtCount1;
        @BindView(R.id.txt_medical_count)
        public TextView txtMedicalCount;
        @BindView(R.id.txt_status)
        public TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
