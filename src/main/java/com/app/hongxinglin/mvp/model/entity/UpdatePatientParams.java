/*
 * Holds one patient update request, filled through its setters, which store each value as given,
 * the treatmentEffect list reference included, with no checks or defaults.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Request to update a patient's diagnosis effect.
 */
public class UpdatePatientParams {

    public int id;
    public String diagnosisEffect;
    public List<String> treatmentEffect;

    public void setId(int id) {
        this.id = id;
    }

    public void setDiagnosisEffect(String diagnosisEffect) {
        this.diagnosisEffect = diagnosisEffect;
    }

    public void setTreatmentEffect(List<String> treatmentEffect) {
        this.treatmentEffect = treatmentEffect;
    }
}
