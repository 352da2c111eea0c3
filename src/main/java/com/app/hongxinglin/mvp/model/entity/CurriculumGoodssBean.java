/*
 * Read-only holder of a goods item's name, image and two prices.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A goods item sold with a course.
 */
public class CurriculumGoodssBean implements Serializable {

    public String goodsName;
    public String goodsImg;
    public double goodsPrice;
    /**
     * goodsScribingPrice is a second price kept beside goodsPrice. Both are doubles, so round them
     * before display.
     */
    public double goodsScribingPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsScribingPrice() {
        return goodsScribingPrice;
    }
}
