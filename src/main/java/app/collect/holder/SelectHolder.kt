/*
 * Renders a drop-down style question that opens a one-column wheel picker over the option labels.
 * The row shows the saved submitLable, or config.defaultTips while nothing is chosen. Picking a
 * row writes the option's key to submitValue and its label to both submitLable and the row text.
 */
package app.collect.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoSelectBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item
import app.util.ViewUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class SelectHolder(rootView: LinearLayout, item: Item) {

    var binding: ItemCollectInfoSelectBinding

    init {
        val inflater = LayoutInflater.from(rootView.context)

        val itemView = inflater.inflate(R.layout.item_collect_info_select, rootView, false)
        rootView.addView(itemView, itemView.layoutParams)

        binding = ItemCollectInfoSelectBinding.bind(itemView)

        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }

        binding.layTitle.txtTitle.text = item.title
        binding.txtSelect.text = item.submitLable ?: item.config.defaultTips

        binding.txtSelect.setOnClickListener { onSelectClicked(item, rootView, binding, it) }
    }

    companion object {
        private fun onSelectClicked(item: Item, rootView: LinearLayout, binding: ItemCollectInfoSelectBinding, view: View) {
            ViewUtils.hideSoftInput(view)

            // Labels are rebuilt on each click from the same option list, so a picker index maps
            // straight back to item.config.options.
            val options = item.config.options?.asSequence()?.map { it.lable }?.toList()

            val picker = OptionsPickerBuilder(rootView.context) { p1, p2, p3, v -> onOptionSelected(item, binding, options, p1, p2, p3, v) }
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build<String>()
            picker.setPicker(options)
            picker.show()
        }

        private fun onOptionSelected(item: Item, binding: ItemCollectInfoSelectBinding, options: List<String?>?, options1: Int, option2: Int, options3: Int, v: View?) {
            // Only the first column index is used because the picker gets a single list; index 2
            // picks the third option's key and label.
            item.submitValue = item.config.options?.get(options1)?.key
            binding.txtSelect.text = options?.get(options1)
            item.submitLable = options?.get(options1)
        }
    }
}
