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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evneto.acadly.stubserver.StubServer.obj;
import static com.evneto.acadly.stubserver.StubServer.person;
import static com.evneto.acadly.stubserver.StubServer.published;
import static com.evneto.acadly.stubserver.StubServer.str;

/**
 * Stand-in for the app's REST server, assignments: a course team creates an assignment
 * draft (from scratch, or is offered its published assignments of other courses as blueprints),
 * edits its title and instructions, adds, edits and removes questions (each with marks, and a file
 * or URL submission), deletes or publishes it with a due time and edits it once published; a
 * student opens it, submits a file or URL per question, submits or retracts the assignment; the
 * team lists the submissions, opens one, saves or submits marks and comments, and downloads files.
 * Tables: "assignments" (the timeline's node shape NewCourse_Data plus courseId and "published"),
 * "assignmentQuestions" (AssgnDetailsQuestion plus assignmentId), "assignmentSubmissions" (keyed
 * assignmentId/userId: status "inProgress", "submitted" or "late", submittedOn, firstAccessedOn,
 * questions {questionId: AssgnSubmission}, graded {status "0" saved, "1" submitted; score, on,
 * lastGradedBy}). Files go where DiscussionRoutes' /uploads/{area}/{name} keeps them.
 */
public final class AssignmentRoutes {
    private AssignmentRoutes() {}

    static final String ASSIGNMENTS = "assignments", QUESTIONS = "assignmentQuestions", SUBMISSIONS = "assignmentSubmissions";

