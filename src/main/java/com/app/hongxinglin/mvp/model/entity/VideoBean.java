/*
 * Holds one acupoint media record as plain mutable fields: names and codes, an image URL, two
 * video URLs, a time slot with int start and end hours, a sort key and a delete flag. Every field
 * is public and its getter and setter only read or assign it, so both routes see the same value.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Field for field this matches WuXingDetailBean.AcupointConfigListBean, but the two types are
 * unrelated, so moving a record between them means copying all fifteen fields by hand.
 */
public class VideoBean {
    public int acupointType;
    public String cyclicalDay;
    public String imgUrl;
    public int sort;
    public String timeSlot;
    /**
     * startHour and endHour are plain ints that read 0 until set; nothing here ties them to
     * timeSlot or to each other.
     */
    public int startHour;
    public String currLunarData;
    /**
     * isDelete is an int rather than a boolean and is stored as given; an unset bean reads 0.
     */
    public int isDelete;
    public String createTime;
    public int endHour;
    public String videoUrlBack;
    public String acupointCode;
    public String acupoint;
    public String videoUrl;
    public int id;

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

    /**
     * No setter validates or trims its argument; a null String is stored and later returned as
     * null.
     */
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
