package app.util

import android.view.View

/**
 * How long a view ignores taps after preventRepeatClick.
 */
const val REPEAT_CLICK_INTERVAL = 500L

fun View.show() {
  visibility = View.VISIBLE
}

/**
 * Gone, so the view gives up its space.
 */
fun View.hide() {
  visibility = View.GONE
}

/**
 * Called first in a click listener: the view takes no taps for REPEAT_CLICK_INTERVAL ms, so a
 * double tap does not run the action twice.
 */
fun View.preventRepeatClick() {
  isClickable = false
  postDelayed({ isClickable = true }, REPEAT_CLICK_INTERVAL)
}
