/*
 * Holds the status of one live session as Serializable plain data, with public fields and
 * accessors that read and write them directly. The int flags use the codes noted beside each
 * field, but nothing here checks that a value falls in those ranges. No serialVersionUID is
 * declared, so changing the fields changes the computed one and breaks reading copies serialized
 * earlier.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class LiveInfoStatusBean implements Serializable {

    public String bjySite;   //连接
    public String contentCode;  //教室号
    public String contentName; //讲课题纲
    /**
     * Only 1 and 2 are named in the note; any other value is stored unchanged.
     */
    public int curriculumCategory;  // 1、视频直播 2、标准直播
    public String curriculumCode;
    public int isJoinLive;  //是否加入教室
    /**
     * isReview and signUpStatus are primitive ints, so an unset flag reads 0, which under the
     * notes means no replay or not signed up.
     */
    public int isReview; // 有否回放 0.否1.是
    /**
     * liveId is a String while videoId is an int, and nothing links the two identifiers.
     */
    public String liveId;
    public String reviewToken;
    public String sign;
    public int signUpStatus;  //报名状态 0未报名1已报名
    public int videoId;

    public String getBjySite() {
        return bjySite;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getContentName() {
        return contentName;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getIsJoinLive() {
        return isJoinLive;
    }

    public int getIsReview() {
        return isReview;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getReviewToken() {
        return reviewToken;
    }

    public String getSign() {
        return sign;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setBjySite(String bjySite) {
        this.bjySite = bjySite;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setCurriculumCategory(int curriculumCategory) {
        this.curriculumCategory = curriculumCategory;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setIsJoinLive(int isJoinLive) {
        this.isJoinLive = isJoinLive;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setReviewToken(String reviewToken) {
        this.reviewToken = reviewToken;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
