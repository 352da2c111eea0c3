/*
 * Shows one remote speaker's media in the hxl video layout, with clicks and the name table
 * suppressed. Streaming follows the host lifecycle. onStop records whether audio and video were
 * streaming, then stops them. onResume restarts whatever was recorded.
 */
package com.ixrazo.baijiayun.live.ui.speakpanel

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.baijiayun.live.ui.LiveSDKWithUI
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.speakpanel.RemoteVideoItem
import com.baijiayun.livecore.models.imodels.IMediaModel

class HxlRemoteVideoItem(rootView: ViewGroup, media: IMediaModel,routerListener:LiveRoomRouterListener) : RemoteVideoItem(rootView, media,routerListener) {

    @LayoutRes
    override fun getContainerLayoutId(): Int {
        return R.layout.hxl_bjy_layout_item_video
    }

    override fun registerClickEvent(itemView: View) {
        // Item clicks are intentionally ignored.
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        // Video takes priority. The stream is stopped and restarted with video, and both flags are
        // cleared, so a later resume does nothing until onStop records them again.
        if (attachVideoOnResume) {
            stopStreaming()
            streamVideo()
            attachAudioOnResume = false
            attachVideoOnResume = attachAudioOnResume
        } else if (attachAudioOnResume) {
            // Only audio was streaming before the stop, so only audio is restarted.
            streamAudio()
            attachAudioOnResume = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        // The flags are captured before anything stops, so they describe the state to restore.
        // They are set even when background audio keeps the stream running.
        attachAudioOnResume = isAudioStreaming()
        attachVideoOnResume = isVideoStreaming()
        // Keep streaming in the background when background audio is enabled
        if (LiveSDKWithUI.isAudioBackOpen) {
            return
        }
        stopStreaming()
    }

    override fun refreshItemType() {
        super.refreshItemType()
    }

    override fun refreshPlayable() {
        super.refreshPlayable()
    }

    override fun refreshNameTable() {
        // The name table is intentionally not shown.
    }
}
