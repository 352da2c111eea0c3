package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The largest discount the user's coupons give on a course.
 */
public class CurrMaxDiscount implements Serializable {

    public double numAmount;

    public double getNumAmount() {
        return numAmount;
    }
}
