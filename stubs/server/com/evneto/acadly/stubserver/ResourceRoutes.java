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
import static com.evneto.acadly.stubserver.StubServer.obj;
import static com.evneto.acadly.stubserver.StubServer.person;

/**
 * Stand-in for the app's REST server: a resource's details, removal, file, publishing, edit once
 * published, and who opened it (ClassPageRoutes' POST /resources/create makes the draft in table
 * "resources"); course announcements, their files and who saw them (table "announcements", in the
 * timeline's node shape that CoursePageRoutes lists); suggested activities, the published quizzes,
 * polls, discussions and resources of the user's other team courses (hidden and used ones kept per
 * course in "suggestedHidden" and "suggestedUsed", keyed courseId/activityId), and their published
 * assignments, which AssignmentRoutes' /assignments/v2/create offers as blueprints: a blueprint's
 * details carry its questions, and using it makes a draft in the course (no class); copying an
 * activity into a class of a course the user teaches and moving a draft to another class of its
 * course. A copy is a new draft: its questions come along (tables "quizQuestions",
 * "pollQuestions", "assignmentQuestions"), its numbers, stats and answers don't. Who opened a
 * resource is its "accessedBy" (userId to firstAccessedOn, firstAccessedOnLocal, timesFetched), who
 * saw an announcement its "seenBy".
 */
public final class ResourceRoutes {
    private ResourceRoutes() {}

    static final String RESOURCES = "resources", ANNOUNCEMENTS = "announcements";
    private static final String[] RESOURCE_FIELDS = {"title", "description", "resourceType", "fileName", "originalFileName", "videoId", "url"};
    private static final String[] SUGGESTED_KINDS = {"quizzes", "polls", "discussions", "resources"};
    /** Assignments are suggested as blueprints when one is added (AssignmentRoutes), not in the lists of suggestions. */
    private static final String BLUEPRINTS = "assignments";

