/*
 * Customises the base chat pad by swapping in its own layout, adapter and input background, hiding
 * the private-chat button, the send-back button and the sticky container, and adding a buy button
 * plus jump-to-top and jump-to-bottom arrows. A scroll listener on the inherited recyclerView
 * passes the signed dy to doScrollBtnChange, which shows at most one arrow, the one for the
 * direction of travel. Each arrow's click handler scrolls the list and then hides both arrows. The
 * arrows are looked up in init, so doScrollBtnChange depends on init having run first.
 */
package com.ixrazo.baijiayun.live.ui.chat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.chat.ChatPadFragment
import com.ixrazo.baijiayun.live.ui.utils.gone

class HxlChatPadFragment : ChatPadFragment() {

    private lateinit var ivChatTop: ImageView
    private lateinit var ivChatBottom: ImageView
    private lateinit var tvBuyCurriculum: View

    override fun getLayoutId(): Int = R.layout.hxl_fragment_pad_chat_list

    override fun init(view: View) {
        super.init(view)
        tvBuyCurriculum = view.findViewById<View>(R.id.hxl_tv_buy_curriculum)
        tvBuyCurriculum.setOnClickListener {
            // Only sets the flag on the shared live view model; whoever observes
            // showLiveBuyCurriculum decides what appears.
            routerViewModel.hxlLiveViewModel.showLiveBuyCurriculum.value = true
        }
        ivChatBottom = view.findViewById<ImageView>(R.id.hxl_iv_chat_bottom).apply {
            setOnClickListener {
                // This is the last adapter position; with 25 messages it scrolls to index 24.
                var pos = recyclerView.adapter!!.itemCount - 1
                recyclerView.smoothScrollToPosition(pos)
                // Passing 0 hides both arrows, because neither dy < 0 nor dy > 0 holds.
                doScrollBtnChange(0)
            }
        }
        ivChatTop = view.findViewById<ImageView>(R.id.hxl_iv_chat_top).apply {
            setOnClickListener {
                recyclerView.smoothScrollToPosition(0)
                doScrollBtnChange(0)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the list moved toward its end. Reaching either edge passes 0
                // instead of dy, so both arrows are hidden there.
                if (dy > 0) {
                    //下划
                    if (!recyclerView.canScrollVertically(1)) {
                        //已经到达底部，隐藏两个view
                        doScrollBtnChange(0)
                    } else {
                        doScrollBtnChange(dy)
                    }
                } else {
                    //上划
                    if (!recyclerView.canScrollVertically(-1)) {
                        //已经到达顶部，隐藏两个view
                        doScrollBtnChange(0)
                    } else {
                        doScrollBtnChange(dy)
                    }
                }
            }
        })
    }

    override fun getInputBG(): Drawable {
        super.getInputBG()
        return resources.getDrawable(R.drawable.hxl_shp_solffffff_str1313131_c15)
    }

    private fun doScrollBtnChange(dy: Int) {
        // Arrows appear only once the list holds at least 10 items. For example, dy = -12 with 9
        // items keeps both arrows hidden, while with 10 items only the top arrow shows.
        ivChatTop.visibility = if (dy < 0 && recyclerView.adapter!!.itemCount >= 10) View.VISIBLE else View.GONE
        ivChatBottom.visibility = if (dy > 0 && recyclerView.adapter!!.itemCount >= 10) View.VISIBLE else View.GONE
    }

    override fun initSuccess() {
        // This is called before super.initSuccess(), so the flag is already set while the base
        // class finishes its setup.
        setNeedScroll(true)
        super.initSuccess()
        view!!.findViewById<View>(R.id.chat_private_start).gone()
        view!!.findViewById<View>(R.id.send_message_btn_back).gone()
    }

    override fun setChatSticky() {
        super.setChatSticky()
        // The base sticky setup still runs, and only its container is hidden afterwards.
        stickyContainer.gone()

    }

    override fun setRecycleAdapter() {
        recyclerView.adapter = HxlChatAdapter(chatViewModel)
    }

    companion object {
        fun newInstance(): HxlChatPadFragment {
            return HxlChatPadFragment()
        }
    }
}
