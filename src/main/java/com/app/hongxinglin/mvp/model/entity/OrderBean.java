/*
 * Holds one order's data as plain mutable fields: order-level values, an after-sales record
 * (AfterSalesDTO), and two lists, one of GoodsBean and one of OrderDetailsBean. Each getter
 * returns its field and each setter overwrites it, with no checks and no derived values. Because
 * the fields are also public, code can skip the accessors and read or write the same storage
 * directly. No call order is required; a field nobody has set stays at the Java default: 0, 0.0 or
 * null.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable. The nested types are static, so an AfterSalesDTO, GoodsBean or OrderDetailsBean
 * holds no hidden reference to an OrderBean and can be serialized alone. The serial version is
 * computed by the JVM from the class structure, so adding, removing or retyping a field makes
 * earlier serialized instances unreadable.
 */
public class OrderBean implements Serializable {

    /**
     * Every int field starts at 0 and every setter accepts 0, so 0 cannot tell "never set" apart
     * from a real value of 0.
     */
    public int addressId;
    /**
     * Stays null until setAfterSalesDTO is called or the field is assigned, so readers must check
     * for null before using it.
     */
    public AfterSalesDTO afterSalesDTO;
    public String cancelDate;
    /**
     * Fields typed Object accept any value, so readers must cast to use them. Serializing this
     * object throws NotSerializableException if one of them holds a value whose class is not
     * Serializable.
     */
    public Object collectionInfo;
    public int couponId;
    public String createDate;
    public String createUser;
    /**
     * The date fields are not all one type: createDate and cancelDate are String, while
     * deliverDate, payDate and updateDate are Object. Code that reads dates therefore cannot
     * handle them all the same way.
     */
    public Object deliverDate;
    /**
     * Prices are binary doubles, so arithmetic on them may not be exact. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so totals need rounding before display or comparison.
     */
    public double discountPrice;
    public String express;
    public String expressNo;
    public String headImg;
    public int id;
    public int isDelete;
    public int isOpenCollection;
    public String nickName;
    public String orderNo;
    public int orderOverTime;
    /**
     * orderPrice, discountPrice and payPrice are set separately, and nothing links them. Setting
     * orderPrice to 100.0 and discountPrice to 20.0 leaves payPrice at whatever was stored before,
     * not 80.0.
     */
    public double orderPrice;
    /**
     * The name orderReamrk also appears in both accessors. Renaming the field changes the accessor
     * names and the serialized form.
     */
    public String orderReamrk;
    /**
     * An int with no range check, so a setter call or direct write can store any value, including
     * a negative one.
     */
    public int orderStatus;
    public Object payDate;
    public Object payOrder;
    public double payPrice;
    public int shopId;
    public String shopImg;
    public Object shopInfo;
    public String shopName;
    public int source;
    public Object updateDate;
    public String updateUser;
    public Object user;
    public Object userAddress;
    public int userId;
    public Object weixinPayOrderVo;
    /**
     * Both lists stay null until set and may also be empty, so loops over them need a null check
     * first.
     */
    public List<GoodsBean> goods;
    public List<OrderDetailsBean> orderDetails;

    /**
     * Each getter returns its field unchanged. Because the field is public, calling the getter and
     * reading the field give the same result.
     */
    public int getAddressId() {
        return addressId;
    }

