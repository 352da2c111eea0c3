/*
 * Models a two-level tree of typed entries, each with codes, names, descriptive text, a sort key,
 * a delete flag and a list of pulse entries, where a top-level entry holds a typed list of
 * SubordinateTypesBean children. Values enter through the public fields or setters and leave
 * through the getters; no method computes, copies or checks anything. Typing stops one level down:
 * a child's own subordinateTypes and both levels' idxStudyAcupointDetails are List<?>, so deeper
 * elements need a check and a cast. Two distinct StudyPulseBean classes exist, and which one a
 * list holds depends on the level it hangs from.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class WuXingBean {

    /**
     * updateTime is declared Object while createTime is a String, so code reading updateTime must
     * check its runtime type before using it as text or a number.
     */
    public Object updateTime;
    public String meridianProperties;
    public String meridianDescs;
    public String internationalCode;
    /**
     * Elements here are the top-level WuXingBean.StudyPulseBean, which has no isCheck flag.
     */
    public List<StudyPulseBean> studyPulse;
    public int id;
    public String studyCode;
    public String ftypeCode;
    public String typeName;
    public String createTime;
    public String schemeCode;
    /**
     * typeLevel, sort, id and isDelete are ints that read 0 until set; none of them is checked
     * against the nesting depth or the order of any list.
     */
    public int typeLevel;
    /**
     * The only typed link to the next level; the list reference passed to the setter is kept as
     * is, so later changes to that list show through getSubordinateTypes.
     */
    public List<SubordinateTypesBean> subordinateTypes;
    public int sort;
    public String typeCode;
    public String typeExplain;
    public String symptom;
    /**
     * The element type is left open, so each element must pass an instanceof check and a cast
     * before use.
     */
    public List<?> idxStudyAcupointDetails;
    public int isDelete;

    public String getCreateTime() {
        return createTime;
    }

    public String getFtypeCode() {
        return ftypeCode;
    }

    public int getId() {
        return id;
    }

    public List<?> getIdxStudyAcupointDetails() {
        return idxStudyAcupointDetails;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMeridianDescs() {
        return meridianDescs;
    }

    public String getMeridianProperties() {
        return meridianProperties;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public int getSort() {
        return sort;
    }

    public String getStudyCode() {
        return studyCode;
    }

    /**
     * Returns the stored list itself, not a copy, or null when none was set; adding to it changes
     * this bean.
     */
    public List<StudyPulseBean> getStudyPulse() {
        return studyPulse;
    }

    /**
     * Returns the stored child list or null; an empty list and an unset field are different states
     * a caller must test separately.
     */
    public List<SubordinateTypesBean> getSubordinateTypes() {
        return subordinateTypes;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeExplain() {
        return typeExplain;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public String getTypeName() {
        return typeName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFtypeCode(String ftypeCode) {
        this.ftypeCode = ftypeCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts a list of any element type, so nothing stops unrelated objects from being mixed in
     * it.
     */
    public void setIdxStudyAcupointDetails(List<?> idxStudyAcupointDetails) {
        this.idxStudyAcupointDetails = idxStudyAcupointDetails;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMeridianDescs(String meridianDescs) {
        this.meridianDescs = meridianDescs;
    }

    public void setMeridianProperties(String meridianProperties) {
        this.meridianProperties = meridianProperties;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStudyCode(String studyCode) {
        this.studyCode = studyCode;
    }

    /**
     * Keeps the caller's list reference; passing null clears the field.
     */
    public void setStudyPulse(List<StudyPulseBean> studyPulse) {
        this.studyPulse = studyPulse;
    }

    public void setSubordinateTypes(List<SubordinateTypesBean> subordinateTypes) {
        this.subordinateTypes = subordinateTypes;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeExplain(String typeExplain) {
        this.typeExplain = typeExplain;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Pulse entry for the top level. Its sort is a String, unlike the int sort of WuXingBean, so
     * numeric ordering needs parsing first; a plain string comparison puts "10" before "9".
     */
    public static class StudyPulseBean {
        public String sort;
        public String createTime;
        public int id;
        public String pulseValue;
        public int isDelete;
        public String typeName;
        public String typeCode;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getPulseValue() {
            return pulseValue;
        }

        public String getSort() {
            return sort;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPulseValue(String pulseValue) {
            this.pulseValue = pulseValue;
        }

        /**
         * Takes the sort key as text and stores it without parsing, so a non-numeric string is
         * accepted.
         */
        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * Child entry with the same nineteen field names as WuXingBean, differing in two types:
     * subordinateTypes is List<?> instead of a typed list, and studyPulse holds this class's own
     * nested StudyPulseBean.
     */
    public static class SubordinateTypesBean {
        public Object updateTime;
        public String meridianProperties;
        public String meridianDescs;
        public String internationalCode;
        /**
         * Inside this class the simple name StudyPulseBean resolves to
         * SubordinateTypesBean.StudyPulseBean, which shadows the outer one, so an element from
         * here cannot be assigned to a WuXingBean.StudyPulseBean variable, nor the reverse.
         */
        public List<StudyPulseBean> studyPulse;
        public int id;
        public String ftypeCode;
        public String typeName;
        public String studyCode;
        public String createTime;
        public String schemeCode;
        public int typeLevel;
        /**
         * Untyped, unlike the parent's list; any further children stored here must each be checked
         * and cast, and this class states no element type for them.
         */
        public List<?> subordinateTypes;
        public int sort;
        public String typeCode;
        public String typeExplain;
        public String symptom;
        public List<?> idxStudyAcupointDetails;
        public int isDelete;

        public String getCreateTime() {
            return createTime;
        }

        public String getFtypeCode() {
            return ftypeCode;
        }

        public int getId() {
            return id;
        }

        public List<?> getIdxStudyAcupointDetails() {
            return idxStudyAcupointDetails;
        }

        public String getInternationalCode() {
            return internationalCode;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getMeridianDescs() {
            return meridianDescs;
        }

        public String getMeridianProperties() {
            return meridianProperties;
        }

        public String getSchemeCode() {
            return schemeCode;
        }

        public int getSort() {
            return sort;
        }

        public String getStudyCode() {
            return studyCode;
        }

        /**
         * Returns elements of the inner StudyPulseBean type, the one that carries isCheck.
         */
        public List<StudyPulseBean> getStudyPulse() {
            return studyPulse;
        }

        /**
         * Returns List<?>, so elements can be read only as Object without a cast, and only null
         * can be added through this reference.
         */
        public List<?> getSubordinateTypes() {
            return subordinateTypes;
        }

        public String getSymptom() {
            return symptom;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeExplain() {
            return typeExplain;
        }

        public int getTypeLevel() {
            return typeLevel;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFtypeCode(String ftypeCode) {
            this.ftypeCode = ftypeCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdxStudyAcupointDetails(List<?> idxStudyAcupointDetails) {
            this.idxStudyAcupointDetails = idxStudyAcupointDetails;
        }

        public void setInternationalCode(String internationalCode) {
            this.internationalCode = internationalCode;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMeridianDescs(String meridianDescs) {
            this.meridianDescs = meridianDescs;
        }

        public void setMeridianProperties(String meridianProperties) {
            this.meridianProperties = meridianProperties;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStudyCode(String studyCode) {
            this.studyCode = studyCode;
        }

        public void setStudyPulse(List<StudyPulseBean> studyPulse) {
            this.studyPulse = studyPulse;
        }

        public void setSubordinateTypes(List<?> subordinateTypes) {
            this.subordinateTypes = subordinateTypes;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeExplain(String typeExplain) {
            this.typeExplain = typeExplain;
        }

        public void setTypeLevel(int typeLevel) {
            this.typeLevel = typeLevel;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Same fields as the top-level pulse entry plus isCheck, so only pulse entries reached
         * through a child entry can carry a checked state.
         */
        public static class StudyPulseBean {
            public String sort;
            public String createTime;
            public int id;
            public String pulseValue;
            public int isDelete;
            public String typeName;
            public String typeCode;
            /**
             * isCheck starts false and changes only through setCheck or direct assignment; it is
             * read with isCheck().
             */
            public boolean isCheck;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getPulseValue() {
                return pulseValue;
            }

            public String getSort() {
                return sort;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public String getTypeName() {
                return typeName;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setPulseValue(String pulseValue) {
                this.pulseValue = pulseValue;
            }

            /**
             * sort is a String here as well, matching the outer pulse entry rather than the int
             * sort of the child entry that owns this list.
             */
            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
