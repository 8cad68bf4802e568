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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evneto.acadly.stubserver.EntryRoutes.str;
import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, course info, syllabus, course team, enrolment and course
 * analytics: course info with its description, end date, office hours, books, links and files,
 * and publishing it; the course team: add, change roles, remove; syllabus topics with their books
 * and links, and the syllabus file; enrolling students by email; the course's students and
 * averages, one student's and a student's own analytics; a quiz's or poll's grades exported.
 * Per course, table "courseInfo" keeps {description, officeHours, files, syllabus}; books are
 * records of table "books" (courseId, parent "course" or "topic", details {title, author, isbn},
 * recommended); links are ClassInfoRoutes' table "links" (parent "course" for course info); topics are ClassInfoRoutes'
 * table "topics", to which these routes add details.books/links and type. Members and their roles
 * are State.Course.members; an emailed address with no account becomes a user and an "invited"
 * member; a removed member keeps status "removed", and the time of removal. Files are PUT to
 * /uploads/courseinfo/ and /uploads/syllabus/ (kept by DiscussionRoutes).
 */
public final class CourseInfoRoutes {
    private CourseInfoRoutes() {}

    /** When each removed member was removed (Unix seconds). */
    private static final Map<Member, String> removedOn = new java.util.WeakHashMap<>();

