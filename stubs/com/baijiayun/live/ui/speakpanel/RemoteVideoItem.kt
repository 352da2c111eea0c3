// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): a remote user's tile; "streaming" is
// only a flag here, no media is played.
package com.baijiayun.live.ui.speakpanel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.speakerlist.item.RemoteItem
import com.baijiayun.live.ui.speakerlist.item.Switchable
import com.baijiayun.livecore.models.imodels.IMediaModel

open class RemoteVideoItem(
    protected val rootView: ViewGroup,
    protected val media: IMediaModel,
    protected val routerListener: LiveRoomRouterListener
) : RemoteItem, LifecycleObserver {
    var attachAudioOnResume = false
    var attachVideoOnResume = false
    private var audioStreaming = false
    private var videoStreaming = false
    var awardCount = 0
        private set

    val view: View by lazy {
        LayoutInflater.from(rootView.context).inflate(getContainerLayoutId(), rootView, false).also { registerClickEvent(it) }
    }

    open fun getContainerLayoutId(): Int = 0

    open fun registerClickEvent(itemView: View) {}

    open fun refreshItemType() {}

    open fun refreshNameTable() {}

    open fun refreshPlayable() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {}

    fun streamAudio() {
        audioStreaming = true
    }

    fun streamVideo() {
        videoStreaming = true
        audioStreaming = true
    }

    fun stopStreaming() {
        audioStreaming = false
        videoStreaming = false
    }

    fun isAudioStreaming() = audioStreaming

    fun isVideoStreaming() = videoStreaming

    fun notifyAwardChange(count: Int) {
        awardCount = count
    }

    override fun getSwitchableType() = Switchable.SwitchableType.SpeakItem

    override fun switchPPTVideoSync() {}

    override fun switchToFullScreen(fullScreen: Boolean) {}
}
