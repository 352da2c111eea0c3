/*
 * Read-only holder of one configured file path.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * System configuration.
 */
public class ConfigBean implements Serializable {

    public String filePath;

    public String getFilePath() {
        return filePath;
    }
}
