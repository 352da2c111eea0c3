package com.app.hongxinglin.mvp.model.entity;

/**
 * Row of a case's closing part (share, like, time).
 */
public class MedicaEndBean {

    public MedicalDetailBean medicalDetailBean;
}
