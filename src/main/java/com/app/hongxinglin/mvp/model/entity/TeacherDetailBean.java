/*
 * Holds a flat set of fields, location, login and contact strings, flags, ids and audit strings,
 * plus a list of nested ShopCurriculumTypesBean records, each of which carries its own
 * CurriculumInfosBean list. Every field is public with a getter and setter that only read or write
 * it, so code can use either path and both see the same value. Nothing is validated: reference
 * fields may be null and ints stay 0 until set.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class TeacherDetailBean {

    public String province;
    public String city;
    /**
     * joinTeacherId and labelJoinId are plain ints; the class checks no link between them and any
     * other record.
     */
    public int joinTeacherId;
    public String createDate;
    public String teacherIntroduce;
    public int labelJoinId;
    /**
     * isDisable, isRecommend and isDelete are ints rather than booleans, and any int value is
     * stored.
     */
    public int isDisable;
    public String area;
    public String createUser;
    public String updateDate;
    public String loginName;
    public String password;
    /**
     * sex is a free String with no set of allowed values.
     */
    public String sex;
    public String shopName;
    public int sort;
    /**
     * phone is a String, so leading zeros or a plus sign are kept as given.
     */
    public String phone;
    public String headUrl;
    public int isRecommend;
    public String updateUser;
    public String teacherName;
    /**
     * shopId and shopName are separate fields; setting one does not update the other.
     */
    public int shopId;
    /**
     * id defaults to 0, the same as a stored 0, so an unset id cannot be told from one set to 0.
     */
    public int id;
    public int isDelete;
    /**
     * Holds the nested records below; the setter stores the passed list itself, so later edits to
     * that list show here.
     */
    public List<ShopCurriculumTypesBean> shopCurriculumTypes;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getJoinTeacherId() {
        return joinTeacherId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public int getLabelJoinId() {
        return labelJoinId;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public String getArea() {
        return area;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }

    public String getSex() {
        return sex;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSort() {
        return sort;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getShopId() {
        return shopId;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's contents.
     */
    public List<ShopCurriculumTypesBean> getShopCurriculumTypes() {
        return shopCurriculumTypes;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setJoinTeacherId(int joinTeacherId) {
        this.joinTeacherId = joinTeacherId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setTeacherIntroduce(String teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public void setLabelJoinId(int labelJoinId) {
        this.labelJoinId = labelJoinId;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setShopCurriculumTypes(List<ShopCurriculumTypesBean> shopCurriculumTypes) {
        this.shopCurriculumTypes = shopCurriculumTypes;
    }

    /**
     * A static nested class, so instances need no enclosing TeacherDetailBean and can be built and
     * passed on their own.
     */
    public static class ShopCurriculumTypesBean {

        /**
         * Follows the same plain pattern as the outer class: public fields with getters and
         * setters that only read or write them.
         */
        public int id;
        public int shopId;
        /**
         * typeCode and typeName are free Strings; no uniqueness or format is checked.
         */
        public String typeCode;
        public String typeName;
        /**
         * pid is a plain int with no check against any other record's id.
         */
        public int pid;
        public String typeExplain;
        public int isRecommend;
        public String createDate;
        public String createUser;
        public String updateDate;
        public String updateUser;
        public int isDelete;
        /**
         * source and sort are unrestricted ints; ordering by sort is left to callers.
         */
        public int source;
        public int sort;
        /**
         * The element type is unknown, so elements read back only as Object and only null can be
         * added through this reference.
         */
        public List<?> children;
        /**
         * The same CurriculumInfosBean list type that ShopClassBean uses, stored by reference like
         * the other lists.
         */
        public List<CurriculumInfosBean> curriculumInfos;

        public int getId() {
            return id;
        }

        public int getShopId() {
            return shopId;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getPid() {
            return pid;
        }

        public String getTypeExplain() {
            return typeExplain;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getSource() {
            return source;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Returns the wildcard list unchanged; callers must cast its elements to use them.
         */
        public List<?> getChildren() {
            return children;
        }

        public List<CurriculumInfosBean> getCurriculumInfos() {
            return curriculumInfos;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setTypeExplain(String typeExplain) {
            this.typeExplain = typeExplain;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Accepts a list of any element type, since the parameter is List<?>.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        /**
         * Replaces the list reference; the previous list is neither cleared nor merged.
         */
        public void setCurriculumInfos(List<CurriculumInfosBean> curriculumInfos) {
            this.curriculumInfos = curriculumInfos;
        }

    }
}
