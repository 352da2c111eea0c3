/*
 * Describes one live listing with titles, codes, a price, a cover, a start time, counts and
 * several integer status values. All of these are public fields with matching getters and setters
 * that do no checking. The three teacher fields are typed Object, so they accept any value and
 * need a type check before use. Unset ints read 0, and unset strings and objects read null.
 */
package com.app.hongxinglin.mvp.model.entity;

public class RecommenLiveBean {

    public String liveId;
    /**
     * Kept as text with no parsing, so sorting or comparing by this value works on characters, not
     * on time.
     */
    public String startDate;
    public String site;
    public String curriculumCode;
    public String contentTitle;
    public String contentCode;
    /**
     * A double, so amounts that are not exact binary fractions, such as 0.1, carry rounding error;
     * round before display or equality checks.
     */
    public double sellPrice;
    public int sellMethod;
    public String curriculumCover;
    public int status;
    public String studentPwd;
    public int curriculumCategory;
    /**
     * The three teacher fields are Object-typed and null until set; reading one as text needs a
     * runtime type check or conversion first.
     */
    public Object teacherCode;
    public Object teacherHead;
    public Object teacherName;
    public int studyNum;
    /**
     * A plain int with no range check: the setter stores any value, and 0 is also what an unset
     * bean reports.
     */
    public int peopleNumIsHide;

    /**
     * Like the other status ints, these take whatever int is assigned; nothing here relates
     * showStatus to signUpStatus or status.
     */
    public int showStatus;
    public int signUpStatus;

    public String getContentCode() {
        return contentCode;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getLiveId() {
        return liveId;
    }

    public int getPeopleNumIsHide() {
        return peopleNumIsHide;
    }

    public int getSellMethod() {
        return sellMethod;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public String getSite() {
        return site;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStudentPwd() {
        return studentPwd;
    }

    public int getStudyNum() {
        return studyNum;
    }

    /**
     * Returns the raw Object; its static type gives no hint whether it holds a String, a number or
     * something else.
     */
    public Object getTeacherCode() {
        return teacherCode;
    }

    public Object getTeacherHead() {
        return teacherHead;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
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

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setPeopleNumIsHide(int peopleNumIsHide) {
        this.peopleNumIsHide = peopleNumIsHide;
    }

    public void setSellMethod(int sellMethod) {
        this.sellMethod = sellMethod;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities, because no validation happens
     * here.
     */
    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudentPwd(String studentPwd) {
        this.studentPwd = studentPwd;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public void setTeacherCode(Object teacherCode) {
        this.teacherCode = teacherCode;
    }

    public void setTeacherHead(Object teacherHead) {
        this.teacherHead = teacherHead;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }
}
