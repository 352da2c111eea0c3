/*
 * Base activity for the MVP screens that plugs into the arms IActivity and ActivityLifecycleable
 * contracts. onCreate asks the subclass for a layout id through initView, sets it and binds
 * ButterKnife, then calls initData. onCreateView swaps the window's android:id/content FrameLayout
 * for a GrayFrameLayout, and it offers every other view to ViewFactoryUtils before the default
 * creation. onDestroy unbinds the views and destroys the presenter. A per-activity cache is built
 * lazily, and the lifecycle subject is exposed for subscribers.
 */
package com.app.hongxinglin.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.hongxinglin.view.GrayFrameLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import app.util.ViewFactoryUtils;

public abstract class CommonBaseActivity<P extends IPresenter> extends AppCompatActivity
        implements IActivity, ActivityLifecycleable {
    /**
     * Returned by provideLifecycleSubject; a BehaviorSubject replays its latest event to each new
     * subscriber, and this class itself pushes no events into it.
     */
    @NonNull
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Nullable
    public P presenter;
    public Unbinder unbinder;
    public Cache<String, Object> cache;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // initView returns the layout resource id; 0 skips setContentView and ButterKnife
            // binding, which leaves the content to the subclass, while initData still runs.
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                unbinder = ButterKnife.bind(this); //绑定到butterknife
            }
        } catch (Exception e) {
            // Layout inflation errors propagate and abort creation; any other exception is only
            // printed, and initData below still runs.
            if (e instanceof InflateException)
                //布局解析异常直接抛出
                throw e;
            e.printStackTrace();
        }
        initData(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {

        // 将 android:id/content 的 FrameLayout 替换为 GrayFrameLayout
        if ("FrameLayout".equals(name)) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                String attrName = attrs.getAttributeName(i);
                String attrValue = attrs.getAttributeValue(i);
                if (attrName.equals("id")) {
                    // Expects the compiled value as '@' followed by the decimal resource id;
                    // substring(1) drops the '@' so that parseInt can read it.
                    int id = Integer.parseInt(attrValue.substring(1));
                    String idVal = getResources().getResourceName(id);
                    if ("android:id/content".equals(idVal)) {
                        return new GrayFrameLayout(context, attrs);
                    }
                }
            }
        }
        // Every other view, including a FrameLayout with any other id, goes to ViewFactoryUtils
        // first; a null result falls back to the platform's default creation.
        View view = ViewFactoryUtils.createView(name, context, attrs);
        if (null == view) {
            return super.onCreateView(name, context, attrs);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An Unbinder.EMPTY is not unbound; both references are cleared so the destroyed views and
        // presenter are no longer held by the activity.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
        if (presenter != null) presenter.onDestroy();//释放资源
        this.presenter = null;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on the first call and reused after that; synchronized so that concurrent first
        // calls build only one ACTIVITY_CACHE instance.
        if (cache == null) {
            cache = ArmsUtils.obtainAppComponent(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }
}
