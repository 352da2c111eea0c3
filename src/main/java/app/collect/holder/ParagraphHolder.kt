/*
 * Builds one paragraph row: inflates the paragraph layout without attaching it, appends it to the
 * end of the given LinearLayout with the layout's own params, and shows item.config.lable as its
 * text.
 */
package app.collect.holder

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoParagraphBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item

class ParagraphHolder(rootView: LinearLayout, item: Item) {

    var binding: ItemCollectInfoParagraphBinding

    init {
        val inflater = LayoutInflater.from(rootView.context)

        val itemView = inflater.inflate(R.layout.item_collect_info_paragraph, rootView, false)
        rootView.addView(itemView, itemView.layoutParams)

        binding = ItemCollectInfoParagraphBinding.bind(itemView)

        binding.tvParagraph.text = item.config.lable
    }
}
