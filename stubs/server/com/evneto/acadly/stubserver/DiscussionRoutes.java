/*
 * Registers handlers on a StubServer that read and change JSON records kept in the request's State
 * tables, editing the stored JsonObjects in place; only view and defaults hand back a deepCopy.
 * Lookups by id go through find and comment, which answer 404 unless the record carries the
 * signed-in course's courseId, and find also hides unpublished discussions from members whose role
 * is student. Uploaded bytes sit in a map held per server in a WeakHashMap, and register creates
 * that map, so the upload and file routes rely on register having run for that server. Counts such
 * as numSubmitted, numAccessed, numAskers, numUpvotes, numStars and numHelps are recomputed from
 * stored lists of user ids, while numCommentsTotal goes up by one for each added comment.
 */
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.evneto.acadly.stubserver.StubServer.obj;
import static com.evneto.acadly.stubserver.StubServer.person;
import static com.evneto.acadly.stubserver.StubServer.published;
import static com.evneto.acadly.stubserver.StubServer.str;

/**
 * Stand-in for the app's REST server, discussions, queries, comments. A course team
 * creates a discussion draft, edits, deletes or publishes it and edits it once published; students
 * open it and comment; once students have responded the team can build a word cloud from the
 * comments. Students ask queries,
 * named (open at once) or anonymous (pending until the team approves or removes it), upvote and
 * close them; the team hides them. Anyone in the course comments on a course, class or activity,
 * and marks (starred, helpful), awards points to, removes or downloads a comment. Tables:
 * "discussions" (DissActivityItem plus courseId, classId, published), "queries" (QueryActivityItem
 * plus courseId, classId, published, askers), "comments" (CommentsData plus courseId, context,
 * contextId, subContext, markers), "commentsSeen" and "commentSubscriptions" (keyed
 * context/contextId/userId), "discussionPublishDefaults" (per course). Uploaded files are kept in
 * memory under /uploads/{area}/{name}, where the signed URL the app PUTs to points; an image sent
 * in the request itself (POST /images/upload) is kept under /uploads/images/. Changes others
 * see live (discussionPublished, queryAdded, queryApproved, queryUpvoted, commentAdded,
 * commentMarked, commentRemoved, wordCloudAvailable) go out on private-course-{courseId}.
 */
public final class DiscussionRoutes {
    private DiscussionRoutes() {}

    static final String DISCUSSIONS = "discussions", QUERIES = "queries", COMMENTS = "comments";
    static final int PAGE = 20;
    private static final Map<StubServer, Map<String, byte[]>> FILES = new WeakHashMap<>();

    /** The files uploaded to /uploads/{area}/{name} of this server, by "area/name" (other routes store theirs here too). */
    static Map<String, byte[]> files(StubServer s) { return FILES.get(s); }

