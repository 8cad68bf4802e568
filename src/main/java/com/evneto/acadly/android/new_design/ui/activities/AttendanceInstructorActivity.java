/*
 * Runs an instructor's attendance session as a state machine held in a StateChangeNotifier, whose
 * callback onAttendanceStateChanged swaps the visible panel and rewires the single action button
 * on each state change. onCreate records which device accesses are missing and prompts for them
 * one at a time, and the access callbacks advance through that chain. Once every access is
 * present, the start button scans WiFi and sends the start request with the scan results. A
 * successful response moves the session to IN_PROGRESS, which broadcasts the returned code and
 * runs a countdown, while event-bus messages update the counts. Countdown end, a manual or remote
 * stop, or the activity stopping all lead to ATTENDANCE_COMPLETED, which releases resources and
 * sends the stop request.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.flows.sso.StateChangeNotifier;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AcadlyCountdownTimer;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessTypes;
import com.evneto.acadly.android.new_design.attendance.AttendanceAppContextAccessManager;
import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceActivityContextAccessManager;
import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceCodeBroadcaster;
import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceInstructorDataModel;
import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceUpdatesManager;
import com.evneto.acadly.android.new_design.attendance.instructor.WifiScanManager;
import com.evneto.acadly.android.new_design.attendance.instructor.views.AttendanceHalAccessInfoView;
import com.evneto.acadly.android.new_design.attendance.instructor.views.AttendanceInProgressInstructorView;
import com.evneto.acadly.android.new_design.attendance.instructor.views.AttendancePreStartInfoView;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.GetResponsiveMemberResModel;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.StartAttendanceResModel;
import com.evneto.acadly.models.PusherModels.PusherMarkPresentStudent;
import com.evneto.acadly.models.PusherModels.PusherStopAttendance;
import com.evneto.acadly.models.PusherModels.attendance_mark_flow.AttendeeAvailablePusherModel;
import com.evneto.acadly.models.PusherModels.attendance_mark_flow.FailureAttendancePusherModel;
import com.evneto.acadly.models.class_models.NetworkModel;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.models.class_models.RequestAttendanceStop;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Shares the missingAccesses map, dataModel and the BaseApplication attendance flags between UI
 * callbacks, network callbacks and event-bus handlers. All of these are expected to run on the
 * main thread.
 */
public class AttendanceInstructorActivity extends BaseActivity {
	
	//region Attendance states
	private static final int NOT_INITIATED = 1;
	/**
	 * These values are only compared for equality, never ordered. A failed start drops the state
	 * from START_INITIATED back to INIT_COMPLETED, and any value outside these five makes
	 * onAttendanceStateChanged throw.
	 */
	private static final int INIT_COMPLETED = 2;
	private static final int START_INITIATED = 3;
	private static final int IN_PROGRESS = 4;
	private static final int ATTENDANCE_COMPLETED = 5;
	//endregion
	
	//region Keys of the missing accesses map
	private static final int PERMISSIONS = 1;
	/**
	 * requestMissingAccess checks these keys in this order: PERMISSIONS, BLUETOOTH_ENABLED,
	 * LOCATION_ENABLED, then WIFI_ENABLED. A later key is only prompted after every earlier one is
	 * false.
	 */
	private static final int BLUETOOTH_ENABLED = 2;
	private static final int LOCATION_ENABLED = 3;
	private static final int WIFI_ENABLED = 4;
	//endregion
	
	private TextView actionController;
	private AttendanceHalAccessInfoView halAccessInfoView;
	private AttendancePreStartInfoView preStartInfoView;
	private AttendanceInProgressInstructorView inProgressView;
	private AcadlyCountdownTimer countdownTimer;
	private StateChangeNotifier<Integer> stateNotifier;
	private AttendanceInstructorDataModel dataModel;
	private AttendanceUpdatesManager updatesManager;
	private PowerManager.WakeLock wakeLock;
	private WifiScanManager wifiScanManager;
	private AttendanceActivityContextAccessManager accessManager;
	private AttendanceCodeBroadcaster codeBroadcaster;
	private ActivityResultLauncher permissionLauncher;
	/**
	 * A true value means the access is still missing and should be prompted. The map is only
	 * assigned near the end of onCreate, after the access callbacks are registered.
	 */
	private Map<Integer, Boolean> missingAccesses;
	private UserMainData userMainData;
	
