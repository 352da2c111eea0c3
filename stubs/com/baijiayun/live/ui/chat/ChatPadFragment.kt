// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the chat panel: its message list
// (the layout's RecyclerView) and sticky messages.
package com.baijiayun.live.ui.chat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.base.BaseViewModelFactory
import com.baijiayun.live.ui.utils.findByName
import com.baijiayun.live.ui.utils.findFirst

abstract class ChatPadFragment : BasePadFragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var stickyContainer: View
    private var needScroll = false

    val chatViewModel: ChatViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory { ChatViewModel(routerViewModel) })[ChatViewModel::class.java]
    }

    private val navigateToMainObserver = Observer<Boolean> { if (it == true) initSuccess() }

    override fun init(view: View) {
        recyclerView = view.findFirst() ?: RecyclerView(view.context)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        stickyContainer = view.findByName("chat_sticky_container") ?: FrameLayout(view.context)
    }

    override fun observeActions() {
        routerViewModel.actionNavigateToMain.observe(viewLifecycleOwner, navigateToMainObserver)
    }

    open fun initSuccess() {
        setRecycleAdapter()
        setChatSticky()
        if (needScroll) {
            recyclerView.adapter?.let { if (it.itemCount > 0) recyclerView.scrollToPosition(it.itemCount - 1) }
        }
    }

    fun setNeedScroll(needScroll: Boolean) {
        this.needScroll = needScroll
    }

    open fun setChatSticky() {}

    open fun setRecycleAdapter() {}

    open fun getInputBG(): Drawable? = null
}
