/*
 * Five read-only int counters shown on the personal page; each defaults to 0 when missing, so a
 * zero can mean either none or a value that was never filled in.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Counters shown on the personal page.
 */
public class ToolNumberBean implements Serializable {

    public int certificateNumber;
    public int newsNumber;
    public int couponNumber;
    public int honorNumber;
    public int medicalCardNumber;

    public int getCertificateNumber() {
        return certificateNumber;
    }

    public int getNewsNumber() {
        return newsNumber;
    }

    public int getCouponNumber() {
        return couponNumber;
    }

    public int getHonorNumber() {
        return honorNumber;
    }

    public int getMedicalCardNumber() {
        return medicalCardNumber;
    }
}
