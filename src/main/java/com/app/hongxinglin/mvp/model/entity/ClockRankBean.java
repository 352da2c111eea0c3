/*
 * Splits a ranking into the user's own entry (mySort), the ranked rows wrapped one level deeper in
 * sortVoList, and a joinCount. Every part may be null or zero until filled. Callers reach the rows
 * through getSortVoList().getData().
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking of a clock-in or medical-case activity: the user's own place and the ranked rows.
 */
public class ClockRankBean implements Serializable {

    public MySortBean mySort;
    /**
     * The rows need two lookups, and either level can be null.
     */
    public SortVoListBean sortVoList;
    /**
     * joinCount is stored on its own. It need not equal the number of rows in sortVoList.
     */
    public int joinCount;

    public MySortBean getMySort() {
        return mySort;
    }

    public SortVoListBean getSortVoList() {
        return sortVoList;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public static class MySortBean implements Serializable {

        /**
         * sort is the user's place as an int.
         */
        public int sort;
        /**
         * mateData is held as a String, with no numeric conversion.
         */
        public String mateData;
        public String headUrl;

        public int getSort() {
            return sort;
        }

        public String getMateData() {
            return mateData;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }

    public static class SortVoListBean implements Serializable {

        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Shares sort, mateData and headUrl with MySortBean but is a separate class, and it adds
         * userId and nickName for each ranked row.
         */
        public static class DataBean implements Serializable {

            public int sort;
            public int userId;
            public String mateData;
            public String nickName;
            public String headUrl;

            public int getSort() {
                return sort;
            }

            public int getUserId() {
                return userId;
            }

            public String getMateData() {
                return mateData;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
