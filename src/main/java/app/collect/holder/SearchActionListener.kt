/*
 * Moves focus between text fields when the keyboard's action key or Enter is used, and hides the
 * keyboard when no further field can take focus.
 */
package app.collect.holder

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.util.KeyboardUtils

class SearchActionListener : TextView.OnEditorActionListener {

    fun advanceFocus(view: TextView, actionId: Int): Boolean {
        var shouldBreak = false

        // actionId here is a View focus direction, not an IME action; the event is consumed only
        // if an EditText in that direction takes focus.
        val nextView = view.focusSearch(actionId)
        if (nextView != null && nextView is EditText) {
            shouldBreak = nextView.requestFocus(actionId)
            if (!shouldBreak) {
                KeyboardUtils.hideKeyboard(view)
            }
        } else {
            KeyboardUtils.hideKeyboard(view)
        }

        return shouldBreak
    }

    @SuppressLint("WrongConstant")
    override fun onEditorAction(currentView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // && binds tighter than ||, so an Enter key event counts whatever the actionId; other
        // actions such as DONE return false and are left to the TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
            || actionId == EditorInfo.IME_ACTION_SEND
            || actionId == EditorInfo.IME_ACTION_NEXT
            || actionId == EditorInfo.IME_ACTION_PREVIOUS
            || event != null
            && event.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            return advanceFocus(currentView, if (actionId == EditorInfo.IME_ACTION_PREVIOUS) View.FOCUS_BACKWARD else View.FOCUS_FORWARD)
        }
        return false
    }
}
