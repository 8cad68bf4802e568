/*
 * Shared base for the app's screens, built around lifecycle hooks and common UI and network
 * helpers. onCreate builds the Gson, JSONService and weekday names, then either shows an offline
 * dialog or uploads locally stored user and attendance reports. Between onPostResume and onPause
 * the screen is on the default EventBus, turning course timeline events into snackbars, scheduled
 * attendance into a dialog and course role changes into Realm and CurrentStateUtil updates.
 * Between onStart and onStop it listens for an ordered broadcast that opens the student attendance
 * screen. The remaining helpers share one loader in loaderView: network helpers show it before a
 * request and dismiss it in both callbacks, and the view setters use findViewById, so they only
 * work after the layout is set.
 */
package com.evneto.acadly.Global;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.evneto.acadly.android.assignment_page_module.activities.student_activities.StuAssgnPageActivity;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceReportSync;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceStudentBindServiceIdentifier;
import com.evneto.acadly.android.new_design.attendance.student.activities.AttendanceProgressStudentActivity;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.remote.model.pusher.CourseTeamRoleChangePusherDataModel;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.ExportAnalyticsDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.BackButtonType;
import com.evneto.acadly.android.new_design.utils.annotations.OperationType;
import com.evneto.acadly.android.poll_page_module.activities.student_activities.StuPollActivity;
import com.evneto.acadly.android.quiz_page_module.activities.student_activities.StuQuizPageActivity;
import com.evneto.acadly.android.quiz_page_module.fragments.SortingTypeQuestionActivity;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.services.ZoomVideoPipService;
import com.evneto.acadly.android.util.AppReporting;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.DownloadFile;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.android.zoom_video_sdk.video_full_screen.FullScreenZoomMeetingActivity;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TipsUpdateRequestModel;
import com.evneto.acadly.models.PusherModels.PublishedActivityEditModel.PusherActivityUpdatedModel;
import com.evneto.acadly.models.PusherModels.PusherAddAnnouncementModel;
import com.evneto.acadly.models.PusherModels.PusherAddClassModel;
import com.evneto.acadly.models.PusherModels.PusherAddClassTAModel;
import com.evneto.acadly.models.PusherModels.PusherAssgnPublishModel;
import com.evneto.acadly.models.PusherModels.PusherClassCancelledModel;
import com.evneto.acadly.models.PusherModels.PusherClassTimingsChangeModel;
import com.evneto.acadly.models.PusherModels.PusherCommonDataModel;
import com.evneto.acadly.models.PusherModels.PusherDiscussionPublishModel;
import com.evneto.acadly.models.PusherModels.PusherMeetingRecordingsPublished;
import com.evneto.acadly.models.PusherModels.PusherPollPublishModel;
import com.evneto.acadly.models.PusherModels.PusherQueryCreatedModel;
import com.evneto.acadly.models.PusherModels.PusherQueryUpVotedModel;
import com.evneto.acadly.models.PusherModels.PusherQuizPublishModel;
import com.evneto.acadly.models.PusherModels.PusherResPublishModel;
import com.evneto.acadly.models.PusherModels.PusherSetClassInchargeModel;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.PusherModels.PusherVenueChangeModel;
import com.evneto.acadly.models.PusherModels.ScheduleStartAttendanceModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudGeneratedModel;
import com.evneto.acadly.models.PusherModels.WordCloudModels.PusherWordCloudWordAvailableModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherEndMeetingModel;
import com.evneto.acadly.models.PusherModels.ZoomModels.PusherStartMeetingModel;
import com.evneto.acadly.models.SetSortPreferenceReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Subclasses that override onCreate, onStart, onPostResume, onPause or onStop must call super,
 * because bus registration, the attendance receiver and service setup are paired across those
 * hooks here.
 */
public class BaseActivity extends AppCompatActivity {

    //Define global variables
    public Gson gson;
    /**
     * Created in onCreate through initServices; the sort, tips and export helpers all call it, so
     * none of them may run before onCreate.
     */
    public JSONService jsonService;
    /**
     * Filled from the days_array resource in onCreate; the order of names is the order of that
     * resource.
     */
    public String[] weekdays;
    public boolean isDestroyed = false;
    /**
     * The one loader currently tracked, or null; showLoader and showLoaderDialog dismiss any
     * previous one before replacing it, and dismissLoader clears it.
     */
    private LoaderView loaderView;
    /**
     * Kept so that a second permission prompt can cancel the first before a new one opens.
     */
    private Dialog permissionDialog;
    /**
     * A new receiver is created in every onStart and unregistered in onStop, so this field only
     * points at a live registration between those two calls.
     */
    private BroadcastReceiver attendanceReceiver;

    /**
     * Cleared by setTipsUpdate(TourGuide), setTipsTurnOffUpdate and setTipsTurnOnUpdate; nothing
     * in this class sets it to true.
     */
    public boolean isTipShowing = false;

    //back button onClick listener
    public View.OnClickListener onBackListener = this::handleBackClick;

    /**
     * Target of onBackListener; the clicked view is ignored, so the listener can be attached to
     * any view that should act as a back control.
     */
    private void handleBackClick(View view) {
        onBackPressed(); //go back
    }

    /**
     * Checks whether the user_id present in the pusher message is equal to the given user id
     */
    public static boolean isSameUser(String pusherMessageUserId, CourseTeamRoleChangePusherDataModel.User courseTeamUser) {
        // The comparison is called on the course-team user's id, so a null userId in that object
        // throws, while a null message id simply gives false.
        return courseTeamUser.userId.equals(pusherMessageUserId);
    }

    /**
     * Method reference target used in onTimelineEvent to turn changedRoles into a list of user
     * ids.
     */
    public static String userIdOf(CourseTeamRoleChangePusherDataModel.User user) {
        return user.userId;
    }

