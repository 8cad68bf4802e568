/*
 * Runs the instructor's attendance screen for one class. It fetches the class attendance record,
 * picks the pre-class, in-session or post-class layout, and runs a live attendance session from a
 * full-screen dialog. A session moves through several steps: location checks in the dialog,
 * Bluetooth LE setup or a Wi-Fi-only fallback, a timed Wi-Fi scan whose results go into the start
 * request, then a 150-second discovery countdown with BLE advertising, NSD registration and Wi-Fi
 * P2P peer discovery. Stopping by button, by timer or by Bluetooth turning off tears these down,
 * posts the stop request and resets the dialog. Event-bus events refresh the check-in list, and
 * flags held in CurrentStateUtil and BaseApplication coordinate the steps.
 */
package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceInfo;
import android.net.wifi.p2p.nsd.WifiP2pDnsSdServiceRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.AttendanceEditTapActivity;
import com.evneto.acadly.android.activities.class_activities.AttendanceHelpScreenActivity;
import com.evneto.acadly.android.activities.class_activities.ScheduleAttendanceActivity;
import com.evneto.acadly.android.adapters.class_adapters.class_attendance_adapters.EditCheckInsAdapter;
import com.evneto.acadly.android.adapters.class_adapters.class_attendance_adapters.PostCheckInsAdapter;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.events.ClassCheckInEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.activities.AttendanceInstructorActivity;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.ComparatorService;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.AttendanceLoader;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.attendance_progress_animation_utils.AnimationDrawableGetUtil;
import com.evneto.acadly.android.util.ble_utils.BleUtil;
import com.evneto.acadly.android.util.ble_utils.PortUtils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.error_utils.ErrorUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.android.util.loader_utils.LoaderView;
import com.evneto.acadly.models.AttendanceModels.AttendanceListModels.ClassAttendanceModel;
import com.evneto.acadly.models.AttendanceModels.AttendanceListModels.StopAttendanceStudents;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentRequestModels.MarkPresentRequestObject;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentResponseModels.SetClassAttendanceResponseModel;
import com.evneto.acadly.models.PusherModels.PusherEditAttendanceModel;
import com.evneto.acadly.models.PusherModels.PusherInClassCheckInModel;
import com.evneto.acadly.models.PusherModels.PusherStopAttendance;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.class_models.InstructorAttendanceStartDetails;
import com.evneto.acadly.models.class_models.NetworkModel;
import com.evneto.acadly.models.class_models.RequestAttendanceStart;
import com.evneto.acadly.models.class_models.RequestAttendanceStop;
import com.evneto.acadly.models.errors.ApiError;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InClassAttendanceFragment extends BaseFragment {
/**
 * Frame animation on the signal icon while discovery runs; startDiscovery creates it and
 * resetAttendanceDialog stops it.
 */
AnimationDrawable progressAnimation;
/**
 * Set true by advertiseCallback when BLE advertising starts and false when it fails.
 */
public boolean CONNECTED = false;
RecyclerView.LayoutManager layoutManager,postLayoutManager;
TextView attendanceEmptyText,editButton,postEditButton;
/**
 * remoteInstances comes from the server's remoteAutoInstances and is "0" when that is missing or
 * empty; it is passed to every check-ins adapter and to the edit screen.
 */
String courseId,classId,remoteInstances;
User_Type userType;
WifiP2pManager p2pManager;
WifiP2pDnsSdServiceInfo serviceInfo;
WifiP2pManager.Channel p2pChannel;
Handler handler;
private BroadcastReceiver bluetoothStateReceiver;
/**
 * Networks from the most recent scan as NetworkModel entries, strongest first; sent as nwd in the
 * start request only when coarseCount is nonzero.
 */
private ArrayList networkList;
WifiManager wifiManager;
UserMainData userData;
Context context;
private Realm realm;
private NsdManager nsdManager;
private NsdManager.RegistrationListener registrationListener;
private String logTag="ScanActivity";
Gson gson=new Gson();
private NetworkModel currentNetwork;
CountDownTimer wifiScanTimer;
/**
 * Collects connectivity type twice: before markAttendance may toggle Wi-Fi (connectivityPreToggle)
 * and just before the start request (connectivityPostToggle). It is sent as instDevDet.
 */
private InstructorAttendanceStartDetails deviceDetails = new InstructorAttendanceStartDetails();
private boolean advertising = false;
/**
 * "manual" by default; stopAttendanceManually and the discovery timer set "buttonTapped" or
 * "timeFinished" before stopping. The Bluetooth-off handler sends its own stop request only while
 * this is still "manual".
 */
private String stopReason = "manual";
/**
 * "take" until the server reports automatic attendance or a session is reset, then "retake".
 */
private String takeMode = "take";
/**
 * Counts attendanceMarked events in the current session; startAttendanceRequest resets it to 0,
 * and onAttendanceMarked adds it to markedCount for the dialog total.
 */
private int attendanceCount = 0;
int permissionRequestCode = 1;
/**
 * True when Wi-Fi was already on at markAttendance. False means the app turned Wi-Fi on only to
 * scan, so the receiver turns it off again after results arrive.
 */
private boolean wifiReady = false;
private BluetoothLeAdvertiser advertiser;
private BluetoothAdapter bluetoothAdapter;
private AdvertiseCallback advertiseCallback;
private final int peerDiscoveryDelay = 5000;
private WifiP2pDnsSdServiceRequest serviceRequest = null;
private Animation spinnerAnimation;
private CourseDataRealm courseData;
CourseLiveActivityDataRealm liveActivity;
private ImageView sortButton,postSortButton;
private SearchView postSearchView,searchView;
public List<UserItem> checkInsList = new ArrayList<>();
public List<String> presentIdList =new ArrayList<>(),lateIdList =new ArrayList<>(),excusedIdList =new ArrayList<>(),absentIdList =new ArrayList<>(),postPresentIdList =new ArrayList<>(),postAbsentIdList =new ArrayList<>(),postLateIdList =new ArrayList<>(),postExcusedIdList =new ArrayList<>();
/**
 * Chooses the comparator branch in sortCheckIns: 0 and 1 sort by first name up or down, 2 and 3 by
 * last name up or down, anything else by full name.
 */
private int sortOrder;
private RecyclerView.Adapter postAdapter;
private EditCheckInsAdapter checkInsAdapter;
private AttendanceLoader attendanceLoader;
/**
 * fineCount is 1 when a BLE advertiser is available and 0 in the fallback. coarseCount is 1 once a
 * scan produced networks and 0 otherwise. Both go into the start request and also decide whether
 * it may be sent.
 */
private int coarseCount = 0,fineCount = 0;
private Dialog loaderDialog;
private RecyclerView checkInsRecycler,postRecycler;
/**
 * starting turns true once any start response or failure arrives; the Wi-Fi receiver ignores scan
 * outcomes while it is true. locationServiceStarted is only declared here.
 */
private boolean starting = false,locationServiceStarted = false;
/**
 * One of "start", "starting" or "discover"; the dialog's back button and the GPS status callbacks
 * act only in "start".
 */
private String attendanceState = "start";
private TextView headerText,statusInfoText,backButton,stopTimingText,checkedInText,undiscoveredText,errorText,presentCountText,presentInfoText,strategyText,gpsStateText,helpButton,postHelpButton,remoteStatusText,classroomStatusText,studentSearchButton,postStudentSearchButton,exportButton,exportAfterClassText,currentTimeText,scheduleButton,scheduledWarningText,markPresentText,takeAttendanceButton,totalCheckInsText,markedPresentText,postTotalText,postMarkedText,emptyAttendanceText;
private LinearLayout dialogHeaderLayout,statusButtonLayout,loaderLayout,startingStateLayout,discoveringStateLayout,startStateLayout,invalidStartLayout,validStartLayout,takeAttendanceLayout,noCheckInsLayout,someCheckInsLayout,earlyAttendanceLayout,postClassLayout,inClassLayout,emptyClassLayout,searchStudentLayout,postSearchLayout,remoteAttendanceLayout,classStatusLayout;
private ImageView animateSignalIcon,completedIcon,incompleteIcon,gpsStateIcon,remoteStatusIcon,classroomStatusIcon;
/**
 * wifiToggledByApp is set when markAttendance enabled Wi-Fi; only then does a WIFI_STATE_DISABLED
 * broadcast continue the start flow. needsReload is set before opening the schedule screen and
 * handled in onResume.
 */
private boolean wifiConnected = false, wifiToggledByApp = false,needsReload=false;
private GnssStatus.Callback gnssCallback;
private LocationListener locationListener;
private GpsStatus.Listener gpsListener;
private LocationManager locationManager;
/**
 * markedCount holds present plus late ids from the last load or mark. With scanRetries starting at
 * 1 and maxScanRetries 3, an empty scan is retried at values 1, 2 and 3 (three extra scans); at 4
 * the receiver gives up.
 */
private int markedCount = 0, maxScanRetries = 3,scanRetries = 1;
/**
 * dataRequested turns true after the first fetch so later visibility changes skip loadCourseState.
 * noStudentsPresent records whether the last in-session load had no present or late ids, and
 * decides the analytics event after marking.
 */
private boolean dataRequested = false, noStudentsPresent = false;
/**
 * Monitor held by wifiReceiver so scan-result and Wi-Fi-state broadcasts are handled one at a
 * time.
 */
private final Object lock = new Object();
// Collects nearby Wi-Fi networks and starts the attendance request once scanning is done
private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
// A broadcast without an action carries nothing to handle, so it is dropped before taking the
// lock.
String action = intent.getAction();
if (action == null || action.equals("")) {
return;
}
synchronized(lock){
if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: started SCAN_RESULTS_AVAILABLE_ACTION");
}
// A new list for each result broadcast, so networks from an earlier scan never reach the request.
networkList = new ArrayList<>();
List<ScanResult> results = wifiManager.getScanResults();
if (results != null && results.size() > 0) {
// Results are ordered with ComparatorService.WIFI_STRENGTH before conversion, so networkList keeps
// that order.
Collections.sort(results, ComparatorService.WIFI_STRENGTH);
for (ScanResult result : results) {
NetworkModel mNetwork = new NetworkModel();
// An entry with a null BSSID is still added, but with its id and level left unset.
if (result.BSSID != null) {
mNetwork.id = result.BSSID;
mNetwork.level = result.level;
}
networkList.add(mNetwork);
}
}
// When the app switched Wi-Fi on only to scan, it switches it off here. The start decision then
// happens in the WIFI_STATE_DISABLED branch below, using the list just built.
if (!wifiReady){
wifiManager.setWifiEnabled(false);
} else {
// The connected network is read only when Wi-Fi was on before the session, since a network joined
// only for the scan is about to be dropped.
currentNetwork = AppUtil.getCurrentWifiNetwork(InClassAttendanceFragment.this.context);
if (!starting){
// An empty scan triggers another startScan until the retries run out. Then the flow aborts when
// BLE is also missing (fineCount 0), or starts with coarseCount 0 when BLE is available.
if (networkList != null && networkList.size() == 0){
if (scanRetries <= maxScanRetries){
scanRetries++;
if (wifiManager != null){
wifiManager.startScan();
}
} else {
coarseCount = 0;
if (fineCount == 0){
unregisterWifiReceiver();
showToastLong(InClassAttendanceFragment.this.context.getResources().getString(R.string.please_try_again_error_text));
resetAttendanceDialog();
} else {
startAttendanceAfterScan();
}
}
} else {
// At least one network was seen, so the request can carry scan data.
coarseCount = 1;
startAttendanceAfterScan();
}
}
}
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: end SCAN_RESULTS_AVAILABLE_ACTION");
}
} else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: started WIFI_STATE_CHANGED_ACTION");
}
int wifiStateExtra = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
// State changes are handled only for a Wi-Fi toggle the app made; with wifiReady true the
// scan-results branch already did the work.
if (!wifiReady){
switch (wifiStateExtra) {
case WifiManager.WIFI_STATE_DISABLED:
// This is the off-switch the scan-results branch made. The same retry-or-start decision runs here
// on the list gathered before Wi-Fi went down.
if (wifiToggledByApp){
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: processing WIFI_STATE_CHANGED_ACTION going to parse the data (state : " + wifiStateExtra);
}
if (!starting){
if (networkList != null && networkList.size() == 0){
if (scanRetries <= maxScanRetries){
scanRetries++;
if (wifiManager != null){
wifiManager.startScan();
}
} else {
coarseCount = 0;
if (fineCount == 0){
unregisterWifiReceiver();
showToastLong(InClassAttendanceFragment.this.context.getResources().getString(R.string.please_try_again_error_text));
resetAttendanceDialog();
} else {
startAttendanceAfterScan();
}
}
} else {
coarseCount = 1;
startAttendanceAfterScan();
}
}
}
break;
// Wi-Fi coming back on records the connected network, which later fills cwd in the start request.
case WifiManager.WIFI_STATE_ENABLED:
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: processing WIFI_STATE_CHANGED_ACTION wifi enabled getting details (state : " + wifiStateExtra);
}
currentNetwork = AppUtil.getCurrentWifiNetwork(InClassAttendanceFragment.this.context);
break;
}
}
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "onReceive: end WIFI_STATE_CHANGED_ACTION");
}
}
}
}
};
/**
 * Calls discoverPeers and then reposts itself every 5000 ms on handler. It loops until
 * stopPeerDiscoveryLoop removes it. addP2pService first posts it after the local P2P service is
 * added.
 */
