// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): a dialog of the room screen: inflates
// getLayoutId(), then init(savedInstanceState, arguments).
package com.baijiayun.live.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.baijiayun.live.ui.utils.QueryPlus

abstract class BaseDialogFragment : DialogFragment() {

    @Suppress("PropertyName")
    val `$`: QueryPlus = QueryPlus { view }

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(savedInstanceState, arguments)
    }

    open fun init(savedInstanceState: Bundle?, args: Bundle?) {}
}
