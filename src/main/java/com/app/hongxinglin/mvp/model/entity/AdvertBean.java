/*
 * Plain serializable record for one carousel advert, holding text, image and link strings, timing
 * strings, and integer status and ordering fields. Each field is public and also has a getter and
 * setter that read or write it directly with no checks, so both routes see the same value.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @describe：轮播图
 */
public class AdvertBean implements Serializable{

    public String advertContent;
    public String advertImg;
    public String advertLink;
    public String advertTitle;
    /**
     * Primitive int fields start at 0, so a missing value and an explicit 0 look the same to
     * readers of advertType, id, isDelete, status and the other ints.
     */
    public int advertType;
    /**
     * Dates and times such as createDate, startTime and endTime are kept as raw strings; nothing
     * here parses or compares them, so any time-window check must parse them first.
     */
    public String createDate;
    public String createUser;
    public String currCode;
    public String endTime;
    public int id;
    public int isDelete;
    public String positionInfo;
    /**
     * sort is an int here, so ordering by it is numeric, e.g. 9 comes before 10; BannerResultBean
     * keeps its sort as a String instead.
     */
    public int sort;
    public String startTime;
    public int status;
    public int typeId;
    public int types;
    public String updateDate;
    public String updateUser;
    public int whenCurrTypes;

    /**
     * The accessors below mirror the public fields one to one; a setter changes the same field a
     * direct assignment would, so no derived state needs updating.
     */
    public String getAdvertContent() {
        return advertContent;
    }

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAdvertLink() {
        return advertLink;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public int getAdvertType() {
        return advertType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCurrCode() {
        return currCode;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public int getSort() {
        return sort;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getTypes() {
        return types;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getWhenCurrTypes() {
        return whenCurrTypes;
    }

    public void setAdvertContent(String advertContent) {
        this.advertContent = advertContent;
    }

    public void setAdvertImg(String advertImg) {
        this.advertImg = advertImg;
    }

    public void setAdvertLink(String advertLink) {
        this.advertLink = advertLink;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setPositionInfo(String positionInfo) {
        this.positionInfo = positionInfo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWhenCurrTypes(int whenCurrTypes) {
        this.whenCurrTypes = whenCurrTypes;
    }
}
