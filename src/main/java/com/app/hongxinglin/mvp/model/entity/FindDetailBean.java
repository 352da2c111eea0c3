/*
 * Pairs two text values, name and nameDesc, each a public field with a plain getter and setter;
 * both stay null until assigned.
 */
package com.app.hongxinglin.mvp.model.entity;

public class FindDetailBean {
    public String name;
    public String nameDesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public void setNameDesc(String nameDesc) {
        this.nameDesc = nameDesc;
    }
}
