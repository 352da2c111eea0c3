/*
 * Shows the detail of one massage record: patient name, time and question, judgment-basis tags, an
 * acupoint list, three tabbed text sections and a video player. Data comes in through showObject,
 * which parses an id and asks the presenter for the detail. The presenter answers through
 * showMassageDetail, which stores detailBean, fills the views and requests a signature for the
 * first video. showVideoSign then starts playback. detailBean is read by the tab clicks, the
 * acupoint row clicks and the back/next navigator. The player is paused in onStop and released in
 * onDestroy or handleBackPress.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2LiveItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.TagAdapter;

public class Massage3Fragment extends BaseFragment<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {


    @BindView(R.id.txt_patient_name)
    public TextView txtPatientName;
    @BindView(R.id.txt_massage_time)
    public TextView txtMassageTime;
    @BindView(R.id.txt_massage_option)
    public TextView txtMassageOption;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.view_bottom1)
    public View viewBottom1;
    @BindView(R.id.rl_attention)
    public RelativeLayout rlAttention;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.rl_suggest)
    public RelativeLayout rlSuggest;
    @BindView(R.id.rl_issue)
    public RelativeLayout rlIssue;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_back1)
    public TextView txtBack1;
    @BindView(R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.txt_carfule)
    public TextView txtCarfule;
    @BindView(R.id.txt_suggest)
    public TextView txtSuggest;
    @BindView(R.id.txt_issue)
    public TextView txtIssue;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;
    /**
     * Not bound from the layout; set through setNavigator. It receives detailBean on back and next
     * clicks, and showLoading/hideLoading when full-screen play starts or stops.
     */
    public ExamView navigator;
    @BindView(R.id.frame_video)
    public FrameLayout frameVideo;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;

    @BindView(R.id.supervodPlayerView)
    public SuperPlayerView superPlayerView;
    /**
     * Created in initRecyclerView over acupointNames; showMassageDetail and onItemClick refresh it
     * with that same list instance.
     */
    public MultiTypeAdapter adapter;
    /**
     * Latest value passed to showMassageDetail; null until then, and null again if a null detail
     * arrives, in which case every click branch that reads it does nothing.
     */
    public MassageDetailBean detailBean;
    public Massage2LiveItemType itemType;
    /**
     * Backing list of the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps pointing at it.
     */
    public List acupointNames = new ArrayList();
    /**
     * Maps String.class to itemType, so each String entry in acupointNames is rendered by the
     * Massage2LiveItemType.
     */
    public HashMap itemTypeMap;


    public Massage3Fragment() {
        // Required empty public constructor
    }


    /**
     * 创建个新实例
     */
    public static Massage3Fragment newInstance() {
        // The bundle carries no values; this screen gets its record id later through showObject.
        Bundle bundle = new Bundle();
        Massage3Fragment fragment = new Massage3Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment as module argument; the
        // inject call supplies mPresenter, which every later presenter call relies on.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMassage3Fragment(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_massage3, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Runs after the layout is inflated and bound, since initRecyclerView hands recyclerView
        // to the adapter factory.
        initRecyclerView();
    }


    /**
     * Replaces the flow layout's whole adapter, one TextView per string, each inflated from
     * view_point_item with the option background and its tag set to Boolean false. It is only
     * called for a non-empty judgment basis, so an empty basis leaves earlier tags in place.
     */
    public final void setupJudgmentTags(List<String> defaultTags) {
        idFlowlayout.setAdapter(new TagAdapter<String>(defaultTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.view_point_item, idFlowlayout, false);
                tv.setBackgroundResource(R.drawable.bg_massage_option);
                tv.setTag(false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @OnClick({R.id.rl_attention, R.id.rl_suggest, R.id.rl_issue, R.id.txt_back1, R.id.txt_next, R.id.img_play})
    public void onClick(View view) {
        // The three tab cases share one pattern: show one detailBean text with each "#" turned
        // into a line break, give that tab's label the color #313131 and show its underline, and
        // give the other two #B8B8B8 with hidden underlines. A null detailBean or empty text
        // leaves the current tab unchanged.
        switch (view.getId()) {
            case R.id.img_play: {
                if (detailBean != null) {
                    if (detailBean.getAlivodList() != null && detailBean.getAlivodList().size() > 0) {
                        // Requests a signature for the first video only; the answer comes back
                        // through showVideoSign, which starts playback.
                        mPresenter.loadVideoSign(detailBean.getAlivodList().get(0));
                    }
                }
            }
            break;
            case R.id.rl_attention: {
                if (detailBean != null) {
                    if (!TextUtils.isEmpty(detailBean.getCareful())) {
                        // For example "Rest#Drink water" is shown on two lines, "Rest" and "Drink
                        // water".
                        txtContent.setText(detailBean.getCareful().replace("#", "\n"));
                        txtCarfule.setTextColor(Color.parseColor("#313131"));
                        viewBottom1.setVisibility(View.VISIBLE);
                        txtSuggest.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom2.setVisibility(View.GONE);
                        txtIssue.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom3.setVisibility(View.GONE);
                    }
                }
            }
            break;

            case R.id.rl_suggest: {
                if (detailBean != null) {
                    if (!TextUtils.isEmpty(detailBean.getSuggestion())) {
                        txtContent.setText(detailBean.getSuggestion().replace("#", "\n"));
                        txtCarfule.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom1.setVisibility(View.GONE);
                        txtSuggest.setTextColor(Color.parseColor("#313131"));
                        viewBottom2.setVisibility(View.VISIBLE);
                        txtIssue.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom3.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case R.id.rl_issue: {
                if (detailBean != null) {
                    if (!TextUtils.isEmpty(detailBean.getHint())) {
                        txtContent.setText(detailBean.getHint().replace("#", "\n"));
                        txtCarfule.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom1.setVisibility(View.GONE);
                        txtSuggest.setTextColor(Color.parseColor("#B8B8B8"));
                        viewBottom2.setVisibility(View.GONE);
                        txtIssue.setTextColor(Color.parseColor("#313131"));
                        viewBottom3.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case R.id.txt_back1: {
                if (navigator != null) {
                    // The navigator gets detailBean even when it is null; the player is then reset
                    // so the video stops when leaving this step.
                    navigator.hideData(detailBean);
                }
                if (superPlayerView != null) {
                    superPlayerView.resetPlayer();
                }
            }
            break;
            case R.id.txt_next: {
                if (navigator != null) {
                    // Only forwards detailBean; the player keeps its state when moving on.
                    navigator.showData(detailBean);
                }
            }
            break;

        }
    }

    /**
     * Ignores null; anything else must be a MassageParams or the cast throws ClassCastException.
     * The loading dialog is opened before the submit and closed again by hideLoading.
     */
    public void requestMassage(@Nullable Object o) {
        if (o != null) {
            MassageParams massageParams = (MassageParams) o;
            MyDialog.showLoading(mContext);
            mPresenter.submitMassage(massageParams);
        }
    }

    @Override
    public void showObject(Object o) {
        if (o != null) {
            // Updates the text of the loading dialog that requestMassage opened before the detail
            // is fetched.
            MyDialog.setProgress("正在获取");
            // The object's string form must be an integer: "42" loads detail 42, while a
            // non-numeric value throws NumberFormatException.
            int id = Integer.parseInt(o.toString());
            mPresenter.loadMassageDetail(id);
        }
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        // Assigned before the null check, so a null result also clears the previous detail.
        detailBean = bean;
        if (bean != null) {
            txtPatientName.setText(bean.getPatientName());
            txtMassageTime.setText(bean.getCTime());
            txtMassageOption.setText(bean.getQuestionName());
            if (!TextUtils.isEmpty(bean.getJudgmentBasis())) {
                // Splits on the ideographic comma: "A、B、C" gives the three tags "A", "B" and "C".
                setupJudgmentTags(Arrays.asList(bean.getJudgmentBasis().split("、")));
            }
            // Cleared first so a null or empty acupoint list leaves the list empty instead of
            // keeping the previous record's rows.
            acupointNames.clear();
            if (bean.getAcupointNameList() != null && bean.getAcupointNameList().size() > 0) {
                acupointNames.addAll(bean.getAcupointNameList());
            }
            adapter.refreshData(acupointNames);
            // Loads the first video automatically, which matches the row index 0 preselected in
            // initRecyclerView.
            if (detailBean.getAlivodList() != null && detailBean.getAlivodList().size() > 0) {
                mPresenter.loadVideoSign(detailBean.getAlivodList().get(0));
            }
            // The care-notes text is shown by default, and null becomes an empty string; tab
            // colors and underlines are not touched here.
            txtContent.setText(bean.getCareful() == null ? "" : bean.getCareful().replace("#", "\n"));

        }
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // Made visible and given this fragment as callback before playing, so full-screen start
        // and stop events reach onStartFullScreenPlay and onStopFullScreenPlay.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);

        SuperPlayerModel playerModel = new SuperPlayerModel();
        // The app ID comes as a string and must parse as an int, otherwise NumberFormatException
        // is thrown before playback.
        playerModel.appId = Integer.parseInt(videoPSignBean.getAppID()); // 配置 AppId
        // 配置播放器
        SuperPlayerVideoId videoIdBean;
        videoIdBean = new SuperPlayerVideoId();
        // The file ID and pSign from the signature response together identify the video to play.
        videoIdBean.fileId = videoPSignBean.getFileID();
        videoIdBean.pSign = videoPSignBean.getPsign();
        playerModel.videoId = videoIdBean;
        superPlayerView.playWithModel(playerModel);
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in requestMassage; showLoading does nothing because the dialog
        // is opened directly there.
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the presenter's message as a short toast in this fragment's context.
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setNavigator(ExamView navigator) {
        this.navigator = navigator;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 页面停止时暂停视频
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pauses rather than releases, so playback can resume when the page becomes visible again.
        superPlayerView.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (superPlayerView != null) {
            // Release always runs; resetPlayer is skipped when getPlayMode() returns 3.
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
    }


    /**
     * 初始化穴位列表
     */
    public final void initRecyclerView() {
        itemTypeMap = new HashMap();
        // Most callbacks of this listener delegate to ItemListViewHelper, passing the listener
        // itself; only the single-argument onItemClick contains logic of its own.
        itemType = new Massage2LiveItemType(mContext, new ItemListView() {
            @Override
            public void bindItem(View holder, Object today, int position) {
                ItemListViewHelper.bindItem(this, holder, today, position);
            }

            @Override
            public void bindItemAt(View holder, Object today, int position, int state) {
                ItemListViewHelper.bindItemAt(this, holder, today, position, state);
            }

            @Override
            public void removeItemAt(int position) {
                ItemListViewHelper.removeItemAt(this, position);
            }

            @Override
            public void refresh2() {
                ItemListViewHelper.refresh(this);
            }

            @Override
            public void scrollToPosition(int position) {
                ItemListViewHelper.scrollToPosition(this, position);
            }

            @Override
            public void onBack() {
                ItemListViewHelper.releaseItems(this);
            }

            // The clicked acupoint position is used as an index into the video list, so both lists
            // are expected to share order. A row with no matching video does nothing.
            @Override
            public void onItemClick(int position) {
                if (detailBean.getAlivodList() != null && position >= 0 && detailBean.getAlivodList().size() > position) {
                    mPresenter.loadVideoSign(detailBean.getAlivodList().get(position));
                    // Rebinds every row with the same list after the new video is requested.
                    adapter.refreshData(acupointNames);
                }
            }

            @Override
            public void onItemClick(Object o, int index, int position) {
                ItemListViewHelper.bindItemState(this, o, index, position);
            }

            @Override
            public void onItemClick(Object o, int index, int position, Boolean item) {
                ItemListViewHelper.bindItemSelection(this, o, index, position, item);
            }
        });
        itemTypeMap.put(String.class, itemType);
        // Row 0 is preselected before any data arrives, matching the first video that
        // showMassageDetail loads automatically.
        itemType.setSelectedPosition(0);
        // acupointNames is still empty here; rows appear once showMassageDetail fills the list and
        // refreshes the adapter.
        adapter = AdapterFactory.createAdapter(recyclerView, acupointNames, itemTypeMap, new LinearLayoutManager(mContext));

    }

    /**
     * 处理返回键
     *
     * @return 为 false 时仅退出了全屏
     */
    public boolean handleBackPress() {
        // With no player it returns true. When getPlayMode() returns 2, changePlayMode() is called
        // and false is returned without releasing anything. Otherwise the player is released,
        // reset unless the mode is 3, and true is returned.
        if (superPlayerView != null) {
            if (superPlayerView.getPlayMode() == 2) {
                superPlayerView.changePlayMode();
                return false;
            }
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors from the presenter are handed to the shared loading-view helper together with
        // this view.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showListAt(List list, int position) {
        // The remaining list and refresh callbacks of the view contract are forwarded to
        // MassageViewHelper with this fragment.
        MassageViewHelper.bindListAt(this, list, position);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this, list);
    }

    @Override
    public void showTwoLists(List boys, List listPatients) {
        MassageViewHelper.bindTwoLists(this, boys, listPatients);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }


    /**
     * 当点击返回按钮时调用此方法
     */
    @Override
    public void onClickSmallReturnBtn() {

    }

    /**
     * 当开始全屏播放时调用此方法
     */
    @Override
    public void onStartFullScreenPlay() {
        // Moves the child at index 2 of frameVideo into frameContent, so this depends on the
        // player's child position in the layout; the navigator is told to show its loading state
        // first.
        navigator.showLoading();
        View superVideoView = frameVideo.getChildAt(2);
        frameVideo.removeView(superVideoView);
        frameContent.addView(superVideoView);
    }

    /**
     * 当停止全屏播放时调用此方法
     */
    @Override
    public void onStopFullScreenPlay() {
        navigator.hideLoading();
        // Reverses the move: frameContent's first child is put back into frameVideo, where addView
        // appends it as the last child.
        View superVideoView = frameContent.getChildAt(0);
        frameContent.removeView(superVideoView);
        frameVideo.addView(superVideoView);
    }

    /**
     * 当点击悬浮窗关闭按钮时调用此方法
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    /**
     * 当开始悬浮窗播放时调用此方法
     */
    @Override
    public void onStartFloatWindowPlay() {

    }

}
