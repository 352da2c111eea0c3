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
}
