/*
 * Shows a shop's categories as tabs over a ViewPager, one page per ClassifyDataBean, and opens on
 * a preselected category when one is given. initData reads the "shopId" and "selectId" extras,
 * builds the pager adapter and asks the presenter for the category list. The presenter delivers
 * the list through showListAt, which hands it to the adapter, links the tabs and jumps to the
 * selected one. The other view callbacks either pass their work to TeacherViewHelper or
 * LoadingViewHelper or do nothing.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.adapter.ShopFragmentPagerAdapter;
import app.di.component.ShopComponent;
import app.di.component.DaggerTeacherComponent;
import app.contract.TeacherView;
import app.contract.TeacherViewHelper;
import app.mvp.view.LoadingViewHelper;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.mvp.IView;

public class ShopAllClassActivity extends BaseActivity<TeacherPresenter> implements TeacherView {


    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtOk)
    public TextView txtOk;

    public ShopFragmentPagerAdapter pagerAdapter;
    /**
     * Defaults to 0 when the "shopId" extra is missing.
     */
    public int shopId;
    /**
     * 0 means no preselected category, and the pager stays on its first page.
     */
    public int selectId;
    /**
     * Starts empty and is replaced as a whole by showListAt.
     */
    public List classList = new ArrayList();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_all_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("全部分类");

        // Read before setupAdapter, because the adapter receives shopId when it is constructed.
        shopId = getIntent().getIntExtra("shopId", 0);
        selectId = getIntent().getIntExtra("selectId", 0);
        setupAdapter();
        mPresenter.loadClassifyList(shopId);
    }

 @Override
 public void setupActivityComponent(@NonNull AppComponent appComponent) {

    // A DaggerTeacherComponent builder, typed as ShopComponent.Builder, is given the app component
    // and this activity as the shop module, then injects into this activity.
    ShopComponent.Builder builder = DaggerTeacherComponent.builder();
    builder.appComponent(appComponent);
    builder.shopModule(this);
    builder.build().inject(this);
 }

 @Override
 public void showObject(Object obj) {

    // Any object the presenter delivers is passed to TeacherViewHelper together with this view.
    TeacherViewHelper.bindTeacherObject(this, obj);
 }

    @Override
    public void onError(Throwable throwable) {

        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showLoading() {
        TeacherView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        TeacherView.super.hideLoading();
    }

 @Override
 public void showMessage(@NonNull String message) {

 }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {

        LoadingViewHelper.showLoadingMenu(this,loadingMenu);
    }

    @Override
    public void showTeacherDetail(TeacherDetailBean teacherDetailBean) {

    }

    @Override
    public void showListAt(List list, int flag) {

        // A null list is ignored, which leaves the adapter with its previous categories.
        if (list == null) {

            return;
        }

        classList = list;
        pagerAdapter.setClassifies(classList);
        // The offscreen limit equals the category count, so every page is kept once created; for
        // example, 5 categories give a limit of 5.
        viewPager.setOffscreenPageLimit(list.size());
        // Tabs are linked again after the adapter's data changes, so their titles follow the new
        // categories.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < classList.size(); i++) {

            // The cast relies on every item the presenter delivers being a ClassifyDataBean.
            ClassifyDataBean currentClassify = (ClassifyDataBean) classList.get(i);

            // The first matching id wins; with selectId 0 no page is chosen and the pager stays on
            // its first tab.
            if (currentClassify.getId() == selectId && selectId != 0) {

                viewPager.setCurrentItem(i);
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Tabs are linked right after binding, before any data arrives; showListAt links them
        // again once the categories load.
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupAdapter() {

        // The adapter gets the shared classList and shopId; setClassifies later swaps in the
        // loaded list.
        pagerAdapter = new ShopFragmentPagerAdapter(getSupportFragmentManager(), classList, shopId);
        viewPager.setAdapter(pagerAdapter);
    }
}
