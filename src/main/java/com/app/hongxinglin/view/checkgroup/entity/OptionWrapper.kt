package com.app.hongxinglin.view.checkgroup.entity

/**
 * The options a CheckGroup shows, and how they are chosen: single = true lets exactly one be
 * checked at a time (radio), false lets each be checked on its own (check boxes).
 */
class OptionWrapper(val single: Boolean) {
    var options: List<CheckOption>? = null
}
