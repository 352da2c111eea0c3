/*
 * Drives a video player's control overlay: a top bar and a bottom bar with title, play/pause icon,
 * time labels, seek bar, lock icon and menu buttons, kept in step with the player. Player progress
 * and state arrive through onPlayerEvent, and sibling components reach it through onComponentEvent
 * and onCustomEvent. Its buttons answer with numbered component events or with play, pause and
 * seek requests. A main-thread Handler owns all timing: the delayed tap toggle, the five-second
 * auto-hide and the debounced seek. Every show or hide goes through setControllerState, and the
 * lateinit views are only usable after onInitView has run.
 */
package com.ixrazo.baijiayun.videoplayer.ui.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.log.BJLog
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.component.BaseComponent
import com.baijiayun.videoplayer.ui.listener.OnTouchGestureListener
import com.baijiayun.videoplayer.ui.subtitle.SubtitleView
import com.baijiayun.videoplayer.ui.utils.NetworkUtils
import com.baijiayun.videoplayer.ui.utils.Utils
import com.baijiayun.videoplayer.util.VideoPlayerUtils

/**
 * Also receives tap gestures as an OnTouchGestureListener, so single and double taps on the video
 * decide whether the bars fade in or out and whether playback pauses.
 */
class HxlControllerComponent constructor(context: Context) : BaseComponent(context), OnTouchGestureListener {

    override fun setKey() {
        // The key string under which this component is registered and looked up.
        key = "controller_component"
    }

    /**
     * The single message code used by mHandler; arg1 tells the two uses apart.
     */
    private val MSG_CODE_DELAY_HIDDEN_CONTROLLER = 101
    /**
     * Set as arg1 only by toggleController; a message sent with sendEmptyMessageDelayed carries
     * arg1 0, which routes it to the plain hide branch instead.
     */
    private val MSG_ARG_SINGLE_TAP_WAIT = -1
    /**
     * While true, single and double taps are ignored; set by the max-screen button and by the
     * -80036 custom event.
     */
    private var isMaxScreen: Boolean = false

    private lateinit var mTopTitle: TextView
    private lateinit var mStateIcon: ImageView
    private lateinit var mTopContainer: ViewGroup
    private lateinit var mBottomContainer: ViewGroup
    private lateinit var mBackIconView: ImageView
    private lateinit var mCurrTimeView: TextView
    private lateinit var mTotalTimeView: TextView
    private lateinit var mSwitchScreenView: TextView
    private lateinit var mSeekBar: SeekBar
    private lateinit var subtitleView: SubtitleView
    private lateinit var mAnswerView: TextView
    private lateinit var mRateView: TextView
    private lateinit var mCdnView: TextView
    private lateinit var mMaxScreenView: TextView
    private lateinit var mOutlineView: TextView
    private lateinit var mLockView: ImageView
    /**
     * The current fade animators, kept so a new show or hide can cancel the one still running.
     */
    private var mBottomAnimator: ObjectAnimator? = null
    private var mTopAnimator: ObjectAnimator? = null
    /**
     * Last buffering percentage (0 to 100), kept so the secondary progress can be rebuilt when the
     * seek bar's max changes.
     */
    private var mBufferPercentage: Int = 0
    /**
     * Seek bar position waiting to be sent by mSeekEventRunnable; -1 means nothing has been
     * dragged yet.
     */
    private var mSeekProgress = -1
    /**
     * Ten dp in pixels, used as the margins of the landscape bottom layout.
     */
    private var defaultMargin = 0
    private var hasSubtitle = false
    private var hasRoomOutline = false
    private var isShowingRoomOutline = false
    /**
     * Set by the -80032 custom event; nothing in this class clears it, so the lock icon stays
     * hidden from then on.
     */
    private var forbidLockView = false
    /**
     * True while the screen is locked; taps then only toggle the lock icon and leave the bars
     * alone.
     */
    var isLock = false

    init {
        defaultMargin = Utils.dip2px(context, 10f)
    }

