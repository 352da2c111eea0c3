package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A treatment technique to pick for a medical case.
 */
public class MedicalWayBean implements Serializable {

    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
