/*
 * Lets the user edit a class's attendance by tapping students. The student list is taken from the
 * current state, serialized to JSON and parsed into two separate lists: one that taps change, and
 * one kept as the starting snapshot. Each tap cycles a student's status and records whether it now
 * differs from the snapshot. Saving groups user ids by status, sends them in one request and
 * closes the screen. Sorting, name search and a background user fetch rebuild or refresh the
 * adapter over the same shared items, and bus events about this class close the screen early.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.class_attendance_adapters.edit_attendance_adapters.EditAttendanceTapAdapter;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentRequestModels.MarkPresentRequestObject;
import com.evneto.acadly.models.AttendanceModels.MarkPresentModels.MarkPresentResponseModels.SetClassAttendanceResponseModel;
import com.evneto.acadly.models.PusherModels.PusherEditAttendanceModel;
import com.evneto.acadly.models.PusherModels.PusherTakeAttendance;
import com.evneto.acadly.models.UserItem;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.stream.Collectors;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceEditTapActivity extends BaseActivity {

    private Context context = this;
    private Toolbar toolbar;
    private LinearLayout saveButton;
    private TextView cancelButton;

    private SearchView searchView;
    private LinearLayout searchStudentLayout;
    private TextView studentSearchButton;
    private ImageView sortButton;

    private String courseId;
    private String classId;
    /**
     * Holds the students list as JSON so loadCheckIns can parse it twice into independent copies;
     * while it stays empty, loadCheckIns does nothing.
     */
    private String studentsJson = "";
    private RecyclerView studentsRecyclerView;


    private RecyclerView.LayoutManager layoutManager;
    private EditAttendanceTapAdapter editAttendanceAdapter;
    // a (bool) flag to track any change in attendance
    private boolean hasChanges = false;

    /**
     * Parsed separately from checkInsList, so taps never change these objects; updateEditedFlag
     * compares against the entry with the same userId here.
     */
    public List<UserItem> initialCheckInsList = new ArrayList<>();
    /**
     * This is the working list that adapters show and taps change. A search only builds a sub-list
     * holding these same objects, so a tap made while filtering lands here too.
     */
    public List<UserItem> checkInsList = new ArrayList<>();
    /**
     * User ids grouped by visibleStatus. collectStatusLists clears and refills them right before
     * each save, and they become the four lists of the request.
     */
    private List presentUserIds = new ArrayList();
    private List absentUserIds =  new ArrayList();
    private List lateUserIds = new ArrayList();
    private List excusedUserIds = new ArrayList();

    private UserMainData userMainData;

    /**
     * Passed unchanged to every adapter. readIntentExtras replaces it with the
     * "attendanceRemoteInstance" extra, which gives null when that extra is absent.
     */
    private String remoteInstance = "0";
    /**
     * Sort key read from the "sortStudentNameKey" preference and rewritten by applySortOrder;
     * null, empty, "na" or "defaultValue" leave the list in its parsed order.
     */
    private String sortOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_edit_tap);

        // Subscribed to the bus
        subscribeBus(this);

        readIntentExtras();

        setData();

        //init the views and other stuff
        bindViews();
        setListeners();

        // readIntentExtras and setData fill studentsJson, remoteInstance, courseId and sortOrder,
        // and bindViews creates the views; loadCheckIns needs all of them, so it runs last.
        loadCheckIns();

    }

    @Override
    public void onDestroy() {
        // Un-subscribing from the bus
        unSubscribeBus(this);
        super.onDestroy();
    }

    /**
     * Reads the extras passed to this activity
     */
    private void readIntentExtras() {
        // init the studentsJson var
        studentsJson = gson.toJson(CurrentStateUtil.getStudentsListForAttendance());

        remoteInstance = getIntent().getStringExtra("attendanceRemoteInstance");
    }

    /**
     * Sets up the recycler view for the activity
     */
    private void initRecyclerView() {
        studentsRecyclerView = findViewById(R.id.rvStudents);

        layoutManager = new LinearLayoutManager(context);
        studentsRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Populate the variables corresponding to the layout
     */
    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);

        cancelButton = findViewById(R.id.btnCancel);
        saveButton = findViewById(R.id.btnSave);
        // setup back button
        setBackButton(toolbar);

        initRecyclerView();

        searchView = findViewById(R.id.svStudentSearch);
        studentSearchButton =  findViewById(R.id.btnStudentSearch);
        searchStudentLayout = findViewById(R.id.llSearchStudent);
        sortButton = findViewById(R.id.btnStudentSort);
    }

    /**
     * Set listeners to the views used
     */
    private void setListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the same unsaved-changes check as the system back button.
                onBackPressed();
            }
        });
        // A save with no tap since opening does nothing. Once a tap sets hasChanges it is never
        // cleared, so a request is sent even if every status was cycled back to its start.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // save updated attendance only if there is any change in the attendance
                if (hasChanges) {
                    // re-init the absent, present, excused and late lists
                    collectStatusLists();

                    // call the api to update the attendance
                    performSaveOps();

                }

            }
        });

        studentSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the search field and hides the button that opened it.
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                searchView.setQueryHint(getString(R.string.edit_attendance_activity_search_query_hint));
                studentSearchButton.setVisibility(View.GONE);
            }
        });

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortDialog();
            }
        });

        // keyboard toggle listener that makes the sort button invisible and visible
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener(){
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    sortButton.setVisibility(View.GONE);
                } else {
                    // soft keyboard is not shown
                    // keep the sort button hidden while the searchview has a search term
                    if (searchView.getQuery() != null && !searchView.getQuery().toString().trim().equals("")) {
                        sortButton.setVisibility(View.GONE);
                    } else {
                        sortButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // With no students there is nothing to filter, so only the hint changes.
                if (null == checkInsList || checkInsList.size() <= 0) {
                    searchView.setQueryHint(getString(R.string.search_students_by_name_text));
                    return false;
                }

                if (str == null || str.length() <= 0) {
                    // An empty query restores an adapter over the whole list.
                    editAttendanceAdapter =  new EditAttendanceTapAdapter(AttendanceEditTapActivity.this, checkInsList, remoteInstance);
                    studentsRecyclerView.setAdapter(editAttendanceAdapter);
                } else {
                    // Case-insensitive substring match on the full name; e.g. "an" keeps both "Ana
                    // Lopez" and "Dan Brown". Items with a null name are skipped.
                    List<UserItem > tempStudentsList = new ArrayList<>();
                    for (UserItem user: checkInsList) {
                        if (user != null && user.name != null && user.name.toLowerCase().contains(str.toLowerCase())) {
                            tempStudentsList.add(user);
                        }
                    }
                    // When nothing matches, the current adapter is kept, so the rows shown before
                    // this keystroke stay on screen.
                    if (tempStudentsList.size() > 0) {
                        editAttendanceAdapter =  new EditAttendanceTapAdapter(AttendanceEditTapActivity.this, tempStudentsList, remoteInstance);
                        studentsRecyclerView.setAdapter(editAttendanceAdapter);
                    }
                }
                return false;
            }
        });
    }


    /**
     * Loads the students list into the list
     */
    private void loadCheckIns() {
        // if there are students available
        if (studentsJson != null && !studentsJson.equals("")) {
            try {

                Type listType = new TypeToken<List<UserItem>>() {}.getType();
                List<UserItem> studentsList = new ArrayList<>();
                List<UserItem> studentsListTemp = new ArrayList<>();
                studentsListTemp = gson.fromJson(studentsJson, listType);

                checkInsList.clear();
                checkInsList.addAll(studentsListTemp);

                // A second parse gives new objects for the snapshot. Adding the same instances
                // that checkInsList holds would let taps change the reference values as well.
                studentsListTemp = gson.fromJson(studentsJson, listType);
                initialCheckInsList.clear();
                initialCheckInsList.addAll(studentsListTemp);

                // made the search panel visible
                searchStudentLayout.setVisibility(View.VISIBLE);
                // sort the check-ins
                sortCheckInsBy(sortOrder);

                // set the adapter
                editAttendanceAdapter =  new EditAttendanceTapAdapter(this, checkInsList, remoteInstance);
                studentsRecyclerView.setAdapter(editAttendanceAdapter);

                // Maps each avatar to its userId for the repository request. When two students
                // share an avatar value, mergeUserIds keeps the first id; without a merge
                // function, toMap would throw on the duplicate key.
                Map<String, String> currentUsers = checkInsList.stream().map(userItem -> new AbstractMap.SimpleEntry<>(userItem.avatar, userItem.userId)).collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue(), AttendanceEditTapActivity::mergeUserIds));
                // Results are handled by UsersLoadCallback, which runs inside a Realm transaction
                // and then refreshes whichever adapter is current.
                new UserRepository().getUsers(courseId, currentUsers, true, false, new UsersLoadCallback(this));

            } catch (Exception e) {
                // Reached on a failure anywhere from parsing through the repository call: the
                // steps after the failing one are skipped and the search panel is hidden.
                searchStudentLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sets up the data for the activity
     */
    private void setData() {
        // All four values come from shared state and preferences, not the intent, so the screen
        // works on whatever course and class are current when it opens.
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        sortOrder = PreferenceService.getString("sortStudentNameKey");
    }

    /**
     * Builds the four lists from visibleStatus, which updateStudentList keeps equal to finalStatus
     * after a tap. An item with a null or unrecognized status goes into none of them, so the
     * request leaves that student out.
     */
    private void collectStatusLists() {

        presentUserIds.clear();
        absentUserIds.clear();
        lateUserIds.clear();
        excusedUserIds.clear();

        for (int i = 0; i < checkInsList.size(); i++) {
            if (checkInsList.get(i).visibleStatus != null) {

                if (checkInsList.get(i).visibleStatus.equals("present")) {
                    presentUserIds.add(checkInsList.get(i).userId);
                }

                if (checkInsList.get(i).visibleStatus.equals("absent")) {
                    absentUserIds.add(checkInsList.get(i).userId);
                }

                if (checkInsList.get(i).visibleStatus.equals("late")) {
                    lateUserIds.add(checkInsList.get(i).userId);
                }

                if (checkInsList.get(i).visibleStatus.equals("excused")) {
                    excusedUserIds.add(checkInsList.get(i).userId);
                }
            }
        }
    }

    /**
     * Performs the save operations in the activity
     */
    public void performSaveOps() {

        // show the loader
        showLoader();

        // request api to update the attendance
        if (AppUtil.checkStringsNotBlank(new String[]{userMainData.token, userMainData.univSlug, courseId, classId})) {
            // Reached only when token, university slug, course and class are all non-blank; the
            // else branch closes the loader and shows a generic invalid-request message.
            String authToken = generateBearerToken(userMainData.token);

            MarkPresentRequestObject markPresentRequestObject = new MarkPresentRequestObject();
            markPresentRequestObject.classId = classId;
            // The lists are assigned by reference, so they must already hold the result of the
            // collectStatusLists call made just before.
            markPresentRequestObject.present = presentUserIds;
            markPresentRequestObject.absent = absentUserIds;
            markPresentRequestObject.late = lateUserIds;
            markPresentRequestObject.excused = excusedUserIds;

            Call<SetClassAttendanceResponseModel> call = jsonService.setClassAttendanceRequest(
                    authToken,
                    userMainData.univSlug,
                    courseId,
                    markPresentRequestObject
            );

            // Only an HTTP 200 counts as saved and closes the screen. Any other code, e.g. 400 or
            // 500, goes to AppUtil.showError and leaves the edits in place so the user can retry.
            call.enqueue(new Callback<SetClassAttendanceResponseModel>() {
                @Override
                public void onResponse(Call<SetClassAttendanceResponseModel> call, Response<SetClassAttendanceResponseModel> response) {
                    dismissLoader();
                    if (response.code() == 200) {
                        // set the global flag isAttendanceEdited to true
                        BaseApplication.isAttendanceEdited = true;

                        // send analytics
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS", "ATTN_MRK"));

                        // finish activity
                        finish();

                    } else {
                        AppUtil.showError(context, response);
                    }
                }

                @Override
                public void onFailure(Call<SetClassAttendanceResponseModel> call, Throwable t) {
                    dismissLoader();
                    // hasChanges stays true after a failure, so back still asks before discarding.
                    showErrorToast(t.getMessage());
                }
            });
        } else {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    /**
     * Updates the change in status of a student in the recycler view
     *
     * @param userId id of the student whose status is been changed
     */
    public void updateStudentList(String userId) {
        // Set before the search, so it becomes true even when no item has this userId.
        hasChanges = true;
        for (int i=0; i < checkInsList.size(); i++) {
            if (checkInsList.get(i).userId.equals(userId)) {
                // A student with no finalStatus becomes present. Otherwise status gets a coarser
                // value than finalStatus: absent for absent and excused, present for present and
                // late. For example, a student at "late" becomes "excused" with status "absent".
                String newStatus = "present";
                if (checkInsList.get(i).finalStatus != null) {
                    // cycles present -> absent -> late -> excused -> present
                    switch (checkInsList.get(i).finalStatus) {
                        case "present":         newStatus = "absent";
                                                checkInsList.get(i).status = "absent";
                                                break;
                        case "absent":          newStatus = "late";
                                                checkInsList.get(i).status = "present";
                                                break;
                        case "late":            newStatus = "excused";
                                                checkInsList.get(i).status = "absent";
                                                break;
                        // Catches "excused" and any unrecognized value.
                        default:        newStatus = "present";
                                        checkInsList.get(i).status = "present";
                                        break;
                    }
                } else {
                    checkInsList.get(i).status = "present";
                }
                // Both fields get the new value because collectStatusLists reads visibleStatus and
                // the next tap reads finalStatus.
                checkInsList.get(i).visibleStatus = newStatus;
                checkInsList.get(i).finalStatus = newStatus;

                updateEditedFlag(newStatus, i);
                // Stops at the first match; a later item with the same userId is not touched.
                break;
            }
        }
        // Refreshes whichever adapter is current, which may be a search-filtered one; it holds the
        // same objects, so the change shows there too.
        editAttendanceAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the status of the student whose status is been changed
     *
     * @param newStatus new status to apply on the student
     * @param index index of the student whose status is been changed
     */
    private void updateEditedFlag(String newStatus, int index) {
        // When the snapshot is empty, the edited value is left as it was.
        if (initialCheckInsList != null && initialCheckInsList.size() > 0) {
            UserItem initialItem = findInitialItem(checkInsList.get(index).userId);
            // edited becomes "0" only when the new status equals the snapshot's finalStatus and
            // the snapshot was not already edited "1". For example, a student starting present and
            // unedited, tapped four times (absent, late, excused, present), returns to "0" on the
            // fourth tap. A student whose snapshot has edited "1" stays "1" whatever the status.
            if (initialItem != null && initialItem.finalStatus != null &&
                    initialItem.finalStatus.equals(newStatus) &&
                    (initialItem.edited == null || !initialItem.edited.equals("1"))
            ) {
                checkInsList.get(index).edited = "0";
            } else {
                checkInsList.get(index).edited = "1";
                // finalStatus already equals newStatus here; only a changed status of present has
                // its finalStatusColor overwritten.
                if (checkInsList.get(index).finalStatus.equalsIgnoreCase("present")) {
                    checkInsList.get(index).finalStatusColor = "068f68";
                }
            }
        }
    }

    /**
     * Returns the initial entry with the given userId, or null when there is none.
     */
    private UserItem findInitialItem(String userId) {
        // Linear search by userId. A null item or a null userId never matches, so for those the
        // method returns null.
        for (UserItem item : initialCheckInsList) {
            if (item != null && userId != null && userId.equals(item.userId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shows the dialog to sort students names.
     */
    private void showSortDialog() {
        // The dialog is preselected with the stored sort key converted to its option id, and the
        // choice comes back through applySortOrder.
        SortNameDialog.Builder.newInstance(context)
                .setSelectedSortOrder(AnalyticsExt.getSortOrder(sortOrder))
                .setCallback(this::applySortOrder)
                .show();
    }

    /**
     * Converts the chosen option id back to a sort key. setSortPreference runs only when saveOrder
     * is true, but the "sortStudentNameKey" preference is written every time, so setData picks up
     * the choice on the next opening either way.
     */
    private void applySortOrder(int sortOrderId, boolean saveOrder){
        sortOrder = AnalyticsExt.getSortOrder(sortOrderId);
        if (saveOrder) {
            setSortPreference(context, sortOrder);
        }
        PreferenceService.putString("sortStudentNameKey", sortOrder);
        sortCheckInsBy(sortOrder);

        // The new adapter shows the full sorted list rather than a search-filtered subset.
        editAttendanceAdapter =  new EditAttendanceTapAdapter(this, checkInsList, remoteInstance);
        studentsRecyclerView.setAdapter(editAttendanceAdapter);
    }

    /**
     * Performs the sorting of the studentsList
     *
     * @param sortCriteria criteria to sort the students list
     */
    private void sortCheckInsBy(String sortCriteria) {
        //sort the student list on the basis of criteria
        if (sortCriteria != null && !sortCriteria.equalsIgnoreCase("")
                && !sortCriteria.equalsIgnoreCase("na") &&
                !sortCriteria.equals("defaultValue")) {
            // Sorting reorders checkInsList in place; the snapshot is looked up by userId, so it
            // never needs the same order.
            if (checkInsList != null && checkInsList.size() > 0) {
                Collections.sort(checkInsList, new Comparator<UserItem>() {
                    @Override
                    public int compare(UserItem l1, UserItem l2) {
                        try {
                            String studentOneName = l1.name.trim();
                            String studentTwoName = l2.name.trim();

                            String fNameOne = studentOneName;
                            String lNameOne = "";
                            String fNameTwo = studentTwoName;
                            String lNameTwo = "";

                            // First name is the text before the first space, last name the text
                            // after the last space; e.g. "Ana Maria Lopez" gives "Ana" and
                            // "Lopez". A single-word name keeps an empty last name, which sorts
                            // before every non-empty last name in ascending order.
                            if (studentOneName.contains(" ")) {
                                fNameOne =
                                        studentOneName.substring(0, studentOneName.indexOf(" "));
                                lNameOne =
                                        studentOneName.substring(studentOneName.lastIndexOf(" ") + 1);
                            }

                            if (studentTwoName.contains(" ")) {
                                fNameTwo =
                                        studentTwoName.substring(0, studentTwoName.indexOf(" "));
                                lNameTwo =
                                        studentTwoName.substring(studentTwoName.lastIndexOf(" ") + 1);
                            }


                            switch (sortCriteria) {
                                case "sortAscFirstName":
                                    return fNameOne.compareToIgnoreCase(fNameTwo);
                                case "sortDescFirstName":
                                    return fNameTwo.compareToIgnoreCase(fNameOne);
                                case "sortAscLastName":
                                    return lNameOne.compareToIgnoreCase(lNameTwo);
                                case "sortDescLastName":
                                    return lNameTwo.compareToIgnoreCase(lNameOne);
                                // Any other key compares full names in ascending order.
                                default:
                                    return l1.name.compareToIgnoreCase(l2.name);
                            }
                        } catch (Exception e) {
                            return l1.name.compareToIgnoreCase(l2.name);
                        }

                    }
                });

            }
        }
    }


    /**
     * Handles the back pressed of the android device
     */
    @Override
    public void onBackPressed() {
        // check if there are any changes
        if (hasChanges) {

            // inflate the data update confirmation dialog
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_message_save_attendance_title))
                    .setMessage(getString(R.string.alert_message_save_attendance_message))
                    .setActionType(2)
                    .setStyle(1)
                    .setPositiveActionText(getString(R.string.alert_message_save_attendance_positive))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setPositiveClickListener(this::finish)
                    .build()
                    .show(getSupportFragmentManager(), "DiscardSavedAttendance");
        } else {
            // kill this activity
            finish();
        }
    }

    /**
     * on Class Activities Event to close the activity when the attendance of this class was edited
     *
     * @param classActivitiesEvent event to get data from
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassActivitiesEvent(ClassActivitiesEvent classActivitiesEvent) {

        // check if the event is about an attendance edit
        if (classActivitiesEvent.getClassEventName().equals("attendanceEdited")) {

            // Both bus handlers take ClassActivitiesEvent, so EventBus delivers every such event
            // to both; each acts only on its own event name.
            PusherEditAttendanceModel pusherEditAttendanceModel =
                    gson.fromJson(classActivitiesEvent.getClassData(),
                            PusherEditAttendanceModel.class);

            // check if the current user is student or not
            // and if the event belongs to the current course and class
            if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Student)) {
                // Acts only for non-student roles and only for this course and class. The global
                // flag is then set, as after a successful save, and the screen closes without
                // asking, dropping unsaved taps.
                if (pusherEditAttendanceModel.courseId
                        .equals(CurrentStateUtil.getCurrentCourseId())) {
                    if (pusherEditAttendanceModel.classId.equals(classId)) {
                        BaseApplication.isAttendanceEdited = true;
                        finish();
                    }
                }
            }

        }

    }

    /**
     * on Course Timeline Event to close the activity when attendance is started for this class
     *
     * @param timelineEvent event to get data from
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseTimelineEvent(ClassActivitiesEvent timelineEvent) {

        // check if the event is about attendance being started by an instructor
        if (timelineEvent.getClassEventName()
                .equals("attendanceStartedInstructor")) {

            // Attendance starting for this course and class closes the screen without asking and
            // without setting isAttendanceEdited.
            PusherTakeAttendance pusherTakeAttendance =
                    gson.fromJson(timelineEvent.getClassData(),
                            PusherTakeAttendance.class);

            // close only if the event belongs to the current course and class
            if (pusherTakeAttendance.courseId
                    .equals(CurrentStateUtil.getCurrentCourseId())) {
                if (pusherTakeAttendance.classId.equals(classId)) {
                    finish();
                }
            }
        }
    }

    /**
     * Keeps the first of two user ids mapped to the same avatar.
     */
    static String mergeUserIds(String firstId, String secondId) {
        // Used as the toMap merge function in loadCheckIns; the second id is dropped.
        return firstId;
    }

    /**
     * Keeps the activity so the static helpers can reach its checkInsList and current adapter when
     * the repository result arrives.
     */
    class UsersLoadCallback implements ResultCallback {

        final AttendanceEditTapActivity activity;

        UsersLoadCallback(AttendanceEditTapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object usersData) {
            applyUsersInTransaction((List<User>) usersData);
        }

        public void applyUsersInTransaction(List<User> userData) {
            // The default Realm is opened for this call and closed by try-with-resources after
            // executeTransaction, which runs the block synchronously on the calling thread.
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> updateUsersInRealm(userData, r));
            }
        }

        private void updateUsersInRealm(List<User> userData, Realm r) {

            // Each fetched user is handed to AttendanceUserConsumer, and the current adapter is
            // refreshed once afterwards.
            userData.forEach(new AttendanceUserConsumer(this));

            if (activity.editAttendanceAdapter != null) {
                activity.editAttendanceAdapter.notifyDataSetChanged();
            }
        }

        static void handleLoadedUser(UsersLoadCallback callback, User user) {
            // Applies AttendanceUserDetailsConsumer to every checkInsList item that
            // AttendanceUserPredicate accepts for this user, so several items for one user are all
            // visited.
            callback.activity.checkInsList.stream().filter(new AttendanceUserPredicate(user)).forEach(new AttendanceUserDetailsConsumer(user));
        }

        /**
         * Overwrites the item's avatar url and name. The role is replaced only when the user has
         * course info with a course role; otherwise the item keeps its role.
         */
        static void copyUserDetails(User user, UserItem user1) {
            user1.url = user.getAvatarUrl();
            user1.name = user.getName();
            if (user.getCourseInfo() != null && user.getCourseInfo().getCourseRole() != null) {
                user1.role = user.getCourseInfo().getCourseRole().getKey();
            }
        }

        /**
         * Matches by userId equality.
         */
        static boolean matchesUserItem(User user, UserItem user1) {
            return user1.userId.equals(user.getUserId());
        }

        /**
         * A failed fetch changes nothing, so rows keep the names and avatars parsed from the
         * attendance list.
         */
        @Override
        public void onFailure(Throwable error) {

        }

    }
}
