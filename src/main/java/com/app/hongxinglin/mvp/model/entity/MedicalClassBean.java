/*
 * Groups case types under the parent name pname; each TypesListBean pairs a type id with its
 * display name.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of medical case types.
 */
public class MedicalClassBean implements Serializable {

    public String pname;
    public List<TypesListBean> typesList;

    public String getPname() {
        return pname;
    }

    public List<TypesListBean> getTypesList() {
        return typesList;
    }

    /**
     * Read-only through getters; it is nested static and Serializable, so a whole group, list
     * included, serializes with its parent.
     */
    public static class TypesListBean implements Serializable {

        public int id;
        public String medicalName;

        public int getId() {
            return id;
        }

        public String getMedicalName() {
            return medicalName;
        }
    }
}
