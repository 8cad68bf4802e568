/*
 * Registers request handlers on the StubServer that read and change records in its shared State
 * tables, chiefly "classes" and "weeklySlots", editing the stored JSON objects in place. Each
 * schedule-changing route first passes team() for the caller's role. Routes that place a class at
 * a new time convert the app's times with epoch in the course's timezone, and they answer "clash"
 * without saving when clashes() finds an overlap. After a change, classes are renumbered by start
 * time, and an event is pushed through announce() only when a Pusher host is available.
 */
package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.User;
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
import java.util.TimeZone;

import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, course page, timeline, class scheduling and activity
 * filters: the course timeline, adding classes with a clash check, class timing and venue changes,
 * cancel/reschedule/remove and "no record", the weekly schedule of a new course, archiving the
 * course and the list of a course's activities by kind.
 * A class is a record of the "classes" table in the timeline's node shape (nodeType "class",
 * details with scheStartTime/scheEndTime/dueDateTime in Unix seconds, type "lecture", subType the
 * class type, typeNum, venue, isOnlineMeeting, status "open"/"canceled"/"noRecord"…) plus
 * courseId; the timeline also lists the course's "assignments" and "announcements" records,
 * which carry the same node shape. Times the app sends as "yyyy-MM-ddTHH:mm" or "yyyyMMddTHH:mm"
 * are read in the course's timezone. Changes are announced on private-course-{courseId}.
 */
public final class CoursePageRoutes {
    private CoursePageRoutes() {}

    private static final String[] TIMELINE_KINDS = {"classes", "assignments", "announcements"};

