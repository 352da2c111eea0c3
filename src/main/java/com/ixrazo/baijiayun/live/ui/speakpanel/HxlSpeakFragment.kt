/*
 * A SpeakFragment whose remote speaker items are HxlRemoteVideoItem, so they get the hxl layout
 * and lifecycle-driven stream pausing.
 */
package com.ixrazo.baijiayun.live.ui.speakpanel

import com.baijiayun.live.ui.speakerlist.item.RemoteItem
import com.baijiayun.live.ui.speakpanel.RemoteVideoItem
import com.baijiayun.live.ui.speakpanel.SpeakFragment
import com.baijiayun.livecore.models.imodels.IMediaModel

open class HxlSpeakFragment : SpeakFragment() {
    var remoteItem: RemoteVideoItem? = null

    val TAG = "SpeakFragment"
    companion object {
        fun newInstance() = HxlSpeakFragment()
    }

    override fun initRemoteVideoItem(iMediaModel: IMediaModel): RemoteItem {
        // Each new item overwrites remoteItem, which therefore holds only the latest one.
        remoteItem = HxlRemoteVideoItem(container, iMediaModel, routerListener)
        remoteItem!!.notifyAwardChange(getAwardCount(iMediaModel.user.number))
        // Registering the item as an observer is what makes its onStop and onResume run.
        lifecycle.addObserver(remoteItem!!)
        return remoteItem!!
    }


    override fun onResume() {
        super.onResume()
    }
}
