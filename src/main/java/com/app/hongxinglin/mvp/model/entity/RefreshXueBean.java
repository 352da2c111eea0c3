/*
 * Carries three public strings, acupoint, collectTime and videoUrl, each with a getter and setter
 * that only read or write it; none is parsed or checked.
 */
package com.app.hongxinglin.mvp.model.entity;

public class RefreshXueBean {

    public String acupoint;
    public String collectTime;
    public String videoUrl;

    public String getAcupoint() {
        return acupoint;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAcupoint(String acupoint) {
        this.acupoint = acupoint;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
