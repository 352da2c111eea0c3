/*
 * Shows a course's detail as a list made of a header, an introduction and its study-type sections,
 * and lets the user share the course. initData builds the adapter over the shared items list and
 * asks the presenter for the course whose id came in the intent; showCurriculum later stores the
 * returned CurriculumInfosBean and refills items. The share buttons read that stored course, so
 * sharing does nothing until a load has stored one. Loading and errors go through MyDialog and
 * LoadingViewHelper, while finishView and showMaxDiscount hand their work to CurriculumViewHelper.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumStudyTypesBean;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.SsystemClassType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType1;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.contract.CurriculumViewHelper;
import app.contract.CurriculumView2;
import app.collect.holder.ItemType;
import app.util.ShareUtils;
import app.util.AdapterFactory;
import app.mvp.view.LoadingViewHelper;
import app.mvp.view.ConfirmDialogView;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SystemClassDetailActivity extends BaseActivity<SystemClassDetailPresenter> implements CurriculumView2 {
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.txt_like)
    public TextView txtLike;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;
    public List items = new ArrayList<>();
    /**
     * Last course passed to showCurriculum and possibly null; the share handler reads it through
     * getCurriculumInfo.
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * Taken from the intent's "id" extra; it is null if the extra is missing and is passed as is
     * to every detail load.
     */
    public String classId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("系统学习");
        classId = getIntent().getStringExtra("id");
        // Rows are typed by their runtime class: the course bean becomes the header, a String the
        // introduction block, and each CurriculumStudyTypesBean a section.
        Map<Class, ItemType> map = new HashMap<>();
        map.put(CurriculumInfosBean.class, new SystemClassHeaderType(this));
        map.put(String.class, new SystemClassWebType1(this));
        map.put(CurriculumStudyTypesBean.class, new SsystemClassType(this));
        adapter = AdapterFactory.createAdapter(recyclerView, items, map, new LinearLayoutManager(this));
        // The second argument is 0 in every call in this class; the load is issued only after the
        // adapter exists, so showCurriculum can refresh it.
        mPresenter.loadCurriculumDetail(classId, 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_class_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int id) {
        // Bus events carrying 100 or 10 reload the course with the same id; other values are
        // ignored.
        if(id == 100 || id == 10){
            mPresenter.loadCurriculumDetail(classId, 0);
        }
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void finishView() {
        CurriculumViewHelper.bindView(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void cancel() {
        MyDialog.stopLoading();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSystemClassDetailComponent
                        .builder()
                        .appComponent(appComponent)
                        .columnModule(this)
                        .build()
                        .inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog opened here is closed by cancel, because hideLoading is empty in this class.
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean entity) {
        curriculumInfo = entity;
        // Cleared before the null check, so a null entity leaves the list empty and refreshData is
        // not called.
        items.clear();
        if(entity != null){
            items.add(entity);
            // Row order is header, introduction text, then the study types in the order the bean
            // returns them; for example, a course with three study types yields five rows.
            items.add(entity.getCurriculumIntroduce());
            items.addAll(entity.getCurriculumStudyTypes());
            adapter.refreshData(items);
        }
    }

    @OnClick(R.id.txt_share)
    public void onClick(View view){
        // Rapid repeated taps are dropped before any popup opens.
        if(AdapterFactory.isFastClick())
            return;
        switch (view.getId()){
            case R.id.txt_share:
                MyPopuWindow.getInstance().showSharePopu(this, txtShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        // Without a loaded course there is nothing to share, so both buttons do
                        // nothing until showCurriculum has stored one.
                        if(getCurriculumInfo(SystemClassDetailActivity.this) == null)
                            return;
                        switch (view.getId()){
                            case R.id.tv_wechat:
                                // The link is the configured base URL followed by
                                // /systemDetails?code= and the course code; the final argument is
                                // the only difference between the two buttons, 0 here and 1 for
                                // the moments button.
                                ShareUtils.shareWebpageUrl(getActivity(), getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumName()
                                        , ApiConfig.getInstance().getBaseUrl() + "/systemDetails?code=" + getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumCode()
                                        , getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumCover(), getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumIntroduce(), 0);
                                break;
                            case R.id.tv_wechat_moments:
                                ShareUtils.shareWebpageUrl(getActivity(), getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumName()
                                        , ApiConfig.getInstance().getBaseUrl() + "/systemDetails?code=" + getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumCode()
                                        , getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumCover(), getCurriculumInfo(SystemClassDetailActivity.this).getCurriculumIntroduce(), 1);
                                break;
                        }
                    }

                    @Override
                    public void onOkClickListener() {

                    }
                });
                break;

        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu entity) {
        LoadingViewHelper.showLoadingMenu(this, entity);
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount entity) {
        CurriculumViewHelper.bindMaxDiscount(this, entity);
    }

    /**
     * Static accessor the anonymous popup callback uses to read the stored course; it returns null
     * before the first load.
     */
    public static CurriculumInfosBean getCurriculumInfo(SystemClassDetailActivity activity){
        return activity.curriculumInfo;
    }
}
