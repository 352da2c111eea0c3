package com.app.hongxinglin.mvp.model.entity;

/**
 * Row showing a course description page. isColumn is the course category.
 */
public class ClassDescBean {

    public String webUrl;
    public boolean isStart;
    public int isColumn;
}
