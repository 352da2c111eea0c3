/*
 * Carries one activity's two ids and its title as public fields; being Serializable, it can be put
 * into a Bundle or an Intent extra as a whole.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A medical-case activity a case can be shared to.
 */
public class MedicalActiviteBean implements Serializable {

    /**
     * Has a getter but no setter, unlike activityId, so only a direct field write changes it.
     */
    public int id;
    public int activityId;
    public String activityTitle;

    public int getId() {
        return id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }
}
