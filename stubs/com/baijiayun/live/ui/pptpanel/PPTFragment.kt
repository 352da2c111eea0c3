// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the courseware panel.
package com.baijiayun.live.ui.pptpanel

import androidx.lifecycle.Observer
import com.baijiayun.live.ui.base.BasePadFragment

abstract class PPTFragment : BasePadFragment() {
    open val logTag = "PPTFragment"

    private val navigateToMainObserver = Observer<Boolean> { if (it == true) initSuccess() }

    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observe(viewLifecycleOwner, navigateToMainObserver)
    }

    open fun initSuccess() {}
}
