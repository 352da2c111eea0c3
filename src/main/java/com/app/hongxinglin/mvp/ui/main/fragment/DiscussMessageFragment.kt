/*
 * A full-width dialog, anchored to the bottom of the screen, where the user writes a discussion
 * message of at least two characters. The binding is inflated in onCreateView and wired in
 * onViewCreated. onStart then sizes the window and brings up the keyboard. A text watcher keeps
 * the counter and the submit button in step with the input. Submit rechecks the text, passes the
 * trimmed string to callBack, clears the field and dismisses. callBack lives only in a field, so
 * an instance made through the no-arg constructor delivers nothing on submit.
 */
package com.app.hongxinglin.mvp.ui.main.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.AppDialogColumnDiscussBinding
import com.app.hongxinglin.view.SimpleTextWatcher
import app.util.KeyboardUtils
import com.jess.arms.utils.ArmsUtils
class DiscussMessageFragment() : DialogFragment() {
    private var callBack: ((String) -> Unit)? = null
    private lateinit var binding: AppDialogColumnDiscussBinding

    /**
     * The callback receives the trimmed message when submit passes its check. With the no-arg
     * constructor it stays null, and submit only clears and dismisses.
     */
    constructor(callBack: (String) -> Unit) : this() {
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same theme is passed to the Dialog built in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomFullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.BottomFullScreenDialog)
        dialog.window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppDialogColumnDiscussBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, once it exists: full width and only as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The keyboard is shown 100 ms later through a post on the field, so the request runs
        // after the view is on screen.
        binding.etDiscuss.postDelayed({
            KeyboardUtils.showKeyboard(binding.etDiscuss)
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            etDiscuss.movementMethod = ScrollingMovementMethod.getInstance()
            etDiscuss.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // For example, 12 typed characters show "12/500". The 500 here is only
                    // displayed text.
                    tvLength.text = "${s.length}/500"
                    // Newlines and spaces count toward the length, so two spaces enable the
                    // button. This is why the click handler checks the text again.
                    tvSubmit.isEnabled = s.length >= 2
                    tvSubmit.setTextColor(
                        ContextCompat.getColor(
                            tvSubmit.context,
                            if (tvSubmit.isEnabled) R.color.text_hint else R.color.divider
                        )
                    )
                }
            })
            tvCancel.setOnClickListener {
                this@DiscussMessageFragment.dismissAllowingStateLoss()
            }
            tvSubmit.setOnClickListener {
                // Rejects text shorter than 2 once newlines are removed, and text that is all
                // whitespace. For example, "a\n" becomes "a" with length 1, so the hint toast
                // appears.
                if (etDiscuss.text.toString()
                        .replace("\n", "").length < 2 || etDiscuss.text.isBlank()
                ) {
                    ArmsUtils.show(this@DiscussMessageFragment.context, getString(R.string.column_discuss_length_hint))
                    return@setOnClickListener
                }
                callBack?.invoke(etDiscuss.text.toString().trim())
                // Clearing fires the watcher, which resets the counter to "0/500" and disables
                // submit for the next use.
                etDiscuss.setText(null)
                this@DiscussMessageFragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun dismiss() {
        // After dismissing, the keyboard is hidden. This reads the lateinit binding, so it needs
        // onCreateView to have run.
        super.dismiss()
        KeyboardUtils.hideKeyboard(binding.etDiscuss)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An instance that is already added is removed first. Any exception from super.show is
        // caught and dropped, so a failed show leaves no dialog and reports no error.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }
}
