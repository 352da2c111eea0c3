package com.app.hongxinglin.mvp.model.entity;

/**
 * A selectable meridian or acupoint name.
 */
public class JingLuoSelectBean {

    public String name;
    public boolean isSelect;
}
