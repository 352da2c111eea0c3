/*
 * Holds a list of LabelRecommentDataBean that is passed to the constructor and can later be
 * replaced through the setter or by direct field access.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommonFaceBean {

    /**
     * Stores the given list reference without copying it. Because this constructor is declared,
     * the class has no no-argument constructor.
     */
    public RecommonFaceBean(List<LabelRecommentDataBean> labelRecommentDataBeans) {
        this.labelRecommentData = labelRecommentDataBeans;
    }

    public List<LabelRecommentDataBean> labelRecommentData;

    public List<LabelRecommentDataBean> getLabelRecommentData() {
        return labelRecommentData;
    }

    public void setLabelRecommentData(List<LabelRecommentDataBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }
}
