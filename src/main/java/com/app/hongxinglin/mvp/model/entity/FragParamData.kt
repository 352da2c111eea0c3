/*
 * Pairs a string key with a value of any type, both mutable, so callers can tag arbitrary data
 * with a named key.
 */
package com.app.hongxinglin.mvp.model.entity

data class FragParamData(
    var key: String,
    var data: Any
) {
    /**
     * Keys come in two per value kind, but nothing checks that data matches its key's kind.
     */
    companion object {
        //String
        const val KEY_STRING = "key_string"
        const val KEY_STRING_1 = "key_string_1"

        //Boolean
        const val KEY_BOOLEAN = "key_boolean"
        const val KEY_BOOLEAN_1 = "key_boolean_1"

        //Integer
        const val KEY_INTEGER = "key_integer"
        const val KEY_INTEGER_1 = "key_integer_1"
    }
}
