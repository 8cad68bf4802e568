package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.evneto.acadly.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, attendance: the instructor starts an attendance window,
 * whose code the students' devices hear and send back to be marked present, watches who
 * responded, stops it; edits the four lists by hand; schedules an automatic attendance, which
 * starts by itself at its time; a student's own record; the daily list of scheduled attendances
 * and their state; the student-side calls (in-progress check, register, mark, proxy codes, signal
 * strengths, reports, attending remotely).
 * <p>
 * Data: table "attendance", one record per class (by class id): courseId, attendanceTime, the
 * instructor's code, inProgress, the statuses by user id ("present", "late", "absent",
 * "excused", "checkedIn"), the codes handed to marked students, the students who responded, the
 * Wi-Fi networks the instructor's device saw, the automatic schedule, and a register request to
 * lose (dropNextRegister). A class's own data
 * (title, times, venue) is read from table "classes" (top level or under "details") when there.
 * A window lasts {@value #WINDOW_SECS} s from its attendance time; a window whose time is over
 * is closed (unmarked students absent) when next read, and a scheduled one is opened when next
 * read after its time. Codes: a three-letter prefix ("ACA" the instructor's, "ACS" a marked
 * student's, "ACP" a proxy student's), the last six characters of the class id, six random ones.
 */
public final class AttendanceRoutes {
    private AttendanceRoutes() {}

    /** How long an attendance window stays open, as the app counts it. */
    static final int WINDOW_SECS = 150;
    private static final String TABLE = "attendance";
    private static final String[] STATUSES = {"present", "absent", "late", "excused"};
    private static final String[] RULES = {"first10", "last10", "random", "timeSet"};
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer s) {
        // the instructor's attendance tab and the start/stop of a window
        s.get("/classes/v2/attendance/get/{classId}", r -> {
            Ctx c = new Ctx(r, r.params.get("classId"));
            return classAttendance(r.state, c);
        });
        s.put("/classes/v2/attendance/start", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireTeam();
            JsonObject a = c.record;
            open(r.state, c.course, a, now(), c.user.userId, false);
            a.add("nwd", r.json().has("nwd") && r.json().get("nwd").isJsonArray() ? r.json().getAsJsonArray("nwd") : new JsonArray());
            a.addProperty("fine", r.str("fine"));
            a.addProperty("coarse", r.str("coarse"));
            publish(s, "private-attendance-" + c.course._id, "attendanceStarted", takeAttendance(r.state, c.course, a));
            return obj("message", "success", "attendanceCode", a.get("attendanceCode").getAsString(),
                    "numEnrolled", String.valueOf(students(c.course).size()),
                    "numPresent", String.valueOf(count(a, "present") + count(a, "late")),
                    "numAvailable", String.valueOf(a.getAsJsonArray("responders").size()));
        });
        s.get("/classes/attendance/responders", r -> {
            Ctx c = new Ctx(r, r.query.get("classId"));
            c.requireTeam();
            int responded = c.record.getAsJsonArray("responders").size();
            int unresponsive = 0;
            for (Member m : students(c.course)) {
                if (!contains(c.record.getAsJsonArray("responders"), m.userId) && !isMarked(c.record, m.userId)) unresponsive++;
            }
            return obj("message", "success", "numNotified", String.valueOf(responded), "numUnresponsive", String.valueOf(unresponsive));
        });
        s.put("/classes/v2/attendance/stop", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireTeam();
            close(c.course, c.record);
            publish(s, "private-attendance-" + c.course._id, "attendanceStopped", obj("classId", c.id, "courseId", c.course._id));
            return obj("message", "success", "students", userItems(r.state, c.course, c.record),
                    "inPersonAuto", flag(c.record.has("attendanceTime")), "remoteAuto", flag(c.record.getAsJsonArray("remote").size() > 0),
                    "remoteAutoInstances", String.valueOf(c.record.getAsJsonArray("remote").size()));
        });

        // edit by hand — every listed student gets that list's status
        s.post("/classes/v2/attendance/set", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireTeam();
            JsonObject statuses = c.record.getAsJsonObject("statuses");
            Set<String> seen = new LinkedHashSet<>();
            for (String status : STATUSES) {
                JsonElement list = r.json().get(status);
                if (list == null || list.isJsonNull()) continue;
                if (!list.isJsonArray()) throw new Halt(400, status + " must be a list");
                for (JsonElement id : list.getAsJsonArray()) {
                    String userId = id.getAsString();
                    Member m = c.course.member(userId);
                    if (m == null || !"student".equals(m.role)) throw new Halt(400, userId + " is not a student of this course");
                    if (!seen.add(userId)) throw new Halt(400, userId + " is in more than one list");
                    statuses.addProperty(userId, status);
                }
            }
            c.record.addProperty("edited", "1");
            for (String userId : seen) publish(s, "private-user-" + userId, "attendanceEdited", obj("classId", c.id, "courseId", c.course._id));
            return obj("message", "success");
        });

        // automatic attendance for a class, at a rule's time
        s.post("/classes/attendance/schedule", r -> schedule(r, new Ctx(r, r.need("classId")), false));
        s.put("/classes/attendance/schedule/edit", r -> schedule(r, new Ctx(r, r.need("classId")), true));

        // a student's own record
        s.get("/classes/attendance/mine/{classId}", r -> {
            Ctx c = new Ctx(r, r.params.get("classId"));
            String status = status(c.record, c.user.userId);
            boolean taken = c.record.has("attendanceTime");
            return obj("attendance", flag(taken), "attendanceTime", taken ? c.record.get("attendanceTime").getAsString() : null,
                    "status", status, "visibleStatus", status, "checkedIn", flag(isMarked(c.record, c.user.userId)));
        });

        // the scheduled attendances of the coming day and the state of one
        s.get("/classes/daily", r -> {
            User u = r.user();
            r.univ(u);
            List<Object> reminders = new ArrayList<>();
            long now = now();
            for (JsonObject a : r.state.table(TABLE).values()) {
                JsonObject schedule = a.getAsJsonObject("autoSchedule");
                Course course = r.state.courses.get(a.get("courseId").getAsString());
                if (schedule == null || !"1".equals(str(schedule, "isScheduled")) || course == null || course.member(u.userId) == null) continue;
                long at = Long.parseLong(str(schedule, "scheduledAt"));
                if (at >= now && at < now + 86400L) {
                    reminders.add(obj("attendanceId", str(schedule, "attendanceId"), "courseId", course._id, "scheduledAt", String.valueOf(at)));
                }
            }
            return obj("message", "success", "reminders", reminders);
        });
        s.get("/classes/attendance/scheduled", r -> {
            String aid = r.query.get("aid");
            for (JsonObject a : r.state.table(TABLE).values()) {
                JsonObject schedule = a.getAsJsonObject("autoSchedule");
                if (schedule == null || aid == null || !aid.equals(str(schedule, "attendanceId"))) continue;
                Ctx c = new Ctx(r, a.get("classId").getAsString());
                long at = Long.parseLong(str(schedule, "scheduledAt"));
                String status = now() < at ? "scheduled" : inProgress(c.record) ? "inProgress" : "over";
                return obj("status", status, "attendanceId", aid, "classId", c.id, "courseId", c.course._id,
                        "attendanceTime", String.valueOf(at), "courseCode", c.course.code, "courseTitle", c.course.title,
                        "notificationMessage", "Attendance is being recorded for " + classText(r.state, c.id, "title", "the class"));
            }
            throw new Halt(404, "Unknown scheduled attendance " + aid);
        });

        // the student's device
        s.get("/classes/attendance/immediate", r -> {
            User u = r.user();
            r.univ(u);
            for (JsonObject a : r.state.table(TABLE).values()) {
                Course course = r.state.courses.get(a.get("courseId").getAsString());
                if (course == null || course.member(u.userId) == null || !"student".equals(course.member(u.userId).role)) continue;
                refresh(r.state, course, a);
                if (inProgress(a)) {
                    JsonObject data = takeAttendance(r.state, course, a);
                    data.addProperty("status", status(a, u.userId));
                    return obj("message", "success", "attendanceInProgress", "1", "attendanceData", data);
                }
            }
            return obj("message", "success", "attendanceInProgress", "0");
        });
        s.get("/classes/attendance/register", r -> register(r, false));
        s.get("/classes/attendance/proxy/register", r -> register(r, true));
        s.put("/classes/v2/attendance/mybg", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireStudent();
            if (!inProgress(c.record)) return obj("message", "failure", "status", "over");
            if (isMarked(c.record, c.user.userId)) return obj("message", "success", "code", codeOf(c.record, c.user.userId));
            String code = r.str("attendanceCode");
            boolean heard = code != null && (code.equals(str(c.record, "attendanceCode")) || c.record.getAsJsonObject("codes").entrySet().stream()
                    .anyMatch(e -> e.getValue().getAsString().equals(code) && !e.getKey().equals(c.user.userId)));
            if (!heard && !sharesNetwork(c.record, r.json())) return obj("message", "failure");
            return obj("message", "success", "code", markPresent(s, c, "ACS"));
        });
        s.post("/classes/attendance/proxy/mark", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireStudent();
            if (!inProgress(c.record)) return obj("status", "notPresent", "message", "Attendance is over");
            if (isMarked(c.record, c.user.userId)) return obj("status", "present", "message", "success");
            int valid = 0;
            JsonElement codes = r.json().get("receivedCodes");
            if (codes != null && codes.isJsonArray()) for (JsonElement code : codes.getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> e : c.record.getAsJsonObject("codes").entrySet()) {
                    if (!e.getKey().equals(c.user.userId) && e.getValue().getAsString().equals(code.getAsString())) valid++;
                }
            }
            int threshold = c.record.has("threshold") ? c.record.get("threshold").getAsInt() : 1;
            if (valid < threshold) return obj("status", "notPresent", "message", valid + " of " + threshold + " codes");
            markPresent(s, c, "ACP");
            return obj("status", "present", "message", "success");
        });
        s.post("/classes/attendance/neighbours", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            JsonObject neighbours = c.record.getAsJsonObject("neighbours");
            neighbours.add(c.user.userId, r.json().has("neighbours") ? r.json().get("neighbours") : new JsonArray());
            return obj("message", "success");
        });
        s.post("/classes/attendance/attending-remotely", r -> {
            Ctx c = new Ctx(r, r.need("classId"));
            c.requireStudent();
            if (!contains(c.record.getAsJsonArray("remote"), c.user.userId)) c.record.getAsJsonArray("remote").add(c.user.userId);
            return obj("message", "success");
        });
        s.post("/internals/record/notified", r -> report(r, "notified"));
        s.post("/internals/attendance/notified", r -> report(r, "notified"));
        s.post("/internals/v3/report/attendance", r -> report(r, "reports"));
    }

    // <editor-fold desc="Seeding (tests arrange data with these)">

    /** The class's next register request fails as if the connection dropped: its reply stops after the first bytes of its body. */
    public static void dropNextRegister(State st, Course course, String classId) {
        synchronized (st) {
            record(st, course, classId).addProperty("dropRegister", "1");
        }
    }

    /** The attendance record of a class, created empty when new. */
    public static JsonObject record(State st, Course course, String classId) {
        synchronized (st) {
            JsonObject a = st.table(TABLE).get(classId);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("classId", classId);
                a.addProperty("courseId", course._id);
                for (String o : new String[]{"statuses", "codes", "neighbours", "reports", "notified"}) a.add(o, new JsonObject());
                a.add("responders", new JsonArray());
                a.add("remote", new JsonArray());
                st.table(TABLE).put(classId, a);
            } else if (!course._id.equals(a.get("courseId").getAsString())) {
                throw new Halt(404, "Unknown class " + classId);
            }
            return a;
        }
    }

    /** Opens a window at attendanceTime as if the user started it; returns its code. */
    public static String seedOpenWindow(State st, Course course, String classId, User taker, long attendanceTime) {
        synchronized (st) {
            JsonObject a = record(st, course, classId);
            open(st, course, a, attendanceTime, taker.userId, false);
            return a.get("attendanceCode").getAsString();
        }
    }
    // </editor-fold>

    /** The shared context with the class the request names and the class's attendance record. */
    private static final class Ctx extends StubServer.Ctx {
        final JsonObject record;

        Ctx(Req r, String classId) {
            super(r, false);
            if (classId == null || classId.length() < 6) throw new Halt(400, "classId is required");
            JsonObject cls = r.state.table("classes").get(classId);
            if (cls != null && cls.has("courseId") && !course._id.equals(cls.get("courseId").getAsString())) throw new Halt(404, "Unknown class " + classId);
            id = classId;
            record = record(r.state, course, classId);
            refresh(r.state, course, record);
        }

        void requireStudent() {
            if (!student()) throw new Halt(403, "Only students take attendance");
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A class field from table "classes" (top level or under "details"), or the fallback when it is missing or empty. */
    private static String classText(State st, String classId, String key, String fallback) {
        JsonObject cls = st.table("classes").get(classId);
        String v = str(cls, key);
        if (v == null && cls != null && cls.has("details") && cls.get("details").isJsonObject()) v = str(cls.getAsJsonObject("details"), key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    private static String code(String prefix, String classId) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder(prefix).append(classId.substring(classId.length() - 6));
        for (int i = 0; i < 6; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static List<Member> students(Course course) {
        List<Member> l = new ArrayList<>();
        for (Member m : course.members) if ("student".equals(m.role) && !"removed".equals(m.status)) l.add(m);
        return l;
    }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static String status(JsonObject a, String userId) {
        return str(a.getAsJsonObject("statuses"), userId);
    }

    private static boolean isMarked(JsonObject a, String userId) {
        String st = status(a, userId);
        return "present".equals(st) || "late".equals(st);
    }

    private static int count(JsonObject a, String status) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("statuses").entrySet()) if (status.equals(e.getValue().getAsString())) n++;
        return n;
    }

    private static String codeOf(JsonObject a, String userId) {
        return str(a.getAsJsonObject("codes"), userId);
    }

    private static boolean inProgress(JsonObject a) {
        return "1".equals(str(a, "inProgress"));
    }

    /** Opens a window: a fresh instructor code, no responders, marks kept from earlier windows. */
    private static void open(State st, Course course, JsonObject a, long attendanceTime, String takerId, boolean auto) {
        a.addProperty("inProgress", "1");
        a.addProperty("attendanceTime", String.valueOf(attendanceTime));
        a.addProperty("attendanceCode", code("ACA", a.get("classId").getAsString()));
        a.addProperty("takerId", takerId);
        a.addProperty("autoStarted", flag(auto));
        a.add("responders", new JsonArray());
    }

    /** Closes the window: every student not marked present, late or excused is absent. */
    private static void close(Course course, JsonObject a) {
        if (!inProgress(a)) return;
        a.addProperty("inProgress", "0");
        for (Member m : students(course)) {
            String st = status(a, m.userId);
            if (!"present".equals(st) && !"late".equals(st) && !"excused".equals(st)) a.getAsJsonObject("statuses").addProperty(m.userId, "absent");
        }
    }

    /** Closes a window whose time is over and opens a scheduled one whose time has come. */
    private static void refresh(State st, Course course, JsonObject a) {
        long now = now();
        if (inProgress(a) && Long.parseLong(str(a, "attendanceTime")) + WINDOW_SECS < now) close(course, a);
        JsonObject schedule = a.getAsJsonObject("autoSchedule");
        if (schedule != null && "1".equals(str(schedule, "isScheduled")) && !"1".equals(str(schedule, "done"))) {
            long at = Long.parseLong(str(schedule, "scheduledAt"));
            if (at <= now) {
                schedule.addProperty("done", "1");
                open(st, course, a, at, null, true);
                if (at + WINDOW_SECS < now) close(course, a);
            }
        }
    }

    private static String markPresent(StubServer s, Ctx c, String prefix) {
        c.record.getAsJsonObject("statuses").addProperty(c.user.userId, "present");
        String code = code(prefix, c.id);
        c.record.getAsJsonObject("codes").addProperty(c.user.userId, code);
        String taker = str(c.record, "takerId");
        if (taker != null) {
            publish(s, "private-user-" + taker, "attendanceMarked", obj("classId", c.id, "courseId", c.course._id,
                    "studentId", c.user.userId, "sender", obj("userId", c.user.userId, "name", c.user.name)));
        }
        return code;
    }

    /** True when the student's Wi-Fi scan saw a network the instructor's device saw. */
    private static boolean sharesNetwork(JsonObject a, JsonObject body) {
        JsonElement nwd = body.get("nwd");
        if (!a.has("nwd") || nwd == null || !nwd.isJsonArray()) return false;
        for (JsonElement mine : nwd.getAsJsonArray()) {
            String id = mine.isJsonObject() ? str(mine.getAsJsonObject(), "id") : null;
            for (JsonElement theirs : a.getAsJsonArray("nwd")) {
                if (id != null && theirs.isJsonObject() && id.equalsIgnoreCase(str(theirs.getAsJsonObject(), "id"))) return true;
            }
        }
        return false;
    }

    private static Object register(Req r, boolean proxy) {
        Ctx c = new Ctx(r, r.query.get("classId"));
        c.requireStudent();
        if (c.record.remove("dropRegister") != null) return "{\"message\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        if (!inProgress(c.record)) throw new Halt(400, "No attendance is in progress for this class");
        if (!contains(c.record.getAsJsonArray("responders"), c.user.userId)) c.record.getAsJsonArray("responders").add(c.user.userId);
        String code = null;
        if (proxy) {
            code = codeOf(c.record, c.user.userId);
            if (code == null) {
                code = code("ACP", c.id);
                c.record.getAsJsonObject("codes").addProperty(c.user.userId, code);
            }
        }
        return obj("message", "success", "status", status(c.record, c.user.userId),
                "attendanceTime", str(c.record, "attendanceTime"), "attendanceCode", code);
    }

    private static Object schedule(Req r, Ctx c, boolean edit) {
        c.requireTeam();
        if (edit && "1".equals(r.str("remove"))) {
            c.record.remove("autoSchedule");
            return obj("message", "success", "autoSchedule", obj("isScheduled", "0"));
        }
        String rule = r.need("scheduleRule");
        if (!java.util.Arrays.asList(RULES).contains(rule)) throw new Halt(400, "Unknown scheduleRule " + rule);
        String time = r.str("time");
        long start = Long.parseLong(classText(r.state, c.id, "scheStartTime", "0"));
        long end = Long.parseLong(classText(r.state, c.id, "scheEndTime", "0"));
        if (start <= 0 || end <= start) throw new Halt(400, "The class has no schedule");
        long at;
        switch (rule) {
            case "first10": at = start + RANDOM.nextInt(600); break;
            case "last10": at = Math.max(start, end - 600) + RANDOM.nextInt(600); break;
            case "random": at = start + RANDOM.nextInt((int) (end - start)); break;
            default:
                if (time == null || !time.matches("\\d{1,2}:\\d{2}")) throw new Halt(400, "time (HH:mm) is required for timeSet");
                ZoneId zone = ZoneId.of(c.course.timezone);
                LocalDate day = Instant.ofEpochSecond(start).atZone(zone).toLocalDate();
                at = day.atTime(LocalTime.parse(time.length() == 4 ? "0" + time : time)).atZone(zone).toEpochSecond();
                if (at < start || at > end) throw new Halt(400, "time must fall within the class");
        }
        JsonObject previous = c.record.getAsJsonObject("autoSchedule");
        JsonObject schedule = new JsonObject();
        schedule.addProperty("attendanceId", previous != null ? str(previous, "attendanceId") : r.state.newId());
        schedule.addProperty("isScheduled", "1");
        schedule.addProperty("scheduleRule", rule);
        schedule.addProperty("time", "timeSet".equals(rule) ? time : "");
        schedule.addProperty("followForFutureClasses", "1".equals(r.str("followForFutureClasses")) ? "1" : "0");
        schedule.addProperty("futureClassType", r.str("futureClassType") == null ? "" : r.str("futureClassType"));
        schedule.addProperty("scheduledAt", String.valueOf(at));
        c.record.add("autoSchedule", schedule);
        return obj("message", "success", "autoSchedule", obj("isScheduled", "1", "scheduleRule", rule, "time", str(schedule, "time"),
                "followForFutureClasses", str(schedule, "followForFutureClasses"), "futureClassType", str(schedule, "futureClassType")));
    }

    private static Object report(Req r, String kind) {
        User u = r.user();
        String classId = r.str("classId");
        JsonObject a = classId == null ? null : r.state.table(TABLE).get(classId);
        if (a == null) throw new Halt(404, "Unknown class " + classId);
        JsonObject reports = a.getAsJsonObject(kind);
        JsonArray mine = reports.has(u.userId) ? reports.getAsJsonArray(u.userId) : new JsonArray();
        mine.add(r.json());
        reports.add(u.userId, mine);
        return obj("message", "success");
    }

    /** The start event's data, as the students' devices read it (PusherTakeAttendance). */
    private static JsonObject takeAttendance(State st, Course course, JsonObject a) {
        String classId = a.get("classId").getAsString();
        User taker = str(a, "takerId") == null ? null : st.users.get(str(a, "takerId"));
        JsonObject d = StubServer.GSON.toJsonTree(obj("classId", classId, "courseId", course._id, "courseCode", course.code,
                "classTitle", classText(st, classId, "title", "Class"), "venue", classText(st, classId, "venue", ""),
                "scheStartTime", classText(st, classId, "scheStartTime", str(a, "attendanceTime")),
                "scheEndTime", classText(st, classId, "scheEndTime", null),
                "professor", taker == null ? "" : taker.name, "attendanceTime", str(a, "attendanceTime"),
                "numEnrolled", String.valueOf(students(course).size()), "classAutoStarted", "1".equals(str(a, "autoStarted")) ? 1 : 0,
                "isProxy", 0, "fine", "1".equals(str(a, "fine")) ? 1 : 0, "coarse", "1".equals(str(a, "coarse")) ? 1 : 0,
                "sender", obj("userId", taker == null ? null : taker.userId, "name", taker == null ? null : taker.name))).getAsJsonObject();
        return d;
    }

    private static List<Object> userItems(State st, Course course, JsonObject a) {
        List<Object> l = new ArrayList<>();
        for (Member m : students(course)) {
            User u = st.users.get(m.userId);
            String status = status(a, m.userId);
            // No status yet (no attendance taken) leaves status and finalStatus out.
            l.add(obj("userId", m.userId, "name", u == null ? null : u.name, "avatar", u == null ? null : u.avatar, "role", "student",
                    "status", status, "visibleStatus", status, "finalStatus", status,
                    "isCheckedIn", flag(isMarked(a, m.userId)), "edited", flag("1".equals(str(a, "edited")))));
        }
        return l;
    }

    private static Map<String, Object> classAttendance(State st, Ctx c) {
        JsonObject a = c.record;
        List<String> present = new ArrayList<>();
        for (Member m : students(c.course)) if (isMarked(a, m.userId)) present.add(m.userId);
        User taker = str(a, "takerId") == null ? null : st.users.get(str(a, "takerId"));
        Map<String, Object> attendance = obj("attendanceCode", inProgress(a) ? str(a, "attendanceCode") : null,
                "numEnrolled", students(c.course).size(), "numAvailable", a.getAsJsonArray("responders").size(),
                "numPresent", present.size(), "present", present, "checkedIn", userItems(st, c.course, a),
                "attendanceTime", str(a, "attendanceTime"), "inProgress", inProgress(a) ? 1 : 0,
                "wasScheduled", a.has("autoSchedule") ? 1 : 0, "autoAttendance", a.has("attendanceTime") ? 1 : 0,
                "taker", taker == null ? null : obj("userId", taker.userId, "name", taker.name, "avatar", taker.avatar));
        return obj("attendance", attendance, "status", classText(st, c.id, "status", "inSession"),
                "inPersonAuto", flag(a.has("attendanceTime")), "remoteAuto", flag(a.getAsJsonArray("remote").size() > 0),
                "remoteAutoInstances", String.valueOf(a.getAsJsonArray("remote").size()));
    }

    private static void publish(StubServer s, String channel, String event, Object data) {
        PusherHost host = NotificationRoutes.pusher(s);
        if (host != null) host.trigger(channel, event, data);
    }
}
