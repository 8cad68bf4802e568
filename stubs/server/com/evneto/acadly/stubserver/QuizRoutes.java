package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Ctx;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.evneto.acadly.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evneto.acadly.stubserver.StubServer.obj;
import static com.evneto.acadly.stubserver.StubServer.person;
import static com.evneto.acadly.stubserver.StubServer.published;
import static com.evneto.acadly.stubserver.StubServer.str;

/**
 * Stand-in for the app's REST server, quizzes: a course team creates a quiz draft, edits
 * it, adds, edits, removes and reorders its questions (multiple choice "mcq", true/false "tf",
 * sorting "reorder"), publishes, stops and edits it once published, and reads its results; a
 * student opens a published quiz, saves answers and submits them. Tables: "quizzes" (one record
 * per quiz, shaped as the app's QuizActivityItem plus courseId, classId and "published"),
 * "quizQuestions" (QuizQuestion plus quizId), "quizSubmissions" (one per quiz and student, keyed
 * quizId/userId), "quizPublishDefaults" (per course); attachment files are PUT to /uploads/quizzes/ (kept by
 * DiscussionRoutes). Answer keys: mcq four characters of 0/1 by
 * option number ("0100"), tf "t" or "f", sorting the options' orderKeys in the right order joined
 * by "-"; an unattempted answer is "0000". Each question scores at most 4: right 4, unattempted 0,
 * wrong 1 when incentivizing, 0 when neutral, -1 when penalizing. Students get no answer key before
 * they submit, and a sorting question's options in another order than the right one.
 */
public final class QuizRoutes {
    private QuizRoutes() {}

    static final String QUIZZES = "quizzes", QUESTIONS = "quizQuestions", SUBMISSIONS = "quizSubmissions";
    static final String[] SCHEMES = {"incentivizing", "neutral", "penalizing"};

