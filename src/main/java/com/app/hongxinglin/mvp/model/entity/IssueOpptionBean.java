/*
 * Holds two lists of option entries, dean_mail_project and dean_mail_type, whose element classes
 * have identical fields (createTime, dict, id, label, sort, value) and plain getters and setters.
 * The outer class and both nested classes implement Serializable without declaring a
 * serialVersionUID. The runtime therefore derives one from the class shape, so adding, removing or
 * retyping a field makes earlier serialized copies unreadable.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class IssueOpptionBean implements Serializable {
    /**
     * java.util.List is not itself Serializable, so serializing this object succeeds only when the
     * list instances assigned here are serializable implementations.
     */
    public List<DeanMailProjectBean> dean_mail_project;
    public List<DeanMailTypeBean> dean_mail_type;

    public List<DeanMailProjectBean> getDean_mail_project() {
        return dean_mail_project;
    }

    public List<DeanMailTypeBean> getDean_mail_type() {
        return dean_mail_type;
    }

    public void setDean_mail_project(List<DeanMailProjectBean> dean_mail_project) {
        this.dean_mail_project = dean_mail_project;
    }

    public void setDean_mail_type(List<DeanMailTypeBean> dean_mail_type) {
        this.dean_mail_type = dean_mail_type;
    }

    public static class DeanMailProjectBean implements Serializable {


        public String createTime;
        /**
         * Declared as Object, so serialization throws NotSerializableException if the value stored
         * here at runtime is not serializable. Callers reading it must check its type before
         * casting.
         */
        public Object dict;
        public int id;
        public String label;   //内容 项目
        /**
         * sort is a String, so comparing entries by it orders them lexically, e.g. "10" before
         * "9", unless the value is parsed first.
         */
        public String sort;
        public String value;

        public String getCreateTime() {
            return createTime;
        }

        public Object getDict() {
            return dict;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getSort() {
            return sort;
        }

        public String getValue() {
            return value;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDict(Object dict) {
            this.dict = dict;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same fields and Serializable contract as DeanMailProjectBean, but a separate type, so
     * entries cannot be moved between the two lists.
     */
    public static class DeanMailTypeBean implements Serializable {

        public String createTime;
        public Object dict;
        public int id;
        public String label;
        public String sort;
        public String value;

        public String getCreateTime() {
            return createTime;
        }

        public Object getDict() {
            return dict;
        }

        public int getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getSort() {
            return sort;
        }

        public String getValue() {
            return value;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDict(Object dict) {
            this.dict = dict;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
