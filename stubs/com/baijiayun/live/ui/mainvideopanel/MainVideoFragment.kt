// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the main (teacher) video panel.
package com.baijiayun.live.ui.mainvideopanel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.speakpanel.PlaceholderItem

abstract class MainVideoFragment : BasePadFragment() {
    open val logTag = "MainVideoFragment"
    lateinit var placeholderContainer: ViewGroup
    lateinit var placeholderItem: PlaceholderItem
    val routerListener: LiveRoomRouterListener
        get() = requireActivity() as LiveRoomRouterListener

    private val navigateToMainObserver = Observer<Boolean> { if (it == true) initSuccess() }

    override fun init(view: View) {
        placeholderContainer = view as ViewGroup
        placeholderItem = createPlaceHolderItem()
    }

    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observe(viewLifecycleOwner, navigateToMainObserver)
    }

    open fun initSuccess() {
        if (placeholderItem.view.parent == null) {
            placeholderContainer.addView(placeholderItem.view)
        }
        showRemoteStatus(false, null)
    }

    open fun createPlaceHolderItem(): PlaceholderItem = PlaceholderItem(placeholderContainer, routerListener)

    /** whether the teacher has a stream, and whether the teacher is in the room */
    open fun showRemoteStatus(hasStream: Boolean, remoteStatus: Boolean?) {}
}
