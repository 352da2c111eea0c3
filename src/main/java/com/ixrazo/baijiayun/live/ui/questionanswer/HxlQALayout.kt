/*
 * Renders one question thread inside a vertical container by reusing or inflating
 * hxl_item_pad_qa_answer rows. bindQuestionData fills a single row from the first entry of the
 * item list, and bindAnswerData fills one row for each later entry. Both reuse existing children
 * by index before inflating new ones, and only bindAnswerData removes leftover children. Each row
 * is filled by setItemData, which uses getRoleUserModel to build the role badge.
 */
package com.ixrazo.baijiayun.live.ui.questionanswer

import android.content.Context
import android.os.Build.VERSION_CODES
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import com.baijiayun.live.ui.DatabindingUtils
import com.baijiayun.live.ui.R
import com.baijiayun.live.ui.isUserAdmin
import com.baijiayun.live.ui.base.RouterViewModel
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.LPQuestionPullListItem
import com.baijiayun.livecore.models.LPQuestionPullResItem
import com.baijiayun.livecore.models.imodels.IUserModel
import com.ixrazo.baijiayun.live.ui.base.widget.ExpandableTextView
import com.ixrazo.baijiayun.live.ui.utils.loadUrl

class HxlQALayout : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Precondition: itemList must not be empty, since entry 0 is read directly. Only child 0 is
     * bound, and any extra children are left in place.
     */
    fun bindQuestionData(questionPullResItem: LPQuestionPullResItem, routerViewModel: RouterViewModel) {
        val questionItem = questionPullResItem.itemList[0]
        val view1 = getChildAt(0)
        if (view1 != null) {
            setItemData(view1, questionItem, routerViewModel)
        } else {
            val answerView = LayoutInflater.from(context).inflate(R.layout.hxl_item_pad_qa_answer, this, false)
            setItemData(answerView, questionItem, routerViewModel)
            addView(answerView, answerView.layoutParams)
        }
    }

    fun bindAnswerData(questionPullResItem: LPQuestionPullResItem, routerViewModel: RouterViewModel) {
        // Entry 0 is the question, so answers are entries 1 and up; a list of 3 gives 2 answer
        // rows.
        val questionItemCount = questionPullResItem.itemList.size - 1
        if (questionItemCount > 0) {
            for (i in 0 until questionItemCount) {
                val questionItem = questionPullResItem.itemList[i + 1]
                val view1 = getChildAt(i)
                if (view1 != null) {
                    setItemData(view1, questionItem, routerViewModel)
                } else {
                    val answerView = LayoutInflater.from(context).inflate(R.layout.hxl_item_pad_qa_answer, this, false)
                    setItemData(answerView, questionItem, routerViewModel)
                    addView(answerView, answerView.layoutParams)
                }
            }
        }
        // Trims rows left over from an earlier, longer binding. With 2 answers and 4 existing
        // children, it removes 2 views starting at index 2. A list of size 1 removes every child.
        if (questionItemCount < childCount) {
            removeViews(questionItemCount, childCount - questionItemCount)
        }
    }

    private fun setItemData(view: View, item: LPQuestionPullListItem, routerViewModel: RouterViewModel) {
        val user = item.from
        view.findViewById<TextView>(R.id.qa_user_name).text = user.name
        view.findViewById<ExpandableTextView>(R.id.qa_ask_content).text = item.content
        view.findViewById<TextView>(R.id.qa_user_role_type).apply {
            text = getRoleUserModel(context, user, routerViewModel)
            // The badge is shown only for users that isUserAdmin accepts, whatever text it got.
            isVisible = isUserAdmin(user)
        }
        // item.time is multiplied by 1000 before it is formatted.
        view.findViewById<TextView>(R.id.qa_ask_time).text = DatabindingUtils.formatTimeMMDDHHMMN(item.time * 1000)
        view.findViewById<ImageView>(R.id.qa_user_avatar).loadUrl(user.avatar)
    }

    /**
     * Teachers and assistants get the room's custom label, or the default string if that label is
     * empty. Every other user type gets an empty string.
     */
    private fun getRoleUserModel(context: Context, model: IUserModel, routerViewModel: RouterViewModel): String {
        var userRole = ""

        if (model.type == LPConstants.LPUserType.Teacher) {
            userRole = if (TextUtils.isEmpty(routerViewModel.liveRoom.customizeTeacherLabel)) {
                context.getString(R.string.live_teacher)
            } else {
                routerViewModel.liveRoom.customizeTeacherLabel
            }
        }

        if (model.type == LPConstants.LPUserType.Assistant) {
            userRole = if (TextUtils.isEmpty(routerViewModel.liveRoom.customizeAssistantLabel)) {
                context.getString(R.string.live_assistent)
            } else {
                routerViewModel.liveRoom.customizeAssistantLabel
            }
        }

        return if (userRole.isNotEmpty()) userRole.toString() else ""
    }
}
