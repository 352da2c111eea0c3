/*
 * Shows the result screen after a course is paid for or claimed free: initData reads the course
 * and paid amount from the intent, or loads the course by id when no course was passed. A null
 * payPrice hides the paid-amount block, and a course with sell method 2 switches to the free
 * layout. When the course needs its collection form filled afterwards (collection method 2), a
 * prompt opens CollectInfoActivity with request code 2, and a successful return hides the prompt.
 * The find-class button opens the course, closes any open order detail screen and finishes.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.presenter.PayPresenter;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.PayComponentImpl;
import app.contract.OrderView;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;

/**
 * The pay component is reused here, so mPresenter is a PayPresenter and showCurriculumInfo is its
 * callback for loadCurriculumInfo.
 */
public class PaySuccessActivity extends BaseActivity<PayPresenter> implements OrderView {

    @BindView(R.id.lin_free)
    LinearLayout linFree;
    @BindView(R.id.lin_no_free)
    LinearLayout linNoFree;
    @BindView(R.id.txt_ok)
    TextView txtOk;
    @BindView(R.id.txt_find_class)
    TextView txtFindClass;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_info_play)
    TextView txtInfoPlay;
    @BindView(R.id.txt_price)
    TextView txtPrice;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate, which sets the layout returned by
        // initView.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PayComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private String id;
    private CurriculumInfosBean curriculumInfo;
    private String payPrice;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        curriculumInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("detail");
        payPrice = getIntent().getStringExtra("payPrice");
        // PayActivity sends payPrice only after an order result; without it the paid-amount block
        // is hidden.
        if (payPrice == null) {
            linNoFree.setVisibility(View.GONE);
        } else {
            txtPrice.setText("￥" + payPrice);
        }
        if (curriculumInfo != null) {
            // Collection method 2 means the form is filled after payment, so the fill-in prompt
            // and its hint become visible.
            if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null
                    && curriculumInfo.getCollectionInfo().getCollectionMethod() == 2) {
                txtInfo.setVisibility(View.VISIBLE);
                txtInfoPlay.setVisibility(View.VISIBLE);
            }
            if (curriculumInfo.getSellMethod() == 2) {
                linFree.setVisibility(View.VISIBLE);
                linNoFree.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(id)) {
            mPresenter.loadCurriculumInfo(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the form launched from txt_info; a successful return hides the
        // prompt so it isn't offered again.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            txtInfo.setVisibility(View.GONE);
            txtInfoPlay.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.txt_ok, R.id.txt_find_class, R.id.txt_info})
    public void onClick(View v) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.txt_find_class:
                // The course may still be loading or missing when opened by id, so the button only
                // shows a toast then.
                if (curriculumInfo == null) {
                    ArmsUtils.makeText(this, "获取不到课程详情");
                    return;
                }
                CourseNavigator.INSTANCE.openColumnWithFlag(this,
                        curriculumInfo.getCurriculumCategory(), curriculumInfo.getCurriculumCode(), true);
                // The order detail screen is closed as well, so going back from the course doesn't
                // return to it.
                AppManager.getAppManager().killActivity(OrderDetailActivity.class);
                finish();
                break;
            case R.id.txt_ok:
                finish();
                break;
            case R.id.txt_info:
                Intent intent = new Intent(this, CollectInfoActivity.class);
                // Assumes curriculumInfo and its collection info are set; txt_info is made visible
                // by initData and showCurriculumInfo only when both exist.
                intent.putExtra("id", curriculumInfo.getCollectionInfo().getId());
                intent.putExtra("currId", curriculumInfo.getCurriculumCode());
                // needFinish true tells the form to finish once it is submitted, which then
                // returns RESULT_OK to onActivityResult.
                intent.putExtra("needFinish", true);
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Repeats the checks from initData for a course loaded by id, but leaves the price text
     * unchanged.
     */
    @Override
    public void showCurriculumInfo(CurriculumInfosBean data) {
        curriculumInfo = data;
        if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null
                && curriculumInfo.getCollectionInfo().getCollectionMethod() == 2) {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfoPlay.setVisibility(View.VISIBLE);
        }
        if (curriculumInfo.getSellMethod() == 2) {
            linFree.setVisibility(View.VISIBLE);
            linNoFree.setVisibility(View.GONE);
        }
    }
}
