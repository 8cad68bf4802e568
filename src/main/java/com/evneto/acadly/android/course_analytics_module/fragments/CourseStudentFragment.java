/*
 * Shows a course's students on the analytics screen in three tabs: active, pending sign-up and
 * removed. It also shows counts, name search and sorting, enrolment-type details, export,
 * reminders, removal and feature tips. When the bundle-stance flag is off, onCreateView binds
 * views, loads the cached course from Realm and, if the course reports enrolled students, observes
 * the view model's student analytics. handleAnalyticsResponse then rebuilds the three shared lists
 * and totals, sorts them, and asks UserRepository for fresh names and avatars before the adapter
 * is refreshed. Search, sorting, tab switches, removal, restore and activity results all mutate
 * those lists and totals in place, so each change must update the matching counter and labels by
 * hand.
 */
package com.evneto.acadly.android.course_analytics_module.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CourseEnrollStudentActivity;
import com.evneto.acadly.android.course_analytics_module.activities.CourseAnalyticsActivity;
import com.evneto.acadly.android.course_analytics_module.adapters.CourseStudentAnalyticsAdapter;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentAnalytics;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentSignedUp;
import com.evneto.acadly.android.course_analytics_module.models.CourseStudentsAwaited;
import com.evneto.acadly.android.course_analytics_module.models.CustomCourseAnalyticsObject;
import com.evneto.acadly.android.course_analytics_module.view_models.CourseAnalyticsViewModel;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseEvent;
import com.evneto.acadly.android.fragments.bottom_sheets.course_analytics.ExportCourseDataBottomDialogFragment;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.keyboard_utils.KeyboardUtils;
import com.evneto.acadly.android.util.tipguide_utils.Overlay;
import com.evneto.acadly.android.util.tipguide_utils.ToolTip;
import com.evneto.acadly.android.util.tipguide_utils.TourGuide;
import com.evneto.acadly.models.CoursesModels.TipsKeyStatusModel;
import com.evneto.acadly.models.CoursesModels.TipsModel;
import com.evneto.acadly.models.CoursesModels.TourGuideViewModel;
import com.evneto.acadly.models.GetCourseTeamModels.RemoveCourseTeamRequestObject;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the warning-dialog callback so that the remove-student confirmation opened with
 * action id 1 comes back through globalWarningDialogOnContinuePressed.
 */
public class CourseStudentFragment extends BaseFragment implements AcadlyInterfaces.WarningDialogCallBack {
    /**
     * Used directly only by removeStudent; the analytics fetch and the reinvite request go through
     * the view model instead.
     */
    private JSONService jsonService = new JSONService();
    private FloatingActionButton addStudentButton;
    /**
     * The three tab lists. They are cleared and refilled, never reassigned, because adapters are
     * built on these exact list objects and rely on notifyDataSetChanged to show their new
     * contents.
     */
    private List<CustomCourseAnalyticsObject> activeStudents = new ArrayList<>(), pendingStudents = new ArrayList<>(), removedStudents = new ArrayList<>();
    private UserMainData userData;
    private CourseDataRealm courseData;
    /**
     * Tab totals, reset on each analytics response and then adjusted by hand on removal and
     * restore; the enrolled count shown is always recomputed as their sum.
     */
    public int totalRemovedStudents = 0, totalSignedUpStudents = 0, totalSignUpAwaitedStudents = 0;
    /**
     * memberId holds the id passed to removeStudentBottomSheetDialog until the warning dialog is
     * confirmed; courseId is read in initData and used for the removal call and the user lookup.
     */
    private String memberId, courseId;
    /**
     * Opened in initData and closed in onDestroyView; ResultCallbackImpl checks it is still open
     * before writing, because the user lookup can finish after the view is gone.
     */
    private Realm realm;

    private TextView enrolledCountText, signedUpCountText, awaitedCountText, removedCountText, joinCodeText;
    private TextView enrolmentTypeText, noEnrolledText, pendingTab, removedTab, activeTab, blankRecordsText, exportButton, remindText;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView studentsRecycler;
    /**
     * Replaced by showStudents on every tab change, search and sort, so notifyDataSetChanged
     * elsewhere refreshes whichever list was bound last.
     */
    private RecyclerView.Adapter studentAdapter;
    private LinearLayout searchContainer, joinCodeContainer, enrolmentTypeContainer;
    private TourGuide tourGuide;
    private TipsModel tipsModel;
    private TextView searchButton;
    private CourseAnalyticsViewModel analyticsViewModel;
    private SearchView searchView;
    private ImageView sortButton;
    /**
     * tabIndex is 0 for active, 1 for pending and 2 for removed; sortOrder selects the comparator
     * case in sortList, with 0 to 3 handled and any other value falling back to whole-name order.
     */
    private int tabIndex = 0, sortOrder;
    private View pendingIndicator, activeIndicator, removedTabIndicator;
    private ConstraintLayout remindContainer;
    /**
     * Set only in onCreate when the bundle-stance flag is off; it is cast to BaseActivity and
     * CourseAnalyticsActivity in the tip, export and enrol paths, so those paths need a
     * CourseAnalyticsActivity host.
     */
    private Context appContext;
    private TextView lmsEnrolledText;

