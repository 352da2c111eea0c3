/*
 * Builds a dimmed overlay in code. It holds a white panel with a title bar (text and close button)
 * and a list of five fixed playback speeds. Tapping a row sends two component events through the
 * bound listener, stores the picked speed in rateCurrent, and redraws the list so only that row is
 * highlighted. The listener and player are bound after construction. configurationChanged resizes
 * the panel for orientation, and detaching from the window releases the bound player and clears
 * both references.
 */
package com.ixrazo.baijiayun.videoplayer.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.event.BundlePool
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.bean.Rate
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener
import com.baijiayun.videoplayer.ui.utils.Utils

class HxlRateContainer : FrameLayout {
    lateinit var realContainer: LinearLayout
    lateinit var ivClose: ImageView
    lateinit var rateRecyclerView: RecyclerView
    var bjyVideoPlayer: IBJYVideoPlayer? = null
    var componentEventListener: IComponentEventListener? = null
    /**
     * List order is the display order from top to bottom; click positions index straight into this
     * list.
     */
    val rateList = listOf(
        Rate("2.0x", 2.0f), Rate("1.5x", 1.5f), Rate("1.2x", 1.2f), Rate("1.0x", 1.0f),
        Rate("0.8x", 0.8f)
    )
    /**
     * Starts at 1.0f so the "1.0x" row is highlighted before any choice. It is compared with ==
     * against the list's values in onBindViewHolder.
     */
    var rateCurrent = 1.0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // This view fills its parent, so its background is the dim area around the panel.
        setBackgroundResource(R.color.hxl_99000000)
        realContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.hxl_ffffff)
        }
        val tvTitle = TextView(context).apply {
            // RelativeLayout params are used because the title is placed inside clTitle, centered
            // there.
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            setTextColor(ContextCompat.getColor(context, R.color.hxl_313131))
            textSize = 18f
            text = "请选择合适的倍速"
            typeface = Typeface.DEFAULT_BOLD
        }

        ivClose = ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                Utils.dip2px(context, 40f),
                Utils.dip2px(context, 40f)
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = Utils.dip2px(context, 6f)
            }
            Utils.dip2px(context, 13f).let { padding ->
                setPadding(padding, padding, padding, padding)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(R.mipmap.hxl_ic_live_menu_close)
            // Closing only hides the overlay; rateCurrent is kept and no event is sent.
            setOnClickListener {
                this@HxlRateContainer.visibility = View.GONE
            }
        }

        //标题部分
        val clTitle = RelativeLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Utils.dip2px(context, 60f)
                )
            addView(tvTitle, tvTitle.layoutParams)
            addView(ivClose, ivClose.layoutParams)
        }
        realContainer.addView(clTitle, clTitle.layoutParams)

        //倍速部分
        rateRecyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ColorDrawable(ContextCompat.getColor(context, R.color.hxl_ebebeb))
                    )
                }
            )
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val rateAdapter = RateAdapter()
            rateAdapter.setOnRvItemClickListener(object : OnRvItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // Example: tapping position 1 first sends 1.5f, then a Bundle with type 1 and
                    // ratio "1.5x", and finally sets rateCurrent to 1.5f.
                    notifyComponentEvent(
                        -80008,
                        BundlePool.obtain(rateList[position].rate)
                    )
                    val eventBundle = Bundle().apply {
                        putInt("type", 1)
                        putString("ratio", rateList[position].rateDescription)
                    }
                    notifyComponentEvent(-80024, eventBundle)
                    rateCurrent = rateList[position].rate
                    // A full refresh is needed because both the old and the new selected rows
                    // change colour.
                    rateAdapter.notifyDataSetChanged()
                }
            })
            adapter = rateAdapter
        }
        realContainer.addView(rateRecyclerView, rateRecyclerView.layoutParams)

        addView(
            realContainer,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Pins the panel to the bottom of the overlay; configurationChanged later changes
                // only its size.
                gravity = Gravity.BOTTOM
            })
        // Taps on the dimmed area outside the panel hide the overlay.
        setOnClickListener {
            visibility = View.GONE
        }
        // The empty listener makes the title bar consume taps, so they do not fall through to the
        // overlay's hide listener.
        clTitle.setOnClickListener { }
    }

    /**
     * defStyleRes is accepted but dropped; construction continues through the three-argument
     * constructor.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, defStyleRes: Int
    ) : this(context, attrs, defStyleAttr)

    fun bindComponentEventListener(componentEventListener: IComponentEventListener) {
        this.componentEventListener = componentEventListener
    }

    fun bindBjyVideoPlayer(bjyVideoPlayer: IBJYVideoPlayer) {
        this.bjyVideoPlayer = bjyVideoPlayer
    }

    /**
     * Does nothing until bindComponentEventListener has been called, so rate taps before binding
     * change only the highlight.
     */
    internal fun notifyComponentEvent(code: Int, data: Bundle?) {
        componentEventListener?.onReceiverEvent(code, data)
    }

    /**
     * Landscape gives the panel full height and a fixed width from a dimension resource. Portrait
     * restores full width and content height. The existing params object is modified in place.
     */
    fun configurationChanged(isLand: Boolean) {
        if (isLand) {
            realContainer.layoutParams.apply {
                height = LayoutParams.MATCH_PARENT
                width = resources.getDimensionPixelSize(R.dimen.hxl_main_video_width_land)
            }
        } else {
            realContainer.layoutParams.apply {
                height = LayoutParams.WRAP_CONTENT
                width = LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Once a player is bound, its release is tied to this view leaving the window, so it must not
     * be used after that point.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bjyVideoPlayer?.release()
        bjyVideoPlayer = null
        componentEventListener = null
    }

    inner class RateAdapter : RecyclerView.Adapter<RateAdapter.RateViewHolder>() {
        private var onRvItemClickListener: OnRvItemClickListener? = null

        fun getOnRvItemClickListener(): OnRvItemClickListener? {
            return onRvItemClickListener
        }

        fun setOnRvItemClickListener(onRvItemClickListener: OnRvItemClickListener?) {
            this.onRvItemClickListener = onRvItemClickListener
        }

        override fun onBindViewHolder(holder: RateViewHolder, position: Int) {
            // Each bind captures that row's position. The listener is read at click time, so one
            // set after binding still receives the tap.
            holder.rateTv.setOnClickListener {
                getOnRvItemClickListener()?.onItemClick(it, position)
            }
            // Only the row whose rate equals rateCurrent gets the highlight colour; the others get
            // the normal text colour.
            holder.rateTv.setTextColor(
                ContextCompat.getColor(
                    holder.rateTv.context,
                    if (rateCurrent == rateList[position].rate) R.color.hxl_d44229 else R.color.hxl_313131
                )
            )
            holder.rateTv.text = rateList[position].rateDescription
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder {
            return RateViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.hxl_bjy_pb_bjplayer_item_rate, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return rateList.size
        }

        inner class RateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The inflated item layout must contain this id, or findViewById returns null and the
             * non-null field fails.
             */
            val rateTv: TextView = itemView.findViewById(R.id.bjplayer_layout_rate_btn)
        }
    }

    /*
     * 选择倍速回调
     */
    fun interface OnRvItemClickListener {
        /**
         * Because this is a fun interface, callers can pass a lambda; position indexes rateList.
         */
        fun onItemClick(view: View?, position: Int)
    }
}
