// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the tile shown while nobody speaks.
package com.baijiayun.live.ui.speakpanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.speakerlist.item.Switchable

open class PlaceholderItem(protected val rootView: ViewGroup, protected val routerListener: LiveRoomRouterListener) : Switchable {

    val view: View by lazy {
        LayoutInflater.from(rootView.context).inflate(getContainerLayoutId(), rootView, false).also { registerClickEvent(it) }
    }

    open fun getContainerLayoutId(): Int = 0

    open fun registerClickEvent(itemView: View) {}

    override fun getSwitchableType() = Switchable.SwitchableType.MainItem

    override fun switchPPTVideoSync() {}

    override fun switchToFullScreen(fullScreen: Boolean) {}
}
