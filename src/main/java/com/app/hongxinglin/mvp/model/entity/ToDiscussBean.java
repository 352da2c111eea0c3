package com.app.hongxinglin.mvp.model.entity;

/**
 * Row linking to the discussion of a course.
 */
public class ToDiscussBean {

}
