/*
 * Holds a mutable name and count pair. It is not Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * A named count of a bar chart.
 */
public class MassageBean {

    public String name;
    /**
     * count defaults to 0 until set.
     */
    public int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
