package com.app.hongxinglin.base

import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a screen's view binding for a `var binding by delegate` property: set once the views are
 * inflated; reading it before then throws IllegalStateException.
 */
class ViewBindingDelegate<T : ViewBinding> : ReadWriteProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        binding ?: throw IllegalStateException("${property.name} is read before its views are inflated")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        binding = value
    }
}