	/**
	 * The timer reports through this callback, and every view change is posted with runOnUiThread.
	 * This means the callback thread does not have to be the main thread.
	 */
	final private AcadlyCountdownTimer.CountdownCallback countdownCallback = new AcadlyCountdownTimer.CountdownCallback() {
		@Override
		public void onFinish() {
			endAttendanceOnUiThread();
		}
		
		@Override
		public void onTick(final int millisUntilFinished) {
			Timber.i("Attendance count down timer: secondsUntilFinish=%d", millisUntilFinished);
			runOnUiThread(() -> updateProgress(millisUntilFinished));
		}
		
		private void updateProgress(final int millisUntilFinished) {
			// Progress is the elapsed count out of 150. For example, with 90 remaining the view
			// gets 150 - 90 = 60.
			inProgressView.setAttendanceProgress(150 - millisUntilFinished);
			
			// Polls the unresponsive-member counts once the remaining count is 120 or less and a
			// multiple of 30. That is at 120, 90, 60, 30 and at 0 if such a tick is delivered. A
			// remaining count of 100 fails the floorMod test and is skipped.
			if (millisUntilFinished <= 120 && Math.floorMod(millisUntilFinished, 30) == 0) {
				fetchUnresponsiveMembers();
			}
		}
	};
	
	/**
	 * Ends the session because the countdown ran out. A manual stop goes through
	 * onAttendanceStoppedManually instead, which also passes the unmarked count to the view.
	 */
	private void showCompletedState() {
		inProgressView.onAttendanceProcessCompleted();
		stateNotifier.setValue(ATTENDANCE_COMPLETED);
	}
	
	private void applyAttendanceUpdates(final List updates) {
		inProgressView.setAttendanceUpdates(updates);
	}
	
	private void onStartButtonClick(final View v) {
		onStartAttendanceRequested();
	}
	
	/**
	 * Acts only while permissions are still flagged as missing. If every requested permission was
	 * granted, it clears the flag, moves on to the next missing access and re-evaluates the
	 * button. An empty result map also counts as all granted, because allMatch is true for no
	 * elements. On any denial it calls markAllAccessesMissing, which sets every entry to false, so
	 * requestMissingAccess prompts nothing further.
	 */
	private void onPermissionsResult(Map<String, Boolean> permissionsResults) {
		if (Boolean.TRUE.equals(missingAccesses.get(PERMISSIONS))) {
			if (permissionsResults.values().stream().allMatch(AttendanceInstructorActivity::isTrue)) {
				missingAccesses.put(PERMISSIONS, Boolean.FALSE);
				
				requestMissingAccess();
				
				updateStartButton();
			}
			else {
				markAllAccessesMissing();
			}
		}
	}
	
	private void onStartAutoAttendanceClick(final View view) { onStartAttendanceRequested(); }
	
	/**
	 * Keeps only scan entries with a non-null BSSID and stores the BSSID as the id with the signal
	 * level. The start request is sent from here, so it always waits for the scan to finish. The
	 * loader dismissed here is the one shown on entering START_INITIATED.
	 */
	private void onWifiScanResults(final List<ScanResult> results) {
		final List<NetworkModel> networks = new ArrayList<>();
		
		for (final ScanResult result : results) {
			if (Utils.nonNull(result.BSSID)) {
				final NetworkModel network = new NetworkModel();
				
				network.id = result.BSSID;
				network.level = result.level;
				
				networks.add(network);
			}
		}
		
		dataModel.setWifiScanResults(networks);
		
		dismissLoader();
		
		startAttendanceRequest();
	}
	
	/**
	 * The scan result may arrive off the main thread, so handling is posted to the UI thread
	 * before dataModel or views are touched.
	 */
	private void onScanFinished(final List<ScanResult> results) { runOnUiThread(() -> onWifiScanResults(results)); }
	
	private void onStopAttendanceClick(final View view) { onAttendanceStopRequested(); }
	
	/**
	 * Clears the same-device flag and sets the edited flag before finishing. Other screens can
	 * read these shared flags after this activity closes.
	 */
	private void onExitClick(final View view) {
		BaseApplication.isAttendanceSameDevice = false;
		BaseApplication.isAttendanceEdited = true;
		finish();
	}
	
