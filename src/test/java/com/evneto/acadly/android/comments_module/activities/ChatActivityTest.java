package com.evneto.acadly.android.comments_module.activities;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.CourseChannelPrivateEvents;
import com.evneto.acadly.stubserver.P12Routes;
import com.evneto.acadly.stubserver.PusherHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J73: comments on a discussion, through the chat screen its page opens. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static ChatActivity openChatFromDiscussionPage(String discussionId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StuDiscussionPageActivity.class).putExtra("discussionIdintentkey", discussionId);
        StuDiscussionPageActivity page = Robolectric.buildActivity(StuDiscussionPageActivity.class, open).setup().get();
        page.findViewById(R.id.vChatIcon).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
    }

    private static int shown(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A student posts a comment: the server holds it and the thread shows it. */
    @Test
    public void studentCommentsOnDiscussion() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Why is the sky blue?", true);
        ChatActivity chat = openChatFromDiscussionPage(id);
        ((EditText) chat.findViewById(R.id.etMessageField)).setText("Rayleigh scattering");
        chat.findViewById(R.id.ivSendAction).performClick();
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        assertEquals("Rayleigh scattering", DiscussionTestSession.message(d.comments("discussions", id).get(0)));
        until("the comment in the thread", () -> shown(chat) == 1);
    }

    /** Opening a thread that has comments loads them from the server. */
    @Test
    public void readsEarlierComments() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Name a prime", true);
        ChatActivity first = openChatFromDiscussionPage(id);
        ((EditText) first.findViewById(R.id.etMessageField)).setText("Seven");
        first.findViewById(R.id.ivSendAction).performClick();
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        d.storeRecord("discussions", id);
        ChatActivity again = openChatFromDiscussionPage(id);
        until("the earlier comment in the thread", () -> shown(again) == 1);
    }

    /** J75: the instructor opens a student's comment from the thread and thanks its author. */
    @Test
    public void instructorThanksAComment() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Give an example of a group", true);
        String commentId = d.comment(d.enrol("Emmy", "student"), "discussions", id, "The integers under addition");
        d.storeRecord("discussions", id);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InsDiscussionPageActivity.class).putExtra("discussionIdintentkey", id);
        InsDiscussionPageActivity page = Robolectric.buildActivity(InsDiscussionPageActivity.class, open).setup().get();
        page.findViewById(R.id.vChatAction).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        until("the comment in the thread", () -> shown(chat) == 1);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMessageRoot).performClick();
        Intent single = shadowOf(chat).getNextStartedActivityForResult().intent;
        SingleCommentActivity comment = Robolectric.buildActivity(SingleCommentActivity.class, single).setup().get();
        comment.findViewById(R.id.tvThankAction).performClick();
        until("the thanks on the server", () -> "1".equals(d.comments("discussions", id).get(0).getAsJsonObject("stats").get("numHelps").getAsString()));
        assertEquals(commentId, d.comments("discussions", id).get(0).get("_id").getAsString());
        assertEquals("1", d.comments("discussions", id).get(0).getAsJsonObject("stats").get("approved").getAsString());
        // The server counts the thanks before the screen has its reply; the reactions open once the screen counts it too.
        until("the thanks on the screen", () -> comment.getString(R.string.thanked).contentEquals(((TextView) comment.findViewById(R.id.tvThankAction)).getText()));
        comment.findViewById(R.id.llActivities).performClick();
        Intent reactions = shadowOf(comment).getNextStartedActivity();
        assertEquals(CommentStatsActivity.class.getName(), reactions.getComponent().getClassName());
        CommentStatsActivity stats = Robolectric.buildActivity(CommentStatsActivity.class, reactions).setup().get();
        RecyclerView likes = stats.findViewById(R.id.rvCommentsLikeDetails);
        until("the instructor among the reactions", () -> likes.getAdapter() != null && likes.getAdapter().getItemCount() == 1);
    }

    /** A closed query's thread opens read-only; the bell subscribes to it on the server and in the stored query. */
    @Test
    public void closedQueryIsReadOnlyAndSubscribable() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Any topic", true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CONTEXT", "discussions")
                .putExtra("CONTEXT_ID", id).putExtra("TO_SKIP", "0").putExtra("CLASS_TYPE", "preClass").putExtra("SUB_CONTEXT", "")
                .putExtra("SUBSCRIBE", "0").putExtra("NUMCOMMENTS_TOTAL", "0").putExtra("COMMENT_STATUS", "active")
                .putExtra("CHAT_CAN_COMMENT_ON_QUERY", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.clControls).getVisibility());
        assertEquals(android.view.View.VISIBLE, chat.findViewById(R.id.tvArchivedInfo).getVisibility());
        chat.findViewById(R.id.ivSubscribeComment).performClick();
        until("the bell on", () -> chat.findViewById(R.id.ivSubscribeComment).isActivated());
        String key = "discussions/" + id + "/" + d.s.user.userId;
        synchronized (d.s.server.state) {
            assertEquals("1", d.s.server.state.table("commentSubscriptions").get(key).get("subscribed").getAsString());
        }
        try (io.realm.Realm realm = io.realm.Realm.getDefaultInstance()) {
            assertEquals("1", realm.where(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm.class)
                    .equalTo("_id", id).findFirst().realmGet$userData().realmGet$subscribed());
        }
    }

    /** A comment another member posts reaches the open thread live, through the course channel. */
    @Test
    public void showsLiveComment() throws Exception {
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Live topic", true);
        PusherHost host = P12Routes.pusher(d.s.server);
        BaseApplication.disconnectPusher();
        BaseApplication.pusherConnection();
        try {
            new CourseChannelPrivateEvents(d.s.course._id);
            until("the course channel joined", () -> host.subscribers("private-course-" + d.s.course._id) == 1);
            ChatActivity chat = openChatFromDiscussionPage(id);
            d.comment(d.enrol("Grace", "student"), "discussions", id, "Posted from elsewhere");
            until("the live comment in the thread", () -> shown(chat) == 1);
        } finally {
            BaseApplication.disconnectPusher();
        }
    }
}
