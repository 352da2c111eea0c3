package com.app.hongxinglin.mvp.model.entity;

/**
 * A push message whose custom part is JSON text.
 */
public class UMCostormBean {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        public String custom;

        public String getCustom() {
            return custom;
        }
    }
}
