/*
 * Shows an overlay menu for the live room as a fragment that is placed into an anchor container,
 * shown on demand and hidden again five seconds later. LiveData in the router view model drives
 * the menu: the online user count, the CDN or definition label, the screen orientation and the
 * full-screen state. Clicks write back into the same view model or call the Switchable it holds.
 * The observers touch the views bound in init, so init must have run before any value is
 * delivered. onDestroyView removes every observer that observeActions registered.
 */
package com.ixrazo.baijiayun.live.ui.mainvideopanel

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.base.BaseViewModelFactory
import com.baijiayun.live.ui.onlineuser.OnlineUserViewModel
import com.baijiayun.live.ui.speakerlist.item.Switchable
import com.baijiayun.live.ui.utils.VideoDefinitionUtil
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.ixrazo.baijiayun.live.ui.HxlLiveRoomActivity
import com.ixrazo.baijiayun.live.ui.utils.gone
import com.ixrazo.baijiayun.live.ui.utils.hideFragment
import com.ixrazo.baijiayun.live.ui.utils.invisible
import com.ixrazo.baijiayun.live.ui.utils.showFragment
import com.ixrazo.baijiayun.live.ui.utils.visible

/**
 * isPPTFragment sets the initial button set in init. True shows Q&A and the max switch and hides
 * the user count and the landscape button; false does the reverse.
 */
