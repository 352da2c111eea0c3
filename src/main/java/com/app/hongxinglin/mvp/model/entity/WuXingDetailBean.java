/*
 * Holds one detail record: codes linking it to a study and a scheme, several text fields, two
 * video URLs, a scheme type and a list of acupoint configuration entries. Each field is public
 * with a getter and setter that only read or assign it, and AcupointConfigListBean entries reach
 * the record only through acupointConfigList. Nothing orders, filters or validates that list, so
 * entries come back in the order and state in which they were stored.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class WuXingDetailBean {


    public String createTime;
    public String currLunarData;
    /**
     * openAcupoint and openAcupointTime are separate Strings with no link kept between them;
     * setting one leaves the other unchanged.
     */
    public String openAcupoint;
    public int id;
    public String videoUrlBack;
    public String videoUrl;
    /**
     * acupoint is text and acupointId an int; the class does not keep them in agreement with each
     * other or with the entries in acupointConfigList.
     */
    public String acupoint;
    public int acupointId;
    public String studyCode;
    public String schemeCode;
    /**
     * schemeType is an int while schemeCode is a String; both are stored as given, and schemeType
     * reads 0 until set.
     */
    public int schemeType;
    public String symptom;
    public String proposal;
    public int isDelete;
    public String carefulMatter;
    public String openAcupointTime;
    /**
     * Null until set; callers iterating it must check for null first, since the getter returns the
     * field unchanged.
     */
    public List<AcupointConfigListBean> acupointConfigList;

    public String getAcupoint() {
        return acupoint;
    }

    /**
     * Returns the stored list itself, so sorting or removing items through this reference changes
     * the bean.
     */
    public List<AcupointConfigListBean> getAcupointConfigList() {
        return acupointConfigList;
    }

    public int getAcupointId() {
        return acupointId;
    }

    public String getCarefulMatter() {
        return carefulMatter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrLunarData() {
        return currLunarData;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getOpenAcupoint() {
        return openAcupoint;
    }

    public String getOpenAcupointTime() {
        return openAcupointTime;
    }

    public String getProposal() {
        return proposal;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public String getStudyCode() {
        return studyCode;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlBack() {
        return videoUrlBack;
    }

    public void setAcupoint(String acupoint) {
        this.acupoint = acupoint;
    }

    /**
     * Stores the caller's list without copying; later edits to that list show up in this bean.
     */
    public void setAcupointConfigList(List<AcupointConfigListBean> acupointConfigList) {
        this.acupointConfigList = acupointConfigList;
    }

    public void setAcupointId(int acupointId) {
        this.acupointId = acupointId;
    }

    public void setCarefulMatter(String carefulMatter) {
        this.carefulMatter = carefulMatter;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrLunarData(String currLunarData) {
        this.currLunarData = currLunarData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOpenAcupoint(String openAcupoint) {
        this.openAcupoint = openAcupoint;
    }

    public void setOpenAcupointTime(String openAcupointTime) {
        this.openAcupointTime = openAcupointTime;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlBack(String videoUrlBack) {
        this.videoUrlBack = videoUrlBack;
    }

    /**
     * Configuration entry with exactly the fields of VideoBean but a separate type, so neither can
     * be passed where the other is expected; converting means copying all fifteen fields.
     */
    public static class AcupointConfigListBean {

        public int acupointType;
        public String cyclicalDay;
        public String imgUrl;
        /**
         * sort is an int here, so entries can be compared numerically, for example with
         * Integer.compare on getSort(); the list holding them is not sorted by this class.
         */
        public int sort;
        public String timeSlot;
        public String currLunarData;
        /**
         * startHour and endHour are ints stored without range checks; an unset entry reads 0 for
         * both.
         */
        public int startHour;
        public int isDelete;
        public String createTime;
        public int endHour;
        /**
         * videoUrlBack is a second URL field beside videoUrl; neither is checked as a URL, and
         * either may be null on its own.
         */
        public String videoUrlBack;
        public String acupoint;
        public String acupointCode;
        public int id;
        public String videoUrl;

        public String getAcupoint() {
            return acupoint;
        }

        public String getAcupointCode() {
            return acupointCode;
        }

        public int getAcupointType() {
            return acupointType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrLunarData() {
            return currLunarData;
        }

        public String getCyclicalDay() {
            return cyclicalDay;
        }

        public int getEndHour() {
            return endHour;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getSort() {
            return sort;
        }

        public int getStartHour() {
            return startHour;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoUrlBack() {
            return videoUrlBack;
        }

        public void setAcupoint(String acupoint) {
            this.acupoint = acupoint;
        }

        public void setAcupointCode(String acupointCode) {
            this.acupointCode = acupointCode;
        }

        public void setAcupointType(int acupointType) {
            this.acupointType = acupointType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrLunarData(String currLunarData) {
            this.currLunarData = currLunarData;
        }

        public void setCyclicalDay(String cyclicalDay) {
            this.cyclicalDay = cyclicalDay;
        }

        /**
         * Stores the value as given; startHour and endHour are never compared here.
         */
        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoUrlBack(String videoUrlBack) {
            this.videoUrlBack = videoUrlBack;
        }
    }

}
