// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the room's questions; the stand-in room has none, so a
// load gives an empty list.
package com.baijiayun.live.ui.toolbox.questionanswer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.models.LPQuestionPullResItem;

import java.util.ArrayList;
import java.util.List;

public class QAViewModel extends ViewModel {
    private final MutableLiveData<List<LPQuestionPullResItem>> questionList = new MutableLiveData<>();

    public MutableLiveData<List<LPQuestionPullResItem>> getQuestionList() {
        return questionList;
    }

    /** loads the next page of questions in the given state bits; null when the request is sent */
    public LPError loadMoreQuestions(int status, boolean reload) {
        if (questionList.getValue() == null || reload) {
            questionList.setValue(new ArrayList<>());
        }
        return null;
    }
}
