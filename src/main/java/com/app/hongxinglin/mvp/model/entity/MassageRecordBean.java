/*
 * Wraps a page of record rows, each holding an id, a question name and a creation time.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a patient's massage records.
 */
public class MassageRecordBean implements Serializable {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * id is an int that identifies the row.
         */
        public int id;
        public String questionName;
        public String createTime;

        public int getId() {
            return id;
        }

        public String getQuestionName() {
            return questionName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
