// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): a layer of the
// player (controls, menus, ...). setKey runs in the constructor; the view is built
// (onCreateComponentView, onInitView) when the component is added to its manager. It gets the
// player's and the other components' events, and sends its own through notifyComponentEvent.
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;

public abstract class BaseComponent {
    protected String key;
    protected boolean isLandscape;
    private final Context context;
    private View view;
    private final PlayerStateGetter stateGetter = new PlayerStateGetter();
    private IComponentEventListener componentEventListener;

    public BaseComponent(Context context) {
        this.context = context;
        setKey();
    }

    protected abstract void setKey();

    protected abstract View onCreateComponentView(Context context);

    protected void onInitView() {
    }

    public String getKey() {
        return key;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        if (view == null) {
            view = onCreateComponentView(context);
            onInitView();
        }
        return view;
    }

    public PlayerStateGetter getStateGetter() {
        return stateGetter;
    }

    protected <T extends View> T findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    void setComponentEventListener(IComponentEventListener listener) {
        this.componentEventListener = listener;
    }

    protected void notifyComponentEvent(int eventCode, Bundle bundle) {
        if (componentEventListener != null) {
            componentEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    protected void requestPlay(Bundle bundle) {
        stateGetter.playerStatus = PlayerStatus.STATE_STARTED;
    }

    protected void requestPause(Bundle bundle) {
        stateGetter.playerStatus = PlayerStatus.STATE_PAUSED;
    }

    protected void requestSeek(Bundle bundle) {
        if (bundle != null) {
            stateGetter.position = bundle.getInt("int_data");
        }
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onCustomEvent(int eventCode, Bundle bundle) {
    }

    public void onComponentEvent(int eventCode, Bundle bundle) {
    }

    public void destroy() {
    }
}
