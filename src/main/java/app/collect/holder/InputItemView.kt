/*
 * Builds one single-line text input row for a collection form item. It limits the length, picks a
 * phone or text keyboard from the title, and pre-fills the stored value. Typed text is copied back
 * into the item only while the field has focus.
 */
package app.collect.holder

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoInputBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.view.SimpleTextWatcher
import android.text.Editable

class InputItemView(rootView: LinearLayout, item: CollectionDetail.Item) {

    /**
     * One watcher per row, so it can be added on focus and removed on blur.
     */
    private val watcher = InputTextWatcher(item)
    lateinit var binding: ItemCollectInfoInputBinding

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_input, rootView, false)
        rootView.addView(holder, holder.layoutParams)
        binding = ItemCollectInfoInputBinding.bind(holder)
        binding.layTitle.txtTitle.text = item.title
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        binding.txtEditContent.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                when (item.type) {
                    0 -> 200
                    else -> if ("身份证号" == item.title) 18 else 15
                }
            )
        )
        binding.txtEditContent.setOnEditorActionListener(SearchActionListener())
        binding.txtEditContent.hint = item.config.defaultTips
        // Runs before any watcher is attached, so pre-filling does not write back into the item.
        binding.txtEditContent.setText(item.submitValue)
        // A title containing "电话" gets the phone keyboard; every other title gets plain text.
        binding.txtEditContent.inputType = if (item.title.contains("电话")) {
            InputType.TYPE_CLASS_PHONE
        } else {
            InputType.TYPE_CLASS_TEXT
        }
        // The watcher is attached only while focused, so only edits made in that state update the
        // item; removing it on blur stops text changed in code afterwards from writing back.
        binding.txtEditContent.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.txtEditContent.addTextChangedListener(watcher)
                } else {
                    binding.txtEditContent.removeTextChangedListener(watcher)
                }
            }
    }

    /**
     * Copies the whole text after each change, so submitValue and submitLable stay equal; clearing
     * the field stores "".
     */
    class InputTextWatcher(val item: CollectionDetail.Item) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            item.submitValue = s.toString()
            item.submitLable = item.submitValue
        }
    }
}
