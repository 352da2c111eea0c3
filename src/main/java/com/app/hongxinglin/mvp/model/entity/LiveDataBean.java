/*
 * Wraps one list of RecommenLiveBean supplied at construction. The constructor and setter store
 * the caller's reference rather than a copy, so later edits to that list show through.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class LiveDataBean {

    public List<RecommenLiveBean> recommenLiveBeans;

    public LiveDataBean(List<RecommenLiveBean> recommenLiveBeans) {
        this.recommenLiveBeans = recommenLiveBeans;
    }

    public List<RecommenLiveBean> getRecommenLiveBeans() {
        return recommenLiveBeans;
    }

    public void setRecommenLiveBeans(List<RecommenLiveBean> recommenLiveBeans) {
        this.recommenLiveBeans = recommenLiveBeans;
    }
}
