/*
 * Serializable record for one body position: a position name plus a list of MuscleRecordListBean
 * entries, each describing one muscle with its image, name, effect, problem text and audit fields.
 * The outer bean and its nested records expose public fields and plain accessors. The list is
 * stored and returned as the same reference, so changes made through either route are seen by the
 * other.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * @data：切图数据
 * @describe：切图
 */
public class AnatomyBean implements Serializable {

    /**
     * The list stays null when never set, so callers iterating it must check first; every element
     * must be serializable for the outer bean to serialize, which the nested class provides.
     */
    public List<MuscleRecordListBean> muscleRecordList;
    public String positionName;

    public List<MuscleRecordListBean> getMuscleRecordList() {
        return muscleRecordList;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setMuscleRecordList(List<MuscleRecordListBean> muscleRecordList) {
        this.muscleRecordList = muscleRecordList;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Static nested, so instances need no enclosing AnatomyBean; it implements Serializable itself
     * because Java serialization of the outer list writes each element.
     */
    public static class MuscleRecordListBean implements Serializable{

        public String createDate;
        public int createId;
        public String createUser;
        public String effect;
        public int id;
        /**
         * isDelete starts at 0 like the other int fields, so an absent value reads as 0.
         */
        public int isDelete;
        /**
         * muscleImg is a plain string; nothing here checks that it is a usable image location.
         */
        public String muscleImg;
        public String muscleName;
        public String positionDescs;
        /**
         * positionId ties a record to a position by number, while the outer bean carries only
         * positionName; nothing here checks that the two agree.
         */
        public int positionId;
        public String problem;
        public String updateDate;
        public int updateId;
        public String updateUser;

        public String getCreateDate() {
            return createDate;
        }

        public int getCreateId() {
            return createId;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getEffect() {
            return effect;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getMuscleImg() {
            return muscleImg;
        }

        public String getMuscleName() {
            return muscleName;
        }

        public String getPositionDescs() {
            return positionDescs;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getProblem() {
            return problem;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public int getUpdateId() {
            return updateId;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateId(int createId) {
            this.createId = createId;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMuscleImg(String muscleImg) {
            this.muscleImg = muscleImg;
        }

        public void setMuscleName(String muscleName) {
            this.muscleName = muscleName;
        }

        public void setPositionDescs(String positionDescs) {
            this.positionDescs = positionDescs;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
