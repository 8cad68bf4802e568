/*
 * Acts as the process-wide hub: startup sets up analytics, crash reporting, fonts, logging, the
 * Realm database, the Pusher socket and notification channels, then creates the student attendance
 * check manager. Static fields hold state that other screens read and write, such as meeting and
 * recording ids, foreground flags and the shared Zoom, Pusher and ExoPlayer objects. A process
 * lifecycle listener records the current state and posts app-wide EventBus events. It also
 * registers the application on the bus so that onStartAttendancePusher receives course timeline
 * events. An attendance start is either dispatched to the check manager or, during a joined Zoom
 * meeting, put to the user in a dialog.
 */
package com.evneto.acadly.Global;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AcadlyStudentAttendanceCheckManager;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStartDataModel;
import com.evneto.acadly.android.new_design.attendance.student.DataUtils;
import com.evneto.acadly.android.new_design.attendance.student.StartAttendanceDiscoveryType;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.utils.CrashReportingTree;
import com.evneto.acadly.android.notification.AcadlyNotificationManager;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.AttendingRemotelyReqModel;
import com.evneto.acadly.models.FcmNotificationModels.FcmNonFatalZoomErrorModel;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import java.net.URI;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NonNls;

import timber.log.Timber;

import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;

/**
 * Extends MultiDexApplication so the app can run with more than one dex file on older platforms.
 */
public class BaseApplication extends MultiDexApplication {

    // Process lifecycle states, as set by the lifecycle listener
    private static final int CREATED = 1;
    private static final int STARTED = 2;
    private static final int RESUMED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;

    public static PreferenceService preferenceService = new PreferenceService();
    /**
     * Set true only by onAppWentToBackground and cleared by appComesInForeground and
     * pusherConnection; it is separate from appInForeground, which the lifecycle listener drives.
     */
    public static boolean isInBackground = false;
    public static boolean classPageOpened = false;
    public static boolean activityPageOpened = false;

    public static FirebaseAnalytics mFirebaseAnalytics;

    public static FirebaseCrashlytics mFirebaseCrashlytics;



    /* Null by default */

    public static String meetingId, currentClassRecordingId,
            currentRecordingId, currentRecordingName, currentCourseRecordingId, zoomId, joinedId;


    /**
     * Holds one of three values: null before any transition, "1" after currentlyAppInForeground,
     * "0" after onAppWentToBackground.
     */
    public static String isInForeground = null;

    /**
     * Set by the lifecycle start and stop hooks; Zoom error reports are sent only while it is
     * true.
     */
    public static boolean appInForeground = true;

    /**
     * When true, the next stop skips the background events and the next start skips the foreground
     * events; only appComesToForegroundOps clears it, so one pick suppresses one stop/start pair.
     */
    public static boolean selectedImageOrFileCode = false;

    public static boolean isAttendanceSameDevice = false;

    public static boolean isInBO = false, isInPip = false;

    public static long raisedHandId = 0L;

    public static boolean leftByRoom = false, leftMeetingByOwn = false;

    public static boolean isMeetingCheck = false, isAttendanceRunning = false,
            isAttendanceProcessPermissionUpdating = false, isAttendanceEdited = false, isZoomInitialised = false,
            isVideoOn = true;

    /**
     * When true, an attendance start is put to the user in a dialog instead of being dispatched
     * directly.
     */
    public static boolean meetingJoined = false;

    /**
     * The one shared Pusher client; setPusherConnection replaces it and disconnectPusher clears
     * it.
     */
    private static Pusher pusher;

    /**
     * Assigned in onCreate; initZoomSDK and setZoomSetting read this field directly, while
     * getZoomInstance fills it on demand.
     */
    private static ZoomSDK zoomSdk;

    /**
     * Built on first use by getExoPlayerInstance; setExoPlayerNull drops the reference so the next
     * call builds a new player.
     */
    private static ExoPlayer exoPlayer;

    /**
     * Set at the start of onCreate; building the player and initialising Zoom need it, so they
     * must run after onCreate.
     */
    private static Context appContext;

