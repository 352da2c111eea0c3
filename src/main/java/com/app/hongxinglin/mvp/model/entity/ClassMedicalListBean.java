/*
 * Serializable record pairing an activity id with a list of MedicalListBean results and a second
 * list whose element type is unspecified.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassMedicalListBean implements Serializable{

    public int activityId;
    public List<MedicalListBean> medicalSearchVoList;
    /**
     * Declared List<?>, so elements come out as Object and must be cast by the reader, and nothing
     * but null can be added through this type.
     */
    public List<?> punchLogDetailList;

    public int getActivityId() {
        return activityId;
    }

    public List<MedicalListBean> getMedicalSearchVoList() {
        return medicalSearchVoList;
    }

    public List<?> getPunchLogDetailList() {
        return punchLogDetailList;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setMedicalSearchVoList(List<MedicalListBean> medicalSearchVoList) {
        this.medicalSearchVoList = medicalSearchVoList;
    }

    public void setPunchLogDetailList(List<?> punchLogDetailList) {
        this.punchLogDetailList = punchLogDetailList;
    }
}