private Runnable peerDiscoveryRunnable = new Runnable() {
@Override
public void run() {
try{
if (p2pManager != null){
p2pManager.discoverPeers(p2pChannel, new WifiP2pManager.ActionListener() {
@Override
public void onSuccess() {
if (!API_KEYS.isProductionMode()){
Log.d("WIFIP2P", "peers found successfully: ");
}
}
@Override
public void onFailure(int error) {
if (!API_KEYS.isProductionMode()){
Log.d("WIFIP2P", "peers found error");
}
}
});
}
handler.postDelayed(this,5000);
}
catch (Exception e){
e.printStackTrace();
}
}
};
CountDownTimer discoveryTimer;
public String classStatus;
private View rootView;
/**
 * Stores the class id under "classIdParams". onCreate reads it, but loadCourseState later replaces
 * classId with CurrentStateUtil's current class id.
 */
public static InClassAttendanceFragment newInstance(String param1) {
InClassAttendanceFragment fragment = new InClassAttendanceFragment();
Bundle args = new Bundle();
args.putString("classIdParams", param1);
fragment.setArguments(args);
return fragment;
}
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// When CurrentStateUtil reports a bundle instance, none of this setup runs. realm, context and the
// bus subscription stay unset, and onDestroy's context check depends on that.
if (!CurrentStateUtil.getIsBundleStance())
{
realm = Realm.getDefaultInstance();
subscribeBus(this);
// A new screen starts with no pending edit and no pending tap, so onResume and setClassAttendance
// don't act on leftovers.
BaseApplication.isAttendanceEdited=false;
CurrentStateUtil.putIsTapped(false);
if (getArguments() != null) {
classId = getArguments().getString("classIdParams");
}
context=getContext();
}
}
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
View view = inflater.inflate(R.layout.fragment_in_class_attendance, container, false);
if (!CurrentStateUtil.getIsBundleStance())
{
rootView = view;
// Views must be bound before loadCourseState, which sets takeAttendanceButton's visibility.
initializeValues(view);
loadCourseState();
// Only non-students get the help, Bluetooth, advertising and take-attendance handlers; the
// Bluetooth flag is cleared so a later STATE_ON isn't taken as the app's own enable.
if (!userType.equals(User_Type.Student)) {
setupListeners();
CurrentStateUtil.putIsBluetoothEnabled(false);
}
PreferenceService.putBoolean("updateClassSort", false);
}
return view;
}
@Override
public void onDestroy() {
unregisterWifiReceiver();
unregisterBluetoothReceiver();
unSubscribeBus(this);
// Releases the reference onCreate opened; context is set in the same branch.
if (context != null){
realm.close();
}
super.onDestroy();
}
/**
 * Unregistering a receiver that isn't registered throws IllegalArgumentException, so the exception
 * is caught; this lets the method run from several places without tracking registration.
 */
private void unregisterBluetoothReceiver(){
if (bluetoothStateReceiver != null){
try {
context.unregisterReceiver(bluetoothStateReceiver);
}
catch (Exception e){
e.printStackTrace();
}
}
}
@Override
public void onStop() {
try {
realm.close();
}catch (Exception e){
e.printStackTrace();
}
super.onStop();
}
@Override
public void onPause() {
super.onPause();
}
/**
 * Creates a new listener for each registration; its callbacks only log, and only outside
 * production mode.
 */
public void initializeRegistrationListener() {
registrationListener = new NsdManager.RegistrationListener() {
@Override
public void onServiceRegistered(NsdServiceInfo NsdServiceInfo) {
if (!API_KEYS.isProductionMode()){
Log.d("NSD", "Service registered: " + NsdServiceInfo.getServiceName() + " port: " + NsdServiceInfo.getPort());
}
}
@Override
public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
if (!API_KEYS.isProductionMode()){
Log.d("NSD", "Service registration failed: " + errorCode);
}
}
@Override
public void onServiceUnregistered(NsdServiceInfo arg0) {
if (!API_KEYS.isProductionMode()){
Log.d("NSD", "Service unregistered: " + arg0.getServiceName());
}
}
@Override
public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
if (!API_KEYS.isProductionMode()){
Log.d("NSD", "Service unregistration failed: " + errorCode);
}
}
};
}
/**
 * Registers the session as an NSD service with a fixed DNS-SD type on the given port. tearDown
 * first unregisters any earlier registration, so only one is active; errors are printed and
 * swallowed.
 */
public void broadcastNSD(int tcpPort, String serviceName) {
try{
if (nsdManager == null){
nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
}
this.tearDown();
initializeRegistrationListener();
NsdServiceInfo serviceInfo = new NsdServiceInfo();
serviceInfo.setPort(tcpPort);
serviceInfo.setServiceName(serviceName);
serviceInfo.setServiceType("_acadlynsd._tcp.");
if (!API_KEYS.isProductionMode()){
Log.v("NSD", Build.MANUFACTURER + " registering service: " + tcpPort);
}
// registrationListener must be the one just created, since tearDown later passes the same object
// to unregisterService.
nsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener);
} catch (Exception e){
e.printStackTrace();
}
}
public void tearDown() {
if (registrationListener != null) {
try {
nsdManager.unregisterService(registrationListener);
}
catch (Exception e){
e.printStackTrace();
}
}
}
/**
 * Only a grant of the first requested permission under permissionRequestCode continues, by
 * rerunning checkLocationPermission to show the start dialog; a denial leaves the screen as it is.
 */
@Override
public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
super.onRequestPermissionsResult(requestCode, permissions, grantResults);
if (requestCode == permissionRequestCode)
if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
checkLocationPermission();
}
}
/**
 * The same receiver is registered once per action; a single unregisterReceiver call removes both
 * registrations.
 */
private void registerReceivers() {
context.registerReceiver(wifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
context.registerReceiver(wifiReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
}
/**
 * Clears local services, then cancels connects, service requests and the stored service; any
 * exception stops the rest of the steps and is only printed.
 */
private void stopP2pService(){
try {
stopLocalService();
p2pManager.cancelConnect(p2pChannel,null);
p2pManager.clearServiceRequests(p2pChannel,null);
if (serviceInfo != null){
p2pManager.removeLocalService(p2pChannel,serviceInfo,null);
}
}
catch (Exception e){
e.printStackTrace();
}
}
public void stopLocalService() {
p2pManager.clearLocalServices(p2pChannel,null);
}
/**
 * With canProxy "1", the chip shows scheduled or not scheduled depending on
 * autoSchedule.isScheduled being "1"; any other canProxy value shows not recorded in the danger
 * style.
 */
private void updateClassroomStatus(){
if (courseData.realmGet$canProxy() != null && !courseData.realmGet$canProxy().equals("") && courseData.realmGet$canProxy().equals("1")){
emptyAttendanceText.setText(getString(R.string.fragment_in_class_attendance_scheduled_empty_message));
if (liveActivity.realmGet$autoSchedule() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled().equals("1")){
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_primary));
classroomStatusText.setTextColor(getResources().getColor(R.color.primary_500));
classroomStatusText.setText(R.string.fragment_in_class_attendance_scheduled);
}
else {
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
classroomStatusText.setTextColor(getResources().getColor(R.color.danger_600));
classroomStatusText.setText(R.string.fragment_in_class_attendance_not_scheduled);
}
}
else {
classroomStatusText.setText(R.string.fragment_in_class_attendance_not_recorded);
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
classroomStatusText.setTextColor(getResources().getColor(R.color.danger_600));
}
}
/**
 * Acts only for "open" and "inSession" and leaves the warning as it was for other statuses. For
 * "timeSet" the stored time is split on ':' into 24-hour parts, so "14:05" gives hour 14 and
 * minute 5, shown through getFormattedTimeClock12h. An unknown rule keeps the warning visible with
 * its previous text.
 */
private void updateScheduleWarning(String status){
if (status.equals("open") || status.equals("inSession")) {
if (liveActivity.realmGet$autoSchedule() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled().equalsIgnoreCase("1") && liveActivity.realmGet$autoSchedule().realmGet$scheduleRule() != null) {
scheduledWarningText.setVisibility(View.VISIBLE);
switch (liveActivity.realmGet$autoSchedule().realmGet$scheduleRule()) {
case "timeSet":
String timeString = liveActivity.realmGet$autoSchedule().realmGet$time();
String[] timeList = timeString.split(":");
String hour = timeList[0];
String minute = timeList[1];
int hour24 = Integer.parseInt(hour);
int mintues = Integer.parseInt(minute);
scheduledWarningText.setText(getString(R.string.attendance_scheduled_to_run_at_text, DateTimeExt.getFormattedTimeClock12h(hour24, mintues)));
break;
case "last10":
scheduledWarningText.setText(getString(R.string.fragment_in_class_attendance_scheduled_attendance_footer_last_10));
break;
case "random":
scheduledWarningText.setText(getString(R.string.fragment_in_class_attendance_scheduled_attendance_footer_random));
break;
case "first10":
scheduledWarningText.setText(getString(R.string.fragment_in_class_attendance_scheduled_attendance_footer_first_10));
break;
}
}
else {
scheduledWarningText.setVisibility(View.GONE);
}
}
}
/**
 * Picks the session path. A missing adapter or missing BLE support falls back to Wi-Fi only. For
 * non-students, Bluetooth that is off is switched on, and the STATE_ON broadcast continues the
 * flow. Bluetooth that is on goes to markAttendance(true) once an advertiser is found, or falls
 * back without one.
 */
private void showStartingState(){
showStrategyOne();
attendanceState = "starting";
startStateLayout.setVisibility(View.GONE);
showLoaderLayout();
discoveringStateLayout.setVisibility(View.GONE);
headerText.setText("Starting...");
statusInfoText.setText("Starting...");
statusInfoText.setTextColor(context.getResources().getColor(R.color.textcolor_white));
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.textcolor_green));
// An empty listener keeps the status button from doing anything while starting.
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
}
});
int sdkVersion = Build.VERSION.SDK_INT;
BluetoothManager bluetoothManager = BleUtil.getManager(context);
if (bluetoothManager != null) {
bluetoothAdapter = bluetoothManager.getAdapter();
}
if (bluetoothAdapter == null) {
fallbackAttendance();
return;
}
if (!BleUtil.isBLESupported(context)) {
fallbackAttendance();
return;
}
if (!userType.equals(User_Type.Student)) {
if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
// Unregistering first keeps the receiver from being registered twice when the user starts again.
unregisterBluetoothReceiver();
context.registerReceiver(bluetoothStateReceiver, filter);
// Records that the app itself enabled Bluetooth; resetAttendanceDialog turns it off only in that
// case, and the STATE_ON handler continues only in that case.
CurrentStateUtil.putIsBluetoothEnabled(true);
bluetoothAdapter.enable();
} else {
if (sdkVersion >= 21 && advertiser == null) {
advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
}
if (advertiser != null) {
markAttendance(true);
} else {
fallbackAttendance();
}
}
}
}
private String getStringRes(int id){
return context.getResources().getString(id);
}
/**
 * Adds a new LoaderView on each call; clearLoaderLayout removes them. The spinner starts only when
 * spinnerAnimation is null, so a running spinner isn't restarted.
 */
private void showLoaderLayout(){
startingStateLayout.setVisibility(View.VISIBLE);
View mProgress = new LoaderView(context);
loaderLayout.addView(mProgress);
mProgress.setBackgroundColor(Color.TRANSPARENT);
if (spinnerAnimation == null){
startSpinner(loaderLayout);
}
}
/**
 * The scan timer is cancelled first so its onFinish can't start a session after the receiver is
 * gone.
 */
