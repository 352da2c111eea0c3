/*
 * Assembles an exam submission. Scalar values are set through setters, and answers are appended to
 * the list returned by getUserSubmitTos().
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of an exam to submit.
 */
public class ExamCommitParams {

    public int examId;
    public String currCode;
    /**
     * The start and end times are longs, while spendTime is an int. spendTime is set separately
     * and is not computed from them here.
     */
    public long examStartTime;
    public long examEndTime;
    public int spendTime;
    /**
     * The list starts empty and has no setter, so it is non-null unless the field is reassigned
     * directly.
     */
    public List<UserSubmitTosBean> userSubmitTos = new ArrayList<>();

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setCurrCode(String currCode) {
        this.currCode = currCode;
    }

    public void setExamStartTime(long examStartTime) {
        this.examStartTime = examStartTime;
    }

    public void setExamEndTime(long examEndTime) {
        this.examEndTime = examEndTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public List<UserSubmitTosBean> getUserSubmitTos() {
        return userSubmitTos;
    }

    public static class UserSubmitTosBean {

        /**
         * Each answer carries its own examId, separate from the outer examId.
         */
        public int examId;
        /**
         * answerList is a single String per answer.
         */
        public String answerList;

        public void setExamId(int examId) {
            this.examId = examId;
        }

        public void setAnswerList(String answerList) {
            this.answerList = answerList;
        }
    }
}
