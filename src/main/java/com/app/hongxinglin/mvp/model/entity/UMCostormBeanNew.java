package com.app.hongxinglin.mvp.model.entity;

/**
 * A push message whose custom part is an object.
 */
public class UMCostormBeanNew {

    public BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        public UMMessageBean custom;

        public UMMessageBean getCustom() {
            return custom;
        }
    }
}
