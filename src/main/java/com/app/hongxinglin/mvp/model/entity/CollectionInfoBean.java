package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The collection state of a course.
 */
public class CollectionInfoBean implements Serializable {

}
