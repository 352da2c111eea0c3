/*
 * Serializable record for a class recording's introduction: course identity, cover, intro and
 * service text, enrolment date strings, flags, prices, counts and a nested default
 * CurriculumContentsBean. Every field is public and most also have plain getters and setters.
 * showStatus has only a getter, so it is set through the field itself.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @data：班级录音介绍
 */
public class ClassRecorderBean implements Serializable {

    public int curriculumCategory;
    public String curriculumCode;
    public String curriculumCover;
    public String curriculumIntroduce;
    public String curriculumName;
    public String curriculumService;
    public int curriculumStatus;
    /**
     * Enrolment start and end dates are raw strings; nothing here parses them, so checking whether
     * enrolment is open needs them parsed first.
     */
    public String enrollEndDate;
    public String enrollStartDate;
    /**
     * isCollection, isComment and isSign are ints starting at 0, so an unset flag reads the same
     * as an explicit 0.
     */
    public int isCollection;
    public int isComment;
    public int isSign;
    /**
     * Both prices are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round or format them before display or comparison.
     */
    public double scribingPrice;
    public int sellMethod;
    public double sellPrice;
    /**
     * showStatus is a boxed Integer and can be null, unlike the other int fields; unboxing a null,
     * as in int s = getShowStatus(), throws NullPointerException.
     */
    public Integer showStatus;
    public int studyStatus;
    /**
     * systemRecommendNum and studyNum are plain ints with no bounds check, so their setters accept
     * negative values.
     */
    public int systemRecommendNum;
    public int systemStudyTypeId;
    public int studyNum;
    /**
     * defaultContent is a nested bean that stays null until set; serializing this record also
     * serializes it, so CurriculumContentsBean must be serializable.
     */
    public CurriculumContentsBean defaultContent;

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getCurriculumIntroduce() {
        return curriculumIntroduce;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getCurriculumService() {
        return curriculumService;
    }

    public int getCurriculumStatus() {
        return curriculumStatus;
    }

    public CurriculumContentsBean getDefaultContent() {
        return defaultContent;
    }

    public String getEnrollEndDate() {
        return enrollEndDate;
    }

    public String getEnrollStartDate() {
        return enrollStartDate;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsSign() {
        return isSign;
    }

    public double getScribingPrice() {
        return scribingPrice;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    /**
     * Returns the field as is, null included, so check for null explicitly rather than relying on
     * auto-unboxing.
     */
    public Integer getShowStatus() {
        return showStatus;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public int getSystemRecommendNum() {
        return systemRecommendNum;
    }

    public int getSystemStudyTypeId() {
        return systemStudyTypeId;
    }

    public void setCurriculumCategory(int curriculumCategory) {
        this.curriculumCategory = curriculumCategory;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setCurriculumCover(String curriculumCover) {
        this.curriculumCover = curriculumCover;
    }

    public void setCurriculumIntroduce(String curriculumIntroduce) {
        this.curriculumIntroduce = curriculumIntroduce;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public void setCurriculumService(String curriculumService) {
        this.curriculumService = curriculumService;
    }

    public void setCurriculumStatus(int curriculumStatus) {
        this.curriculumStatus = curriculumStatus;
    }

    public void setDefaultContent(CurriculumContentsBean defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        this.enrollEndDate = enrollEndDate;
    }

    public void setEnrollStartDate(String enrollStartDate) {
        this.enrollStartDate = enrollStartDate;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setScribingPrice(double scribingPrice) {
        this.scribingPrice = scribingPrice;
    }

    public void setSellMethod(int sellMethod) {
        this.sellMethod = sellMethod;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }


    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setSystemRecommendNum(int systemRecommendNum) {
        this.systemRecommendNum = systemRecommendNum;
    }

    public void setSystemStudyTypeId(int systemStudyTypeId) {
        this.systemStudyTypeId = systemStudyTypeId;
    }
}
