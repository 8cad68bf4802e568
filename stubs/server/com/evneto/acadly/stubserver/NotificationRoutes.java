package com.evneto.acadly.stubserver;

import com.evneto.acadly.stubserver.State.Course;
import com.evneto.acadly.stubserver.State.Member;
import com.evneto.acadly.stubserver.State.User;
import com.evneto.acadly.stubserver.StubServer.Halt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static com.evneto.acadly.stubserver.StubServer.obj;

/**
 * Stand-in for the app's REST server, notifications and live updates: private channel
 * authorisation for the live-update socket (POST /pusher/auth) and the notification settings.
 * Each server gets its own {@link PusherHost}, whose address becomes the app's
 * live-update setting (system property {@value #PUSHER_PROPERTY}, read by BuildConfig); other
 * routes publish their changes through {@link #pusher}.trigger(channel, event, data).
 * Channels: private-user-{userId} for that user, private-course-{courseId} and
 * private-attendance-{courseId} for the course's members, private-courseTeam-{courseId} for its
 * team (every role but student).
 */
public final class NotificationRoutes {
    private NotificationRoutes() {}

    /** The system property that BuildConfig.PUSHER_SOCKET_URL reads. */
    public static final String PUSHER_PROPERTY = "acadly.pusher.url";
    /** The six notification groups of the settings screens; each has "cloud" and "mail" flags. */
    static final String[] GROUPS = {"scheduleUpdate", "newQuery", "queryResponse", "newActivity", "newAnnouncement", "newAssignment"};
    private static final Map<StubServer, PusherHost> HOSTS = new HashMap<>();

    /** The live-update host of this server. */
    public static synchronized PusherHost pusher(StubServer s) { return HOSTS.get(s); }

    public static void register(StubServer s) {
        PusherHost host;
        try {
            host = new PusherHost(s.state.pusherKey).begin();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        synchronized (NotificationRoutes.class) { HOSTS.put(s, host); }
        System.setProperty(PUSHER_PROPERTY, host.url());

        s.post("/pusher/auth", r -> {
            User u = r.user();
            Map<String, String> form = form(r.text());
            String socketId = form.get("socket_id"), channel = form.get("channel_name");
            if (socketId == null || channel == null) throw new Halt(400, "socket_id and channel_name are required");
            if (!host.connected(socketId)) throw new Halt(403, "Unknown socket " + socketId);
            if (!allowed(r.state, u, channel)) throw new Halt(403, "Not allowed on " + channel);
            return obj("auth", host.sign(socketId, channel));
        });
        s.get("/notifications/get/preferences", r -> {
            User u = r.user();
            r.univ(u);
            return obj("notifPref", preferences(r.state, u));
        });
        s.put("/notifications/manage/preferences", r -> {
            User u = r.user();
            r.univ(u);
            JsonObject saved = preferences(r.state, u).deepCopy();
            for (String g : GROUPS) {
                JsonElement e = r.json().get(g);
                if (e == null || e.isJsonNull()) continue;
                if (!e.isJsonObject()) throw new Halt(400, g + " must be an object");
                for (String channel : new String[]{"cloud", "mail"}) {
                    JsonElement v = e.getAsJsonObject().get(channel);
                    if (v == null || v.isJsonNull()) continue;
                    if (!"0".equals(v.getAsString()) && !"1".equals(v.getAsString()))
                        throw new Halt(400, g + "." + channel + " must be \"0\" or \"1\"");
                    saved.getAsJsonObject(g).addProperty(channel, v.getAsString());
                }
            }
            r.state.table("notificationPreferences").put(u.userId, saved);
            return obj("message", "success");
        });
    }

    /** The user's stored preferences; every group starts with both flags on. */
    static JsonObject preferences(State s, User u) {
        JsonObject p = s.table("notificationPreferences").get(u.userId);
        if (p == null) {
            p = new JsonObject();
            for (String g : GROUPS) {
                JsonObject f = new JsonObject();
                f.addProperty("cloud", "1");
                f.addProperty("mail", "1");
                p.add(g, f);
            }
            s.table("notificationPreferences").put(u.userId, p);
        }
        return p;
    }

    private static boolean allowed(State s, User u, String channel) {
        if (channel.equals("private-user-" + u.userId)) return true;
        for (String prefix : new String[]{"private-course-", "private-attendance-", "private-courseTeam-"}) {
            if (!channel.startsWith(prefix)) continue;
            Course c = s.courses.get(channel.substring(prefix.length()));
            Member m = c == null ? null : c.member(u.userId);
            return m != null && (!prefix.equals("private-courseTeam-") || !"student".equals(m.role));
        }
        return false;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}