    public static void register(StubServer s) {
        s.post("/assignments/v2/create", r -> {
            Ctx x = new Ctx(r, true);
            if (!"1".equals(r.str("isNewFromScratch"))) {
                List<JsonObject> offered = new ArrayList<>();
                for (JsonObject a : r.state.table(ASSIGNMENTS).values()) {
                    Course other = r.state.courses.get(str(a, "courseId"));
                    Member m = other == null || other == x.course ? null : other.member(x.user.userId);
                    if (m == null || "student".equals(m.role) || !published(a)) continue;
                    JsonObject row = a.deepCopy();
                    // Its publish date as the app gives its dates (DateTimeExt's DATE_STANDARD, in the default timezone).
                    details(row).addProperty("publishedOnDate", new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Long.parseLong(str(details(a), "publishedOn")) * 1000));
                    offered.add(row);
                }
                if (!offered.isEmpty()) return obj("message", "success", "hasSuggestedAssignments", "1", "suggestedAssignments", offered);
            }
            JsonObject a = new JsonObject();
            String id = r.state.newId();
            a.addProperty("_id", id);
            a.addProperty("nodeType", "assignment");
            a.addProperty("courseId", x.course._id);
            a.addProperty("published", "0");
            a.add("identifiers", tree(obj("courseId", x.course._id, "courseCode", x.course.code, "courseTitle", x.course.title, "universityId", x.course.univSlug)));
            a.add("details", tree(obj("num", "0", "trueNum", "0", "title", "", "instructions", "", "createdOn", State.now(), "createdBy", person(x.user, x.member),
                    "attachments", new ArrayList<>(), "maxMarks", "0", "numQuestions", "0", "dueDateTime", "-1", "allowLate", "0", "published", "0")));
            a.add("activities", tree(obj("numCommentsTotal", "0", "numCommentsPreSub", "0", "numCommentsPostSub", "0")));
            a.add("stats", tree(obj("numSeenBy", "0", "numSubmitted", "0", "numGraded", "0")));
            r.state.table(ASSIGNMENTS).put(id, a);
            return obj("message", "success", "hasSuggestedAssignments", "0", "suggestedAssignments", new ArrayList<>(), "newAssignment", a);
        });
        s.get("/assignments/get", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = find(r, x, r.query.get("assignmentId"));
            Map<String, Object> mine = obj();
            if (x.student()) {
                JsonObject sub = submission(r.state, a, x.user);
                if (!sub.has("firstAccessedOn")) {
                    sub.addProperty("firstAccessedOn", State.now());
                    a.getAsJsonObject("stats").addProperty("numSeenBy", String.valueOf(count(r.state, a, null)));
                }
                for (Map.Entry<String, JsonElement> e : sub.getAsJsonObject("questions").entrySet()) mine.put(e.getKey(), e.getValue());
            }
            List<Object> qs = new ArrayList<>();
            for (JsonObject q : questions(r.state, str(a, "_id"))) { JsonObject v = q.deepCopy(); v.remove("assignmentId"); qs.add(v); }
            return obj("questions", qs, "submission", mine);
        });
        s.post("/assignments/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("assignmentId"));
            if (published(a)) throw new Halt(400, "The assignment is published");
            JsonObject d = details(a);
            for (String f : new String[]{"title", "instructions"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", r.json().get("attachments"));
            return obj("message", "success");
        });
        s.route("DELETE", "/assignments/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("assignmentId"));
            if (published(a)) throw new Halt(400, "A published assignment cannot be deleted");
            r.state.table(ASSIGNMENTS).remove(str(a, "_id"));
            r.state.table(QUESTIONS).values().removeIf(q -> str(a, "_id").equals(str(q, "assignmentId")));
            return obj("message", "success");
        });
        s.post("/assignments/v2/questions/add", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("activityId"));
            JsonObject q = new JsonObject();
            String id = r.state.newId();
            q.addProperty("_id", id);
            q.addProperty("assignmentId", str(a, "_id"));
            JsonObject d = tree(obj("createdOn", State.now(), "createdBy", person(x.user, x.member), "marks", "0", "submission", "file",
                    "submitExt", new ArrayList<>(), "attachments", new ArrayList<>(), "description", obj("text", "")));
            q.add("details", d);
            setQuestion(r, d);
            r.state.table(QUESTIONS).put(id, q);
            totals(r.state, a);
            JsonObject out = q.deepCopy();
            out.remove("assignmentId");
            return out;
        });
        s.post("/assignments/v2/questions/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("activityId"));
            setQuestion(r, details(question(r.state, a, r.need("questionId"))));
            totals(r.state, a);
            return obj("message", "success");
        });
        s.route("DELETE", "/assignments/questions/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("activityId"));
            if (published(a)) throw new Halt(400, "The assignment is published");
            r.state.table(QUESTIONS).remove(str(question(r.state, a, r.need("questionId")), "_id"));
            totals(r.state, a);
            return obj("message", "success");
        });
        s.post("/assignments/v2/publish", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("assignmentId"));
            if (published(a)) throw new Halt(400, "The assignment is already published");
            JsonObject d = details(a);
            if (str(d, "title") == null || str(d, "title").trim().isEmpty()) throw new Halt(400, "An assignment needs a title to publish");
            if (questions(r.state, str(a, "_id")).isEmpty()) throw new Halt(400, "An assignment needs a question to publish");
            long due = CoursePageRoutes.epoch(x.course, r.need("dueDateTime"));
            int num = x.nextNum(r.state, ASSIGNMENTS);
            d.addProperty("num", String.valueOf(num));
            d.addProperty("trueNum", String.valueOf(num));
            d.addProperty("dueDateTime", String.valueOf(due));
            d.addProperty("dueDateTimeL", r.str("dueDateTime"));
            d.addProperty("allowLate", "1".equals(r.str("allowLate")) ? "1" : "0");
            d.addProperty("published", "1");
            d.addProperty("publishedOn", State.now());
            a.addProperty("published", "1");
            r.state.table("commentSubscriptions").put("assignments/" + str(a, "_id") + "/" + x.user.userId,
                    tree(obj("subscribed", StubServer.flag(!"0".equals(r.str("subscribeToComments"))))));
            return obj("num", str(d, "num"), "publishedOn", str(d, "publishedOn"), "dueDateTime", str(d, "dueDateTime"),
                    "allowLate", str(d, "allowLate"), "dueDateTimeL", r.str("dueDateTime"));
        });
        s.put("/assignments/edit/published", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("assignmentId"));
            if (!published(a)) throw new Halt(400, "The assignment is not published");
            JsonObject d = details(a);
            if (r.str("title") != null && r.str("title").trim().isEmpty()) throw new Halt(400, "title cannot be empty");
            for (String f : new String[]{"title", "instructions"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", r.json().get("attachments"));
            if (r.str("dueDateTime") != null) {
                d.addProperty("dueDateTime", String.valueOf(CoursePageRoutes.epoch(x.course, r.str("dueDateTime"))));
                d.addProperty("dueDateTimeL", r.str("dueDateTime"));
            }
            if (r.json().has("questions") && r.json().get("questions").isJsonArray())
                for (JsonElement e : r.json().getAsJsonArray("questions")) {
                    JsonObject in = e.getAsJsonObject();
                    JsonObject qd = details(question(r.state, a, str(in, "questionId")));
                    if (in.has("description") && in.get("description").isJsonObject()) qd.add("description", in.get("description"));
                    for (String f : new String[]{"attachments", "submitExt"}) if (in.has(f) && in.get(f).isJsonArray()) qd.add(f, in.get(f));
                    for (String f : new String[]{"submission", "marks"}) if (str(in, f) != null) qd.addProperty(f, str(in, f));
                }
            totals(r.state, a);
            d.addProperty("lastEditedOn", State.now());
            d.add("lastEditedBy", tree(person(x.user, x.member)));
            return obj("message", "success");
        });

        // ---- files: the team's attachments and the students' submissions
        s.post("/geturl/assignments/files/upload", r -> DiscussionRoutes.uploadLink(r, true, "assignments"));
        s.post("/geturl/assignments/submissions/upload", r -> DiscussionRoutes.uploadLink(r, false, "submissions"));
        s.post("/assignments/files/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = find(r, x, r.need("assignmentId"));
            String name = r.need("fileName");
            JsonObject owner = "qa".equals(r.str("type")) ? details(question(r.state, a, r.need("questionId"))) : details(a);
            for (JsonElement f : owner.getAsJsonArray("attachments"))
                if (name.equals(str(f.getAsJsonObject(), "name"))) return obj("link", r.state.baseUrl + "/uploads/assignments/" + name);
            throw new Halt(404, "No such file");
        });
        s.post("/confirm/assignments/submissions/upload", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = answer(r, x, r.need("activityId"), r.need("questionId"));
            String name = r.need("generatedFileName"), original = r.need("originalFileName"), now = State.now();
            JsonObject prev = previous(q);
            q.add("file", tree(obj("status", "uploaded", "url", r.state.baseUrl + "/uploads/submissions/" + name, "name", name,
                    "originalName", original, "extension", r.str("fileType"), "uploadedOn", now)));
            q.remove("url");
            return obj("name", name, "uploadedOn", now, "prevSubmission", prev);
        });
        s.post("/confirm/assignments/submissions/url", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = answer(r, x, r.need("activityId"), r.need("questionId"));
            String url = r.need("url"), now = State.now();
            if (!url.matches("(?i)https?://\\S+")) throw new Halt(400, "Not a valid URL");
            JsonObject prev = previous(q);
            q.add("url", tree(obj("url", url, "savedOn", now)));
            q.remove("file");
            return obj("uploadedOn", now, "prevSubmission", prev == null ? obj() : prev);
        });
        s.post("/assignments/submissions/own/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = find(r, x, r.need("assignmentId"));
            return fileLink(r, submission(r.state, a, x.user), r.need("questionId"), r.need("fileName"));
        });
        s.post("/assignments/submissions/student/download", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.need("assignmentId"));
            JsonObject sub = r.state.table(SUBMISSIONS).get(str(a, "_id") + "/" + r.need("studentId"));
            if (sub == null) throw new Halt(404, "No such submission");
            return fileLink(r, sub, r.need("questionId"), r.need("fileName"));
        });

        // ---- submitting
        s.post("/assignments/submit", r -> {
            Ctx x = new Ctx(r, false);
            if (!x.student()) throw new Halt(403, "Only students submit assignments");
            JsonObject a = find(r, x, r.need("assignmentId"));
            JsonObject sub = submission(r.state, a, x.user);
            if (!"inProgress".equals(str(sub, "status"))) throw new Halt(400, "The assignment is already submitted");
            for (JsonObject q : questions(r.state, str(a, "_id"))) {
                JsonObject mine = sub.getAsJsonObject("questions").getAsJsonObject(str(q, "_id"));
                if (mine == null || !(mine.has("file") || mine.has("url"))) throw new Halt(400, "Every question needs a submission");
            }
            boolean late = Long.parseLong(str(details(a), "dueDateTime")) < System.currentTimeMillis() / 1000;
            if (late && !"1".equals(str(details(a), "allowLate"))) throw new Halt(400, "The deadline has passed");
            sub.addProperty("status", late ? "late" : "submitted");
            sub.addProperty("submittedOn", State.now());
            sub.addProperty("submittedOnLocal", r.str("localTime"));
            a.getAsJsonObject("stats").addProperty("numSubmitted", String.valueOf(count(r.state, a, "submitted")));
            return obj("status", str(sub, "status"), "submittedOn", str(sub, "submittedOn"));
        });
        s.put("/assignments/retract", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject a = find(r, x, r.need("assignmentId"));
            JsonObject sub = submission(r.state, a, x.user);
            if ("inProgress".equals(str(sub, "status"))) throw new Halt(400, "Nothing submitted to retract");
            if (sub.has("graded")) throw new Halt(400, "A graded submission cannot be retracted");
            if (Long.parseLong(str(details(a), "dueDateTime")) < System.currentTimeMillis() / 1000) throw new Halt(400, "The deadline has passed");
            sub.addProperty("status", "inProgress");
            sub.remove("submittedOn");
            a.getAsJsonObject("stats").addProperty("numSubmitted", String.valueOf(count(r.state, a, "submitted")));
            return obj("message", "success");
        });

        // ---- analytics and grading
        s.get("/assignments/analytics/submissions/all/{assignmentId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.params.get("assignmentId"));
            List<Object> out = new ArrayList<>();
            for (JsonObject sub : submissions(r.state, a)) {
                if ("inProgress".equals(str(sub, "status"))) continue;
                Map<String, Object> st = obj("submittedOn", str(sub, "submittedOn"), "submittedOnLocal", str(sub, "submittedOnLocal"),
                        "status", str(sub, "status"), "firstAccessedOn", str(sub, "firstAccessedOn"));
                if (sub.has("graded")) st.put("graded", sub.get("graded"));
                out.add(obj("identifiers", identifiers(r.state, x.course, str(sub, "userId")), "status", st));
            }
            return obj("submittedBy", out);
        });
        s.get("/assignments/analytics/submissions/individual/{assignmentId}/{studentId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject a = find(r, x, r.params.get("assignmentId"));
            JsonObject sub = r.state.table(SUBMISSIONS).get(str(a, "_id") + "/" + r.params.get("studentId"));
            if (sub == null || "inProgress".equals(str(sub, "status"))) throw new Halt(404, "No such submission");
            JsonObject all = new JsonObject();
            for (JsonObject q : questions(r.state, str(a, "_id"))) {
                String qid = str(q, "_id");
                JsonObject v = sub.getAsJsonObject("questions").has(qid) ? sub.getAsJsonObject("questions").getAsJsonObject(qid).deepCopy() : new JsonObject();
                v.addProperty("questionId", qid);
                v.addProperty("maxMarks", str(details(q), "marks"));
                all.add(qid, v);
            }
            return obj("submission", obj("submission", all, "identifiers", identifiers(r.state, x.course, r.params.get("studentId"))));
        });
        s.post("/assignments/analytics/grades/save", r -> grade(r, false));
        s.post("/assignments/analytics/grades/submit", r -> grade(r, true));
    }

    /**
     * A student's state of each assignment of the course they have opened, keyed by assignment id
     * in the shape of the course timeline's userData.assignments (NewAssignment).
     */
    public static Map<String, Object> userData(State s, String courseId, String userId) {
        Map<String, Object> out = obj();
        synchronized (s) {
            for (JsonObject sub : s.table(SUBMISSIONS).values()) {
                JsonObject a = s.table(ASSIGNMENTS).get(str(sub, "assignmentId"));
                if (a == null || !courseId.equals(str(a, "courseId")) || !userId.equals(str(sub, "userId"))) continue;
                Map<String, Object> u = obj("status", str(sub, "status"), "submittedOn", str(sub, "submittedOn"),
                        "lastAccessedOn", str(sub, "firstAccessedOn"), "lateSubmission", StubServer.flag("late".equals(str(sub, "status"))));
                if (sub.has("graded")) u.put("graded", sub.get("graded"));
                out.put(str(a, "_id"), u);
            }
        }
        return out;
    }

    // ---- helpers
    /** An assignment of this course; students see it only once published. */
    private static JsonObject find(Req r, Ctx x, String id) {
        JsonObject a = id == null ? null : r.state.table(ASSIGNMENTS).get(id);
        if (a == null || !x.course._id.equals(str(a, "courseId")) || (x.student() && !published(a))) throw new Halt(404, "No such assignment");
        return a;
    }

    private static JsonObject question(State s, JsonObject a, String id) {
        JsonObject q = id == null ? null : s.table(QUESTIONS).get(id);
        if (q == null || !str(a, "_id").equals(str(q, "assignmentId"))) throw new Halt(404, "No such question");
        return q;
    }

    public static List<JsonObject> questions(State s, String assignmentId) { return s.where(QUESTIONS, "assignmentId", assignmentId); }

    /** The question fields a create or edit request carries; marks must be a whole number of at least one. */
    private static void setQuestion(Req r, JsonObject d) {
        JsonObject b = r.json();
        if (b.has("description") && b.get("description").isJsonObject()) d.add("description", b.get("description"));
        for (String f : new String[]{"attachments", "submitExt"}) if (b.has(f) && b.get(f).isJsonArray()) d.add(f, b.get(f));
        if (r.str("submission") != null) {
            if (!r.str("submission").equals("file") && !r.str("submission").equals("url")) throw new Halt(400, "submission must be file or url");
            d.addProperty("submission", r.str("submission"));
        }
        if (r.str("marks") != null) {
            int marks;
            try { marks = Integer.parseInt(r.str("marks")); } catch (NumberFormatException e) { throw new Halt(400, "marks must be a number"); }
            if (marks < 1) throw new Halt(400, "marks must be at least 1");
            d.addProperty("marks", String.valueOf(marks));
        }
    }

    /** Keeps the assignment's question count and maximum marks in step with its questions. */
    private static void totals(State s, JsonObject a) {
        int n = 0, max = 0;
        for (JsonObject q : questions(s, str(a, "_id"))) { n++; max += Integer.parseInt(str(details(q), "marks")); }
        details(a).addProperty("numQuestions", String.valueOf(n));
        details(a).addProperty("maxMarks", String.valueOf(max));
    }

    /** The student's submission record of this assignment, started ("inProgress") on first use. */
    private static JsonObject submission(State s, JsonObject a, User u) {
        return s.table(SUBMISSIONS).computeIfAbsent(str(a, "_id") + "/" + u.userId, k -> {
            JsonObject sub = new JsonObject();
            sub.addProperty("assignmentId", str(a, "_id"));
            sub.addProperty("userId", u.userId);
            sub.addProperty("status", "inProgress");
            sub.add("questions", new JsonObject());
            return sub;
        });
    }

    private static List<JsonObject> submissions(State s, JsonObject a) { return s.where(SUBMISSIONS, "assignmentId", str(a, "_id")); }

    /** Students who opened the assignment (status null), or whose submission is in (submitted or late). */
    private static int count(State s, JsonObject a, String status) {
        int n = 0;
        for (JsonObject sub : submissions(s, a))
            if (status == null || "submitted".equals(str(sub, "status")) || "late".equals(str(sub, "status"))) n++;
        return n;
    }

    /** The student's answer to one question, while the assignment is still open to them. */
    private static JsonObject answer(Req r, Ctx x, String assignmentId, String questionId) {
        if (!x.student()) throw new Halt(403, "Only students submit assignments");
        JsonObject a = find(r, x, assignmentId);
        question(r.state, a, questionId);
        JsonObject sub = submission(r.state, a, x.user);
        if (!"inProgress".equals(str(sub, "status"))) throw new Halt(400, "Retract the submission to change it");
        JsonObject qs = sub.getAsJsonObject("questions");
        if (!qs.has(questionId)) qs.add(questionId, tree(obj("prevSub", new ArrayList<>())));
        return qs.getAsJsonObject(questionId);
    }

    /** Moves the answer's current file or URL into its previous submissions; returns it, or null. */
    private static JsonObject previous(JsonObject q) {
        JsonObject prev = null;
        if (q.has("file")) {
            JsonObject f = q.getAsJsonObject("file");
            prev = tree(obj("submittedOn", str(f, "uploadedOn"), "file", obj("originalName", str(f, "originalName"),
                    "name", str(f, "name"), "extension", str(f, "extension"), "uploadedOn", str(f, "uploadedOn"))));
        } else if (q.has("url")) {
            prev = tree(obj("submittedOn", str(q.getAsJsonObject("url"), "savedOn"), "url", str(q.getAsJsonObject("url"), "url")));
        }
        if (prev != null) q.getAsJsonArray("prevSub").add(prev);
        return prev;
    }

    private static Map<String, Object> fileLink(Req r, JsonObject sub, String questionId, String fileName) {
        JsonObject q = sub.getAsJsonObject("questions").getAsJsonObject(questionId);
        if (q != null) {
            if (q.has("file") && fileName.equals(str(q.getAsJsonObject("file"), "name")))
                return obj("link", r.state.baseUrl + "/uploads/submissions/" + fileName);
            for (JsonElement p : q.getAsJsonArray("prevSub")) {
                JsonObject f = p.getAsJsonObject().getAsJsonObject("file");
                if (f != null && fileName.equals(str(f, "name"))) return obj("link", r.state.baseUrl + "/uploads/submissions/" + fileName);
            }
        }
        throw new Halt(404, "No such file");
    }

    /** Saves ("0") or submits ("1") the marks and comments of one student's submission. */
    private static Map<String, Object> grade(Req r, boolean submit) {
        Ctx x = new Ctx(r, true);
        JsonObject a = find(r, x, r.need("assignmentId"));
        JsonObject sub = r.state.table(SUBMISSIONS).get(str(a, "_id") + "/" + r.need("studentId"));
        if (sub == null || "inProgress".equals(str(sub, "status"))) throw new Halt(404, "No such submission");
        JsonArray grades = r.json().has("grades") && r.json().get("grades").isJsonArray() ? r.json().getAsJsonArray("grades") : new JsonArray();
        double score = 0;
        for (JsonElement e : grades) {
            JsonObject g = e.getAsJsonObject();
            JsonObject q = question(r.state, a, str(g, "questionId"));
            double marks;
            try { marks = Double.parseDouble(str(g, "marks")); } catch (NumberFormatException | NullPointerException ex) { throw new Halt(400, "marks must be a number"); }
            if (marks < 0 || marks > Double.parseDouble(str(details(q), "marks"))) throw new Halt(400, "marks must be between 0 and the question's marks");
            score += marks;
            JsonObject qs = sub.getAsJsonObject("questions");
            if (!qs.has(str(q, "_id"))) qs.add(str(q, "_id"), tree(obj("prevSub", new ArrayList<>())));
            JsonObject answer = qs.getAsJsonObject(str(q, "_id"));
            answer.addProperty("marks", str(g, "marks"));
            answer.addProperty("grade", str(g, "marks"));
            JsonObject c = g.getAsJsonObject("comments");
            answer.add("comments", tree(obj("content", c == null ? null : str(c, "content"), "author", person(x.user, x.member))));
        }
        if (submit && grades.size() < questions(r.state, str(a, "_id")).size()) throw new Halt(400, "Every question needs marks");
        boolean before = sub.has("graded") && "1".equals(str(sub.getAsJsonObject("graded"), "status"));
        sub.add("graded", tree(obj("status", StubServer.flag(submit || before), "on", State.now(), "score", trim(score),
                "lastGradedBy", person(x.user, x.member))));
        int graded = 0;
        for (JsonObject o : submissions(r.state, a)) if (o.has("graded") && "1".equals(str(o.getAsJsonObject("graded"), "status"))) graded++;
        a.getAsJsonObject("stats").addProperty("numGraded", String.valueOf(graded));
        return obj("message", "success");
    }

    private static String trim(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }

    private static Map<String, Object> identifiers(State s, Course c, String userId) {
        User u = s.users.get(userId);
        Member m = c.member(userId);
        return obj("userId", userId, "name", u == null ? null : u.name, "avatar", u == null ? null : u.avatar, "role", m == null ? "student" : m.role);
    }

    private static JsonObject tree(Object o) { return StubServer.GSON.toJsonTree(o).getAsJsonObject(); }

    private static JsonObject details(JsonObject o) { return o.getAsJsonObject("details"); }
}
