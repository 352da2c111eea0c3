/*
 * Holds one notification record as public fields with pass-through getters and setters and no
 * logic of its own. It implements Serializable, so an instance can be written with Java object
 * serialization, which includes every non-transient field. No serialVersionUID is declared, so the
 * runtime computes one from the class structure, and changing the fields can stop older serialized
 * data from being read back.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * 消息bean
 */
public class NotifyBean implements Serializable {
    public String content; //内容
    public String createDate;//创建时间
    public String createUser;
    public int id;
    public int isDelete;
    public int newsType;
    /**
     * Declared as Object, so serializing a NotifyBean works only if the object held here is itself
     * serializable; otherwise NotSerializableException is thrown. A null value serializes without
     * trouble.
     */
    public Object nextLink;
    public int nextTypes;
    /**
     * sendTime and createDate are separate strings; neither is parsed or compared here.
     */
    public String sendTime;
    public int sendTypes;
    public int source;
    public String sourceCode;
    public int status;
    public int sysTypes;
    /**
     * targetTypes is a String, while nextTypes, sendTypes and sysTypes are ints; no conversion
     * links them.
     */
    public String targetTypes;
    public String title;//标题
    public int userId;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getNewsType() {
        return newsType;
    }

    public Object getNextLink() {
        return nextLink;
    }

    public int getNextTypes() {
        return nextTypes;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getSendTypes() {
        return sendTypes;
    }

    public int getSource() {
        return source;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public int getStatus() {
        return status;
    }

    public int getSysTypes() {
        return sysTypes;
    }

    public String getTargetTypes() {
        return targetTypes;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters assign without checks, so setting content or title to null is accepted and is read
     * back as null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setNextLink(Object nextLink) {
        this.nextLink = nextLink;
    }

    public void setNextTypes(int nextTypes) {
        this.nextTypes = nextTypes;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTypes(int sendTypes) {
        this.sendTypes = sendTypes;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysTypes(int sysTypes) {
        this.sysTypes = sysTypes;
    }

    public void setTargetTypes(String targetTypes) {
        this.targetTypes = targetTypes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