private void unregisterWifiReceiver(){
if (wifiScanTimer != null){
wifiScanTimer.cancel();
}
try {
context.unregisterReceiver(wifiReceiver);
}
catch (Exception e){
e.printStackTrace();
}
}
private void stopPeerDiscoveryLoop() {
if (handler != null && peerDiscoveryRunnable != null) {
handler.removeCallbacks(peerDiscoveryRunnable);
}
}
/**
 * Class start and end both reload course and class records from realm and refetch, since the
 * status decides the whole layout.
 */
private void onClassStarted(String data) {
loadCourseState();
populateData();
dataRequested = true;
}
private void onClassEnded(String data) {
loadCourseState();
populateData();
dataRequested = true;
}
/**
 * Picks among four info strings by whether students were already marked and whether more than one
 * arrived. For example, markedCount 5 and a first event gives count 1, the "one_more" text and a
 * total of 6.
 */
private void onAttendanceMarked(String data) {
attendanceCount++;
presentCountText.setText(attendanceCount + " ");
if (markedCount > 0){
if (attendanceCount > 1){
presentInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_discovering_state_info_message_one_plural_more));
} else {
presentInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_discovering_state_info_message_one_more));
}
} else {
if (attendanceCount > 1){
presentInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_discovering_state_info_message_one_plural));
} else {
presentInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_discovering_state_info_message_one));
}
}
int totalCheckedIn = markedCount + attendanceCount;
checkedInText.setText(getString(R.string.dialog_attendance_ins_start_state_header_message, totalCheckedIn+""));
// A marked-attendance event reopens the dialog if the user closed it.
if (loaderDialog != null && !loaderDialog.isShowing()){
loaderDialog.show();
}
}
/**
 * Only edits for the current course and this class trigger a reload; role is read from
 * CurrentStateUtil, not from userType.
 */
private void onAttendanceEdited(String data) {
PusherEditAttendanceModel editAttendanceModel = gson.fromJson(data, PusherEditAttendanceModel.class);
if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
if (editAttendanceModel.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && editAttendanceModel.classId.equals(classId)) {
loadCourseState();
populateData();
dataRequested=true;
}
}
}
/**
 * Ignores check-ins from the current user and from other classes. A known student is updated in
 * place, keeping a present or absent status and otherwise becoming checkedIn, and the loop returns
 * after the first match. An unknown sender is appended with the server's status and the list is
 * resorted.
 */
private void onCheckInReceived(String data) {
PusherInClassCheckInModel checkInModel = gson.fromJson(data, PusherInClassCheckInModel.class);
if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
if (checkInModel.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && checkInModel.classId.equals(classId) && !checkInModel.sender.userId.equals(userData.userId)) {
for (int i = 0; i < checkInsList.size(); i++) {
if (checkInsList.get(i).userId.equals(checkInModel.sender.userId)) {
checkInsList.get(i).checkInTime = checkInModel.checkInTime;
checkInsList.get(i).isCheckedIn = "1";
checkInsList.get(i).isLate = checkInModel.isLate;
if (checkInsList.get(i).status == null || (!checkInsList.get(i).status.equals("present") && !checkInsList.get(i).status.equals("absent"))) {
checkInsList.get(i).status = "checkedIn";
checkInsList.get(i).visibleStatus = "checkedIn";
}
refreshCheckInsView();
return;
}
}
UserItem userItem = new UserItem();
userItem.userId = checkInModel.sender.userId;
userItem.avatar = checkInModel.sender.avatar;
userItem.name = checkInModel.sender.name;
userItem.role = checkInModel.sender.role;
userItem.checkInTime = checkInModel.checkInTime;
userItem.isCheckedIn = "1";
userItem.isLate = checkInModel.isLate;
userItem.status = checkInModel.status;
userItem.visibleStatus = userItem.status;
checkInsList.add(userItem);
sortCheckIns();
refreshCheckInsView();
}
}
}
/**
 * Passing nulls to setPresentIdList only updates classStatus. With more than one entry the
 * existing adapter is notified; with one or none a new EditCheckInsAdapter is built, without a
 * present list.
 */
private void refreshCheckInsView() {
setPresentIdList(null, null, CurrentStateUtil.getCurrentClassStatus());
totalCheckInsText.setText(countCheckedIn(checkInsList) + "");
if (checkInsList.size() > 1) {
noCheckInsLayout.setVisibility(View.GONE);
someCheckInsLayout.setVisibility(View.VISIBLE);
checkInsAdapter.notifyDataSetChanged();
} else {
noCheckInsLayout.setVisibility(View.GONE);
someCheckInsLayout.setVisibility(View.VISIBLE);
checkInsAdapter = new EditCheckInsAdapter(this, checkInsList, null, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
}
if (checkInsList.size() > 0) {
searchStudentLayout.setVisibility(View.VISIBLE);
} else {
searchStudentLayout.setVisibility(View.GONE);
}
}
/**
 * attendanceMarked counts only when the session was started from this device, and any exception
 * while counting is ignored. attendanceStopped for this course and class reloads the screen.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onCourseTimelineUpEvent(CourseTimelineEvent event) {
if (event.getCourseEventName().equals("attendanceMarked") && !userType.equals(User_Type.Student) && BaseApplication.isAttendanceSameDevice) {
try{
onAttendanceMarked(event.getCourseData());
}catch (Exception e){
}
} else if (event.getCourseEventName().equals("attendanceStopped")) {
if (!userType.equals(User_Type.Student)) {
PusherStopAttendance stopAttendance = gson.fromJson(event.getCourseData(), PusherStopAttendance.class);
if (stopAttendance != null && !CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
if (stopAttendance.courseId.equals(CurrentStateUtil.getCurrentCourseId()) && stopAttendance.classId.equals(classId)) {
loadCourseState();
populateData();
dataRequested=true;
}
}
}
}
}
/**
 * Students ignore class events; both start events share one handler.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onClassActivitiesUpEvent(ClassActivitiesEvent event) {
if (!userType.equals(User_Type.Student))
{
switch (event.getClassEventName()) {
case "classStarted":
case "classAutoStarted":
onClassStarted(event.getClassData());
break;
case "classEnded":
onClassEnded(event.getClassData());
break;
case "attendanceEdited":
onAttendanceEdited(event.getClassData());
break;
}
}
}
/**
 * While a session is in progress, check-ins count only when this device started it; otherwise
 * every classCheckIn event is applied.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onClassCheckInUpEvent(ClassCheckInEvent event) {
if (!userType.equals(User_Type.Student))
{
if (CurrentStateUtil.getIsAttendanceProgress()) {
if (BaseApplication.isAttendanceSameDevice && event.getClassCheckInEventName().equals("classCheckIn")) {
onCheckInReceived(event.getClassCheckInData());
}
} else {
if (event.getClassCheckInEventName().equals("classCheckIn")) {
onCheckInReceived(event.getClassCheckInData());
}
}
}
}
/**
 * Shows the loader and checks token, university slug, course and class before calling. On 200 the
 * server status may be replaced from local class times before the four apply steps run. Failures
 * only toast; the fragment must still be added for any UI work.
 */
private void populateData() {
showLoader(R.string.loader_msg_fetching_data);
if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId, classId)) {
dismissLoader();
showErrorToast(getString(R.string.error_server_req_invalid_req_error));
return;
}
String bearerToken = generateBearerToken(userData.token);
Call<ClassAttendanceModel> call;
call = jsonService.classAttendenceRequest(bearerToken, userData.univSlug, courseId, classId);
call.enqueue(new Callback<ClassAttendanceModel>() {
@Override
public void onResponse(Call<ClassAttendanceModel> call, Response<ClassAttendanceModel> response) {
// The callback may arrive after the fragment is detached, so all UI work is skipped then.
if (isAdded()){
if (classStatusLayout != null && classStatusLayout.getVisibility() == View.GONE){
classStatusLayout.setVisibility(View.VISIBLE);
}
dismissLoader();
if (response.code() == 200) {
ClassAttendanceModel data = response.body();
if (data != null){
// liveActivity can become invalid after onStop closes realm, so it is queried again from the
// reopened instance.
if (!liveActivity.isValid()){
liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
}
// For a class isInSessionClass accepts, the status becomes "closed" once more than 30*60 has
// passed since the scheduled end, else "inSession". For example, end 1000 and now 2900: 2800 <
// 2900 gives "closed".
if (AppUtil.isInSessionClass(liveActivity.realmGet$details().realmGet$status(),Integer.parseInt(liveActivity.realmGet$details().realmGet$scheStartTime()),Integer.parseInt(liveActivity.realmGet$details().realmGet$scheEndTime()))){
if ((Integer.parseInt(liveActivity.realmGet$details().realmGet$scheEndTime()) + 30*60) < Integer.parseInt(TimeUtil.getCurrentTimeStamp())){
data.status = "closed";
}
else {
data.status = "inSession";
}
}
}
// remoteInstances must be stored before applyClassAttendance, because the adapters built there
// take it.
storeRemoteInstances(data);
applyClassAttendance(data);
applyClassroomAttendance(data);
applyRemoteAttendance(data);
} else {
AppUtil.showError(context, response);
}
}
}
@Override
public void onFailure(Call<ClassAttendanceModel> call, Throwable error) {
if (isAdded()){
dismissLoader();
showErrorToast(error.getMessage());
}
}
});
}
/**
 * Recorded when the server flags in-person automatic attendance or counts automatic attendance;
 * otherwise open or in-session classes show the scheduling chip and other statuses show not
 * recorded.
 */
private void applyClassroomAttendance(ClassAttendanceModel data) {
if (data.inPersonAuto != null && data.inPersonAuto.equals("1")){
classroomStatusText.setText(R.string.fragment_in_class_attendance_recorded);
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
classroomStatusText.setTextColor(getResources().getColor(R.color.success_500));
classroomStatusIcon.setImageResource(R.mipmap.status_present_green);
scheduledWarningText.setVisibility(View.GONE);
} else if (data.attendance != null && data.attendance.autoAttendance > 0) {
classroomStatusText.setText(R.string.fragment_in_class_attendance_recorded);
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
classroomStatusText.setTextColor(getResources().getColor(R.color.success_500));
classroomStatusIcon.setImageResource(R.mipmap.status_present_green);
scheduledWarningText.setVisibility(View.GONE);
} else {
if (data.status.equals("open") || data.status.equals("inSession")){
updateClassroomStatus();
} else {
classroomStatusText.setText(R.string.fragment_in_class_attendance_not_recorded);
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
classroomStatusText.setTextColor(getResources().getColor(R.color.danger_600));
}
classroomStatusIcon.setImageResource(R.mipmap.status_present_red);
}
}
/**
 * The remote row appears only for classes marked as online meetings, and its chip follows
 * remoteAuto being "1".
 */
private void applyRemoteAttendance(ClassAttendanceModel data) {
if (liveActivity != null && liveActivity.realmGet$details() != null && liveActivity.realmGet$details().realmGet$isOnlineMeeting() != null && liveActivity.realmGet$details().realmGet$isOnlineMeeting().equals("1")){
remoteAttendanceLayout.setVisibility(View.VISIBLE);
if (data.remoteAuto != null && data.remoteAuto.equals("1")) {
remoteStatusText.setText(R.string.fragment_in_class_attendance_recorded);
remoteStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
remoteStatusText.setTextColor(getResources().getColor(R.color.success_500));
remoteStatusIcon.setImageResource(R.mipmap.status_remote_present_green);
} else {
remoteStatusText.setText(R.string.fragment_in_class_attendance_not_recorded);
remoteStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_danger));
remoteStatusText.setTextColor(getResources().getColor(R.color.danger_600));
remoteStatusIcon.setImageResource(R.mipmap.status_remote_present_red);
}
}
else {
remoteAttendanceLayout.setVisibility(View.GONE);
}
}
/**
 * Builds the edit adapter for open or in-session classes, or the post-class adapter for closed
 * ones, sorting first. Students are then keyed by avatar for UserRepository.getUsers with an
 * AttendanceSyncCallback for this fragment.
 */
private void loadCheckInsForStatus(ClassAttendanceModel data) {
if (data.status.equals("inSession") || data.status.equals("open")) {
sortCheckIns();
checkInsAdapter = new EditCheckInsAdapter(this, checkInsList, presentIdList, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
} else if (data.status.equals("closed")) {
sortCheckIns();
postAdapter = new PostCheckInsAdapter(this, checkInsList, postPresentIdList, remoteInstances);
postRecycler.setAdapter(postAdapter);
}
// avatar -> userId of every checked-in student, keeping the first on duplicate avatars
Map<String, String> students = checkInsList.stream().map(InClassAttendanceFragment::toEntry).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, InClassAttendanceFragment::pickFirst));
if (!students.isEmpty()) {
// classStatus is set just before the fetch, and getClassStatus, getOpenAdapter and
// getClosedAdapter expose it with the adapters to other code in this package.
classStatus = data.status;
UserRepository usersRepo = new UserRepository();
usersRepo.getUsers(courseId, students, true,false, new AttendanceSyncCallback(this));
}
}
/**
 * Sets the take-or-retake label, schedule warning and schedule button, then shows one layout per
 * status. "open" shows the pre-class message, "inSession" the editable list, "closed" the
 * post-class list. Any other status shows the empty view.
 */