	/**
	 * The notifier calls this for each state it is given. Each branch sets the panel visibility,
	 * the action button's look and its click listener for that state.
	 */
	private void onAttendanceStateChanged(final int attendanceState) {
		if (attendanceState == NOT_INITIATED) {
			halAccessInfoView.setVisibility(View.VISIBLE);
			preStartInfoView.setVisibility(View.GONE);
			inProgressView.setVisibility(View.GONE);
			
			actionController.setActivated(false);
			actionController.setEnabled(true);
			
			// Shows which accesses still block the start. Tapping an entry routes to
			// onRequiredAccessClick.
			showRequiredAccesses(accessManager.getRequiredAccesses());
		}
		else if (attendanceState == INIT_COMPLETED) {
			updateActionBar();
			
			halAccessInfoView.setVisibility(View.GONE);
			preStartInfoView.setVisibility(View.VISIBLE);
			inProgressView.setVisibility(View.GONE);
			
			preStartInfoView.onResourcesAllocationStateChange(false);
			preStartInfoView.setTotalMarkedPresent(dataModel.getNumMarkedPresentBeforeAttendance());
			
			actionController.setActivated(true);
			actionController.setBackground(Utils.getDrawable(getResources(), R.drawable.publish_activity_action_bg));
			actionController.setText(R.string.start_auto_attendance_button_text);
			// Replaces the listener set in onCreate. Both listeners lead to
			// onStartAttendanceRequested.
			actionController.setOnClickListener(this::onStartAutoAttendanceClick);
			actionController.setEnabled(true);
		}
		else if (attendanceState == START_INITIATED) {
			updateActionBar();
			
			// The loader is dismissed in onWifiScanResults after the scan returns. The start
			// request is only sent at that point.
			showLoader();
			
			//region Scan WiFi
			wifiScanManager.startScan(this::onScanFinished);
			//endregion
			
			preStartInfoView.onResourcesAllocationStateChange(true);
			
			actionController.setActivated(false);
			actionController.setEnabled(false);
			// The button stays disabled until the start response moves the state on or sends it
			// back to INIT_COMPLETED.
			actionController.setText(R.string.allocating_resources);
			
			//region Acquire the wake lock
			AttendanceUtils.releaseWakeLock(wakeLock);
			// Releases any lock left in the field from an earlier start before acquiring a new
			// one. This keeps the field holding at most the lock from this attempt.
			wakeLock = AttendanceUtils.acquireWakeLock(getApplicationContext());
			//endregion
		}
		else if (attendanceState == IN_PROGRESS) {
			updateActionBar();
			
			// The broadcaster needs the attendance code stored by applyStartResponse, so this
			// state must only be set after a successful start response.
			codeBroadcaster = new AttendanceCodeBroadcaster(AttendanceInstructorActivity.this);
			codeBroadcaster.startBroadcasting(dataModel.getAttendanceCode());
			
			halAccessInfoView.setVisibility(View.GONE);
			preStartInfoView.setVisibility(View.GONE);
			inProgressView.setVisibility(View.VISIBLE);
			
			preStartInfoView.onResourcesAllocationStateChange(false);
			
			actionController.setBackground(Utils.getDrawable(getResources(), R.drawable.btn_large_ic_left_right_txt_solid_danger));
			actionController.setText(R.string.stop_attendance_now_title);
			actionController.setOnClickListener(this::onStopAttendanceClick);
			actionController.setActivated(true);
			actionController.setEnabled(true);
			
			// Runs a countdown from 150 in steps of 1. The ticks drive updateProgress and onFinish
			// ends the session.
			countdownTimer = new AcadlyCountdownTimer(150, 1, countdownCallback);
			
			countdownTimer.startTimer();
		}
		else if (attendanceState == ATTENDANCE_COMPLETED) {
			//region Release the wake lock
			AttendanceUtils.releaseWakeLock(wakeLock);
			// Nulling the field stops onDestroy from releasing the same lock a second time.
			wakeLock = null;
			//endregion
			updateActionBar();
			
			//region stop broadcasting
			try { codeBroadcaster.stopBroadcasting(); } catch (final Exception e) {}
			//endregion
			
			accessManager.unregisterStateChangeCallback();
			
			//region Always send stop request to make sure that the current attendance is terminated
			sendStopRequest();
			//endregion
			
			try { countdownTimer.stopTimer(); } catch (final Exception e) { Timber.e(e); }
			
			// Clears the persisted tap flag so the attendance button elsewhere is no longer
			// treated as tapped.
			CurrentStateUtil.putIsAttendanceButtonTapped(false);
			
			actionController.setBackground(Utils.getDrawable(getResources(), R.drawable.publish_activity_action_bg));
			actionController.setText(R.string.exit_button);
			actionController.setOnClickListener(this::onExitClick);
			actionController.setActivated(true);
		}
		else {
			// Reached only if setValue is given a value outside the five state constants.
			throw new IllegalArgumentException("Invalid attendance state found");
		}
	}
	
