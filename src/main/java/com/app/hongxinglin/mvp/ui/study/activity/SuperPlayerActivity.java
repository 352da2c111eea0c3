/*
 * Plays one video described by a VideoPSignBean that arrives in the launching intent, using
 * SuperPlayerView. initData closes the screen if the bean is missing; otherwise it applies a
 * transparent status bar once, builds a SuperPlayerModel from the app id, file id and pSign, and
 * starts playback. onStop pauses the player, and back press and onDestroy release it, resetting it
 * in any play mode other than 3. The full-screen callbacks hide the header and then show it again.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.R2;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import app.util.StatusBarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 视频播放
 */
public class SuperPlayerActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R2.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    /**
     * Makes sure the transparent status bar is set only on the first initData call.
     */
    public boolean statusBarApplied;
    @BindView(R2.id.header)
    public FrameLayout header;
    @Override
    public int initView( @Nullable Bundle savedInstanceState ) {
        return R.layout.study_activity_super_player;
    }

    /**
     * Left empty: this screen injects nothing and has no presenter.
     */
    @Override
    public void setupActivityComponent( @NonNull AppComponent appComponent ) {

    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData( @Nullable Bundle savedInstanceState ) {
        // Read under the key "videoPSignBean"; the caller must store a serializable bean there.
        VideoPSignBean bean = (VideoPSignBean) getIntent().getSerializableExtra("videoPSignBean");
        // Shows an error toast and closes before any player setup when the extra is missing.
        if (bean == null) {
            ArmsUtils.makeText(this, getString(R.string.msg_error));
            finish();
            return;
        }
        if (!statusBarApplied) {
            StatusBarUtils.setTransparent(this);
            statusBarApplied = true;
        }
        // Register the callback before playback so full-screen changes reach this activity.
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // parseInt throws NumberFormatException if the app id string is not a whole number.
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        superPlayerView.playWithModel(model);
    }

    @Override
    public void onBackPressed() {
        // Releases the player before the back press is handled, which then closes the activity.
        superPlayerView.release();

        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because superPlayerView is a bound field that can be null here.
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStop() {
        if (superPlayerView != null) {
            // Pauses playback whenever the activity is no longer visible.
            superPlayerView.onPause();
        }
        super.onStop();
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the header bar while playback fills the screen.
        header.setVisibility(View.GONE);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {
        // Sets the status bar back to transparent and brings the header back after full screen
        // ends.
        StatusBarUtils.setTransparent(this);
        header.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }
}