private void applyClassAttendance(ClassAttendanceModel data) {
if (data.attendance != null && data.attendance.autoAttendance > 0) {
takeAttendanceButton.setText(context.getResources().getString(R.string.retake_attendance));
takeMode = "retake";
}
updateScheduleWarning(data.status);
updateEditScheduleButtons(data.status);
if (data.status.equals("open")) {
exportButton.setVisibility(View.GONE);
inClassLayout.setVisibility(View.GONE);
postClassLayout.setVisibility(View.GONE);
exportAfterClassText.setVisibility(View.VISIBLE);
postSearchLayout.setVisibility(View.GONE);
earlyAttendanceLayout.setVisibility(View.VISIBLE);
takeAttendanceLayout.setVisibility(View.GONE);
editButton.setVisibility(View.GONE);
// Authorised takers in proxy courses see the scheduling hint; everyone else sees the class date
// and time, with wording chosen by whether the class has assistants.
if (canProxy() && Utils.isAuthorisedAttendanceTaker(liveActivity)) {
attendanceEmptyText.setText(context.getResources().getString(R.string.fragment_in_class_attendance_scheduled_empty_message));
} else {
String classDate = DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_STANDARD);
String classStartTime = DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.TIME_12H);
String classEndTime = DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheEndTime(), AcadlyDateTimeFormat.TIME_12H);
if (liveActivity.realmGet$info().realmGet$teamMembers().realmGet$assistants().isEmpty()){
attendanceEmptyText.setText(context.getResources().getString(R.string.in_class_attendance_before_start_class_others_scheduled_no_team, classDate + ", " + classStartTime + " - " + classEndTime));
}
else {
attendanceEmptyText.setText(context.getResources().getString(R.string.in_class_attendance_before_start_class_others_scheduled_with_team, classDate + ", " + classStartTime + " - " + classEndTime));
}
}
someCheckInsLayout.setVisibility(View.GONE);
noCheckInsLayout.setVisibility(View.VISIBLE);
} else if (data.status.equals("inSession")) {
exportButton.setVisibility(View.GONE);
earlyAttendanceLayout.setVisibility(View.GONE);
postClassLayout.setVisibility(View.GONE);
postSearchLayout.setVisibility(View.GONE);
emptyClassLayout.setVisibility(View.GONE);
inClassLayout.setVisibility(View.VISIBLE);
someCheckInsLayout.setVisibility(View.VISIBLE);
if (Utils.isAuthorisedAttendanceTaker(liveActivity)) {
exportAfterClassText.setVisibility(View.VISIBLE);
takeAttendanceLayout.setVisibility(View.VISIBLE);
editButton.setVisibility(View.VISIBLE);
markPresentText.setVisibility(View.VISIBLE);
}
else {
exportAfterClassText.setVisibility(View.GONE);
takeAttendanceLayout.setVisibility(View.GONE);
markPresentText.setVisibility(View.GONE);
editButton.setVisibility(View.GONE);
}
if (data.attendance.checkedIn != null && data.attendance.checkedIn.size() > 0) {
totalCheckInsText.setText(countCheckedIn(data.attendance.checkedIn) + "");
noCheckInsLayout.setVisibility(View.GONE);
checkInsList.clear();
// addIfAbsent keeps each id once across reloads, since the id lists are only emptied by
// clearIdLists; null items are still added to checkInsList.
for (UserItem item : data.attendance.checkedIn) {
if (item != null) {
if (item.visibleStatus != null) {
addToStatusList(item.visibleStatus, item.userId);
}
}
checkInsList.add(item);
}
searchStudentLayout.setVisibility(View.VISIBLE);
// markedCount is present plus late, so 3 present and 2 late shows 5, and noStudentsPresent is true
// only when both lists are empty.
if (presentIdList != null || lateIdList != null) {
markedCount = 0;
markedPresentText.setText(presentIdList.size() + lateIdList.size() + "");
markedCount = presentIdList.size() + lateIdList.size();
if (presentIdList.size() > 0 || lateIdList.size() > 0){
noStudentsPresent = false;
}
else {
noStudentsPresent = true;
}
}
if (data.status.equals("open")){
markPresentText.setText(context.getResources().getString(R.string.in_class_attendance_before_start_class));
}
else {
setMarkPresentLabel();
}
setPresentIdList(null, null, data.status);
loadCheckInsForStatus(data);
} else {
takeAttendanceLayout.setVisibility(View.GONE);
editButton.setVisibility(View.GONE);
exportAfterClassText.setVisibility(View.GONE);
searchStudentLayout.setVisibility(View.GONE);
someCheckInsLayout.setVisibility(View.GONE);
noCheckInsLayout.setVisibility(View.VISIBLE);
}
} else if (data.status.equals("closed")) {
// Only authorised takers can edit after class; the post-class count includes only items whose
// status is "present".
earlyAttendanceLayout.setVisibility(View.GONE);
takeAttendanceLayout.setVisibility(View.GONE);
exportAfterClassText.setVisibility(View.GONE);
inClassLayout.setVisibility(View.GONE);
if (Utils.isAuthorisedAttendanceTaker(liveActivity)){
postEditButton.setVisibility(View.VISIBLE);
}
else {
postEditButton.setVisibility(View.GONE);
}
if (data.attendance.checkedIn != null && data.attendance.checkedIn.size() > 0) {
postClassLayout.setVisibility(View.VISIBLE);
exportButton.setVisibility(View.VISIBLE);
postSearchLayout.setVisibility(View.VISIBLE);
emptyClassLayout.setVisibility(View.GONE);
postTotalText.setText(countCheckedIn(data.attendance.checkedIn) + "");
checkInsList.clear();
// The post-class present list is rebuilt here and is then used for the
// marked-present count.
postPresentIdList.clear();
for (UserItem item : data.attendance.checkedIn){
if (item != null && item.status != null && item.status.equals("present")) {
postPresentIdList.add(item.userId);
}
checkInsList.add(item);
}
if (postPresentIdList != null) {
postMarkedText.setText(postPresentIdList.size() + "");
}
// The list ends as the server's checkedIn order, and loadCheckInsForStatus sorts it.
checkInsList.clear();
checkInsList.addAll(data.attendance.checkedIn);
loadCheckInsForStatus(data);
} else {
postEditButton.setVisibility(View.GONE);
postSearchLayout.setVisibility(View.GONE);
postClassLayout.setVisibility(View.GONE);
emptyClassLayout.setVisibility(View.VISIBLE);
emptyAttendanceText.setText(R.string.class_attendance_after_class_end_empty_text);
}
} else {
// Any status other than open, inSession or closed shows the after-class empty message.
searchStudentLayout.setVisibility(View.GONE);
earlyAttendanceLayout.setVisibility(View.GONE);
inClassLayout.setVisibility(View.GONE);
postClassLayout.setVisibility(View.GONE);
exportButton.setVisibility(View.GONE);
postSearchLayout.setVisibility(View.GONE);
emptyClassLayout.setVisibility(View.VISIBLE);
emptyAttendanceText.setText(getResources().getString(R.string.class_attendance_after_class_end_empty_text));
}
}
private void setMarkPresentLabel(){
String text = getResources().getString(R.string.mark_student_present_text);
markPresentText.setText(text);
}
/**
 * Stores the server value, or "0" when it is null or empty, so adapters never get a missing value.
 */
private void storeRemoteInstances(ClassAttendanceModel data){
if (data.remoteAutoInstances != null && !data.remoteAutoInstances.equals("")){
remoteInstances = data.remoteAutoInstances;
}
else {
remoteInstances = "0";
}
}
/**
 * Spins the container about its own centre, one full turn each 500 ms, repeating forever.
 */
private void startSpinner(LinearLayout mProgress) {
spinnerAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
spinnerAnimation.setRepeatCount(Animation.INFINITE);
spinnerAnimation.setRepeatMode(Animation.RESTART);
spinnerAnimation.setDuration(500);
mProgress.startAnimation(spinnerAnimation);
}
/**
 * Builds the translucent attendance dialog and binds all its views. Every dialog method in this
 * class dereferences these fields, so this must run before showStartingState, showStartStateDialog
 * or startDiscovery.
 */
public void initialiseAttendanceAlert() {
loaderDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
loaderDialog.setCancelable(false);
loaderDialog.setContentView(R.layout.dialog_attendance_marking);
// The screen stays on while the dialog is attached to its window.
loaderDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
attendanceLoader = loaderDialog.findViewById(R.id.pbAttendanceProgress);
// Max 150 matches the 150-second discovery timer, which sets progress to elapsed seconds on each
// tick.
attendanceLoader.setMax(150);
attendanceLoader.setProgress(0);
attendanceLoader.setRingStyle(1);
attendanceLoader.setRingColor(context.getResources().getColor(R.color.textcolor_blue));
attendanceLoader.setRingWidth(context.getResources().getDimension(R.dimen.dimen2dp));
attendanceLoader.setRingProgressColor(context.getResources().getColor(R.color.textcolor_blue));
attendanceLoader.setTextSize(context.getResources().getDimension(R.dimen.dimen16sp));
backButton = loaderDialog.findViewById(R.id.tvBackButton);
headerText = loaderDialog.findViewById(R.id.tvAttendanceHeader);
statusInfoText = loaderDialog.findViewById(R.id.tvAttendanceStatusInfo);
checkedInText = loaderDialog.findViewById(R.id.tvCheckedInStudents);
errorText = loaderDialog.findViewById(R.id.tvErrorMessage);
stopTimingText = loaderDialog.findViewById(R.id.tvAttendanceStopTiming);
undiscoveredText = loaderDialog.findViewById(R.id.tvUndiscoveredInfoMessage);
presentCountText = loaderDialog.findViewById(R.id.tvNumPresentStudents);
presentInfoText = loaderDialog.findViewById(R.id.tvNumPresentStudentsInfo);
gpsStateText = loaderDialog.findViewById(R.id.tvGpsState);
strategyText = loaderDialog.findViewById(R.id.tvStrategyType);
invalidStartLayout = loaderDialog.findViewById(R.id.llStartAttendanceInvalid);
validStartLayout = loaderDialog.findViewById(R.id.llStartAttendanceValid);
dialogHeaderLayout = loaderDialog.findViewById(R.id.llDialogHeader);
startingStateLayout = loaderDialog.findViewById(R.id.llStartingState);
loaderLayout = loaderDialog.findViewById(R.id.llLoader);
statusButtonLayout = loaderDialog.findViewById(R.id.llAttendanceStatus);
discoveringStateLayout = loaderDialog.findViewById(R.id.llDiscoveringState);
startStateLayout = loaderDialog.findViewById(R.id.llStartState);
animateSignalIcon = loaderDialog.findViewById(R.id.ivAnimateSignal);
completedIcon = loaderDialog.findViewById(R.id.ivProcessCompleted);
incompleteIcon = loaderDialog.findViewById(R.id.ivProcessInCompleted);
gpsStateIcon = loaderDialog.findViewById(R.id.ivGpsState);
backButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
// The back button closes the dialog only in the "start" state; while starting or discovering it
// does nothing until resetAttendanceDialog replaces the listener.
if (attendanceState != null && attendanceState.equals("start")){
loaderDialog.cancel();
stopLocationListeners();
}
}
});
attendanceLoader.setOnProgressListener(new AttendanceLoader.OnProgressListener() {
@Override
public void progressToComplete() {
showProcessCompleted();
}
});
showStrategyOne();
}
private void showStrategyOne(){
completedIcon.setVisibility(View.GONE);
incompleteIcon.setVisibility(View.GONE);
attendanceLoader.setVisibility(View.VISIBLE);
strategyText.setText("Trying strategy 1 of 3");
strategyText.setTextColor(context.getResources().getColor(R.color.textcolor_blue));
}
private void showProcessCompleted(){
completedIcon.setVisibility(View.VISIBLE);
incompleteIcon.setVisibility(View.GONE);
attendanceLoader.setVisibility(View.GONE);
strategyText.setText("Process completed");
strategyText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
}
/**
 * Rechecks Wi-Fi connectivity each time, since wifiConnected later decides whether NSD and P2P
 * broadcasts start. The shown count is markedCount.
 */
