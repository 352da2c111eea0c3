/*
 * Holds five public fields, a time total as both an int and a String that are set separately, a
 * sort value, headUrl and nickName, with plain accessors.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape, and adding or changing members changes that value.
 */
public class StudyRunkBean implements Serializable {

    public int studySumTime;
    public String studyTimeStr;
    public int sort;
    public String headUrl;
    public String nickName;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSort() {
        return sort;
    }

    public int getStudySumTime() {
        return studySumTime;
    }

    public String getStudyTimeStr() {
        return studyTimeStr;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStudySumTime(int studySumTime) {
        this.studySumTime = studySumTime;
    }

    public void setStudyTimeStr(String studyTimeStr) {
        this.studyTimeStr = studyTimeStr;
    }
}
