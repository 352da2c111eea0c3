package com.app.hongxinglin.mvp.model.entity;

/**
 * End-of-list marker row. isLogistic picks the text of the logistics lists.
 */
public class NoMoreBean {

    public boolean isLogistic;
}
