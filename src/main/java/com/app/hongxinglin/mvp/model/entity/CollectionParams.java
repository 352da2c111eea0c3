/*
 * Holds a collect request whose sourceId is a String, unlike the int sourceId of
 * ClockUserCommentParams.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Request to collect or uncollect something.
 */
public class CollectionParams {

    public int source;
    public String sourceId;

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
