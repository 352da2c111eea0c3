/*
 * Renders one step of a logistics tracking timeline from a LogisticInfoBean. isFirst and isLast
 * decide whether the connector views above and below the status dot show. The time and station
 * text are written into two pairs of TextViews, and the dot's background is picked by searching
 * the bean's status string. Rows are display-only, with no click handling.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;

import app.collect.holder.ItemType;

public class LogisticInfoItemType extends ItemType<LogisticInfoItemType.ViewHolder> {

    public LogisticInfoItemType(Context context) {
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_logistic_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder holder1 = (ViewHolder) holder;
        LogisticInfoBean bean = (LogisticInfoBean) item;

        // INVISIBLE, unlike GONE, keeps the hidden connector's space in the layout.
        if (bean.isFirst()){
            holder1.viewTop.setVisibility(View.VISIBLE);
        } else {
            holder1.viewTop.setVisibility(View.INVISIBLE);
        }

        if (bean.isLast()){
            holder1.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder1.viewBottom.setVisibility(View.INVISIBLE);
        }

        holder1.txtTime.setText(bean.getTime());
        // Both pairs of time and detail views get identical text on every bind.
        holder1.txtTime1.setText(bean.getTime());
        holder1.txtDetail.setText(bean.getAcceptStation());
        holder1.txtDetail1.setText(bean.getAcceptStation());

        // The checks run in order: a status containing 已签收 gets shape_logistic_signed even if it
        // also contains 派件 or 派送. Otherwise either of those picks the delivering icon, and any
        // other text the default icon. A null status throws NullPointerException.
        if (bean.getStatus().contains("已签收")){
            holder1.img.setBackgroundResource(R.drawable.shape_logistic_signed);
        } else if (bean.getStatus().contains("派件") || bean.getStatus().contains("派送")){
            holder1.img.setBackgroundResource(R.mipmap.icon_logistic_delivering);
        } else {
            holder1.img.setBackgroundResource(R.mipmap.icon_logistic_default);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.img1)
        public ImageView img1;
        @BindView(R.id.txtTime)
        public TextView  txtTime;
        @BindView(R.id.txtTime1)
        public TextView  txtTime1;
        @BindView(R.id.txtDetail)
        public TextView  txtDetail;
        @BindView(R.id.txtDetail1)
        public TextView  txtDetail1;
        @BindView(R.id.viewTop)
        public View viewTop;
        @BindView(R.id.viewBottom)
        public View viewBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
