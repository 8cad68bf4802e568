/*
 * A student opens a published pre-class discussion from the class page, and the server's access
 * count for that discussion reaches "1".
 */
package com.evneto.acadly.android.discussion_page_module.activities.student_activities;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;

/** A student opens a published discussion from its class page; the server counts the visit once. */
@RunWith(RobolectricTestRunner.class)
public class StuDiscussionPageActivityTest {

    @Test
    public void firstVisitIsCounted() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Is zero even?", true);
        d.openRow(R.id.rvPreClass, StuDiscussionPageActivity.class);
        // The count is read from the record's "stats" object, and only the value "1" satisfies the
        // wait.
        until("the visit counted on the server", () -> "1".equals(d.record("discussions", id).getAsJsonObject("stats").get("numAccessed").getAsString()));
    }
}
