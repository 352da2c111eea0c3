/*
 * Read-only holder of a notice's title, body and creation time.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Notice of a clock-in activity.
 */
public class ClockNoticeBean implements Serializable {

    public String noticeTitle;
    public String noticeContent;
    /**
     * createDate stays a string and is never parsed here.
     */
    public String createDate;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateDate() {
        return createDate;
    }
}
