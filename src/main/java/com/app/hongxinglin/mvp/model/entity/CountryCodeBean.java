package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A country dialling code. showLetter is 1 on the first row of a letter group.
 */
public class CountryCodeBean implements Serializable {

    public int id;
    public String countryCode;
    public String countryEn;
    public String countryName;
    public String firstLetter;
    public int showLetter;
}
