// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the view helper of its dialogs (`$`.id(..)).
package com.baijiayun.live.ui.utils

import android.view.View

class QueryPlus(private val root: () -> View?) {
    private var current: View? = null

    fun id(id: Int): QueryPlus {
        current = root()?.findViewById(id)
        return this
    }

    fun view(): View? = current

    fun clicked(listener: (View) -> Unit): QueryPlus {
        current?.setOnClickListener { listener(it) }
        return this
    }

    fun visible(): QueryPlus {
        current?.visibility = View.VISIBLE
        return this
    }

    fun gone(): QueryPlus {
        current?.visibility = View.GONE
        return this
    }
}
