/*
 * Holds one coupon behind getters only: id, name, face amount, the isThreshold flag, the used
 * amount and the start and end date as a single string. It implements Serializable, so it can be
 * written with Java serialization.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A coupon the user can apply to an order.
 */
public class UserCouponsBean implements Serializable {

    public int id;
    public String couponName;
    public double faceAmount;
    public int isThreshold;
    public double usedAmount;
    public String startEndDate;

    public int getId() {
        return id;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getFaceAmount() {
        return faceAmount;
    }

    public int getIsThreshold() {
        return isThreshold;
    }

    public double getUsedAmount() {
        return usedAmount;
    }

    public String getStartEndDate() {
        return startEndDate;
    }
}
