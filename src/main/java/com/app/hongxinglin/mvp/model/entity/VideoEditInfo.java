package com.app.hongxinglin.mvp.model.entity;

/**
 * A frame of a video being trimmed.
 */
public class VideoEditInfo {

    public String path;
}
