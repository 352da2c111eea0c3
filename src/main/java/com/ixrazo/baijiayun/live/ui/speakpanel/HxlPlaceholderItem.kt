/*
 * A speaker-panel placeholder item that keeps PlaceholderItem's behaviour but inflates the hxl
 * video item layout and attaches no click handling to its item view.
 */
package com.ixrazo.baijiayun.live.ui.speakpanel

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.speakpanel.PlaceholderItem

class HxlPlaceholderItem(rootView: ViewGroup,routerListener:LiveRoomRouterListener) : PlaceholderItem(rootView,routerListener) {
    @LayoutRes
    override fun getContainerLayoutId(): Int {
        return R.layout.hxl_bjy_layout_item_video
    }

    override fun registerClickEvent(itemView: View) {
        // Item clicks are intentionally ignored.
    }
}
