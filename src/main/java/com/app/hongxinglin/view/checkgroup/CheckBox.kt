package com.app.hongxinglin.view.checkgroup

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.bumptech.glide.Glide

/**
 * One option row of a CheckGroup: a radio or check button with the option's title and, below it,
 * the option's extra view: an image (extType 1, the image URL in extData) or an input field
 * (extType 2, its text in extData), shown when the option's showExtView is set.
 */
class CheckBox(context: Context) : LinearLayout(context) {

    /**
     * Shows the checked state; null when a custom row layout has no button.
     */
    var button: CompoundButton? = null
        private set

    /**
     * The option's extra view, or null for an option without one.
     */
    var extView: View? = null
        private set

    init {
        orientation = VERTICAL
        isClickable = true
    }

    /**
     * Builds the row for this option. itemLayout, when not 0, is inflated in place of the built-in
     * button; its first CompoundButton, if any, shows the state and its first TextView the title.
     */
    fun bind(option: CheckOption, single: Boolean, itemLayout: Int) {
        removeAllViews()
        if (itemLayout != 0) {
            val content = LayoutInflater.from(context).inflate(itemLayout, this, false)
            addView(content)
            button = findFirst(content, CompoundButton::class.java)
            val title = button ?: findFirst(content, TextView::class.java)
            if (!option.title.isNullOrEmpty()) title?.text = option.title
        } else {
            val newButton = if (single) RadioButton(context) else android.widget.CheckBox(context)
            newButton.text = option.title
            addView(newButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            button = newButton
        }
        // Taps belong to the whole row, which the group listens to.
        button?.isClickable = false
        button?.isFocusable = false

        extView = when (option.extType) {
            1 -> ImageView(context).also { image ->
                image.adjustViewBounds = true
                if (!option.extData.isNullOrEmpty()) Glide.with(context).load(option.extData).into(image)
            }
            2 -> EditText(context).also { edit ->
                edit.inputType = InputType.TYPE_CLASS_TEXT
                edit.setText(option.extData)
            }
            else -> null
        }
        extView?.let {
            it.visibility = if (option.isShowExtView) View.VISIBLE else View.GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        isEnabled = option.isEnabled
        setChecked(option.isCheck)
    }

    fun setChecked(checked: Boolean) {
        button?.isChecked = checked
        // Lets selector drawables of a custom row layout follow the state.
        isSelected = checked
    }

    private fun <T : View> findFirst(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findFirst(view.getChildAt(i), type)?.let { return it }
            }
        }
        return null
    }
}
