package com.evneto.acadly.stubserver;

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

import static com.evneto.acadly.stubserver.QuizRoutes.edited;
import static com.evneto.acadly.stubserver.StubServer.obj;
import static com.evneto.acadly.stubserver.StubServer.person;
import static com.evneto.acadly.stubserver.StubServer.published;
import static com.evneto.acadly.stubserver.StubServer.str;

/**
 * Stand-in for the app's REST server, polls: a course team edits a poll draft (created
 * by ClassPageRoutes' POST /polls/create in table "polls"), gives it its one question (statement, attachments,
 * options), publishes it, stops it, edits it once published and reads who answered; a student
 * opens a published poll and submits one option, once. Tables: "polls" (ClassPageRoutes' record; these routes
 * adds details.isAnon, allowLate, deadlineFirst, dueDateType, trueNum, publishedOn, stoppedOn),
 * "pollQuestions" (the question as the app's GetPollQuestion, plus pollId), "pollSubmissions"
 * (per poll and student, keyed pollId/userId: status inProgress or submitted, firstAccessedOn,
 * submittedOn, optionSelected as the option's 1-based number), and "{activityType}PublishDefaults"
 * (per course, the saved publish preferences). A question's stats count the submitted options.
 */
public final class PollRoutes {
    private PollRoutes() {}

    static final String POLLS = "polls", QUESTIONS = "pollQuestions", SUBMISSIONS = "pollSubmissions";
    private static final String[] PUBLISH_FIELDS = {"isAnon", "allowLate", "deadlineFirst", "dueDateType", "duration", "subscribeToComments"};

