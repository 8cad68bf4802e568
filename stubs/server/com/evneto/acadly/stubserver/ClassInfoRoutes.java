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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evneto.acadly.stubserver.EntryRoutes.str;
import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, class info, team, summary, participation, video meetings and
 * recordings: the course's topics and a class's topics and agenda, the class team, the class
 * summary with its files and links, participation points, the class's video meeting: its details,
 * who joined and left, attendance marked from the meeting, and the meeting's recordings.
 * Topics are records of table "topics" (courseId, topicId, parentId: its own id for a topic, the
 * topic's id for a subtopic, details.title). A class (table "classes", CoursePageRoutes' shape) keeps its
 * agenda and topicIds in "info", its team in info.teamMembers; these routes add "summary"
 * {description, attachments, links} with "summaryUpdatedOn", "participation" (userId to the
 * awards given), "onlineDetails" (the meeting: meetingId, meetingPassword, meetingInProgress,
 * beingBroadcast, hostDetails), "meetingLog" (joins and leaves) and "recordings" {published,
 * list}. Links are records of table "links"; summary files are stored under /uploads/classes/.
 */
public final class ClassInfoRoutes {
    private ClassInfoRoutes() {}

    public static void register(StubServer s) {
        // ---- topics and agenda
        s.get("/topics/course", r -> {
            Course c = new Ctx(r, false).course;
            return obj("message", "success", "topics", groups(r.state, c, null), "syllabus", CourseInfoRoutes.syllabus(r.state, c));
        });
        s.post("/topics/id", r -> {
            Course c = new Ctx(r, false).course;
            List<String> ids = strings(r.json().get("topicIds"));
            return obj("message", "success", "topics", groups(r.state, c, ids));
        });
        s.post("/classes/topics/edit", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            List<String> ids = strings(r.json().get("topicIds"));
            for (String id : ids) {
                JsonObject t = r.state.table("topics").get(id);
                if (t == null || !x.course._id.equals(str(t, "courseId"))) throw new Halt(404, "No such topic " + id);
            }
            x.info().add("topicIds", StubServer.GSON.toJsonTree(ids));
            return obj("message", "success");
        });
        s.post("/classes/agenda/edit", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            String agenda = r.str("agenda");
            x.info().addProperty("agenda", agenda == null ? "" : agenda);
            return obj("message", "success");
        });

        // ---- class team
        s.put("/classes/v2/team/edit", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            JsonArray inCharges = team(r, x.course, "inCharges"), assistants = team(r, x.course, "assistants");
            if (inCharges.size() == 0) throw new Halt(400, "A class needs at least one in-charge");
            List<String> multiple = strings(r.json().get("multiple"));
            for (JsonObject cls : r.state.table("classes").values()) {
                boolean self = cls == x.cls;
                if (!self && !(similar(x.cls, cls) && "open".equals(str(cls.getAsJsonObject("details"), "status")))) continue;
                JsonObject tm = cls.getAsJsonObject("info").getAsJsonObject("teamMembers");
                if (self || multiple.contains("inCharge")) {
                    tm.add("inCharges", inCharges.deepCopy());
                    cls.getAsJsonObject("details").addProperty("classInchargeSet", "1");
                }
                if (self || multiple.contains("assistants")) tm.add("assistants", assistants.deepCopy());
            }
            return obj("message", "success", "status", "success");
        });

        // ---- class summary
        s.get("/classes/summary/get", r -> {
            Ctx x = new Ctx(r, r.query.get("classId"), false);
            JsonObject sum = summary(x.cls);
            JsonArray kept = new JsonArray();
            for (JsonElement l : sum.getAsJsonArray("links")) if (r.state.table("links").containsKey(str(l.getAsJsonObject(), "linkId"))) kept.add(l);
            sum.add("links", kept);
            return sum;
        });
        s.post("/classes/summary/save", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            if (!inCharge(x.cls, x.user.userId)) throw new Halt(403, "Only the class in-charge can edit the summary");
            String description = r.need("description");
            JsonArray attachments = r.json().has("attachments") && r.json().get("attachments").isJsonArray()
                    ? r.json().getAsJsonArray("attachments") : new JsonArray();
            for (JsonElement a : attachments)
                if (!files(r.server).containsKey("classes/" + str(a.getAsJsonObject(), "name"))) throw new Halt(400, "File not uploaded: " + str(a.getAsJsonObject(), "name"));
            JsonArray links = new JsonArray();
            if (r.json().has("links") && r.json().get("links").isJsonArray())
                for (JsonElement l : r.json().getAsJsonArray("links")) {
                    JsonObject link = r.state.table("links").get(str(l.getAsJsonObject(), "linkId"));
                    if (link == null) throw new Halt(404, "No such link");
                    links.add(StubServer.GSON.toJsonTree(obj("linkId", str(link, "_id"), "url", str(link, "url"), "title", str(link, "title"))));
                }
            JsonObject summary = new JsonObject();
            summary.addProperty("description", description);
            summary.add("attachments", attachments);
            summary.add("links", links);
            x.cls.add("summary", summary);
            x.cls.addProperty("summaryUpdatedOn", State.now());
            return obj("message", "success");
        });
        s.post("/geturl/classes/summary/files/upload", r -> DiscussionRoutes.uploadLink(r, true, "classes"));
        s.post("/classes/summary/files/download", r -> {
            Ctx x = new Ctx(r, r.need("classId"), false);
            String name = r.need("fileName");
            JsonElement sum = x.cls.get("summary");
            boolean listed = false;
            if (sum != null) for (JsonElement a : sum.getAsJsonObject().getAsJsonArray("attachments"))
                listed |= name.equals(str(a.getAsJsonObject(), "name"));
            if (!listed) throw new Halt(404, "No such file in the class summary");
            return obj("link", r.state.baseUrl + "/uploads/classes/" + name);
        });
        s.post("/links/add", r -> {
            Ctx x = new Ctx(r, true);
            String url = r.need("url");
            String id = r.state.newId();
            JsonObject link = StubServer.GSON.toJsonTree(obj("_id", id, "courseId", x.course._id, "parent", r.str("parent"),
                    "url", url, "title", r.str("title") == null ? url : r.str("title"), "createdOn", State.now())).getAsJsonObject();
            r.state.table("links").put(id, link);
            return obj("message", "success", "_id", id, "linkId", id, "url", url, "title", str(link, "title"));
        });
        s.route("DELETE", "/links/remove", r -> {
            Ctx x = new Ctx(r, true);
            JsonObject link = r.state.table("links").get(r.need("linkId"));
            if (link == null || !x.course._id.equals(str(link, "courseId"))) throw new Halt(404, "No such link");
            r.state.table("links").remove(str(link, "_id"));
            return obj("message", "success");
        });

        // ---- participation points
        s.get("/classes/participation/{classId}", r -> {
            Ctx x = new Ctx(r, r.params.get("classId"), true);
            JsonObject statuses = AttendanceRoutes.record(r.state, x.course, x.id).getAsJsonObject("statuses");
            List<Object> students = new ArrayList<>();
            for (Member m : x.course.members) {
                if (!"student".equals(m.role) || "removed".equals(m.status)) continue;
                User u = r.state.users.get(m.userId);
                JsonElement awards = participation(x.cls).get(m.userId);
                students.add(obj("userId", m.userId, "name", u.name, "avatar", u.avatar,
                        "attendance", statuses.has(m.userId) ? statuses.get(m.userId).getAsString() : "absent",
                        "participation", awards == null ? new JsonArray() : awards));
            }
            return obj("studentData", students);
        });
        s.post("/classes/v2/participation", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            String status = str(x.details(), "status");
            if (!"inSession".equals(status) && !"closed".equals(status)) throw new Halt(400, "Points can be awarded only once the class has started");
            double points;
            try { points = Double.parseDouble(r.need("points")); } catch (NumberFormatException e) { throw new Halt(400, "points must be a number"); }
            if (points <= 0 || points > 10 || points * 2 != Math.floor(points * 2)) throw new Halt(400, "points must be 0.5 to 10 in steps of 0.5");
            List<String> ids = strings(r.json().get("studentIds"));
            if (ids.isEmpty()) throw new Halt(400, "studentIds is required");
            for (String id : ids) {
                Member m = x.course.member(id);
                if (m == null || !"student".equals(m.role)) throw new Halt(404, "Not a student of this course: " + id);
            }
            String label = r.str("label") == null ? "" : r.str("label").trim();
            boolean newLabel = !label.isEmpty() && !labelUsed(r.state, x.course, label);
            for (String id : ids) {
                if (!participation(x.cls).has(id)) participation(x.cls).add(id, new JsonArray());
                participation(x.cls).getAsJsonArray(id).add(StubServer.GSON.toJsonTree(obj("points", r.str("points"), "label", label,
                        "awardedBy", obj("userId", x.user.userId, "name", x.user.name, "avatar", x.user.avatar), "awardedOn", State.now())));
            }
            return obj("message", "success", "newLabel", flag(newLabel));
        });

        // ---- video meeting
        s.get("/classes/zoom/get-meeting-details", r -> {
            Ctx x = new Ctx(r, r.query.get("classId"), false);
            JsonObject od = x.cls.has("onlineDetails") ? x.cls.getAsJsonObject("onlineDetails").deepCopy() : new JsonObject();
            od.addProperty("classId", x.id);
            od.addProperty("message", "success");
            od.addProperty("joinId", x.user.name == null ? x.user.userId : x.user.name);
            od.addProperty("isUserAuthenticated", "1");
            od.addProperty("isInMeeting", flag(inMeeting(x.cls, x.user.userId)));
            return od;
        });
        s.put("/classes/zoom/meeting/joined", r -> {
            Ctx x = new Ctx(r, r.need("classId"), false);
            JsonObject od = meeting(x.cls, r.str("meetingId"));
            log(x.cls, x.user, "joined", r);
            JsonObject att = r.state.table("attendance").get(x.id);
            JsonObject statuses = att == null ? new JsonObject() : att.getAsJsonObject("statuses");
            String mine = statuses.has(x.user.userId) ? statuses.get(x.user.userId).getAsString() : null;
            boolean inProgress = att != null && "1".equals(str(att, "inProgress"));
            return obj("message", "success", "meetingId", str(od, "meetingId"), "attendanceInProgress", flag(inProgress),
                    "attendanceId", inProgress ? x.id : null,
                    "attendanceRecorded", flag("present".equals(mine) || "late".equals(mine)));
        });
        s.put("/classes/zoom/meeting/left", r -> {
            Ctx x = new Ctx(r, r.need("classId"), false);
            meeting(x.cls, r.str("meetingId"));
            if (!inMeeting(x.cls, x.user.userId)) throw new Halt(400, "Not in this meeting");
            log(x.cls, x.user, "left", r);
            return obj("message", "success");
        });
        s.post("/classes/zoom/attendance/mark", r -> {
            Ctx x = new Ctx(r, r.need("classId"), false);
            if (!"student".equals(x.member.role)) throw new Halt(403, "Only students are marked present");
            meeting(x.cls, r.str("meetingId"));
            if (!inMeeting(x.cls, x.user.userId)) throw new Halt(400, "Join the meeting first");
            JsonObject att = r.state.table("attendance").get(x.id);
            if (att == null || !"1".equals(str(att, "inProgress"))) throw new Halt(400, "Attendance is not in progress");
            JsonObject statuses = att.getAsJsonObject("statuses");
            String mine = statuses.has(x.user.userId) ? statuses.get(x.user.userId).getAsString() : null;
            if (!"present".equals(mine) && !"late".equals(mine)) statuses.addProperty(x.user.userId, "present");
            return obj("message", "success", "attendanceRecorded", "1");
        });

        // ---- recordings
        s.get("/classes/zoom/recordings/{classId}", r -> {
            Ctx x = new Ctx(r, r.params.get("classId"), false);
            JsonObject rec = recordings(x.cls);
            boolean mayView = inCharge(x.cls, x.user.userId) || "1".equals(str(rec, "published"));
            return obj("message", "success", "published", str(rec, "published"), "recordings", mayView ? rec.getAsJsonArray("list") : new JsonArray());
        });
        s.put("/classes/zoom/recordings/publish", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            if (!inCharge(x.cls, x.user.userId)) throw new Halt(403, "Only the class in-charge can publish recordings");
            JsonObject rec = recordings(x.cls);
            if (rec.getAsJsonArray("list").size() == 0) throw new Halt(400, "There are no recordings to publish");
            rec.addProperty("published", "1");
            return obj("message", "success");
        });
        s.put("/classes/v2/zoom/recordings/delete", r -> {
            Ctx x = new Ctx(r, r.need("classId"), true);
            if (!inCharge(x.cls, x.user.userId)) throw new Halt(403, "Only the class in-charge can delete recordings");
            JsonObject recording = recording(x.cls, r.need("recordingId"));
            List<String> names = strings(r.json().get("filenamesToDelete"));
            if (names.isEmpty()) throw new Halt(400, "filenamesToDelete is required");
            JsonArray files = recording.getAsJsonArray("recordingFiles"), kept = new JsonArray();
            for (JsonElement f : files) if (!names.contains(str(f.getAsJsonObject(), "name"))) kept.add(f);
            if (kept.size() == files.size()) throw new Halt(404, "No such recording file");
            recording.add("recordingFiles", kept);
            JsonArray available = new JsonArray();
            for (JsonElement f : kept) available.add(str(f.getAsJsonObject(), "type"));
            recording.add("filesAvailable", available);
            if (kept.size() == 0) recordings(x.cls).getAsJsonArray("list").remove(recording);
            return obj("message", "success");
        });
        s.get("/classes/v3/zoom/recordings/download", r -> {
            Ctx x = new Ctx(r, r.query.get("classId"), false);
            if (!inCharge(x.cls, x.user.userId) && !"1".equals(str(recordings(x.cls), "published"))) throw new Halt(403, "The recordings are not published");
            JsonObject recording = recording(x.cls, r.query.get("recordingId"));
            for (JsonElement f : recording.getAsJsonArray("recordingFiles"))
                if (str(f.getAsJsonObject(), "name").equals(r.query.get("filename")))
                    return obj("message", "success", "link", r.state.baseUrl + "/uploads/recordings/" + str(f.getAsJsonObject(), "name"));
            throw new Halt(404, "No such recording file");
        });
    }

    // <editor-fold desc="Seeding (tests arrange data with these)">

    /** A topic of the course (parentId null) or a subtopic of parentId; returns its id. */
    public static String addTopic(State st, Course c, String parentId, String title) {
        synchronized (st) {
            String id = st.newId();
            st.table("topics").put(id, StubServer.GSON.toJsonTree(obj("topicId", id, "courseId", c._id,
                    "parentId", parentId == null ? id : parentId, "createdOn", State.now(),
                    "details", obj("title", title, "books", List.of(), "links", List.of()))).getAsJsonObject());
            return id;
        }
    }

    /** Starts the class's meeting, hosted by the user, as the host's meeting app does. */
    public static JsonObject startMeeting(State st, JsonObject cls, User host) {
        synchronized (st) {
            JsonObject od = StubServer.GSON.toJsonTree(obj("classId", str(cls, "_id"), "meetingId", String.valueOf(9_000_000_000L + Math.floorMod(st.newId().hashCode(), 999_999_999L)),
                    "meetingPassword", st.newId().substring(18), "meetingType", "zoom", "meetingInProgress", "1", "beingBroadcast", "1",
                    "hostId", host.userId, "hostDetails", obj("userId", host.userId, "name", host.name, "avatar", host.avatar))).getAsJsonObject();
            cls.add("onlineDetails", od);
            cls.getAsJsonObject("details").addProperty("isOnlineMeeting", "1");
            return od;
        }
    }

    /** A recording of the class's meeting with files of the given types ("video", "audio", "transcript"), unpublished. */
    public static JsonObject addRecording(StubServer s, JsonObject cls, String meetingName, String... types) {
        synchronized (s.state) {
            String id = s.state.newId();
            JsonArray files = new JsonArray(), available = new JsonArray();
            for (String type : types) {
                String name = s.state.newId() + ("video".equals(type) ? ".mp4" : "audio".equals(type) ? ".m4a" : ".vtt");
                files.add(StubServer.GSON.toJsonTree(obj("name", name, "type", type, "displayName", meetingName + " " + type)));
                available.add(type);
                files(s).put("recordings/" + name, (type + " of " + meetingName).getBytes());
            }
            JsonObject rec = StubServer.GSON.toJsonTree(obj("recordingId", id, "meetingName", meetingName)).getAsJsonObject();
            rec.add("filesAvailable", available);
            rec.add("recordingFiles", files);
            recordings(cls).getAsJsonArray("list").add(rec);
            return rec;
        }
    }

    /**
     * What the class page shows of the recordings to the user (ClassZoomRecordingModel): whether
     * there are any, whether they are published, and their status: "done" once there are any
     * (a recording is added when the meeting app has made its files).
     */
    public static Map<String, Object> recordingsSummary(JsonObject cls) {
        JsonObject rec = recordings(cls);
        boolean any = rec.getAsJsonArray("list").size() > 0;
        return obj("classId", str(cls, "_id"), "recordingsAvailable", flag(any), "published", str(rec, "published"),
                "status", any ? "done" : null);
    }

    // </editor-fold>

    private static Map<String, byte[]> files(StubServer s) {
        return DiscussionRoutes.files(s);
    }

    private static JsonObject summary(JsonObject cls) {
        JsonObject sum = cls.has("summary") ? cls.getAsJsonObject("summary").deepCopy() : new JsonObject();
        if (!sum.has("description")) sum.addProperty("description", "");
        if (!sum.has("attachments")) sum.add("attachments", new JsonArray());
        if (!sum.has("links")) sum.add("links", new JsonArray());
        return sum;
    }

    private static JsonObject participation(JsonObject cls) {
        if (!cls.has("participation")) cls.add("participation", new JsonObject());
        return cls.getAsJsonObject("participation");
    }

    /** Whether a participation label was used before in any class of the course. */
    private static boolean labelUsed(State st, Course c, String label) {
        for (JsonObject cls : st.table("classes").values()) {
            if (!c._id.equals(str(cls, "courseId")) || !cls.has("participation")) continue;
            for (Map.Entry<String, JsonElement> e : cls.getAsJsonObject("participation").entrySet())
                for (JsonElement a : e.getValue().getAsJsonArray()) if (label.equalsIgnoreCase(str(a.getAsJsonObject(), "label"))) return true;
        }
        return false;
    }

    /** The class's meeting in progress, which the request's meetingId (when sent) must name. */
    private static JsonObject meeting(JsonObject cls, String meetingId) {
        JsonObject od = cls.has("onlineDetails") && cls.get("onlineDetails").isJsonObject() ? cls.getAsJsonObject("onlineDetails") : null;
        if (od == null || !"1".equals(str(od, "meetingInProgress"))) throw new Halt(400, "No meeting in progress for this class");
        if (meetingId != null && !meetingId.isEmpty() && !meetingId.equals(str(od, "meetingId"))) throw new Halt(400, "Not this class's meeting");
        return od;
    }

    private static void log(JsonObject cls, User u, String event, Req r) {
        if (!cls.has("meetingLog")) cls.add("meetingLog", new JsonArray());
        cls.getAsJsonArray("meetingLog").add(StubServer.GSON.toJsonTree(obj("userId", u.userId, "event", event, "at", State.now(),
                "zoomUserId", r.str("zoomUserId"), "device", r.str("device"), "joinId", r.str("joinId"))));
    }

    /** Whether the user's last meeting event in the class is a join. */
    public static boolean inMeeting(JsonObject cls, String userId) {
        boolean in = false;
        if (cls.has("meetingLog")) for (JsonElement e : cls.getAsJsonArray("meetingLog"))
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) in = "joined".equals(str(e.getAsJsonObject(), "event"));
        return in;
    }

    private static JsonObject recordings(JsonObject cls) {
        if (!cls.has("recordings")) {
            JsonObject rec = new JsonObject();
            rec.addProperty("published", "0");
            rec.add("list", new JsonArray());
            cls.add("recordings", rec);
        }
        return cls.getAsJsonObject("recordings");
    }

    private static JsonObject recording(JsonObject cls, String recordingId) {
        for (JsonElement e : recordings(cls).getAsJsonArray("list"))
            if (str(e.getAsJsonObject(), "recordingId").equals(recordingId)) return e.getAsJsonObject();
        throw new Halt(404, "No such recording");
    }

    /** Topic groups of the course (a topic, then its subtopics), limited to ids when given, in creation order. */
    private static List<Object> groups(State st, Course c, List<String> ids) {
        Map<String, List<JsonObject>> byParent = new LinkedHashMap<>();
        for (JsonObject t : st.table("topics").values()) {
            if (!c._id.equals(str(t, "courseId")) || ids != null && !ids.contains(str(t, "topicId"))) continue;
            String parent = str(t, "parentId");
            byParent.computeIfAbsent(parent, k -> new ArrayList<>());
            if (parent.equals(str(t, "topicId"))) byParent.get(parent).add(0, t); else byParent.get(parent).add(t);
        }
        List<Object> out = new ArrayList<>();
        byParent.forEach((parent, topics) -> out.add(obj("_id", parent, "topics", topics)));
        return out;
    }

    /** The members the request names for a team list; each must be of the course team. */
    private static JsonArray team(Req r, Course c, String field) {
        JsonArray out = new JsonArray();
        JsonElement list = r.json().get(field);
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            String id = str(e.getAsJsonObject(), "userId");
            Member m = id == null ? null : c.member(id);
            if (m == null || "student".equals(m.role)) throw new Halt(400, "Not a member of the course team: " + id);
            User u = r.state.users.get(id);
            out.add(StubServer.GSON.toJsonTree(obj("userId", id, "name", u.name, "avatar", u.avatar, "role", m.role)));
        }
        return out;
    }

    /** Another class of the same course and type, on the same weekday at the same time. */
    private static boolean similar(JsonObject a, JsonObject b) {
        JsonObject da = a.getAsJsonObject("details"), db = b.getAsJsonObject("details");
        if (!str(a, "courseId").equals(str(b, "courseId")) || !String.valueOf(str(da, "subType")).equals(str(db, "subType"))) return false;
        long sa = Long.parseLong(str(da, "scheStartTime")), sb = Long.parseLong(str(db, "scheStartTime"));
        return Math.floorMod(sa - sb, 7 * 86400L) == 0;
    }

    static boolean inCharge(JsonObject cls, String userId) {
        for (JsonElement e : cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges"))
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) return true;
        return false;
    }

    private static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }
}
