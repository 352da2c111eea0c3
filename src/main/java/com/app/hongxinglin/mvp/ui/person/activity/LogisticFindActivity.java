/*
 * Search screen for shipment records by phone number. The user types a number and presses search.
 * Once the presenter delivers a result list, the screen opens LogisticFindedActivity with the same
 * number, and that screen runs the query again itself. A text watcher keeps the clear button
 * visible only while the field holds text, and the clear button empties the field. Most
 * OrderDetailView callbacks just hand this activity to OrderViewHelper or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class LogisticFindActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;

    @BindView(R.id.edit_phone)
    public EditText editPhone;

    @BindView(R.id.frame_delete)
    public FrameLayout frameDelete;

    @BindView(R.id.header)
    public FrameLayout header;

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.txt_ok)
    public TextView txtOk;

    @BindView(R.id.txt_search)
    public Button txtSearch;

    @BindView(R.id.txt_share)
    public TextView txtShare;

    @BindView(R.id.txt_sure)
    public TextView txtSure;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_logistic_find;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        setTitle("物流查询");
        this.editPhone.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every edit, including the setText("") from the clear button, so clearing
                // hides the button again; typing one character makes the length 1 and shows it.
                if (charSequence.length() > 0) {
                    LogisticFindActivity.this.frameDelete.setVisibility(View.VISIBLE);
                } else {
                    LogisticFindActivity.this.frameDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.frame_delete, R.id.txt_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.frame_delete) {
            // Only empties the field; the watcher above reacts to this change and hides
            // frameDelete.
            this.editPhone.setText("");
        } else if (id == R.id.txt_search) {
            // Sends the field text unchecked, with the fixed arguments 10 and 1 (the same values
            // LogisticFindedActivity passes), then closes the soft keyboard attached to the
            // field's window; an empty field is still sent, but startWithPhone later opens nothing
            // for it.
            mPresenter.getLogisticsRecords(this.editPhone.getText().toString(), 10, 1);
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.editPhone.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind(this) searches the activity's window for the annotated ids, so it has
        // to come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity in as the view of the component it builds, then injects this
        // activity from that component.
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * The OrderDetailView callbacks from here down forward to static helpers with this activity;
     * the names do not pair one to one, for example showError calls resetView and showRetry calls
     * showError.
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
        // Ignores the delivered list and only uses its arrival as the sign that the search
        // returned; it then passes the current field text to the results screen, which starts
        // nothing if that text is empty.
        getActivity();
        LogisticFindedActivity.startWithPhone(this, this.editPhone.getText().toString());
    }

    @Override
    public void showListAt(List list, int i) {
        OrderViewHelper.showListAt(this, list, i);
    }

    @Override
    public void hideLoading() {
        // Pairs with showLoading at the end, which opens the dialog with a query message.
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
        getActivity();
        MyDialog.showLoading(this, "正在查询");
    }
}
