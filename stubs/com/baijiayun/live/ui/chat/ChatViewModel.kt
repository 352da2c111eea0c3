// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the chat list of the room and its emoji.
package com.baijiayun.live.ui.chat

import androidx.lifecycle.ViewModel
import com.baijiayun.live.ui.base.RouterViewModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import io.reactivex.disposables.Disposable

class ChatViewModel(val routerViewModel: RouterViewModel) : ViewModel() {
    private val messages = mutableListOf<IMessageModel>()
    private val subscription: Disposable? =
        routerViewModel.liveRoom?.chatVM?.observableOfReceiveMessage?.subscribe { messages.add(it) }

    /** "[name]" to picture URL */
    val expressions: Map<String, String>
        get() = routerViewModel.liveRoom?.expressions?.associate { "[" + it.name + "]" to it.url } ?: emptyMap()

    val count: Int
        get() = messages.size

    fun getMessage(position: Int): IMessageModel = messages[position]

    override fun onCleared() {
        subscription?.dispose()
    }
}
