/*
 * Read-only holder of a theme's title, explanation and end date.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Detail of a clock-in theme.
 */
public class ClockThemeDetailBean implements Serializable {

    public String themeTitle;
    public String themeExplain;
    /**
     * endDate stays unparsed text.
     */
    public String endDate;

    public String getThemeTitle() {
        return themeTitle;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public String getEndDate() {
        return endDate;
    }
}
