/*
 * Renders one patient-info row from the medical detail held inside a MedicalPatientInfoBean. It
 * always writes a one-line patient summary and the consultation date. For a record that is not the
 * user's own, it also shows the author's avatar and nickname, the case name, and a badge chosen by
 * the history status. A missing medical history empties the date, case name and badge.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientInfoBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * 患者信息
 */

public class PatientInfoItemType extends ItemType<PatientInfoItemType.ViewHolder> {

    /**
     * Used only as the context for image loading.
     */
    public Context context;

    public PatientInfoItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_patient_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter must supply a MedicalPatientInfoBean; the lines below read its
        // medicalDetailBean and patient info directly.
        final MedicalPatientInfoBean bean = (MedicalPatientInfoBean) data;

        //个人信息
        viewHolder.txtPersonInfo.setText(bean.medicalDetailBean.getPatientInfo().getPatientName()+ "     " +
                (bean.medicalDetailBean.getPatientInfo().getSex() == 0 ? "男" : "女") + "    " +
                (bean.medicalDetailBean.getPatientInfo().getAgeString() ==null ? (bean.medicalDetailBean.getPatientInfo().getAge() + "岁" ):bean.medicalDetailBean.getPatientInfo().getAgeString()) + bean.medicalDetailBean.getPatientInfo().getOccupation() + "     " +
                bean.medicalDetailBean.getPatientInfo().getProvince() +bean.medicalDetailBean.getPatientInfo().getCity()+bean.medicalDetailBean.getPatientInfo().getArea());
        //日期
        if(bean.medicalDetailBean.getMedicalHistory() != null){
            // The date is only written when a medical history exists. Otherwise the text is
            // cleared.
            viewHolder.txtTime.setText(bean.medicalDetailBean.getMedicalHistory().getConsultationDate());
        } else {
            viewHolder.txtTime.setText("");
        }

        // Only records that are not the user's own show the author block, case name and badge. Own
        // records hide rlPerson and leave those views untouched.
        if (!bean.medicalDetailBean.isIsMy()) {
            viewHolder.rlPerson.setVisibility(View.VISIBLE);
            if(bean.medicalDetailBean != null){
                // The avatar and nickname are set only when the author user is present; otherwise
                // those views keep their earlier contents.
                if(bean.medicalDetailBean.getPerUser() !=null) {
                    ImageLoader2.loadImage(context, bean.medicalDetailBean.getPerUser().getHeadUrl(), viewHolder.imgHeader);
                    viewHolder.txtName.setText(bean.medicalDetailBean.getPerUser().getNickName());
                }
            }
            // Without a medical history, as with the date above, the case name and badge stay
            // empty.
            if (bean.medicalDetailBean.getMedicalHistory() == null) {
                viewHolder.txtCurrName.setText("");
                viewHolder.imgIsRecommond.setVisibility(View.GONE);
                return;
            }
            viewHolder.txtCurrName.setText(bean.medicalDetailBean.getMedicalHistory().getCurrName());

            //态度
            if (bean.medicalDetailBean.getMedicalHistory().getMhStatus() == 0) {
                viewHolder.imgIsRecommond.setVisibility(View.GONE);
            } else if (bean.medicalDetailBean.getMedicalHistory().getMhStatus() == 1) {
                viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
                viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.sift_rehead_);
            } else {
                viewHolder.imgIsRecommond.setVisibility(View.VISIBLE);
                viewHolder.imgIsRecommond.setBackgroundResource(R.mipmap.summary_yin);
            }
        }else {
            // For own records, the author block is hidden.
            viewHolder.rlPerson.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        public ImageView imgHeader;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.txt_curr_name)
        public TextView txtCurrName;

        @BindView(R.id.img_is_recommond)
        public ImageView imgIsRecommond;

        @BindView(R.id.txt_person_info)
        public TextView txtPersonInfo;


        @BindView(R.id.txt_time)
        public TextView txtTime;

        @BindView(R.id.rl_person)
        public RelativeLayout rlPerson;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the seven annotated fields from the row view once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

}
