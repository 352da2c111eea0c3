/*
 * Only public fields and no accessors, so every page reads and writes the fields directly; the
 * Serializable marker is what lets the object ride in a Bundle.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The medical case being written, filled page by page and passed between them in a Bundle.
 */
public class MedicalCommitParams implements Serializable {

    public int patientId;
    public String consultationDate;
    public String complaint;
    public String illnessReport;
    public String illnessHistory;
    public String personalHistory;
    public String mcHistory;
    public String familyHistory;
    public String chineseMedicine;
    public String westernMedicine;
    /**
     * Image paths are String arrays here, while MedicalDetailBean.PatientConsultation uses lists;
     * unset arrays stay null.
     */
    public String[] wsReportImg;
    public String cmDiagnosisReport;
    public String wmDiseaseName;
    public int typesId;
    public String[] illnessReportImg;
    public int activityId;
    /**
     * An int here but a String in MedicalAddFuzhenParams.
     */
    public int appliedTechnologyCode;
    public String specificOperation;
    public String diagnosisEffect;
    /**
     * treatmentPlan and treatmentEffect are arrays here but single Strings in
     * MedicalDetailBean.MedicalHistoryBean, so the two shapes do not map one to one.
     */
    public String[] treatmentPlan;
    public String[] treatmentEffect;
}
