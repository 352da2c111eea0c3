/*
 * Read-only holder of one case. The same type fills IllnessFileBean.medicalSearchVos.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * One of the user's own medical cases.
 */
public class MeddicalMyBean implements Serializable {

    public int id;
    public String complaint;
    /**
     * createTime stays unparsed text.
     */
    public String createTime;
    public String wmDiseaseName;

    public int getId() {
        return id;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWmDiseaseName() {
        return wmDiseaseName;
    }
}
