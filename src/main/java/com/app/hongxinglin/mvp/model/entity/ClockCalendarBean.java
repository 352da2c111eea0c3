package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A day of the calendar on which the user clocked in.
 */
public class ClockCalendarBean implements Serializable {

    public int day;

    public int getDay() {
        return day;
    }
}
