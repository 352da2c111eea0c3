package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The course the user studied most recently.
 */
public class UserNearCurrInfoBean implements Serializable {

    private String curriculumCover;
    private String curriculumName;
    private String contentName;
    private String contentCode;
    private String curriculumCode;
    private int curriculumCategory;

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getCurriculumCategory() {
        return curriculumCategory;
    }
}