    /**
     * Starts at 0, which matches none of the constants, so isAppForeground reports false until the
     * listener's first callback.
     */
    private int lifecycleState;

    /**
     * Created last in onCreate; the listener's onStart and the attendance handlers use it.
     */
    private AcadlyStudentAttendanceCheckManager attendanceCheckManager;
    /**
     * Kept so that a later attendanceStoppedStudent event can dismiss the dialog shown for a start
     * during a meeting.
     */
    private AcadlyAlertDialog attendanceDialog;

    /**
     * Logs only on a real transition; repeated calls while the value is already "1" do nothing.
     */
    public static void currentlyAppInForeground() {
        /* Mark as foreground ("1") when not yet set or previously in background ("0") */
        if (isInForeground == null || isInForeground.equals("0")) {
            isInForeground = "1";
            Timber.i("App comes to foreground");
        }
    }


    /**
     * Null or empty names are dropped, and the event is logged with no parameters; relies on
     * mFirebaseAnalytics having been set in onCreate.
     */
    public static void sendAnalytics(String eventName) {
        if ((eventName != null) && !eventName.equals(""))
            mFirebaseAnalytics.logEvent(eventName, null);
    }


    /**
     * Records a made-up exception so the log value reaches Crashlytics as a non-fatal report; the
     * custom key is set first so it is attached to that report.
     */
    public static void sendNonFatalErrorAttendanceServiceLogs(@NonNls String logValue) {
        if (mFirebaseCrashlytics != null) {
            Exception temp_exception = new Exception("Attendance Service");
            mFirebaseCrashlytics.setCustomKey("Attendance Service", logValue);
            mFirebaseCrashlytics.recordException(temp_exception);
        }
    }

    /**
     * Same as the service variant, under a separate key and exception message so the two kinds of
     * report are grouped apart.
     */
    public static void sendNonFatalErrorAttendanceProxyServiceLogs(String logValue) {
        if (mFirebaseCrashlytics != null) {
            Exception temp_exception = new Exception("Attendance Proxy Service");
            mFirebaseCrashlytics.setCustomKey("Attendance Proxy Service", logValue);
            mFirebaseCrashlytics.recordException(temp_exception);
        }
    }

    /**
     * Builds one non-fatal report per call. The exception message is the error title; each
     * optional field becomes a custom key only when non-empty, and the internet state is attached
     * to every report.
     */
    public static void sendZoomCustomError(FcmNonFatalZoomErrorModel data) {
        if (mFirebaseCrashlytics != null) {
            if (data == null)
                return;

            Exception temp_exception = new Exception(data.errorTitle);
            mFirebaseCrashlytics.setCustomKey("Internet Available", AppUtil.isInternetConnected());
            if (data.activityType != null && !data.activityType.equals("")) {
                mFirebaseCrashlytics.setCustomKey("Activity Type", data.activityType);
            }

            if (data.errorCode != null && !data.errorCode.equals("")) {
                mFirebaseCrashlytics.setCustomKey("Error Code", data.errorCode);
            }

            if (data.meetingId != null && !data.meetingId.equals("")) {
                mFirebaseCrashlytics.setCustomKey("Meeting Id", data.meetingId);
            }

            if (data.errorTitle != null && !data.errorTitle.equals("")) {
                mFirebaseCrashlytics.setCustomKey("Error Type", data.errorTitle);
            }

            if (data.errorMessage != null && !data.errorMessage.equals("")) {
                mFirebaseCrashlytics.setCustomKey("Error Message", data.errorMessage);
            }
            mFirebaseCrashlytics.recordException(temp_exception);
        }
    }


    public static void setPusherContext(Pusher pusher) {
        BaseApplication.pusher = pusher;
    }

    public static Pusher getPusherContext() {
        return pusher;
    }


    public static FirebaseAnalytics getFireBaseContext() {
        return mFirebaseAnalytics;

    }

    /**
     * Creates the reference on first call if onCreate has not already set it.
     */
    public static ZoomSDK getZoomInstance() {
        if (zoomSdk == null) {
            zoomSdk = ZoomSDK.getInstance();
        }
        return zoomSdk;
    }

