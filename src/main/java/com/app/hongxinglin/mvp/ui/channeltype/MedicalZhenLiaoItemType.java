/*
 * Builds one text block from a MedicalDetailBean's medical history. The heading is fixed, and the
 * body joins three labelled fields through MedicalZhenduanItemType.appendLine, which puts each
 * non-empty field on its own line. When the bean has no medical history, the body is empty.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;

import app.collect.holder.ItemType;

/**
 * The first visit's treatment of a medical case: "初诊信息" over the treatment plan, the operation
 * done and its effect, one line each; a part left empty is left out.
 */
public class MedicalZhenLiaoItemType extends ItemType<MedicalZhenLiaoItemType.ViewHolder> {

    public Context context;

    public MedicalZhenLiaoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The title-and-text block layout of FindDetailItemType.
        View view = inflater.inflate(R.layout.item_find_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalDetailBean bean = (MedicalDetailBean) item;

        viewHolder.txtName.setText("初诊信息");
        // Built fresh on each bind, so text from the row a holder showed before cannot carry over.
        StringBuilder content = new StringBuilder();
        // For example, plan "A", an empty operation and effect "B" give "治疗方案：A\n治疗效果：B"; the
        // empty field is skipped with no blank line.
        if (bean.getMedicalHistory() != null) {
            MedicalZhenduanItemType.appendLine(content, "治疗方案：", bean.getMedicalHistory().getTreatmentPlan());
            MedicalZhenduanItemType.appendLine(content, "具体操作：", bean.getMedicalHistory().getSpecificOperation());
            MedicalZhenduanItemType.appendLine(content, "治疗效果：", bean.getMedicalHistory().getTreatmentEffect());
        }
        // Set even when empty, which clears whatever a recycled holder showed.
        viewHolder.txtContent.setText(content.toString());
    }

    /**
     * Finds the heading and body views once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
            txtContent = view.findViewById(R.id.txt_content);
        }
    }
}
