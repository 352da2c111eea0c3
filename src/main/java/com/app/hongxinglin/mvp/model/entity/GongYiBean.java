/*
 * Pairs a tool code and study name with a list of detail types. Everything is read-only through
 * getters.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A tool category with its detail types.
 */
public class GongYiBean implements Serializable {

    public String tooleCode;
    public String studyName;
    /**
     * detailTypes may be null.
     */
    public List<DetailTypesBean> detailTypes;

    public String getTooleCode() {
        return tooleCode;
    }

    public String getStudyName() {
        return studyName;
    }

    public List<DetailTypesBean> getDetailTypes() {
        return detailTypes;
    }

    public static class DetailTypesBean implements Serializable {

        /**
         * Each detail type carries its own studyCode next to its typeCode and typeName.
         */
        public String studyCode;
        public String typeCode;
        public String typeName;

        public String getStudyCode() {
            return studyCode;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
