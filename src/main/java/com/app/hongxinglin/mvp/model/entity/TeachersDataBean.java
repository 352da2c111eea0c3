package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Row of a course's teachers.
 */
public class TeachersDataBean {

    public List<TeachersBean> teachers;

    public List<TeachersBean> getTeachers() {
        return teachers;
    }
}
