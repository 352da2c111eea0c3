/*
 * Read-only holder of a sign-in reply: the user id, token and phone.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Reply of a sign-in.
 */
public class LoginInfoBean implements Serializable {

    public int id;
    public String token;
    public String phone;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
