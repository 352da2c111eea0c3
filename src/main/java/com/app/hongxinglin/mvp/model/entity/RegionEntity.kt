/*
 * A region node with nested child regions, shown in picker wheels by its name.
 */
package com.app.hongxinglin.mvp.model.entity

import com.contrarywind.interfaces.IPickerViewData

data class RegionEntity(val id: String, val name: String, val childs: List<RegionEntity>) :
    IPickerViewData {
    override fun getPickerViewText(): String = name
}
