/*
 * Wraps a page of rows in a single data list. Both the page and each row are Serializable, so
 * either can be handed on whole. All members are read through getters, and none are set here.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of clock-in (or medical-case) activities.
 */
public class ClockListBean implements Serializable {

    /**
     * data stays null until assigned, so callers should check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each row is Serializable on its own, so a single row can be passed without its page.
     */
    public static class DataBean implements Serializable {

        public int id;
        public String activityTitle;
        public String curriculumCode;
        /**
         * downTime is kept as raw text. No date parsing happens here.
         */
        public String downTime;
        public String imagePath;
        /**
         * partakeNum and punchNum are two independent counts, and neither is computed from the
         * other.
         */
        public int partakeNum;
        public int punchNum;
        public int status;

        public int getId() {
            return id;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public String getDownTime() {
            return downTime;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getPartakeNum() {
            return partakeNum;
        }

        public int getPunchNum() {
            return punchNum;
        }

        public int getStatus() {
            return status;
        }
    }
}
