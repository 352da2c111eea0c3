/*
 * Holds one acupoint detail record as public fields: names and pinyin, codes, several explanatory
 * text fields, image and video URLs, a page URL and three specificPoints strings. Every getter and
 * setter only reads or assigns its field with no checks, so any String, including null, is stored
 * and returned unchanged.
 */
package com.app.hongxinglin.mvp.model.entity;

public class XueWeiDetail {
    public String belongMeridian;
    /**
     * specificPointsOne, specificPointsTwo and specificPointsThree are three independent fields;
     * nothing keeps them filled in sequence, so any may be null while a later one is set.
     */
    public String specificPointsTwo;
    public String autocracy;
    public String meridianTypeCode;
    public String acupunctureMoxibustion;
    /**
     * acupointVideoBack and takeAcupointVideo are separate fields, each stored and returned
     * without checks.
     */
    public String acupointVideoBack;
    /**
     * updateTime and createTime are both typed Object here, unlike the String createTime of the
     * other records, so a caller must test the runtime type before formatting either.
     */
    public Object updateTime;
    public String acupointImg;
    public String locationImg;
    public String specificPointsOne;
    public String takeAcupointExplain;
    public String locationExplain;
    public String acupointAttribute;
    public String acupointPinyin;
    /**
     * id and isDelete are the only int fields and read 0 until set; every other field is a
     * reference that starts as null.
     */
    public int id;
    public String internationalCode;
    public Object createTime;
    /**
     * pulseId is a String, not an int like id, so matching it against an int id needs a
     * conversion.
     */
    public String pulseId;
    public String acupointName;
    public String anatomy;
    public String takeAcupointVideo;
    public int isDelete;
    /**
     * pageUrl is kept as plain text; the class neither parses nor resolves it.
     */
    public String pageUrl;
    public String specificPointsThree;

    public String getAcupointAttribute() {
        return acupointAttribute;
    }

    public String getAcupointImg() {
        return acupointImg;
    }

    public String getAcupointName() {
        return acupointName;
    }

    public String getAcupointPinyin() {
        return acupointPinyin;
    }

    public String getAcupointVideoBack() {
        return acupointVideoBack;
    }

    public String getAcupunctureMoxibustion() {
        return acupunctureMoxibustion;
    }

    public String getAnatomy() {
        return anatomy;
    }

    public String getAutocracy() {
        return autocracy;
    }

    public String getBelongMeridian() {
        return belongMeridian;
    }

    /**
     * Returns Object, so the result must be cast or converted; calling toString on a null value
     * throws, while String.valueOf yields the text null.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLocationExplain() {
        return locationExplain;
    }

    public String getLocationImg() {
        return locationImg;
    }

    public String getMeridianTypeCode() {
        return meridianTypeCode;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPulseId() {
        return pulseId;
    }

    public String getSpecificPointsOne() {
        return specificPointsOne;
    }

    public String getSpecificPointsThree() {
        return specificPointsThree;
    }

    public String getSpecificPointsTwo() {
        return specificPointsTwo;
    }

    public String getTakeAcupointExplain() {
        return takeAcupointExplain;
    }

    public String getTakeAcupointVideo() {
        return takeAcupointVideo;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAcupointAttribute(String acupointAttribute) {
        this.acupointAttribute = acupointAttribute;
    }

    public void setAcupointImg(String acupointImg) {
        this.acupointImg = acupointImg;
    }

    public void setAcupointName(String acupointName) {
        this.acupointName = acupointName;
    }

    public void setAcupointPinyin(String acupointPinyin) {
        this.acupointPinyin = acupointPinyin;
    }

    public void setAcupointVideoBack(String acupointVideoBack) {
        this.acupointVideoBack = acupointVideoBack;
    }

    public void setAcupunctureMoxibustion(String acupunctureMoxibustion) {
        this.acupunctureMoxibustion = acupunctureMoxibustion;
    }

    public void setAnatomy(String anatomy) {
        this.anatomy = anatomy;
    }

    public void setAutocracy(String autocracy) {
        this.autocracy = autocracy;
    }

    public void setBelongMeridian(String belongMeridian) {
        this.belongMeridian = belongMeridian;
    }

    /**
     * Accepts any Object, so a String, a number or null can be stored and comes back unchanged
     * from getCreateTime.
     */
    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLocationExplain(String locationExplain) {
        this.locationExplain = locationExplain;
    }

    public void setLocationImg(String locationImg) {
        this.locationImg = locationImg;
    }

    public void setMeridianTypeCode(String meridianTypeCode) {
        this.meridianTypeCode = meridianTypeCode;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPulseId(String pulseId) {
        this.pulseId = pulseId;
    }

    public void setSpecificPointsOne(String specificPointsOne) {
        this.specificPointsOne = specificPointsOne;
    }

    public void setSpecificPointsThree(String specificPointsThree) {
        this.specificPointsThree = specificPointsThree;
    }

    public void setSpecificPointsTwo(String specificPointsTwo) {
        this.specificPointsTwo = specificPointsTwo;
    }

    public void setTakeAcupointExplain(String takeAcupointExplain) {
        this.takeAcupointExplain = takeAcupointExplain;
    }

    public void setTakeAcupointVideo(String takeAcupointVideo) {
        this.takeAcupointVideo = takeAcupointVideo;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
