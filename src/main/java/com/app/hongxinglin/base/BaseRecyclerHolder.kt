package com.app.hongxinglin.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a BaseRecyclerAdapter row that fills its views from one row's data.
 */
abstract class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun <D> bindData(data: D)
}
