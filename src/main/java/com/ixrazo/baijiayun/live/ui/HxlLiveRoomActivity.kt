/*
 * Runs a live room whose containers rearrange between portrait and landscape, filling them with
 * this package's main-video, PPT, interaction, speaker, Q&A and message-send fragments. A private
 * HxlLiveViewModel is built in initViewModel and handed to routerViewModel. Its LiveData for
 * orientation, PPT, Q&A and the curriculum panel are observed in observeActions and released in
 * removeObservers. Rotation reaches changeLayoutParams through onConfigurationChanged. Back
 * presses unwind full screen, the curriculum panel and Q&A, then landscape, before the base
 * handling runs. Because hxlLiveViewModel is lateinit, initView, observeActions, removeObservers
 * and the menu touch handler only work after initViewModel has set it.
 */
package com.ixrazo.baijiayun.live.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.baijiayun.live.ui.LiveRoomTripleActivity
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.BaseViewModelFactory
import com.baijiayun.live.ui.chat.MessageSendFragment
import com.baijiayun.live.ui.speakerlist.item.Switchable
import com.baijiayun.live.ui.speakpanel.PlaceholderItem
import com.baijiayun.live.ui.speakpanel.RemoteVideoItem
import com.baijiayun.live.ui.toolbox.questionanswer.QADetailFragment
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.utils.LogUtil
import com.ixrazo.baijiayun.live.ui.chat.HxlMessageSendFragment
import com.ixrazo.baijiayun.live.ui.interactive.HxlInteractiveFragment
import com.ixrazo.baijiayun.live.ui.mainvideopanel.HxlLiveMenuWindow
import com.ixrazo.baijiayun.live.ui.mainvideopanel.HxlMainVideoFragment
import com.ixrazo.baijiayun.live.ui.pptpanel.HxlPPTFragment
import com.ixrazo.baijiayun.live.ui.questionanswer.HxlQADetailFragment
import com.ixrazo.baijiayun.live.ui.speakpanel.HxlSpeakFragment
import com.ixrazo.baijiayun.live.ui.utils.gone
import com.ixrazo.baijiayun.live.ui.utils.visible

class HxlLiveRoomActivity : LiveRoomTripleActivity() {
    /**
     * Assigned only in initViewModel; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var hxlLiveViewModel: HxlLiveViewModel
    /**
     * Owned by this activity rather than taken from its default store; onDestroy clears it, which
     * also clears the HxlLiveViewModel held in it.
     */
    private val hxlViewModelStore = ViewModelStore()

    /**
     * Both codes come from intent extras in onCreate and stay null when the extras are absent;
     * they are copied into the curriculum fragment's arguments.
     */
    private var contentCode: String? = null
    private var curriculumCode: String? = null

