package com.app.hongxinglin.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a plain list of rows: subclasses create and bind the holders, reading each row with
 * getItem. setData replaces the rows, addData appends a page, release empties the list.
 */
abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val dataList = ArrayList<Any?>()

    /**
     * The row at this position, or null past the end.
     */
    fun getItem(position: Int): Any? = dataList.getOrNull(position)

    override fun getItemCount(): Int = dataList.size

    /**
     * Replaces all rows; null leaves the list empty.
     */
    fun setData(list: List<Any?>?) {
        dataList.clear()
        if (list != null) dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends rows after the current ones.
     */
    fun addData(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Drops all rows, for when the screen goes away.
     */
    fun release() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
