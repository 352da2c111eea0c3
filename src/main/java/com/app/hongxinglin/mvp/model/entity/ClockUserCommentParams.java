/*
 * Holds a comment to send: source and sourceId as ints, like ClockGiveUp, plus the comment text.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A comment on a clock-in.
 */
public class ClockUserCommentParams {

    public int source;
    public int sourceId;
    public String comment;

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
