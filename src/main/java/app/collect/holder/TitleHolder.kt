/*
 * Builds one title row: inflates the title layout without attaching it, appends it to the end of
 * the given LinearLayout with the layout's own params, and shows item.config.lable as its text.
 */
package app.collect.holder

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoTitleBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item

class TitleHolder(rootView: LinearLayout, item: Item) {

    var binding: ItemCollectInfoTitleBinding

    init {
        val inflater = LayoutInflater.from(rootView.context)

        val itemView = inflater.inflate(R.layout.item_collect_info_title, rootView, false)
        rootView.addView(itemView, itemView.layoutParams)

        binding = ItemCollectInfoTitleBinding.bind(itemView)

        binding.tvTitle.text = item.config.lable
    }
}