    public static void register(StubServer s) {
        // ---- course info
        s.get("/courses/info", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject info = info(r.state, x.course);
            List<Object> team = new ArrayList<>(), books = new ArrayList<>(), links = new ArrayList<>();
            for (Member m : x.course.members) {
                if ("student".equals(m.role) || "removed".equals(m.status)) continue;
                User u = r.state.users.get(m.userId);
                team.add(obj("userId", m.userId, "name", u.name, "avatar", u.avatar, "emailId", u.emailId, "role", m.role, "status", m.status));
            }
            for (JsonObject b : r.state.table("books").values())
                if (x.course._id.equals(str(b, "courseId")) && "course".equals(str(b, "parent")))
                    books.add(obj("_id", str(b, "_id"), "title", str(b.getAsJsonObject("details"), "title"),
                            "author", str(b.getAsJsonObject("details"), "author"), "isbn", str(b.getAsJsonObject("details"), "isbn"),
                            "recommended", str(b, "recommended")));
            for (JsonObject l : r.state.table("links").values())
                if (x.course._id.equals(str(l, "courseId")) && "course".equals(str(l, "parent")))
                    links.add(obj("_id", str(l, "_id"), "title", str(l, "title"), "url", str(l, "url")));
            Course c = x.course;
            return obj("courseId", c._id, "description", str(info, "description"),
                    "status", obj("infoPublished", flag(c.infoPublished), "schedulePublished", flag(c.schedulePublished),
                            "courseLive", flag(c.live), "timezoneSet", flag(c.timezone != null)),
                    "team", team, "officeHours", info.get("officeHours"),
                    "readingList", obj("books", books, "links", links, "files", info.get("files")));
        });
        s.get("/courses/info/publish", r -> {
            Ctx x = new Ctx(r, true);
            if (!"admin".equals(x.member.role)) throw new Halt(403, "Only the course admin can publish the course info");
            x.course.infoPublished = true;
            return obj("message", "success");
        });
        s.post("/courses/info/edit/description", r -> {
            Ctx x = new Ctx(r, true);
            String d = r.str("description");
            info(r.state, x.course).addProperty("description", d == null ? "" : d);
            return obj("message", "success");
        });
        s.post("/courses/schedule/edit/enddate", r -> {
            Ctx x = new Ctx(r, true);
            if (!"admin".equals(x.member.role)) throw new Halt(403, "Only the course admin can change the course dates");
            long end = CoursePageRoutes.epoch(x.course, r.need("endDate") + "T23:59");
            if (end <= Long.parseLong(x.course.startDate)) throw new Halt(400, "The course must end after it starts");
            x.course.endDate = String.valueOf(end);
            return obj("message", "success", "endDate", x.course.endDate, "endDateL", r.str("endDate"));
        });
        s.post("/courses/info/officehours/save", r -> {
            Ctx x = new Ctx(r, true);
            JsonElement hours = r.json().get("officeHours");
            JsonArray list = hours != null && hours.isJsonArray() ? hours.getAsJsonArray() : new JsonArray();
            for (JsonElement h : list)
                for (String f : new String[]{"day", "startTime", "endTime", "venue"})
                    if (str(h.getAsJsonObject(), f) == null || str(h.getAsJsonObject(), f).trim().isEmpty()) throw new Halt(400, f + " is required");
            info(r.state, x.course).add("officeHours", list);
            return obj("message", "success");
        });
        s.post("/geturl/courses/info/upload", r -> DiscussionRoutes.uploadLink(r, true, "courseinfo"));
        s.post("/confirm/courses/info/upload", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject f = file(r, "courseinfo");
            info(r.state, x.course).getAsJsonArray("files").add(f);
            return obj("message", "success", "_id", str(f, "_id"));
        });
        s.post("/courses/info/files/download", r -> {
            Ctx x = new Ctx(r, false);
            String name = r.need("fileName");
            for (JsonElement f : info(r.state, x.course).getAsJsonArray("files"))
                if (name.equals(str(f.getAsJsonObject(), "name"))) return obj("link", r.state.baseUrl + "/uploads/courseinfo/" + name);
            throw new Halt(404, "No such file in the course info");
        });
        s.delete("/courses/info/files/remove", r -> {
            Ctx x = new Ctx(r, true);
            String id = r.need("fileId");
            JsonArray files = info(r.state, x.course).getAsJsonArray("files");
            for (int i = 0; i < files.size(); i++)
                if (id.equals(str(files.get(i).getAsJsonObject(), "_id"))) { files.remove(i); return obj("message", "success"); }
            throw new Halt(404, "No such file");
        });

        // ---- books and links
        s.post("/books/id", r -> {
            Ctx x = new Ctx(r, false);
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.json().get("bookIds"))) {
                JsonObject b = r.state.table("books").get(id);
                if (b != null && x.course._id.equals(str(b, "courseId"))) out.add(b);
            }
            return obj("books", out);
        });
        s.post("/books/add", r -> {
            Ctx x = new Ctx(r, true);
            String id = r.state.newId();
            r.state.table("books").put(id, StubServer.GSON.toJsonTree(obj("_id", id, "courseId", x.course._id, "parent", r.str("parent"),
                    "details", obj("title", r.need("title"), "author", r.str("author"), "isbn", r.str("isbn")),
                    "recommended", r.str("recommended"), "createdOn", State.now(),
                    "createdBy", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar))).getAsJsonObject());
            return obj("message", "success", "bookId", id);
        });
        s.post("/books/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject b = book(r, x.course);
            JsonObject d = b.getAsJsonObject("details");
            d.addProperty("title", r.need("title"));
            d.addProperty("author", r.str("author"));
            d.addProperty("isbn", r.str("isbn"));
            b.addProperty("recommended", r.str("recommended"));
            return obj("message", "success");
        });
        s.delete("/books/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject b = book(r, x.course);
            r.state.table("books").remove(str(b, "_id"));
            for (JsonObject t : r.state.table("topics").values()) unlist(t, "books", str(b, "_id"));
            return obj("message", "success");
        });
        s.post("/links/id", r -> {
            Ctx x = new Ctx(r, false);
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.json().get("linkIds"))) {
                JsonObject l = r.state.table("links").get(id);
                if (l != null && x.course._id.equals(str(l, "courseId")))
                    out.add(obj("_id", id, "createdOn", str(l, "createdOn"), "details", obj("title", str(l, "title"), "url", str(l, "url"))));
            }
            return obj("links", out);
        });

        // ---- syllabus topics and file
        s.post("/topics/add", r -> {
            Ctx x = new Ctx(r, true);
            String id = r.state.newId(), parent = "self".equals(r.str("parentId")) ? null : r.str("parentId");
            if (parent != null) {
                JsonObject p = topic(r, x.course, parent);
                if (!parent.equals(str(p, "parentId"))) throw new Halt(400, "A subtopic can't hold subtopics");
            }
            JsonObject t = StubServer.GSON.toJsonTree(obj("_id", id, "topicId", id, "courseId", x.course._id,
                    "parentId", parent == null ? id : parent, "type", parent == null ? "topic" : "subTopic", "createdOn", State.now(),
                    "createdBy", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar),
                    "details", obj("title", r.need("title"), "books", strings(r.json().get("books")), "links", strings(r.json().get("links"))))).getAsJsonObject();
            r.state.table("topics").put(id, t);
            return obj("message", "success", "topicId", id);
        });
        s.post("/topics/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = topic(r, x.course, r.need("topicId")).getAsJsonObject("details");
            d.addProperty("title", r.need("title"));
            if (r.json().has("books")) d.add("books", StubServer.GSON.toJsonTree(strings(r.json().get("books"))));
            if (r.json().has("links")) d.add("links", StubServer.GSON.toJsonTree(strings(r.json().get("links"))));
            return obj("message", "success");
        });
        s.delete("/topics/remove", r -> {
            Ctx x = new Ctx(r, true);
            String id = str(topic(r, x.course, r.need("topicId")), "topicId");
            r.state.table("topics").values().removeIf(t -> id.equals(str(t, "topicId")) || id.equals(str(t, "parentId")));
            return obj("message", "success");
        });
        s.post("/geturl/courses/syllabus/upload", r -> DiscussionRoutes.uploadLink(r, true, "syllabus"));
        s.post("/confirm/courses/syllabus/upload", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject f = file(r, "syllabus");
            info(r.state, x.course).add("syllabus", f);
            return obj("message", "success", "_id", str(f, "_id"));
        });
        s.post("/courses/syllabus/files/download", r -> {
            Ctx x = new Ctx(r, false);
            String name = r.need("fileName");
            if (!name.equals(str(syllabus(r.state, x.course), "name"))) throw new Halt(404, "No such syllabus file");
            return obj("link", r.state.baseUrl + "/uploads/syllabus/" + name);
        });

        // ---- course team
        s.post("/members/courses/add/team", r -> {
            Ctx x = admin(r);
            String role = r.need("role");
            if (!"instructor".equals(role) && !"ta".equals(role)) throw new Halt(400, "role must be instructor or ta");
            String email = r.need("emailId").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Halt(400, "Invalid email address");
            User u = r.state.userByEmail(email);
            boolean invited = u == null;
            if (invited) u = r.state.addUser(email, null, null, x.course.univSlug);
            if (x.course.member(u.userId) != null) throw new Halt(400, email + " is already a member of this course");
            Member m = r.state.enrol(x.course, u, role);
            if (invited) m.status = "invited";
            return obj("message", "success", "userId", u.userId, "name", u.name, "avatar", u.avatar, "emailId", u.emailId,
                    "status", m.status, "role", role);
        });
        s.put("/courses/team", r -> {
            Ctx x = admin(r);
            String admin = r.need("admin");
            List<String> instructors = strings(r.json().get("instructors")), tas = strings(r.json().get("tas"));
            List<String> all = new ArrayList<>(instructors);
            all.addAll(tas);
            all.add(admin);
            for (String id : all) {
                Member m = x.course.member(id);
                if (m == null || "student".equals(m.role)) throw new Halt(400, "Not a member of the course team: " + id);
                if (all.indexOf(id) != all.lastIndexOf(id)) throw new Halt(400, "A member can hold one role only");
            }
            if (!"active".equals(x.course.member(admin).status)) throw new Halt(400, "An invited member can't be the admin");
            for (Member m : x.course.members)
                if (!"student".equals(m.role) && !"removed".equals(m.status) && !all.contains(m.userId))
                    throw new Halt(400, "Every team member needs a role");
            for (String id : instructors) x.course.member(id).role = "instructor";
            for (String id : tas) x.course.member(id).role = "ta";
            x.course.member(admin).role = "admin";
            List<Object> ins = new ArrayList<>(), ta = new ArrayList<>();
            for (String id : instructors) ins.add(teamMember(r.state, x.course, id));
            for (String id : tas) ta.add(teamMember(r.state, x.course, id));
            return obj("message", "success", "admin", teamMember(r.state, x.course, admin), "instructors", ins, "tas", ta);
        });
        s.post("/courses/members/remove", r -> {
            Ctx x = new Ctx(r, true);
            Member m = x.course.member(r.need("memberId"));
            if (m == null) throw new Halt(404, "Not a member of this course");
            if ("admin".equals(m.role)) throw new Halt(400, "The course admin can't be removed");
            if (!"student".equals(m.role) && !"admin".equals(x.member.role)) throw new Halt(403, "Only the course admin can remove team members");
            m.status = "removed";
            removedOn.put(m, State.now());
            return obj("message", "success");
        });

        // ---- enrolment
        s.post("/members/v2/courses/add/students", r -> {
            Ctx x = new Ctx(r, true);
            List<String> invalid = new ArrayList<>();
            List<Object> pre = new ArrayList<>(), invited = new ArrayList<>(), added = new ArrayList<>();
            for (String raw : strings(r.json().get("emailIds"))) {
                String email = raw.trim().toLowerCase(Locale.ROOT);
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) { invalid.add(raw); continue; }
                User u = r.state.userByEmail(email);
                Member m = u == null ? null : x.course.member(u.userId);
                if (m != null) { pre.add(student(u, m)); continue; }
                boolean fresh = u == null;
                if (fresh) u = r.state.addUser(email, null, null, x.course.univSlug);
                Member removed = removedMember(x.course, u.userId);
                m = removed != null ? removed : r.state.enrol(x.course, u, "student");
                m.status = fresh ? "invited" : "active";
                (fresh ? invited : added).add(student(u, m));
            }
            return obj("message", "success", "invalidEmailIds", obj("message", invalid.isEmpty() ? null : "Invalid email addresses", "emailIds", invalid),
                    "preEnrolled", pre, "invited", invited, "added", added);
        });

        // ---- course analytics
        s.get("/courses/analytics/students", r -> {
            Ctx x = new Ctx(r, true);
            List<Object> enrolled = new ArrayList<>(), removed = new ArrayList<>(), pending = new ArrayList<>();
            for (Member m : x.course.members) {
                if (!"student".equals(m.role)) continue;
                User u = r.state.users.get(m.userId);
                if ("invited".equals(m.status)) { pending.add(obj("_id", u.userId, "emailId", u.emailId)); continue; }
                Map<String, Object> row = obj("identifiers", obj("userId", u.userId, "name", u.name, "avatar", u.avatar, "emailId", u.emailId, "role", m.role),
                        // Every enrolled student not removed is "active", whether or not yet active in the course (the app
                        // reads lastActive for that); any other status would make the app take the row for an invited one.
                        "courseStatus", "removed".equals(m.status) ? "removed" : "active", "joinedOn", x.course.startDate,
                        "lastActive", m.lastActive, "lastRemovedOn", removedOn.get(m));
                ("removed".equals(m.status) ? removed : enrolled).add(row);
            }
            return obj("enrolledStudents", enrolled, "removedStudents", removed, "pendingStudents", pending);
        });
        s.get("/courses/analytics/averages", r -> obj("averages", averages(r.state, new Ctx(r, true).course)));
        s.get("/courses/analytics/v2/individual/{studentId}", r -> {
            Ctx x = new Ctx(r, true);
            Member m = x.course.member(r.params.get("studentId"));
            if (m == null || !"student".equals(m.role)) throw new Halt(404, "Not a student of this course");
            return obj("averages", studentAverages(r.state, x.course, m.userId));
        });
        s.get("/courses/analytics/v2/self", r -> {
            Ctx x = new Ctx(r, false);
            if (!"student".equals(x.member.role)) throw new Halt(403, "Only students have their own analytics");
            return obj("courseAverages", averages(r.state, x.course), "studentAverages", studentAverages(r.state, x.course, x.user.userId));
        });
        s.post("/members/courses/reinvite/students", r -> {
            Ctx x = new Ctx(r, true);
            for (Member m : x.course.members)
                if ("student".equals(m.role) && "invited".equals(m.status)) r.state.sendCode(r.state.users.get(m.userId));
            return obj("message", "success");
        });
        s.post("/courses/students/reinstate", r -> {
            Ctx x = new Ctx(r, true);
            Member m = removedMember(x.course, r.need("memberId"));
            if (m == null || !"student".equals(m.role)) throw new Halt(404, "Not a removed student of this course");
            m.status = "active";
            return obj("message", "success");
        });
        s.get("/export/grades", r -> grades(r));
        s.get("/export/grades/all", r -> export(r));
        s.get("/export/comments/all", r -> export(r));
    }

    /** The syllabus file of the course ({} when none), as /topics/course (ClassInfoRoutes) reports it. */
    static JsonObject syllabus(State st, Course c) {
        JsonElement s = info(st, c).get("syllabus");
        return s == null ? new JsonObject() : s.getAsJsonObject();
    }

    private static JsonObject info(State st, Course c) {
        JsonObject o = st.table("courseInfo").get(c._id);
        if (o == null) {
            o = new JsonObject();
            o.addProperty("description", "");
            o.add("officeHours", new JsonArray());
            o.add("files", new JsonArray());
            st.table("courseInfo").put(c._id, o);
        }
        return o;
    }

    /** The file a confirm request names, which must have been PUT to /uploads/{area}/, as the course keeps it. */
    private static JsonObject file(Req r, String area) {
        String name = r.str("generatedFileName") != null ? r.str("generatedFileName") : r.need("name");
        if (!DiscussionRoutes.files(r.server).containsKey(area + "/" + name)) throw new Halt(400, "File not uploaded: " + name);
        // The app sends the original name without its extension, and the extension as fileType.
        String original = r.str("originalFileName") == null ? name : r.str("originalFileName");
        return StubServer.GSON.toJsonTree(obj("_id", r.state.newId(), "name", name, "originalName", original,
                "extension", r.str("fileType"), "fileType", r.str("fileType"), "uploadedOn", State.now())).getAsJsonObject();
    }

    private static JsonObject book(Req r, Course c) {
        JsonObject b = r.state.table("books").get(r.need("bookId"));
        if (b == null || !c._id.equals(str(b, "courseId"))) throw new Halt(404, "No such book");
        return b;
    }

    private static JsonObject topic(Req r, Course c, String id) {
        JsonObject t = r.state.table("topics").get(id);
        if (t == null || !c._id.equals(str(t, "courseId"))) throw new Halt(404, "No such topic");
        return t;
    }

    private static void unlist(JsonObject topic, String field, String id) {
        JsonObject d = topic.getAsJsonObject("details");
        if (d != null && d.has(field)) d.add(field, StubServer.GSON.toJsonTree(strings(d.get(field)).stream().filter(s -> !s.equals(id)).toArray()));
    }

    private static Map<String, Object> teamMember(State st, Course c, String id) {
        User u = st.users.get(id);
        Member m = c.member(id);
        return obj("userId", id, "name", u.name, "emailId", u.emailId, "role", m.role, "status", m.status, "avatar", u.avatar);
    }

    private static Map<String, Object> student(User u, Member m) {
        return obj("userId", u.userId, "emailId", u.emailId, "name", u.name, "role", m.role, "status", m.status, "avatar", u.avatar);
    }

    private static Member removedMember(Course c, String userId) {
        for (Member m : c.members) if (m.userId.equals(userId) && "removed".equals(m.status)) return m;
        return null;
    }

    /** The course's attendance over its recorded classes and its published activities, per enrolled student. */
    private static Map<String, Object> averages(State st, Course c) {
        int students = 0;
        for (Member m : c.members) if ("student".equals(m.role) && "active".equals(m.status)) students++;
        int[] att = attendance(st, c, null);
        String per = students == 0 ? "0" : String.valueOf((double) att[1] / students);
        Map<String, Object> counts = obj("instances", String.valueOf(published(st, c, "quizzes") + published(st, c, "assignments")));
        return obj("attendance", obj("recordedClasses", String.valueOf(att[0]), "presents", per, "checkIns", per, "lateCheckIns",
                        students == 0 ? "0" : String.valueOf((double) att[2] / students)),
                "scores", obj("overall", counts, "assignments", obj("instances", String.valueOf(published(st, c, "assignments"))),
                        "quizzes", obj("instances", String.valueOf(published(st, c, "quizzes"))), "exams", obj("instances", "0")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> studentAverages(State st, Course c, String userId) {
        int[] att = attendance(st, c, userId);
        Map<String, Object> out = obj("classes", obj("numPublished", String.valueOf(att[0]), "present", String.valueOf(att[1]), "late", String.valueOf(att[2])));
        for (String kind : new String[]{"discussions", "queries"})
            out.put(kind, obj("numPublished", String.valueOf(published(st, c, kind))));
        out.put("assignments", submitted(st, c, "assignments", "assignmentSubmissions", "assignmentId", userId));
        out.put("quizzes", submitted(st, c, "quizzes", "quizSubmissions", "quizId", userId));
        // A poll has no grades: its submissions on time and late alone.
        Map<String, Object> polls = submitted(st, c, "polls", PollRoutes.SUBMISSIONS, "pollId", userId);
        polls.keySet().retainAll(java.util.Arrays.asList("numPublished", "onTime", "late"));
        out.put("polls", polls);
        java.util.Set<String> discussed = new java.util.HashSet<>(), commentedQueries = new java.util.HashSet<>();
        for (JsonObject m : st.table("comments").values()) {
            JsonElement by = m.has("details") ? m.getAsJsonObject("details").get("createdBy") : null;
            if (!c._id.equals(str(m, "courseId")) || "1".equals(str(m, "removed")) || by == null || !userId.equals(str(by.getAsJsonObject(), "userId"))) continue;
            if (st.table("discussions").containsKey(str(m, "contextId"))) discussed.add(str(m, "contextId"));
            if (st.table("queries").containsKey(str(m, "contextId"))) commentedQueries.add(str(m, "contextId"));
        }
        int asked = 0;
        for (JsonObject q : st.table("queries").values())
            if (c._id.equals(str(q, "courseId")) && q.has("askers") && q.getAsJsonArray("askers").contains(new com.google.gson.JsonPrimitive(userId))) asked++;
        ((Map<String, Object>) out.get("discussions")).put("participatedIn", String.valueOf(discussed.size()));
        ((Map<String, Object>) out.get("queries")).putAll(obj("initiated", String.valueOf(asked), "contributedTo", String.valueOf(commentedQueries.size())));
        return out;
    }

    /** The student's submissions of the course's published activities of a kind: on time, late, graded and the score got. */
    private static Map<String, Object> submitted(State st, Course c, String kind, String table, String idField, String userId) {
        int onTime = 0, late = 0, graded = 0;
        double score = 0;
        for (JsonObject sub : st.table(table).values()) {
            JsonObject a = st.table(kind).get(str(sub, idField));
            if (!userId.equals(str(sub, "userId")) || a == null || !c._id.equals(str(a, "courseId"))) continue;
            String status = str(sub, "status");
            if ("late".equals(status)) late++;
            else if (status != null && !"inProgress".equals(status)) onTime++;
            JsonElement g = sub.get("graded");
            if (g != null && g.isJsonObject() && "1".equals(str(g.getAsJsonObject(), "status"))) {
                graded++;
                score += Double.parseDouble(str(g.getAsJsonObject(), "score"));
            }
        }
        return obj("numPublished", String.valueOf(published(st, c, kind)), "onTime", String.valueOf(onTime), "late", String.valueOf(late),
                "numGraded", String.valueOf(graded), "score", String.valueOf(score));
    }

    /** Recorded classes, and presents and lates (of one student, or of all when userId is null). */
    private static int[] attendance(State st, Course c, String userId) {
        int[] out = new int[3];
        for (JsonObject a : st.table("attendance").values()) {
            if (!c._id.equals(str(a, "courseId"))) continue;
            out[0]++;
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("statuses").entrySet()) {
                if (userId != null && !userId.equals(e.getKey())) continue;
                if ("present".equals(e.getValue().getAsString())) out[1]++;
                if ("late".equals(e.getValue().getAsString())) { out[1]++; out[2]++; }
            }
        }
        return out;
    }

    private static int published(State st, Course c, String kind) {
        int n = 0;
        for (JsonObject o : st.table(kind).values())
            if (c._id.equals(str(o, "courseId")) && !"1".equals(str(o, "removed"))
                    && ("1".equals(str(o, "published")) || o.has("details") && o.get("details").isJsonObject() && "1".equals(str(o.getAsJsonObject("details"), "published")))) n++;
        return n;
    }

    /** Mails the course's grades or comments export to the address given, or to the signed-in user. */
    private static Map<String, Object> export(Req r) {
        Ctx x = new Ctx(r, true);
        String to = r.query.get("email") != null ? r.query.get("email") : x.user.emailId;
        r.state.mails.add(new State.Mail(to, "export " + x.course.code));
        return obj("message", "success");
    }

    /**
     * One quiz's or poll's grades, a row per student of the course (a quiz's score under its
     * scoring scheme, a poll's option chosen): mailed to the signed-in user when "email" is "1",
     * else kept under /uploads/exports/ (DiscussionRoutes' files) for the app to download.
     */
    private static Map<String, Object> grades(Req r) {
        Ctx x = new Ctx(r, true);
        String type = String.valueOf(r.query.get("activityType")), id = r.query.get("activityId");
        String table = type.equals("quizzes") ? QuizRoutes.SUBMISSIONS : type.equals("polls") ? PollRoutes.SUBMISSIONS : null;
        JsonObject activity = table == null || id == null ? null : r.state.table(type).get(id);
        if (activity == null || !x.course._id.equals(str(activity, "courseId"))) throw new Halt(404, "No such " + type);
        StringBuilder csv = new StringBuilder("Name,Email,Status,Grade\n");
        for (Member m : x.course.members) {
            if (!"student".equals(m.role) || "removed".equals(m.status)) continue;
            User u = r.state.users.get(m.userId);
            JsonObject sub = r.state.table(table).get(id + "/" + m.userId);
            boolean done = sub != null && "submitted".equals(str(sub, "status"));
            JsonObject score = done && sub.has("score") ? sub.getAsJsonObject("score") : null;
            String grade = !done ? "" : score != null ? str(score, str(score, "scoring")) : str(sub, "optionSelected");
            csv.append(String.join(",", u.name, u.emailId, done ? "submitted" : "not submitted", grade)).append('\n');
        }
        if ("1".equals(r.query.get("email"))) {
            r.state.mails.add(new State.Mail(x.user.emailId, csv.toString()));
            return obj("message", "success");
        }
        String name = type + "-" + id + ".csv";
        DiscussionRoutes.files(r.server).put("exports/" + name, csv.toString().getBytes(StandardCharsets.UTF_8));
        return obj("message", "success", "url", r.state.baseUrl + "/uploads/exports/" + name, "filename", name);
    }

    private static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    private static Ctx admin(Req r) {
        Ctx x = new Ctx(r, true);
        if (!"admin".equals(x.member.role)) throw new Halt(403, "Only the course admin can change the course team");
        return x;
    }
}
