/*
 * Collects one follow-up visit through write-only setters; nothing here reads the values back, and
 * the class is not Serializable, so it cannot go into a Bundle as a Serializable the way
 * MedicalCommitParams does.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * A follow-up consultation to add to a case.
 */
public class MedicalAddFuzhenParams {

    /**
     * A String here, while MedicalCommitParams holds patientId as an int, so moving a value
     * between them needs a conversion.
     */
    public String patientId;
    public String rtTime;
    public String appliedTechnology;
    /**
     * Also a String here but an int in MedicalCommitParams.
     */
    public String appliedTechnologyCode;
    public String specificOperation;
    public String diagnosisEffect;
    /**
     * Lists left unset stay null, not empty; each setter stores the caller's list object itself,
     * so later changes to that list show here too.
     */
    public List<String> fzPlan;
    public List<String> treatmentReport;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRtTime(String rtTime) {
        this.rtTime = rtTime;
    }

    public void setAppliedTechnology(String appliedTechnology) {
        this.appliedTechnology = appliedTechnology;
    }

    public void setAppliedTechnologyCode(String appliedTechnologyCode) {
        this.appliedTechnologyCode = appliedTechnologyCode;
    }

    public void setSpecificOperation(String specificOperation) {
        this.specificOperation = specificOperation;
    }

    public void setDiagnosisEffect(String diagnosisEffect) {
        this.diagnosisEffect = diagnosisEffect;
    }

    public void setFzPlan(List<String> fzPlan) {
        this.fzPlan = fzPlan;
    }

    public void setTreatmentReport(List<String> treatmentReport) {
        this.treatmentReport = treatmentReport;
    }
}
