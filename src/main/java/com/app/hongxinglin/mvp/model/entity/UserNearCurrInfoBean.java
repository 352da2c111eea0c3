/*
 * Describes the course studied most recently and the content item inside it: cover, names, codes
 * and the numeric category. It has getters only, so its values are set through the public fields,
 * and it implements Serializable, so it can be written with Java serialization.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The course the user studied most recently.
 */
public class UserNearCurrInfoBean implements Serializable {
    public String curriculumCover;
    public String curriculumName;
    public String contentName;
    public String contentCode;
    public String curriculumCode;
    public int curriculumCategory;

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
