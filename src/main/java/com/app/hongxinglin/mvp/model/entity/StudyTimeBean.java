/*
 * Holds three int counters, todayStudy, continuousStudy and completeCurriculum, as public fields
 * with plain getters and setters.
 */
package com.app.hongxinglin.mvp.model.entity;

public class StudyTimeBean {

    /**
     * Each counter starts at 0, and its setter stores any int, negative values included, without
     * checks.
     */
    public int todayStudy;
    public int continuousStudy;
    public int completeCurriculum;

    public int getTodayStudy() {
        return todayStudy;
    }

    public int getContinuousStudy() {
        return continuousStudy;
    }

    public int getCompleteCurriculum() {
        return completeCurriculum;
    }

    public void setTodayStudy(int todayStudy) {
        this.todayStudy = todayStudy;
    }

    public void setContinuousStudy(int continuousStudy) {
        this.continuousStudy = continuousStudy;
    }

    public void setCompleteCurriculum(int completeCurriculum) {
        this.completeCurriculum = completeCurriculum;
    }
}
