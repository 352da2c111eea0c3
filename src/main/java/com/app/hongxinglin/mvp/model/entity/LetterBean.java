package com.app.hongxinglin.mvp.model.entity;

/**
 * An index letter of a side bar and the list row it jumps to.
 */
public class LetterBean {

    public String firstChar;
    public int position;
    public boolean isCheck;

    public LetterBean(String firstChar, int position) {
        this.firstChar = firstChar;
        this.position = position;
    }

    /** One letter per side-bar entry: MedicalManagerActivity lists a letter once (contains). */
    @Override
    public boolean equals(Object o) {
        return o instanceof LetterBean && java.util.Objects.equals(firstChar, ((LetterBean) o).firstChar);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(firstChar);
    }
}
