/*
 * Write-only request: four setters fill the phone, two source ints and a country code, and nothing
 * reads them back.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Request for a verification code sent by SMS.
 */
public class SendCodeData {

    public String sendPhone;
    public int source;
    public int sourceType;
    /**
     * An int, so a country code with leading zeros cannot keep them; it reads 0 if never set.
     */
    public int countryCode;

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }
}
