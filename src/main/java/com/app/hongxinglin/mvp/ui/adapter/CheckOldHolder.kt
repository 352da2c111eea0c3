/*
 * Builds a tag-style selection row for a collection item in a given LinearLayout, with text tags
 * in a flow layout. The constructor inflates and attaches the row and marks preselected tags from
 * submitValue. A "radio" subtype limits selection to one tag. Each selection change rewrites the
 * item's submitValue and submitLable from the selected positions.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.hide
import app.util.show
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckOldBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item.Config.Option
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class CheckOldHolder(rootView: LinearLayout, item: CollectionDetail.Item) {
    lateinit var viewBinding: ItemCollectInfoCheckOldBinding
        private set

    init {
        val view =
            LayoutInflater.from(rootView.context)
                .inflate(R.layout.item_collect_info_check_old, rootView, false)
        rootView.addView(view, view.layoutParams)
        viewBinding = ItemCollectInfoCheckOldBinding.bind(view)
        if (item.isRequired) {
            viewBinding.layTitle.txtRequire.show()
        } else {
            viewBinding.layTitle.txtRequire.hide()
        }
        viewBinding.layTitle.txtTitle.text = item.title
        val options = item.config.options
        val adapter = OptionAdapter(viewBinding, options)
        val selectedMap = HashSet<Int>()
        // Preselects the indexes of options whose key, as a string, is one of submitValue's
        // comma-separated parts. A null submitValue or options list selects nothing.
        item.config.options?.forEachIndexed { index, option ->
            if (item.submitValue?.split(",")?.contains(option.key.toString()) == true) {
                selectedMap.add(index)
            }
        }
        adapter.setSelectedList(selectedMap)
        viewBinding.tagFlowLayout.adapter = adapter
        // Any subtype other than "radio" passes -1, which the flow layout takes as no selection
        // limit.
        viewBinding.tagFlowLayout.setMaxSelectCount(if ("radio" == item.config.subtype) 1 else -1)
        viewBinding.tagFlowLayout.setOnSelectListener {
            onSelectChanged(item, it)
        }
    }

    private class OptionAdapter(
        private val binding: ItemCollectInfoCheckOldBinding,
        list: List<Option>?,
    ) :
        TagAdapter<Option>(list) {

        /**
         * Each tag is a new TextView inflated against the flow layout without attaching, showing
         * only the option label.
         */
        override fun getView(parent: FlowLayout, position: Int, option: Option): View {
            val tv = LayoutInflater.from(binding.tagFlowLayout.context)
                .inflate(
                    R.layout.item_collect_info_check_old_text,
                    binding.tagFlowLayout,
                    false
                ) as TextView
            tv.text = option.lable
            return tv
        }
    }

    private companion object {
        /**
         * The set holds the selected positions, and the output follows its iteration order. For
         * example, {1} with key "b" and label "B" gives "b" and "B". An empty set gives empty
         * strings.
         */
        private fun onSelectChanged(item: CollectionDetail.Item, set: Set<Int>) {
            val result =
                set.joinToString(separator = ",") {
                    item.config.options?.get(it)?.key.toString()
                }
            item.submitValue = result
            item.submitLable = set.joinToString(separator = ",") {
                item.config.options?.get(it)?.lable.toString()
            }
        }
    }
}
