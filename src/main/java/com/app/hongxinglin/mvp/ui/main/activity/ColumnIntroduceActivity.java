/*
 * Shows a course package's introduction. It has a header fragment from the layout and a two-page
 * pager holding a suggestion page and a discussion page, plus buttons for sharing, collecting, an
 * assistant popup and opening a discussion screen. initData builds both pages from the intent's
 * "code", picks the start page from "vpSelectIndex" and shows the loading frame; getData asks the
 * presenter to load the course by that code, and showCurriculum stores the result in columnInfo
 * and fans it out to the header, the buttons and both pages. Until columnInfo arrives, the
 * discuss, assistant and collect buttons do nothing and the share choices return early. The pager
 * and the radio group each move the other, so they stay in step.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.ColumnFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ApiConfig;
import app.di.component.DaggerDiscussComponent;
import app.mvp.view.ConfirmDialogView;
import app.contract.CourseView;
import app.util.AdapterFactory;
import app.util.DefaultCallback;
import app.util.ShareUtils;

/**
 * 课程包简介
 */
public class ColumnIntroduceActivity extends BaseActivity<ColumnSuggestPresenter> implements CourseView, LodingFrameLayout.OnLoadNetListener {

    /**
     * Start page read from the intent; any value above zero opens the discussion page, so 1 and 5
     * both select page 1.
     */
    private int selectIndex = 0;
    /**
     * Code from the intent, used to create both pages, for the first load and for the collect
     * request; the reload in onActivityResult takes its code from columnInfo instead.
     */
    private String columnCode;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_like)
    TextView txtLike;
    @BindView(R.id.loading_frame)
    LodingFrameLayout loadingFrame;
    @BindView(R.id.lin_zhujiao)
    View linZhujiao;
    @BindView(R.id.text_to_discuss)
    TextView textToDiscuss;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nestRadioGroup)
    NestRadioGroup nestRadioGroup;
    @BindView(R.id.rb_discuss)
    RadioButton rbDiscuss;

    /**
     * Null until showCurriculum delivers the course.
     */
    private CurriculumInfosBean columnInfo;
    private ColumnFragmentPagerAdapter pagerAdapter;
    private ColumnHeaderFragment headerFragment;
    private ColumnSuggestFragment suggestFragment;
    private DiscussListFragment discussFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscussComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_introduce;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        columnCode = getIntent().getStringExtra("code");
        selectIndex = getIntent().getIntExtra("vpSelectIndex", 0);
        setTitle("课程简介");
        txtLike.setVisibility(View.GONE);
        List<Fragment> fragmentList = new ArrayList<>();
        suggestFragment = ColumnSuggestFragment.newInstance(columnCode);
        suggestFragment.setData( true);

        discussFragment = DiscussListFragment.newInstance(columnCode);
        // The discussion page gets key_boolean false before it is attached, and the column bean
        // follows later from showCurriculum.
        discussFragment.setData(new FragParamData("key_boolean", false));
        fragmentList.add(suggestFragment);
        fragmentList.add(discussFragment);
        pagerAdapter = new ColumnFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The group listener is registered only further down, so checking rbDiscuss here does not
        // move the pager, and the page is set directly.
        if (selectIndex > 0) {
            rbDiscuss.setChecked(true);
            viewPager.setCurrentItem(1);
        }
        // With two pages and a limit of 2, neither page is destroyed while the other is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Assumes the group's direct children are RadioButtons in page order, so a child
                // of another type would fail the cast; a position with no child is skipped.
                if (nestRadioGroup.getChildAt(position) != null) {
                    ((RadioButton) nestRadioGroup.getChildAt(position)).setChecked(true);
                }
            }
        });
        nestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                if (viewPager != null && viewPager.getAdapter() != null) {
                    // Only rb_appraise maps to page 0; any other checked id, including rb_discuss,
                    // goes to page 1.
                    if (checkedId == R.id.rb_appraise) {
                        viewPager.setCurrentItem(0);
                    } else {
                        viewPager.setCurrentItem(1);
                    }
                }
            }
        });
        // The header is a layout fragment found by id; it is first told key_boolean true and
        // receives the course bean later in showCurriculum.
        headerFragment = (ColumnHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_column_header);
        headerFragment.bindData(new FragParamData("key_boolean", true));

        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从讨论页成功返回后重新加载并禁用讨论入口
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The reload uses columnInfo's code, so if the course never loaded no reload happens,
            // but the button is still marked done.
            if (columnInfo != null) {
                mPresenter.loadCurriculum(columnInfo.getCurriculumCode());
            }
            textToDiscuss.setText(R.string.discuss_done);
            textToDiscuss.setEnabled(false);
            textToDiscuss.setTextColor(Color.BLACK);
        }
    }

    @OnClick({R.id.text_to_discuss, R.id.lin_zhujiao, R.id.txt_like, R.id.txt_share})
    public void onClick(View view) {
        // A second guard on top of the binding's debouncing: clicks that AdapterFactory judges too
        // fast are dropped for every button handled here.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_to_discuss://去讨论互动
                if (columnInfo != null) {
                    Intent intent = new Intent(this, DiscussActivity.class);
                    intent.putExtra("id", columnInfo.getCurriculumCode());
                    intent.putExtra("curriculumCover", columnInfo.getCurriculumCover());
                    intent.putExtra("curriculumName", columnInfo.getCurriculumName());
                    // Request code 1 is the one onActivityResult checks; a RESULT_OK return
                    // reloads the course and marks the discuss button done.
                    startActivityForResult(intent, 1);
                    if (rbDiscuss != null && viewPager != null) {
                        rbDiscuss.setChecked(true);
                        viewPager.setCurrentItem(1);
                    }
                }
                break;
            case R.id.lin_zhujiao:
                if (columnInfo != null) {
                    // The assistant popup opens only if the presenter's access check calls back;
                    // it is anchored to linZhujiao and receives the whole course bean.
                    mPresenter.checkAccess(new DefaultCallback() {
                        @Override
                        public void onCallback() {
                            MyPopuWindow.getInstance().showTaDialog(ColumnIntroduceActivity.this, linZhujiao, columnInfo);
                        }
                    });
                }
                break;
            case R.id.txt_like://收藏课程包
                if (columnInfo != null) {
                    // The request uses the intent's code, but it is sent only after the course has
                    // loaded.
                    mPresenter.collect(columnCode);
                }
                break;
            case R.id.txt_share:
                MyPopuWindow.getInstance().showSharePopu(this, txtShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View v) {
                        switch (v.getId()) {
                            case R.id.tv_wechat:
                                doShare(0);
                                break;
                            case R.id.tv_wechat_moments:
                                doShare(1);
                                break;
                        }
                    }
                });
                break;
        }
    }

    private void doShare(int shareType) {
        if (columnInfo == null) {
            return;
        }
        // Example: for curriculum code C1 the link is the base URL followed by
        // /specialDetails?code=C1, and the course's name, cover and introduction fill the share
        // card.
        String url = ApiConfig.getInstance().getBaseUrl() + "/specialDetails?code=" + columnInfo.getCurriculumCode();
        ShareUtils.shareWebpageUrl(this,
                columnInfo.getCurriculumName(),
                url,
                columnInfo.getCurriculumCover(),
                columnInfo.getCurriculumIntroduce(),
                shareType);
    }

    @Override
    public void setViewVisible(boolean visible) {
        llRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getData() {
        mPresenter.loadCurriculum(columnCode);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoadingDialog() {
        if (columnInfo == null) {
            return;
        }
        //收藏
        if (columnInfo.getIsCollection() == 1) {
            columnInfo.setIsCollection(2);
            txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_liked, 0, 0, 0);
        } else {
            columnInfo.setIsCollection(1);
            txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.collec, 0, 0, 0);
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void onError(Throwable t) {
        // Load errors are shown by the loading frame, not as a toast.
        loadingFrame.setError(t);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingMenu(LoadingMenu status) {
        loadingFrame.setmCurrentStatus(status);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean info) {
        // Replaces any earlier bean, such as after the reload from onActivityResult, and
        // everything below re-binds to the new one.
        columnInfo = info;
        updateViews();
        if (headerFragment != null) {
            headerFragment.bindData(columnInfo);
        }
        // The pages may not be attached yet when the answer comes, so they get it 100 ms later.
        viewPager.postDelayed(() -> {
            if (suggestFragment != null) {
                suggestFragment.setData(columnInfo);
            }
            if (discussFragment != null) {
                discussFragment.setData(columnInfo);
            }
        }, 100);
    }

    /**
     * 更新视图
     */
    private void updateViews() {
        if (columnInfo == null) {
            return;
        }
        if (columnInfo.getIsCollection() == 1) {
            txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.collec, 0, 0, 0);
        } else {
            txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_liked, 0, 0, 0);
        }
        // The assistant entry shows only when isAssistant is exactly 1.
        if (columnInfo.getIsAssistant() == 1) {
            linZhujiao.setVisibility(View.VISIBLE);
        } else {
            linZhujiao.setVisibility(View.GONE);
        }
        // The discuss button is only ever disabled here and never re-enabled in this class, so a
        // course already commented on stays locked across reloads.
        if (columnInfo.getIsComment() == 1) {
            textToDiscuss.setText(R.string.discuss_done);
            textToDiscuss.setEnabled(false);
        }
    }
}
