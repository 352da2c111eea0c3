/*
 * An Intent that can also launch itself for a result through the IntentRequestFragment shared by
 * its activity. Creating an instance finds or attaches that fragment straight away. The builder
 * overrides return IntentRequest, so a chain of extras keeps access to startForResult.
 * startForResult stores the listener under a request code and starts the activity.
 */
package com.app.hongxinglin.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

class IntentRequest(val context: FragmentActivity) : Intent() {
    private var target: Intent? = null
    private val requestFragment = IntentRequestFragment.getOrCreate(context)
    /**
     * This code is the default when none is given. Two pending requests with the same code share
     * one listener slot, and the later request replaces the earlier one.
     */
    private var requestCode = 18

    fun startForResult(requestCode: Int = this.requestCode, listener: (resultCode: Int, data: Intent?) -> Unit) {
        // Sends target when it is set, otherwise this intent with its chained extras.
        requestFragment.startRequest(requestCode, target ?: this, listener)
    }

    /**
     * Each override calls Intent's version and returns this as IntentRequest, so chained calls
     * keep this type.
     */
    override fun putExtra(name: String?, value: Boolean): IntentRequest {
        super.putExtra(name, value)
        return this
    }

    override fun setClass(packageContext: Context, cls: Class<*>): IntentRequest {
        super.setClass(packageContext, cls)
        return this
    }

    override fun putExtra(name: String?, value: Int): IntentRequest {
        super.putExtra(name, value)
        return this
    }

    override fun setAction(action: String?): IntentRequest {
        super.setAction(action)
        return this
    }

    override fun putExtras(name: Bundle): IntentRequest {
        super.putExtras(name)
        return this
    }

    override fun putExtra(name: String?, value: ByteArray?): IntentRequest {
        super.putExtra(name, value)
        return this
    }

    override fun putExtra(name: String?, value: String?): IntentRequest {
        super.putExtra(name, value)
        return this
    }

    override fun putExtra(name: String?, value: Serializable?): IntentRequest {
        super.putExtra(name, value)
        return this
    }

}
