/*
 * Holds one order result as plain fields, with nested types for two groups of payment fields and
 * for a list of line items. Every field is public, and each getter or setter only reads or writes
 * its own field, so direct field access and the accessors always see the same value. No method
 * computes, checks or copies anything: prices, statuses and counts keep exactly the values
 * assigned. Fields never set keep Java defaults: 0 for numbers, and null for references such as
 * orderDetails, payOrderVo and weixinPayOrderVo.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default and is filled field by field.
 */
public class GenderOrderResultBean {

    public int addressId;
    /**
     * Declared as Object, like deliverDate, payDate, payOrder, shopInfo, updateDate and user, so
     * it holds whatever value is assigned; readers must check or cast the runtime type before
     * using it.
     */
    public Object cancelDate;
    public int couponId;
    /**
     * Date fields are not of one type: createDate is a String while cancelDate, deliverDate,
     * payDate and updateDate are Object, so no date parsing, formatting or ordering happens in
     * this class.
     */
    public String createDate;
    public String createUser;
    public Object deliverDate;
    /**
     * Prices mix types: discountPrice and orderPrice are double while payPrice is int. An
     * expression combining them promotes payPrice to double, and assigning a fractional amount to
     * payPrice needs an explicit cast that drops the fraction, so 9.99 becomes 9.
     */
    public double discountPrice;
    public String express;
    public String expressNo;
    public String headImg;
    public int id;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted and the class gives no
     * meaning to particular values.
     */
    public int isDelete;
    public String nickName;
    public String orderNo;
    public int orderOverTime;
    public double orderPrice;
    public String orderReamrk;
    /**
     * Any int is accepted, and no constants or checks exist here, so code that switches on this
     * value must handle unexpected numbers itself.
     */
    public int orderStatus;
    public Object payDate;
    public Object payOrder;
    /**
     * Nothing makes payOrderVo and weixinPayOrderVo exclusive: both may be null, or both may be
     * set, so callers should null-check each one before reading its fields.
     */
    public PayOrderVoBean payOrderVo;
    public int payPrice;
    public int shopId;
    public String shopImg;
    public Object shopInfo;
    public String shopName;
    public int source;
    public Object updateDate;
    public String updateUser;
    public Object user;
    public int userId;
    public WeixinPayOrderVoBean weixinPayOrderVo;
    /**
     * Stays null, not empty, until assigned. The list reference is stored as given and returned as
     * is, so changes made through either reference are seen by the other.
     */
    public List<OrderDetailsBean> orderDetails;

    /**
     * Like every accessor in this file, only reads or writes its own field with no side effect, so
     * calls may happen in any order.
     */
    public int getAddressId() {
        return addressId;
    }

    public Object getCancelDate() {
        return cancelDate;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Object getDeliverDate() {
        return deliverDate;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderOverTime() {
        return orderOverTime;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderReamrk() {
        return orderReamrk;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public Object getPayDate() {
        return payDate;
    }

    public Object getPayOrder() {
        return payOrder;
    }

    public PayOrderVoBean getPayOrderVo() {
        return payOrderVo;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public Object getShopInfo() {
        return shopInfo;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSource() {
        return source;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public Object getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public WeixinPayOrderVoBean getWeixinPayOrderVo() {
        return weixinPayOrderVo;
    }

    /**
     * Setters return void, so they cannot be chained, and each one overwrites its field even with
     * null or zero.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeliverDate(Object deliverDate) {
        this.deliverDate = deliverDate;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderOverTime(int orderOverTime) {
        this.orderOverTime = orderOverTime;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderReamrk(String orderReamrk) {
        this.orderReamrk = orderReamrk;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayDate(Object payDate) {
        this.payDate = payDate;
    }

    public void setPayOrder(Object payOrder) {
        this.payOrder = payOrder;
    }

    public void setPayOrderVo(PayOrderVoBean payOrderVo) {
        this.payOrderVo = payOrderVo;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopInfo(Object shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeixinPayOrderVo(WeixinPayOrderVoBean weixinPayOrderVo) {
        this.weixinPayOrderVo = weixinPayOrderVo;
    }


    /**
     * Static nested class, so it carries no reference to an enclosing order and can be created or
     * reused on its own. All eight fields are strings, including timeStamp, so no numeric parsing
     * or formatting happens here.
     */
    public static class WeixinPayOrderVoBean {

        public String appId;
        public String nonceStr;
        public String packages;
        public String partnerid;
        /**
         * Kept exactly as assigned; nothing here computes it or checks it against the other
         * fields.
         */
        public String paySign;
        public String prepayid;
        public String signType;
        public String timeStamp;

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackages() {
            return packages;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSignType() {
            return signType;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setPackages(String packages) {
            this.packages = packages;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }


    /**
     * A static nested pair of strings, both null until set; its appId is independent of the appId
     * in WeixinPayOrderVoBean.
     */
    public static class PayOrderVoBean {

        public String appId;
        public String path;

        public String getAppId() {
            return appId;
        }

        public String getPath() {
            return path;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Static nested class for one entry of orderDetails. It links back to its order only through
     * its orderNo string, which nothing checks against the outer orderNo.
     */
    public static class OrderDetailsBean {

        /**
         * Nothing ties buyNum, unitPrice and totalAmount together. With buyNum 3 and unitPrice
         * 2.5, totalAmount keeps whatever was assigned rather than 7.5, so any consistency depends
         * on the code that fills the object.
         */
        public int buyNum;
        public String createDate;
        public String createUser;
        /**
         * discountAllPrice and discountPrice are int while discountTotalPrice is double, so only
         * discountTotalPrice can hold a fractional amount such as 1.5.
         */
        public int discountAllPrice;
        public int discountPrice;
        public double discountTotalPrice;
        public String goodsImg;
        public String goodsName;
        public int id;
        public int isDelete;

        public String orderNo;
        /**
         * source is an int but sourceId is a String, so comparing sourceId with an int needs an
         * explicit conversion such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        public int source;
        public String sourceId;
        public double totalAmount;
        public double unitPrice;
        /**
         * Unlike createDate, which is a String, updateDate is an Object, so the two cannot be
         * compared without first checking the runtime type.
         */
        public Object updateDate;
        public String updateUser;

        public int getBuyNum() {
            return buyNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getDiscountAllPrice() {
            return discountAllPrice;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public double getDiscountTotalPrice() {
            return discountTotalPrice;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getSource() {
            return source;
        }

        public String getSourceId() {
            return sourceId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDiscountAllPrice(int discountAllPrice) {
            this.discountAllPrice = discountAllPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDiscountTotalPrice(double discountTotalPrice) {
            this.discountTotalPrice = discountTotalPrice;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * Returns the stored list itself, which may be null, so callers should check for null before
     * iterating over it.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up through
     * getOrderDetails.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
