// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the playback area: the video view with the component
// layer (from createComponentContainer) above it.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a video view from construction; the component layer is created on the first dispatched
 * event and added above it, and every event goes to it.
 */
public class BJYPlaybackContainer extends FrameLayout {
    private ComponentContainer componentContainer;

    public BJYPlaybackContainer(Context context) {
        this(context, null);
    }

    public BJYPlaybackContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJYPlaybackContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BJYPlaybackContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addView(new BJYVideoView(context));
    }

    protected ComponentContainer createComponentContainer(Context context) {
        return new ComponentContainer(context);
    }

    private ComponentContainer components() {
        if (componentContainer == null) {
            componentContainer = createComponentContainer(getContext());
            componentContainer.getComponentManager();
            addView(componentContainer);
        }
        return componentContainer;
    }

    public void dispatchComponentEvent(int eventCode, Bundle bundle) {
        components().dispatchComponentEvent(eventCode, bundle);
    }

    public void dispatchCustomEvent(int eventCode, Bundle bundle) {
        components().dispatchCustomEvent(eventCode, bundle);
    }
}
