/*
 * Holds two independent recommendation lists, one of types and one of labels, read through
 * getters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Home page recommendations: course types and labelled course rows.
 */
public class MainRecomendBean implements Serializable {

    /**
     * Either list may be null, and they are not linked to each other.
     */
    public List<TypeRecommentDataBean> typeRecommentData;
    public List<LabelRecommentDataBean> labelRecommentData;

    public List<TypeRecommentDataBean> getTypeRecommentData() {
        return typeRecommentData;
    }

    public List<LabelRecommentDataBean> getLabelRecommentData() {
        return labelRecommentData;
    }
}
