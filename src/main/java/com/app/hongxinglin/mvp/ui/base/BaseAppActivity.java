/*
 * Base for presenter-driven activities that also implements WebApi: showMessage forwards text to
 * ArmsUtils.show, showLoading and hideLoading start and stop the MyDialog loader, and getActivity
 * returns this same instance.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import app.web.api.WebApi;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseAppActivity<P extends IPresenter> extends BaseActivity<P> implements WebApi {

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.show(this, message);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    public Activity getActivity() {
        return this;
    }
}