	/**
	 * Handles stops from the stop button, the attendanceStopped event and onStop. The view gets
	 * the current unmarked count before the completed state is set.
	 */
	private void onAttendanceStoppedManually() {
		inProgressView.onAttendanceStoppedManual(dataModel.getNumUnmarkedStudents());
		stateNotifier.setValue(ATTENDANCE_COMPLETED);
	}
	
	private void showRequiredAccesses(final int accesses) {
		halAccessInfoView.invalidateAccessesState(accesses, this::onRequiredAccessClick);
	}
	
	private void endAttendanceOnUiThread() {
		// The cast selects the Runnable overload for the method reference.
		runOnUiThread((Runnable)this::showCompletedState);
	}
	
	/**
	 * Passes the marked-in-this-session, unmarked and total-present counts from dataModel to the
	 * view together, so they stay consistent.
	 */
	private void refreshStudentCounts() {
		inProgressView.onNewStudentMarked(dataModel.getNumMarkedPresentInThisAttendance(),
			dataModel.getNumUnmarkedStudents(), dataModel.getNumTotalMarkedPresent());
	}
	
	/**
	 * Valid only before a session starts. The start listeners are replaced once the state moves
	 * past INIT_COMPLETED, so any other state means the button was wired wrongly, and it throws.
	 * If accesses are still missing, it shows an error and the state does not change.
	 */
	private void onStartAttendanceRequested() {
		if (stateNotifier.getCurrentValue() == INIT_COMPLETED || stateNotifier.getCurrentValue() == NOT_INITIATED) {
			if (accessManager.canRunInstructorAttendance()) {
				stateNotifier.setValue(START_INITIATED);
			}
			else {
				showErrorSnackbar(getString(R.string.start_attendance_access_not_enabled_msg));
			}
		}
		else {
			throw new IllegalStateException("Invalid state of start attendance button");
		}
	}
	
	/**
	 * Stores the code, then parses the enrolled and present counts from strings. A failed parse is
	 * only logged, and that count keeps its previous value. IN_PROGRESS is set last so the
	 * broadcaster reads the new code.
	 */
	private void applyStartResponse(final StartAttendanceResModel response) {
		dataModel.setAttendanceCode(response.attendanceCode);
		
		try { dataModel.setNumTotalStudentsInTheClass(Integer.parseInt(response.numEnrolled)); }
		catch (final NumberFormatException e) { Timber.e("Exception while formatting numEnrolled in response to attendance start server call"); }
		
		try { dataModel.setNumMarkedPresentBeforeAttendance(Integer.parseInt(response.numPresent)); }
		catch (final Exception e) { Timber.e("Exception while formatting numPresent in response to attendance start server call"); }
		
		refreshStudentCounts();
		
		stateNotifier.setValue(IN_PROGRESS);
	}
	
	/**
	 * Posted to the UI thread because this path can also be reached from onStop and event-bus
	 * handling.
	 */
	private void onAttendanceStopRequested() {
		runOnUiThread(this::onAttendanceStoppedManually);
	}
	
