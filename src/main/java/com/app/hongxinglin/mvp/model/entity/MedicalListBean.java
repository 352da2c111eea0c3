/*
 * Flat summary of one case for a list row: patient facts, the complaint, consultation date and
 * disease name, the headImg and nickName pair, and counters. Only giveUpNumber and haveGive have
 * setters, so a row can update its like count and like flag in place; every other field changes
 * only through a direct write.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * One medical case in a list. sex is "0" or "1" as text; haveGive is 1 when the user liked it.
 */
public class MedicalListBean implements Serializable {

    public int id;
    public int mhStatus;
    /**
     * Text, unlike MedicalPatientBean.sex, which is an int; compare by calling equals on the
     * literal so that a null sex does not throw.
     */
    public String sex;
    public int age;
    public String occupation;
    public String patientName;
    public String complaint;
    public String consultationDate;
    public String currName;
    public String headImg;
    public String nickName;
    public String wmDiseaseName;
    public String commentPoint;
    public int plNumber;
    /**
     * Named giveUpNumber here but giveNumber in MedicalDetailBean, so code copying the count
     * between them must map the names.
     */
    public int giveUpNumber;
    public int haveGive;

    public int getId() {
        return id;
    }

    public int getMhStatus() {
        return mhStatus;
    }

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getConsultationDate() {
        return consultationDate;
    }

    public String getCurrName() {
        return currName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWmDiseaseName() {
        return wmDiseaseName;
    }

    public String getCommentPoint() {
        return commentPoint;
    }

    public int getPlNumber() {
        return plNumber;
    }

    public int getGiveUpNumber() {
        return giveUpNumber;
    }

    public void setGiveUpNumber(int giveUpNumber) {
        this.giveUpNumber = giveUpNumber;
    }

    public int getHaveGive() {
        return haveGive;
    }

    public void setHaveGive(int haveGive) {
        this.haveGive = haveGive;
    }
}
