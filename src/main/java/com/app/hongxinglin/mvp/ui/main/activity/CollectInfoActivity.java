/*
 * Loads a data-collection form by id, lets the user fill it in and submits it through
 * PayPresenter. initData reads the id, curriculum code and needFinish flag from the intent, wires
 * the buttons and requests the detail. showCollectionDetail either shows a closed or
 * already-filled message or hands the items to CollectInfoAdapter, which lays out the field views
 * in layContainer. Save submits the stored detail, and showEmpty closes the page: with needFinish
 * it also closes the two pay screens and posts the integer 10 on EventBus, otherwise it finishes
 * with RESULT_OK.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.adapter.CollectInfoAdapter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.List;

import app.di.component.PayComponentImpl;
import app.di.component.PayComponent;
import app.contract.CollectionViewHelper;
import app.contract.OrderView;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * 采集任务页面
 */
public class CollectInfoActivity extends BaseActivity<PayPresenter> implements View.OnClickListener, OrderView {


    /**
     * 采集任务明细
     */
    public CollectionDetail collectionDetail;

    /**
     * From the intent extra "currId"; stamped into the detail before it can be submitted.
     */
    public String curriculumCode;
    public int id;

    @BindView(R.id.lay_container)
    public LinearLayout layContainer;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;

    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    public CollectInfoAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collection_info_2;
    }

    /**
     * Chooses how showEmpty closes the page.
     */
    public boolean needFinish;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing id extra gives 0, which is still passed to loadCollectionDetail.
        this.id = getIntent().getIntExtra("id", 0);
        this.curriculumCode = getIntent().getStringExtra("currId");
        this.needFinish = getIntent().getBooleanExtra("needFinish", false);

        this.setTitle("填写资料");

        linEmpty.setOnClickListener(this);

        txtOk.setText("保存");
        txtOk.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        mPresenter.loadCollectionDetail(id);
    }

    @Override
    public void showCollectionDetail(CollectionDetail detail) {
        // The detail is kept and stamped with curriculumCode and id first, so even the closed and
        // filled cases leave a complete object behind.
        this.collectionDetail = detail;
        detail.setCurriculumCode(curriculumCode);
        detail.setId(this.id);
        // isOpen() of 2 shows the closed message; null items show the filled message; both hide
        // the save button and skip building the form.
        if (detail.isOpen() == 2) {
            layContainer.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            txtContent.setText("信息采集已经关闭");
            txtOk.setVisibility(View.GONE);
            return;
        } else if (detail.getItems() == null) {
            layContainer.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
            txtContent.setText("信息采集已填写");
            txtOk.setVisibility(View.GONE);
            return;
        } else {
            txtOk.setVisibility(View.VISIBLE);
        }
        // If every item already has a non-empty submitValue, RESULT_OK is set now so leaving with
        // back still reports success. Example: three filled items set it, and one blank item
        // leaves the result unset. An empty item list counts as complete.
        boolean hasEmpty = false;
        if (detail.getItems().size() > 0) {
            for (CollectionDetail.Item item : detail.getItems()) {
                if (TextUtils.isEmpty(item.getSubmitValue())) {
                    hasEmpty = true;
                }
            }
        }
        if (!hasEmpty) {
            setResult(Activity.RESULT_OK);
        }
        // The adapter is given the presenter along with the container and items.
        this.adapter = new CollectInfoAdapter(layContainer, detail.getItems(), mPresenter);
        adapter.bindItemViews();
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that comes too soon after the previous one, so save is not submitted
        // twice.
        if (AdapterFactory.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_ok:
                // Submits the object received in showCollectionDetail, carrying the code and id
                // stamped into it there.
                mPresenter.submitCollectionDetail(this.collectionDetail);
                break;
        }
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.show(this, message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PayComponent.Builder builder = PayComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Releases the adapter and drops the detail after the base class has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.adapter != null) {
            this.adapter.release();
            this.adapter = null;
        }
        this.collectionDetail = null;
    }

    @Override
    public void showCurriculumInfo(CurriculumInfosBean curriculumInfo) {
        // Both order callbacks are forwarded to CollectionViewHelper with this activity.
        CollectionViewHelper.showCurriculumInfo(this, curriculumInfo);
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetail) {
        CollectionViewHelper.showOrderDetail(this, orderDetail);
    }

    /**
     * Nothing to show here for an order result or coupons.
     */
    @Override
    public void showOrderResult(GenderOrderResultBean orderResult) {

    }

    @Override
    public void showCoupons(List<UserCouponsBean> userCoupons) {

    }

    @Override
    public void showEmpty() {
        // With needFinish, also closes PaySuccessActivity and PayActivity through AppManager and
        // posts 10 on EventBus; otherwise finishes with RESULT_OK for the caller.
        if (needFinish) {
            finish();
            AppManager.getAppManager().killActivity(PaySuccessActivity.class);
            AppManager.getAppManager().killActivity(PayActivity.class);
            EventBus.getDefault().post(10);
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Gives OrderView callers this activity itself.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
