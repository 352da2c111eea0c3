/*
 * Shows a two-page certificate screen: a ViewPager with one MyCertificateFragment per tab, kept in
 * step with a NestRadioGroup, plus a count label. initData reads a start page and a first count
 * from the launching Intent, then asks the presenter for tool numbers. showToolNumber later
 * overwrites that count with the certificate number it receives. onCreate builds the pager after
 * super.onCreate and then moves it to initialIndex, so that field must already be filled by then.
 * Most of the other view callbacks forward this activity to OrderViewHelper or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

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
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

public class MyCertificateActivity extends BaseActivity<PersonPresenter>
        implements OrderDetailView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.txtOk)
    public TextView txtOk;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.txtCount)
    public TextView txtCount;
    @BindView(R.id.nestRadioGroup)
    public NestRadioGroup nestRadioGroup;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Page titles in tab order; their length fixes the adapter's page count at two, and
     * getPageTitle indexes this array directly by position.
     */
    public String[] tabTitles = {"课程", "考试"};

    /**
     * Page to open first, read from the "index" extra and 0 when that extra is missing.
     */
    public int initialIndex = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的证书");

        initialIndex = this.getIntent().getIntExtra("index", 0);
        // The Intent's count is only a first value: showToolNumber replaces it when it is called
        // with data.
        int certificateCount = this.getIntent().getIntExtra("certificateCount", 0);
        txtCount.setText(String.valueOf(certificateCount));
        // When no presenter was injected the request is skipped and the Intent's count stays on
        // screen.
        if (mPresenter != null) {
            mPresenter.getToolNumber();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A limit of 2 exceeds the single neighbour a two-page pager has, so both fragments stay
        // created while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                // The first page gets a fragment built with 3 and every other page one built with
                // 1; the value is passed on unchanged.
                return MyCertificateFragment.newInstance(position == 0 ? 3 : 1);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // Any checked id other than radioBtn1 selects page 1, so the group must offer exactly
        // these two choices.
        nestRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (viewPager != null) {
                if (checkedId == R.id.radioBtn1) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });

        // Keeps the radio group in step with swipes by checking the child at the page's position,
        // which relies on the group's children being in page order; that check fires the listener
        // above, which asks for the same page again.
        viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (nestRadioGroup != null) {
                    nestRadioGroup.check(nestRadioGroup.getChildAt(position).getId());
                }
            }
        });

        // Applied after both listeners are attached, so a start page of 1 also checks the matching
        // radio button; with 0 the page does not change and the layout's own checked state stays.
        viewPager.setCurrentItem(initialIndex);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the person component from the app component and this view, then injects this
        // activity.
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void showToolNumber(ToolNumberBean data) {
        // Ignored when no data arrived or the views are already unbound; otherwise the certificate
        // number replaces the Intent's count.
        if (data != null && txtCount != null) {
            txtCount.setText(String.valueOf(data.getCertificateNumber()));
        }
    }


    /**
     * This and the other show/hide callbacks below pass this activity to OrderViewHelper, which
     * holds their behaviour.
     */
    @Override
    public void showContent() {
        OrderViewHelper.showContent(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu datas) {
        LoadingViewHelper.showLoadingMenu(this, datas);
    }

    @Override
    public void showAudit(AuditBean auditBean) {
        OrderViewHelper.showAudit(this, auditBean);
    }

    @Override
    public void showMyCoupon(MyCouponBean data) {
        OrderViewHelper.showMyCoupon(this, data);
    }

    @Override
    public void showOrderDetail(OrderDetailData video) {
        OrderViewHelper.showOrderDetail(this, video);
    }

    @Override
    public void showPersonInfo(PersonInfo data) {
        OrderViewHelper.showPersonInfo(this, data);
    }

    @Override
    public void showUploadImage(UploadImageBean data, int index) {
        OrderViewHelper.showUploadImage(this, data, index);
    }

    @Override
    public void showObject(Object obj) {
        OrderViewHelper.showObject(this, obj);
    }

    @Override
    public void showObjectAt(Object obj, int index) {
        OrderViewHelper.showObjectAt(this, obj, index);
    }

    @Override
    public void showText(String msg) {
        OrderViewHelper.showText(this, msg);
    }

    @Override
    public void showTextAt(String msg, int index) {
        OrderViewHelper.showTextAt(this, msg, index);
    }

    @Override
    public void showListAt(List datas, int index) {
        OrderViewHelper.showListAt(this, datas, index);
    }

    @Override
    public void hideContent() {
        OrderViewHelper.hideContent(this);
    }

    @Override
    public void hideOrderDetail(OrderDetailData video) {
        OrderViewHelper.hideOrderDetail(this, video);
    }

    @Override
    public void showEmpty() {
        OrderViewHelper.showEmpty(this);
    }

    @Override
    public void showList(List datas) {
        OrderViewHelper.showList(this, datas);
    }

    @Override
    public void showError() {
        OrderViewHelper.showError(this);
    }

    /**
     * Lets the helpers reach the activity through the view interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showRetry(this);
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    /**
     * Errors go to LoadingViewHelper rather than OrderViewHelper.
     */
    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        OrderViewHelper.showOrders(this, orders);
    }

    /**
     * Both loading callbacks call OrderDetailView's default methods explicitly instead of any
     * base-class version.
     */
    @Override
    public void hideLoading() {
        OrderDetailView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        OrderDetailView.super.showLoading();
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }
}
