/*
 * Holds a user's id, nick name and head image url, all set by the constructor.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A user row.
 */
public class User {

    public int id;
    public String nickName;
    public String headUrl;

    public User(int id, String nickName, String headUrl) {
        this.id = id;
        this.nickName = nickName;
        this.headUrl = headUrl;
    }
}
