package com.evneto.acadly.android.new_design.attendance;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.notification.SignedInSession;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.evneto.acadly.stubserver.CoursePageRoutes;
import com.evneto.acadly.stubserver.AttendanceRoutes;
import com.evneto.acadly.stubserver.State;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * A course on the stand-in server with a signed-in member (stored the way sign-in stores it, the
 * course and a class chosen as current, the class stored the way the class page stores it) and
 * the students the attendance tests mark.
 */
public final class AttendanceTestSession extends SignedInSession {
    private static final Gson GSON = new Gson();
    private final String role;
    public String classId;

    public AttendanceTestSession(String role) throws IOException {
        super(role, "AT");
        this.role = role;
        // A device starts the libraries' content providers with the app (merged manifest); the
        // host here starts the one the screens need: Picasso's, which gives Picasso its context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        enterCourse(course);
    }

    /** The instructor of the member's classes: the member, or beside a student a new one. */
    public State.User teacher() {
        return "student".equals(role) ? enrol("Teacher", "instructor") : user;
    }

    /** A lecture on the server from startOffset to endOffset seconds from now, with the user (unless null) in charge. */
    public JsonObject lecture(long startOffset, long endOffset, State.User inCharge) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject cls = CoursePageRoutes.addClass(server.state, course, "lecture", now + startOffset, now + endOffset, "Room 1", false);
        synchronized (server.state) {
            if (inCharge != null) cls.getAsJsonObject("info").getAsJsonObject("teamMembers").getAsJsonArray("inCharges")
                    .add(GSON.toJsonTree(Map.of("userId", inCharge.userId, "name", inCharge.name, "role", "instructor")));
        }
        return cls;
    }

    /** A class on the server from startOffset to endOffset seconds from now, stored and made current. */
    public String addClass(long startOffset, long endOffset) {
        JsonObject cls = lecture(startOffset, endOffset, null);
        classId = cls.get("_id").getAsString();
        store(GSON.fromJson(cls, CourseLiveActivityDataRealm.class));
        CurrentStateUtil.putCurrentClassId(classId);
        return classId;
    }

    /** Stores the course as the home screen stores it from the member's course list. */
    public void storeCourse() throws IOException {
        UserMainData me = CurrentStateUtil.getCurrentUserMainData();
        JsonObject course = GSON.toJsonTree(new JSONService().getCourseList("Bearer " + me.token, me.univSlug).execute().body())
                .getAsJsonObject().getAsJsonArray("courseData").get(0).getAsJsonObject();
        store(GSON.fromJson(course, CourseDataRealm.class));
    }

    /** The attendance permissions granted, Bluetooth LE on, location on, Wi-Fi on and online through it. */
    public static Application devicesReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.NEARBY_WIFI_DEVICES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        return app;
    }

    /** The server's attendance status of the user for the current class, or null. */
    public String statusOf(State.User u) {
        synchronized (server.state) {
            JsonObject statuses = AttendanceRoutes.record(server.state, course, classId).getAsJsonObject("statuses");
            return statuses.has(u.userId) ? statuses.get(u.userId).getAsString() : null;
        }
    }
}
