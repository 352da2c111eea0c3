package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * A selectable picture of a picture question.
 */
public class MessageSelectBean implements Serializable {

    public String imgUrl;
    public boolean isCheck;
}
