/*
 * Shows one massage record whose id comes from the launching intent. initData builds the acupoint
 * list adapter and asks the presenter for the record; the presenter answers through
 * showMassageDetail, which fills the patient text, judgment tags, acupoint rows and the default
 * tab text. The record is kept in the detail field, which later row taps and tab clicks read.
 * Tapping an acupoint row asks the presenter for a signature for the video at the same position in
 * the record's video list, and showVideoSign plays it in the embedded player. Full-screen
 * callbacks move a view between two containers, and the stop, back and destroy handlers pause or
 * release the player.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2LiveItemType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerConst;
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
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.view.flowlayout.TagAdapter;

public class MassageDetailActivity extends BaseActivity<FindPresenter>
        implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {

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
    @BindView(R.id.txt_patient_name)
    public TextView txtPatientName;
    @BindView(R.id.txt_massage_time)
    public TextView txtMassageTime;
    @BindView(R.id.txt_massage_option)
    public TextView txtMassageOption;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frame_video)
    public FrameLayout frameVideo;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_carfule)
    public TextView txtCarfule;
    @BindView(R.id.view_bottom1)
    public View viewBottom1;
    @BindView(R.id.rl_attention)
    public RelativeLayout rlAttention;
    @BindView(R.id.txt_suggest)
    public TextView txtSuggest;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.rl_suggest)
    public RelativeLayout rlSuggest;
    @BindView(R.id.txt_issue)
    public TextView txtIssue;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;
    @BindView(R.id.rl_issue)
    public RelativeLayout rlIssue;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;

    /**
     * Set only by showMassageDetail; the tab click handlers ignore clicks while it is null.
     */
    public MassageDetailBean detail;
    /**
     * Row data for the recycler list. showMassageDetail clears and refills this same list, and a
     * row's position is also used as the index into the record's video list when tapped.
     */
    public List acupointNames = new ArrayList();
    /**
     * Maps a row's class to the item type that renders it; only String is registered, with a click
     * listener that starts video loading.
     */
    public HashMap typeMap;
    public MultiTypeAdapter adapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_massage_detail;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("推拿记录详情");
        // Falls back to 0 when the intent carries no id, and that value is still sent to the
        // presenter.
        int id = getIntent().getIntExtra("id", 0);
        header.setBackgroundResource(R.color.colorAccent2);
        // The adapter must exist before the load starts, because showMassageDetail calls
        // adapter.refreshData.
        setupAdapter();
        mPresenter.loadMassageDetail(id);
    }

    public final void setupAdapter() {
        typeMap=new HashMap();
        typeMap.put(String.class,new Massage2LiveItemType(getActivity(), new ItemListView() {
            @Override
            public void onItemClick(int index) {
                // Guards the tap against a short or absent video list; for example, with three
                // acupoint rows and two videos, tapping index 2 does nothing.
                if(detail.getAlivodList()!=null&&index>=0&&detail.getAlivodList().size()>index) {
                    mPresenter.loadVideoSign(detail.getAlivodList().get(index));//加载视频播放器
                    adapter.refreshData(acupointNames);
                }
            }
        }));
        // Binds acupointNames to the recycler view with a vertical linear layout, using typeMap to
        // choose how each row is drawn.
        adapter = AdapterFactory.createAdapter(recyclerView, acupointNames, typeMap,new LinearLayoutManager(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (superPlayerView != null) {
            // The player is released first; the reset is skipped while it is in floating-window
            // mode.
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != SuperPlayerConst.PLAYMODE_FLOAT) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Assumes the view to move sits at child index 2 of frameVideo; if the layout's child
        // order changes, a different view is moved into frameContent.
        View view = frameVideo.getChildAt(2);
        frameVideo.removeView(view);
        frameContent.addView(view);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Undoes onStartFullScreenPlay by taking frameContent's first child back and appending it
        // to frameVideo, so the two methods must stay paired.
        View view = frameContent.getChildAt(0);
        frameContent.removeView(view);
        frameVideo.addView(view);
    }

    /**
     * The float-window and small-return callbacks are part of the player callback interface and
     * take no action here.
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
    public void onStop() {
        if (superPlayerView != null) {
            // Pauses playback before the activity is stopped, so video does not keep playing while
            // the screen is hidden.
            superPlayerView.onPause();
        }

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Same release and conditional reset as onDestroy, done before super.onBackPressed
        // finishes the activity; onDestroy then runs its own release as well.
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != SuperPlayerConst.PLAYMODE_FLOAT) {
            superPlayerView.resetPlayer();
        }
        super.onBackPressed();
    }

    @OnClick({R.id.rl_attention, R.id.rl_suggest, R.id.rl_issue})
    public void onClick(View view) {
        // The three tabs work alike: the chosen text is shown with each "#" turned into a line
        // break, its label turns dark (#313131) and its underline appears, and the other two are
        // greyed (#B8B8B8) with underlines hidden. For example, "rest#drink water" shows as two
        // lines. If that tab's text is empty, the click is ignored and the previous tab stays
        // selected.
        switch (view.getId()) {
            case R.id.rl_attention:
                if (detail != null && !TextUtils.isEmpty(detail.getCareful())) {
                    txtContent.setText(detail.getCareful().replace("#","\n"));
                    txtCarfule.setTextColor(Color.parseColor("#313131"));
                    viewBottom1.setVisibility(View.VISIBLE);
                    txtSuggest.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_suggest:
                if (detail != null && !TextUtils.isEmpty(detail.getSuggestion())) {
                    txtContent.setText(detail.getSuggestion().replace("#","\n"));
                    txtCarfule.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(Color.parseColor("#313131"));
                    viewBottom2.setVisibility(View.VISIBLE);
                    txtIssue.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_issue:
                if (detail != null && !TextUtils.isEmpty(detail.getHint())) {
                    txtContent.setText(detail.getHint().replace("#","\n"));
                    txtCarfule.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(Color.parseColor("#B8B8B8"));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(Color.parseColor("#313131"));
                    viewBottom3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to the module and injects the
        // activity, which supplies the mPresenter used in initData and on row taps.
        DaggerFindComponent.builder().appComponent(appComponent).module(this).build().injectMassageDetailActivity(this);
    }

    @Override
    public void showLoading() {
        // Uses MassageView's default loading display, while hideLoading stops the MyDialog loading
        // indicator directly.
        MassageView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.show(getActivity(), message);
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingViewHelper.showError(this, throwable);
    }

    /**
     * 显示判断依据
     */
    public final void setupJudgmentTags(List<String> basis) {
        // Each basis string becomes one tag view, inflated from tag_item2 without attaching,
        // because the flow layout adds the returned view itself.
        idFlowlayout.setAdapter(new TagAdapter<String>(basis) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tag_item2,
                        idFlowlayout, false);
                tv.setBackgroundResource(R.drawable.blue_weight);
                tv.setTag(false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetail) {
        // The record is stored even when null, which turns the tab clicks off again.
        detail = massageDetail;
        if (detail != null) {
            txtPatientName.setText(detail.getPatientName());
            txtMassageTime.setText(detail.getCTime());
            txtMassageOption.setText(detail.getQuestionName());
            if (!TextUtils.isEmpty(detail.getJudgmentBasis())) {
                // Splits on the "、" separator, so "A、B、C" gives three tags; an empty basis leaves
                // any earlier tags in place.
                setupJudgmentTags(Arrays.asList(detail.getJudgmentBasis().split("、")));
            }
            // Clearing first keeps a repeated load from duplicating rows; the refresh always runs,
            // so a record without acupoints empties the list.
            acupointNames.clear();
            if(detail.getAcupointNameList()!=null&&detail.getAcupointNameList().size()>0) {
                acupointNames.addAll(detail.getAcupointNameList());
            }
            adapter.refreshData(acupointNames);
            // The attention text is shown by default, the same text the attention tab shows.
            if (!TextUtils.isEmpty(detail.getCareful())) {
                txtContent.setText(detail.getCareful().replace("#","\n"));
            }
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // Makes the player visible and registers this activity for its callbacks before each new
        // video starts.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app id arrives as a string; parseInt throws NumberFormatException if it is not a
        // whole number.
        model.appId =Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        // The file id and its pSign are passed together in the model's video id, which
        // playWithModel then plays.
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        superPlayerView.playWithModel(model);
    }

    /**
     * The remaining view callbacks only hand the data to LoadingViewHelper or MassageViewHelper,
     * together with this activity.
     */
    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);
    }

    @Override
    public void showRefreshXue(RefreshXueBean bean) {
        MassageViewHelper.bindRefreshXue(this, bean);
    }

    @Override
    public void showObject(Object bean) {
        MassageViewHelper.bindObject(this, bean);
    }

    @Override
    public void showListAt(List shopApps, int i) {
        MassageViewHelper.bindListAt(this, shopApps, i);
    }

    @Override
    public void showTwoLists(List answers, List types) {
        MassageViewHelper.bindTwoLists(this, answers, types);
    }

    @Override
    public void showPatients(List< MedicalPatientBean> beans) {
        MassageViewHelper.bindList(this,beans);
    }
}
