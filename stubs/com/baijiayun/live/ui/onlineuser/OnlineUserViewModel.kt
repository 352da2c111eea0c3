// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the number of users in the room (the
// stand-in room holds only the local user).
package com.baijiayun.live.ui.onlineuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.livecore.context.LiveRoom

class OnlineUserViewModel(private val liveRoom: LiveRoom?) : ViewModel() {
    val onlineUserCount = MutableLiveData<Int>()

    fun subscribe() {
        onlineUserCount.value = if (liveRoom?.currentUser != null) 1 else 0
    }
}
