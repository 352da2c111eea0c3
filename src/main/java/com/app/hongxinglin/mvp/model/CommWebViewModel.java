/*
 * Declares no calls; the constructor passes null as the repository manager.
 */
package com.app.hongxinglin.mvp.model;

import com.jess.arms.mvp.BaseModel;

import app.contract.BaseApi;

public class CommWebViewModel extends BaseModel implements BaseApi {
    protected CommWebViewModel() {
        super(null);
    }
}
