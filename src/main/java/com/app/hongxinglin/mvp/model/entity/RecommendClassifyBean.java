/*
 * Wraps a list of TypeRecommentDataBean that is supplied through the constructor and read back by
 * its getter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommendClassifyBean {

    /**
     * Stores the caller's list reference, not a copy. Because this constructor is declared, the
     * class has no no-argument constructor.
     */
    public RecommendClassifyBean(List<TypeRecommentDataBean> typeRecommentDataBeans){
        this.typeRecommentDataBeans = typeRecommentDataBeans;
    }
    public List<TypeRecommentDataBean> typeRecommentDataBeans;
    public List<TypeRecommentDataBean> getTypeRecommentDataBeans() {
        return typeRecommentDataBeans;
    }

}
