/*
 * Ties one case together for display: the patient through IllnessFileBean.PatientInfoBean, the
 * case history, perUser, the list of follow-up visits, the wsImg images and the plNumber,
 * giveNumber and myPraise counters. Every class declared here, the nested ones included, is
 * Serializable, and Java serialization of the tree requires each referenced object's class to be
 * Serializable as well, or it fails at run time. Only isMy, giveNumber, myPraise and
 * PatientConsultation.position have setters, so they are the only values meant to change through
 * accessors after loading.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a medical case: patient, case history, follow-up consultations and images.
 */
public class MedicalDetailBean implements Serializable {

    /**
     * Its accessors are isIsMy and setIsMy, built from the field name isMy, so search for those
     * names, not isMy(), when tracing uses.
     */
    public boolean isMy;
    public IllnessFileBean.PatientInfoBean patientInfo;
    public MedicalHistoryBean medicalHistory;
    public PerUserBean perUser;
    public List<PatientConsultation> patientConsultation;
    public List<WsImgBean> wsImg;
    /**
     * Has no setter, so unlike giveNumber and myPraise it changes only through a direct field
     * write.
     */
    public int plNumber;
    /**
     * Named giveNumber here but giveUpNumber in MedicalListBean, so code moving a count between
     * the two must map the names.
     */
    public int giveNumber;
    public int myPraise;

    public boolean isIsMy() {
        return isMy;
    }

    public void setIsMy(boolean isMy) {
        this.isMy = isMy;
    }

    public IllnessFileBean.PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public MedicalHistoryBean getMedicalHistory() {
        return medicalHistory;
    }

    public PerUserBean getPerUser() {
        return perUser;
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

    public int getGiveNumber() {
        return giveNumber;
    }

    public void setGiveNumber(int giveNumber) {
        this.giveNumber = giveNumber;
    }

    public int getMyPraise() {
        return myPraise;
    }

    public void setMyPraise(int myPraise) {
        this.myPraise = myPraise;
    }

    /**
     * History part of the case; every member is read-only through its getter. treatmentPlan and
     * treatmentEffect are single Strings here, while MedicalCommitParams holds them as String
     * arrays.
     */
    public static class MedicalHistoryBean implements Serializable {

        public int id;
        public int activityId;
        public String activityName;
        public String curriculumCode;
        public String currName;
        public int mhStatus;
        public String createTime;
        public String consultationDate;
        public String complaint;
        public String illnessReport;
        public String illnessHistory;
        public String personalHistory;
        public String mcHistory;
        public String familyHistory;
        public String chineseMedicine;
        public String westernMedicine;
        public String wmDiseaseName;
        public String cmDiagnosisReport;
        public String treatmentPlan;
        public String specificOperation;
        public String treatmentEffect;

        public int getId() {
            return id;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public String getCurrName() {
            return currName;
        }

        public int getMhStatus() {
            return mhStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConsultationDate() {
            return consultationDate;
        }

        public String getComplaint() {
            return complaint;
        }

        public String getIllnessReport() {
            return illnessReport;
        }

        public String getIllnessHistory() {
            return illnessHistory;
        }

        public String getPersonalHistory() {
            return personalHistory;
        }

        public String getMcHistory() {
            return mcHistory;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public String getChineseMedicine() {
            return chineseMedicine;
        }

        public String getWesternMedicine() {
            return westernMedicine;
        }

        public String getWmDiseaseName() {
            return wmDiseaseName;
        }

        public String getCmDiagnosisReport() {
            return cmDiagnosisReport;
        }

        public String getTreatmentPlan() {
            return treatmentPlan;
        }

        public String getSpecificOperation() {
            return specificOperation;
        }

        public String getTreatmentEffect() {
            return treatmentEffect;
        }
    }

    /**
     * Only a head image URL and a nickname, the same pair of names as PersonInfo.headUrl and
     * nickName.
     */
    public static class PerUserBean implements Serializable {

        public String headUrl;
        public String nickName;

        public String getHeadUrl() {
            return headUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }

    /**
     * One follow-up visit, with the same fields as MedicalAddFuzhenParams except patientId and
     * appliedTechnologyCode, plus position.
     */
    public static class PatientConsultation implements Serializable {

        /**
         * The only settable field of the class; it defaults to 0, so every visit reads position 0
         * until a caller sets it.
         */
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

    /**
     * Wraps one filePath, so wsImg is a list of these objects rather than of plain Strings.
     */
    public static class WsImgBean implements Serializable {

        public String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
