/*
 * Lists questions for one QA tab, loads them through qaViewModel with a status code chosen from
 * the tab and the user's role, and renders them with HxlQaDetailAdapter. A send button opens one
 * HxlQuestionSendFragment dialog that is kept and reused across clicks.
 */
package com.ixrazo.baijiayun.live.ui.questionanswer

import android.os.Bundle
import android.view.View
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.isAdmin
import com.baijiayun.live.ui.base.BaseDialogFragment
import com.baijiayun.live.ui.toolbox.questionanswer.QADetailFragment
import com.baijiayun.livecore.context.LPError

/**
 * 问答详情（列表） Fragment
 */
class HxlQADetailFragment : QADetailFragment() {

    /**
     * Created on the first click only; later clicks reuse the same dialog instance.
     */
    lateinit var questionSendFragment: BaseDialogFragment

    override fun getLayoutId(): Int = R.layout.hxl_fragment_qa_detail

    override fun init(view: View) {
        super.init(view)
        view.findViewById<View>(R.id.send_qa_btn).setOnClickListener {
            // The isAdded check skips the click while the dialog is already showing, so it is
            // never shown twice.
            if (!::questionSendFragment.isInitialized) {
                questionSendFragment = HxlQuestionSendFragment.newInstance("generateQuestion", "", QADetailFragment.QATabStatus.ToAnswer)
            } else if (questionSendFragment.isAdded) {
                return@setOnClickListener
            }
            showDialogFragment(questionSendFragment)
        }
    }

    override fun loadData(): LPError? {
        return if (isAdmin(routerViewModel.liveRoom)) {
            // Admins get a code per tab: ToAnswer 8, ToPublish 6, Published 1, and any other tab
            // 15.
            qaViewModel.loadMoreQuestions(when (tabStatus) {
                QATabStatus.ToAnswer -> 8
                QATabStatus.ToPublish -> 6
                QATabStatus.Published -> 1
                else -> 15
            }, false)
        } else {
            // Non-admins use 1 on every tab except AllStatus, which uses 15; on ToAnswer, for
            // example, a non-admin loads with 1 where an admin loads with 8.
            qaViewModel.loadMoreQuestions(if (tabStatus != QATabStatus.AllStatus) 1 else 15, false)
        }
    }

    override fun setRecyclerAdapter() {
        recyclerView.adapter = HxlQaDetailAdapter(qaViewModel, routerViewModel)
    }

    /**
     * Overridden to do nothing, so the base reminder never runs here.
     */
    override fun visibleReminder() {}

    companion object {
        fun newInstance(tabStatus: QATabStatus): HxlQADetailFragment {
            return HxlQADetailFragment().apply {
                val bundle = Bundle().apply {
                    // The tab is stored under "status" as a Serializable.
                    putSerializable("status", tabStatus)
                }
                arguments = bundle
            }
        }
    }
}
