package com.app.hongxinglin.mvp.model.entity;

/**
 * Custom part of a push message: where a tap leads.
 */
public class UMMessageBean {

    public int jumpType;
    public int source;
    public String sourceId;

    public int getJumpType() {
        return jumpType;
    }

    public int getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }
}
