/*
 * Holds one selectable option: a title, a checked flag, extra data with a numeric type, and flags
 * for showing an extra view and for being enabled. Fields are public and also reached through
 * getters and setters, which change the same state.
 */
package com.app.hongxinglin.view.checkgroup.entity;

public class CheckOption {
    public String title;
    public boolean isCheck;
    public String extData;
    /**
     * Stays -1 unless the five-argument constructor or setExtType assigns it.
     */
    public int extType = -1;

    /**
     * Both flags start true; no constructor sets enabled, so only setEnabled or the field changes
     * it.
     */
    public boolean showExtView = true;
    public boolean enabled = true;

    public CheckOption() {
    }

    public CheckOption(String title) {
        this.title = title;
    }

    public CheckOption(String title, boolean isCheck) {
        this.title = title;
        this.isCheck = isCheck;
    }

    public CheckOption(String title, boolean isCheck, String extData, int extType,boolean showExtView) {
        this.title = title;
        this.extData = extData;
        this.isCheck = isCheck;
        this.extType = extType;
        this.showExtView = showExtView;
    }

    /**
     * Flips the flag in place, so two calls restore the original state.
     */
    public void toggle() {
        this.isCheck = !this.isCheck;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public int getExtType() {
        return extType;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public boolean isShowExtView() {
        return showExtView;
    }

    public void setShowExtView(boolean showExtView) {
        this.showExtView = showExtView;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
