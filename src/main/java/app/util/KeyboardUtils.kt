/*
 * Hides or shows the soft keyboard for a given TextView through the system InputMethodManager.
 */
package app.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object KeyboardUtils {

  /**
   * 隐藏软键盘
   */
  fun hideKeyboard(currentView: TextView) {
    val imm = currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding happens only when the input method is active for this view. Flags 0 means no extra
    // hide options.
    if (imm.isActive(currentView)) {
      imm.hideSoftInputFromWindow(currentView.windowToken, 0)
    }
  }

  /**
   * 显示软键盘
   */
  fun showKeyboard(currentView: TextView) {
    val imm = currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isActive) {
      currentView.requestFocus()
      // The view requests focus at once, and showSoftInput runs 100 ms later on the view's message
      // queue.
      currentView.postDelayed({ imm.showSoftInput(currentView, 0) }, 100)
    }
  }
}
