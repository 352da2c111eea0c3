package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A clock-in theme. themeType 0 or 1 picks how the clock-in is made; picNum and wordsNum are
 * the required picture and word counts.
 */
public class ClockThemeBean implements Serializable {

    public int id;
    public String themeTitle;
    public int themeType;
    public String themeExplain;
    public String picNum;
    public String wordsNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public String getPicNum() {
        return picNum;
    }

    public String getWordsNum() {
        return wordsNum;
    }
}
