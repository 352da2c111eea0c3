/*
 * Pairs a path string with a firstFram string in a Serializable holder whose toString prints both.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class VideoResultBean implements Serializable {
    public String path;
    public String firstFram;

    public String getFirstFram() {
        return firstFram;
    }

    public String getPath() {
        return path;
    }

    public void setFirstFram(String firstFram) {
        this.firstFram = firstFram;
    }

    public void setPath(String path) {
        this.path = path;
    }


    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so path "a.mp4" and firstFram "b.jpg" print as
        // VideoResultBean{path='a.mp4', firstFram='b.jpg'}, and a null field prints as 'null'.
        return "VideoResultBean{" +
                "path='" + path + '\'' +
                ", firstFram='" + firstFram + '\'' +
                '}';
    }
}