	/**
	 * Delivered on the main thread and dispatched by event name. Each branch first checks that the
	 * event's classId matches the current class.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCourseTimelineUpEvent(final CourseTimelineEvent courseTimelineEvent) {
		final String data = courseTimelineEvent.getCourseData();
		final String eventName = courseTimelineEvent.getCourseEventName();
		
		// Marks are counted only while isAttendanceSameDevice is true. startAttendanceRequest sets
		// it, and both outcomes of the stop request clear it.
		if (eventName.equals("attendanceMarked") && BaseApplication.isAttendanceSameDevice) {
			final PusherMarkPresentStudent pusherData = gson.fromJson(data, PusherMarkPresentStudent.class);
			
			if (Utils.nonNull(pusherData, pusherData.classId) && pusherData.classId.equals(CurrentStateUtil.getCurrentClassId())) {
				dataModel.onNewStudentMarkedPresent();
				
				updatesManager.onNewStudentMarked(pusherData.sender.userId);
				
				refreshStudentCounts();
			}
		}
		else if (eventName.equals("attendanceStopped")) {
			final PusherStopAttendance pusher = gson.fromJson(data, PusherStopAttendance.class);
			
			// Student-role users ignore remote stop events. For other roles, only a stop for the
			// current class ends the session.
			if (Utils.nonNull(pusher) && !CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
				if (CurrentStateUtil.getCurrentClassId().equals(pusher.classId)) onAttendanceStopRequested();
			}
		}
		else if (eventName.equals("attendanceStarted")) {
			// A start event here is unexpected, so it is only logged with a stack trace and
			// otherwise ignored.
			Timber.d(new Exception("Attendance start pusher event while the attendance is already in progress"));
		}
		else if (eventName.equals("attendeeAvailable")) {
			// Each attendeeAvailable event adds one to the responded count.
			// fetchUnresponsiveMembers may later overwrite that count with the server's value.
			final AttendeeAvailablePusherModel pusher = gson.fromJson(data, AttendeeAvailablePusherModel.class);
			
			if (Utils.nonNull(pusher, pusher.classId) && pusher.classId.equals(CurrentStateUtil.getCurrentClassId())) {
				dataModel.onNewStudentRespondedToAttendanceStart();
				inProgressView.setNumAvailable(dataModel.getNumRespondedToAttendanceStart());
			}
		}
		else if (eventName.equals("attendeeFailure")) {
			// Failures go to the updates manager, which reports through applyAttendanceUpdates.
			final FailureAttendancePusherModel pusher = gson.fromJson(data, FailureAttendancePusherModel.class);
			
			if (Utils.nonNull(pusher, pusher.classId) && pusher.classId.equals(CurrentStateUtil.getCurrentClassId())) {
				updatesManager.onPusherAttendeeFailure(pusher);
			}
		}
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The bus subscription is made first, and onDestroy undoes it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attendance_instructor);
		
		subscribeBus(this);
		setBackButton((Toolbar)findViewById(R.id.toolbar));
		
		//region Find views
		halAccessInfoView = findViewById(R.id.vHalAccessInfo);
		preStartInfoView = findViewById(R.id.vAttendancePreStartView);
		inProgressView = findViewById(R.id.vAttendanceInProgressView);
		actionController = findViewById(R.id.tvAttendanceActionController);
		//endregion
		
		//region Init data models
		dataModel = new AttendanceInstructorDataModel();
		updatesManager = new AttendanceUpdatesManager(this, this::applyAttendanceUpdates);
		//endregion
		
		//region Collect all data involved
		userMainData = CurrentStateUtil.getCurrentUserMainData();
		// Throws at once if the stored user data is missing, because every server call needs its
		// token and univSlug.
		Utils.throwIfNull(userMainData, "User main data not found in preferences");
		dataModel.setNumMarkedPresentBeforeAttendance(getIntent().getIntExtra("num_marked_present", 0));
		
		//region Fetch class times from realm db
		final Realm realm = Realm.getDefaultInstance();
		final CourseLiveActivityDataRealm classData = realm.where(CourseLiveActivityDataRealm.class)
			.equalTo("_id", CurrentStateUtil.getCurrentClassId()).findFirst();
		Utils.throwIfNull(classData, "Class data not found in lcldb");
		
		inProgressView.setClassTime(classData.realmGet$details().realmGet$scheStartTime(),
			classData.realmGet$details().realmGet$scheEndTime());
		realm.close();
		//endregion
		//endregion
		
		//region Init managers
		accessManager = new AttendanceActivityContextAccessManager(this);
		//endregion
		
		//region Customize actionController
		actionController.setBackground(Utils.getDrawable(getResources(), R.drawable.publish_activity_action_bg));
		actionController.setText(R.string.start_auto_attendance_button_text);
		actionController.setOnClickListener(this::onStartButtonClick);
		//endregion
		
		//region Init state change notifier
		permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
			this::onPermissionsResult);
		this.wifiScanManager = new WifiScanManager(this);
		// Created after the views and managers it touches, because its callback uses them.
		this.stateNotifier = new StateChangeNotifier<>(NOT_INITIATED, true, this::onAttendanceStateChanged);
		//endregion
		
		//region Initiate access state observer
		accessManager.registerStateChangeCallback(new AttendanceAppContextAccessManager.AccessChangeListener() {
			@Override
			public void onWifiStateChange(final boolean enabled) {
				if (Boolean.FALSE.equals(missingAccesses.get(PERMISSIONS)) && Boolean.FALSE.equals(missingAccesses.get(BLUETOOTH_ENABLED))
					&& Boolean.FALSE.equals(missingAccesses.get(LOCATION_ENABLED)) && Boolean.TRUE.equals(missingAccesses.get(WIFI_ENABLED))) {
					if (enabled) {
						missingAccesses.put(WIFI_ENABLED, Boolean.FALSE);
						
						requestMissingAccess();
					}
					else {
						markAllAccessesMissing();
					}
				}
				updateStartButton();
			}
			
			@Override
			public void onLocationStateChange(final boolean enabled) {
				if (Boolean.FALSE.equals(missingAccesses.get(PERMISSIONS)) && Boolean.FALSE.equals(missingAccesses.get(BLUETOOTH_ENABLED))
					&& Boolean.TRUE.equals(missingAccesses.get(LOCATION_ENABLED))) {
					if (enabled) {
						missingAccesses.put(LOCATION_ENABLED, Boolean.FALSE);
						
						requestMissingAccess();
					}
					else {
						markAllAccessesMissing();
					}
				}
				
				updateStartButton();
			}
			
			@Override
			public void onBluetoothStateChange(final boolean enabled) {
				if (Boolean.FALSE.equals(missingAccesses.get(PERMISSIONS)) && Boolean.TRUE.equals(missingAccesses.get(BLUETOOTH_ENABLED))) {
					if (enabled) {
						missingAccesses.put(BLUETOOTH_ENABLED, Boolean.FALSE);
						
						requestMissingAccess();
					}
					else {
						markAllAccessesMissing();
					}
				}
				updateStartButton();
			}
		});
		//endregion
		
		missingAccesses = new HashMap<>();
		// Each value is the negation of the current status, so true means the access must still be
		// obtained.
		missingAccesses.put(PERMISSIONS, !accessManager.hasRequiredPermissions());
		missingAccesses.put(BLUETOOTH_ENABLED, !accessManager.isBluetoothEnabled());
		missingAccesses.put(LOCATION_ENABLED, !accessManager.isLocationEnabled());
		missingAccesses.put(WIFI_ENABLED, !accessManager.isWifiEnabled());
		
		// Starts the prompt chain with the first missing access. The chain continues from the
		// permission result and the access callbacks.
		requestMissingAccess();
	}
	
	/**
	 * Sets every entry to false. requestMissingAccess then prompts nothing, and the callbacks' key
	 * checks no longer match until the map changes.
	 */
	private void markAllAccessesMissing() {
		missingAccesses.put(PERMISSIONS, false);
		missingAccesses.put(BLUETOOTH_ENABLED, false);
		missingAccesses.put(LOCATION_ENABLED, false);
		missingAccesses.put(WIFI_ENABLED, false);
	}
	
