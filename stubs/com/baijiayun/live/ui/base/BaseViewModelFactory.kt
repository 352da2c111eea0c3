// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): a ViewModel factory from a lambda.
package com.baijiayun.live.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<VM : ViewModel>(private val creator: () -> VM) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}
