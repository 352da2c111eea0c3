/*
 * Shows a pop-up list of the video's supported definitions over the player and passes the user's
 * choice on to other components. When a player status event reports initialization, it stores the
 * supported definitions from the state getter, refreshes the adapter and sends the current
 * definition label as event -80024. Component events, custom events and taps hide or toggle the
 * list layout, and an orientation event moves its bottom margin. The adapter reads
 * definitionItemList directly, so that list and notifyDataSetChanged must change together. The
 * handlers use the lateinit views and adapter that onInitView assigns, so they depend on it having
 * run first.
 */
package com.ixrazo.baijiayun.videoplayer.ui.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.constant.VideoDefinition
import com.baijiayun.videoplayer.bean.BJYVideoInfo
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.component.BaseComponent
import com.baijiayun.videoplayer.ui.listener.OnTouchGestureListener
import com.baijiayun.videoplayer.ui.utils.Utils

import java.io.Serializable

class HxlMenuComponent(context: Context?) : BaseComponent(context), OnTouchGestureListener {
    lateinit var recyclerView: RecyclerView
    lateinit var definitionAdapter: DefinitionAdapter
    lateinit var recyclerLayout: RelativeLayout
    /**
     * Starts empty, so the adapter shows no rows until initialization supplies definitions. The
     * list is replaced as a whole and never mutated.
     */
    var definitionItemList: List<VideoDefinition> = arrayListOf()

    override fun setKey() {
        // Must equal "menu_component", the key the manager registers this component under.
        key = "menu_component"
    }

    @RequiresApi(api = 19)
    override fun onComponentEvent(eventCode: Int, bundle: Bundle?) {
        super.onComponentEvent(eventCode, bundle)
        when (eventCode) {
            // menu toggle request
            -80023 -> {
                if (bundle == null) {
                    return
                }
                // A missing toggle value reads as -1 and leaves visibility unchanged. -80027
                // always hides the list, while -80026 flips it between GONE and VISIBLE.
                when (bundle.getInt("req_toggle_menu", -1)) {
                    -80027 -> recyclerLayout.visibility = View.GONE
                    -80026 -> recyclerLayout.visibility =
                        if (recyclerLayout.visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }
            -80034 -> {
                // -80034 hides the list whatever its current state.
                recyclerLayout.setVisibility(View.GONE)
            }
        }
    }

    override fun onCustomEvent(eventCode: Int, bundle: Bundle?) {
        super.onCustomEvent(eventCode, bundle)
        when (eventCode) {
            -80016 -> doSingleTapUp()
            // orientation change, carries the landscape flag
            -80006 -> {
                if (bundle == null) {
                    return
                }
                // Stores the landscape flag in the inherited isLandscape field before it is used
                // to choose the margin.
                isLandscape = bundle.getBoolean("bool_data")
                val layoutParams: FrameLayout.LayoutParams = recyclerLayout.layoutParams as FrameLayout.LayoutParams
                // The bottom margin is 70dp in landscape and 40dp in portrait. The existing params
                // object is changed in place.
                layoutParams.bottomMargin = Utils.dip2px(context, if (isLandscape) 70f else 40f)
            }
        }
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        super.onPlayerEvent(eventCode, bundle)
        // Only event -99031, whose bundle carries a PlayerStatus, is handled here. Within it, only
        // STATE_INITIALIZED leads to any action.
        if (eventCode == -99031) {
            if (bundle == null) {
                return
            }
            val playerStatus: PlayerStatus? = bundle.getSerializable("serializable_data") as PlayerStatus?
            if (playerStatus === PlayerStatus.STATE_INITIALIZED) {
                val videoInfo: BJYVideoInfo? = stateGetter.getVideoInfo()
                if (videoInfo != null) {
                    val definitionList: List<VideoDefinition?>? = videoInfo.getSupportedDefinitionList()
                    if (definitionList != null && definitionList.isNotEmpty()) {
                        definitionItemList = videoInfo.getSupportedDefinitionList()!!
                        // Type 0 together with the human-readable label of the currently playing
                        // definition is broadcast to other components.
                        val definitionBundle = Bundle()
                        definitionBundle.putInt("type", 0)
                        definitionBundle.putString("definition", Utils.getDefinitionInString(context, videoInfo.getDefinition()))
                        notifyComponentEvent(-80024, definitionBundle)
                        definitionAdapter.notifyDataSetChanged()
                        // Returning here skips the fallback below once a non-empty list has been
                        // applied.
                        return
                    }
                }
                // The fallback runs when there is no video info or the definition list is null or
                // empty. For example, a video with an empty list sends a null label and leaves
                // definitionItemList and the adapter as they were.
                val definitionBundle = Bundle()
                definitionBundle.putInt("type", 0)
                definitionBundle.putString("definition", null)
                notifyComponentEvent(-80024, definitionBundle)
            }
        }
    }

    override fun onInitView() {
        initAdapter()
        // initAdapter has run by this point, so definitionAdapter exists before setAdapter below.
        recyclerView = findViewById<View>(R.id.rv_bjplayer) as RecyclerView
        recyclerLayout = findViewById<View>(R.id.bjplayer_rv_ll) as RelativeLayout
        // The list starts hidden and is shown only through the -80026 toggle.
        recyclerLayout.setVisibility(View.GONE)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(definitionAdapter)
    }

    private fun doSingleTapUp() {
        // A tap can only close the list and never opens it.
        if (recyclerLayout.getVisibility() == View.VISIBLE) {
            recyclerLayout.setVisibility(View.GONE)
        }
    }

    private fun initAdapter() {
        definitionAdapter = DefinitionAdapter(context)
        definitionAdapter.setRvItemClickListener(object : OnRvItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The chosen VideoDefinition is sent as -80009 first. The new label follows as
                // -80024, and then the list closes.
                notifyComponentEvent(-80009, BundlePool.obtain(definitionItemList[position] as Serializable))
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putString("definition", Utils.getDefinitionInString(getContext(), definitionItemList[position]))
                notifyComponentEvent(-80024, bundle)
                recyclerLayout.setVisibility(View.GONE)
            }
        })
    }

