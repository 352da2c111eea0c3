/*
 * Collects an open id, a phone number and three integer codes into one object, each settable
 * through its public field or a setter. Int codes that are never set read 0, which cannot be told
 * apart from an explicit 0.
 */
package com.app.hongxinglin.mvp.model.entity;

public class ReBindParams {

    public String openId;
    public int source;
    public int sourceType;
    /**
     * Held as a String, so leading zeros or a plus sign are kept exactly as given.
     */
    public String phone;
    public int mobileSystem;

    public int getMobileSystem() {
        return mobileSystem;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    public int getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setMobileSystem(int mobileSystem) {
        this.mobileSystem = mobileSystem;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
