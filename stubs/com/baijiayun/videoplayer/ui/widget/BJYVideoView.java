// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the video surface (shows nothing).
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BJYVideoView extends FrameLayout {
    public BJYVideoView(Context context) {
        super(context);
    }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