    public static void register(StubServer s) {
        s.get("/polls/get", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject p = poll(r, x, r.query.get("pollId"));
            Map<String, Object> submission = obj();
            JsonObject q = question(r.state, p);
            if (x.student()) {
                if (!published(p)) throw new Halt(404, "No such poll");
                JsonObject sub = submission(r.state, p, x.user);
                if (q != null && "submitted".equals(str(sub, "status")))
                    submission.put(str(q, "_id"), obj("optionSelected", str(sub, "optionSelected")));
            }
            JsonObject defaults = r.state.table("pollPublishDefaults").get(x.course._id);
            return obj("questions", q == null ? null : out(q), "submission", submission, "publishDefaults", defaults == null ? obj() : defaults);
        });
        s.post("/polls/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = draft(r, x, r.need("pollId")).getAsJsonObject("details");
            if (r.str("title") != null) d.addProperty("title", r.str("title").trim());
            if (r.str("isAnon") != null) d.addProperty("isAnon", "1".equals(r.str("isAnon")) ? "1" : "0");
            edited(d, x);
            return obj("status", "success", "message", "success");
        });
        s.route("DELETE", "/polls/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = draft(r, x, r.need("pollId"));
            JsonObject q = question(r.state, p);
            if (q != null) r.state.table(QUESTIONS).remove(str(q, "_id"));
            r.state.table(POLLS).remove(str(p, "_id"));
            return obj("status", "success", "message", "success");
        });
        // A poll holds one question: added once, then edited.
        s.post("/polls/questions/add", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = draft(r, x, r.need("activityId"));
            if (question(r.state, p) != null) throw new Halt(400, "This poll already has a question");
            JsonObject q = new JsonObject();
            q.addProperty("_id", r.state.newId());
            q.addProperty("nodeType", "question");
            q.addProperty("pollId", str(p, "_id"));
            q.add("details", StubServer.GSON.toJsonTree(obj("createdBy", person(x.user, x.member), "createdOn", State.now())));
            setQuestion(r.json(), q);
            r.state.table(QUESTIONS).put(str(q, "_id"), q);
            edited(p.getAsJsonObject("details"), x);
            return out(q);
        });
        s.post("/polls/questions/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = draft(r, x, r.need("activityId"));
            JsonObject q = question(r.state, p);
            if (q == null || !str(q, "_id").equals(r.need("questionId"))) throw new Halt(404, "No such question in this poll");
            setQuestion(r.json(), q);
            edited(p.getAsJsonObject("details"), x);
            return out(q);
        });
        s.post("/geturl/polls/files/upload", r -> DiscussionRoutes.uploadLink(r, true, "polls"));
        s.post("/polls/files/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject p = poll(r, x, r.need("pollId"));
            if (x.student() && !published(p)) throw new Halt(404, "No such poll");
            String name = r.need("fileName");
            JsonObject q = question(r.state, p);
            if (q != null) for (JsonElement a : q.getAsJsonObject("details").getAsJsonObject("description").getAsJsonArray("attachments"))
                if (name.equals(str(a.getAsJsonObject(), "name"))) return obj("link", r.state.baseUrl + "/uploads/polls/" + name);
            throw new Halt(404, "No such file in this poll");
        });
        s.post("/polls/v4/publish", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = draft(r, x, r.need("pollId"));
            JsonObject q = question(r.state, p);
            if (q == null || str(q.getAsJsonObject("details").getAsJsonObject("description"), "text") == null)
                throw new Halt(400, "Add a question before publishing the poll");
            JsonObject d = QuizRoutes.publish(r, x, POLLS, p, r.state.table("classes").get(str(p, "classId")), PUBLISH_FIELDS);
            return obj("pollNum", str(d, "num"), "trueNum", str(d, "trueNum"), "dueDateTime", str(d, "dueDateTime"), "dueDateType", str(d, "dueDateType"),
                    "allowLate", str(d, "allowLate"), "deadlineFirst", str(d, "deadlineFirst"), "dueDateTimeL", str(d, "dueDateTimeL"), "publishedOn", str(d, "publishedOn"));
        });
        s.post("/polls/stop", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = poll(r, x, r.need("activityId"));
            if (!published(p)) throw new Halt(400, "Only a published poll can be stopped");
            JsonObject d = p.getAsJsonObject("details");
            if (closed(d)) throw new Halt(400, "This poll is already closed");
            d.addProperty("dueDateTime", State.now());
            d.addProperty("stoppedOn", State.now());
            return obj("status", "success", "message", "success");
        });
        s.put("/polls/edit/published", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = poll(r, x, r.need("pollId"));
            if (!published(p)) throw new Halt(400, "This poll is not published");
            JsonObject q = question(r.state, p);
            if (q == null || !str(q, "_id").equals(r.need("questionId"))) throw new Halt(404, "No such question in this poll");
            if (r.str("title") != null) p.getAsJsonObject("details").addProperty("title", r.str("title").trim());
            setQuestion(r.json(), q);
            stats(r.state, p, q);
            edited(p.getAsJsonObject("details"), x);
            return obj("status", "success", "message", "success");
        });
        s.post("/polls/v2/submit", r -> {
            Ctx x = new Ctx(r, false);
            if (!x.student()) throw new Halt(403, "Only students answer polls");
            JsonObject p = poll(r, x, r.need("pollId"));
            if (!published(p)) throw new Halt(404, "No such poll");
            JsonObject d = p.getAsJsonObject("details");
            if (closed(d) && !"1".equals(str(d, "allowLate"))) throw new Halt(400, "This poll is closed");
            JsonObject sub = submission(r.state, p, x.user);
            if ("submitted".equals(str(sub, "status"))) throw new Halt(400, "This poll has already been submitted");
            JsonObject q = question(r.state, p);
            JsonElement list = r.json().get("submission");
            JsonObject answer = list != null && list.isJsonArray() && list.getAsJsonArray().size() == 1 ? list.getAsJsonArray().get(0).getAsJsonObject() : null;
            if (answer == null || q == null || !str(q, "_id").equals(str(answer, "questionId"))) throw new Halt(400, "One answer to the poll's question is required");
            int n = q.getAsJsonObject("details").getAsJsonArray("options").size(), chosen;
            try { chosen = Integer.parseInt(str(answer, "optionSelected")); } catch (NumberFormatException e) { chosen = 0; }
            if (chosen < 1 || chosen > n) throw new Halt(400, "optionSelected must be an option's number, 1 to " + n);
            String now = State.now();
            sub.addProperty("status", "submitted");
            sub.addProperty("submittedOn", now);
            sub.addProperty("submissionType", r.str("submissionType"));
            sub.addProperty("optionSelected", String.valueOf(chosen));
            stats(r.state, p, q);
            return obj("submittedOn", now, "submission", obj(str(q, "_id"), obj("optionSelected", String.valueOf(chosen))), "stats", q.get("stats"));
        });
        s.get("/polls/analytics/get/{pollId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject p = poll(r, x, r.params.get("pollId"));
            JsonObject q = question(r.state, p);
            boolean anon = "1".equals(str(p.getAsJsonObject("details"), "isAnon"));
            List<Object> students = new ArrayList<>();
            for (JsonObject sub : r.state.table(SUBMISSIONS).values()) {
                if (!str(p, "_id").equals(str(sub, "pollId"))) continue;
                User u = r.state.users.get(str(sub, "userId"));
                Member m = x.course.member(u.userId);
                boolean done = "submitted".equals(str(sub, "status"));
                // An anonymous poll tells who answered, not what they chose.
                Map<String, Object> chosen = done && !anon && q != null && str(sub, "optionSelected") != null
                        ? obj(str(q, "_id"), obj("optionSelected", str(sub, "optionSelected"))) : obj();
                students.add(obj("userId", u.userId, "name", u.name, "avatar", u.avatar, "role", m == null ? null : m.role,
                        "stats", obj("status", str(sub, "status"), "firstAccessedOn", str(sub, "firstAccessedOn"),
                                "submittedOn", str(sub, "submittedOn"), "submission", chosen)));
            }
            return obj("students", students);
        });
        // The publish preferences of a course, per activity type (pollPref, quizPref, discussionPref).
        s.post("/activities/save/publish-pref", r -> {
            Ctx x = new Ctx(r, true);
            String type = r.need("activityType");
            JsonElement pref = r.json().get(type + "Pref");
            if (pref == null || !pref.isJsonObject()) throw new Halt(400, type + "Pref is required");
            JsonObject saved = pref.getAsJsonObject().deepCopy();
            saved.addProperty("saved", "1");
            r.state.table(type + "PublishDefaults").put(x.course._id, saved);
            return obj("status", "success", "message", "success");
        });
    }

    private static JsonObject poll(Req r, Ctx x, String pollId) {
        JsonObject p = pollId == null ? null : r.state.table(POLLS).get(pollId);
        if (p == null || !x.course._id.equals(str(p, "courseId")) || "1".equals(str(p, "removed"))) throw new Halt(404, "No such poll");
        return p;
    }

    /** An unpublished poll: drafts alone are edited this way. */
    private static JsonObject draft(Req r, Ctx x, String pollId) {
        JsonObject p = poll(r, x, pollId);
        if (published(p)) throw new Halt(400, "This poll is already published");
        return p;
    }

    /** A deadline ("-1" is none) that has passed. */
    private static boolean closed(JsonObject d) {
        String due = str(d, "dueDateTime");
        return due != null && !"-1".equals(due) && Long.parseLong(due) <= Long.parseLong(State.now());
    }

    /** The poll's question, or null. */
    static JsonObject question(State s, JsonObject p) {
        for (JsonObject q : s.table(QUESTIONS).values()) if (str(p, "_id").equals(str(q, "pollId"))) return q;
        return null;
    }

    /** The question as the app reads it. */
    private static JsonObject out(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("pollId");
        return o;
    }

    /** The student's record of the poll, made on first open. */
    private static JsonObject submission(State s, JsonObject p, User u) {
        String key = str(p, "_id") + "/" + u.userId;
        JsonObject sub = s.table(SUBMISSIONS).get(key);
        if (sub == null) {
            sub = StubServer.GSON.toJsonTree(obj("pollId", str(p, "_id"), "userId", u.userId, "status", "inProgress",
                    "firstAccessedOn", State.now())).getAsJsonObject();
            s.table(SUBMISSIONS).put(key, sub);
        }
        return sub;
    }

    /** Statement, attachments and options (numbered from 1) from a request body. */
    private static void setQuestion(JsonObject body, JsonObject q) {
        JsonObject d = q.getAsJsonObject("details");
        JsonElement desc = body.get("description");
        String text = desc != null && desc.isJsonObject() ? str(desc.getAsJsonObject(), "text") : null;
        if (text == null || text.trim().isEmpty()) throw new Halt(400, "The question statement is required");
        JsonElement att = desc.getAsJsonObject().get("attachments");
        d.add("description", StubServer.GSON.toJsonTree(obj("text", text, "attachments", att != null && att.isJsonArray() ? att : new JsonArray())));
        JsonElement sent = body.get("options");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() < 2) throw new Halt(400, "A poll needs at least two options");
        JsonArray options = new JsonArray();
        for (JsonElement e : sent.getAsJsonArray()) {
            String t = str(e.getAsJsonObject(), "text");
            if (t == null || t.trim().isEmpty()) throw new Halt(400, "Every option needs text");
            String type = str(e.getAsJsonObject(), "type");
            options.add(StubServer.GSON.toJsonTree(obj("num", String.valueOf(options.size() + 1), "text", t, "type", type == null ? "text" : type)));
        }
        d.add("options", options);
        if (!q.has("stats")) q.add("stats", StubServer.GSON.toJsonTree(obj("numAttempted", "0", "optionSelection", new ArrayList<>())));
    }

    /** The question's counts of submitted answers, per option. */
    private static void stats(State s, JsonObject p, JsonObject q) {
        int n = q.getAsJsonObject("details").getAsJsonArray("options").size(), attempted = 0;
        int[] count = new int[n + 1];
        for (JsonObject sub : s.table(SUBMISSIONS).values()) {
            if (!str(p, "_id").equals(str(sub, "pollId")) || !"submitted".equals(str(sub, "status"))) continue;
            attempted++;
            // An option removed by an edit of the published poll no longer counts.
            int chosen = Integer.parseInt(str(sub, "optionSelected"));
            if (chosen <= n) count[chosen]++;
        }
        List<Object> selection = new ArrayList<>();
        for (int i = 1; i <= n; i++) selection.add(obj("num", String.valueOf(i), "numSelected", String.valueOf(count[i])));
        q.add("stats", StubServer.GSON.toJsonTree(obj("numAttempted", String.valueOf(attempted), "optionSelection", selection)));
        p.getAsJsonObject("stats").addProperty("numSubmitted", String.valueOf(attempted));
    }
}
