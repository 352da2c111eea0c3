/*
 * A FrameLayout that handles touches exactly as its base class does but logs the boolean result of
 * each dispatch, intercept and touch callback. This makes it possible to trace where events get
 * consumed.
 */
package com.ixrazo.baijiayun.live.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.RequiresApi

class TouchFrameLayout : FrameLayout {
    val logTag = "TouchFrameLayout"

    override fun setOnTouchListener(l: OnTouchListener?) {
        super.setOnTouchListener(l)
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attributeSet, defStyle, defStyleRes)

    /**事件分发*/
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Calling super first keeps normal dispatch. The logged value is true when this view or a
        // child consumed the event.
        val result = super.dispatchTouchEvent(event)
        Log.d(logTag,"dispatchTouchEvent===>$result")
        return result
    }
    /**事件拦截*/
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Logs whether the layout takes the gesture away from its children; the result is returned
        // unchanged.
        val result = super.onInterceptTouchEvent(event)
        Log.d(logTag,"onInterceptTouchEvent===>$result")
        return result
    }
    /**事件响应*/
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // True here means the layout itself handled the event, for example when it is clickable.
        val result = super.onTouchEvent(event)
        Log.d(logTag,"onTouchEvent===>$result")
        return result
    }


}
