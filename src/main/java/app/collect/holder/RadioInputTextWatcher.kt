/*
 * Copies the field's text into item.tempInput after every edit, so the typed part of the answer
 * stays current.
 */
package app.collect.holder

import android.text.Editable
import com.app.hongxinglin.mvp.model.entity.CollectionDetail.Item
import com.app.hongxinglin.view.SimpleTextWatcher

class RadioInputTextWatcher(private val item: Item) : SimpleTextWatcher() {

    override fun afterTextChanged(s: Editable) {
        item.tempInput = s.toString()
    }
}