private void showStartStateDialog(boolean isLocationReady) {
wifiConnected = false;
wifiConnected = AppUtil.isWifiConnected(context);
headerText.setText(context.getResources().getString(R.string.dialog_attendance_ins_start_state_header_title));
statusButtonLayout.setVisibility(View.VISIBLE);
animateSignalIcon.setImageResource(R.mipmap.attendance_loader_error);
attendanceState = "start";
errorText.setVisibility(View.GONE);
startStateLayout.setVisibility(View.VISIBLE);
clearLoaderLayout();
discoveringStateLayout.setVisibility(View.GONE);
checkedInText.setText(getString(R.string.dialog_attendance_ins_start_state_header_message, markedCount + ""));
updateStartOptions(isLocationReady);
if (loaderDialog != null && !loaderDialog.isShowing()){
loaderDialog.show();
}
}
/**
 * Nulling spinnerAnimation lets the next showLoaderLayout start a fresh spinner.
 */
private void clearLoaderLayout(){
loaderLayout.removeAllViews();
startingStateLayout.setVisibility(View.GONE);
if (spinnerAnimation != null){
spinnerAnimation = null;
}
}
/**
 * Three outcomes. GPS on with high accuracy enables the start button. GPS on in another mode warns
 * and links to settings. GPS off links to settings. In the two warning cases, location callbacks
 * are registered so the dialog can update itself.
 */
private void updateStartOptions(boolean isLocationReady) {
gpsStateText.setText(context.getResources().getString(R.string.dialog_attendance_ins_start_state_info_checklist_one));
if (isLocationReady){
try {
// A missing LOCATION_MODE setting is printed and treated as acceptable, falling through to the
// ready state.
int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY){
invalidStartLayout.setVisibility(View.VISIBLE);
validStartLayout.setVisibility(View.GONE);
gpsStateText.setText(context.getResources().getString(R.string.attendance_dialog_warning_gps_high_accuracy_message));
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.background_grey_color));
statusInfoText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
statusInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_start_state_info_accuracy_error_button));
registerLocationCallbacks();
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
startActivity(intent);
}
});
return;
}
} catch (Settings.SettingNotFoundException e) {
e.printStackTrace();
}
invalidStartLayout.setVisibility(View.GONE);
validStartLayout.setVisibility(View.VISIBLE);
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.textcolor_green));
statusInfoText.setTextColor(context.getResources().getColor(R.color.textcolor_white));
statusInfoText.setText(R.string.start_attendance_text);
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (AppUtil.isInternetConnected()) {
onStartAttendanceTapped();
} else {
showToastLong(context.getResources().getString(R.string.attendance_ins_warning_no_internet_found));
}
}
});
// Once the start button is live, the GPS watchers are no longer needed.
stopLocationListeners();
} else {
invalidStartLayout.setVisibility(View.VISIBLE);
validStartLayout.setVisibility(View.GONE);
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.background_grey_color));
statusInfoText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
statusInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_start_state_info_gps_error_button));
registerLocationCallbacks();
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
startActivity(intent);
}
});
}
}
/**
 * Needs fine-location permission. On Lollipop and later it requests GPS updates every 1000 ms at 0
 * m distance. It then adds a GNSS status callback on Nougat and later, or a legacy GpsStatus
 * listener below that. Each watcher is created only when its field is null.
 */
private void registerLocationCallbacks(){
if (!AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION, context)){
return;
}
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
try {
ensureLocationListener();
locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.0f, locationListener);
}
catch (Exception e){
e.printStackTrace();
}
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
try {
if (gnssCallback == null){
gnssCallback = new GnssStatus.Callback(){
@Override
public void onSatelliteStatusChanged(GnssStatus status) {
super.onSatelliteStatusChanged(status);
}
@Override
public void onStarted() {
super.onStarted();
// GPS starting or stopping redraws the start dialog only while it is showing in the "start" state.
if (loaderDialog != null && loaderDialog.isShowing() && attendanceState.equals("start")){
showStartStateDialog(true);
}
}
@Override
public void onStopped() {
super.onStopped();
if (loaderDialog != null && loaderDialog.isShowing() && attendanceState.equals("start")){
showStartStateDialog(false);
}
}
};
locationManager.registerGnssStatusCallback(gnssCallback);
}
}
catch (Exception e){
e.printStackTrace();
}
} else {
try {
if (gpsListener == null){
gpsListener = new GpsStatus.Listener() {
@Override
public void onGpsStatusChanged(int event) {
switch (event){
case GpsStatus.GPS_EVENT_STARTED:
try {
if (loaderDialog != null && loaderDialog.isShowing() && attendanceState.equals("start")){
showStartStateDialog(true);
}
}
catch (Exception e){
e.printStackTrace();
}
break;
case GpsStatus.GPS_EVENT_STOPPED:
try {
if (loaderDialog != null && loaderDialog.isShowing() && attendanceState.equals("start")){
showStartStateDialog(false);
}
}
catch (Exception e){
e.printStackTrace();
}
break;
}
}
};
locationManager.addGpsStatusListener(gpsListener);
}
}
catch (Exception e){
e.printStackTrace();
}
}
}
}
/**
 * Removes the status watcher and updates and nulls all four fields, so registerLocationCallbacks
 * builds fresh ones next time. Without permission or a manager it does nothing.
 */
private void stopLocationListeners(){
try {
if (AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION, context)){
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
if (locationManager != null){
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
if (gnssCallback != null){
locationManager.unregisterGnssStatusCallback(gnssCallback);
}
} else {
if (gpsListener != null){
locationManager.removeGpsStatusListener(gpsListener);
}
}
locationManager.removeUpdates(locationListener);
locationListener = null;
gnssCallback = null;
gpsListener = null;
locationManager = null;
}
}
}
} catch (Exception e){
e.printStackTrace();
}
}
/**
 * The manager is created lazily and reused until stopLocationListeners clears it.
 */
private void ensureLocationManager(){
if (locationManager == null){
locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
}
}
/**
 * The listener ignores every callback; it only gives requestLocationUpdates an object to hold.
 */
private void ensureLocationListener(){
ensureLocationManager();
if (locationListener == null){
locationListener = new LocationListener() {
@Override
public void onLocationChanged(Location location) {
}
@Override
public void onStatusChanged(String provider, int status, Bundle extras) {
}
@Override
public void onProviderEnabled(String provider) {
}
@Override
public void onProviderDisabled(String provider) {
}
};
}
}
/**
 * The chosen sort is applied through applySortOrder, with the dialog's checked flag deciding
 * whether it is saved.
 */
private void showSortDialog() {
SortNameDialog.Builder.newInstance(context)
.setSelectedSortOrder(sortOrder)
.setCallback((sortType, isChecked) -> applySortOrder(sortType, isChecked))
.show();
}
private static String pickFirst(String a, String b){
return a;
}
/**
 * The key is the avatar and the value is the user id, matching the map built in
 * loadCheckInsForStatus.
 */
private static AbstractMap.SimpleEntry<String, String> toEntry(UserItem userItem){
return new AbstractMap.SimpleEntry<>(userItem.avatar, userItem.userId);
}
/**
 * Saving stores the preference through setSortPreference. Only adapters that already exist are
 * rebuilt with the re-sorted list, and both get postPresentIdList.
 */
private void applySortOrder(int sortId, boolean shouldSave){
sortOrder = sortId;
if (shouldSave){
setSortPreference(context, AnalyticsExt.getSortOrder(sortId));
}
sortCheckIns();
if (checkInsAdapter != null){
checkInsAdapter = new EditCheckInsAdapter(this, checkInsList, postPresentIdList, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
}
if (postAdapter != null){
postAdapter = new PostCheckInsAdapter(this, checkInsList, postPresentIdList, remoteInstances);
postRecycler.setAdapter(postAdapter);
}
}
/**
 * Both recyclers get their own vertical LinearLayoutManager.
 */
private void initRecyclerViews(View rootView) {
checkInsRecycler = rootView.findViewById(R.id.rvCheckIns);
layoutManager = new LinearLayoutManager(context);
checkInsRecycler.setLayoutManager(layoutManager);
postRecycler = rootView.findViewById(R.id.rvPostCheckIns);
postLayoutManager = new LinearLayoutManager(context);
postRecycler.setLayoutManager(postLayoutManager);
}
/**
 * Sets the help buttons, creates the Bluetooth receiver that showStartingState registers later,
 * and creates the advertise callback on Lollipop and later. It also wires the take-attendance
 * entry.
 */
private void setupListeners() {
postHelpButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent helpIntent = new Intent(context, AttendanceHelpScreenActivity.class);
startActivity(helpIntent);
}
});
helpButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent helpIntent = new Intent(context, AttendanceHelpScreenActivity.class);
startActivity(helpIntent);
}
});
bluetoothStateReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
switch (state) {
case BluetoothAdapter.STATE_OFF:
CurrentStateUtil.putIsBluetoothEnabled(false);
// Bluetooth going off during an in-progress, in-session session by an authorised taker sends the
// stop request, but only while stopReason is still "manual". resetAttendanceDialog's own disable
// raises this broadcast after a button or timer stop, and the progress flag is already cleared by
// then. stopReason is then reset to "manual".
if (liveActivity != null && liveActivity.realmGet$details().realmGet$status() != null && !userType.equals(User_Type.Student) && Utils.isAuthorisedAttendanceTaker(liveActivity) && CurrentStateUtil.getIsAttendanceProgress() && liveActivity.realmGet$details().realmGet$status().equals("inSession")) {
if (stopReason.equals("manual")) {
stopAttendanceRequest();
}
if (discoveryTimer != null){
discoveryTimer.cancel();
}
}
stopReason = "manual";
break;
case BluetoothAdapter.STATE_ON:
// Continues a start only when the app turned Bluetooth on itself after a take-attendance tap in an
// in-session class.
if (liveActivity != null && liveActivity.realmGet$details().realmGet$status() != null && !userType.equals(User_Type.Student) && Utils.isAuthorisedAttendanceTaker(liveActivity) && CurrentStateUtil.getIsAttendanceButtonTapped() && liveActivity.realmGet$details().realmGet$status().equals("inSession")) {
if (CurrentStateUtil.getIsBluetoothEnabled()) {
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && advertiser == null) {
advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
}
if (advertiser != null) {
markAttendance(true);
}
else {
showToast("Checking Compatibility...");
// When no advertiser is available right away, it polls once a second for 5000 ms. onFinish marks
// with BLE if one appeared, else falls back.
CountDownTimer bleCheck = new CountDownTimer(5000,1000) {
@Override
public void onTick(long millisUntilFinished) {
if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && advertiser == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
}
}
@Override
public void onFinish() {
if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && advertiser != null) {
markAttendance(true);
}
else {
fallbackAttendance();
}
}
};
bleCheck.start();
}
}
}
break;
}
}
}
};
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
// Advertising outcome only sets CONNECTED; a start failure doesn't stop the session.
advertiseCallback = new AdvertiseCallback() {
@Override
public void onStartSuccess(AdvertiseSettings settingsInEffect) {
CONNECTED = true;
if (settingsInEffect == null && !API_KEYS.isProductionMode()) {
Log.d(logTag, "onStartSuccess, ");
}
}
@Override
public void onStartFailure(int errorCode) {
CONNECTED = false;
}
};
}
CurrentStateUtil.putIsBluetoothEnabled(false);
// Each tap resets the scan state. The instructor screen opens only before scheduled end plus
// 25*60. For example, end 36000 gives offset 37500: now 37400 opens the screen, 37600 shows the
// class-over warning.
takeAttendanceLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
starting = false;
wifiReady = false;
currentNetwork = new NetworkModel();
networkList = new ArrayList<>();
// A realm object invalidated by closing realm in onStop is queried again before its times are
// read.
if (Utils.isNull(liveActivity) || !liveActivity.isValid()){
liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
}
int activityEndTime= Integer.parseInt(liveActivity.realmGet$details().realmGet$scheEndTime());
int offsetTime = activityEndTime + (25*60);
int currentTime =Integer.parseInt(TimeUtil.getCurrentTimeStamp());
if (currentTime < offsetTime){
Intent attendanceIntent = new Intent(context, AttendanceInstructorActivity.class);
attendanceIntent.putExtra("num_marked_present", presentIdList.size());
attendanceIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
startActivity(attendanceIntent);
}
else {
showToast(getString(R.string.fragment_in_class_attendance_class_over_warning));
}
}
});
}
/**
 * Binds the main layout views and wires the sort, export, search and edit controls, then sets up
 * both recyclers.
 */
