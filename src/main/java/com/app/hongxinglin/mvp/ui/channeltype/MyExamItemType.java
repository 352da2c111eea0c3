/*
 * Shows one exam result per list row. The create hook inflates item_myexam into a ViewHolder whose
 * fields ButterKnife fills. The bind hook casts the item to MyExamBean, writes its name, course
 * name, score and end time, and makes the whole row open ExamResultActivity. The Context given to
 * the constructor is kept and later used to start that activity.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MyExamBean;
import com.app.hongxinglin.mvp.ui.study.activity.ExamResultActivity;

import app.collect.holder.ItemType;

public class MyExamItemType extends ItemType<MyExamItemType.ViewHolder> {

    public Context context;
    public MyExamItemType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_myexam,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts assume this type is paired only with its own holder and with MyExamBean
        // items; any other item throws ClassCastException.
        ViewHolder tempHolder = (ViewHolder) holder;
        final MyExamBean exam = (MyExamBean)item;
        tempHolder.txtExamName.setText(exam.getExamName());
        // Writing an empty string when there is no curriculum info also clears text left by an
        // earlier item in a reused holder.
        if (exam.getCurriculumInfo() != null){
            tempHolder.txtCurrName.setText(exam.getCurriculumInfo().getCurriculumName());
        }else {
            tempHolder.txtCurrName.setText("");
        }
        // Concatenating with an empty string turns the score into a String, so setText shows it as
        // text; a bare int would be read as a string resource id.
        tempHolder.txtExamCore.setText(""+exam.getExamFraction());
        tempHolder.txtTime.setText(exam.getPaperEndTime());
        // setOnClickListener replaces the previous listener on every bind, so a reused row opens
        // the exam it was bound to last.
        tempHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result screen receives the exam's currCode and id under the keys currCode
                // and examId.
                Intent intent = new Intent(context, ExamResultActivity.class);
                intent.putExtra("currCode",exam.getCurrCode());
                intent.putExtra("examId",exam.getId());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCurrName)
        public TextView txtCurrName;
        @BindView(R.id.txtExamCore)
        public TextView txtExamCore;
        @BindView(R.id.txtExamName)
        public TextView txtExamName;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields here, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
