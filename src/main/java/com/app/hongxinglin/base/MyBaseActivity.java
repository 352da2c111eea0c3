/*
 * Simpler base activity with a fixed start-up order. onCreate runs init, sets the layout from
 * getLayoutId, binds ButterKnife, wires an optional R.id.toolbar as the action bar, and then calls
 * initView and initData. Rx subscriptions registered with addDisposable are all disposed in
 * onDestroy. The toolbar home button clears the fragment back stack, or acts as back when that
 * stack is empty.
 */
package com.app.hongxinglin.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.ui.title.ToolbarTitle;

public abstract class MyBaseActivity extends AppCompatActivity {

    public CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void disposeAll() {
        // The guard makes repeated calls harmless, because after dispose the container reports
        // itself disposed; CompositeDisposable also disposes anything added to it after that
        // point.
        if (disposables == null || disposables.isDisposed()) return;
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // init runs before any layout is set, so views cannot be found there; getLayoutId must
        // return a valid layout id.
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            onToolbarAttached(new ToolbarTitle(toolbar, getSupportActionBar()));
        }
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                // Pops every back-stack entry at once, so with three stacked fragments all three
                // go rather than one; with an empty stack the activity handles back instead.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onToolbarAttached(ToolbarTitle title) {

    }

    public abstract int getLayoutId();

    public void init() {

    }

    public void initView() {

    }

    public void initData() {

    }
}
