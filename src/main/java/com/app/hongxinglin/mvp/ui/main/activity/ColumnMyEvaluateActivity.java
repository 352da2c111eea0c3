/*
 * Shows the user's own evaluation of a course: a header with the course cover and name above a
 * DiscussListFragment declared in the layout. initData reads the course code, configures the
 * fragment and shows the loading frame. getData asks the presenter for the course detail, and
 * showCurriculum stores it, passes it to the fragment and fills the header. Most other CourseView
 * callbacks forward this activity to CourseViewUtils.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.List;

import app.di.component.DaggerDiscussComponent;
import app.di.component.DiscussComponent;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ColumnMyEvaluateActivity extends BaseActivity<ColumnSuggestPresenter> implements CourseView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.toolbarBack)
    public View toolbarBack;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.ivCurriculum)
    public ImageView ivCurriculum;
    @BindView(R.id.tvCurriculum)
    public TextView tvCurriculum;
    @BindView(R.id.llRoot)
    public LinearLayout llRoot;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;

    /**
     * From the "code" intent extra; sent to the presenter by getData.
     */
    public String courseCode;
    /**
     * Looked up in initData rather than created, so the layout must hold a DiscussListFragment
     * under fragContent; any other fragment type fails the cast.
     */
    public DiscussListFragment discussFragment;

    /**
     * Null until showCurriculum runs; refreshCurriculumCover returns early while it is null.
     */
    public CurriculumInfosBean curriculumInfo;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_activity_my_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseCode = getIntent().getStringExtra("code");
        toolbarTitle.setText("我的评价");
        toolbarBack.setOnClickListener(v -> finish());
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The three setData calls hand the fragment keyed parameters before any course exists; the
        // course itself arrives later through showCurriculum.
        discussFragment = (DiscussListFragment) fragmentManager.findFragmentById(R.id.fragContent);
        discussFragment.setData(new FragParamData("key_boolean", false));
        discussFragment.setData(new FragParamData("key_integer", 1));
        discussFragment.setData(new FragParamData("key_integer_1", 1));
        // The listener is registered before show so the frame can call back into this activity.
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DiscussComponent.Builder builder = DaggerDiscussComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void showLoadingDialog() {
        CourseViewUtils.showLoadingDialog(this);
    }

    @Override
    public void refreshView() {
        CourseViewUtils.refreshView(this);
    }

    @Override
    public void updateView() {
        CourseViewUtils.updateView(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        loadingFrame.setmCurrentStatus(menu);
    }

    @Override
    public void onError(Throwable e) {
        loadingFrame.setError(e);
    }

    @Override
    public void showDiscussList(List<DiscussBean> discussList) {
        CourseViewUtils.showDiscussList(this, discussList);
    }

    /**
     * The course is stored first so refreshCurriculumCover can read it. The fragment null check
     * lets the header still be filled when no fragment was found.
     */
    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        curriculumInfo = bean;
        if (discussFragment != null) {
            discussFragment.setData(bean);
        }
        refreshCurriculumCover();
    }

    /**
     * Callable before any course arrives: it returns when curriculumInfo is null, and otherwise
     * loads the cover through ImageLoader2 and sets the course name.
     */
    public final void refreshCurriculumCover() {
        if (curriculumInfo == null) {
            return;
        }
        ImageLoader2.loadImage(this, curriculumInfo.getCurriculumCover(), ivCurriculum);
        tvCurriculum.setText(curriculumInfo.getCurriculumName());
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        CourseViewUtils.showVideoSign(this, bean);
    }

    @Override
    public void playVideo(SuperPlayerModel playerModel) {
        CourseViewUtils.playVideo(this, playerModel);
    }

    @Override
    public void updateProgress(int progress) {
        CourseViewUtils.setProgress(this, progress);
    }

    @Override
    public void finishPlay() {
        CourseViewUtils.resetView(this);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Hides the whole content root with GONE, so it takes no space, rather than leaving a blank
     * area.
     */
    @Override
    public void setViewVisible(boolean visible) {
        llRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getData() {
        mPresenter.getCurriculumDetail(courseCode);
    }

    /**
     * Only the loading dialog is stopped, since this screen has no refresh layout.
     */
    @Override
    public void onLoadComplete() {
        MyDialog.stopLoading();
    }

}