    /**
     * Only logs the switched item's type; it changes no state.
     */
    private val switch2MaxScreenObserver: Observer<Switchable> by lazy {
        Observer<Switchable> { switchable ->
            LogUtil.d(logTag, "switch2MaxScreen is ===>${switchable.switchableType.name}")
        }
    }
    private val switch2MainVideoObserver: Observer<Switchable> by lazy {
        Observer<Switchable> { switchable ->
            LogUtil.d(logTag, "switch2MainVideo is ===>${switchable.switchableType.name}")
        }
    }
    /**
     * Writes requestedOrientation only when the value differs, so an equal emission does not
     * request the same orientation again.
     */
    private val screenOrientationObserver: Observer<Int> by lazy {
        Observer<Int> { orientation ->
            if (requestedOrientation != orientation) {
                requestedOrientation = orientation
            }
        }
    }
    /**
     * Showing the PPT area also hides the curriculum panel; hiding PPT leaves the curriculum panel
     * as it was.
     */
    private val pptVisibleObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { visible ->
            leftContainer.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                liveCurriculumContainer.visibility = View.GONE
            }
        }
    }
    /**
     * Same rule as the PPT observer: showing Q&A hides the curriculum panel, and hiding Q&A leaves
     * it alone.
     */
    private val qaVisibleObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { visible ->
            qaContainer.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                liveCurriculumContainer.visibility = View.GONE
            }
        }
    }
    /**
     * On every emission the current codes are written into the fragment's arguments. The fragment
     * is added under the tag "hxl_curriculum" only on its first emission, guarded by isAdded. The
     * container's visibility follows the value even when the fragment is null, so a failed
     * instantiation shows an empty panel.
     */
    private val liveCurriculumVisibleObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { visible ->
            liveBuyCurriculumFragment?.let {
                val bundle = Bundle()
                bundle.putString("contentCode", contentCode)
                bundle.putString("curriculumCode", curriculumCode)
                it.arguments = bundle
                if (!it.isAdded) {
                    addFragment(R.id.hxl_live_curriculum_container, it, "hxl_curriculum")
                }
            }
            liveCurriculumContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
    /**
     * Builds the fragment by class name through FragmentFactory. If the class cannot be loaded or
     * instantiated, the exception is printed and the value stays null for the activity's life,
     * because lazy caches the result.
     */
    private val liveBuyCurriculumFragment: Fragment? by lazy {
        var fragment: Fragment? = null
        try {
            fragment = FragmentFactory().instantiate(
                classLoader,
                "com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment"
            )
            val bundle = Bundle()
            bundle.putString("contentCode", contentCode)
            bundle.putString("curriculumCode", curriculumCode)
            fragment.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fragment
    }

    /**
     * Each container is looked up once on first use. It must not be read before the layout from
     * contentResId is set, or findViewById yields null into a non-null type.
     */
    private val rightContainer: ViewGroup by lazy {
        findViewById(R.id.activity_live_room_pad_room_right_container)
    }

    private val qaContainer: ViewGroup by lazy {
        findViewById(R.id.activity_live_room_pad_room_question_container)
    }

    private val liveCurriculumContainer: ViewGroup by lazy {
        findViewById(R.id.hxl_live_curriculum_container)
    }

    private val mainVideoContainer: ViewGroup by lazy {
        findViewById(R.id.activity_live_room_pad_room_main_video_container)
    }

    private val leftContainer: ViewGroup by lazy {
        findViewById(R.id.activity_live_room_pad_room_left_container)
    }

    private val ivMainPPTSwitch: View by lazy {
        findViewById(R.id.hxl_iv_main_ppt_switch)
    }

    private val tvSwitchFull2Max: View by lazy {
        findViewById(R.id.hxl_live_switch_full_2_max)
    }

    private val hxlMenuContainer: ViewGroup by lazy {
        findViewById(R.id.hxl_live_menu_container)
    }

    /**
     * Created once and attached to hxlMenuContainer in initHxlLiveWindow.
     */
    private val hxlLiveMenuWindow: HxlLiveMenuWindow by lazy {
        HxlLiveMenuWindow.newInstance()
    }

    /**
     * The layout inflated by the base class, which supplies every container id used below.
     */
    override val contentResId: Int
        get() = R.layout.hxl_bjy_activity_live_room_pad

    private val logTag = "HxlLiveRoomActivity"

    /**
     * The extras are read before super.onCreate, so the codes are already set when setup reached
     * from the base creation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        contentCode = intent?.getStringExtra("contentCode")
        curriculumCode = intent?.getStringExtra("curriculumCode")
        LogUtil.setOut2logcat(false)
        DisplayUtils.isPad(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // The PPT/video swap button exists only in landscape; changeLayoutParams and
        // switch2FullScreenFun change its visibility later.
        if (hxlLiveViewModel.isLandScape()) {
            ivMainPPTSwitch.visible()
        } else {
            ivMainPPTSwitch.gone()
        }
        // The first match wins. A PPTView or RemoteVideoItem in the switch2MainVideo slot is
        // swapped itself. Otherwise mainVideoItem is swapped when it is a remote or placeholder
        // item. Nothing happens before routerViewModel is initialized.
        ivMainPPTSwitch.setOnClickListener {
            if (isRouterViewModelInit) {
                if (routerViewModel.switch2MainVideo.value is PPTView) {
                    (routerViewModel.switch2MainVideo.value as Switchable?)?.switchPPTVideoSync()
                } else if (routerViewModel.switch2MainVideo.value is RemoteVideoItem) {
                    (routerViewModel.switch2MainVideo.value as Switchable?)?.switchPPTVideoSync()
                } else if (routerViewModel.mainVideoItem is RemoteVideoItem || routerViewModel.mainVideoItem is PlaceholderItem) {
                    routerViewModel.mainVideoItem?.switchPPTVideoSync()
                }
            }
        }

        // Hidden until switch2FullScreenFun reports entry into full screen.
        tvSwitchFull2Max.gone()
        tvSwitchFull2Max.setOnClickListener {
            // Leaves full screen through the switchable stored as the second value of the
            // switch2FullScreen pair.
            if (isRouterViewModelInit && routerViewModel.isInFullScreen) {
                routerViewModel.switch2FullScreen.value?.second?.switchToFullScreen(false)
            }
        }

        initHxlLiveWindow()
    }

    /**
     * Recomputes the RelativeLayout params for the new orientation. In portrait, the Q&A,
     * curriculum and left containers span the full width with topMargin = main video height +
     * interactive tab height, which stacks them below the video and tabs. In landscape, topMargin
     * is 0 and the left side holds fixed-width panels.
     */
    private fun changeLayoutParams(configuration: Configuration) {
        val isLandScape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        ivMainPPTSwitch.visibility = if (isLandScape) View.VISIBLE else View.GONE
        if (isLandScape) {
            // Forcing PPT visible in landscape makes pptVisibleObserver show the left container
            // and hide the curriculum panel.
            hxlLiveViewModel.pptVisible.value = true
        }
        var lp: RelativeLayout.LayoutParams

        // right container
        lp = rightContainer.layoutParams as RelativeLayout.LayoutParams
        // In landscape the right container is pinned to the right edge at a fixed width; in
        // portrait it spans the full width.
        if (isLandScape) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.width = resources.getDimensionPixelSize(R.dimen.hxl_main_video_width_land)
        } else {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        mainVideoContainer.layoutParams.height = resources.getDimensionPixelOffset(if (isLandScape) R.dimen.hxl_main_video_height_land else R.dimen.hxl_main_video_height)

        lp = qaContainer.layoutParams as RelativeLayout.LayoutParams
        if (isLandScape) {
            lp.width = resources.getDimensionPixelSize(R.dimen.hxl_main_qa_container_width_land)
            lp.topMargin = 0
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.hxl_main_video_height) + resources.getDimensionPixelSize(R.dimen.hxl_interactive_tab_height)
        }

        lp = liveCurriculumContainer.layoutParams as RelativeLayout.LayoutParams
        if (isLandScape) {
            lp.width = resources.getDimensionPixelSize(R.dimen.hxl_curriculum_container_width_land)
            lp.topMargin = 0
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.hxl_main_video_height) + resources.getDimensionPixelSize(R.dimen.hxl_interactive_tab_height)
        }
        // This local lookup shadows the lazy property; the configuration is forwarded only when a
        // fragment is already attached to the curriculum container.
        val liveBuyCurriculumFragment = findFragment(R.id.hxl_live_curriculum_container)
        if (liveBuyCurriculumFragment != null && liveBuyCurriculumFragment.isAdded) {
            liveBuyCurriculumFragment.onConfigurationChanged(configuration)
        }

        lp = leftContainer.layoutParams as RelativeLayout.LayoutParams
        if (isLandScape) {
            // Places the left container to the start of the right container, so the two sit side
            // by side in landscape.
            lp.addRule(RelativeLayout.START_OF, R.id.activity_live_room_pad_room_right_container)
            lp.topMargin = 0
        } else {
            lp.removeRule(RelativeLayout.START_OF)
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.hxl_main_video_height) + resources.getDimensionPixelSize(R.dimen.hxl_interactive_tab_height)
        }

        // toolbox layer
        if (toolboxLayer != null && toolboxLayer!!.isAttachedToWindow) {
            // Redraws the toolbox layer only while it is attached to a window.
            toolboxLayer!!.invalidate()
        }

        // The menu overlay covers the area left of the right container at full height in
        // landscape, and only the main-video height in portrait.
        lp = hxlMenuContainer.layoutParams as RelativeLayout.LayoutParams
        if (isLandScape) {
            lp.addRule(RelativeLayout.START_OF, R.id.activity_live_room_pad_room_right_container)
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            lp.removeRule(RelativeLayout.START_OF)
            lp.height = resources.getDimensionPixelSize(R.dimen.hxl_main_video_height)
        }
    }

    /**
     * Left empty so the base class's no-argument layout pass does nothing here; layout changes
     * come only from the Configuration overload.
     */
    override fun changeLayoutParams() {

    }

    /**
     * Mirrors observeActions; each observer added there is removed here by the same instance.
     */
    override fun removeObservers() {
        super.removeObservers()
        routerViewModel.switch2MainVideo.removeObserver(switch2MainVideoObserver)
        routerViewModel.switch2MaxScreen.removeObserver(switch2MaxScreenObserver)
        hxlLiveViewModel.screenOrientation.removeObserver(screenOrientationObserver)
        hxlLiveViewModel.pptVisible.removeObserver(pptVisibleObserver)
        hxlLiveViewModel.qaVisible.removeObserver(qaVisibleObserver)
        hxlLiveViewModel.showLiveBuyCurriculum.removeObserver(liveCurriculumVisibleObserver)
    }

    /**
     * A container is filled only when empty, so fragments restored after recreation are kept
     * rather than duplicated. commitNowAllowingStateLoss runs synchronously, so all the fragments
     * exist when this returns.
     */
    override fun initFragmentComponent() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (findFragment(R.id.activity_live_room_pad_room_main_video_container) == null) {
            fragmentTransaction.replace(R.id.activity_live_room_pad_room_main_video_container, HxlMainVideoFragment.newInstance())
        }
        if (findFragment(pptContainer.id) == null) {
            fragmentTransaction.replace(pptContainer.id, HxlPPTFragment.newInstance())
        }
        if (findFragment(R.id.activity_live_room_pad_room_interaction_container) == null) {
            fragmentTransaction.replace(R.id.activity_live_room_pad_room_interaction_container, HxlInteractiveFragment.newInstance())
        }
        if (findFragment(R.id.activity_live_room_pad_room_videos_container) == null) {
            fragmentTransaction.replace(R.id.activity_live_room_pad_room_videos_container, HxlSpeakFragment.newInstance())
        }

        if (findFragment(R.id.activity_live_room_pad_room_question_container) == null) {
            fragmentTransaction.replace(R.id.activity_live_room_pad_room_question_container, HxlQADetailFragment.newInstance(QADetailFragment.QATabStatus.AllStatus))
        }
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    /**
     * The view model comes from the private store through a factory. It is registered with
     * routerViewModel and flagged through customHxl after the base view models are set up.
     */
    override fun initViewModel() {
        super.initViewModel()
        LogUtil.d("BaseViewModelFactory", "storeCode =>$hxlViewModelStore T ==>${HxlLiveViewModel::class.simpleName}")
        hxlLiveViewModel = ViewModelProvider(hxlViewModelStore, BaseViewModelFactory { HxlLiveViewModel() }).get(HxlLiveViewModel::class.java)
        routerViewModel.setHxlLiveViewModel(hxlLiveViewModel)
        hxlLiveViewModel.customHxl.value = true
    }

    /**
     * Supplies this package's message-send fragment in place of the base one.
     */
    override fun messageSendFragment(): MessageSendFragment {
        return HxlMessageSendFragment.newInstance()
    }

    private fun isLandScape(orientation: Int): Boolean {
        return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Registered with this activity as lifecycle owner, so each observer receives values only
     * while the activity is at least started.
     */
    override fun observeActions() {
        super.observeActions()
        routerViewModel.switch2MainVideo.observe(this, switch2MainVideoObserver)
        routerViewModel.switch2MaxScreen.observe(this, switch2MaxScreenObserver)
        hxlLiveViewModel.screenOrientation.observe(this, screenOrientationObserver)
        hxlLiveViewModel.pptVisible.observe(this, pptVisibleObserver)
        hxlLiveViewModel.qaVisible.observe(this, qaVisibleObserver)
        hxlLiveViewModel.showLiveBuyCurriculum.observe(this, liveCurriculumVisibleObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initHxlLiveWindow() {
        hxlLiveMenuWindow.attachToParent(hxlMenuContainer, supportFragmentManager)
        // The menu starts hidden; only a touch on its container shows it.
        showMenu(false)
        hxlMenuContainer.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                showMenu(true)
                if (hxlLiveViewModel.isLandScape()) {
                    if (hxlLiveViewModel.qaVisible.value == true) {
                        hxlLiveViewModel.qaVisible.value = false
                    }
                    if (hxlLiveViewModel.showLiveBuyCurriculum.value == true) {
                        hxlLiveViewModel.showLiveBuyCurriculum.value = false
                    }
                }
            }
            LogUtil.d(logTag, "======>${requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT}")
            requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖屏拦截，横屏不拦截
        }
    }

    private fun showMenu(show: Boolean) {
        hxlLiveMenuWindow.show(show)
    }

    /**
     * If the PPT currently occupies the main-video slot, it is swapped back so video is in the
     * main slot before switching to portrait.
     */
    private fun resetVideoPPtPosition() {
        if (routerViewModel.switch2MainVideo.value is PPTView) {
            (routerViewModel.switch2MainVideo.value as Switchable?)?.switchPPTVideoSync()
        }
    }

    /**
     * it.first is true when entering full screen: the swap button is hidden and the exit button
     * shown, and leaving reverses both.
     */
    override fun switch2FullScreenFun(it: Pair<Boolean, Switchable>) {
        super.switch2FullScreenFun(it)
        if (it.first) {
            ivMainPPTSwitch.gone()
        } else {
            ivMainPPTSwitch.visible()
        }
        if (it.first) {
            tvSwitchFull2Max.visible()
        } else {
            tvSwitchFull2Max.gone()
        }
    }

    /**
     * Centres the window in the toolbox layer at the given size over a half-black backdrop; when
     * toolboxLayer is null, nothing is shown.
     */
    override fun showWindow(window: BaseWindow, width: Int, height: Int) {
        val layoutParam = FrameLayout.LayoutParams(width, height)
        layoutParam.gravity = Gravity.CENTER
        toolboxLayer?.setBackgroundColor(ContextCompat.getColor(this, R.color.base_half_black))
        toolboxLayer?.addWindow(window, layoutParam)
    }

    /**
     * Each step consumes the press in order: leave full screen, close the curriculum panel, close
     * Q&A in landscape, then reset PPT and switch to portrait. Only portrait with nothing open, or
     * an uninitialized room, reaches the base handling.
     */
    override fun onBackPressed() {
        if (routerViewModel.isLiveRoomInitialized) {
            if (routerViewModel.isInFullScreen) {
                routerViewModel.switch2FullScreen.value?.second?.switchToFullScreen(false)
                return
            }
            if (hxlLiveViewModel.showLiveBuyCurriculum.value == true) {
                hxlLiveViewModel.showLiveBuyCurriculum.value = false
                return
            }

            if (hxlLiveViewModel.isLandScape()) {
                if (hxlLiveViewModel.qaVisible.value == true) {
                    hxlLiveViewModel.qaVisible.value = false
                    return
                }
                resetVideoPPtPosition()
                hxlLiveViewModel.switchPortrait()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Layout is recomputed after the base class has handled the new configuration.
        changeLayoutParams(newConfig)
    }

    override fun onRestart() {
        super.onRestart()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the HxlLiveViewModel held in the private store.
        hxlViewModelStore.clear()
    }
}
