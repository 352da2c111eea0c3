package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * The course the user studied most recently.
 */
public class UserNearCurrInfoBean implements Serializable {

}
