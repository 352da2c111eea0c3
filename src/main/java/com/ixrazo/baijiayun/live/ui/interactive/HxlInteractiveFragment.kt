/*
 * Hosts the chat pad under a radio group that works as a tab switcher. Each check writes whether
 * chat, PPT or Q&A is selected into boolean LiveData on the router view models, which other
 * observers act on. The chat fragment is attached once actionNavigateToMain emits true. The
 * orientation observer re-checks the group on every change: in landscape it hides the group and
 * forces PPT, and otherwise it restores the last portrait choice. Both observers are registered
 * with observeForever in observeActions, so they are not tied to a lifecycle owner and are removed
 * by hand in onDestroyView.
 */
package com.ixrazo.baijiayun.live.ui.interactive

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.base.BaseViewModelFactory
import com.baijiayun.live.ui.chat.ChatViewModel
import com.ixrazo.baijiayun.live.ui.chat.HxlChatPadFragment
import com.ixrazo.baijiayun.live.ui.utils.gone
import com.ixrazo.baijiayun.live.ui.utils.isLandScape
import com.ixrazo.baijiayun.live.ui.utils.removeAllFragment
import com.ixrazo.baijiayun.live.ui.utils.replaceFragment
import com.ixrazo.baijiayun.live.ui.utils.visible

class HxlInteractiveFragment : BasePadFragment() {

    companion object {

        const val LABEL_PPT = "ppt"

        fun newInstance(): HxlInteractiveFragment {
            return HxlInteractiveFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.hxl_fragment_pad_interactive

    /**
     * Scoped to the activity, so it resolves to the same instance as any other ChatViewModel
     * requested this way from that activity. It is null while the fragment has no activity.
     */
    private val chatViewModel: ChatViewModel? by lazy {
        activity?.run {
            ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(routerViewModel) })[ChatViewModel::class.java]
        }
    }
    /**
     * Created lazily and then reused, so every replaceFragment call here inserts the same
     * instance.
     */
    private val chatFragment: HxlChatPadFragment by lazy {
        HxlChatPadFragment.newInstance()
    }

    lateinit var radioGroup: RadioGroup

    override fun init(view: View) {
        super.init(view)
        radioGroup = view.findViewById(R.id.hxl_radio_group)
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            //竖屏时记住当前选中项
            activity?.apply {
                // Only portrait choices are remembered, so the forced PPT check made in landscape
                // never overwrites lastCheckId.
                if (!isLandScape(requestedOrientation)) {
                    lastCheckId = checkedId
                }
            }
            // Every check rewrites all four flags, which clears the previous selection. For
            // example, checking hxl_rb_answer sets both chat flags and pptVisible to false and
            // qaVisible to true.
            routerViewModel.action2ChatBottom.value = checkedId == R.id.hxl_rb_chat
            // 仅选中聊天时显示chat界面
            routerViewModel.action2Chat.value = checkedId == R.id.hxl_rb_chat
            routerViewModel.hxlLiveViewModel.pptVisible.value = checkedId == R.id.hxl_rb_ppt
            routerViewModel.hxlLiveViewModel.qaVisible.value = checkedId == R.id.hxl_rb_answer
        }
    }

    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    private fun initSuccess() {
        routerViewModel.action2ChatBottom.value = true
        routerViewModel.setChatLabelVisiable(true)
        replaceFragment(R.id.hxl_fragment_container, chatFragment)
        activity?.run {

            // Only these two fixed orientations are handled; any other requestedOrientation leaves
            // the radio group unchanged.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                radioGroup.check(R.id.hxl_rb_chat)
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                radioGroup.gone()
            }
        }
    }

    //自己记住自己的聊天、问答模块状态
    private var lastCheckId = R.id.hxl_rb_chat
    private val screenOrientationObserver: Observer<Int> by lazy {
        Observer<Int> {
            if (isLandScape(it)) {
                radioGroup.gone()
                //横屏时选中ppt
                radioGroup.check(R.id.hxl_rb_ppt)
                // Puts the chat fragment into the container in landscape as well as through
                // initSuccess.
                replaceFragment(R.id.hxl_fragment_container, chatFragment)
            } else {
                radioGroup.visible()
                // Restores the last portrait tab, which defaults to chat. The check triggers the
                // group's listener, which resets the router flags to match.
                radioGroup.check(lastCheckId)
            }
        }
    }

    override fun observeActions() {
        super.observeActions()
        //初始化聊天
        routerViewModel.hxlLiveViewModel.screenOrientation.observeForever(screenOrientationObserver)
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.hxlLiveViewModel.screenOrientation.removeObserver(screenOrientationObserver)
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        removeAllFragment()
    }
}
