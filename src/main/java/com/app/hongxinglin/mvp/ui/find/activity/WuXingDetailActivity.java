/*
 * Shows a detail screen with a video player, a row list of acupoint videos and an introduction
 * list built from bean objects. initData copies the intent extras, builds two MultiTypeAdapters
 * that share one class-to-item-type map, and then asks the injected FindPresenter for data. The
 * "type" extra chooses between a single-record query and a three-detail query. Results arrive
 * through the MassageView callbacks: showObject takes a WuXingDetailBean and showListAt takes a
 * list of ThreeDetailBean; both fill itemList and introList and refresh their adapters. Video URLs
 * go to loadVideoSign, and the signed reply handed to showVideoSign starts playback.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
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
import com.app.hongxinglin.mvp.model.entity.FindDetailBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.DianXueListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.FindDetailItemType;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingImageType;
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
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.StatusBarUtils;
import app.mvp.view.ItemListView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class WuXingDetailActivity extends BaseActivity<FindPresenter> implements MassageView,
    SuperPlayerView.OnSuperPlayerViewCallback {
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
    @BindView(R.id.super_player_view)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    /**
     * These fields are copied from intent extras in initData. type chooses the query, isHorizontal
     * chooses the row layout and the row bean class, and typeCode and source are passed only to
     * queryWuXingDetail.
     */
    public String studyCode;
    public String symptom;
    public String schemeCode;
    public int type;
    public int isHorizontal;
    public String typeCode;
    public int source;
    /**
     * This list is reused across loads and cleared before each refill. The same list object is
     * stored in WuXingImageAllBean.imgList, so clearing it also empties the image list of the bean
     * already built.
     */
    public List<String> imgUrls = new ArrayList<>();
    /**
     * itemList backs videoAdapter and introList backs introAdapter. Both are raw lists because
     * they hold mixed bean classes, and itemTypeMap picks a row type for each class.
     */
    public List itemList = new ArrayList<>();
    public List introList = new ArrayList<>();
    /**
     * Keyed by bean class. Both adapters share this map, so any listed bean can appear in either
     * list.
     */
    public HashMap itemTypeMap;

    public MultiTypeAdapter videoAdapter;
    public MultiTypeAdapter introAdapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_introduce)
    public LinearLayout linIntroduce;
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.coordinatour)
    public CoordinatorLayout coordinatour;

    /**
     * Reads isHorizontal, so it must run after initData has read the extras and after ButterKnife
     * has bound the two RecyclerViews. Each click handler requests a signed video for the tapped
     * row and then refreshes the row list.
     */
    public final void setupRecyclerViews() {
        itemTypeMap = new HashMap<>();
        // Handles VideoBean rows, which come from showListAt and from showObject when isHorizontal
        // is not 0.
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int state) {
                VideoBean videoBean = (VideoBean) item;
                mPresenter.loadVideoSign(videoBean.getVideoUrl());
                videoAdapter.refreshData(itemList);
            }
        }));
        // Handles AcupointConfigListBean rows, which appear only from showObject when isHorizontal
        // is 0.
        itemTypeMap.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int state) {
                WuXingDetailBean.AcupointConfigListBean acupointConfigListBean = (WuXingDetailBean.AcupointConfigListBean) item;
                mPresenter.loadVideoSign(acupointConfigListBean.getVideoUrl());
                videoAdapter.refreshData(itemList);
            }
        }));
        itemTypeMap.put(WuXingImageAllBean.class, new WuXingImageType(this));
        itemTypeMap.put(FindDetailBean.class, new FindDetailItemType(this));

        // A value of 0, which is also the default when the extra is absent, gives a horizontal
        // strip; any other value gives a vertical list.
        if (isHorizontal == 0) {
            videoAdapter = AdapterFactory.createAdapter(recyclerView, itemList, itemTypeMap, new LinearLayoutManager(this
                , LinearLayoutManager.HORIZONTAL, false));
        } else {
            videoAdapter = AdapterFactory.createAdapter(recyclerView, itemList, itemTypeMap, new LinearLayoutManager(this));
        }
        introAdapter = AdapterFactory.createAdapter(recyclerView1, introList, itemTypeMap, new LinearLayoutManager(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wuxing_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing int extras default to 0, so an intent without "type" runs the WuXing detail
        // query.
        studyCode = getIntent().getStringExtra("studyCode");
        symptom = getIntent().getStringExtra("symptom");
        schemeCode = getIntent().getStringExtra("schemeCode");
        type = getIntent().getIntExtra("type", 0);
        isHorizontal = getIntent().getIntExtra("isHorizontal", 0);
        typeCode = getIntent().getStringExtra("typeCode");
        source = getIntent().getIntExtra("source", 0);
        setTitle(getIntent().getStringExtra("title"));

        setupRecyclerViews();

        // A type other than 0 or 1 sends no query, and both lists stay empty.
        if (type == 0) {
            mPresenter.queryWuXingDetail(studyCode, symptom, schemeCode, typeCode, source);
        } else if (type == 1) {
            mPresenter.queryThreeDetails(studyCode, symptom, schemeCode);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectWuXingDetailActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    /**
     * Releases the player after the default back handling. It skips resetPlayer when getPlayMode
     * returns 3; onDestroy repeats the same two steps.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Hides the header and the scrolling content so the player has the screen.
     * onStopFullScreenPlay makes both visible again and reapplies the status bar style.
     */
    @Override
    public void onStartFullScreenPlay() {
        header.setVisibility(View.GONE);
        coordinatour.setVisibility(View.GONE);
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the screen is no longer visible.
        superPlayerView.onPause();
    }

    @Override
    public void onDestroy() {
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        coordinatour.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBar(this, true);

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    /**
     * Expects a WuXingDetailBean; any other type throws ClassCastException. Only the first
     * config's video is requested here. Neither list is cleared first, so each call appends to
     * what the lists already hold.
     */
    @Override
    public void showObject(Object data) {
        WuXingDetailBean wuXingDetailBean = (WuXingDetailBean) data;
        if (null != wuXingDetailBean.getAcupointConfigList() && wuXingDetailBean.getAcupointConfigList().size() > 0) {
            mPresenter.loadVideoSign(wuXingDetailBean.getAcupointConfigList().get(0).getVideoUrl());

            // Horizontal mode adds the config beans as they are. Otherwise each bean is copied
            // into a VideoBean with its URL and acupoint, so DianXueListItemType renders it.
            if (isHorizontal == 0) {
                itemList.addAll(wuXingDetailBean.getAcupointConfigList());
            } else {
                for (WuXingDetailBean.AcupointConfigListBean acupointConfigListBean : wuXingDetailBean
                    .getAcupointConfigList()) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoUrl(acupointConfigListBean.getVideoUrl());
                    videoBean.setAcupoint(acupointConfigListBean.getAcupoint());
                    itemList.add(videoBean);
                }
            }
            videoAdapter.refreshData(itemList);

            // Builds the image section only from configs whose imgUrl is non-empty. For example,
            // three configs with one empty imgUrl give a section of two images, and no non-empty
            // imgUrl means no image section.
            imgUrls.clear();
            WuXingImageAllBean wuXingImageAllBean = new WuXingImageAllBean();
            // A fixed section title, the same one used by showListAt.
            wuXingImageAllBean.name = "\u7a74\u4f4d\u56fe";
            List<WuXingImgBean> list = new ArrayList<>();
            for (WuXingDetailBean.AcupointConfigListBean acupointConfigListBean : wuXingDetailBean
                .getAcupointConfigList()) {
                if (!TextUtils.isEmpty(acupointConfigListBean.getImgUrl())) {
                    WuXingImgBean wuXingImgBean = new WuXingImgBean();
                    imgUrls.add(acupointConfigListBean.getImgUrl());
                    wuXingImgBean.imaUrl = acupointConfigListBean.getImgUrl();
                    wuXingImgBean.name = acupointConfigListBean.getAcupoint();
                    list.add(wuXingImgBean);
                }
            }
            if (imgUrls.size() != 0) {
                wuXingImageAllBean.list = list;
                wuXingImageAllBean.imgList = imgUrls;
                introList.add(wuXingImageAllBean);
            }
        }
        // The two text sections are added only when their text is non-empty, and they are added
        // even when the config list is null or empty. The order in introList is the image section,
        // then the proposal, then the careful-matter text.
        if (!TextUtils.isEmpty(wuXingDetailBean.getProposal())) {
            FindDetailBean findDetailBean = new FindDetailBean();
            findDetailBean.setName("\u9488\u7078\u5efa\u8bae");
            findDetailBean.setNameDesc(wuXingDetailBean.getProposal());
            introList.add(findDetailBean);
        }
        if (!TextUtils.isEmpty(wuXingDetailBean.getCarefulMatter())) {
            FindDetailBean findDetailBean = new FindDetailBean();
            findDetailBean.setName("\u6ce8\u610f\u4e8b\u9879");
            findDetailBean.setNameDesc(wuXingDetailBean.getCarefulMatter());

            introList.add(findDetailBean);
        }
        introAdapter.refreshData(introList);
    }

    /**
     * Clears both lists first, so each call replaces the earlier content. With null or empty data,
     * neither adapter is refreshed. The type parameter is not used.
     */
    @Override
    public void showListAt(List data, int type) {
        itemList.clear();
        introList.clear();
        if (null != data && data.size() > 0) {
            List<WuXingImgBean> list = new ArrayList<>();
            imgUrls.clear();
            // An unchecked cast: every element must be a ThreeDetailBean. Unlike showObject, this
            // loop calls loadVideoSign once for each row, not only for the first.
            for (ThreeDetailBean threeDetailBean : (List<ThreeDetailBean>) data) {
                mPresenter.loadVideoSign(threeDetailBean.getVideoUrl());
                VideoBean videoBean = new VideoBean();
                videoBean.setVideoUrl(threeDetailBean.getVideoUrl());
                videoBean.setAcupoint(threeDetailBean.getAcupoint());
                itemList.add(videoBean);

                // No emptiness check is made here, so the image section is always added, with one
                // entry per row. For example, two rows give two image entries even if an image URL
                // is empty.
                imgUrls.add(threeDetailBean.getAcupointImg());
                WuXingImgBean wuXingImgBean = new WuXingImgBean();
                wuXingImgBean.imaUrl = threeDetailBean.getAcupointImg();
                wuXingImgBean.name = threeDetailBean.getXueWeiName();
                list.add(wuXingImgBean);
            }
            videoAdapter.refreshData(itemList);

            WuXingImageAllBean wuXingImageAllBean = new WuXingImageAllBean();
            wuXingImageAllBean.name = "\u7a74\u4f4d\u56fe";
            wuXingImageAllBean.imgList = imgUrls;
            wuXingImageAllBean.list = list;

            introList.add(wuXingImageAllBean);

            // The proposal and careful-matter texts are read only from the first element; later
            // elements' texts are ignored.
            if (!TextUtils.isEmpty(((ThreeDetailBean) data.get(0)).getProposal())) {
                FindDetailBean findDetailBean = new FindDetailBean();
                findDetailBean.setName("\u9488\u7078\u5efa\u8bae");
                findDetailBean.setNameDesc(((ThreeDetailBean) data.get(0)).getProposal());

                introList.add(findDetailBean);
            }

            if (!TextUtils.isEmpty(((ThreeDetailBean) data.get(0)).getCarefulMatter())) {
                FindDetailBean findDetailBean = new FindDetailBean();
                findDetailBean.setName("\u6ce8\u610f\u4e8b\u9879");
                findDetailBean.setNameDesc(((ThreeDetailBean) data.get(0)).getCarefulMatter());

                introList.add(findDetailBean);
            }


            introAdapter.refreshData(introList);
        }
    }

    /**
     * Shows the player and registers this activity for its callbacks before starting playback. The
     * app id is parsed with Integer.parseInt, so a non-numeric AppID throws NumberFormatException.
     * Playback is identified by the file id together with pSign.
     */
    @Override
    public void showVideoSign(VideoPSignBean data) {
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = Integer.parseInt(data.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = data.getFileID();
        model.videoId.pSign = data.getPsign();
        superPlayerView.playWithModel(model);
    }
}
