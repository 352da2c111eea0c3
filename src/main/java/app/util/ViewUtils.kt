package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The view extensions of ViewExt.kt as plain calls, plus hiding the keyboard.
 */
object ViewUtils {

  @JvmStatic
  fun show(view: View) = view.show()

  @JvmStatic
  fun hide(view: View) = view.hide()

  @JvmStatic
  fun debounce(view: View) = view.preventRepeatClick()

  /**
   * Hides the soft keyboard of view's window, e.g. before a picker opens over it.
   */
  @JvmStatic
  fun hideSoftInput(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }
}
