/*
 * Collects one feedback submission through setters: source, project and question type ids, the
 * text, the images as one string, and the sender's real name, phone and realWechat contact.
 * Nothing is checked, so an unset string stays null and an unset int stays 0.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A user's feedback.
 */
public class UserFeedBack {

    public int source;
    public int projectId;
    public int quesType;
    public String content;
    public String imgs;
    public String realName;
    public String realPhone;
    public String realWechat;

    public void setSource(int source) {
        this.source = source;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public void setRealWechat(String realWechat) {
        this.realWechat = realWechat;
    }
}
