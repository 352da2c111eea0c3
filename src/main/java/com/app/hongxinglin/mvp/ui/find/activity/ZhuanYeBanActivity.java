/*
 * Shows a two-level picker: a vertical list of GongYiBean items loaded for the intent's
 * "toolCode", and a tag flow of the selected item's detail types. initData builds both adapters
 * before calling loadGongYi. showListAt fills the list and selects its first item, and a list
 * click switches the selected item and its tags. Selecting a tag opens ZhuanYeDetailActivity with
 * that item's code and the tag's type, and the other MassageView callbacks go to helpers.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ZhuanYeLeftItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageViewHelper;
import app.contract.MassageView;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.jess.arms.di.component.AppComponent;

public class ZhuanYeBanActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    /**
     * Backing list of tagAdapter; the click and load paths change it in place and then call
     * notifyDataChanged, because the adapter keeps this instance.
     */
    public List<GongYiBean.DetailTypesBean> detailTypes;
    public HashMap typeMap = new HashMap();
    /**
     * Backing list of the vertical adapter; showListAt replaces its contents with each non-empty
     * result.
     */
    public List gongYiList = new ArrayList();
    public MultiTypeAdapter adapter;
    public TagAdapter<GongYiBean.DetailTypesBean> tagAdapter;
    public String toolCode;
    /**
     * The selected item, set to the first result in showListAt and to the clicked row in the list
     * handler, then read when a tag is chosen.
     */
    public GongYiBean gongYi;
    public String title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuanyeban;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        toolCode = getIntent().getStringExtra("toolCode");
        // Must run before loadGongYi, so that adapter, tagAdapter and detailTypes exist when
        // showListAt fires.
        initAdapters();
        mPresenter.loadGongYi(toolCode);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void initAdapters() {
        typeMap = new HashMap();
        typeMap.put(GongYiBean.class, new ZhuanYeLeftItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object entity, int viewType, int position) {
                gongYi = (GongYiBean) entity;
                // Clears the previous item's tags first, so an item with null or empty detail
                // types shows no tags at all.
                detailTypes.clear();
                if (gongYi.getDetailTypes() != null && gongYi.getDetailTypes().size() > 0) {
                    detailTypes.addAll(gongYi.getDetailTypes());
                }
                adapter.refreshData(gongYiList);
                tagAdapter.notifyDataChanged();
            }
        }));
        adapter = AdapterFactory.createAdapter(recyclerView, gongYiList, typeMap,
                new LinearLayoutManager(this));
        detailTypes = new ArrayList();
        tagAdapter = new TagAdapter<GongYiBean.DetailTypesBean>(detailTypes) {
            @Override
            public View getView(FlowLayout parent, int position, GongYiBean.DetailTypesBean detailTypesBean) {
                // Inflates each tag as a TextView with the flow layout as parent but not attached;
                // the flow layout adds it itself.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_zhuanyebanflowlayout, idFlowlayout, false);
                tv.setText(detailTypesBean.getTypeName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The position indexes detailTypes, which matches the shown tags as long as
                // notifyDataChanged followed the last change.
                GongYiBean.DetailTypesBean bean = detailTypes.get(position);
                Intent intent = new Intent(getActivity(), ZhuanYeDetailActivity.class);
                // Sends the selected item's code as "studyCode", plus the tag's type code and name
                // and a fixed source of 1. gongYi is always set whenever tags are shown, because
                // tags are only ever copied from it.
                intent.putExtra("studyCode", gongYi.getTooleCode());
                intent.putExtra("typeCode", bean.getTypeCode());
                intent.putExtra("title", bean.getTypeName());
                intent.putExtra("source",1);
                startActivity(intent);
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
    }

    /**
     * Returns this so the anonymous adapters can reach the activity as a Context.
     */
    public Activity getActivity() {
        return this;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectZhuanYeBanActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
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
    public void showListAt(List list, int i) {
        // For example, a three-item result replaces gongYiList with those three, selects the first
        // and appends its detail types without clearing the old ones. A null or empty result keeps
        // the old list and only refreshes.
        if (list != null && list.size() > 0) {
            gongYiList.clear();
            gongYiList.addAll(list);
            gongYi = (GongYiBean) list.get(0);
            if (gongYi.getDetailTypes() != null) {
                detailTypes.addAll(gongYi.getDetailTypes());
            }
        }
        adapter.refreshData(gongYiList);
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        MassageViewHelper.bindMassageDetail(this, massageDetailBean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        MassageViewHelper.bindVideoSign(this, videoPSignBean);
    }

    @Override
    public void showObject(Object o) {
        MassageViewHelper.bindObject(this, o);
    }

    @Override
    public void showTwoLists(List itemList1, List itemList2) {
        MassageViewHelper.bindTwoLists(this, itemList1, itemList2);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this, list);
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingViewHelper.showError(this, throwable);
    }
}
