/*
 * Holds one exam certificate record for a user. It has a record id, set and source ids with a
 * source name, the user id, avatar and nickname, a certificate id and URL, a status and delete
 * flag, audit fields, a types code and the user's score. It only stores fields and exposes
 * accessors, with no behaviour.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ExamCertificateBean implements Serializable {

    /**
     * id and certificateId are two separate int fields, set independently, so code that looks up a
     * certificate must pick the right one.
     */
    public int id;
    /**
     * The accessors for this field are getSetId and setSetId; the method setId(int) writes id
     * instead, which is an easy mix-up.
     */
    public int setId;
    public int sourceId;
    public String sourceName;
    public int userId;
    public String headImg;
    public int certificateId;
    public String nickName;
    public String certificateUrl;
    public int status;
    /**
     * Stored as given, and nothing in this class filters deleted records.
     */
    public int isDelete;
    public String createUser;
    public String createDate;
    public String updateUser;
    /**
     * Typed Object while createDate is a String, so its runtime type must be checked before use;
     * it may be null.
     */
    public Object updateDate;
    public int types;
    /**
     * Stored as an int, so fractional scores cannot be held, and a new instance starts at 0.
     */
    public int userScore;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }
}
