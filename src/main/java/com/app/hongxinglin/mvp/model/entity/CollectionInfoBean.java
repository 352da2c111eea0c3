package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The information form attached to a course. collectionMethod 1 means it is filled in after
 * purchase.
 */
public class CollectionInfoBean implements Serializable {

    public int id;
    public int collectionMethod;

    public int getId() {
        return id;
    }

    public int getCollectionMethod() {
        return collectionMethod;
    }
}
