// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the question input dialog.
package com.baijiayun.live.ui.toolbox.questionanswer

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.baijiayun.live.ui.base.BaseDialogFragment
import com.baijiayun.live.ui.utils.findFirst

abstract class QuestionSendFragment : BaseDialogFragment() {
    lateinit var questionEditTextView: EditText

    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        questionEditTextView = requireView().findFirst() ?: EditText(requireContext())
        initQuoteContent()
        initSendBtnBg()
        questionEditTextView.post { questionEditPostRun() }
    }

    open fun initQuoteContent() {}

    open fun initSendBtnBg() {}

    open fun questionEditPostRun() {}

    fun showSoftInputWindow() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(questionEditTextView, InputMethodManager.SHOW_IMPLICIT)
    }
}
