/*
 * Holds one health report as plain data: four int counters, a patient record, a tips string and
 * three lists of label/value items. Each field is public and has a getter and setter that read or
 * write it directly with no checks. The counters are stored apart from the lists, and nothing here
 * ties, for example, medicalReportNumber to medicalReportList.size(). The three item classes share
 * the same three fields but are distinct types, so a list of one cannot be passed where another is
 * expected.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class HealthReportBean {


    /**
     * The four counters are primitive ints, so an unset counter reads 0, the same as an explicit
     * zero; through these fields a caller cannot tell "never set" from "none".
     */
    public int massageMonthNumber;
    public int massageReportNumber;
    public int medicalMonthNumber;
    public int medicalReportNumber;
    /**
     * Null until set, so any caller reading patient details through getPatientInfo() needs a null
     * check first or it throws NullPointerException.
     */
    public PatientInfoBean patientInfo;
    public String tips;
    /**
     * These list fields start as null, not empty. The getters hand back the stored reference
     * itself, so a caller that adds or removes items changes this report's contents.
     */
    public List<MedicalReportListBean> medicalReportList;
    public List<MassageSurfacesReportListBean> massageSurfacesReportList;
    public List<MassagePresentationReportListBean> massagePresentationReportList;

    public int getMassageMonthNumber() {
        return massageMonthNumber;
    }

    public List<MassagePresentationReportListBean> getMassagePresentationReportList() {
        return massagePresentationReportList;
    }

    public int getMassageReportNumber() {
        return massageReportNumber;
    }

    public List<MassageSurfacesReportListBean> getMassageSurfacesReportList() {
        return massageSurfacesReportList;
    }

    public int getMedicalMonthNumber() {
        return medicalMonthNumber;
    }

    public List<MedicalReportListBean> getMedicalReportList() {
        return medicalReportList;
    }

    public int getMedicalReportNumber() {
        return medicalReportNumber;
    }

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public String getTips() {
        return tips;
    }

    public void setMassageMonthNumber(int massageMonthNumber) {
        this.massageMonthNumber = massageMonthNumber;
    }

    public void setMassagePresentationReportList(List<MassagePresentationReportListBean> massagePresentationReportList) {
        this.massagePresentationReportList = massagePresentationReportList;
    }

    public void setMassageReportNumber(int massageReportNumber) {
        this.massageReportNumber = massageReportNumber;
    }

    public void setMassageSurfacesReportList(List<MassageSurfacesReportListBean> massageSurfacesReportList) {
        this.massageSurfacesReportList = massageSurfacesReportList;
    }

    public void setMedicalMonthNumber(int medicalMonthNumber) {
        this.medicalMonthNumber = medicalMonthNumber;
    }

    public void setMedicalReportList(List<MedicalReportListBean> medicalReportList) {
        this.medicalReportList = medicalReportList;
    }

    public void setMedicalReportNumber(int medicalReportNumber) {
        this.medicalReportNumber = medicalReportNumber;
    }

    public void setPatientInfo(PatientInfoBean patientInfo) {
        this.patientInfo = patientInfo;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Patient details nested in the report; as a static class it can be created without any
     * HealthReportBean instance.
     */
    public static class PatientInfoBean {

        public String address;
        /**
         * age, id, isDelete, sex and userId are ints that default to 0 when unset. This class
         * attaches no meaning to particular sex or isDelete values.
         */
        public int age;
        public String area;
        public String city;
        /**
         * Kept as a raw String; nothing here parses or validates its format.
         */
        public String createTime;
        /**
         * id and userId are separate fields with no link enforced between them.
         */
        public int id;
        public int isDelete;
        public String occupation;
        public String patientName;
        public String patientNumber;
        public String pinyinIndex;
        public String province;
        public int sex;
        public int userId;

        public String getAddress() {
            return address;
        }

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientNumber() {
            return patientNumber;
        }

        public String getPinyinIndex() {
            return pinyinIndex;
        }

        public String getProvince() {
            return province;
        }

        public int getSex() {
            return sex;
        }

        public int getUserId() {
            return userId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientNumber(String patientNumber) {
            this.patientNumber = patientNumber;
        }

        public void setPinyinIndex(String pinyinIndex) {
            this.pinyinIndex = pinyinIndex;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Pairs a keyInfo and labelInfo string with an int valueInfo, matching the two massage item
     * classes below field for field.
     */
    public static class MedicalReportListBean {


        public String keyInfo;
        public String labelInfo;
        /**
         * Primitive int, so an entry built without a value holds 0.
         */
        public int valueInfo;

        public String getKeyInfo() {
            return keyInfo;
        }

        public String getLabelInfo() {
            return labelInfo;
        }

        public int getValueInfo() {
            return valueInfo;
        }

        public void setKeyInfo(String keyInfo) {
            this.keyInfo = keyInfo;
        }

        public void setLabelInfo(String labelInfo) {
            this.labelInfo = labelInfo;
        }

        public void setValueInfo(int valueInfo) {
            this.valueInfo = valueInfo;
        }
    }


    /**
     * Same three fields as MedicalReportListBean but its own type, used only for
     * massagePresentationReportList; a change to one item class is not carried over to the others.
     */
    public static class MassagePresentationReportListBean {

        public String keyInfo;
        public String labelInfo;
        public int valueInfo;

        public String getKeyInfo() {
            return keyInfo;
        }

        public String getLabelInfo() {
            return labelInfo;
        }

        public int getValueInfo() {
            return valueInfo;
        }

        public void setKeyInfo(String keyInfo) {
            this.keyInfo = keyInfo;
        }

        public void setLabelInfo(String labelInfo) {
            this.labelInfo = labelInfo;
        }

        public void setValueInfo(int valueInfo) {
            this.valueInfo = valueInfo;
        }
    }

    /**
     * Third copy of the keyInfo/labelInfo/valueInfo shape, used by massageSurfacesReportList. A
     * field added to one copy must be added to the others by hand if the three are to stay alike.
     */
    public static class MassageSurfacesReportListBean {

        public String keyInfo;
        public String labelInfo;
        public int valueInfo;

        public String getKeyInfo() {
            return keyInfo;
        }

        public String getLabelInfo() {
            return labelInfo;
        }

        public int getValueInfo() {
            return valueInfo;
        }

        public void setKeyInfo(String keyInfo) {
            this.keyInfo = keyInfo;
        }

        public void setLabelInfo(String labelInfo) {
            this.labelInfo = labelInfo;
        }

        public void setValueInfo(int valueInfo) {
            this.valueInfo = valueInfo;
        }
    }
}
