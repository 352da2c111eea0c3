/*
 * Carries nine text values as one record, each exposed both as a public field and through a getter
 * and setter pair that do no validation. Every field is a String, including timeStamp, so any
 * numeric parsing or formatting is left to the caller.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PayOrderBean {

    public String appId;
    public String nonceStr;
    /**
     * The accessors getPackages and setPackages match this field name exactly, so name-based
     * property mapping sees it as packages.
     */
    public String packages;
    public String partnerid;
    public String path;
    public String paySign;
    public String prepayid;
    public String signType;
    /**
     * Kept as text, so nothing parses it here; a blank or non-numeric value is stored and returned
     * unchanged.
     */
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

    public String getPath() {
        return path;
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

    public void setPath(String path) {
        this.path = path;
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
