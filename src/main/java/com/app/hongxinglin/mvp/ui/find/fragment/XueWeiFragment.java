/*
 * Shows one section of an acupoint's details, chosen by the "type" argument: 0 fills the
 * description block, 1 the location block, and any other value the point-taking block with its
 * optional video. initData reads the arguments and asks the presenter to load the detail by
 * pulseId. The presenter answers through showObject, which stores the detail that the play button
 * later needs. Pressing play requests a video signature, and showVideoSign passes the returned app
 * ID, file ID and psign to the player. The full-screen callbacks move a view between two frames
 * and notify the listener set through setItemClickListener, so that listener must be set before
 * playback goes full screen.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import app.di.component.DaggerFindComponent;
import app.mvp.view.ItemListView;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class XueWeiFragment extends BaseFragment<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtPingYin)
    public TextView txtPingYin;
    @BindView(R.id.txtFrom)
    public TextView txtFrom;
    @BindView(R.id.txtZhuzhi)
    public TextView txtZhuzhi;
    @BindView(R.id.linDesc)
    public LinearLayout linDesc;
    @BindView(R.id.txtLocation)
    public TextView txtLocation;
    @BindView(R.id.txtJiePou)
    public TextView txtJiePou;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.imgCover)
    public ImageView imgCover;
    @BindView(R.id.imgPlay)
    public ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frameContent)
    public FrameLayout frameContent;
    @BindView(R.id.txtCiJiu)
    public TextView txtCiJiu;
    @BindView(R.id.linQuxue)
    public LinearLayout linQuxue;
    @BindView(R.id.frameAdd)
    public FrameLayout frameAdd;

    /**
     * Section selector read from the "type" argument. It stays 0, the description section, when no
     * arguments were set.
     */
    public int fragmentType;
    public String pulseId;
    /**
     * Set from outside through setItemClickListener. The full-screen callbacks call it directly,
     * passing 0 when entering full screen and 1 when leaving.
     */
    public ItemListView itemClickListener;
    /**
     * Null until showObject runs. The play button reads its video field.
     */
    public XueWeiDetail detail;

    /**
     * Stores type and pulseId in the fragment arguments, which Android keeps across fragment
     * re-creation, and initData reads them back from there.
     */
    public static XueWeiFragment newInstance(int type, String pulseId) {
        XueWeiFragment fragment = new XueWeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("pulseId", pulseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectXueWeiFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_xuewei, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentType = bundle.getInt("type", 0);
            pulseId = bundle.getString("pulseId");
        }
        // The load runs even when no arguments were set, and pulseId is then null.
        mPresenter.loadXueWeiDetail(pulseId);
    }

    @OnClick({R.id.imgPlay})
    public void onClick(View view) {
        // Ignores the tap when AdapterFactory.isFastClick returns true.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgPlay:
                // Asks for a playback signature for the stored video ID. The answer comes back
                // through showVideoSign.
                mPresenter.loadVideoSign(detail.getTakeAcupointVideo());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding class sets superPlayerView to null in unbind, so it is checked first.
        // resetPlayer is skipped only when the play mode is 3.
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3)
                superPlayerView.resetPlayer();
        }
    }

    @Override
    public void showMessage(@NonNull String s) {
        ArmsUtils.makeText(mContext, s);
    }

    /**
     * Runs the same release steps as onDestroy, so other code can stop the video without
     * destroying the fragment.
     */
    public void releasePlayer() {
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3)
                superPlayerView.resetPlayer();
        }
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app ID arrives as a string. Integer.parseInt throws NumberFormatException if it is
        // not a decimal integer.
        model.appId = Integer.parseInt(videoPSignBean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = videoPSignBean.getFileID();
        model.videoId.pSign = videoPSignBean.getPsign();
        superPlayerView.playWithModel(model);
    }

    @Override
    public void showObject(Object object) {
        if (object != null) {
            detail = (XueWeiDetail) object;
            // Only the block for this fragment's type is made visible. For example, type 1 shows
            // linLocation with the location and anatomy text and leaves the other blocks as the
            // layout set them.
            if (fragmentType == 0) {
                //描述
                linDesc.setVisibility(View.VISIBLE);
                // isEmpty already treats null as empty. With no image URL, the image view is
                // hidden instead of loaded.
                if (detail.getAcupointImg() != null && !TextUtils.isEmpty(detail.getAcupointImg()))
                    ImageLoader2.loadImage(mContext, detail.getAcupointImg(), img);
                else img.setVisibility(View.GONE);
                txtPingYin.setText(detail.getAcupointPinyin());
                txtFrom.setText(detail.getBelongMeridian());
                txtZhuzhi.setText(detail.getAutocracy());
            } else if (fragmentType == 1) {
                //定位
                linLocation.setVisibility(View.VISIBLE);
                txtLocation.setText(detail.getLocationExplain());
                txtJiePou.setText(detail.getAnatomy());
            } else {
                //取穴
                linQuxue.setVisibility(View.VISIBLE);
                // The video frame is shown only when a video ID is present. Otherwise it keeps the
                // visibility the layout gives it.
                if (!TextUtils.isEmpty(detail.getTakeAcupointVideo()))
                    frameContent.setVisibility(View.VISIBLE);
                txtCiJiu.setText(detail.getAcupunctureMoxibustion());
            }
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Notifies the listener, then moves frameContent's child at index 2 into frameAdd.
        // onStopFullScreenPlay moves frameAdd's first child back, so the two calls must alternate
        // for the view to return to its place.
        itemClickListener.onItemClick(0);
        View view = frameContent.getChildAt(2);
        frameContent.removeView(view);
        frameAdd.addView(view);
    }

    @Override
    public void onStopFullScreenPlay() {
        itemClickListener.onItemClick(1);
        View view = frameAdd.getChildAt(0);
        frameAdd.removeView(view);
        frameContent.addView(view);
    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    /**
     * Pauses playback each time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        superPlayerView.onPause();
    }

    public void setItemClickListener(ItemListView itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
