/*
 * Holds one order read-only: prices as doubles, dates as strings, the express fields, after-sales
 * and payment parts, and two lists that reuse OrderBean's goods and detail row classes. Neither
 * this class nor PayOrderBean is Serializable, so the object cannot be placed into a Bundle as a
 * Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Detail of one order with its goods, lines, payment and shipping.
 */
public class OrderDetailData {

    public String orderNo;
    public int orderStatus;
    /**
     * orderPrice, payPrice and discountPrice are three separate doubles; nothing here checks that
     * payPrice equals orderPrice minus discountPrice.
     */
    public double orderPrice;
    public double payPrice;
    public double discountPrice;
    public String createDate;
    public String payDate;
    /**
     * An int, unlike the string dates beside it; its unit is not set by this class.
     */
    public int orderOverTime;
    public String express;
    public String expressNo;
    public String expressImg;
    public String expressTelephone;
    /**
     * Typed by OrderBean's nested classes, so a change to OrderBean.AfterSalesDTO, GoodsBean or
     * OrderDetailsBean changes the shape of this class too.
     */
    public OrderBean.AfterSalesDTO afterSalesDTO;
    public PayOrderBean payOrder;
    public List<OrderBean.GoodsBean> goods;
    public List<OrderBean.OrderDetailsBean> orderDetails;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public int getOrderOverTime() {
        return orderOverTime;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressImg() {
        return expressImg;
    }

    public String getExpressTelephone() {
        return expressTelephone;
    }

    public OrderBean.AfterSalesDTO getAfterSalesDTO() {
        return afterSalesDTO;
    }

    public PayOrderBean getPayOrder() {
        return payOrder;
    }

    public List<OrderBean.GoodsBean> getGoods() {
        return goods;
    }

    public List<OrderBean.OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Carries only the transaction number; when payOrder is null, getTransactionNo cannot be
     * called, so check it first.
     */
    public static class PayOrderBean {

        public String transactionNo;

        public String getTransactionNo() {
            return transactionNo;
        }
    }
}
