/*
 * Holds a flat set of public fields, user details, two codes, play progress, dates, ordering and
 * audit strings, each with a getter and setter that only read or write it. No method derives one
 * field from another or checks any value, so paired fields stay consistent only if callers set
 * each one. Strings may be null and ints are 0 until set.
 */
package com.app.hongxinglin.mvp.model.entity;

public class StudyRecordParams {

    public String studyDate;
    /**
     * studyTime is an int and studyTimeStr a separate String; neither setter updates the other.
     */
    public int studyTime;
    public String studyTimeStr;
    /**
     * An unset userId reads as 0, just like a stored 0.
     */
    public int userId;
    public String phone;
    public String nickName;
    public String headUrl;
    /**
     * Codes are free Strings; no setter checks their format or emptiness.
     */
    public String curriculumCode;
    public String contentCode;
    /**
     * An int with no bound checked against any length or against studyTime.
     */
    public int lastPlaySecond;
    /**
     * Held as an int, so a fractional rate must be scaled or rounded before it is stored.
     */
    public int studyNumberRate;
    public int id;
    /**
     * Start and end dates are Strings; no order between them is checked.
     */
    public String startDate;
    public String endDate;
    /**
     * sort is a plain int; ordering by it is left to callers.
     */
    public int sort;
    public String currName;
    /**
     * isDelete is an int flag that accepts any value.
     */
    public int isDelete;
    public String createDate;
    public String createUser;
    public String updateDate;
    public String updateUser;

    public String getStudyDate() {
        return studyDate;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public int getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getContentCode() {
        return contentCode;
    }

    public int getLastPlaySecond() {
        return lastPlaySecond;
    }

    public int getStudyNumberRate() {
        return studyNumberRate;
    }

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getSort() {
        return sort;
    }

    public String getCurrName() {
        return currName;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Setters assign directly and return nothing, so calls cannot be chained.
     */
    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setLastPlaySecond(int lastPlaySecond) {
        this.lastPlaySecond = lastPlaySecond;
    }

    public void setStudyNumberRate(int studyNumberRate) {
        this.studyNumberRate = studyNumberRate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
