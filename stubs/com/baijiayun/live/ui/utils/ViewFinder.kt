// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): finds the
// views of the SDK's layouts, which the app's res provides, by resource name or type (the stand-in
// has no R of its own).
package com.baijiayun.live.ui.utils

import android.view.View
import android.view.ViewGroup

internal fun <T : View> View.findByName(name: String): T? {
    val id = resources.getIdentifier(name, "id", context.packageName)
    return if (id == 0) null else findViewById(id)
}

internal inline fun <reified T : View> View.findFirst(): T? = findFirstOf(this, T::class.java)

@Suppress("UNCHECKED_CAST")
internal fun <T : View> findFirstOf(view: View, type: Class<T>): T? {
    if (type.isInstance(view)) return view as T
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findFirstOf(view.getChildAt(i), type)?.let { return it }
        }
    }
    return null
}
