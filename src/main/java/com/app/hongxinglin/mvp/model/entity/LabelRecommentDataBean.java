/*
 * Holds one recommendation entry as Serializable plain data: creator and updater fields, dates,
 * sort, show and source codes, a jump link and an image, plus lists of CurriculumInfosBean and
 * TeachersBean. Each is reached through a public field and a getter/setter pair that does no
 * checking. No serialVersionUID is declared, so the runtime computes one from the class shape, and
 * changing the fields breaks reading instances serialized before the change.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LabelRecommentDataBean implements Serializable {


    /**
     * Dates are plain Strings; nothing here parses or orders them.
     */
    public String createDate;
    public String createUser;
    public int id;
    public int isDelete;
    public String jumpLink;
    /**
     * showType, source, sourceId and sourceType are bare ints. This class defines no set of
     * allowed values, and an unset one reads 0.
     */
    public int showType;
    /**
     * sort is only stored; no code here orders entries by it.
     */
    public int sort;
    public int source;
    public int sourceId;
    public String sourceName;
    public int sourceType;
    public String typeImg;
    public String updateDate;
    public String updateUser;
    /**
     * Serializing this object requires the assigned list implementations and every
     * CurriculumInfosBean and TeachersBean element to be serializable. Otherwise
     * ObjectOutputStream.writeObject throws NotSerializableException.
     */
    public List<CurriculumInfosBean> curriculumInfos;
    public List<TeachersBean> teachers;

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

    public String getJumpLink() {
        return jumpLink;
    }

    public int getShowType() {
        return showType;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this entry.
     */
    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public String getTypeImg() {
        return typeImg;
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

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
