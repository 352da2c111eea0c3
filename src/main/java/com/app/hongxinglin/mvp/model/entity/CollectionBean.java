/*
 * Wraps a page of collected courses. Each row is a read-only Serializable record.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's collected courses.
 */
public class CollectionBean implements Serializable {

    /**
     * data is null until assigned.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * shopId is an int, while curriculumCode is a String identifier held alongside it.
         */
        public int shopId;
        public String curriculumCode;
        public String curriculumName;
        public String curriculumCover;
        public int curriculumCategory;
        /**
         * enrollStartDate stays unparsed text.
         */
        public String enrollStartDate;
        public int sellMethod;
        /**
         * sellPrice is a double, so amounts such as 0.1 are not exact in binary. Round before
         * showing or comparing them.
         */
        public double sellPrice;
        public int studyNum;
        /**
         * systemRecommendNum and studyNum are separate counts, and nothing here relates them.
         */
        public int systemRecommendNum;

        public int getShopId() {
            return shopId;
        }

        public String getCurriculumCode() {
            return curriculumCode;
        }

        public String getCurriculumName() {
            return curriculumName;
        }

        public String getCurriculumCover() {
            return curriculumCover;
        }

        public int getCurriculumCategory() {
            return curriculumCategory;
        }

        public String getEnrollStartDate() {
            return enrollStartDate;
        }

        public int getSellMethod() {
            return sellMethod;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public int getSystemRecommendNum() {
            return systemRecommendNum;
        }
    }
}
