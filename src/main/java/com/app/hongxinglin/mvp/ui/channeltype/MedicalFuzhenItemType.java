/*
 * Renders one follow-up consultation from a MedicalDetailBean.PatientConsultation. It shows the
 * time, a heading built from its position, the technique and operation text, and a plan image
 * grid. An effect section holds either the written effect or a write prompt, plus a report image
 * grid. Each grid gets a three-column adapter through AdapterFactory that maps String items to
 * ClockImageItemType, and tapping an image opens an ImageBrowser on that grid's list at the tapped
 * index. When a list is null or empty, that grid's adapter is set to null so a recycled row does
 * not keep another consultation's images.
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
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;

public class MedicalFuzhenItemType extends ItemType<MedicalFuzhenItemType.ViewHolder> {
    public Context context;

    public MedicalFuzhenItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.item_medical_fuzhen, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataInfo) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalDetailBean.PatientConsultation patientConsultation = (MedicalDetailBean.PatientConsultation) dataInfo;
        viewHolder.txtTime.setText(patientConsultation.getRtTime());
        // The heading wraps the position number, so a position of 2 reads 复诊2信息.
        viewHolder.txtFuzhenInfo.setText("复诊" + patientConsultation.getPosition() + "信息");
        viewHolder.txtWay.setText(patientConsultation.getAppliedTechnology());
        viewHolder.txtFangan.setText(patientConsultation.getSpecificOperation());
        // The plan grid is bound only when there are plan images. With none, the recycler's
        // adapter is cleared.
        if (patientConsultation.getFzPlan() != null && patientConsultation.getFzPlan().size() > 0) {
            // Declared final so the click callback can open the browser on this same list.
            final List list = patientConsultation.getFzPlan();
            // Only String items have a type mapped here, so the plan list is expected to hold
            // strings.
            Map<Class, ItemType> map = new HashMap<>();
            map.put(String.class, new ClockImageItemType(context, new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(list, position);
                    imageBrowser.show();
                }
            }));
            // A new adapter and layout manager are built on every bind, so no grid state carries
            // over between rows.
            AdapterFactory.createAdapter(viewHolder.recyclerViewFangan, list, map, new GridLayoutManager(context, 3));
        } else {
            viewHolder.recyclerViewFangan.setAdapter(null);
        }
        // An empty or null effect hides the effect section and shows the write prompt; otherwise
        // the text is shown and the prompt hidden.
        if (TextUtils.isEmpty(patientConsultation.getDiagnosisEffect())) {
            viewHolder.linXiaoguo.setVisibility(View.GONE);
            viewHolder.txtWrite.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linXiaoguo.setVisibility(View.VISIBLE);
            viewHolder.txtWrite.setVisibility(View.GONE);
            viewHolder.txtXiaoguo.setText(patientConsultation.getDiagnosisEffect());
        }
        if (patientConsultation.getTreatmentReport() != null && patientConsultation.getTreatmentReport().size() > 0) {
            // This runs after the effect check and forces the section visible whenever report
            // images exist. So with reports but no effect text, both the section and the write
            // prompt show.
            viewHolder.linXiaoguo.setVisibility(View.VISIBLE);
            final List list1 = patientConsultation.getTreatmentReport();
            Map<Class, ItemType> map1 = new HashMap<>();
            map1.put(String.class, new ClockImageItemType(context, new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(list1, position);
                    imageBrowser.show();
                }
            }));
            AdapterFactory.createAdapter(viewHolder.recyclerViewXiaoguo, list1, map1, new GridLayoutManager(context, 3));
        } else {
            viewHolder.recyclerViewXiaoguo.setAdapter(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fuzhen_info)
        public TextView txtFuzhenInfo;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_way)
        public TextView txtWay;
        @BindView(R.id.txt_fangan)
        public TextView txtFangan;
        @BindView(R.id.recyclerView_fangan)
        public RecyclerView recyclerViewFangan;
        @BindView(R.id.txt_xiaoguo)
        public TextView txtXiaoguo;
        @BindView(R.id.recyclerView_xiaoguo)
        public RecyclerView recyclerViewXiaoguo;
        @BindView(R.id.lin_xiaoguo)
        public LinearLayout linXiaoguo;
        @BindView(R.id.txt_write)
        public TextView txtWrite;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
