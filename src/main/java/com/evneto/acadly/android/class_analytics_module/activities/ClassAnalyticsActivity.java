/*
 * Shows a class's students with their participation points and lets an authorised user award
 * points and a label, either to one student or to several selected students. onCreate opens Realm
 * and loads the current course, class, user and saved sort order. It then wires the views and
 * branches on the class status: closed and inSession fetch participation through the view model,
 * and every other status shows a blank message. Fetched students pass through a user lookup
 * handled by UserLookupCallback into checkInsList, which is sorted, searched and shown through
 * adapters that are recreated each time. Long-press selection opens a popup; the rating bottom
 * sheet collects a seek-bar score and a label, then submitPoints posts them and fetches the list
 * again.
 */
package com.evneto.acadly.android.class_analytics_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.class_activities.ClassParticipationOtherClassLabelActivity;
import com.evneto.acadly.android.activities.class_activities.CommentUserKeyMapper;
import com.evneto.acadly.android.activities.class_activities.EntryValueFunction;
import com.evneto.acadly.android.class_analytics_module.adapters.ClassAnalyticsPreviousPointAdapter;
import com.evneto.acadly.android.class_analytics_module.adapters.ClassAnalyticsStudentAdapter;
import com.evneto.acadly.android.class_analytics_module.adapters.ClassParticipationSelectedStudentAdapter;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsSetPointRequestModel;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationsModel;
import com.evneto.acadly.android.class_analytics_module.view_models.ClassAnalyticsViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class ClassAnalyticsActivity extends BaseActivity {

    /**
     * Created and initialised in setData; both network calls below observe the results it returns.
     */
    private ClassAnalyticsViewModel viewModel;
    /**
     * Realm-managed record of the current class, looked up by classId. It is null when the class
     * is not stored locally, in which case getStatus returns null and every status and permission
     * check fails.
     */
    private CourseLiveActivityDataRealm courseActivityData;
    private UserMainData userMainData;

    private String courseId, classId;
    /**
     * Sort key read from the stored preference. It is package-private because UserLookupCallback
     * reads it when it re-sorts. Null, empty, "na" and "defaultValue" make sortCheckIns keep the
     * server order.
     */
    String sortOrder;

    private Toolbar toolbar;
    private ImageView exportButton;
    /**
     * Opened in onCreate and onRestart and closed in onStop. collectOtherClassLabels queries it
     * and UserLookupCallback runs its transaction on it, so both need it open.
     */
    Realm realm;

    /**
     * Built once in setupMultiSelectPopup and reused; showMultipleRatingDialog opens it only while
     * it is not already showing.
     */
    private PopupWindow multiSelectPopup;
    private LayoutInflater layoutInflater;
    private LinearLayout labelActiveMultiLayout, multiSelectionLayout, ratingLayout, participationLabelLayout;
    private NestedScrollView studentsScrollView;
    private LinearLayout searchStudentLayout;

    private RelativeLayout selectedTagOldLayout;

    private RecyclerView.LayoutManager studentsLayoutManager, historyLayoutManager, selectedLayoutManager;
    ClassAnalyticsStudentAdapter studentAdapter;
    private ClassParticipationSelectedStudentAdapter selectedStudentAdapter;
    private ClassAnalyticsPreviousPointAdapter previousPointAdapter;

    private View dividerView, windowView;
    private TextView blankMessageText, headerTipText, studentSearchButton, numSelectedText, labelActiveMultiText,
            previousBlankLabelMultiText, otherClassBlankLabelMultiText, tagLengthText;

    private EditText tagEditText, newWordMultiEditText;

    private SearchView searchView;
    private ImageView sortButton, cancelMultiSelectButton, saveMultiSelectButton, removeLabelMultiButton, removeTagButton;
    /**
     * Set true by showMultipleRatingDialog and reset by clearSelection.
     */
    public boolean longPressActivated = false;
    RecyclerView studentsRecycler;
    private ChipGroup previousMultiChipGroup, tagChipGroup, otherClassMultiChipGroup;

    private SeekBar pointSeekBar;
    /**
     * Score picked on a seek bar, stored as a decimal string equal to half the progress: progress
     * 7 gives "3.5". An empty string means no score, and the done action will not submit "", "0"
     * or "0.0".
     */
    private String points = "";
    /**
     * Master list of shown students; each item's isSelected flag is the multi-selection state.
     * UserLookupCallback replaces its contents, and search filters into separate lists, so this
     * one always holds every student.
     */
    public List<ClassAnalyticsUserItem> checkInsList = new ArrayList<>();

    /**
     * Labels used in other classes of the course, each once; index x here matches index x in
     * otherClassMultiLabelViews.
     */
    private List otherClassLabels = new ArrayList();
    /**
     * Labels already used in this class. Index x matches index x of previousLabelViews and
     * previousMultiLabelViews, and the highlight loops rely on that.
     */
    private List previousLabels =new ArrayList();
    private List previousLabelViews = new ArrayList();
    /**
     * Label sent with the points. While labelIsNew is true, submitPoints replaces it with the text
     * typed in the sheet; otherwise a chosen chip or the other-class picker result fixes it.
     */
    private String label = "";
    private List previousMultiLabelViews = new ArrayList();
    private List otherClassMultiLabelViews = new ArrayList();
    private boolean labelIsNew = true;

    private TextInputLayout multiNewWordLayout;
    private TextView participationButton, tagsInOtherClassesAction, pointsText, oldTagText;

    private RecyclerView historyRecycler,selectedStudentsRecycler;

    private Context context = this;

    /**
     * Pairs startActivityForResult for the other-class label picker with the check in
     * onActivityResult.
     */
    private final int requestCode = 112;

    /**
     * Rebuilt on every showSingleStudentRatingDialog call, so sheet views such as tagEditText and
     * historyRecycler always refer to the newest sheet.
     */
    private BottomSheetDialog bottomSheet;

    /**
     * True only when the record, its details and its status all exist and the status is exactly
     * "closed"; any null link in the chain yields false.
     */
    private boolean isClosed() {
        return courseActivityData != null
                && courseActivityData.realmGet$details() != null
                && courseActivityData.realmGet$details().realmGet$status() != null
                && courseActivityData.realmGet$details().realmGet$status().equals("closed");
    }

    /**
     * Same null-guarded chain as isClosed, matching "inSession". Points can be given only with one
     * of these two statuses plus marks permission.
     */
    private boolean isInSession() {
        return courseActivityData != null
                && courseActivityData.realmGet$details() != null
                && courseActivityData.realmGet$details().realmGet$status() != null
                && courseActivityData.realmGet$details().realmGet$status().equals("inSession");
    }

    //This will update blank message views appearance
    private void updateBlankVisibility() {
        // Both the previous-labels and the other-class blank texts are toggled here.
        if (previousLabels.size() > 0) {
            previousBlankLabelMultiText.setVisibility(View.GONE);
        } else {
            previousBlankLabelMultiText.setVisibility(View.VISIBLE);
        }
        otherClassBlankLabelMultiText.setVisibility(otherClassLabels.size() > 0 ? View.GONE : View.VISIBLE);
    }

    //Update selected count; the count view is hidden when nothing is selected
    private void updateSelectedCount() {
        // Counts over the full checkInsList, not the adapter, so selections stay counted while a
        // search shows fewer rows.
        int selectedNumber = 0;
        for (int i = 0; i < checkInsList.size(); i++) {
            if (checkInsList.get(i).isSelected) {
                selectedNumber++;
            }
        }
        if (selectedNumber > 0) {
            if (numSelectedText.getVisibility() == View.GONE) {
                numSelectedText.setVisibility(View.VISIBLE);
            }
            // One student uses the singular string; two or more use the plural string with the
            // count filled in, so 3 gives the plural text with "3".
            if (selectedNumber > 1) {
                String students_selected = context.getResources().getString(R.string.class_analytics_student_participation_students_selected, "" + selectedNumber);
                numSelectedText.setText(students_selected);
            } else {
                numSelectedText.setText(context.getResources().getString(R.string.class_analytics_student_participation_student_selected));
            }
        } else {
            numSelectedText.setVisibility(View.GONE);
        }
    }

    //Update participation status, to decide if it will show blank messages or list
    private void updateStatus() {
        // Hidden first so every status except closed ends without an export button; a null status
        // changes nothing else.
        exportButton.setVisibility(View.GONE);
        String status = getStatus();
        if (status != null) {
            switch (status) {
                // Closed and inSession differ only in the export button: both choose the header
                // tip by marks permission and load the student list.
                case "closed": {
                    exportButton.setVisibility(View.VISIBLE);
                    blankMessageText.setVisibility(View.GONE);
                    if (Utils.isAuthorisedParticipationMarksProvider(courseActivityData)) {
                        headerTipText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message));
                    } else {
                        headerTipText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_other));
                    }
                    fetchParticipation();
                    break;
                }
                case "open": {
                    // Statuses that have no participation data hide the list, show the divider and
                    // put a status message in place of a fetch.
                    studentsScrollView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    blankMessageText.setVisibility(View.VISIBLE);
                    blankMessageText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_open));
                    break;
                }
                case "inSession": {
                    blankMessageText.setVisibility(View.GONE);
                    if (Utils.isAuthorisedParticipationMarksProvider(courseActivityData)) {
                        headerTipText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message));
                    } else {
                        headerTipText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_other));
                    }
                    fetchParticipation();
                    break;
                }
                case "holiday": {
                    studentsScrollView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    blankMessageText.setVisibility(View.VISIBLE);
                    blankMessageText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_holiday));
                    break;
                }
                case "noRecord": {
                    studentsScrollView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    blankMessageText.setVisibility(View.VISIBLE);
                    blankMessageText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_no_record));
                    break;
                }
                case "canceled": {
                    studentsScrollView.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                    blankMessageText.setVisibility(View.VISIBLE);
                    blankMessageText.setText(context.getResources().getString(R.string.class_analytics_student_participation_info_message_holiday));
                    break;
                }
            }
        }
    }

    //sort the check-ins
    void sortCheckIns(String order) {
        // Keys that mean no sorting return before the list is touched; "na" is matched ignoring
        // case, "defaultValue" exactly.
        if (order == null || order.equalsIgnoreCase("") || order.equalsIgnoreCase("na") || order.equals("defaultValue"))
            return;
        if (checkInsList != null && checkInsList.size() > 0) {
            // Sorts checkInsList in place, so every holder of this list, including a current
            // adapter, sees the new order.
            Collections.sort(checkInsList, new Comparator() {
                @Override
                public int compare(Object object1, Object object2) {
                    ClassAnalyticsUserItem studentItem1 = (ClassAnalyticsUserItem) object1;
                    ClassAnalyticsUserItem studentItem2 = (ClassAnalyticsUserItem) object2;
                    try {
                        String student1Name = studentItem1.name.trim();
                        String student2Name = studentItem2.name.trim();
                        String student1FirstName = "";
                        String student1LastName = "";
                        String student2FirstName = "";
                        String student2LastName = "";
                        // First name is the text before the first space and last name the text
                        // after the last space: "Ana Maria Lopez" gives "Ana" and "Lopez", and the
                        // middle word is ignored. A one-word name keeps an empty last name, so it
                        // sorts first in ascending last-name order.
                        if (student1Name.contains(" ")) {
                            student1FirstName = student1Name.substring(0, student1Name.indexOf(" "));
                            student1LastName = student1Name.substring(student1Name.lastIndexOf(" ") + 1);
                        } else {
                            student1FirstName = student1Name;
                        }
                        if (student2Name.contains(" ")) {
                            student2FirstName = student2Name.substring(0, student2Name.indexOf(" "));
                            student2LastName = student2Name.substring(student2Name.lastIndexOf(" ") + 1);
                        } else {
                            student2FirstName = student2Name;
                        }
                        // Descending orders swap the arguments rather than negating the result; an
                        // unrecognised key compares full names ignoring case.
                        switch (order) {
                            case "sortAscFirstName": {
                                return student1FirstName.compareToIgnoreCase(student2FirstName);
                            }
                            case "sortDescFirstName": {
                                return student2FirstName.compareToIgnoreCase(student1FirstName);
                            }
                            case "sortAscLastName": {
                                return student1LastName.compareToIgnoreCase(student2LastName);
                            }
                            case "sortDescLastName": {
                                return student2LastName.compareToIgnoreCase(student1LastName);

                            }
                            default: {
                                return studentItem1.name.compareToIgnoreCase(studentItem2.name);
                            }
                        }
                    } catch (Exception ignored) {
                        // Any exception while splitting or comparing falls back to comparing the
                        // full names ignoring case.
                        return studentItem1.name.compareToIgnoreCase(studentItem2.name);
                    }
                }
            });
        }
    }

    /**
     * Public static access to createEntry; returns the same avatar-to-userId pair.
     */
    public static AbstractMap.SimpleEntry toEntry(ClassAnalyticsUserItem item) {
        return createEntry(item);
    }

    /**
     * Null-guarded read of the class status; updateStatus matches no case when this returns null.
     */
    private String getStatus() {
        if (courseActivityData != null && courseActivityData.realmGet$details() != null && courseActivityData.realmGet$details().realmGet$status() != null) {
            return courseActivityData.realmGet$details().realmGet$status();
        } else {
            return null;
        }
    }

    /**
     * Public static access to firstString; returns first and ignores second.
     */
    public static String keepFirst(String first, String second) {
        return firstString(first, second);
    }

    //Collect other class labels
    private List collectOtherClassLabels() {
        List activityLabels = new ArrayList();
        AbstractCollection labelsSet = new HashSet();
        // Finds every locally stored class node except the current class. Labels go through a
        // HashSet, so each appears once and the returned order follows the set, not the classes.
        RealmResults<CourseLiveActivityDataRealm> realmResults = realm.where(CourseLiveActivityDataRealm.class)
                .notEqualTo("_id", classId)
                .equalTo("nodeType", "class")
                .findAll();
        if (realmResults != null && realmResults.size() > 0) {
            for (CourseLiveActivityDataRealm activity : realmResults) {
                if (activity.realmGet$participationLabels() != null && activity.realmGet$participationLabels().size() > 0) {
                    labelsSet.addAll(activity.realmGet$participationLabels());
                }
            }
        }
        activityLabels.addAll(labelsSet);
        return activityLabels;
    }

    //Collect labels of the current class
    private List collectParticipationLabels() {
        // Copies the stored list into a plain ArrayList, so refreshLabels can clear it without
        // touching Realm data; a null record or empty list gives an empty result.
        List activityLabels = new ArrayList();
        if (courseActivityData != null && courseActivityData.realmGet$participationLabels() != null && courseActivityData.realmGet$participationLabels().size() > 0) {
            activityLabels.addAll(courseActivityData.realmGet$participationLabels());
        }
        return activityLabels;
    }

    //Get list of selected students
    private List getSelectedItems() {
        // Keeps checkInsList order, so the sheet lists selected students as they appear in the
        // sorted list.
        List selectedList = new ArrayList();
        for (int x = 0; x < checkInsList.size(); x++) {
            if (checkInsList.get(x).isSelected) {
                selectedList.add(checkInsList.get(x));
            }
        }
        return selectedList;
    }

    //Setting recyclerview of participation history
    private void setupHistoryList() {
        // Must run after bottomSheet.setContentView, because the recycler is looked up in the
        // sheet's layout.
        historyRecycler = bottomSheet.findViewById(R.id.rvParticipationHistory);
        historyLayoutManager = new LinearLayoutManager(context);
        historyRecycler.setLayoutManager(historyLayoutManager);
    }

    //Setting multi-select pop-up and its child views
    private void setupMultiSelectPopup() {
        // These views come from the activity layout; the popup children below come from a
        // separately inflated layout.
        multiSelectionLayout = findViewById(R.id.llMultipleSelection);

        //Child views of multi-selection
        labelActiveMultiLayout = findViewById(R.id.llLabelActiveMulti);
        labelActiveMultiText = findViewById(R.id.tvLabelActiveMulti);
        removeLabelMultiButton = findViewById(R.id.ivRemoveLabelMulti);
        newWordMultiEditText = findViewById(R.id.etNewWordMulti);
        multiNewWordLayout = findViewById(R.id.tilNewWordMulti);

        previousBlankLabelMultiText = findViewById(R.id.tvPreviousBlankLabelMulti);
        otherClassBlankLabelMultiText = findViewById(R.id.tvOtherClassBlankLabelMulti);

        //Tap remove button to show the text input for a new label
        removeLabelMultiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMultiNewLabelInput();
            }
        });

        //Participation-popup
        try {
            // Needs layoutInflater, which setupViews assigns before calling this method. The popup
            // is sized to full width and content height.
            View participationPopupView = layoutInflater.inflate(R.layout.popup_sneekbar_class_analytics, null);
            multiSelectPopup = new PopupWindow(participationPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //Child Views of participation-popup
            cancelMultiSelectButton = participationPopupView.findViewById(R.id.ivCancelMultiSelect);
            participationLabelLayout = participationPopupView.findViewById(R.id.llParticipationLabel);
            participationButton = participationPopupView.findViewById(R.id.btnParticipation);
            saveMultiSelectButton = participationPopupView.findViewById(R.id.ivSaveMultiSelect);
            pointsText = participationPopupView.findViewById(R.id.tvMultiStudentPoint);
            pointSeekBar = participationPopupView.findViewById(R.id.sbMultipleSelection);
            // Twenty steps give scores from 0 to 10 in halves through the progress / 2 mapping in
            // the listener.
            pointSeekBar.setMax(20);
        } catch (Exception e) {
            // A failure is only logged, and the popup fields stay null.
            e.printStackTrace();
        }
    }

    //Setting recyclerview of student list
    private void setupStudentList() {
        // studentsRecycler is found in setupViews before this runs.
        studentsLayoutManager = new LinearLayoutManager(context);
        studentsRecycler.setLayoutManager(studentsLayoutManager);
    }

    //Setting selected student list
    private void setupSelectedStudents() {
        selectedStudentsRecycler = bottomSheet.findViewById(R.id.rvSelectedStudents);
        selectedLayoutManager = new LinearLayoutManager(context);
        selectedStudentsRecycler.setLayoutManager(selectedLayoutManager);
        // A fresh adapter for each sheet; showSingleStudentRatingDialog fills it later through
        // swap.
        selectedStudentAdapter = new ClassParticipationSelectedStudentAdapter(this);
        selectedStudentsRecycler.setAdapter(selectedStudentAdapter);
    }

    private void setupViews() {
        // Runs after setContentView in onCreate, because every lookup below reads the activity
        // layout.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        windowView = findViewById(R.id.windowView);
        toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        exportButton = findViewById(R.id.ivAnalyticsExport);
        studentsScrollView = findViewById(R.id.svStudentParticipation);
        dividerView = findViewById(R.id.vDivider);
        blankMessageText = findViewById(R.id.tvBlankMessage);
        headerTipText = findViewById(R.id.tvHeaderTip);
        studentsRecycler = findViewById(R.id.rvStudents);
        searchView = findViewById(R.id.svStudentSearch);
        studentSearchButton = findViewById(R.id.btnStudentSearch);
        searchStudentLayout = findViewById(R.id.llSearchStudent);
        sortButton = findViewById(R.id.btnStudentSort);
        previousMultiChipGroup = findViewById(R.id.cpgPreviousMulti);
        otherClassMultiChipGroup = findViewById(R.id.cpgOtherClassMulti);
        numSelectedText = findViewById(R.id.tvNumMultiStudentSelect);
        // Stays hidden until updateSelectedCount finds at least one selected student.
        numSelectedText.setVisibility(View.GONE);
        setupStudentList();
        setupMultiSelectPopup();
    }

    //Create an (avatar, userId) entry used for the user lookup
    private static AbstractMap.SimpleEntry createEntry(ClassAnalyticsUserItem item) {
        // Pairs the student's avatar, as key, with the userId, as value.
        return new AbstractMap.SimpleEntry<>(item.avatar, item.userId);
    }

    //Merge function that keeps the first value
    private static String firstString(String a, String b) {
        // Returns a and ignores b. Used as a merge function, it keeps the value already present
        // when two entries share a key.
        return a;
    }

    //Apply selected sort and show it in list view
    private void applySort(int sortIndex, boolean save) {
        // sortIndex comes from the sort dialog and is turned into the stored sort key.
        final String selectedSortOrder = AnalyticsExt.getSortOrder(sortIndex);
        sortOrder = selectedSortOrder;
        if (save) {
            // Persisted only when the dialog asks to save. Otherwise the new order lasts only for
            // this activity instance, since setData reads the saved preference at creation.
            setSortPreference(context, selectedSortOrder);
        }
        sortCheckIns(sortOrder);
        // The new adapter covers the full list, so a search filter shown before is replaced by all
        // students.
        studentAdapter = new ClassAnalyticsStudentAdapter(this, checkInsList);
        studentsRecycler.setAdapter(studentAdapter);
    }

    //Save new participation label to participation data
    private void saveLabelToRealm(String newLabel) {
        // Uses its own Realm instance, closed in finally, separate from the activity's realm
        // field.
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction cancels the write when the block throws, so a failed add leaves
            // the stored labels unchanged; the exception is then caught here.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Appends to the class's stored labels, so the next refreshLabels shows the
                    // new label among this class's chips.
                    courseActivityData.realmGet$participationLabels().add(newLabel);
                    realm.copyToRealmOrUpdate(courseActivityData);
                }
            });
        } catch (Exception e) {
        } finally {
            realm.close();
        }
    }

    //Showing participation to array list
    private void showParticipation(ClassParticipationsModel classParticipationsModel) {
        if (classParticipationsModel != null
                && classParticipationsModel.studentData != null
                && classParticipationsModel.studentData.size() > 0) {
            // Each student is mapped to an entry and collected into a map. The merge function
            // stops Collectors.toMap from throwing when two students produce the same key.
            Map simpleEntryIdList = (Map) classParticipationsModel.studentData.stream()
                    .map(new ClassAnalyticsEntryMapper())
                    .collect(Collectors.toMap(new CommentUserKeyMapper(), new EntryValueFunction(), new ClassAnalyticsStringMerger()));
            if (!simpleEntryIdList.isEmpty()) {
                // When there are lookup keys, names and avatars are resolved through
                // UserRepository. UserLookupCallback then fills and shows checkInsList, whether
                // the lookup succeeds or fails.
                new UserRepository().getUsers(courseId, simpleEntryIdList, true, false, new UserLookupCallback(this, classParticipationsModel));
            } else {
                // Without lookup keys the server data is shown as it is, through the same clear,
                // sort and new-adapter steps the callback uses.
                checkInsList.clear();
                checkInsList.addAll(classParticipationsModel.studentData);
                sortCheckIns(sortOrder);
                studentAdapter = new ClassAnalyticsStudentAdapter(this, checkInsList);
                studentsRecycler.setAdapter(studentAdapter);
            }
        }
    }

    //API Call to fetch student's check-ins
    private void fetchParticipation() {
        // The loader is dismissed on every path, either by the blank-value check below or by the
        // observer.
        showLoader(R.string.loader_msg_fetching_data);

        // Token, university slug, course id and class id must all be non-blank before any request
        // is made.
        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId, classId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }
        viewModel.classParticipationRequest(classId).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();

                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    // Success needs HTTP 200 and a body, which is read as a
                    // ClassParticipationsModel. An empty studentData only hides the search bar and
                    // leaves the current list as it was.
                    if (networkDataWrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && networkDataWrapper.getResponse().body() != null) {
                        if (((ClassParticipationsModel) networkDataWrapper.getResponse().body()).studentData != null && ((ClassParticipationsModel) networkDataWrapper.getResponse().body()).studentData.size() > 0) {
                            studentsScrollView.setVisibility(View.VISIBLE);
                            searchStudentLayout.setVisibility(View.VISIBLE);
                            showParticipation((ClassParticipationsModel) networkDataWrapper.getResponse().body());
                        } else {
                            searchStudentLayout.setVisibility(View.GONE);
                        }
                    } else {
                        searchStudentLayout.setVisibility(View.GONE);
                        // Non-200 responses go to AppUtil.showError together with the raw
                        // response.
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    searchStudentLayout.setVisibility(View.GONE);
                    // A null wrapper or a null response is reported as a network failure.
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    //Showing New Label Input
    private void showNewLabelInput() {
        // Switches the bottom sheet from the chosen-label view back to free text and resets every
        // previous chip to normal. labelIsNew and label are reset even when no previous label
        // exists.
        selectedTagOldLayout.setVisibility(View.GONE);
        tagEditText.setVisibility(View.VISIBLE);
        tagLengthText.setVisibility(View.VISIBLE);
        labelIsNew = true;
        // The trimmed field text becomes the label at once; while labelIsNew stays true,
        // submitPoints later reads the field again without trimming.
        label = tagEditText.getText().toString().trim();
        for (int x = 0; x < previousLabels.size(); x++) {
            ((TextView) previousLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_normal));
        }
    }

    //Showing multi-selection new label input
    private void showMultiNewLabelInput() {
        // Multi-select counterpart of showNewLabelInput. The same rule applies: label state is
        // reset even when no previous label exists.
        labelActiveMultiLayout.setVisibility(View.GONE);
        multiNewWordLayout.setVisibility(View.VISIBLE);
        labelIsNew = true;
        label = newWordMultiEditText.getText().toString().trim();
        for (int x = 0; x < previousLabels.size(); x++) {
            ((TextView) previousMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_normal));
        }
    }


    //Setting click-listeners
    private void setupListeners() {

        //Top views
        studentSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the SearchView already expanded, and replaces the search button with it.
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                searchView.setQueryHint(getString(R.string.edit_attendance_activity_search_query_hint));
                studentSearchButton.setVisibility(View.GONE);
            }
        });

        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Export does nothing while the class is in session; updateStatus shows the button
                // only for closed classes.
                if (!isInSession()) {
                    showDialogOfExportAnalytics("participation", classId);
                }
            }
        });
        sortButton.setOnClickListener(v -> showSortDialog());
        //Keyboard's open/close status listeners
        KeyboardUtils.addKeyboardToggleListener(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // The sort button hides while the keyboard is up. After the keyboard closes, it
                // stays hidden while the query holds non-blank text.
                if (isVisible) {
                    sortButton.setVisibility(View.GONE);
                } else {
                    if (searchView.getQuery() != null && !searchView.getQuery().toString().trim().equals("")) {
                        sortButton.setVisibility(View.GONE);
                    } else {
                        sortButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //Searching
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit is not handled; filtering happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (checkInsList != null && checkInsList.size() > 0) {
                    // Case-insensitive substring match on the name; null items and items with null
                    // names are skipped.
                    if (s != null && s.length() > 0) {
                        List<ClassAnalyticsUserItem> tempList = new ArrayList<>();
                        for (ClassAnalyticsUserItem item : checkInsList) {
                            if (item != null && item.name != null &&
                                    item.name.toLowerCase().contains(s.toLowerCase())) {
                                tempList.add(item);
                            }
                        }
                        // When nothing matches, the adapter is not replaced, so the previous rows
                        // stay on screen.
                        if (tempList.size() > 0) {
                            studentAdapter = new ClassAnalyticsStudentAdapter(ClassAnalyticsActivity.this, tempList);
                            studentsRecycler.setAdapter(studentAdapter);
                        }
                    } else {
                        // An empty query restores the full sorted list.
                        studentAdapter = new ClassAnalyticsStudentAdapter(ClassAnalyticsActivity.this, checkInsList);
                        studentsRecycler.setAdapter(studentAdapter);
                    }
                } else {
                    // With no students loaded, only the hint changes.
                    searchView.setQueryHint(getString(R.string.search_students_by_name_text));
                }
                return false;
            }
        });

        pointSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same half-step mapping as the sheet's seek bar: progress 20 gives "10.0" and
                // shows "10.0/10".
                points = "" + (double) progress / 2;
                pointsText.setText((double) progress / 2 + "/10");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        //Cancel select
        cancelMultiSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel undoes all multi-select state: selection flags, score, typed label, label
                // mode, the backdrop and the popup.
                clearSelection();
                if (pointSeekBar != null) {
                    points = "";
                    pointSeekBar.setProgress(0);
                }
                newWordMultiEditText.setText("");
                label = "";
                labelIsNew = true;
                windowView.setVisibility(View.GONE);
                multiSelectionLayout.setVisibility(View.GONE);
                multiSelectPopup.dismiss();
            }
        });

        //Select points
        participationLabelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rating sheet for all selected students in list order; isSingle false
                // hides the history view.
                List list = getSelectedItems();
                showSingleStudentRatingDialog(list, false);
            }
        });

        saveMultiSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //Selecting other class labels
    private void selectOtherClassLabel(int labelIndex) {
        // Choosing an other-class label swaps the text field for the chosen-label row. Every
        // other-class chip is greyed and the chosen one highlighted, while this class's chips
        // return to normal.
        labelActiveMultiLayout.setVisibility(View.VISIBLE);
        multiNewWordLayout.setVisibility(View.GONE);
        for (int x = 0; x < otherClassLabels.size(); x++) {
            ((TextView) otherClassMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_greyout));
            if (x == labelIndex) {
                // With labelIsNew false, submitPoints keeps this label instead of reading the
                // typed text.
                labelIsNew = false;
                label = (String) otherClassLabels.get(x);
                labelActiveMultiText.setText((String) otherClassLabels.get(x));
                ((TextView) otherClassMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_selected));
            }
        }
        for (int x = 0; x < previousLabels.size(); x++) {
            ((TextView) previousMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_normal));
        }
    }

    private void refreshLabels() {
        // Rebuilds both label lists from Realm; clearing first also empties the old list objects
        // before they are replaced.
        previousLabels.clear();
        previousLabels = collectParticipationLabels();
        otherClassLabels.clear();
        otherClassLabels = collectOtherClassLabels();
    }

    //API Call to save points for the given students
    private void submitPoints(List studentList, boolean isSingle) {
        // A null or empty id list returns before the loader appears.
        if (studentList == null || studentList.size() <= 0) {
            return;
        }
        showLoader(R.string.loader_msg_fetching_data);

        if (!AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, courseId, classId)) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        ClassAnalyticsSetPointRequestModel classAnalyticsSetPointRequestModel = new ClassAnalyticsSetPointRequestModel();
        classAnalyticsSetPointRequestModel.classId = classId;
        classAnalyticsSetPointRequestModel.studentIds = studentList;
        // When no chip or picked label is active, the label is whatever is typed in the sheet,
        // untrimmed and possibly empty.
        if (labelIsNew) {
            label = tagEditText.getText().toString();
        }
        classAnalyticsSetPointRequestModel.points = points;
        classAnalyticsSetPointRequestModel.label = label;

        viewModel.classParticipationSetStudentPointRequest(classAnalyticsSetPointRequestModel).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if (networkDataWrapper.getStatusCode() == HttpsURLConnection.HTTP_OK && networkDataWrapper.getResponse().body() != null) {
                        // On success the sheet closes on both paths.
                        if (bottomSheet != null && bottomSheet.isShowing()) {
                            bottomSheet.dismiss();
                        }
                        // Only the multi-select path resets the selection, the score and the
                        // popup; the single path leaves the popup alone.
                        if (!isSingle) {
                            clearSelection();
                            if (pointSeekBar != null) {
                                points = "";
                                pointSeekBar.setProgress(0);
                            }
                            if (multiSelectPopup != null && multiSelectPopup.isShowing()) {
                                windowView.setVisibility(View.GONE);
                                multiSelectionLayout.setVisibility(View.GONE);
                                multiSelectPopup.dismiss();
                            }
                        }
                        // The server marks a label it had not stored before with newLabel "1";
                        // only then is the label written into the class's stored labels.
                        if (((SuccessResponseObject) networkDataWrapper.getResponse().body()).newLabel != null
                                && ((SuccessResponseObject) networkDataWrapper.getResponse().body()).newLabel.equals("1")) {
                            saveLabelToRealm(label);
                        }
                        // Fetches again so the list shows the updated points.
                        fetchParticipation();
                    } else {
                        AppUtil.showError(
                                ClassAnalyticsActivity.this,
                                networkDataWrapper.getResponse()
                        );
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }


    //Select a previous label in single rating-view
    private void selectPreviousLabel(int labelIndex) {
        // Shows the chosen-label row in place of the text field and counter, greys every chip and
        // highlights only the one at labelIndex. previousLabelViews must hold one view per label.
        selectedTagOldLayout.setVisibility(View.VISIBLE);
        tagEditText.setVisibility(View.GONE);
        tagLengthText.setVisibility(View.GONE);
        for (int x = 0; x < previousLabels.size(); x++) {
            ((TextView) previousLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_greyout));
            if (x == labelIndex) {
                labelIsNew = false;
                label = (String) previousLabels.get(x);
                oldTagText.setText((String) previousLabels.get(x));
                ((TextView) previousLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_selected));
            }
        }
    }

    //Select a previous label in multi-selection dialog
    private void selectPreviousLabelMulti(int labelIndex) {
        // Multi-select version of selectPreviousLabel on previousMultiLabelViews. Other-class
        // chips go back to normal, so only one label is shown as active.
        labelActiveMultiLayout.setVisibility(View.VISIBLE);
        multiNewWordLayout.setVisibility(View.GONE);
        for (int x = 0; x < previousLabels.size(); x++) {
            ((TextView) previousMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_greyout));
            if (x == labelIndex) {
                labelIsNew = false;
                label = (String) previousLabels.get(x);
                labelActiveMultiText.setText((String) previousLabels.get(x));
                ((TextView) previousMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_selected));
            }
        }
        for (int x = 0; x < otherClassLabels.size(); x++) {
            ((TextView) otherClassMultiLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_normal));
        }
    }

    //Showing sort dialog
    private void showSortDialog() {
        // The current sort key becomes the index the dialog preselects; the callback receives the
        // chosen index and whether to save it.
        SortNameDialog.Builder.newInstance(context)
                .setSelectedSortOrder(AnalyticsExt.getSortOrder(sortOrder))
                .setCallback((sortIndex, save) -> applySort(sortIndex, save)).show();
    }

    //Clear selected student list
    private void clearSelection() {
        // Clears the flags on the full list. studentAdapter must already exist, which is the case
        // once participation has been shown.
        for (int i = 0; i < checkInsList.size(); i++) {
            checkInsList.get(i).isSelected = false;
        }
        updateSelectedCount();
        longPressActivated = false;
        studentAdapter.notifyDataSetChanged();
    }

    //Setting relative data
    private void setData() {
        // Course, class and user come from the app's current state; the class record is then read
        // from the Realm opened just before this call.
        courseId = CurrentStateUtil.getCurrentCourseId();
        classId = CurrentStateUtil.getCurrentClassId();
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        courseActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId).findFirst();
        // May be null or a no-sort key, and sortCheckIns ignores both.
        sortOrder = PreferenceService.getString("sortStudentNameKey");

        viewModel = new ViewModelProvider(this).get(ClassAnalyticsViewModel.class);
        // init runs once, right after the view model is obtained and before any request.
        viewModel.init();
    }

    //Adding labels in tag chips
    public void addLabelTags() {
        // Resets to free-text mode with the label equal to the current field text, then inserts
        // one chip per previous label at index j. The fresh sheet's chip group starts empty, so
        // chip indexes and label indexes line up.
        labelIsNew = true;
        label = tagEditText.getText().toString();
        previousLabelViews.clear();
        for (int j = 0; j < previousLabels.size(); j++) {
            View itemView = layoutInflater.inflate(R.layout.item_class_participation_chip, null);
            TextView labelText = itemView.findViewById(R.id.cpLabel);
            LinearLayout mainLayout = itemView.findViewById(R.id.llMainLabelLayout);
            labelText.setText((String) previousLabels.get(j));
            labelText.setAllCaps(false);
            labelText.setBackground(Utils.getDrawable(getResources(), R.drawable.chip_filled_bg));
            labelText.setTextColor(getResources().getColor(R.color.textcolor_white));
            previousLabelViews.add(labelText);
            tagChipGroup.addView(itemView, j, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Copied into a final local so each click handler keeps its own index: the third chip
            // calls selectPreviousLabel(2).
            final int labelPosition = j;
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPreviousLabel(labelPosition);
                }
            });
        }
    }

    //Adding labels in tag chips for multi-selection
    public void addLabelTagsMulti() {
        labelIsNew = true;
        label = newWordMultiEditText.getText().toString();
        previousMultiLabelViews.clear();
        // Unlike addLabelTags, old chips are removed first, because the popup and its chip group
        // are reused across openings.
        previousMultiChipGroup.removeAllViews();
        for (int j = 0; j < previousLabels.size(); j++) {
            View itemView = layoutInflater.inflate(R.layout.item_class_participation_chip, null);
            TextView labelText = itemView.findViewById(R.id.cpLabel);
            LinearLayout mainLayout = itemView.findViewById(R.id.llMainLabelLayout);
            labelText.setText((String) previousLabels.get(j));
            labelText.setBackground(getResources().getDrawable(R.drawable.label_normal));
            labelText.setTextColor(getResources().getColor(R.color.textcolor_white));
            previousMultiLabelViews.add(labelText);
            previousMultiChipGroup.addView(itemView, j, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int labelPosition = j;
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPreviousLabelMulti(labelPosition);
                }
            });
        }
    }

    //Adding other class labels in tag chips for multi-selection
    public void addOtherLabelTagsMulti() {
        labelIsNew = true;
        label = newWordMultiEditText.getText().toString();
        otherClassMultiLabelViews.clear();
        // Same rebuild as addLabelTagsMulti for other-class labels; clicks route to
        // selectOtherClassLabel.
        otherClassMultiChipGroup.removeAllViews();
        for (int j = 0; j < otherClassLabels.size(); j++) {
            View itemView = layoutInflater.inflate(R.layout.item_class_participation_chip, null);
            TextView labelText = itemView.findViewById(R.id.cpLabel);
            LinearLayout mainLayout = itemView.findViewById(R.id.llMainLabelLayout);
            labelText.setText((String) otherClassLabels.get(j));
            labelText.setBackground(getResources().getDrawable(R.drawable.label_normal));
            labelText.setTextColor(getResources().getColor(R.color.textcolor_white));
            otherClassMultiLabelViews.add(labelText);
            otherClassMultiChipGroup.addView(itemView, j, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            final int labelPosition = j;
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOtherClassLabel(labelPosition);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the other-class picker opened from the sheet; a cancelled result or missing data
        // leaves the label state unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            // The picked label becomes fixed, so submitPoints sends it instead of typed text; a
            // missing extra leaves the label null.
            labelIsNew = false;
            String finalLabel = data.getStringExtra("otherClassFinalLabelKey");
            selectedTagOldLayout.setVisibility(View.VISIBLE);
            tagEditText.setVisibility(View.GONE);
            tagLengthText.setVisibility(View.GONE);
            oldTagText.setText(finalLabel);
            label = finalLabel;
            // Every chip of this class is greyed and none is highlighted, since the chosen label
            // comes from another class.
            for (int x = 0; x < previousLabels.size(); x++) {
                ((TextView) previousLabelViews.get(x)).setBackground(getResources().getDrawable(R.drawable.label_greyout));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_analytics);
        // Realm opens before setData, which queries it. Views must exist before listeners are
        // attached, and updateStatus runs last because it may start a fetch that fills those
        // views.
        realm = Realm.getDefaultInstance();
        setData();
        setupViews();
        setupListeners();
        updateStatus();
    }

    @Override
    protected void onRestart() {
        // onStop closed the previous instance, and objects from a closed Realm cannot be read, so
        // the class record is looked up again in the new instance.
        realm = Realm.getDefaultInstance();
        courseActivityData = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", classId).findFirst();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        try {
            // Closing here pairs with the reopen in onRestart.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    public void showMultipleRatingDialog(String selectedUserId) {
        // Only authorised users on an in-session or closed class can start multi-selection;
        // otherwise the long press does nothing.
        if ((!isInSession() && !isClosed()) || !Utils.isAuthorisedParticipationMarksProvider(courseActivityData)) {
            return;
        }
        longPressActivated = true;
        // Toggles the matching student, so a second long press on the same row deselects it.
        for (int i = 0; i < checkInsList.size(); i++) {
            if (checkInsList.get(i).userId.equals(selectedUserId)) {
                checkInsList.get(i).isSelected = !checkInsList.get(i).isSelected;
            }
        }
        // The first selection opens the popup with freshly loaded label chips, updated blank texts
        // and no score. Later selections only update the count and the rows.
        if (multiSelectPopup != null && !multiSelectPopup.isShowing()) {
            refreshLabels();
            addLabelTagsMulti();
            addOtherLabelTagsMulti();
            updateBlankVisibility();
            points = "";
            windowView.setVisibility(View.VISIBLE);
            multiSelectPopup.showAsDropDown(windowView, 0, 0);
            multiSelectionLayout.setVisibility(View.VISIBLE);
        }
        updateSelectedCount();
        studentAdapter.notifyDataSetChanged();
    }

    /**
     * With isSingle true, itemList must not be empty, because its first item's history is shown
     * and its id is submitted.
     */
    public void showSingleStudentRatingDialog(List<ClassAnalyticsUserItem> itemList, boolean isSingle) {
        // Each opening starts with no score and freshly loaded labels.
        points = "";
        refreshLabels();
        bottomSheet = new BottomSheetDialog(context, com.evneto.acadly.R.style.BottomSheetDialog);
        bottomSheet.setContentView(R.layout.participation_score_dialog_fragment);
        bottomSheet.setDismissWithAnimation(true);
        //Initialize all the layout views of dialog
        setupHistoryList();
        setupSelectedStudents();
        tagChipGroup = bottomSheet.findViewById(R.id.cgTagsPrevious);
        selectedTagOldLayout = bottomSheet.findViewById(R.id.rlSelectedTagOld);
        oldTagText = bottomSheet.findViewById(R.id.tvOldTag);
        removeTagButton = bottomSheet.findViewById(R.id.tvRemoveTagAction);
        tagEditText = bottomSheet.findViewById(R.id.etTag);
        tagLengthText = bottomSheet.findViewById(R.id.tvTagLength);
        ratingLayout = bottomSheet.findViewById(R.id.llRatingView);
        tagsInOtherClassesAction = bottomSheet.findViewById(R.id.tvTagsInOtherClassesAction);
        LinearLayout giveAtLeastTextLayout = bottomSheet.findViewById(R.id.llGivePointsMainView);
        TextView tagsPreviousTitle = bottomSheet.findViewById(R.id.tvTagsPreviousTitle);
        SeekBar pointsSeekbar = bottomSheet.findViewById(R.id.sbAwardPoints);
        TextView blankHistoryView = bottomSheet.findViewById(R.id.tvNoParticipationHistory);
        TextView pointsAward = bottomSheet.findViewById(R.id.tvPointsFraction);
        TextView doneAction = bottomSheet.findViewById(R.id.tvDoneAction);
        TextView cancelAction = bottomSheet.findViewById(R.id.tvCancelAction);
        // Twenty steps, halved in the listener, give 0 to 10 points in steps of 0.5.
        pointsSeekbar.setMax(20);

        //Showing cancel according to permission
        if ((isInSession() || isClosed()) && Utils.isAuthorisedParticipationMarksProvider(courseActivityData)) {
            cancelAction.setText(context.getResources().getString(R.string.cancel_label));
            doneAction.setVisibility(View.VISIBLE);
            giveAtLeastTextLayout.setVisibility(View.VISIBLE);
        } else {
            cancelAction.setText(context.getResources().getString(R.string.okay_label));
            doneAction.setVisibility(View.GONE);
            giveAtLeastTextLayout.setVisibility(View.GONE);
        }

        //Show tags according to previous list
        if (previousLabels != null && previousLabels.size() > 0) {
            // Chips are built only when the class already has labels.
            tagsPreviousTitle.setVisibility(View.VISIBLE);
            tagChipGroup.setVisibility(View.VISIBLE);
            addLabelTags();
        } else {
            tagsPreviousTitle.setVisibility(View.GONE);
            tagChipGroup.setVisibility(View.GONE);
        }

        //Show other classes' tags
        if (otherClassLabels != null && otherClassLabels.size() > 0) {
            // The entry to the other-class picker appears only when other classes have labels.
            tagsInOtherClassesAction.setVisibility(View.VISIBLE);
        } else {
            tagsInOtherClassesAction.setVisibility(View.GONE);
        }

        //Show history
        if (isSingle) {
            ratingLayout.setVisibility(View.VISIBLE);
            ClassAnalyticsUserItem item = itemList.get(0);
            // Single mode shows the student's earlier participation entries, or a blank note when
            // there are none.
            if (item.participation != null && item.participation.size() > 0) {
                blankHistoryView.setVisibility(View.GONE);
                historyRecycler.setVisibility(View.VISIBLE);
                previousPointAdapter = new ClassAnalyticsPreviousPointAdapter(context, item.participation);
                historyRecycler.setAdapter(previousPointAdapter);
            } else {
                blankHistoryView.setVisibility(View.VISIBLE);
                historyRecycler.setVisibility(View.GONE);
            }
        } else {
            ratingLayout.setVisibility(View.GONE);

        }

        tagsInOtherClassesAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassParticipationOtherClassLabelActivity.class);
                // requestCode here is the field 112, which onActivityResult checks.
                startActivityForResult(intent, requestCode);
            }
        });

        tagEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (tagLengthText.getVisibility() != View.VISIBLE) {
                    tagLengthText.setVisibility(View.VISIBLE);
                }
                // Shows the typed length against a limit of 32 through the fraction string
                // resource.
                tagLengthText.setText(getString(R.string.numerical_fraction_text, tagEditText.getText().length(), 32));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        pointsSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The done action turns primary colour above zero and grey at zero, in line with
                // the rule that a zero score is not submitted.
                if (progress > 0) {
                    doneAction.setTextColor(getResources().getColor(R.color.primary_500));
                } else {
                    doneAction.setTextColor(getResources().getColor(R.color.gray_500));
                }
                // Progress 1 gives "0.5"; progress 0 gives "0.0", which the done handler rejects.
                points = "" + (double) progress / 2;
                pointsAward.setText((double) progress / 2 + "/10");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets label state so the next sheet starts in free-text mode; the score is
                // reset when the next sheet opens.
                labelIsNew = true;
                label = "";
                bottomSheet.dismiss();
            }
        });

        doneAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time; without permission, done only closes the sheet.
                if ((!isInSession() && !isClosed()) || !Utils.isAuthorisedParticipationMarksProvider(courseActivityData)) {
                    bottomSheet.dismiss();
                    return;
                }
                List studentIds = new ArrayList<String>();
                if (isSingle) {
                    ClassAnalyticsUserItem item = itemList.get(0);
                    if (item != null && item.userId != null) {
                        studentIds.add(item.userId);
                    }
                } else {
                    // Multi mode sends every listed student's id in list order.
                    for (ClassAnalyticsUserItem item : itemList) {
                        studentIds.add(item.userId);
                    }
                }
                // A blank or zero score is ignored, and the sheet stays open.
                if (points != null && !points.equals("")
                        && !points.equals("0") && !points.equals("0.0")) {
                    submitPoints(studentIds, isSingle);
                }
            }
        });

        removeTagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewLabelInput();
            }
        });

        // The selected-students list is filled last, after all views and listeners exist, just
        // before the sheet is shown.
        selectedStudentAdapter.swap(itemList);
        bottomSheet.show();
    }

}
