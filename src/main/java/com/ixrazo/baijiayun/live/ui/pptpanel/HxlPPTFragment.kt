/*
 * Shows the PPT window with this module's pad layout and leaves all behaviour to PPTFragment; its
 * overrides only call the base methods.
 */
package com.ixrazo.baijiayun.live.ui.pptpanel

import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.pptpanel.PPTFragment

/**
 * ppt窗口
 */
class HxlPPTFragment : PPTFragment() {
    override val logTag = "HxlPPTFragment"

    /**
     * The layout must still contain the view IDs that PPTFragment looks up.
     */
    override fun getLayoutId() = R.layout.hxl_fragment_pad_ppt

    override fun initSuccess() {
        super.initSuccess()

    }

    override fun observeActions() {
        super.observeActions()
    }

    companion object {
        fun newInstance(): HxlPPTFragment {
            return HxlPPTFragment()
        }
    }

}