private void initializeValues(View rootView) {
classStatusLayout = rootView.findViewById(R.id.llClassAttendanceStatus);
studentSearchButton = rootView.findViewById(R.id.btnStudentSearch);
postStudentSearchButton = rootView.findViewById(R.id.btnPostStudentSearch);
currentTimeText = rootView.findViewById(R.id.tvCurrentTime);
scheduleButton = rootView.findViewById(R.id.btnScheduleAttendance);
scheduledWarningText = rootView.findViewById(R.id.tvScheduledWarning);
takeAttendanceButton = rootView.findViewById(R.id.btnTakeAttendance);
totalCheckInsText = rootView.findViewById(R.id.tvTotalCheckIns);
markedPresentText = rootView.findViewById(R.id.tvMarkedPresent);
markPresentText = rootView.findViewById(R.id.tvMarkStudentPresent);
postTotalText = rootView.findViewById(R.id.tvPostTotalCheckIn);
postMarkedText = rootView.findViewById(R.id.tvPostMarkedPresent);
emptyAttendanceText = rootView.findViewById(R.id.tvEmptyAttendance);
noCheckInsLayout = rootView.findViewById(R.id.llNobodyCheckedIn);
someCheckInsLayout = rootView.findViewById(R.id.llSomeCheckedIn);
earlyAttendanceLayout = rootView.findViewById(R.id.llEarlyAttendance);
postClassLayout = rootView.findViewById(R.id.llPostClassAttendance);
inClassLayout = rootView.findViewById(R.id.llInClassAttendance);
emptyClassLayout = rootView.findViewById(R.id.llEmptyClassAttendance);
takeAttendanceLayout = rootView.findViewById(R.id.llTakeAttendance);
searchStudentLayout = rootView.findViewById(R.id.llSearchStudent);
postSearchLayout = rootView.findViewById(R.id.llPostSearchStudent);
sortButton = rootView.findViewById(R.id.btnStudentSort);
postSortButton = rootView.findViewById(R.id.btnPostStudentSort);
postHelpButton = rootView.findViewById(R.id.btnPostHelpAttendance);
helpButton = rootView.findViewById(R.id.btnHelpAttendance);
classroomStatusText = rootView.findViewById(R.id.tvClassroomAttendanceView);
remoteStatusText = rootView.findViewById(R.id.tvRemoteAttendanceView);
remoteAttendanceLayout = rootView.findViewById(R.id.llRemoteAttendanceView);
remoteStatusIcon = rootView.findViewById(R.id.ivRemoteAttendanceStatus);
classroomStatusIcon = rootView.findViewById(R.id.ivClassroomAttendanceStatus);
attendanceEmptyText = rootView.findViewById(R.id.txtAttendanceEmpty);
searchView = rootView.findViewById(R.id.svStudentSearch);
postSearchView=rootView.findViewById(R.id.svPostStudentSearch);
exportButton = rootView.findViewById(R.id.tvExportAttendanceData);
exportAfterClassText = rootView.findViewById(R.id.tvExportAfterClassOverText);
editButton = rootView.findViewById(R.id.btnEditAttendance);
postEditButton = rootView.findViewById(R.id.btnPostEditAttendance);
sortButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
showSortDialog();
}
});
// The sort button hides while the keyboard shows, and stays hidden afterwards if the search box
// still has text.
KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
@Override
public void onToggleSoftKeyboard(boolean isVisible) {
if (isVisible){
sortButton.setVisibility(View.GONE);
}
else {
if (searchView.getQuery() != null && !searchView.getQuery().toString().trim().equals("")){
sortButton.setVisibility(View.GONE);
}
else {
sortButton.setVisibility(View.VISIBLE);
}
}
}
});
postSortButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
showSortDialog();
}
});
exportButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
((BaseActivity)context).showDialogOfExportAnalytics("classes",classId);
}
});
KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
@Override
public void onToggleSoftKeyboard(boolean isVisible) {
if (isVisible){
postSortButton.setVisibility(View.GONE);
}
else {
if (postSearchView.getQuery() != null && !postSearchView.getQuery().toString().trim().equals("")){
postSortButton.setVisibility(View.GONE);
}
else {
postSortButton.setVisibility(View.VISIBLE);
}
}
}
});
// Filters case-insensitively on a substring of the name. A query with no matches keeps the adapter
// already shown, and an empty query rebuilds it from the full list. With no check-ins at all, only
// the hint is set.
searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
@Override
public boolean onQueryTextSubmit(String newText) {
return false;
}
@Override
public boolean onQueryTextChange(String newText) {
if (checkInsList != null && checkInsList.size() > 0) {
if (newText != null && newText.length() > 0) {
List<UserItem> filteredUsers = new ArrayList<>();
for (UserItem user : checkInsList){
if (user != null && user.name != null){
String namePart = user.name.toLowerCase();
if (namePart.contains(newText.toLowerCase())){
filteredUsers.add(user);
}
}
}
if (filteredUsers.size() > 0) {
checkInsAdapter = new EditCheckInsAdapter(InClassAttendanceFragment.this, filteredUsers, postPresentIdList, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
}
} else {
checkInsAdapter = new EditCheckInsAdapter(InClassAttendanceFragment.this, checkInsList, postPresentIdList, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
}
} else {
searchView.setQueryHint(getString(R.string.search_students_by_name_text));
}
return false;
}
});
postSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
@Override
public boolean onQueryTextSubmit(String newText) {
return false;
}
@Override
public boolean onQueryTextChange(String newText) {
if (checkInsList != null && checkInsList.size() > 0) {
if (newText != null && newText.length() > 0) {
List<UserItem> filteredUsers = new ArrayList<>();
for (UserItem user : checkInsList){
if (user != null && user.name != null){
String namePart = user.name.toLowerCase();
if (namePart.contains(newText.toLowerCase())){
filteredUsers.add(user);
}
}
}
if (filteredUsers.size() > 0) {
postAdapter = new PostCheckInsAdapter(InClassAttendanceFragment.this, filteredUsers, postPresentIdList, remoteInstances);
postRecycler.setAdapter(postAdapter);
}
} else {
postAdapter = new PostCheckInsAdapter(InClassAttendanceFragment.this, checkInsList, postPresentIdList, remoteInstances);
postRecycler.setAdapter(postAdapter);
}
} else {
postSearchView.setQueryHint(getString(R.string.search_students_by_name_text));
}
return false;
}
});
// The full list is saved in CurrentStateUtil for the edit screen, and onResume reloads when
// BaseApplication.isAttendanceEdited is set.
editButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(context, AttendanceEditTapActivity.class);
CurrentStateUtil.saveStudentsListForAttendance(checkInsList);
intent.putExtra("attendanceRemoteInstance", remoteInstances);
startActivity(intent);
}
});
postEditButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(context, AttendanceEditTapActivity.class);
CurrentStateUtil.saveStudentsListForAttendance(checkInsList);
intent.putExtra("attendanceRemoteInstance", remoteInstances);
startActivity(intent);
}
});
initRecyclerViews(rootView);
}
/**
 * Reads course, user, class id and role from CurrentStateUtil, hides the take button for students,
 * and loads the saved sort. It then looks up course and class records, so realm must be open and
 * the button bound.
 */
private void loadCourseState() {
courseId = CurrentStateUtil.getCurrentCourseId();
userData = CurrentStateUtil.getCurrentUserMainData();
classId = CurrentStateUtil.getCurrentClassId();
userType = CurrentStateUtil.getCurrentUserRole();
if (userType.equals(User_Type.Student)) {
takeAttendanceButton.setVisibility(View.GONE);
} else {
takeAttendanceButton.setVisibility(View.VISIBLE);
}
sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));
if (courseId != null) {
courseData = realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();
}
liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
}
/**
 * Runs on a new thread. It needs an adapter, BLE support, an advertiser and a non-empty code, and
 * advertises only while Bluetooth is enabled. The advertise settings come from
 * BleUtil.createAdvSettings(true, 800); errors are printed.
 */
private void startBleAdvertising(String attendanceCode) {
Thread thread = new Thread(new Runnable() {
@Override
public void run() {
if (bluetoothAdapter == null) {
return;
}
if (!BleUtil.isBLESupported(context)) {
return;
}
if (advertiser == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
}
if (advertiser != null && attendanceCode.length() > 0) {
advertising = true;
AdvertiseData data = BleUtil.makeAdvertiseData(attendanceCode);
if (bluetoothAdapter != null && bluetoothAdapter.isEnabled() && advertiser != null) {
try{
advertiser.startAdvertising(BleUtil.createAdvSettings(true, 800), data, advertiseCallback);
}
catch (Exception e){
e.printStackTrace();
}
}
}
}
});
thread.start();
}
/**
 * Switches the dialog to discovery: the stop button, the animated icon and a 150000 ms countdown
 * ticking each second. A code of "na" skips BLE advertising, and the timer's end stops the
 * session.
 */
private void startDiscovery(String advString){
attendanceState = "discover";
startStateLayout.setVisibility(View.GONE);
clearLoaderLayout();
discoveringStateLayout.setVisibility(View.VISIBLE);
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.textcolor_red));
statusInfoText.setTextColor(context.getResources().getColor(R.color.textcolor_white));
statusInfoText.setText(getString(R.string.stop_attendance_now_title));
undiscoveredText.setText(getString(R.string.dialog_attendance_ins_discovering_state_info_message_two));
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
stopAttendanceManually();
}
});
progressAnimation = AnimationDrawableGetUtil.getInstructorProgressLoader(context);
animateSignalIcon.setImageDrawable(progressAnimation);
progressAnimation.setOneShot(false);
progressAnimation.start();
headerText.setText(getStringRes(R.string.dialog_attendance_ins_discovering_state_header_title));
if (takeMode.equals("take")){
presentCountText.setText("0");
} else if (takeMode.equals("retake")) {
presentCountText.setText("0");
}
presentInfoText.setText(context.getResources().getString(R.string.dialog_attendance_ins_discovering_state_info_message_one));
stopTimingText.setText(getStringRes(R.string.dialog_attendance_ins_discovering_state_info_message_three)+ " " + "2 mins 30 secs");
if (loaderDialog != null && !loaderDialog.isShowing()){
loaderDialog.show();
}
takeAttendanceButton.setText(context.getResources().getString(R.string.marking_attendance));
if (!advString.equals("na")){
startBleAdvertising(advString);
}
discoveryTimer = new CountDownTimer(150000,1000) {
@Override
public void onTick(long millisUntilFinished) {
int totalTime = 150000;
// Elapsed whole seconds drive the ring; 110000 ms left gives (150000 − 110000) / 1000 = 40, which
// also switches the strategy text.
int tickTime = (int) (totalTime - millisUntilFinished) / 1000;
setStrategyProgress(tickTime);
// With at least a minute left it shows minutes and seconds, so 125000 ms is 2 min and 125 − 120 =
// 5 s, "02 min 05 secs". Below a minute only seconds are shown.
if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) > 0){
if (loaderDialog != null && !loaderDialog.isShowing()){
loaderDialog.setCancelable(false);
}
String s = getStringRes(R.string.dialog_attendance_ins_discovering_state_info_message_three) + " " + String.format("%02d min %02d secs", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
stopTimingText.setText(s);
} else {
String s = getStringRes(R.string.dialog_attendance_ins_discovering_state_info_message_three) +" "+ String.format("%02d secs", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
stopTimingText.setText(s);
}
}
@Override
public void onFinish() {
// The stop reason is set before stopping, so the Bluetooth-off broadcast from the reset doesn't
// send a second stop.
stopReason = "timeFinished";
showProcessCompleted();
stopAttendanceRequest();
}
}.start();
}
/**
 * Sorts checkInsList in place by sortOrder. The first token is the text before the first space and
 * the last is the text after the last space, so "Ana Maria Lopez" gives "Ana" and "Lopez". A
 * one-word name has an empty last token and sorts first in ascending last-name order.
 */
