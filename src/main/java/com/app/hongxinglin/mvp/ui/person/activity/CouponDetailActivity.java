/*
 * Shows one coupon and the paged list of courses it applies to. initData reads the coupon and its
 * type from the intent and closes the screen if there is no coupon; otherwise it fills the coupon
 * card, builds the list adapter and ties pull-to-refresh and load-more to pageNum before asking
 * for the first page. getData sends the coupon id and pageNum to the presenter. Results come back
 * through showListAt, which rebuilds or extends dataList. Failures come back through onError,
 * which undoes the page step. Most other view callbacks are passed straight to OrderViewHelper or
 * LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityCouponDetailBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.channeltype.CouponClassItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.mvp.view.LoadingViewHelper;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CouponDetailActivity extends BaseAppActivity<PersonPresenter>
        implements OrderDetailView {

    @Override
    public void showOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetailAlt(this, data);
    }

    @Override
    public void hideOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetail(this, data);
    }

    @Override
    public void showLoadingMenu(LoadingMenu list) {
        LoadingViewHelper.showLoadingMenu(this, list);
    }

    @Override
    public void showMyCoupon(MyCouponBean myCoupon) {
        OrderViewHelper.showMyCoupon(this, myCoupon);
    }

    /**
     * Set in initView; every later method reads views through it, so none of them may run before
     * initView.
     */
    public ActivityCouponDetailBinding binding;
    /**
     * Read from the "coupon" intent extra; initData returns before any other use when it is null.
     */
    public MyCouponBean.DataBean coupon;
    /**
     * One-based page counter: refresh resets it to 1, load-more raises it, and onError lowers it
     * again.
     */
    public int pageNum = 1;
    /**
     * Built in initData from dataList and classMap; showListAt hands it the accumulated list.
     */
    public MultiTypeAdapter adapter;
    /**
     * Holds every page loaded so far; page 1 results replace it and later pages are appended.
     */
    public List dataList = new ArrayList<>();
    /**
     * Maps an item class to the item type that renders it; only CurriculumInfosBean is registered.
     */
    public Map classMap = new HashMap();
    public int type; //优惠券类型

    /**
     * Does nothing when no coupon is set. Otherwise the request uses the current pageNum, so
     * callers change pageNum first.
     */
    public final void getData() {
        if (coupon != null) {
            mPresenter.getCouponCourses(coupon.getId(), pageNum);
        }
    }

    /**
     * Both indicators are finished because nothing records whether a refresh or a load-more
     * started the request.
     */
    public final void stopRefreshing() {
        binding.swipeRefreshLayout.finishRefresh();
        binding.swipeRefreshLayout.finishLoadMore();
    }

    /**
     * The binding root becomes the content view here, and 0 is returned in place of a layout id.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityCouponDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }

    @Override
    public void onError(Throwable e) {
        // A failed later page steps pageNum back so the next load-more asks for it again.
        if (pageNum > 1) {
            // For example, a load-more raises pageNum from 2 to 3 and then fails, so it goes back
            // to 2. Page 1 is never lowered, so the counter stays at 1 or above.
            pageNum--;
        }
        stopRefreshing();
        hideLoading();
    }

    @Override
    public void showText(String text) {
        OrderViewHelper.showText(this, text);
    }

    @Override
    public void showTextAt(String text, int position) {
        OrderViewHelper.showTextAt(this, text, position);
    }

    /**
     * Needs coupon to be non-null, which initData checks before calling this.
     */
    public final void fillCouponView() {
        binding.linCoupon.txtName.setText(coupon.getCouponName());
        binding.linCoupon.txtPrice.setText(String.valueOf(coupon.getFaceAmount()));
        String condition;
        // An isThreshold of 1 shows the minimum spend (usedAmount) through a format string; any
        // other value shows the no-threshold text.
        if (coupon.getIsThreshold() == 1) {
            condition = getString(R.string.coupon_threshold, String.valueOf(coupon.getUsedAmount()));
        } else {
            condition = getString(R.string.coupon_no_threshold);
        }
        binding.linCoupon.txtOutPrice.setText(condition);
        binding.linCoupon.txtName.setText(coupon.getCouponName());
        binding.linCoupon.txtTime.setText(coupon.getStartEndDate());
        binding.linCoupon.imgBack.setVisibility(View.VISIBLE);
        // Type 1, 2 and 3 pick the unused, used and expired backgrounds; any other value,
        // including the default 0 when the extra is missing, picks the normal background.
        switch (type) {
            case 1:
                binding.linCoupon.imgBack.setBackgroundResource(R.mipmap.bg_coupon_unused);
                break;
            case 2:
                binding.linCoupon.imgBack.setBackgroundResource(R.mipmap.bg_coupon_used);
                break;
            case 3:
                binding.linCoupon.imgBack.setBackgroundResource(R.mipmap.bg_coupon_expired);
                break;
            default:
                binding.linCoupon.imgBack.setBackgroundResource(R.mipmap.bg_coupon_normal);
                break;
        }
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    @Override
    public void selectImages() {
        OrderViewHelper.selectImages(this);
    }

    @Override
    public void showTipDialog() {
        OrderViewHelper.showTipDialog(this);
    }

    @Override
    public void showEmpty() {
        OrderViewHelper.showEmpty(this);
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showRetry(this);
    }

    @Override
    public void showError() {
        OrderViewHelper.showError(this);
    }

    @Override
    public void showAudit(AuditBean auditData) {
        OrderViewHelper.showAudit(this, auditData);
    }

    @Override
    public void showPersonInfo(PersonInfo data) {
        OrderViewHelper.showPersonInfo(this, data);
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        OrderViewHelper.showToolNumber(this, toolNumberBean);
    }

    @Override
    public void showUploadImage(UploadImageBean upLoadImageData, int position) {
        OrderViewHelper.showUploadImage(this, upLoadImageData, position);
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        OrderViewHelper.showListAlt(this, orders);
    }

    @Override
    public void showObject(@NonNull Object object) {
        OrderViewHelper.showObject(this, object);
    }

    @Override
    public void showObjectAt(@NonNull Object object, int state) {
        OrderViewHelper.showObjectAt(this, object, state);
    }

    @Override
    public void showList(List list) {
        OrderViewHelper.showList(this, list);
    }

    @Override
    public void showListAt(List list, int state) {
        //绑定UI
        stopRefreshing();
        // Page 1 clears the old items first, so a refresh replaces the list instead of duplicating
        // it.
        if (pageNum == 1) {
            dataList.clear();
        }
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }

        // The empty layout shows only when nothing has loaded at all. For example, page 1 brings
        // 10 items and page 2 brings 0: the 10 stay visible.
        if (dataList == null || dataList.size() == 0) {
            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        } else {
            adapter.refreshData(dataList);
            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        coupon = (MyCouponBean.DataBean) getIntent().getSerializableExtra("coupon");
        // Defaults to 0 when the extra is absent, which fillCouponView treats as the normal style.
        type = getIntent().getIntExtra("type", 0);
        if (coupon == null) {
            showMessage(getString(R.string.coupon_not_found));
            finish();
            return;
        }
        fillCouponView();
        // Each course row gets the coupon's face amount.
        classMap.put(CurriculumInfosBean.class, new CouponClassItemType(this, coupon.getFaceAmount()));
        adapter = AdapterFactory.createAdapter(binding.recyclerView, dataList, classMap,
                new LinearLayoutManager(this));

        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showListAt clear the old items before adding the new page.
                pageNum = 1;
                requestData(CouponDetailActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onError lowers it again if this page fails.
                pageNum++;
                requestData(CouponDetailActivity.this);
            }
        });
        getData();
    }

    /**
     * Static entry used by the refresh listener; it only calls getData on the given activity.
     */
    public static void requestData(CouponDetailActivity activity) {
        activity.getData();
    }

    /**
     * Builds the person component from the app component with this activity as its view, then
     * injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
