/*
 * Lists the user's addresses through the injected AddressPresenter. Tapping an address returns it
 * to the caller as the "address" extra with RESULT_OK and finishes. The txt_sure button opens
 * AddAddressActivity with the same "type" extra, and a RESULT_OK reply reloads. Pull-to-refresh
 * also reloads, and hideLoading ends both the loading dialog and the refresh indicator.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.AddressItemType;
import com.app.hongxinglin.view.MyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.AddressComponent;
import app.di.component.DaggerAddressComponent;
import app.mvp.view.ItemListView;
import app.contract.AddressView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我的地址
 */
public class MyAddressActivity extends BaseAppActivity<AddressPresenter> implements AddressView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    /**
     * Raw list shared with addressAdapter; showAddresses refills it in place.
     */
    public List addresses = new ArrayList();
    // 地址类型
    public int addressType;
    public MultiTypeAdapter addressAdapter;
    /**
     * Used both to start AddAddressActivity and to match its result.
     */
    public int requestCode = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddressComponent.Builder builder = DaggerAddressComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // txt_sure is shown and used as the add button.
        txtSure.setText(R.string.textAdd);
        txtSure.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.textAddressTitle));
        // -1 when the caller sends no "type"; the value goes to AddressItemType and to
        // AddAddressActivity.
        addressType = getIntent().getIntExtra("type", -1);
        // This must run after addressType is read, because AddressItemType receives the value when
        // it is built.
        initAdapters();
        // hideLoading closes this dialog.
        MyDialog.showLoading(getActivity());
        mPresenter.loadAddressList();
    }

    public final void initAdapters() {
        // Load-more is off, so only pull-to-refresh triggers a reload.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadAddressList();
            }
        });
        final Map<Class, ItemType> addressMap = new HashMap<>();
        addressMap.put(MyAddressBean.class, new AddressItemType(this, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // The position indexes addresses directly, so adapter positions must match the
                // list order.
                MyAddressBean addressBean = (MyAddressBean) addresses.get(position);
                Intent intent = new Intent();
                // The bean goes out as an Intent extra, so MyAddressBean is Serializable or
                // Parcelable.
                intent.putExtra("address", addressBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, addressType));
        addressAdapter = AdapterFactory.createAdapter(recyclerView, addresses, addressMap, new LinearLayoutManager(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter shadows the field, so the field is named through this.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            mPresenter.loadAddressList();
        }
    }

    @Override
    public void showAddresses(List<MyAddressBean> list) {
        // Cleared first, so null, an empty list or a reload never leaves stale rows; the empty
        // view shows only when no address arrives.
        addresses.clear();
        if (list == null || list.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            addressAdapter.refreshData(addresses);
        } else {
            linEmpty.setVisibility(View.GONE);
            addresses.addAll(list);
            addressAdapter.refreshData(addresses);
        }
    }

    @OnClick({R.id.txt_sure})
    public void onclick(View view) {
        //不许快速点击
        if (AdapterFactory.isFastClick()) {
            // A fast repeat click is ignored before the id is even checked.
            return;
        }
        if (view.getId() == R.id.txt_sure) {
            Intent intent = new Intent(this, AddAddressActivity.class);
            intent.putExtra("type", addressType);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void hideLoading() {
        // Both the dialog and the refresh indicator are stopped, which covers the initial load and
        // a pull-to-refresh alike.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
    }

}
