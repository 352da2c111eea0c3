/*
 * Carries one address request as plain public fields with one setter per field. Each setter only
 * assigns its own field, so writing the field directly has the same effect as calling its setter.
 * Nothing here checks, trims or fills a value, and there are no getters, so readers use the
 * fields.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Request to add or update a shipping address.
 */
public class AddAddressParams {

    public int id;
    public int userId;
    public String consignee;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * isDefault is an int flag, not a boolean. It is 0 until set, and its other values are chosen
     * by callers.
     */
    public int isDefault;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
