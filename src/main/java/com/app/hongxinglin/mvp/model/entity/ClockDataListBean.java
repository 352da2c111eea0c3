/*
 * Holds one record's data as a flat bean: public fields with matching getters and setters, and no
 * logic, conversion or validation of its own. Every getter returns its field unchanged, so String,
 * Object and List fields may come back null, while int and boolean fields read 0 or false when
 * unset. Being Serializable, an instance goes through Java serialization only while the values in
 * maps and in the list fields are serializable too.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClockDataListBean implements Serializable {

    /**
     * Identifier fields such as activityId, id, logDetailId, punchDetailId, themeId and userId are
     * ints that default to 0, so 0 also covers a missing value.
     */
    public int activityId;
    public int commentNumber;
    public String commentPoint;
    public String coverUrl;
    public String createDate;
    public String curriculumCode;
    public String curriculumName;
    public String headimgurl;
    public int id;
    public int isDelete;
    public int isGive;
    public int isRepairPunch;
    public String logContent;
    public int logDetailId;
    public String logPraise;
    public String logPravideo;
    /**
     * Declared as Object, so callers must check the runtime type before casting. Serializing the
     * bean throws NotSerializableException if this holds a value whose class is not serializable.
     */
    public Object maps;
    public String openid;
    public int punchDetailId;
    public String punchTime;
    public String signs;
    /**
     * sort is an int here, while ClassifyDataBean keeps sort as a String.
     */
    public int sort;
    public int status;
    public String themeExplain;
    public int themeId;
    public String themeTitle;
    /**
     * Boolean whose getter is isThisIsMy, so tools that pair is/set accessors see a property named
     * thisIsMy.
     */
    public boolean thisIsMy;
    public int userGiveNum;
    public int userId;
    public String wxname;
    /**
     * Lists typed List<?> accept any element type and hand back only Object, so readers cast each
     * element; praiseList and prvideoList are the only lists typed with String elements.
     */
    public List<?> curActivityComments;
    public List<String> praiseList;
    public List<String> prvideoList;
    public List<?> punchImgList;
    public List<?> punchVedioList;

    public int getActivityId() {
        return activityId;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCommentPoint() {
        return commentPoint;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean.
     */
    public List<?> getCurActivityComments() {
        return curActivityComments;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsGive() {
        return isGive;
    }

    public int getIsRepairPunch() {
        return isRepairPunch;
    }

    public String getLogContent() {
        return logContent;
    }

    public int getLogDetailId() {
        return logDetailId;
    }

    public String getLogPraise() {
        return logPraise;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public Object getMaps() {
        return maps;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * May be null when never set; unlike ClassifyDataBean.getChildren, there is no empty-list
     * fallback.
     */
    public List<String> getPraiseList() {
        return praiseList;
    }

    public List<String> getPrvideoList() {
        return prvideoList;
    }

    public int getPunchDetailId() {
        return punchDetailId;
    }

    public List<?> getPunchImgList() {
        return punchImgList;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public List<?> getPunchVedioList() {
        return punchVedioList;
    }

    public String getSigns() {
        return signs;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public int getUserGiveNum() {
        return userGiveNum;
    }

    public int getUserId() {
        return userId;
    }

    public String getWxname() {
        return wxname;
    }

    public boolean isThisIsMy() {
        return thisIsMy;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCommentPoint(String commentPoint) {
        this.commentPoint = commentPoint;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCurActivityComments(List<?> curActivityComments) {
        this.curActivityComments = curActivityComments;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public void setIsRepairPunch(int isRepairPunch) {
        this.isRepairPunch = isRepairPunch;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setLogDetailId(int logDetailId) {
        this.logDetailId = logDetailId;
    }

    public void setLogPraise(String logPraise) {
        this.logPraise = logPraise;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }

    /**
     * Accepts any object, including null; the compiler enforces no type here.
     */
    public void setMaps(Object maps) {
        this.maps = maps;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPraiseList(List<String> praiseList) {
        this.praiseList = praiseList;
    }

    public void setPrvideoList(List<String> prvideoList) {
        this.prvideoList = prvideoList;
    }

    public void setPunchDetailId(int punchDetailId) {
        this.punchDetailId = punchDetailId;
    }

    /**
     * Stores the list by reference, so the caller and this bean share one list afterward.
     */
    public void setPunchImgList(List<?> punchImgList) {
        this.punchImgList = punchImgList;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setPunchVedioList(List<?> punchVedioList) {
        this.punchVedioList = punchVedioList;
    }

    public void setSigns(String signs) {
        this.signs = signs;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThemeExplain(String themeExplain) {
        this.themeExplain = themeExplain;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setThisIsMy(boolean thisIsMy) {
        this.thisIsMy = thisIsMy;
    }

    public void setUserGiveNum(int userGiveNum) {
        this.userGiveNum = userGiveNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWxname(String wxname) {
        this.wxname = wxname;
    }

}
