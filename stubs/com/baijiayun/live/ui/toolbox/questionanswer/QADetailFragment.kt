// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the question list panel.
package com.baijiayun.live.ui.toolbox.questionanswer

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.live.ui.base.BaseDialogFragment
import com.baijiayun.live.ui.base.BasePadFragment
import com.baijiayun.live.ui.utils.findFirst
import com.baijiayun.livecore.context.LPError

abstract class QADetailFragment : BasePadFragment() {

    enum class QATabStatus { AllStatus, ToAnswer, ToPublish, Published }

    lateinit var recyclerView: RecyclerView

    val tabStatus: QATabStatus by lazy {
        arguments?.getSerializable("status") as? QATabStatus ?: QATabStatus.AllStatus
    }

    val qaViewModel: QAViewModel by lazy { ViewModelProvider(requireActivity())[QAViewModel::class.java] }

    private val questionsObserver = Observer<Any?> { recyclerView.adapter?.notifyDataSetChanged() }

    override fun init(view: View) {
        recyclerView = view.findFirst() ?: RecyclerView(view.context)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        setRecyclerAdapter()
        visibleReminder()
    }

    override fun observeActions() {
        qaViewModel.questionList.observe(viewLifecycleOwner, questionsObserver)
        loadData()
    }

    open fun loadData(): LPError? = qaViewModel.loadMoreQuestions(15, false)

    open fun setRecyclerAdapter() {}

    open fun visibleReminder() {}

    fun showDialogFragment(dialogFragment: BaseDialogFragment) {
        dialogFragment.show(childFragmentManager, dialogFragment.javaClass.simpleName)
    }
}
