/*
 * Shows the presenter's main video window using this module's own layout, with a custom
 * placeholder whose icon and text say the live session has not started. The base MainVideoFragment
 * drives the lifecycle, and this class adds to it through overrides: initSuccess sets up the touch
 * blocking, observeActions sets the first placeholder text, and showRemoteStatus sets it again
 * whenever the remote status changes. The placeholder comes from createPlaceHolderItem, so the
 * `placeholderItem` these methods use is an HxlPlaceholderItem.
 */
package com.ixrazo.baijiayun.live.ui.mainvideopanel

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.mainvideopanel.MainVideoFragment
import com.ixrazo.baijiayun.live.ui.speakpanel.HxlPlaceholderItem

/**
 * 主讲视频窗口
 */
class HxlMainVideoFragment : MainVideoFragment() {
    override val logTag = HxlMainVideoFragment::class.java.simpleName

    /**
     * Read only after the fragment view exists, because `view!!` throws if it is touched before
     * onCreateView or after the view is destroyed.
     */
    private val hxlMenuContainer: ViewGroup by lazy { view!!.findViewById(R.id.hxlMenuContainer) }

    override fun getLayoutId() = R.layout.hxl_fragment_pad_main_video

    override fun initSuccess() {
        super.initSuccess()
        // Runs after the base setup so the layout, including hxlMenuContainer, has already been
        // inflated.
        initHxlLiveWindow()
    }

    override fun observeActions() {
        super.observeActions()

        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.hxl_live_un_start)
    }

    override fun showRemoteStatus(hasStream: Boolean, remoteStatus: Boolean?) {
        super.showRemoteStatus(hasStream, remoteStatus)
        // Both branches set the same logo and the same not-started text, so the placeholder looks
        // the same whatever values the base method received.
        if (!hasStream && remoteStatus != true) {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.mipmap.hxl_ic_live_video_logo)
            placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.hxl_live_un_start)
        } else {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.mipmap.hxl_ic_live_video_logo)
            placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.hxl_live_un_start)
        }
    }

    override fun createPlaceHolderItem(): HxlPlaceholderItem {
        // Built on the base placeholderContainer and routerListener, so the placeholder sits in
        // the same container as the base one.
        return HxlPlaceholderItem(placeholderContainer, routerListener)
    }

    companion object {
        fun newInstance(): HxlMainVideoFragment {
            return HxlMainVideoFragment()
        }
    }

    /**
     * 横屏时拦截菜单容器的触摸事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initHxlLiveWindow() {
        // Returning true consumes the touch, so the container and its parents get nothing while
        // the requested orientation is exactly SCREEN_ORIENTATION_LANDSCAPE. Other values, such as
        // sensor landscape, return false and let normal handling run.
        hxlMenuContainer.setOnTouchListener { _, _ ->
            activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

}