    /**
     * Captures the context so listeners and callbacks created later can reach the activity; when
     * the bundle-stance flag is on it stays null and onCreateView skips all setup as well.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!CurrentStateUtil.getIsBundleStance())
            appContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unconditionally; with the bundle-stance flag on, the bare layout is returned
        // with no views bound, no data loaded and no listeners.
        View view = inflater.inflate(R.layout.fragment_course_student, container, false);

        if(!CurrentStateUtil.getIsBundleStance()) {
            // Keeps the window from resizing when the search keyboard opens; the keyboard listener
            // set in initializeValues hides the sort button instead.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // Order matters: views must be bound first, the tour guide must exist before any tip
            // listener runs, and initData must load courseData and the view model before the
            // checks below and populateData use them.
            initializeValues(view);
            initTourGuide();
            initData();
            setupClickListeners();

            if (courseData != null) {
                // A missing or empty enrolment type falls back to showing the generic enrolment
                // container with no join code; applyEnrolmentType relies on this guard and calls
                // equals on the type without its own null check.
                if (courseData.realmGet$enrolmentType() != null && !courseData.realmGet$enrolmentType().equals("")) {
                    applyEnrolmentType(courseData);
                } else {
                    joinCodeContainer.setVisibility(View.GONE);
                    enrolmentTypeContainer.setVisibility(View.VISIBLE);
                }

                // Only a studentsEnrolled status of "1" starts the network fetch; any other value
                // shows the no-students texts and leaves all lists and totals at their empty
                // defaults.
                if (courseData.realmGet$status().realmGet$studentsEnrolled().equals("1")) {
                    populateData();
                } else {
                    searchContainer.setVisibility(View.GONE);
                    noEnrolledText.setVisibility(View.VISIBLE);
                    blankRecordsText.setVisibility(View.VISIBLE);
                }
            }
            // The first tip is shown one second after the view is built, after the add and export
            // button visibility has been settled, since buildTourGuideModel only offers tips for
            // views that are visible at that moment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CourseStudentFragment.this.showNextTip();
                }
            }, 1000);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    //    Handle Tips in Course Analytics Student Module
    private List<TourGuideViewModel> unusedTips = new ArrayList<>();

    /**
     * Collects unseen tips whose target view is visible, sorts them by priority text ignoring
     * case, and returns the first. toShowNext is true only when more than one candidate exists, so
     * the tooltip offers a next button. Example: unseen export with priority "1" and add-students
     * with "2" returns the export tip with toShowNext true; once it is marked seen, the next call
     * returns only add-students with toShowNext false. Priorities compare as text, so "10" sorts
     * before "2". Returns null when tips are off, the model is missing, or nothing qualifies.
     */
    private TourGuideViewModel buildTourGuideModel() {
        final List<TourGuideViewModel> tourGuideList = new ArrayList<>();
        tipsModel = CurrentStateUtil.getTipsData();
        if (tipsModel != null && tipsModel.turnOff != null) {
            // A turnOff value of "0" means tips are enabled; any other value produces no
            // candidates and a null result.
            if (tipsModel.turnOff.equals("0")) {
                for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                    switch (entry.getKey()) {
                        case "courseAnalyticsAddStudents":
                            // The add-students tip needs the floating button visible, which
                            // initializeValues and applyEnrolmentType decide from role, archive
                            // flag, enrolment type and course type.
                            if (entry.getValue().seen.equals("0") && addStudentButton != null && addStudentButton.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel t = new TourGuideViewModel();
                                t.tipKey = entry.getKey();
                                t.priority = entry.getValue().priority;
                                t.tip = appContext.getResources().getString(R.string.tip_course_analytics_add_student);
                                t.highlightView = addStudentButton;
                                t.gravity = Gravity.TOP;
                                t.style = Overlay.Style.CIRCLE;
                                tourGuideList.add(t);
                            }
                            break;
                        case "courseAnalyticsExport":
                            // The export tip targets the hosting activity's export icon, so
                            // whether it appears depends on that activity's view, not on anything
                            // in this fragment.
                            if (entry.getValue().seen.equals("0") && ((CourseAnalyticsActivity) appContext).ivAnalyticsExport!=null && ((CourseAnalyticsActivity) appContext).ivAnalyticsExport.getVisibility() == View.VISIBLE) {
                                TourGuideViewModel t = new TourGuideViewModel();
                                t.tipKey = entry.getKey();
                                t.priority = entry.getValue().priority;
                                t.tip = appContext.getResources().getString(R.string.tip_course_analytics_export_data);
                                t.highlightView = ((CourseAnalyticsActivity) appContext).ivAnalyticsExport;
                                t.gravity = Gravity.BOTTOM;
                                t.style = Overlay.Style.RECTANGLE;
                                tourGuideList.add(t);
                            }
                            break;
                    }
                }
            }
        }

        if (tourGuideList.size() > 0) {
            if (tourGuideList.size() > 1) {
                Collections.sort(tourGuideList, new Comparator<TourGuideViewModel>() {
                    public int compare(TourGuideViewModel o1, TourGuideViewModel o2) {
                        return o1.priority.compareToIgnoreCase(o2.priority);
                    }
                });
                tourGuideList.get(0).toShowNext = true;
            } else {
                tourGuideList.get(0).toShowNext = false;
            }
            return tourGuideList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Clears the activity's tip flag first so that, when no tip qualifies, it stays false; showTip
     * sets it back to true. The shown tip is marked seen and the model saved, so the next call to
     * buildTourGuideModel skips it and moves to the next candidate.
     */
    private void showNextTip() {
        ((BaseActivity) appContext).isTipShowing = false;
        TourGuideViewModel tourGuideViewModel = buildTourGuideModel();
        if (tourGuideViewModel != null) {
            showTip(tourGuideViewModel.tip, tourGuideViewModel.gravity, tourGuideViewModel.style, tourGuideViewModel.highlightView, tourGuideViewModel.toShowNext);
            tipsModel.status.get(tourGuideViewModel.tipKey).seen = "1";
            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Removes the current overlay before building the next tip so overlays never stack; any
     * exception from cleanup or display is printed and swallowed.
     */
    private View.OnClickListener nextTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                showNextTip();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Hands the guide to the activity, which closes the tip and records the tip state.
     */
    private View.OnClickListener closeTipListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseActivity baseActivity = (BaseActivity) appContext;
            baseActivity.setTipsUpdate(tourGuide);
        }
    };


    /**
     * Removes the overlay, then reports through the base fragment's helper that the user turned
     * tips off.
     */
    private View.OnClickListener tipOffListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                tourGuide.cleanUp();
                setTipsTurnOffUpdate(appContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    //END - Handle Tips in Course Analytics Student Module

    private void initData() {
        // Kept in a field because the user lookup callback writes through it later, and
        // onDestroyView must close it.
        realm = Realm.getDefaultInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        // Reads the saved sort choice from preferences and maps it to the numeric order that
        // sortList switches on.
        sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));
        // findFirst returns null when no cached course has the current id, in which case
        // onCreateView skips enrolment display and the data fetch.
        courseData = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();

        // Scoped to this fragment, so the view model outlives a destroyed view but not the
        // fragment itself.
        analyticsViewModel = new ViewModelProvider(this).get(CourseAnalyticsViewModel.class);
        analyticsViewModel.init();
    }