    override fun onCreateComponentView(context: Context): View {
        return View.inflate(context, R.layout.hxl_bjy_pb_layout_menu_component, null)
    }

    /**
     * Of the gesture callbacks, only single tap acts; down, end, scroll and double tap do nothing.
     */
    override fun onDown(event: MotionEvent) {}

    override fun onEndGesture() {}

    override fun onScroll(downEvent: MotionEvent, currentEvent: MotionEvent, x: Float, y: Float) {}

    override fun onSingleTapUp(event: MotionEvent) {
        doSingleTapUp()
    }

    override fun onDoubleTap(event: MotionEvent) {}

    interface OnRvItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Declared inner so it can read the outer component's definitionItemList directly.
     */
    inner class DefinitionAdapter(var context: Context) : RecyclerView.Adapter<DefinitionAdapter.DefinitionViewHolder>() {
        private var onRvItemClickListener: OnRvItemClickListener? = null

        fun setRvItemClickListener(onRvItemClickListener: OnRvItemClickListener?) {
            this.onRvItemClickListener = onRvItemClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefinitionViewHolder {
            return DefinitionViewHolder(LayoutInflater.from(context).inflate(R.layout.hxl_item_bjy_pb_player_item_center_definition, parent, false))
        }

        override fun onBindViewHolder(holder: DefinitionViewHolder, page: Int) {
            // The click listener is replaced on every bind and captures that bind's position. A
            // click on the row bound at position 2 reports position 2, which the item click
            // handler uses to index definitionItemList.
            holder.tvDefinition.setOnClickListener(View.OnClickListener { v -> onRvItemClickListener?.onItemClick(v, page) })
            holder.itemView.setTag(page)
            // Formats the label with the outer component's context rather than the adapter's own
            // context field.
            holder.tvDefinition.setText(Utils.getDefinitionInString(this@HxlMenuComponent.context, definitionItemList[page]))
        }

        override fun getItemCount(): Int {
            return definitionItemList.size
        }

        inner class DefinitionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvDefinition: TextView

            init {
                tvDefinition = itemView.findViewById<View>(R.id.tv_bjplayer_item_center_definition) as TextView
            }
        }
    }
}
