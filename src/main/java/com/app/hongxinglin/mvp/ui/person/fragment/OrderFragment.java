/*
 * Shows one paged list of orders, chosen by the "type" argument, and handles cancelling,
 * confirming receipt and paying for them. refresh() and the load-more listener both ask
 * PersonPresenter for a page, and showOrders() merges the result into orderList, which the
 * MultiTypeAdapter renders. Clicking a row records it in currentOrder, and the price and first
 * source id are kept in payPrice and sourceId. A payment is checked in steps: hideProgress() asks
 * the user to confirm, refreshOrderDetail() reloads the order, and showOrderDetail() opens
 * PaySuccessActivity for a paid status. pageIndex is shared by refresh, load-more and onError, so
 * a failed load-more can request the same page again.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.OrderType;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.PersonComponentImpl;
import app.collect.holder.ItemType;
import app.contract.OrderDetailView;
import app.util.AdapterFactory;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

//课程订单列表
public class OrderFragment extends BaseFragment<PersonPresenter> implements OrderDetailView, ItemListView, LodingFrameLayout.OnLoadNetListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;
    @BindView(R.id.lin_study)
    public LinearLayout linStudy;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    /**
     * Example of the status sent to the presenter: type 1 requests status 0, type 3 requests
     * status 2, and type 4 requests status 5.
     */
    public int type; //列表类型，由参数 "type" 传入
    /**
     * 1-based page number; refresh() resets it to 1, load-more increments it and onError() steps
     * it back.
     */
    public int pageIndex = 1;

    public MultiTypeAdapter adapter;
    /**
     * Raw list handed to the adapter in setupList(); it holds OrderBean rows and, once paging runs
     * out, a trailing NoMoreBean marker.
     */
    public List orderList = new ArrayList<>();
    /**
     * Set by onItemClick(int) and read later by the confirm callbacks and the payment dialog in
     * hideProgress().
     */
    public OrderBean currentOrder;
    /**
     * Source id of the clicked order's first detail, used by onEvent(100) to open the payment
     * success page.
     */
    public String sourceId;
    public double payPrice;

    public static OrderFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PersonComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a "type" argument the type stays 0, so refresh() requests status -1.
            type = bundle.getInt("type", 0);
        }
        // Listeners and the adapter must exist before loadingFrame.show(), because a reload fills
        // orderList through the adapter.
        setupList();
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void showObject(Object object) {
        // Receipt-confirmation message; the list reloads from page one so the order shows its new
        // status.
        showMessage("收货成功");
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 18 is the one bindItem() uses when it starts DiscussActivity, so
            // returning with RESULT_OK reloads the list, but only while the fragment is visible
            // and added.
            if (requestCode == 18) {
                if(isVisible() && isAdded()){
                    refresh();
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(Object item, int itemPosition, int viewType) {
        OrderBean orderBean = (OrderBean) item;
        // Row-level click: asks for confirmation and only then sends the order number to
        // cancelOrder(); showError() reports the outcome.
        MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView, "你确定要取消该订单？", "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                if (orderBean != null) {
                    mPresenter.cancelOrder(orderBean.getOrderNo());
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes orderList directly, the same list the adapter displays.
        currentOrder = (OrderBean) orderList.get(position);
        if (currentOrder.getOrderStatus() == 2) { //待收货状态
            MyPopuWindow.getInstance().showIssueDialog(mContext, recyclerView, "你确定已经收到货？", "确定", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    // After the user confirms, the presenter is called with the order number;
                    // showObject() reports the result and reloads the list.
                    mPresenter.checkAuthentication(currentOrder.getOrderNo());
                }
            });
        } else if (currentOrder.getOrderStatus() == 0) { //待支付状态
            // Price and first source id are stored before paying so PaySuccessActivity can be
            // opened later, either from showOrderDetail() or onEvent(100).
            payPrice = currentOrder.getOrderPrice();
            if (currentOrder.getOrderDetails() != null && currentOrder.getOrderDetails().size() > 0) {
                sourceId = currentOrder.getOrderDetails().get(0).getSourceId();
            }
            if (currentOrder.getOrderStatus()==0){
                mPresenter.payOrder(currentOrder.getOrderNo());
            }
        }
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetailData) {
        if (orderDetailData!=null){
            // Status 1 or 5 counts as paid; any other status shows the payment-failed message.
            if (orderDetailData.getOrderStatus()==1 || orderDetailData.getOrderStatus()==5){
                //订单支付成功跳转到支付成功的也没
                Intent intent = new Intent(mContext, PaySuccessActivity.class);
                intent.putExtra("id", orderDetailData.getOrderDetails().get(0).getSourceId());
                // The price is concatenated into a string, so 99.0 is sent as "99.0".
                intent.putExtra("payPrice", orderDetailData.getOrderPrice() + "");
                startActivity(intent);
                refresh();
            } else {
                showMessage("订单支付失败");
            }
        }
    }

    @Override
    public void hideProgress() {
        // Opens the payment-confirm dialog. On OK it shows a loading dialog and reloads
        // currentOrder's details; hideLoading() closes the dialog and showOrderDetail() receives
        // the result.
        MyPopuWindow.getInstance().showPayComfirmDialog(getActivity(), recyclerView, new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                MyDialog.showLoading(getActivity(), "订单状态确认中...");
                mPresenter.refreshOrderDetail(currentOrder.getOrderNo());
            }
        });
    }

    public final void refresh() {
        pageIndex = 1;
        // Load-more is re-enabled because showOrders() turns it off when a page comes back empty
        // or the list is empty.
        swipeRefreshLayout.setEnableLoadMore(true);
        //类型4查询状态5，其它类型查询 type - 1
        if(type ==4){
            mPresenter.getOrderList(5, pageIndex);
        }else{
            mPresenter.getOrderList(type - 1, pageIndex);
        }
    }

    @Override
    public void setViewVisible(boolean flag) {
        linStudy.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrders(List<OrderBean> orderBeanList) {
        // Page 1 replaces the whole list. Later pages append their orders, and an empty later page
        // instead appends one NoMoreBean and stops further load-more.
        if (pageIndex == 1) {
            orderList.clear();
            orderList.addAll(orderBeanList);
        } else {
            if (orderBeanList!=null && orderBeanList.size()>0){
                orderList.addAll(orderBeanList);
            } else {
                orderList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Only an empty first page reaches size 0, since a later page always adds either orders or
        // the marker.
        if (orderList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(orderList);
    }

    public final void setupList() {
        swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) (refreshlayout) -> {
            refresh();
        });
        swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) (refreshlayout) -> {
            // The page is incremented before the request, and onError() undoes it if the request
            // fails.
            pageIndex++;
            if(type ==4){
                mPresenter.getOrderList(5, pageIndex);
            }else{
                mPresenter.getOrderList(type - 1, pageIndex);
            }
        });
        Map<Class, ItemType> map = new HashMap<>();
        // Only OrderBean rows are mapped to a view type, with this fragment passed to OrderType.
        map.put(OrderBean.class, new OrderType(mContext, this));
        adapter = AdapterFactory.createAdapter(recyclerView, orderList, map,
                new LinearLayoutManager(mContext));
    }

    @Override
    public void showError() {
        // Shows the cancellation-success message and reloads the list from page one.
        showMessage("取消成功");
        refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    /**
     * Reload callback from LodingFrameLayout; it always restarts from page one.
     */
    @Override
    public void getData() {
        refresh();
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed load-more steps the page back, so the next load-more asks for the same page.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // The error is shown in the loading frame rather than as a message.
        loadingFrame.setError(throwable);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int i) {
        Log.d("eventbus","订单列表收到消息");
        refresh();
        if (i==100){
            if (sourceId!=null && !TextUtils.isEmpty(sourceId)){
                Timber.e("sendMessage:" + "接收" + i);
                if (isResumed()){
                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                    intent.putExtra("id", sourceId);
                    intent.putExtra("payPrice", payPrice + "");
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh and load-more animations and closes any loading dialog
        // opened by the payment check.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        MyDialog.stopLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        loadingFrame.setmCurrentStatus(loadingMenu);
    }


    @Override
    public void bindItem(View itemView, Object item, int viewType) {
        if (itemView == null || item == null) {
            return;
        }
        if (item instanceof OrderBean) {
            OrderBean orderBean = (OrderBean) item;
            OrderBean.OrderDetailsBean d = null;
            if (orderBean.getOrderDetails() != null && orderBean.getOrderDetails().size() > 0) {
                for (OrderBean.OrderDetailsBean s : orderBean.getOrderDetails()) {
                    if (s.getSource() == 0) {
                        d = s;
                        break;
                    }
                }
            }
            if (d == null) {
                return;
            }
            switch (itemView.getId()) {
                case R.id.tv_discuss:
                    Intent intent = new Intent(getContext(), DiscussActivity.class);
                    intent.putExtra("id", d.getSourceId());
                    intent.putExtra("curriculumCover", d.getGoodsImg());
                    intent.putExtra("curriculumName", d.getGoodsName());
                    startActivityForResult(intent, 18);
                    break;
                case R.id.tv_openVip:
                    Intent intent1 = new Intent(getContext(), ColumnMyEvaluateActivity.class);
                    intent1.putExtra("code", d.getSourceId());
                    startActivity(intent1);
                    break;
            }
        }

    }

    @Override
    public void showLoading() {}
}
