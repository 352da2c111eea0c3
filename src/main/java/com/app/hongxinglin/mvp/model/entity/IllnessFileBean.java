/*
 * Pairs a patient record with the list of that patient's cases (MeddicalMyBean rows). Both parts
 * are read-only through getters and may be null.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's file: the patient and the cases recorded for them.
 */
public class IllnessFileBean implements Serializable {

    public PatientInfoBean patientInfo;
    /**
     * medicalSearchVos holds MeddicalMyBean items and may be null.
     */
    public List<MeddicalMyBean> medicalSearchVos;

    public PatientInfoBean getPatientInfo() {
        return patientInfo;
    }

    public List<MeddicalMyBean> getMedicalSearchVos() {
        return medicalSearchVos;
    }

    public static class PatientInfoBean implements Serializable {

        /**
         * id is an int, while patientNumber is a separate String identifier.
         */
        public int id;
        public String patientName;
        public String patientNumber;
        public int sex;
        /**
         * age, ageString and birthday are three separate fields, and nothing here keeps them
         * consistent.
         */
        public int age;
        public String ageString;
        public String birthday;
        public String occupation;
        /**
         * province, city and area match the shape of AddPatientParams. The two classes are
         * distinct, so copying between them has to be done field by field.
         */
        public String province;
        public String city;
        public String area;

        public int getId() {
            return id;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientNumber() {
            return patientNumber;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getAgeString() {
            return ageString;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }
    }
}
