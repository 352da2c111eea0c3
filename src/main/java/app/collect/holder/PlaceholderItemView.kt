/*
 * Inflates a placeholder layout into the given LinearLayout, with no binding or data.
 */
package app.collect.holder

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.hongxinglin.R

class PlaceholderItemView(rootView: LinearLayout) {

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_placeholder, rootView, false)
        rootView.addView(holder, holder.layoutParams)
    }
}