	/**
	 * Prompts only the first missing access in key order. If nothing is flagged, it does nothing.
	 */
	private void requestMissingAccess() {
		if (Boolean.TRUE.equals(missingAccesses.get(PERMISSIONS))) {
			accessManager.askForPermissions(accessManager.getDeniedPermissions(), permissionLauncher);
		}
		else if (Boolean.TRUE.equals(missingAccesses.get(BLUETOOTH_ENABLED))) {
			accessManager.enableBluetooth();
		}
		else if (Boolean.TRUE.equals(missingAccesses.get(LOCATION_ENABLED))) {
			accessManager.showEnableLocationRationale();
		}
		else if (Boolean.TRUE.equals(missingAccesses.get(WIFI_ENABLED))) {
			accessManager.showEnableWifiRationale();
		}
	}
	
	/**
	 * Sent every time the session completes. The server is told to end the session whether it
	 * finished by timeout, button, remote event or onStop.
	 */
	private void sendStopRequest() {
		final RequestAttendanceStop requestAttendanceStop = new RequestAttendanceStop();
		requestAttendanceStop.classId = CurrentStateUtil.getCurrentClassId();
		
		showLoader();
		jsonService.stopAttendance(requestAttendanceStop, generateBearerToken(userMainData.token),
			userMainData.univSlug, CurrentStateUtil.getCurrentCourseId())
		.enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				dismissLoader();
				
				// Cleared on both success and failure, so later attendanceMarked events are
				// ignored.
				BaseApplication.isAttendanceSameDevice = false;
				
				if (response.code() == 200 && Utils.nonNull(response.body())) {
					Timber.d("Attendance stop request success");
				}
				else {
					Timber.e("Error in response to a stop attendance server call");
					
					AppUtil.showError(AttendanceInstructorActivity.this, response);
				}
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				BaseApplication.isAttendanceSameDevice = false;
				
				dismissLoader();
				
				showErrorToast(t.getLocalizedMessage());
			}
		});
	}
	
	/**
	 * Sends fine as 1 when Bluetooth is enabled and coarse as 1 when WiFi is enabled, otherwise 0.
	 * It also sends a copy of the scanned networks and the current WiFi network. Both connectivity
	 * fields take the same reading.
	 */
	private void startAttendanceRequest() {
		final RequestAttendanceStart startAttendanceReq = new RequestAttendanceStart();
		startAttendanceReq.classId = CurrentStateUtil.getCurrentClassId();
		startAttendanceReq.fine = accessManager.isBluetoothEnabled() ? 1 : 0;
		startAttendanceReq.coarse = accessManager.isWifiEnabled() ? 1 : 0;
		startAttendanceReq.nwd = new ArrayList<>();
		startAttendanceReq.nwd.addAll(dataModel.getWifiScanResults());
		startAttendanceReq.cwd = AppUtil.getCurrentWifiNetwork(this);
		startAttendanceReq.instDevDet.connectivityPreToggle = AppUtil.chkInternetConnectionType();
		startAttendanceReq.instDevDet.connectivityPostToggle = AppUtil.chkInternetConnectionType();
		
		// Set before the request goes out, so marks pushed right after the server starts the
		// session are already counted.
		BaseApplication.isAttendanceSameDevice = true;
		
		jsonService.startAttendanceProcess(startAttendanceReq, generateBearerToken(userMainData.token),
			userMainData.univSlug, CurrentStateUtil.getCurrentCourseId()).enqueue(new Callback() {
			@Override
			public void onResponse(Call call, Response response) {
				// Success needs a 200 code, a body and a non-empty attendance code. Anything else
				// returns the state to INIT_COMPLETED so the instructor can try again.
				if (response.code() == 200 && Utils.nonNull(response.body()) && Utils.nonEmpty(((StartAttendanceResModel)(response.body())).attendanceCode)) {
					BaseApplication.isAttendanceEdited = true;
					
					applyStartResponse((StartAttendanceResModel)response.body());
				}
				else {
					BaseApplication.isAttendanceEdited = false;
					
					stateNotifier.setValue(INIT_COMPLETED);
					
					AppUtil.showError(AttendanceInstructorActivity.this, response);
					
					try { Timber.e("Error in response to start attendance server call: %s", response.errorBody().string()); }
					catch (final Exception e) { /* Do nothing */ }
				}
			}
			
			@Override
			public void onFailure(Call call, Throwable t) {
				Timber.e(t);
				
				BaseApplication.isAttendanceEdited = false;
				
				stateNotifier.setValue(INIT_COMPLETED);
			}
		});
	}
	
	/**
	 * Moves only between NOT_INITIATED and INIT_COMPLETED, based on whether accesses allow
	 * attendance. States from START_INITIATED onward are left alone. It runs on resume and after
	 * each access change.
	 */
	private void updateStartButton() {
		if (stateNotifier.getCurrentValue() == NOT_INITIATED) {
			if (accessManager.canRunInstructorAttendance()) {
				stateNotifier.setValue(INIT_COMPLETED);
			}
			else {
				showRequiredAccesses(accessManager.getRequiredAccesses());
			}
		}
		else if (stateNotifier.getCurrentValue() == INIT_COMPLETED) {
			if (!accessManager.canRunInstructorAttendance()) {
				stateNotifier.setValue(NOT_INITIATED);
			}
		}
	}
	
	/**
	 * Network failures are ignored. The next poll 30 counts later tries again.
	 */
	private void fetchUnresponsiveMembers() {
		jsonService.getUnResponsiveMembers(generateBearerToken(userMainData.token),
			userMainData.univSlug, CurrentStateUtil.getCurrentCourseId(), CurrentStateUtil.getCurrentClassId())
			.enqueue(new Callback() {
				@Override
				public void onResponse(Call call, Response response) {
					if (Utils.nonNull(response.body()) && Utils.isSuccess(((GetResponsiveMemberResModel)response.body()).message)) {
						final GetResponsiveMemberResModel body = (GetResponsiveMemberResModel)response.body();
						
						if (Utils.nonEmpty(body.numNotified)) {
							// The server's number replaces the count built from attendeeAvailable
							// events.
							dataModel.setNumRespondedToAttendanceStart(Integer.parseInt(body.numNotified));
							
							inProgressView.setNumAvailable(dataModel.getNumRespondedToAttendanceStart());
						}
						
						// Forwarded only when present and when Utils.equalsString0 does not hold
						// for it.
						if (Utils.nonNull(body.numUnresponsive) && !Utils.equalsString0(body.numUnresponsive)) {
							updatesManager.onUnrespondedStudentsNumChange(body.numUnresponsive);
						}
					}
				}
				
				@Override
				public void onFailure(Call call, Throwable ignore) {}
			});
	}
	
	/**
	 * Hides the up navigation while a start is pending or running, and shows it again in every
	 * other state.
	 */
	private void updateActionBar() {
		final ActionBar actionBar = getSupportActionBar();
		
		Utils.throwIfNull(actionBar, "ActionBar should be initialized in the previous call to setSupportActionBar().");
		
		if (stateNotifier.getCurrentValue() == START_INITIATED || stateNotifier.getCurrentValue() == IN_PROGRESS) {
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setTitle(R.string.attendance_in_progress_instructor_toolbar_title);
		}
		else {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setTitle(R.string.attendance_label);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The countdown timer is null if no session reached IN_PROGRESS. The try blocks absorb
		// that, and also a callback already unregistered when the session completed.
		super.onDestroy();
		unSubscribeBus(this);
		
		stateNotifier.onDestroy();
		
		try { countdownTimer.stopTimer(); } catch (final Exception ignore) {}
		try { accessManager.unregisterStateChangeCallback(); } catch (final Exception ignore) { }
		
		//region Release the wake lock
		AttendanceUtils.releaseWakeLock(wakeLock);
		wakeLock = null;
		//endregion
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		updateStartButton();
	}
	
	@Override
	protected void onStop() {
		// Leaving the screen during a session ends it through the same path as a manual stop,
		// including the stop request.
		if (stateNotifier.getCurrentValue() == IN_PROGRESS) {
			onAttendanceStopRequested();
		}
		
		super.onStop();
	}
	
	static boolean isTrue(Boolean b) { return b; }
	
	private static void onLocationAccessResult(int flag) {}
	
	private static void onWifiAccessResult(int flag) {}
	
	private void onRequiredAccessClick(final int flag) {
		// Permission flags are tested as bits, so a value carrying either permission bit shows the
		// rationale. The other access types must match exactly, and an unknown value throws.
		if ((flag & AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION) == AttendanceAccessTypes.NEARBY_DEVICES_PERMISSION || ((flag & AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION) == AttendanceAccessTypes.PRECISE_LOCATION_PERMISSION)) {
			accessManager.showPermissionsRationale();
		}
		else if (flag == AttendanceAccessTypes.BLUETOOTH) {
			// Bluetooth access
			if (accessManager.hasRequiredPermissions()) accessManager.enableBluetooth();
			else showToast(R.string.please_grant_the_above_permissions_first_text);
		}
		else if (flag == AttendanceAccessTypes.LOCATION_SERVICES) {
			// Location access
			accessManager.showEnableLocationRationale(result -> onLocationAccessResult(result));
		}
		else if (flag == AttendanceAccessTypes.WIFI) {
			// WiFi access
			accessManager.showEnableWifiRationale(result -> onWifiAccessResult(result));
		}
		else {
			throw new IllegalArgumentException("Unknown access type clicked");
		}
	}
}
