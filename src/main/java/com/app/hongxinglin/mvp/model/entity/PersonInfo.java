package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user, kept as JSON by PrefsManager.
 */
public class PersonInfo implements Serializable {

    public int id;
    public String phone;
    public String headUrl;
    public String nickName;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
