/*
 * Serializable record for one banner result from an advert request, with image and jump URLs,
 * click data, source ids, timing strings and audit fields. Fields are public and mirrored by plain
 * getters and setters that apply no conversion or validation.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @describe：广告轮播请求结果
 */
public class BannerResultBean implements Serializable{

    public String appId;
    /**
     * clickNumber is held as a String, so arithmetic on it needs parsing first, and a non-numeric
     * value makes Integer.parseInt throw NumberFormatException.
     */
    public String clickNumber;
    public int clickType;
    public String createTime;
    public String createUser;
    public String detailedExplan;
    public String endTime;
    public int id;
    /**
     * imgUrl and jumpUrl are stored as given; nothing here checks that they are well-formed.
     */
    public String imgUrl;
    /**
     * isDelete, clickType, source and sourceId are ints that stay 0 when unset, so 0 also stands
     * for an absent value.
     */
    public int isDelete;
    public String jumpUrl;
    public String positionInfo;
    /**
     * sort is a String here, so ordering by it compares text: "10" comes before "9" unless it is
     * parsed to a number first.
     */
    public String sort;
    public int source;
    public int sourceId;
    /**
     * startTime, endTime, createTime and updateTime are raw strings with no parsing here, so any
     * time-window check must parse them.
     */
    public String startTime;
    public String updateTime;
    public String updateUser;

    public String getAppId() {
        return appId;
    }

    public String getClickNumber() {
        return clickNumber;
    }

    public int getClickType() {
        return clickType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDetailedExplan() {
        return detailedExplan;
    }

    public String getEndTime() {
        return endTime;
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public String getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClickNumber(String clickNumber) {
        this.clickNumber = clickNumber;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDetailedExplan(String detailedExplan) {
        this.detailedExplan = detailedExplan;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
