/*
 * Holds one patient request as public fields with plain assigning setters. Nothing here validates
 * values, so callers must fill every field that matters.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Request to add or update a patient.
 */
public class AddPatientParams {

    public int id;
    public String patientName;
    /**
     * age and birthday are stored separately. Nothing here derives one from the other or keeps
     * them consistent.
     */
    public int age;
    /**
     * sex is an int code that starts at 0, and its meaning is decided by callers.
     */
    public int sex;
    public String birthday;
    public String occupation;
    public String province;
    public String city;
    public String area;

    public void setId(int id) {
        this.id = id;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
