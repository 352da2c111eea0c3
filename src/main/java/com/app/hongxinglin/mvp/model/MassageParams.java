package com.app.hongxinglin.mvp.model;

import java.io.Serializable;

/**
 * Parameters of the massage (diagnosis) flow, handed between its pages in a Bundle.
 */
public class MassageParams implements Serializable {

    public int massageTypeId;
    public int patientId;
    public String returnResult;
    public String studyCode;
}
