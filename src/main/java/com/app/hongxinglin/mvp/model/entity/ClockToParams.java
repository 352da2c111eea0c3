/*
 * Gathers one clock-in to send, as public fields with setters that only assign. int ids sit beside
 * string payloads, and nothing validates them.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A clock-in to submit or update.
 */
public class ClockToParams {

    public int id;
    public int themeId;
    public String curriculumCode;
    /**
     * punchTime is a string whose format is set by callers, not here.
     */
    public String punchTime;
    /**
     * isRepairPunch is an int flag that defaults to 0.
     */
    public int isRepairPunch;
    public String logContent;
    /**
     * logDetailId is a String, unlike the int id and themeId.
     */
    public String logDetailId;
    public String logPraise;
    /**
     * logPravideo and coverUrl are plain strings, and nothing checks that they point to anything.
     */
    public String logPravideo;
    public String coverUrl;

    public void setId(int id) {
        this.id = id;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public void setIsRepairPunch(int isRepairPunch) {
        this.isRepairPunch = isRepairPunch;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setLogDetailId(String logDetailId) {
        this.logDetailId = logDetailId;
    }

    public void setLogPraise(String logPraise) {
        this.logPraise = logPraise;
    }

    public void setLogPravideo(String logPravideo) {
        this.logPravideo = logPravideo;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
