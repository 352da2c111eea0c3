package com.app.hongxinglin.mvp.model.entity;

/**
 * Row of a case's patient information.
 */
public class MedicalPatientInfoBean {

    public MedicalDetailBean medicalDetailBean;
}
