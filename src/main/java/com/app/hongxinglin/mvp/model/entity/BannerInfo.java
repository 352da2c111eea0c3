/*
 * Serializable wrapper around one AdvertBean list, kept by reference exactly as passed to the
 * constructor or setter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class BannerInfo implements Serializable {
    public List<AdvertBean> list;

    public  BannerInfo(List<AdvertBean> list){
        this.list =list;
    }

    public List<AdvertBean> getList() {
        return list;
    }

    public void setList(List<AdvertBean> list) {
        this.list = list;
    }
}
