package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.University;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.evneto.acadly.stubserver.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, part P01 (entry and account): the gateway's cluster lookup,
 * sign-in by email and password (J04), forgotten/unset password with an emailed code (J06), sign
 * out (J24) and the home screen's start-up and course list (J10, J13's version check).
 * The "next" values the sign-in screens route on: GET /server answers "changeServer" (with this
 * server as the cluster) for a known email; POST /email answers "password" (password set),
 * "verifyemail" (email not verified; a code is emailed), "passwordnotset" (verified, no password;
 * a code is emailed), or "signup" with userExists "0" for an unknown email; codes verify to
 * "SetNewPassword" or "ResetPassword"; login and set-password answer "landingPage" or
 * "profileNotCompleted" (or "setPasswordWindowExpired" without a verified code).
 */
public final class P01Routes {
    private P01Routes() {}

    public static void register(StubServer s) {
        s.get("/server", r -> {
            String email = r.query.get("emailId");
            if (email == null || email.trim().isEmpty()) throw new Halt(400, "emailId is required");
            if (r.state.userByEmail(email) == null) return obj("userExists", "0", "next", "signup");
            return obj("userExists", "1", "next", "changeServer", "cluster", r.state.baseUrl);
        });
        s.post("/email", r -> {
            User u = r.state.userByEmail(r.need("emailId"));
            if (u == null) return obj("userExists", "0", "next", "signup");
            String next = "password";
            if (!u.verified || u.password == null) {
                r.state.sendCode(u);
                next = u.verified ? "passwordnotset" : "verifyemail";
            }
            University un = r.state.universities.get(u.univSlug);
            Map<String, Object> m = obj("userExists", "1", "userId", u.userId, "name", u.name, "avatar", u.avatar,
                    "profileCompleted", flag(u.profileCompleted), "next", next, "verified", flag(u.verified),
                    "canCreateCourses", u.canCreateCourses, "universityExists", flag(un != null),
                    "avatarURL", r.state.baseUrl + "/");
            if (un != null) {
                m.put("university", obj("univSlug", un.slug, "univName", un.name));
                m.putAll(obj("univSlug", un.slug, "univName", un.name, "uniSlug", un.slug, "uniName", un.name));
            }
            return m;
        });
        s.post("/login", r -> {
            User u = known(r);
            String password = r.need("password");
            if (u.password == null) throw new Halt(400, "No password is set for this account");
            if (!u.password.equals(password)) throw new Halt(400, "Incorrect password");
            return signedIn(r, u, null);
        });
        s.get("/logout", r -> {
            String auth = r.header("Authorization");
            r.user().tokens.remove(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
            return obj("status", "success", "message", "success");
        });
        s.post("/forgotpassword", r -> {
            User u = known(r);
            r.state.sendCode(u);
            u.maySetPassword = false;
            University un = r.state.universities.get(u.univSlug);
            return obj("userExists", "1", "userId", u.userId, "name", u.name, "avatar", u.avatar,
                    "profileCompleted", flag(u.profileCompleted), "next", "tempPass", "message", "success",
                    "university", un == null ? null : obj("univName", un.name, "univSlug", un.slug),
                    "canCreateCourses", u.canCreateCourses);
        });
        s.post("/resendtemppass", r -> {
            r.state.sendCode(known(r));
            return obj("status", "success", "message", "success");
        });
        s.post("/verifytemppass", r -> {
            User u = known(r);
            if (u.tempPass == null || !u.tempPass.equals(r.need("tempPass"))) throw new Halt(400, "Incorrect code");
            u.tempPass = null;
            u.verified = true;
            u.maySetPassword = true;
            return obj("next", u.password == null ? "SetNewPassword" : "ResetPassword", "message", "success");
        });
        s.post("/setpassword", r -> {
            User u = known(r);
            String password = r.need("password");
            if (!u.maySetPassword) return obj("userId", u.userId, "next", "setPasswordWindowExpired", "message", "success");
            u.password = password;
            u.maySetPassword = false;
            return signedIn(r, u, "success");
        });
        s.get("/initialize", r -> {
            User u = r.user();
            r.univ(u);
            return obj("needConsent", flag(!u.consented),
                    "message", u.consented ? null : "Please accept the privacy policy and the terms of use to continue.",
                    "name", u.name, "avatar", u.avatar, "canCreateCourses", u.canCreateCourses, "sortBy", u.sortBy,
                    "feedbackFormId", "", "tips", obj("turnOff", "0", "status", obj()),
                    "socket", obj("key", r.state.pusherKey, "cluster", r.state.pusherCluster),
                    "feedbackFormDetails", obj(), "allCourses", allCourses(r.state, u),
                    "zoomSDKInit", obj("required", "0"));
        });
        s.get("/courses/v2/mycourses", r -> {
            User u = r.user();
            University un = r.univ(u);
            List<Object> cards = new ArrayList<>();
            Map<String, Object> stats = new LinkedHashMap<>();
            boolean archived = false;
            for (Course c : r.state.coursesOf(u)) {
                if (!c.univSlug.equals(un.slug)) continue;
                if (c.archived) { archived = true; continue; }
                cards.add(card(r.state, c));
                Member m = c.member(u.userId);
                stats.put(c._id, obj("role", m.role, "courseStatus", m.status, "lastActive", m.lastActive,
                        "activitiesSeen", String.valueOf(m.activitiesSeen), "numCommentsSeen", String.valueOf(m.numCommentsSeen),
                        "queriesSeen", String.valueOf(m.queriesSeen)));
            }
            return obj("courseData", cards, "userData", obj("courses", stats),
                    "universityData", obj("integratedWith", un.integratedWith, "hasEnterpriseAccount", "0"),
                    "referralsAllowed", flag(un.referralsAllowed), "archivedCoursesAvailable", flag(archived));
        });
        s.post("/users/profile/avatar/get", r -> {
            Map<String, String> links = new LinkedHashMap<>();
            JsonElement ids = r.json().get("avatarIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray())
                for (User u : r.state.users.values())
                    if (id.getAsString().equals(u.avatar)) links.put(u.avatar, "avatars/" + u.avatar + ".png");
            return obj("links", links);
        });
        s.get("/version/latest/android", r -> obj("version", r.state.latestAndroidVersion));
    }

    /** The user that the body's userId names, else 404. */
    private static User known(Req r) {
        User u = r.state.users.get(r.need("userId"));
        if (u == null) throw new Halt(404, "No such user");
        return u;
    }

    /** Signs the user in: a new token, their courses and the next screen. */
    private static Map<String, Object> signedIn(Req r, User u, String message) {
        return obj("userId", u.userId, "token", r.state.issueToken(u), "message", message,
                "profileCompleted", flag(u.profileCompleted), "allCourses", allCourses(r.state, u),
                "socket", obj("key", r.state.pusherKey, "cluster", r.state.pusherCluster),
                "next", u.profileCompleted ? "landingPage" : "profileNotCompleted");
    }

    private static List<Object> allCourses(State s, User u) {
        List<Object> l = new ArrayList<>();
        for (Course c : s.coursesOf(u)) {
            if (c.archived) continue;
            Member m = c.member(u.userId);
            l.add(obj("role", m.role, "status", m.status, "courseId", c._id, "courseCode", c.code,
                    "universtiyId", c.univSlug, "univSlug", c.univSlug));
        }
        return l;
    }

    /** One course card of the home list (LandingPageCourseData), counted from the state. */
    static Map<String, Object> card(State s, Course c) {
        List<Object> team = new ArrayList<>();
        int students = 0;
        for (Member m : c.members) {
            if ("student".equals(m.role)) { if (!"removed".equals(m.status)) students++; continue; }
            User u = s.users.get(m.userId);
            team.add(obj("role", m.role, "userId", m.userId, "status", m.status, "emailId", u == null ? null : u.emailId,
                    "name", u == null ? null : u.name, "avatar", u == null ? null : u.avatar));
        }
        Map<String, Object> acts = new LinkedHashMap<>();
        int total = 0;
        for (String kind : new String[]{"assignments", "quizzes", "polls", "discussions", "announcements", "resources", "classes"}) {
            int all = 0, published = 0;
            for (JsonObject o : s.table(kind).values()) {
                if (!c._id.equals(str(o, "courseId"))) continue;
                all++;
                if ("1".equals(str(o, "published")) || "true".equals(str(o, "published"))) published++;
            }
            acts.put(kind, obj("numTotal", String.valueOf(all), "numPublished", String.valueOf(published)));
            if (!kind.equals("classes")) total += published;
        }
        int queries = 0, pending = 0, comments = 0;
        for (JsonObject o : s.table("queries").values())
            if (c._id.equals(str(o, "courseId"))) { queries++; if ("pending".equals(str(o, "status"))) pending++; }
        for (JsonObject o : s.table("comments").values()) if (c._id.equals(str(o, "courseId"))) comments++;
        acts.putAll(obj("numQueries", String.valueOf(queries), "numQueriesPending", String.valueOf(pending),
                "numCommentsTotal", String.valueOf(comments)));
        return obj("_id", c._id, "details", obj("title", c.title, "code", c.code),
                "status", obj("initialized", flag(c.initialized), "timezoneSet", flag(c.timezone != null),
                        "infoPublished", flag(c.infoPublished), "schedulePublished", flag(c.schedulePublished),
                        "studentsEnrolled", flag(students > 0), "courseLive", flag(c.live)),
                "courseTimezone", c.timezone, "activities", acts, "team", team, "totalActivities", String.valueOf(total),
                "lastUpdated", c.lastUpdated, "courseType", c.courseType, "joinCode", c.joinCode,
                "enrolmentType", c.enrolmentType, "isPro", "0", "canStream", "0", "canProxy", "0",
                "dates", obj("startDate", c.startDate, "endDate", c.endDate));
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
