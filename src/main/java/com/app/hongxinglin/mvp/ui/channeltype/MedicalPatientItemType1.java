package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.ui.study.activity.IllnessFilesListActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * A patient of the patient manager, in a list sorted by name: the first patient of each initial
 * carries the initial above it. The row shows the name, then sex, age and occupation; a tap opens
 * the patient's case files.
 */
public class MedicalPatientItemType1 extends ItemType<MedicalPatientItemType1.ViewHolder> {

    public Context context;

    public MedicalPatientItemType1(Context context) {
        this.context = context;
    }

    /**
     * "Name  男  30岁  occupation"; a given age text replaces the years.
     */
    public static String describe(MedicalPatientBean bean) {
        return bean.getPatientName() + "  " + (bean.getSex() == 0 ? "男" : "女") + "  "
                + (bean.getAgeString() == null ? bean.getAge() + "岁" : bean.getAgeString())
                + "  " + (bean.getOccupation() == null ? "" : bean.getOccupation());
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The initial-headed row layout of CountryCodeItemType.
        View view = inflater.inflate(R.layout.item_country_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalPatientBean bean = (MedicalPatientBean) item;

        // Only the first patient of an initial has it set.
        if (TextUtils.isEmpty(bean.getFirst())) {
            viewHolder.txtZimu.setVisibility(View.GONE);
        } else {
            viewHolder.txtZimu.setVisibility(View.VISIBLE);
            viewHolder.txtZimu.setText(bean.getFirst());
        }
        viewHolder.txtName.setText(bean.getPatientName());
        viewHolder.txtCode.setText((bean.getSex() == 0 ? "男" : "女") + "  "
                + (bean.getAgeString() == null ? bean.getAge() + "岁" : bean.getAgeString())
                + "  " + (bean.getOccupation() == null ? "" : bean.getOccupation()));
        viewHolder.rlContry.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            Intent intent = new Intent(context, IllnessFilesListActivity.class);
            intent.putExtra("hzId", bean.getId());
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtZimu;
        public TextView txtName;
        public TextView txtCode;
        public RelativeLayout rlContry;

        public ViewHolder(View view) {
            super(view);
            txtZimu = view.findViewById(R.id.txt_zimu);
            txtName = view.findViewById(R.id.txt_name);
            txtCode = view.findViewById(R.id.txt_code);
            rlContry = view.findViewById(R.id.rl_contry);
        }
    }
}
