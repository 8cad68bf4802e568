/*
 * Lets a user pick which course team members are in charge of, or assist in, one class, then sends
 * that choice to the server and copies it into the local Realm record of the class. At start the
 * course team is built from the stored course record, fetched from the server only when that team
 * is null or empty, and enriched with user details before being listed and sorted. Each member's
 * current class role is read from the stored class record. On save, the selection is checked
 * against the stored one, optionally confirmed in a dialog, and posted. A successful reply
 * rewrites the class record and either opens the class page or returns RESULT_OK.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;
import com.evneto.acadly.android.adapters.class_adapters.EditClassTeamAdapter;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoResponseObject;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoStatus;
import com.evneto.acadly.android.course_info_page_module.models.response_models.CourseInfoTeam;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ClassTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamRequestObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamResponseObject;
import com.evneto.acadly.models.ClassPageModels.EditClassTeamModels.EditClassTeamUserModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.stream.Collectors;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DialogEditClassTeamActivity extends BaseActivity {

    /**
     * Replaced in initViews by the list handed to the adapter, so afterwards this field and the
     * adapter share one list object; showTeamMembers refills it in place instead of reassigning
     * it, which keeps the adapter bound to the same data.
     */
    private List<SetTeamMemberModel> members = new ArrayList<>();

    private EditClassTeamAdapter adapter;
    private UserMainData userMainData;
    private String courseId;
    private String classId;
    private Context context;
    private LinearLayout saveButton;
    private TextView cancelButton;
    /**
     * Set in setData: true when the stored class has no in-charge flag or the flag is "0".
     * goToClassPage reads it to choose between opening the class page and returning a result.
     */
    private boolean isFirstAssignment = false; //Used to understand if we are coming form edit team or create team
    private User_Type userType;
    private SwitchCompat allLecturesSwitch;
    private CourseInfoResponseObject courseInfo;
    private CourseLiveActivityDataRealm classLiveData;
    /**
     * Opened in onCreate and onRestart and closed in onStop; Realm objects read through it, such
     * as classLiveData, are only usable while it is open.
     */
    private Realm realm;
    private UserRepository userRepository;

    // Selection state of the in-charge (0) and assistant (1) options in the confirmation dialog
    private final boolean[] roleToggles = new boolean[]{true, true};
    private ImageView helpRoleIcon;
    /**
     * Built at field initialisation with this activity as owner; it reads the owner's fields only
     * when clicked, so values set later in onCreate are seen.
     */
    private final View.OnClickListener saveListener = new SaveClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle-instance flag is set, the activity marks itself destroyed and finishes
        // without opening Realm or building views.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            // Order matters here: Realm must be open before setData queries it, and initViews must
            // create the adapter before loadTeamMembers can lead to showTeamMembers notifying it.
            // setBottomMessage depends on classLiveData loaded in setData.
            setContentView(R.layout.dialog_edit_class_incharge_team);
            context = DialogEditClassTeamActivity.this;
            realm = Realm.getDefaultInstance();
            userRepository = new UserRepository();
            setData();
            initViews();
            setListeners();
            loadTeamMembers();
            hideSoftKeyboard();
            setBottomMessage();
        }
    }

    @Override
    protected void onRestart() {
        // onStop closed the previous instance, so a fresh one is opened and the class record is
        // queried again; objects from a closed Realm are invalid.
        realm = Realm.getDefaultInstance();
        classLiveData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            // Failures while closing are printed and ignored so that super.onStop still runs.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    private void setBottomMessage() {
        // No message is set when the class record was not found; otherwise the scheduled start is
        // formatted twice, as a full day name and a 12-hour time, and both go into a role-specific
        // string.
        if (classLiveData != null) {
            String t = classLiveData.realmGet$details().realmGet$scheStartTime();
            TextView tvToogleSetForAllIncharge = findViewById(R.id.tvToogleSetForAllIncharge);

            String day = DateTimeExt.getFormattedDate(t, AcadlyDateTimeFormat.DAY_NAME_FULL);
            String time = DateTimeExt.getFormattedDate(t, AcadlyDateTimeFormat.TIME_12H);

            String message = (userType != null && userType.equals(User_Type.Admin)) ? getString(R.string.activity_dialog_edit_class_team_bottom_message_admin, day, time) : getString(R.string.activity_dialog_edit_class_team_bottom_message_others, day, time);
            tvToogleSetForAllIncharge.setText(message);
        }

    }

    private void fetchCourseInfo() {
        // Token, university slug and course id must all be present; otherwise the loader is
        // dismissed and a toast shown without any request.
        if (userMainData.token == null || userMainData.univSlug == null || courseId == null) {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        } else {
            String mToken = generateBearerToken(userMainData.token);
            jsonService.getCourseInfoData(mToken, userMainData.univSlug, courseId).enqueue(new Callback<CourseInfoResponseObject>() {
                @Override
                public void onResponse(@NonNull Call<CourseInfoResponseObject> call, @NonNull Response<CourseInfoResponseObject> response) {
                    dismissLoader();
                    // Only status 200 is handled as success. A 200 with an empty body reaches
                    // onCourseInfoReceived, which then does nothing more.
                    if (response.code() == 200)
                        onCourseInfoReceived(response.body());
                    else AppUtil.showError(context, response);
                }

                @Override
                public void onFailure(@NonNull Call<CourseInfoResponseObject> call, @NonNull Throwable t) {
                    dismissLoader();
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            });
        }
    }

    private void onCourseInfoReceived(CourseInfoResponseObject response) {
        // The received object replaces the current course info and is cached globally before the
        // team is loaded again from it.
        if (response == null) return;
        this.courseInfo = response;
        CurrentStateUtil.putCurrentCourseInfo(this.courseInfo);
        loadTeamMembers();
    }

    private void loadTeamMembers() {

        // A missing or empty team sends the flow to the server fetch, whose success path calls
        // back into this method.
        if (courseInfo == null || courseInfo.team == null || courseInfo.team.isEmpty()) {
            loadCourseInfo();
            return;
        }

        members.clear();
        // Avatar to user id of every team member who is not just invited
        Map<String, String> userIds = courseInfo.team.stream()
                .filter(teamMember -> !teamMember.status.equals("invitedTitle") && !teamMember.status.equals("invited"))
                .map(teamMember -> new AbstractMap.SimpleEntry<>(teamMember.avatar, teamMember.userId))
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        Map.Entry::getValue,
                        (v1, v2) -> v1));

        // The loader is dismissed by TeamUsersCallback on both success and failure.
        showLoader();
        userRepository.getUsers(courseInfo.courseId, userIds, true, false, new TeamUsersCallback(this));

    }

    private void loadCourseInfo() {
        showLoader(R.string.loader_msg_fetching_data);
        fetchCourseInfo();
    }

    private void showTeamMembers() {
        // Keeps members with a non-empty role whose status is not "invited", and resolves each
        // stored file path to a remote URL. Requires classLiveData to be non-null, as it is read
        // below.
        List<SetTeamMemberModel> listTeamMembers = courseInfo.team.stream()
                .filter(teamMember -> teamMember.role != null && !teamMember.role.isEmpty() && !"invited".equals(teamMember.status))
                .map(teamMember -> new SetTeamMemberModel(
                        teamMember.userId,
                        teamMember.avatar,
                        Utils.getRemoteFileUrl(teamMember.url),
                        teamMember.name,
                        CourseTeamMemberRole.of(teamMember.role)
                )).collect(Collectors.toList());

        // Builds the list as admins, then instructors, then TAs, each group sorted by name
        // ignoring case; members whose course role is none of the three are dropped. The
        // comparator returns 0 when either name is null, and since sorting an ordered stream is
        // stable, such members keep their original order in the group.
        List<SetTeamMemberModel> newListTeamMember = new ArrayList<>();
        newListTeamMember.addAll(listTeamMembers.stream().filter(setTeamMemberModel -> setTeamMemberModel.getCourseRole() == CourseTeamMemberRole.ADMIN)
                .sorted((teamMember1, teamMember2) -> (teamMember1.getName() != null && teamMember2.getName() != null) ? teamMember1.getName().compareToIgnoreCase(teamMember2.getName()) : 0)
                .collect(Collectors.toList()));

        newListTeamMember.addAll(listTeamMembers.stream().filter(setTeamMemberModel -> setTeamMemberModel.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR)
                .sorted((teamMember1, teamMember2) -> (teamMember1.getName() != null && teamMember2.getName() != null) ? teamMember1.getName().compareToIgnoreCase(teamMember2.getName()) : 0)
                .collect(Collectors.toList()));

        newListTeamMember.addAll(listTeamMembers.stream().filter(setTeamMemberModel -> setTeamMemberModel.getCourseRole() == CourseTeamMemberRole.TA)
                .sorted((teamMember1, teamMember2) -> (teamMember1.getName() != null && teamMember2.getName() != null) ? teamMember1.getName().compareToIgnoreCase(teamMember2.getName()) : 0)
                .collect(Collectors.toList()));

        // In-charges are marked first and assistants second, so a user id found in both stored
        // lists ends up as ASSISTANT. For example, stored in-charges [u1] and assistants [u2] mark
        // u1 IN_CHARGE and u2 ASSISTANT, while all other members keep their default role.
        classLiveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().forEach((CourseLiveClassMemberRealm toBeInChargeTeamMember) -> {
            newListTeamMember.stream().filter(teamMember -> toBeInChargeTeamMember.realmGet$userId().equals(teamMember.getUserId()))
                    .forEach(teamMember -> {
                        teamMember.setCurrentRole(ClassTeamMemberRole.IN_CHARGE);
                    });
        });

        classLiveData.realmGet$info().realmGet$teamMembers().realmGet$assistants().forEach((CourseLiveClassMemberRealm toBeAssistantTeamMember) -> {
            newListTeamMember.stream().filter(teamMember -> toBeAssistantTeamMember.realmGet$userId().equals(teamMember.getUserId()))
                    .forEach(teamMember -> {
                        teamMember.setCurrentRole(ClassTeamMemberRole.ASSISTANT);
                    });
        });


        // Refills the list shared with the adapter rather than replacing it, then redraws.
        members.clear();
        members.addAll(newListTeamMember);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        RecyclerView rvEditTA = findViewById(R.id.rvEditTA);
        rvEditTA.setLayoutManager(new LinearLayoutManager(context));
        // This list is both the adapter's data and the new value of members, so updates to members
        // appear in the RecyclerView.
        ArrayList<SetTeamMemberModel> memberList = new ArrayList<>();
        members = memberList;
        adapter = new EditClassTeamAdapter(memberList);
        rvEditTA.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);
        helpRoleIcon = findViewById(R.id.ivHelpRole);
        allLecturesSwitch = findViewById(R.id.swSetForAllLectures);
        setBackButton(toolbar);
    }

    private void setListeners() {
        saveButton.setOnClickListener(saveListener);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        helpRoleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRoleInfoDialog();
            }
        });
    }

    private void showRoleInfoDialog() {
        // Informational only; the positive button just dismisses it.
        Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_class_team_role_info);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.btnPositive).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showConfirmationDialog() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_edit_team_confirmation);
        dialog.setCancelable(true);

        final TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        final TextView btnNegative = dialog.findViewById(R.id.btnNegative);

        final TextView tvMessage = dialog.findViewById(R.id.tvMessage);

        final LinearLayout llAssistantSelection = dialog.findViewById(R.id.llAssistantSelection);
        final LinearLayout llInstructorSelection = dialog.findViewById(R.id.llInstructorSelection);

        final CheckBox cbInstructor = dialog.findViewById(R.id.cbInstructor);
        final CheckBox cbAssistance = dialog.findViewById(R.id.cbAssistance);

        final TextView tvInstructorSelection = dialog.findViewById(R.id.txtInstructorSelection);
        final TextView tvAssistanceSelection = dialog.findViewById(R.id.txtAssistantSelection);

        // The same message string is used for both user types; the day and time come from the
        // class's scheduled start.
        if (classLiveData != null) {
            String t = classLiveData.realmGet$details().realmGet$scheStartTime();

            String day = DateTimeExt.getFormattedDate(t, AcadlyDateTimeFormat.DAY_NAME_FULL);
            String time = DateTimeExt.getFormattedDate(t, AcadlyDateTimeFormat.TIME_12H);
            String message = (userType != null && userType.equals(User_Type.Admin)) ? getString(R.string.dialog_edit_class_incharge_team_confirmation_message, day, time) : getString(R.string.dialog_edit_class_incharge_team_confirmation_message, day, time);
            tvMessage.setText(message);

        }

        btnPositive.setOnClickListener(v -> {


            // The dialog is dismissed before the request starts; the roles sent follow the
            // checkbox states at that moment.
            if (dialog.isShowing()) dialog.dismiss();

            // Builds the "multiple" list: both boxes checked gives ["inCharge", "assistants"],
            // none checked gives an empty list.
            List<String> selectedRole = new ArrayList<>();
            if (cbInstructor.isChecked()) selectedRole.add("inCharge");
            if (cbAssistance.isChecked()) selectedRole.add("assistants");

            editClassTeam(selectedRole);


        });

        btnNegative.setOnClickListener(v -> {
            if (dialog.isShowing()) dialog.dismiss();
        });


        // A CheckBox toggles itself on click; the toggle is flipped too and updateSelectionState
        // then sets the box from the toggle, so both stay in step.
        cbInstructor.setOnClickListener(v -> {
            roleToggles[0] = !roleToggles[0];
            updateSelectionState(cbInstructor, tvInstructorSelection, 0);
        });

        // Tapping the row flips the same toggle, letting the whole row act as the checkbox.
        llInstructorSelection.setOnClickListener(v -> {
            roleToggles[0] = !roleToggles[0];
            updateSelectionState(cbInstructor, tvInstructorSelection, 0);
        });

        cbAssistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roleToggles[1] = !roleToggles[1];
                updateSelectionState(cbAssistance, tvAssistanceSelection, 1);
            }
        });

        llAssistantSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roleToggles[1] = !roleToggles[1];
                updateSelectionState(cbAssistance, tvAssistanceSelection, 1);
            }
        });

        // roleToggles is a field, so choices from an earlier opening of the dialog carry over;
        // these calls set the checkboxes from them before showing.
        updateSelectionState(cbInstructor, tvInstructorSelection, 0);
        updateSelectionState(cbAssistance, tvAssistanceSelection, 1);

        dialog.show();
    }


    /**
     * Sets the checkbox from roleToggles[index]; index 0 is the in-charge option and 1 the
     * assistant option, even though the parameter names mention only instructors.
     */
    private void updateSelectionState(CheckBox cbInstructor, TextView tvInstructorSelection, int index) {
        if (roleToggles[index]) {
            cbInstructor.setChecked(true);
            tvInstructorSelection.setTextColor(ContextCompat.getColor(context, R.color.textcolor_blue));
        } else {
            cbInstructor.setChecked(false);
            tvInstructorSelection.setTextColor(ContextCompat.getColor(context, R.color.textcolor_blue));
        }
    }

    private void setData() {
        // Reads the current user, course, class and role from global state; Realm must already be
        // open.
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseInfo = CurrentStateUtil.getCurrentCourseInfo();
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userType = CurrentStateUtil.getCurrentUserRole();

        // The course and class records are assumed to exist, as both are dereferenced without null
        // checks.
        classLiveData = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

        // Without a cached course info a new object is created; in both cases id, description,
        // status and team are overwritten from the stored course record.
        if(courseInfo == null) {
            courseInfo = new CourseInfoResponseObject();
        }
        courseInfo.courseId = courseDataRealm.realmGet$_id();
        courseInfo.description = courseDataRealm.realmGet$courseInfoDescription();
        // copyFromRealm plus a Gson round trip turn the Realm status and team into plain
        // CourseInfoStatus and CourseInfoTeam objects, which TeamUsersCallback can later change
        // without a Realm transaction.
        courseInfo.status = gson.fromJson(gson.toJson(realm.copyFromRealm(courseDataRealm.realmGet$status())), CourseInfoStatus.class);
        courseInfo.team = gson.fromJson(gson.toJson(realm.copyFromRealm(courseDataRealm.realmGet$team())), new TypeToken<List<CourseInfoTeam>>() {
        }.getType());

        // The rebuilt course info is cached so later reads of the current course info get the same
        // object.
        CurrentStateUtil.putCurrentCourseInfo(courseInfo);

        isFirstAssignment = classLiveData.realmGet$details().realmGet$classInchargeSet() == null || classLiveData.realmGet$details().realmGet$classInchargeSet().equals("0");
    }

    private void editClassTeam(List<String> multiple) {
        showLoader();
        // A blank token, slug or class id skips the request and dismisses the loader shown just
        // above.
        if (AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, classId)) {
            EditClassTeamRequestObject requestObject = new EditClassTeamRequestObject();
            requestObject.classId = classId;
            requestObject.inCharges = new ArrayList<>();
            requestObject.assistants = new ArrayList<>();
            requestObject.multiple = new ArrayList<>();
            // Only members whose current role is IN_CHARGE or ASSISTANT go into the request;
            // members with no class role are left out.
            members.stream().filter(DialogEditClassTeamActivity::isInChargeOrAssistant)
                    .forEach(teamMember -> addToRequest(requestObject, teamMember));

            // Replaces the empty list set above with the roles chosen on save: empty,
            // ["assistants"], or the confirmation dialog's selection.
            requestObject.multiple = multiple;

            String mToken = generateBearerToken(userMainData.token);
            jsonService.editClassTeamRequest(mToken, userMainData.univSlug, CurrentStateUtil.getCurrentCourseId(), requestObject).enqueue(new Callback<EditClassTeamResponseObject>() {
                @Override
                public void onResponse(@NonNull Call<EditClassTeamResponseObject> call, @NonNull Response<EditClassTeamResponseObject> response) {
                    dismissLoader();
                    EditClassTeamResponseObject editClassTeamResponseObject = response.body();
                    if (response.body() != null && response.code() == 200) {
                        // A 200 reply whose message is not "success" shows its status text, if
                        // any, and leaves the activity open.
                        if (editClassTeamResponseObject.message.equals("success")) {
                            updateLocalClassTeam(requestObject);

                            // finish() runs after the local update so that any result set there is
                            // delivered to the caller.
                            finish();

                        } else if (editClassTeamResponseObject.status != null) {
                            showSuccessSnackbar(editClassTeamResponseObject.status);
                        }
                    } else {
                        AppUtil.showError(context, response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EditClassTeamResponseObject> call, @NonNull Throwable t) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getResources().getString(R.string.token_not_null));
        }
    }

    /**
     * After the first assignment the class page is opened; after an edit the caller receives
     * RESULT_OK. The activity finishes in both cases.
     */
    public void goToClassPage() {
        if (isFirstAssignment) {
            String classType = AppUtil.getClassNameForTitle(classLiveData.realmGet$details().realmGet$subType());
            goToClassTimeline(classType);
        } else {
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    private void goToClassTimeline(String classType) {
        Intent toClassPageIntent = new Intent(context, ClassPageActivity.class);
        toClassPageIntent.putExtra("classIdKey", classLiveData.realmGet$_id());
        toClassPageIntent.putExtra("classNumINtentKey", classLiveData.realmGet$details().realmGet$typeNum());
        // The "true number" extra is passed as an empty string, while the type number and sub type
        // come from the class record.
        toClassPageIntent.putExtra("classTrueNumIntentKey", "");
        toClassPageIntent.putExtra("classSubTypeINtentKey", classType);
        // The current class id is stored globally before the class page starts.
        CurrentStateUtil.putCurrentClassId(classLiveData.realmGet$_id());
        context.startActivity(toClassPageIntent);
    }

    private void updateLocalClassTeam(EditClassTeamRequestObject requestObject) {
        if (requestObject != null) {
            // Writes through a separate Realm instance that try-with-resources closes after the
            // transaction, independent of the activity's own instance.
            try (Realm writeRealm = Realm.getDefaultInstance()) {
                writeRealm.executeTransaction(realm -> applyClassTeam(requestObject, realm));
            }
        } else {
            goToClassPage();
        }
    }

    private void applyClassTeam(EditClassTeamRequestObject requestObject, Realm realm1) {
        // The class is queried again inside the transaction's Realm because only objects from that
        // instance may be changed in it.
        classLiveData = realm1.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        if (classLiveData != null) {

            // Both stored lists are cleared and rebuilt, so the record ends up holding exactly the
            // request's members: inCharges [u1] and assistants [] give stored in-charges [u1] and
            // no assistants.
            classLiveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().clear();
            classLiveData.realmGet$info().realmGet$teamMembers().realmGet$assistants().clear();


            if (requestObject.inCharges != null && !requestObject.inCharges.isEmpty()) {
                requestObject.inCharges.forEach(inCharge -> {
                    CourseLiveClassMemberRealm realmModel = new CourseLiveClassMemberRealm();
                    realmModel.realmSet$userId(inCharge.userId);
                    realmModel.realmSet$avatar(inCharge.avatar);
                    realmModel.realmSet$name(inCharge.name);
                    realmModel.realmSet$role(inCharge.role);
                    classLiveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().add(realmModel);
                });

                // The in-charge flag becomes "1" only when at least one in-charge was sent; an
                // empty in-charge list leaves the flag as it was.
                classLiveData.realmGet$details().realmSet$classInchargeSet("1");

            }

            if (requestObject.assistants != null && !requestObject.assistants.isEmpty()) {
                requestObject.assistants.forEach(assistant -> {
                    CourseLiveClassMemberRealm realmModel = new CourseLiveClassMemberRealm();
                    realmModel.realmSet$userId(assistant.userId);
                    realmModel.realmSet$avatar(assistant.avatar);
                    realmModel.realmSet$name(assistant.name);
                    realmModel.realmSet$role(assistant.role);
                    classLiveData.realmGet$info().realmGet$teamMembers().realmGet$assistants().add(realmModel);
                });
            }

            realm1.copyToRealmOrUpdate(classLiveData);

        }
        // Runs whether or not the class record was found, and still inside the transaction
        // callback.
        goToClassPage();
    }

    /**
     * Result of the team user fetch. Each returned user's name, avatar URL and course role are
     * copied onto every team entry with the same userId, changing courseInfo.team in place. The
     * list is shown on both paths; on failure it uses whatever the team already held from setData.
     */
    static class TeamUsersCallback implements ResultCallback<List<User>> {
        /**
         * The activity whose courseInfo is updated and whose list is redrawn.
         */
        final DialogEditClassTeamActivity owner;

        TeamUsersCallback(DialogEditClassTeamActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onSuccess(List<User> users) {
            owner.dismissLoader();
            users.forEach(new TeamUserConsumer(this));
            owner.showTeamMembers();
        }

        @Override
        public void onFailure(Throwable exception) {
            owner.dismissLoader();
            owner.showTeamMembers();
        }

        /**
         * Applies one fetched user to every team entry that matches it by user id; several entries
         * with the same id all receive the data.
         */
        static void applyUserToMatchingTeam(TeamUsersCallback callback, User user) {
            callback.owner.courseInfo.team.stream().filter(new UserTeamMatchPredicate(user)).forEach(new TeamMemberAssignConsumer(user));
        }

        static boolean matchesUserTeam(User user, CourseInfoTeam teamMember) {
            // Compares from the team entry's side, so a team entry with a null userId would throw
            // here.
            return teamMember.userId.equals(user.getUserId());
        }

        static void assignUserToTeam(User user, CourseInfoTeam teamMember) {
            // Name and avatar URL are always overwritten, even with null values, while the role
            // changes only when the user carries a course role.
            teamMember.name = user.getName();
            teamMember.url = user.getAvatarUrl();
            if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
                teamMember.role = user.getCourseInfo().getCourseRole().getKey();
            }
        }
    }

    // The filters, role setters and merge function below are the steps of loadTeamMembers,
    // showTeamMembers and editClassTeam, for the Predicate/Consumer classes of this package.
    static boolean isNotInvited(CourseInfoTeam teamMember) {
        // Same status test as the filter in loadTeamMembers: "invited" and "invitedTitle" entries
        // are excluded.
        return !teamMember.status.equals("invitedTitle") && !teamMember.status.equals("invited");
    }

    static boolean filterTeamMember(CourseInfoTeam teamMember) {
        // Same test as the first filter in showTeamMembers: a non-empty role and a status other
        // than "invited".
        return teamMember.role != null && !teamMember.role.isEmpty() && !"invited".equals(teamMember.status);
    }

    /**
     * Keeps the first value, the same as the merge function in loadTeamMembers for duplicate
     * avatars.
     */
    static String pickString(String v1, String v2) {
        return v1;
    }

    static boolean isAdminMember(SetTeamMemberModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.ADMIN;
    }

    static boolean isInstructorMember(SetTeamMemberModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR;
    }

    static boolean isTaMember(SetTeamMemberModel member) {
        return member.getCourseRole() == CourseTeamMemberRole.TA;
    }

    static boolean matchesRealm(CourseLiveClassMemberRealm realmMember, SetTeamMemberModel member) {
        return realmMember.realmGet$userId().equals(member.getUserId());
    }

    /**
     * Delegates to matchesRealm, comparing by user id from the stored record's side.
     */
    static boolean matchesRealmMember(CourseLiveClassMemberRealm realmMember, SetTeamMemberModel member) {
        return matchesRealm(realmMember, member);
    }

    static void setInChargeRole(SetTeamMemberModel member) {
        member.setCurrentRole(ClassTeamMemberRole.IN_CHARGE);
    }

    static void setAssistantRole(SetTeamMemberModel member) {
        member.setCurrentRole(ClassTeamMemberRole.ASSISTANT);
    }

    static void markInChargesByRealm(List<SetTeamMemberModel> members, CourseLiveClassMemberRealm inCharge) {
        members.stream().filter(new TeamMemberMatchPredicate(inCharge)).forEach(new SetInChargeRoleConsumer());
    }

    static void markAssistantsByRealm(List<SetTeamMemberModel> members, CourseLiveClassMemberRealm assistant) {
        members.stream().filter(new TeamMemberRealmPredicate(assistant)).forEach(new SetAssistantRoleConsumer());
    }

    /**
     * Same test as the filter editClassTeam uses to choose which members go into the request.
     */
    static boolean isInChargeOrAssistant(SetTeamMemberModel member) {
        return member.getCurrentRole() == ClassTeamMemberRole.IN_CHARGE || member.getCurrentRole() == ClassTeamMemberRole.ASSISTANT;
    }

    /**
     * The role sent is the member's course role key, not the class role; the class role only
     * decides which list the entry joins. A member with neither class role produces no entry.
     */
    static void addToRequest(EditClassTeamRequestObject requestObject, SetTeamMemberModel teamMember) {
        EditClassTeamUserModel modelTemp = new EditClassTeamUserModel();
        modelTemp.userId = teamMember.getUserId();
        modelTemp.avatar = teamMember.getAvatarId();
        modelTemp.name = teamMember.getName();
        modelTemp.role = teamMember.getCourseRole().getRoleKey();
        if (teamMember.getCurrentRole() == ClassTeamMemberRole.IN_CHARGE) {
            requestObject.inCharges.add(modelTemp);
        } else if (teamMember.getCurrentRole() == ClassTeamMemberRole.ASSISTANT) {
            requestObject.assistants.add(modelTemp);
        }
    }

    class SaveClickListener implements View.OnClickListener {
        /**
         * The same activity as the enclosing instance, referenced explicitly.
         */
        final DialogEditClassTeamActivity owner;

        SaveClickListener(DialogEditClassTeamActivity owner) {
            this.owner = owner;
        }

        static boolean isInChargeMember(SetTeamMemberModel member) {
            return member.getCurrentRole() == ClassTeamMemberRole.IN_CHARGE;
        }

        static boolean isAssistantMember(SetTeamMemberModel member) {
            return member.getCurrentRole() == ClassTeamMemberRole.ASSISTANT;
        }

        @Override
        public void onClick(View view) {

            // classLiveData becomes invalid once its Realm is closed, for example after onStop; it
            // is queried again from the current instance before being read.
            if (!owner.classLiveData.isValid()) {
                owner.classLiveData = owner.realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", owner.classId).findFirst();
            }

            Set<String> databaseInChargeIds = owner.classLiveData.realmGet$info().realmGet$teamMembers().realmGet$inCharges().stream().map(realTM -> realTM.realmGet$userId()).collect(Collectors.toSet());
            Set<String> databaseAssistantIds = owner.classLiveData.realmGet$info().realmGet$teamMembers().realmGet$assistants().stream().map(realTM -> realTM.realmGet$userId()).collect(Collectors.toSet());

            // User ids are compared as sets, so list order and repeated ids do not matter when
            // checking for changes.
            Set<String> changedInChargeIds = owner.members.stream().filter(modelTM -> modelTM.getCurrentRole() == ClassTeamMemberRole.IN_CHARGE).map(modelTM -> modelTM.getUserId()).collect(Collectors.toSet());
            Set<String> changedAssistantIds = owner.members.stream().filter(modelTM -> modelTM.getCurrentRole() == ClassTeamMemberRole.ASSISTANT).map(modelTM -> modelTM.getUserId()).collect(Collectors.toSet());

            // Saving requires at least one in-charge; without one a warning is shown and nothing
            // is sent.
            if (changedInChargeIds.isEmpty()) {
                owner.showErrorSnackbar(R.string.activity_dialog_edit_class_team_incharge_not_selected_warning);
            } else {

                boolean toMatch = false;
                // The no-change check applies only once the class already has its in-charges set
                // ("1"). Stored in-charges {u1} and assistants {u2} with the same selection give
                // "no change"; adding u3 as an assistant lets the save continue. On a first
                // assignment even an unchanged selection is sent.
                if ("1".equals(owner.classLiveData.realmGet$details().realmGet$classInchargeSet())) {
                    if (changedInChargeIds.equals(databaseInChargeIds) && changedAssistantIds.equals(databaseAssistantIds)) {
                        toMatch = true;
                    }
                }

                if (toMatch) {
                    owner.showErrorSnackbar(owner.getResources().getString(R.string.activity_dialog_edit_class_team_no_change));

                } else {

                    // With the all-lectures switch on, admins choose the roles to copy in the
                    // confirmation dialog, while other users always send ["assistants"]. With it
                    // off, an empty list is sent.
                    if (owner.allLecturesSwitch.isChecked()) {
                        if (owner.userType.equals(User_Type.Admin)) {
                            owner.showConfirmationDialog();
                        } else {
                            List<String> selectedRole = new ArrayList<>();
                            selectedRole.add("assistants");
                            owner.editClassTeam(selectedRole);
                        }
                    } else {
                        List<String> selectedRole = new ArrayList<>();
                        owner.editClassTeam(selectedRole);
                    }

                }

            }
        }
    }
}
