/*
 * Holds a reference to a list of goods rows. Unlike those rows, the holder itself is not
 * Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Row holding the goods sold with a course.
 */
public class CurriculumClassData {

    public List<CurriculumGoodssBean> curriculumGoodss;

    public List<CurriculumGoodssBean> getCurriculumGoodss() {
        return curriculumGoodss;
    }

    /**
     * The setter stores the given list itself, so later changes to that list show through this
     * holder.
     */
    public void setCurriculumGoodss(List<CurriculumGoodssBean> curriculumGoodss) {
        this.curriculumGoodss = curriculumGoodss;
    }
}
