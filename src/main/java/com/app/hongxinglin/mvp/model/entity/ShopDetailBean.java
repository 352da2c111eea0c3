/*
 * Holds a flat set of fields: location strings, status and level ints, account data, a counter and
 * audit strings, each a public field with a getter and setter that only read or write it. No
 * method validates or converts anything, so reference fields may be null and ints are 0 until set.
 * startDate and endDate are typed Object and roleId is List<?>, so the type of their content is
 * not fixed by this class.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ShopDetailBean {

    public String province;
    /**
     * Typed Object, so any value, a string, a number or null, fits here; callers must check the
     * runtime type before using it, and the same holds for endDate.
     */
    public Object startDate;
    public String city;
    public Object endDate;
    public String createDate;
    public String shopIntroduce;
    /**
     * An int flag; the class puts no limit on its values, so any range check belongs to callers.
     */
    public int isPermanent;
    public String area;
    public String createUser;
    public String updateDate;
    /**
     * shopLevel and shopStatus are unrestricted ints; no constants or ranges are defined here.
     */
    public int shopLevel;
    public String password;
    public int shopStatus;
    public String account;
    public int id;
    public String shopNo;
    public String shopIcon;
    /**
     * A plain int with no overflow or negative check in its setter.
     */
    public int studyNum;
    public String shopName;
    public int isDelete;
    public String updateUser;
    /**
     * The element type is unknown, so elements read back only as Object and nothing but null can
     * be added through this reference.
     */
    public List<?> roleId;

    public String getProvince() {
        return province;
    }

    public Object getStartDate() {
        return startDate;
    }

    public String getCity() {
        return city;
    }

    public Object getEndDate() {
        return endDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }

    public int getIsPermanent() {
        return isPermanent;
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

    public int getShopLevel() {
        return shopLevel;
    }

    public String getPassword() {
        return password;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public String getAccount() {
        return account;
    }

    public int getId() {
        return id;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public String getShopName() {
        return shopName;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * Returns the same list object held in the field, not a copy.
     */
    public List<?> getRoleId() {
        return roleId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Accepts any Object; a later getStartDate returns it unchanged, of whatever type was stored.
     */
    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    public void setIsPermanent(int isPermanent) {
        this.isPermanent = isPermanent;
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

    public void setShopLevel(int shopLevel) {
        this.shopLevel = shopLevel;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShopNo(String shopNo) {
        this.shopNo = shopNo;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setRoleId(List<?> roleId) {
        this.roleId = roleId;
    }
}
