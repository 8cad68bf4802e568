package com.evneto.acadly.android.discussion_page_module;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.class_activities.ClassActivitySession;
import com.evneto.acadly.android.comments_module.models.submit_comments_models.SubmitContextCommentRequestObject;
import com.evneto.acadly.android.comments_module.network.CommentsApi;
import com.evneto.acadly.android.discussion_page_module.models.add_discussion_models.AddDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.create_discussion_models.create_discussion_request_models.CreateDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.models.publish_models.PublishDiscussionRequestObject;
import com.evneto.acadly.android.discussion_page_module.network.DiscussionPageApi;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.ClassPageRoutes;
import com.evneto.acadly.stubserver.DiscussionRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.notification.SignedInSession.store;

/**
 * A signed-in course member (ClassActivitySession) in a class two hours ahead, stored the way
 * the class page stores it, with the course's instructor in charge; discussions made through the
 * app's DiscussionPageApi as that instructor, which the class page loads from the server.
 */
public final class DiscussionTestSession extends ClassActivitySession<DiscussionPageApi> {
    private static final Gson GSON = new Gson();

    public DiscussionTestSession(String role) throws Exception {
        super(role, 7200, 10800, DiscussionPageApi.class);
        storeClass();
        CurrentStateUtil.putCurrentClassType("preClass");
    }

    /** Stores the class as the course timeline sends it, with its activity counts. */
    public void storeClass() {
        store(GSON.fromJson(ClassPageRoutes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
    }

    /** A pre-class discussion made by the instructor, titled when title is not null, published when asked. */
    public String discussion(String title, boolean publish) throws Exception {
        CreateDiscussionRequestObject create = new CreateDiscussionRequestObject();
        create.classId = classId;
        create.toBeDone = "preClass";
        String id = api.createDiscussion(teacherBearer, s.user.univSlug, s.course._id, create).execute().body()._id;
        if (title != null) {
            AddDiscussionRequestObject edit = new AddDiscussionRequestObject();
            edit.discussionId = id;
            edit.classId = classId;
            edit.title = title;
            edit.description = "";
            api.addDiscussionDetails(teacherBearer, s.user.univSlug, s.course._id, edit).execute();
        }
        if (publish) {
            PublishDiscussionRequestObject pub = new PublishDiscussionRequestObject();
            pub.discussionId = id;
            pub.classId = classId;
            pub.toBeDone = "preClass";
            if (!api.publishDiscussion(teacherBearer, s.user.univSlug, s.course._id, pub).execute().isSuccessful())
                throw new AssertionError("publish refused");
        }
        return id;
    }

    /**
     * The screen that the only row of the class page's list opens: the class page reached from
     * the launcher, through home and the course's timeline.
     */
    public <T extends Activity> T openRow(int listId, Class<T> screen) {
        JsonObject d = cls.getAsJsonObject("details");
        String row = AppUtil.getClassNameForTitle(d.get("subType").getAsString()) + " " + d.get("typeNum").getAsString();
        RecyclerView rows = FromLauncher.classPage(s.course, row).findViewById(listId);
        until("the activity row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        return FromLauncher.opened(screen);
    }

    /** Another member of the course with the role. */
    public State.User enrol(String name, String role) {
        return s.enrol(name, role);
    }

    /** The server's record from the table, stored as the class page stores its activities (with the member's empty user data). */
    public void storeRecord(String table, String id) {
        JsonObject o = record(table, id);
        if (!o.has("userData")) o.add("userData", GSON.toJsonTree(Map.of("userRole", List.of(), "numCommentsSeen", "0", "subscribed", "0")));
        store(GSON.fromJson(o, CustomActivityDataRealm.class));
    }

    /** Copies of the server's comments of a thread, oldest first. */
    public List<JsonObject> comments(String context, String contextId) {
        synchronized (s.server.state) {
            List<JsonObject> l = DiscussionRoutes.comments(s.server.state, context, contextId, null);
            l.replaceAll(JsonObject::deepCopy);
            return l;
        }
    }

    /** A comment posted to the thread through the app's CommentsApi as the given member: its id. */
    public String comment(State.User as, String context, String contextId, String message) throws Exception {
        SubmitContextCommentRequestObject req = new SubmitContextCommentRequestObject();
        req.context = context;
        req.contextId = contextId;
        req.classId = classId;
        req.subContext = "preClass";
        req.message = message;
        req.hasAttachment = "0";
        return s.api(CommentsApi.class).addNewComments(s.bearer(as), s.user.univSlug, s.course._id, req).execute().body()._id;
    }

    /** The message of the server's comment. */
    public static String message(JsonObject comment) {
        return comment.getAsJsonObject("details").get("message").getAsString();
    }
}
