/*
 * Component container whose only change is its factory override, which returns
 * HxlComponentManager. All three constructors pass straight through to ComponentContainer.
 */
package com.ixrazo.baijiayun.videoplayer.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.baijiayun.videoplayer.ui.widget.ComponentContainer
import com.ixrazo.baijiayun.videoplayer.ui.component.HxlComponentManager

class HxlComponentContainer : ComponentContainer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun createComponentManager(context: Context): HxlComponentManager {
        return HxlComponentManager(context)
    }
}
