/*
 * Customises a playback room screen by overriding the base activity's hooks: several default
 * widgets and behaviours are silenced, and its own tab group (PPT, Q&A, chat), rate panel, Q&A
 * container and purchase panel are laid out instead. On each configuration change, every container
 * is moved with RelativeLayout rules chosen by isLandscape, and then the video is put back into
 * the big container in portrait. Component events arriving in dealWithComponentEvent toggle panel
 * visibility and the max-screen state, which onBackPressed later unwinds one step per press.
 * contentCode and curriculumCode are read from the intent before super.onCreate and are copied
 * into the purchase fragment's arguments when it is first built.
 */
package com.ixrazo.baijiayun.videoplayer.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.baijiayun.playback.bean.models.LPAnswerModel
import com.baijiayun.playback.bean.models.LPJsonModel
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity
import com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.QuestionAnswerPresenter
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.ixrazo.baijiayun.videoplayer.ui.playback.chat.HxlPBChatFragment
import com.ixrazo.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.HxlQuestionAnswerFragment
import com.ixrazo.baijiayun.videoplayer.ui.widget.HxlRateContainer

class HxlPBRoomActivity : PBRoomActivity() {
    /**
     * These views are assigned only in initView, so reading any of them before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hxlRadioGroup: RadioGroup
    lateinit var answerContainer: FrameLayout
    lateinit var videoPPTSwitchIv: ImageView
    lateinit var curriculumContainer: ViewGroup
    lateinit var hxlRateView: HxlRateContainer
    lateinit var screenFull2Max: TextView

    /**
     * Left empty so that nothing runs when the base activity calls this hook; the same applies to
     * the other empty overrides below.
     */
    override fun showAnnouncementIv() {
        //do nothing
    }

    override fun showQuestionAnswerIv() {
        //do nothing
    }

    override fun showChatSwitchIv() {

    }

    override fun getContentViewLayout() = R.layout.hxl_bjy_pb_activity_playback

    /**
     * Built on first access and then reused, so the isAdded check in showQuestionAnswer sees the
     * same instance every time.
     */
    private val hxlQuestionAnswerFragment by lazy {
        HxlQuestionAnswerFragment()
    }

    //直播购买课程
    private val hxlLiveBuyCurriculumFragment by lazy {
        // Stays null if instantiation or argument setup throws; lazy caches that null, so later
        // accesses never retry, and every caller must use safe calls.
        var curriculumFragment: Fragment? = null

        try {

            // Instantiates the fragment by class name through reflection, so an exception is
            // thrown here if that class is missing from the class loader.
            curriculumFragment = FragmentFactory().instantiate(
                classLoader,
                "com.app.hongxinglin.mvp.ui.live.LiveBuyCurriculumFragment"
            )

            // Either code may be null when the intent lacked it, and putString then stores a null
            // value under that key.
            val bundle = Bundle()
            bundle.putString("contentCode", contentCode)
            bundle.putString("curriculumCode", curriculumCode)
            curriculumFragment?.arguments = bundle

        } catch (e: Exception) {
            e.printStackTrace()
        }
        curriculumFragment
    }

    override fun initView() {
        // super.initView runs first so the base views used below, such as bigContainer, already
        // exist.
        super.initView()
        answerContainer = findViewById(R.id.hxl_fl_pb_answer_content_container)
        curriculumContainer = findViewById(R.id.hxl_curriculum_container)
        chatContainer = findViewById(R.id.fl_pb_chat_content_container)
        hxlRadioGroup = findViewById(R.id.hxl_radio_group)
        videoPPTSwitchIv = findViewById(R.id.hxl_iv_main_ppt_switch)
        screenFull2Max = findViewById(R.id.hxl_live_menu_switch_middle)
        hxlRateView = findViewById(R.id.hxl_rateContainer)
        // Events from the rate panel are forwarded unchanged to the big container.
        hxlRateView.bindComponentEventListener { code, bundle ->
            bigContainer.dispatchComponentEvent(code, bundle)
        }
        videoPPTSwitchIv.setOnClickListener {
            switchPPTAndVideo()
        }

        // groupCheckListener is declared further down but initialised during construction, so it
        // is already non-null when this runs.
        hxlRadioGroup.setOnCheckedChangeListener(groupCheckListener)

        screenFull2Max.setOnClickListener {
            videoPPTFull2Max()
        }
    }