    private void setupClickListeners() {
        // Closes any open tip first. The export sheet's callback passes a null type for comment
        // export and a non-null type for analytics export; both are forwarded to the hosting
        // activity with the numeric option turned into a string.
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((BaseActivity) appContext).isTipShowing) {
                    ((BaseActivity) appContext).setTipsUpdate(tourGuide);
                }
                ExportCourseDataBottomDialogFragment fragment = new ExportCourseDataBottomDialogFragment((option, type) -> {
                    if (type != null) {
                        exportAnalytics(option, type);
                    } else {
                        exportComments(option);
                    }
                });

                fragment.show(getParentFragmentManager(), "export_course_data");
            }
        });

        // The same listener object is used so the enrol screen is always opened with request code
        // 190, which onActivityResult matches.
        addStudentButton.setOnClickListener(enrollClickListener);

        activeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets tabIndex and redraws through updateTabView, which shows that tab's
                // full list even if search text is still in the box.
                tabIndex = 0;
                CourseStudentFragment.this.updateTabView();
            }
        });

        pendingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 1;
                CourseStudentFragment.this.updateTabView();
            }
        });

        removedTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 2;
                CourseStudentFragment.this.updateTabView();
            }
        });
    }

    /**
     * Closes any open tip, then opens the enrol screen with request code 190; onActivityResult
     * reloads the data when it returns RESULT_OK.
     */
    private View.OnClickListener enrollClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (((BaseActivity) appContext).isTipShowing) {
                ((BaseActivity) appContext).setTipsUpdate(tourGuide);
            }
            Intent enrollStudentIntent = new Intent(appContext, CourseEnrollStudentActivity.class);
            startActivityForResult(enrollStudentIntent, 190);
        }
    };

    /**
     * A "synced" course type takes precedence: it shows the enrolment container with the synced
     * label and lmsEnrolledText. Otherwise "enrolmentCode" shows the join code container and hides
     * the add button, and any other type shows the email invitation label. Only called when the
     * enrolment type is non-empty, so the equals call below never sees null.
     */
    private void applyEnrolmentType(CourseDataRealm courseData) {
        if(courseData.realmGet$courseType()!=null && courseData.realmGet$courseType().equals("synced")) {
            joinCodeContainer.setVisibility(View.GONE);
            enrolmentTypeContainer.setVisibility(View.VISIBLE);
            lmsEnrolledText.setVisibility(View.VISIBLE);
            enrolmentTypeText.setText(getString(R.string.course_student_fragment_enrolment_type_synced));
        }
        else {
            lmsEnrolledText.setVisibility(View.GONE);
            if (courseData.realmGet$enrolmentType().equals("enrolmentCode")) {
                enrolmentTypeText.setText(getString(R.string.course_student_fragment_enrolment_type_join_code));
                if (courseData.realmGet$joinCode() != null && !courseData.realmGet$joinCode().equals("")) {
                    joinCodeText.setText(courseData.realmGet$joinCode());

                    // Copies the code as shown on screen to the clipboard and confirms with a
                    // toast; the listener is attached only when a non-empty join code exists.
                    joinCodeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", joinCodeText.getText().toString());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(appContext, R.string.course_student_fragment_join_code_copied_text, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                joinCodeContainer.setVisibility(View.VISIBLE);
                enrolmentTypeContainer.setVisibility(View.GONE);
                addStudentButton.setVisibility(View.GONE);
            } else {
                enrolmentTypeText.setText(getString(R.string.by_email_invitation_title));
                joinCodeContainer.setVisibility(View.GONE);
                enrolmentTypeContainer.setVisibility(View.VISIBLE);
            }
        }
        // Synced courses hide the add button here, after the branch above, since the synced branch
        // itself leaves the button's visibility alone.
        if(courseData.realmGet$courseType()!=null && courseData.realmGet$courseType().equals("synced")){
            addStudentButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view, sets the add button's visibility by role and archive state, builds the
     * recycler, and wires sort, search, keyboard and remind listeners; runs before initData, so
     * nothing here may read courseData.
     */
    private void initializeValues(View view) {
        joinCodeText = view.findViewById(R.id.tvJoinCode);
        joinCodeContainer = view.findViewById(R.id.llJoinCode);
        enrolmentTypeContainer = view.findViewById(R.id.llEnrolmentType);
        searchContainer = view.findViewById(R.id.llSearchStudent);
        noEnrolledText = view.findViewById(R.id.tvNoEnrolledStudents);
        enrolmentTypeText = view.findViewById(R.id.tvEnrolmentType);
        lmsEnrolledText = view.findViewById(R.id.tvLmsEnrolledStudents);
        enrolledCountText = view.findViewById(R.id.tvEnrolledStudentsValue);
        signedUpCountText = view.findViewById(R.id.tvNumSignedUp);
        awaitedCountText = view.findViewById(R.id.tvNumSignedUpAwaited);
        removedCountText = view.findViewById(R.id.tvNumRemoved);

        addStudentButton = view.findViewById(R.id.fbAddStudent);
        searchView = view.findViewById(R.id.svStudentSearch);
        sortButton = view.findViewById(R.id.btnStudentSort);
        searchButton = view.findViewById(R.id.btnStudentSearch);
        activeTab = view.findViewById(R.id.tvActiveTab);
        pendingTab = view.findViewById(R.id.tvPendingTab);
        removedTab = view.findViewById(R.id.tvRemovedTab);
        blankRecordsText = view.findViewById(R.id.tvBlankRecords);
        exportButton = view.findViewById(R.id.tvExportData);
        activeIndicator = view.findViewById(R.id.vwActive);
        pendingIndicator = view.findViewById(R.id.vwPending);
        removedTabIndicator = view.findViewById(R.id.vwRemoved);
        remindContainer = view.findViewById(R.id.clRemindStudentsRoot);
        remindText = view.findViewById(R.id.tvRemindStudentsText);
        TextView tvRemindStudentsAction = view.findViewById(R.id.tvRemindStudentsAction);
        // Marked activated; tapping it opens the reminder confirmation through onRemindClick.
        tvRemindStudentsAction.setActivated(true);

        tvRemindStudentsAction.setOnClickListener(this::onRemindClick);

        // The add button stays visible only for an Admin on a course whose archive flag is not
        // "1"; applyEnrolmentType may still hide it afterwards.
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            if (!CurrentStateUtil.getCurrentUserRole().equals(User_Type.Admin)) {
                addStudentButton.setVisibility(View.GONE);
            }
        }
        else {
            addStudentButton.setVisibility(View.GONE);
        }

        // Runs before any data is loaded, so the first adapter is bound to the still-empty
        // activeStudents list.
        setupRecycler(view);

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseStudentFragment.this.showSortDialog();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.VISIBLE);
                searchView.setIconified(false);
                searchView.setQueryHint(getString(R.string.edit_attendance_activity_search_query_hint));
            }
        });

        // The sort button is hidden while the keyboard is open, and stays hidden after it closes
        // if non-blank search text remains, so sorting is offered only for the unfiltered list.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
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

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters all three lists by case-insensitive substring match on name, skipping
                // null entries and null names, but shows only the list for the current tab.
                // Example: typing "an" on tab 2 shows removed students whose names contain "an" in
                // any case. Clearing the text restores the full current tab through updateTabView.
                if (newText != null && newText.length() > 0) {
                    List<CustomCourseAnalyticsObject> filteredActiveStudents = new ArrayList<>();
                    List<CustomCourseAnalyticsObject> filteredRemovedStudents = new ArrayList<>();
                    List<CustomCourseAnalyticsObject> filteredPendingStudents = new ArrayList<>();
                    for (CustomCourseAnalyticsObject object : activeStudents) {
                        if (object != null && object.name != null && object.name.toLowerCase().contains(newText.toLowerCase())) {
                            filteredActiveStudents.add(object);
                        }
                    }

                    for (CustomCourseAnalyticsObject object : removedStudents) {
                        if (object != null && object.name != null && object.name.toLowerCase().contains(newText.toLowerCase())) {
                            filteredRemovedStudents.add(object);
                        }
                    }

                    for (CustomCourseAnalyticsObject object : pendingStudents) {
                        if (object != null && object.name != null && object.name.toLowerCase().contains(newText.toLowerCase())) {
                            filteredPendingStudents.add(object);
                        }
                    }

                    // Each filtered result gets a new adapter from showStudents, so later
                    // notifyDataSetChanged calls refresh the filtered copy, not the master list.
                    if (tabIndex == 1) {
                        CourseStudentFragment.this.showStudents(filteredPendingStudents);
                    } else if (tabIndex == 2) {
                        CourseStudentFragment.this.showStudents(filteredRemovedStudents);
                    } else {
                        CourseStudentFragment.this.showStudents(filteredActiveStudents);
                    }
                } else {
                    CourseStudentFragment.this.updateTabView();
                }
                return false;
            }
        });
    }

    /**
     * Method reference target for the remind action; it only opens the confirmation dialog.
     */
    private void onRemindClick(View view) {
        showAlertForSendingReminder();
    }

    /**
     * Used as the toMap merge function: returning a keeps the value already in the map, so a
     * duplicate avatar key does not make Collectors.toMap throw IllegalStateException.
     */
    private static String pickFirstString(String a, String b) {
        return a;
    }

    /**
     * Builds the avatar-to-userId pair the user lookup takes; Collectors.toMap with a merge
     * function rejects null values, so every active and removed student needs a non-null userId
     * here.
     */
    private static AbstractMap.SimpleEntry<String, String> createAvatarEntry(CustomCourseAnalyticsObject student) {
        return new AbstractMap.SimpleEntry<>(student.avatar, student.userId);
    }

    /**
     * The initial adapter is bound to the activeStudents list object itself, so the first
     * response, which refills that list in place, appears on notifyDataSetChanged without any tab
     * change.
     */
    private void setupRecycler(View view) {
        studentsRecycler = view.findViewById(R.id.rvEnrolledStudents);
        layoutManager = new LinearLayoutManager(appContext);
        studentsRecycler.setLayoutManager(layoutManager);
        tabIndex = 0;
        studentAdapter = new CourseStudentAnalyticsAdapter(this, activeStudents);
        studentsRecycler.setAdapter(studentAdapter);
    }

    /**
     * Shows the loader and observes student analytics with the view lifecycle, so delivery stops
     * when the view is destroyed. The loader is dismissed by handleAnalyticsResponse or, when a
     * user lookup starts, by ResultCallbackImpl.
     */
    private void populateData() {
        showLoader(R.string.loader_msg_fetching_data);
        analyticsViewModel.getAnalyticsCourseStudents().observe(getViewLifecycleOwner(), newData -> {
            handleAnalyticsResponse(newData);
        });
    }

    /**
     * Ignores responses arriving after detach. On status 200 with a body it rebuilds the lists and
     * totals from scratch, sorts them and updates all counts and tab labels, then either starts
     * the user lookup or finishes at once. Any other status shows the server error; a null wrapper
     * or response shows the network-issues toast.
     */
    private void handleAnalyticsResponse(NetworkDataWrapper newData) {
        if (isAdded()) {
            if (newData != null && newData.getResponse() != null) {
                if (newData.getStatusCode() == 200 && newData.getResponse().body() != null) {

                    CourseStudentAnalytics analytics = (CourseStudentAnalytics) newData.getResponse().body();
                    clearStudentLists();
                    // Totals are zeroed together with the lists, so a refetch after enrolment
                    // replaces the old counts instead of adding to them.
                    totalSignedUpStudents = totalSignUpAwaitedStudents = totalRemovedStudents = 0;
                    if (analytics.enrolledStudents != null && analytics.enrolledStudents.size() > 0) {
                        for (CourseStudentSignedUp s : analytics.enrolledStudents) {
                            CustomCourseAnalyticsObject item = new CustomCourseAnalyticsObject();
                            item.userId = s.identifiers.userId;
                            item.name = s.identifiers.name;
                            item.emailId = s.identifiers.emailId;
                            item.lastActive = s.lastActive;
                            item.lastRemovedOn = s.lastRemovedOn;
                            item.avatar = s.identifiers.avatar;
                            item.joinedOn = s.joinedOn;
                            item.courseStatus = s.courseStatus;
                            activeStudents.add(item);
                        }

                        // Totals come from the response list sizes, so right after a fetch they
                        // equal the list sizes exactly.
                        totalSignedUpStudents = analytics.enrolledStudents.size();
                    }

                    if (analytics.pendingStudents != null && analytics.pendingStudents.size() > 0) {
                        for (CourseStudentsAwaited s : analytics.pendingStudents) {
                            CustomCourseAnalyticsObject item = new CustomCourseAnalyticsObject();
                            // Pending entries carry only an email and userId; the email is stored
                            // as the name so search and sort treat it like a student name.
                            item.name = s.emailId;
                            item.userId = s.userId;
                            pendingStudents.add(item);
                        }
                        totalSignUpAwaitedStudents = analytics.pendingStudents.size();
                    }

                    if (analytics.removedStudents != null && analytics.removedStudents.size() > 0) {
                        for (CourseStudentSignedUp s : analytics.removedStudents) {
                            CustomCourseAnalyticsObject item = new CustomCourseAnalyticsObject();
                            item.userId = s.identifiers.userId;
                            item.name = s.identifiers.name;
                            item.emailId = s.identifiers.emailId;
                            item.lastActive = s.lastActive;
                            item.lastRemovedOn = s.lastRemovedOn;
                            item.avatar = s.identifiers.avatar;
                            item.joinedOn = s.joinedOn;
                            item.courseStatus = s.courseStatus;
                            removedStudents.add(item);
                        }

                        totalRemovedStudents = analytics.removedStudents.size();
                    }

                    // Sorted in the saved order before the adapter is refreshed, either below or
                    // in the lookup callback.
                    CourseStudentFragment.this.sortAllLists();

                    noEnrolledText.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.VISIBLE);

                    // avatar -> userId of every active and removed student, first one wins on duplicates
                    final Map<String, String> collect = Stream.concat(activeStudents.stream(), removedStudents.stream()).map(CourseStudentFragment::createAvatarEntry).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, CourseStudentFragment::pickFirstString));
                    // The loader stays up while the lookup runs and ResultCallbackImpl dismisses
                    // it and refreshes the adapter. Pending students are never in this map, so
                    // with only pending students the map is empty and both happen right here.
                    if (!collect.isEmpty()) new UserRepository().getUsers(courseId, collect, true, false, true, new ResultCallbackImpl());
                    else {
                        dismissLoader();
                        studentAdapter.notifyDataSetChanged();
                    }

                    // Example: 3 active, 2 pending and 1 removed give 6, which getTwoDigitString
                    // formats for the enrolled count.
                    int allStudents = totalSignedUpStudents + totalSignUpAwaitedStudents + totalRemovedStudents;

                    signedUpCountText.setText(String.valueOf(totalSignedUpStudents));
                    awaitedCountText.setText(String.valueOf(totalSignUpAwaitedStudents));
                    removedCountText.setText(String.valueOf(totalRemovedStudents));

                    // Tab labels embed each count through formatted string resources, so the same
                    // totals drive both the summary numbers and the tabs.
                    activeTab.setText(getString(R.string.course_student_fragment_active_students_text, totalSignedUpStudents));
                    pendingTab.setText(getString(R.string.course_student_fragment_pending_students_text, totalSignUpAwaitedStudents));
                    removedTab.setText(getString(R.string.course_student_fragment_removed_students_text, totalRemovedStudents));

                    enrolledCountText.setText(AppUtil.getTwoDigitString(Integer.toString(allStudents)));
                } else {
                    dismissLoader();
                    AppUtil.showError(appContext, newData.getResponse());
                }
            } else {
                dismissLoader();
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        }
    }

    /**
     * Result of the student user lookup: the fetched name and avatar URL overwrite the server
     * values on every student with the same userId, inside a Realm transaction.
     */
    class ResultCallbackImpl implements ResultCallback {
        @Override
        public void onSuccess(Object o) {
            // The cast expects the repository to deliver a list of User; anything else throws
            // ClassCastException here.
            onUsersLoaded((List<User>) o);
        }

        @Override
        public void onFailure(Throwable e) {
            // On failure the lists keep the names and avatars from the analytics response; the
            // loader is dismissed and the adapter refreshed before the error message is shown as a
            // toast.
            dismissLoader();
            studentAdapter.notifyDataSetChanged();
            showErrorToast(e.getMessage());
        }

        public void onUsersLoaded(List<User> users) {
            // If onDestroyView already closed the Realm, the fetched users are dropped after
            // dismissing the loader, so no write or adapter refresh touches a dead view.
            if (realm == null || realm.isClosed()) {
                dismissLoader();
                return;
            }
            // executeTransaction runs the block synchronously on the calling thread; the in-memory
            // updates, loader dismissal and adapter refresh all happen inside it.
            realm.executeTransaction((r) -> {
                users.forEach(this::applyUserToStudents);
                dismissLoader();
                studentAdapter.notifyDataSetChanged();
            });
        }

        /**
         * Applies one user to every active or removed student with the same userId; pending
         * students are not matched because they were never put in the lookup map.
         */
        private void applyUserToStudents(User user) {
            Stream.concat(activeStudents.stream(), removedStudents.stream())
                    .filter(student -> isSameUser(user, student))
                    .forEach(student -> copyUserInfo(user, student));
        }

        static void applyUserUpdate(ResultCallbackImpl owner, User user) {
            owner.applyUserToStudents(user);
        }

        static boolean matchesUser(User user, CustomCourseAnalyticsObject student) {
            return isSameUser(user, student);
        }

        static void applyUserInfo(User user, CustomCourseAnalyticsObject student) {
            copyUserInfo(user, student);
        }
    }

    /**
     * Calls equals on the student's userId, so the student side must be non-null; the user's id
     * may be null and then simply does not match.
     */
    private static boolean isSameUser(User user, CustomCourseAnalyticsObject activeUser) {
        return activeUser.userId.equals(user.getUserId());
    }

    /**
     * Overwrites the display name as well as setting url, so search and any later sort use the
     * fetched names rather than the server ones.
     */
    private static void copyUserInfo(User user, CustomCourseAnalyticsObject foundUser) {
        foundUser.url = user.getAvatarUrl();
        foundUser.name = user.getName();
    }

    /**
     * Clears in place rather than reassigning, so any adapter bound to these list objects sees the
     * new contents.
     */
    private void clearStudentLists() {
        activeStudents.clear();
        removedStudents.clear();
        pendingStudents.clear();
    }

    /**
     * Opens the name-sort picker preselected with the current order; the result comes back through
     * onSortChanged.
     */
    private void showSortDialog() {
        SortNameDialog.Builder.newInstance(appContext).setSelectedSortOrder(sortOrder).setCallback(this::onSortChanged).show();
    }

    /**
     * Persists the choice only when the dialog asks for it, then resorts all three lists and
     * redraws the current tab, which shows the full list and drops any search filter.
     */
    private void onSortChanged(int selected, boolean saveSort) {
        sortOrder = selected;
        if (saveSort) {
            setSortPreference(appContext, AnalyticsExt.getSortOrder(selected));
        }
        sortAllLists();
        updateTabView();
    }

    private void sortAllLists() {
        sortList(activeStudents);
        sortList(pendingStudents);
        sortList(removedStudents);
    }

    /**
     * Splits each trimmed name: first name is the text before the first space, last name the text
     * after the last space. Example: "Mary Ann Lee" gives "Mary" and "Lee"; a one-word name has an
     * empty last name, so it sorts first in ascending last-name order. Collections.sort is stable,
     * so equal keys keep their previous order. Any exception while splitting falls back to
     * comparing whole names.
     */
    private void sortList(List<CustomCourseAnalyticsObject> studentList) {
        if (studentList != null && studentList.size() > 0) {
            Collections.sort(studentList, new Comparator<CustomCourseAnalyticsObject>() {
                public int compare(CustomCourseAnalyticsObject cm1, CustomCourseAnalyticsObject cm2) {
                    try {
                        String i = cm1.name.trim();
                        String j = cm2.name.trim();
                        String firstName = i;
                        String lastName = "";
                        String r_firstName = j;
                        String r_lastName = "";
                        if (i.contains(" ")) {
                            firstName = i.substring(0, i.indexOf(" "));
                            lastName = i.substring(i.lastIndexOf(" ") + 1);
                        }
                        if (j.contains(" ")) {
                            r_firstName = j.substring(0, j.indexOf(" "));
                            r_lastName = j.substring(j.lastIndexOf(" ") + 1);
                        }
                        // Cases 0 and 1 sort by first name ascending and descending, 2 and 3 by
                        // last name ascending and descending; any other value compares whole names
                        // ascending.
                        switch (sortOrder) {
                            case 0:
                                return firstName.compareToIgnoreCase(r_firstName);
                            case 1:
                                return r_firstName.compareToIgnoreCase(firstName);
                            case 2:
                                return lastName.compareToIgnoreCase(r_lastName);
                            case 3:
                                return r_lastName.compareToIgnoreCase(lastName);
                            default:
                                return cm1.name.compareToIgnoreCase(cm2.name);
                        }
                    } catch (Exception e) {
                        return cm1.name.compareToIgnoreCase(cm2.name);
                    }
                }
            });
        }
    }

    /**
     * Resets all tab colors, highlights the selected tab and shows its full list. Only the pending
     * tab shows the remind bar, with singular text for exactly one pending student and the
     * count-bearing text for more.
     */
    private void updateTabView() {
        resetTabColors();
        if (tabIndex == 1) {
            pendingTab.setTextColor(getResources().getColor(R.color.primary_500));
            pendingIndicator.setBackgroundColor(getResources().getColor(R.color.primary_500));
            if (totalSignUpAwaitedStudents > 0) {
                remindText.setText(totalSignUpAwaitedStudents == 1 ? getString(R.string.remind_student_msg) : getString(R.string.remind_students_msg, totalSignUpAwaitedStudents));
                remindContainer.setVisibility(View.VISIBLE);
            } else {
                remindContainer.setVisibility(View.GONE);
            }
            showStudents(pendingStudents);
        } else if (tabIndex == 2) {
            removedTab.setTextColor(getResources().getColor(R.color.primary_500));
            removedTabIndicator.setBackgroundColor(getResources().getColor(R.color.primary_500));
            remindContainer.setVisibility(View.GONE);
            showStudents(removedStudents);
        } else {
            activeTab.setTextColor(getResources().getColor(R.color.primary_500));
            activeIndicator.setBackgroundColor(getResources().getColor(R.color.primary_500));
            remindContainer.setVisibility(View.GONE);
            showStudents(activeStudents);
        }
    }

    /**
     * A new adapter is created for each non-empty list; a null or empty list hides the recycler
     * and shows the blank text, leaving the previous adapter attached.
     */
    private void showStudents(List<CustomCourseAnalyticsObject> studentList) {
        if (studentList != null && studentList.size() > 0) {
            blankRecordsText.setVisibility(View.GONE);
            studentsRecycler.setVisibility(View.VISIBLE);
            studentAdapter = new CourseStudentAnalyticsAdapter(this, studentList);
            studentsRecycler.setAdapter(studentAdapter);
        } else {
            blankRecordsText.setVisibility(View.VISIBLE);
            studentsRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the hosting activity, converting the numeric option to a string; the appContext
     * cast requires a CourseAnalyticsActivity host.
     */
    private void exportAnalytics(int courseTeamId, String type) {
        ((CourseAnalyticsActivity) appContext).exportAllAnalyticsData(courseTeamId + "", type);
    }

    /**
     * Same delegation as exportAnalytics, for comment data, without a type.
     */
    private void exportComments(int courseTeamId) {
        ((CourseAnalyticsActivity) appContext).exportAllCommentAnalyticsData(courseTeamId + "");
    }

    /**
     * Public so other classes can start a removal: the id is stored first, then the warning dialog
     * is shown with action id 1, which globalWarningDialogOnContinuePressed maps to removeStudent.
     */
    public void removeStudentBottomSheetDialog(String id) {
        memberId = id;
        WarningDialogFragment fragment = WarningDialogFragment.newInstance();
        fragment.setInitials(this, getString(R.string.course_analtyics_removing_student_title), getString(R.string.course_analtyics_removing_student_message), getString(R.string.remove_label), 1);
        fragment.show(getActivity().getSupportFragmentManager(), "warning_dialog_delete_student");
    }

    /**
     * Builds a yes/no dialog from the shared warning layout; yes dismisses it and starts
     * reinviteMembers, no just dismisses.
     */
    public void showAlertForSendingReminder() {
        final Dialog warningDialog = new Dialog(appContext, AppUtil.getCustomDialogTheme());
        warningDialog.setContentView(R.layout.dialog_warning_global);
        warningDialog.setCancelable(true);

        TextView btnPositive = warningDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = warningDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = warningDialog.findViewById(R.id.tvMessage);
        TextView tvTitle = warningDialog.findViewById(R.id.tvTitle);
        btnPositive.setText(appContext.getResources().getString(R.string.yes_label));
        btnNegative.setText(appContext.getResources().getString(R.string.no_label));

        tvMessage.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_message));
        tvTitle.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_title));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first tap dismisses the dialog isShowing is false, so a quick second
                // tap cannot start a second reinvite request.
                if (warningDialog != null && warningDialog.isShowing()) {
                    warningDialog.dismiss();
                    reinviteMembers();
                }
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warningDialog != null && warningDialog.isShowing()) {
                    warningDialog.dismiss();
                }
            }
        });

        warningDialog.show();
    }

    /**
     * Observed with the fragment, not the view, as lifecycle owner. A success dialog appears only
     * when the body message is exactly "success"; a 200 with another message shows nothing, other
     * statuses show the server error, and a missing response shows the network toast.
     */
    private void reinviteMembers() {
        showLoader(R.string.loader_msg_fetching_data);
        analyticsViewModel.reInviteMembers().observe(this, newData -> {
            dismissLoader();
            if (newData != null && newData.getResponse() != null) {
                if (newData.getStatusCode() == 200 && newData.getResponse().body() != null) {
                    SuccessResponseObject msg = newData.getResponse().body();
                    if (msg != null) {
                        if (msg.message.equals("success")) {
                            showReinviteSuccessDialog();
                        }
                    }
                } else {
                    AppUtil.showError(appContext, newData.getResponse());
                }
            } else {
                showErrorToast(getResources().getString(R.string.sorry_network_issues));
            }
        });
    }

    /**
     * Reuses the warning layout as a one-button notice. Wording is plural, with the count from
     * totalSignUpAwaitedStudents, when more than one student is pending, otherwise singular.
     */
    private void showReinviteSuccessDialog() {
        final Dialog warningDialog = new Dialog(appContext, AppUtil.getCustomDialogTheme());
        warningDialog.setContentView(R.layout.dialog_warning_global);
        warningDialog.setCancelable(true);

        TextView btnPositive = warningDialog.findViewById(R.id.btnPositive);
        TextView btnNegative = warningDialog.findViewById(R.id.btnNegative);
        TextView tvMessage = warningDialog.findViewById(R.id.tvMessage);
        TextView tvTitle = warningDialog.findViewById(R.id.tvTitle);
        btnPositive.setText(appContext.getResources().getString(R.string.ok_text));

        if (totalSignUpAwaitedStudents > 1) {
            tvTitle.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_success_title));
            tvMessage.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_success_message, totalSignUpAwaitedStudents + ""));
        } else {
            tvTitle.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_success_title_single));
            tvMessage.setText(appContext.getResources().getString(R.string.dialog_warning_resend_mail_success_message_single));
        }
        btnNegative.setVisibility(View.GONE);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (warningDialog != null && warningDialog.isShowing()) {
                    warningDialog.dismiss();
                }
            }
        });

        warningDialog.show();
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int actionId) {
        // Only action id 1, the id removeStudentBottomSheetDialog passes, leads to removal; other
        // ids are ignored.
        if (actionId == 1)
            removeStudent();
    }

    /**
     * Sends the removal with a bearer token built from the saved user token, the university slug
     * and the course id. On a 200 whose message is "success" it logs the analytics event and drops
     * the member from the pending list; other responses show the server error, and failures show
     * the error message. Both callbacks do nothing once the fragment is detached.
     */
    private void removeStudent()
    {
        showLoader(R.string.loader_msg_removing);
        final String token = generateBearerToken(userData.token);
        RemoveCourseTeamRequestObject data = new RemoveCourseTeamRequestObject();
        data.memberId = this.memberId;
        Call<SuccessResponseObject> request = jsonService.removeCourseMember(token, userData.univSlug, courseId, data);
        request.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                if(isAdded()) {
                    dismissLoader();
                    if(response.body() != null && response.code() == 200 && response.body().message.equals("success")) {
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "STU", "EDT", "REM"));
                        removePendingStudent(memberId);
                    }
                    else
                        AppUtil.showError(appContext, response);
                }
            }

            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                if(isAdded()) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            }
        });
    }
    /**
     * Decrements the pending total before searching, so the count drops whether or not a pending
     * entry has that id. Breaking straight after remove stops the for-each before it touches the
     * modified list, which would otherwise throw ConcurrentModificationException.
     */
    private void removePendingStudent(String studentId) {
        totalSignUpAwaitedStudents--;

        for (CustomCourseAnalyticsObject student : pendingStudents) {
            if (student.userId != null && student.userId.equals(studentId)) {
                pendingStudents.remove(student);
                break;
            }
        }

        // Recomputes the enrolled count as the sum of all three totals so it stays consistent with
        // the decremented pending total.
        int allStudents = totalSignedUpStudents + totalSignUpAwaitedStudents + totalRemovedStudents;

        awaitedCountText.setText(String.valueOf(totalSignUpAwaitedStudents));
        pendingTab.setText(appContext.getString(R.string.course_student_fragment_pending_students_text, totalSignUpAwaitedStudents));
        enrolledCountText.setText(AppUtil.getTwoDigitString(Integer.toString(allStudents)));

        // Refreshes whichever adapter showStudents bound last; if the pending tab is showing its
        // full list, the removed row disappears.
        studentAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the matching active student to the removed list with status "removed", adjusts both
     * totals and labels, then resorts. The loop breaks right after removing through the list,
     * which keeps the iterator from being used again.
     */
    private void markStudentRemoved(String studentId) {
        CustomCourseAnalyticsObject student;

        for (Iterator<CustomCourseAnalyticsObject> iter = activeStudents.iterator(); iter.hasNext(); ) {
            student = iter.next();
            if (student.userId != null && student.userId.equals(studentId)) {
                student.courseStatus = "removed";
                removedStudents.add(student);
                activeStudents.remove(student);
                break;
            }
        }

        // Both totals change whether or not an active student with that id was found.
        totalSignedUpStudents--;
        totalRemovedStudents++;

        signedUpCountText.setText(String.valueOf(totalSignedUpStudents));
        removedCountText.setText(String.valueOf(totalRemovedStudents));

        activeTab.setText(getString(R.string.course_student_fragment_active_students_text, totalSignedUpStudents));
        removedTab.setText(appContext.getString(R.string.course_student_fragment_removed_students_text, totalRemovedStudents));

        dismissLoader();
        CourseStudentFragment.this.sortAllLists();
        studentAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the matching removed student back to the active list with status "active" and
     * lastActive cleared, then raises the active total and lowers the removed total; the break
     * after removal plays the same role as in markStudentRemoved.
     */
    private void restoreStudent(String studentId) {
        for (Iterator<CustomCourseAnalyticsObject> iter = removedStudents.iterator(); iter.hasNext(); ) {
            CustomCourseAnalyticsObject student = iter.next();

            if (student.userId != null && student.userId.equals(studentId)) {
                student.courseStatus = "active";
                student.lastActive = null;
                activeStudents.add(student);
                removedStudents.remove(student);
                break;
            }
        }

        totalSignedUpStudents++;
        totalRemovedStudents--;

        signedUpCountText.setText(String.valueOf(totalSignedUpStudents));
        removedCountText.setText(String.valueOf(totalRemovedStudents));

        activeTab.setText(getString(R.string.course_student_fragment_active_students_text, totalSignedUpStudents));
        removedTab.setText(getString(R.string.course_student_fragment_removed_students_text, totalRemovedStudents));

        dismissLoader();
        CourseStudentFragment.this.sortAllLists();
        studentAdapter.notifyDataSetChanged();
    }

    /**
     * Grays every tab and indicator so updateTabView only has to highlight the selected one.
     */
    private void resetTabColors() {
        pendingTab.setTextColor(getResources().getColor(R.color.gray_600));
        removedTab.setTextColor(getResources().getColor(R.color.gray_600));
        activeTab.setTextColor(getResources().getColor(R.color.gray_600));

        activeIndicator.setBackgroundColor(getResources().getColor(R.color.gray_200));
        pendingIndicator.setBackgroundColor(getResources().getColor(R.color.gray_200));
        removedTabIndicator.setBackgroundColor(getResources().getColor(R.color.gray_200));
    }

    /**
     * Created once per view; showTip reuses it for every tip and the tip listeners clean it up
     * between tips.
     */
    private void initTourGuide() {
        tourGuide = TourGuide.init(getActivity()).with(TourGuide.Technique.CLICK);
    }

    /**
     * Sets the activity's isTipShowing flag after playing the tip; the export and enrol listeners
     * check that flag to close an open tip before acting.
     */
    private void showTip(String toolTipText, int gravity, Overlay.Style style, View view, boolean toShowNext) {
        ToolTip toolTip = new ToolTip()
                .setDescription(toolTipText)
                .setShadow(false)
                .setOnNextListener(nextTipListener)
                .setOnCloseListener(closeTipListener)
                .setOnTipOffListener(tipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);
        tourGuide.setOverlay(new Overlay(style)).setToolTip(toolTip).playOn(view);

        ((BaseActivity) appContext).isTipShowing = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 190) {
            if (resultCode == Activity.RESULT_OK) {
                // The enrol event is posted only when some list already had students; the data is
                // reloaded either way, even if onCreateView never fetched it.
                if (activeStudents.size() > 0 || pendingStudents.size() > 0 || removedStudents.size() > 0) {
                    EventBus.getDefault().post(new CourseEvent(CourseEventEnum.STUDENTS_ENROLL));
                }
                populateData();
            }
        } else if (requestCode == 191) {
            if(resultCode == Activity.RESULT_OK) {
                String s = data.getStringExtra("studentIdIntentKey");
                markStudentRemoved(s);
            }
        } else if (requestCode == 101) {
            if(resultCode == Activity.RESULT_OK) {
                String studentId = data.getStringExtra("studentIdIntentKey");
                restoreStudent(studentId);
            }
        }
    }
}
