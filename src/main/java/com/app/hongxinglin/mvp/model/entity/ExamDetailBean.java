/*
 * Holds one subject record and its option records as plain mutable data: public fields, each
 * paired with a getter and setter that only read or write it, and a nested option class for the
 * entries of examSubjectOptionsList. Both classes implement Serializable, so a record together
 * with its option list can go through Java object serialization. Nothing is validated or derived,
 * so writing a public field directly and calling its setter leave the same state.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and bytes written before such a change no
 * longer read back into the new class.
 */
public class ExamDetailBean implements Serializable {

    /**
     * Every int field starts at 0 and every String at null until set, so an unset id and an id
     * explicitly set to 0 look the same.
     */
    public int tiKuId;
    public int id;
    public int examId;
    public int typesId;
    public int subjectTypes;
    /**
     * subjectFraction and setUpFraction are two independent ints; no code here derives one from
     * the other or checks that they agree.
     */
    public int subjectFraction;
    public int setUpFraction;//试题设置的分数
    public String subjectInfo;
    public String subjectImg;
    public String subjectVideo;
    public int sort;
    public String subjectAudio;
    public int isDelete;
    public String createTime;
    public int createId;
    public String subjectAnalysis;
    public String answer;
    public String subjectAnswer;//答案
    public String userAnswer;//答案
    /**
     * Stored as int, not boolean; the setter accepts any value, so which values are meaningful is
     * decided by the code that fills it.
     */
    public int isTrue;
    public List<ExamSubjectOptionsListBean> examSubjectOptionsList;
    /**
     * The isLast()/setLast(boolean) pair follows the bean convention for a boolean property named
     * last; the flag is false until setLast(true) or a direct write.
     */
    public boolean isLast;
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }



    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getSubjectAnswer() {
        return subjectAnswer;
    }

    public void setSubjectAnswer(String subjectAnswer) {
        this.subjectAnswer = subjectAnswer;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getTypesId() {
        return typesId;
    }

    public void setTypesId(int typesId) {
        this.typesId = typesId;
    }

    public int getSubjectTypes() {
        return subjectTypes;
    }

    public void setSubjectTypes(int subjectTypes) {
        this.subjectTypes = subjectTypes;
    }

    public int getSubjectFraction() {
        return subjectFraction;
    }

    public void setSubjectFraction(int subjectFraction) {
        this.subjectFraction = subjectFraction;
    }

    public int getSetUpFraction() {
        return setUpFraction;
    }

    public void setSetUpFraction(int setUpFraction) {
        this.setUpFraction = setUpFraction;
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(String subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public void setSubjectImg(String subjectImg) {
        this.subjectImg = subjectImg;
    }

    public String getSubjectVideo() {
        return subjectVideo;
    }

    public void setSubjectVideo(String subjectVideo) {
        this.subjectVideo = subjectVideo;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubjectAudio() {
        return subjectAudio;
    }

    public void setSubjectAudio(String subjectAudio) {
        this.subjectAudio = subjectAudio;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public String getSubjectAnalysis() {
        return subjectAnalysis;
    }

    public void setSubjectAnalysis(String subjectAnalysis) {
        this.subjectAnalysis = subjectAnalysis;
    }

    public int getTiKuId() {
        return tiKuId;
    }

    public void setTiKuId(int tiKuId) {
        this.tiKuId = tiKuId;
    }


    /**
     * Returns the stored list itself, not a copy, and null until a list is set; adding or removing
     * options through the result changes this bean.
     */
    public List<ExamSubjectOptionsListBean> getExamSubjectOptionsList() {
        return examSubjectOptionsList;
    }

    public void setExamSubjectOptionsList(List<ExamSubjectOptionsListBean> examSubjectOptionsList) {
        this.examSubjectOptionsList = examSubjectOptionsList;
    }

    /**
     * Must stay Serializable: the outer bean's list holds these, and serializing an outer bean
     * whose list contains a non-serializable element throws NotSerializableException.
     */
    public static class ExamSubjectOptionsListBean implements Serializable{

        /**
         * Defaults to false; isCheck()/setCheck(boolean) read and write it, and nothing else in
         * the class touches it.
         */
        public boolean isCheck;
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int id;
        public int subjectId;
        public String optionNumber;
        public String optionInfo;
        public int sort;
        public int isDelete;
        /**
         * Typed Object, unlike the outer createTime String, so any value fits; for serialization
         * to succeed the value held must itself be Serializable or null, and readers must check
         * its type before casting.
         */
        public Object createTime;
        public int createId;
        public String subjectVideo;
        public String subjectAudio;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getOptionNumber() {
            return optionNumber;
        }

        public void setOptionNumber(String optionNumber) {
            this.optionNumber = optionNumber;
        }

        public String getOptionInfo() {
            return optionInfo;
        }

        public void setOptionInfo(String optionInfo) {
            this.optionInfo = optionInfo;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getCreateId() {
            return createId;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }


        public String getSubjectVideo() {
            return subjectVideo;
        }

        public void setSubjectVideo(String subjectVideo) {
            this.subjectVideo = subjectVideo;
        }

        public String getSubjectAudio() {
            return subjectAudio;
        }

        public void setSubjectAudio(String subjectAudio) {
            this.subjectAudio = subjectAudio;
        }
    }
}
