/*
 * Holds a page of ranking rows as plain mutable data: two int counters and a list of DataBean rows
 * whose accessors just read or write a field. No method sorts, filters or totals anything. The
 * order of data is whatever the setter or a direct field write supplied, and each row's sort value
 * is only stored, never applied.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ExamRankBean {

    public int page;
    public int total;
    /**
     * Null until set. The list is held by reference, so the caller and this bean share one list.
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
     * No copy is made, and nothing checks that the list's size matches total.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type that can be built without an outer instance. All its fields are ints
     * or Strings, so it has no nested objects to null-check.
     */
    public static class DataBean {

        public String nickName;
        public int paperId;
        public int sendCertificateId;
        public String createDate;
        public String headImg;
        /**
         * Unlike examFraction, this is a String, so any arithmetic or comparison on it needs
         * parsing first.
         */
        public String examUseTime;
        public int isDelete;
        /**
         * Defaults to 0, so a row never given a value and a row set to 0 look the same.
         */
        public int examFraction;
        public String currCode;
        public int userId;
        public int rightNumber;
        public int examId;
        public int failNumber;
        public int id;
        /**
         * Only stored; nothing in this class reorders the rows in data by this value.
         */
        public int sort;
        public int tryNumber;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public int getSendCertificateId() {
            return sendCertificateId;
        }

        public void setSendCertificateId(int sendCertificateId) {
            this.sendCertificateId = sendCertificateId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getExamUseTime() {
            return examUseTime;
        }

        public void setExamUseTime(String examUseTime) {
            this.examUseTime = examUseTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getExamFraction() {
            return examFraction;
        }

        public void setExamFraction(int examFraction) {
            this.examFraction = examFraction;
        }

        public String getCurrCode() {
            return currCode;
        }

        public void setCurrCode(String currCode) {
            this.currCode = currCode;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getRightNumber() {
            return rightNumber;
        }

        public void setRightNumber(int rightNumber) {
            this.rightNumber = rightNumber;
        }

        public int getExamId() {
            return examId;
        }

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public int getFailNumber() {
            return failNumber;
        }

        public void setFailNumber(int failNumber) {
            this.failNumber = failNumber;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getTryNumber() {
            return tryNumber;
        }

        public void setTryNumber(int tryNumber) {
            this.tryNumber = tryNumber;
        }
    }
}
