/*
 * Holds one list of LabelRecommentDataBean, exposed as a public field and through a plain getter
 * and setter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommonSystemBean {
    public List<LabelRecommentDataBean> labelRecommentData;

    /**
     * The only constructor, so no no-arg form exists; the list is stored as given, null included.
     */
    public RecommonSystemBean(List<LabelRecommentDataBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }

    public List<LabelRecommentDataBean> getLabelRecommentData() {
        return labelRecommentData;
    }

    public void setLabelRecommentData(List<LabelRecommentDataBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }
}