class HxlLiveMenuWindow(val isPPTFragment: Boolean = false) : BasePadFragment(),
    View.OnClickListener {

    companion object {
        fun newInstance(isPPTFragment: Boolean = false): HxlLiveMenuWindow {
            return HxlLiveMenuWindow(isPPTFragment)
        }
    }

    lateinit var tvUser: TextView
    lateinit var tvTitle: TextView
    lateinit var tvQa: TextView
    lateinit var tvLandscape: TextView
    lateinit var tvCdn: TextView
    lateinit var tvBack: View
    lateinit var linerDefinition: LinearLayout
    lateinit var tvSwitchMax: TextView
    /**
     * Assigned only in observeActions and read in onDestroyView, so onDestroyView depends on
     * observeActions having run first.
     */
    lateinit var onLiveUserModel: OnlineUserViewModel

    /**
     * Each observer is created lazily as one instance, so the object passed to observe is the same
     * one later passed to removeObserver.
     */
    private val onLineUserCountObserver by lazy {
        Observer<Int> {
            tvUser.text = it.toString()
        }
    }

    /**
     * Any resolution other than HIGH, including a new enum value, shows the original label.
     */
    private val curCdnResolutionObserver by lazy {
        Observer<LPConstants.LPCDNResolution> {
            tvCdn.text = getString(
                if (it == LPConstants.LPCDNResolution.HIGH) R.string.hxl_live_cdn_high else R.string.hxl_live_cdn_original
            )
        }
    }

    /**
     * This observer and the CDN one both write tvCdn, so whichever emits last decides the label.
     */
    private val curVideoDefinitionObserver by lazy {
        Observer<LPConstants.VideoDefinition> {
            tvCdn.text = VideoDefinitionUtil.getVideoDefinitionLabelFromType(it)
        }
    }

    /**
     * The emitted value is ignored; the branch depends on the activity's requested orientation at
     * the moment of emission.
     */
    private val screenOrientationObserver by lazy {
        Observer<Int> {
            if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                tvQa.visible()
                tvLandscape.gone()
                tvSwitchMax.visible()
            } else {
                tvQa.gone()
                tvLandscape.visible()
                tvSwitchMax.gone()
            }
        }
    }

    /**
     * A null or empty list returns early and leaves the current items in place rather than
     * clearing them.
     */
    private val videoDefinitionListObserver by lazy {
        Observer<List<LPConstants.VideoDefinition>> {
            if (it.isNullOrEmpty()) {
                return@Observer
            } else {
                // Clearing before rebuilding keeps a repeated emission from duplicating the items.
                linerDefinition.removeAllViews()
                it.forEach { definition ->
                    val tvItemDefinition = TextView(context)
                    tvItemDefinition.apply {
                        text = VideoDefinitionUtil.getVideoDefinitionLabelFromType(definition)
                        // A 22dp height with an 11dp corner radius (half the height) gives each
                        // item fully rounded ends.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            DisplayUtils.dip2px(context, 22f)
                        ).apply {
                            topMargin = DisplayUtils.dip2px(context, 5f)
                            bottomMargin = DisplayUtils.dip2px(context, 5f)
                        }
                        setPadding(
                            DisplayUtils.dip2px(context, 10f),
                            0,
                            DisplayUtils.dip2px(context, 10f),
                            0
                        )
                        textSize = 12f
                        setTextColor(ContextCompat.getColor(context, R.color.hxl_ffffff))
                        background = DrawableBuilder().solidColor(ContextCompat.getColor(context, R.color.hxl_7b7b7b)).cornerRadius(DisplayUtils.dip2px(context, 11f)).build()
                        // The label is mapped back to a definition type. Setting
                        // curVideoDefinition also fires curVideoDefinitionObserver, which updates
                        // tvCdn.
                        setOnClickListener {
                            routerViewModel.hxlLiveViewModel.curVideoDefinition.value =
                                VideoDefinitionUtil.getVideoDefinitionTypeFromLabel(text.toString())
                            linerDefinition.gone()
                        }
                    }
                    linerDefinition.addView(tvItemDefinition)
                }
            }
        }
    }

    private val switch2FullScreenObserver by lazy {
        // Both branches leave tvCdn invisible. Only the switch text, the icon and the Q&A
        // visibility differ between the two states.
        Observer<Pair<Boolean, Switchable>> {
            it?.let {
                if (it.first) {
                    tvSwitchMax.text = getString(R.string.hxl_live_switch_full_2_max)
                    tvSwitchMax.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.hxl_ic_live_switch_full_2_max,
                        0,
                        0,
                        0
                    )
                    tvQa.gone()
                    tvCdn.invisible()
                } else {
                    tvSwitchMax.text = getString(R.string.hxl_live_switch_max_2_full)
                    tvSwitchMax.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.hxl_ic_live_switch_max_2_full,
                        0,
                        0,
                        0
                    )
                    tvQa.visible()
                    tvCdn.invisible()
                }
            }
        }
    }

    /**
     * Before the fragment is added, activity is null, so the finishing check falls back to false
     * and lets the commit proceed. replace needs a real container id, so an id is generated for an
     * anchor without one. commitNow makes isAdded true before show(false), which skips the hidden
     * check and starts the auto-hide timer. Returns this so calls can be chained.
     */
    fun attachToParent(anchor: ViewGroup, fm: FragmentManager): HxlLiveMenuWindow {
        if (!isAdded && !(activity?.isFinishing ?: false)) {
            if (anchor.id == View.NO_ID) {
                anchor.id = View.generateViewId()
            }
            fm.beginTransaction()
                .replace(anchor.id, this, "HxlLiveMenuWindow")
                .commitNowAllowingStateLoss()
            show(false)
        }
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.hxl_live_menu_window
    }

    /**
     * Returns early when already hidden, so a repeated call from the timer or a click does
     * nothing.
     */
    fun hide() {
        if (isHidden) {
            return
        }
        activity?.let { it.hideFragment(this) }
    }

    /**
     * tvCdn starts invisible, and no code shown here makes it visible again.
     */
    override fun init(view: View) {
        linerDefinition = view.findViewById(R.id.hxl_live_menu_definition_container)
        tvBack = view.findViewById(R.id.hxl_live_menu_back)
        tvBack.setOnClickListener(this)

        tvQa = view.findViewById(R.id.hxl_live_menu_answer)
        if (isPPTFragment) {
            tvQa.visible()
        } else {
            tvQa.gone()
        }
        tvQa.setOnClickListener(this)

        tvUser = view.findViewById(R.id.hxl_live_menu_user)
        if (isPPTFragment) {
            tvUser.gone()
        } else {
            tvUser.visible()
        }

        tvTitle = view.findViewById(R.id.hxl_live_menu_title)
        tvTitle.text = routerViewModel.liveRoom.roomTitle

        tvCdn = view.findViewById(R.id.hxl_live_menu_cdn)
        tvCdn.setOnClickListener(this)
        tvCdn.invisible()

        tvLandscape = view.findViewById(R.id.hxl_live_menu_switch_landscape)
        if (isPPTFragment) {
            tvLandscape.gone()
        } else {
            tvLandscape.visible()
        }
        tvLandscape.setOnClickListener(this)

        tvSwitchMax = view.findViewById(R.id.hxl_live_menu_switch_max)
        if (isPPTFragment) {
            tvSwitchMax.visible()
        } else {
            tvSwitchMax.gone()
        }
        tvSwitchMax.setOnClickListener(this)
    }

    override fun observeActions() {
        super.observeActions()
        // ViewModelProvider(this) scopes the model to this fragment, and the factory builds it
        // from the current liveRoom. subscribe is called before the count is observed.
        val onLiveUserModel = ViewModelProvider(
            this,
            BaseViewModelFactory {
                OnlineUserViewModel(routerViewModel.liveRoom)
            }
        )
            .get(OnlineUserViewModel::class.java)
        onLiveUserModel.subscribe()
        this.onLiveUserModel = onLiveUserModel
        onLiveUserModel.onlineUserCount.observe(this, onLineUserCountObserver)
        routerViewModel.switch2FullScreen.observe(this, switch2FullScreenObserver)

        routerViewModel.hxlLiveViewModel.curCdnResolution.observe(this, curCdnResolutionObserver)
        routerViewModel.hxlLiveViewModel.curVideoDefinition.observe(this, curVideoDefinitionObserver)
        routerViewModel.hxlLiveViewModel.videoDefinitionList.observe(this, videoDefinitionListObserver)
        routerViewModel.hxlLiveViewModel.screenOrientation.observe(this, screenOrientationObserver)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // In landscape the menu is hidden first, then the back press is forwarded to the
            // hosting activity.
            R.id.hxl_live_menu_back -> {
                if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    hide()
                }
                if (context is HxlLiveRoomActivity) {
                    (context as HxlLiveRoomActivity).onBackPressed()
                }
            }

            R.id.hxl_live_menu_answer -> {
                routerViewModel.hxlLiveViewModel.qaVisible.value = true
            }

            // The definition list opens only when there is at least one definition; picking an
            // item hides it again.
            R.id.hxl_live_menu_cdn -> {
                val videoDefinitionList = routerViewModel.hxlLiveViewModel.videoDefinitionList.value
                if (videoDefinitionList.isNullOrEmpty()) {
                    return
                }
                linerDefinition.visible()
            }

            R.id.hxl_live_menu_switch_landscape -> {
                hide()
                routerViewModel.hxlLiveViewModel.switchLandScape()
            }

            // In full screen, the Switchable stored in switch2FullScreen is asked to leave it;
            // otherwise the one in switch2MaxScreen is asked to enter.
            R.id.hxl_live_menu_switch_max -> {
                hide()
                if (routerViewModel.isInFullScreen) {
                    routerViewModel.switch2FullScreen.value?.second?.switchToFullScreen(false)
                } else {
                    routerViewModel.switch2MaxScreen.value?.switchToFullScreen(true)
                }
            }
        }
    }

    /**
     * The observers are removed here against the shared router view model's LiveData, in the same
     * order they were registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onLiveUserModel.onlineUserCount.removeObserver(onLineUserCountObserver)
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
        routerViewModel.hxlLiveViewModel.curCdnResolution.removeObserver(curCdnResolutionObserver)
        routerViewModel.hxlLiveViewModel.curVideoDefinition.removeObserver(curVideoDefinitionObserver)
        routerViewModel.hxlLiveViewModel.videoDefinitionList.removeObserver(videoDefinitionListObserver)
        routerViewModel.hxlLiveViewModel.screenOrientation.removeObserver(screenOrientationObserver)
    }

    /**
     * The guards run in order: full screen blocks showing outright, then a fragment that is not
     * added or an activity that is finishing. With the default onlyIfHidden = true, calling show()
     * on a visible menu returns before the timer is reset. show(false) on a visible menu restarts
     * the timer at 5000 ms.
     */
    fun show(onlyIfHidden: Boolean = true) {
        if (routerViewModel.isInFullScreen) {
            return
        }
        if (!isAdded || activity?.isFinishing == true) {
            return
        }
        if (onlyIfHidden && !isHidden) {
            return
        }
        activity?.let {
            it.showFragment(this)
        }
        // Hide the menu again five seconds after it was shown
        view?.removeCallbacks(hideRunnable)
        view?.postDelayed(hideRunnable, 5000)
    }

    /**
     * Created with the fragment and reused by every show call, so removeCallbacks can match the
     * instance posted earlier.
     */
    val hideRunnable = Runnable {
        hide()
    }
}
