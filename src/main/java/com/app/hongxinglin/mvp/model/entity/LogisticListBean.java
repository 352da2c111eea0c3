/*
 * Read-only holder of a shipment's tracking number, carrier, receiver and project name.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A shipment of the user.
 */
public class LogisticListBean implements Serializable {

    public String expressNo;
    public String expressCompany;
    public String receiptName;
    public String projectName;

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public String getProjectName() {
        return projectName;
    }
}
