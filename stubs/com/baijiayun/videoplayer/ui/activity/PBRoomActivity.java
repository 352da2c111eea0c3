// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the playback room screen. onCreate shows
// getContentViewLayout(), finds its areas (fl_pb_container_big, drag_framelayout,
// fl_pb_chat_content_container, by resource name: the layout is the app's), runs initView and
// initData and adds the chat (createChatFragment). Nothing is played: there is no video service.
package com.baijiayun.videoplayer.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPJsonModel;
import com.baijiayun.videoplayer.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment;
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback;
import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer;

/**
 * onCreate calls the subclass hooks in a fixed order: initView, the drag-frame hooks, initData,
 * then adds the chat fragment only when the chat area has an id, then the three icon hooks. A
 * rotation reruns the layout hooks and sends the new orientation to the big container.
 */
public class PBRoomActivity extends AppCompatActivity implements IChatMessageCallback {
    protected BJYPlaybackContainer bigContainer;
    protected FrameLayout dragFrameLayout;
    protected ViewGroup chatContainer;
    protected VideoPlayerConfig videoPlayerConfig;
    protected boolean isLandscape;
    private Object questionAnswerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setContentView(getContentViewLayout());
        View big = findByName("fl_pb_container_big");
        // An area missing from the layout, or of another type, is replaced by a new view not
        // attached to the screen, so later calls still have an object to work on.
        bigContainer = big instanceof BJYPlaybackContainer ? (BJYPlaybackContainer) big : new BJYPlaybackContainer(this);
        View drag = findByName("drag_framelayout");
        dragFrameLayout = drag instanceof FrameLayout ? (FrameLayout) drag : new FrameLayout(this);
        View chat = findByName("fl_pb_chat_content_container");
        chatContainer = chat instanceof ViewGroup ? (ViewGroup) chat : new FrameLayout(this);
        initView();
        setDragFrameInitialParams();
        initDragFrameLayoutListener();
        initData();
        if (chatContainer.getId() != View.NO_ID) {
            addFragment(chatContainer.getId(), createChatFragment(), "chat");
        }
        showQuestionAnswerIv();
        showAnnouncementIv();
        showChatSwitchIv();
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected int getContentViewLayout() {
        return 0;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected PBChatFragment createChatFragment() {
        return null;
    }

    protected void addFragment(int containerId, Fragment fragment, String tag) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        }
    }

    /** ties a panel to its presenter */
    protected void bindVP(Fragment view, Object presenter) {
        questionAnswerPresenter = presenter;
    }

    /** swaps the video and the courseware between the big area and the small window */
    protected void switchPPTAndVideo() {
        if (bigContainer.getChildCount() > 1) {
            View first = bigContainer.getChildAt(0);
            bigContainer.removeViewAt(0);
            bigContainer.addView(first);
        }
    }

    protected void switchPPTAndVideoCustom() {
        switchPPTAndVideo();
    }

    protected void dealWithComponentEvent(int event, Bundle data) {
        if (event == -80037) {
            showQuestionAnswer(isLandscape);
        }
    }

    protected void requestBigContainerLayout(boolean isFullScreen) {
    }

    protected void setDragFrameInitialParams() {
    }

    protected void initDragFrameLayoutListener() {
    }

    protected void changeDragLayoutParams() {
    }

    protected void doOnChatDrawerConfigurationChanged(Configuration newConfig) {
    }

    protected void doOnDragContainerConfigurationChanged(Configuration newConfig) {
    }

    protected void doOnQuestionToolConfigurationChange(Configuration newConfig) {
    }

    protected void showQuestionAnswer(boolean isLandscape) {
    }

    protected void showQuestionAnswerIv() {
    }

    protected void showAnnouncementIv() {
    }

    protected void showChatSwitchIv() {
    }

    protected void answerStart(LPAnswerModel model) {
    }

    protected void answerEnd(boolean isTimeOut) {
    }

    protected void quizStart(LPJsonModel model) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        requestBigContainerLayout(isLandscape);
        changeDragLayoutParams();
        doOnChatDrawerConfigurationChanged(newConfig);
        doOnDragContainerConfigurationChanged(newConfig);
        doOnQuestionToolConfigurationChange(newConfig);
        bigContainer.dispatchCustomEvent(-80019, com.baijiayun.videoplayer.event.BundlePool.obtain(isLandscape));
    }
}