    /**
     * Positive action of the role-changed dialog. The toast tells the user the timeline is
     * updating, and FLAG_ACTIVITY_CLEAR_TOP closes any screens above an existing
     * CoursePageActivity in the task before it is shown.
     */
    private void openCoursePage() {
        showErrorToast(getString(R.string.updating_timeline_loader_msg));
        Intent intent = new Intent(this, CoursePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void showRoleChangedDialog(CourseTeamRoleChangePusherDataModel.User courseTeamUser) {
        // Not cancelable, so the only way out is the okay button, which leads to openCoursePage;
        // the message text is the alertMessage sent with the role change.
        new AcadlyAlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.course_team_roles_changed)
                .setMessage(courseTeamUser.alertMessage)
                .setPositiveButton(R.string.okay_label, this::openCoursePage)
                .show();
    }


    /**
     * A missing id is logged outside production mode, as API_KEYS.isProductionMode reports,
     * instead of throwing, so a layout without the view simply gets no listener.
     */
    public void setViewOnClick(int viewId, View.OnClickListener handler) {
        View view = findViewById(viewId);

        if (view != null) {
            view.setOnClickListener(handler);
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + viewId + " id is null");
            }
        }
    }

    /**
     * Called when a navigation item is clicked.
     */
    private void handleNavigationClick(@Nullable ClickListener listener, View view) {
        // A null listener falls back to onBackPressed; this is how the setBackButton overloads
        // without a listener get plain back behaviour.
        if (listener != null) {
            listener.onClick();
        } else {
            onBackPressed();
        }
    }

    /**
     * Exports analytics, via the choice the user selected
     * @param activityType The type of activity to be exported
     * @param activityId The activity ID to export
     * @param selectedChoiceIndex The index that was selected in the sub-options
     */
    private void exportAnalyticsWithOption(String activityType, String activityId, int selectedChoiceIndex) {
        // Maps the export dialog's choice index to the delivery option string sent to the server:
        // index 0 gives "0" (file download) and index 1 gives "1", which exportAnalyticsData
        // treats as email delivery. Any other index throws, so the dialog must report only these
        // two choices.
        switch (selectedChoiceIndex) {
            case 0:
                exportAnalyticsData("0", activityType, activityId);
                break;
            case 1:
                exportAnalyticsData("1", activityType, activityId);
                break;
            default:
                throw new IllegalStateException("Invalid callback without valid option selected");
        }
    }

    /**
     * Exports analytics as a CSV
     * @param activityType The type of activity to be exported
     * @param activityId The activity ID to export
     */
    private void exportAnalyticsAsCsv(String activityType, String activityId) {
        // Positive action of the email success dialog: reruns the export with option "0", so the
        // response url is downloaded as a file.
        exportAnalyticsData("0", activityType, activityId);
    }

    /**
     * Only quizzes, polls, assignments, classes and participation have a title; any other type
     * throws IllegalArgumentException before any dialog is built. The chosen index is passed on
     * with the same type and id to exportAnalyticsWithOption.
     */
    public void showDialogOfExportAnalytics(String activityType, String activityId) {
        //Export analytics
        String exportDialogTitle;
        switch (activityType) {
            case "quizzes":
                exportDialogTitle = getResources().getString(R.string.dialog_export_title_quiz_analytics_data);
                break;
            case "polls":
                exportDialogTitle = getResources().getString(R.string.dialog_export_title_poll_analytics_data);
                break;
            case "assignments":
                exportDialogTitle = getResources().getString(R.string.dialog_export_title_assignment_analytics_data);
                break;
            case "classes":
                exportDialogTitle = getResources().getString(R.string.dialog_export_title_attendance_analytics_data);
                break;
            case "participation":
                exportDialogTitle = getResources().getString(R.string.dialog_export_title_participation_data);
                break;
            default:
                throw new IllegalArgumentException("Invalid activity type passed");
        }

        // Export handled with the dialog
        ExportAnalyticsDialogFragment dialogFragment = new ExportAnalyticsDialogFragment(exportDialogTitle, selectedChoiceIndex -> exportAnalyticsWithOption(activityType, activityId, selectedChoiceIndex));
        // Shown on this activity's fragment manager, tagged with the dialog class's simple name.
        dialogFragment.show(getSupportFragmentManager(), ExportAnalyticsDialogFragment.class.getSimpleName());
    }

    public void showEmailSentSuccessfulMail(final String activityType, String activityId) {
        // Shown after an email export succeeds; it is built with action type 2 and both action
        // texts, the positive one starting a second export as a CSV download and the negative one
        // labelled done.
        AlertDialogFragment.Builder.newInstance()
            .setTitle(getString(R.string.success_text))
            .setMessage(getString(R.string.dialog_export_mail_success_message))
            .setActionType(2)
            .setPositiveActionText(getString(R.string.dialog_export_mail_success_copy_csv))
            .setNegativeActionText(getString(R.string.done_label))
            .setPositiveClickListener(() -> exportAnalyticsAsCsv(activityType, activityId))
            .build()
            .show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Shows a dialog to inform the user that his location permissions might be missing.
     * The user can take the user to the Application settings to enable the permissions again if he wishes to.
     */
    protected void showLocationPermissionDialog() {
        // Posted to the UI thread, so the dialog can be requested from any thread.
        runOnUiThread(() -> showPermissionDeniedDialog());
    }

    private void showPermissionDeniedDialog() {
        // Cancels a prompt that is still open, so only one permission dialog is on screen at a
        // time.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.cancel();
        }

        //Mark the attendance permission update as in progress
        BaseApplication.isAttendanceProcessPermissionUpdating = true;

        // The attendance permission flag set just above is cleared only by the negative button;
        // choosing settings leaves it set. Not cancelable, so one of the two buttons must be
        // pressed.
        permissionDialog = new Dialog(this, AppUtil.getCustomDialogTheme());
        permissionDialog.setContentView(R.layout.dialog_permission_denied);
        permissionDialog.setCancelable(false);
        TextView tvStorageMessage = permissionDialog.findViewById(R.id.tvStorageMessage);
        TextView okayView = (TextView) permissionDialog.findViewById(R.id.btnOkay);
        TextView negativeView = (TextView) permissionDialog.findViewById(R.id.btnNegative);
        // The layout's storage message is hidden for this location prompt.
        tvStorageMessage.setVisibility(View.GONE);
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining clears the flag, marking the attendance permission update as no longer
                // in progress.
                BaseApplication.isAttendanceProcessPermissionUpdating = false;
                permissionDialog.dismiss();
            }
        });

        okayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before leaving for system settings; the in-progress flag is left set.
                permissionDialog.dismiss();
                try {
                    // Opens this app's details page in system settings through a package URI built
                    // from getPackageName; if starting it fails, the exception is only printed.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        permissionDialog.show();
    }

    public void showAlertDialog(Context context, String title, String message) {

        // Theme and colours come from the given context, not this activity; the dialog is
        // cancelable, so the back key also closes it.
        final Dialog alertDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        alertDialog.setContentView(R.layout.dialog_warning_global);
        alertDialog.setCancelable(true);
        TextView positiveButton = (TextView) alertDialog.findViewById(R.id.btnPositive);
        TextView negativeButton = (TextView) alertDialog.findViewById(R.id.btnNegative);
        TextView txtMessage = (TextView) alertDialog.findViewById(R.id.tvMessage);
        TextView txtTitle = (TextView) alertDialog.findViewById(R.id.tvTitle);

        // The positive button text is fixed to "OK" rather than taken from a string resource.
        positiveButton.setText("OK");
        txtMessage.setText(message);
        txtTitle.setText(title);

        txtTitle.setTextColor(context.getResources().getColor(R.color.textcolor_red));
        txtMessage.setTextColor(context.getResources().getColor(R.color.textcolor_black));
        positiveButton.setTextColor(context.getResources().getColor(R.color.textcolor_blue));

        // The shared warning layout has two buttons; hiding the negative one makes this a
        // single-button alert.
        negativeButton.setVisibility(View.GONE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked first so a tap arriving after the dialog is gone does nothing.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.show();

    }

    /**
     * The three snackbar dismiss helpers are the OK action targets of the error, meeting and
     * success snackbars; the view argument is not used.
     */
    private static void dismissErrorSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private static void dismissMeetingSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private static void dismissSuccessSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * Checked first so a second tap after the dialog has closed does nothing.
     */
    private static void dismissDialogIfShowing(Dialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showErrorSnackbar(String errorMessage) {
        // A String message gets a 7000 ms duration, longer than the CharSequence overload, which
        // uses LENGTH_LONG; Java picks this overload for any String argument.
        showErrorSnackbar(errorMessage, 7000);
    }

    public void showErrorSnackbar(CharSequence errorMessageId) {
        // Reached only with a CharSequence that is not statically a String, such as a spanned
        // string; plain strings go to the overload above.
        showErrorSnackbar(errorMessageId, Snackbar.LENGTH_LONG);
    }

    public void showErrorSnackbar(@StringRes int errorMessageId) {
        // Resolves the resource first, then takes the String path with its 7000 ms duration.
        showErrorSnackbar(getString(errorMessageId));
    }

    public void showErrorSnackbar(@StringRes int errorMessageId, int duration) {
        // Resolves the resource and keeps the caller's duration, which may be a Snackbar constant
        // or milliseconds.
        showErrorSnackbar(getString(errorMessageId), duration);
    }

    public void showErrorSnackbar(CharSequence message, int duration) {
        // Every error snackbar overload ends here, anchored to the content root. The duration may
        // be a Snackbar constant or a time in milliseconds, such as the 7000 passed by the String
        // overload.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, duration);
        snackbar.setActionTextColor(Color.WHITE);
        // The white OK action lets the user close the snackbar before its duration runs out.
        snackbar.setAction(R.string.ok, (view) -> dismissErrorSnackbar(snackbar, view));
        View sbView = snackbar.getView();
        // Black background with yellow text up to five lines marks errors; long server messages
        // are cut after the fifth line.
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.textcolor_black));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        textView.setMaxLines(5);
        snackbar.show();
    }

    public void showSuccessSnackbar(String successMessage) {
        // Same styling as the error snackbar, but with a fixed LENGTH_LONG duration.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), successMessage, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.ok, (view) -> dismissSuccessSnackbar(snackbar, view));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.textcolor_black));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.YELLOW);
        textView.setMaxLines(5);
        snackbar.show();
    }

    public void showMeetingSnackbar(String errorMessage) {

        // Blue background with white text sets meeting notices apart from errors; onTimelineEvent
        // uses it for meeting start and end.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.setAction(R.string.ok, (view) -> dismissMeetingSnackbar(snackbar, view));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.textcolor_blue));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(5);
        snackbar.show();
    }

    public void showToast(String msg) {
        // Short toast with the given text; no styling is applied.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int msgId) {
        Toast.makeText(this, getString(msgId), Toast.LENGTH_SHORT).show();
    }

    public void showErrorToast(String message) {
        // Same short plain toast as showToast(String); doFailureOps and openCoursePage use this
        // entry point.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showFileUploadedSuccessMessage() {
        // Fixed success text for file uploads, shown as a short toast.
        Toast.makeText(this, getString(R.string.file_uploaded_successfully_info_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Generate the bearer token
     *
     * @return the generated bearer token
     */
    public String generateBearerToken(String token) {
        String bearerToken;
        // Prefixes the token for an Authorization header, for example "abc" becomes "Bearer abc";
        // a null token gives null, which the callers then pass on as the header.
        if (token != null) {
            bearerToken = "Bearer " + token;
            return bearerToken;
        }
        return null;
    }

    /**
     * This method will return the text from editText at point of time called
     *
     * @param editTextId the id of edit text
     * @return the text present in edit text at call time , null if EditText id doesn't exist
     */
    public String getEditTextText(int editTextId) {
        // The generic findViewById result is assigned to EditText, so an id that belongs to
        // another view type throws ClassCastException instead of returning null.
        EditText editText = findViewById(editTextId);
        if (editText != null) {
            return editText.getText().toString();
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + editTextId + " id is null");
            }
            return null;
        }
    }

    /**
     * Shows the footer while the soft keyboard is open and hides it otherwise
     *
     * @param id the id of layout
     * @param ct the context of the activity
     */
    protected void footerViewOnKeyBoardListener(int id, Context ct) {

        // Despite its name this is the layout with the given id, not the window's decor view; its
        // height is compared with the root view's.
        final ViewGroup decorView = findViewById(id);
        // The listener is never removed, so it runs on every layout pass for as long as the view
        // tree lives.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View view = decorView;
                // When the window resizes for the soft keyboard, the gap between root and layout
                // height grows. Example: root 1920 px, layout 1100 px, and 200 dp at density 2.625
                // is 525 px; 820 > 525, so llFooter is shown.
                int heightDiff = view.getRootView().getHeight() - view.getHeight();

                // The context argument is used only for the dp to px conversion of the 200 dp
                // threshold.
                if (heightDiff > AppUtil.dpToPx(ct, 200.0F)) {
                    setViewVisibility(R.id.llFooter, View.VISIBLE);
                } else {
                    setViewVisibility(R.id.llFooter, View.GONE);
                }
            }
        });
    }

    public void setBackButton(Toolbar toolbar) {
        // The setBackButton overloads all reduce to the four-argument one, with type 0 (gray back
        // arrow) and a null listener (plain back) as defaults.
        setBackButton(toolbar, (ClickListener) null);
    }

    public void setBackButton(Toolbar toolbar, @BackButtonType int backButtonType) {
        // Keeps the chosen icon type; a null listener means clicks call onBackPressed.
        setBackButton(toolbar, backButtonType, null);
    }

    public void setBackButton(Toolbar toolbar, ClickListener backButtonListener) {
        // Type 0 selects the gray back arrow.
        setBackButton(toolbar, 0, backButtonListener);
    }

    public void setBackButton(Toolbar toolbar, @BackButtonType int backButtonType, ClickListener backButtonListener) {
        // setSupportActionBar must come first, because getSupportActionBar returns the bar it
        // installs; Utils.throwIfNull guards that result with the given message.
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        Utils.throwIfNull(actionBar, "ActionBar should be initialized in the previous call to setSupportActionBar().");
        actionBar.setDisplayShowHomeEnabled(true);

        actionBar.setDisplayHomeAsUpEnabled(true);
        // Only 0 (back arrow) and 1 (cross) are accepted; any other value throws before the
        // navigation listener is set.
        switch (backButtonType) {
            case 0:
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_gray);
                break;
            case 1:
                actionBar.setHomeAsUpIndicator(R.drawable.ic_cross_screen);
                break;
            default:
                throw new IllegalArgumentException("Invalid back button type passed. Please refer to annotation @BackButtonType for info about allowed values.");
        }

        // Installed last; clicks go to handleNavigationClick, which calls the supplied listener or
        // falls back to onBackPressed.
        toolbar.setNavigationOnClickListener(view -> handleNavigationClick(backButtonListener, view));
    }

    public void setSortPreference(Context context, String sortValue) {
        // A request is sent only when the stored key is null, empty, "na" in any case, exactly
        // "defaultValue", or different from sortValue; for example, stored "lastName" with
        // sortValue "lastName" does nothing. The context argument is not used.
        String sortPreference = PreferenceService.getString("sortStudentNameKey");
        if (sortPreference == null || sortPreference.equalsIgnoreCase("") || sortPreference.equalsIgnoreCase("na") || sortPreference.equals("defaultValue") || !sortPreference.equals(sortValue)) {
            showLoader();
            // The new value and the updateClassSort flag are written before the request, so they
            // stay stored whether or not the call succeeds.
            PreferenceService.putString("sortStudentNameKey", sortValue);
            PreferenceService.putBoolean("updateClassSort", true);
            // Current user data is used without a null check, so a user must be signed in before
            // this runs.
            UserMainData userData = CurrentStateUtil.getCurrentUserMainData();
            String token = generateBearerToken(userData.token);
            String domain = userData.univSlug;
            SetSortPreferenceReqModel setSortPreferenceReqModel = new SetSortPreferenceReqModel();
            setSortPreferenceReqModel.sortBy = sortValue;
            // Raw Callback: both outcomes only dismiss the loader; neither the response body nor
            // the error is inspected.
            jsonService.setSortPreference(token, domain, setSortPreferenceReqModel).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    dismissLoader();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    dismissLoader();
                }
            });
        }
    }

    /**
     * This method will return whether a network available or not
     *
     * @return boolean whether network is available
     */
    protected boolean isNetworkConnected() {
        // Gives true when getActiveNetworkInfo returns any network info, and false when the
        // ConnectivityManager is missing or the lookup throws.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        try {
            try {
                isConnected = cm != null && cm.getActiveNetworkInfo() != null;
            } catch (Exception e) {
                isConnected = false;
            }
            return isConnected;
        } catch (Exception e) {
            return isConnected;
        }
    }

    /**
     * This method will start {@link SortingTypeQuestionActivity} with params
     *
     * @param questionType         question type of question
     * @param questionSharedDataId shared data id of question
     */
    public void navigateToSortingQuestionScreen(@OperationType int questionType, String questionSharedDataId) {
        // The question type doubles as the request code, so the caller's onActivityResult can tell
        // results apart by type.
        Intent intent = new Intent(this, SortingTypeQuestionActivity.class);
        // SortingTypeQuestionActivity.putExtras writes the type and shared data id into the
        // intent, keeping the extra keys in that class.
        SortingTypeQuestionActivity.putExtras(intent, questionType, questionSharedDataId);
        startActivityForResult(intent, questionType);
    }

    public void setAcadlyIcon(int viewId, int textColorId, String icon) {
        // Sets the icon font before the glyph text, then its colour; each step logs instead of
        // failing when the id is missing.
        setTextViewAcadlyTypefaceFont(viewId);
        setTextViewText(viewId, icon);
        setTextViewTextColor(viewId, textColorId);
    }

    /**
     * Goto OnBoarding activity
     *
     * @param context context of the activity
     */
    public void goToOnBoarding(Context context) {
        // Stores the build's gateway URL as the server URL, then NEW_TASK with CLEAR_TASK discards
        // the back stack so onboarding becomes the only screen. The intent is built from the given
        // context but started from this activity.
        CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);// saving Server url
        Intent intent = new Intent(context, OnBoardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void setToolbar(Toolbar toolbar, String textLeft, String textCenter, String textRight) {
        // Requires a toolbar layout that contains tvToolbarCancel, tvToolbarTitle and
        // tvToolbarSave; if any is missing, setText throws.
        TextView toolbarTextLeft = (TextView) toolbar.findViewById(R.id.tvToolbarCancel);
        TextView toolbarTextCenter = (TextView) toolbar.findViewById(R.id.tvToolbarTitle);
        TextView toolbarTextRight = (TextView) toolbar.findViewById(R.id.tvToolbarSave);
        toolbarTextLeft.setText(textLeft);
        toolbarTextCenter.setText(textCenter);
        toolbarTextRight.setText(textRight);
    }

    public void showInputKeyboard(EditText edt) {
        // new Handler() binds to the calling thread's looper, so this must be called from the UI
        // thread; the 300 ms delay gives the field time to be laid out and take focus before the
        // keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

    public void setToolbar(Toolbar toolbar, boolean isBackButtonAvailable, String navbarTitle) {
        // Only the action bar is set up here: the gray up arrow is shown and the title hidden. No
        // navigation listener is set, so up clicks arrive as a menu item.
        setSupportActionBar(toolbar);
        if (isBackButtonAvailable && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            //change the back button image
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);
        }
    }

    /**
     * Sets the toolbar, optionally with a back button, and tints the navigation icon
     *
     * @param toolbar               Toolbar present in the layout
     * @param isBackButtonAvailable whether the back button is shown
     * @param tintColorId           color resource for the navigation icon, -1 for none
     */
    public void setToolbar(Toolbar toolbar, boolean isBackButtonAvailable, int tintColorId) {
        // Unlike the overload above, this one sends navigation clicks straight to onBackPressed
        // and can tint the icon.
        setSupportActionBar(toolbar);
        if (isBackButtonAvailable) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // A tintColorId of -1 means no tint; setTint needs API 21, hence the version check, and a
        // toolbar with no navigation icon is skipped.
        if (tintColorId != -1 && toolbar != null && toolbar.getNavigationIcon() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, tintColorId));
        }
    }

    public void showPublishErrorAlert(FragmentManager fragmentManager, String errorMessage) {
        // Action type 1 with only a negative text gives a single dismiss button; it is shown on
        // the supplied fragment manager rather than this activity's.
        DialogFragment errorFragment = AlertDialogFragment.Builder.newInstance()
            .setTitle(getString(R.string.please_check_title))
            .setMessage(errorMessage)
            .setActionType(1)
            .setNegativeActionText(getString(R.string.dismiss_text))
            .build();
        errorFragment.setCancelable(true);
        errorFragment.show(fragmentManager, AlertDialogFragment.class.getSimpleName());
    }

    public void showPublish30MinErrorAlert(Context context, String errorMessage) {

        // Same single-button warning layout as showAlertDialog, but the title is fixed to the
        // not-allowed text and the button reads got it.
        final Dialog alertDialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        alertDialog.setContentView(R.layout.dialog_warning_global);
        alertDialog.setCancelable(true);
        TextView positiveButton = (TextView) alertDialog.findViewById(R.id.btnPositive);
        TextView negativeButton = (TextView) alertDialog.findViewById(R.id.btnNegative);
        TextView txtMessage = (TextView) alertDialog.findViewById(R.id.tvMessage);
        TextView txtTitle = (TextView) alertDialog.findViewById(R.id.tvTitle);

        positiveButton.setText(R.string.got_it);
        txtMessage.setText(errorMessage);
        txtTitle.setText(R.string.not_allowed_text);

        txtTitle.setTextColor(context.getResources().getColor(R.color.textcolor_red));
        txtMessage.setTextColor(context.getResources().getColor(R.color.textcolor_black));
        positiveButton.setTextColor(context.getResources().getColor(R.color.textcolor_blue));

        negativeButton.setVisibility(View.GONE);
        // dismissDialogIfShowing checks isShowing, so repeated taps are harmless.
        positiveButton.setOnClickListener((view) -> dismissDialogIfShowing(alertDialog, view));

        alertDialog.show();

    }

    public void showInfoDialog(@StringRes int titleId, @StringRes int messageId) {
        // Action type 0 with only a positive okay text; both strings are resolved from resources
        // before building.
        DialogFragment infoDialog = AlertDialogFragment.Builder.newInstance()
            .setTitle(getString(titleId))
            .setMessage(getString(messageId))
            .setActionType(0)
            .setPositiveActionText(getString(R.string.okay_label))
            .build();
        // Tagged "InfoDialog" on this activity's fragment manager.
        infoDialog.show(getSupportFragmentManager(), "InfoDialog");

    }

    //hiding softkeyboard
    public void hideSoftKeyboard() {
        // Works through the window's soft input mode rather than InputMethodManager, unlike
        // setViewOnFocus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //show the keyboard when the view gains focus and hide it when it loses focus
    public void setViewOnFocus(View view) {

        // Each branch catches its own failure and an outer catch wraps both, so no keyboard
        // exception escapes the focus callback.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                try {
                    if (hasFocus) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the
                            // system may decline.
                            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Hiding needs the window token of the view that lost focus.
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //set the acadly icon font to a textView
    public void setTextViewAcadlyTypefaceFont(View view, int textViewID) {
        // The font is loaded from assets on each call; a missing view, a non-TextView or a missing
        // asset is caught and printed.
        try {
            TextView textView = (TextView) view.findViewById(textViewID);
            Typeface font = Typeface.createFromAsset(getResources().getAssets(), "acadly-webfont.ttf");
            textView.setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //method to initialize global services and variables
    private void initServices() {
        //initialize global services
        gson = new Gson();
        // Must run before any helper that uses jsonService or gson; onCreate calls it right after
        // super.onCreate.
        jsonService = new JSONService();
        //initialize global variables
        weekdays = getResources().getStringArray(R.array.days_array);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPumpContextWrapper lets ViewPump intercept view
        // inflation for every screen that extends this class.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state; that fact is
        // recorded in CurrentStateUtil.
        if (savedInstanceState != null) {
            CurrentStateUtil.putIsBundleStance(true);
        }
        //initialize services and variables
        initServices();
        //Check network connectivity
        if (!isNetworkConnected()) {
            // Offline start: only the dialog is shown, and pending reports wait for a later
            // onCreate that has a connection.
            NotificationDialogs notificationDialogs = new NotificationDialogs();
            notificationDialogs.showAlertMessageDialog(
                this,
                getString(R.string.network_error_error_text),
                getString(R.string.base_activity_internet_not_connected_dialog_message),
                getString(R.string.ok)
            );
        } else {
            /*Upload all the local saved user reports*/
            AppReporting.sendAllLocalUserReports();
            // Attendance sync is wrapped, so its exceptions are only logged and cannot stop the
            // screen from opening; the user report upload just before it has no such guard.
            try {
                //Send attendance reports
                AttendanceReportSync.sendAllReports();
            } catch (Exception e) {
                Timber.e(e, "Error syncing attendance reports");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The broadcast is ordered: a receiver that gets it earlier can set the result data to
        // "ignore", and this one then only logs. Otherwise it opens the student attendance screen
        // with the what_service_to_bind extra, defaulting to 1.
        attendanceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.evneto.acadly.start_attendance_activity".equals(intent.getAction())) {
                    String resultData = getResultData();
                    if (Utils.nonNull(resultData) && resultData.equalsIgnoreCase("ignore")) {
                        Timber.i("Start attendance activity broadcast ignored, activity already running");
                    } else {
                        startAttendanceStudentActivity(intent.getIntExtra("what_service_to_bind", 1));
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter("com.evneto.acadly.start_attendance_activity");
        // Priority 4 places this receiver in the ordered delivery relative to other receivers of
        // the same action; RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
        filter.setPriority(4);
        ContextCompat.registerReceiver(this, attendanceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //keep the screen on while the zoom picture-in-picture service runs
        if (AppUtil.isMyServiceRunning(this, ZoomVideoPipService.class)) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Registered in onPostResume and undone in onPause, so this class's subscriber methods
        // fire only while the screen is in the foreground; the isRegistered check avoids
        // EventBus's error on double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // currentlyAppInForeground is called before isInBackground is read. When the app was in
        // background, the appOnStart global event is posted, and appComesInForeground runs unless
        // the stored notification marker is null, empty or "1".
        BaseApplication.currentlyAppInForeground();
        if (BaseApplication.isInBackground) {
            EventBus.getDefault().post(new AppGlobalEvent("", "appOnStart"));
            if (CurrentStateUtil.getIsNotification() != null && !CurrentStateUtil.getIsNotification().equals("")
                    && !CurrentStateUtil.getIsNotification().equals("1")) {
                BaseApplication.appComesInForeground();
            }
        }
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, so no bus event reaches a pausing screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the registration in onStart; the receiver is live only between start and stop.
        unregisterReceiver(attendanceReceiver);
    }

    @Override
    protected void onDestroy() {
        //check if loader is active and dismiss it
        try {
            // Dismissed here because dismissLoader does nothing while the activity is finishing,
            // which keeps the loader from outliving this screen; errors are only logged.
            if (loaderView != null) {
                loaderView.dismiss();
            }
        } catch (Exception e) {
            Timber.e(e, "Error dismissing loader");
        }
        super.onDestroy();
    }

    @Subscribe
    public void onGlobalEvent(final AppGlobalEvent event) {
        //Check event name
        switch (event.getEventName()) {
            // Only this event name is handled; other names fall through and are ignored. Parsing
            // and the dialog run on the UI thread because EventBus delivers on the posting thread
            // by default.
            case "attendanceScheduledToStart":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ScheduleStartAttendanceModel model = gson.fromJson(event.getData(), ScheduleStartAttendanceModel.class);
                        showScheduleStartAttendanceDialog(BaseActivity.this, model);
                    }
                });
                break;
        }
    }

    public void showScheduleStartAttendanceDialog(Context context, final ScheduleStartAttendanceModel model) {
        // Full-screen translucent theme and not cancelable, so the user must choose dismiss or
        // open the class page.
        final Dialog alertDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        alertDialog.setContentView(R.layout.dialog_warning_global);
        alertDialog.setCancelable(false);
        TextView positiveButton = (TextView) alertDialog.findViewById(R.id.btnPositive);
        TextView negativeButton = (TextView) alertDialog.findViewById(R.id.btnNegative);
        TextView txtMessage = (TextView) alertDialog.findViewById(R.id.tvMessage);
        TextView txtTitle = (TextView) alertDialog.findViewById(R.id.tvTitle);

        // The negative button is kept visible here, unlike the other warning dialogs, to offer
        // dismiss next to open class page.
        negativeButton.setText(getString(R.string.dismiss_text));
        positiveButton.setText(getString(R.string.open_class_page_text));
        txtMessage.setText(model.message);
        txtTitle.setText(getString(R.string.activity_schedule_attendance_admin_warning_title));

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then starts the check-in flow even if the dialog had already
                // closed.
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                startClassCheckIn(model);
            }
        });
        alertDialog.show();

    }

    /**
     * Both courseId and classId must be non-null and non-empty, otherwise nothing happens.
     */
    private void startClassCheckIn(ScheduleStartAttendanceModel attendanceModel) {
        if (attendanceModel.courseId != null && !attendanceModel.courseId.equals("")) {
            if (attendanceModel.classId != null && !attendanceModel.classId.equals("")) {
                // Restarts through AppInitiateActivity with CLEAR_TOP and NEW_TASK, carrying the
                // notification marker, course id, class id and the classCheckIn event as extras.
                Intent intent = new Intent(this, AppInitiateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("notification", "notification");
                intent.putExtra("courseId", attendanceModel.courseId);
                intent.putExtra("classId", attendanceModel.classId);
                intent.putExtra("event", "classCheckIn");
                startActivity(intent);
            }
        }
    }

    /**
     * Subscribe to the Global Message bus
     *
     * @param event Global event
     */
    @Subscribe()
    public void onTimelineEvent(CourseTimelineEvent event) {
        String eventData = event.getCourseData();
        String eventName = event.getCourseEventName();
        // Most cases share one pattern: parse the data into its Pusher model, use the model's
        // message when non-empty or else a string resource that may include sender.name, and show
        // the snackbar only when the sender is not the current user. Example: classStarted with an
        // empty message from a sender named X shows the class-started text filled with X. A model
        // without a sender throws on sender.name or sender.userId.
        switch (eventName) {
            case "classStarted":
                PusherStartOrEndClassModel startClassModel = gson.fromJson(eventData, PusherStartOrEndClassModel.class);
                // The + "" on a non-null message does not change its text; it is a no-op.
                String startClassMessage = startClassModel.message != null && !startClassModel.message.equals("") ? startClassModel.message + "" : getString(R.string.pusher_message_snackbar_class_started, startClassModel.sender.name);
                if (isOtherUser(startClassModel.sender.userId)) {
                    showSnackbar(this, startClassMessage, startClassModel.courseId, startClassModel.classId);
                }
                break;
            case "classEnded":
                PusherStartOrEndClassModel endClassModel = gson.fromJson(eventData, PusherStartOrEndClassModel.class);
                String endClassMessage = endClassModel.message != null && !endClassModel.message.equals("") ? endClassModel.message + "" : getString(R.string.pusher_message_snackbar_class_ended, endClassModel.sender.name);
                if (isOtherUser(endClassModel.sender.userId)) {
                    showSnackbar(this, endClassMessage, endClassModel.courseId, endClassModel.classId);
                }
                break;
            case "classInChargeSet":
                PusherSetClassInchargeModel classInchargeModel = gson.fromJson(eventData, PusherSetClassInchargeModel.class);
                String inchargeMessage = classInchargeModel.message != null && !classInchargeModel.message.equals("") ? classInchargeModel.message + "" : getString(R.string.pusher_message_snackbar_set_class_incharge);
                if (isOtherUser(classInchargeModel.sender.userId)) {
                    showSnackbar(this, inchargeMessage, classInchargeModel.courseId, classInchargeModel.classId);
                    // An in-charge change also asks the course timeline to refresh through
                    // REFRESH_TIMELINE, but only when another user made it.
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
                }
                break;
            case "classAdded":
                PusherAddClassModel addClassModel = gson.fromJson(eventData, PusherAddClassModel.class);
                String addClassMessage = addClassModel.message != null && !addClassModel.message.equals("") ? addClassModel.message + "" : getString(R.string.pusher_message_snackbar_class_added, addClassModel.sender.name);
                if (isOtherUser(addClassModel.sender.userId)) {
                    showSnackbar(this, addClassMessage, addClassModel.courseId, addClassModel.classId);
                }
                break;
            case "classTimingsChanged":
                PusherClassTimingsChangeModel classTimingsModel = gson.fromJson(eventData, PusherClassTimingsChangeModel.class);
                String timingsMessage = classTimingsModel.message != null && !classTimingsModel.message.equals("") ? classTimingsModel.message + "" : getString(R.string.pusher_message_snackbar_class_time_changed, classTimingsModel.sender.name);
                if (isOtherUser(classTimingsModel.sender.userId)) {
                    showSnackbar(this, timingsMessage, classTimingsModel.courseId, classTimingsModel.classId);
                }
                break;
            case "classVenueChanged":
                PusherVenueChangeModel venueChangeModel = gson.fromJson(eventData, PusherVenueChangeModel.class);
                String venueMessage = venueChangeModel.message != null && !venueChangeModel.message.equals("") ? venueChangeModel.message + "" : getString(R.string.pusher_message_snackbar_class_venue_changed, venueChangeModel.sender.name);
                if (isOtherUser(venueChangeModel.sender.userId)) {
                    showSnackbar(this, venueMessage, venueChangeModel.courseId, venueChangeModel.classId);
                    // A venue change likewise refreshes the timeline, only for changes by another
                    // user.
                    EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
                }
                break;
            case "classCancelled":
                PusherClassCancelledModel cancelledModel = gson.fromJson(eventData, PusherClassCancelledModel.class);
                String cancelMessage = cancelledModel.message != null && !cancelledModel.message.equals("") ? cancelledModel.message + "" : getString(R.string.pusher_message_snackbar_class_cancelled, cancelledModel.sender.name);
                if (isOtherUser(cancelledModel.sender.userId)) {
                    showSnackbar(this, cancelMessage, cancelledModel.courseId, cancelledModel.classId);
                }
                break;
            case "classAssistantsAdded":
                PusherAddClassTAModel pusherAddClassTAModel = gson.fromJson(eventData, PusherAddClassTAModel.class);
                String assistantMessage = pusherAddClassTAModel.message != null && !pusherAddClassTAModel.message.equals("") ? pusherAddClassTAModel.message + "" : getString(R.string.pusher_message_snackbar_new_class_assistant);
                if (isOtherUser(pusherAddClassTAModel.sender.userId)) {
                    showSnackbar(this, assistantMessage, pusherAddClassTAModel.courseId, pusherAddClassTAModel.classId);
                }
                break;
            case "queryAdded":
                PusherQueryCreatedModel queryCreatedModel = gson.fromJson(eventData, PusherQueryCreatedModel.class);
                String queryMessage = queryCreatedModel.message != null && !queryCreatedModel.message.equals("") ? queryCreatedModel.message + "" : getString(R.string.pusher_message_snackbar_new_query, queryCreatedModel.sender.name);
                if (isOtherUser(queryCreatedModel.sender.userId)) {
                    showSnackbar(this, queryMessage, queryCreatedModel.courseId, queryCreatedModel.classId);
                }
                break;
            case "queryApproved":
                PusherQueryCreatedModel approveQueryModel = gson.fromJson(eventData, PusherQueryCreatedModel.class);
                String queryAnonMessage = approveQueryModel.message != null && !approveQueryModel.message.equals("") ? approveQueryModel.message + "" : getString(R.string.pusher_message_snackbar_new_anonymous_query_approved, approveQueryModel.sender.name);
                if (isOtherUser(approveQueryModel.sender.userId)) {
                    showSnackbar(this, queryAnonMessage, approveQueryModel.courseId, approveQueryModel.classId);
                }
                break;
            case "approveQuery":
                // The approveQuery event uses the anonymous-query text, while queryApproved above
                // uses the anonymous-query-approved text; both parse into PusherQueryCreatedModel.
                PusherQueryCreatedModel askQueryModel = gson.fromJson(eventData, PusherQueryCreatedModel.class);
                String approveQueryMessage = askQueryModel.message != null && !askQueryModel.message.equals("") ? askQueryModel.message + "" : getString(R.string.pusher_message_snackbar_new_anonymous_query, askQueryModel.sender.name);
                if (isOtherUser(askQueryModel.sender.userId)) {
                    showSnackbar(this, approveQueryMessage, askQueryModel.courseId, askQueryModel.classId);
                }
                break;
            case "queryUpvoted":
                PusherQueryUpVotedModel upVotedModel = gson.fromJson(eventData, PusherQueryUpVotedModel.class);
                String queryUpVotedMessage = upVotedModel.message != null && !upVotedModel.message.equals("") ? upVotedModel.message + "" : getString(R.string.pusher_message_snackbar_query_upvoted);
                if (isOtherUser(upVotedModel.sender.userId)) {
                    showSnackbar(this, queryUpVotedMessage, upVotedModel.courseId, upVotedModel.classId);
                }
                break;
            case "quizPublished":
                PusherQuizPublishModel publishedModel = gson.fromJson(eventData, PusherQuizPublishModel.class);
                String publishedMessage = publishedModel.message != null && !publishedModel.message.equals("") ? publishedModel.message + "" : getString(R.string.pusher_message_snackbar_new_quiz, publishedModel.sender.name);
                if (isOtherUser(publishedModel.sender.userId)) {
                    showSnackbar(this, publishedMessage, publishedModel.courseId, publishedModel.classId);
                }
                break;
            case "quizPublishedUpdated":
                // Update notices are skipped while the student quiz, assignment or poll page is
                // the current activity, as reported by AppUtil.getcurrentPackageName.
                String currentActivityName = AppUtil.getcurrentPackageName(this);
                //check current activity is whether student of assignment activity
                if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuAssgnPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuPollActivity.class.getName())
                ) {
                    PusherActivityUpdatedModel pusherActivityUpdatedModel = gson.fromJson(eventData, PusherActivityUpdatedModel.class);
                    String pusherActivityUpdatedMessage = pusherActivityUpdatedModel.message != null && !pusherActivityUpdatedModel.message.equals("") ? pusherActivityUpdatedModel.message + "" : getString(R.string.pusher_message_snackbar_activity_updated);
                    if (isOtherUser(pusherActivityUpdatedModel.sender.userId)) {
                        showSnackbar(this, pusherActivityUpdatedMessage, pusherActivityUpdatedModel.courseId, pusherActivityUpdatedModel.classId);
                    }
                }
                break;
            case "resourcePublished":
                PusherResPublishModel pusherResPublishModel = gson.fromJson(eventData, PusherResPublishModel.class);
                String resPubMessage = pusherResPublishModel.message != null && !pusherResPublishModel.message.equals("") ? pusherResPublishModel.message + "" : getString(R.string.pusher_message_snackbar_new_resource, pusherResPublishModel.sender.name);
                if (isOtherUser(pusherResPublishModel.sender.userId)) {
                    showSnackbar(this, resPubMessage, pusherResPublishModel.courseId, pusherResPublishModel.classId);
                }
                break;
            case "resourcePublishedUpdated":
                // Reuses the variable declared in the quizPublishedUpdated case, since all cases
                // of a switch share one scope; it is assigned afresh here before use.
                currentActivityName = AppUtil.getcurrentPackageName(this);
                //check current activity is whether student of assignment activity
                if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuAssgnPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuPollActivity.class.getName())
                ) {
                    PusherActivityUpdatedModel pusherActivityUpdatedModel = gson.fromJson(eventData, PusherActivityUpdatedModel.class);
                    String pusherActivityUpdatedMessage = pusherActivityUpdatedModel.message != null && !pusherActivityUpdatedModel.message.equals("") ? pusherActivityUpdatedModel.message + "" : getString(R.string.pusher_message_snackbar_activity_updated);
                    if (isOtherUser(pusherActivityUpdatedModel.sender.userId)) {
                        showSnackbar(this, pusherActivityUpdatedMessage, pusherActivityUpdatedModel.courseId, pusherActivityUpdatedModel.classId);
                    }
                }
                break;
            case "assignmentPublished":
                PusherAssgnPublishModel pusherAssgnPublishModel = gson.fromJson(eventData, PusherAssgnPublishModel.class);
                String assgnPubMessage = pusherAssgnPublishModel.message != null && !pusherAssgnPublishModel.message.equals("") ? pusherAssgnPublishModel.message + "" : getString(R.string.pusher_message_snackbar_new_assignment, pusherAssgnPublishModel.sender.name);
                if (isOtherUser(pusherAssgnPublishModel.sender.userId)) {
                    // The assignment id is passed in showSnackbar's classId slot.
                    showSnackbar(this, assgnPubMessage, pusherAssgnPublishModel.courseId, pusherAssgnPublishModel.assignmentId);
                }
                break;
            case "assignmentPublishedUpdated":
                currentActivityName = AppUtil.getcurrentPackageName(this);
                //check current activity is whether student of assignment activity
                if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuAssgnPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuPollActivity.class.getName())
                ) {
                    PusherActivityUpdatedModel pusherActivityUpdatedModel = gson.fromJson(eventData, PusherActivityUpdatedModel.class);
                    String pusherActivityUpdatedMessage = pusherActivityUpdatedModel.message != null && !pusherActivityUpdatedModel.message.equals("") ? pusherActivityUpdatedModel.message + "" : getString(R.string.pusher_message_snackbar_activity_updated);
                    if (isOtherUser(pusherActivityUpdatedModel.sender.userId)) {
                        showSnackbar(this, pusherActivityUpdatedMessage, pusherActivityUpdatedModel.courseId, pusherActivityUpdatedModel.classId);
                    }
                }
                break;
            case "discussionPublished":
                PusherDiscussionPublishModel pusherDiscussionPublishModel = gson.fromJson(eventData, PusherDiscussionPublishModel.class);
                String disPubMessage = pusherDiscussionPublishModel.message != null && !pusherDiscussionPublishModel.message.equals("") ? pusherDiscussionPublishModel.message + "" : getString(R.string.pusher_message_snackbar_new_discussion, pusherDiscussionPublishModel.sender.name);
                if (isOtherUser(pusherDiscussionPublishModel.sender.userId)) {
                    showSnackbar(this, disPubMessage, pusherDiscussionPublishModel.courseId, pusherDiscussionPublishModel.classId);
                }
                break;
            case "discussionPublishedUpdated":
                currentActivityName = AppUtil.getcurrentPackageName(this);
                //check current activity is whether student of assignment activity
                if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuAssgnPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuPollActivity.class.getName())
                ) {
                    PusherActivityUpdatedModel pusherActivityUpdatedModel = gson.fromJson(eventData, PusherActivityUpdatedModel.class);
                    String pusherActivityUpdatedMessage = pusherActivityUpdatedModel.message != null && !pusherActivityUpdatedModel.message.equals("") ? pusherActivityUpdatedModel.message + "" : getString(R.string.pusher_message_snackbar_activity_updated);
                    if (isOtherUser(pusherActivityUpdatedModel.sender.userId)) {
                        showSnackbar(this, pusherActivityUpdatedMessage, pusherActivityUpdatedModel.courseId, pusherActivityUpdatedModel.classId);
                    }
                }
                break;
            case "pollPublished":
                PusherPollPublishModel pusherPollPublishModel = gson.fromJson(eventData, PusherPollPublishModel.class);
                String pollPubMessage = pusherPollPublishModel.message != null && !pusherPollPublishModel.message.equals("") ? pusherPollPublishModel.message + "" : getString(R.string.pusher_message_snackbar_new_poll, pusherPollPublishModel.sender.name);
                if (isOtherUser(pusherPollPublishModel.sender.userId)) {
                    showSnackbar(this, pollPubMessage, pusherPollPublishModel.courseId, pusherPollPublishModel.classId);
                }
                break;
            case "pollPublishedUpdated":
                currentActivityName = AppUtil.getcurrentPackageName(this);
                //check current activity is whether student of assignment activity
                if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuAssgnPageActivity.class.getName()) &&
                    !currentActivityName.equals(StuPollActivity.class.getName())
                ) {
                    PusherActivityUpdatedModel pusherActivityUpdatedModel = gson.fromJson(eventData, PusherActivityUpdatedModel.class);
                    String pusherActivityUpdatedMessage = pusherActivityUpdatedModel.message != null && !pusherActivityUpdatedModel.message.equals("") ? pusherActivityUpdatedModel.message + "" : getString(R.string.pusher_message_snackbar_activity_updated);
                    if (isOtherUser(pusherActivityUpdatedModel.sender.userId)) {
                        showSnackbar(this, pusherActivityUpdatedMessage, pusherActivityUpdatedModel.courseId, pusherActivityUpdatedModel.classId);
                    }
                }
                break;
            case "announcementAdded":
                PusherAddAnnouncementModel pusherAddAnnouncementModel = gson.fromJson(eventData, PusherAddAnnouncementModel.class);
                String addAnnounceMessage = pusherAddAnnouncementModel.message != null && !pusherAddAnnouncementModel.message.equals("") ? pusherAddAnnouncementModel.message : getString(R.string.pusher_message_snackbar_new_announcement, pusherAddAnnouncementModel.sender.name);
                if (isOtherUser(pusherAddAnnouncementModel.sender.userId)) {
                    // The announcement id is passed in showSnackbar's classId slot, and the
                    // message is used as received.
                    showSnackbar(this, addAnnounceMessage, pusherAddAnnouncementModel.courseId, pusherAddAnnouncementModel.announcementId);
                }
                break;
            case "courseRemoved":
                PusherCommonDataModel deleteCourseModel = gson.fromJson(eventData, PusherCommonDataModel.class);
                String deleteCourseMessage = deleteCourseModel.message != null && !deleteCourseModel.message.equals("") ? deleteCourseModel.message + "" : getString(R.string.pusher_message_snackbar_delete_course);
                if (isOtherUser(deleteCourseModel.sender.userId)) {
                    // No class applies to a removed course, so "nil" fills the class slot.
                    showSnackbar(this, deleteCourseMessage, deleteCourseModel.courseId, "nil");
                }
                break;
            case "wordCloudAvailable":
                PusherWordCloudWordAvailableModel wordCloudWordAvailableModel = gson.fromJson(eventData, PusherWordCloudWordAvailableModel.class);
                String word = wordCloudWordAvailableModel.message != null && !wordCloudWordAvailableModel.message.equals("") ? wordCloudWordAvailableModel.message + "" : getString(R.string.pusher_message_snackbar_word_cloud_available);
                // Word cloud and recording notices skip the sender check, so they show even when
                // the current user triggered them.
                showSnackbar(this, word, wordCloudWordAvailableModel.courseId, wordCloudWordAvailableModel.classId);
                break;
            case "wordCloudGenerated":
                PusherWordCloudGeneratedModel wordCloudGeneratedModel = gson.fromJson(eventData, PusherWordCloudGeneratedModel.class);
                String cloudGenMessage = wordCloudGeneratedModel.message != null && !wordCloudGeneratedModel.message.equals("") ? wordCloudGeneratedModel.message + "" : getString(R.string.pusher_message_snackbar_word_cloud_generated);
                showSnackbar(this, cloudGenMessage, wordCloudGeneratedModel.courseId, wordCloudGeneratedModel.classId);
                break;
            case "meetingRecordingsPublished":
                PusherMeetingRecordingsPublished meetingRecordingsPublished = gson.fromJson(eventData, PusherMeetingRecordingsPublished.class);
                // Only this case checks the parsed model for null; Gson returns null for null or
                // empty data.
                if (meetingRecordingsPublished != null) {
                    String meetingMessage = meetingRecordingsPublished.message != null && !meetingRecordingsPublished.message.equals("") ? meetingRecordingsPublished.message + "" : getString(R.string.pusher_message_snackbar_meeting_recordings_published);
                    showSnackbar(this, meetingMessage, meetingRecordingsPublished.courseId, meetingRecordingsPublished.classId);
                }
                break;
            case "meetingStarted":
                // Meeting notices have no sender check; they show only when the event's course
                // equals the course currently open in CurrentStateUtil.
                String courseId = CurrentStateUtil.getCurrentCourseId();
                PusherStartMeetingModel pusherStartMeetingModel = gson.fromJson(eventData, PusherStartMeetingModel.class);
                //check course id and event are valid or not
                if (pusherStartMeetingModel != null && pusherStartMeetingModel.courseId != null && pusherStartMeetingModel.courseId.equals(courseId)) {
                    String meetingMsg = getString(R.string.pusher_message_new_online_meeting_started);
                    showMeetingSnackbar(meetingMsg);
                }
                break;
            case "meetingEnded":
                String currentCourseID = CurrentStateUtil.getCurrentCourseId();
                PusherEndMeetingModel pusherEndMeetingModel = gson.fromJson(eventData, PusherEndMeetingModel.class);
                //check course id and event are valid or not
                if (pusherEndMeetingModel != null && pusherEndMeetingModel.courseId != null && pusherEndMeetingModel.courseId.equals(currentCourseID)) {
                    String meetingMsg = getString(R.string.pusher_message_new_online_meeting_ended);
                    showMeetingSnackbar(meetingMsg);
                }
                break;
            case "courseRoleChanged":
                CourseTeamRoleChangePusherDataModel courseTeamRoleChangePusherDataModel = gson.fromJson(eventData, CourseTeamRoleChangePusherDataModel.class);
                // requireNonNull fails at once when no user data is stored.
                String currentUserId = Objects.requireNonNull(CurrentStateUtil.getCurrentUserMainData()).userId;

                //If current user role is change and not triggered by another user
                if (!courseTeamRoleChangePusherDataModel.sender.userId.equals(currentUserId)) {

                    //Remove the stored course roles of the users whose roles changed
                    List<String> unchangedusersUserId = courseTeamRoleChangePusherDataModel.changedRoles.stream()
                        .map(BaseActivity::userIdOf)
                        .collect(Collectors.toList());
                    // Despite the variable name, the list holds the id of every user in
                    // changedRoles, and their stored roles for this course are removed.
                    new UserRepository().removeCourseRole(courseTeamRoleChangePusherDataModel.courseId, unchangedusersUserId);

                    //updating current user course role in class rooms
                    Optional<CourseTeamRoleChangePusherDataModel.User> optionalUser = courseTeamRoleChangePusherDataModel.changedRoles.stream()
                        .filter(user -> isSameUser(currentUserId, user))
                        .findFirst();

                    // The rest runs only when the current user is among the changed users.
                    if (optionalUser.isPresent()) {
                        CourseTeamRoleChangePusherDataModel.User courseTeamUser = optionalUser.get();
                        // The Realm instance is closed in finally, so it is released even if the
                        // update throws.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class)
                                .equalTo("_id", courseTeamRoleChangePusherDataModel.courseId)
                                .findFirst();
                            if (courseDataRealm != null) {
                                // The managed object is copied out, its role changed on the
                                // detached copy, then written back with copyToRealmOrUpdate inside
                                // a transaction, replacing the stored course with the same primary
                                // key.
                                CourseDataRealm updatedCourse = realm.copyFromRealm(courseDataRealm);
                                updatedCourse.realmGet$userStatsData().realmSet$role(courseTeamUser.role);
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(updatedCourse);
                                realm.commitTransaction();
                            }
                        } finally {
                            realm.close();
                        }

                        //If current activity is the same as pusher notification course id, then show dialog to move user to the course page
                        if (courseTeamRoleChangePusherDataModel.courseId.equals(CurrentStateUtil.getCurrentCourseId())) {

                            //Update user role into current saved state
                            switch (courseTeamUser.role) {
                                // Any role other than instructor, ta or admin is stored as
                                // Student.
                                case "instructor":
                                    CurrentStateUtil.putCurrentUserRole(User_Type.Instructor);
                                    break;
                                case "ta":
                                    CurrentStateUtil.putCurrentUserRole(User_Type.TA);
                                    break;
                                case "admin":
                                    CurrentStateUtil.putCurrentUserRole(User_Type.Admin);
                                    break;
                                default:
                                    CurrentStateUtil.putCurrentUserRole(User_Type.Student);
                                    break;
                            }
                            // Posted to the UI thread because this subscriber runs on the posting
                            // thread; the dialog appears only when the changed course is the one
                            // currently open.
                            runOnUiThread(() -> showRoleChangedDialog(courseTeamUser));
                        }
                    }
                }
                break;
        }
    }

    /*
    Check current user is same or different
    if different show snackbar other wise return
    */
    private boolean isOtherUser(String userId) {
        // Also returns true when no user data or user id is stored, so notices still show when the
        // current user is unknown; a null sender id likewise counts as another user.
        UserMainData currentUser = CurrentStateUtil.getCurrentUserMainData();
        if (currentUser != null &&
            currentUser.userId != null &&
            currentUser.userId.equals(userId)) {
            return false;
        }
        return true;
    }

    /**
     * Show snackbar with event message of pusher
     *
     * @param msg event message
     */
    public void showSnackbar(Context context, String msg, String courseId, String classId) {
        // Suppressed while the student quiz page or the full-screen meeting screen is current,
        // judged by AppUtil.getcurrentPackageName on the given context. The snackbar has no action
        // and closes after LENGTH_LONG.
        String currentActivityName = AppUtil.getcurrentPackageName(context);
        if (!currentActivityName.equals(StuQuizPageActivity.class.getName()) &&
            !currentActivityName.equals(FullScreenZoomMeetingActivity.class.getName())) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.button_blue_backgroud));
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    public void doFailureOps() {
        // Shared failure path for network calls: clears the loader, then shows the network-issue
        // toast.
        dismissLoader();
        showErrorToast(getResources().getString(R.string.sorry_network_issues));
    }

    /*
    Register the object on the bus if it is not already registered
     */
    public void subscribeBus(Object object) {
        // Guarded like the activity's own registration, so a repeated call is harmless.
        if (!EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }
    /*
    Unregister the object from the bus
     */
    public void unSubscribeBus(Object object) {
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    /**
     * This method will show loader with default text
     */
    public void showLoader() {
        // A null message is passed to the loader builder.
        showLoader(null);
    }

    public void showLoader(@StringRes int messageId) {
        showLoader(getString(messageId));
    }

    /**
     * This method will show loader with given text
     *
     * @param msg text message
     */
    public void showLoader(String msg) {
        // Any previous loader is dismissed first, so at most one is tracked; nothing is shown once
        // the activity is finishing. The only difference from showLoaderDialog is type 0 here
        // versus type 1 there.
        dismissLoader();
        if (isFinishing()) {
            return;
        }
        loaderView = LoaderView.Builder.newInstance(this).setType(0).setMessage(msg).show();
    }

    /**
     * This method will show loader with default text
     */
    public void showLoaderDialog() {
        showLoaderDialog(null);
    }

    public void showLoaderDialog(@StringRes int messageId) {
        showLoaderDialog(getString(messageId));
    }

    /**
     * This method will show loader with given text
     *
     * @param msg text message
     */
    public void showLoaderDialog(String msg) {
        dismissLoader();
        if (isFinishing()) {
            return;
        }
        // Type 1 loader; otherwise the same dismiss-then-show steps as showLoader.
        loaderView = LoaderView.Builder.newInstance(this).setType(1).setMessage(msg).show();
    }

    /**
     * This method will dismiss the loader whether its active or not
     */
    public void dismissLoader() {
        //check if loader is not empty and dismiss it
        if (loaderView != null && !isFinishing()) {
            // While finishing, the reference is left in place for onDestroy to dismiss.
            loaderView.dismiss();
            loaderView = null;
        }
    }

    /**
     * This method enable or disable views in parent views ,
     *
     * @param enable true or false enable,disable viewa
     * @param viewId Id of views need to enable or disable
     */
    public void setViewEnable(boolean enable, int... viewId) {

        for (int id : viewId) {
            // No null check, unlike the single-view setters: an id missing from the layout throws
            // NullPointerException.
            findViewById(id).setEnabled(enable);
        }
    }

    /**
     * This method will set the visibility of the view with passed view id
     *
     * @param viewId     the id of view
     * @param visibility the visibility to be set
     */

    public void setViewVisibility(int viewId, int visibility) {
        // A missing id is logged outside production mode and skipped; footerViewOnKeyBoardListener
        // relies on this for llFooter.
        View view = findViewById(viewId);

        if (view != null) {
            view.setVisibility(visibility);
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + viewId + " id is null");
            }
        }
    }


    /**
     * This method will perform setText of TextView
     *
     * @param viewId the id of edit text
     * @param text   the text to be set
     */
    public void setTextViewText(int viewId, String text) {
        // Assigned to TextView, so any view with this id must be a TextView or a subclass.
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + viewId + " id is null");
            }
        }
    }

    //set views visiblility with loop for even type of views
    public void setViewsVisibility(int visibility, int... viewId) {


        for (int id : viewId) {
            // Unlike setViewVisibility, a missing id throws here.
            findViewById(id).setVisibility(visibility);
        }
    }

    //set textview with id to acadly type face
    public void setTextViewAcadlyTypefaceFont(int textViewId) {
        TextView textView = findViewById(textViewId);
        if (textView != null) {
            // Loads the font asset again on each call; unlike the View overload, errors are not
            // caught here.
            textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "acadly-webfont.ttf"));
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + textViewId + " id is null");
            }
        }
    }

    /**
     * This method will remove tips
     */

    public void setTipsUpdate(TourGuide tourGuide) {
        // A null guide does nothing, not even the server update; otherwise cleanup errors are
        // printed and the update still runs.
        if (tourGuide != null) {
            try {
                tourGuide.cleanUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
            isTipShowing = false;
            setTipsUpdate();
        }
    }

    public void setTipsUpdate() {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        // Runs only with a stored user id; stored tips data is used without a null check, so it
        // must exist too.
        if (userMainData != null && userMainData.userId != null) {
            showLoader();
            TipsModel storedTip = CurrentStateUtil.getTipsData();
            String bearerToken = generateBearerToken(userMainData.token);
            TipsUpdateRequestModel tipsUpdateRequestModel = new TipsUpdateRequestModel();
            // Sends the stored status and turnOff with agent android; both callbacks only dismiss
            // the loader.
            tipsUpdateRequestModel.agent = "android";
            tipsUpdateRequestModel.status = storedTip.status;
            tipsUpdateRequestModel.turnOff = storedTip.turnOff;
            jsonService.tipsUpdate(bearerToken, userMainData.univSlug, tipsUpdateRequestModel).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    dismissLoader();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    dismissLoader();
                }
            });
        }
    }

    public void setTipsTurnOffUpdate() {
        isTipShowing = false;
        TipsModel tipsModel = CurrentStateUtil.getTipsData();
        // Written locally before sending, so the stored choice holds even if the request fails;
        // the turn-on method below writes "0".
        tipsModel.turnOff = "1";
        CurrentStateUtil.setTipsData(tipsModel);
        setTipsUpdate();
    }

    public void setTipsTurnOnUpdate() {
        isTipShowing = false;
        TipsModel tipsModel = CurrentStateUtil.getTipsData();
        tipsModel.turnOff = "0";
        CurrentStateUtil.setTipsData(tipsModel);
        setTipsUpdate();
    }

    /**
     * this method will set an editor action listener to an edit text
     *
     * @param editTextId id of edit text
     */
    public void setEditTextOnEditorActionListener(int editTextId
        , android.widget.TextView.OnEditorActionListener onEditorActionListener) {
        // Outside production mode, a missing id is logged and the listener skipped.
        EditText editText = findViewById(editTextId);

        if (editText != null) {
            editText.setOnEditorActionListener(onEditorActionListener);
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + editTextId + " id is null");
            }
        }
    }

    /**
     * this method will add a text change listener to an edit text
     *
     * @param editTextId id of edit text
     */
    public void setEditTextAddTextChangeListener(int editTextId, TextWatcher textWatcher) {
        EditText editText = findViewById(editTextId);

        if (editText != null) {
            // addTextChangedListener adds to existing watchers, so calling twice with new watchers
            // runs both.
            editText.addTextChangedListener(textWatcher);
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + editTextId + " id is null");
            }
        }
    }

    /**
     * this method will request focus for a view
     *
     * @param editTextId id of the view
     * @return whether the view took focus
     */
    public boolean setEdittextRequestFocus(int editTextId) {
        View view = findViewById(editTextId);
        if (view != null) {
            // Returns requestFocus's result; a missing id also gives false.
            return view.requestFocus();
        }
        if (!API_KEYS.isProductionMode()) {
            Timber.e("View with " + editTextId + " id is null");
        }
        return false;
    }

    /**
     * Sets an actionbar toolbar to the activity layout
     *
     * @param toolbar Toolbar present in the layout
     */
    public void setNavigationToolbar(Toolbar toolbar) {
        // Shows the up arrow without a listener, so clicks reach onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Sets a switch in ON or OFF state
     *
     * @param value        ON OFF value {1,0}
     * @param switchButton The switch whose current state has to
     */
    public void setSwitchOnOff(String value, SwitchCompat switchButton) {
        // Only "1" and "0" change the switch; null or any other value leaves it as it is.
        if (value != null) {
            if (value.equals("1")) {
                switchButton.setChecked(true);
            } else if (value.equals("0")) {
                switchButton.setChecked(false);
            }
        }
    }

    /**
     * this method sets text color to textview
     *
     * @param textViewId the id of text view
     * @param colorCode  the text color code for text view
     */
    public void setTextViewTextColor(int textViewId, int colorCode) {
        TextView textView = findViewById(textViewId);

        if (textView != null) {
            // Resolves the colour resource through the application context rather than this
            // activity.
            textView.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), colorCode));
        } else {
            if (!API_KEYS.isProductionMode()) {
                Timber.e("View with " + textViewId + " id is null");
            }
        }
    }

    public void setErrorPage(String message) {
        // Replaces the whole layout with the error page, so views found earlier are detached; the
        // toolbar gets a back button with no tint (-1).
        setContentView(R.layout.text_error_page);
        TextView messageView = (TextView) findViewById(R.id.tvErrorMessage);
        setToolbar((Toolbar) findViewById(R.id.toolbar), true, -1);
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * Sets a color for all the passed TextView ids
     *
     * @param colorCode  Color code to be set
     * @param textViewId The textview ids for which the same color settings are to be applied
     */
    public void setTextViewsColor(int colorCode, int... textViewId) {

        // colorCode is a resolved colour int, not a resource id as in setTextViewTextColor; a
        // missing id throws.
        for (int id : textViewId) {
            ((TextView) findViewById(id)).setTextColor(colorCode);
        }
    }

    public void startAttendanceStudentActivity(@AttendanceStudentBindServiceIdentifier int serviceIdentifier) {
        // The identifier tells the attendance screen which service to bind; CLEAR_TOP closes any
        // screens above an existing instance, and overridePendingTransition(0, 0) removes the
        // opening animation.
        Intent intent = new Intent(this, AttendanceProgressStudentActivity.class);
        intent.putExtra("extra_service_id", serviceIdentifier);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        //remove the default transition animation
        overridePendingTransition(0, 0);
    }

    public void exportAnalyticsData(String emailDeliveryOption, String activityType, String activityId) {
        // The loader is shown first, then the token, university slug and current course id are
        // checked for blanks before the call; any blank value ends in the auth-missing toast.
        // Stored user data must exist, since its fields are read directly.
        showLoader(R.string.loader_msg_fetching_data);

        //Get credentials
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(new String[]{currentUserMainData.token, currentUserMainData.univSlug, currentCourseId})) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        String bearerToken = generateBearerToken(currentUserMainData.token);
        jsonService.exportAnalyticsData(bearerToken, currentUserMainData.univSlug, currentCourseId, activityType, activityId, emailDeliveryOption).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                dismissLoader();
                // Network failures show the throwable's message as a toast.
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                dismissLoader();
                // On a 200 with a body, option "1" shows the email success dialog; any other
                // option downloads the returned url under its filename when the url is non-empty.
                // Example: option "0" for quizzes returns a url, so DownloadFile fetches it. Other
                // responses go to AppUtil.showError.
                if (response.code() == 200 && response.body() != null) {
                    //If email delivery option
                    if (emailDeliveryOption.equals("1")) {
                        //Show the notification dialog
                        showEmailSentSuccessfulMail(activityType, activityId);
                    } else if (((SuccessResponseObject)response.body()).url != null && !((SuccessResponseObject)response.body()).url.equals("")) {
                        //Else CSV delivery option, trigger download
                        DownloadFile downloadManager = new DownloadFile();
                        downloadManager.exportFileDownload(BaseActivity.this, ((SuccessResponseObject)response.body()).url, ((SuccessResponseObject)response.body()).filename);
                    }
                } else {
                    AppUtil.showError(BaseActivity.this, response);
                }
            }
        });
    }
}
