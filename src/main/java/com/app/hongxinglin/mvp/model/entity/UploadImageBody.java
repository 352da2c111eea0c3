package com.app.hongxinglin.mvp.model.entity;

/**
 * Body of an evaluation with images.
 */
public class UploadImageBody {

}
