package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A muscle name found by a keyword.
 */
public class MuscleNameBean implements Serializable {

    public String muscleName;

    public String getMuscleName() {
        return muscleName;
    }
}
