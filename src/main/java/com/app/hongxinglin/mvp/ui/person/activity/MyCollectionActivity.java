/*
 * Shows the user's collected items in a pull-to-refresh list, and on a click hands the clicked
 * item's curriculum code to the presenter. initData sets the title, builds the adapter, opens a
 * loading dialog and requests page 1. The presenter answers through showCollections,
 * hideCollections and hideLoading, which fill the shared items list, drop a row, and close the
 * dialog and the refresh spinner. Every change to items is followed by adapter.refreshData. The
 * ItemListView callbacks are passed unchanged to ItemListViewHelper with this activity as the
 * first argument.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.MyCollectionPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.CollectionItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.SwipeRecyclerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerMyCollectionComponent;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.contract.CollectionView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements CollectionView ,ItemListView {
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * Rows for the adapter, the same list object handed to AdapterFactory. It holds
     * CollectionBean.DataBean entries and, after an empty later page, a NoMoreBean.
     */
    public List items = new ArrayList();
    /**
     * Index of the row last clicked, -1 until onItemClick runs. hideCollections does nothing while
     * it is -1.
     */
    public int selectedPosition = -1;
    /**
     * Page sent to the presenter. showCollections replaces the list only when this is 1 and
     * appends otherwise.
     */
    public int page = 1;

    public final void setupRecyclerView() {
        // With load-more off, pull-to-refresh is the only gesture that starts a reload.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showCollections clear and replace the
                // rows instead of appending.
                page = 1;
                mPresenter.loadCollectionPage(page);
            }
        });

        // The adapter picks an ItemType by each row's class. DataBean rows are drawn by
        // CollectionItemType, which receives this activity for both constructor arguments.
        Map<Class, ItemType> classItemTypeMap = new HashMap<>();
        classItemTypeMap.put(CollectionBean.DataBean.class, new CollectionItemType(this, this));

        // The adapter is built over items, so this activity and the adapter share one list.
        adapter = AdapterFactory.createAdapter(recyclerView, items, classItemTypeMap, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        // Runs before the request so that adapter exists by the time showCollections is called.
        setupRecyclerView();
        // hideLoading closes this dialog.
        MyDialog.showLoading(getActivity());
        mPresenter.loadCollectionPage(page);
    }

    @Override
    public void onItemClick(int position) {
        // Stored so hideCollections knows which row to drop once the presenter reports back.
        this.selectedPosition = position;
        // The cast holds only while the row at that index is a DataBean.
        CollectionBean.DataBean dataBean = (CollectionBean.DataBean) items.get(position);
        mPresenter.submitCollection(dataBean.getCurriculumCode());
    }

    @Override
    public void showCollections(CollectionBean data) {
        // On page 1 the list is replaced. A response with 5 entries leaves exactly 5 rows, and a
        // null data list leaves none, which shows linEmpty.
        if (page == 1) {
            items.clear();
            if (data.getData() != null) {
                items.addAll(data.getData());
            }
        } else {
            // On later pages a non-empty result is appended. An empty or null one adds a
            // NoMoreBean row and turns load-more off.
            if (data.getData()!=null&&data.getData().size()>0){
                items.addAll(data.getData());
            }else{
                items.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }

        // The adapter is refreshed for every result. An empty result also shows the empty view.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }

    // Drops the item that was last clicked from the list
    @Override
    public void hideCollections() {
        if (selectedPosition != -1) {
            // Removes by index: with selectedPosition 2, the third row goes.
            items.remove(selectedPosition);
            adapter.refreshData(items);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's content views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout returned to the base activity. It must contain every id bound above.
        return R.layout.activity_my_collection;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module and injects this activity.
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMyCollectionActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh header and the dialog opened in initData, so one call covers the
        // first load and later refreshes.
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }

    /**
     * Returns this activity for MyDialog and the helpers that need an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void bindItem(View v, Object item, int position) {
        ItemListViewHelper.bindItem(this, v, item, position);
    }

    @Override
    public void bindItemAt(View v, Object item, int id, int position) {
        ItemListViewHelper.bindItemAt(this, v, item, id, position);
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
    public void scrollToPosition(int id) {
        ItemListViewHelper.scrollToPosition(this, id);
    }

    @Override
    public void onItemClick(Object itemView, int id, int position) {
        ItemListViewHelper.bindItemState(this, itemView, id, position);
    }

    @Override
    public void onItemClick(Object itemView, int id, int position, Boolean selected) {
        ItemListViewHelper.bindItemSelection(this,itemView,id,position,selected);
    }

    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    /**
     * Does nothing. Progress shows through the dialog from initData and the refresh header.
     */
    @Override
    public void showLoading() {

    }
}
