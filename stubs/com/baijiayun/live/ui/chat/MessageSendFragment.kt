// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the message input dialog.
package com.baijiayun.live.ui.chat

import android.graphics.drawable.Drawable
import com.baijiayun.live.ui.base.BaseDialogFragment

abstract class MessageSendFragment : BaseDialogFragment() {

    open fun showEmojiPanel() {}

    open fun showKeyBoard() {}

    open fun showPrivateChatChange() {}

    open fun getInputBG(): Drawable? = null
}
