/*
 * Holds the codes, symptom text, source and returnResult of one scheme request.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * Request of a symptom scheme.
 */
public class WuXingParams {

    public String studyCode;
    public String symptom;
    public String schemeCode;
    public String typeCode;
    public int source;
    public String returnResult;
}