    public AfterSalesDTO getAfterSalesDTO() {
        return afterSalesDTO;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public Object getCollectionInfo() {
        return collectionInfo;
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * order's goods.
     */
    public List<GoodsBean> getGoods() {
        return goods;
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

    public int getIsOpenCollection() {
        return isOpenCollection;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the live list, just as getGoods does, so changes made through it show up in this
     * order.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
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

    public double getPayPrice() {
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

    public Object getUserAddress() {
        return userAddress;
    }

    public int getUserId() {
        return userId;
    }

    public Object getWeixinPayOrderVo() {
        return weixinPayOrderVo;
    }

    /**
     * Setters do no validation. Each one stores exactly the value passed, including 0, a negative
     * number or null.
     */
    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAfterSalesDTO(AfterSalesDTO afterSalesDTO) {
        this.afterSalesDTO = afterSalesDTO;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setCollectionInfo(Object collectionInfo) {
        this.collectionInfo = collectionInfo;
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

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here, and the reverse is also true.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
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

    public void setIsOpenCollection(int isOpenCollection) {
        this.isOpenCollection = isOpenCollection;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores a reference to the list, not a copy. Passing null makes getOrderDetails return null
     * afterwards.
     */
    public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
        this.orderDetails = orderDetails;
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

    public void setPayPrice(double payPrice) {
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

    public void setUserAddress(Object userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeixinPayOrderVo(Object weixinPayOrderVo) {
        this.weixinPayOrderVo = weixinPayOrderVo;
    }

    /**
     * After-sales data carried inside an OrderBean. Its fields are as plain as the outer class: no
     * checks, no derived values, and String, int or boxed Double types.
     */
    public static class AfterSalesDTO implements Serializable {

        public String afterSalesModeName;
        /**
         * afterSalesStatus is a String, unlike the outer orderStatus int, so it must be compared
         * with equals rather than ==.
         */
        public String afterSalesStatus;
        public String afterStatusName;
        public int collectWay;
        public String createDate;
        public String createUser;
        public String enclosure;
        public int id;
        public String payTips;
        /**
         * refundApplyPrice and refundPrice use boxed Double, so they can be null. Assigning a null
         * one to a primitive, as in double p = dto.getRefundApplyPrice(), throws
         * NullPointerException on unboxing.
         */
        public Double refundApplyPrice;
        public String refundDate;
        public String refundNo;
        public Double refundPrice;
        public String refundReason;
        /**
         * refundWay (int) and refundWayStr (String) are stored on their own. Setting one does not
         * update the other, so they can disagree unless the caller sets both.
         */
        public int refundWay;
        public String refundWayStr;
        public String refuseReason;

        public String getAfterSalesModeName() {
            return afterSalesModeName;
        }

        public String getAfterSalesStatus() {
            return afterSalesStatus;
        }

        public String getAfterStatusName() {
            return afterStatusName;
        }

        public int getCollectWay() {
            return collectWay;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public int getId() {
            return id;
        }

        public String getPayTips() {
            return payTips;
        }

        /**
         * May return null, because the backing field is a boxed Double with no default value.
         */
        public Double getRefundApplyPrice() {
            return refundApplyPrice;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public String getRefundNo() {
            return refundNo;
        }

        /**
         * May return null for the same reason. Check it before doing arithmetic or unboxing.
         */
        public Double getRefundPrice() {
            return refundPrice;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public int getRefundWay() {
            return refundWay;
        }

        public String getRefundWayStr() {
            return refundWayStr;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setAfterSalesModeName(String afterSalesModeName) {
            this.afterSalesModeName = afterSalesModeName;
        }

        public void setAfterSalesStatus(String afterSalesStatus) {
            this.afterSalesStatus = afterSalesStatus;
        }

        public void setAfterStatusName(String afterStatusName) {
            this.afterStatusName = afterStatusName;
        }

        public void setCollectWay(int collectWay) {
            this.collectWay = collectWay;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayTips(String payTips) {
            this.payTips = payTips;
        }

        /**
         * Accepts null and stores it, which sets up the unboxing failure described above for any
         * later reader.
         */
        public void setRefundApplyPrice(Double refundApplyPrice) {
            this.refundApplyPrice = refundApplyPrice;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public void setRefundNo(String refundNo) {
            this.refundNo = refundNo;
        }

        /**
         * Stores the boxed value as given. Nothing compares it against refundApplyPrice.
         */
        public void setRefundPrice(Double refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundWay(int refundWay) {
            this.refundWay = refundWay;
        }

        public void setRefundWayStr(String refundWayStr) {
            this.refundWayStr = refundWayStr;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }
    }

    /**
     * One goods entry in an OrderBean's goods list. All of its fields are independent values with
     * no computed relationships.
     */
    public static class GoodsBean implements Serializable {

        public String createDate;
        public String createUser;
        public String goodsCode;
        public String goodsDes;
        public String goodsImg;
        public int goodsJoinId;
        public String goodsName;
        /**
         * goodsPrice and goodsScribingPrice are separate doubles. Nothing keeps either one above
         * or below the other.
         */
        public double goodsPrice;
        public double goodsScribingPrice;
        public int id;
        public int isDelete;
        public int shopId;
        /**
         * No lower bound is enforced, so setStock or a direct write can leave this negative.
         */
        public int stock;
        /**
         * updateDate is Object here while createDate is String. The same mix of date types appears
         * in the outer class.
         */
        public Object updateDate;
        public String updateUser;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsDes() {
            return goodsDes;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public int getGoodsJoinId() {
            return goodsJoinId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getGoodsScribingPrice() {
            return goodsScribingPrice;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getShopId() {
            return shopId;
        }

        public int getStock() {
            return stock;
        }

        public Object getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsDes(String goodsDes) {
            this.goodsDes = goodsDes;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsJoinId(int goodsJoinId) {
            this.goodsJoinId = goodsJoinId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsScribingPrice(double goodsScribingPrice) {
            this.goodsScribingPrice = goodsScribingPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        /**
         * Overwrites the count outright. It does not add to or subtract from the previous stock.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    /**
     * One line of an order, held in OrderBean.orderDetails. Quantities, prices and discounts are
     * stored values, never calculated from one another.
     */
    public static class OrderDetailsBean implements Serializable {

        /**
         * buyNum, unitPrice and totalAmount are not linked. With buyNum 3 and unitPrice 2.5,
         * totalAmount is not 7.5 unless a caller stores 7.5 in it.
         */
        public int buyNum;
        public String createDate;
        public String createUser;
        /**
         * The three discount fields are separate doubles. None of them is calculated from another
         * or from buyNum.
         */
        public double discountAllPrice;
        public double discountPrice;
        public double discountTotalPrice;
        public String goodsImg;
        public String goodsName;
        public int id;
        public int isDelete;
        public int isEvaluate;
        public String orderNo;
        /**
         * source is an int while sourceId is a String. They are set separately, and nothing checks
         * that they match.
         */
        public int source;
        public String sourceId;
        public double totalAmount;
        public double unitPrice;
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

        public double getDiscountAllPrice() {
            return discountAllPrice;
        }

        public double getDiscountPrice() {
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

        public int getIsEvaluate() {
            return isEvaluate;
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

        /**
         * Changes only the quantity. totalAmount and the discount totals keep their old values
         * until they are set too.
         */
        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDiscountAllPrice(double discountAllPrice) {
            this.discountAllPrice = discountAllPrice;
        }

        public void setDiscountPrice(double discountPrice) {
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

        /**
         * Stores the total exactly as passed, with no recomputation from buyNum and unitPrice.
         */
        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Changes only the unit price, which leaves any stored totals unchanged.
         */
        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        /**
         * Accepts any Object, including null. The serializability rule for the outer Object fields
         * applies here as well.
         */
        public void setUpdateDate(Object updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