private void sortCheckIns(){
if (checkInsList!= null && checkInsList.size() > 0){
Collections.sort(checkInsList, new Comparator<UserItem>(){
@Override
public int compare(UserItem userFirst, UserItem userSecond) {
return compareUsers(userFirst, userSecond);
}
public int compareUsers(UserItem userFirst, UserItem userSecond)
{
try {
String first = userFirst.name.trim();
String last="";
String second = userSecond.name.trim();
String lastSecond="";
if (userFirst.name.trim().contains(" "))
{
first = userFirst.name.trim().substring(0, userFirst.name.trim().indexOf(" "));
last = userFirst.name.trim().substring(userFirst.name.trim().lastIndexOf(" ") + 1);
}
if (userSecond.name.trim().contains(" "))
{
second = userSecond.name.trim().substring(0, userSecond.name.trim().indexOf(" "));
lastSecond = userSecond.name.trim().substring(userSecond.name.trim().lastIndexOf(" ") + 1);
}
switch (sortOrder){
case 0:
{
return first.compareToIgnoreCase(second);
}
case 1:
{
return second.compareToIgnoreCase(first);
}
case 2:
{
return last.compareToIgnoreCase(lastSecond);
}
case 3:
{
return lastSecond.compareToIgnoreCase(last);
}
default:
{
return userFirst.name.compareToIgnoreCase(userSecond.name);
}
}
}
catch (Exception e){
// Any exception, such as a null name, falls back to comparing the full names.
return userFirst.name.compareToIgnoreCase(userSecond.name);
}
}
});
}
}
/**
 * With permission on Lollipop and later, the GPS provider state decides whether the start dialog
 * opens ready; older versions always open ready. Without permission a rationale dialog requests
 * it, and onRequestPermissionsResult calls this again.
 */
private void checkLocationPermission(){
if (AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION,context)){
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
try {
LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
if (location.isProviderEnabled(LocationManager.GPS_PROVIDER)){
showStartStateDialog(true);
} else {
showStartStateDialog(false);
}
} catch (Exception e){
e.printStackTrace();
}
} else {
showStartStateDialog(true);
}
}
else {
AlertDialog.Builder builder=new AlertDialog.Builder(context);
builder.setCancelable(true);
builder.setTitle(context.getResources().getString(R.string.attendance_bluetooth_disabled_rationale_title));
builder.setMessage(context.getResources().getString(R.string.warning_dialog_bluetooth_enable_instructor));
builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
{
public void onClick(DialogInterface dialog, int which)
{
dialog.dismiss();
requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
}
});
builder.show();
}
}
/**
 * On Marshmallow and later, a missing permission leads to the rationale dialog. Otherwise a ready
 * location starts the session and an unready one refreshes the dialog's warnings. Older versions
 * start directly.
 */
private void onStartAttendanceTapped(){
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
if (!AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION, context)) {
AlertDialog.Builder rationaleBuilder = new AlertDialog.Builder(context);
rationaleBuilder.setCancelable(true);
rationaleBuilder.setTitle(context.getResources().getString(R.string.attendance_bluetooth_disabled_rationale_title));
rationaleBuilder.setMessage(context.getResources().getString(R.string.warning_dialog_bluetooth_enable_instructor));
rationaleBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
{
public void onClick(DialogInterface dialog, int which)
{
dialog.dismiss();
requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
}
});
rationaleBuilder.show();
} else {
if (isLocationReady()) {
showStartingState();
} else {
updateStartOptions(false);
}
}
} else {
showStartingState();
}
}
/**
 * Ready means fine-location permission, the GPS provider on and high-accuracy mode. A missing mode
 * setting still counts as ready, and any other exception returns false.
 */
private boolean isLocationReady(){
if (AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION,context)){
if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
return true;
}
try {
LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
if (location.isProviderEnabled(LocationManager.GPS_PROVIDER)){
try {
int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
if (locationMode != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY){
return false;
}
} catch (Settings.SettingNotFoundException e) {
e.printStackTrace();
}
return true;
}
} catch (Exception e){
e.printStackTrace();
}
}
return false;
}
/**
 * The dialog shows the manual-stop state before the stop reason is set and the request runs.
 */
private void stopAttendanceManually(){
showStoppedManually();
stopReason = "buttonTapped";
stopAttendanceRequest();
}
private boolean canProxy(){
return (courseData != null && courseData.realmGet$canProxy() != null && !courseData.realmGet$canProxy().equals("") && courseData.realmGet$canProxy().equals("1"));
}
/**
 * The schedule button shows only for open classes in proxy courses with an authorised taker.
 * needsReload makes onResume refresh the schedule views on return. The empty listeners replace any
 * earlier ones.
 */
private void updateEditScheduleButtons(String status){
if (status.equals("open") && canProxy()){
if (Utils.isAuthorisedAttendanceTaker(liveActivity)) {
scheduleButton.setVisibility(View.VISIBLE);
updateScheduleButtonText();
scheduleButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
needsReload = true;
Intent scheduleIntent = new Intent(context, ScheduleAttendanceActivity.class);
startActivity(scheduleIntent);
}
});
} else {
scheduleButton.setVisibility(View.GONE);
scheduleButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
}
});
}
} else {
scheduleButton.setVisibility(View.GONE);
scheduleButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
}
});
}
}
private void updateScheduleButtonText(){
if (liveActivity.realmGet$autoSchedule() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled() != null && liveActivity.realmGet$autoSchedule().realmGet$isScheduled().equalsIgnoreCase("1")){
scheduleButton.setText(getString(R.string.fragment_in_class_attendance_scheduled_attendance_btn_title));
} else {
scheduleButton.setText(getString(R.string.fragment_in_class_attendance_schedule_attendance_btn_title));
}
}
/**
 * The strategy text changes only when progress equals exactly 40 or 80 on a tick.
 */
private void setStrategyProgress(int proggress){
attendanceLoader.setProgress(proggress);
if (proggress == 40){
strategyText.setText("Trying strategy 2 of 3");
} else if (proggress == 80){
strategyText.setText("Trying strategy 3 of 3");
}
}
/**
 * Each status adds the id to both its in-class and post-class lists; any other status is ignored.
 */
private void addToStatusList(String status,String id){
switch (status){
case "absent":{
addIfAbsent(absentIdList,id);
addIfAbsent(postAbsentIdList,id);
break;
}
case "excused":{
addIfAbsent(excusedIdList,id);
addIfAbsent(postExcusedIdList,id);
break;
}
case "present":{
addIfAbsent(presentIdList,id);
addIfAbsent(postPresentIdList,id);
break;
}
case "late":{
addIfAbsent(lateIdList,id);
addIfAbsent(postLateIdList,id);
break;
}
}
}
private void clearIdLists(){
presentIdList.clear();
absentIdList.clear();
lateIdList.clear();
excusedIdList.clear();
postPresentIdList.clear();
postAbsentIdList.clear();
postExcusedIdList.clear();
postLateIdList.clear();
}
/**
 * A null list is skipped and an id already present isn't added again.
 */
private void addIfAbsent(List<String> list, String id) {
if (null == list) return;
if (!list.contains(id)) list.add(id);
}
/**
 * Package-level accessors that expose the adapters and realm instance to helper classes.
 */
static RecyclerView.Adapter getOpenAdapter(InClassAttendanceFragment fragment) {
return fragment.checkInsAdapter;
}
static RecyclerView.Adapter getClosedAdapter(InClassAttendanceFragment fragment) {
return fragment.postAdapter;
}
static Realm getRealm(InClassAttendanceFragment fragment) {
return fragment.realm;
}
public String getClassStatus() {
return classStatus;
}
/**
 * Shown when the user stops early, replacing the ring with the incomplete icon.
 */
private void showStoppedManually(){
incompleteIcon.setVisibility(View.VISIBLE);
completedIcon.setVisibility(View.GONE);
attendanceLoader.setVisibility(View.GONE);
strategyText.setText("Attendance stopped manually");
strategyText.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
}
/**
 * Tears down NSD, persistent P2P groups, the discovery loop and the P2P service in that order. The
 * server stop is sent only when both progress and button flags are set, and they are cleared first
 * so later calls don't resend. A blank credential returns before resetAttendanceDialog runs.
 */
private void stopAttendanceRequest() {
tearDown();
AppUtil.deletePersistentGroups(p2pManager, p2pChannel);
stopPeerDiscoveryLoop();
if (p2pManager != null && p2pChannel != null){
stopP2pService();
}
takeAttendanceButton.setText(context.getResources().getString(R.string.retake_attendance));
if (CurrentStateUtil.getIsAttendanceProgress() && CurrentStateUtil.getIsAttendanceButtonTapped()){
CurrentStateUtil.putIsAttendanceProgress(false);
CurrentStateUtil.putIsAttendanceButtonTapped(false);
if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId, classId)) {
showErrorToast(getString(R.string.error_server_req_invalid_req_error));
return;
}
String bearerToken = generateBearerToken(userData.token);
RequestAttendanceStop request = new RequestAttendanceStop();
request.classId = classId;
Call<StopAttendanceStudents> call;
call = jsonService.stopAttendance(request, bearerToken, userData.univSlug, courseId);
call.enqueue(new Callback<StopAttendanceStudents>() {
@Override
public void onResponse(Call<StopAttendanceStudents> call, Response<StopAttendanceStudents> response) {
if (isAdded()){
// Any response ends same-device mode, so later attendanceMarked events are no longer counted.
BaseApplication.isAttendanceSameDevice = false;
if (response.code() == 200) {
if (response.body() != null && response.body().students != null && response.body().students.size() > 0){
applyStopResponse(response.body());
}
} else {
AppUtil.showError(context, response);
}
}
}
@Override
public void onFailure(Call<StopAttendanceStudents> call, Throwable error) {
if (isAdded()){
BaseApplication.isAttendanceSameDevice = false;
dismissLoader();
showErrorToast(error.getMessage());
}
}
});
}
resetAttendanceDialog();
}
/**
 * Dialog labels and the exit button change only while the dialog is showing. The timer, BLE
 * advertising, the app-enabled Bluetooth and the scan flags are reset in every case, so the next
 * tap starts clean.
 */
private void resetAttendanceDialog(){
if (loaderDialog != null && loaderDialog.isShowing()){
loaderDialog.setCancelable(true);
if (progressAnimation != null){
progressAnimation.stop();
}
animateSignalIcon.setImageResource(R.mipmap.attendance_loader_completed);
takeMode = "retake";
takeAttendanceButton.setText(context.getResources().getString(R.string.retake_attendance));
statusInfoText.setBackgroundColor(context.getResources().getColor(R.color.textcolor_blue));
statusInfoText.setText("Exit");
statusButtonLayout.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (loaderDialog != null && loaderDialog.isShowing()){
loaderDialog.cancel();
}
}
});
headerText.setText(context.getResources().getString(R.string.dialog_attendance_ins_completed_state_header_title));
}
if (backButton != null){
backButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (loaderDialog != null && loaderDialog.isShowing()){
loaderDialog.cancel();
}
}
});
}
if (discoveryTimer != null){
discoveryTimer.cancel();
}
if (bluetoothAdapter != null){
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && bluetoothAdapter.isEnabled()){
if (advertiser != null && advertiseCallback != null){
advertiser.stopAdvertising(advertiseCallback);
}
}
// Bluetooth is switched off only when the app switched it on, which raises the STATE_OFF broadcast
// handled in setupListeners.
if (CurrentStateUtil.getIsBluetoothEnabled()){
if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()){
CurrentStateUtil.putIsBluetoothEnabled(false);
bluetoothAdapter.disable();
}
}
}
wifiReady = false;
starting = false;
wifiToggledByApp = false;
scanRetries = 1;
}
/**
 * Updates the classroom chip when the stop response reports in-person automatic attendance, then
 * rebuilds the list from the returned students.
 */
private void applyStopResponse(StopAttendanceStudents data){
if (data.students != null && data.students.size() > 0){
if (data.inPersonAuto != null && data.inPersonAuto.equalsIgnoreCase("1")){
classroomStatusText.setText(R.string.fragment_in_class_attendance_recorded);
classroomStatusText.setBackground(context.getResources().getDrawable(R.drawable.chip_success));
classroomStatusText.setTextColor(getResources().getColor(R.color.success_500));
classroomStatusIcon.setImageResource(R.mipmap.status_present_green);
}
setCheckIns(data.students);
}
}
/**
 * Refused only when both counts are 0 while a session is already in progress. It sets progress,
 * resets the marked counter and checks credentials. The request includes scan data only when
 * coarseCount is nonzero. Any response or failure sets starting.
 */
