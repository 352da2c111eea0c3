/*
 * Shows a course introduction as one scrolling list, with buttons to share the course, write a
 * discussion or open the assistant popup. initData reads the course code from the intent and
 * builds the adapter, and getData, which pull-to-refresh also calls, asks the presenter for the
 * course detail. showCurriculum stores the course in curriculumInfo and requests its discussions.
 * showDiscussList then clears items, refills them from the course through fillItems, appends the
 * discussions and hands the list to the adapter. fillItems and the click handlers read
 * curriculumInfo, so they depend on showCurriculum having run first.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.model.entity.HeaderData;
import com.app.hongxinglin.mvp.model.entity.RecommendCurriculumBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AllDisscusType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnCourseType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.app.hongxinglin.mvp.ui.channeltype.SingleDetailHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ApiConfig;
import app.di.component.DaggerDiscussComponent;
import app.di.component.DiscussComponent;
import app.mvp.view.ConfirmDialogView;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ShareUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ColumnIntroduceOldActivity extends BaseActivity<ColumnSuggestPresenter> implements CourseView, LodingFrameLayout.OnLoadNetListener {
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.txtLike)
    public TextView txtLike;
    @BindView(R.id.rlHeader)
    public RelativeLayout rlHeader;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.linZhujiao)
    public LinearLayout linZhujiao;
    @BindView(R.id.textToDiscuss)
    public TextView textToDiscuss;
    @BindView(R.id.lin_free_end)
    public LinearLayout linFreeEnd;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;

    /**
     * Read from the "code" intent extra in initData and sent to the presenter by getData.
     */
    public String courseCode;
    /**
     * Passed to the presenter's collectCurriculum when txtLike is tapped.
     */
    public String collectCode;
    /**
     * Built by initAdapter over items; refreshData is called on it each time items is rebuilt.
     */
    public MultiTypeAdapter adapter;
    /**
     * Mixed row objects whose class picks the row type through the map built in initAdapter, so
     * entry order is display order.
     */
    public List items = new ArrayList<>();
    /**
     * Course last delivered by showCurriculum; null until then.
     */
    public CurriculumInfosBean curriculumInfo;

    @Override
    public void showLoading() {


    }

    /**
     * Flips the collection flag and swaps the like icon to match: a course at 1 becomes 2 with the
     * uncollected icon, and any other value becomes 1 with the collected icon. setBounds is
     * required because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    @Override
    public void showLoadingDialog() {
        if (curriculumInfo.getIsCollection() == 1) {
            curriculumInfo.setIsCollection(2);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_uncollected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            curriculumInfo.setIsCollection(1);
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtLike.setCompoundDrawables(drawable, null, null, null);
        }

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_introduce_old;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Passes the loading state to the loading frame, which chooses what to display.
     */
    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        loadingFrame.setmCurrentStatus(menu);
    }


    /**
     * Rebuilds the whole list on every call instead of appending, so repeated calls never
     * duplicate rows. With a non-empty list, the discussions follow the course sections and the
     * course object is added last, where the type map hands it to AllDisscusType. With null or
     * empty input, one empty-data row is added, and its message depends on whether isSign equals
     * 1. Example: intro text, no goods, no recommendations, no rating summary and three
     * discussions give seven entries: header, description, default rating, three discussions,
     * course.
     */
    @Override
    public void showDiscussList(List<DiscussBean> discussList) {
        items.clear();
        fillItems();
        if (discussList != null && discussList.size() > 0) {
            items.addAll(discussList);
            items.add(curriculumInfo);
        } else {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.icon_empty_data;
            if (curriculumInfo.getIsSign() != 1) {
                emptyDataBean.content = "暂无评论,报名学习后即可评论";
            } else {
                emptyDataBean.content = "暂无评论,快去评论吧";
            }
            items.add(emptyDataBean);
        }
        adapter.refreshData(items);
    }

    /**
     * Stores the course before requesting discussions, because showDiscussList and fillItems read
     * curriculumInfo when the discussions arrive.
     */
    @Override
    public void showCurriculum(CurriculumInfosBean bean) {
        curriculumInfo = bean;
        mPresenter.getDiscussList(bean.getCurriculumCode(), 1, 0, null, 0);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DiscussComponent.Builder builder = DaggerDiscussComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * The adapter is created before the loading frame is shown, so it exists by the time a data
     * callback reaches showDiscussList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("课程简介");
        // The key must match the extra set by whatever starts this screen; a missing extra leaves
        // courseCode null for getData.
        courseCode = getIntent().getStringExtra("code");

        txtLike.setVisibility(View.GONE);
        initAdapter();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    /**
     * Maps each row data class to the item type that renders it, and AdapterFactory builds the
     * adapter over the shared items list with a vertical LinearLayoutManager. Load-more is off,
     * and a pull-to-refresh re-runs getData, which reloads the course and then its discussions.
     */
    public final void initAdapter() {
        Map<Class, ItemType> typeMap = new HashMap<>();
        typeMap.put(HeaderData.class, new SingleDetailHeaderType(this));
        typeMap.put(CurriculumClassData.class, new ColumnClassType(this));
        typeMap.put(ClassDescBean.class, new SystemClassWebType(this));
        typeMap.put(RecommendCurriculumBean.class, new ColumnCourseType(this));
        typeMap.put(EvalAverageVoBean.class, new ColumnDiscussHeaderType(this));
        typeMap.put(DiscussBean.class, new ColumnDiscussType(this));
        typeMap.put(CurriculumInfosBean.class, new AllDisscusType(this));
        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }


    /**
     * Stops both the loading dialog and the refresh spinner, so a load started either way ends
     * here.
     */
    @Override
    public void onLoadComplete() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();

    }

    @Override
    public void getData() {
        mPresenter.getCurriculumDetail(courseCode);
    }

    /**
     * Hands the failure to the loading frame, which shows its error state.
     */
    @Override
    public void onError(Throwable e) {
        loadingFrame.setError(e);
    }

    /**
     * One handler for the four views wired in the view binding; a fast repeated tap is dropped by
     * AdapterFactory.isFastClick before any branch runs.
     */
    @OnClick({R.id.textToDiscuss, R.id.linZhujiao, R.id.txtLike, R.id.txtShare})
    public void onClick(View view) {
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linZhujiao:
                MyPopuWindow.getInstance().showTaDialog(this, linZhujiao, curriculumInfo);
                break;
            case R.id.textToDiscuss:
                // Opens DiscussActivity with the course cover, name and code under request code 1,
                // which onActivityResult matches.
                Intent intent = new Intent(this, DiscussActivity.class);
                intent.putExtra("curriculumCover", curriculumInfo.getCurriculumCover());
                intent.putExtra("curriculumName", curriculumInfo.getCurriculumName());
                intent.putExtra("id", curriculumInfo.getCurriculumCode());
                startActivityForResult(intent, 1);

                break;
            case R.id.txtLike:
                mPresenter.collectCurriculum(collectCode);
                break;
            case R.id.txtShare:
                // The popup calls bindView with the tapped view; onOkClickListener does nothing
                // here.
                MyPopuWindow.getInstance().showSharePopu(this, txtShare, new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {

                    }

                    @Override
                    public void bindView(View view) {
                        // A tap before the course has loaded does nothing.
                        if (getCurriculumInfo(ColumnIntroduceOldActivity.this) == null)
                            return;
                        // Prefix by category: 1 uses the single-details path, 2 the
                        // special-details path, and any other value leaves url empty, so the link
                        // is just the code. Example: category 2 and code "C1" give the base URL
                        // followed by "/specialDetails?code=C1".
                        String url = "";
                        if (getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCategory() == 1) {
                            url = ApiConfig.getInstance().getBaseUrl() + "/singleDetails?code=";
                        } else if (getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCategory() == 2) {
                            url = ApiConfig.getInstance().getBaseUrl() + "/specialDetails?code=";
                        }
                        // Both targets share the same title, link, cover and introduction; only
                        // the last argument differs, 0 for textSend and 1 for textSendFr.
                        switch (view.getId()) {
                            case R.id.textSend:
                                ShareUtils.shareWebpageUrl(ColumnIntroduceOldActivity.this, getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumName(),
                                        url + getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCode(),
                                        getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCover(),
                                        getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumIntroduce(), 0);
                                break;
                            case R.id.textSendFr:
                                ShareUtils.shareWebpageUrl(ColumnIntroduceOldActivity.this, getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumName(),
                                        url + getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCode(),
                                        getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumCover(),
                                        getCurriculumInfo(ColumnIntroduceOldActivity.this).getCurriculumIntroduce(), 1);
                                break;
                        }
                    }
                });
                break;
        }
    }

    // Accessor used by the share popup callback.
    public static CurriculumInfosBean getCurriculumInfo(ColumnIntroduceOldActivity discussView) {
        return discussView.curriculumInfo;
    }
    /**
     * When DiscussActivity returns RESULT_OK for request 1, this reloads the course by its code.
     * It also locks the discuss button in the same disabled gray state that fillItems applies when
     * isComment is 1. Any other result leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mPresenter.getCurriculumDetail(curriculumInfo.getCurriculumCode()); //刷新列表
            textToDiscuss.setText("已评价");
            textToDiscuss.setBackgroundResource(R.drawable.shape_gray_radius);
            textToDiscuss.setTextColor(Color.BLACK);
            textToDiscuss.setEnabled(false);
        }
    }


    /**
     * Only appends, so callers clear items first. It also syncs the header widgets with the
     * course: the like icon from isCollection, the assistant entry from isAssistant, and the
     * discuss button from isComment. The header row is always the first entry it adds.
     */
    public final void fillItems() {
        if (curriculumInfo.getIsCollection() == 1) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_uncollected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtLike.setCompoundDrawables(drawable, null, null, null);
        }
        if (curriculumInfo.getIsAssistant() == 1) {
            linZhujiao.setVisibility(View.VISIBLE);
        } else {
            linZhujiao.setVisibility(View.GONE);

        }//检测是否领取助教
        HeaderData headerData = new HeaderData();
        headerData.setColumnDetailBean(curriculumInfo);
        items.add(headerData);
        if (curriculumInfo.getIsComment() == 1) {
            textToDiscuss.setText("已评价");
            textToDiscuss.setBackgroundResource(R.drawable.shape_gray_radius);
            textToDiscuss.setTextColor(Color.BLACK);
            textToDiscuss.setEnabled(false);
        }
        //判断是否有讲师
        int teacherCount = 0;
        if (curriculumInfo.getTeachers() != null) {
            teacherCount = curriculumInfo.getTeachers().size();
        }
        // The description row appears only for non-empty introduction text and starts with isStart
        // false.
        if (!TextUtils.isEmpty(curriculumInfo.getCurriculumIntroduce())) {
            ClassDescBean descBean = new ClassDescBean();
            descBean.webUrl = curriculumInfo.getCurriculumIntroduce();
            descBean.isStart = false;
            items.add(descBean);
        }
        // The goods row is added only when the course has at least one goods entry.
        if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
            CurriculumClassData classData = new CurriculumClassData();
            classData.setCurriculumGoodss(curriculumInfo.getCurriculumGoodss());
            items.add(classData);
        }
        // Each recommendation group is added on its own, and only if its course list is non-empty,
        // so empty groups leave no blank rows.
        if (curriculumInfo.getRecommendCurriculum() != null && curriculumInfo.getRecommendCurriculum().size() > 0) {
            for (RecommendCurriculumBean recommend : curriculumInfo.getRecommendCurriculum()) {
                if (recommend.getCurriculumInfoList() != null && recommend.getCurriculumInfoList().size() > 0) {
                    items.add(recommend);
                }
            }
        }
        // The rating summary row is always present; without server data it shows 5.0 for all three
        // averages.
        if (curriculumInfo.getEvalAverageVo() != null) {
            items.add(curriculumInfo.getEvalAverageVo());
        } else {
            EvalAverageVoBean averageVoBean = new EvalAverageVoBean();
            averageVoBean.setKcmsAverage(5.0);
            averageVoBean.setFwtdAverage(5.0);
            averageVoBean.setKcnrAverage(5.0);
            items.add(averageVoBean);
        }

    }


}
