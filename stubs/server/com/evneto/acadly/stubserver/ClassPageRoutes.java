package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Ctx;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.evneto.acadly.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.evneto.acadly.stubserver.EntryRoutes.str;
import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, class page core: a class's page data, creating a poll or
 * resource in a class (quizzes and discussions are QuizRoutes' and DiscussionRoutes'), starting
 * and ending a class (one still open is in session from its scheduled start, startIfDue, as
 * the server starts it by itself, whenever table "classes" is read), its title, a student's
 * check-in and raised hands.
 * A class is a record of table "classes" (CoursePageRoutes' node shape); these routes add to it details.actStartTime
 * / actEndTime / title, "checkIns" (userId to check-in time) and "raisedHands" (userIds in order).
 * The page lists the "quizzes", "polls", "discussions", "resources" and "queries" records whose
 * classId is the class's (students: published ones only), and the user's role in each query it
 * lists (from DiscussionRoutes' askers). A check-in also marks the student
 * "checkedIn" in AttendanceRoutes' attendance record. Start, end and hands are announced on
 * private-course-{courseId}.
 */
public final class ClassPageRoutes {
    private ClassPageRoutes() {}

    private static final String[] KINDS = {"quizzes", "polls", "discussions", "resources", "queries"};

    public static void register(StubServer s) {
        s.get("/classes/{classId}", r -> {
            Ctx x = new Ctx(r, r.params.get("classId"), false);
            boolean student = "student".equals(x.member.role);
            Map<String, Object> page = obj("details", x.details(), "info", x.cls.get("info"));
            page.put("recordings", ClassInfoRoutes.recordingsSummary(x.cls));
            Map<String, Object> userData = obj("_id", x.id);
            for (String kind : KINDS) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : r.state.table(kind).values())
                    if (x.id.equals(str(o, "classId")) && !"1".equals(str(o, "removed")) && (!student || published(o))) list.add(o);
                page.put(kind, list);
                userData.put(kind, kind.equals("queries") ? queryRoles(list, x.user.userId) : obj());
            }
            page.put("userData", userData);
            JsonObject att = r.state.table("attendance").get(x.id);
            List<Object> checkedIn = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : checkIns(x).entrySet()) {
                User u = r.state.users.get(e.getKey());
                checkedIn.add(obj("userId", e.getKey(), "name", u == null ? null : u.name, "avatar", u == null ? null : u.avatar));
            }
            page.put("attendance", obj("inProgress", att != null && "1".equals(str(att, "inProgress")) ? 1 : 0,
                    "attendanceTime", att == null ? null : str(att, "attendanceTime"), "checkedIn", checkedIn,
                    "numEnrolled", students(x.course)));
            page.put("onlineDetails", x.cls.get("onlineDetails"));
            List<Object> suggested = student ? new ArrayList<>() : ResourceRoutes.suggestions(r.state, x.user, x.course, x.cls);
            page.put("suggestedActivities", suggested);
            page.put("showSuggestedActivities", flag(!suggested.isEmpty()));
            return page;
        });
        s.put("/classes/v2/start", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            if (!"open".equals(str(x.details(), "status"))) throw new Halt(400, "Only an open class can be started");
            x.details().addProperty("status", "inSession");
            x.details().addProperty("actStartTime", State.now());
            announce(r, x, "classStarted", obj("trueNum", str(x.details(), "trueNum"), "actStartTime", State.now()));
            return obj("trueNum", str(x.details(), "trueNum"), "actStartTime", str(x.details(), "actStartTime"));
        });
        s.get("/classes/end/{classId}", r -> {
            Ctx x = new Ctx(r, r.params.get("classId"), true);
            if (!"inSession".equals(str(x.details(), "status"))) throw new Halt(400, "The class is not in session");
            x.details().addProperty("status", "closed");
            x.details().addProperty("actEndTime", State.now());
            x.cls.add("raisedHands", new JsonArray());
            announce(r, x, "classEnded", obj("actEndTime", State.now()));
            return obj("actEndTime", str(x.details(), "actEndTime"), "recordings", obj());
        });
        s.post("/classes/title/edit", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            String title = r.str("title");
            if (title == null) throw new Halt(400, "title is required");
            x.details().addProperty("title", title.trim());
            return obj("message", "success");
        });
        s.put("/classes/v2/checkin", r -> {
            Ctx x = new Ctx(r, r.need("classId"), false);
            if (!"student".equals(x.member.role)) throw new Halt(403, "Only students check in");
            if (!"inSession".equals(str(x.details(), "status"))) throw new Halt(400, "The class is not in session");
            JsonObject checkIns = checkIns(x);
            if (!checkIns.has(x.user.userId)) {
                checkIns.addProperty(x.user.userId, State.now());
                JsonObject statuses = AttendanceRoutes.record(r.state, x.course, x.id).getAsJsonObject("statuses");
                if (!statuses.has(x.user.userId)) statuses.addProperty(x.user.userId, "checkedIn");
            }
            String at = checkIns.get(x.user.userId).getAsString();
            long start = Long.parseLong(str(x.details(), "scheStartTime"));
            // Late after the first minute of the scheduled start, as the app shows it.
            return obj("checkInTime", at, "isLate", flag(Long.parseLong(at) > start + 60));
        });
        s.post("/users/profile/course/get", r -> {
            Course c = new Ctx(r, false).course;
            List<Object> profiles = new ArrayList<>();
            JsonElement ids = r.json().get("avatarIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray())
                for (Member m : c.members) {
                    User u = r.state.users.get(m.userId);
                    if (id.isJsonNull() || u == null || u.avatar == null || !u.avatar.equals(id.getAsString())) continue;
                    profiles.add(obj("avatarId", u.avatar, "avatarUrl", r.state.baseUrl + "/avatars/" + u.avatar + ".png", "name", u.name,
                            "courseRole", "1".equals(r.str("courseRole")) ? m.role : null, "emailId", "1".equals(r.str("emailId")) ? u.emailId : null,
                            "isRemoved", "removed".equals(m.status) ? 1 : 0));
                }
            return obj("userProfiles", profiles);
        });
        s.post("/polls/create", r -> create(r, "polls", "poll"));
        s.post("/resources/create", r -> create(r, "resources", "resource"));
        s.post("/queries/raise_hand", r -> hand(r, true));
        s.post("/queries/lower_hand", r -> hand(r, false));
    }

    /** The server starts a class by itself: one still open whose scheduled start has passed is in session since that start. */
    static void startIfDue(JsonObject cls) {
        JsonObject d = cls.getAsJsonObject("details");
        String start = str(d, "scheStartTime");
        if (!"open".equals(str(d, "status")) || Long.parseLong(start) > Long.parseLong(State.now())) return;
        d.addProperty("status", "inSession");
        d.addProperty("actStartTime", start);
    }

    /**
     * The class record as the course timeline sends it: a copy whose "activities" counts, per
     * preClass / inClass and kind, and of the review queries, are those of the class's records.
     */
    public static JsonObject withCounts(State st, JsonObject cls) {
        synchronized (st) {
            JsonObject out = cls.deepCopy(), acts = new JsonObject();
            String id = str(cls, "_id");
            int[] review = new int[2];
            for (String when : new String[]{"preClass", "inClass"}) {
                JsonObject type = new JsonObject();
                for (String kind : KINDS) {
                    int total = 0, published = 0, pending = 0;
                    for (JsonObject o : st.table(kind).values()) {
                        JsonElement d = o.get("details");
                        String toBeDone = d != null && d.isJsonObject() ? str(d.getAsJsonObject(), "toBeDone") : null;
                        if (!id.equals(str(o, "classId")) || "1".equals(str(o, "removed"))) continue;
                        boolean isPending = "pending".equals(str(d.getAsJsonObject(), "status"));
                        if (kind.equals("queries") && when.equals("preClass") && "review".equals(toBeDone)) {
                            review[0]++;
                            if (isPending) review[1]++;
                        }
                        if (!when.equals(toBeDone)) continue;
                        total++;
                        if (published(o)) published++;
                        if (isPending) pending++;
                    }
                    type.add(kind, StubServer.GSON.toJsonTree(obj("numTotal", String.valueOf(total),
                            "numPublished", String.valueOf(published), "numPending", String.valueOf(pending))));
                }
                acts.add(when, type);
            }
            acts.add("reviewQueries", StubServer.GSON.toJsonTree(obj("numTotal", String.valueOf(review[0]),
                    "numPending", String.valueOf(review[1]))));
            acts.addProperty("numCommentsTotal", "0");
            out.add("activities", acts);
            return out;
        }
    }

    /** A new unpublished poll or resource of the class, numbered within the class. */
    private static JsonObject create(Req r, String table, String nodeType) {
        Ctx x = new Ctx(r, r.need("classId"), true);
        String toBeDone = r.need("toBeDone");
        int num = 1;
        for (JsonObject o : r.state.table(table).values()) if (x.id.equals(str(o, "classId"))) num++;
        String id = r.state.newId();
        JsonObject a = StubServer.GSON.toJsonTree(obj("_id", id, "nodeType", nodeType, "courseId", x.course._id, "classId", x.id,
                "published", "0", "details", obj("num", String.valueOf(num), "title", "", "toBeDone", toBeDone, "published", "0", "isAnon", "poll".equals(nodeType) ? "0" : null,
                        "resourceType", "resource".equals(nodeType) ? "text" : null,
                        "createdOn", State.now(), "dueDateTime", "-1", "createdBy", StubServer.person(x.user, x.member)),
                "activities", obj("numCommentsTotal", "0"), "stats", obj("numSubmitted", "0", "numAccessed", "0"))).getAsJsonObject();
        r.state.table(table).put(id, a);
        return a;
    }

    /** Raises or lowers the student's hand in a class in session; the answer carries the queue position. */
    private static Map<String, Object> hand(Req r, boolean raise) {
        Ctx x = new Ctx(r, r.need("classId"), false);
        if (!"student".equals(x.member.role)) throw new Halt(403, "Only students raise hands");
        if (!"inSession".equals(str(x.details(), "status"))) throw new Halt(400, "The class is not in session");
        if (!x.cls.has("raisedHands")) x.cls.add("raisedHands", new JsonArray());
        JsonArray hands = x.cls.getAsJsonArray("raisedHands");
        int at = -1;
        for (int i = 0; i < hands.size(); i++) if (x.user.userId.equals(hands.get(i).getAsString())) at = i;
        if (raise && at < 0) { hands.add(x.user.userId); at = hands.size() - 1; }
        if (!raise && at >= 0) hands.remove(at);
        announce(r, x, raise ? "handRaised" : "handLowered", obj("raisedAt", State.now()));
        return obj("message", "success", "raisedAt", raise ? State.now() : null, "queuePosition", raise ? String.valueOf(at + 1) : null);
    }

    /** The user's role in each query: "asker" of one they asked (the first of its askers), "supporter" of one they upvoted. */
    private static Map<String, Object> queryRoles(List<JsonObject> queries, String userId) {
        Map<String, Object> roles = obj();
        for (JsonObject q : queries) {
            JsonArray askers = q.getAsJsonArray("askers");
            for (int i = 0; askers != null && i < askers.size(); i++)
                if (userId.equals(askers.get(i).getAsString())) roles.put(str(q, "_id"), obj("role", List.of(i == 0 ? "asker" : "supporter")));
        }
        return roles;
    }

    private static boolean published(JsonObject o) {
        JsonElement d = o.get("details");
        return "1".equals(str(o, "published")) || d != null && d.isJsonObject() && "1".equals(str(d.getAsJsonObject(), "published"));
    }

    private static int students(Course c) {
        int n = 0;
        for (Member m : c.members) if ("student".equals(m.role) && !"removed".equals(m.status)) n++;
        return n;
    }

    private static void announce(Req r, Ctx x, String event, Map<String, Object> data) {
        PusherHost host = NotificationRoutes.pusher(r.server);
        if (host == null) return;
        data.putAll(obj("classId", x.id, "courseId", x.course._id, "universityId", x.course.univSlug,
                "sender", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar)));
        host.trigger("private-course-" + x.course._id, event, data);
    }

    private static JsonObject checkIns(Ctx x) {
        if (!x.cls.has("checkIns")) x.cls.add("checkIns", new JsonObject());
        return x.cls.getAsJsonObject("checkIns");
    }
}
