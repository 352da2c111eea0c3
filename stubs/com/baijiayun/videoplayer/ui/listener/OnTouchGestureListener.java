// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): touch gestures on the player.
package com.baijiayun.videoplayer.ui.listener;

import android.view.MotionEvent;

public interface OnTouchGestureListener {
    void onSingleTapUp(MotionEvent event);

    void onDoubleTap(MotionEvent event);

    void onDown(MotionEvent event);

    void onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY);

    void onEndGesture();
}
