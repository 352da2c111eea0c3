package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * An unpaid order of the same course, if there is one.
 */
public class OrderExistBean implements Serializable {

    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
