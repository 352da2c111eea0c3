package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a medical case: patient, case history, follow-up consultations and images.
 */
public class MedicalDetailBean implements Serializable {

    public boolean isMy;
    public IllnessFileBean.PatientInfoBean patientInfo;
    public MedicalListBean medicalHistory;
    public List<PatientConsultation> patientConsultation;
    public List<WsImgBean> wsImg;
    public int plNumber;

    public boolean isIsMy() {
        return isMy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public IllnessFileBean.PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public MedicalListBean getMedicalHistory() {
        return medicalHistory;
    }

    public List<PatientConsultation> getPatientConsultation() {
        return patientConsultation;
    }

    public List<WsImgBean> getWsImg() {
        return wsImg;
    }

    public int getPlNumber() {
        return plNumber;
    }

    public static class PatientConsultation implements Serializable {

        public int position;
        public String rtTime;
        public String appliedTechnology;
        public String specificOperation;
        public String diagnosisEffect;
        public List<String> fzPlan;
        public List<String> treatmentReport;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getRtTime() {
            return rtTime;
        }

        public String getAppliedTechnology() {
            return appliedTechnology;
        }

        public String getSpecificOperation() {
            return specificOperation;
        }

        public String getDiagnosisEffect() {
            return diagnosisEffect;
        }

        public List<String> getFzPlan() {
            return fzPlan;
        }

        public List<String> getTreatmentReport() {
            return treatmentReport;
        }
    }

    public static class WsImgBean implements Serializable {

        public String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
