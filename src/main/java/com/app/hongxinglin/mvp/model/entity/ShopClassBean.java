/*
 * Holds one record's ids, flags, ordering values, text and audit strings, plus a nested list of
 * CurriculumInfosBean, as public fields mirrored by getters and setters that only read or write
 * them. Nothing is validated, so every String and the list may be null, and every int reads as 0
 * until it is set.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ShopClassBean {

    /**
     * Dates are plain Strings; no format is enforced here.
     */
    public String createDate;
    public String createUser;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through this
     * object.
     */
    public List<CurriculumInfosBean> curriculumInfos;
    /**
     * An unset id reads as 0, the same as a stored 0, so the two cannot be told apart from this
     * class alone.
     */
    public int id;
    /**
     * isDelete and isRecommend are ints rather than booleans, and any int value is accepted.
     */
    public int isDelete;
    public int isRecommend;
    /**
     * pid and shopId are plain ints; no link to any other record is checked here.
     */
    public int pid;
    public int shopId;
    public int sort;
    public int source;
    public String typeExplain;
    public String typeImg;
    public String typeName;
    public String updateDate;
    public String updateUser;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getPid() {
        return pid;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
