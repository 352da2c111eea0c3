/*
 * Holds two result lists, curriculumInfos and teachers, as public fields with plain accessors.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class SearchResultBean {

    public List<CurriculumInfosBean> curriculumInfos;
    public List<TeachersBean> teachers;

    public List<CurriculumInfosBean> getCurriculumInfos() {
        return curriculumInfos;
    }

    /**
     * Returns the list typed as List<?>, so callers using the getter lose the TeachersBean element
     * type and must cast, while the public field keeps it.
     */
    public List<?> getTeachers() {
        return teachers;
    }

    public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
        this.curriculumInfos = curriculumInfos;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }
}
