/*
 * Renders a single-choice question into the form and writes the user's choice back into the shared
 * Item. The constructor inflates and appends the row, checks the option that matches the saved
 * answer, and hooks the group's change listener, whose second value is used as the option index.
 * On a change, the companion handler updates submitValue, submitLable and config.showPosition,
 * then posts item.config on the event bus so related rows can react.
 */
package app.collect.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoRadioBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import app.util.ViewUtils
import org.simple.eventbus.EventBus

class RadioHolder(rootView: LinearLayout, item: Item, id: Int) {

    var binding: ItemCollectInfoRadioBinding

    init {
        val inflater = LayoutInflater.from(rootView.context)

        val itemView = inflater.inflate(R.layout.item_collect_info_radio, rootView, false)
        // The item's key as the plain tag and the caller's id under R.id.rootView let both be read
        // back from the row view itself.
        itemView.tag = item.config.key
        itemView.setTag(R.id.rootView, id)
        rootView.addView(itemView, itemView.layoutParams)

        binding = ItemCollectInfoRadioBinding.bind(itemView)

        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }

        binding.layTitle.txtTitle.text = item.title

        val wrapper = OptionWrapper(true)
        // An option starts checked only when its key equals the saved submitValue exactly; with no
        // saved value, no option is checked.
        wrapper.options = item.config.options?.asSequence()?.map {
            CheckOption(
                    it.lable,
                    it.key == item.submitValue,
                    it.imageUrl,
                    1,
                    !it.imageUrl.isNullOrEmpty()
            )
        }?.toList()
        binding.checkGroup.optionWrapper = wrapper

        binding.checkGroup.setOnChangeListener { view, groupOption, checkedIndex ->
            onRadioChanged(item, view, groupOption, checkedIndex)
        }

        if (item.config.isHide == true) {
            ViewUtils.hide(itemView)
        } else {
            ViewUtils.show(itemView)
        }
    }

    companion object {
        private fun onRadioChanged(item: Item, view: View, optionIndex: Int, checkedIndex: Int) {
            item.submitValue = item.config.options?.get(optionIndex)?.key

            val imageUrl = item.config.options?.get(optionIndex)?.imageUrl
            // With an image, the label and URL are joined by a space, so label "Red" and URL "u"
            // give "Red u".
            item.submitLable = if (imageUrl.isNullOrEmpty()) {
                item.config.options?.get(optionIndex)?.lable
            } else {
                "${item.config.options?.get(optionIndex)?.lable} ${item.config.options?.get(optionIndex)?.imageUrl}"
            }

            // showPosition is set before posting, so subscribers already see the newly chosen
            // index.
            item.config.showPosition = optionIndex

            //关联展示隐藏流程
            EventBus.getDefault().post(item.config, "collect_info_relates")
        }
    }
}
