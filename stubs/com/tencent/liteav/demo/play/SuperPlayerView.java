// Stand-in for Tencent's SuperPlayer demo module (com.tencent.liteav.demo.play; not published, and
// its LiteAV player has native libraries): the player view. No video is decoded: it shows a plain
// dark box where the video would be, keeps the model it was asked to play (getPlayingModel), its
// play mode and position, and reports the switches between window and full screen
// (onStartFullScreenPlay / onStopFullScreenPlay). With no video timeline, playback never ends by
// itself, so the status callback hears nothing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface OnSuperPlayerStatuChangeCallBack {
        void onSuperStart();

        void onSuperStop();

        void onPlayEnd();
    }

    /** the play mode: SuperPlayerConst.PLAYMODE_WINDOW, _FULLSCREEN or _FLOAT */
    public int playMode = SuperPlayerConst.PLAYMODE_WINDOW;
    /** the play position, in seconds */
    public int nowTime;
    private SuperPlayerModel playingModel;
    private boolean playing;
    private OnSuperPlayerViewCallback playerViewCallback;
    private OnSuperPlayerStatuChangeCallBack statusCallback;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.playerViewCallback = callback;
    }

    public void setPlayerViewStatuChangeCallBack(OnSuperPlayerStatuChangeCallBack callback) {
        this.statusCallback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        playingModel = model;
        nowTime = 0;
        playing = true;
    }

    /** the model last given to playWithModel, until resetPlayer */
    public SuperPlayerModel getPlayingModel() {
        return playingModel;
    }

    public int getPlayMode() {
        return playMode;
    }

    /** leaves full screen for the window (full screen and back from any other mode) */
    public void changePlayMode() {
        if (playMode == SuperPlayerConst.PLAYMODE_FULLSCREEN) {
            playMode = SuperPlayerConst.PLAYMODE_WINDOW;
            if (playerViewCallback != null) {
                playerViewCallback.onStopFullScreenPlay();
            }
        } else {
            playMode = SuperPlayerConst.PLAYMODE_FULLSCREEN;
            if (playerViewCallback != null) {
                playerViewCallback.onStartFullScreenPlay();
            }
        }
    }

    public void onPause() {
        playing = false;
    }

    public void onActivityResume() {
        playing = playingModel != null;
    }

    public void resetPlayer() {
        playing = false;
        playingModel = null;
        nowTime = 0;
    }

    public void release() {
        playing = false;
    }
}
