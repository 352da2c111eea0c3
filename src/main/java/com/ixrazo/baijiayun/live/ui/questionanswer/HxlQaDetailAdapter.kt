/*
 * Binds the question list in qaViewModel to RecyclerView rows. Each row holds two HxlQALayout
 * containers: one shows the first list entry as the question, and the other shows the remaining
 * entries as answers.
 */
package com.ixrazo.baijiayun.live.ui.questionanswer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.base.RouterViewModel
import com.baijiayun.live.ui.toolbox.questionanswer.QAViewModel

class HxlQaDetailAdapter(private val qaViewModel: QAViewModel, val routerViewModel: RouterViewModel) : RecyclerView.Adapter<HxlQaDetailAdapter.HxlQAItemViewHolder>() {
    /**
     * Returns 0 while the list LiveData has no value, so onBindViewHolder is only called once it
     * is set.
     */
    override fun getItemCount(): Int = qaViewModel.questionList.value?.size ?: 0

    override fun onBindViewHolder(viewHolder: HxlQAItemViewHolder, position: Int) {
        // Relies on getItemCount having seen a non-null list, and skips null elements.
        val detailItem = qaViewModel.questionList.value!![position] ?: return
        // Empty threads are skipped, because bindQuestionData reads entry 0 without checking. The
        // row then keeps whatever it showed for its previous item.
        if (detailItem.itemList.isNullOrEmpty()) return
        viewHolder.qaQuestionContainer.bindQuestionData(detailItem, routerViewModel)
        viewHolder.qaContentContainer.bindAnswerData(detailItem, routerViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HxlQAItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hxl_item_pad_qa, parent, false)
        return HxlQAItemViewHolder(view)
    }

    inner class HxlQAItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qaContentContainer: HxlQALayout = itemView.findViewById(R.id.qa_content_container)
        val qaQuestionContainer: HxlQALayout = itemView.findViewById(R.id.qa_question_container)
    }
}
