/*
 * Builds an order request from scalar ids plus a list of detail lines and a payment object. Each
 * setter stores the value it is given.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Request to create an order.
 */
public class GennerOrderParams {

    public int source;
    public int addressId;
    /**
     * couponId is 0 until set.
     */
    public int couponId;
    /**
     * orderDetails is null until set. Because the setter keeps the caller's list, later edits to
     * that list change the request.
     */
    public List<OrderDetailsBean> orderDetails;
    /**
     * payOrder wraps only payType, and it is null until set.
     */
    public PayOrderBean payOrder;

    public void setSource(int source) {
        this.source = source;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPayOrder(PayOrderBean payOrder) {
        this.payOrder = payOrder;
    }

    public static class OrderDetailsBean {

        public int buyNum;
        /**
         * sourceId is a String, while buyNum is an int count.
         */
        public String sourceId;

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }
    }

    public static class PayOrderBean {

        public int payType;

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}
