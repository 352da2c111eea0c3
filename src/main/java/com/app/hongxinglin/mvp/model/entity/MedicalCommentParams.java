/*
 * Write-only request for one comment: five setters fill the fields and nothing reads them back.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A comment on a medical case.
 */
public class MedicalCommentParams {

    /**
     * Every int here defaults to 0, so a setter that is never called leaves 0 rather than an
     * absent value; an unset comment stays null.
     */
    public int source;
    public int sourceId;
    public int status;
    public int commentType;
    public String comment;

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
