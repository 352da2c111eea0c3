/*
 * Shows the answer and the explanation for one exam question from an ExamDetailBean. The answer
 * line is built as an HTML string with font-color tags and rendered through Html.fromHtml. The
 * analysis text goes through the same parser, so any markup in it is rendered as well.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;

import app.collect.holder.ItemType;

public class AnswerItemType extends ItemType<AnswerItemType.ViewHolder> {


    public AnswerItemType(Context context) {
        super();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_answer, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        ExamDetailBean examinfo = (ExamDetailBean)item;

        // The first label gets one font color, and the second label and the answer value get
        // another. The answer value is inserted into the markup as it is, so it is rendered as
        // HTML too. For an answer of A, the string ends with the second label, A and a trailing
        // space.
        StringBuffer txt = new StringBuffer();
        txt.append("<font color='#D44229'>" +"解析"+ "</font>");
        txt.append(" ");
        txt.append("<font color='#313131'>" +"答案"+ "</font>"+"<font color='#313131'>" +examinfo.getSubjectAnswer()+ "</font>" +" ");
        itemHolder.txtAnswer.setText(Html.fromHtml(txt.toString()));

        // A null analysis is replaced by an empty string, so a missing analysis shows an empty
        // description.
        Spanned  text = Html.fromHtml(examinfo.getSubjectAnalysis()==null?"":examinfo.getSubjectAnalysis());

        itemHolder.txtDesc.setText(text);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAnswer)
        public TextView txtAnswer;
        @BindView(R.id.txtDesc)
        public TextView txtDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