    /**
     * Builds the player once, with track selection capped at standard-definition video and
     * playback starting as soon as media is ready; later calls return the same player.
     */
    public static ExoPlayer getExoPlayerInstance() {
        if (exoPlayer == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(appContext);
            trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSizeSd());
            exoPlayer = new SimpleExoPlayer.Builder(appContext).setTrackSelector(trackSelector).build();
            exoPlayer.setPlayWhenReady(true);
        }
        return exoPlayer;
    }

    /**
     * Clears the recording ids along with the player reference, so the next getExoPlayerInstance
     * starts a fresh player with no ids.
     */
    public static void setExoPlayerNull() {
        currentCourseRecordingId = null;
        currentClassRecordingId = null;
        currentRecordingId = null;
        currentRecordingName = null;
        exoPlayer = null;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Reuses an existing client and reconnects it only when it is DISCONNECTED; with no client it
     * goes through pusherConnection, which also checks the auth URL and the user.
     */
    public static void appComesInForeground() {
        isInBackground = false;
        Pusher pusherContext = getPusherContext();
        if (pusherContext != null) {
            if (pusherContext.getConnection().getState().equals(ConnectionState.DISCONNECTED))
                getPusherContext().connect();
        } else {
            pusherConnection();
        }
    }

    /**
     * Disconnects and clears the client so that a later pusherConnection creates a new one.
     */
    public static void disconnectPusher() {
        if (getPusherContext() != null) {
            getPusherContext().disconnect();
            setPusherContext(null);
        }
    }

    /**
     * Needs both a stored auth URL and a current user. A new client is made only when none exists
     * or the existing one is DISCONNECTED, so a connecting or connected client is kept.
     */
    public static void pusherConnection() {
        isInBackground = false;
        final String pusherUrl = PreferenceService.getString("pusherAuthUrl");
        // A stored value of "defaultValue" is treated the same as a missing URL.
        if (pusherUrl == null || pusherUrl.equals("defaultValue") || pusherUrl.isEmpty() || pusherUrl.equals("")) {
            return;
        }

        UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
        if (userData != null) {
            if (getPusherContext() != null &&
                    getPusherContext().getConnection().getState().equals(ConnectionState.DISCONNECTED))
                setPusherConnection();
            else if (getPusherContext() == null)
                setPusherConnection();
        } else {
            System.out.println("No User Data");
        }
    }

    /**
     * Replaces the stored client unconditionally, so callers check the existing state first. Uses
     * TLS on port 443 (unless BuildConfig.PUSHER_SOCKET_URL names another socket), and private channels are authorised through the auth URL with the app's
     * auth headers.
     */
    public static void setPusherConnection() {
        String cluster = API_KEYS.getPusherCluster();
        String apiKey = API_KEYS.getPusherApiKey();
        final String pusherUrl = PreferenceService.getString("pusherAuthUrl");
        HttpAuthorizer authHeader = new HttpAuthorizer(pusherUrl);
        authHeader.setHeaders(API_KEYS.getMapAuthorizationHeaders());
        PusherOptions options = new PusherOptions().setEncrypted(true)
                .setWssPort(443)
                .setAuthorizer(authHeader);
        options.setCluster(cluster);
        // A socket set beside the gateway (a host on this machine) replaces the cluster, without TLS.
        if (!BuildConfig.PUSHER_SOCKET_URL.isEmpty()) {
            URI socket = URI.create(BuildConfig.PUSHER_SOCKET_URL);
            options.setHost(socket.getHost()).setWsPort(socket.getPort()).setEncrypted(false);
        }

        // The client is stored before connecting so that the listener's getPusherContext calls
        // reach it.
        setPusherContext(new Pusher(apiKey, options));
        getPusherContext().connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange connectionStateChange) {
                Timber.i("Pusher connection state change: state=%s", connectionStateChange.getCurrentState());
                // Only a DISCONNECTED state triggers a reconnect; other states are just logged.
                if (!connectionStateChange.getCurrentState().equals(ConnectionState.DISCONNECTED))
                    return;

                if (getPusherContext() != null) {
                    getPusherContext().connect();
                }
            }

            @Override
            public void onError(String s, String code, Exception e) {
                Timber.e("Failed to connect pusher: code=%1$s, message=%2$s", code, s);
                // Errors also reconnect the currently stored client, which may not be the one that
                // reported if setPusherConnection has run again since.
                if (getPusherContext() != null) {
                    getPusherContext().connect();
                }
            }
        });
    }

    /**
     * Called only from onTrimMemory; setting "0" lets the next currentlyAppInForeground log the
     * return.
     */
    private void onAppWentToBackground() {
        isInBackground = true;
        isInForeground = "0";
        Timber.i("App went to background");
    }

    /**
     * Skips devices below Lollipop. If the SDK is already initialised it only sets the flag;
     * otherwise initialisation is asynchronous and the listener sets isZoomInitialised, so callers
     * cannot rely on it right after this returns.
     */
    public static void initZoomSDK(String sdkToken) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            return;

        if (!zoomSdk.isInitialized()) {
            ZoomSDKInitParams params = new ZoomSDKInitParams();
            params.jwtToken = sdkToken;
            params.enableLog = true;
            params.domain = "zoom.us";
            params.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
            zoomSdk.initialize(appContext, new ZoomSDKInitializeListener() {
                /**
                 * @param errorCode 0 if the SDK has been initialized successfully.
                 */
                @Override
                public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
                    if (errorCode != 0) {
                        isZoomInitialised = false;
                        if (appInForeground) {
                            FcmNonFatalZoomErrorModel errorModel = new FcmNonFatalZoomErrorModel();
                            errorModel.errorTitle = "Sdk Initialization Failed";
                            errorModel.errorMessage = "Zoom SDK Initialization Failed." +
                                    " ErrorCode: " + errorCode + " InternalErrorCode: " + internalErrorCode;
                            errorModel.activityType = "Base Application";
                            // Joins both codes, for example errorCode 1 and internalErrorCode 2
                            // give "1__2".
                            errorModel.errorCode = errorCode + "__" + internalErrorCode;
                            BaseApplication.sendZoomCustomError(errorModel);
                        }

                    } else {
                        isZoomInitialised = true;
                        // Meeting settings are applied only after a successful initialisation.
                        setZoomSetting();
                    }
                }

                @Override
                public void onZoomAuthIdentityExpired() {
                    // An expired identity makes the SDK count as not initialised again; the report
                    // is skipped while the app is in the background.
                    isZoomInitialised = false;
                    if (appInForeground) {
                        FcmNonFatalZoomErrorModel errorModel = new FcmNonFatalZoomErrorModel();
                        errorModel.errorTitle = "User Identity Expired";
                        errorModel.errorMessage = "Zoom Identity Expired.";
                        errorModel.activityType = "Base Application";
                        BaseApplication.sendZoomCustomError(errorModel);
                    }
                }

            }, params);
        } else {
            isZoomInitialised = true;
        }

    }

    /**
     * Turns on the customised meeting UI and joins with audio connected but the microphone muted
     * and video off, without the meeting notification; any exception is printed and ignored.
     */
    public static void setZoomSetting() {
        try {
            ZoomSDK instance = zoomSdk;
            if (instance != null) {
                MeetingSettingsHelper meetingSettingsHelper = instance.getMeetingSettingsHelper();
                meetingSettingsHelper.setCustomizedMeetingUIEnabled(true);
                meetingSettingsHelper.setAutoConnectVoIPWhenJoinMeeting(true);
                meetingSettingsHelper.setMuteMyMicrophoneWhenJoinMeeting(true);
                meetingSettingsHelper.setTurnOffMyVideoWhenJoinMeeting(true);
                meetingSettingsHelper.disableShowMeetingNotification(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every process start from the lifecycle listener, and clears the permission-updating
     * flag each time.
     */
    public void appComesToForegroundOps() {
        appInForeground = true;
        isAttendanceProcessPermissionUpdating = false;

        /*
        Skip the foreground events when returning from picking an image or file
        * */

        if (!selectedImageOrFileCode) {
            EventBus.getDefault().post(new CourseTimelineEvent("", "checkMeetingJoin"));
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnStart"));
        }

        selectedImageOrFileCode = false;//reset it in any case
    }

    /**
     * Unlike the foreground path it leaves selectedImageOrFileCode set, so the following start
     * also skips its events and then clears the flag.
     */
    public void appGoesToBackgroundOps() {

        appInForeground = false;
        //skip the background events while an image or file is being picked
        if (!selectedImageOrFileCode) {
            EventBus.getDefault().post(new CourseTimelineEvent("", "appOnStop"));
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnStop"));
        }
    }

    /**
     * True only for STARTED (2), RESUMED (3) or PAUSED (4); CREATED (1), STOPPED (5) and the
     * initial 0 give false.
     */
    public boolean isAppForeground() {
        return Utils.equalsAny(lifecycleState, new int[]{STARTED, RESUMED, PAUSED});
    }

    public void onAttendanceServerCheck() {
        attendanceCheckManager.handleAttendanceServerCheck();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first, because the static helpers that build the player or initialise Zoom read
        // it.
        appContext = getApplicationContext();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                new AppLifecycleObserver(lifecycleListener)
        );

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();

        // Fills the shared Zoom reference used by initZoomSDK and setZoomSetting.
        zoomSdk = ZoomSDK.getInstance();


        // Every inflated view gets the Inter regular font unless its fontPath attribute names
        // another.
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath("fonts/Inter-Regular.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                        .build()
        );

        // A failure to plant the crash-reporting tree is recorded and startup goes on.
        try {
            Timber.plant(new CrashReportingTree());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        Realm.init(getApplicationContext());
        // With deleteRealmIfMigrationNeeded, a stored schema that would need migrating to version
        // 117 is deleted and recreated, so cached data is lost instead of migrated; writes on the
        // UI thread are allowed.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("default.realm")
                .allowWritesOnUiThread(true)
                .schemaVersion(117L)
                .deleteRealmIfMigrationNeeded()
                .build());

        // Connects only if an auth URL and a current user are already stored.
        pusherConnection();

        new AcadlyNotificationManager(this)
                .ensureChannelsAreCreated();

        this.attendanceCheckManager = new AcadlyStudentAttendanceCheckManager(this);
    }

    /**
     * Only the two levels below mark the app as backgrounded; every level is still passed to the
     * superclass.
     */
    @Override
    public void onTrimMemory(int level) {
        /*
        * Treat a hidden UI or a full memory trim as the app going to the background
        * */
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            onAppWentToBackground();
        } else if (level == TRIM_MEMORY_COMPLETE) {
            onAppWentToBackground();
        }
        super.onTrimMemory(level);
    }

    /**
     * A start in the foreground goes to the manager at once; in the background the data is handed
     * to the manager to keep.
     */
    private void dispatchAttendanceStart(AttendanceStartDataModel it) {
        if (isAppForeground())
            onStartAttendanceEvent(it);
        else
            attendanceCheckManager.setAttendanceStartPusherInBackgroundData(it);
    }

    public void onStartAttendanceEvent(AttendanceStartDataModel data) {
        attendanceCheckManager.onStartAttendanceEvent(data);
    }

    /**
     * Runs on the main thread because it may show a dialog. The event data is JSON parsed into
     * PusherTakeAttendance and turned into a start model stamped with the current time and the
     * Pusher discovery type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartAttendancePusher(CourseTimelineEvent event) {
        if ("attendanceStarted".equals(event.getCourseEventName()) ||
                "proxyAttendanceStarted".equals(event.getCourseEventName())) {
            PusherTakeAttendance data = new Gson().fromJson(event.getCourseData(), PusherTakeAttendance.class);
            AttendanceStartDataModel attendanceStartData = DataUtils.getAttendanceStartDataModel(data,
                    StartAttendanceDiscoveryType.PUSHER_NOTIFICATION, TimeUtil.getExactCurrentTimeStamp());
            // During a joined meeting the dialog cannot be cancelled: the positive button closes
            // the meeting and starts attendance, the negative one reports remote attendance.
            if (meetingJoined) {
                attendanceDialog = new AcadlyAlertDialog.Builder(this)
                        .setTitle(R.string.start_attendance_during_zoom_meeting_dialog_title)
                        .setCancelable(false)
                        .setMessage(getString(R.string.start_attendance_during_zoom_meeting_dialog_message, data.sender.name))
                        .setPositiveButton(R.string.start_attendance_during_zoom_meeting_dialog_positive_button_text,
                                () -> handleAttendanceAfterZoomClosed(attendanceStartData))
                        .setNegativeButton(R.string.start_attendance_during_zoom_meeting_dialog_negative_button_text,
                                () -> attendRemotely(attendanceStartData))
                        .show();
            } else {
                dispatchAttendanceStart(attendanceStartData);
            }
        } else {
            // A stop event dismisses the held dialog if it is still showing, then clears the
            // reference so a repeated stop does nothing.
            if ("attendanceStoppedStudent".equals(event.getCourseEventName()) && Utils.nonNull(attendanceDialog)) {
                if (attendanceDialog.isShowing())
                    attendanceDialog.dismiss();
                attendanceDialog = null;
            }
        }
    }

    /**
     * Posts a zoomMeetingForceClosed event, then dispatches the start the same way as outside a
     * meeting.
     */
    private void handleAttendanceAfterZoomClosed(AttendanceStartDataModel data) {
        EventBus.getDefault().post(new CourseTimelineEvent("", "zoomMeetingForceClosed"));
        dispatchAttendanceStart(data);
    }

    /**
     * Sends the request only when there is user data and Utils.nonEmpty accepts token, slug, class
     * id and course id; otherwise it does nothing. The body carries only the class id, and
     * RemoteAttendanceCallback just logs the outcome.
     */
    private void attendRemotely(AttendanceStartDataModel data) {
        UserMainData mainData = CurrentStateUtil.getCurrentUserMainData();
        if (Utils.nonNull(mainData) && Utils.nonEmpty(mainData.token, mainData.univSlug, data.getClassId(), data.getCourseId())) {
            AttendingRemotelyReqModel body = new AttendingRemotelyReqModel();
            body.classId = data.getClassId();
            new JSONService()
                    .attendingRemotely(Utils.getBearerToken(mainData.token), mainData.univSlug,
                            data.getCourseId(), body)
                    .enqueue(new RemoteAttendanceCallback(this));
        }
    }

    /**
     * Each callback first records lifecycleState, which isAppForeground reads, then posts the
     * matching app event.
     */
    private final AppLifecycleObserver.Listener lifecycleListener = new AppLifecycleObserver.Listener() {
        @Override
        public void onCreate() {
            BaseApplication.this.lifecycleState = CREATED;
            // Guarded because EventBus throws when the same subscriber is registered twice.
            if (!EventBus.getDefault().isRegistered(BaseApplication.this)) {
                EventBus.getDefault().register(BaseApplication.this);
            }
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnCreate"));
        }

        @Override
        public void onStart() {
            BaseApplication.this.lifecycleState = STARTED;
            appComesToForegroundOps();

            // On each process start a server attendance check runs if the manager reports one is
            // needed.
            if (BaseApplication.this.attendanceCheckManager.isAttendanceCheckNeeded()) {
                onAttendanceServerCheck();
            }
        }

        @Override
        public void onResume() {
            BaseApplication.this.lifecycleState = RESUMED;
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnResume"));
        }

        @Override
        public void onPause() {
            BaseApplication.this.lifecycleState = PAUSED;
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnPause"));
        }

        @Override
        public void onStop() {
            BaseApplication.this.lifecycleState = STOPPED;
            appGoesToBackgroundOps();
            // Posted after the appOnStop events and, unlike them, even while a file is being
            // picked.
            EventBus.getDefault().post(new AppGlobalEvent("", "appStopped"));
        }
    };

}
