/*
 * Wraps a code and a nested DataBean holding the new token string; both levels are read-only, and
 * neither is Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Reply of a token refresh.
 */
public class RefreshTokenBean {

    public int code;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String token;

        public String getToken() {
            return token;
        }
    }
}
