// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): the presenter of the playback Q&A panel; the recordings here
// carry no questions, so it has nothing to hand its view.
package com.baijiayun.videoplayer.ui.playback.toolbox.questionanswer;

import androidx.fragment.app.Fragment;

public class QuestionAnswerPresenter {
    private final Fragment view;

    public QuestionAnswerPresenter(Fragment view) {
        this.view = view;
    }
}
