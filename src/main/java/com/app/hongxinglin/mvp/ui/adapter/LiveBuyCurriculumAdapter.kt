/*
 * Shows live-room course cards in a RecyclerView and opens the course detail when a card is
 * tapped. onCreateViewHolder inflates each card, and onBindViewHolder hands the list item to the
 * inner holder, which fills in the cover, name, price and signed-up state. The holder is inner so
 * its click intent can read curriculumCode, which the owner sets and which defaults to empty.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.ImageLoader2
import com.app.hongxinglin.R
import com.app.hongxinglin.base.BaseRecyclerAdapter
import com.app.hongxinglin.base.BaseRecyclerHolder
import com.app.hongxinglin.databinding.ItemBuyCurriculumLiveBinding
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData
import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity
import com.jess.arms.utils.ArmsUtils

class LiveBuyCurriculumAdapter : BaseRecyclerAdapter<LiveBuyCurriculumAdapter.BuyCurriculumHolder>() {

    var curriculumCode : String = ""

    override fun onBindViewHolder(holder: BuyCurriculumHolder, i: Int) {
        // A null item leaves the holder unbound.
        val data = getItem(i) as LiveCurriculumData?
        if(null != data){
            holder.bindData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BuyCurriculumHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_buy_curriculum_live, parent, false)
        return BuyCurriculumHolder(itemView)
    }


    inner class BuyCurriculumHolder(itemView : View) : BaseRecyclerHolder(itemView) {
        private val binding : ItemBuyCurriculumLiveBinding = ItemBuyCurriculumLiveBinding.bind(itemView)
        override fun <D> bindData(data: D) {
            val dataItem = data as LiveCurriculumData
            ImageLoader2.loadImage(binding.ivCurriculum.context, dataItem.curriculumCover, binding.ivCurriculum)
            binding.tvCurriculumName.text = dataItem.curriculumName
            // A price of zero or less shows the free label instead of a currency amount. An isBuy
            // of 1 selects the gray signed-up look, and any other value selects the buy look.
            binding.tvPrice.text = if(dataItem.sellPrice > 0) "￥${dataItem.sellPrice}" else "免费"
            binding.tvBuy.text = if(dataItem.isBuy == 1) "已报名" else "去抢购"
            binding.tvBuy.setBackgroundResource(if(dataItem.isBuy == 1) R.drawable.bg_gray_radius else R.drawable.colorful_shape)
            binding.tvBuy.setTextColor(ContextCompat.getColor(binding.tvBuy.context, if(dataItem.isBuy == 1) R.color.warmGrey else R.color.textColor))
            // The listener is replaced on every bind, so it always captures the item currently
            // shown.
            itemView.setOnClickListener {
                ArmsUtils.startActivity(Intent(binding.tvBuy.context, ColumnDetailActivity::class.java).also { that ->
                    that.putExtra("id", dataItem.curriculumCode)
                    that.putExtra("isFromLive", true)
                    that.putExtra("liveBroadcastGoodsId", dataItem.liveBroadcastGoodsId)
                    that.putExtra("liveCurriculumCode", curriculumCode)
                }).run {
                    val activity = itemView.context
                    if(activity is Activity && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                        activity.onBackPressed()
                        activity.onBackPressed()
                    }
                }
            }
        }



    }
}
