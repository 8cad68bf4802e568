package com.evneto.acadly.android.discussion_page_module.activities.student_activities;

import android.content.Intent;

import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evneto.acadly.android.activities.EntryScreens.until;

/** J69: a student opens a published discussion; the server counts the visit once. */
@RunWith(RobolectricTestRunner.class)
public class StuDiscussionPageActivityTest {

    @Test
    public void firstVisitIsCounted() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Is zero even?", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StuDiscussionPageActivity.class).putExtra("discussionIdintentkey", id);
        Robolectric.buildActivity(StuDiscussionPageActivity.class, open).setup();
        until("the visit counted on the server", () -> "1".equals(d.record("discussions", id).getAsJsonObject("stats").get("numAccessed").getAsString()));
    }
}
