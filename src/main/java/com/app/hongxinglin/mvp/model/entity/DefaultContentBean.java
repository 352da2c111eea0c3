/*
 * Describes the course content to show first. It holds a code, type, name and file, trial and lock
 * state, unlock date, live and replay details, site, and the time until a live session starts.
 * Only accessors are defined, and getFileTime is the one getter with null handling.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class DefaultContentBean implements Serializable {

    public int status;

    public String contentCode;
    public int contentType;
    public String contentName;
    public String contentFile;
    public String sign;
    public int isTry;//是否为试听内容（0:不是，1:是）
    public int isLock;//免费或已购买:0(未锁,可直接学习)，已购买已开课:1(已购买,已开课,可直接学习),已购买未开课:2(已购买,未开课,等待开课),未购买已开课:3(未购买,已开课,不可学习,显示试听)，未购买未开课:4(未锁,未开课,不可学习)
    public int showStatus;//是否可展示（类型为已购买未开课时需要）1展示 0 不展示
    public String unlockDate;//开课时间
    public String liveId;//直播ID(直播名称)
    public int isLook;//观看状态 0继续观看 1重新观看 2重新直播
    /**
     * Boxed so that a missing value can stay null; there is no setter, so it is written only
     * through the field.
     */
    public Integer fileTime;//内容时间
    public String reviewToken;//回放内容token
    public String site;//内容站点
    /**
     * This value is in milliseconds, whereas CurriculumInfosBean.liveSurplusTime is in seconds. An
     * int of milliseconds holds at most about 24.8 days.
     */
    public int liveSurplusTime;//直播距离进入还剩下的时间，单位为毫秒

    public int getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public void setLiveSurplusTime(int liveSurplusTime) {
        this.liveSurplusTime = liveSurplusTime;
    }

    /**
     * Unboxes without risk: a null fileTime yields 0 instead of a NullPointerException, so callers
     * cannot tell an absent time from a zero one.
     */
    public int getFileTime() {
        return fileTime == null ? 0 : fileTime;
    }


    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * sign and reviewToken have getters only and are set through their public fields.
     */
    public String getSign() {
        return sign;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getUnlockDate() {
        return unlockDate;
    }

    public void setUnlockDate(String unlockDate) {
        this.unlockDate = unlockDate;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsTry() {
        return isTry;
    }

    public void setIsTry(int isTry) {
        this.isTry = isTry;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentFile() {
        return contentFile;
    }

    public void setContentFile(String contentFile) {
        this.contentFile = contentFile;
    }
}
