/*
 * Holds one CurriculumInfosBean for a header. The holder is not Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Header row of a course page.
 */
public class HeaderData {

    /**
     * The field named columnDetailBean holds a CurriculumInfosBean, and the setter stores the
     * reference it is given.
     */
    public CurriculumInfosBean columnDetailBean;

    public CurriculumInfosBean getColumnDetailBean() {
        return columnDetailBean;
    }

    public void setColumnDetailBean(CurriculumInfosBean columnDetailBean) {
        this.columnDetailBean = columnDetailBean;
    }
}
