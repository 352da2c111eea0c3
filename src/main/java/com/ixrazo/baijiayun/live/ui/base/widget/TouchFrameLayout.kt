/*
 * A FrameLayout that keeps the normal touch handling unchanged. It logs the boolean returned at
 * each stage: dispatch, intercept and the layout's own onTouchEvent. Reading the three log lines
 * for one event shows whether this layout, a child, or nobody consumed it.
 */
package com.ixrazo.baijiayun.live.ui.base.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

class TouchFrameLayout : FrameLayout {
    private val logTag: String = "TouchFrameLayout"
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this overload is
     * limited to Lollipop and up.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The default dispatch runs first and its result is returned as-is, so logging never
        // changes which view gets the event.
        val result = super.dispatchTouchEvent(ev)
        Log.d(logTag, "dispatchTouchEvent===>" + result)
        return result
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // True here means the layout takes the gesture from its children; the default ViewGroup
        // logic makes that decision.
        val result = super.onInterceptTouchEvent(ev)
        Log.d(logTag, "onInterceptTouchEvent===>" + result)
        return result
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // With default View behaviour this is true only when the layout itself is clickable,
        // long-clickable or otherwise handles touches.
        val result = super.onTouchEvent(ev)
        Log.d(logTag, "onTouchEvent===>" + result)
        return result
    }

    override fun setOnTouchListener(l: View.OnTouchListener?) {
        super.setOnTouchListener(l)
    }
}