    /**
     * Bound to the main looper, so every delayed toggle, hide and seek runs on the UI thread and
     * may touch views directly.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // A tap message flips the bars and then queues a plain hide five seconds later, so
                // bars opened by a tap close on their own.
                MSG_CODE_DELAY_HIDDEN_CONTROLLER -> if (msg.arg1 == MSG_ARG_SINGLE_TAP_WAIT) {
                    setControllerState(!isControllerShow)
                    // 5秒后自动隐藏bottomContainer
                    sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, 5000)
                } else {
                    // Any other message with this code is the auto-hide and only hides.
                    setControllerState(false)
                }
            }
        }
    }

    /**
     * Runs 300 ms after the user lets go of the seek bar; the delay and the removeCallbacks in
     * onStopTrackingTouch mean that several quick releases send one seek, for the last position.
     */
    private val mSeekEventRunnable = Runnable {
        // Skips the seek when no drag has stored a position yet.
        if (mSeekProgress < 0) {
            return@Runnable
        }
        val bundle = BundlePool.obtain()
        bundle.putInt("int_data", mSeekProgress)
        requestSeek(bundle)
    }

    /**
     * Reads the bottom bar's visibility, which a hide animation sets to GONE only when it ends, so
     * the bars count as shown during the whole fade-out.
     */
    private val isControllerShow: Boolean
        get() = mBottomContainer.visibility == View.VISIBLE

    /**
     * Property initializers and init blocks run in source order, so this receiver already exists
     * when the init block below registers it.
     */
    private val broadcastReceiver = NotificationControlBroadcastReceiver()
    private var seekEnable = true

