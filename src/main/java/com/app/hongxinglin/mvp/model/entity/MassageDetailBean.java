/*
 * Read-only holder of a diagnosis result: text fields plus two lists of strings.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a massage diagnosis.
 */
public class MassageDetailBean implements Serializable {

    public String patientName;
    /**
     * cTime is read through getCTime() and stays raw text.
     */
    public String cTime;
    public String questionName;
    public String judgmentBasis;
    public String careful;
    public String suggestion;
    public String hint;
    /**
     * acupointNameList and alivodList are separate lists, either of which may be null.
     */
    public List<String> acupointNameList;
    public List<String> alivodList;

    public String getPatientName() {
        return patientName;
    }

    public String getCTime() {
        return cTime;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getJudgmentBasis() {
        return judgmentBasis;
    }

    public String getCareful() {
        return careful;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getHint() {
        return hint;
    }

    public List<String> getAcupointNameList() {
        return acupointNameList;
    }

    public List<String> getAlivodList() {
        return alivodList;
    }
}
