/*
 * Country dialing-code picker opened by BindPhoneActivity. It asks the presenter for the country
 * list, shows it in a recycler view with an index side bar, and returns the tapped country's code.
 * showCountryCodes is the presenter's callback: it stores the list and the entry-to-position map
 * that the side bar listener uses for smooth scrolling. A tapped row reaches onCountryClick
 * through CountryCodeItemType, which puts the code under "Code", sets result code 3 and finishes.
 * The ItemListView callbacks delegate to ItemListViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;
import com.app.hongxinglin.mvp.presenter.BindPhonePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.CountryCodeItemType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.WaveSideBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.di.component.BindPhoneComponent;
import app.di.component.DaggerBindPhoneComponent;
import app.collect.holder.ItemType;
import app.contract.LoadingView;
import app.util.AdapterFactory;

public class CountryCodeActivity extends BaseActivity<BindPhonePresenter> implements LoadingView, ItemListView, CountryCodeItemType.OnCountryClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.waveSideBar)
    public WaveSideBar waveSideBar;
    /**
     * A raw List that stays null until showCountryCodes runs; it is cleared in onDestroy.
     */
    public List countryCodes = null;

    public MultiTypeAdapter adapter;
    public LinearTopSmoothScroller smoothScroller;

    /**
     * Maps a side bar entry to the adapter position to scroll to. It stays null until
     * showCountryCodes runs, so side bar touches before then do nothing.
     */
    public Map<String, Integer> indexMap = null;

    @Override
    public void bindItem(View root, Object item, int position)
    {
        ItemListViewHelper.bindItem(this,root,item,position);
    }

    @Override
    public void bindItemAt(View root, Object item, int position, int bindIndex)
    {
        ItemListViewHelper.bindItemAt(this,root,item,position,bindIndex);
    }

    @Override
    public void refresh()
    {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public void removeItemAt(int index)
    {
        ItemListViewHelper.removeItemAt(this,index);
    }

    @Override
    public void onItemClick(int index)
    {
        ItemListViewHelper.selectItem(this,index);
    }

    @Override
    public void onItemClick(Object item, int position, int selectState)
    {
        ItemListViewHelper.bindItemState(this,item,position,selectState);
    }

    @Override
    public void onItemClick(Object item, int position, int SelectState, Boolean hasItemRecyclerView)
    {
        ItemListViewHelper.bindItemSelection(this,item,position,SelectState,hasItemRecyclerView);
    }

    @Override
    public void scrollToPosition(int position)
    {
        ItemListViewHelper.scrollToPosition(this,position);
    }

    @Override
    public void onBack()
    {
        ItemListViewHelper.releaseItems(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiableItemIndex = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 while no row is visible, for example
                // when the list is still empty.
                if (firstVisiableItemIndex >= 0) {
                    // the child count is read but not used
                    recyclerView.getChildCount();
                }
            }
        });


        Map<Class, ItemType> map=new HashMap<>();
        // Only CountryCodeBean rows are registered, with this activity as their click listener, so
        // a tap on such a row ends in onCountryClick.
        map.put(CountryCodeBean.class,new CountryCodeItemType(this,this));
        // countryCodes is still null at this point; rows arrive later through adapter.refreshData
        // in showCountryCodes.
        adapter = AdapterFactory.createAdapter(recyclerView,countryCodes,map,new LinearLayoutManager(this));

        waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // The scroller is created on the first side bar touch and then reused for every
                // later one.
                if (smoothScroller == null) {
                    smoothScroller = new LinearTopSmoothScroller(CountryCodeActivity.this, true);
                }
                if (indexMap != null) {
                    // The target position is taken from the map the presenter delivered, so the
                    // order of the side bar entries matches the list.
                    smoothScroller.setTargetPosition(indexMap.get(index));
                    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        });
        // Starts the load that ends in showCountryCodes; this must come after the adapter exists,
        // because that callback calls adapter.refreshData.
        mPresenter.loadCountryCodes();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_country_code;
    }



    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The null checks cover the case where the screen is destroyed before the presenter has
        // delivered the list or the map.
        if(countryCodes!=null){
            countryCodes.clear();
            countryCodes=null;
        }
        if(indexMap!=null){
            indexMap.clear();
            indexMap=null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BindPhoneComponent.Builder builder = DaggerBindPhoneComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void resetCountdown() {
    }

    @Override
    public void updateCountdown(String msg) {

    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes, List<String> indexItems, Map<String, Integer> indexs) {
        this.countryCodes = countryCodes;
        adapter.refreshData(countryCodes);
        this.indexMap = indexs;
        // The side bar takes an array, so the entries are copied in list order; for example
        // ["A","B"] gives the same two entries.
        waveSideBar.setIndexItems((String[]) indexItems.toArray(new String[indexItems.size()]));
    }

    @Override
    public void showPhoneBoundDialog()
    {

    }

    @Override
    public void onCountryClick(CountryCodeBean countryCodeBean)
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key "Code" and result code 3 are exactly what BindPhoneActivity.onActivityResult
        // checks before reading the value.
        bundle.putString("Code",countryCodeBean.countryCode);
        intent.putExtras(bundle);
        setResult(3,intent);
        // Finishing returns to BindPhoneActivity, which receives the result.
        finish();
    }
}
