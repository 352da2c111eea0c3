/*
 * Groups courses under a named study type. It holds a code, a display name, a sort key, a delete
 * flag and audit fields, plus a list of CurriculumInfosBean that can themselves contain study
 * types again.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CurriculumStudyTypesBean implements Serializable {
        public int id;
        public String curriculumCode;
        public String typeName;
        /**
         * This is only an ordering key; the class never sorts anything by it.
         */
        public int sort;
        /**
         * Stored as received, and nothing in this class filters entries by this flag.
         */
        public int isDelete;
        public String createUser;
        public String createDate;
        public String updateUser;
        /**
         * Typed Object, unlike createDate, which is a String, so readers must check the runtime
         * type before use; it may be null.
         */
        public Object updateDate;
        public List<CurriculumInfosBean> curriculumInfos;

        /**
         * Returns the stored list itself, not a copy; it is null when no courses are attached.
         */
        public List<CurriculumInfosBean> getCurriculumInfos() {
                return curriculumInfos;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through here.
         */
        public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
                this.curriculumInfos = curriculumInfos;
        }

        public int getId() {
                return id;
        }

        public void setId(int id) {
                this.id = id;
        }

        public String getCurriculumCode() {
                return curriculumCode;
        }

        public void setCurriculumCode(String curriculumCode) {
                this.curriculumCode = curriculumCode;
        }

        public String getTypeName() {
                return typeName;
        }

        public void setTypeName(String typeName) {
                this.typeName = typeName;
        }

        public int getSort() {
                return sort;
        }

        public void setSort(int sort) {
                this.sort = sort;
        }

        public int getIsDelete() {
                return isDelete;
        }

        public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
        }

        public String getCreateUser() {
                return createUser;
        }

        public void setCreateUser(String createUser) {
                this.createUser = createUser;
        }

        public String getCreateDate() {
                return createDate;
        }

        public void setCreateDate(String createDate) {
                this.createDate = createDate;
        }

        public String getUpdateUser() {
                return updateUser;
        }

        public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
        }

        public Object getUpdateDate() {
                return updateDate;
        }

        public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
        }
}
