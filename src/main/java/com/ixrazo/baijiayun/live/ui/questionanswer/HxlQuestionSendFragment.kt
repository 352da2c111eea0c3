/*
 * Dialog for writing a question, using this module's layout on top of QuestionSendFragment. Quote
 * content and the send button background are turned off by empty overrides, and the edit field
 * takes focus with the soft keyboard once it is laid out.
 */
package com.ixrazo.baijiayun.live.ui.questionanswer

import android.os.Bundle
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.BaseDialogFragment
import com.baijiayun.live.ui.toolbox.questionanswer.QADetailFragment
import com.baijiayun.live.ui.toolbox.questionanswer.QuestionSendFragment

class HxlQuestionSendFragment : QuestionSendFragment() {
    override fun getLayoutId() = R.layout.hxl_fragment_pad_question_send

    override fun init(savedInstanceState: Bundle?, args: Bundle?) {
        super.init(savedInstanceState, args)
    }

    /**
     * Left empty, so the base quote content is never set up.
     */
    override fun initQuoteContent() {
    }

    /**
     * Left empty, so the base send button background setup is skipped.
     */
    override fun initSendBtnBg() {
    }

    override fun questionEditPostRun() {
        // Focus is requested before the keyboard is shown, so typed input goes to the question
        // field.
        questionEditTextView.requestFocus()
        showSoftInputWindow()
    }

    companion object {
        /**
         * Arguments use the keys "questionId", "quoteContent" and "tabStatus". Both strings
         * default to empty, and tabStatus has no default.
         */
        fun newInstance(questionId: String = "", quoteContent: String = "", tabStatus: QADetailFragment.QATabStatus): BaseDialogFragment {
            val args = Bundle().apply {
                putString("questionId", questionId)
                putString("quoteContent", quoteContent)
                putSerializable("tabStatus", tabStatus)
            }
            return HxlQuestionSendFragment().apply { arguments = args }
        }
    }
}
