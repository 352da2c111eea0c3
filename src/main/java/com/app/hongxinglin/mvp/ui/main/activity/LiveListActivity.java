/*
 * Shows a list screen titled "直播" whose RecyclerView is filled through a MultiTypeAdapter, and
 * serves as both the LiveCourseView of a TagListPresenter and an ItemListView. Dagger supplies the
 * presenter in setupActivityComponent. ButterKnife binds the four views in onCreate, and initData
 * then sets the title and builds the adapter, so the views must be bound before initData runs.
 * Item callbacks go to ItemListViewHelper with this activity as first argument, except the
 * single-position click, which refreshes one row through the adapter directly.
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

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerTagListComponent;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.contract.LiveCourseView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.mvp.IView;

public class LiveListActivity extends BaseActivity<TagListPresenter> implements LiveCourseView, ItemListView {


    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Shared with the adapter built in setupAdapter; it is never cleared, so entries appended
     * there accumulate if that method runs again.
     */
    List<Object> list = new ArrayList<>();
    /**
     * Null until setupAdapter runs from initData; onItemClick(int) uses it without a check, so
     * that click must not arrive earlier.
     */
    MultiTypeAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.live_list;
    }

    private void setupAdapter() {
        HashMap<Class, ItemType> itemMap = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            list.add(i);
        }
        // The adapter gets the list, an empty class-to-ItemType map and a LinearLayoutManager,
        // which lays rows out vertically by default, and is kept for later single-row updates.
        adapter = AdapterFactory.createAdapter(recyclerView, list, itemMap, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("直播");
        setupAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's content view, so binding has to come
        // after super.onCreate rather than before it.
        ButterKnife.bind(this);
    }

    @Override
    public void hideLoading() {
        LiveCourseView.super.hideLoading();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide AppComponent and a module created with this
        // view, then injects this activity, which is how the TagListPresenter the base class is
        // typed with is supplied.
        DaggerTagListComponent
                .builder()
                .appComponent(appComponent)
                .liveTagModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void bindItem(View view, Object item, int position) {
        ItemListViewHelper.bindItem(this, view, item, position);
    }

    @Override
    public void bindItemAt(View view, Object item, int position, int bindingId) {
        ItemListViewHelper.bindItemAt(this, view, item, position, bindingId);
    }

    @Override
    public void removeItemAt(int position) {
        ItemListViewHelper.removeItemAt(this, position);
    }

    @Override
    public void refresh() {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public void scrollToPosition(int position) {
        ItemListViewHelper.scrollToPosition(this, position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        LiveCourseView.super.showLoading();
    }

    @Override
    public void showTeachers(List<TeachersBean> ts) {

    }

    @Override
    public void showRecommendLives(List<RecommenLiveBean> rb) {

    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> list) {

    }

    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    @Override
    public void onItemClick(Object result, int position, int state) {
        ItemListViewHelper.bindItemState(this, result, position, state);
    }

    @Override
    public void onItemClick(Object value, int valueId, int key, Boolean itPointer) {
        ItemListViewHelper.bindItemSelection(this, value, valueId, key, itPointer);
    }

    /**
     * Passing the non-null payload 0 makes RecyclerView rebind that row with a non-empty payload
     * list, so the adapter can update it in part instead of rebinding it whole.
     */
    @Override
    public void onItemClick(int position) {
        adapter.notifyItemChanged(position, 0);
    }
}
