/*
 * Results screen for a phone number's shipments: one RecyclerView lists the shipments and a second
 * one lists the tracking records of the selected shipment. initData reads the phone extra, builds
 * both adapters and asks the presenter for the shipment list. showList fills the upper list,
 * selects the first shipment and calls queryLogistic. showListAt fills the lower list and puts the
 * selected shipment above the records as a header row. selectedLogistic is the shared state that
 * row clicks, showList, queryLogistic and showListAt set or read.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.LogisticInfoBean;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.LogisticHeaderItemType;
import com.app.hongxinglin.mvp.ui.channeltype.LogisticInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.LogisticListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class LogisticFindedActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;

    @BindView(R.id.frame_refresh)
    public FrameLayout frameRefresh;

    @BindView(R.id.header)
    public FrameLayout header;
    /**
     * Backs recyclerViewLogistic; infoData mixes LogisticListBean and LogisticInfoBean items, plus
     * an EmptyDataBean when there are no records.
     */
    public MultiTypeAdapter infoAdapter;
    public List infoData;

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.img_refresh)
    public ImageView imgRefresh;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.recyclerViewLogistic)
    public RecyclerView recyclerViewLogistic;
    /**
     * Replaced on each refresh tap and stopped through cancelRefreshAnimation; null until the
     * first tap.
     */
    public Animation refreshAnimation;

    @BindView(R.id.txt_ok)
    public TextView txtOk;

    @BindView(R.id.txt_share)
    public TextView txtShare;

    @BindView(R.id.txt_sure)
    public TextView txtSure;

    @BindView(R.id.txt_title)
    public TextView txtTitle;
    /**
     * listData backs recyclerView and, once showList has run, holds the shipment rows followed by
     * one NoMoreBean footer.
     */
    public MultiTypeAdapter listAdapter = null;
    public List listData = null;
    /**
     * The shipment whose records are queried and shown as the header of the lower list; it is set
     * by a row click or by showList.
     */
    public LogisticListBean selectedLogistic = null;
    public LogisticInfoItemType infoItemType = null;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_logistic_finded;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("物流查询");
        // getStringExtra gives null when the intent carries no such extra, and the value goes to
        // the presenter as it is.
        String stringExtra = getIntent().getStringExtra("phone");
        // The adapters have to exist before the request, because showList writes into listData and
        // listAdapter.
        initAdapters();
        MyDialog.showLoading(getActivity());
        this.mPresenter.getLogisticsRecords(stringExtra, 10, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Each map picks an item type by bean class, so a LogisticListBean is drawn as a selectable
     * row in the upper list but as a header in the lower one.
     */
    public final void initAdapters() {
        this.listData = new ArrayList();
        this.infoData = new ArrayList();
        LogisticListItemType logisticListItemType = new LogisticListItemType(this, new ItemListView() {
            @Override
            public void onItemClick(int i) {
                // i indexes listData, so it has to point at a shipment row rather than the
                // trailing NoMoreBean; the list is then redrawn with the new selection, and a
                // loading dialog covers the query.
                LogisticFindedActivity.this.selectedLogistic = (LogisticListBean) LogisticFindedActivity.this.listData.get(i);
                LogisticFindedActivity.this.listAdapter.refreshData(LogisticFindedActivity.this.listData);
                MyDialog.showLoading(LogisticFindedActivity.this.getActivity(), "正在查询");
                LogisticFindedActivity.this.queryLogistic();
            }

            // The remaining ItemListView callbacks forward to ItemListViewHelper with this
            // listener.
            @Override
            public void bindItem(View view, Object obj, int i) {
                ItemListViewHelper.bindItem(this, view, obj, i);
            }

            @Override
            public void bindItemAt(View view, Object obj, int i, int i2) {
                ItemListViewHelper.bindItemAt(this, view, obj, i, i2);
            }

            @Override
            public void removeItemAt(int i) {
                ItemListViewHelper.removeItemAt(this, i);
            }

            @Override
            public void refresh() {
                ItemListViewHelper.refresh(this);
            }

            @Override
            public void scrollToPosition(int i) {
                ItemListViewHelper.scrollToPosition(this, i);
            }

            @Override
            public void onBack() {
                ItemListViewHelper.releaseItems(this);
            }

            @Override
            public void onItemClick(Object obj, int i, int i2) {
                ItemListViewHelper.bindItemState(this, obj, i, i2);
            }

            @Override
            public void onItemClick(Object obj, int i, int i2, Boolean bool) {
                ItemListViewHelper.bindItemSelection(this, obj, i, i2, bool);
            }
        });
        HashMap hashMap = new HashMap();
        hashMap.put(LogisticListBean.class, logisticListItemType);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(LogisticListBean.class, new LogisticHeaderItemType(this));
        this.infoItemType = new LogisticInfoItemType(this);
        hashMap2.put(LogisticInfoBean.class, this.infoItemType);
        // The show methods later clear and refill these same lists in place and pass them back
        // through refreshData.
        this.listAdapter = AdapterFactory.createAdapter(this.recyclerView, this.listData, hashMap, new LinearLayoutManager(this));
        this.infoAdapter = AdapterFactory.createAdapter(this.recyclerViewLogistic, this.infoData, hashMap2, new LinearLayoutManager(this));
    }

    @OnClick({R.id.frame_refresh})
    public void onClick(View view) {
        if (view.getId() == R.id.frame_refresh) {
            // Spins the refresh icon at a constant speed, and hideLoading cancels it when the
            // query ends, whether it succeeds or fails.
            this.refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_round_light);
            this.refreshAnimation.setInterpolator(new LinearInterpolator());
            this.imgRefresh.startAnimation(this.refreshAnimation);
            // A new Animation replaces the old one on each tap, so cancelRefreshAnimation only
            // ever stops the latest one.
            queryLogistic();
        }
    }

    /**
     * Only stops the refresh spin until a shipment is selected, or while the presenter is not injected.
     */
    public final void queryLogistic() {
        LogisticListBean logisticListBean = this.selectedLogistic;
        if (logisticListBean == null || this.mPresenter == null) {
            cancelRefreshAnimation();
            return;
        }
        // Sends the selected shipment's express number and company; the lower list is filled only
        // by showListAt, and only for index 0.
        this.mPresenter.queryLogistics(logisticListBean.getExpressNo(), this.selectedLogistic.getExpressCompany());
    }

    /**
     * Null-checked because the user may not have tapped refresh yet; it is called at every point
     * where a query ends.
     */
    private void cancelRefreshAnimation() {
        if (this.refreshAnimation != null) {
            this.refreshAnimation.cancel();
        }
    }

    /**
     * Opens this screen only for a non-empty number, so an empty search starts nothing; str must
     * not be null, since length() is called on it.
     */
    public static void startWithPhone(Activity activity, String str) {
        if (str.length() > 0) {
            Intent intent = new Intent(activity, LogisticFindedActivity.class);
            intent.putExtra("phone", str);
            activity.startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * These callbacks forward to static helpers with this activity; the names do not pair one to
     * one, for example showError calls resetView and hideOrderDetail calls showOrderDetail.
     */
    @Override
    public void showError() {
        OrderViewHelper.resetView(this);
    }

    @Override
    public void showNoData() {
        OrderViewHelper.showEmpty(this);
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }

    @Override
    public void showEmpty() {
        OrderViewHelper.hideContent(this);
    }

    @Override
    public void showList(List list) {
        // Rebuilds the list in place: for two shipments listData becomes [s0, s1, footer], and for
        // none it is just [footer].
        this.listData.clear();
        this.listData.addAll(list);
        NoMoreBean noMoreBean = new NoMoreBean();
        noMoreBean.isLogistic = true;
        this.listData.add(noMoreBean);
        this.listAdapter.refreshData(this.listData);
        // An empty result keeps the previous selectedLogistic and sends no record query; otherwise
        // the first shipment, index 0 of listData, becomes the selection.
        if (list == null || list.size() <= 0) {
            return;
        }
        this.selectedLogistic = (LogisticListBean) this.listData.get(0);
        queryLogistic();
    }

    @Override
    public void showListAt(List list, int i) {
        // Any result ends a refresh spin, even one whose index is not 0, although such a result is
        // otherwise ignored.
        Animation animation = this.refreshAnimation;
        if (animation != null) {
            animation.cancel();
        }
        if (i == 0) {
            // Marks the first and last records, so with one record both flags land on the same
            // item; for three records infoData ends as [selected, r0 first, r1, r2 last].
            if (list.size() > 0) {
                ((LogisticInfoBean) list.get(0)).setFirst(true);
                ((LogisticInfoBean) list.get(list.size() - 1)).setLast(true);
            }
            this.infoData.clear();
            this.infoData.addAll(list);
            // With no records, a placeholder with its own text and image takes their place, so
            // infoData ends as [selected, placeholder].
            if (this.infoData.size() == 0) {
                EmptyDataBean emptyDataBean = new EmptyDataBean();
                emptyDataBean.content = "暂无物流记录";
                emptyDataBean.imgResource = R.drawable.empty_logeistic;
                this.infoData.add(emptyDataBean);
            }
            // The selected shipment goes in front as the header, which the infoAdapter map draws
            // with LogisticHeaderItemType.
            this.infoData.add(0, this.selectedLogistic);
            this.infoAdapter.refreshData(this.infoData);
        }
    }

    @Override
    public void hideLoading() {
        // Stops both the refresh spin and the dialog opened by initData or by a row click.
        cancelRefreshAnimation();
        MyDialog.stopLoading();
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showMessage(@NonNull String str) {
        getActivity();
        ArmsUtils.makeText(this, str);
    }

    @Override
    public void onError(Throwable th) {
        // Errors also end the spin before the helper reports them.
        cancelRefreshAnimation();
        LoadingViewHelper.showError(this, th);
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showError(this);
    }

    @Override
    public void showAudit(AuditBean auditBean) {
        OrderViewHelper.showAudit(this, auditBean);
    }

    @Override
    public void showMyCoupon(MyCouponBean myCoupon) {
        OrderViewHelper.showMyCoupon(this, myCoupon);
    }

    @Override
    public void showOrderDetail(OrderDetailData orderDetailData) {
        OrderViewHelper.showOrderDetailAlt(this, orderDetailData);
    }

    @Override
    public void showPersonInfo(PersonInfo personInfo) {
        OrderViewHelper.showPersonInfo(this, personInfo);
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        OrderViewHelper.showToolNumber(this, toolNumberBean);
    }

    @Override
    public void showUploadImage(UploadImageBean uploadImageBean, int i) {
        OrderViewHelper.showUploadImage(this, uploadImageBean, i);
    }

    @Override
    public void showOrders(List<OrderBean> list) {
        OrderViewHelper.showListAlt(this, list);
    }

    @Override
    public void showObject(Object obj) {
        OrderViewHelper.showObject(this, obj);
    }

    @Override
    public void showObjectAt(Object obj, int i) {
        OrderViewHelper.showObjectAt(this, obj, i);
    }

    @Override
    public void showText(String str) {
        OrderViewHelper.showText(this, str);
    }

    @Override
    public void showTextAt(String str, int i) {
        OrderViewHelper.showTextAt(this, str, i);
    }

    @Override
    public void hideOrderDetail(OrderDetailData orderDetailData) {
        OrderViewHelper.showOrderDetail(this, orderDetailData);
    }

    @Override
    public void updateView() {
        OrderViewHelper.updateView(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // Delegates to the OrderDetailView default implementation; initData and the row click open
        // MyDialog directly rather than going through this method.
        OrderDetailView.super.showLoading();
    }
}
