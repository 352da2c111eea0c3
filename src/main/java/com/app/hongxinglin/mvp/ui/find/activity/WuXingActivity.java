/*
 * Shows a screen of pulse-type rows from the presenter and lets the user pick two of them before
 * opening a detail screen. initData reads the tool code from the intent, sets up pull-to-refresh
 * and the adapter, then asks the presenter for the list. The presenter answers through showListAt,
 * which copies rows into the list shared with the adapter, and through hideLoading. Row taps
 * record one pulse id per row position. The confirm button sends both ids, comma-joined, to
 * WuXingDetailActivity.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.contract.MassageView;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WuXingActivity extends BaseActivity<FindPresenter> implements MassageView {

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
    @BindView(R.id.imgEmpty)
    public ImageView imgEmpty;
    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.llEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txt_write)
    public TextView txtWrite;


    /**
     * typeMap and dataList are handed to AdapterFactory. dataList is later refilled in place, so
     * the adapter and the activity keep sharing one list object.
     */
    public MultiTypeAdapter adapter;
    public HashMap typeMap;
    public List dataList = new ArrayList();
    /**
     * studyCode comes from the "toolCode" extra. Both selections stay null until a row is tapped,
     * and the confirm button checks for that.
     */
    public String studyCode,firstSelection,secondSelection;

    /**
     * Must run before any list arrives, because showListAt calls adapter.refreshData.
     */
    private void initAdapter() {
        typeMap = new HashMap();

        ItemListView itemListView = new ItemListView() {
            @Override
            public void onItemClick(Object bean, int position, int subPosition, Boolean isFirst) {
                // The row is cast to WuXingBean. Every row type registered in typeMap is
                // WuXingBean.
                WuXingBean wuXingBean = (WuXingBean) dataList.get(position);
                WuXingBean.SubordinateTypesBean.StudyPulseBean studyPulseBeanSelect;
                // pick the first or second pulse of the chosen subtype
                if (isFirst) {
                    studyPulseBeanSelect = wuXingBean.getSubordinateTypes().get(subPosition).getStudyPulse().get(0);
                } else {
                    studyPulseBeanSelect = wuXingBean.getSubordinateTypes().get(subPosition).getStudyPulse().get(1);
                }

                // Row 0 fills firstSelection and every other row fills secondSelection. A later
                // tap overwrites the earlier id, and the id is turned into a String by
                // concatenation.
                if (position == 0) {
                    firstSelection = studyPulseBeanSelect.getId()+ "";
                } else {
                    secondSelection = studyPulseBeanSelect.getId() + "";
                }
            }
        };

        WuXingType wuxinType = new WuXingType(this, itemListView);
        typeMap.put(WuXingBean.class,wuxinType);

        adapter = AdapterFactory.createAdapter(recyclerView,dataList,typeMap, new LinearLayoutManager(this));

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wuting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("五行脉");
        studyCode = getIntent().getStringExtra("toolCode");
        txtWrite.setText("确定");
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.f6fafd));
        // Only pull-to-refresh is used. Each refresh reloads the whole list for the same
        // studyCode.
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadWuXingList(studyCode);
            }
        });
        initAdapter();

        // The loading dialog shown here and the refresh spinner are both cleared in hideLoading.
        MyDialog.showLoading(getActivity());
        mPresenter.loadWuXingList(studyCode);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
    }

    /**
     * index is not used. The else branch does the same refresh and differs only in hiding the
     * empty view.
     */
    @Override
    public void showListAt(List dataList, int index) {
        // A null list keeps the current rows. An empty result shows the empty view and refreshes
        // the adapter with no rows.
        if (dataList!=null){
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        if (this.dataList.size() == 0){
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(this.dataList);
        }else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(this.dataList);
        }
    }

    /**
     * Returns this activity, for calls that need an Activity or a Context.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module and injects into it.
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectWuXingActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the activity's window, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.txt_write})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_write:
                // Either missing selection stops the navigation and shows the same prompt.
                if (TextUtils.isEmpty(firstSelection)){
                    showMessage("请选择五形脉");
                    return;
                }
                if (TextUtils.isEmpty(secondSelection)){
                    showMessage("请选择五形脉");
                    return;
                }
                Intent intent = new Intent(getActivity(),WuXingDetailActivity.class);
                intent.putExtra("studyCode",studyCode);
                // Joined as "first,second". For example, ids 3 and 7 give "3,7".
                intent.putExtra("symptom",firstSelection + "," + secondSelection);
                intent.putExtra("title","五形脉");
                startActivity(intent);
                break;
        }
    }

}
