/*
 * Shows a refreshable list of GongYiBean items for one tool code. initData reads the "title" and
 * "toolCode" extras from the launching Intent, builds the adapter, then asks FindPresenter to load
 * the list. A pull-to-refresh repeats the same load. Results come back through the MassageView
 * callbacks: showListAt refills the shared dataList and refreshes the adapter, and the other
 * callbacks pass their data on to MassageViewHelper, LoadingViewHelper or MyDialog. Tapping a
 * nested DetailTypesBean entry opens WuXingDetailActivity with that entry's codes and name.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.hongxinglin.mvp.ui.channeltype.GongYiType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.di.component.DaggerFindComponent;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class  GongYiBanActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_background)
    public LinearLayout linBackground;

    /**
     * Maps an item class to the view type that renders it. initAdapter replaces this map with a
     * fresh one that registers only GongYiBean.
     */
    public HashMap typeMap = new HashMap<>();
    /**
     * Backing list for the recycler. showListAt refills it in place and then passes it to
     * adapter.refreshData.
     */
    public List dataList = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Read once in initData and reused for the first load and for every refresh. A missing extra
     * is therefore passed as null on each loadGongYi call.
     */
    public String toolCode;
    public String title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gong_yi_ban;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title extra goes straight to setTitle. The order matters: initAdapter runs before
        // loadGongYi so that adapter exists when showListAt calls adapter.refreshData.
        title = getIntent().getStringExtra("title");
        setTitle(title);
        toolCode = getIntent().getStringExtra("toolCode");
        initAdapter();
        mPresenter.loadGongYi(toolCode);
    }
    public final void initAdapter() {
        // A refresh reloads the whole list with the same toolCode rather than a next page.
        // Load-more is switched off just below because nothing here pages.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadGongYi(toolCode);
            }
        });
        swipeRefreshLayout.setEnableLoadMore(false);
        typeMap = new HashMap<>();
        // The child-click callback casts the clicked object to DetailTypesBean. GongYiType must
        // therefore pass that type here, or the cast throws ClassCastException.
        GongYiType typeLabelT3 = new GongYiType(this, new ItemListView() {

            @Override
            public void onItemClick(Object object, int position,int childPosition) {
                GongYiBean.DetailTypesBean bean = (GongYiBean.DetailTypesBean) object;
                Intent intent = new Intent(getActivity(), WuXingDetailActivity.class);
                intent.putExtra("studyCode", bean.getStudyCode());
                intent.putExtra("typeCode", bean.getTypeCode());
                intent.putExtra("title", bean.getTypeName());
                // The extras are the study code, the type code, the type name as title, and a
                // fixed source value of 1 for launches from this screen.
                intent.putExtra("source", 1);
                startActivity(intent);
            }
            @Override
            public void onItemClick(int position) {
            }
        });
        typeMap.put(GongYiBean.class, typeLabelT3);
        // The list is laid out vertically with a LinearLayoutManager and rendered through typeMap.
        adapter = AdapterFactory.createAdapter(recyclerView,dataList, typeMap, new LinearLayoutManager(this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has run.
        ButterKnife.bind(this);
    }
    /**
     * Returns this, so the anonymous click listener can get the activity to use as the Intent's
     * Context.
     */
    public Activity getActivity() {
        return this;
    }
    @Override
    public void showObject(Object object) {
        MassageViewHelper.bindObject(this,object);
    }
    @Override
    public void showListAt(List objects,int index) {
        if (objects!=null){
            dataList.clear();
            dataList.addAll(objects);
        }
        adapter.refreshData(dataList);

    }

    /**
     * 加载菜单列表
     */
    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this,loadingMenu);
    }
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);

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
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this,e);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects it,
        // which supplies mPresenter.
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectGongYiBanActivity(this);
    }


    @Override
    public void showMassageDetail(MassageDetailBean data) {
        MassageViewHelper.bindMassageDetail(this,data);
    }
    @Override
    public void showRefreshXue(RefreshXueBean data) {
        MassageViewHelper.bindRefreshXue(this,data);
    }
    @Override
    public void showVideoSign(VideoPSignBean  videoPSignBean) {
        MassageViewHelper.bindVideoSign(this,videoPSignBean);
    }

    @Override
    public void showTwoLists(List menuList,List tongueList) {
        MassageViewHelper.bindTwoLists(this,menuList,tongueList);
    }
    @Override
    public void showPatients(List<MedicalPatientBean> patientList) {
        MassageViewHelper.bindList(this,patientList);
    }
}
