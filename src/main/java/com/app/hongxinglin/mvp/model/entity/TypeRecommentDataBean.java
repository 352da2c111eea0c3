/*
 * Describes one recommended entry by source and sourceId, a name, an image URL and a jump link,
 * plus showType. Only showType has a setter, so an entry built in code can be given its display
 * type, while every other field changes only by a direct write.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A recommended course type on the home page. showType -1 marks the "more" entry.
 */
public class TypeRecommentDataBean implements Serializable {

    public int source;
    public int sourceId;
    public String sourceName;
    public String typeImg;
    public String jumpLink;
    /**
     * A new object reads 0 here until setShowType is called.
     */
    public int showType;

    public int getSource() {
        return source;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
