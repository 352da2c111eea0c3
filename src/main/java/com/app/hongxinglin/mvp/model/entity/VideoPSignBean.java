/*
 * Serializable holder for four Strings and one boolean, whose getters and setters only read or
 * assign the public fields.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class VideoPSignBean implements Serializable {
    public String appID;
    public String fileID;
    public String psign;
    public String contentCode;
    public boolean isTry;

    public String getAppID() {
        return appID;
    }

    public String getContentCode() {
        return contentCode;
    }

    public String getFileID() {
        return fileID;
    }

    public String getPsign() {
        return psign;
    }

    /**
     * The isTry field is read through isTry() and written through setTry, the bean naming used for
     * an is-prefixed boolean; it is false until set.
     */
    public boolean isTry() {
        return isTry;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public void setPsign(String psign) {
        this.psign = psign;
    }

    public void setTry(boolean aTry) {
        isTry = aTry;
    }
}
