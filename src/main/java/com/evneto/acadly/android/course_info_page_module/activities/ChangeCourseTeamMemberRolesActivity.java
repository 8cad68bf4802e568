/*
 * Screen for reassigning a course team's roles. It reads the course id from the launch intent,
 * opens Realm, finds the course and shows its team through ChangeCourseTeamRolesAdapter.
 * loadUsersForTeam first shows a detached copy of the team with avatar spinners, then fetches user
 * details, and MembersFetchCallback redraws that list with the fetched names, avatars and roles. A
 * Realm listener repeats this whenever the stored team changes. Each adapter edit calls
 * updatePositiveAction, which enables saving only while hasPendingChanges holds; validateAndSave
 * gates saveRoleChanges, which posts admin, instructor and TA ids and hands the reply to
 * RoleChangeCallback.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.fragments.bottom_sheets.course_info.CourseTeamRoleInfoDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.remote.model.ChangeCourseTeamMemberRolesResponseModel;
import com.evneto.acadly.android.new_design.data.remote.model.request.ChangeCourseTeamMemberRolesRequestModel;
import com.evneto.acadly.android.new_design.ui.adapters.ChangeCourseTeamRolesAdapter;
import com.evneto.acadly.android.new_design.ui.dialogs.AcadlyAlertDialog;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmObjectChangeListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;

public class ChangeCourseTeamMemberRolesActivity extends BaseActivity {

    /**
     * Intent extra key that carries the id of the course whose team is edited; onCreate throws
     * without it.
     */
    public static final String COURSE_ID_KEY = "course_id";
    /**
     * Opened in onCreate and closed in onDestroy. RoleChangeCallback reads and writes through it,
     * so it and courseId are package-visible.
     */
    Realm realm;
    String courseId;
    /**
     * Managed course object, kept so the change listener stays registered until onDestroy removes
     * it.
     */
    private CourseDataRealm courseData;
    private RealmObjectChangeListener<CourseDataRealm> changeListener;

    private RecyclerView recyclerView;
    private ChangeCourseTeamRolesAdapter adapter;
    private FadingNegativePositiveView actionsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_course_team);

        Intent intent = getIntent();

        // The extra is read only when present; a missing or blank id ends in the exception below,
        // so callers must supply COURSE_ID_KEY.
        if (intent.getExtras() != null && intent.getExtras().containsKey(COURSE_ID_KEY))
            this.courseId = intent.getExtras().getString(COURSE_ID_KEY);

        if (this.courseId == null || this.courseId.isBlank()) {
            throw new IllegalArgumentException("Course id not present in the intent data");
        }

        this.realm = Realm.getDefaultInstance();

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar back button goes through the same unsaved-changes check as the negative
        // action.
        setBackButton(toolbar, this::confirmDiscardChanges);
        TextView tvInstructorInfo = findViewById(R.id.tvInstructorInfo);
        TextView tvTAInfo = findViewById(R.id.tvTAInfo);
        this.recyclerView = findViewById(R.id.rvTeamMembers);
        this.actionsView = findViewById(R.id.vNegativePositiveActions);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls back on each role edit so the save action can be re-enabled or
        // disabled.
        this.adapter = new ChangeCourseTeamRolesAdapter(this::updatePositiveAction);
        recyclerView.setAdapter(this.adapter);

        tvInstructorInfo.setOnClickListener(this::onInstructorInfoClicked);
        tvTAInfo.setOnClickListener(this::onTaInfoClicked);
        actionsView.setPositiveListener(this::validateAndSave);
        actionsView.setNegativeListener(this::confirmDiscardChanges);

        // findFirst returns a live managed object; a missing course is treated as a fatal state
        // rather than an empty screen.
        courseData = realm.where(CourseDataRealm.class).equalTo("_id", this.courseId).findFirst();

        if (courseData == null)
            throw new IllegalStateException("Course data not found in lcl db");

        this.changeListener = this::onCourseChanged;

        courseData.addChangeListener(this.changeListener);

        // copyFromRealm detaches the team list, so MembersFetchCallback can later set names,
        // avatars and roles on it without a Realm write transaction and without touching stored
        // data.
        loadUsersForTeam(this.realm.copyFromRealm(courseData.getTeam()));
    }

    /**
     * Fires for any change to the course object; only a change to the team field reloads the list,
     * and a null change set is ignored.
     */
    private void onCourseChanged(CourseDataRealm courseModificationInfo, ObjectChangeSet objectChangeSet) {
        if (objectChangeSet != null && objectChangeSet.isFieldChanged("team")) {
            loadUsersForTeam(realm.copyFromRealm(courseModificationInfo.getTeam()));
        }
    }

    /**
     * Shows the team at once with avatar spinners (shouldShowProgress true), then asks
     * UserRepository for member details. MembersFetchCallback redraws the same list without
     * spinners on success or failure. Synchronized on the activity instance.
     */
    private synchronized void loadUsersForTeam(List<CourseTeamRealm> localUpdatedTeam) {
        refreshTeamList(localUpdatedTeam, true);

        // The map is keyed by avatar, with the user id as value. If two active members share an
        // avatar key, the first member's entry is kept.
        final Map<String, String> fetchUserInfo = localUpdatedTeam.stream().filter(ChangeCourseTeamMemberRolesActivity::isActiveMember).map(ChangeCourseTeamMemberRolesActivity::toAvatarEntry).collect(Collectors.toMap(
                user -> user.getKey(),
                user -> user.getValue(),
                (first, second) -> first
        ));

        final UserRepository userRepository = new UserRepository();
        userRepository.getUsers(courseId, fetchUserInfo, true, true, new MembersFetchCallback(this, localUpdatedTeam));
    }

    private void showRoleInfo(CourseTeamMember member) {
        (new CourseTeamRoleInfoDialogFragment(member)).show(getSupportFragmentManager(), "course_role_info");
    }

    /**
     * Builds the displayed list in three groups by original role: admin, then instructors, then
     * TAs, each sorted by name ignoring case. Members with any other original role are left out.
     * Example: TA "bob", admin "Zed" and instructor "amy" show as Zed, amy, bob. Stream.sorted is
     * stable on ordered streams, so names that are equal ignoring case keep the case-sensitive
     * order of the first sort.
     */
    void refreshTeamList(List<CourseTeamRealm> localUpdatedTeam, boolean shouldShowProgress) {
        final List<ChangeCourseTeamMemberRoleUiModel> localUsers = localUpdatedTeam.stream().map(r -> toUiModel(shouldShowProgress, r)).sorted(ChangeCourseTeamMemberRolesActivity::compareByName).collect(Collectors.toList());

        final List<ChangeCourseTeamMemberRoleUiModel> newLocalList = new ArrayList<>();
        newLocalList.addAll(localUsers.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginalAdminRoleEntry).sorted(ChangeCourseTeamMemberRolesActivity::compareAdminsByName).collect(Collectors.toList()));
        newLocalList.addAll(localUsers.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginalInstructorEntry).sorted(ChangeCourseTeamMemberRolesActivity::compareInstructorNames).collect(Collectors.toList()));
        newLocalList.addAll(localUsers.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginalTaEntry).sorted(ChangeCourseTeamMemberRolesActivity::compareByNameIgnoreCase).collect(Collectors.toList()));

        this.adapter.refreshItems(newLocalList);
    }

    /**
     * Saving is allowed in two cases. If either of the original admin's two allowed roles is
     * enabled, the admin must have picked a new role, otherwise a warning is shown whatever other
     * members changed. If neither is enabled, at least one member must have a selected role.
     * Example: the admin's options are disabled and a TA is set to instructor, so hasOneChange
     * passes and the save proceeds.
     */
    private void validateAndSave() {
        final List<ChangeCourseTeamMemberRoleUiModel> newRoles = this.adapter.getTeamMembers();
        final ChangeCourseTeamMemberRoleUiModel lRole = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginallyAdminEntry).findFirst().orElse(null);
        final boolean isAdminRoleChangePending = lRole != null && (lRole.getAllowedRoles().first.isEnabled() || lRole.getAllowedRoles().second.isEnabled());

        boolean hasOneChange = newRoles.stream().anyMatch(ChangeCourseTeamMemberRolesActivity::hasSelectedRoleEntry);

        if (isAdminRoleChangePending) {
            if (lRole.getSelectedRole() != null) {
                saveRoleChanges();
            } else {
                showErrorSnackbar(R.string.change_course_team_member_roles_new_role_for_admin_not_assigned_warning);
            }
        } else if (hasOneChange) {
            saveRoleChanges();
        } else {
            showErrorSnackbar(R.string.change_course_roles_no_roles_changed_info_msg);
        }
    }

    /**
     * Builds the request from the adapter's current selections and posts it; RoleChangeCallback
     * dismisses the loader shown here after the reply.
     */
    private void saveRoleChanges() {
        JSONService service = new JSONService();
        final UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        // The request needs the current user's token and univSlug; requireNonNull throws
        // NullPointerException when no user data is stored.
        Objects.requireNonNull(userMainData);
        final List<ChangeCourseTeamMemberRoleUiModel> newRoles = this.adapter.getTeamMembers();
        ChangeCourseTeamMemberRolesRequestModel requestModel = new ChangeCourseTeamMemberRolesRequestModel();
        String adminUserId = null;
        // The newly selected admin wins; otherwise the current admin stays
        ChangeCourseTeamMemberRoleUiModel lRole = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isSelectedAdminEntry).findFirst().orElse(null);
        if (lRole == null)
            lRole = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginalAdminEntry).findFirst().orElse(null);

        // If there is no admin entry at all, the save stops with a generic error before the loader
        // is shown.
        if (lRole != null) {
            adminUserId = lRole.getUserId();
        } else {
            showErrorSnackbar(R.string.unknown_error_occurred_msg);
            return;
        }

        requestModel.admin = adminUserId;
        // Each member counts by effective role: the selected role if there is one, else the
        // original one. Example: an original TA whose selected role is INSTRUCTOR goes only into
        // instructors, and an untouched instructor stays in instructors.
        requestModel.instructors = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isEffectiveInstructorEntry).map(ChangeCourseTeamMemberRoleUiModel::getUserId).collect(Collectors.toList()).toArray(new String[0]);
        requestModel.tas = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isEffectiveTaEntry).map(ChangeCourseTeamMemberRoleUiModel::getUserId).collect(Collectors.toList()).toArray(new String[0]);
        showLoader("Saving changes...");

        Call<ChangeCourseTeamMemberRolesResponseModel> call = service.changeCourseTeamMemberRoles(Utils.getBearerToken(userMainData.token), userMainData.univSlug, this.courseId, requestModel);
        call.enqueue(new RoleChangeCallback(this, userMainData));
    }

    /**
     * Drives both the save button and the discard dialog. It requires an entry whose original role
     * is admin, because Optional.get throws NoSuchElementException otherwise. When the admin has
     * an enabled role option, a change is pending only once the admin has picked a new role,
     * regardless of other members; otherwise any member with a selected role counts.
     */
    private boolean hasPendingChanges() {
        final List<ChangeCourseTeamMemberRoleUiModel> newRoles = this.adapter.getTeamMembers();
        ChangeCourseTeamMemberRoleUiModel lRole = newRoles.stream().filter(ChangeCourseTeamMemberRolesActivity::isOriginallyAdminEntry).findFirst().get();


        final boolean isAdminRoleChangePending = lRole.getAllowedRoles().first.isEnabled() || lRole.getAllowedRoles().second.isEnabled();
        return isAdminRoleChangePending ? lRole.getSelectedRole() != null : newRoles.stream().anyMatch(ChangeCourseTeamMemberRolesActivity::hasSelectedRoleCheckEntry);
    }

    /**
     * The dialog's Save calls saveRoleChanges directly. This matches validateAndSave, because
     * hasPendingChanges already requires the admin's new role when one is pending. Discard leaves
     * through onBackPressed.
     */
    private void confirmDiscardChanges() {
        if (hasPendingChanges()) {
            new AcadlyAlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(R.string.save_changes_title)
                    .setMessage(R.string.change_course_team_roles_screen_save_changes_info_message)
                    .setPositiveButton(R.string.save_label, this::saveRoleChanges)
                    .setNegativeButton(R.string.discard_label, this::onBackPressed)
                    .show();
        } else {
            this.onBackPressed();
        }
    }

    private void updatePositiveAction() {
        boolean enablePositiveAction = this.hasPendingChanges();
        this.actionsView.setPositiveActionEnabledWithCallback(enablePositiveAction);
    }

    /**
     * The listener is removed before realm.close, because the managed courseData belongs to this
     * Realm instance and can't be used once it is closed.
     */
    @Override
    protected void onDestroy() {
        this.courseData.removeChangeListener(changeListener);
        changeListener = null;
        courseData = null;
        realm.close();
        super.onDestroy();
    }

    static boolean isOriginalAdminRoleEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getOriginalRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean hasSelectedRoleCheckEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getSelectedRole() != null;
    }

    static boolean isSelectedAdminEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getSelectedRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean hasSelectedRoleEntry(ChangeCourseTeamMemberRoleUiModel user) { return user.getSelectedRole() != null; }

    static boolean isOriginalAdminEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getOriginalRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean isOriginallyAdminEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getOriginalRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean isOriginalTaEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getOriginalRole() == CourseTeamMemberRole.TA;
    }

    /**
     * Effective-role test used when building the request: either an explicit TA selection, or no
     * selection on an original TA. isEffectiveInstructorEntry applies the same rule to
     * instructors.
     */
    static boolean isEffectiveTaEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getSelectedRole() == CourseTeamMemberRole.TA || (user.getSelectedRole() == null && user.getOriginalRole() == CourseTeamMemberRole.TA);
    }

    static boolean isOriginalInstructorEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getOriginalRole() == CourseTeamMemberRole.INSTRUCTOR;
    }

    static boolean isEffectiveInstructorEntry(ChangeCourseTeamMemberRoleUiModel user) {
        return user.getSelectedRole() == CourseTeamMemberRole.INSTRUCTOR
                || (user.getSelectedRole() == null && user.getOriginalRole() == CourseTeamMemberRole.INSTRUCTOR);
    }

    /**
     * Only members with status "active" have their details fetched; other members keep their
     * locally stored values.
     */
    static boolean isActiveMember(CourseTeamRealm member) {
        return "active".equals(member.getStatus());
    }

    // Pairs each member's avatar with the user id for fetching user info
    private static AbstractMap.SimpleEntry<String, String> toAvatarEntry(CourseTeamRealm member) {
        return new AbstractMap.SimpleEntry<>(member.getAvatar(), member.getUserId());
    }

    private void onInstructorInfoClicked(View view) {
        this.showRoleInfo(CourseTeamMember.INSTRUCTOR);
    }

    private void onTaInfoClicked(View view) {
        this.showRoleInfo(CourseTeamMember.TA);
    }

    /**
     * Members with status "invited" are marked as not joined and get neither an avatar spinner nor
     * an avatar URL. Others get the spinner flag passed in and a URL built from the stored url.
     * The role string is mapped through CourseTeamMemberRole.of.
     */
    static ChangeCourseTeamMemberRoleUiModel toUiModel(boolean isAvatarFetching, CourseTeamRealm user) {
        final boolean hasJoined = !"invited".equals(user.getStatus());

        final ChangeCourseTeamMemberRoleUiModel local = new ChangeCourseTeamMemberRoleUiModel(user.getUserId(), user.getName(), CourseTeamMemberRole.of(user.getRole()), hasJoined);
        if (hasJoined) {
            local.setFetchingAvatarUrl(isAvatarFetching);
            local.setAvatarUrl(Utils.getRemoteFileUrl(user.getUrl()));
        } else {
            local.setFetchingAvatarUrl(false);
        }

        return local;
    }

    /**
     * A null name compares as equal to any name. This comparator is case-sensitive, unlike the
     * group sorts that follow it in refreshTeamList.
     */
    private static int compareByName(ChangeCourseTeamMemberRoleUiModel lhs, ChangeCourseTeamMemberRoleUiModel rhs) {
        if (lhs.getName() == null || rhs.getName() == null) return 0;

        return lhs.getName().compareTo(rhs.getName());
    }

    private static int compareByNameIgnoreCase(ChangeCourseTeamMemberRoleUiModel lhs, ChangeCourseTeamMemberRoleUiModel rhs) {
        if (lhs.getName() == null || rhs.getName() == null) return 0;

        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }

    private static int compareAdminsByName(ChangeCourseTeamMemberRoleUiModel lhs, ChangeCourseTeamMemberRoleUiModel rhs) {
        if (lhs.getName() == null || rhs.getName() == null) return 0;

        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }

    private static int compareInstructorNames(ChangeCourseTeamMemberRoleUiModel lhs, ChangeCourseTeamMemberRoleUiModel rhs) {
        if (lhs.getName() == null || rhs.getName() == null) return 0;

        return lhs.getName().compareToIgnoreCase(rhs.getName());
    }
}
