/*
 * Stores a video path and its duration, with a setter for each, so a record can be built step by
 * step.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A video found on the device; duration is in milliseconds.
 */
public class LocalVideoModel implements Serializable {

    public String videoPath;
    /**
     * duration is in milliseconds, so 90000 means 90 seconds.
     */
    public long duration;

    public String getVideoPath() {
        return videoPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
