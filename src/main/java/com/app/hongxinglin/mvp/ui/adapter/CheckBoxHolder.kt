/*
 * Builds one checkbox-group form row for a collection item inside a given LinearLayout and keeps
 * the item's submitted value in step with the user's choices. The constructor inflates and
 * attaches the row, tags it with the item's config key and index, and seeds each option's checked
 * state from submitValue. It then registers a listener. On each change, submitValue and
 * submitLable are rebuilt from the group's checked indexes.
 */
package com.app.hongxinglin.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.hide
import app.util.show
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoCheckboxBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import com.jess.arms.utils.LogUtils
class CheckBoxHolder(rootView: LinearLayout, item: CollectionDetail.Item, index: Int) {
    lateinit var viewBinding: ItemCollectInfoCheckboxBinding
        private set

    init {
        val view =
            LayoutInflater.from(rootView.context).inflate(
                R.layout.item_collect_info_checkbox,
                rootView,
                false
            )
        // The row carries the config key as its plain tag and the index under R.id.view_id, so
        // either can be read back from the view.
        view.tag = item.config.key
        view.setTag(R.id.view_id, index)
        // Inflation used attachToRoot false, so the view is added here with the layout params
        // inflate produced from the parent.
        rootView.addView(view, view.layoutParams)
        viewBinding = ItemCollectInfoCheckboxBinding.bind(view)
        if (item.isRequired) {
            viewBinding.layTitle.txtRequire.show()
        } else {
            viewBinding.layTitle.txtRequire.hide()
        }
        viewBinding.layTitle.txtTitle.text = item.title
        viewBinding.checkGroup.optionWrapper =
            OptionWrapper(false).apply {
                // A null options list leaves the group without options. An option starts checked
                // when its key is one of submitValue's comma-separated keys, and none are checked
                // when submitValue is null.
                options = item.config.options?.map {
                    CheckOption(
                        it.lable,
                        item.submitValue?.split(",")?.contains(it.key) ?: false,
                        it.imageUrl,
                        1,
                        it.imageUrl.isNullOrEmpty().not()
                    )
                }
            }
        viewBinding.checkGroup.setOnChangeListener { v: View, position: Int, extra: Int ->
            onCheckChanged(item, viewBinding, v, position, extra)
        }
        // Hidden rows are still built, attached and wired, so the item's submitValue is kept as it
        // was seeded.
        if (item.config.isHide == true) {
            view.hide()
        } else {
            view.show()
        }
    }


    private companion object {

        private fun onCheckChanged(
            item: CollectionDetail.Item,
            viewBinding: ItemCollectInfoCheckboxBinding,
            view: View,
            position: Int,
            extra: Int,
        ) {
            // Values are rebuilt from scratch on every change. For example, checked indexes 0 and
            // 2 with keys "a" and "c" give "a,c". When options is null, each key is null and is
            // written as "null".
            item.submitValue = viewBinding.checkGroup.checkedIndex.map { item.config.options?.get(it)?.key }.joinToString(",")

            // Labels follow the same index order as the keys. An option with a non-empty image URL
            // adds its label, a space and the URL.
            item.submitLable = viewBinding.checkGroup.checkedIndex.joinToString(separator = ",") {
                if (item.config.options?.get(it)?.imageUrl.isNullOrEmpty()) {
                    item.config.options?.get(it)?.lable.toString()
                } else {
                    item.config.options?.get(it)?.lable.toString() + ' ' + item.config.options?.get(it)?.imageUrl.toString()
                }
            }
            
            LogUtils.debugInfo("CollectAdapter", item.submitValue)
        }
    }
}
