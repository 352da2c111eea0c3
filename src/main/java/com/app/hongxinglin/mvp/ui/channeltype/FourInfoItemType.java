/*
 * Shows a medical record's history texts and images in one list row and lets the user open the
 * images in a browser. onBindViewHolder reads everything through bean.medicalDetailBean. Two
 * history texts are always written. Six further sections are shown only when their text is
 * non-empty. The record's image paths fill a three-column grid, and tapping an image opens
 * ImageBrowser at that position. ViewHolder gets its views through ButterKnife when constructed.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalFourInfoBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

public class FourInfoItemType extends ItemType<FourInfoItemType.ViewHolder> {
    /**
     * Kept for the image grid, where it builds the layout manager, the image item type and the
     * ImageBrowser.
     */
    public Context context;

    public FourInfoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_four_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
        // The row object must be a MedicalFourInfoBean whose medicalDetailBean and
        // getMedicalHistory() are non-null; a null at either step throws NullPointerException on
        // the first setText.
        final ViewHolder holder = (ViewHolder) viewHolder;
        MedicalFourInfoBean bean = (MedicalFourInfoBean) o;
        // Complaint and illness report have no container to hide, so they are written even when
        // empty.
        holder.txtZhusu.setText(bean.medicalDetailBean.getMedicalHistory().getComplaint());//主诉
        holder.txtXianbingshi.setText(bean.medicalDetailBean.getMedicalHistory().getIllnessReport());//现病史
        // Each optional section follows the same rule: TextUtils.isEmpty treats null and an empty
        // string alike and hides the whole LinearLayout. Both branches set visibility because a
        // recycled holder may still have the section hidden or shown from its previous row.
        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getIllnessHistory())) {
            // A hidden section keeps its old text, which is overwritten only when the section is
            // shown again.
            holder.linJiwangshi.setVisibility(View.GONE);
        } else {
            holder.linJiwangshi.setVisibility(View.VISIBLE);
            holder.txtJiwangshi.setText(bean.medicalDetailBean.getMedicalHistory().getIllnessHistory());//既往史
        }
        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getPersonalHistory())) {
            holder.linGerenshi.setVisibility(View.GONE);
        } else {
            holder.linGerenshi.setVisibility(View.VISIBLE);
            holder.txtJgerenshi.setText(bean.medicalDetailBean.getMedicalHistory().getPersonalHistory());//个人史
        }

        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getMcHistory())) {
            holder.linHunyushi.setVisibility(View.GONE);
        } else {
            holder.linHunyushi.setVisibility(View.VISIBLE);
            holder.txtHunyushi.setText(bean.medicalDetailBean.getMedicalHistory().getMcHistory());//婚育史
        }

        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getFamilyHistory())) {
            holder.linHome.setVisibility(View.GONE);
        } else {
            holder.linHome.setVisibility(View.VISIBLE);
            holder.txtHome.setText(bean.medicalDetailBean.getMedicalHistory().getFamilyHistory());//家族史
        }

        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getChineseMedicine())) {
            holder.linTige.setVisibility(View.GONE);
        } else {
            holder.linTige.setVisibility(View.VISIBLE);
            holder.txtTige.setText(bean.medicalDetailBean.getMedicalHistory().getChineseMedicine());//体格检查
        }

        if (TextUtils.isEmpty(bean.medicalDetailBean.getMedicalHistory().getWesternMedicine())) {
            holder.linFuzhu.setVisibility(View.GONE);
        } else {
            holder.linFuzhu.setVisibility(View.VISIBLE);
            holder.txtFuzhu.setText(bean.medicalDetailBean.getMedicalHistory().getWesternMedicine());//辅助检查
        }

        // The previous adapter is cleared first, so a null or empty image list leaves the recycler
        // view empty.
        holder.recyclerView.setAdapter(null);
        // Only a non-null list with at least one element gets a new adapter; nesting the checks
        // keeps size() from being called on null.
        if (bean.medicalDetailBean.getWsImg() != null) {
            if (bean.medicalDetailBean.getWsImg().size() > 0) {
                // The paths are copied into a final list so the click handler can capture it; a
                // tap passes the tapped position together with the full list, so the browser can
                // page through every image from there.
                final List<String> list = new ArrayList<>();
                for (MedicalDetailBean.WsImgBean bean1 : bean.medicalDetailBean.getWsImg()) {
                    list.add(bean1.getFilePath());
                }
                // The only entry maps String, the element type of list, to ClockImageItemType.
                Map<Class, ItemType> map = new HashMap<>();
                map.put(String.class, new ClockImageItemType(context, new ItemListView() {

                    @Override
                    public void onItemClick(int position) {
                        ImageBrowser popuWindow = new ImageBrowser(context);
                        popuWindow.setImageList(list, position);
                        popuWindow.show();
                    }
                }));
                // Every bind that has images creates a new three-column GridLayoutManager and a
                // new adapter.
                AdapterFactory.createAdapter(holder.recyclerView, list, map, new GridLayoutManager(context, 3));
            }
        }
    }

    /**
     * As an inner class, each holder refers to its FourInfoItemType;
     * FourInfoItemType$ViewHolder_ViewBinding fills and clears its fifteen fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_zhusu)
        public TextView txtZhusu;
        @BindView(R.id.txt_xianbingshi)
        public TextView txtXianbingshi;
        @BindView(R.id.txt_jiwangshi)
        public TextView txtJiwangshi;
        @BindView(R.id.lin_jiwangshi)
        public LinearLayout linJiwangshi;

        @BindView(R.id.txt_jgerenshi)
        public TextView txtJgerenshi;
        @BindView(R.id.lin_gerenshi)
        public LinearLayout linGerenshi;
        @BindView(R.id.txt_hunyushi)
        public TextView txtHunyushi;
        @BindView(R.id.lin_hunyushi)
        public LinearLayout linHunyushi;

        @BindView(R.id.txt_home)
        public TextView txtHome;
        @BindView(R.id.lin_home)
        public LinearLayout linHome;

        @BindView(R.id.txt_tige)
        public TextView txtTige;
        @BindView(R.id.lin_tige)
        public LinearLayout linTige;
        @BindView(R.id.txt_fuzhu)
        public TextView txtFuzhu;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.lin_fuzhu)
        public LinearLayout linFuzhu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
