/*
 * Groups a play position, two related beans and two date strings as bare public fields.
 */
package com.app.hongxinglin.mvp.model.entity;

public class StudyRecordData {

    public int lastPlaySecond;
    public CurriculumInfosBean columnDetailBean;
    public CurriculumContentsBean defaultData;
    public String startDate;
    public String endDate;
}
