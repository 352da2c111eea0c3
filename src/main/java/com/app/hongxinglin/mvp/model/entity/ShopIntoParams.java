/*
 * Only public fields, no accessors. The legal front, legal back and licence URLs each have a
 * yop-prefixed twin field, while doctorCertificate and teacherCertificate have none, so an image
 * change may need two fields updated.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A shop application, sent and loaded back with the same fields.
 */
public class ShopIntoParams implements Serializable {

    /**
     * 0 when unset, which a new application keeps until the field is written.
     */
    public int id;
    public int businessType;
    public String shopSignname;
    public String contactName;
    public String legallicenceNum;
    public String legalCode;
    public String legalMobile;
    public String legalFronturl;
    public String legalBackurl;
    public String yopLegalFronturl;
    public String yopLegalBackurl;
    public String doctorCertificate;
    public String teacherCertificate;
    public String licenceNum;
    public String licenceUrl;
    public String yoplicenceUrl;
    public String province;
    public String city;
    public String area;
    public String address;
}
