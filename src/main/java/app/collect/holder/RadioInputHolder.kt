/*
 * Renders a single-choice question whose options may carry a text field, and keeps the answer in
 * the shared Item. A saved answer is the option key, optionally followed by "+" and typed text;
 * the constructor splits that back into item.tempInput and checks the matching option. One
 * RadioInputTextWatcher per holder copies typed text into tempInput and is moved between fields:
 * attached to the restored field after the first layout, then detached from the old field and
 * attached to the new one on each change.
 */
package app.collect.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoRadioInputBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item
import com.app.hongxinglin.view.checkgroup.CheckBox
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper
import app.util.ViewUtils

class RadioInputHolder(rootView: LinearLayout, item: Item) {

    var binding: ItemCollectInfoRadioInputBinding

    val textWatcher = RadioInputTextWatcher(item)

    init {
        val inflater = LayoutInflater.from(rootView.context)

        val itemView = inflater.inflate(R.layout.item_collect_info_radio_input, rootView, false)
        rootView.addView(itemView, itemView.layoutParams)

        binding = ItemCollectInfoRadioInputBinding.bind(itemView)

        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }

        // Keeps only the text after the first "+": "a+hello" gives "hello", a bare "a" gives "",
        // and a null value stays null.
        item.tempInput = item.submitValue?.substringAfter("+", "")

        binding.layTitle.txtTitle.text = item.title

        val wrapper = OptionWrapper(true)
        wrapper.options = item.config.options?.asSequence()?.map {
            // The bare key, or the key with typed text after a "+".
            val isChecked = matchesKey(item.submitValue, it.key)

            val isRequired = it.isRequired == true

            // Only a checked option whose isRequired is true receives the restored text.
            CheckOption(
                    it.lable,
                    isChecked,
                    if (isChecked && isRequired) item.tempInput else null,
                    2,
                    isChecked && isRequired
            )
        }?.toList()
        binding.checkGroup.optionWrapper = wrapper

        // The field shown for a restored answer needs the watcher as well. The rows exist only
        // once the group has been laid out.
        val checkedIndex = item.config.options?.indexOfFirst {
            it.isRequired == true && matchesKey(item.submitValue, it.key)
        } ?: -1
        if (checkedIndex >= 0) {
            binding.checkGroup.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so the watcher is attached once, on the first layout only;
                    // later layouts would otherwise add it again.
                    v.removeOnLayoutChangeListener(this)
                    val shownEdit = (binding.checkGroup.getChildAt(checkedIndex) as? CheckBox)?.extView as? EditText
                    shownEdit?.addTextChangedListener(textWatcher)
                }
            })
        }

        binding.checkGroup.setOnChangeListener { view, radioId, index ->
            onRadioInputChanged(binding, this, item, view, radioId, index)
        }
    }

    companion object {
        /**
         * Matches the bare key or the key followed by "+", so key "a" matches "a" and "a+x" but
         * not "ab".
         */
        private fun matchesKey(submitValue: String?, key: String): Boolean =
                submitValue == key || submitValue?.startsWith("$key+") == true

        private fun onRadioInputChanged(
                binding: ItemCollectInfoRadioInputBinding,
                holder: RadioInputHolder,
                item: Item,
                view: View,
                radioId: Int,
                index: Int
        ) {
            //取消上一个选中项的输入框
            if (index >= 0) {
                // index is treated as the previously checked row; a negative value skips this
                // step, and the watcher is detached so text in the hidden field no longer reaches
                // tempInput.
                val checkBox = binding.checkGroup.getChildAt(index) as CheckBox
                val editView = checkBox.extView as EditText
                editView.removeTextChangedListener(holder.textWatcher)
                editView.clearFocus()
                ViewUtils.hide(editView)
            }

            item.submitLable = item.config.options?.get(radioId)?.lable
            // Only the bare key is stored here; any typed text stays in tempInput.
            item.submitValue = item.config.options?.get(radioId)?.key

            val newBox = view as CheckBox
            val editView = newBox.extView as EditText
            // tempInput restarts from the text the newly checked field already holds, replacing
            // the previous option's input.
            item.tempInput = editView.text.toString()

            val isRequired = item.config.options?.get(radioId)?.isRequired == true
            // Only an option whose isRequired is true shows its field and gets the watcher.
            if (isRequired) {
                ViewUtils.show(editView)
                editView.requestFocus()
                editView.addTextChangedListener(holder.textWatcher)
            }
        }
    }
}
