package com.ixrazo.baijiayun.live.ui.chat

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.chat.MessageSendFragment
import com.baijiayun.utils.LogUtil

class HxlMessageSendFragment : MessageSendFragment() {

    private var mWindowHeight: Int = 0
    private val logTag = "sendMessage"
    override fun getLayoutId(): Int = R.layout.hxl_bjy_dialog_message_send

    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        super.init(savedInstanceState, args)
        `$`.id(R.id.dialog_message_keyboard).clicked {
            showKeyBoard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getInputBG(): Drawable? {
        return context?.let { ContextCompat.getDrawable(it, R.drawable.hxl_shp_solffffff_c16top) }
    }

    override fun showEmojiPanel() {
        super.showEmojiPanel()
        `$`.id(R.id.dialog_message_emoji).gone()
        `$`.id(R.id.dialog_message_keyboard).visible()
    }

    override fun showKeyBoard() {
        super.showKeyBoard()
        `$`.id(R.id.dialog_message_keyboard).gone()
        `$`.id(R.id.dialog_message_emoji).visible()
    }

    override fun showPrivateChatChange() {
        super.showPrivateChatChange()
    }

    /**
     * 表情面板的高度随软键盘高度变化而变化
     */
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        dialog?.window?.decorView?.getWindowVisibleDisplayFrame(r)
        val height = r.height()
        if (mWindowHeight == 0) {
            mWindowHeight = height
            LogUtil.d(logTag, "mWindowHeight height = $height")
        } else {
            if (mWindowHeight != height) {
                val mSoftKeyboardHeight = mWindowHeight - height
                LogUtil.d(logTag, "SoftKeyboard height = $mSoftKeyboardHeight")
                `$`.id(R.id.dialog_message_send_emoji).view()?.let {
                    it.layoutParams.height = mSoftKeyboardHeight
                }
            }
        }
    }

    companion object {
        fun newInstance(): HxlMessageSendFragment {
            return HxlMessageSendFragment()
        }
    }
}