    public static void register(StubServer s) {
        s.post("/quizzes/create", r -> {
            Ctx x = new Ctx(r, true);
            String classId = r.need("classId"), toBeDone = r.need("toBeDone");
            JsonObject cls = r.state.table("classes").get(classId);
            if (cls == null || !x.course._id.equals(str(cls, "courseId")) || "1".equals(str(cls, "removed"))) throw new Halt(404, "No such class");
            int num = 1;
            for (JsonObject o : r.state.table(QUIZZES).values()) if (classId.equals(str(o, "classId"))) num++;
            JsonObject q = new JsonObject();
            String id = r.state.newId();
            q.addProperty("_id", id);
            q.addProperty("nodeType", "quiz");
            q.addProperty("courseId", x.course._id);
            q.addProperty("classId", classId);
            q.addProperty("published", "0");
            q.add("details", StubServer.GSON.toJsonTree(obj("num", String.valueOf(num), "title", "", "instructions", "",
                    "createdBy", person(x.user, x.member), "createdOn", State.now(), "attachments", new ArrayList<>(),
                    "toBeDone", toBeDone, "published", "0", "numQuestions", "0", "scoring", "neutral", "reordered", "0",
                    "dueDateTime", "-1")));
            q.add("activities", StubServer.GSON.toJsonTree(obj("numCommentsTotal", "0")));
            q.add("stats", StubServer.GSON.toJsonTree(obj("numSubmitted", "0", "numAttempts", "0", "numComments", "0",
                    "totalScore", obj("incentivizing", "0", "penalizing", "0", "neutral", "0"))));
            r.state.table(QUIZZES).put(id, q);
            return q;
        });
        s.get("/quizzes/get", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = quiz(r, x, r.query.get("quizId"));
            boolean student = "student".equals(x.member.role);
            JsonObject sub = null;
            if (student) {
                if (!published(q)) throw new Halt(404, "No such quiz");
                sub = submission(r.state, q, x.user, true);
                if ("1".equals(r.query.get("firstAccess"))) sub.addProperty("firstAccessedOn", State.now());
            }
            boolean showKeys = !student || "submitted".equals(str(sub, "status"));
            List<Object> questions = new ArrayList<>();
            for (JsonObject question : questions(r.state, str(q, "_id"))) {
                JsonObject out = question.deepCopy();
                out.remove("quizId");
                JsonObject d = out.getAsJsonObject("details");
                if (!showKeys) {
                    d.remove("answerKey");
                    JsonArray opts = d.getAsJsonArray("options");
                    // A sorting question is not handed out in its right order: the first option goes last.
                    if ("reorder".equals(str(d, "type")) && opts.size() > 1) opts.add(opts.remove(0));
                }
                questions.add(out);
            }
            Map<String, Object> submission = new LinkedHashMap<>();
            if (sub != null) for (Map.Entry<String, JsonElement> a : sub.getAsJsonObject("answers").entrySet()) {
                JsonElement score = sub.getAsJsonObject("scores").get(a.getKey());
                submission.put(a.getKey(), obj("answerString", a.getValue().getAsString(), "score", score));
            }
            JsonObject defaults = r.state.table("quizPublishDefaults").get(x.course._id);
            return obj("publishDefaults", defaults == null ? obj() : defaults, "questions", questions, "submission", submission);
        });
        s.post("/quizzes/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("quizId"));
            JsonObject d = q.getAsJsonObject("details");
            for (String f : new String[]{"title", "instructions"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.str("scoring") != null) d.addProperty("scoring", scheme(r.str("scoring")));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", uploaded(r, r.json().getAsJsonArray("attachments")));
            edited(d, x);
            return obj("status", "success", "message", "success");
        });
        s.route("DELETE", "/quizzes/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("quizId"));
            if (published(q)) throw new Halt(400, "A published quiz cannot be deleted");
            for (JsonObject question : questions(r.state, str(q, "_id"))) r.state.table(QUESTIONS).remove(str(question, "_id"));
            r.state.table(QUIZZES).remove(str(q, "_id"));
            return obj("status", "success", "message", "success");
        });
        // Adds a question, or replaces one when the body names an existing questionId (the sorting screen saves so).
        s.post("/quizzes/v2/questions/add", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("activityId"));
            List<JsonObject> all = questions(r.state, str(q, "_id"));
            JsonObject question = r.str("questionId") == null ? null : r.state.table(QUESTIONS).get(r.str("questionId"));
            if (question != null && !str(q, "_id").equals(str(question, "quizId"))) throw new Halt(404, "No such question in this quiz");
            if (question == null) {
                JsonObject d = StubServer.GSON.toJsonTree(obj("createdOn", State.now(), "createdBy", person(x.user, x.member),
                        "order", all.size() + 1)).getAsJsonObject();
                setQuestion(r, d, r.need("type"));
                question = new JsonObject();
                question.addProperty("_id", r.state.newId());
                question.addProperty("nodeType", "question");
                question.addProperty("quizId", str(q, "_id"));
                question.add("details", d);
                question.add("stats", StubServer.GSON.toJsonTree(obj("numAttempted", "0", "numCorrect", "0")));
                r.state.table(QUESTIONS).put(str(question, "_id"), question);
            } else {
                setQuestion(r, question.getAsJsonObject("details"), r.need("type"));
            }
            q.getAsJsonObject("details").addProperty("numQuestions", String.valueOf(questions(r.state, str(q, "_id")).size()));
            edited(q.getAsJsonObject("details"), x);
            return obj("_id", str(question, "_id"), "details", question.get("details"));
        });
        s.post("/quizzes/v2/questions/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("activityId"));
            JsonObject question = question(r.state, q, r.need("questionId"));
            setQuestion(r, question.getAsJsonObject("details"), r.need("type"));
            edited(q.getAsJsonObject("details"), x);
            return obj("message", "success");
        });
        s.route("DELETE", "/quizzes/questions/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("activityId"));
            if (published(q)) throw new Halt(400, "Questions of a published quiz are removed by editing it");
            r.state.table(QUESTIONS).remove(str(question(r.state, q, r.need("questionId")), "_id"));
            List<JsonObject> rest = questions(r.state, str(q, "_id"));
            for (int i = 0; i < rest.size(); i++) rest.get(i).getAsJsonObject("details").addProperty("order", i + 1);
            q.getAsJsonObject("details").addProperty("numQuestions", String.valueOf(rest.size()));
            edited(q.getAsJsonObject("details"), x);
            return obj("status", "success", "message", "success");
        });
        s.put("/quizzes/questions/reorder", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("quizId"));
            reorder(r.state, q, r.json().get("questionsOrder"));
            edited(q.getAsJsonObject("details"), x);
            return obj("status", "success", "message", "success");
        });
        s.post("/quizzes/v5/publish", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("quizId"));
            if (published(q)) throw new Halt(400, "This quiz is already published");
            if (questions(r.state, str(q, "_id")).isEmpty()) throw new Halt(400, "Add a question before publishing the quiz");
            JsonObject d = publish(r, x, QUIZZES, q, null, "allowLate", "deadlineFirst", "dueDateType", "randomQues", "randomOpt", "duration", "subscribeToComments");
            return obj("randomOpt", str(d, "randomOpt"), "randomQues", str(d, "randomQues"), "quizNum", str(d, "num"),
                    "trueNum", str(d, "trueNum"), "allowLate", str(d, "allowLate"), "dueDateType", str(d, "dueDateType"),
                    "deadlineFirst", str(d, "deadlineFirst"), "dueDateTime", str(d, "dueDateTime"), "publishedOn", str(d, "publishedOn"),
                    "dueDateTimeL", str(d, "dueDateTimeL"));
        });
        s.post("/quizzes/stop", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("activityId"));
            if (!published(q)) throw new Halt(400, "Only a published quiz can be stopped");
            q.getAsJsonObject("details").addProperty("dueDateTime", State.now());
            q.getAsJsonObject("details").addProperty("stoppedOn", State.now());
            return obj("status", "success", "message", "success");
        });
        s.put("/quizzes/v3/edit/published", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.need("quizId"));
            if (!published(q)) throw new Halt(400, "This quiz is not published");
            JsonObject d = q.getAsJsonObject("details");
            for (String f : new String[]{"title", "instructions"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.str("scoring") != null) d.addProperty("scoring", scheme(r.str("scoring")));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", uploaded(r, r.json().getAsJsonArray("attachments")));
            JsonElement edits = r.json().get("questions");
            if (edits != null && edits.isJsonArray()) for (JsonElement e : edits.getAsJsonArray()) {
                JsonObject edit = e.getAsJsonObject();
                JsonObject qd = question(r.state, q, str(edit, "questionId")).getAsJsonObject("details");
                setQuestion(edit, qd, str(edit, "type") == null ? str(qd, "type") : str(edit, "type"), r.state);
            }
            reorder(r.state, q, r.json().get("questionsOrder"));
            edited(d, x);
            // Answer keys may have changed: every submission is marked again.
            for (JsonObject sub : r.state.table(SUBMISSIONS).values())
                if (str(q, "_id").equals(str(sub, "quizId")) && "submitted".equals(str(sub, "status"))) mark(r.state, q, sub);
            stats(r.state, q);
            return obj("status", "success", "message", "success");
        });
        s.post("/quizzes/v2/question/response/save", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject sub = open(r, x, r.need("quizId"));
            JsonObject q = r.state.table(QUIZZES).get(str(sub, "quizId"));
            question(r.state, q, r.need("questionId"));
            sub.getAsJsonObject("answers").addProperty(r.need("questionId"), r.need("responseKey"));
            sub.addProperty("lastSaved", State.now());
            return obj("status", "success", "message", "success");
        });
        s.post("/quizzes/v2/save", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject sub = open(r, x, r.need("quizId"));
            saveAnswers(r, sub);
            Map<String, Object> saved = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> a : sub.getAsJsonObject("answers").entrySet())
                saved.put(a.getKey(), obj("answerString", a.getValue().getAsString()));
            return obj("submission", saved);
        });
        s.post("/quizzes/v3/submit", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject sub = open(r, x, r.need("quizId"));
            JsonObject q = r.state.table(QUIZZES).get(str(sub, "quizId"));
            saveAnswers(r, sub);
            String now = State.now();
            sub.addProperty("status", "submitted");
            sub.addProperty("submittedOn", now);
            sub.addProperty("submissionType", r.str("submissionType"));
            mark(r.state, q, sub);
            stats(r.state, q);
            List<Object> keys = new ArrayList<>();
            Map<String, Object> submission = new LinkedHashMap<>();
            for (JsonObject question : questions(r.state, str(q, "_id"))) {
                String id = str(question, "_id");
                JsonObject d = question.getAsJsonObject("details");
                keys.add(obj("_id", id, "details", obj("type", str(d, "type"), "answerKey", str(d, "answerKey"))));
                submission.put(id, obj("answerString", answer(sub, id), "score", sub.getAsJsonObject("scores").get(id)));
            }
            JsonObject score = sub.getAsJsonObject("score");
            PusherHost pusher = NotificationRoutes.pusher(r.server);
            if (pusher != null) pusher.trigger("private-courseTeam-" + x.course._id, "quizSubmitted", obj(
                    "courseId", x.course._id, "quizId", str(q, "_id"), "classId", str(q, "classId"), "submittedOn", now,
                    "toBeDone", str(q.getAsJsonObject("details"), "toBeDone"), "score", score,
                    "sender", person(x.user, x.member)));
            return obj("answerKeys", keys, "score", score, "submittedOn", now, "submission", submission);
        });
        s.get("/quizzes/analytics/submissions/all/{quizId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.params.get("quizId"));
            List<Object> submittedBy = new ArrayList<>();
            for (JsonObject sub : r.state.table(SUBMISSIONS).values()) {
                if (!str(q, "_id").equals(str(sub, "quizId")) || !"submitted".equals(str(sub, "status"))) continue;
                User u = r.state.users.get(str(sub, "userId"));
                Member m = x.course.member(u.userId);
                submittedBy.add(obj("identifiers", person(u, m),
                        "status", obj("status", "submitted", "timesStarted", str(sub, "timesStarted"), "lastSaved", str(sub, "lastSaved"),
                                "firstAccessedOn", str(sub, "firstAccessedOn"), "submittedOn", str(sub, "submittedOn"),
                                "numCommentsSeen", "0", "score", sub.get("score"))));
            }
            return obj("submittedBy", submittedBy);
        });
        s.get("/quizzes/analytics/submissions/individual/{quizId}/{studentId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.params.get("quizId"));
            JsonObject sub = r.state.table(SUBMISSIONS).get(str(q, "_id") + "/" + r.params.get("studentId"));
            if (sub == null || !"submitted".equals(str(sub, "status"))) throw new Halt(404, "This student has not submitted the quiz");
            User u = r.state.users.get(r.params.get("studentId"));
            Map<String, Object> answers = new LinkedHashMap<>();
            for (JsonObject question : questions(r.state, str(q, "_id"))) {
                String id = str(question, "_id");
                answers.put(id, obj("answerString", answer(sub, id), "score", sub.getAsJsonObject("scores").get(id)));
            }
            return obj("submission", obj("identifiers", obj("role", x.course.member(u.userId) == null ? null : x.course.member(u.userId).role,
                    "userId", u.userId, "name", u.name, "email", u.emailId, "avatar", u.avatar), "submission", answers));
        });
        s.get("/quizzes/analytics/questions/{quizId}/{questionId}", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = quiz(r, x, r.params.get("quizId"));
            JsonObject question = question(r.state, q, r.params.get("questionId"));
            JsonObject d = question.getAsJsonObject("details");
            int attempts = 0, correct = 0;
            int[] opt = new int[4];
            for (JsonObject sub : r.state.table(SUBMISSIONS).values()) {
                if (!str(q, "_id").equals(str(sub, "quizId")) || !"submitted".equals(str(sub, "status"))) continue;
                String a = answer(sub, str(question, "_id"));
                if ("0000".equals(a)) continue;
                attempts++;
                if (a.equals(str(d, "answerKey"))) correct++;
                if ("mcq".equals(str(d, "type"))) { for (int i = 0; i < 4 && i < a.length(); i++) if (a.charAt(i) == '1') opt[i]++; }
                else if ("tf".equals(str(d, "type"))) opt["t".equals(a) ? 0 : 1]++;
            }
            return obj("_id", str(question, "_id"), "type", str(d, "type"), "stats", obj("correct", String.valueOf(correct),
                    "attempts", String.valueOf(attempts), "opt1", String.valueOf(opt[0]), "opt2", String.valueOf(opt[1]),
                    "opt3", String.valueOf(opt[2]), "opt4", String.valueOf(opt[3])));
        });
        // Attachment files: a signed URL to PUT the file to (kept by DiscussionRoutes under /uploads/quizzes/), and its link back.
        s.post("/geturl/quizzes/files/upload", r -> DiscussionRoutes.uploadLink(r, true, "quizzes"));
        s.post("/quizzes/files/download", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = quiz(r, x, r.need("quizId"));
            if ("student".equals(x.member.role) && !published(q)) throw new Halt(404, "No such quiz");
            String name = r.need("fileName");
            for (JsonElement a : q.getAsJsonObject("details").getAsJsonArray("attachments"))
                if (name.equals(str(a.getAsJsonObject(), "name"))) return obj("link", r.state.baseUrl + "/uploads/quizzes/" + name);
            throw new Halt(404, "No such file in this quiz");
        });
        // The server clock the quiz deadline counts down against (JSONService.getServerTime).
        s.get("/utilities/get-server-time", r -> {
            r.univ(r.user());
            return obj("unixTimeStamp", State.now());
        });
    }

    private static JsonObject quiz(Req r, Ctx x, String quizId) {
        JsonObject q = quizId == null ? null : r.state.table(QUIZZES).get(quizId);
        if (q == null || !x.course._id.equals(str(q, "courseId"))) throw new Halt(404, "No such quiz");
        return q;
    }

    private static JsonObject question(State s, JsonObject q, String questionId) {
        JsonObject question = questionId == null ? null : s.table(QUESTIONS).get(questionId);
        if (question == null || !str(q, "_id").equals(str(question, "quizId"))) throw new Halt(404, "No such question in this quiz");
        return question;
    }

    /** The quiz's questions by their order. */
    public static List<JsonObject> questions(State s, String quizId) {
        List<JsonObject> l = s.where(QUESTIONS, "quizId", quizId);
        l.sort(Comparator.comparingInt(o -> o.getAsJsonObject("details").get("order").getAsInt()));
        return l;
    }

    /** The student's record for the quiz, made on first open. */
    private static JsonObject submission(State s, JsonObject q, User u, boolean create) {
        String key = str(q, "_id") + "/" + u.userId;
        JsonObject sub = s.table(SUBMISSIONS).get(key);
        if (sub == null && create) {
            sub = new JsonObject();
            sub.addProperty("quizId", str(q, "_id"));
            sub.addProperty("userId", u.userId);
            sub.addProperty("status", "inProgress");
            sub.addProperty("firstAccessedOn", State.now());
            sub.addProperty("timesStarted", "1");
            sub.add("answers", new JsonObject());
            sub.add("scores", new JsonObject());
            s.table(SUBMISSIONS).put(key, sub);
        }
        return sub;
    }

    /** The student's open record for a published quiz whose deadline allows answers, else 400/404. */
    private static JsonObject open(Req r, Ctx x, String quizId) {
        if (!"student".equals(x.member.role)) throw new Halt(403, "Only students answer quizzes");
        JsonObject q = quiz(r, x, quizId);
        if (!published(q)) throw new Halt(404, "No such quiz");
        JsonObject sub = submission(r.state, q, x.user, true);
        if ("submitted".equals(str(sub, "status"))) throw new Halt(400, "This quiz has already been submitted");
        JsonObject d = q.getAsJsonObject("details");
        String due = str(d, "dueDateTime");
        if (due != null && !"-1".equals(due) && Long.parseLong(due) < Long.parseLong(State.now()) && !"1".equals(str(d, "allowLate")))
            throw new Halt(400, "The deadline of this quiz has passed");
        return sub;
    }

    private static void saveAnswers(Req r, JsonObject sub) {
        JsonElement list = r.json().get("submission");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "questionId") != null && str(a, "answerString") != null)
                sub.getAsJsonObject("answers").addProperty(str(a, "questionId"), str(a, "answerString"));
        }
        sub.addProperty("lastSaved", State.now());
    }

    private static String answer(JsonObject sub, String questionId) {
        JsonElement a = sub.getAsJsonObject("answers").get(questionId);
        return a == null || a.isJsonNull() ? "0000" : a.getAsString();
    }

    /** Scores every question of the submission (at most 4 each) and its total under each scheme. */
    static void mark(State s, JsonObject q, JsonObject sub) {
        JsonObject scores = new JsonObject();
        double[] total = new double[3];
        List<JsonObject> questions = questions(s, str(q, "_id"));
        for (JsonObject question : questions) {
            String a = answer(sub, str(question, "_id"));
            boolean attempted = !"0000".equals(a) && !a.isEmpty();
            boolean right = attempted && a.equals(str(question.getAsJsonObject("details"), "answerKey"));
            int[] points = right ? new int[]{4, 4, 4} : attempted ? new int[]{1, 0, -1} : new int[]{0, 0, 0};
            JsonObject score = new JsonObject();
            for (int i = 0; i < 3; i++) { score.addProperty(SCHEMES[i], String.valueOf(points[i])); total[i] += points[i]; }
            scores.add(str(question, "_id"), score);
        }
        sub.add("scores", scores);
        JsonObject score = new JsonObject();
        score.addProperty("scoring", str(q.getAsJsonObject("details"), "scoring"));
        for (int i = 0; i < 3; i++) score.addProperty(SCHEMES[i], String.valueOf((int) total[i]));
        score.addProperty("maxScore", String.valueOf(4 * questions.size()));
        score.addProperty("recorded", "1");
        sub.add("score", score);
    }

    /** The quiz's and its questions' counts, from the submitted records. */
    private static void stats(State s, JsonObject q) {
        int submitted = 0;
        double[] total = new double[3];
        Map<String, int[]> perQuestion = new LinkedHashMap<>();
        for (JsonObject question : questions(s, str(q, "_id"))) perQuestion.put(str(question, "_id"), new int[2]);
        for (JsonObject sub : s.table(SUBMISSIONS).values()) {
            if (!str(q, "_id").equals(str(sub, "quizId")) || !"submitted".equals(str(sub, "status"))) continue;
            submitted++;
            for (int i = 0; i < 3; i++) total[i] += Double.parseDouble(str(sub.getAsJsonObject("score"), SCHEMES[i]));
            for (Map.Entry<String, int[]> e : perQuestion.entrySet()) {
                if ("0000".equals(answer(sub, e.getKey()))) continue;
                e.getValue()[0]++;
                if ("4".equals(str(sub.getAsJsonObject("scores").getAsJsonObject(e.getKey()), "neutral"))) e.getValue()[1]++;
            }
        }
        JsonObject st = q.getAsJsonObject("stats");
        st.addProperty("numSubmitted", String.valueOf(submitted));
        st.addProperty("numAttempts", String.valueOf(submitted));
        for (int i = 0; i < 3; i++) st.getAsJsonObject("totalScore").addProperty(SCHEMES[i], String.valueOf((int) total[i]));
        for (Map.Entry<String, int[]> e : perQuestion.entrySet()) {
            JsonObject qs = s.table(QUESTIONS).get(e.getKey()).getAsJsonObject("stats");
            qs.addProperty("numAttempted", String.valueOf(e.getValue()[0]));
            qs.addProperty("numCorrect", String.valueOf(e.getValue()[1]));
        }
    }

    private static void setQuestion(Req r, JsonObject d, String type) { setQuestion(r.json(), d, type, r.state); }

    /** Sets a question's type, statement, options and answer key from a request body, checking each. */
    private static void setQuestion(JsonObject body, JsonObject d, String type, State s) {
        JsonObject desc = body.has("description") && body.get("description").isJsonObject() ? body.getAsJsonObject("description") : null;
        String text = desc == null ? null : str(desc, "text");
        if (text == null || text.trim().isEmpty()) throw new Halt(400, "description.text is required");
        JsonArray opts = body.has("options") && body.get("options").isJsonArray() ? body.getAsJsonArray("options") : new JsonArray();
        String key = str(body, "answerKey");
        JsonArray options = new JsonArray();
        switch (type) {
            case "mcq":
                if (opts.size() != 4) throw new Halt(400, "A multiple choice question has four options");
                if (key == null || !key.matches("[01]{4}") || !key.contains("1")) throw new Halt(400, "answerKey must mark at least one of the four options");
                for (int i = 0; i < 4; i++) options.add(option(opts.get(i).getAsJsonObject(), i + 1, null));
                break;
            case "tf":
                if (!"t".equals(key) && !"f".equals(key)) throw new Halt(400, "answerKey must be \"t\" or \"f\"");
                break;
            case "reorder": {
                if (opts.size() < 2) throw new Halt(400, "A sorting question needs at least two options");
                // An option kept with its text keeps its orderKey, so answers already given stay valid.
                Map<String, String> kept = new LinkedHashMap<>();
                if (d.has("options")) for (JsonElement e : d.getAsJsonArray("options"))
                    kept.put(str(e.getAsJsonObject(), "text"), str(e.getAsJsonObject(), "orderKey"));
                List<String> keys = new ArrayList<>();
                for (int i = 0; i < opts.size(); i++) {
                    String orderKey = kept.get(str(opts.get(i).getAsJsonObject(), "text"));
                    if (orderKey == null || keys.contains(orderKey)) orderKey = s.newId().substring(16);
                    keys.add(orderKey);
                    options.add(option(opts.get(i).getAsJsonObject(), i + 1, orderKey));
                }
                // The options as sent are in the right order.
                key = String.join("-", keys);
                break;
            }
            default:
                throw new Halt(400, "Unknown question type " + type);
        }
        d.addProperty("type", type);
        JsonObject description = new JsonObject();
        description.addProperty("text", text);
        d.add("description", description);
        d.add("options", options);
        d.addProperty("answerKey", key);
    }

    private static JsonObject option(JsonObject sent, int num, String orderKey) {
        String text = str(sent, "text");
        if (text == null || text.trim().isEmpty()) throw new Halt(400, "Every option needs its text");
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("type", str(sent, "type") == null ? "text" : str(sent, "type"));
        o.addProperty("num", num);
        if (orderKey != null) o.addProperty("orderKey", orderKey);
        return o;
    }

    /** Applies [{questionId, order}] to the quiz's questions; each listed question must be the quiz's. */
    private static void reorder(State s, JsonObject q, JsonElement order) {
        if (order == null || !order.isJsonArray()) return;
        for (JsonElement e : order.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            question(s, q, str(o, "questionId")).getAsJsonObject("details").addProperty("order", o.get("order").getAsInt());
        }
        q.getAsJsonObject("details").addProperty("reordered", "1");
    }

    /** The attachments as sent, each of which must name a file uploaded for quizzes. */
    private static JsonArray uploaded(Req r, JsonArray attachments) {
        Map<String, byte[]> files = DiscussionRoutes.files(r.server);
        for (JsonElement a : attachments) {
            String name = a.isJsonObject() ? str(a.getAsJsonObject(), "name") : null;
            if (name == null || files == null || !files.containsKey("quizzes/" + name)) throw new Halt(400, "File not uploaded: " + name);
        }
        return attachments;
    }

    /**
     * Publishes a quiz's or poll's draft a of the table. Its deadline: a duration in minutes runs from
     * now; a poll's duration -2 closes it at its class's end (cls); a manual deadline ("-1") is none
     * until it is stopped; else the one sent (before the class starts, or its end). Its details take
     * the fields sent (and a quiz's scoring), a trueNum after the course's published ones, and
     * publishedOn; with saveAsDefault those become the course's "quizPublishDefaults" or
     * "pollPublishDefaults". Returns the details.
     */
    static JsonObject publish(Req r, Ctx x, String table, JsonObject a, JsonObject cls, String... fields) {
        JsonObject d = a.getAsJsonObject("details");
        boolean quiz = table.equals(QUIZZES);
        String now = State.now();
        double duration = r.str("duration") == null ? 0 : Double.parseDouble(r.str("duration"));
        String due = duration > 0 ? String.valueOf(Long.parseLong(now) + Math.round(duration * 60))
                : duration == -2 && cls != null ? str(cls.getAsJsonObject("details"), "scheEndTime")
                : "manual".equals(r.str("dueDateType")) || r.str("dueDateTime") == null ? "-1" : toSeconds(r.str("dueDateTime"));
        if (quiz && r.str("scoring") != null) d.addProperty("scoring", scheme(r.str("scoring")));
        for (String f : fields) if (r.str(f) != null) d.addProperty(f, r.str(f));
        d.addProperty("trueNum", String.valueOf(x.nextNum(r.state, table)));
        d.addProperty("published", "1");
        d.addProperty("publishedOn", now);
        d.addProperty("dueDateTime", due);
        d.addProperty("dueDateTimeL", r.str("dueDateTime"));
        a.addProperty("published", "1");
        if ("1".equals(r.str("saveAsDefault"))) {
            JsonObject defaults = new JsonObject();
            defaults.addProperty("saved", "1");
            if (quiz) defaults.addProperty("scoring", str(d, "scoring"));
            for (String f : fields) defaults.addProperty(f, r.str(f));
            r.state.table(quiz ? "quizPublishDefaults" : "pollPublishDefaults").put(x.course._id, defaults);
        }
        return d;
    }

    static void edited(JsonObject d, Ctx x) {
        d.add("lastEditedBy", StubServer.GSON.toJsonTree(person(x.user, x.member)));
        d.addProperty("lastEditedOn", State.now());
    }

    private static String scheme(String scoring) {
        for (String s : SCHEMES) if (s.equals(scoring)) return s;
        throw new Halt(400, "scoring must be one of incentivizing, neutral, penalizing");
    }

    /** "yyyyMMdd'T'HH:mm" on this machine's clock (as the app sends it) to Unix seconds. */
    private static String toSeconds(String local) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyyMMdd'T'HH:mm", Locale.US).parse(local).getTime() / 1000);
        } catch (ParseException e) {
            throw new Halt(400, "dueDateTime must be yyyyMMddTHH:mm");
        }
    }
}
