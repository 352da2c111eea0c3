/*
 * Shows a single MySortBean ranking entry, using the constructor's type flag to pick the unit of
 * its figure. Type 0 labels getMateData() as a number of days, and any other value labels it as a
 * number of medical cases (医案). On bind it loads the avatar and writes the figure, falling back to
 * 0 when getMateData() is empty. It then writes the rank, or "暂无" when getSort() is 0.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class ClockMyRunkItemType extends ItemType<ClockMyRunkItemType.ViewHolder> {

    public Context context;
    /**
     * 0 selects the day label and every other value selects the case label, unlike
     * ClockRunkItemType, where only 1 selects the case label.
     */
    public int type;

    public ClockMyRunkItemType(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_my_runk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockRankBean.MySortBean data = (ClockRankBean.MySortBean) item;
        ImageLoader2.loadAvatar(context, data.getHeadUrl(), viewHolder.img);
        if (type == 0) {
            // TextUtils.isEmpty treats null and "" alike, so both cases print "打卡0天" instead of a
            // blank or "null" figure.
            if (!TextUtils.isEmpty(data.getMateData())) {
                viewHolder.txtClockDay.setText("打卡" + data.getMateData() + "天");
            } else {
                viewHolder.txtClockDay.setText("打卡0天");
            }
        } else {
            if (!TextUtils.isEmpty(data.getMateData())) {
                viewHolder.txtClockDay.setText(data.getMateData() + "个医案");
            } else {
                viewHolder.txtClockDay.setText("0个医案");
            }
        }
        // A sort of 0 means no rank: 0 gives "我的排名 暂无" and 7 gives "我的排名 7". The ternary mixes a
        // String and an int, so it yields an Object that the concatenation turns into text.
        viewHolder.txtMyRunk.setText("我的排名 " + (data.getSort() == 0 ? "暂无" : data.getSort()));
    }

    /**
     * 带有 Id的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txtMyRunk)
        public TextView txtMyRunk;

        @BindView(R.id.txtClockDay)
        public TextView txtClockDay;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
