/*
 * A view-less fragment, added at most once per activity under the tag "RequestFragment", that
 * starts activities for results. Each result is handed to the listener stored under its request
 * code. Every IntentRequest made for the same activity shares one instance and one listener map. A
 * code therefore has at most one pending listener at a time.
 */
package com.app.hongxinglin.util

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class IntentRequestFragment : Fragment() {

    companion object {
        fun getOrCreate(context: FragmentActivity): IntentRequestFragment {
            val existing = context.supportFragmentManager.findFragmentByTag("RequestFragment") as? IntentRequestFragment
            val requestFragment = if (existing == null) {
                val fragment = IntentRequestFragment()
                context.supportFragmentManager.beginTransaction().add(fragment, "RequestFragment")
                    .commitAllowingStateLoss()
                // Runs the add now, so a later getOrCreate finds this fragment and startRequest
                // calls an attached fragment.
                context.supportFragmentManager.executePendingTransactions()
                fragment
            } else {
                existing
            }
            return requestFragment
        }
    }

    /**
     * Keyed by request code and held only in memory.
     */
    private val listeners = HashMap<Int, (Int, Intent?) -> Unit>()

    fun startRequest(requestCode: Int, intent: Intent, listener: (Int, Intent?) -> Unit) {
        // The listener is stored before the activity starts, so the result can find it.
        listeners[requestCode] = listener
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Each listener is removed and then fires once. Results for unknown codes are ignored.
            if (listeners[requestCode] != null) {
                val listener = listeners.remove(requestCode)
                listener?.invoke(resultCode, data)
            }
        } catch (e: NullPointerException) {
            throw e
        }
    }
}
