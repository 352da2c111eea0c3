package com.app.hongxinglin.mvp.model.entity;

/**
 * Row of a case's diagnosis.
 */
public class MedicaZhenDuanInfoBean {

    public MedicalDetailBean medicalDetailBean;
}
