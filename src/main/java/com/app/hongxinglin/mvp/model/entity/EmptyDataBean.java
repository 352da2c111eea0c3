package com.app.hongxinglin.mvp.model.entity;

/**
 * Placeholder row of an empty list: an image resource and a text.
 */
public class EmptyDataBean {

    public String content;
    public int imgResource;
}
