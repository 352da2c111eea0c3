/*
 * Opens the playback room for one course and content code and checks its fragments. After the main
 * looper idles, the chat fragment is found under the tag "chat". Clicking the answer button adds
 * the question-and-answer fragment under "hxl_answer".
 */
package com.ixrazo.baijiayun.videoplayer.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.TestHxlApplication;
import com.ixrazo.baijiayun.videoplayer.ui.playback.chat.HxlPBChatFragment;
import com.ixrazo.baijiayun.videoplayer.ui.playback.toolbox.questionanswer.HxlQuestionAnswerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HxlPBRoomActivityTest {
    @Test
    public void thePlaybackRoomStartsOnTheSdkWithItsChatAndQuestions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HxlPBRoomActivity.class)
                .putExtra("contentCode", "SC5002-2").putExtra("curriculumCode", "SC5002");
        HxlPBRoomActivity room = Robolectric.buildActivity(HxlPBRoomActivity.class, intent).setup().get();
        // Idling lets the room's pending fragment transactions run before they are looked up by
        // tag.
        TestHxlApplication.idle();
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("chat") instanceof HxlPBChatFragment);

        room.findViewById(R.id.hxl_rb_answer).performClick();
        TestHxlApplication.idle();
        assertTrue(room.getSupportFragmentManager().findFragmentByTag("hxl_answer") instanceof HxlQuestionAnswerFragment);
    }
}
