/*
 * Wraps one list of OrderBean.GoodsBean in curriculumGoodss; the setter stores the caller's list
 * object itself, so later edits to that list show here.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Row holding the goods of an order.
 */
public class OrderGoodsData {

    public List<OrderBean.GoodsBean> curriculumGoodss;

    public List<OrderBean.GoodsBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    public void setCurriculumGoodss(List<OrderBean.GoodsBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
