package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * @describe：版权声明
 */
public class AgreementBean implements Serializable {
    public String copyright;//版权所有
    public String descs;
    public int id;
    /**
     * phone is a String, so leading zeros and symbols such as '+' are kept exactly as received.
     */
    public String  phone;
    public int  types;//类型

    public String getCopyright() {
        return copyright;
    }

    public String getDescs() {
        return descs;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getTypes() {
        return types;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypes(int types) {
        this.types = types;
    }
}
