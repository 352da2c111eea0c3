/*
 * Shows the signed-in user's case entries for one activity as a paged list that supports
 * pull-to-refresh and load-more. initData reads clockDetailBean and activityId from the intent and
 * styles the bottom button by the entry's status. It then builds the adapter, shows a loading
 * dialog and asks the presenter for page 1. The view callbacks showMedicalList and hideLoading
 * then replace or append rows, depending on pageIndex, and stop the spinners. Pull-to-refresh,
 * load-more and a RESULT_OK from a detail or writing screen each start a new request through the
 * same presenter call.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import app.di.component.DaggerStudyComponent;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalMyItemType;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

public class MedicalMyActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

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
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_countDown)
    public ImageView imgCountDown;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.lin_toClock)
    public LinearLayout linToClock;
    public MultiTypeAdapter adapter;
    /**
     * Raw list shared with the adapter; besides MeddicalMyBean rows it may hold one NoMoreBean or
     * EmptyDataBean marker row.
     */
    public List dataList;
    public ClockDetailBean clockDetailBean;
    /**
     * mode 0 makes the bottom button open the writing screen, any other value opens
     * AddPatientActivity; pageIndex is the page most recently requested and starts at 1.
     */
    public int mode=0, activityId, pageIndex = 1;
    /**
     * Last page whose list was shown; 0 before the first response.
     */
    private int loadedPage;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_my;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的医案");
        // clockDetailBean may be absent; a null bean skips both status branches and gets the
        // writing label.
        clockDetailBean=(ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        activityId = getIntent().getIntExtra("activityId", 0);
        // Status 2 shows an ended state and status 0 a countdown with a grey button; any other
        // status keeps the default style with the writing label, which onClick later compares
        // against.
        if (clockDetailBean!=null&&clockDetailBean.getStatus()==2){
            txtWrite.setText("已结束");
            txtWrite.setTextColor(getResources().getColor(R.color.white));
            linToClock.setBackgroundResource(R.drawable.shape_gray_to_clock);
        }else {
            if (clockDetailBean!=null&&clockDetailBean.getStatus()==0){
                txtWrite.setText(clockDetailBean.getDownTime()+"后开始");
                imgCountDown.setVisibility(View.VISIBLE);
                txtWrite.setTextColor(getResources().getColor(R.color.white));
                linToClock.setBackgroundResource(R.drawable.shape_gray_to_clock);
            }else {
                txtWrite.setText("写医案");
            }
        }
        // Must run before the request so dataList and adapter exist when showMedicalList is
        // called.
        initList();
        // Dismissed in hideLoading.
        MyDialog.showLoading(this);
        mPresenter.loadMyMedicalList(activityId,pageIndex);
    }

    @Override
    public void showMedicalList(List items) {
        // Recorded on every response, including empty ones, so load-more always asks for the page
        // after the last one answered.
        loadedPage = pageIndex;
        // A null result is handled exactly like an empty page.
        if (items == null) {
            items = new ArrayList<>();
        }
        // Page 1 replaces everything, which also removes any NoMoreBean or EmptyDataBean left by
        // earlier responses.
        if (pageIndex == 1) {
            dataList.clear();
            dataList.addAll(items);
        }else {
            if (items != null && items.size() > 0) {
                dataList.addAll(items);
            } else {
                // An empty later page ends paging: with 10 rows on each of pages 1 and 2 and none
                // on page 3, the list holds 20 rows plus this marker, and load-more stays off
                // until a pull-to-refresh turns it back on.
                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);

            }
        }
        // Only an empty first page can leave the list empty here, because later pages never remove
        // rows.
        if (dataList.size()==0){
            EmptyDataBean emptyDataBean=new EmptyDataBean();
            dataList.add(emptyDataBean);
        }
        adapter.refreshData(dataList);
    }
    public final void initList() {
        swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Resetting to 1 before the request makes showMedicalList clear the list rather than append
            // to it.
            pageIndex = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            mPresenter.loadMyMedicalList(activityId,pageIndex);
        });
        swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page is set to the one after the last page shown, before the request, because
            // showMedicalList reads pageIndex to decide between replacing and appending; a failed
            // page is requested again.
            pageIndex = loadedPage + 1;
            mPresenter.loadMyMedicalList(activityId,pageIndex);
        });
        Map<Class, ItemType> itemTypeMap = new HashMap<>();
        // Only MeddicalMyBean rows are clickable; the detail screen is opened with request code 1,
        // so a RESULT_OK from it reloads the list.
        itemTypeMap.put(MeddicalMyBean.class, new MedicalMyItemType(MedicalMyActivity.this, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int viewId) {
                MeddicalMyBean bean = (MeddicalMyBean) item;
                Intent intent = new Intent(MedicalMyActivity.this, MedicalDetailActivity.class);
                intent.putExtra("id",bean.getId());
                startActivityForResult(intent,1);
            }
        }));
        // The adapter holds this same list instance; showMedicalList mutates it in place and then calls
        // refreshData.
        this.dataList = new ArrayList<>();
        // The adapter is attached to recyclerView with a vertical LinearLayoutManager.
        adapter = AdapterFactory.createAdapter(recyclerView, (ArrayList) dataList, itemTypeMap, new LinearLayoutManager(MedicalMyActivity.this));
    }

    @OnClick({R.id.lin_toClock})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lin_toClock) {
            if (mode == 0) {
                // The label text is used as the state check, so in the ended or countdown states a
                // tap does nothing.
                if (txtWrite.getText().toString().equals("写医案")) {
                    Intent intent = new Intent(MedicalMyActivity.this, MedicalWriteActivity.class);
                    intent.putExtra("clockDetailBean",clockDetailBean);
                    startActivityForResult(intent,1);
                }
            } else {
                Intent intent = new Intent(MedicalMyActivity.this, AddPatientActivity.class);
                startActivityForResult(intent,2);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 2 are not acted on here; code 1 is shared by the detail and
        // writing screens.
        if (requestCode==1&&resultCode==RESULT_OK){
            if (swipeRefreshLayout!=null) {
                // autoRefresh fires the refresh listener from initList, so the reload restarts at
                // page 1.
                swipeRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up MedicalMyActivity_ViewBinding, which fills the @BindView fields and attaches
        // the lin_toClock click handler.
        ButterKnife.bind(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as its view and injects this activity's
        // dependencies.
        DaggerStudyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
