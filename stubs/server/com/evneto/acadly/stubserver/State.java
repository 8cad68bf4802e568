package com.evneto.acadly.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's REST server's data: universities, users (passwords, tokens, emailed
 * codes), courses and their members, and the routes' tables held as JSON objects by id. Table
 * names follow the app's course activity kinds ("classes", "quizzes", "polls", "discussions",
 * "resources", "assignments", "announcements", "queries", "comments"); each record carries
 * "courseId", and "published" ("1") once published, which the home course cards count. The seed methods are how tests arrange data; the routes read and write
 * the same state, so what one request writes the next one reads. Requests run one at a time
 * while holding this object's lock; seed methods take the same lock.
 */
public final class State {
    public static final class University {
        public String slug, name, integratedWith = "none";
        public boolean referralsAllowed;
        /** The key and secret of the university's video-meeting SDK account; null when its classes meet elsewhere. */
        public String meetingSdkKey, meetingSdkSecret;
    }

    public static final class User {
        public String userId, emailId, name, avatar, password, univSlug, tempPass;
        /** The name order of student lists; until the user picks one, ascending by first name. */
        public String sortBy = "sortAscFirstName";
        /** "0" student only, "1" may create courses, "2" trial account awaiting verification. */
        public String canCreateCourses = "0";
        public boolean verified = true, profileCompleted = true, consented = true;
        /** Set once an emailed code is verified; allows one /setpassword. */
        public boolean maySetPassword;
        public final Set<String> tokens = new HashSet<>();
    }

    public static final class Member {
        public String userId, role, status = "active", lastActive;
        public int activitiesSeen, numCommentsSeen, queriesSeen;
    }

    public static final class Course {
        public String _id, code, title, univSlug, joinCode, courseType = "regular", enrolmentType = "enrolmentCode";
        public String timezone = "UTC", startDate, endDate, lastUpdated;
        public boolean initialized = true, infoPublished = true, schedulePublished = true, live = true, archived;
        /** A paid course (its students get attendance reminders); its students may be marked by their classmates' codes. */
        public boolean isPro, canProxy;
        public final List<Member> members = new ArrayList<>();

        public Member member(String userId) {
            for (Member m : members) if (m.userId.equals(userId) && !"removed".equals(m.status)) return m;
            return null;
        }
    }

    /** An email the server sent: a sign-in or reset code. */
    public static final class Mail {
        public final String to, code;
        Mail(String to, String code) { this.to = to; this.code = code; }
    }

    public final Map<String, University> universities = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Course> courses = new LinkedHashMap<>();
    public final List<Mail> mails = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    /** Latest published Android version (GET /version/latest/android); null when none. */
    public String latestAndroidVersion;
    /** Live-update socket settings handed out at sign-in. */
    public String pusherKey = "local", pusherCluster = "local";
    /** This server's own URL, set at start: the cluster the gateway points to. */
    public String baseUrl;

    private final SecureRandom random = new SecureRandom();

    public String newId() {
        StringBuilder sb = new StringBuilder(Long.toHexString(System.currentTimeMillis() / 1000));
        while (sb.length() < 24) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    public static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    /** A table of JSON records by id ("classes", "activities", "comments" …), created on first use. */
    public synchronized Map<String, JsonObject> table(String name) {
        Map<String, JsonObject> t = tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
        if (name.equals("classes")) for (JsonObject cls : t.values()) ClassPageRoutes.startIfDue(cls);
        return t;
    }

    /** The records of a table whose field holds the value, in the table's order. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (value.equals(StubServer.str(o, field))) l.add(o);
        return l;
    }

    public synchronized University addUniversity(String slug, String name) {
        University u = universities.computeIfAbsent(slug, k -> new University());
        u.slug = slug;
        u.name = name;
        return u;
    }

    /** A verified user with a completed profile and an avatar id, as every account has; the university is created when new. */
    public synchronized User addUser(String email, String password, String name, String univSlug) {
        if (!universities.containsKey(univSlug)) addUniversity(univSlug, univSlug);
        User u = new User();
        u.userId = newId();
        u.avatar = "avatar-" + newId();
        u.emailId = email.toLowerCase();
        u.password = password;
        u.name = name;
        u.univSlug = univSlug;
        users.put(u.userId, u);
        return u;
    }

    /** A course running from 30 days ago to 90 days ahead, with a fresh join code. */
    public synchronized Course addCourse(String code, String title, String univSlug) {
        if (!universities.containsKey(univSlug)) addUniversity(univSlug, univSlug);
        Course c = new Course();
        c._id = newId();
        c.code = code;
        c.title = title;
        c.univSlug = univSlug;
        c.joinCode = newId().substring(18).toUpperCase();
        long now = System.currentTimeMillis() / 1000;
        c.startDate = String.valueOf(now - 30 * 86400L);
        c.endDate = String.valueOf(now + 90 * 86400L);
        c.lastUpdated = now();
        courses.put(c._id, c);
        return c;
    }

    /** Adds the user to the course with a role: "admin", "instructor", "ta" or "student". */
    public synchronized Member enrol(Course c, User u, String role) {
        Member m = new Member();
        m.userId = u.userId;
        m.role = role;
        c.members.add(m);
        return m;
    }

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) if (u.emailId.equalsIgnoreCase(email)) return u;
        return null;
    }

    public synchronized User userByToken(String token) {
        for (User u : users.values()) if (u.tokens.contains(token)) return u;
        return null;
    }

    public synchronized String issueToken(User u) {
        String t = newId() + newId();
        u.tokens.add(t);
        return t;
    }

    /** Emails the user a fresh six-digit code, which replaces any earlier one. */
    public synchronized String sendCode(User u) {
        u.tempPass = String.format("%06d", random.nextInt(1_000_000));
        mails.add(new Mail(u.emailId, u.tempPass));
        return u.tempPass;
    }

    /** The last code emailed to this address, or null. */
    public synchronized String lastCode(String email) {
        for (int i = mails.size() - 1; i >= 0; i--) if (mails.get(i).to.equalsIgnoreCase(email)) return mails.get(i).code;
        return null;
    }

    /** The courses the user is a member of, archived ones included. */
    public synchronized List<Course> coursesOf(User u) {
        List<Course> l = new ArrayList<>();
        for (Course c : courses.values()) if (c.member(u.userId) != null) l.add(c);
        return l;
    }
}
