/*
 * Holds one record of codes, descriptive text, a sort value and a level, plus a typed list of
 * nested IdxStudyAcupointDetailsBean records and two untyped lists. Every field is public and has
 * a getter and setter that only read or assign it, so direct field access and the accessors share
 * one state. Nothing validates, converts or copies values; each read gives the last value assigned
 * or the Java default for the type, and a nested record is tied to the outer one only by sitting
 * in its list.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Instances start with null references and zero numbers, and no method fills anything in, so a
 * reader must allow for every field being unset.
 */
public class FindJLXWBean {

    /**
     * createTime and updateTime are typed Object, so any value fits; read them with an instanceof
     * check before casting.
     */
    public Object createTime;
    /**
     * ftypeCode and typeCode are separate Strings; no code here looks up another record by either
     * code or checks that they differ.
     */
    public String ftypeCode;
    public int id;
    public String internationalCode;
    /**
     * An int, so any value can be stored, and zero is also what an unassigned field reads.
     */
    public int isDelete;
    public String meridianDescs;
    public String meridianProperties;
    public String schemeCode;
    /**
     * Only stored: nothing here orders records or lists by sort, so a caller wanting that order
     * must sort itself.
     */
    public int sort;
    public String studyCode;
    public String symptom;
    public String typeCode;
    public String typeExplain;
    /**
     * typeLevel accepts any int, negative included; no range is enforced.
     */
    public int typeLevel;
    public String typeName;
    public Object updateTime;
    /**
     * May be null as well as empty; the getter and setter pass the reference through without
     * copying.
     */
    public List<IdxStudyAcupointDetailsBean> idxStudyAcupointDetails;
    /**
     * studyPulse and subordinateTypes use List<?>, so elements come back as Object and only null
     * can be added through these references.
     */
    public List<?> studyPulse;
    public List<?> subordinateTypes;

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getFtypeCode() {
        return ftypeCode;
    }

    public void setFtypeCode(String ftypeCode) {
        this.ftypeCode = ftypeCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getMeridianDescs() {
        return meridianDescs;
    }

    public void setMeridianDescs(String meridianDescs) {
        this.meridianDescs = meridianDescs;
    }

    public String getMeridianProperties() {
        return meridianProperties;
    }

    public void setMeridianProperties(String meridianProperties) {
        this.meridianProperties = meridianProperties;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStudyCode() {
        return studyCode;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the bean's own list, so adding or removing items through the result changes this
     * record.
     */
    public List<IdxStudyAcupointDetailsBean> getIdxStudyAcupointDetails() {
        return idxStudyAcupointDetails;
    }

    /**
     * Keeps the passed list itself; later changes the caller makes to it show up here, and null
     * clears the field.
     */
    public void setIdxStudyAcupointDetails(List<IdxStudyAcupointDetailsBean> idxStudyAcupointDetails) {
        this.idxStudyAcupointDetails = idxStudyAcupointDetails;
    }

    public List<?> getStudyPulse() {
        return studyPulse;
    }

    public void setStudyPulse(List<?> studyPulse) {
        this.studyPulse = studyPulse;
    }

    public List<?> getSubordinateTypes() {
        return subordinateTypes;
    }

    public void setSubordinateTypes(List<?> subordinateTypes) {
        this.subordinateTypes = subordinateTypes;
    }

    /**
     * Static, so entries can be created without an outer FindJLXWBean; it follows the same
     * public-field, plain-accessor pattern with the same defaults.
     */
    public static class IdxStudyAcupointDetailsBean {
        public String acupointAttribute;
        public String acupointImg;
        public String acupointName;
        public String acupointPinyin;
        public String acupointVideoBack;
        public String acupunctureMoxibustion;
        public String anatomy;
        public String belongMeridian;
        /**
         * Object-typed like the outer timestamps, so it needs a type check before casting.
         */
        public Object createTime;
        /**
         * Held apart from the outer record's id; nothing copies or compares the two.
         */
        public int id;
        /**
         * This field and the outer internationalCode are stored independently, so nothing keeps a
         * detail's code equal to its parent's.
         */
        public String internationalCode;
        public int isDelete;
        public String locationImg;
        /**
         * Nothing here checks meridianTypeCode against the outer typeCode.
         */
        public String meridianTypeCode;
        public String pageUrl;
        public String pulseId;
        /**
         * specificPointsOne, Two and Three are three unrelated Strings; the accessors below are
         * ordered One, Three, Two, matching the fields' order.
         */
        public String specificPointsOne;
        public String specificPointsThree;
        public String specificPointsTwo;
        public String takeAcupointExplain;
        public String takeAcupointVideo;
        public Object updateTime;

        public String getAcupointAttribute() {
            return acupointAttribute;
        }

        public void setAcupointAttribute(String acupointAttribute) {
            this.acupointAttribute = acupointAttribute;
        }

        public String getAcupointImg() {
            return acupointImg;
        }

        public void setAcupointImg(String acupointImg) {
            this.acupointImg = acupointImg;
        }

        public String getAcupointName() {
            return acupointName;
        }

        public void setAcupointName(String acupointName) {
            this.acupointName = acupointName;
        }

        public String getAcupointPinyin() {
            return acupointPinyin;
        }

        public void setAcupointPinyin(String acupointPinyin) {
            this.acupointPinyin = acupointPinyin;
        }

        public String getAcupointVideoBack() {
            return acupointVideoBack;
        }

        public void setAcupointVideoBack(String acupointVideoBack) {
            this.acupointVideoBack = acupointVideoBack;
        }

        public String getAcupunctureMoxibustion() {
            return acupunctureMoxibustion;
        }

        public void setAcupunctureMoxibustion(String acupunctureMoxibustion) {
            this.acupunctureMoxibustion = acupunctureMoxibustion;
        }

        public String getAnatomy() {
            return anatomy;
        }

        public void setAnatomy(String anatomy) {
            this.anatomy = anatomy;
        }

        public String getBelongMeridian() {
            return belongMeridian;
        }

        public void setBelongMeridian(String belongMeridian) {
            this.belongMeridian = belongMeridian;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getLocationImg() {
            return locationImg;
        }

        public void setLocationImg(String locationImg) {
            this.locationImg = locationImg;
        }

        public String getMeridianTypeCode() {
            return meridianTypeCode;
        }

        public void setMeridianTypeCode(String meridianTypeCode) {
            this.meridianTypeCode = meridianTypeCode;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getPulseId() {
            return pulseId;
        }

        public void setPulseId(String pulseId) {
            this.pulseId = pulseId;
        }

        public String getSpecificPointsOne() {
            return specificPointsOne;
        }

        public void setSpecificPointsOne(String specificPointsOne) {
            this.specificPointsOne = specificPointsOne;
        }

        public String getSpecificPointsThree() {
            return specificPointsThree;
        }

        public void setSpecificPointsThree(String specificPointsThree) {
            this.specificPointsThree = specificPointsThree;
        }

        public String getSpecificPointsTwo() {
            return specificPointsTwo;
        }

        public void setSpecificPointsTwo(String specificPointsTwo) {
            this.specificPointsTwo = specificPointsTwo;
        }

        public String getTakeAcupointExplain() {
            return takeAcupointExplain;
        }

        public void setTakeAcupointExplain(String takeAcupointExplain) {
            this.takeAcupointExplain = takeAcupointExplain;
        }

        public String getTakeAcupointVideo() {
            return takeAcupointVideo;
        }

        public void setTakeAcupointVideo(String takeAcupointVideo) {
            this.takeAcupointVideo = takeAcupointVideo;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        /**
         * Like every setter here, stores the value as given, null included, with no side effects.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }
    }
}
