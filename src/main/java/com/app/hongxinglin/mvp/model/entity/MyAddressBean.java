/*
 * Holds one address with its owner userId. Every field except userId and isDefault has a setter,
 * so an address can be built or edited on the client, while the owner and the default status are
 * read only through getters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A shipping address. isDefault is 1 for the default one; first marks the address taken from
 * the user's profile.
 */
public class MyAddressBean implements Serializable {

    /**
     * 0 until set, so an address built through setters reads id 0 until setId is called.
     */
    public int id;
    public int userId;
    public String consignee;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * An int flag, not a boolean; compare with 1, since a new object reads 0.
     */
    public int isDefault;
    /**
     * Separate from isDefault and not tied to it, so one address can carry either flag, both or
     * neither.
     */
    public boolean first;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
