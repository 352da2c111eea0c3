package com.app.hongxinglin.view.checkgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hongxinglin.view.checkgroup.entity.CheckOption
import com.app.hongxinglin.view.checkgroup.entity.OptionWrapper

/**
 * A list of options, one CheckBox row each, chosen by tapping a row.
 *
 * Single choice (OptionWrapper(true)): tapping an unchecked row checks it and unchecks the one
 * checked before; tapping the checked row changes nothing. Multiple choice (OptionWrapper(false)):
 * tapping a row flips it. Disabled options ignore taps. After each change the listener gets the
 * tapped row's view, its index, and the index checked before (single choice; -1 when none was, and
 * always -1 for multiple choice). The options' isCheck flags always hold the current state.
 */
class CheckGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Layout of a row's content; 0 uses the built-in radio or check button.
     */
    var defaultItem: Int = 0

    var optionWrapper: OptionWrapper? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    private var onChangeListener: ((view: View, position: Int, lastPosition: Int) -> Unit)? = null

    /**
     * Indexes of the checked options, in option order.
     */
    val checkedIndex: List<Int>
        get() = options().withIndex().filter { it.value.isCheck }.map { it.index }

    init {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        adapter = OptionAdapter()
    }

    fun setOnChangeListener(listener: (view: View, position: Int, lastPosition: Int) -> Unit) {
        onChangeListener = listener
    }

    private fun options(): List<CheckOption> = optionWrapper?.options ?: emptyList()

    private fun onOptionClick(row: CheckBox, position: Int) {
        val options = options()
        if (position !in options.indices || !options[position].isEnabled) return
        val option = options[position]
        if (optionWrapper?.single == true) {
            if (option.isCheck) return
            val last = options.indexOfFirst { it.isCheck }
            if (last >= 0) {
                options[last].isCheck = false
                rowAt(last)?.setChecked(false)
            }
            option.isCheck = true
            row.setChecked(true)
            onChangeListener?.invoke(row, position, last)
        } else {
            option.toggle()
            row.setChecked(option.isCheck)
            onChangeListener?.invoke(row, position, -1)
        }
    }

    private fun rowAt(position: Int): CheckBox? = findViewHolderForAdapterPosition(position)?.itemView as? CheckBox

    private inner class OptionAdapter : Adapter<OptionHolder>() {
        override fun getItemCount(): Int = options().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val row = CheckBox(parent.context)
            row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return OptionHolder(row)
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val row = holder.itemView as CheckBox
            row.bind(options()[position], optionWrapper?.single == true, defaultItem)
            row.setOnClickListener { onOptionClick(row, holder.bindingAdapterPosition) }
        }
    }

    private class OptionHolder(itemView: View) : ViewHolder(itemView)
}
