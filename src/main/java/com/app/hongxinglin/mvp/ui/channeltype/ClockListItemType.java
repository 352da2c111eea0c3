/*
 * Renders one activity card in a list and opens ClockHomeActivity when the card is tapped. On bind
 * it casts the item to ClockListBean.DataBean, loads the cover, and fills the title, participant
 * count and punch count. It then styles the status button from getStatus(): 0 gives a gray "未开始"
 * button plus the start countdown in linBlack, 1 a red "去打卡" button, and 2 a gray "已结束" button.
 * The stored context is used both for image loading and for starting the activity.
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
import com.app.hongxinglin.mvp.ui.study.activity.ClockHomeActivity;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class ClockListItemType extends ItemType<ClockListItemType.ViewHolder> {
    public Context context;

    public ClockListItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockListBean.DataBean bean = (ClockListBean.DataBean) item;
        ImageLoader2.loadImage(context, bean.getImagePath(), viewHolder.imgCover);
        viewHolder.txtName.setText(bean.getActivityTitle());
        viewHolder.txtCount.setText(bean.getPartakeNum() + "人参加");
        // linBlack is hidden first, and only status 0 shows it again, so a recycled card from a
        // not-started row does not keep its countdown visible.
        viewHolder.linBlack.setVisibility(View.GONE);
        viewHolder.txtCount1.setText(bean.getPunchNum() + "次打卡");
        // The listener captures this bind's bean, so a recycled view opens the row it currently
        // shows. The extra "code" carries the curriculum code, and "id" carries the id as a
        // string; for example, id 42 is sent as "42".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClockHomeActivity.class);
                intent.putExtra("code", bean.getCurriculumCode());
                intent.putExtra("id", bean.getId() + "");
                context.startActivity(intent);
            }
        });

        // A status other than 0, 1 or 2 matches no case. The status button then keeps whatever
        // text, colors and background the recycled view last had.
        switch (bean.getStatus()) {
            case 0://未开始
                viewHolder.txtStatus.setBackgroundResource(R.drawable.bg_xui_button_gray);
                viewHolder.txtStatus.setTextColor(Color.parseColor("#ff2a2a2a"));
                viewHolder.linBlack.setVisibility(View.VISIBLE);
                // The countdown text is getDownTime() with the literal suffix appended and no
                // other formatting.
                viewHolder.txtStartTime.setText(bean.getDownTime() + "后开始");
                viewHolder.txtStatus.setText("未开始");
                break;
            case 1://进行中
                viewHolder.txtStatus.setBackgroundResource(R.drawable.bg_xui_button_red);
                viewHolder.txtStatus.setTextColor(Color.WHITE);
                viewHolder.txtStatus.setText("去打卡");
                break;
            case 2://已结束
                viewHolder.txtStatus.setBackgroundResource(R.drawable.bg_xui_button_gray);
                viewHolder.txtStatus.setTextColor(Color.parseColor("#ff2a2a2a"));
                viewHolder.txtStatus.setText("已结束");
                break;
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgCover)
        public ImageView imgCover;

        @BindView(R.id.txtStartTime)
        public TextView txtStartTime;

        @BindView(R.id.txtStatus)
        public TextView txtStatus;

        @BindView(R.id.linBlack)
        public LinearLayout linBlack;

        @BindView(R.id.txtName)
        public TextView txtName;

        @BindView(R.id.txtCount)
        public TextView txtCount;

        @BindView(R.id.txtCount1)
        public TextView txtCount1;

        @BindView(R.id.txtMedicalCount)
        public TextView txtMedicalCount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
