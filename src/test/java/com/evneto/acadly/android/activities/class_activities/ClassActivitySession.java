package com.evneto.acadly.android.activities.class_activities;

import com.evneto.acadly.android.new_design.attendance.AttendanceTestSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.google.gson.JsonObject;

/**
 * A signed-in course member (AttendanceTestSession) in a lecture, made the current class, with the
 * course's instructor in charge and the course stored as the home screen stores it; and the app's
 * API of one kind of class activity, whose calls the sessions of those activities send as the instructor.
 */
public class ClassActivitySession<A> {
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
