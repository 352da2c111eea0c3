/*
 * Shows the detail of one study item, which it looks up from the launching intent's "studyCode"
 * and "symptom" extras and titles with its "title" extra. The screen has a horizontal list of two
 * video rows, a care-notes text and an embedded video player. initData builds the adapter and then
 * asks the injected FindPresenter for the detail. The presenter answers through the MassageView
 * callbacks: showObject fills the rows and requests a play signature, showListAt picks an
 * operation video, and showVideoSign starts playback. The player callbacks hide the page chrome
 * during full screen, onStop pauses the player, and onBackPressed and onDestroy release and reset
 * it; the remaining callbacks go to MassageViewHelper or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageViewHelper;
import app.contract.MassageView;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.StatusBarUtils;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ZhuanTiDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_introduce)
    public LinearLayout linIntroduce;
    @BindView(R.id.txt_attention)
    public TextView txtAttention;
    @BindView(R.id.coordinatour)
    public CoordinatorLayout coordinatour;
    /**
     * Read from the intent in initData and passed straight to queryWuXingDetail; they stay null
     * when the extras are absent.
     */
    public String studyCode;
    public String symptom;
    /**
     * Null until showObject runs, and the operation-video click reads its id, so that click relies
     * on the detail having loaded.
     */
    public WuXingDetailBean wuXingDetail;
    /**
     * Maps each row class to its item type; AcupointConfigListBean is the only class registered
     * here, so detailList rows are expected to be of that class.
     */
    public HashMap adapterMap;
    public MultiTypeAdapter adapter;
    /**
     * Shared with the adapter, and every refresh passes this same instance back in.
     */
    public List detailList = new ArrayList();

    public ZhuanTiDetailActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuan_ti_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studyCode = getIntent().getStringExtra("studyCode");
        symptom = getIntent().getStringExtra("symptom");
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // Must come before the query, because showObject calls adapter.refreshData and would find
        // adapter null otherwise.
        initAdapter();
        // Passes two empty strings and 0 as fixed arguments; the result comes back asynchronously
        // through showObject.
        mPresenter.queryWuXingDetail(studyCode,symptom,"","",0);

    }

    public final void initAdapter() {
        adapterMap = new HashMap();
        adapterMap.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemListView() {

            @Override
            public void onItemClick(Object entity, int viewType, int position) {
                WuXingDetailBean.AcupointConfigListBean listBean = (WuXingDetailBean.AcupointConfigListBean) entity;
                // The teaching-video row carries the detail's video URL, so it requests a
                // signature directly. The operation-video row has no URL, so it loads the
                // operation videos for the detail id instead. Either way the refresh re-renders
                // the unchanged list.
                if (!TextUtils.isEmpty(listBean.getVideoUrl())) {
                    mPresenter.loadVideoSign(listBean.getVideoUrl());
                    adapter.refreshData(detailList);
                } else {
                    mPresenter.loadOperationVideos(wuXingDetail.getId());
                    adapter.refreshData(detailList);
                }
            }
        }));
        // Builds a horizontal, non-reversed adapter over detailList with the type map above.
        adapter = AdapterFactory.createAdapter(recyclerView , detailList , adapterMap ,
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the DI component from the app component with this activity as module target, then
        // injects mPresenter and the other dependencies.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectZhuanTiDetailActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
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
    public void showObject(Object o) {
        // Unchecked cast, so the presenter must deliver a WuXingDetailBean here. Care notes are
        // rendered as HTML only when present; otherwise the text view keeps its previous content.
        wuXingDetail = (WuXingDetailBean) o;
        if (wuXingDetail.getCarefulMatter() != null) {
            txtAttention.setText(Html.fromHtml(wuXingDetail.getCarefulMatter()));
        }
        List list = new ArrayList();
        // Builds two rows: a teaching-video row carrying the detail's URL and an operation-video
        // row left without one, which routes its clicks to the operation-video branch.
        WuXingDetailBean.AcupointConfigListBean listBean = new WuXingDetailBean.AcupointConfigListBean();
        listBean.setAcupoint("教学视频");
        listBean.setVideoUrl(wuXingDetail.getVideoUrl());
        WuXingDetailBean.AcupointConfigListBean listBean1 = new WuXingDetailBean.AcupointConfigListBean();
        listBean1.setAcupoint("操作视频");
        list.add(listBean);
        list.add(listBean1);
        // Requests a signature for the teaching video at once, so playback starts without a click
        // once showVideoSign receives it.
        mPresenter.loadVideoSign(wuXingDetail.getVideoUrl());

        // Rows are appended rather than replaced, so a second showObject call would leave four
        // rows in the list.
        detailList.addAll(list);
        adapter.refreshData(detailList);
    }

    @Override
    public void showTwoLists(List itemList1, List itemList2) {
        MassageViewHelper.bindTwoLists(this, itemList1, itemList2);
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showListAt(List list, int i) {
        // Type 1 carries the operation videos; play the first one
        if (i==1){
            // A null or empty list, or any type other than 1, is ignored.
            if (list!=null&&list.size()>0){
                // Unchecked cast, so a type 1 list must hold OperationVadioBean entries.
                OperationVadioBean operationVadioBean = (OperationVadioBean) list.get(0);
                mPresenter.loadVideoSign(operationVadioBean.getVedioUrl());
            }

        }
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // Makes the player visible and registers this activity for its full-screen callbacks on
        // every call.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel playerModel = new SuperPlayerModel();
        // The app id arrives as a string; a non-numeric value makes parseInt throw
        // NumberFormatException. The file id and pSign are then copied into a video id for
        // playback.
        playerModel.appId=Integer.parseInt(videoPSignBean.getAppID());
        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
        videoId.fileId=videoPSignBean.getFileID();
        videoId.pSign=videoPSignBean.getPsign();
        playerModel.videoId=videoId;
        superPlayerView.playWithModel(playerModel);
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then releases the player and resets it except in the
        // mode excluded below.
        super.onBackPressed();
        superPlayerView.release();
        // 3 is the floating-window play mode
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the header and coordinator so the player fills the screen; onStopFullScreenPlay
        // restores both and reapplies the status bar style.
        header.setVisibility(View.GONE);
        coordinatour.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        coordinatour.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBar(this, true);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    /**
     * Left empty, so floating-window start, float close and small-return events change nothing on
     * this screen.
     */
    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }


    @Override
    public void onDestroy() {
        // Releases the player however the activity ends, before the base class unbinds the views.
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Pauses playback when the activity leaves the screen; this class defines no matching
        // resume.
        super.onStop();
        superPlayerView.onPause();
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        MassageViewHelper.bindMassageDetail(this, massageDetailBean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this, list);
    }
}
