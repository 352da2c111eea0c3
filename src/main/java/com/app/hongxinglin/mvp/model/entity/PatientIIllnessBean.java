/*
 * Holds one record of nine values as plain properties. Each field is public and also has a getter
 * and setter, so callers can use either form. Neither form adds checks or conversion. Numeric
 * fields start at 0 and reference fields at null until assigned.
 */
package com.app.hongxinglin.mvp.model.entity;

public class PatientIIllnessBean {

    public String createDate;
    public String createUser;
    public int id;
    /**
     * This is an int rather than a boolean, so the setter stores any int it is given, and an unset
     * record reads 0.
     */
    public int isDelete;
    public String massageImg;
    public String massageName;
    public int sort;
    /**
     * Typed as Object, unlike the String dates beside it, so it accepts any value and a caller
     * must check its runtime type before treating it as text.
     */
    public Object updateDate;
    public String updateUser;

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMassageImg() {
        return massageImg;
    }

    public String getMassageName() {
        return massageName;
    }

    public int getSort() {
        return sort;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMassageImg(String massageImg) {
        this.massageImg = massageImg;
    }

    public void setMassageName(String massageName) {
        this.massageName = massageName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
