/*
 * Holds the detail of one record as a flat bean of public fields, each with a getter that returns
 * it unchanged and a setter that overwrites it, with no checks or derived values. The only nested
 * structure is curriculumInfo, a CurriculumInfosBean held by reference; insertTime, mhIndexVo and
 * punchLogDetails carry untyped values. Date and time values are Strings, as are picNum, voiceNum
 * and wordsNum, while the other fields ending in Num are ints. Java serialization of an instance
 * works only when the objects referenced from these fields are serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClockDetailBean implements Serializable {

    /**
     * int fields default to 0 when absent, so 0 cannot be told apart from an unset value here.
     */
    public int activityId;
    public String activityTitle;
    public String aideName;
    public String aidePic;
    public String aideWachat;
    public int browses;
    /**
     * Times and dates, including the separate validStart and validEnd date and time pairs, are
     * plain Strings, so joining a date with its time or ordering them falls to the caller.
     */
    public String clockTime;
    public String coverUrl;
    public String createDate;
    public String createStaff;
    public String curriculumCode;
    /**
     * Held by reference, so edits made through getCurriculumInfo change this bean's data.
     * Serializing this bean also serializes this object, which requires its class to be
     * serializable whenever the field is non-null.
     */
    public CurriculumInfosBean curriculumInfo;
    public int dayNum;
    public String downTime;
    public int haveRepair;
    public int id;
    public String imagePath;
    /**
     * Typed Object, unlike the String time fields, so a caller must check the runtime type before
     * casting.
     */
    public Object insertTime;
    public String introduce;
    public int isDelete;
    public int isRepair;
    public int isTake;
    public String jumpLink;
    public String logPravideo;
    /**
     * Untyped Object; serializing this bean fails if it holds a value whose class is not
     * serializable.
     */
    public Object mhIndexVo;
    public String operStaff;
    public int partakeNum;
    public String participate;
    /**
     * Kept as a String, unlike the int punchNum and repairNum, so numeric use needs parsing, and
     * Integer.parseInt throws NumberFormatException on non-numeric or null text.
     */
    public String picNum;
    public int punchDay;
    public String punchName;
    public int punchNum;
    public String punchType;
    public String qrCode;
    public String remark;
    public int repairNum;
    public String repeatPunch;
    public int shopId;
    public int sort;
    public int status;
    public int todayPunchNumber;
    /**
     * types is an int here but a String in ClassifyDataBean, so values from the two classes need
     * conversion before comparison.
     */
    public int types;
    public String updateTime;
    public String valid;
    public String validEndDate;
    public String validEndTime;
    public String validStartDate;
    public String validStartTime;
    public String voiceNum;
    public String warnTime;
    public String wordsNum;
    /**
     * Element type is open, so readers get Object and must cast; the list may be null when unset.
     */
    public List<?> punchLogDetails;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getAideName() {
        return aideName;
    }

    public String getAidePic() {
        return aidePic;
    }

    public String getAideWachat() {
        return aideWachat;
    }

    public int getBrowses() {
        return browses;
    }

    public String getClockTime() {
        return clockTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateStaff() {
        return createStaff;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    /**
     * Returns the stored reference, which may be null, so callers must null-check before reading
     * its members.
     */
    public CurriculumInfosBean getCurriculumInfo() {
        return curriculumInfo;
    }

    public int getDayNum() {
        return dayNum;
    }

    public String getDownTime() {
        return downTime;
    }

    public int getHaveRepair() {
        return haveRepair;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Object getInsertTime() {
        return insertTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRepair() {
        return isRepair;
    }

    public int getIsTake() {
        return isTake;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getLogPravideo() {
        return logPravideo;
    }

    public Object getMhIndexVo() {
        return mhIndexVo;
    }

    public String getOperStaff() {
        return operStaff;
    }

    public int getPartakeNum() {
        return partakeNum;
    }

    public String getParticipate() {
        return participate;
    }

    public String getPicNum() {
        return picNum;
    }

    public int getPunchDay() {
        return punchDay;
    }

    public String getPunchName() {
        return punchName;
    }

    public int getPunchNum() {
        return punchNum;
    }

    public String getPunchType() {
        return punchType;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepairNum() {
        return repairNum;
    }

    public String getRepeatPunch() {
        return repeatPunch;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public int getTodayPunchNumber() {
        return todayPunchNumber;
    }

    public int getTypes() {
        return types;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getValid() {
        return valid;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getVoiceNum() {
        return voiceNum;
    }

    public String getWarnTime() {
        return warnTime;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public List<?> getPunchLogDetails() {
        return punchLogDetails;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setAideName(String aideName) {
        this.aideName = aideName;
    }

    public void setAidePic(String aidePic) {
        this.aidePic = aidePic;
    }

    public void setAideWachat(String aideWachat) {
        this.aideWachat = aideWachat;
    }

    public void setBrowses(int browses) {
        this.browses = browses;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStaff(String createStaff) {
        this.createStaff = createStaff;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    /**
     * Replaces the reference, so the previous CurriculumInfosBean is no longer reached from this
     * bean.
     */
    public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public void setHaveRepair(int haveRepair) {
        this.haveRepair = haveRepair;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Accepts any type, so successive calls may store values of different classes, and readers
     * have to handle each one they expect.
     */
    public void setInsertTime(Object insertTime) {
        this.insertTime = insertTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }

    public void setIsTake(int isTake) {
        this.isTake = isTake;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }

    public void setMhIndexVo(Object mhIndexVo) {
        this.mhIndexVo = mhIndexVo;
    }

    public void setOperStaff(String operStaff) {
        this.operStaff = operStaff;
    }

    public void setPartakeNum(int partakeNum) {
        this.partakeNum = partakeNum;
    }

    public void setParticipate(String participate) {
        this.participate = participate;
    }

    public void setPicNum(String picNum) {
        this.picNum = picNum;
    }

    public void setPunchDay(int punchDay) {
        this.punchDay = punchDay;
    }

    public void setPunchName(String punchName) {
        this.punchName = punchName;
    }

    public void setPunchNum(int punchNum) {
        this.punchNum = punchNum;
    }

    public void setPunchType(String punchType) {
        this.punchType = punchType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public void setRepeatPunch(String repeatPunch) {
        this.repeatPunch = repeatPunch;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTodayPunchNumber(int todayPunchNumber) {
        this.todayPunchNumber = todayPunchNumber;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setVoiceNum(String voiceNum) {
        this.voiceNum = voiceNum;
    }

    public void setWarnTime(String warnTime) {
        this.warnTime = warnTime;
    }

    public void setWordsNum(String wordsNum) {
        this.wordsNum = wordsNum;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through
     * getPunchLogDetails.
     */
    public void setPunchLogDetails(List<?> punchLogDetails) {
        this.punchLogDetails = punchLogDetails;
    }
}
