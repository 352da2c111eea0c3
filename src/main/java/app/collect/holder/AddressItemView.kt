/*
 * Builds one address row for a collection form item. It inflates a layout into the given
 * LinearLayout, shows the title and the required marker, and shows the stored value or the
 * config's default tips. On the first tap it creates an AddressPicker with a RegionPickerLoader
 * and a JSON field mapping, and later taps reuse that picker. Each pick writes submitLable and
 * submitValue on the item and updates the shown text. config.format decides how many levels of the
 * address are joined.
 */
package app.collect.holder

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.region.picker.RegionPickerLoader
import app.util.ViewUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.ItemCollectInfoAddressBinding
import com.app.hongxinglin.mvp.model.entity.CollectionDetail
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser

class AddressItemView(rootView: LinearLayout, item: CollectionDetail.Item) {

    lateinit var binding: ItemCollectInfoAddressBinding
    /**
     * Null until the first tap on txtSelect, so the picker and its listener are built once per row
     * and shown again on later taps.
     */
    var picker: AddressPicker? = null

    init {
        val holder = LayoutInflater.from(rootView.context)
            .inflate(R.layout.item_collect_info_address, rootView, false)
        // Inflating with attachToRoot false and then calling addView with the view's own
        // layoutParams keeps the params from the XML while placing it in rootView.
        rootView.addView(holder, holder.layoutParams)
        binding = ItemCollectInfoAddressBinding.bind(holder)
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        binding.layTitle.txtTitle.text = item.title
        // Read once here; both the address mode and the label joining in the pick listener use
        // this captured value.
        val format = item.config.format
        if (item.isRequired) {
            ViewUtils.show(binding.layTitle.txtRequire)
        } else {
            ViewUtils.hide(binding.layTitle.txtRequire)
        }
        // Only the text before the first comma is shown, so "A-B,x" shows "A-B" and a value with
        // no comma shows whole; a null value shows defaultTips instead.
        binding.txtSelect.text = item.submitValue?.substringBefore(",") ?: item.config.defaultTips
        binding.txtSelect.setOnClickListener {
            ViewUtils.debounce(it)
            if (picker == null) {
                // The cast requires the clicked view's context to be an Activity, otherwise it
                // throws ClassCastException.
                val activity = it.context as Activity
                picker = AddressPicker(activity)

                // formats "3" and "4" use mode 0, everything else mode 1
                picker!!.setAddressMode(
                    when (format) {
                        "4", "3" -> 0
                        "2" -> 1
                        else -> 1
                    }
                )

                val loader = RegionPickerLoader(it.context)
                // The region JSON is read with "id" as the code and "name" as the label at every
                // level, with children under "childs" for provinces and cities; counties get no
                // child field.
                val fieldConfig = AddressJsonParser.Builder()
                fieldConfig.provinceCodeField("id")
                fieldConfig.provinceNameField("name")
                fieldConfig.provinceChildField("childs")
                fieldConfig.cityCodeField("id")
                fieldConfig.cityNameField("name")
                fieldConfig.cityChildField("childs")
                fieldConfig.countyCodeField("id")
                fieldConfig.countyNameField("name")
                picker!!.setAddressLoader(loader, fieldConfig.build())
                picker!!.setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity, county: CountyEntity ->
                    val provinceName = province.name
                    val cityName = city.name
                    val countyName = county.name
                    // Names are joined with "-": format "1" gives "P", "2" gives "P-C", and "3",
                    // "4" or any other value gives "P-C-Co"; submitValue is then set equal to that
                    // label.
                    when (format) {
                        "1" -> {
                            item.submitLable = provinceName
                            item.submitValue = provinceName
                            binding.txtSelect.text = provinceName
                        }
                        "2" -> {
                            item.submitLable = "$provinceName-$cityName"
                            item.submitValue = item.submitLable
                            binding.txtSelect.text = item.submitLable
                        }
                        "3", "4" -> {
                            item.submitLable = "$provinceName-$cityName-$countyName"
                            item.submitValue = item.submitLable
                            binding.txtSelect.text = item.submitLable
                        }
                        else -> {
                            item.submitLable = "$provinceName-$cityName-$countyName"
                            item.submitValue = item.submitLable
                            binding.txtSelect.text = item.submitLable
                        }
                    }
                }
            }
            // Runs on every tap, including the first one that just built the picker.
            picker?.show()
        }
    }
}
