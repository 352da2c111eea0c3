/*
 * Holds one detail record as public fields, each with a getter and setter that read or write it
 * directly with no checks. Three explain texts each sit beside an image field
 * (autocracyExplain/autocracyImg, positionSongExplain/positionSongImg,
 * tourRouteExplain/tourRouteImg). These are independent strings, and nothing requires both halves
 * of a pair to be set. Unlike several sibling entity classes, this one is not Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

public class JingLuoDetailBean {


    public String autocracyExplain;
    public String autocracyImg;
    public String createTime;
    /**
     * id and isDelete are primitive ints, so an unset value reads 0, which cannot be told apart
     * from an explicit 0.
     */
    public int id;
    public String intersectionPoints;
    public int isDelete;
    public String mainGovernance;
    public String mainSymptoms;
    /**
     * Stored as given; nothing here checks that it is non-null or a well-formed URL.
     */
    public String pageUrl;
    public String positionSongExplain;
    public String positionSongImg;
    public String tourRouteExplain;
    public String tourRouteImg;
    /**
     * typeCode is a free String; this class enforces no set of allowed codes.
     */
    public String typeCode;
    /**
     * createTime is a String, but updateTime is typed Object, so getUpdateTime returns whatever
     * the populating code stored. Callers need an instanceof check before treating it as text or a
     * number.
     */
    public Object updateTime;

    public String getAutocracyExplain() {
        return autocracyExplain;
    }

    public String getAutocracyImg() {
        return autocracyImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIntersectionPoints() {
        return intersectionPoints;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMainGovernance() {
        return mainGovernance;
    }

    public String getMainSymptoms() {
        return mainSymptoms;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPositionSongExplain() {
        return positionSongExplain;
    }

    public String getPositionSongImg() {
        return positionSongImg;
    }

    public String getTourRouteExplain() {
        return tourRouteExplain;
    }

    public String getTourRouteImg() {
        return tourRouteImg;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAutocracyExplain(String autocracyExplain) {
        this.autocracyExplain = autocracyExplain;
    }

    public void setAutocracyImg(String autocracyImg) {
        this.autocracyImg = autocracyImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntersectionPoints(String intersectionPoints) {
        this.intersectionPoints = intersectionPoints;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMainGovernance(String mainGovernance) {
        this.mainGovernance = mainGovernance;
    }

    public void setMainSymptoms(String mainSymptoms) {
        this.mainSymptoms = mainSymptoms;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPositionSongExplain(String positionSongExplain) {
        this.positionSongExplain = positionSongExplain;
    }

    public void setPositionSongImg(String positionSongImg) {
        this.positionSongImg = positionSongImg;
    }

    public void setTourRouteExplain(String tourRouteExplain) {
        this.tourRouteExplain = tourRouteExplain;
    }

    public void setTourRouteImg(String tourRouteImg) {
        this.tourRouteImg = tourRouteImg;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
