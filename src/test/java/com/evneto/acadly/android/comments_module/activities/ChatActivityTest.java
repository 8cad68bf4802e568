package com.evneto.acadly.android.comments_module.activities;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.discussion_page_module.DiscussionTestSession;
import com.evneto.acadly.android.discussion_page_module.activities.instructor_activities.InsDiscussionPageActivity;
import com.evneto.acadly.android.discussion_page_module.activities.student_activities.StuDiscussionPageActivity;
import com.evneto.acadly.android.query_page_module.activities.student_activities.StuQueryPageActivity;
import com.evneto.acadly.android.query_page_module.models.create_query_models.CreateQueryRequestObject;
import com.evneto.acadly.android.query_page_module.models.hide_query_models.HideQueryRequestModels;
import com.evneto.acadly.android.query_page_module.network.QueryPageApi;
import com.evneto.acadly.stubserver.NotificationRoutes;
import com.evneto.acadly.stubserver.PusherHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static org.junit.Assert.assertEquals;

/** Comments on a discussion, through the chat screen its page opens, the page reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /** The chat that the discussion page's chat icon opens, the page reached from the launcher through the class page's row. */
    private static ChatActivity openChatFromDiscussionPage(DiscussionTestSession d) {
        d.openRow(R.id.rvPreClass, StuDiscussionPageActivity.class).findViewById(R.id.vChatIcon).performClick();
        return FromLauncher.opened(ChatActivity.class);
    }

    private static int shown(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A student posts a comment: the server holds it and the thread shows it. */
    @Test
    public void studentCommentsOnDiscussion() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Why is the sky blue?", true);
        ChatActivity chat = openChatFromDiscussionPage(d);
        ((EditText) chat.findViewById(R.id.etMessageField)).setText("Rayleigh scattering");
        chat.findViewById(R.id.ivSendAction).performClick();
        until("the comment on the server", () -> d.comments("discussions", id).size() == 1);
        assertEquals("Rayleigh scattering", DiscussionTestSession.message(d.comments("discussions", id).get(0)));
        until("the comment in the thread", () -> shown(chat) == 1);
    }

    /** Opening a thread again, back on the discussion page, loads its earlier comments from the server. */
    @Test
    public void readsEarlierComments() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        d.discussion("Name a prime", true);
        StuDiscussionPageActivity page = d.openRow(R.id.rvPreClass, StuDiscussionPageActivity.class);
        page.findViewById(R.id.vChatIcon).performClick();
        ChatActivity first = FromLauncher.opened(ChatActivity.class);
        ((EditText) first.findViewById(R.id.etMessageField)).setText("Seven");
        first.findViewById(R.id.ivSendAction).performClick();
        // Sent once the thread shows it: the app stores the discussion's new count on the server's answer.
        until("the comment in the first thread", () -> shown(first) == 1);
        first.onBackPressed();
        page.findViewById(R.id.vChatIcon).performClick();
        ChatActivity again = FromLauncher.opened(ChatActivity.class);
        until("the earlier comment in the thread", () -> shown(again) == 1);
    }

    /** The instructor opens a student's comment from the thread and thanks its author. */
    @Test
    public void instructorThanksAComment() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Give an example of a group", true);
        String commentId = d.comment(d.enrol("Emmy", "student"), "discussions", id, "The integers under addition");
        d.openRow(R.id.rvPreClass, InsDiscussionPageActivity.class).findViewById(R.id.vChatAction).performClick();
        ChatActivity chat = FromLauncher.opened(ChatActivity.class);
        until("the comment in the thread", () -> shown(chat) == 1);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMessageRoot).performClick();
        SingleCommentActivity comment = FromLauncher.opened(SingleCommentActivity.class);
        comment.findViewById(R.id.tvThankAction).performClick();
        until("the thanks on the server", () -> "1".equals(d.comments("discussions", id).get(0).getAsJsonObject("stats").get("numHelps").getAsString()));
        assertEquals(commentId, d.comments("discussions", id).get(0).get("_id").getAsString());
        assertEquals("1", d.comments("discussions", id).get(0).getAsJsonObject("stats").get("approved").getAsString());
        // The server counts the thanks before the screen has its reply; the reactions open once the screen counts it too.
        until("the thanks on the screen", () -> comment.getString(R.string.thanked).contentEquals(((TextView) comment.findViewById(R.id.tvThankAction)).getText()));
        comment.findViewById(R.id.llActivities).performClick();
        CommentStatsActivity stats = FromLauncher.opened(CommentStatsActivity.class);
        RecyclerView likes = stats.findViewById(R.id.rvCommentsLikeDetails);
        until("the instructor among the reactions", () -> likes.getAdapter() != null && likes.getAdapter().getItemCount() == 1);
    }

    /** Scrolling up a thread longer than a page loads its older comments once the first page is in. */
    @Test
    public void scrollingUpLoadsOlderComments() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("instructor");
        String id = d.discussion("Count to twenty-five", true);
        com.evneto.acadly.stubserver.State.User emmy = d.enrol("Emmy", "student");
        for (int i = 1; i <= 25; i++) d.comment(emmy, "discussions", id, "Number " + i);
        d.openRow(R.id.rvPreClass, InsDiscussionPageActivity.class).findViewById(R.id.vChatAction).performClick();
        ChatActivity chat = FromLauncher.opened(ChatActivity.class);
        until("the newest page in the thread", () -> shown(chat) == 20);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Up a little at a time, as a finger does, until the top of the page is reached.
        for (int i = 0; i < 2000 && list.canScrollVertically(-1) && shown(chat) == 20; i++) {
            list.scrollBy(0, -10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        until("the older comments in the thread", () -> shown(chat) == 25);
    }

    /** A closed query's thread opens read-only; the bell subscribes to it on the server and in the stored query. */
    @Test
    public void closedQueryIsReadOnlyAndSubscribable() throws Exception {
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        QueryPageApi queries = d.s.api(QueryPageApi.class);
        CreateQueryRequestObject ask = new CreateQueryRequestObject();
        ask.classId = d.classId;
        ask.title = "Any topic";
        ask.description = "";
        String id = queries.postCreateQueryRequest(d.s.bearer(d.s.user), d.s.user.univSlug, d.s.course._id, ask).execute().body()._id;
        HideQueryRequestModels close = new HideQueryRequestModels();
        close.queryId = id;
        queries.postCloseQueryRequest(d.s.bearer(d.s.user), d.s.user.univSlug, d.s.course._id, close).execute();
        d.openRow(R.id.rvRvQueries, StuQueryPageActivity.class).findViewById(R.id.vChatIcon).performClick();
        ChatActivity chat = FromLauncher.opened(ChatActivity.class);
        assertEquals(android.view.View.GONE, chat.findViewById(R.id.clControls).getVisibility());
        assertEquals(android.view.View.VISIBLE, chat.findViewById(R.id.tvArchivedInfo).getVisibility());
        chat.findViewById(R.id.ivSubscribeComment).performClick();
        until("the bell on", () -> chat.findViewById(R.id.ivSubscribeComment).isActivated());
        String key = "queries/" + id + "/" + d.s.user.userId;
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
        EntryScreens.host();
        DiscussionTestSession d = new DiscussionTestSession("student");
        String id = d.discussion("Live topic", true);
        PusherHost host = NotificationRoutes.pusher(d.s.server);
        BaseApplication.disconnectPusher();
        try {
            ChatActivity chat = openChatFromDiscussionPage(d);
            // Home connects to the live events and the course page joins the course channel.
            until("the course channel joined", () -> host.subscribers("private-course-" + d.s.course._id) == 1);
            d.comment(d.enrol("Grace", "student"), "discussions", id, "Posted from elsewhere");
            until("the live comment in the thread", () -> shown(chat) == 1);
        } finally {
            BaseApplication.disconnectPusher();
        }
    }
}