    public static void register(StubServer s) {
        FILES.put(s, new HashMap<>());

        // ---- discussions
        s.post("/discussions/create", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = new JsonObject();
            String id = r.state.newId();
            d.addProperty("_id", id);
            d.addProperty("nodeType", "discussion");
            d.addProperty("courseId", x.course._id);
            d.addProperty("classId", r.need("classId"));
            d.addProperty("published", "0");
            d.add("details", StubServer.GSON.toJsonTree(obj("title", "", "description", "", "toBeDone", r.need("toBeDone"),
                    "createdOn", State.now(), "createdBy", person(x.user, x.member), "attachments", new ArrayList<>(),
                    "published", "0", "anonymize", "0", "anonymity", "all", "hideAwards", "0", "submitFirst", "0",
                    "wordCloudAvailable", "0", "wordCloudGenerated", "0")));
            d.add("activities", StubServer.GSON.toJsonTree(obj("numCommentsTotal", "0")));
            d.add("stats", StubServer.GSON.toJsonTree(obj("numAccessed", "0", "numSubmitted", "0")));
            d.add("publishDefaults", defaults(r.state, x.course));
            r.state.table(DISCUSSIONS).put(id, d);
            return d;
        });
        s.post("/discussions/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = details(find(r, x, DISCUSSIONS, r.need("discussionId")));
            for (String f : new String[]{"title", "description"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", r.json().get("attachments"));
            return obj("message", "success");
        });
        s.route("DELETE", "/discussions/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = find(r, x, DISCUSSIONS, r.need("discussionId"));
            if (published(d)) throw new Halt(400, "A published discussion cannot be deleted");
            r.state.table(DISCUSSIONS).remove(str(d, "_id"));
            r.state.table(COMMENTS).values().removeIf(c -> str(d, "_id").equals(str(c, "contextId")));
            return obj("message", "success");
        });
        s.get("/discussions/preference", r -> {
            Ctx x = new Ctx(r, true);
            return obj("publishPref", defaults(r.state, x.course), "message", "success");
        });
        s.post("/discussions/v3/publish", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject disc = find(r, x, DISCUSSIONS, r.need("discussionId"));
            if (published(disc)) throw new Halt(400, "The discussion is already published");
            JsonObject d = details(disc);
            if (str(d, "title") == null || str(d, "title").trim().isEmpty()) throw new Halt(400, "A discussion needs a title to publish");
            int num = x.nextNum(r.state, DISCUSSIONS);
            String[] prefs = {"anonymize", "anonymity", "hideAwards", "submitFirst", "wordCloudAvailable", "wordCloudGenerated"};
            for (String f : prefs) if (r.str(f) != null) d.addProperty(f, r.str(f));
            d.addProperty("published", "1");
            d.addProperty("publishedOn", State.now());
            d.addProperty("num", String.valueOf(num));
            d.addProperty("trueNum", String.valueOf(num));
            disc.addProperty("published", "1");
            subscribe(r.state, "discussions", str(disc, "_id"), x.user, !"0".equals(r.str("subscribeToComments")));
            if ("1".equals(r.str("saveAsDefault"))) {
                JsonObject def = new JsonObject();
                for (String f : new String[]{"anonymize", "anonymity", "hideAwards", "submitFirst", "subscribeToComments"}) def.addProperty(f, r.str(f));
                def.addProperty("activityType", "discussion");
                def.addProperty("saved", "1");
                r.state.table("discussionPublishDefaults").put(x.course._id, def);
            }
            announce(r, x, "discussionPublished", obj("discussionId", str(disc, "_id"), "classId", str(disc, "classId"),
                    "details", d, "activities", disc.get("activities"), "stats", disc.get("stats")));
            Map<String, Object> out = obj("discussionNum", str(d, "num"), "trueNum", str(d, "trueNum"), "publishedOn", str(d, "publishedOn"));
            for (String f : prefs) out.put(f, str(d, f));
            return out;
        });
        s.put("/discussions/edit/published", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject disc = find(r, x, DISCUSSIONS, r.need("discussionId"));
            if (!published(disc)) throw new Halt(400, "The discussion is not published");
            JsonObject d = details(disc);
            for (String f : new String[]{"title", "description"}) if (r.str(f) != null) d.addProperty(f, r.str(f));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) d.add("attachments", r.json().get("attachments"));
            d.addProperty("lastEditedOn", State.now());
            d.add("lastEditedBy", StubServer.GSON.toJsonTree(person(x.user, x.member)));
            return obj("message", "success");
        });
        s.post("/discussions/analytics/set", r -> accessed(r, DISCUSSIONS, r.need("discussionId")));
        s.post("/discussions/files/download", r -> download(r, DISCUSSIONS, r.need("discussionId"), r.need("fileName")));
        s.post("/geturl/discussions/files/upload", r -> uploadLink(r, false, "discussions"));
        s.put("/discussions/wordcloud", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject disc = find(r, x, DISCUSSIONS, r.need("discussionId"));
            JsonObject d = details(disc);
            d.addProperty("wordCloudGenerated", "1");
            d.addProperty("wordCloudAvailable", "1");
            disc.add("removedWords", words(r));
            return wordCloud(r.state, disc);
        });
        s.put("/discussions/wordcloud/edit", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject disc = find(r, x, DISCUSSIONS, r.need("discussionId"));
            if (!"1".equals(str(details(disc), "wordCloudGenerated"))) throw new Halt(400, "No word cloud yet");
            disc.add("removedWords", words(r));
            return wordCloud(r.state, disc);
        });
        s.get("/discussions/wordcloud/{discussionId}", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject disc = find(r, x, DISCUSSIONS, r.params.get("discussionId"));
            if (!"1".equals(str(details(disc), "wordCloudGenerated"))) throw new Halt(404, "No word cloud yet");
            return wordCloud(r.state, disc);
        });

        // ---- queries
        s.post("/queries/create", r -> {
            Ctx x = new Ctx(r, false);
            String title = r.need("title");
            boolean anon = "1".equals(r.str("isAnon"));
            JsonObject q = new JsonObject();
            String id = r.state.newId();
            int num = 1;
            for (JsonObject o : r.state.table(QUERIES).values()) if (x.course._id.equals(str(o, "courseId"))) num++;
            q.addProperty("_id", id);
            q.addProperty("nodeType", "query");
            q.addProperty("courseId", x.course._id);
            q.addProperty("classId", r.need("classId"));
            q.addProperty("published", "1");
            q.add("details", StubServer.GSON.toJsonTree(obj("title", title, "description", r.str("description") == null ? "" : r.str("description"),
                    "isAnon", StubServer.flag(anon), "createdBy", anon ? obj("name", "Anonymous", "avatar", "anonymous", "userId", x.user.userId) : person(x.user, x.member),
                    "createdOn", State.now(), "publishedOn", State.now(), "published", "1", "toBeDone", "review",
                    "status", anon ? "pending" : "open", "isHidden", "0", "teamAnswered", "0", "trueNum", String.valueOf(num))));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) details(q).add("attachments", r.json().get("attachments"));
            q.add("activities", StubServer.GSON.toJsonTree(obj("numCommentsTotal", "0", "numCommentsCourseTeam", "0")));
            q.add("stats", StubServer.GSON.toJsonTree(obj("numAskers", "1", "numUpvotes", "0", "numAccessed", "0")));
            JsonArray askers = new JsonArray();
            askers.add(x.user.userId);
            q.add("askers", askers);
            r.state.table(QUERIES).put(id, q);
            if (!anon) announce(r, x, "queryAdded", obj("queryId", id, "classId", str(q, "classId"),
                    "details", details(q), "activities", q.get("activities"), "stats", q.get("stats")));
            return q;
        });
        s.post("/queries/approve", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = details(find(r, x, QUERIES, r.need("queryId")));
            if (!"pending".equals(str(d, "status"))) throw new Halt(400, "Only a pending query can be approved");
            d.addProperty("status", "open");
            JsonObject q = find(r, x, QUERIES, r.need("queryId"));
            announce(r, x, "queryApproved", obj("queryId", str(q, "_id"), "classId", str(q, "classId"),
                    "details", d, "activities", q.get("activities"), "stats", q.get("stats")));
            return obj("message", "success");
        });
        s.post("/queries/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject q = find(r, x, QUERIES, r.need("queryId"));
            if (!"pending".equals(str(details(q), "status"))) throw new Halt(400, "Only a pending query can be removed");
            r.state.table(QUERIES).remove(str(q, "_id"));
            return obj("message", "success");
        });
        s.post("/queries/hide", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject d = details(find(r, x, QUERIES, r.need("queryId")));
            d.addProperty("isHidden", "1");
            d.add("hiddenBy", StubServer.GSON.toJsonTree(person(x.user, x.member)));
            return obj("message", "success");
        });
        s.post("/queries/close", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = find(r, x, QUERIES, r.need("queryId"));
            if (!contains(q.getAsJsonArray("askers"), x.user.userId) && "student".equals(x.member.role))
                throw new Halt(403, "Only the asker can close this query");
            details(q).addProperty("status", "closed");
            return obj("message", "success");
        });
        s.get("/queries/upvote/{queryId}", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject q = find(r, x, QUERIES, r.params.get("queryId"));
            JsonArray askers = q.getAsJsonArray("askers");
            if (contains(askers, x.user.userId)) throw new Halt(400, "Already asked or upvoted");
            if (!"open".equals(str(details(q), "status"))) throw new Halt(400, "The query is not open");
            askers.add(x.user.userId);
            JsonObject st = q.getAsJsonObject("stats");
            st.addProperty("numAskers", String.valueOf(askers.size()));
            st.addProperty("numUpvotes", String.valueOf(askers.size() - 1));
            announce(r, x, "queryUpvoted", obj("classId", str(q, "classId"), "queryId", str(q, "_id")));
            return obj("message", "success");
        });
        s.post("/queries/analytics/set", r -> accessed(r, QUERIES, r.need("queryId")));
        s.post("/queries/files/download", r -> download(r, QUERIES, r.need("queryId"), r.need("fileName")));
        s.post("/geturl/queries/files/upload", r -> uploadLink(r, false, "queries"));

        // ---- comments
        s.get("/comments/v2/get", r -> {
            Ctx x = new Ctx(r, false);
            String context = need(r.query, "context"), contextId = need(r.query, "contextId"), lid = r.query.get("lid");
            List<JsonObject> all = comments(r.state, context, contextId, r.query.get("subContext"));
            int end = all.size();
            if (lid != null && !lid.isEmpty()) for (int i = 0; i < all.size(); i++) if (lid.equals(str(all.get(i), "_id"))) end = i;
            List<Object> page = new ArrayList<>();
            Map<String, Object> userData = new LinkedHashMap<>();
            for (JsonObject c : all.subList(Math.max(0, end - PAGE), end)) {
                page.add(view(c));
                JsonObject marks = c.getAsJsonObject("marks");
                userData.put(str(c, "_id"), obj("helpful", StubServer.flag(marked(marks, "helpful", x.user)), "starred", StubServer.flag(marked(marks, "starred", x.user))));
            }
            JsonObject seen = r.state.table("commentsSeen").get(key(context, contextId, x.user));
            return obj("commentsData", page, "userData", userData, "totalCommentsSeen", seen == null ? "0" : str(seen, "numCommentsSeen"));
        });
        s.post("/comments/add", r -> {
            Ctx x = new Ctx(r, false);
            String context = r.need("context"), contextId = r.need("contextId");
            String message = orEmpty(r.str("message"));
            boolean attached = "1".equals(r.str("hasAttachment"));
            if (message.trim().isEmpty() && !attached) throw new Halt(400, "message is required");
            JsonObject c = new JsonObject();
            String id = r.state.newId();
            c.addProperty("_id", id);
            c.addProperty("courseId", x.course._id);
            c.addProperty("context", context);
            c.addProperty("contextId", contextId);
            c.addProperty("subContext", r.str("subContext"));
            c.addProperty("removed", "0");
            c.add("details", StubServer.GSON.toJsonTree(obj("message", message, "createdOn", State.now(), "createdOnLocal", r.str("localTime"),
                    "createdBy", person(x.user, x.member), "hasAttachment", StubServer.flag(attached),
                    "imageUrl", orEmpty(r.str("imageUrl")), "attachmentType", orEmpty(r.str("attachmentType")),
                    "attachmentName", orEmpty(r.str("attachmentName")))));
            if (r.json().has("attachments") && r.json().get("attachments").isJsonArray()) details(c).add("attachments", r.json().get("attachments"));
            c.add("stats", StubServer.GSON.toJsonTree(obj("approved", "0", "numHelps", "0", "numStars", "0", "awards", new ArrayList<>())));
            c.add("marks", new JsonObject());
            r.state.table(COMMENTS).put(id, c);
            JsonObject owner = owner(r.state, context, contextId);
            if (owner != null && owner.has("activities")) {
                JsonObject a = owner.getAsJsonObject("activities");
                a.addProperty("numCommentsTotal", String.valueOf(Integer.parseInt(str(a, "numCommentsTotal") == null ? "0" : str(a, "numCommentsTotal")) + 1));
            }
            if ("discussions".equals(context) && owner != null && "student".equals(x.member.role)) {
                JsonObject st = owner.getAsJsonObject("stats");
                st.addProperty("numSubmitted", String.valueOf(commenters(r.state, contextId).size()));
                // A word cloud can be made once students have responded.
                if (!"1".equals(str(details(owner), "wordCloudAvailable"))) {
                    details(owner).addProperty("wordCloudAvailable", "1");
                    announce(r, x, "wordCloudAvailable", obj("classId", str(owner, "classId"), "activityId", contextId, "activityType", "discussion",
                            "commentsUsed", "0", "totalComments", String.valueOf(comments(r.state, context, contextId, null).size())));
                }
            }
            announce(r, x, "commentAdded", obj("context", context, "contextId", contextId, "subContext", r.str("subContext"),
                    "commentId", id, "details", details(c), "stats", c.get("stats")));
            return view(c);
        });
        s.post("/comments/seen", r -> {
            Ctx x = new Ctx(r, false);
            String k = key(r.need("context"), r.need("contextId"), x.user);
            JsonObject seen = r.state.table("commentsSeen").computeIfAbsent(k, kk -> new JsonObject());
            int before = seen.has("numCommentsSeen") ? seen.get("numCommentsSeen").getAsInt() : 0;
            seen.addProperty("numCommentsSeen", before + Integer.parseInt(r.need("numCommentsSeen")));
            return obj("message", "success");
        });
        s.post("/comments/subscription", r -> {
            Ctx x = new Ctx(r, false);
            subscribe(r.state, r.need("context"), r.need("contextId"), x.user, "1".equals(r.need("subscribeToComments")));
            return obj("message", "success");
        });
        s.post("/comments/mark", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject c = comment(r, x, r.need("commentId"));
            String marked = r.need("marked");
            String kind = marked.startsWith("un") ? marked.substring(2) : marked;
            if (!kind.equals("starred") && !kind.equals("helpful")) throw new Halt(400, "Unknown mark " + marked);
            JsonObject marks = c.getAsJsonObject("marks");
            if (!marks.has(kind)) marks.add(kind, new JsonArray());
            JsonArray by = marks.getAsJsonArray(kind);
            boolean on = !marked.startsWith("un");
            if (on == contains(by, x.user.userId)) throw new Halt(400, "Already " + marked);
            if (on) by.add(x.user.userId); else by.remove(StubServer.GSON.toJsonTree(x.user.userId));
            JsonObject st = c.getAsJsonObject("stats");
            st.addProperty(kind.equals("starred") ? "numStars" : "numHelps", String.valueOf(by.size()));
            // Each mark of a team member (star or thanks) approves the comment once.
            int team = 0;
            for (String k : new String[]{"starred", "helpful"})
                if (marks.has(k)) for (JsonElement u : marks.getAsJsonArray(k)) { Member m = x.course.member(u.getAsString()); if (m != null && !"student".equals(m.role)) team++; }
            st.addProperty("approved", String.valueOf(team));
            announce(r, x, "commentMarked", obj("context", str(c, "context"), "contextId", str(c, "contextId"), "commentId", str(c, "_id"),
                    "marked", marked, "instructorApproved", String.valueOf(on && !"student".equals(x.member.role))));
            return obj("message", "success");
        });
        s.post("/comments/award", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject c = comment(r, x, r.need("commentId"));
            JsonArray awards = c.getAsJsonObject("stats").getAsJsonArray("awards");
            for (int i = awards.size() - 1; i >= 0; i--)
                if (x.user.userId.equals(str(awards.get(i).getAsJsonObject().getAsJsonObject("awardedBy"), "userId"))) awards.remove(i);
            if ("awarding".equals(r.need("action"))) {
                int points = Integer.parseInt(r.need("points"));
                if (points < 1) throw new Halt(400, "points must be positive");
                awards.add(StubServer.GSON.toJsonTree(obj("points", String.valueOf(points), "awardedBy", person(x.user, x.member))));
            }
            announce(r, x, "commentMarked", obj("context", str(c, "context"), "contextId", str(c, "contextId"), "commentId", str(c, "_id"),
                    "marked", "awarded", "action", r.need("action"), "points", r.str("points"), "instructorApproved", "false"));
            return obj("message", "success");
        });
        s.delete("/comments/remove", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject c = comment(r, x, need(r.query, "commentId"));
            if ("student".equals(x.member.role) && !x.user.userId.equals(str(details(c).getAsJsonObject("createdBy"), "userId")))
                throw new Halt(403, "Only the author or the course team can remove this comment");
            c.addProperty("removed", "1");
            details(c).addProperty("message", "");
            announce(r, x, "commentRemoved", obj("context", str(c, "context"), "contextId", str(c, "contextId"),
                    "subContext", str(c, "subContext"), "commentId", str(c, "_id")));
            return obj("message", "success");
        });
        s.get("/comments/get/likes/{commentId}", r -> {
            Ctx x = new Ctx(r, false);
            JsonObject c = comment(r, x, r.params.get("commentId"));
            JsonObject marks = c.getAsJsonObject("marks");
            Map<String, Map<String, Object>> approvers = new LinkedHashMap<>(), users = new LinkedHashMap<>();
            for (String kind : new String[]{"helpful", "starred"}) {
                if (!marks.has(kind)) continue;
                for (JsonElement id : marks.getAsJsonArray(kind)) {
                    User u = r.state.users.get(id.getAsString());
                    Member m = x.course.member(id.getAsString());
                    if (u == null || m == null) continue;
                    Map<String, Map<String, Object>> into = "student".equals(m.role) ? users : approvers;
                    Map<String, Object> e = into.computeIfAbsent(u.userId, k -> obj("_id", u.userId, "name", u.name, "avatar", u.avatar, "title", m.role, "liked", "false", "thanked", "false"));
                    e.put(kind.equals("helpful") ? "thanked" : "liked", "true");
                }
            }
            return obj("approvers", new ArrayList<>(approvers.values()), "users", new ArrayList<>(users.values()));
        });
        s.get("/comments/files/download", r -> {
            Ctx x = new Ctx(r, false);
            comment(r, x, need(r.query, "commentId"));
            return obj("link", r.state.baseUrl + "/uploads/comments/" + need(r.query, "fileName"));
        });
        s.post("/geturl/comments/files/upload", r -> uploadLink(r, false, "comments"));
        s.post("/images/upload", r -> {
            // An image sent in the request itself (multipart: file, originalFileName, fileType), kept as the PUT uploads are.
            new Ctx(r, false);
            Map<String, byte[]> parts = parts(r);
            if (!parts.containsKey("file")) throw new Halt(400, "file is required");
            String type = parts.containsKey("fileType") ? new String(parts.get("fileType"), StandardCharsets.UTF_8).trim() : "";
            String name = r.state.newId() + (type.isEmpty() ? "" : "." + type.toLowerCase(Locale.ROOT));
            FILES.get(r.server).put("images/" + name, parts.get("file"));
            return obj("message", "success", "_id", name, "url", r.state.baseUrl + "/uploads/images/" + name);
        });

        // ---- uploaded files, for the areas above
        s.put("/uploads/{area}/{name}", r -> {
            FILES.get(r.server).put(r.params.get("area") + "/" + r.params.get("name"), r.raw);
            return new byte[0];
        });
        s.get("/uploads/{area}/{name}", r -> {
            byte[] b = FILES.get(r.server).get(r.params.get("area") + "/" + r.params.get("name"));
            if (b == null) throw new Halt(404, "No such file");
            return b;
        });
    }

    // ---- helpers
    /** A discussion or query of this course; students see discussions only once published. */
    private static JsonObject find(Req r, Ctx x, String table, String id) {
        JsonObject o = id == null ? null : r.state.table(table).get(id);
        if (o == null || !x.course._id.equals(str(o, "courseId")) || (table.equals(DISCUSSIONS) && !published(o) && "student".equals(x.member.role)))
            throw new Halt(404, table.equals(QUERIES) ? "No such query" : "No such discussion");
        return o;
    }

    private static JsonObject comment(Req r, Ctx x, String id) {
        JsonObject c = id == null ? null : r.state.table(COMMENTS).get(id);
        if (c == null || !x.course._id.equals(str(c, "courseId"))) throw new Halt(404, "No such comment");
        return c;
    }

    /** The discussion or query a comment thread belongs to, when it is one of these routes'. */
    private static JsonObject owner(State s, String context, String contextId) {
        return context.equals(DISCUSSIONS) || context.equals(QUERIES) ? s.table(context).get(contextId) : null;
    }

    public static List<JsonObject> comments(State s, String context, String contextId, String subContext) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.table(COMMENTS).values())
            if (context.equals(str(c, "context")) && contextId.equals(str(c, "contextId"))
                    && (subContext == null || subContext.isEmpty() || !context.equals("assignments") || subContext.equals(str(c, "subContext"))))
                l.add(c);
        return l;
    }

    private static List<String> commenters(State s, String discussionId) {
        List<String> l = new ArrayList<>();
        for (JsonObject c : comments(s, DISCUSSIONS, discussionId, null)) {
            String u = str(details(c).getAsJsonObject("createdBy"), "userId");
            if (!l.contains(u)) l.add(u);
        }
        return l;
    }

    /** A comment as the app reads it: without the server's own fields. */
    private static JsonObject view(JsonObject c) {
        JsonObject v = c.deepCopy();
        for (String f : new String[]{"marks", "courseId", "context", "contextId", "subContext"}) v.remove(f);
        return v;
    }

    private static boolean marked(JsonObject marks, String kind, User u) {
        return marks.has(kind) && contains(marks.getAsJsonArray(kind), u.userId);
    }

    /** Publishes a live event on the course's channel, as sent by the signed-in member. */
    private static void announce(Req r, Ctx x, String event, Map<String, Object> data) {
        PusherHost host = NotificationRoutes.pusher(r.server);
        if (host == null) return;
        data.putAll(obj("courseId", x.course._id, "universityId", x.course.univSlug,
                "sender", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar, "role", x.member.role)));
        host.trigger("private-course-" + x.course._id, event, data);
    }

    private static Map<String, Object> accessed(Req r, String table, String id) {
        Ctx x = new Ctx(r, false);
        JsonObject o = find(r, x, table, id);
        JsonArray by = o.has("accessedBy") ? o.getAsJsonArray("accessedBy") : new JsonArray();
        o.add("accessedBy", by);
        if (!contains(by, x.user.userId)) by.add(x.user.userId);
        o.getAsJsonObject("stats").addProperty("numAccessed", String.valueOf(by.size()));
        return obj("message", "success");
    }

    private static Map<String, Object> download(Req r, String table, String id, String fileName) {
        Ctx x = new Ctx(r, false);
        JsonObject o = find(r, x, table, id);
        JsonArray files = details(o).has("attachments") ? details(o).getAsJsonArray("attachments") : new JsonArray();
        for (JsonElement f : files) if (fileName.equals(str(f.getAsJsonObject(), "name")))
            return obj("link", r.state.baseUrl + "/uploads/" + table + "/" + fileName);
        throw new Halt(404, "No such file");
    }

    /** A signed URL to PUT a file to under /uploads/{area}/, for a member of the course (of its team when asked). */
    static Map<String, Object> uploadLink(Req r, boolean teamOnly, String area) {
        new Ctx(r, teamOnly);
        return uploadLink(r, area);
    }

    /** The same without a check: the file's name is a fresh id with the original's extension. */
    static Map<String, Object> uploadLink(Req r, String area) {
        String original = r.need("originalFileName");
        int dot = original.lastIndexOf('.');
        String name = r.state.newId() + (dot < 0 ? "" : original.substring(dot).toLowerCase(Locale.ROOT));
        return obj("url", r.state.baseUrl + "/uploads/" + area + "/" + name, "name", name,
                "contentType", r.str("fileType"), "type", r.str("fileType"), "message", "success");
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(Req r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Halt(400, "A multipart body is required");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int body = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (body < 0 || !name.find() || name.start() > body || !part.endsWith("\r\n")) continue;
            parts.put(name.group(1), part.substring(body + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void subscribe(State s, String context, String contextId, User u, boolean on) {
        s.table("commentSubscriptions").put(key(context, contextId, u), StubServer.GSON.toJsonTree(obj("subscribed", StubServer.flag(on))).getAsJsonObject());
    }

    private static String key(String context, String contextId, User u) { return context + "/" + contextId + "/" + u.userId; }

    private static JsonObject defaults(State s, Course c) {
        JsonObject d = s.table("discussionPublishDefaults").get(c._id);
        if (d != null) return d.deepCopy();
        return StubServer.GSON.toJsonTree(obj("activityType", "discussion", "anonymize", "0", "anonymity", "all", "hideAwards", "0",
                "submitFirst", "0", "subscribeToComments", "1", "saved", "0")).getAsJsonObject();
    }

    private static JsonArray words(Req r) {
        return r.json().has("removedWords") && r.json().get("removedWords").isJsonArray() ? r.json().getAsJsonArray("removedWords") : new JsonArray();
    }

    /** Counts the words of the discussion's comments (three letters or more), less the removed ones. */
    private static Map<String, Object> wordCloud(State s, JsonObject disc) {
        List<JsonObject> all = comments(s, DISCUSSIONS, str(disc, "_id"), null);
        Map<String, Integer> freq = new LinkedHashMap<>();
        int used = 0, total = 0;
        for (JsonObject c : all) {
            if ("1".equals(str(c, "removed"))) continue;
            used++;
            for (String w : (str(details(c), "message") == null ? "" : str(details(c), "message")).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
                if (w.length() < 3) continue;
                total++;
                freq.merge(w, 1, Integer::sum);
            }
        }
        List<String> removed = new ArrayList<>();
        for (JsonElement e : disc.getAsJsonArray("removedWords")) removed.add(e.getAsString().toLowerCase(Locale.ROOT));
        List<Map<String, Object>> list = new ArrayList<>();
        freq.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e ->
                list.add(obj("word", e.getKey(), "freq", String.valueOf(e.getValue()), "status", removed.contains(e.getKey()) ? "removed" : "active")));
        return obj("message", "success", "commentsUsed", String.valueOf(used), "totalComments", String.valueOf(all.size()),
                "generatedAt", State.now(), "totalWords", String.valueOf(total), "wordList", list, "removedWords", removed, "image", "");
    }

    private static JsonObject details(JsonObject o) { return o.getAsJsonObject("details"); }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (v.equals(e.getAsString())) return true;
        return false;
    }

    private static String orEmpty(String s) { return s == null ? "" : s; }

    private static String need(Map<String, String> query, String name) {
        String v = query.get(name);
        if (v == null || v.isEmpty()) throw new Halt(400, name + " is required");
        return v;
    }
}
