package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A patient of the user. first is the index letter of patientName; check marks the row picked
 * in a patient list.
 */
public class MedicalPatientBean implements Serializable {

    public int id;
    public String patientName;
    public int age;
    public String ageString;
    public String occupation;
    public int sex;
    public String first;
    public boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getAge() {
        return age;
    }

    public String getAgeString() {
        return ageString;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getSex() {
        return sex;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
