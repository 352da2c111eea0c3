// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the live room screen. onCreate shows
// contentResId, then initViewModel, initView, initFragmentComponent and observeActions, and then
// "enters" a local room (no network: the room holds the title and user of the start intent) and
// tells the panels (actionNavigateToMain).
package com.baijiayun.live.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.live.ui.activity.LiveRoomRouterListener
import com.baijiayun.live.ui.base.BaseViewModelFactory
import com.baijiayun.live.ui.base.RouterViewModel
import com.baijiayun.live.ui.chat.MessageSendFragment
import com.baijiayun.live.ui.speakerlist.item.Switchable
import com.baijiayun.live.ui.utils.findByName
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.liveuibase.base.BaseWindow

open class LiveRoomTripleActivity : AppCompatActivity(), LiveRoomRouterListener {

    lateinit var routerViewModel: RouterViewModel

    val isRouterViewModelInit: Boolean
        get() = ::routerViewModel.isInitialized

    /** the layer the room's windows are shown on */
    var toolboxLayer: ToolboxLayer? = null

    val pptContainer: ViewGroup by lazy {
        window.decorView.findByName("activity_live_room_pad_room_ppt_container")
            ?: window.decorView.findByName<ViewGroup>("activity_live_room_pad_room_left_container")
            ?: FrameLayout(this)
    }

    open val contentResId: Int
        get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentResId)
        initViewModel()
        initView()
        initFragmentComponent()
        observeActions()
        enterRoom()
    }

    private fun enterRoom() {
        val name = intent?.getStringExtra("name") ?: ""
        val number = intent?.getStringExtra("number") ?: ""
        val user = object : IUserModel {
            override fun getNumber() = number
            override fun getName() = name
            override fun getAvatar(): String? = intent?.getStringExtra("avatar")
            override fun getType() = LPConstants.LPUserType.Student
        }
        routerViewModel.liveRoom = LiveRoom(intent?.getStringExtra("roomTitle") ?: "", user)
        routerViewModel.actionNavigateToMain.value = true
    }

    open fun initViewModel() {
        routerViewModel = ViewModelProvider(this, BaseViewModelFactory { RouterViewModel() })[RouterViewModel::class.java]
    }

    open fun initView() {}

    open fun initFragmentComponent() {}

    open fun observeActions() {
        routerViewModel.switch2FullScreen.observe(this) { switch2FullScreenFun(it) }
    }

    open fun removeObservers() {}

    open fun changeLayoutParams() {}

    open fun messageSendFragment(): MessageSendFragment? = null

    open fun showWindow(window: BaseWindow, width: Int, height: Int) {}

    open fun switch2FullScreenFun(it: Pair<Boolean, Switchable>) {}

    fun findFragment(id: Int): Fragment? = supportFragmentManager.findFragmentById(id)

    fun addFragment(id: Int, fragment: Fragment?, tag: String?) {
        fragment ?: return
        supportFragmentManager.beginTransaction().add(id, fragment, tag).commitAllowingStateLoss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeLayoutParams()
    }

    override fun onDestroy() {
        if (isRouterViewModelInit) {
            removeObservers()
        }
        super.onDestroy()
    }

    /** the layer the room's windows are shown on */
    class ToolboxLayer(context: Context) : FrameLayout(context) {
        fun addWindow(window: BaseWindow, layoutParams: FrameLayout.LayoutParams) {
            window.view?.let { addView(it, layoutParams) }
        }
    }
}
