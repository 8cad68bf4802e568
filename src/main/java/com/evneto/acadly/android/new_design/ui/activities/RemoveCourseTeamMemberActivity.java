/*
 * Shows a course's team (the admin, instructors and TAs) from the local Realm store and lets the
 * user remove an instructor or TA. onCreate reads the course id, loads the live course record,
 * attaches a change listener and calls fetchTeamUsers. fetchTeamUsers renders detached member
 * copies with avatar loaders, then asks UserRepository for the active members' user data.
 * UserLoadCallback writes the returned users into those copies and renders again without loaders,
 * and a change to the team field repeats this cycle. Removal first checks the course's live
 * activities: a member in charge of any only gets a warning, while others get a confirmation that
 * leads to the network call.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.fragments.bottom_sheets.course_info.CourseTeamRoleInfoDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;
import com.evneto.acadly.android.new_design.ui.views.RemoveCourseTeamMemberView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.GetCourseTeamModels.RemoveCourseTeamRequestObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RemoveCourseTeamMemberActivity extends BaseActivity {

    /**
     * Intent extra key for the course id; onCreate throws if the extra is absent or blank.
     */
    public static final String COURSE_ID_KEY = "course_id";
    private String courseId;
    private RemoveCourseTeamMemberView adminView;
    private LinearLayout instructorContainer;
    private LinearLayout taContainer;
    /**
     * Opened in onCreate and closed in onDestroy; courseData is a managed object bound to this
     * instance, so it is only usable while the realm is open.
     */
    private Realm realm;
    private CourseDataRealm courseData;
    /**
     * Kept in a field so that onDestroy removes the same listener instance that onCreate added.
     */
    private RealmObjectChangeListener courseChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_course_team_member);

        // Views.
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setBackButton(toolbar);
        this.adminView = findViewById(R.id.vAdminInfo);
        this.instructorContainer = findViewById(R.id.llTeamInstructors);
        TextView tvInstructorInfo = findViewById(R.id.tvInstructorInfo);
        this.taContainer = findViewById(R.id.llTeamTAs);
        TextView tvTAInfo = findViewById(R.id.tvTAInfo);

        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().containsKey(COURSE_ID_KEY)) {
            this.courseId = intent.getExtras().getString(COURSE_ID_KEY);
        }

        // isBlank also rejects whitespace-only ids, so an extra of "  " fails here the same way as
        // a missing extra.
        if (this.courseId == null || this.courseId.isBlank()) {
            throw new IllegalArgumentException("Course id not present in the intent data");
        }

        // Prepare course data model and listener.
        this.realm = Realm.getDefaultInstance();
        this.courseData = this.realm.where(CourseDataRealm.class)
                .equalTo("_id", this.courseId)
                .findFirst();
        // findFirst yields null when no record has this _id, so the screen cannot open without a
        // locally stored course.
        if (this.courseData == null) {
            throw new IllegalStateException("Course data not found in lcl db");
        }
        this.courseChangeListener = (RealmObjectChangeListener<CourseDataRealm>) this::onCourseChanged;
        // The listener is attached before the first fetch, and the fetch works on copyFromRealm
        // results: detached copies that UserLoadCallback can modify without a write transaction
        // and without changing stored data.
        this.courseData.addChangeListener(this.courseChangeListener);

        // Get required users' data.
        this.fetchTeamUsers(this.realm.copyFromRealm(this.courseData.realmGet$team()));

        // Setup listeners.
        tvInstructorInfo.setOnClickListener(this::onInstructorInfoClicked);
        tvTAInfo.setOnClickListener(this::onTaInfoClicked);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed while the realm is still open; close comes only after it.
        this.courseData.removeChangeListener(this.courseChangeListener);
        this.courseChangeListener = null;
        this.realm.close();
        super.onDestroy();
    }

    private void onCourseChanged(CourseDataRealm courseData, ObjectChangeSet changeSet) {
        // Without a change set there is no list of changed fields to inspect, so nothing is done.
        if (changeSet == null) {
            return;
        }
        // Only edits to the team field cause a refetch; other course edits leave the screen as it
        // is.
        if (changeSet.isFieldChanged("team")) {
            this.fetchTeamUsers(this.realm.copyFromRealm(courseData.realmGet$team()));
        }
    }

    private void onInstructorInfoClicked(View view) {
        this.showRoleInfo(CourseTeamMember.INSTRUCTOR);
    }

    private void onTaInfoClicked(View view) {
        this.showRoleInfo(CourseTeamMember.TA);
    }

    /**
     * Lets UserLoadCallback, which lives in the same package, reach the private renderTeamMembers.
     */
    static void renderTeamMembersFor(RemoveCourseTeamMemberActivity activity, List<CourseTeamRealm> members,
                                     boolean showUserAvatarLoader) {
        activity.renderTeamMembers(members, showUserAvatarLoader);
    }

    /**
     * Let the row consumers and the schedule mapper reach the private addInstructorView, addTaView
     * and getScheduleText.
     */
    static void addInstructorViewFor(RemoveCourseTeamMemberActivity activity, CourseTeamMemberUiModel member) {
        activity.addInstructorView(member);
    }

    static void addTaViewFor(RemoveCourseTeamMemberActivity activity, CourseTeamMemberUiModel member) {
        activity.addTaView(member);
    }

    static String getScheduleTextFor(RemoveCourseTeamMemberActivity activity, CourseLiveActivityDataRealm activityRealm) {
        return activity.getScheduleText(activityRealm);
    }

    /**
     * With showUserAvatarLoader true, every non-invited row is marked as still fetching its
     * avatar; UserLoadCallback passes false once the user data has arrived or the request has
     * failed.
     */
    private void renderTeamMembers(List<CourseTeamRealm> members, boolean showUserAvatarLoader) {
        List<CourseTeamMemberUiModel> processed = members.stream()
                .map(teamMember -> toUiModelWithAvatar(showUserAvatarLoader, teamMember))
                .collect(Collectors.toList());
        this.renderSections(processed);
    }

    /**
     * synchronized only serializes the render and the request setup on this instance; the response
     * arrives later through the callback, outside this lock.
     */
    private synchronized void fetchTeamUsers(List<CourseTeamRealm> members) {
        // The team is drawn at once from the stored data, with loaders, before any network result
        // is available.
        this.renderTeamMembers(members, true);
        // Only members with status "active" are requested. If two members share an avatar key,
        // the first member's entry is kept.
        Map<String, String> requestMembers = members.stream()
                .filter(RemoveCourseTeamMemberActivity::isActiveRealm)
                .map(RemoveCourseTeamMemberActivity::toSimpleEntry)
                .collect(Collectors.toMap(
                        new CommentUserKeyMapper(),
                        new EntryValueFunction(),
                        (first, second) -> first));
        // The callback holds the same list: on success it updates the matching entries and renders
        // them, and on failure it renders the unchanged list, in both cases with loaders off.
        new UserRepository().getUsers(this.courseId, requestMembers, true, true, new UserLoadCallback(this, members));
    }

    private void renderSections(List<CourseTeamMemberUiModel> members) {
        // get() throws NoSuchElementException when no member has the ADMIN role, so the team data
        // must contain an admin.
        CourseTeamMemberUiModel admin = members.stream()
                .filter(RemoveCourseTeamMemberActivity::isAdminModel)
                .findFirst()
                .get();
        // While the avatar is still loading, the admin row shows a loader in place of an image
        // URL.
        if (admin.isFetchingAvatarUrl()) {
            this.adminView.setData(admin.getName(), this.getString(R.string.admin_label), true);
        } else {
            this.adminView.setData(admin.getName(), this.getString(R.string.admin_label), admin.getAvatarUrl());
        }

        if (members.stream().anyMatch(RemoveCourseTeamMemberActivity::isInstructorModel)) {
            // The first two children stay and every row added by an earlier render is removed;
            // with 5 children, indices 2 to 4 go. The container must hold at least those two
            // children.
            this.instructorContainer.removeViews(2, instructorContainer.getChildCount() - 2);
            // Rows are rebuilt in name order, ignoring case, each render.
            members
                    .stream()
                    .filter(RemoveCourseTeamMemberActivity::isInstructorModelCheck)
                    .sorted(RemoveCourseTeamMemberActivity::compareInstructors)
                    .forEach(this::addInstructorView);
            // The section is shown only when at least one instructor exists; otherwise the whole
            // container is hidden.
            this.instructorContainer.setVisibility(View.VISIBLE);
        } else {
            this.instructorContainer.setVisibility(View.GONE);
        }

        if (members.stream().anyMatch(RemoveCourseTeamMemberActivity::isTaModel)) {
            // Same clearing rule as the instructor list: the first two children stay and earlier
            // rows are removed.
            this.taContainer.removeViews(2, taContainer.getChildCount() - 2);
            members.stream()
                    .filter(RemoveCourseTeamMemberActivity::isTaRoleModel)
                    .sorted(RemoveCourseTeamMemberActivity::compareTas)
                    .forEach(this::addTaView);
            this.taContainer.setVisibility(View.VISIBLE);
        } else {
            this.taContainer.setVisibility(View.GONE);
        }
    }

    private void showRoleInfo(CourseTeamMember role) {
        CourseTeamRoleInfoDialogFragment infoDialog = new CourseTeamRoleInfoDialogFragment(role);
        infoDialog.show(this.getSupportFragmentManager(), "course_role_info");
    }

    private void addInstructorView(CourseTeamMemberUiModel member) {
        RemoveCourseTeamMemberView memberView = new RemoveCourseTeamMemberView(this);
        // Non-active (invited) members get the invited label wrapped around the role label; the
        // loader flag decides between a spinner and the avatar URL.
        if (member.isFetchingAvatarUrl()) {
            memberView.setData(member.getName(), member.isActive() ? this.getString(R.string.instructor_label) :
                    this.getString(R.string.course_team_member_user_role_invited, this.getString(R.string.instructor_label)), true);
        } else {
            memberView.setData(member.getName(), member.isActive() ? this.getString(R.string.instructor_label) :
                    this.getString(R.string.course_team_member_user_role_invited, this.getString(R.string.instructor_label)),
                    member.getAvatarUrl());
        }

        // The row is tagged with the member's user id, and its delete button captures this member
        // for the removal dialog.
        memberView.setTag(member.getUserId());
        memberView.setDeleteButton(() ->
                this.onInstructorRemoveClicked(member));

        // Each row is full width with a 12dp top margin from createMemberLayoutParams.
        FrameLayout.LayoutParams layoutParams = this.createMemberLayoutParams();
        this.instructorContainer.addView(memberView, layoutParams);
    }

    private void addTaView(CourseTeamMemberUiModel member) {
        RemoveCourseTeamMemberView memberView = new RemoveCourseTeamMemberView(this);
        if (member.isFetchingAvatarUrl()) {
            memberView.setData(member.getName(), member.isActive() ? this.getString(R.string.ta_label) :
                    this.getString(R.string.course_team_member_user_role_invited, this.getString(R.string.ta_label)), true);
        } else {
            // Same label and loader rules as addInstructorView, with the TA label in place of the
            // instructor label.
            memberView.setData(member.getName(), member.isActive() ? this.getString(R.string.ta_label) :
                    this.getString(R.string.course_team_member_user_role_invited, this.getString(R.string.ta_label)), member.getAvatarUrl());
        }

        memberView.setTag(member.getUserId());
        memberView.setDeleteButton(() ->
                this.onTaRemoveClicked(member));

        FrameLayout.LayoutParams layoutParams = this.createMemberLayoutParams();
        this.taContainer.addView(memberView, layoutParams);
    }

    private FrameLayout.LayoutParams createMemberLayoutParams() {
        // Width fills the container and height wraps the row; the 12dp top margin is converted to
        // pixels for this display by Utils.getPixelsOffDp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(
                0, Utils.getPixelsOffDp(this, 12.0F), 0, 0);
        return layoutParams;
    }

    /**
     * Instructor and TA removal go through the same dialog; the role matters only for the
     * analytics event after success.
     */
    private void onInstructorRemoveClicked(CourseTeamMemberUiModel member) {
        this.showRemovalDialog(member);
    }

    private void onTaRemoveClicked(CourseTeamMemberUiModel member) {
        this.showRemovalDialog(member);
    }

    private void showRemovalDialog(CourseTeamMemberUiModel member) {
        // Loads every live activity of this course, detaches the copies and keeps those whose
        // in-charge list contains the member's user id.
        List<CourseLiveActivityDataRealm> coursePlusActivities = this.realm.copyFromRealm(
                this.realm.where(CourseLiveActivityDataRealm.class)
                        .equalTo(
                                "identifiers.courseId",
                                this.courseId
                        ).findAll()
        ).stream()
                .filter(activity -> isInChargeOfActivity(member, activity))
                .collect(Collectors.toList());

        // A member in charge of nothing gets a cancelable confirmation, and only its Remove button
        // calls removeMember.
        if (coursePlusActivities.isEmpty()) {
            new AcadlyAlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(R.string.alert_title_delete_team_member)
                    .setMessage(R.string.alert_message_delete_team_member)
                    .setPositiveButton(R.string.remove_label, () ->
                            this.removeMemberAfterConfirm(member))
                    .setNegativeButton(R.string.cancel_label)
                    .show();
        } else {
            // Here the list is non-empty, so reduce has a value. With two activities the message
            // is the warning, a blank line, then the two schedule lines separated by one newline.
            // The dialog offers only OK, so this path never removes the member.
            String alertMsg = this.getString(R.string.dialog_warning_incharge_remove, member.getName()) +
                    "\n\n" +
                    coursePlusActivities.stream()
                            .map(this::getScheduleText)
                            .reduce(RemoveCourseTeamMemberActivity::joinTextLines)
                            .get();

            new AcadlyAlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(R.string.please_check)
                    .setMessage(alertMsg)
                    .setPositiveButton(R.string.okay_label)
                    .show();
        }
    }

    /**
     * Reducer for the schedule lines: ("a", "b") gives "a\nb", and further lines are appended the
     * same way.
     */
    static String joinTextLines(String first, String second) {
        return first + "\n" + second;
    }

    /**
     * Fills the resource string with the activity's scheduled start time formatted as a date and
     * time.
     */
    private String getScheduleText(CourseLiveActivityDataRealm activityRealm) {
        return this.getString(R.string.edit_teacher_adapter_class_on_text,
                DateTimeExt.getFormattedDate(
                        activityRealm.realmGet$details().realmGet$scheStartTime(),
                        AcadlyDateTimeFormat.DATE_TIME));
    }

    private void removeMemberAfterConfirm(CourseTeamMemberUiModel member) {

        this.removeMember(member);
    }

    private void removeMember(CourseTeamMemberUiModel member) {
        UserMainData currentUser = CurrentStateUtil.getCurrentUserMainData();
        // Fails with NullPointerException when no current user data is stored, before any loader
        // is shown or request sent.
        Objects.requireNonNull(currentUser);

        RemoveCourseTeamRequestObject requestObject = new RemoveCourseTeamRequestObject();
        requestObject.memberId = member.getUserId();

        // The loader is dismissed in both onFailure and onResponse, so every outcome clears it.
        this.showLoader();
        new JSONService()
                .removeCourseMember(Utils.getBearerToken(currentUser.token),
                        currentUser.univSlug, this.courseId, requestObject)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                        RemoveCourseTeamMemberActivity.this.dismissLoader();
                        Timber.e(t);
                        RemoveCourseTeamMemberActivity.this.showErrorToast(t.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                        RemoveCourseTeamMemberActivity.this.dismissLoader();
                        // Success needs HTTP 200, a body and the message exactly "success"; any
                        // other response goes to AppUtil.showError.
                        if (response.code() == 200 && response.body() != null
                                && response.body().message.equals("success")) {
                            // The analytics event differs only in its last part, "I" for
                            // instructors and "TA" for TAs; other roles send none.
                            if (member.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR) {
                                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName(
                                        "COURS",
                                        "TM",
                                        "EDT",
                                        "REM",
                                        "I"
                                ));
                            } else if (member.getCourseRole() == CourseTeamMemberRole.TA) {
                                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName(
                                        "COURS",
                                        "TM",
                                        "EDT",
                                        "REM",
                                        "TA"
                                ));
                            }

                            // After the message, CoursePageActivity is started with
                            // FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an
                            // existing course page in the task, this one included.
                            RemoveCourseTeamMemberActivity.this.showErrorToast(RemoveCourseTeamMemberActivity.this.getString(R.string.updating_timeline_loader_msg));
                            Intent intent = new Intent(RemoveCourseTeamMemberActivity.this, CoursePageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            AppUtil.showError(RemoveCourseTeamMemberActivity.this, response);
                        }
                    }
                });
    }

    static boolean isInChargeOfActivity(CourseTeamMemberUiModel member, CourseLiveActivityDataRealm activity) {
        return isInChargeOf(member, activity);
    }

    private static boolean isInChargeOf(CourseTeamMemberUiModel member, CourseLiveActivityDataRealm activity) {
        // Null entries in the in-charge list are skipped; a member counts as in charge when any
        // entry has the same user id.
        return activity.realmGet$info()
                .realmGet$teamMembers()
                .realmGet$inCharges()
                .stream()
                .filter(Objects::nonNull)
                .anyMatch(inChargeMember -> matchesUserId(member, inChargeMember));
    }

    static boolean matchesUserId(CourseTeamMemberUiModel member, CourseLiveClassMemberRealm inChargeMember) {
        // equals is called on the in-charge entry's id, compared with the UI model's user id.
        return inChargeMember.realmGet$userId().equals(member.getUserId());
    }

    static boolean isActiveRealm(CourseTeamRealm member) {
        // A null status simply does not match, because the check is called on the literal.
        return "active".equals(member.realmGet$status());
    }

    private static AbstractMap.SimpleEntry<String, String> toSimpleEntry(CourseTeamRealm member) {
        // Key is the avatar and value the user id; fetchTeamUsers passes these entries to
        // CommentUserKeyMapper and EntryValueFunction to build the request map.
        return new AbstractMap.SimpleEntry<>(member.realmGet$avatar(), member.realmGet$userId());
    }

    static CourseTeamMemberUiModel toUiModelWithAvatar(boolean showLoader, CourseTeamRealm member) {
        // Any status other than "invited", including an unknown or null one, makes the model
        // active.
        CourseTeamMemberUiModel uiModel = new CourseTeamMemberUiModel(
                member.realmGet$userId(), member.realmGet$name(),
                CourseTeamMemberRole.of(member.realmGet$role()),
                !"invited".equals(member.realmGet$status())
        );

        // Invited members never show a loader and get no avatar URL; the rest take the loader flag
        // and a remote URL built from the stored url.
        if (!"invited".equals(member.realmGet$status())) {
            uiModel.setFetchingAvatarUrl(showLoader);
            uiModel.setAvatarUrl(Utils.getRemoteFileUrl(member.realmGet$url()));
        } else {
            uiModel.setFetchingAvatarUrl(false);
        }

        return uiModel;
    }

    static boolean isAdminModel(CourseTeamMemberUiModel member) {
        return isAdminRole(member);
    }

    private static boolean isAdminRole(CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.ADMIN;
    }

    /**
     * Gives the same result as isInstructorModel; renderSections uses that one to decide whether
     * the section shows and this one to pick its rows.
     */
    static boolean isInstructorModelCheck(CourseTeamMemberUiModel member) {
        return isInstructorRoleCheck(member);
    }

    static boolean isTaRoleModel(CourseTeamMemberUiModel member) {
        return isTaRoleCheck(member);
    }

    static boolean isInstructorModel(CourseTeamMemberUiModel member) {
        return isInstructorRole(member);
    }

    private static boolean isInstructorRole(CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR;
    }

    private static boolean isInstructorRoleCheck(CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR;
    }

    /**
     * Names are compared ignoring case, so "bob" sorts before "Carol"; if either name is null the
     * pair counts as equal.
     */
    private static int compareInstructors(CourseTeamMemberUiModel member1, CourseTeamMemberUiModel member2) {
        if (member1.getName() != null && member2.getName() != null) {
            return member1.getName().compareToIgnoreCase(member2.getName());
        }
        return 0;
    }

    /**
     * Gives the same result as isTaRoleModel; renderSections uses this one for visibility and
     * isTaRoleModel for filtering.
     */
    static boolean isTaModel(CourseTeamMemberUiModel member) {
        return isTaRole(member);
    }

    private static boolean isTaRole(CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.TA;
    }

    private static boolean isTaRoleCheck(CourseTeamMemberUiModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.TA;
    }

    /**
     * Same ordering as compareInstructors, applied to the TA rows.
     */
    private static int compareTas(CourseTeamMemberUiModel member1, CourseTeamMemberUiModel member2) {
        if (member1.getName() != null && member2.getName() != null) {
            return member1.getName().compareToIgnoreCase(member2.getName());
        }
        return 0;
    }
}
