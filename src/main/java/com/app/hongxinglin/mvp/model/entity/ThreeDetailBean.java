/*
 * Read-only record of one acupoint: its names, an image URL, a video URL and two text notes, all
 * Strings; Serializable, so it can be serialized whole.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * An acupoint of a symptom scheme with its picture and video.
 */
public class ThreeDetailBean implements Serializable {

    /**
     * xueWeiName and acupoint are separate fields; neither is derived from the other here.
     */
    public String xueWeiName;
    public String acupoint;
    public String acupointImg;
    public String videoUrl;
    public String proposal;
    public String carefulMatter;

    public String getXueWeiName() {
        return xueWeiName;
    }

    public String getAcupoint() {
        return acupoint;
    }

    public String getAcupointImg() {
        return acupointImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getProposal() {
        return proposal;
    }

    public String getCarefulMatter() {
        return carefulMatter;
    }
}
