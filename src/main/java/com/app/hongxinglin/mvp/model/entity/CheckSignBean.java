/*
 * Serializable result of a sign-in check, holding a status int, two level names and a nested
 * CurriculumInfosBean; all fields are public and set without validation.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @data：是否签到检测返回数据
 */
public class CheckSignBean implements Serializable {

    public String curLevelName;
    public String superLevelName;
    public int status;
    /**
     * curriculumInfo is a nested object that stays null when not set, so check it for null before
     * reading its fields.
     */
    public CurriculumInfosBean curriculumInfo;

    public String getCurLevelName() {
        return curLevelName;
    }

    public CurriculumInfosBean getCurriculumInfo() {
        return curriculumInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getSuperLevelName() {
        return superLevelName;
    }

    public void setCurLevelName(String curLevelName) {
        this.curLevelName = curLevelName;
    }

    public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuperLevelName(String superLevelName) {
        this.superLevelName = superLevelName;
    }
}
