/*
 * Serializable parameter bag for binding a phone. It holds the phone number, two code strings, a
 * token string, and int source and mobileSystem values, which callers fill through setters or
 * fields before use.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @data：绑定手机请求参数
 */
public class BindParams implements Serializable {

    public String phone;
    public String phoneCode;
    /**
     * phoneCode and code are separate strings with no relation enforced here; a caller must set
     * each one it needs, since unset ones stay null.
     */
    public String code;
    public int source;
    public String umengToken;
    public int mobileSystem;

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getCode() {
        return code;
    }

    public int getSource() {
        return source;
    }

    public String getUmengToken() {
        return umengToken;
    }

    public int getMobileSystem() {
        return mobileSystem;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setUmengToken(String umengToken) {
        this.umengToken = umengToken;
    }

    public void setMobileSystem(int mobileSystem) {
        this.mobileSystem = mobileSystem;
    }
}
