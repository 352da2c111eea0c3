package com.ixrazo.baijiayun.live.ui.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开收起的文本
 * A long text shows collapsed to a few lines, ending in "…"; a tap expands it to its full length
 * and the next tap collapses it again. Setting a new text collapses it.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Lines shown while collapsed.
     */
    private val collapsedLines = 3

    private var isExpanded = false

    init {
        ellipsize = android.text.TextUtils.TruncateAt.END
        maxLines = collapsedLines
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Also called by the super constructor, while isExpanded is still false.
        if (isExpanded) {
            isExpanded = false
            maxLines = collapsedLines
        }
    }
}
