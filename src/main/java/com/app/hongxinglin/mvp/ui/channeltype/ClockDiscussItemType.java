/*
 * Displays one comment in a list. On bind it casts the item to ClockUserCommentBean.DataBean,
 * loads the avatar with ImageLoader2 using the stored context, and fills the name, time and
 * comment text. The context passed to the constructor is kept and used for every image load this
 * type performs.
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
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class ClockDiscussItemType extends ItemType<ClockDiscussItemType.ViewHolder> {
    public Context context;

    public ClockDiscussItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_discuss, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter must pass a DataBean here; any other item type fails this cast with a
        // ClassCastException.
        ClockUserCommentBean.DataBean data = (ClockUserCommentBean.DataBean) item;
        ImageLoader2.loadAvatar(context, data.getHeadImg(), viewHolder.imgHeader);
        viewHolder.txtName.setText(data.getNickName());
        // commentTime is preferred and shown through toString(), and createTime is the fallback
        // when it is null. Either way the time line is set on every bind, so a recycled holder
        // shows the current row's time.
        if (data.getCommentTime() != null) {
            viewHolder.txtTime.setText(data.getCommentTime().toString());
        } else {
            viewHolder.txtTime.setText(data.getCreateTime());
        }
        viewHolder.txtContent.setText(data.getComment());
    }

    /**
     * 带有 Id的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgHeader)
        public ImageView imgHeader;

        @BindView(R.id.txtName)
        public TextView txtName;

        @BindView(R.id.txtTime)
        public TextView txtTime;

        @BindView(R.id.txtContent)
        public TextView txtContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
