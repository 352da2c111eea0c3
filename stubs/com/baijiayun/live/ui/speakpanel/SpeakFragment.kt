// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the speakers' panel.
package com.baijiayun.live.ui.speakpanel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.speakerlist.item.RemoteItem
import com.baijiayun.livecore.models.imodels.IMediaModel

abstract class SpeakFragment : BasePadFragment() {
    lateinit var container: ViewGroup
    val routerListener: LiveRoomRouterListener
        get() = requireActivity() as LiveRoomRouterListener
    private val awards = HashMap<String, Int>()

    /** the speakers' row is built in code */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context)

    override fun init(view: View) {
        container = view as ViewGroup
    }

    open fun initRemoteVideoItem(iMediaModel: IMediaModel): RemoteItem =
        RemoteVideoItem(container, iMediaModel, routerListener)

    /** awards the user with this number has received */
    fun getAwardCount(number: String?): Int = awards[number] ?: 0
}
