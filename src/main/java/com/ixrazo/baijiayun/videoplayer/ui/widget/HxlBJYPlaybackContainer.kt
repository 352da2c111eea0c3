/*
 * Playback container that keeps every BJYPlaybackContainer constructor unchanged. It differs only
 * in the component container it builds, which is HxlComponentContainer.
 */
package com.ixrazo.baijiayun.videoplayer.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.baijiayun.videoplayer.ui.widget.BJYPlaybackContainer

class HxlBJYPlaybackContainer : BJYPlaybackContainer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The return type is narrowed to HxlComponentContainer, so the inner component layer uses the
     * Hxl component manager.
     */
    override fun createComponentContainer(context: Context): HxlComponentContainer {
        return HxlComponentContainer(context)
    }
}
