package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.University;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.evneto.acadly.stubserver.StubServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.evneto.acadly.stubserver.StubServer.flag;
import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, entry and account: links the app is opened with, the
 * gateway's cluster lookup, sign-in by email and password or through the university's identity
 * provider (a session that GET /sso/authorize, the provider's page, completes), forgotten/unset
 * password with an emailed code, sign-up with a course join code or as a trial instructor, profile
 * and avatar, the home screen's start-up, consent, device registration and course list, joining by
 * code, archived and removed courses, name and password changes, referrals and feedback, and sign
 * out.
 * The "next" values the sign-in screens route on: GET /server answers "changeServer" (with this
 * server as the cluster) for a known email, or "sso" when the user's university signs in that way;
 * POST /email answers "password" (password set), "verifyemail" (email not verified; a code is
 * emailed), "passwordnotset" (verified, no password; a code is emailed), or "signup" with
 * userExists "0" for an unknown email; codes verify to "SetNewPassword" or "ResetPassword"; login
 * and set-password answer "landingPage" or "profileNotCompleted" (or "setPasswordWindowExpired"
 * without a verified code).
 */
public final class EntryRoutes {
    private EntryRoutes() {}

    public static void register(StubServer s) {
        s.get("/server", r -> {
            String email = r.query.get("emailId");
            if (email == null || email.trim().isEmpty()) throw new Halt(400, "emailId is required");
            User known = r.state.userByEmail(email);
            if (known == null) return obj("userExists", "0", "next", "signup");
            University un = r.state.universities.get(known.univSlug);
            if (un != null && "sso".equals(un.integratedWith)) {
                // The university signs its users in through its identity provider: a session the
                // provider's page completes (GET /sso/authorize) and the app polls.
                String sessionId = r.state.newId();
                JsonObject session = new JsonObject();
                session.addProperty("userId", known.userId);
                session.addProperty("status", "waiting");
                r.state.table("ssoSessions").put(sessionId, session);
                return obj("userExists", "1", "next", "sso", "sessionId", sessionId,
                        "authUrl", r.state.baseUrl + "/sso/authorize?sessionId=" + sessionId);
            }
            return obj("userExists", "1", "next", "changeServer", "cluster", r.state.baseUrl);
        });
        s.get("/sso/authorize", r -> {
            // The session is marked successful on any request that names it, with no credentials
            // asked for or checked. A real identity provider signs the user in on its own page
            // before it completes the session.
            ssoSession(r, r.query.get("sessionId")).addProperty("status", "success");
            return obj("message", "Signed in. You can go back to the app.");
        });
        s.get("/sso-status", r -> {
            String status = ssoSession(r, r.query.get("sessionId")).get("status").getAsString();
            return obj("message", status, "cluster", "success".equals(status) ? r.state.baseUrl : null);
        });
        s.post("/login-sso", r -> {
            JsonObject session = ssoSession(r, r.need("sessionId"));
            if (!"success".equals(session.get("status").getAsString())) throw new Halt(400, "Single sign-on not completed");
            r.state.table("ssoSessions").remove(r.str("sessionId"));
            User u = r.state.users.get(session.get("userId").getAsString());
            University un = r.state.universities.get(u.univSlug);
            Map<String, Object> m = signedIn(r, u, "success");
            m.putAll(obj("emailId", u.emailId, "name", u.name, "avatar", u.avatar,
                    "canCreateCourses", Integer.parseInt(u.canCreateCourses), "profileCompleted", u.profileCompleted ? 1 : 0,
                    "university", un == null ? null : obj("univName", un.name, "univSlug", un.slug)));
            return m;
        });
        s.get("/courses/{joinCode}", r -> joinCodeDetails(r.state, byJoinCode(r.state, r.params.get("joinCode"))));
        s.post("/signup/student", r -> {
            String email = r.need("emailId").toLowerCase();
            Course c = byJoinCode(r.state, r.need("joinCode"));
            if (r.state.userByEmail(email) != null) return obj("userExists", "1", "next", "goToLogin");
            User u = r.state.addUser(email, null, null, c.univSlug);
            u.verified = false;
            u.profileCompleted = false;
            r.state.enrol(c, u, "student");
            return obj("userExists", "1", "userId", u.userId, "next", "changeServer", "cluster", r.state.baseUrl);
        });
        s.post("/signup/v2/teacher", r -> {
            String email = r.need("emailId").toLowerCase();
            if (r.state.userByEmail(email) != null) throw new Halt(400, "An account already uses this email address");
            // The account's organisation is the one its email's domain names, created when new.
            String domain = email.substring(email.indexOf('@') + 1);
            String slug = domain.replaceAll("[^a-z0-9]+", "-");
            University un = r.state.universities.containsKey(slug) ? r.state.universities.get(slug) : r.state.addUniversity(slug, domain);
            User u = r.state.addUser(email, null, r.need("name"), un.slug);
            u.verified = false;
            u.canCreateCourses = "2";
            return obj("message", "success", "next", "changeServer", "cluster", r.state.baseUrl,
                    "university", obj("slug", un.slug, "name", un.name));
        });
        s.post("/users/profile/create", r -> {
            User u = r.user();
            r.univ(u);
            u.name = r.need("name");
            u.profileCompleted = true;
            return obj("message", "success", "newUserCourseObject", allCourses(r.state, u));
        });
        s.post("/users/profile/avatar/create", r -> {
            // A built-in avatar or an uploaded photo (multipart); either becomes the user's avatar id.
            User u = r.user();
            u.avatar = "avatar-" + r.state.newId();
            return obj("message", "success", "uploadedFilename", u.avatar);
        });
        s.get("/courses/v2/join/code", r -> {
            r.univ(r.user());
            return joinCodeDetails(r.state, byJoinCode(r.state, r.query.get("joincode")));
        });
        s.post("/courses/v2/join/code", r -> {
            User u = r.user();
            Course c = byJoinCode(r.state, r.need("joinCode"));
            if (!c.univSlug.equals(r.univ(u).slug)) throw new Halt(403, "This course is in another university");
            if (c.member(u.userId) != null) throw new Halt(400, "You are already a member of this course");
            r.state.enrol(c, u, "student");
            return obj("message", "success");
        });
        s.get("/courses/archived", r -> {
            User u = r.user();
            University un = r.univ(u);
            List<Object> cards = new ArrayList<>();
            Map<String, Object> stats = new LinkedHashMap<>();
            for (Course c : r.state.coursesOf(u)) {
                if (!c.archived || !c.univSlug.equals(un.slug)) continue;
                cards.add(card(r.state, c));
                stats.put(c._id, obj("role", c.member(u.userId).role, "courseStatus", c.member(u.userId).status));
            }
            return obj("courseData", cards, "userData", obj("courses", stats));
        });
        s.get("/courses/amadmin", r -> {
            User u = r.user();
            University un = r.univ(u);
            List<Object> courses = new ArrayList<>();
            for (Course c : r.state.coursesOf(u)) {
                if (!c.univSlug.equals(un.slug) || !"admin".equals(c.member(u.userId).role)) continue;
                Map<String, Object> m = card(r.state, c);
                int students = 0, team = 0;
                for (Member mb : c.members) if (!"removed".equals(mb.status)) { if ("student".equals(mb.role)) students++; else team++; }
                m.putAll(obj("students", students, "team", team, "studentsPending", 0, "lastUpdated", 0));
                courses.add(m);
            }
            return obj("message", "success", "courseData", courses);
        });
        s.delete("/courses/remove", r -> {
            User u = r.user();
            r.univ(u);
            Course c = r.course(u);
            if (!"admin".equals(c.member(u.userId).role)) throw new Halt(403, "Only the course admin can remove the course");
            r.state.courses.remove(c._id);
            return obj("message", "success");
        });
        s.post("/refer", r -> {
            User u = r.user();
            r.univ(u);
            JsonElement referees = r.json().get("referees");
            if (referees == null || !referees.isJsonArray() || referees.getAsJsonArray().size() == 0) throw new Halt(400, "referees are required");
            JsonObject referral = r.json().deepCopy();
            referral.addProperty("userId", u.userId);
            r.state.table("referrals").put(r.state.newId(), referral);
            return obj("message", "success");
        });
        s.post("/feedback", r -> {
            User u = r.user();
            r.univ(u);
            JsonObject feedback = r.json().deepCopy();
            feedback.addProperty("userId", u.userId);
            r.state.table("feedback").put(r.state.newId(), feedback);
            return obj("message", "success");
        });
        s.post("/requestSignIn", r -> signInLink(r, r.user()));
        s.post("/requestLoginWithoutSign", r -> signInLink(r, null));
        s.get("/feedback/{feedbackFormId}", r -> {
            r.univ(r.user());
            JsonObject form = r.state.table("feedbackForms").get(r.params.get("feedbackFormId"));
            if (form == null) throw new Halt(404, "No such feedback form");
            return obj("message", "success", "questions", form.get("questions"));
        });
        s.post("/feedback/form/submit", r -> feedbackReply(r, "responses"));
        s.post("/feedback/form/deny", r -> feedbackReply(r, "denyType"));
        s.get("/users/profile/name/change/status", r -> {
            User u = r.user();
            r.univ(u);
            return obj("message", "success", "timesRemaining", String.valueOf(NAME_CHANGES - nameChanges(r.state, u)));
        });
        s.post("/users/profile/name/change", r -> {
            User u = r.user();
            r.univ(u);
            String name = r.str("newName") != null ? r.str("newName") : r.need("name");
            int changes = nameChanges(r.state, u);
            if (changes >= NAME_CHANGES) throw new Halt(400, "The name cannot be changed any more");
            JsonObject count = new JsonObject();
            count.addProperty("count", changes + 1);
            r.state.table("nameChanges").put(u.userId, count);
            u.name = name;
            return obj("message", "success");
        });
        s.post("/users/profile/password/change", r -> {
            User u = r.user();
            r.univ(u);
            if (u.password == null || !u.password.equals(r.need("oldPass"))) throw new Halt(400, "Incorrect password");
            u.password = r.need("newPass");
            return obj("message", "success");
        });
        s.post("/consent", r -> {
            r.user().consented = true;
            return obj("message", "success");
        });
        s.put("/users/am_student", r -> {
            User u = r.user();
            u.canCreateCourses = "0";
            return obj("message", "success", "canCreateCourses", u.canCreateCourses);
        });
        s.post("/notifications/register", r -> {
            User u = r.user();
            JsonObject device = new JsonObject();
            device.addProperty("userId", u.userId);
            device.addProperty("agent", r.str("agent"));
            r.state.table("devices").put(r.need("cloudId"), device);
            return obj("message", "success");
        });
        s.post("/notifications/subscribe/courses", r -> {
            User u = r.user();
            List<String> valid = new ArrayList<>(), invalid = new ArrayList<>();
            JsonElement ids = r.json().get("courseIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) {
                Course c = r.state.courses.get(id.getAsString());
                (c != null && c.member(u.userId) != null ? valid : invalid).add(id.getAsString());
            }
            return obj("message", "success", "valid", valid, "invalid", invalid);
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
            University un = r.univ(u);
            return obj("needConsent", flag(!u.consented),
                    "message", u.consented ? null : "Please accept the privacy policy and the terms of use to continue.",
                    "name", u.name, "avatar", u.avatar, "canCreateCourses", u.canCreateCourses, "sortBy", u.sortBy,
                    "feedbackFormId", pendingForm(r.state, u), "tips", obj("turnOff", "0", "status", obj()),
                    "socket", obj("key", r.state.pusherKey, "cluster", r.state.pusherCluster),
                    "feedbackFormDetails", pendingForm(r.state, u).isEmpty() ? obj()
                            : obj("title", str(r.state.table("feedbackForms").get(pendingForm(r.state, u)), "title"),
                                  "text", str(r.state.table("feedbackForms").get(pendingForm(r.state, u)), "text")),
                    "allCourses", allCourses(r.state, u),
                    "zoomSDKInit", meetingSdk(un));
        });
        s.put("/sortpref/update", r -> {
            r.user().sortBy = r.need("sortBy");
            return obj("message", "success");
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

    private static Course byJoinCode(State s, String joinCode) {
        if (joinCode != null) for (Course c : s.courses.values())
            if (!c.archived && c.joinCode.equalsIgnoreCase(joinCode.trim())) return c;
        throw new Halt(404, "Invalid join code");
    }

    /** What a join code shows before joining: the course, its university and its admin. */
    private static Map<String, Object> joinCodeDetails(State s, Course c) {
        University un = s.universities.get(c.univSlug);
        User admin = null;
        for (Member m : c.members) if ("admin".equals(m.role)) admin = s.users.get(m.userId);
        return obj("message", "success", "courseCode", c.code, "title", c.title, "startDate", c.startDate,
                "endDate", c.endDate, "universityName", un == null ? null : un.name,
                "admin", admin == null ? null : obj("userId", admin.userId, "name", admin.name, "avatar", admin.avatar));
    }

    /** A link the app was opened with (a JSON string body), kept for the user it came from, if any. */
    private static Map<String, Object> signInLink(Req r, User u) {
        JsonElement body = JsonParser.parseString(r.text());
        if (!body.isJsonPrimitive() || body.getAsString().trim().isEmpty()) throw new Halt(400, "A link is required");
        JsonObject link = new JsonObject();
        link.addProperty("url", body.getAsString());
        if (u != null) link.addProperty("userId", u.userId);
        r.state.table("signInLinks").put(r.state.newId(), link);
        return obj("message", "success");
    }

    /**
     * The feedback survey (state table "feedbackForms": title, text, questions) that the user has
     * neither answered nor declined for good, or "" when none; "delay" asks again next time.
     */
    private static String pendingForm(State s, User u) {
        for (String id : s.table("feedbackForms").keySet()) {
            JsonObject reply = s.table("feedbackReplies").get(id + ":" + u.userId);
            if (reply == null || "delay".equals(str(reply, "denyType"))) return id;
        }
        return "";
    }

    /** Stores the user's answers to a survey, or their refusal ("delay" or "never"). */
    private static Map<String, Object> feedbackReply(Req r, String field) {
        User u = r.user();
        r.univ(u);
        String formId = r.need("feedbackFormId");
        if (!r.state.table("feedbackForms").containsKey(formId)) throw new Halt(404, "No such feedback form");
        if (r.json().get(field) == null) throw new Halt(400, field + " is required");
        JsonObject reply = new JsonObject();
        reply.add(field, r.json().get(field));
        r.state.table("feedbackReplies").put(formId + ":" + u.userId, reply);
        return obj("message", "success");
    }

    /** How many times a user may change their name. */
    static final int NAME_CHANGES = 3;

    private static int nameChanges(State s, User u) {
        JsonObject count = s.table("nameChanges").get(u.userId);
        return count == null ? 0 : count.get("count").getAsInt();
    }

    private static JsonObject ssoSession(Req r, String sessionId) {
        JsonObject session = sessionId == null ? null : r.state.table("ssoSessions").get(sessionId);
        if (session == null) throw new Halt(404, "Unknown single sign-on session");
        return session;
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
                "enrolmentType", c.enrolmentType, "isPro", flag(c.isPro), "canStream", "0", "canProxy", flag(c.canProxy),
                "dates", obj("startDate", c.startDate, "endDate", c.endDate));
    }

    /**
     * The meeting SDK's start-up that /initialize hands out: for a university with a meeting SDK
     * account, a token of its key signed with its secret (HS256), good for a day; else not required.
     */
    private static Map<String, Object> meetingSdk(University un) {
        if (un.meetingSdkKey == null) return obj("required", "0");
        long now = System.currentTimeMillis() / 1000, expires = now + 86400;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(StubServer.GSON.toJson(obj("appKey", un.meetingSdkKey, "iat", now, "exp", expires, "tokenExp", expires))
                        .getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(un.meetingSdkSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String jwt = unsigned + "." + b64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
            return obj("required", "1", "jwt", jwt, "expiresAt", String.valueOf(expires));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
