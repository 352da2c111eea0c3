package com.ixrazo.baijiayun.videoplayer.ui.playback.toolbox.questionanswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 回放问答
 *
 * The playback room's Q&A panel, shown in hxl_fl_pb_answer_content_container and driven by the
 * SDK's QuestionAnswerPresenter, which HxlPBRoomActivity binds to it before adding it. It is a
 * plain list; a recording's questions are read-only, so there is no input.
 */
class HxlQuestionAnswerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
        }
    }
}
