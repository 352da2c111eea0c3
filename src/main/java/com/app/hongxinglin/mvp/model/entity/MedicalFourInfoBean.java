package com.app.hongxinglin.mvp.model.entity;

/**
 * Row of a case's four examinations.
 */
public class MedicalFourInfoBean {

    public MedicalDetailBean medicalDetailBean;
}