    public static void register(StubServer s) {
        s.get("/courses/v2/details", r -> {
            User u = r.user();
            r.univ(u);
            Course c = r.course(u);
            Member me = c.member(u.userId);
            boolean student = "student".equals(me.role);
            List<JsonObject> nodes = new ArrayList<>();
            for (String kind : TIMELINE_KINDS)
                for (JsonObject o : r.state.table(kind).values())
                    if (c._id.equals(EntryRoutes.str(o, "courseId")) && !"1".equals(EntryRoutes.str(o, "removed"))
                            && !(student && !kind.equals("classes") && !"1".equals(EntryRoutes.str(o, "published")) && !"1".equals(published(o))))
                        nodes.add(kind.equals("classes") ? ClassPageRoutes.withCounts(r.state, o) : node(o, kind));
            List<Object> team = new ArrayList<>();
            boolean students = false;
            for (Member m : c.members) {
                if ("removed".equals(m.status)) continue;
                if ("student".equals(m.role)) { students = true; continue; }
                User t = r.state.users.get(m.userId);
                team.add(obj("userId", m.userId, "role", m.role, "status", m.status, "name", t == null ? null : t.name,
                        "avatar", t == null ? null : t.avatar));
            }
            return obj("message", "success", "joinCode", c.joinCode, "enrolmentType", c.enrolmentType,
                    "courseType", c.courseType, "canProxy", flag(c.canProxy), "canStream", "0", "isPro", flag(c.isPro),
                    "courseStatus", obj("timezoneSet", flag(c.timezone != null), "infoPublished", flag(c.infoPublished),
                            "initialized", flag(c.initialized), "schedulePublished", flag(c.schedulePublished),
                            "studentsEnrolled", flag(students), "courseLive", flag(c.live)),
                    "courseTeam", team, "courseDates", obj("startDate", c.startDate, "endDate", c.endDate,
                            "schedule", r.state.table("weeklySlots").values().stream()
                                    .filter(o -> c._id.equals(EntryRoutes.str(o, "courseId"))).toArray()),
                    "courseData", nodes, "courseTimezone", c.timezone,
                    "userData", obj("subscribed", "1", "numCommentsSeen", String.valueOf(me.numCommentsSeen),
                            "assignments", AssignmentRoutes.userData(r.state, c._id, u.userId), "announcements", obj(), "classes", obj()));
        });
        s.post("/classes/check/clash", r -> {
            Course c = team(r);
            List<Object> clashes = clashes(r.state, c, spans(c, r.json().getAsJsonArray("dates")), null);
            return obj("message", clashes.isEmpty() ? "success" : "clash", "clashingClasses", clashes);
        });
        s.post("/classes/v4/add", r -> {
            Course c = team(r);
            String type = r.need("type");
            boolean online = "1".equals(r.str("isOnlineMeeting"));
            if (!online) r.need("venue");
            List<long[]> spans = spans(c, r.json().getAsJsonArray("dates"));
            if (spans.isEmpty()) throw new Halt(400, "dates are required");
            List<Object> clashes = clashes(r.state, c, spans, null);
            if (!clashes.isEmpty()) return obj("message", "clash", "clashingClasses", clashes);
            List<Object> ids = new ArrayList<>();
            JsonObject first = null;
            for (long[] span : spans) {
                JsonObject cls = addClass(r.state, c, type, span[0], span[1], online ? "" : r.str("venue"), online);
                if (first == null) first = cls;
                ids.add(obj("classId", cls.get("_id").getAsString()));
            }
            announce(r, c, "classAdded", obj("classId", first.get("_id").getAsString()));
            return obj("message", "success", "insertedClass", first, "affectedClassIds", ids);
        });
        s.post("/classes/v2/timings/edit", r -> {
            Course c = team(r);
            JsonObject cls = classOf(r, c, r.need("classId"));
            JsonObject d = cls.getAsJsonObject("details");
            List<JsonObject> changed = "1".equals(r.str("multiple")) ? sameSlot(r.state, c, cls) : List.of(cls);
            List<long[]> spans = new ArrayList<>();
            for (JsonObject o : changed) {
                String day = format(c, Long.parseLong(o.getAsJsonObject("details").get("scheStartTime").getAsString()), "yyyyMMdd");
                spans.add(new long[]{epoch(c, day + "T" + r.need("newStartTime")), epoch(c, day + "T" + r.need("newEndTime"))});
            }
            if (spans.get(0)[0] >= spans.get(0)[1]) throw new Halt(400, "The class must end after it starts");
            List<Object> clashes = clashes(r.state, c, spans, changed);
            if (!clashes.isEmpty()) return obj("message", "clash", "clashingClasses", clashes, "ids", List.of());
            List<Object> ids = new ArrayList<>();
            for (int i = 0; i < changed.size(); i++) {
                JsonObject o = changed.get(i);
                setTimes(o.getAsJsonObject("details"), spans.get(i)[0], spans.get(i)[1]);
                ids.add(obj("_id", o.get("_id").getAsString(), "scheStartTime", String.valueOf(spans.get(i)[0]),
                        "scheEndTime", String.valueOf(spans.get(i)[1])));
            }
            renumber(r.state, c);
            announce(r, c, "classTimingsChanged", obj("classId", cls.get("_id").getAsString(), "multiple", r.str("multiple"),
                    "newStartTime", r.str("newStartTime"), "newEndTime", r.str("newEndTime"), "hasMakeUp", "0",
                    "scheStartTime", d.get("scheStartTime").getAsString()));
            return obj("message", "success", "ids", ids, "clashingClasses", List.of());
        });
        s.post("/classes/v3/venue/edit", r -> {
            Course c = team(r);
            JsonObject cls = classOf(r, c, r.need("classId"));
            boolean online = "1".equals(r.str("isOnlineMeeting"));
            String venue = online ? "" : r.need("newVenue");
            List<JsonObject> changed = "1".equals(r.str("multiple")) ? sameSlot(r.state, c, cls) : List.of(cls);
            for (JsonObject o : changed) {
                o.getAsJsonObject("details").addProperty("venue", venue);
                o.getAsJsonObject("details").addProperty("isOnlineMeeting", flag(online));
                announce(r, c, "classVenueChanged", obj("classId", o.get("_id").getAsString(), "newVenue", venue,
                        "isOnlineMeeting", flag(online), "scheStartTime", o.getAsJsonObject("details").get("scheStartTime").getAsString()));
            }
            return obj("status", "success", "message", "success");
        });
        s.post("/classes/v3/schedule/cancel", r -> {
            Course c = team(r);
            JsonObject cls = classOf(r, c, r.need("classId"));
            JsonObject d = cls.getAsJsonObject("details");
            boolean makeUp = "1".equals(r.str("hasMakeUp"));
            long[] span = null;
            if (makeUp) {
                span = new long[]{epoch(c, r.need("newClassStartTime")), epoch(c, r.need("newClassEndTime"))};
                List<Object> clashes = clashes(r.state, c, List.of(span), List.of(cls));
                if (!clashes.isEmpty()) return obj("message", "clash", "clashingClasses", clashes);
            }
            String mark = r.str("mark") == null ? "canceled" : r.str("mark");
            if ("1".equals(r.str("remove"))) cls.addProperty("removed", "1");
            else d.addProperty("status", mark);
            String subType = d.get("subType").getAsString();
            if (makeUp) {
                boolean online = "1".equals(r.str("isOnlineMeeting"));
                addClass(r.state, c, subType, span[0], span[1], online ? "" : r.str("venue"), online);
            } else {
                renumber(r.state, c);
            }
            announce(r, c, "classCancelled", obj("classId", cls.get("_id").getAsString(), "holiday", mark,
                    "hasMakeUp", flag(makeUp), "classType", subType, "scheStartTime", d.get("scheStartTime").getAsString()));
            return obj("message", "success", "clashingClasses", List.of());
        });
        s.delete("/classes/remove/{classId}", r -> {
            Course c = team(r);
            JsonObject cls = classOf(r, c, r.params.get("classId"));
            cls.addProperty("removed", "1");
            renumber(r.state, c);
            return obj("status", "success", "message", "success");
        });
        s.post("/classes/schedule/norecord", r -> {
            Course c = team(r);
            JsonElement classes = r.json().get("classes");
            if (classes == null || !classes.isJsonArray()) throw new Halt(400, "classes are required");
            for (JsonElement id : classes.getAsJsonArray())
                classOf(r, c, id.getAsString()).getAsJsonObject("details").addProperty("status", "noRecord");
            return obj("status", "success", "message", "success");
        });
        s.put("/courses/archive", r -> {
            User u = r.user();
            r.univ(u);
            Course c = r.course(u);
            if (!"admin".equals(c.member(u.userId).role)) throw new Halt(403, "Only the course admin can archive the course");
            if (Long.parseLong(c.endDate) > System.currentTimeMillis() / 1000) throw new Halt(400, "The course has not ended yet");
            c.archived = true;
            return obj("status", "success", "message", "success");
        });
        s.get("/archives/get/{activityType}", r -> {
            User u = r.user();
            r.univ(u);
            Course c = r.course(u);
            String kind = r.params.get("activityType");
            boolean student = "student".equals(c.member(u.userId).role);
            List<Object> list = new ArrayList<>();
            for (JsonObject o : r.state.table(kind).values())
                if (c._id.equals(EntryRoutes.str(o, "courseId")) && !"1".equals(EntryRoutes.str(o, "removed"))
                        && (!student || "1".equals(EntryRoutes.str(o, "published")) || "1".equals(published(o))))
                    list.add(archived(o));
            return obj("activityData", list, "userData", obj(kind, obj()));
        });
        s.post("/courses/v3/schedule/add/weeklyclass", r -> {
            Course c = team(r);
            JsonArray days = r.json().getAsJsonArray("day");
            if (days == null || days.size() == 0) throw new Halt(400, "day is required");
            for (JsonElement day : days) {
                String id = r.state.newId();
                r.state.table("weeklySlots").put(id, StubServer.GSON.toJsonTree(obj("_id", id, "courseId", c._id,
                        "day", day.getAsString(), "startTime", r.need("startTime"), "endTime", r.need("endTime"),
                        "type", r.need("type"), "venue", r.str("venue"))).getAsJsonObject());
            }
            return obj("message", "success");
        });
        s.delete("/courses/schedule/remove/weeklyclass", r -> {
            Course c = team(r);
            String type = r.need("type"), day = r.need("day"), start = r.need("startTime");
            boolean found = r.state.table("weeklySlots").values().removeIf(o -> c._id.equals(EntryRoutes.str(o, "courseId"))
                    && type.equals(EntryRoutes.str(o, "type")) && day.equals(EntryRoutes.str(o, "day")) && start.equals(EntryRoutes.str(o, "startTime")));
            if (!found) throw new Halt(404, "No such weekly class");
            return obj("message", "success");
        });
    }

