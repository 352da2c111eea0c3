/*
 * Wraps one CurriculumInfosBean list, named curriculumInfosBeans here rather than curriculumInfos
 * as in the other classes, as a public field with a plain getter and setter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class SnapeClassBean {

    public List<CurriculumInfosBean> curriculumInfosBeans;

    public List<CurriculumInfosBean> getCurriculumInfosBeans() {
        return curriculumInfosBeans;
    }

    public void setCurriculumInfosBeans(List<CurriculumInfosBean> curriculumInfosBeans) {
        this.curriculumInfosBeans = curriculumInfosBeans;
    }
}
