/*
 * Serializable holder for one list of AdvertBean items; the list is stored as given, with no copy
 * or null check, and the public field and both accessors reach the same reference.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AdverResultBean implements Serializable {
   public List<AdvertBean> advertBeanList;

    public AdverResultBean(List<AdvertBean> advertBeanList) {
        this.advertBeanList = advertBeanList;
    }

    public List<AdvertBean> getAdvertBeanList() {
        return advertBeanList;
    }

    public void setAdvertBeanList(List<AdvertBean> advertBeanList) {
        this.advertBeanList = advertBeanList;
    }
}
