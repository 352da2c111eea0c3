/*
 * Builds one date row for a collection form item: it inflates a select layout, shows the title,
 * the required marker and the stored value or default tips. Each tap builds a new day-only time
 * picker, and a confirmed pick writes the formatted date into submitValue, the shown text and
 * submitLable.
 */
package app.collect.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.AdapterFactory
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoSelectBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder

class DateItemView(rootView: LinearLayout, item: CollectionDetail.Item) {

    lateinit var binding: ItemCollectInfoSelectBinding

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_select, rootView, false)
        rootView.addView(holder, holder.layoutParams)
        binding = ItemCollectInfoSelectBinding.bind(holder)
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        binding.layTitle.txtTitle.text = item.title
        // A null submitValue shows defaultTips; the stored string is shown as is, without
        // re-parsing.
        binding.txtSelect.text = item.submitValue ?: item.config.defaultTips

        binding.txtSelect.setOnClickListener {
            ViewUtils.debounce(it)
            val builder = TimePickerBuilder(rootView.context) { date: Date, v: View ->
                val selectedDate = AdapterFactory.formatDate(date, item.config.format ?: "yyyy-MM-dd")
                item.submitValue = selectedDate
                binding.txtSelect.text = selectedDate
                item.submitLable = item.submitValue
            }
            // Flags are year, month, day, hour, minute, second, so only the date columns are
            // shown.
            builder.setType(booleanArrayOf(true, true, true, false, false, false))
            builder.setSubmitColor(Color.BLACK)
            builder.setCancelColor(Color.BLACK)
            builder.setContentTextSize(20)
            val picker = builder.build()
            // Opens on the current date each time, not on the previously chosen one.
            picker.setDate(Calendar.getInstance())
            picker.show()
        }
    }
}
