package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A file attached to a discussion.
 */
public class FileInfoBean implements Serializable {

    public String filePath;

    public String getFilePath() {
        return filePath;
    }
}
