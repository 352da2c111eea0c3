/*
 * Holds the user's id, phone, code, head image, nickname and a MyAddressBean; only phone and code
 * have setters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user, kept as JSON by PrefsManager.
 */
public class PersonInfo implements Serializable {

    public int id;
    public String phone;
    /**
     * Write-only through setCode; there is no getter, so it is read from the field directly.
     */
    public String code;
    public String headUrl;
    public String nickName;
    /**
     * A MyAddressBean, which is Serializable, so the address serializes together with the user.
     */
    public MyAddressBean userAddress;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public MyAddressBean getUserAddress() {
        return userAddress;
    }
}
