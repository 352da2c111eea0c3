/*
 * Displays an agreement text in a WebView. The launching intent supplies an optional "title" and
 * an int "type". A missing type, read as -1, skips loading. Otherwise the presenter fetches the
 * agreement and returns it through showCardAt, which renders its HTML description. LoginActivity
 * opens this screen with type 0 and with type 1.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import app.di.component.DaggerLoginComponent;
import app.contract.CardView2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class AgreementActivity extends BaseActivity<LoginPresenter> implements CardView2 {

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.webView)
    public WebView webView;

    public int agreementType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectAgreementActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the activity's default title in place.
        if (!TextUtils.isEmpty(title))
            setTitle(title);

        agreementType = getIntent().getIntExtra("type", -1);
        // -1 is the default for a missing extra, so no agreement is requested in that case.
        if (agreementType != -1) {
            mPresenter.loadAgreement(agreementType);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout views after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String s) {
        ArmsUtils.makeText(getActivity(), s);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * Ignores the index i. Any non-null object is cast to AgreementBean, so the presenter must
     * pass that type.
     */
    @Override
    public void showCardAt(Object object, int i) {

        if (object != null) {
            AgreementBean bean = (AgreementBean) object;
            // With a null base URL, the HTML is loaded as given, and relative links in it have no
            // base to resolve against.
            webView.loadDataWithBaseURL(null, bean.getDescs(), "text/html", "utf-8", null);
        }

    }

    /**
     * Returns this activity so that showMessage and showLoading have a context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideCard() {

    }

}
