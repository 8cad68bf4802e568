/*
 * Hosts the home screen and drives a chain of asynchronous calls, in which each observed result
 * starts the next: consent initialisation, an optional consent dialog, an FCM token check and
 * device registration, then the course list fetch. A loaded course list is cached in Realm and
 * drawn either as a trial-account list or as a tabbed pager. The same list is used to subscribe
 * push topics, realtime channels and attendance scheduling, and is sent for avatar URLs that
 * AvatarUrlCallback writes back. A second chain, started from onCreate, asks for attendance
 * permissions, then for the draw-over-apps permission, and ends in the tip overlay, a
 * feedback-form prompt and an app version check. The mutable currentUser is shared by all these
 * steps and is saved through CurrentStateUtil whenever a callback changes it.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.activities.settings_activities.AppSettings;
import com.evneto.acadly.android.activities.settings_activities.ReferOtherActivity;
import com.evneto.acadly.android.adapters.ViewPagerAdapter;
import com.evneto.acadly.android.archived_page_module.db_models.ArchiveDbHandler;
import com.evneto.acadly.android.archived_page_module.view_models.ArchiveCourseViewModel;
import com.evneto.acadly.android.enums.TabsType;
import com.evneto.acadly.android.events.AppGlobalEvent;
import com.evneto.acadly.android.feedback_page_module.activities.FeedBackActivity;
import com.evneto.acadly.android.feedback_page_module.activities.FeedBackDynamicOpsActivity;
import com.evneto.acadly.android.feedback_page_module.models.DenyFeedbackFormReqModel;
import com.evneto.acadly.android.feedback_page_module.models.FeedbackFormAlertDetailsModel;
import com.evneto.acadly.android.fragments.landing_page_fragments.AddJoinCourseDialogFragment;
import com.evneto.acadly.android.fragments.landing_page_fragments.EnterJoinCodeDialogFragment;
import com.evneto.acadly.android.fragments.landing_page_fragments.JoinCodeCourseDetailsDialogFragment;
import com.evneto.acadly.android.landing_page_module.adapters.LandingPageAdapter;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.landing_page_module.models.IAmStudentResModel;
import com.evneto.acadly.android.landing_page_module.models.MakeConsentReqModel;
import com.evneto.acadly.android.landing_page_module.models.PrivacyPolicyModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageUserStatsData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.FcmDeviceRegisterModel;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeCoursesResponse;
import com.evneto.acadly.android.landing_page_module.models.fcm_models.SubcribeRequestModel;
import com.evneto.acadly.android.landing_page_module.view_models.LandingPageViewModel;
import com.evneto.acadly.android.legal_module.activities.LegalWebViewActivity;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.student.AttendanceUtils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.locale.LocaleUtils;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.AttendanceChannelPrivateEvents;
import com.evneto.acadly.android.notification.pusher.pusherPrivateChannelsAndEvents.UserPrivateChannelEvents;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.CompatibilityUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.databinding.ActivityLandingPageBinding;
import com.evneto.acadly.models.AppVersionLocalModel;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.CreateCourseModel.JoinCodeReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.CourseTimelineDates;
import com.evneto.acadly.models.attendance_scheduler_models.GetAttendanceScheduleResModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pusher.client.connection.ConnectionState;

import io.realm.Realm;

import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LandingPageActivity extends BaseActivity {

    /**
     * Loaded from CurrentStateUtil in onCreate before any request starts. The consent,
     * student-check and avatar callbacks change its fields and save it again, and bindUserHeader
     * reads it.
     */
    private UserMainData currentUser;
    private LandingPageViewModel landingViewModel;
    private ArchiveCourseViewModel archiveViewModel;

    private ActivityLandingPageBinding binding;
    /**
     * Installed version string compared by checkAppVersion. It stays empty until one of the paths
     * into checkAppUpdate assigns it, so each of those paths sets it first.
     */
    private String playStoreVersion = "";
    /**
     * Set by joinCourseCodeTapped and dismissed when the course-details lookup returns, so that
     * lookup must follow a tap that created the dialog.
     */
    private EnterJoinCodeDialogFragment joinCodeDialog;
    /**
     * Kept so that a new overlay prompt can cancel one still on screen, and so that the dialog's
     * buttons can dismiss it.
     */
    private Dialog overlayDialog;
    /**
     * Captured from the consent dialog's optional box on each confirm tap and sent as "1" or "0"
     * by submitConsent.
     */
    private boolean marketingEmailsChecked = false;
    /**
     * True for two seconds after a first back press; a second press in that window closes the app.
     */
    private boolean backPressedOnce = false;

    // Request code used for the attendance permissions request
    private final int permissionsRequestCode = 4;

    /**
     * Tip state read by pickTipToShow and written back by showNextTipGuide after a tip is marked
     * seen.
     */
    private TipsModel tipsData;
    /**
     * Created once in onCreate with the click technique; every tip overlay is played and cleaned
     * up through this single handler.
     */
    public TourGuide mTourGuideHandler;

    /**
     * Pairs of tab label and icon resource used to build the home pager; both icons are 0.
     */
    private List<Pair<String, Integer>> tabTitles;

    /**
     * Next removes the current overlay and picks again, so a second unseen tip, if there is one,
     * appears right after.
     */
    private View.OnClickListener onTipNextListener = view -> {
        try {
            mTourGuideHandler.cleanUp();
            showNextTipGuide();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    };

    /**
     * Close hands the handler to setTipsUpdate, which the settings, feedback and add-course clicks
     * also call before leaving a shown tip.
     */
    private final View.OnClickListener onTipCloseListener = view -> setTipsUpdate(mTourGuideHandler);

    /**
     * Turning tips off removes the overlay first, then records the off state through
     * setTipsTurnOffUpdate.
     */
    private final View.OnClickListener onTipOffListener = view -> {
        try {
            mTourGuideHandler.cleanUp();
            setTipsTurnOffUpdate();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    };

    /**
     * Both shared-element transitions last 10 ms, so shared views jump almost at once to their new
     * bounds; the return transition also decelerates.
     */
    private Transition createSharedEnterTransition() {

        Transition transition = new ChangeBounds();
        transition.setDuration(10L);
        return transition;
    }

    private Transition createSharedReturnTransition() {

        Transition transition = new ChangeBounds();
        transition.setInterpolator(new DecelerateInterpolator());
        transition.setDuration(10L);
        return transition;
    }

    /**
     * Third step of the startup chain. The device is registered again when the stored token is
     * null, blank, equal to "defaultValue" or different from the new one. Registration then loads
     * the course list itself; in every other case the list loads here.
     */
    private void onFcmTokenReceived(Task<String> task) {
        dismissLoader();

        // If the task fails or yields null, the course list is loaded without registering the
        // device.
        if (task.isSuccessful() && task.getResult() != null) {
            String token = task.getResult();
            if (token != null && (CurrentStateUtil.getFcmToken() == null || CurrentStateUtil.getFcmToken().isBlank() || CurrentStateUtil.getFcmToken().equals("defaultValue") || !CurrentStateUtil.getFcmToken().equals(token))) {
                CurrentStateUtil.putFcmToken(token);
                registerFcmDevice(token);
            } else {
                loadCourseList();
            }
        } else {
            loadCourseList();
        }
    }

    /**
     * First step of the startup chain, called with the consent-initialisation result. When the
     * wrapper, response or body is null, only the loader is dismissed and no later step starts.
     */
    private void onConsentInitialised(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null && wrapper.getResponse().body() != null) {

            // The model is applied inside runOnUiThread, so user fields, stored settings and any
            // dialog are changed on the main thread.
            runOnUiThread(() -> {
                PrivacyPolicyModel ppModel = (PrivacyPolicyModel) wrapper.getResponse().body();

                // Sort order is stored only when it holds a value; blank or "na" in any case keeps
                // the previous preference.
                if (ppModel.sortBy != null && !ppModel.sortBy.isBlank() && !ppModel.sortBy.equalsIgnoreCase("na")) {
                    PreferenceService.putString("sortStudentNameKey", ppModel.sortBy);
                }
                // Name, avatar and course-creation rights from the server replace the cached
                // values only when present, and the user is saved once after all three.
                if (ppModel.name != null && !ppModel.name.isBlank()) {
                    currentUser.name = ppModel.name;
                }
                if (ppModel.avatar != null && !ppModel.avatar.isBlank()) {
                    currentUser.avatar = ppModel.avatar;
                }

                if (ppModel.canCreateCourses != null) {
                    currentUser.canCreateCourses = ppModel.canCreateCourses;
                }

                CurrentStateUtil.putCurrentUserMainData(currentUser);

                // An empty formId is stored when no form is pending, so checkAppUpdate, which
                // shows the prompt only for a non-empty id, skips it.
                if (ppModel.feedbackFormId != null && !ppModel.feedbackFormId.equals("")) {
                    FeedbackFormAlertDetailsModel feedbackFormDetailsModel = new FeedbackFormAlertDetailsModel();
                    feedbackFormDetailsModel.formId = ppModel.feedbackFormId;
                    feedbackFormDetailsModel.text = ppModel.feedbackFormDetails.text;
                    feedbackFormDetailsModel.title = ppModel.feedbackFormDetails.title;
                    CurrentStateUtil.setFeedbackFormDetailsModel(feedbackFormDetailsModel);
                } else {
                    FeedbackFormAlertDetailsModel feedbackFormDetailsModel = new FeedbackFormAlertDetailsModel();
                    feedbackFormDetailsModel.formId = "";
                    CurrentStateUtil.setFeedbackFormDetailsModel(feedbackFormDetailsModel);
                }


                if (ppModel.tips != null)
                    CurrentStateUtil.setTipsData(ppModel.tips);

                // SDK initialisation happens only when required is "1" and a non-empty JWT is
                // supplied.
                if (ppModel.zoomSDKInit.required.equals("1")) {
                    if (ppModel.zoomSDKInit.jwt != null && !ppModel.zoomSDKInit.jwt.isEmpty()) {
                        BaseApplication.initZoomSDK(ppModel.zoomSDKInit.jwt);
                    }
                }

                // Consent "1" routes through the consent dialog, whose confirmation later calls
                // requestFcmToken; any other value goes to the token step directly.
                if ("1".equals(ppModel.needConsent)) {
                    showConsentDialog(ppModel.message, getString(R.string.to_receive_text));
                } else {
                    requestFcmToken();
                }
            });
        }
    }

    /**
     * Reached from the trial-account dialog; the result updates course-creation rights and reloads
     * the list.
     */
    private void checkIfStudent() {

        showLoader();

        landingViewModel.iAmStudent().observe(LandingPageActivity.this, this::onStudentChecked);
    }

    /**
     * Nothing changes unless canCreateCourses comes back non-null. Then the saved user is updated,
     * and loadCourseList redraws through displayCourses, which chooses its layout from that value.
     */
    private void onStudentChecked(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null && wrapper.getResponse().body() != null) {
            IAmStudentResModel studentResModel = (IAmStudentResModel) wrapper.getResponse().body();
            if (studentResModel.canCreateCourses != null) {
                currentUser.canCreateCourses = studentResModel.canCreateCourses;
                CurrentStateUtil.putCurrentUserMainData(currentUser);
                loadCourseList();
            }
        }
    }

    /**
     * Final step of the startup chain. On HTTP 200 the whole course cache is replaced, and the UI,
     * push subscriptions, avatar URLs and archived courses follow from the saved data. A non-200
     * code shows the server's error, and a null wrapper or response shows a network toast.
     */
    private void onCourseListLoaded(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
                final MyCourses myCourses = (MyCourses) wrapper.getResponse().body();
                // Cached courses and the archive and referral flags are cleared first; the flags
                // are set again below from this response.
                clearCachedCourses();
                // Null entries are dropped before each course is converted to its Realm model.
                List<CourseDataRealm> courseDataList = myCourses.courseData.stream()
                        .filter(Objects::nonNull)
                        .map(courseData -> buildCourseRealm(myCourses, courseData))
                        .collect(Collectors.toList());
                // The write is synchronous, so displayCourses and subscribeNotificationChannels,
                // which query Realm, see the new courses.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(courseDataList);
                    realm.commitTransaction();
                }

                // Example: the user is instructor in course c1 and absent from c2's team, giving
                // (c1, instructor) and (c2, null); only the first pair passes hasCourseRole.
                List roleUserIds = courseDataList.stream()
                        .map(this::findCurrentUserRole)
                        .filter(LandingPageActivity::hasCourseRole)
                        .collect(Collectors.toList());

                UserRepository userRepository = new UserRepository();

                // Roles are removed for every user id found in any team, deduplicated by the set,
                // before the current user is stored with the new role pairs.
                userRepository.removeUserRoles(courseDataList.stream()
                        .flatMap(LandingPageActivity::streamCourseTeam)
                        .map(LandingPageActivity::readTeamUserId)
                        .collect(Collectors.toSet()));

                userRepository.putCurrentUser(currentUser.userId, currentUser.avatar, currentUser.name, currentUser.emailId, currentUser.avatarUrl, roleUserIds);

                // Each flag is true only when the server sends "1".
                PreferenceService.putBoolean("hasArchive", "1".equals(myCourses.archivedCoursesAvailable));
                PreferenceService.putBoolean("allow_referrals", "1".equals(myCourses.referralsAllowed));

                // Order matters here: displayCourses reads the referral flag set just above, and
                // subscribeNotificationChannels reads the courses just written.
                displayCourses();

                subscribeNotificationChannels();

                loadAvatarUrls(courseDataList);

                // Archived courses are fetched only when the response says some exist.
                if ("1".equals(myCourses.archivedCoursesAvailable)) {
                    loadArchivedCourses();
                }

            } else {
                AppUtil.showError(LandingPageActivity.this, wrapper.getResponse());
            }
        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Builds a map from avatar id to user id for active team members and the current user, and
     * requests URLs only when the map is not empty.
     */
    private void loadAvatarUrls(List<CourseDataRealm> courseDataList) {
        // distinct removes identical pairs, and when one avatar id still maps to different user
        // ids, the merge keeps the first one seen. Example: (a1,u1), (a1,u1), (a1,u2) gives
        // {a1=u1}.
        Map<String, String> userIdsMap = courseDataList.stream()
                .flatMap(LandingPageActivity::streamTeam)
                .filter(LandingPageActivity::isActiveMember)
                .map(LandingPageActivity::toAvatarEntry)
                .distinct()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> first));

        // The current user's own pair is added last and overwrites any member entry with the same
        // avatar id, so AvatarUrlCallback finds the user's avatar in the result.
        if (currentUser.avatar != null && !currentUser.avatar.isEmpty() && currentUser.userId != null && !currentUser.userId.isEmpty()) {
            userIdsMap.put(currentUser.avatar, currentUser.userId);
        }

        if (!userIdsMap.isEmpty()) {
            new UserRepository().getAvatarUrls(userIdsMap, new AvatarUrlCallback(this, courseDataList));
        }
    }

    private static Stream<CourseTeamRealm> streamTeam(CourseDataRealm course) {
        return course.realmGet$team().stream();
    }

    private static Stream<CourseTeamRealm> streamCourseTeam(CourseDataRealm course) {
        return course.realmGet$team().stream();
    }

    /**
     * Only members whose status is exactly "active" have their avatars requested.
     */
    static boolean isActiveMember(CourseTeamRealm member) {
        return "active".equals(member.realmGet$status());
    }

    private static AbstractMap.SimpleEntry<String, String> toAvatarEntry(CourseTeamRealm member) {
        return new AbstractMap.SimpleEntry<>(member.realmGet$avatar(), member.realmGet$userId());
    }

    private static String readTeamRole(CourseTeamRealm member) {
        return member.realmGet$role();
    }

    private static String readTeamUserId(CourseTeamRealm member) {
        return member.realmGet$userId();
    }

    /**
     * Compares user ids, with the member's id as the receiver of equals.
     */
    boolean isCurrentUser(CourseTeamRealm member) {
        return member.realmGet$userId().equals(currentUser.userId);
    }

    // Pairs the course id with the current user's role in that course
    Pair<String, String> findCurrentUserRole(CourseDataRealm course) {
        // Takes the first team member whose id matches the current user; when none matches, the
        // role half of the pair is null.
        Optional<CourseTeamRealm> member = course.realmGet$team().stream().filter(this::isCurrentUser).findFirst();
        return new Pair<>(course.realmGet$_id(), member.map(LandingPageActivity::readTeamRole).orElse(null));
    }

    /**
     * True only when both the course id and the role are non-null and non-empty.
     */
    static boolean hasCourseRole(Pair pair) {
        return pair.first != null && !((String) pair.first).isEmpty()
                && pair.second != null && !((String) pair.second).isEmpty();
    }

    /**
     * Static accessor that lets AvatarUrlCallback, in the same package, read the private
     * currentUser.
     */
    static UserMainData getCurrentUser(LandingPageActivity activity) {
        return activity.currentUser;
    }

    /**
     * Lets AvatarUrlCallback redraw the header after it sets avatarUrl.
     */
    static void refreshUserHeader(LandingPageActivity activity) {
        activity.bindUserHeader();
    }

    private void clearCachedCourses() {
        Utils.clearCourses();
        PreferenceService.putBoolean("hasArchive", false);
        PreferenceService.putBoolean("allow_referrals", false);
    }

    /**
     * Converts the API model through a Gson round trip, so fields with matching JSON names are
     * copied. isArchive 0 marks the course as current for the isArchive queries in displayCourses
     * and subscribeNotificationChannels.
     */
    CourseDataRealm buildCourseRealm(MyCourses myCourses, LandingPageCourseData dataModel) {
        CourseDataRealm courseDataRealm = gson.fromJson(gson.toJson(dataModel), CourseDataRealm.class);
        courseDataRealm.realmSet$isArchive(0);

        // Join code, enrolment type and course type are set explicitly, each only when non-blank.
        if (dataModel.joinCode != null && !dataModel.joinCode.isBlank()) {
            courseDataRealm.realmSet$joinCode(dataModel.joinCode);
        }

        if (dataModel.enrolmentType != null && !dataModel.enrolmentType.isBlank()) {
            courseDataRealm.realmSet$enrolmentType(dataModel.enrolmentType);
        }

        if (dataModel.courseType != null && !dataModel.courseType.isBlank()) {
            courseDataRealm.realmSet$courseType(dataModel.courseType);
        }

        // Dates go through the same JSON round trip into the Realm dates model.
        if (dataModel.dates != null) {
            CourseTimelineDates courseTimelineDatesData = dataModel.dates;
            courseDataRealm.realmSet$courseDates(gson.fromJson(gson.toJson(courseTimelineDatesData), CourseDatesRealm.class));
        }

        // Per-user stats are looked up by the course _id in the response's user-data map. With no
        // map or no entry, the stats from the round trip are left as they are.
        LandingPageUserStatsData userStatsData = myCourses.userData.courses != null ? myCourses.userData.courses.get(dataModel._id) : null;

        if (myCourses.userData.courses != null && userStatsData != null) {
            courseDataRealm.realmGet$userStatsData().realmSet$activitiesSeen(userStatsData.activitiesSeen);
            courseDataRealm.realmGet$userStatsData().realmSet$lastActive(userStatsData.lastActive);
            courseDataRealm.realmGet$userStatsData().realmSet$courseStatus(userStatsData.courseStatus);
            courseDataRealm.realmGet$userStatsData().realmSet$queriesSeen(userStatsData.queriesSeen);
            courseDataRealm.realmGet$userStatsData().realmSet$role(userStatsData.role);
            courseDataRealm.realmGet$userStatsData().realmSet$numCommentsSeen(userStatsData.numCommentsSeen);
            // hasPaid and payTill are copied only when non-null, so missing values don't overwrite
            // existing ones with null.
            if (userStatsData.hasPaid != null) {
                courseDataRealm.realmGet$userStatsData().realmSet$hasPaid(userStatsData.hasPaid);
            }
            if (userStatsData.payTill != null) {
                courseDataRealm.realmGet$userStatsData().realmSet$payTill(userStatsData.payTill);
            }
        }
        return courseDataRealm;
    }

    /**
     * Sets up the archive view model with the bearer token and university slug before observing
     * its course list.
     */
    private void loadArchivedCourses() {

        showLoader();

        archiveViewModel.init(Utils.getBearerToken(currentUser.token), currentUser.univSlug);
        archiveViewModel.getAllCourses().observe(this, this::onArchivedCoursesLoaded);
    }

    private void onNavigationClicked(View v) {
        binding.myDrawerLayout.openDrawer(GravityCompat.START);
    }

    private void onDrawerCloseClicked(View v) {
        binding.myDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * A visible tip is settled through setTipsUpdate before the drawer closes and settings open.
     */
    private void onSettingsClicked(View v) {
        if (isTipShowing)
            setTipsUpdate(mTourGuideHandler);
        binding.myDrawerLayout.closeDrawer(GravityCompat.START);
        Intent settingsIntent = new Intent(LandingPageActivity.this, AppSettings.class);
        startActivity(settingsIntent);
    }

    private void onFeedbackClicked(View v) {
        if (isTipShowing)
            setTipsUpdate(mTourGuideHandler);
        binding.myDrawerLayout.closeDrawer(GravityCompat.START);
        Intent settingsIntent = new Intent(LandingPageActivity.this, FeedBackActivity.class);
        startActivity(settingsIntent);
    }

    private void onTrialMoreClicked(View v) {
        showMoreTrialDialog();
    }

    /**
     * A shown tip is settled first, then the add-or-join dialog is shown.
     */
    private void onAddCourseClicked(View v) {
        binding.fbAddButton.setClickable(false);
        if (isTipShowing)
            setTipsUpdate(mTourGuideHandler);
        AddJoinCourseDialogFragment.newInstance().show(this.getSupportFragmentManager(), "add_join_fragment");
        binding.fbAddButton.setClickable(true);
    }

    /**
     * The extra tells the referral screen the request came from home.
     */
    private void onReferClicked(View v) {
        Intent settingsIntent = new Intent(LandingPageActivity.this, ReferOtherActivity.class);
        settingsIntent.putExtra("referSource", "home");
        startActivity(settingsIntent);
    }

    /**
     * The privacyTypeKey extra selects which legal page the web view shows.
     */
    private void onTermsClicked(View v) {
        Intent intent = new Intent(LandingPageActivity.this, LegalWebViewActivity.class);
        intent.putExtra("privacyTypeKey", "termsTypeValue");
        startActivity(intent);
    }

    private void onPrivacyClicked(View v) {
        Intent intent = new Intent(LandingPageActivity.this, LegalWebViewActivity.class);
        intent.putExtra("privacyTypeKey", "privacyTypeValue");
        startActivity(intent);
    }

    /**
     * Both required boxes must be checked. Only then is the dialog dismissed and consent sent;
     * otherwise a warning toast appears and the dialog stays open.
     */
    private void onConsentConfirmed(CheckBox privacyCheckBox, CheckBox tosChekcBox, Dialog dialogConsent, View v) {
        if (privacyCheckBox.isChecked() && tosChekcBox.isChecked()) {
            dialogConsent.dismiss();
            submitConsent();
        } else {
            showToast(getResources().getString(R.string.dialog_consent_warning));
        }
    }

    /**
     * Declining consent closes the dialog and finishes this activity.
     */
    private void onExitClicked(Dialog dialogConsent, View v) {
        dialogConsent.dismiss();
        finish();
    }

    private void bindNavigationClicks() {
        binding.ivNavigation.setOnClickListener(this::onNavigationClicked);
        binding.ivCloseDrawer.setOnClickListener(this::onDrawerCloseClicked);
        binding.llSetting.setOnClickListener(this::onSettingsClicked);
        binding.llFeedBack.setOnClickListener(this::onFeedbackClicked);
        binding.btnTrialAccountMore.setOnClickListener(this::onTrialMoreClicked);
        binding.fbAddButton.setOnClickListener(this::onAddCourseClicked);
        binding.tvReferOthers.setOnClickListener(this::onReferClicked);
    }

    /**
     * Continues the permission chain only for request code 4, and only while no attendance
     * permission update or attendance session is running. The overlay check then follows whatever
     * was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionsRequestCode || BaseApplication.isAttendanceProcessPermissionUpdating || BaseApplication.isAttendanceRunning) {
            return;
        }
        checkDrawOverlayPermission();
    }

    /**
     * The consent dialog cannot be cancelled. Its positive text turns green only while both
     * required boxes are checked, and the marketing box is optional.
     */
    private void showConsentDialog(String dialogMessage, String dialogMessageSectionTwo) {

        final Dialog dialogConsent = new Dialog(this, AppUtil.getCustomDialogTheme());
        dialogConsent.setContentView(R.layout.dialog_consent);
        dialogConsent.setCancelable(false);
        final LinearLayout llPromoteEmails = dialogConsent.findViewById(R.id.llPromoteEmails);
        final LinearLayout llTos = dialogConsent.findViewById(R.id.llTos);
        final LinearLayout llPrivacy = dialogConsent.findViewById(R.id.llPrivacy);
        final ImageView ivTos = dialogConsent.findViewById(R.id.ivTos);
        final ImageView ivPrivacy = dialogConsent.findViewById(R.id.ivPrivacy);
        final CheckBox checkboxTos = dialogConsent.findViewById(R.id.cbTos);
        final CheckBox checkboxPrivacy = dialogConsent.findViewById(R.id.cbPrivacy);
        final CheckBox checkboxPromoteEmails = dialogConsent.findViewById(R.id.cbPromoteEmails);
        final TextView txtNegative = dialogConsent.findViewById(R.id.btnNegative);
        final TextView txtPositive = dialogConsent.findViewById(R.id.btnPositive);
        final TextView tvMessage = dialogConsent.findViewById(R.id.tvMessageSectionOne);
        final TextView tvMessageSectionTwo = dialogConsent.findViewById(R.id.tvMessageSectionTwo);

        if (dialogMessage != null && !dialogMessage.isEmpty()) {
            tvMessage.setText(dialogMessage);
        }

        if (dialogMessageSectionTwo != null && !dialogMessageSectionTwo.isEmpty()) {
            tvMessageSectionTwo.setText(dialogMessageSectionTwo);
        }

        ivTos.setOnClickListener(this::onTermsClicked);

        ivPrivacy.setOnClickListener(this::onPrivacyClicked);

        // Tapping a row toggles its box, then recolours the positive text from the state of both
        // required boxes.
        llTos.setOnClickListener(tosView -> {

            checkboxTos.setChecked(!checkboxTos.isChecked());

            if (checkboxPrivacy.isChecked() && checkboxTos.isChecked()) {
                txtPositive.setTextColor(getResources().getColor(R.color.textcolor_green));
            } else {
                txtPositive.setTextColor(getResources().getColor(R.color.textcolor_grey));
            }
        });

        llPrivacy.setOnClickListener(privacyView -> {
            checkboxPrivacy.setChecked(!checkboxPrivacy.isChecked());

            if (checkboxPrivacy.isChecked() && checkboxTos.isChecked()) {
                txtPositive.setTextColor(getResources().getColor(R.color.textcolor_green));
            } else {
                txtPositive.setTextColor(getResources().getColor(R.color.textcolor_grey));
            }
        });

        llPromoteEmails.setOnClickListener(marketingEmailsView -> checkboxPromoteEmails.setChecked(!checkboxPromoteEmails.isChecked()));

        txtNegative.setOnClickListener(negativeView -> onExitClicked(dialogConsent, negativeView));

        // The marketing choice is read on each confirm tap, before validation, so the value from
        // the last tap is the one sent.
        txtPositive.setOnClickListener(positiveView -> {
            marketingEmailsChecked = checkboxPromoteEmails.isChecked();
            onConsentConfirmed(checkboxPrivacy, checkboxTos, dialogConsent, positiveView);
        });

        dialogConsent.show();
    }

    /**
     * Only a body whose message is "success" continues to the FCM token step; any other result
     * stops the chain after the loader is dismissed.
     */
    private void onConsentMade(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null && wrapper.getResponse().body() != null) {
            if (((SuccessResponseObject) wrapper.getResponse().body()).message != null && ((SuccessResponseObject) wrapper.getResponse().body()).message.equals("success")) {
                requestFcmToken();
            }
        }
    }

    private void submitConsent() {
        showLoader();

        MakeConsentReqModel makeConsentReqModel = new MakeConsentReqModel();
        makeConsentReqModel.marketing = marketingEmailsChecked ? "1" : "0";

        landingViewModel.makeConsent(makeConsentReqModel).observe(this, this::onConsentMade);
    }

    /**
     * Shows the loader, which onFcmTokenReceived dismisses whether or not the token task
     * succeeded.
     */
    private void requestFcmToken() {
        showLoader();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onFcmTokenReceived);
    }

    /**
     * Registers the token with agent "android"; onFcmRegistered loads the course list whatever the
     * server answers.
     */
    private void registerFcmDevice(String token) {
        FcmDeviceRegisterModel fcmDeviceRegisterModel = new FcmDeviceRegisterModel();
        fcmDeviceRegisterModel.agent = "android";
        fcmDeviceRegisterModel.cloudId = token;

        showLoader(R.string.loader_msg_fetching_data);
        landingViewModel.fcmRegister(fcmDeviceRegisterModel).observe(this, this::onFcmRegistered);
    }

    private void onFcmRegistered(NetworkDataWrapper wrapper) {
        dismissLoader();
        loadCourseList();
    }

    /**
     * Sets the university slug as a user property on the Firebase context before requesting the
     * list.
     */
    private void loadCourseList() {

        showLoader();

        BaseApplication.getFireBaseContext().setUserProperty("us", currentUser.univSlug);

        landingViewModel.getCourseList().observe(this, this::onCourseListLoaded);
    }

    /**
     * Draws the header, version text and referral row, then reads current courses from Realm and
     * picks one of two layouts from canCreateCourses.
     */
    private void displayCourses() {
        bindUserHeader();
        binding.tvAppVersion.setText(getString(R.string.drawer_app_version_text, AppUtil.getPlayStoreVersion()));

        binding.llReferOthers.setVisibility(PreferenceService.getBoolean("allow_referrals") ? View.VISIBLE : View.GONE);

        try (Realm realm = Realm.getDefaultInstance()) {

            // copyFromRealm returns detached objects, so the list stays usable after the try block
            // closes the Realm instance.
            final List<CourseDataRealm> courseDataRealmList = realm.copyFromRealm(realm.where(CourseDataRealm.class).equalTo("isArchive", 0).findAll());

            // canCreateCourses "2" shows the trial layout: a plain course list, or an info message
            // when the list is empty, plus the trial banner. Tabs and the add button are hidden at
            // the end of this branch in both cases.
            if (currentUser != null && "2".equals(currentUser.canCreateCourses)) {

                if (courseDataRealmList.isEmpty()) {
                    binding.vNoCoursesInfoMsg.setVisibility(View.VISIBLE);
                    binding.vNoCoursesInfoMsg.setInfo(currentUser.name, getString(R.string.course_list_screen_unverified_info_msg));
                    binding.rvCourses.setVisibility(View.GONE);
                    binding.tabs.setVisibility(View.GONE);
                    binding.pager.setVisibility(View.GONE);
                } else {
                    binding.vNoCoursesInfoMsg.setVisibility(View.GONE);
                    binding.rvCourses.setVisibility(View.VISIBLE);
                    binding.tabs.setVisibility(View.VISIBLE);
                    binding.pager.setVisibility(View.VISIBLE);

                    LandingPageAdapter coursesAdapter = new LandingPageAdapter(this);
                    binding.rvCourses.setLayoutManager(new LinearLayoutManager(LandingPageActivity.this));
                    binding.rvCourses.setAdapter(coursesAdapter);

                    coursesAdapter.swap(courseDataRealmList);

                }

                binding.tvLabelTrialAccount.setVisibility(View.VISIBLE);
                binding.llTrialAccount.setVisibility(View.VISIBLE);
                binding.tvTrialAccountInfo.setText(getString(R.string.landing_page_course_trial_account_warning_info_message, currentUser.name));

                binding.tabs.setVisibility(View.GONE);
                binding.fbAddButton.setVisibility(View.GONE);
            } else {

                // Any other value shows the two-tab pager and the add button and hides the trial
                // views.
                binding.tvLabelTrialAccount.setVisibility(View.GONE);
                binding.llTrialAccount.setVisibility(View.GONE);

                binding.vNoCoursesInfoMsg.setVisibility(View.GONE);
                binding.rvCourses.setVisibility(View.GONE);

                binding.tabs.setVisibility(View.VISIBLE);
                binding.pager.setVisibility(View.VISIBLE);

                // Titles and icons are taken from tabTitles in the same order. With two tabs, the
                // offscreen limit set below is 1, which keeps both pages alive.
                final CharSequence[] titles = tabTitles.stream().map(LandingPageActivity::getTabTitle).collect(Collectors.toList()).toArray(new CharSequence[0]);
                final int[] icons = tabTitles.stream()
                        .map(LandingPageActivity::getTabIcon)
                        .mapToInt(Integer::intValue)
                        .toArray();
                final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, icons, TabsType.HomeTabs);
                binding.pager.setAdapter(adapter);
                binding.pager.setOffscreenPageLimit(tabTitles.size() - 1);

                binding.tabs.setDistributeEvenly(true);

                binding.tabs.setCustomTabView(R.layout.timeline_tab_view, R.id.txtId, R.id.tvIcon);
                // Every tab gets the same colour regardless of its position.
                binding.tabs.setCustomTabColorizer(this::getTabColor);

                // Setting the ViewPager For the SlidingTabsLayout
                binding.tabs.setTimeLinePager(binding.pager, CompatibilityUtil.getTextViewColorStateList(this, R.color.course_timeline_tab_selector));

                binding.fbAddButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private static CharSequence getTabTitle(Pair pair) {
        return (CharSequence) pair.first;
    }

    private static Integer getTabIcon(Pair pair) {
        return (Integer) pair.second;
    }

    private int getTabColor(int position) {
        return ContextCompat.getColor(this, R.color.tabsScrollColor);
    }

    private void openWebApp() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.service.example"));
        startActivity(browserIntent);
    }

    /**
     * Archived courses are stored only on HTTP 200 with a non-empty list. An empty list shows the
     * server error, a non-200 code shows a network toast, and a null wrapper or response shows
     * nothing.
     */
    private void onArchivedCoursesLoaded(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null && wrapper.getResponse() != null) {
            if (wrapper.getStatusCode() == 200 && wrapper.getResponse().body() != null) {
                final MyCourses myCourses = (MyCourses) wrapper.getResponse().body();
                final List<LandingPageCourseData> courseDataModels = myCourses.courseData;

                if (courseDataModels != null && !courseDataModels.isEmpty()) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        new ArchiveDbHandler(realm).addAllCourses(myCourses);
                    }
                } else {
                    AppUtil.showError(this, wrapper.getResponse());
                }
            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        }
    }

    /**
     * Sets the name-based avatar view and loads the avatar image from the remote URL built from
     * avatarUrl, then fills in the name and university.
     */
    private void bindUserHeader() {
        AppUtil.setNameAvatar(this, currentUser.name, binding.tvUserImage);
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(currentUser.avatarUrl), binding.ivUserImage);
        binding.tvName.setText(currentUser.name);
        binding.tvUnivName.setText(currentUser.univName);
    }

    /**
     * The positive button starts checkIfStudent.
     */
    private void showMoreTrialDialog() {
        new AcadlyAlertDialog.Builder(LandingPageActivity.this)
                .setCancelable(true)
                .setTitle(R.string.dialog_more_of_trial_account_title)
                .setMessage(R.string.dialog_more_of_trial_account_message)
                .setPositiveButton(R.string.dialog_more_of_trial_account_positive_button, this::checkIfStudent)
                .setNegativeButton(R.string.cancel_label)
                .show();
    }

    /**
     * Collects only the permissions not yet granted, chosen by API level, and requests them when
     * OK is tapped. Cancel only closes the dialog, so the overlay check is not reached on that
     * path.
     */
    private void showPermissionRationaleDialog() {

        final Dialog dialog = new Dialog(this, AppUtil.getCustomDialogTheme());
        final List permissionsAskList = new ArrayList();
        dialog.setContentView(R.layout.dialog_permission_ask_android_r);
        dialog.setCancelable(false);

        TextView txtNegative = dialog.findViewById(R.id.btnNegative);
        TextView txtPositive = dialog.findViewById(R.id.btnOkay);

        // Nearby Wi-Fi devices is added on API 33 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!AppUtil.checkUserPermission(Manifest.permission.NEARBY_WIFI_DEVICES, this)) {
                permissionsAskList.add(Manifest.permission.NEARBY_WIFI_DEVICES);
            }
        }

        // A missing fine-location grant adds both fine and coarse location.
        if (!AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)) {
            permissionsAskList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissionsAskList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Check if version is android 12 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Check if user has connect permissions if not add to permissions list
            if (!AppUtil.checkUserPermission(Manifest.permission.BLUETOOTH_CONNECT, this)) {
                permissionsAskList.add(Manifest.permission.BLUETOOTH_CONNECT);
            }

            // Check if user has scan permissions if not add to permissions list
            if (!AppUtil.checkUserPermission(Manifest.permission.BLUETOOTH_SCAN, this)) {
                permissionsAskList.add(Manifest.permission.BLUETOOTH_SCAN);
            }

            // Check if user has advertise permissions if not add to permissions list
            if (!AppUtil.checkUserPermission(Manifest.permission.BLUETOOTH_ADVERTISE, this)) {
                permissionsAskList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            }
        } else {
            // Check if user has bluetooth permissions if not add to permissions list
            if (!AppUtil.checkUserPermission(Manifest.permission.BLUETOOTH, this)) {
                permissionsAskList.add(Manifest.permission.BLUETOOTH);
            }
            // Check if user has bluetooth admin permissions if not add to permissions list
            if (!AppUtil.checkUserPermission(Manifest.permission.BLUETOOTH_ADMIN, this)) {
                permissionsAskList.add(Manifest.permission.BLUETOOTH_ADMIN);
            }
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) { // checking the background location permission is not granted and adding to the permission list
            if (!AppUtil.checkUserPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
                permissionsAskList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        txtNegative.setOnClickListener(v -> dismissDialog(dialog, v));

        txtPositive.setOnClickListener(v -> requestPermissionsGranted(dialog, permissionsAskList, v));
        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Request code 4 routes the answer back to onRequestPermissionsResult.
     */
    private void requestPermissionsGranted(Dialog dialog, List permissionsAskList, View v) {
        dialog.dismiss();
        ActivityCompat.requestPermissions(LandingPageActivity.this, (String[]) permissionsAskList.toArray(new String[0]), permissionsRequestCode);
    }

    /**
     * Without overlay permission, a dialog that cannot be cancelled offers the settings screen or
     * later; with the permission, the version check runs directly. Both paths lead to
     * checkAppUpdate, except when the settings screen cannot be opened.
     */
    public void checkDrawOverlayPermission() {
        /** check if we already  have permission to draw over other apps */
        if (!AppUtil.canDrawOverlays(LandingPageActivity.this)) {
            // Cancels a prompt still on screen so two overlay dialogs never stack.
            if (overlayDialog != null && overlayDialog.isShowing()) {
                overlayDialog.cancel();
            }

            overlayDialog = new Dialog(this, AppUtil.getCustomDialogTheme());
            overlayDialog.setContentView(R.layout.dialog_permission_overlay);
            overlayDialog.setCancelable(false);

            TextView txtMessage = overlayDialog.findViewById(R.id.tvMessage);
            TextView txtPositive = overlayDialog.findViewById(R.id.btnOkay);
            TextView txtNegative = overlayDialog.findViewById(R.id.btnNegative);


            // API 30 and above get their own message text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                txtMessage.setText(R.string.overlay_alert_message_android_r);
            } else {
                txtMessage.setText(R.string.overlay_alert_message);
            }

            txtNegative.setOnClickListener(LandingPageActivity.this::onOverlayLaterClicked);

            txtPositive.setOnClickListener(LandingPageActivity.this::openOverlaySettings);
            overlayDialog.show();

        } else { //permission for overlay already granted
            try {
                playStoreVersion = AppUtil.getPlayStoreVersion();
                checkAppUpdate();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Request code 12345 makes onActivityResult run the version check once the user returns from
     * settings; if the intent fails, an error dialog is shown instead.
     */
    private void openOverlaySettings(View view) {
        /** open the permission screen for overlay permissions if permission is not granted */
        overlayDialog.dismiss();
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 12345);
        } catch (Exception e) {
            showOverlayErrorDialog();
        }

    }

    /**
     * Choosing later still runs the version check, reading the installed version first.
     */
    private void onOverlayLaterClicked(View view) {
        overlayDialog.dismiss();
        playStoreVersion = AppUtil.getPlayStoreVersion();
        checkAppUpdate();
    }

    private void showOverlayErrorDialog() {
        new AlertDialog.Builder(LandingPageActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.overlay_alert_title)
                .setMessage(R.string.overlay_exception_alert_message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok_text), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }


    /**
     * Shows the next tip and any pending feedback form, then compares the installed version with
     * the server's. A cached server version is used while it is less than six hours old.
     */
    private void checkAppUpdate() {

        safeShowNextTip();

        FeedbackFormAlertDetailsModel alertDetailsModel = CurrentStateUtil.getFeedbackFormDetailsModel();
        if (alertDetailsModel != null && alertDetailsModel.formId != null && !alertDetailsModel.formId.equals("")) {
            showFeedbackFormDialog(alertDetailsModel);
        }

        AppVersionLocalModel appVersionLocalData = CurrentStateUtil.getAppVersionData();
        long seconds = System.currentTimeMillis() / 1000;

        // The cached version is reused for six hours
        if (appVersionLocalData == null || appVersionLocalData.markedOn == null || (Long.parseLong(appVersionLocalData.markedOn) + 21600) <= seconds) {
            // Example: markedOn 1000 with now 22600 gives 1000 + 21600 <= 22600, so the version is
            // fetched again; one second earlier, the cache would be used.
            landingViewModel.getAppVersionName(BuildConfig.GATEWAY_URL + "/version/latest/android").observe(this, new Observer<NetworkDataWrapper>() {
                @Override
                public void onChanged(NetworkDataWrapper networkDataWrapper) {
                    if (networkDataWrapper != null && networkDataWrapper.getResponse() != null && networkDataWrapper.getResponse().body() != null) {
                        if (((SuccessResponseObject) networkDataWrapper.getResponse().body()).version != null) {
                            String version = ((SuccessResponseObject) networkDataWrapper.getResponse().body()).version;
                            AppVersionLocalModel appVersionLocalModel = new AppVersionLocalModel();
                            appVersionLocalModel.appVersionName = version;
                            // markedOn holds epoch seconds as text and is read back with
                            // Long.parseLong above.
                            appVersionLocalModel.markedOn = (System.currentTimeMillis() / 1000) + "";
                            CurrentStateUtil.putAppVersionData(appVersionLocalModel);
                            checkAppVersion(version);
                        }
                    }
                }
            });
        } else {
            checkAppVersion(appVersionLocalData.appVersionName);
        }

    }

    /**
     * Splits both versions into major, minor and patch text and compares them part by part from
     * the left. A differing major or minor part with a higher server number requires an update. A
     * differing patch with a higher server number offers one. Equal or lower server versions
     * launch nothing.
     */
    private void checkAppVersion(String serverVersion) {
        if (serverVersion == null || serverVersion.isEmpty()) {
            handleUpdateRequirement("nothing");
            return;
        }

        // Dots become commas so that one split, which also trims spaces around separators, yields
        // the parts.
        String localVersionModified = playStoreVersion.replace(".", ",");
        String serverVersionModified = serverVersion.replace(".", ",");

        List playStoreVersionList = Arrays.asList(localVersionModified.split("\\s*,\\s*"));
        List serverVersionList = Arrays.asList(serverVersionModified.split("\\s*,\\s*"));

        // Example: local 3.4.1 against server 3.5.0 differs at the minor part and 5 > 4, so the
        // update is required; against 3.4.2 only the patch differs, so the update is optional.
        if (((String) playStoreVersionList.get(0)).equals(serverVersionList.get(0))) {
            if (((String) playStoreVersionList.get(1)).equals(serverVersionList.get(1))) {
                if (((String) playStoreVersionList.get(2)).equals(serverVersionList.get(2))) {
                    handleUpdateState("nothing", playStoreVersion, serverVersion);
                } else {
                    if (isVersionGreater(serverVersionList, playStoreVersionList, 2)) {
                        handleUpdateState("notRequiredUpdate", playStoreVersion, serverVersion);
                    }
                }
            } else {
                if (isVersionGreater(serverVersionList, playStoreVersionList, 1)) {
                    handleUpdateState("requiredUpdate", playStoreVersion, serverVersion);
                }
            }
        } else {
            if (isVersionGreater(serverVersionList, playStoreVersionList, 0)) {
                handleUpdateState("requiredUpdate", playStoreVersion, serverVersion);
            }
        }
    }

    /**
     * "nothing" and any other state fall through without starting a screen.
     */
    private void handleUpdateState(String state, String localVersion, String serverVersion) {
        if (state.equals("requiredUpdate")) {
            launchRequiredUpdate(localVersion, serverVersion);
        } else if (state.equals("notRequiredUpdate")) {
            launchOptionalUpdate(localVersion, serverVersion);
        }
    }

    /**
     * Called only with "nothing", when the server version is empty, so no update screen starts on
     * that path.
     */
    private void handleUpdateRequirement(String state) {
        if (state.equals("requiredUpdate")) {
            launchRequiredUpdate("", "");
        } else if (state.equals("notRequiredUpdate")) {
            launchOptionalUpdate("", "");
        }
    }

    /**
     * Parts are compared as integers here, while the equality checks above compare them as text.
     */
    private boolean isVersionGreater(List serverVersionList, List playStoreVersionList, int index) {
        return Integer.parseInt((String) serverVersionList.get(index)) > Integer.parseInt((String) playStoreVersionList.get(index));
    }

    /**
     * Skipped while the stored server URL is "defaultValue". The required screen gets toEnableBack
     * false; the optional one gets true.
     */
    private void launchRequiredUpdate(String localVersion, String serverVersion) {
        if (!CurrentStateUtil.getServerUrl().equals("defaultValue")) {
            String finalUpdateMessage = getString(R.string.mustUpdate, localVersion, serverVersion);
            Intent updateAfterTimeIntent = new Intent(LandingPageActivity.this, UpdateAcadlyActivity.class);
            updateAfterTimeIntent.putExtra("updateMessage", finalUpdateMessage);
            updateAfterTimeIntent.putExtra("toEnableBack", false);
            startActivity(updateAfterTimeIntent);
        }

    }

    private void launchOptionalUpdate(String localVersion, String serverVersion) {
        if (!CurrentStateUtil.getServerUrl().equals("defaultValue")) {
            String finalUpdate = getString(R.string.notrequiredUpdate, localVersion, serverVersion);
            Intent updateNowIntent = new Intent(LandingPageActivity.this, UpdateAcadlyActivity.class);
            updateNowIntent.putExtra("updateMessage", finalUpdate);
            updateNowIntent.putExtra("toEnableBack", true);
            startActivity(updateNowIntent);
        }
    }

    /**
     * A course counts toward the instructor topic when the user's role there is admin or
     * instructor.
     */
    static boolean isInstructorCourse(CourseDataRealm course) {
        return course.realmGet$userStatsData() != null && ("admin".equals(course.realmGet$userStatsData().realmGet$role())
                || "instructor".equals(course.realmGet$userStatsData().realmGet$role()));
    }

    static boolean isStudentCourse(CourseDataRealm course) {
        return course.realmGet$userStatsData() != null
                && "student".equals(course.realmGet$userStatsData().realmGet$role());
    }

    /**
     * Same test as isStudentCourse, but it also accepts a null course.
     */
    static boolean hasStudentRole(CourseDataRealm course) {
        return course != null && course.realmGet$userStatsData() != null
                && "student".equals(course.realmGet$userStatsData().realmGet$role());
    }

    /**
     * Pro courses where the user is a student are the ones that turn on periodic attendance work.
     */
    static boolean isProStudentCourse(CourseDataRealm course) {
        return course.realmGet$userStatsData() != null
                && "student".equals(course.realmGet$userStatsData().realmGet$role())
                && "1".equals(course.realmGet$isPro());
    }

    private static String getCourseId(CourseDataRealm courseDataRealm) {
        return courseDataRealm.realmGet$_id();
    }

    private static String readCourseId(CourseDataRealm courseDataRealm) {
        return courseDataRealm.realmGet$_id();
    }

    /**
     * Reads current courses back from Realm instead of taking the fetched list, so it reflects
     * what onCourseListLoaded has just stored.
     */
    private void subscribeNotificationChannels() {
        // Step 1 : Subscribe to PUSHER user private channel
        if (!CurrentStateUtil.getIsNotification().equals("1")) {
            // When the notification flag is not "1", the realtime connection is opened before
            // subscribing; otherwise the user channel is joined only if the connection is already
            // up.
            BaseApplication.pusherConnection();
            if (currentUser != null && currentUser.userId != null) {
                new UserPrivateChannelEvents(currentUser.userId);
            }
        } else if (BaseApplication.getPusherContext() != null && BaseApplication.getPusherContext().getConnection().getState().equals(ConnectionState.CONNECTED)) {
            if (currentUser != null && currentUser.userId != null) {
                new UserPrivateChannelEvents(currentUser.userId);
            }
        }

        List<CourseDataRealm> courseDataList;
        try (Realm realm = Realm.getDefaultInstance()) {
            courseDataList = realm.copyFromRealm(realm.where(CourseDataRealm.class).equalTo("isArchive", 0).findAll());
        }
        final String tokenFromCurrentState = CurrentStateUtil.getFcmToken();

        // With no current course, nothing below runs: no topics, course subscription, periodic
        // work or attendance channel.
        if (!courseDataList.isEmpty()) {

            // Topic and course subscriptions need a stored token that is non-empty and not
            // "defaultValue".
            if (tokenFromCurrentState != null && !tokenFromCurrentState.isEmpty() && !"defaultValue".equals(tokenFromCurrentState)) {

                final boolean isInstructor = courseDataList.stream().anyMatch(LandingPageActivity::isInstructorCourse);
                final boolean isStudent = courseDataList.stream().anyMatch(LandingPageActivity::isStudentCourse);

                // Role topics are subscribed or unsubscribed on every run so they follow the
                // latest roles; for example, a user left with only student courses is removed from
                // the instructor topic.
                if (isInstructor) {
                    FirebaseMessaging.getInstance().subscribeToTopic("acadly-android-instructor");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("acadly-android-instructor");
                }

                if (isStudent) {
                    FirebaseMessaging.getInstance().subscribeToTopic("acadly-android-student");
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("acadly-android-student");
                }

                // Also subscribes to a topic named after the installed version.
                FirebaseMessaging.getInstance().subscribeToTopic("acadly-android-v" + AppUtil.getPlayStoreVersion());

                // Null courses and blank ids are dropped, and the remaining ids are sent together
                // with the stored token.
                List courseIdsList = courseDataList.stream() // fcm course subscribing to registered device
                        .filter(Objects::nonNull)
                        .map(LandingPageActivity::getCourseId)
                        .filter(LandingPageActivity::hasNonBlankText)
                        .collect(Collectors.toList());

                if (!courseIdsList.isEmpty()) {
                    SubcribeRequestModel subcribeRequestModel = new SubcribeRequestModel();
                    subcribeRequestModel.cloudId = CurrentStateUtil.getFcmToken();
                    subcribeRequestModel.courseIds = courseIdsList;

                    landingViewModel.subscribeCourses(subcribeRequestModel).observe(this, LandingPageActivity::onFcmSubscribed);
                }
            }

            // Periodic attendance work is set up only when at least one course is a pro course
            // where the user is a student.
            final boolean hasValidCourse = courseDataList.stream()
                    .anyMatch(LandingPageActivity::isProStudentCourse);
            if (hasValidCourse) {
                schedulePeriodicWork();
            }

            // Ids of courses where the user is a student, with non-blank text, get attendance
            // channel subscriptions.
            List attendanceCourseIds = courseDataList.stream()
                    .filter(LandingPageActivity::hasStudentRole)
                    .map(LandingPageActivity::readCourseId)
                    .filter(LandingPageActivity::isTextNotBlank)
                    .collect(Collectors.toList());

            if (!attendanceCourseIds.isEmpty()) {
                new AttendanceChannelPrivateEvents(attendanceCourseIds);
            }
        }
    }

    /**
     * Saves the subscription response only when its message is "success".
     */
    private static void onFcmSubscribed(NetworkDataWrapper wrapper) {
        if (wrapper != null && wrapper.getResponse() != null && wrapper.getResponse().body() != null) {
            SubcribeCoursesResponse response = (SubcribeCoursesResponse) wrapper.getResponse().body();
            if ("success".equals(response.message)) {
                CurrentStateUtil.putFcmCourseSubcribeData(response);
            }
        }
    }

    /**
     * Continue opens the form. Later and Never dismiss the dialog and report "delay" or "never"
     * for the form id.
     */
    private void showFeedbackFormDialog(FeedbackFormAlertDetailsModel alertDetailsModel) {
        final Dialog feedBackAlertDialog = new Dialog(this, AppUtil.getCustomDialogTheme());
        feedBackAlertDialog.setContentView(R.layout.dialog_feedback_form_fill);
        TextView txtDialogTitle = feedBackAlertDialog.findViewById(R.id.tvWarningDialogTitle);
        TextView txtDialogMessage = feedBackAlertDialog.findViewById(R.id.tvWarningDialogMessage);
        TextView btnPositiveContinue = feedBackAlertDialog.findViewById(R.id.btnPositiveContinue);
        TextView btnPositiveLater = feedBackAlertDialog.findViewById(R.id.btnPositiveLater);
        TextView btnNegative = feedBackAlertDialog.findViewById(R.id.btnNegative);

        txtDialogTitle.setText(alertDetailsModel.title);
        txtDialogMessage.setText(alertDetailsModel.text);

        btnPositiveContinue.setOnClickListener(v -> onFeedbackContinue(feedBackAlertDialog, alertDetailsModel, v));

        btnPositiveLater.setOnClickListener(v -> onFeedbackLater(feedBackAlertDialog, alertDetailsModel, v));

        btnNegative.setOnClickListener(v -> onFeedbackNever(feedBackAlertDialog, alertDetailsModel, v));
        feedBackAlertDialog.show();
    }

    private void onFeedbackContinue(Dialog feedBackAlertDialog, FeedbackFormAlertDetailsModel alertDetailsModel, View v) {
        feedBackAlertDialog.dismiss();
        openFeedbackForm(alertDetailsModel.formId);
    }

    private void onFeedbackLater(Dialog feedBackAlertDialog, FeedbackFormAlertDetailsModel alertDetailsModel, View v) {
        feedBackAlertDialog.dismiss();
        sendFeedbackResponse(alertDetailsModel.formId, "delay");
    }

    private void onFeedbackNever(Dialog feedBackAlertDialog, FeedbackFormAlertDetailsModel alertDetailsModel, View v) {
        feedBackAlertDialog.dismiss();
        sendFeedbackResponse(alertDetailsModel.formId, "never");
    }

    /**
     * Passes the form id to the feedback screen under formIdIntentKey; no server call is made on
     * this path.
     */
    private void openFeedbackForm(String feedbackFormId) {
        Intent feedbackIntent = new Intent(this, FeedBackDynamicOpsActivity.class);
        feedbackIntent.putExtra("formIdIntentKey", feedbackFormId);
        startActivity(feedbackIntent);
    }

    /**
     * The denyType sent is the button's key, either "delay" or "never".
     */
    private void sendFeedbackResponse(String formId, String denyKey) {
        DenyFeedbackFormReqModel denyFeedbackFormReqModel = new DenyFeedbackFormReqModel();
        denyFeedbackFormReqModel.feedbackFormId = formId;
        denyFeedbackFormReqModel.denyType = denyKey;
        landingViewModel.denyFeedbackForm(denyFeedbackFormReqModel).observe(this, LandingPageActivity::onFeedbackDenied);
    }

    private static void onFeedbackDenied(NetworkDataWrapper wrapper) {
    }

    /**
     * Each stored flag stops its step from repeating. The daily work is set only once, and the
     * schedule fetch runs until a successful response sets the alarm flag.
     */
    private void schedulePeriodicWork() {
        if (!CurrentStateUtil.getIsRepetitiveAlarmSet()) {
            AppUtil.setDailyPeriodicWork(getApplicationContext());
        }

        if (!CurrentStateUtil.getHasAlarmWorkerSet()) {
            fetchAttendanceSchedule();
        }
    }

    /**
     * Course creation is redirected to the web application with a single-button alert.
     */
    public void addNewCourse() {
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.use_web_application_title))
                .setMessage(getString(R.string.dialog_create_course_web_message))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build().show(getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Start of the permission chain run from onCreate; it returns at once while attendance is
     * running.
     */
    private void checkAttendancePermissions() {

        if (AttendanceUtils.isAttendanceRunning()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A permission is missing when any of these holds: fine location below API 33, nearby
            // Wi-Fi devices from API 33, or any Bluetooth scan, connect or advertise permission as
            // reported by AppUtil.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AppUtil.checkUserPermission(Manifest.permission.ACCESS_FINE_LOCATION, LandingPageActivity.this)) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !AppUtil.checkUserPermission(Manifest.permission.NEARBY_WIFI_DEVICES, LandingPageActivity.this))
                    || !AppUtil.hasBluetoothScanPermission(LandingPageActivity.this)
                    || !AppUtil.hasBluetoothConnectPermission(LandingPageActivity.this)
                    || !AppUtil.hasBluetoothAdvertisePermission(LandingPageActivity.this)
            ) {
                // When the system advises no rationale for any of the five permissions, for
                // example on a first request, the custom dialog that requests them is shown;
                // otherwise showLocationPermissionDialog is used.
                if (
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.NEARBY_WIFI_DEVICES)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_SCAN)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_CONNECT)
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.BLUETOOTH_ADVERTISE)
                ) {

                    showPermissionRationaleDialog();
                } else {
                    showLocationPermissionDialog();
                }
            } else { // permission already granted
                checkDrawOverlayPermission();
            }
        } else {
            // Below API 23, permissions are granted at install time, so the chain goes straight to
            // the overlay check.
            checkDrawOverlayPermission();
        }
    }

    public void joinCourseCodeTapped() {
        joinCodeDialog = EnterJoinCodeDialogFragment.newInstance();
        joinCodeDialog.show(this.getSupportFragmentManager(), "enter_join_code_fragment");
    }

    /**
     * Trims the code before sending; any non-null result reloads the course list, whatever its
     * status.
     */
    public void submitJoinCode(String joinCode) {
        showLoader();

        JoinCodeReqModel joinCodeReqBodyModel = new JoinCodeReqModel();
        joinCodeReqBodyModel.joinCode = joinCode.trim();
        landingViewModel.submitJoinCode(joinCodeReqBodyModel).observe(this, this::onJoinCodeSubmitted);
    }

    private void onJoinCodeSubmitted(NetworkDataWrapper wrapper) {
        dismissLoader();
        if (wrapper != null) {
            loadCourseList();
        }
    }

    /**
     * The code is passed on to the callback so that the details dialog receives it along with the
     * response.
     */
    public void getJoinCodeCourseDetailsServerReq(String joinCode) {

        showLoader();
        landingViewModel.getJoinCodeCourseDetails(joinCode)
                .observe(this, wrapper -> onJoinCodeDetailsLoaded(joinCode, wrapper));
    }

    /**
     * The entry dialog is dismissed first in every case. Then the details dialog, the server error
     * or a generic toast is shown.
     */
    private void onJoinCodeDetailsLoaded(String joinCode, NetworkDataWrapper wrapper) {
        dismissLoader();
        joinCodeDialog.dismiss();
        if (wrapper != null && wrapper.getResponse() != null && wrapper.getResponse().body() != null) {
            final JoinCodeCourseDetailsDialogFragment newJoinCodeDetails = JoinCodeCourseDetailsDialogFragment.newInstance();
            newJoinCodeDetails.setDataFromActivity((JoinCodeResponseModel) wrapper.getResponse().body(), joinCode);
            newJoinCodeDetails.show(this.getSupportFragmentManager(), "enter_join_code_fragment");
        } else if (wrapper != null) {
            AppUtil.showError(this, wrapper.getResponse());
        } else {
            Toast.makeText(this, R.string.error_msg_unknown_error_please_try_again, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs on every resume, including the first one right after onCreate. It uses whatever courses
     * Realm holds, archived ones included, to refresh avatar URLs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<CourseDataRealm> courseDataList;
        try (Realm realm = Realm.getDefaultInstance()) {
            courseDataList = realm.copyFromRealm(realm.where(CourseDataRealm.class).findAll());
        }

        loadAvatarUrls(courseDataList);
    }

    /**
     * Resets page and notification flags, loads the user and view models, then starts both chains:
     * initConsent for data and checkAttendancePermissions for permissions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_page);
        LocaleUtils.ensureDefaultLocaleSet(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setSharedElementEnterTransition(createSharedEnterTransition());
            getWindow().setSharedElementReturnTransition(createSharedReturnTransition());
        }

        // These flags are reset to their off values every time the screen is created.
        BaseApplication.classPageOpened = false;
        BaseApplication.activityPageOpened = false;

        PreferenceService.putBoolean("snackbar_tap", false);
        CurrentStateUtil.putIsArchiveCourse("0");
        CurrentStateUtil.putIsNotification("0");
        CurrentStateUtil.putIsAttendance("0");

        PreferenceService.putString("globalLogOut", "success");

        subscribeBus(this);

        // The user is loaded before the view models and any request, because every callback reads
        // it.
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        landingViewModel = new ViewModelProvider(this).get(LandingPageViewModel.class);
        landingViewModel.init(this);
        archiveViewModel = new ViewModelProvider(this).get(ArchiveCourseViewModel.class);

        // Both tabs are defined before initConsent so that displayCourses can build the pager.
        tabTitles = new ArrayList<>(2);
        tabTitles.add(new Pair<>(getString(R.string.ongoing_courses_label), 0));
        tabTitles.add(new Pair<>(getString(R.string.past_courses_label), 0));

        bindNavigationClicks();

        // The tour handler must exist before checkAppUpdate shows any tip.
        mTourGuideHandler = TourGuide.init(this).with(TourGuide.Technique.CLICK);

        initConsent();

        if (getIntent() != null) {
            // Shows the unpaid-course alert when the launching intent carries the unpaid extra set
            // to true.
            boolean isUnpublishedCourse = getIntent().getBooleanExtra("acadly.unpaidTranversal", false);
            if (isUnpublishedCourse) {
                unPaidCourse();
            }

        }

        // The server attendance check runs only when no attendance session is running.
        if (AttendanceUtils.isAttendanceNotRunning()) {
            ((BaseApplication) getApplication()).onAttendanceServerCheck();
        }
        checkAttendancePermissions();
    }

    /**
     * On a success message, the alarm flag is set even when no reminders come back, so the fetch
     * is not repeated; reminders, when present, are scheduled as work.
     */
    private void fetchAttendanceSchedule() {
        String token = generateBearerToken(currentUser.token);

        jsonService.getScheduledAttendanceSessions(token, currentUser.univSlug).enqueue(new Callback<GetAttendanceScheduleResModel>() {
            @Override
            public void onResponse(Call<GetAttendanceScheduleResModel> call, Response<GetAttendanceScheduleResModel> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().message != null && response.body().message.equals("success")) {
                        CurrentStateUtil.putHasAlarmWorkerSet(true);

                        if (response.body().reminders != null && !response.body().reminders.isEmpty()) {
                            AppUtil.scheduleAttendanceWorker(getApplicationContext(), response.body().reminders);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAttendanceScheduleResModel> call, Throwable t) {

            }
        });
    }

    /**
     * Any returning result resets the archive flag. Request code 12345, from the overlay settings
     * screen, then runs the version check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        CurrentStateUtil.putIsArchiveCourse("0");
        if (requestCode == 12345) {
            try {
                playStoreVersion = AppUtil.getPlayStoreVersion();
                checkAppUpdate();
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }
    }

    /**
     * The first press shows a toast and opens a 2000 ms window; a second press within it finishes
     * the task stack and exits the process.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            this.finishAffinity();
            System.exit(0);
            return;
        }
        backPressedOnce = true;
        showToast(getString(R.string.toast_double_back_exit_message));
        new Handler().postDelayed(() -> backPressedOnce = false, 2000);
    }

    /**
     * Posts an app-started event on the EventBus each time the screen starts.
     */
    @Override
    protected void onStart() {
        super.onStart();

        EventBus.getDefault().post(new AppGlobalEvent("", "appStarted"));
    }

    /**
     * Unsubscribes from the bus before the base teardown; dismissing the loader is wrapped so that
     * a failure there is only printed.
     */
    @Override
    protected void onDestroy() {
        unSubscribeBus(this);
        super.onDestroy();
        try {
            dismissLoader();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void unPaidCourse() {
        new AcadlyAlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.use_web_application_title)
                .setMessage(R.string.dialog_unpaid_course_web_message)
                .setPositiveButton(R.string.okay_label)
                .show();
    }

    /**
     * The negative button opens the web application in a browser.
     */
    public void showDialogForUnpublishedCourse() {
        new AcadlyAlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle(R.string.use_web_application_title)
                .setMessage(R.string.unpublished_course_msg)
                .setPositiveButton(R.string.okay_label)
                .setNegativeButton(R.string.launch_acadly_web_txt, this::openWebApp)
                .show();
    }

    /**
     * Tip errors are printed instead of thrown, so they don't stop the feedback prompt and version
     * check that follow.
     */
    private void safeShowNextTip() {
        try {
            showNextTipGuide();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Clears isTipShowing, then shows the best tip if there is one; showTipOverlay sets the flag
     * again.
     */
    private void showNextTipGuide() {
        isTipShowing = false;

        TourGuideViewModel showTourGuideViewModel = pickTipToShow();
        if (showTourGuideViewModel != null) {
            showTipOverlay(showTourGuideViewModel.tip, showTourGuideViewModel.gravity, showTourGuideViewModel.style, showTourGuideViewModel.highlightView, showTourGuideViewModel.toShowNext);

            // The tip is marked seen and saved right after it is shown, so it is not picked again.
            // The key came from the same status map, so requireNonNull finds an entry.
            Objects.requireNonNull(tipsData.status.get(showTourGuideViewModel.tipKey)).seen = "1";
            CurrentStateUtil.setTipsData(tipsData);
        }
    }

    /**
     * The overlay is drawn around highlightView, and the Next control appears only when toShowNext
     * is true.
     */
    private void showTipOverlay(String tip, int gravity, Overlay.Style style, View highlightView, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(tip)
                .setShadow(false)
                .setOnNextListener(onTipNextListener)
                .setOnCloseListener(onTipCloseListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        mTourGuideHandler.setOverlay(new Overlay(style)).setToolTip(toolTip).playOn(highlightView);
        isTipShowing = true;
    }

    /**
     * Collects unseen tips that fit the current screen: the add-button tip for users with
     * course-creation rights, and the settings tip only while the drawer is open.
     */
    private TourGuideViewModel pickTipToShow() {

        PreferenceService.getBoolean("hasArchive");

        List<TourGuideViewModel> tipsViewModelList = new ArrayList<>();

        tipsData = CurrentStateUtil.getTipsData();
        // Nothing is offered unless tips exist and turnOff is exactly "0".
        if (tipsData != null && tipsData.turnOff != null && tipsData.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> mapTip : tipsData.status.entrySet()) {
                if (mapTip.getKey().equals("courseHomeFloatingButton") && mapTip.getValue().seen.equals("0") && hasCourseCreationRights()) {
                    TourGuideViewModel tourViewModel = new TourGuideViewModel();
                    tourViewModel.tipKey = mapTip.getKey();
                    tourViewModel.priority = mapTip.getValue().priority;
                    tourViewModel.tip = getResources().getString(R.string.tip_course_create);
                    tourViewModel.highlightView = binding.fbAddButton;
                    tourViewModel.gravity = Gravity.TOP;
                    tourViewModel.style = Overlay.Style.CIRCLE;
                    tipsViewModelList.add(tourViewModel);
                } else if (mapTip.getKey().equals("courseHomeSetting") && mapTip.getValue().seen.equals("0") && binding.myDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    TourGuideViewModel tourViewModel = new TourGuideViewModel();
                    tourViewModel.tipKey = mapTip.getKey();
                    tourViewModel.priority = mapTip.getValue().priority;
                    tourViewModel.tip = getResources().getString(R.string.tip_course_setting);
                    tourViewModel.highlightView = binding.llSetting;
                    tourViewModel.gravity = Gravity.BOTTOM;
                    tourViewModel.style = Overlay.Style.RECTANGLE;
                    tipsViewModelList.add(tourViewModel);
                }
            }
        }

        if (!tipsViewModelList.isEmpty()) {
            if (tipsViewModelList.size() > 1) {
                // Priorities are compared as text, ignoring case, so "10" sorts before "2". The
                // winner is flagged to show Next because another tip remains.
                Collections.sort(tipsViewModelList, (TourGuideViewModel1, TourGuideViewModel2) -> TourGuideViewModel1.priority.compareToIgnoreCase(TourGuideViewModel2.priority));
                tipsViewModelList.get(0).toShowNext = true;
                return tipsViewModelList.get(0);

            } else {
                tipsViewModelList.get(0).toShowNext = false;
                return tipsViewModelList.get(0);
            }
        } else {
            return null;
        }
    }

    /**
     * Rights count only for canCreateCourses "1"; displayCourses treats "2" as a trial account.
     */
    private boolean hasCourseCreationRights() {
        return currentUser != null && currentUser.canCreateCourses != null && currentUser.canCreateCourses.equals("1");
    }

    /**
     * Starts the startup chain; the loader stays up until onConsentInitialised dismisses it.
     */
    private void initConsent() {

        showLoader();
        landingViewModel.initialiseConsent().observe(this, this::onConsentInitialised);

    }

    /**
     * Drops null and blank course ids before the course subscription request.
     */
    static boolean hasNonBlankText(String text) {
        return text != null && !text.isBlank();
    }


    /**
     * Drops null and blank ids before the attendance channel subscription.
     */
    static boolean isTextNotBlank(String text) {
        return text != null && !text.isBlank();
    }
}
