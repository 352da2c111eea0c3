// Stand-in for the Dagger-generated MVPArms BaseActivity_MembersInjector: sets a screen's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /** Same as {@link #injectMPresenter}. */
    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        injectMPresenter(instance, presenter);
    }
}