    /** A new open class of the course (the seed tests use too); the course's classes are renumbered. */
    public static JsonObject addClass(State s, Course c, String type, long start, long end, String venue, boolean online) {
        synchronized (s) {
            String id = s.newId();
            JsonObject cls = StubServer.GSON.toJsonTree(obj("_id", id, "nodeType", "class", "courseId", c._id, "published", "1",
                    "identifiers", obj("courseId", c._id, "courseCode", c.code, "courseTitle", c.title, "universityId", c.univSlug),
                    "details", obj("type", "lecture", "subType", type, "status", "open", "venue", venue == null ? "" : venue,
                            "isOnlineMeeting", flag(online), "classInchargeSet", "0", "createdOn", State.now(), "title", ""),
                    "info", obj("agenda", "", "topicIds", List.of(), "teamMembers", obj("inCharges", List.of(), "assistants", List.of())),
                    "activities", obj(), "stats", obj())).getAsJsonObject();
            setTimes(cls.getAsJsonObject("details"), start, end);
            s.table("classes").put(id, cls);
            renumber(s, c);
            return cls;
        }
    }

    private static void setTimes(JsonObject d, long start, long end) {
        d.addProperty("scheStartTime", String.valueOf(start));
        d.addProperty("scheEndTime", String.valueOf(end));
        d.addProperty("dueDateTime", String.valueOf(start));
    }

