package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A country dialling code. showLetter is 1 on the first row of a letter group. Beans sort by
 * firstLetter, which must be set on both sides before sorting.
 */
public class CountryCodeBean implements Serializable, Comparable<CountryCodeBean> {

    public int id;
    public String countryCode;
    public String countryEn;
    public String countryName;
    public String firstLetter;
    public int showLetter;

    @Override
    public int compareTo(CountryCodeBean other) {
        return firstLetter.compareTo(other.firstLetter);
    }
}
