/*
 * Shows the signed-in student's own attendance for the current class and keeps the class's Realm
 * record in step with it. When the view is built normally (getIsBundleStance false), the course
 * id, class id and user data are read from CurrentStateUtil, the class record is loaded from
 * Realm, and listeners are set up. Each time the fragment is visible with a view, it either shows
 * a processing state, if a stored proxy-attendance record for this class has a processing time
 * still in the future, or asks the server through checkSelfAttendance. The reply sets the status
 * text, colour, image and reason link, and any visible status is saved to Realm and announced on
 * EventBus. A local broadcast keyed by course id is registered from onResume until onPause, and it
 * triggers a new fetch when it names this class.
 */
package com.evneto.acadly.android.fragments.class_fragments.class_attendace_fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.notification.local.AttendanceProxyAttendanceStatusModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ClassAttendanceModels.CheckSelfAttendanceResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * gson, jsonService, showLoader, dismissLoader, showErrorToast and generateBearerToken are not
 * declared here or imported, so they come from the BaseFragment hierarchy.
 */
public class StudentAttendanceFragment extends BaseFragment {

    /**
     * Non-null only after onCreateView's normal branch and until onDestroyView, so
     * setUserVisibleHint uses it to tell whether the views exist yet.
     */
    private View rootView;
    /**
     * Set only in onCreate when not in bundle stance; every resource lookup, link and broadcast
     * registration goes through it.
     */
    private Context context;

    private TextView classStatusText;
    private TextView studentStatusText;
    private TextView reasonText;
    private ImageView statusImage;
    /**
     * Created in setupListeners, so it stays null if the view was never built normally, and
     * onResume and onPause then skip it.
     */
    private BroadcastReceiver presentStatusReceiver;
    private UserMainData userMainData;
    private String courseId;
    private String classId;

    /**
     * The Realm record whose _id equals classId; it is null when no record matches. It is read for
     * the class's open status and written by updateLocalAttendance.
     */
    private CourseLiveActivityDataRealm classActivity;

    /**
     * Opened in onCreateView and again in onResume; closed in onStop and in onDestroyView.
     */
    private Realm realm;


    /**
     * Returns true only when all of these hold: the stored proxy data is non-empty and not
     * "defaultValue", it parses to a model whose classId equals this classId, and its
     * processingTime is non-empty, not "0", and later than now according to TimeUtil. A record for
     * another class, or one whose time has passed, gives false, and the caller fetches from the
     * server instead.
     */
    private boolean isProxyAttendanceActive()
    {
        String attProxyData = CurrentStateUtil.getCurrentClassAttendanceProxyData();

        if(attProxyData != null && !attProxyData.equals("") && !attProxyData.equalsIgnoreCase("defaultValue"))
        {
            // The empty and "defaultValue" checks come first, so those values are never handed to
            // gson.
            AttendanceProxyAttendanceStatusModel attendanceProxyAttendanceStatusModel =
                    gson.fromJson(attProxyData, AttendanceProxyAttendanceStatusModel.class);

            if(attendanceProxyAttendanceStatusModel != null)
            {
                if(attendanceProxyAttendanceStatusModel.classId != null && attendanceProxyAttendanceStatusModel.classId.equals(classId))
                {
                    if(attendanceProxyAttendanceStatusModel.processingTime != null && !attendanceProxyAttendanceStatusModel.processingTime.equals("") && !attendanceProxyAttendanceStatusModel.processingTime.equals("0"))
                    {
                        if(TimeUtil.isGreaterThanNowTime(attendanceProxyAttendanceStatusModel.processingTime))
                        {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In bundle stance, context stays null, and onCreateView likewise skips all setup.
        if(!CurrentStateUtil.getIsBundleStance())
        {
            context = getContext();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.student_attendance_tab, container, false);

        // In bundle stance the inflated layout is returned as is: no fields, Realm, listeners or
        // fetch.
        if(!CurrentStateUtil.getIsBundleStance()) {
            this.rootView = rootView;

            // Realm must be open before loadCurrentState, which queries it.
            realm = Realm.getDefaultInstance();

            initializeValues(rootView);

            // Must run before any fetch, which needs userMainData, courseId and classId.
            loadCurrentState();

            setupListeners();

            // This covers a fragment that is already visible when its view is built; later changes
            // in visibility go through setUserVisibleHint.
            if(getUserVisibleHint())
            {
                if(isProxyAttendanceActive())
                {
                    showProcessingState();
                }else{
                    fetchSelfAttendance();
                }
            }
        }

        return rootView;
    }


    @Override
    public void onPause() {
        try
        {
            // Failures while unregistering are caught and printed, so pausing never throws from
            // here.
            if(presentStatusReceiver != null)
            {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(presentStatusReceiver);
            }
        }catch (Exception e){e.printStackTrace();}
        super.onPause();
    }

    @Override
    public void onResume() {

        // onStop closed the earlier instance, so a fresh one is opened and classActivity is
        // queried again, since objects from a closed Realm are no longer valid.
        realm = Realm.getDefaultInstance();

        classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();

        try
        {
            if(presentStatusReceiver != null)
            {
                // The courseId suffix limits the receiver to this course's broadcasts, and the
                // receiver then filters by class id.
                LocalBroadcastManager.getInstance(context).registerReceiver(presentStatusReceiver, new IntentFilter("co.acetone.acadlydev.presentStatus" + courseId));
            }
        }catch (Exception e){e.printStackTrace();}

        super.onResume();
    }

    @Override
    public void onStop() {
        try {
            realm.close();
        }catch (Exception e){e.printStackTrace();}
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Releases the reference onCreateView opened; rootView is set in the same branch.
        if(rootView != null)
        {
            realm.close();
            rootView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView; the rootView check keeps it from touching views
        // that are not bound yet.
        super.setUserVisibleHint(isVisibleToUser);

        if(!CurrentStateUtil.getIsBundleStance()) {

            // Each switch to visible repeats the proxy check or the fetch, so the status is
            // refreshed on every visit.
            if(isVisibleToUser && rootView != null)
            {
                if(isProxyAttendanceActive())
                {
                    showProcessingState();
                }else{
                    fetchSelfAttendance();
                }
            }
        }
    }

    /**
     * The reason link is hidden because no final status exists while processing is pending.
     */
    private void showProcessingState()
    {
        statusImage.setImageResource(R.mipmap.big_pre_orange);
        studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_processing_title));
        studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
        classStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_processing));
        reasonText.setVisibility(View.GONE);
    }

    private void setupListeners()
    {
        reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openExternalLink(context, context.getResources().getString(R.string.attendance_stu_abs_reason_url));
            }
        });

        presentStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {


                // This local shadows the field, so the comparison below reaches the fragment's
                // classId through StudentAttendanceFragment.this; the match ignores case.
                String classId = intent.getStringExtra("classId");

                if(classId != null && classId.equalsIgnoreCase(StudentAttendanceFragment.this.classId))
                {
                    fetchSelfAttendance();
                }
            }
        };
    }

    /**
     * Hides the reason link and shows the loader first, so a stale link never shows during the
     * request; each outcome below that runs its handler dismisses the loader.
     */
    private void fetchSelfAttendance()
    {
        reasonText.setVisibility(View.GONE);
        showLoader(R.string.loader_msg_fetching_data);

        // Only token, univSlug and classId are checked here; courseId is passed to the request as
        // it is.
        if(!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, classId))
        {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        String authToken = generateBearerToken(userMainData.token);

        Call<CheckSelfAttendanceResponseModel> checkSelfAttendanceCall = jsonService.checkSelfAttendance(authToken, userMainData.univSlug, courseId, classId);

        checkSelfAttendanceCall.enqueue(new Callback<CheckSelfAttendanceResponseModel>() {
            @Override
            public void onResponse(Call<CheckSelfAttendanceResponseModel> call, Response<CheckSelfAttendanceResponseModel> response) {
                // Callbacks do nothing once the fragment is no longer added, so views are not
                // touched after detach.
                if(isAdded()) {

                    dismissLoader();

                    // Only HTTP 200 counts as success; a 200 with an empty body just dismisses the
                    // loader and leaves the views as they were.
                    if (response.code() == 200) {

                        if (response.body() != null) {
                            showAttendanceResult(response.body());
                        }

                    }else {
                        AppUtil.showError(context, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckSelfAttendanceResponseModel> call, Throwable t) {
                if(isAdded()) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            }
        });
    }

    /**
     * An attendance value that is non-null and not "0" means attendance was taken; otherwise the
     * not-taken states below apply. In the taken case, the checkedIn branches differ only for
     * "notPresent": orange text with big_pre_orange when checked in, red text with big_abs_red
     * when not. An empty or null visibleStatus changes nothing, and an unknown value is saved to
     * Realm but leaves the views unchanged.
     */
    private void showAttendanceResult(CheckSelfAttendanceResponseModel attendanceData)
    {
        if(attendanceData.attendance != null && !attendanceData.attendance.equals("0")) {

            if(attendanceData.attendanceTime != null)
            {
                // The same attendanceTime is formatted twice, once as 12-hour time and once as a
                // standard date, to fill the string's two placeholders.
                classStatusText.setText(getString(R.string.attendance_stu_status_att_last_capture_time, DateTimeExt.getFormattedDate(attendanceData.attendanceTime, AcadlyDateTimeFormat.TIME_12H),DateTimeExt.getFormattedDate(attendanceData.attendanceTime, AcadlyDateTimeFormat.DATE_STANDARD)));

            }

            if(attendanceData.checkedIn != null && !attendanceData.checkedIn.equals("0")) {

                if(attendanceData.visibleStatus != null && !attendanceData.visibleStatus.equals("")) {

                    // The save runs before the switch, so Realm gets any non-empty visibleStatus,
                    // including values the switch does not handle.
                    updateLocalAttendance(attendanceData.status, attendanceData.visibleStatus);

                    switch (attendanceData.visibleStatus) {
                        case "present":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_pre));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
                            statusImage.setImageResource(R.mipmap.big_pre_green);
                            break;

                        case "late":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_late));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
                            statusImage.setImageResource(R.mipmap.big_pre_green);
                            break;

                        case "excused":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_excuse));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
                            statusImage.setImageResource(R.mipmap.big_abs_red);
                            break;

                        case "absent":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_abs));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
                            statusImage.setImageResource(R.mipmap.big_abs_red);
                            // Only "absent" and "notPresent" show the reason link; the other cases
                            // leave it hidden, as fetchSelfAttendance set it.
                            reasonText.setVisibility(View.VISIBLE);
                            break;

                        case "notPresent":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
                            statusImage.setImageResource(R.mipmap.big_pre_orange);
                            reasonText.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }else {
                if(attendanceData.visibleStatus != null && !attendanceData.visibleStatus.equals("")) {

                    updateLocalAttendance(attendanceData.status, attendanceData.visibleStatus);

                    switch (attendanceData.visibleStatus) {
                        case "present":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_pre));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
                            statusImage.setImageResource(R.mipmap.big_pre_green);
                            break;

                        case "late":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_late));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
                            statusImage.setImageResource(R.mipmap.big_pre_green);
                            break;

                        case "excused":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_excuse));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
                            statusImage.setImageResource(R.mipmap.big_abs_red);
                            break;

                        case "absent":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att_abs));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
                            statusImage.setImageResource(R.mipmap.big_abs_red);
                            reasonText.setVisibility(View.VISIBLE);
                            break;

                        case "notPresent":
                            studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_att));
                            studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
                            statusImage.setImageResource(R.mipmap.big_abs_red);
                            reasonText.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }else {

            // Not taken yet: a checked-in student gets the orange image and empty text; otherwise
            // the image is grey and text appears only while the class status is "open".
            if(attendanceData.checkedIn != null && !attendanceData.checkedIn.equals("0")) {
                studentStatusText.setText("");
                statusImage.setImageResource(R.mipmap.big_pre_orange);
                studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_orange));
            }
            else{
                statusImage.setImageResource(R.mipmap.big_abs_grey);
                studentStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_grey));
                if(classActivity.realmGet$details().realmGet$status().equals("open")) {
                    studentStatusText.setText(context.getResources().getString(R.string.attendance_stu_status_nchk_open));
                }else {
                    studentStatusText.setText("");
                }
            }

            // The class line depends only on whether the class record's details status is "open".
            if(classActivity.realmGet$details().realmGet$status().equals("open"))
                classStatusText.setText(context.getResources().getString(R.string.attendance_status_natt_open));
            else
                classStatusText.setText(context.getResources().getString(R.string.attendance_status_natt));
        }
    }

    /**
     * Posts a ClassActivitiesEvent from inside the transaction, then writes status and
     * visibleStatus onto the class record's nested attendance object.
     */
    private void updateLocalAttendance(final String status, final String visStatus)
    {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {


                EventBus.getDefault().post(new ClassActivitiesEvent("customEvent", "studentAttendanceUpdate"));
                // The held object becomes invalid if its Realm was closed or the record was
                // deleted, so it is looked up again through the transaction's Realm.
                if(!classActivity.isValid()) {
                    classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                }
                classActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$status(status);
                classActivity.realmGet$userData().realmGet$classUserData().realmGet$attendance().realmSet$visibleStatus(visStatus);
                // Writes the changed record back, creating or updating it by primary key.
                realm.copyToRealmOrUpdate(classActivity);
            }
        });
    }

    private void initializeValues(View rootView)
    {
        classStatusText = (TextView) rootView.findViewById(R.id.tvClassAttendanceStatus);
        studentStatusText = (TextView) rootView.findViewById(R.id.tvStudentAttendanceStatus);
        reasonText = (TextView) rootView.findViewById(R.id.tvStudentAttendanceReason);
        statusImage = (ImageView) rootView.findViewById(R.id.ivStudentAttendanceStatus);
    }

    /**
     * Values are read once per view creation, so courseId and classId stay fixed until the view is
     * built again.
     */
    private void loadCurrentState()
    {
        courseId = CurrentStateUtil.getCurrentCourseId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        classActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
    }
}
