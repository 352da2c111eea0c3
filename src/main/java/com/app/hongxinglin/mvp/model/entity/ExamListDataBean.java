/*
 * Holds a page of exam entries in the same shape as ExamListBean: two int counters and a list of
 * DataBean entries whose fields nearly match ExamListBean.DataBean. Its getters and setters
 * likewise neither check, copy nor derive anything. It differs by borrowing its nested types:
 * curriculumInfo uses ExamIntroduceBean.ExamInfoBean.CurriculumInfoBean, and examDetailsTo reuses
 * ExamListBean.DataBean.ExamDetailsToBean, so edits to those classes change this one too. The two
 * DataBean classes are unrelated types despite matching names, so an entry of one must be copied
 * field by field to become the other.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ExamListDataBean {

    /**
     * With no setter called, page and total read 0 and data reads null. Because 0 is also a legal
     * value to set, zero alone does not show that a field was filled.
     */
    public int page;
    public int total;
    /**
     * The list may be null, empty or any length; nothing here compares its size with total.
     */
    public List<DataBean> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so the bean and the caller share one list and edits on either
     * side are seen by the other.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested entry type. It is not a subclass of ExamListBean.DataBean, so code written for
     * that class does not accept these entries.
     */
    public static class DataBean {

        public int id;
        public String currCode;
        public int examId;
        public String currName;
        public String examName;
        public String examImg;
        /**
         * A String with no parsing here, so any ordering or comparison of these values must parse
         * the text first; createTime is held the same way.
         */
        public String paperEndTime;
        public int examTimeLong;
        public int subjectNumber;
        public int examScore;
        public int examFraction;
        public int haveCertificate;
        public int fabuStatus;
        public int examAnswerStatus;
        public int cerId;
        public int shopId;
        public String shopName;
        public int createId;
        public String createTime;
        /**
         * Typed Object, so reading it as a date, number or text requires a checked cast, and it
         * may also be null.
         */
        public Object fabuTime;
        public int isDelete;
        /**
         * This type differs from the CurriculumInfosBean used by ExamListBean entries, so
         * converting between the two entry classes cannot copy this field directly.
         */
        public ExamIntroduceBean.ExamInfoBean.CurriculumInfoBean curriculumInfo;
        public int examUserNumber;
        public String examDescs;
        public int examTryNumber;
        /**
         * Through this wildcard type, elements are readable only as Object and only null can be
         * added; the same holds for tbCertificateSourceList.
         */
        public List<?> examCurriculumJoinList;
        /**
         * Shared nested type from ExamListBean. It stays null until set, so check it before
         * reading its fields.
         */
        public ExamListBean.DataBean.ExamDetailsToBean examDetailsTo;
        public int examSurplusTime;
        public List<?> tbCertificateSourceList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCurrCode() {
            return currCode;
        }

        public void setCurrCode(String currCode) {
            this.currCode = currCode;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public String getCurrName() {
            return currName;
        }

        public void setCurrName(String currName) {
            this.currName = currName;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getExamImg() {
            return examImg;
        }

        public void setExamImg(String examImg) {
            this.examImg = examImg;
        }

        public String getPaperEndTime() {
            return paperEndTime;
        }

        public void setPaperEndTime(String paperEndTime) {
            this.paperEndTime = paperEndTime;
        }

        public int getExamTimeLong() {
            return examTimeLong;
        }

        public void setExamTimeLong(int examTimeLong) {
            this.examTimeLong = examTimeLong;
        }

        public int getSubjectNumber() {
            return subjectNumber;
        }

        public void setSubjectNumber(int subjectNumber) {
            this.subjectNumber = subjectNumber;
        }

        public int getExamScore() {
            return examScore;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        public int getExamFraction() {
            return examFraction;
        }

        public void setExamFraction(int examFraction) {
            this.examFraction = examFraction;
        }

        public int getHaveCertificate() {
            return haveCertificate;
        }

        public void setHaveCertificate(int haveCertificate) {
            this.haveCertificate = haveCertificate;
        }

        public int getFabuStatus() {
            return fabuStatus;
        }

        public void setFabuStatus(int fabuStatus) {
            this.fabuStatus = fabuStatus;
        }

        public int getExamAnswerStatus() {
            return examAnswerStatus;
        }

        public void setExamAnswerStatus(int examAnswerStatus) {
            this.examAnswerStatus = examAnswerStatus;
        }

        public int getCerId() {
            return cerId;
        }

        public void setCerId(int cerId) {
            this.cerId = cerId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getFabuTime() {
            return fabuTime;
        }

        public void setFabuTime(Object fabuTime) {
            this.fabuTime = fabuTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public ExamIntroduceBean.ExamInfoBean.CurriculumInfoBean getCurriculumInfo() {
            return curriculumInfo;
        }

        public void setCurriculumInfo(ExamIntroduceBean.ExamInfoBean.CurriculumInfoBean curriculumInfo) {
            this.curriculumInfo = curriculumInfo;
        }

        public int getExamUserNumber() {
            return examUserNumber;
        }

        public void setExamUserNumber(int examUserNumber) {
            this.examUserNumber = examUserNumber;
        }

        public String getExamDescs() {
            return examDescs;
        }

        public void setExamDescs(String examDescs) {
            this.examDescs = examDescs;
        }

        public int getExamTryNumber() {
            return examTryNumber;
        }

        public void setExamTryNumber(int examTryNumber) {
            this.examTryNumber = examTryNumber;
        }

        public List<?> getExamCurriculumJoinList() {
            return examCurriculumJoinList;
        }

        public void setExamCurriculumJoinList(List<?> examCurriculumJoinList) {
            this.examCurriculumJoinList = examCurriculumJoinList;
        }

        public ExamListBean.DataBean.ExamDetailsToBean getExamDetailsTo() {
            return examDetailsTo;
        }

        /**
         * Stores the object by reference, so one ExamDetailsToBean set on two entries is changed
         * for both when either side edits it.
         */
        public void setExamDetailsTo(ExamListBean.DataBean.ExamDetailsToBean examDetailsTo) {
            this.examDetailsTo = examDetailsTo;
        }

        public int getExamSurplusTime() {
            return examSurplusTime;
        }

        public void setExamSurplusTime(int examSurplusTime) {
            this.examSurplusTime = examSurplusTime;
        }

        public List<?> getTbCertificateSourceList() {
            return tbCertificateSourceList;
        }

        public void setTbCertificateSourceList(List<?> tbCertificateSourceList) {
            this.tbCertificateSourceList = tbCertificateSourceList;
        }
    }
}
