/*
 * Holds one page of exam entries as plain mutable data. The outer object has two int counters and
 * a list of DataBean entries. Each entry carries identifier, text and count fields plus two nested
 * objects. Every getter returns its field and every setter stores its argument, with no checks,
 * copies or derived values. The public fields and the accessors are therefore two routes to the
 * same state. Nothing ties total or page to the size of data, so callers must keep them consistent
 * themselves.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ExamListBean {

    /**
     * Ints default to 0 and data to null until set, so a fresh instance reads page 0, total 0 and
     * no list at all rather than an empty one.
     */
    public int page;
    public int total;
    /**
     * Public like every other field, so code can replace the list without calling the setter. A
     * null here is distinct from an empty list, and readers should handle both.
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
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an ExamListBean instance; each element of data is
     * one of these.
     */
    public static class DataBean {

        /**
         * Every int field in this entry starts at 0, so a value that was never set cannot be told
         * apart from one set to 0.
         */
        public int id;
        public String currCode;
        public int examId;
        public String currName;
        public String examName;
        public String examImg;
        /**
         * Held as text exactly as given; nothing in this class parses or compares it as a time,
         * and the same holds for createTime.
         */
        public String paperEndTime;
        public int examTimeLong;
        public int subjectNumber;
        public int examScore;
        public int examFraction;
        public int haveCertificate;
        public int fabuStatus;
        public int examAnswerStatus;
        public int shopId;
        public String shopName;
        public int createId;
        public String createTime;
        public int isDelete;
        public int examUserNumber;
        /**
         * Declared as Object, so any use beyond a null check or toString needs a cast after
         * checking its runtime type.
         */
        public Object fabuTime;
        public int cerId;
        public String examDescs;
        public int examTryNumber;
        /**
         * Typed with CurriculumInfosBean, while the entry in ExamListDataBean uses a different
         * type for this same field name, so values cannot move between the two entry classes by
         * plain assignment.
         */
        public CurriculumInfosBean curriculumInfo;
        /**
         * Null until set; callers reading its fields through getExamDetailsTo must check for null
         * first.
         */
        public ExamDetailsToBean examDetailsTo;
        public int examSurplusTime;
        /**
         * The wildcard element type means elements can only be read as Object, and nothing but
         * null can be added through this reference; tbCertificateSourceList below behaves the same
         * way.
         */
        public List<?> examCurriculumJoinList;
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

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getExamUserNumber() {
            return examUserNumber;
        }

        public void setExamUserNumber(int examUserNumber) {
            this.examUserNumber = examUserNumber;
        }

        public Object getFabuTime() {
            return fabuTime;
        }

        public void setFabuTime(Object fabuTime) {
            this.fabuTime = fabuTime;
        }

        public int getCerId() {
            return cerId;
        }

        public void setCerId(int cerId) {
            this.cerId = cerId;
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

        public CurriculumInfosBean getCurriculumInfo() {
            return curriculumInfo;
        }

        public void setCurriculumInfo(CurriculumInfosBean curriculumInfo) {
            this.curriculumInfo = curriculumInfo;
        }

        public ExamDetailsToBean getExamDetailsTo() {
            return examDetailsTo;
        }

        public void setExamDetailsTo(ExamDetailsToBean examDetailsTo) {
            this.examDetailsTo = examDetailsTo;
        }

        public int getExamSurplusTime() {
            return examSurplusTime;
        }

        public void setExamSurplusTime(int examSurplusTime) {
            this.examSurplusTime = examSurplusTime;
        }

        public List<?> getExamCurriculumJoinList() {
            return examCurriculumJoinList;
        }

        public void setExamCurriculumJoinList(List<?> examCurriculumJoinList) {
            this.examCurriculumJoinList = examCurriculumJoinList;
        }

        public List<?> getTbCertificateSourceList() {
            return tbCertificateSourceList;
        }

        public void setTbCertificateSourceList(List<?> tbCertificateSourceList) {
            this.tbCertificateSourceList = tbCertificateSourceList;
        }

        /**
         * Static nested type also used by its full name in ExamListDataBean's entries, so changing
         * its fields changes both list shapes.
         */
        public static class ExamDetailsToBean {

            /**
             * A boolean field, so its getter uses the is-prefix form below rather than get.
             */
            public boolean haveTry;
            public int makeUpExamNumber;
            public int userTryNumber;

            public boolean isHaveTry() {
                return haveTry;
            }

            public void setHaveTry(boolean haveTry) {
                this.haveTry = haveTry;
            }

            public int getMakeUpExamNumber() {
                return makeUpExamNumber;
            }

            public void setMakeUpExamNumber(int makeUpExamNumber) {
                this.makeUpExamNumber = makeUpExamNumber;
            }

            public int getUserTryNumber() {
                return userTryNumber;
            }

            public void setUserTryNumber(int userTryNumber) {
                this.userTryNumber = userTryNumber;
            }
        }
    }
}
