/*
 * Adds a buy-curriculum button and two jump-to-end arrows to the inherited playback chat list, and
 * swaps in a custom layout and message adapter. A scroll listener on rvChat passes each scroll
 * delta to doScrollBtnChange, which shows the up arrow while scrolling up and the down arrow while
 * scrolling down. Reaching either end, or tapping an arrow, passes 0 and hides both arrows.
 */
package com.ixrazo.baijiayun.videoplayer.ui.playback.chat

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.playback.adapters.PBMessageAdapter
import com.baijiayun.videoplayer.ui.playback.chat.PBChatFragment
import com.baijiayun.videoplayer.ui.playback.chat.preview.IChatMessageCallback
import com.ixrazo.baijiayun.videoplayer.ui.HxlPBRoomActivity
import com.ixrazo.baijiayun.videoplayer.ui.playback.adapters.HxlPBMessageAdapter

/**
 * 聊天
 */
class HxlPBChatFragment : PBChatFragment() {

    lateinit var tvBuyCurriculum: View

    lateinit var ivChatTop: ImageView

    lateinit var ivChatBottom: ImageView

    /**
     * The layout returned here must contain the three ids looked up in init.
     */
    override fun getContentViewId(): Int {
        return R.layout.hxl_bjy_pb_fragment_pb_chat
    }

    /**
     * The three lateinit views stay unset until this runs, so doScrollBtnChange must not be called
     * before init.
     */
    override fun init(view: View) {
        super.init(view)
        tvBuyCurriculum = view.findViewById(R.id.hxl_tv_buy_curriculum)
        tvBuyCurriculum.setOnClickListener {
            // The type check also rejects a null activity, so under any other host activity the
            // tap does nothing.
            if (activity != null && activity is HxlPBRoomActivity) {
                (activity as HxlPBRoomActivity).showLiveBuyCurriculumFragment()
            }
        }

        ivChatBottom = view.findViewById(R.id.hxl_iv_chat_bottom)
        ivChatBottom.setOnClickListener {
            val adapter = rvChat.adapter!!
            // itemCount - 1 is the newest message; passing 0 afterwards hides both arrows.
            rvChat.smoothScrollToPosition(adapter.itemCount - 1)
            doScrollBtnChange(0)
        }

        ivChatTop = view.findViewById(R.id.hxl_iv_chat_top)
        ivChatTop.setOnClickListener {
            rvChat.smoothScrollToPosition(0)
            doScrollBtnChange(0)
        }

        rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A dy of 0 takes the else branch and reaches doScrollBtnChange with 0, so both
                // arrows are hidden.
                if (dy > 0) {
                    //向下滚动
                    if (!rvChat.canScrollVertically(1)) {
                        //已经滚动到底部
                        doScrollBtnChange(0)
                    } else {
                        doScrollBtnChange(dy)
                    }
                } else {
                    //向上滚动
                    if (!rvChat.canScrollVertically(-1)) {
                        //已经滚动到顶部
                        doScrollBtnChange(0)
                    } else {
                        doScrollBtnChange(dy)
                    }
                }
            }
        })
    }

    /**
     * Example: with 12 messages, dy = -5 shows only the top arrow and dy = 7 shows only the bottom
     * arrow. With 9 messages, or with dy = 0, both stay hidden.
     */
    private fun doScrollBtnChange(dy: Int) {
        ivChatTop.visibility =
            if (dy < 0 && rvChat.adapter!!.itemCount >= 10) View.VISIBLE else View.GONE
        ivChatBottom.visibility =
            if (dy > 0 && rvChat.adapter!!.itemCount >= 10) View.VISIBLE else View.GONE
    }

    //在这里实例化，使得可以自定义adapter
    override fun createMessageAdapter(): PBMessageAdapter {
        // The host activity is cast to IChatMessageCallback, so creating the adapter throws
        // ClassCastException if the activity does not implement it.
        return HxlPBMessageAdapter(requireContext(), activity as IChatMessageCallback)
    }
}
