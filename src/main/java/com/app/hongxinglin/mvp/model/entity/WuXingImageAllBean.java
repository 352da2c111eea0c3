package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/**
 * Row of pictures with their names.
 */
public class WuXingImageAllBean {

    public String name;
    public List<WuXingImgBean> list;
    public List<String> imgList;
}
