package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Reply of an image upload: the stored file path.
 */
public class UploadImageBean implements Serializable {

    public String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