    override fun initData() {
        super.initData()
        val spf = getSharedPreferences("HXLPBRoom", Context.MODE_PRIVATE)
        // A null config skips the write; the return inside this inline apply leaves initData
        // itself when userId is null or empty.
        videoPlayerConfig?.apply {
            if (userId.isNullOrEmpty()) return
            // commit writes synchronously on the calling thread, unlike apply.
            spf.edit().putString("userNumber", userId).commit()
        }

    }


    override fun switchPPTAndVideoCustom() {
        switchPPTAndVideo()
    }

    override fun answerStart(model: LPAnswerModel?) {
        //do nothing
    }

    override fun answerEnd(isTimeOut: Boolean) {
        //do nothing
    }

    override fun quizStart(model: LPJsonModel?) {
        //do nothing
    }

    /**
     * In portrait, if bigContainer's first child is not the video view (for example the PPT is
     * there), the two are swapped back; landscape keeps whatever is shown.
     */
    private fun resetPPTVideo() {
        //切换ppt视频的时候的视频逻辑
        if (!isLandscape && bigContainer.getChildAt(0) !is BJYVideoView) {
            switchPPTAndVideo()
        }
    }

    override fun createChatFragment() = HxlPBChatFragment()

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The order matters: passing false clears isMaxScreen, so any rotation leaves max-screen
        // mode before the other containers are placed, and resetPPTVideo runs last on the final
        // layout.
        super.onConfigurationChanged(newConfig)
        doOnBigContainerConfigurationChanged(false)
        doOnRadioGroupConfigurationChanged()
        doSwitchIvConfigurationChanged()
        doRateContainerConfigurationChanged()
        doCurriculumContainerConfigurationChanged()
        hxlRateView.configurationChanged(isLandscape)
        resetPPTVideo()
        // The config change is forwarded only once the purchase fragment is attached; a null
        // fragment is skipped.
        hxlLiveBuyCurriculumFragment?.apply {
            if (this.isAdded)
                this.onConfigurationChanged(newConfig)
        }
    }

    /**
     * Written only by doOnBigContainerConfigurationChanged; onBackPressed and videoPPTFull2Max
     * read it to decide whether to leave max mode.
     */
    var isMaxScreen = false

    override fun requestBigContainerLayout(isFullScreen: Boolean) {
        //do nothing
    }

    /**
     * Example: landscape with isFullScreen true drops START_OF, so the big container spans the
     * full width and only the restore button shows; with false it ends at the start of
     * drag_framelayout, leaving the side column. Portrait uses full width and a fixed dimension
     * height.
     */
    private fun doOnBigContainerConfigurationChanged(isFullScreen: Boolean) {
        isMaxScreen = isFullScreen
        bigContainer.layoutParams.let {
            it as RelativeLayout.LayoutParams

            if (isLandscape) {
                if (isMaxScreen) {
                    screenFull2Max.visibility = View.VISIBLE
                    videoPPTSwitchIv.visibility = View.GONE
                    it.removeRule(RelativeLayout.START_OF)
                } else {
                    videoPPTSwitchIv.visibility = View.VISIBLE
                    screenFull2Max.visibility = View.GONE
                    it.addRule(RelativeLayout.START_OF, R.id.drag_framelayout)
                }
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                videoPPTSwitchIv.visibility = View.GONE
                screenFull2Max.visibility = View.GONE
                it.removeRule(RelativeLayout.START_OF)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height =
                    resources.getDimensionPixelSize(R.dimen.hxl_main_video_height)
            }
        }
    }

    //竖屏聊天和答题可以撑满屏幕
    private fun doOnRadioGroupConfigurationChanged() {
        // Both branches check the first child, so every rotation resets the selected tab to it;
        // the cast throws if that child is not a RadioButton.
        hxlRadioGroup.layoutParams.let {
            it as RelativeLayout.LayoutParams
            hxlRadioGroup.visibility = if (isLandscape) View.GONE else View.VISIBLE
            // In landscape the group is hidden but still anchored right, below the drag frame, so
            // the panels placed below it keep a valid anchor.
            if (isLandscape) {
                val childAt = hxlRadioGroup.getChildAt(0) as RadioButton
                childAt.isChecked = true
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.removeRule(RelativeLayout.BELOW)
                it.addRule(RelativeLayout.BELOW, R.id.drag_framelayout)
                it.width = resources
                    .getDimensionPixelSize(R.dimen.hxl_main_video_width_land)
            } else {
                val childAt = hxlRadioGroup.getChildAt(0) as RadioButton
                childAt.isChecked = true
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.removeRule(RelativeLayout.BELOW)
                it.addRule(RelativeLayout.BELOW, R.id.fl_pb_container_big)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

    }

    private fun doSwitchIvConfigurationChanged() {
        // Repeats the switch visibility set by doOnBigContainerConfigurationChanged(false), so the
        // final state depends only on orientation.
        videoPPTSwitchIv.visibility = if (isLandscape) View.VISIBLE else View.GONE
    }

    private fun doRateContainerConfigurationChanged() {
        // Landscape puts the rate panel in the right column at the side width; portrait pins it to
        // the bottom at full width.
        hxlRateView.layoutParams.let {
            it as RelativeLayout.LayoutParams
            if (isLandscape) {
                it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = resources
                    .getDimensionPixelSize(R.dimen.hxl_main_video_width_land)
            } else {
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun doCurriculumContainerConfigurationChanged() {
        // Landscape gives the purchase panel its own side width on the right; portrait stacks it
        // under the radio group at full width.
        curriculumContainer.layoutParams.let {
            it as RelativeLayout.LayoutParams
            if (isLandscape) {
                it.removeRule(RelativeLayout.BELOW)
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = resources
                    .getDimensionPixelSize(R.dimen.hxl_curriculum_container_width_land)
            } else {
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.addRule(RelativeLayout.BELOW, R.id.hxl_radio_group)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

    }

    override fun setDragFrameInitialParams() {
        //do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the values exist during base setup; a missing intent or
        // extras leaves both null.
        contentCode = intent?.extras?.getString("contentCode")
        curriculumCode = intent?.extras?.getString("curriculumCode")
        super.onCreate(savedInstanceState)
    }


    override fun onBackPressed() {
        // Each press closes only the first match: purchase panel, then rate panel, then landscape
        // max screen, then the landscape answer panel; otherwise the base handles it. Example:
        // with purchase and rate both visible, two presses are needed before the base is reached.
        when {
            curriculumContainer.visibility == View.VISIBLE -> {
                curriculumContainer.visibility = View.GONE
            }
            hxlRateView.visibility == View.VISIBLE -> {
                hxlRateView.visibility = View.GONE
            }
            isMaxScreen && isLandscape -> {
                videoPPTFull2Max()
            }
            answerContainer.visibility == View.VISIBLE && isLandscape -> {
                answerContainer.visibility = View.GONE
            }
            else -> super.onBackPressed()
        }
    }

    var contentCode: String? = null
    var curriculumCode: String? = null


    private fun videoPPTFull2Max() {
        // Outside landscape max mode this does nothing; otherwise event -80036 with false goes
        // both to this activity's handler, which restores the normal layout, and to the big
        // container.
        if (isMaxScreen && isLandscape) {
            dealWithComponentEvent(-80036, BundlePool.obtain(false))
            bigContainer.dispatchCustomEvent(
                -80036,
                BundlePool.obtain(false)
            )
        }
    }

    override fun dealWithComponentEvent(event: Int, data: Bundle?) {
        // super handles the event first; the cases below only adjust this screen's own panels.
        super.dealWithComponentEvent(event, data)
        when (event) {
            -80036 -> {
                //ppt视频点击(最大化)
                data ?: return
                // A missing bundle is ignored; bool_data true enters max layout, and false
                // restores the split layout.
                doOnBigContainerConfigurationChanged(isFullScreen = data.getBoolean("bool_data"))
            }
            -80037 -> {
                // Adds the Q&A fragment if needed before revealing its container.
                showQuestionAnswer(true)
                answerContainer.visibility = View.VISIBLE
            }
            -80034 -> {
                data ?: return
                // Only a true flag closes panels; in portrait the answer and purchase panels stay
                // visible.
                if (data.getBoolean("bool_data")) {
                    if (isLandscape) {
                        answerContainer.visibility = View.GONE
                        curriculumContainer.visibility = View.GONE
                    }
                    hxlRateView.visibility = View.GONE
                }
            }
            -80038 -> {
                hxlRateView.visibility = View.VISIBLE
            }
            else -> {
                // Any event not listed above hides the rate panel, and in landscape also the
                // answer and purchase panels.
                if (isLandscape) {
                    answerContainer.visibility = View.GONE
                    curriculumContainer.visibility = View.GONE
                }
                hxlRateView.visibility = View.GONE
            }
        }
    }

    fun showLiveBuyCurriculumFragment() {
        // A null fragment gives null here, which does not equal false, so nothing is added, yet
        // the container is still shown.
        if (hxlLiveBuyCurriculumFragment?.isAdded == false) {
            addFragment(
                R.id.hxl_curriculum_container,
                hxlLiveBuyCurriculumFragment,
                "hxl_curriculum"
            )
        }
        curriculumContainer.visibility = View.VISIBLE
    }

    override fun showQuestionAnswer(isLandscape: Boolean) {
        // Returning early keeps the presenter from being created and bound twice for a fragment
        // that is already attached.
        if (hxlQuestionAnswerFragment.isAdded) return
        QuestionAnswerPresenter(hxlQuestionAnswerFragment).also {
            bindVP(hxlQuestionAnswerFragment, it)
        }
        addFragment(
            R.id.hxl_fl_pb_answer_content_container,
            hxlQuestionAnswerFragment,
            "hxl_answer"
        )
    }

    private val groupCheckListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        val isHorizontal = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        when (checkedId) {
            // The PPT tab shows the drag frame and hides the other panels, including the purchase
            // panel when it is open.
            R.id.hxl_rb_ppt -> {
                dragFrameLayout.visibility = View.VISIBLE
                answerContainer.visibility = View.GONE
                chatContainer.visibility = View.GONE
                if (curriculumContainer.visibility == View.VISIBLE)
                    curriculumContainer.visibility = View.GONE
            }
            // The answer tab adds the Q&A fragment on first selection.
            R.id.hxl_rb_answer -> {
                answerContainer.visibility = View.VISIBLE
                chatContainer.visibility = View.GONE
                dragFrameLayout.visibility = View.GONE
                showQuestionAnswer(true)
                if (curriculumContainer.visibility == View.VISIBLE)
                    curriculumContainer.visibility = View.GONE
            }
            // The chat tab leaves the purchase panel as it is, and hides the drag frame only when
            // landscape was not requested.
            R.id.hxl_rb_chat -> {
                chatContainer.visibility = View.VISIBLE
                answerContainer.visibility = View.GONE
                if (!isHorizontal) {
                    dragFrameLayout.visibility = View.GONE
                }
            }
        }
    }


    override fun doOnChatDrawerConfigurationChanged(newConfig: Configuration) {
        chatContainer.layoutParams.let {
            it as RelativeLayout.LayoutParams
            // Landscape makes the window fullscreen and docks chat to the right at side width;
            // portrait clears the flag and uses full width.
            if (isLandscape) {
                chatContainer.visibility = View.VISIBLE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = resources.getDimensionPixelSize(R.dimen.hxl_main_video_width_land)

            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun doOnQuestionToolConfigurationChange(newConfig: Configuration) {
        answerContainer.layoutParams.let {
            it as RelativeLayout.LayoutParams
            // Landscape docks the answer panel right at the Q&A width; portrait places it under
            // the radio group. Both use full height.
            if (isLandscape) {
                it.removeRule(RelativeLayout.BELOW)
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = resources
                    .getDimensionPixelSize(R.dimen.hxl_main_qa_container_width_land)
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.addRule(RelativeLayout.BELOW, R.id.hxl_radio_group)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun doOnDragContainerConfigurationChanged(newConfig: Configuration) {
        dragFrameLayout.layoutParams.let {
            it as RelativeLayout.LayoutParams
            // Landscape shows the drag frame as a fixed-size box docked right; portrait hides it
            // and anchors it below the radio group.
            if (isLandscape) {
                dragFrameLayout.visibility = View.VISIBLE
                it.removeRule(RelativeLayout.BELOW)
                it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.width = resources
                    .getDimensionPixelSize(R.dimen.hxl_main_video_width_land)
                it.height = resources
                    .getDimensionPixelSize(R.dimen.hxl_main_video_height_land)
            } else {
                dragFrameLayout.visibility = View.GONE
                it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                it.addRule(RelativeLayout.BELOW, R.id.hxl_radio_group)
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun changeDragLayoutParams() {
        //do nothing
    }

    override fun initDragFrameLayoutListener() {
        //do nothing
    }


}