    /** Numbers the course's classes by start time: classNum over all, typeNum/trueNum within each class type. */
    private static void renumber(State s, Course c) {
        List<JsonObject> list = classes(s, c);
        list.sort(Comparator.comparingLong(o -> Long.parseLong(o.getAsJsonObject("details").get("scheStartTime").getAsString())));
        Map<String, Integer> perType = new LinkedHashMap<>();
        int all = 0;
        for (JsonObject o : list) {
            JsonObject d = o.getAsJsonObject("details");
            int n = perType.merge(d.get("subType").getAsString(), 1, Integer::sum);
            d.addProperty("classNum", String.valueOf(++all));
            d.addProperty("typeNum", String.valueOf(n));
            d.addProperty("trueNum", String.valueOf(n));
            d.addProperty("num", String.valueOf(n));
        }
    }

    private static List<JsonObject> classes(State s, Course c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.table("classes").values())
            if (c._id.equals(EntryRoutes.str(o, "courseId")) && !"1".equals(EntryRoutes.str(o, "removed"))) list.add(o);
        return list;
    }

    /**
     * Classes that clash with any of the spans, left out those being changed; none for canceled or
     * holiday classes. Each as the app reads it: date yyyyMMdd, start and end in Unix seconds.
     */
    private static List<Object> clashes(State s, Course c, List<long[]> spans, List<JsonObject> except) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : classes(s, c)) {
            if (except != null && except.contains(o)) continue;
            JsonObject d = o.getAsJsonObject("details");
            String status = d.get("status").getAsString();
            if (status.equals("canceled") || status.equals("holiday")) continue;
            long start = Long.parseLong(d.get("scheStartTime").getAsString()), end = Long.parseLong(d.get("scheEndTime").getAsString());
            for (long[] span : spans) {
                if (span[0] < end && start < span[1]) {
                    out.add(obj("date", format(c, start, "yyyyMMdd"), "startTime", String.valueOf(start),
                            "endTime", String.valueOf(end), "type", d.get("subType").getAsString()));
                    break;
                }
            }
        }
        return out;
    }

    /** The class and the later classes of its weekly slot: same type, weekday and start time. */
    private static List<JsonObject> sameSlot(State s, Course c, JsonObject cls) {
        JsonObject d = cls.getAsJsonObject("details");
        long start = Long.parseLong(d.get("scheStartTime").getAsString());
        String slot = format(c, start, "EEE HH:mm");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : classes(s, c)) {
            JsonObject od = o.getAsJsonObject("details");
            long os = Long.parseLong(od.get("scheStartTime").getAsString());
            if (os >= start && od.get("subType").getAsString().equals(d.get("subType").getAsString()) && format(c, os, "EEE HH:mm").equals(slot))
                out.add(o);
        }
        return out;
    }

    private static List<long[]> spans(Course c, JsonArray dates) {
        List<long[]> out = new ArrayList<>();
        if (dates != null) for (JsonElement e : dates) {
            JsonObject o = e.getAsJsonObject();
            long start = epoch(c, o.get("scheStartTime").getAsString()), end = epoch(c, o.get("scheEndTime").getAsString());
            if (start >= end) throw new Halt(400, "The class must end after it starts");
            out.add(new long[]{start, end});
        }
        return out;
    }

    /** Unix seconds of "yyyy-MM-ddTHH:mm" or "yyyyMMddTHH:mm" in the course's timezone. */
    public static long epoch(Course c, String dateTime) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HH:mm", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(c.timezone));
        try {
            return f.parse(dateTime.replace("-", "")).getTime() / 1000;
        } catch (ParseException e) {
            throw new Halt(400, "Bad date " + dateTime);
        }
    }

    public static String format(Course c, long epochSeconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(c.timezone));
        return f.format(epochSeconds * 1000);
    }

    /**
     * An assignment or announcement record as a timeline node: its nodeType, and details with
     * "published", a "type", a creator and a "dueDateTime" (the creation time when it has none).
     */
    private static JsonObject node(JsonObject o, String kind) {
        JsonObject a = archived(o);
        JsonObject d = a.getAsJsonObject("details");
        a.addProperty("nodeType", kind.substring(0, kind.length() - 1));
        if (!d.has("type")) d.addProperty("type", "");
        if (!d.getAsJsonObject("createdBy").has("avatar")) d.getAsJsonObject("createdBy").addProperty("avatar", "");
        if (!d.has("dueDateTime")) {
            String created = EntryRoutes.str(d, "createdOn") != null ? EntryRoutes.str(d, "createdOn") : EntryRoutes.str(o, "createdOn");
            d.addProperty("dueDateTime", created != null ? created : State.now());
        }
        if (!d.has("createdOn")) d.addProperty("createdOn", d.get("dueDateTime").getAsString());
        return a;
    }

    /** A record as the filter lists read it: its details carry "published" and a creator. */
    private static JsonObject archived(JsonObject o) {
        JsonObject a = o.deepCopy();
        JsonObject d = a.has("details") && a.get("details").isJsonObject() ? a.getAsJsonObject("details") : new JsonObject();
        if (!d.has("published")) d.addProperty("published", flag("1".equals(EntryRoutes.str(o, "published"))));
        if (!d.has("createdBy")) d.add("createdBy", new JsonObject());
        a.add("details", d);
        if (!a.has("identifiers") && o.has("classId")) a.add("identifiers", StubServer.GSON.toJsonTree(obj("classId", EntryRoutes.str(o, "classId"))));
        return a;
    }

    private static String published(JsonObject o) {
        JsonElement d = o.get("details");
        return d != null && d.isJsonObject() ? EntryRoutes.str(d.getAsJsonObject(), "published") : null;
    }

    /** The course of the request, whose signed-in member must be on its team (admin or instructor). */
    private static Course team(Req r) {
        User u = r.user();
        r.univ(u);
        Course c = r.course(u);
        String role = c.member(u.userId).role;
        if (!"admin".equals(role) && !"instructor".equals(role)) throw new Halt(403, "Only the course team can change the schedule");
        return c;
    }

    private static JsonObject classOf(Req r, Course c, String classId) {
        JsonObject o = r.state.table("classes").get(classId);
        if (o == null || !c._id.equals(EntryRoutes.str(o, "courseId")) || "1".equals(EntryRoutes.str(o, "removed")))
            throw new Halt(404, "No such class");
        return o;
    }

    /** Tells the course's members of a schedule change, as sent by the signed-in user. */
    private static void announce(Req r, Course c, String event, Map<String, Object> data) {
        PusherHost host = NotificationRoutes.pusher(r.server);
        if (host == null) return;
        User u = r.user();
        data.putAll(obj("courseId", c._id, "universityId", c.univSlug, "sender", obj("userId", u.userId, "name", u.name, "avatar", u.avatar)));
        host.trigger("private-course-" + c._id, event, data);
    }
}
