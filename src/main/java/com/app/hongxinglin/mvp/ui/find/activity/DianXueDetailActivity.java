/*
 * Shows a detail screen that lists practice videos and plays the chosen one in an embedded player.
 * On start it reads the toolCode extra, builds the list adapter and asks the presenter for the
 * item list. The presenter answers through showListAt, which turns each returned item into a list
 * entry, shows its HTML text and requests a play signature for its video. Each signature arrives
 * in showVideoSign, which starts playback, and tapping a list entry requests a signature again for
 * that entry's URL. The player is paused on stop and released on back and on destroy, and its
 * fullscreen callbacks hide or restore the header and list.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.DianXueListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.di.component.DaggerFindComponent;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class DianXueDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {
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
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    public MultiTypeAdapter adapter;
    public List<VideoBean> videoBeans = new ArrayList<>();
    private List<Object> mWuXingBeans = new ArrayList<>();
    private List<MedicalPatientBean> medicalPatientBeans = new ArrayList<>();
    /**
     * Maps an item class to the item type that renders it; only VideoBean is registered, matching
     * the VideoBean list the adapter is given.
     */
    public HashMap itemTypeMap;

    public String toolCode;

    /**
     * Registers the VideoBean item type, whose click handler sends the entry's URL to the
     * presenter, then creates the adapter over videoBeans so that later additions to that list
     * appear after refreshData.
     */
    public final void initAdapter() {
        itemTypeMap = new HashMap();
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(DianXueDetailActivity.this, new ItemListView<VideoBean>() {
            @Override
            public void onItemClick(VideoBean o, int position, int type) {
                // Playback does not start here; it starts only when the presenter answers with
                // showVideoSign.
                mPresenter.loadVideoSign(o.getVideoUrl());
                // Refreshes with the same list, so a click neither adds nor removes entries.
                adapter.refreshData(videoBeans);
            }

        }));
        adapter = AdapterFactory.createAdapter(recyclerView, videoBeans, itemTypeMap, new LinearLayoutManager(this));

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null when the intent carries no such extra; the value is passed unchanged to
        // loadWuXingList.
        toolCode = getIntent().getStringExtra("toolCode");
        setTitle("脏腑点穴");
        // The adapter must exist before the list request, since showListAt calls refreshData on
        // it.
        initAdapter();
        mPresenter.loadWuXingList(toolCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dianxue_detail;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Releases the player after the activity's own back handling; resetPlayer is skipped when
        // the play mode is 3.
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the screen stops being visible, for example when the app goes
        // to the background.
        superPlayerView.onPause();
    }

    @Override
    public void onDestroy() {
        // Done before super.onDestroy, with the same release and reset rule as onBackPressed, so
        // either way of closing tears the player down.
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    //横竖屏切换处理
    @Override
    public void onStartFullScreenPlay() {
        // Hides everything but the player so it can take the whole screen.
        header.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // The status bar is applied again on leaving fullscreen.
        StatusBarUtils.setStatusBar(DianXueDetailActivity.this, true);
    }

    @Override
    public void onClickFloatCloseBtn() {
        //点击悬浮窗关闭按钮
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {

    }


    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectDianXueDetailActivity(this);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.show(this, message);
    }

    @Override
    public void showListAt(List list, int type) {
        // A null or empty list leaves the screen and the adapter unchanged.
        if (list != null) {
            if (list.size() > 0) {
                // Every element is cast to WuXingBean, so a list holding another type throws
                // ClassCastException here; the type argument is not consulted.
                for (WuXingBean wuXingBean : (List<WuXingBean>) list
                ) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setAcupoint("脏腋点穴功法实操视频");
                    videoBean.setVideoUrl(wuXingBean.getMeridianDescs());
                    // One signature request is sent per item, so with three items showVideoSign
                    // runs three times and the answer handled last decides what plays.
                    mPresenter.loadVideoSign(wuXingBean.getMeridianDescs());
                    videoBeans.add(videoBean);
                    // Overwritten on each pass, so the text left on screen is that of the last
                    // item.
                    txtContent.setText(Html.fromHtml(wuXingBean.getSymptom()));
                }
                // Entries are appended, so a second call adds to the earlier entries instead of
                // replacing them.
                adapter.refreshData(videoBeans);
            }
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        superPlayerView.setVisibility(View.VISIBLE);
        // Registers this activity for the player's fullscreen and float-window callbacks each time
        // a video starts.
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // Integer.parseInt throws NumberFormatException if the app ID is null or not a decimal
        // integer.
        model.appId = Integer.parseInt(videoPSignBean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoPSignBean.getFileID();
        model.videoId.pSign = videoPSignBean.getPsign();
        // Replaces whatever the player was showing with the video named by fileId and pSign.
        superPlayerView.playWithModel(model);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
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
    public void showObject(Object objecModel) {
        MassageViewHelper.bindObject(this, objecModel);
    }

    @Override
    public void showTwoLists(List data2List, List recipeList) {
        MassageViewHelper.bindTwoLists(this, data2List, recipeList);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> patients) {
        MassageViewHelper.bindList(this, patients);
    }


}
