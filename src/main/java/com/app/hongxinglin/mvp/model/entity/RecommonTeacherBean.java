/*
 * Same shape as RecommonSystemBean: one public LabelRecommentDataBean list with a plain getter and
 * setter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class RecommonTeacherBean {
    public List<LabelRecommentDataBean> labelRecommentData;

    /**
     * The only constructor, so callers must always pass a list; it is stored as given, null
     * included.
     */
    public RecommonTeacherBean(List<LabelRecommentDataBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }

    public List<LabelRecommentDataBean> getLabelRecommentData() {
        return labelRecommentData;
    }

    public void setLabelRecommentData(List<LabelRecommentDataBean> labelRecommentData) {
        this.labelRecommentData = labelRecommentData;
    }
}
