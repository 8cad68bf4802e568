/*
 * Shows a student's attendance progress dialog while bound to attendance services, and routes the
 * dialog's fix-access buttons to permission requests, settings screens or snackbars. onCreate
 * reads a service id from the launching intent and binds that service. One shared listener posts
 * every service callback onto a main-thread handler, which creates the dialog on the first
 * callback and updates it on later ones. While the activity is started, a broadcast can bind a
 * different service. A permission denial switches later permission fixes to the app details
 * settings screen, and onDestroy unbinds both connections and dismisses the dialog.
 */
package com.evneto.acadly.android.new_design.attendance.student.activities;

import static com.evneto.acadly.android.new_design.Utils.isNull;
import static com.evneto.acadly.android.new_design.Utils.nonNull;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceBoundActivityListener;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceProcessingService;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceProgressDialog;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStopCode;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStudentBindServiceIdentifier;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.attendance.student.OngoingAttendanceInfoModel;
import com.evneto.acadly.android.new_design.ui.service.AttendanceStudentService;
import com.evneto.acadly.android.services.AttendanceProxyService;

import java.util.Map;

public class AttendanceProgressStudentActivity extends AppCompatActivity {

    /**
     * Intent extra read in onCreate; 0 or absent means no service is bound at creation.
     */
    public static final String INTENT_EXTRA_SERVICE_ID = "extra_service_id";

    /**
     * Built in onCreate on the main looper; all listener and connection callbacks are posted
     * through it, so dialog and field changes run on the UI thread.
     */
    private Handler mainHandler;
    private ActivityResultLauncher permissionLauncher;

    private ServiceConnection processingServiceConnection;
    private AttendanceProcessingService processingService;
    /**
     * Set from bindService's return value and again by the connection callbacks, so it can be true
     * before processingService is assigned.
     */
    private boolean processingServiceBound;

    private ServiceConnection accessServiceConnection;
    private AttendanceProxyService proxyService;
    private AttendanceStudentService studentService;
    /**
     * Covers both the proxy and the student service, since both go through the single
     * accessServiceConnection.
     */
    private boolean accessServiceBound;

    /**
     * Built once on the first bind and handed to each service binder that connects, so every
     * service reports into the same dialog.
     */
    private AttendanceBoundActivityListener listener;

    /**
     * Null until the first progress or stop callback; dismissProgressDialog resets it so the next
     * callback builds a fresh dialog.
     */
    private AttendanceProgressDialog progressDialog;

    /**
     * Once false it stays false for this activity instance, and onFixPermissionsClick opens the
     * app details settings instead of asking again.
     */
    private boolean canRequestPermissions = true;

    private static boolean negateBoolean(Boolean b) {
        return !b;
    }

    /**
     * Any false entry in the grant map counts as a denial, e.g. {A:true, B:false} clears
     * canRequestPermissions; the service is notified whether or not anything was denied.
     */
    private void onPermissionResults(Map<String, Boolean> result) {
        if(result.values().stream().anyMatch(new BooleanNegationPredicate())) {
            canRequestPermissions = false;
        }
        notifyServicePermissionsChange();
    }

    private void notifyServicePermissionsChange() {
        // Only the processing service is told; a bound access service gets no permission-change
        // call from here.
        if(processingServiceBound) {
            processingService.onPermissionsChange();
        }
    }

    // access types: 1-2 permissions, 3 internet, 4 bluetooth, 5 location, 6 wifi
    private void handleFixAction(View view, int fixActionId, boolean accessOptional) {
        // Ids 1 and 2 both start the permission flow; ids outside 1 to 6 do nothing.
        if(Utils.equalsAny(fixActionId, new int[]{1, 2})) {
            onFixPermissionsClick();
        } else if (fixActionId == 3) {
            onFixInternetClick(view);
        } else if(fixActionId == 4) {
            onFixBluetoothClick(view);
        } else if(fixActionId == 5) {
            onFixLocationClick();
        } else if(fixActionId == 6) {
            onFixWifiClick(view, accessOptional);
        }
    }

