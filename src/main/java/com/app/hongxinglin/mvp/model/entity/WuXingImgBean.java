package com.app.hongxinglin.mvp.model.entity;

/**
 * A named picture.
 */
public class WuXingImgBean {

    public String name;
    public String imaUrl;
}