    public static void register(StubServer s) {
        // ---- resources
        s.post("/resources/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject o = resource(r, x, r.need("resourceId"));
            if (published(o)) throw new Halt(400, "The resource is published");
            setFields(r, details(o));
            return obj("message", "success");
        });
        s.delete("/resources/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject o = resource(r, x, r.need("resourceId"));
            if (published(o)) throw new Halt(400, "A published resource can't be removed");
            o.addProperty("removed", "1");
            return obj("message", "success");
        });
        s.post("/geturl/resources/files/upload", r -> DiscussionRoutes.uploadLink(r, RESOURCES));
        s.post("/resources/v2/publish", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject o = resource(r, x, r.need("resourceId"));
            if (published(o)) throw new Halt(400, "The resource is already published");
            JsonObject d = details(o);
            setFields(r, d);
            if (str(d, "title") == null || str(d, "title").trim().isEmpty()) throw new Halt(400, "title is required");
            int trueNum = 1;
            for (JsonObject other : r.state.table(RESOURCES).values())
                if (x.course._id.equals(str(other, "courseId")) && published(other)) trueNum++;
            if (r.str("toBeDone") != null) d.addProperty("toBeDone", r.str("toBeDone"));
            o.addProperty("published", "1");
            d.addProperty("published", "1");
            d.addProperty("trueNum", String.valueOf(trueNum));
            d.addProperty("publishedOn", State.now());
            d.addProperty("subscribeToComments", r.str("subscribeToComments"));
            announce(r, x, "resourcePublished", obj("resourceId", str(o, "_id"), "classId", str(o, "classId"),
                    "toBeDone", str(d, "toBeDone"), "details", d));
            return obj("publishedOn", str(d, "publishedOn"), "trueNum", str(d, "trueNum"), "resourceNum", str(d, "num"));
        });
        s.put("/resources/edit/published", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject o = resource(r, x, r.need("resourceId"));
            if (!published(o)) throw new Halt(400, "The resource is not published");
            if (r.str("title") != null && r.str("title").trim().isEmpty()) throw new Halt(400, "title is required");
            JsonObject d = details(o);
            setFields(r, d);
            d.addProperty("lastEditedOn", State.now());
            d.add("lastEditedBy", StubServer.GSON.toJsonTree(person(x.user, x.member)));
            return obj("message", "success");
        });
        s.post("/resources/files/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject o = resource(r, x, r.need("resourceId"));
            String name = r.need("fileName");
            if (!name.equals(str(details(o), "fileName"))) throw new Halt(404, "No such file");
            return obj("link", r.state.baseUrl + "/uploads/" + RESOURCES + "/" + name);
        });
        s.get("/resources/analytics/get/{resourceId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject o = resource(r, x, r.params.get("resourceId"));
            List<Object> by = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : map(o, "accessedBy").entrySet()) {
                User u = r.state.users.get(e.getKey());
                Member m = x.course.member(e.getKey());
                JsonObject st = e.getValue().getAsJsonObject();
                by.add(obj("identifiers", obj("userId", e.getKey(), "name", u == null ? null : u.name, "avatar", u == null ? null : u.avatar,
                                "role", m == null ? null : m.role),
                        "status", obj("firstAccessedOn", str(st, "firstAccessedOn"), "firstAccessedOnLocal", str(st, "firstAccessedOnLocal"),
                                "timesFetched", str(st, "timesFetched"), "numCommentsSeen", "0")));
            }
            return obj("accessedBy", by);
        });
        s.post("/resources/analytics/set", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject o = resource(r, x, r.need("resourceId"));
            JsonObject by = map(o, "accessedBy");
            JsonObject mine = by.has(x.user.userId) ? by.getAsJsonObject(x.user.userId) : null;
            if (mine == null) {
                mine = StubServer.GSON.toJsonTree(obj("firstAccessedOn", State.now(), "firstAccessedOnLocal", r.str("localTime"), "timesFetched", "0")).getAsJsonObject();
                by.add(x.user.userId, mine);
            }
            mine.addProperty("timesFetched", String.valueOf(Integer.parseInt(str(mine, "timesFetched")) + 1));
            stats(o).addProperty("numAccessed", String.valueOf(by.size()));
            return obj("message", "success");
        });

        // ---- announcements
        s.post("/announcements/create", r -> {
            Ctx x = new Ctx(r, true);
            String title = r.need("title").trim();
            int num = 1;
            for (JsonObject a : r.state.table(ANNOUNCEMENTS).values()) if (x.course._id.equals(str(a, "courseId"))) num++;
            String id = r.state.newId(), now = State.now();
            JsonElement attachments = r.json().get("attachments");
            JsonObject a = StubServer.GSON.toJsonTree(obj("_id", id, "nodeType", "announcement", "courseId", x.course._id, "published", "1",
                    "identifiers", obj("courseId", x.course._id),
                    "details", obj("type", "manual", "title", title, "description", r.str("description"), "num", String.valueOf(num),
                            "createdOn", now, "dueDateTime", now, "published", "1", "createdBy", person(x.user, x.member)),
                    "stats", obj("numSeenBy", "0"))).getAsJsonObject();
            details(a).add("attachments", attachments != null && attachments.isJsonArray() ? attachments : new JsonArray());
            r.state.table(ANNOUNCEMENTS).put(id, a);
            announce(r, x, "announcementAdded", obj("announcementId", id, "details", details(a), "stats", stats(a)));
            return obj("_id", id, "num", String.valueOf(num), "dueDateTime", now, "createdOn", now,
                    "createdBy", details(a).get("createdBy"), "stats", stats(a));
        });
        s.post("/geturl/announcements/files/upload", r -> DiscussionRoutes.uploadLink(r, true, ANNOUNCEMENTS));
        s.post("/announcements/files/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = announcement(r, x, r.need("announcementId"));
            String name = r.need("fileName");
            JsonElement files = details(a).get("attachments");
            if (files != null && files.isJsonArray()) for (JsonElement f : files.getAsJsonArray())
                if (f.isJsonObject() && name.equals(str(f.getAsJsonObject(), "name")))
                    return obj("link", r.state.baseUrl + "/uploads/" + ANNOUNCEMENTS + "/" + name);
            throw new Halt(404, "No such file");
        });
        s.post("/announcements/analytics/set", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = announcement(r, x, r.need("announcementId"));
            JsonObject seen = map(a, "seenBy");
            if (!seen.has(x.user.userId)) seen.addProperty(x.user.userId, State.now());
            stats(a).addProperty("numSeenBy", String.valueOf(seen.size()));
            return obj("message", "success");
        });

        // ---- suggested activities
        s.get("/courses/activities/suggested", r -> {
            Ctx x = new Ctx(r, true);
            return obj("message", "success", "activities", suggestions(r.state, x.user, x.course, null));
        });
        s.get("/courses/activities/suggested/details", r -> {
            Ctx x = new Ctx(r, true);
            String type = r.query.get("activityType"), id = r.query.get("activityId");
            JsonObject a = suggested(r, x, type == null ? null : plural(type), id);
            List<JsonObject> questions = new ArrayList<>();
            if ("quiz".equals(type)) questions = QuizRoutes.questions(r.state, id);
            else if ("poll".equals(type) && PollRoutes.question(r.state, a) != null) questions.add(PollRoutes.question(r.state, a));
            else if ("assignment".equals(type))
                for (JsonObject q : AssignmentRoutes.questions(r.state, id)) { JsonObject v = q.deepCopy(); v.remove("assignmentId"); questions.add(v); }
            return obj("message", "success", "_id", id, "nodeType", type, "questions", questions,
                    "identifiers", identifiers(r.state, a));
        });
        s.put("/archives/hide/suggestedactivity", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = suggested(r, x, r.need("activityType"), r.need("activityId"));
            r.state.table("suggestedHidden").put(x.course._id + "/" + str(a, "_id"), new JsonObject());
            return obj("message", "success");
        });
        s.post("/archives/use/suggestedactivity", r -> {
            Ctx x = new Ctx(r, true);
            String table = r.need("activityType");
            JsonObject a = suggested(r, x, table, r.need("activityId"));
            boolean assignment = table.equals(BLUEPRINTS); // a course's, in no class: the app sends copyToClass and toBeDone empty
            copy(r, x, table, a, x.course, assignment ? null : r.need("copyToClass"), assignment ? null : r.need("toBeDone"));
            r.state.table("suggestedUsed").put(x.course._id + "/" + str(a, "_id"), new JsonObject());
            return obj("message", "success");
        });

        // ---- copy and move
        s.get("/archives/get/validtargetcourses", r -> {
            User u = r.user();
            r.univ(u);
            List<Object> courses = new ArrayList<>();
            for (Course c : r.state.coursesOf(u)) if (!c.archived) courses.add(EntryRoutes.card(r.state, c));
            return obj("message", "success", "courses", courses);
        });
        s.get("/archives/get/validtargetclasses", r -> {
            Ctx x = new Ctx(r, true);
            List<JsonObject> classes = new ArrayList<>();
            for (JsonObject c : r.state.table("classes").values())
                if (x.course._id.equals(str(c, "courseId")) && !"1".equals(str(c, "removed")) && open(c)) classes.add(ClassPageRoutes.withCounts(r.state, c));
            return obj("message", "success", "classes", classes);
        });
        s.post("/archives/copy/activity", r -> {
            Ctx x = new Ctx(r, true);
            String table = r.need("activityType");
            JsonObject a = r.state.table(table).get(r.need("activityId"));
            if (a == null || !x.course._id.equals(str(a, "courseId")) || "1".equals(str(a, "removed"))) throw new Halt(404, "No such activity");
            Course target = r.state.courses.get(r.need("copyToCourse"));
            Member m = target == null ? null : target.member(x.user.userId);
            if (m == null || "student".equals(m.role)) throw new Halt(403, "Not on the team of the target course");
            boolean assignment = table.equals("assignments");
            copy(r, x, table, a, target, assignment ? null : r.need("copyToClass"), assignment ? null : r.need("toBeDone"));
            return obj("message", "success");
        });
        s.post("/classes/activity/move", r -> {
            Ctx x = new Ctx(r, true);
            String table = plural(r.need("type"));
            JsonObject a = r.state.table(table).get(r.need("activityId"));
            if (a == null || !x.course._id.equals(str(a, "courseId")) || "1".equals(str(a, "removed"))) throw new Halt(404, "No such activity");
            if (published(a)) throw new Halt(400, "Only an unpublished activity can be moved");
            String to = r.need("newClassId"), toBeDone = r.need("newSubType");
            classOf(r, x.course, to);
            a.addProperty("classId", to);
            details(a).addProperty("toBeDone", toBeDone);
            if (a.has("identifiers") && a.get("identifiers").isJsonObject()) a.getAsJsonObject("identifiers").addProperty("classId", to);
            return obj("message", "success");
        });
    }

    /**
     * The suggestions for the course: the published quizzes, polls, discussions and resources of
     * the user's other team courses, with "hidden" and "used" as of this course; for a class, only
     * those of the same class number not hidden or used.
     */
    public static List<Object> suggestions(State st, User u, Course c, JsonObject cls) {
        return suggestions(st, u, c, cls, SUGGESTED_KINDS);
    }

    private static List<Object> suggestions(State st, User u, Course c, JsonObject cls, String... kinds) {
        synchronized (st) {
            List<Object> l = new ArrayList<>();
            for (String kind : kinds)
                for (JsonObject a : st.table(kind).values()) {
                    Course from = st.courses.get(str(a, "courseId"));
                    Member m = from == null || from == c ? null : from.member(u.userId);
                    if (m == null || "student".equals(m.role) || !published(a) || "1".equals(str(a, "removed"))) continue;
                    boolean hidden = st.table("suggestedHidden").containsKey(c._id + "/" + str(a, "_id"));
                    boolean used = st.table("suggestedUsed").containsKey(c._id + "/" + str(a, "_id"));
                    JsonObject ids = identifiers(st, a);
                    if (cls != null && (hidden || used || !java.util.Objects.equals(str(details(cls), "typeNum"), str(ids, "classNum")))) continue;
                    l.add(obj("_id", str(a, "_id"), "nodeType", str(a, "nodeType"), "hidden", StubServer.flag(hidden),
                            "used", StubServer.flag(used), "identifiers", ids, "details", details(a)));
                }
            return l;
        }
    }

    /** A new draft of the activity in the target course (and class), numbered within it. */
    private static void copy(Req r, Ctx x, String table, JsonObject a, Course target, String classId, String toBeDone) {
        if (classId != null) classOf(r, target, classId);
        JsonObject c = a.deepCopy();
        for (String f : new String[]{"accessedBy", "seenBy", "removed"}) c.remove(f);
        String id = r.state.newId();
        int num = 1;
        for (JsonObject o : r.state.table(table).values())
            if (target._id.equals(str(o, "courseId")) && (classId == null || classId.equals(str(o, "classId")))) num++;
        c.addProperty("_id", id);
        c.addProperty("courseId", target._id);
        c.addProperty("published", "0");
        if (classId != null) c.addProperty("classId", classId);
        JsonObject d = details(c);
        for (String f : new String[]{"trueNum", "publishedOn", "lastEditedOn", "lastEditedBy", "stoppedOn"}) d.remove(f);
        d.addProperty("published", "0");
        d.addProperty("num", String.valueOf(num));
        d.addProperty("createdOn", State.now());
        d.add("createdBy", StubServer.GSON.toJsonTree(person(x.user, target.member(x.user.userId))));
        if (toBeDone != null) d.addProperty("toBeDone", toBeDone);
        if (c.has("identifiers") && c.get("identifiers").isJsonObject()) {
            JsonObject ids = c.getAsJsonObject("identifiers");
            ids.addProperty("courseId", target._id);
            ids.addProperty("courseCode", target.code);
            ids.addProperty("courseTitle", target.title);
            if (classId != null) ids.addProperty("classId", classId);
        }
        if (c.has("stats") && c.get("stats").isJsonObject())
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("stats").entrySet()) e.setValue(StubServer.GSON.toJsonTree("0"));
        r.state.table(table).put(id, c);
        String questions = table.equals("quizzes") ? "quizQuestions" : table.equals("polls") ? "pollQuestions" : table.equals("assignments") ? "assignmentQuestions" : null;
        if (questions == null) return;
        String key = table.substring(0, table.equals("quizzes") ? 4 : table.length() - 1) + "Id";
        for (JsonObject q : new ArrayList<>(r.state.table(questions).values()))
            if (str(a, "_id").equals(str(q, key))) {
                JsonObject nq = q.deepCopy();
                String qid = r.state.newId();
                nq.addProperty("_id", qid);
                nq.addProperty(key, id);
                if (nq.has("stats")) nq.remove("stats");
                r.state.table(questions).put(qid, nq);
            }
    }

    /** The activity's course and class as the suggestion lists name them. */
    private static JsonObject identifiers(State st, JsonObject a) {
        Course c = st.courses.get(str(a, "courseId"));
        JsonObject cls = a.has("classId") ? st.table("classes").get(str(a, "classId")) : null;
        return StubServer.GSON.toJsonTree(obj("courseId", c._id, "courseCode", c.code, "courseTitle", c.title, "universityId", c.univSlug,
                "classId", str(a, "classId"), "classNum", cls == null ? null : str(details(cls), "typeNum"),
                "classTime", cls == null ? null : str(details(cls), "scheStartTime"))).getAsJsonObject();
    }

    /** One of the course's current suggestions (or, of "assignments", blueprints), of the table named, else 404. */
    private static JsonObject suggested(Req r, Ctx x, String table, String id) {
        boolean kind = table != null && (table.equals(BLUEPRINTS) || java.util.Arrays.asList(SUGGESTED_KINDS).contains(table));
        JsonObject a = id == null || !kind ? null : r.state.table(table).get(id);
        if (a != null) for (Object o : suggestions(r.state, x.user, x.course, null, table))
            if (id.equals(((Map<?, ?>) o).get("_id"))) return a;
        throw new Halt(404, "No such suggested activity");
    }

    private static JsonObject classOf(Req r, Course c, String classId) {
        JsonObject cls = r.state.table("classes").get(classId);
        if (cls == null || !c._id.equals(str(cls, "courseId")) || "1".equals(str(cls, "removed"))) throw new Halt(404, "No such class");
        if (!open(cls)) throw new Halt(400, "The class is over");
        return cls;
    }

    private static boolean open(JsonObject cls) {
        String status = str(details(cls), "status");
        return "open".equals(status) || "inSession".equals(status);
    }

    /** "quiz" to "quizzes", "poll" to "polls" … */
    private static String plural(String type) { return type.equals("quiz") ? "quizzes" : type.endsWith("s") ? type : type + "s"; }

    private static void setFields(Req r, JsonObject d) {
        for (String f : RESOURCE_FIELDS) if (r.json().has(f)) d.add(f, r.json().get(f));
    }

    private static JsonObject resource(Req r, Ctx x, String id) {
        JsonObject o = id == null ? null : r.state.table(RESOURCES).get(id);
        if (o == null || !x.course._id.equals(str(o, "courseId")) || "1".equals(str(o, "removed")) || (x.student() && !published(o)))
            throw new Halt(404, "No such resource");
        return o;
    }

    private static JsonObject announcement(Req r, Ctx x, String id) {
        JsonObject a = id == null ? null : r.state.table(ANNOUNCEMENTS).get(id);
        if (a == null || !x.course._id.equals(str(a, "courseId")) || "1".equals(str(a, "removed"))) throw new Halt(404, "No such announcement");
        return a;
    }

    private static boolean published(JsonObject o) {
        return "1".equals(str(o, "published")) || "1".equals(str(details(o), "published"));
    }

    private static JsonObject details(JsonObject o) {
        if (!o.has("details") || !o.get("details").isJsonObject()) o.add("details", new JsonObject());
        return o.getAsJsonObject("details");
    }

    private static JsonObject stats(JsonObject o) { return map(o, "stats"); }

    private static JsonObject map(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonObject()) o.add(field, new JsonObject());
        return o.getAsJsonObject(field);
    }

    private static void announce(Req r, Ctx x, String event, Map<String, Object> data) {
        PusherHost host = NotificationRoutes.pusher(r.server);
        if (host == null) return;
        data.putAll(obj("courseId", x.course._id, "universityId", x.course.univSlug,
                "sender", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar)));
        host.trigger("private-course-" + x.course._id, event, data);
    }
}
