/*
 * Stores one record's creator and updater names, times, description, source identifiers and
 * vedioUrl as public fields, with getters and setters that only read or assign them. Unlike
 * NotifyBean, it does not implement Serializable.
 */
package com.app.hongxinglin.mvp.model.entity;

/**
 * 操作说明
 */
public class OperationVadioBean {
    public String createName;//创建人
    public String createTime;//创建时间
    public String describes;//描述
    public int id;
    public int sourceId;
    /**
     * Plain int with no allowed set of values enforced here; it defaults to 0.
     */
    public int sourceType;//资源类型
    public String updateName;//更新人
    /**
     * updateTime is Object while createTime is a String, so the two times cannot be handled the
     * same way without a type check.
     */
    public Object updateTime;//更新时间
    /**
     * Stored with no URL parsing or validation, so an empty or malformed string is kept as given.
     */
    public String vedioUrl;//视频地址

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescribes() {
        return describes;
    }

    public int getId() {
        return id;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getUpdateName() {
        return updateName;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public String getVedioUrl() {
        return vedioUrl;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setVedioUrl(String vedioUrl) {
        this.vedioUrl = vedioUrl;
    }
}