private void startAttendanceRequest() {
BaseApplication.isAttendanceSameDevice = false;
if (fineCount != 0 || coarseCount != 0 || !CurrentStateUtil.getIsAttendanceProgress()) {
CurrentStateUtil.putIsAttendanceProgress(true);
attendanceCount = 0;
if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId, classId)) {
showErrorToast(getString(R.string.error_server_req_invalid_req_error));
return;
}
String bearerToken = generateBearerToken(userData.token);
RequestAttendanceStart requestAttendanceStart = new RequestAttendanceStart();
requestAttendanceStart.classId = classId;
requestAttendanceStart.fine = fineCount;
requestAttendanceStart.coarse = coarseCount;
requestAttendanceStart.nwd = new ArrayList<>();
requestAttendanceStart.cwd = new NetworkModel();
deviceDetails.connectivityPostToggle = AppUtil.chkInternetConnectionType();
requestAttendanceStart.instDevDet = deviceDetails;
if (coarseCount != 0) {
if (networkList != null) {
requestAttendanceStart.nwd = networkList;
}
if (currentNetwork != null) {
requestAttendanceStart.cwd = currentNetwork;
}
}
// Same-device mode is on before the call so attendanceMarked events arriving during the session
// are counted.
BaseApplication.isAttendanceSameDevice = true;
Call<SuccessResponseObject> call;
call = jsonService.startAttendance(requestAttendanceStart, bearerToken, userData.univSlug, courseId);
call.enqueue(new Callback<SuccessResponseObject>() {
@Override
public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
if (isAdded()) {
if (response.code() == 200) {
// An empty code ends the attempt. A device marked as unsupported discovers without BLE.
// Pre-Lollipop devices fall back to marking again without BLE.
if (response.body().attendanceCode == null || response.body().attendanceCode.equals("")) {
resetAttendanceDialog();
} else {
if (CurrentStateUtil.getIsDeviceNotSupported()) {
startDiscovery("na");
} else {
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
startDiscovery(response.body().attendanceCode);
} else {
fallbackAttendance();
}
}
if (wifiConnected) {
int port = PortUtils.getPort();
// The NSD service name is the first six characters of the user id followed by the attendance code;
// NSD and P2P run only when Wi-Fi was connected at the start dialog.
broadcastNSD(port, userData.userId.substring(0, 6) + response.body().attendanceCode);
addP2pService(response.body().attendanceCode);
}
}
} else {
// A non-200 response resets the dialog and shows the parsed server message when it can be read.
clearLoaderLayout();
resetAttendanceDialog();
errorText.setVisibility(View.VISIBLE);
try {
ApiError apiError = ErrorUtil.parseError(response);
errorText.setText(apiError.message);
} catch (Exception e) {
e.printStackTrace();
}
}
starting = true;
} else {
clearLoaderLayout();
resetAttendanceDialog();
starting = true;
}
}
@Override
public void onFailure(Call<SuccessResponseObject> call, Throwable error) {
if (isAdded()) {
clearLoaderLayout();
showErrorToast(error.getMessage());
starting = true;
resetAttendanceDialog();
}
}
});
} else {
showToastLong(context.getResources().getString(R.string.please_try_again_error_text));
}
}
/**
 * Unregisters the Wi-Fi receiver and cancels the scan timer. After 2000 ms it starts the request
 * if the internet is reachable, or otherwise resets the dialog with a warning.
 */
private void startAttendanceAfterScan(){
unregisterWifiReceiver();
new Handler().postDelayed(new Runnable() {
@Override
public void run() {
if (AppUtil.isInternetConnected()) {
startAttendanceRequest();
} else if (backButton != null) {
backButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
if (loaderDialog != null && loaderDialog.isShowing()){
loaderDialog.cancel();
stopLocationListeners();
}
}
});
clearLoaderLayout();
showToastLong(context.getResources().getString(R.string.attendance_ins_warning_no_internet_found));
resetAttendanceDialog();
}
}
}, 2000);
}
/**
 * Creates the P2P manager, channel and handler on first use. It clears local services before
 * adding this session's DNS-SD service with the code as its name. Peer discovery starts 5000 ms
 * after the add succeeds; a failed clear stops the chain without a message.
 */
private void addP2pService(String attendanceCode) {
try {
if (p2pManager == null){
p2pManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
p2pChannel = p2pManager.initialize(context, context.getMainLooper(), null);
}
if (handler == null){
handler = new Handler();
}
Map<String, String> mapRecord = new HashMap<>();
String firstName = "acadly";
mapRecord.put("attendance", firstName);
serviceInfo = WifiP2pDnsSdServiceInfo.newInstance(attendanceCode, "_acadlyp2p._tcp", mapRecord);
p2pManager.clearLocalServices(p2pChannel,new WifiP2pManager.ActionListener() {
@Override
public void onSuccess() {
p2pManager.addLocalService(p2pChannel, serviceInfo, new WifiP2pManager.ActionListener() {
@Override
public void onSuccess() {
if (!API_KEYS.isProductionMode()){
Log.d("WIFIP2P", "service added successfully: " + serviceInfo);
}
handler.postDelayed(peerDiscoveryRunnable,5000);
}
@Override
public void onFailure(int error) {
if (!API_KEYS.isProductionMode()){
Log.d("WIFIP2P", "adding service error: " + error);
}
}
});
}
@Override
public void onFailure(int i) {
}
});
} catch (Exception e){
e.printStackTrace();
}
}
private void markAttendance(boolean bleAvailable){
// Recorded before any Wi-Fi toggle, so it can be compared with the value taken at request time.
deviceDetails.connectivityPreToggle = AppUtil.chkInternetConnectionType();
if (!API_KEYS.isProductionMode()){
Log.d(logTag, "markAttendance: ");
}
if (wifiManager == null){
wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
}
// The receiver must be registered before Wi-Fi is enabled or scanned, or the first broadcasts
// would be missed.
registerReceivers();
if (AppUtil.isAppWifiEnabled()){
wifiReady = true;
} else {
wifiReady = false;
wifiManager.setWifiEnabled(true);
wifiToggledByApp = true;
}
// fineCount records whether BLE advertising is possible; with 0, an empty scan aborts in the
// receiver.
fineCount = bleAvailable ? 1 : 0;
// Starts a scan on each tick of a 6000 ms timer. onFinish starts a session with coarseCount 0 only
// if none is in progress. unregisterWifiReceiver cancels this timer, so that path runs only when
// no broadcast started the flow within 6 s.
wifiScanTimer = new CountDownTimer(6000,1000) {
@Override
public void onTick(long l) {
wifiManager.startScan();
}
@Override
public void onFinish() {
if (!CurrentStateUtil.getIsAttendanceProgress()){
coarseCount = 0;
startAttendanceAfterScan();
}
}
};
wifiScanTimer.start();
}
/**
 * Marks the device unsupported so the start response skips BLE, then runs the Wi-Fi-only path.
 */
private void fallbackAttendance(){
CurrentStateUtil.putIsDeviceNotSupported(true);
markAttendance(false);
}
/**
 * Rebuilds the lists from a stop response. The id lists are emptied, statuses come from
 * visibleStatus, and markedCount is present plus late. A non-empty list gets a new sorted edit
 * adapter.
 */
private void setCheckIns(List<UserItem> data) {
clearIdLists();
checkInsList = new ArrayList<>();
for (UserItem item : data) {
if (item != null) {
String status = item.visibleStatus;
if (status != null) {
addToStatusList(status, item.userId);
}
}
checkInsList.add(item);
}
if (presentIdList != null) {
markedCount = 0;
markedPresentText.setText(presentIdList.size() + lateIdList.size() + "");
markedCount = presentIdList.size() + lateIdList.size();
}
if (checkInsList != null && checkInsList.size() > 0) {
searchStudentLayout.setVisibility(View.VISIBLE);
totalCheckInsText.setText(countCheckedIn(checkInsList) + "");
noCheckInsLayout.setVisibility(View.GONE);
someCheckInsLayout.setVisibility(View.VISIBLE);
sortCheckIns();
checkInsAdapter = new EditCheckInsAdapter(this, checkInsList, presentIdList, classId, remoteInstances);
checkInsRecycler.setAdapter(checkInsAdapter);
} else {
searchStudentLayout.setVisibility(View.GONE);
}
}
/**
 * Counts entries whose isCheckedIn is set and not "0"; values "1", "0", null and "1" give 2.
 */
private int countCheckedIn(List<UserItem> checkins) {
int count = 0;
for (UserItem item : checkins) {
if (item.isCheckedIn != null && !item.isCheckedIn.equals("") && !item.isCheckedIn.equals("0")) {
count++;
}
}
return count;
}
/**
 * Sends the four status lists for this class. On 200 they are cleared, and if a start tap was
 * pending, the start dialog opens through checkLocationPermission. The analytics event is sent
 * when the last load had nobody present.
 */
public void setClassAttendance() {
markedCount = 0;
if (!AppUtil.checkStringsNotBlank(userData.token, userData.univSlug, courseId, classId)) {
showErrorToast(getString(R.string.error_server_req_invalid_req_error));
return;
}
String bearerToken = generateBearerToken(userData.token);
MarkPresentRequestObject requestObject = new MarkPresentRequestObject();
requestObject.classId = classId;
requestObject.present = presentIdList;
requestObject.absent = absentIdList;
requestObject.late = lateIdList;
requestObject.excused = excusedIdList;
// markedCount is set from the request before the response, so the dialog total includes students
// just marked.
markedCount = requestObject.present.size() + requestObject.late.size();
Call<SetClassAttendanceResponseModel> call;
call = jsonService.setClassAttendanceRequest(bearerToken, userData.univSlug, courseId, requestObject);
call.enqueue(new Callback<SetClassAttendanceResponseModel>() {
@Override
public void onResponse(Call<SetClassAttendanceResponseModel> call, Response<SetClassAttendanceResponseModel> response) {
if (isAdded()){
dismissLoader();
}
if (response.code() == 200) {
clearIdLists();
if (CurrentStateUtil.getIsTapped() && CurrentStateUtil.getIsAttendanceButtonTapped() && isAdded()){
checkLocationPermission();
}
CurrentStateUtil.putIsTapped(false);
if (noStudentsPresent){
BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS", "ATTN_MRK"));
}
} else {
AppUtil.showError(context, response);
}
}
@Override
public void onFailure(Call<SetClassAttendanceResponseModel> call, Throwable error) {
if (isAdded()){
dismissLoader();
showErrorToast(error.getMessage());
}
}
});
}
/**
 * Null lists keep the current ones and an empty status keeps the current status. A passed list
 * becomes the same object the fragment uses, so later changes through either reference are shared.
 */
public void setPresentIdList(List<String> presentIdList, List<String> absentIdList, String classStatus) {
if (presentIdList != null) {
this.presentIdList = presentIdList;
markedPresentText.setText(presentIdList.size() + lateIdList.size() + "");
}
if (absentIdList != null) {
this.absentIdList = absentIdList;
}
if (!classStatus.equals("")) {
this.classStatus = classStatus;
}
}
/**
 * Handles three return cases in turn: coming back from scheduling, coming back after an edit, and
 * a changed sort preference.
 */
@Override
public void onResume() {
// Reopened before anything reads realm objects; paired with the close in onStop.
realm = Realm.getDefaultInstance();
super.onResume();
// After the schedule screen, the class record is reread and the scheduling views are redrawn as
// for an open class.
if (needsReload){
liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id",classId).findFirst();
updateScheduleButtonText();
updateScheduleWarning("open");
updateClassroomStatus();
needsReload = false;
}
// After an edit, all lists are emptied before the refetch so stale statuses don't mix with the new
// data.
if (BaseApplication.isAttendanceEdited){
clearIdLists();
checkInsList.clear();
BaseApplication.isAttendanceEdited = false;
populateData();
dataRequested=true;
showSuccessSnackbar(getString(R.string.fragment_in_class_attendance_edit_success));
}
// A sort change saved elsewhere is picked up only after data has loaded, and the flag is cleared
// so it applies once.
if (dataRequested && PreferenceService.getBoolean("updateClassSort")){
PreferenceService.putBoolean("updateClassSort", false);
sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));
sortCheckIns();
// Refreshes whichever adapter matches the status, if one has been built.
if ("inSession".equals(getClassStatus()) || "open".equals(getClassStatus())){
checkInsAdapter.notifyDataSetChanged();
}
else if (postAdapter != null)
{
postAdapter.notifyDataSetChanged();
}
}
}
/**
 * Each time the fragment becomes visible to a non-student it refetches attendance; course state is
 * loaded only before the first fetch.
 */
@Override
public void setUserVisibleHint(boolean isVisibleToUser) {
super.setUserVisibleHint(isVisibleToUser);
if (!CurrentStateUtil.getIsBundleStance())
{
userType = CurrentStateUtil.getCurrentUserRole();
if (!userType.equals(User_Type.Student)) {
if (isVisibleToUser) {
if (!dataRequested){
loadCourseState();
}
populateData();
dataRequested=true;
}
}
}
}
}
