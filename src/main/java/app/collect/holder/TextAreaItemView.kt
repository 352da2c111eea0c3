/*
 * Builds one multi-line text input row for a collection form item: it shows the title, required
 * marker, hint and stored value. Typed text is copied into the item only while the field has
 * focus, through a watcher added on focus and removed on blur.
 */
package app.collect.holder

import android.annotation.SuppressLint
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoInputAreaBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.app.hongxinglin.view.SimpleTextWatcher

@SuppressLint("WrongConstant")
class TextAreaItemView(rootView: LinearLayout, item: CollectionDetail.Item) {

    /**
     * One watcher per row, so the same instance can be added and removed.
     */
    private val watcher = AreaTextWatcher(item)
    lateinit var binding: ItemCollectInfoInputAreaBinding

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_input_area, rootView, false)
        rootView.addView(holder, holder.layoutParams)
        binding = ItemCollectInfoInputAreaBinding.bind(holder)
        binding.layTitle.txtTitle.text = item.title
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        binding.txtEditBigContent.setOnEditorActionListener(SearchActionListener())
        binding.txtEditBigContent.hint = item.config.defaultTips
        // Set before any watcher is attached, so pre-filling does not write back into the item.
        binding.txtEditBigContent.setText(item.submitValue)
        // Only edits made while focused update the item; once the field loses focus, text changes
        // no longer reach it.
        binding.txtEditBigContent.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.txtEditBigContent.addTextChangedListener(watcher)
                } else {
                    binding.txtEditBigContent.removeTextChangedListener(watcher)
                }
            }
    }

    /**
     * Copies the whole text after each change into submitValue and submitLable, keeping them
     * equal; an empty field stores "".
     */
    class AreaTextWatcher(val item: CollectionDetail.Item) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            item.submitValue = s.toString()
            item.submitLable = item.submitValue
        }
    }
}
