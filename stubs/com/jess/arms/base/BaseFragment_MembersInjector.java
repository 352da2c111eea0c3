// Stand-in for the Dagger-generated MVPArms BaseFragment_MembersInjector: sets a fragment's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /** Same as {@link #injectMPresenter}. */
    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        injectMPresenter(instance, presenter);
    }
}