    /**
     * Called by BooleanNegationPredicate when scanning permission results.
     */
    public static boolean isNotTrue(Boolean b) {
        return negateBoolean(b);
    }

    /**
     * The package-private accessors and setters below are what the anonymous listener and
     * connection classes use to read and write this activity's state.
     */
    boolean isProcessingServiceBound() {
        return processingServiceBound;
    }

    boolean isAccessServiceBound() {
        return accessServiceBound;
    }

    AttendanceBoundActivityListener getListener() {
        return listener;
    }

    AttendanceProgressDialog getProgressDialog() {
        return progressDialog;
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    void setProcessingService(AttendanceProcessingService processingService) {
        this.processingService = processingService;
    }

    void setProcessingServiceBound(boolean processingServiceBound) {
        this.processingServiceBound = processingServiceBound;
    }

    void setProxyService(AttendanceProxyService proxyService) {
        this.proxyService = proxyService;
    }

    void setAccessServiceBound(boolean accessServiceBound) {
        this.accessServiceBound = accessServiceBound;
    }

    void setStudentService(AttendanceStudentService studentService) {
        this.studentService = studentService;
    }

    void setProgressDialog(AttendanceProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    // serviceId 1: processing service, 2: student service, otherwise proxy service
    private void bindAttendanceService(int serviceId) {
        // Reused across later binds, so a rebind keeps delivering to the same dialog.
        if(Utils.isNull(listener)) {
            listener = new AttendanceBoundActivityListener() {
                @Override
                public void onAttendanceInProgress(String courseCode, String classTime, AttendanceAccessesStateUiModel model) {
                    mainHandler.post(() -> showAttendanceInProgress(courseCode, classTime, model));
                }

                @Override
                public void onAttendanceStop(int code, String courseCode, String classTime, String courseId, String classId) {
                    mainHandler.post(() -> showAttendanceStop(code, courseCode, classTime, courseId, classId));
                }

                @Override
                public void onAccessChange(int access, boolean granted) {
                    mainHandler.post(() -> applyAccessChange(access, granted));
                }

                private void showAttendanceInProgress(String courseCode, String classTime, AttendanceAccessesStateUiModel model) {
                    // Callbacks posted just before finish would otherwise build a dialog on a
                    // closing activity.
                    if(!isFinishing()) {
                        AttendanceProgressDialog.Builder b = new AttendanceProgressDialog.Builder(true);
                        // Course code, class time, accesses model and fix listener are set only
                        // when the dialog is first built; an existing dialog is updated with a
                        // builder carrying only the in-progress flag.
                        if(isNull(progressDialog)) {
                            progressDialog = new AttendanceProgressDialog(AttendanceProgressStudentActivity.this,b.setCourseCode(courseCode).setClassTime(classTime).setAccessesStateModel(model)
                                    .setFixAccessClickListener((view, actionID) -> handleFixAccess(model, view, actionID)));
                            progressDialog.show();
                        } else {
                            progressDialog.updateAttendanceState(b);
                        }
                    }
                }

                private void finishActivity() {
                    finish();
                    // Zero animation ids close the activity without a transition.
                    overridePendingTransition(0,0);
                }

                private void showAttendanceStop(int code, String courseCode, String classTime, String courseId, String classId) {
                    // Every code other than ERROR shows or updates a stop dialog whose dismiss
                    // button finishes the activity.
                    if(code != AttendanceStopCode.ERROR) {
                        if (!isFinishing()) {
                            AttendanceProgressDialog.Builder b = new AttendanceProgressDialog.Builder(false).setCourseId(courseId).setClassId(classId).setStopCode(code)
                                    .setDismissClickListener(this::finishActivity);
                            if (isNull(progressDialog)) {
                                progressDialog = new AttendanceProgressDialog(AttendanceProgressStudentActivity.this, b.setCourseCode(courseCode).setClassTime(classTime));
                                progressDialog.show();
                            } else {
                                progressDialog.updateAttendanceState(b);
                            }
                        }
                    } else {
                        AttendanceProgressStudentActivity.this.finish();// no dialog for this stop code, just finish
                    }
                }

                private void handleFixAccess(AttendanceAccessesStateUiModel model, View view, int actionID) {
                    // The Wi-Fi optional flag is read for every action id, though only id 6 passes
                    // it on.
                    AttendanceProgressStudentActivity.this.handleFixAction(view, actionID, model.getAccessStateModel(AttendanceAccessType.WIFI).isOptional());
                }

                private void applyAccessChange(int access, boolean granted) {
                    // An access change that arrives before any dialog exists is dropped.
                    if(nonNull(getProgressDialog())) {
                        getProgressDialog().setAccessStateChange(access, granted);
                    }
                }
            };
        }

        // Each connection object is created lazily and kept, so onDestroy can unbind it and a
        // repeated bind reuses it.
        if(serviceId == 1) {
            if(isNull(processingServiceConnection)) {
                processingServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        mainHandler.post(() -> onBound(service));
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        mainHandler.post(this::onUnbound);
                    }

                    private void onBound(IBinder service) {
                        // The binder is cast to the processing service's ActivityBinder, so this
                        // connection must only be used to bind that service.
                        AttendanceProcessingService.ActivityBinder b = (AttendanceProcessingService.ActivityBinder) service;
                        setProcessingService(b.getService());
                        setProcessingServiceBound(true);
                        b.setListener(getListener());
                    }

                    private void onUnbound() {
                        setProcessingService(null);
                        setProcessingServiceBound(false);
                    }
                };
            }
            // The flag is true as soon as bindService succeeds, before onServiceConnected has
            // stored the service.
            processingServiceBound = bindService(new Intent(this, AttendanceProcessingService.class), processingServiceConnection, BIND_IMPORTANT);
        } else {
            if (isNull(accessServiceConnection)) {
                accessServiceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        mainHandler.post(() -> onBound(service));
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        mainHandler.post(this::onUnbound);
                    }

                    private void onBound(IBinder service) {
                        // Which binder type to expect comes from the ongoing attendance info, not
                        // from the service id that was bound; with no info nothing is stored or
                        // registered.
                        OngoingAttendanceInfoModel model = AttendanceUtils.getOngoingAttendanceInfo();
                        if(nonNull(model)) {
                            boolean proxy = model.isProxy();
                            if(proxy) {
                                AttendanceProxyService.ServiceBinder b = (AttendanceProxyService.ServiceBinder) service;
                                setProxyService(b.getService());
                                setAccessServiceBound(true);
                                b.setListener(getListener());
                            } else {
                                AttendanceStudentService.ServiceBinder b = (AttendanceStudentService.ServiceBinder) service;
                                setStudentService(b.getService());
                                setAccessServiceBound(true);
                                b.setListener(getListener());
                            }
                        }
                    }

                    private void onUnbound() {
                        // Both references are cleared because this one connection may have held
                        // either service.
                        setProxyService(null);
                        setStudentService(null);
                        setAccessServiceBound(false);
                    }
                };
            }
            // Id 2 binds the student service; any other id apart from 1 binds the proxy service.
            accessServiceBound = bindService(new Intent(this, serviceId == 2 ? AttendanceStudentService.class : AttendanceProxyService.class), accessServiceConnection, BIND_IMPORTANT);
        }
    }

    private void dismissProgressDialog() {
        if (nonNull(progressDialog)) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance is finished rather than rebuilt, so only a fresh launch binds
        // services and registers the permission launcher.
        if(isNull(savedInstanceState)) {
            setContentView(R.layout.activity_attendance_progress_student);
            try {
                // Keeps the screen on while attendance runs; a failure here is ignored and setup
                // continues.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
            }
            mainHandler = new Handler(Looper.getMainLooper());
            // Android requires registerForActivityResult before the activity reaches STARTED,
            // which is why it happens in onCreate.
            if(isNull(permissionLauncher)) {
                permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResults);
            }
            int serviceId = getIntent().getIntExtra(INTENT_EXTRA_SERVICE_ID, 0);
            if(serviceId != 0) {
                bindAttendanceService(serviceId);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if(nonNull(permissionLauncher)) {
            permissionLauncher.unregister();
            permissionLauncher = null;
        }
        // Unbinds only connections that were created; fields are then reset so late callbacks find
        // nothing bound.
        if(nonNull(processingServiceConnection)) {
            unbindService(processingServiceConnection);
        }
        processingService = null;
        processingServiceConnection = null;
        processingServiceBound = false;
        if(nonNull(accessServiceConnection)) {
            unbindService(accessServiceConnection);
        }
        proxyService = null;
        studentService = null;
        accessServiceConnection = null;
        listener = null;
        accessServiceBound = false;
        // The dialog is dismissed after the listener is dropped, so no further callback can
        // recreate it.
        dismissProgressDialog();
        super.onDestroy();
    }

    public void onFixPermissionsClick() {
        // The denied list comes from the processing service if present, otherwise the student
        // service, otherwise the proxy service.
        String[] permissionsDenied = nonNull(processingService) ? processingService.getDeniedPermissions() : nonNull(studentService) ? studentService.getDeniedPermissions() : proxyService.getDeniedPermissions();
        if(canRequestPermissions) {
            permissionLauncher.launch(permissionsDenied);
        } else {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI for this app opens its system details page, where permissions can be
            // granted by hand.
            i.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(i);
        }
    }

    public void onFixInternetClick(View v) {
        Utils.showSnackbar(AttendanceProgressStudentActivity.this, v, R.string.attendance_fix_internet_unavailable_info_message, true);
    }

    public void onFixBluetoothClick(View v) {
        // Bluetooth is only offered once permissions are in place: the processing service reports
        // via hasPermissions, access services via an empty denied list, and with no service bound
        // permissions count as missing.
        boolean missingPermissions = nonNull(processingService) ? !processingService.hasPermissions() : (nonNull(studentService) ? studentService.getDeniedPermissions().length != 0 : (isNull(proxyService) || proxyService.getDeniedPermissions().length != 0));
        if(missingPermissions) {
            Utils.showSnackbar(AttendanceProgressStudentActivity.this, v, R.string.please_grant_the_above_permissions_first_text, true);
        } else {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    public void onFixWifiClick(View v, boolean optional) {
        Utils.showSnackbar(AttendanceProgressStudentActivity.this, v, optional ? R.string.attendance_wifi_disabled_rationale_message : R.string.attendance_wifi_disabled_mandatory_rationale_message, true);
    }

    public void onFixLocationClick() {
        // Opens the system location settings screen; no result is read back here.
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Lets a start-attendance broadcast switch which service this already-open activity is bound
     * to.
     */
    private final BroadcastReceiver attendanceStartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("com.evneto.acadly.start_attendance_activity".equals(action)) {
                int service = intent.getIntExtra("what_service_to_bind", AttendanceStudentBindServiceIdentifier.PROCESSING_SERVICE);
                // Processing bound and another service requested: that service is bound too and
                // the processing binding stays. Access bound and processing requested: the dialog
                // is reset and processing is bound. Nothing bound: reset and bind whatever was
                // requested. Other combinations are ignored.
                if(isProcessingServiceBound()) {
                    if (service != AttendanceStudentBindServiceIdentifier.PROCESSING_SERVICE) {
                        bindAttendanceService(service);
                    }
                } else if(isAccessServiceBound()) {
                    if(service == AttendanceStudentBindServiceIdentifier.PROCESSING_SERVICE) {
                        dismissProgressDialog();
                        bindAttendanceService(service);
                    }
                } else {
                    dismissProgressDialog();
                    bindAttendanceService(service);
                }
                // Sets the ordered broadcast's result data, which later receivers and the sender's
                // result receiver can read.
                setResultData("ignore");
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("com.evneto.acadly.start_attendance_activity");
        // Priority 5 puts this receiver ahead of lower-priority receivers of the ordered
        // broadcast.
        filter.setPriority(5);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, attendanceStartReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        // Paired with onStart, so the receiver is only registered between start and stop.
        unregisterReceiver(attendanceStartReceiver);
        super.onStop();
    }
}
