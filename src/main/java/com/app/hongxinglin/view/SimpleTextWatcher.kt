/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the one it needs,
 * as the discussion dialog does with afterTextChanged.
 */
package com.app.hongxinglin.view

import android.text.Editable
import android.text.TextWatcher

/**
 * EditText 监听回调
 */
open class SimpleTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
