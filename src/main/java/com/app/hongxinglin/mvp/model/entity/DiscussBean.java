/*
 * Holds one discussion entry on course content, with its author id, avatar and nickname, the text,
 * and course and content references. It also holds the creation date, the like count and whether
 * the current user liked it, a rating, attached files and a list of text replies. Apart from a
 * null-safe like-count getter, the class is plain field storage.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DiscussBean implements Serializable {

    public String content;
    /**
     * A boxed Long, so getId can return null, and unboxing it into a long without a check throws.
     */
    public Long id;
    public int userId;
    public String headImg;
    public String nickName;
    public String curriculumCode;
    public String curriculumName;
    public String createDate;
    public String contentName;
    public String contentCode;
    /**
     * Boxed: getLikeNum maps null to 0, and setLikeNum boxes its int argument, so after any set it
     * is never null. For example, a null count reads as 0, and setting that plus one stores 1.
     */
    public Integer likeNum;
    public boolean currentUserLikeStatus;

    public int dataType;//数据类型 2提问 3评论
    /**
     * Float, returned as-is by getUserAvg, so it can be null.
     */
    public Float userAvg;//评分
    /**
     * It has no accessors and is read or written only as a public field.
     */
    public int isShow;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * These lists have no setters and are returned by reference, without copying.
     */
    public List<FileInfoBean> fileInfos;
    public List<MessageReplyListBean> messageReplyList;


    public Float getUserAvg() {
        return userAvg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDataType() {
        return dataType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContentCode() {
        return contentCode;
    }

    public int getLikeNum() {
        return likeNum == null ? 0 : likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isCurrentUserLikeStatus() {
        return currentUserLikeStatus;
    }

    public void setCurrentUserLikeStatus(boolean currentUserLikeStatus) {
        this.currentUserLikeStatus = currentUserLikeStatus;
    }

    public List<FileInfoBean> getFileInfos() {
        return fileInfos;
    }

    public List<MessageReplyListBean> getMessageReplyList() {
        return messageReplyList;
    }

    /**
     * Being static nested, it can be created and serialized without an enclosing DiscussBean; it
     * carries only the reply text.
     */
    public static class MessageReplyListBean implements Serializable {

        public String replyMessage;

        public String getReplyMessage() {
            return replyMessage;
        }
    }
}
