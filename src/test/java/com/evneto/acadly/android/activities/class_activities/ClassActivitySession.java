package com.evneto.acadly.android.activities.class_activities;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.P03Routes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import static com.evneto.acadly.android.activities.EntryScreens.until;
import static com.evneto.acadly.android.notification.SignedInSession.store;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in course member (AttendanceTestSession) in a lecture, made the current class, with the
 * course's instructor in charge and the course stored as the home screen stores it; and the app's
 * API of one kind of class activity, whose calls the sessions of those activities send as the instructor.
 */
public class ClassActivitySession<A> {
    private static final Gson GSON = new Gson();
    public final AttendanceTestSession s;
    public final State.User teacher;
    public final String classId;
    public final A api;
    protected final JsonObject cls;
    protected final String teacherBearer;

    /** The member's class runs from startOffset to endOffset seconds from now. */
    protected ClassActivitySession(String role, long startOffset, long endOffset, Class<A> apiType) throws Exception {
        s = new AttendanceTestSession(role);
        teacher = s.teacher();
        cls = s.lecture(startOffset, endOffset, teacher);
        classId = cls.get("_id").getAsString();
        teacherBearer = s.bearer(teacher);
        s.storeCourse();
        CurrentStateUtil.putCurrentClassId(classId);
        api = s.api(apiType);
    }

    /**
     * The class stored as the course timeline sends it, its page opened as its callers open it, and
     * the intent that the only row of the page's list starts when tapped.
     */
    public Intent openFromClassPage(int listId) {
        // Chosen at first sign-in; the home screen stores it (the class page reads it).
        PreferenceService.putString("sortStudentNameKey", "sortAscFirstName");
        store(GSON.fromJson(P03Routes.withCounts(s.server.state, cls), CourseLiveActivityDataRealm.class));
        ClassPageActivity page = ClassPageTestSession.open(cls);
        RecyclerView rows = page.findViewById(listId);
        until("the activity row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.blankCell).performClick();
        until("the activity page", () -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    /** A copy of the server's record from the table, or null. */
    public JsonObject record(String table, String id) {
        synchronized (s.server.state) {
            JsonObject o = s.server.state.table(table).get(id);
            return o == null ? null : o.deepCopy();
        }
    }

    /** A field of the record's details, or null. */
    public String detail(String table, String id, String field) {
        JsonObject d = record(table, id).getAsJsonObject("details");
        return d.has(field) && !d.get(field).isJsonNull() ? d.get(field).getAsString() : null;
    }
}
