package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A medal of the medical-case activity, unlocked after paterLowDay days.
 */
public class MedicalHonorBean implements Serializable {

    public int paterLowDay;

    public int getPaterLowDay() {
        return paterLowDay;
    }
}
