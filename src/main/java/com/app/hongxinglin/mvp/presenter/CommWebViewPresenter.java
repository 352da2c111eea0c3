package com.app.hongxinglin.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import app.contract.BaseApi;
import app.contract.ExamBaseContract;

/**
 * Presenter type of the plain web screen. The page loads its url in a WebView by itself, so this
 * presenter issues no requests; it only holds the model and the view.
 */
public class CommWebViewPresenter extends BasePresenter<BaseApi, ExamBaseContract> {

    @Inject
    public CommWebViewPresenter(BaseApi model, ExamBaseContract rootView) {
        super(model, rootView);
    }
}
