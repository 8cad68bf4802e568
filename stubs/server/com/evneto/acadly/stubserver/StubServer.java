package com.evneto.acadly.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's REST server (gateway and cluster in one): an in-memory HTTP server on
 * loopback that answers the Retrofit endpoints of JSONService.RetrofitApi and the modules' *Api
 * interfaces from its {@link State}. Routes live in one file per area of the app (EntryRoutes,
 * CoursePageRoutes, ClassPageRoutes, ClassInfoRoutes, AttendanceRoutes, QuizRoutes, PollRoutes,
 * DiscussionRoutes, AssignmentRoutes, ResourceRoutes, CourseInfoRoutes, NotificationRoutes) in this
 * package, each with {@code static void register(StubServer s)}; {@link #start} registers them all.
 * Errors answer with the body the app parses as ApiError
 * ({statusCode, message, error}); a 401 makes the app log out.
 */
public final class StubServer {
    /** Answers one request; the returned value is written as JSON (a byte[] is written as is). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown by a handler to answer with an error status. */
    public static final class Halt extends RuntimeException {
        public final int status;
        public Halt(int status, String message) { super(message); this.status = status; }
    }

    private static final class Route {
        final String method; final String[] parts; final Handler handler; final int params;
        Route(String method, String pattern, Handler handler) {
            this.method = method; this.handler = handler;
            parts = pattern.replaceAll("^/+", "").split("/");
            int n = 0;
            for (String p : parts) if (p.startsWith("{")) n++;
            params = n;
        }
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) return null;
            Map<String, String> m = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) m.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return m;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The system property that BuildConfig.GATEWAY_URL reads. */
    public static final String GATEWAY_PROPERTY = "acadly.gateway.url";
    private static StubServer shared;

    public final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    /** Starts a server on a free loopback port with every routes file registered. */
    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        EntryRoutes.register(s);
        CoursePageRoutes.register(s);
        ClassPageRoutes.register(s);
        ClassInfoRoutes.register(s);
        AttendanceRoutes.register(s);
        QuizRoutes.register(s);
        PollRoutes.register(s);
        DiscussionRoutes.register(s);
        AssignmentRoutes.register(s);
        ResourceRoutes.register(s);
        CourseInfoRoutes.register(s);
        NotificationRoutes.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.state.baseUrl = s.url();
        return s;
    }

    /**
     * One server per JVM (per Robolectric sandbox), started on first use, whose URL becomes the
     * gateway setting. BuildConfig reads that setting once, so call this before the app starts.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start();
            System.setProperty(GATEWAY_PROPERTY, shared.url());
        }
        return shared;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public void route(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, h)); }
    public void get(String pattern, Handler h) { route("GET", pattern, h); }
    public void post(String pattern, Handler h) { route("POST", pattern, h); }
    public void put(String pattern, Handler h) { route("PUT", pattern, h); }
    public void delete(String pattern, Handler h) { route("DELETE", pattern, h); }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String[] path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").split("/");
            Route best = null; Map<String, String> params = null;
            // A literal segment wins over a {param}: /courses/archived before /courses/{joinCode}.
            for (Route r : routes) {
                Map<String, String> m = r.match(ex.getRequestMethod(), path);
                if (m != null && (best == null || r.params < best.params)) { best = r; params = m; }
            }
            if (best == null) {
                System.err.println("stub server: no route for " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
                throw new Halt(404, "No route for " + ex.getRequestURI().getPath());
            }
            Req req = new Req(this, ex, decode(params), query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes());
            synchronized (state) { out = best.handler.handle(req); }
        } catch (Halt h) {
            status = h.status;
            out = error(h.status, h.getMessage());
        } catch (JsonParseException e) {
            status = 400;
            out = error(400, "Malformed JSON body");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = error(500, String.valueOf(e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        // The server's clock (unix seconds), which the app reads to correct its own.
        ex.getResponseHeaders().set("acadlytime", State.now());
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A JSON object from key, value pairs, in order; null values are left out when written. */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** "1" or "0", the way the app's models carry flags. */
    public static String flag(boolean b) { return b ? "1" : "0"; }

    /** A record's field as text (a JSON value other than a primitive as its JSON), or null when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean published(JsonObject o) { return "1".equals(str(o, "published")); }

    /** A member as the app's createdBy / lastEditedBy carry one. */
    public static Map<String, Object> person(State.User u, State.Member m) {
        return obj("userId", u.userId, "name", u.name, "avatar", u.avatar, "role", m == null ? null : m.role);
    }

    private static Map<String, Object> error(int status, String message) {
        return obj("statusCode", status, "message", message,
                "error", status == 401 ? "Unauthorized" : status == 403 ? "Forbidden" : status == 404 ? "Not Found" : "Bad Request");
    }

    private static Map<String, String> decode(Map<String, String> raw) {
        Map<String, String> m = new HashMap<>();
        raw.forEach((k, v) -> m.put(k, URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8)));
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /**
     * The signed-in user of a request, the course the courseid header names and their membership
     * and, when one is asked for, a class of that course (its "classes" record and id).
     */
    public static class Ctx {
        public final State.User user;
        public final State.Course course;
        public final State.Member member;
        public JsonObject cls;
        public String id;

        /** Checked as Req.user, univ and course check them; team only: 403 for a student. */
        public Ctx(Req r, boolean teamOnly) {
            user = r.user();
            r.univ(user);
            course = r.course(user);
            member = course.member(user.userId);
            if (teamOnly) requireTeam();
        }

        /** As above, with the course's class classId (none when null), else 404. */
        public Ctx(Req r, String classId, boolean teamOnly) {
            this(r, teamOnly);
            if (classId == null) return;
            cls = r.state.table("classes").get(classId);
            if (cls == null || !course._id.equals(str(cls, "courseId")) || "1".equals(str(cls, "removed")))
                throw new Halt(404, "No such class");
            id = classId;
        }

        public boolean student() { return "student".equals(member.role); }

        public void requireTeam() {
            if (student()) throw new Halt(403, "Only the course team can do this");
        }

        public JsonObject details() { return cls.getAsJsonObject("details"); }

        public JsonObject info() { return cls.getAsJsonObject("info"); }

        /** The number the next record of the table to be published in this course gets. */
        public int nextNum(State s, String table) {
            int n = 1;
            for (JsonObject o : s.table(table).values()) if (course._id.equals(str(o, "courseId")) && published(o)) n++;
            return n;
        }
    }

    /** One request: path {params}, query, headers, JSON body, and the signed-in user it names. */
    public static final class Req {
        public final StubServer server;
        public final State state;
        public final Map<String, String> params, query;
        public final byte[] raw;
        private final HttpExchange ex;
        private JsonObject json;

        Req(StubServer server, HttpExchange ex, Map<String, String> params, Map<String, String> query, byte[] raw) {
            this.server = server; this.state = server.state; this.ex = ex; this.params = params; this.query = query; this.raw = raw;
        }

        public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        public String text() { return new String(raw, StandardCharsets.UTF_8); }

        /** The body as a JSON object; empty when the body is empty or not an object. */
        public JsonObject json() {
            if (json == null) {
                JsonElement e = raw.length == 0 ? null : JsonParser.parseString(text());
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A body field as text, or null when absent or null. */
        public String str(String field) {
            JsonElement e = json().get(field);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body field that must be present and non-blank, else 400. */
        public String need(String field) {
            String v = str(field);
            if (v == null || v.trim().isEmpty()) throw new Halt(400, field + " is required");
            return v;
        }

        /** The user whose token the Authorization header carries ("Bearer <token>" or the bare token), else 401. */
        public State.User user() {
            String auth = header("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            State.User u = auth == null ? null : state.userByToken(auth.trim());
            if (u == null) throw new Halt(401, "Invalid or expired token");
            return u;
        }

        /** The university the univSlug header names, which must be the signed-in user's. */
        public State.University univ(State.User u) {
            String slug = header("univSlug");
            if (slug == null || slug.isEmpty()) throw new Halt(400, "univSlug header is required");
            State.University un = state.universities.get(slug);
            if (un == null) throw new Halt(404, "Unknown university " + slug);
            if (!slug.equals(u.univSlug)) throw new Halt(403, "Not a member of " + slug);
            return un;
        }

        /** The course the courseid header names, of which the signed-in user must be a member. */
        public State.Course course(State.User u) {
            State.Course c = state.courses.get(header("courseid"));
            if (c == null) throw new Halt(404, "Unknown course " + header("courseid"));
            if (c.member(u.userId) == null) throw new Halt(403, "Not a member of this course");
            return c;
        }
    }
}
