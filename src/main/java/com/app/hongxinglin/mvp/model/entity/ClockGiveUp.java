package com.app.hongxinglin.mvp.model.entity;

/**
 * Request to like or unlike a clock-in or case.
 */
public class ClockGiveUp {

    public int source;
    public int sourceId;

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
