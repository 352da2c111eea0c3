/*
 * Shows one exam as a RecyclerView row through an ItemType. createViewHolder inflates the row
 * layout, and bindViewHolder fills the exam name, the content name and a status label from an
 * ExamListDataBean.DataBean. A row click either shows a message or opens ExamIntroduceActivity.
 * Every row this item type binds shares the context and course code given at construction.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamListDataBean;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;

import app.collect.holder.ItemType;
import com.jess.arms.utils.ArmsUtils;

public class ClassExamListItemType extends ItemType<ClassExamListItemType.ViewHolder> {
    public Context context;
    public String currCode;

    /**
     * currCode is passed unchanged as the "currCode" extra of every exam screen this type opens.
     */
    public ClassExamListItemType(Context ctx, String currCode) {
        this.context = ctx;
        this.currCode = currCode;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_class_exam_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder h = (ViewHolder) holder;
        // The item must be an ExamListDataBean.DataBean; any other type throws ClassCastException
        // here.
        final ExamListDataBean.DataBean examData = (ExamListDataBean.DataBean) item;

        h.txtName.setText(examData.getExamName());
        // The content name is set only when both the curriculum info and its default content are
        // present, and cleared otherwise.
        if (examData.getCurriculumInfo() != null &&
            examData.getCurriculumInfo().getDefaultContent() != null) {
            h.txtContentName.setText(examData.getCurriculumInfo().getDefaultContent().getContentName());
        } else {
            h.txtContentName.setText("");
        }
        // The checks run in order and the first match sets the label. Remaining time above zero
        // wins even over fabuStatus 4, so time 30 with fabuStatus 4 shows "未开始". When no branch
        // matches, for example with null exam details, the text is emptied.
        if (examData.getExamSurplusTime()>0) {
            h.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
            h.txtStatus.setText("未开始");
        } else if (examData.getFabuStatus() == 4) {
            h.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
            h.txtStatus.setText("已结束");
        } else if (examData.getExamDetailsTo() != null &&
            examData.getExamDetailsTo().getUserTryNumber() == 0) {
            h.txtStatus.setTextColor(Color.parseColor("#D44229"));
            h.txtStatus.setText("去考试");
        } else if (examData.getExamDetailsTo() != null &&
            examData.getExamDetailsTo().getUserTryNumber() > 0) {
            h.txtStatus.setText("已考试");
            h.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
        } else {
            h.txtStatus.setText("");
        }
        // The listener is replaced on each bind and captures this item, so a recycled row acts on
        // its latest exam. Positive remaining time at click time shows a message and opens
        // nothing.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examData.getExamSurplusTime() > 0) {
                    ArmsUtils.show(context, "考试未开始，课程解锁后才能参加考试");
                } else {
                    Intent it = new Intent(context, ExamIntroduceActivity.class);
                    it.putExtra("currCode", currCode);
                    it.putExtra("examId", examData.getId());
                    context.startActivity(it);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName) public TextView txtName;
        @BindView(R.id.txtContentName) public TextView txtContentName;
        @BindView(R.id.txtStatus) public TextView txtStatus;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three @BindView fields through the matching
            // ClassExamListItemType$ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