    /**
     * Registers for the play-control broadcast as soon as the component is built; destroy
     * unregisters it.
     */
    init {
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_notification_control_play")
        context.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onCreateComponentView(context: Context): View? {
        return View.inflate(context, R.layout.hxl_bjy_pb_layout_controller_component, null)
    }

    override fun onInitView() {
        // Looks up every view of the inflated layout once; later methods use these fields and
        // assume they are set.
        mTopContainer = findViewById(R.id.hxl_live_menu_top) as ViewGroup
        mBottomContainer = findViewById<ViewGroup>(R.id.hxl_live_menu_bottom)

        mBackIconView = findViewById<ImageView>(R.id.hxl_live_menu_back)

        mTopTitle = findViewById<TextView>(R.id.hxl_live_menu_title)
        mStateIcon = findViewById<ImageView>(R.id.hxl_live_menu_play_pause)
        mCurrTimeView = findViewById<TextView>(R.id.hxl_live_menu_curr_time)
        mTotalTimeView = findViewById<TextView>(R.id.hxl_live_menu_total_time)
        mSwitchScreenView = findViewById<TextView>(R.id.hxl_live_menu_switch_landscape)
        mSeekBar = findViewById<SeekBar>(R.id.hxl_live_menu_seek_bar)
        subtitleView = findViewById<SubtitleView>(R.id.hxl_live_menu_subtitle_view)
        mCdnView = findViewById<TextView>(R.id.hxl_live_menu_cdn)
        mRateView = findViewById<TextView>(R.id.hxl_live_menu_rate)
        mOutlineView = findViewById<TextView>(R.id.hxl_live_menu_outline)
        mLockView = findViewById<ImageView>(R.id.hxl_live_menu_lock)
        mAnswerView = findViewById<TextView>(R.id.hxl_live_menu_answer)
        mMaxScreenView = findViewById<TextView>(R.id.hxl_live_menu_switch_max)

        // Shows the lock icon only in landscape and only if it has not been forbidden.
        updateSwitchPosition(isLandscape)

        // Sends two component events, marks max-screen mode so taps are ignored, and hides the
        // bars.
        mMaxScreenView.setOnClickListener {
            val bundle = Bundle()
            // The same -80023 event with -80027 is sent before every menu request below.
            bundle.putInt("req_toggle_menu", -80027)
            notifyComponentEvent(-80023, bundle)

            notifyComponentEvent(-80036, BundlePool.obtain(true))

            isMaxScreen=true
            setControllerState(false)
        }

        mAnswerView.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("req_toggle_menu", -80027)
            notifyComponentEvent(-80023, bundle)
            notifyComponentEvent(-80037, null)
        }

        mBackIconView.setOnClickListener { notifyComponentEvent(-80007, null) }
        // A selected icon means playback is paused, so a tap plays; otherwise it pauses. The
        // selection flips at once instead of waiting for the player's state event.
        mStateIcon.setOnClickListener {
            // 点击视图更新状态
            val isSelected = mStateIcon.isSelected
            if (isSelected) {
                requestPlay(null)
            } else {
                requestPause(null)
            }
            mStateIcon.isSelected = !isSelected
        }

        mSwitchScreenView.setOnClickListener {
            notifyComponentEvent(-80006, null)
        }

        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // While dragging, only the labels follow the thumb; the seek itself waits for
                // onStopTrackingTouch.
                if (fromUser) {
                    updateUI(progress, seekBar.max)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Stores the released position and restarts the 300 ms seek delay, dropping any seek
            // still pending.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mSeekProgress = seekBar.progress
                mHandler.removeCallbacks(mSeekEventRunnable)
                mHandler.postDelayed(mSeekEventRunnable, 300)
            }
        })
        // Closes the subtitle selector first, then sends -80023 and -80038 with their menu codes.
        mRateView.setOnClickListener {
            setSubtitleSelectViewState(false)
            run {
                val bundle = Bundle()
                bundle.putInt("req_toggle_menu", -80027)
                notifyComponentEvent(-80023, bundle)
            }
            run {
                val bundle = Bundle()
                bundle.putInt("req_toggle_menu", -80025)
                notifyComponentEvent(-80038, bundle)
            }
        }
        // Same pattern as the rate button, but its second request is -80023 with -80026.
        mCdnView.setOnClickListener {
            setSubtitleSelectViewState(false)
            run {
                val bundle = Bundle()
                bundle.putInt("req_toggle_menu", -80027)
                notifyComponentEvent(-80023, bundle)
            }
            run {
                val bundle = Bundle()
                bundle.putInt("req_toggle_menu", -80026)
                notifyComponentEvent(-80023, bundle)
            }
        }
        // Acts as a toggle: it opens only when no outline is showing and the room has one, as set
        // by the -80028 custom event; otherwise it sends only the -80027 request and marks the
        // outline closed.
        mOutlineView.setOnClickListener {
            isShowingRoomOutline = if (!isShowingRoomOutline && hasRoomOutline) {
                // Cancels the auto-hide so the bars stay up while the outline is open.
                removeDelayHiddenMessage()
                setSubtitleSelectViewState(false)
                run {
                    val bundle = Bundle()
                    bundle.putInt("req_toggle_menu", -80027)
                    notifyComponentEvent(-80023, bundle)
                }
                run {
                    val bundle = Bundle()
                    bundle.putInt("req_toggle_menu", -80030)
                    notifyComponentEvent(-80023, bundle)
                }
                true
            } else {
                val bundle = Bundle()
                bundle.putInt("req_toggle_menu", -80027)
                notifyComponentEvent(-80023, bundle)
                false
            }
        }
        // The icon's old selection drives both steps: if it was selected (locked), the bars are
        // shown and isLock becomes false; if not, the bars are hidden and isLock becomes true. The
        // new lock state is then sent as -80033.
        mLockView.setOnClickListener {
            val isSelected = mLockView.isSelected
            mLockView.isSelected = !isSelected
            this@HxlControllerComponent.setControllerState(isSelected)
            isLock = !isSelected
            notifyComponentEvent(-80033, BundlePool.obtain(isLock))
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            -99012 -> {
                if (bundle == null) {
                    return
                }
                BJLog.d("bjy", "buffering update " + bundle.getInt("int_data"))
                setSecondProgress(bundle.getInt("int_data"))
            }
            -99019 -> {
                if (bundle == null) {
                    return
                }
                val progress = bundle.getInt("int_data")
                updateUI(progress, stateGetter.duration)
                // When playback has completed and the position equals the duration, the bar resets
                // to 0 with a paused icon; e.g. duration 600 and progress 600 gives a bar at 0 and
                // time text for 0.
                if (stateGetter.playerStatus === PlayerStatus.STATE_PLAYBACK_COMPLETED && progress == stateGetter.duration) {
                    mStateIcon.isSelected = true
                    // 播放完成 复位ui
                    mSeekBar.progress = 0
                    mSeekBar.secondaryProgress = 0
                    setCurrTime(0, stateGetter.duration)
                }
            }
            -99031 -> {
                if (bundle == null) {
                    return
                }
                val state = bundle.getSerializable("serializable_data") as PlayerStatus?
                when (state) {
                    PlayerStatus.STATE_INITIALIZED -> {
                        // A new video starts with no buffer, and a negative duration is shown as 0
                        // so the seek bar max never goes below zero.
                        mBufferPercentage = 0
                        val duration = stateGetter.duration
                        updateUI(0, if (duration < 0) 0 else duration)
                        if (stateGetter.videoInfo != null) {
                            val title = stateGetter.videoInfo.videoTitle
                            setTitle(title)
                        }
                    }
                    PlayerStatus.STATE_STARTED -> {
                        mStateIcon.isSelected = false
                        // 延迟隐藏控制栏
                        sendDelayHiddenMessage()
                        updateSubtitleIcon()
                    }
                    PlayerStatus.STATE_PAUSED -> mStateIcon.isSelected = true
                    PlayerStatus.STATE_PREPARED -> {
                        if (stateGetter.videoInfo != null) {
                            val duration = stateGetter.duration
                            // Moves the bar and labels to videoMemoryPoint once the video is
                            // prepared.
                            updateUI(stateGetter.videoMemoryPoint, duration)
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays and hides the bars when paused or completed, or pauses and shows them when playing;
     * other states do nothing.
     */
    override fun onDoubleTap(event: MotionEvent) {
        if(isMaxScreen){
            return
        }
        // The lock blocks play and pause by double tap as well.
        if(isLock){
            return
        }
        val status = stateGetter.playerStatus
        if (status === PlayerStatus.STATE_PAUSED || status === PlayerStatus.STATE_PLAYBACK_COMPLETED) {
            requestPlay(null)
            setControllerState(false)
            // Clears any pending hide left from earlier, such as a queued tap toggle or auto-hide.
            removeDelayHiddenMessage()
        } else if (status === PlayerStatus.STATE_STARTED) {
            requestPause(null)
            setControllerState(true)
            // setControllerState(true) has just queued the auto-hide; removing it keeps the bars
            // visible for as long as playback stays paused.
            removeDelayHiddenMessage()
        }
    }

    override fun onDown(event: MotionEvent) {

    }

    override fun onSingleTapUp(event: MotionEvent) {
        if(isMaxScreen){
            return
        }
        // When locked, a tap shows or hides only the lock icon so the user can unlock; the bars
        // stay as they are.
        if (isLock) {
            mLockView.visibility = if (mLockView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            return
        }
        toggleController()
    }

    /**
     * Plays or pauses from an outside broadcast using mStateIcon's selection as the current state;
     * it leaves the icon to be updated by the player's state events.
     */
    inner class NotificationControlBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("action_notification_control_play" == intent.action) {
                if (mStateIcon.isSelected) {
                    requestPlay(null)
                } else {
                    requestPause(null)
                }
            }
        }
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) {

    }

    override fun onEndGesture() {
    }

    override fun onComponentEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            -80024 -> {
                if (bundle == null) {
                    return
                }
                // Type 0 updates the definition button and type 1 the rate button; a missing type
                // reads as -1 and matches neither.
                when (bundle.getInt("type", -1)) {
                    0 -> {
                        val definition = bundle.getString("definition")
                        // With no definition the button is hidden, and nothing here shows it
                        // again; the landscape layout sets it visible on the next -80006.
                        if (definition == null) {
                            mCdnView.visibility = View.GONE
                        } else {
                            mCdnView.text = definition
                        }
                    }
                    1 -> mRateView.text = bundle.getString("ratio")
                }
            }
            -80022, -80021 -> subtitleView.cues = null
            -80002 -> {
                if (bundle == null) {
                    return
                }
                // Moves the bar and labels to the given position, e.g. when another component
                // changes the playback position.
                updateUI(bundle.getInt("int_data"), stateGetter.duration)
            }
        }
    }

    override fun onCustomEvent(eventCode: Int, bundle: Bundle?) {
        super.onCustomEvent(eventCode, bundle)
        when (eventCode) {
            -80006 -> {
                // The code the switch-screen button sends; the layout and lock state are rebuilt
                // for the current orientation.
                setSwitchScreenIcon(isLandscape)
                sendDelayHiddenMessage()
                updateSubtitleIcon()
                doOnBottomMenuConfigurationChanged(isLandscape)
                updateSwitchPosition(isLandscape)
                // A lock survives only in landscape. Portrait clears it and shows the bars;
                // landscape with a lock hides them; e.g. landscape and locked gives isLock true,
                // setControllerState(false), selected icon and true sent as -80033.
                isLock = isLock && isLandscape
                setControllerState(!isLandscape || !isLock)
                mLockView.isSelected = isLock && isLandscape
                notifyComponentEvent(-80033, BundlePool.obtain(isLock && isLandscape))
            }
            -80016 -> toggleController()
            -80014 -> {
                if (bundle == null) {
                    return
                }
                // Only a false value acts, by hiding the bars; true is ignored.
                if (!bundle.getBoolean("bool_data")) {
                    setControllerState(false)
                }
            }
            -80012 -> mStateIcon.isSelected = false
            -80019 -> {
                if (bundle == null) {
                    return
                }
                // Sets the subtitle cues from the "subtitle" list in the bundle.
                subtitleView.cues = bundle.getParcelableArrayList("subtitle")
            }
            -80028 -> {
                if (bundle == null) {
                    return
                }
                this.hasRoomOutline = bundle.getBoolean("bool_data")
            }
            -80032 -> {
                forbidLockView = true
                mLockView.visibility = View.GONE
            }
            -80036 ->{
                if (bundle == null) {
                    return
                }
                isMaxScreen = bundle.getBoolean("bool_data")
            }
            -80035 ->{
                if (bundle == null) {
                    return
                }
                // Enables or disables the seek bar, so dragging can be blocked by another
                // component.
                seekEnable= bundle.getBoolean("bool_data")
                mSeekBar.isEnabled = seekEnable
            }
        }
    }

    /**
     * Does nothing for online video while the network is down; local video always toggles.
     */
    private fun toggleController() {
        if (!stateGetter.isPlayLocalVideo && !NetworkUtils.isNetConnected(context)) {
            return
        }
        // The arg1 marker makes mHandler toggle rather than hide when the message fires 300 ms
        // later.
        val message = Message()
        message.what = MSG_CODE_DELAY_HIDDEN_CONTROLLER
        message.arg1 = MSG_ARG_SINGLE_TAP_WAIT
        mHandler.sendMessageDelayed(message, 300)
    }

    /**
     * Keeps seek bar, current time and total time in step from one position and duration.
     */
    private fun updateUI(position: Int, duration: Int) {
        setSeekProgress(position, duration)
        setCurrTime(position, duration)
        setTotalTime(duration)
    }

    /**
     * Removes any earlier hide first, so each call restarts the full five seconds instead of
     * stacking timers.
     */
    private fun sendDelayHiddenMessage() {
        removeDelayHiddenMessage()
        mHandler.sendEmptyMessageDelayed(MSG_CODE_DELAY_HIDDEN_CONTROLLER, 5000)
    }

    private fun removeDelayHiddenMessage() {
        mHandler.removeMessages(MSG_CODE_DELAY_HIDDEN_CONTROLLER)
    }

    /**
     * The single path for showing or hiding the bars. Showing restarts the auto-hide; hiding drops
     * it and marks the outline closed. The lock icon shows only if it is not forbidden, the screen
     * is landscape and the bars are shown; the new state is always sent as -80034.
     */
    private fun setControllerState(state: Boolean) {
        if (state) {
            sendDelayHiddenMessage()
        } else {
            if (isShowingRoomOutline) {
                isShowingRoomOutline = false
            }
            removeDelayHiddenMessage()
        }
        setTopContainerState(state)
        setBottomContainerState(state)
        mLockView.visibility = if (forbidLockView || !isLandscape|| !state) View.GONE else View.VISIBLE
        notifyComponentEvent(-80034, BundlePool.obtain(state))
    }

    private fun setBottomContainerState(state: Boolean) {
        // Cancels the previous fade before starting a new one; cancel runs the old listener's end
        // callback before its listeners are removed, and the new animator's start callback then
        // applies.
        mBottomContainer.clearAnimation()
        cancelBottomAnimation()
        // Fades from 0 to 1 to show or from 1 to 0 to hide over 300 ms, starting from that fixed
        // alpha whatever the current one is.
        mBottomAnimator = ObjectAnimator.ofFloat(mBottomContainer, "alpha", if (state) 0f else 1f, if (state) 1f else 0f)
                .setDuration(300)
        mBottomAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The bar becomes visible at the start of a fade-in so the fade can be seen, and
                // becomes GONE only at the end of a fade-out.
                if (state) {
                    mBottomContainer.visibility = View.VISIBLE
                    mStateIcon.visibility=View.VISIBLE
                }
                // The outline button cannot be clicked while the bottom bar is fading.
                mOutlineView.isClickable = false
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!state) {
                    mStateIcon.visibility=View.GONE
                    mBottomContainer.visibility = View.GONE
                }
                mOutlineView.isClickable = true
            }
        })
        mBottomAnimator!!.start()
    }

    /**
     * Cancels a running bottom fade and removes its listeners; no effect before the first fade.
     */
    private fun cancelBottomAnimation() {
        if (mBottomAnimator != null) {
            mBottomAnimator!!.cancel()
            mBottomAnimator!!.removeAllListeners()
            mBottomAnimator!!.removeAllUpdateListeners()
        }
    }

    /**
     * Same fade and visibility order as the bottom bar, for the top bar alone.
     */
    private fun setTopContainerState(state: Boolean) {
        mTopContainer.clearAnimation()
        cancelTopAnimation()
        mTopAnimator = ObjectAnimator.ofFloat(mTopContainer, "alpha", if (state) 0f else 1f, if (state) 1f else 0f).setDuration(300)
        mTopAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (state) {
                    mTopContainer.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!state) {
                    mTopContainer.visibility = View.GONE
                }
            }
        })
        mTopAnimator!!.start()
    }

    /**
     * Same as cancelBottomAnimation, for the top bar's animator.
     */
    private fun cancelTopAnimation() {
        if (mTopAnimator != null) {
            mTopAnimator!!.cancel()
            mTopAnimator!!.removeAllListeners()
            mTopAnimator!!.removeAllUpdateListeners()
        }
    }

    private fun setTitle(title: String) {
        mTopTitle.text = title
    }

    private fun setSeekProgress(progress: Int, duration: Int) {
        mSeekBar.max = duration
        mSeekBar.progress = progress
        // Buffer percentage scaled to the new max; e.g. 40 percent of a duration of 1200 gives
        // 480.
        mSeekBar.secondaryProgress = (mBufferPercentage * 1f / 100 * duration).toInt()
    }

    private fun setSecondProgress(percentage: Int) {
        mBufferPercentage = percentage
        // Uses the seek bar's current max, so a percentage that arrives before a duration is known
        // is scaled later by setSeekProgress.
        val secondaryProgress = (percentage * 1f / 100 * mSeekBar.max).toInt()
        mSeekBar.secondaryProgress = secondaryProgress
    }

    private fun setScreenSwitchEnable(enabled: Boolean) {
        mSwitchScreenView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    private fun setTotalTime(duration: Int) {
        mTotalTimeView.text = VideoPlayerUtils.formatDuration(duration)
    }

    private fun setCurrTime(position: Int, duration: Int) {
        // Durations of 3600 or more ask formatDuration for the hour form, so the current time
        // keeps the same form as the total; e.g. 3600 gives true and 3599 gives false.
        val isHourFormat = duration >= 3600
        mCurrTimeView.text = VideoPlayerUtils.formatDuration(position, isHourFormat)
    }

    private fun updateSwitchPosition(isLandscape: Boolean) {
        // Hides the lock icon in portrait or when forbidden and shows it otherwise, whatever the
        // bars' state.
        mLockView.visibility = if (forbidLockView || !isLandscape) View.GONE else View.VISIBLE
    }

    private fun setSwitchScreenIcon(isLandscape: Boolean) {
    }

    /**
     * Moves the bottom bar's children between two layouts by changing RelativeLayout rules in
     * place. Rules stay on a view until removed, so each branch removes the rules the other branch
     * added before adding its own.
     */
    private fun doOnBottomMenuConfigurationChanged(isLandscape: Boolean) {
        // Landscape uses two rows: current time at the start, total time at the end and the seek
        // bar between them; below them the definition button, rate button, max-screen button and
        // answer button.
        if (isLandscape) {
            var layoutParams = mRateView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.topMargin = defaultMargin
            layoutParams.marginStart = defaultMargin
            layoutParams.addRule(RelativeLayout.END_OF, R.id.hxl_live_menu_cdn)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.hxl_live_menu_curr_time)
            layoutParams = mCurrTimeView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams = mSeekBar.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.hxl_live_menu_curr_time)
            layoutParams.addRule(RelativeLayout.START_OF, R.id.hxl_live_menu_total_time)
            layoutParams = mTotalTimeView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.START_OF)
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams = mSwitchScreenView.layoutParams as RelativeLayout.LayoutParams
            // The orientation switch button is hidden in landscape.
            mSwitchScreenView.visibility = View.GONE

            layoutParams = mCdnView.layoutParams as RelativeLayout.LayoutParams
            // The definition button is shown again here, even after a null definition hid it.
            mCdnView.visibility = View.VISIBLE
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.hxl_live_menu_curr_time)
            layoutParams.topMargin = defaultMargin
            layoutParams.marginStart = 0

            layoutParams = mAnswerView.layoutParams as RelativeLayout.LayoutParams
            mAnswerView.visibility = View.VISIBLE
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.hxl_live_menu_curr_time)
            layoutParams.topMargin = defaultMargin

            layoutParams = mMaxScreenView.layoutParams as RelativeLayout.LayoutParams
            mMaxScreenView.visibility = View.VISIBLE
            // The max-screen button sits just before the answer button at the end of the second
            // row.
            layoutParams.addRule(RelativeLayout.START_OF, R.id.hxl_live_menu_answer)
            layoutParams.addRule(RelativeLayout.BELOW, R.id.hxl_live_menu_curr_time)
            layoutParams.topMargin = defaultMargin

            layoutParams = mOutlineView.layoutParams as RelativeLayout.LayoutParams
            // The outline button stays hidden in both orientations.
            this.mOutlineView.visibility = View.GONE
        } else {
            var layoutParams = mRateView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.removeRule(RelativeLayout.BELOW)
            layoutParams.topMargin = 0
            layoutParams.marginStart = 0
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

            layoutParams = mCurrTimeView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.hxl_live_menu_rate)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

            layoutParams = mSeekBar.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.END_OF, R.id.hxl_live_menu_curr_time)
            layoutParams.addRule(RelativeLayout.START_OF, R.id.hxl_live_menu_total_time)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

            layoutParams = mTotalTimeView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.START_OF, R.id.hxl_live_menu_switch_landscape)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

            layoutParams = mSwitchScreenView.layoutParams as RelativeLayout.LayoutParams
            mSwitchScreenView.visibility = View.VISIBLE
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

            layoutParams = mCdnView.layoutParams as RelativeLayout.LayoutParams
            mCdnView.visibility = View.GONE

            layoutParams = mAnswerView.layoutParams as RelativeLayout.LayoutParams
            mAnswerView.visibility = View.GONE

            layoutParams = mMaxScreenView.layoutParams as RelativeLayout.LayoutParams
            mMaxScreenView.visibility = View.GONE

            layoutParams = mOutlineView.layoutParams as RelativeLayout.LayoutParams
            this.mOutlineView.visibility = View.GONE
        }
    }

    /**
     * Asks another component to show or hide the subtitle selector with the -80020 event.
     */
    private fun setSubtitleSelectViewState(show: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("req_toggle_subtitle", show)
        notifyComponentEvent(-80020, bundle)
    }

    private fun updateSubtitleIcon() {
        // True only when video info exists and its subtitle list is not empty.
        hasSubtitle = stateGetter.videoInfo != null && !VideoPlayerUtils.isEmptyList(stateGetter.videoInfo.subtitleItemList)
    }

    override fun destroy() {
        if (broadcastReceiver != null) {
            // Unregisters the receiver registered in init.
            context.unregisterReceiver(broadcastReceiver)
        }
        super.destroy()
        // Drops pending tap toggles, auto-hides and seeks so none of them fires after destroy.
        mHandler.removeCallbacksAndMessages(null)
    }
}
