package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;

import app.collect.holder.ItemType;

/**
 * The diagnosis section of a medical case: "诊断信息" over the western diagnosis and the Chinese
 * medicine differentiation, one line each; a part left empty is left out.
 */
public class MedicalZhenduanItemType extends ItemType<MedicalZhenduanItemType.ViewHolder> {

    public Context context;

    public MedicalZhenduanItemType(Context context) {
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
        MedicaZhenDuanInfoBean bean = (MedicaZhenDuanInfoBean) item;

        viewHolder.txtName.setText("诊断信息");
        StringBuilder content = new StringBuilder();
        if (bean.medicalDetailBean != null && bean.medicalDetailBean.getMedicalHistory() != null) {
            appendLine(content, "西医诊断：", bean.medicalDetailBean.getMedicalHistory().getWmDiseaseName());
            appendLine(content, "中医辨证：", bean.medicalDetailBean.getMedicalHistory().getCmDiagnosisReport());
        }
        viewHolder.txtContent.setText(content.toString());
    }

    /**
     * Adds "label + text" on its own line, or nothing for an empty text.
     */
    public static void appendLine(StringBuilder content, String label, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (content.length() > 0) {
            content.append('\n');
        }
        content.append(label).append(text);
    }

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
