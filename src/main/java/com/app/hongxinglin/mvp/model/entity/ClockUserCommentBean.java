/*
 * Holds a page of comments, the total count and a "my" flag. total and my have setters, while rows
 * come only through getData().
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments, with the total count and whether the commented item is the user's own.
 */
public class ClockUserCommentBean implements Serializable {

    /**
     * total is independent of data's size, so a page may hold fewer rows than total.
     */
    public int total;
    /**
     * my has a setter but no getter, so it is read through the field.
     */
    public boolean my;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMy(boolean my) {
        this.my = my;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each comment row is Serializable and read-only.
     */
    public static class DataBean implements Serializable {

        public String comment;
        /**
         * Rows carry both commentTime and createTime as separate strings.
         */
        public String commentTime;
        public String createTime;
        public String headImg;
        public String nickName;

        public String getComment() {
            return comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
