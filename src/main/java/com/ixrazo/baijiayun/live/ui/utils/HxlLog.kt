/*
 * Writes debug messages to logcat under the fixed switch2MainVideo tag.
 */
package com.ixrazo.baijiayun.live.ui.utils

import android.util.Log

object HxlLog {
    const val TAG = "switch2MainVideo"
    fun log(msg:String){
        Log.d(TAG, msg)
    }
}
