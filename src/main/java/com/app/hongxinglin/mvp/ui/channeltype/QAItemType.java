/*
 * Renders one question-and-answer message as a list row. onCreateViewHolder inflates the row and
 * its holder binds the views. onBindViewHolder then copies the question's owner, time and text,
 * and fills the answer block when an answer exists. Both displayed times are shifted by
 * timeOffset, which setTimeOffset sets, so the offset must be in place before rows bind or they
 * show unshifted times.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.gensee.entity.QAMsg;

import app.collect.holder.ItemType;
import app.util.DateUtils;

public class QAItemType extends ItemType<QAItemType.ViewHolder> {
    /**
     * Added to each raw timestamp before formatting and 0 until set. Example: an offset of 1000
     * with a question stamp of 500 formats 1500.
     */
    public long timeOffset;

    public QAItemType(Context context) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gensee_qa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The data object must be a QAMsg or this cast throws ClassCastException.
        QAMsg msg = (QAMsg) data;
        viewHolder.txtName.setText(msg.getQuestOwnerName() + ":问");
        viewHolder.txtTime.setText(DateUtils.formatTime(timeOffset + msg.getQuestTimgstamp()));
        viewHolder.txtContent.setText(msg.getQuestion());
        // A null or empty answer hides the whole answer block. The else branch matters because a
        // recycled holder may still show a previous row's answer.
        if(!TextUtils.isEmpty(msg.getAnswer())) {
            viewHolder.linAnswer.setVisibility(View.VISIBLE);
            viewHolder.txtNameAnswer.setText(msg.getAnswerOwner() + " 回复 " + msg.getQuestOwnerName());
            viewHolder.txtTimeAnswer.setText(DateUtils.formatTime(timeOffset + msg.getAnswerTimestamp()));
            viewHolder.txtContentAnswer.setText(msg.getAnswer());
        }else {
            viewHolder.linAnswer.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
                public TextView txtName;
        @BindView(R.id.txtContent)
        public TextView txtContent;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtNameAnswer)
        public TextView txtNameAnswer;
        @BindView(R.id.txtContentAnswer)
        public TextView txtContentAnswer;
        @BindView(R.id.txtTimeAnswer)
        public TextView txtTimeAnswer;
        @BindView(R.id.linAnswer)
        public LinearLayout linAnswer;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }
}
