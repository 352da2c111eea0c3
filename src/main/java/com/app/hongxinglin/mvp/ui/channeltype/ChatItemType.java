/*
 * Shows one ChatMsg as its sender, a formatted time and its content. The time shown is the message
 * timestamp plus an offset set through setTimeOffset. One offset applies to every row this type
 * binds.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.gensee.entity.ChatMsg;

import app.collect.holder.ItemType;
import app.util.DateUtils;

public class ChatItemType extends ItemType<ChatItemType.ViewHolder> {

    /**
     * Starts at 0 and is added to each timestamp before formatting. A change only shows on rows
     * bound after it, so visible rows must be rebound to refresh. With a timestamp of 1000 and an
     * offset of 500, DateUtils.formatTime receives 1500.
     */
    public long timeOffset;
    public void setTimeOffset(long timeOffset){
        this.timeOffset = timeOffset;
    }

    public ChatItemType(Context context) {
        super();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chat, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        ChatMsg chatMsg = (ChatMsg)item;
        itemHolder.txtName.setText(chatMsg.getSender() );
        itemHolder.txtTime.setText(DateUtils.formatTime(chatMsg.getTimeStamp()+timeOffset ));
        itemHolder.txtContent.setText(chatMsg.getContent());


    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtContent)
        public TextView txtContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
