package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the rows in data, the page number and the total row count.
 */
public class PageBean<T> implements Serializable {

    public List<T> data;
    public int page;
    public int total;

    public List<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }
}
