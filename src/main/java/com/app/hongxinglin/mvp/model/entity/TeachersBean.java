/*
 * Read-only teacher record: id, name, head image URL and introduction text; it is Serializable and
 * is the element type of TeachersDataBean's list.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A teacher.
 */
public class TeachersBean implements Serializable {

    public int id;
    public String teacherName;
    public String headUrl;
    public String teacherIntroduce;

    public int getId() {
        return id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }
}
