/*
 * Describes a single lesson. Values are read through getters, or through fields where no getter
 * exists. Only contentCode and cover can be reassigned through setters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One content (lesson) of a course: text, audio, video or live, with its lock, trial and live
 * state and the exams attached to it.
 */
public class CurriculumContentsBean implements Serializable {

    public String contentCode;
    public String contentName;
    /**
     * contentType is an int code, and this class does not interpret it.
     */
    public int contentType;
    /**
     * contentFile has no getter, so callers read the field directly.
     */
    public String contentFile;
    public String contentDtail;
    public String cover;
    /**
     * fileTime is an int whose unit this class does not set.
     */
    public int fileTime;
    public String unlockDate;
    /**
     * isLock and isTry are int flags rather than booleans.
     */
    public int isLock;
    public int isTry;
    public int showStatus;
    public String surplusDate;
    /**
     * liveSurplusDate and liveSurplusTime are separate fields, a string and an int, and nothing
     * here derives one from the other.
     */
    public String liveSurplusDate;
    public int liveSurplusTime;
    /**
     * liveId, liveType, sign, reviewToken and xetLink are reachable only as fields.
     */
    public String liveId;
    public int liveType;
    public String sign;
    public String reviewToken;
    public String xetLink;
    /**
     * examInfoList may be null, so it should be checked before use.
     */
    public List<ExamIntroduceBean.ExamInfoBean> examInfoList;

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentDtail() {
        return contentDtail;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getFileTime() {
        return fileTime;
    }

    public String getUnlockDate() {
        return unlockDate;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsTry() {
        return isTry;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getSurplusDate() {
        return surplusDate;
    }

    public String getLiveSurplusDate() {
        return liveSurplusDate;
    }

    public int getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public List<ExamIntroduceBean.ExamInfoBean> getExamInfoList() {
        return examInfoList;
    }
}
