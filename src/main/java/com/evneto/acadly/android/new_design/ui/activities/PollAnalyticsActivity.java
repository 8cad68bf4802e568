/*
 * Shows each student's response to one non-anonymous poll and lets the instructor search, sort and
 * export them, along with a one-time tooltip on the export button. onCreate reads the poll id from
 * the intent and checks the locally stored poll for anonymity. For a visible poll it requests
 * analytics through PollPageViewModel, and onAnalyticsLoaded fills the shared students list, sorts
 * it with the current sortOrder and draws it with renderStudents. The search box, the sort dialog
 * and UserFetchCallback all redraw from that same list; UserFetchCallback does so after it copies
 * fetched profile data into the students. Tip state is read from and written back to
 * CurrentStateUtil.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.SortNameDialog;
import com.evneto.acadly.android.new_design.ui.views.StudentActivityAccessView;
import com.evneto.acadly.android.new_design.utils.AnalyticsExt;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.AnalyticsStuDetails;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.PollAnalyticsModel;
import com.evneto.acadly.android.poll_page_module.view_models.PollPageViewModel;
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
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PollAnalyticsActivity extends BaseActivity {
    private Context context;

    private String pollId;
    /**
     * True from showTip until displayNextTip next runs; onExportClick checks it to settle the tip
     * before it opens the export dialog.
     */
    private boolean tipShowing = false;

    /**
     * Holds an index from 0 to 3 that compareStudentNames reads: first name ascending, first name
     * descending, last name ascending, last name descending. Any other value makes sorting throw.
     */
    private int sortOrder;

    private TipsModel tipsModel;
    private TourGuide tourGuide;

    private ImageView exportButton;
    private TextView totalSubmissionsText;
    private EditText searchEditText;
    private LinearLayout studentsView;
    private ImageView sortButton;
    private LinearLayout studentsContainer;

    /**
     * Full, unfiltered list for the current load. onAnalyticsLoaded clears and refills it,
     * sortStudents reorders it in place, and UserFetchCallback changes its entries through
     * getStudents.
     */
    private List<AnalyticsStuDetails> students;

    /**
     * These package-level accessors let UserFetchCallback reach the private list and renderer;
     * getStudents returns the live list itself, not a copy.
     */
    static List<AnalyticsStuDetails> getStudents(PollAnalyticsActivity activity) {
        return activity.students;
    }

    static void renderStudentList(PollAnalyticsActivity activity, List<AnalyticsStuDetails> students) {
        activity.renderStudents(students);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_analytics);
        context = this;

        // The extra is read only when the intent carries extras; otherwise pollId stays null and
        // is passed that way to Utils.throwIfEmpty.
        if (getIntent().getExtras() != null)
            pollId = getIntent().getStringExtra("pollIdIntentKey");

        Utils.throwIfEmpty(pollId, "Poll id not present in the arguments");

        // Turns the saved preference string into the 0 to 3 index that compareStudentNames uses,
        // so the last saved default order applies when the screen opens.
        sortOrder = AnalyticsExt.getSortOrder(PreferenceService.getString("sortStudentNameKey"));
        tourGuide = TourGuide.init(this).with(TourGuide.Technique.CLICK);

        students = new ArrayList<>();

        setBackButton((Toolbar) findViewById(R.id.toolbar));

        exportButton = findViewById(R.id.ivExportAnalytics);
        LinearLayout totalSubmissionsView = findViewById(R.id.llTotalSubmissions);
        totalSubmissionsText = findViewById(R.id.tvTotalSubmissions);
        TextView accessedAsOnText = findViewById(R.id.tvAccessedAsOn);
        searchEditText = findViewById(R.id.etSearchStudents);
        studentsView = findViewById(R.id.llStudentsView);
        sortButton = findViewById(R.id.ivSortStudents);
        studentsContainer = findViewById(R.id.llStudents);
        TextView anonText = findViewById(R.id.tvAnonymous);

        accessedAsOnText.setText(getString(R.string.assignment_analytics_activity_accessed_on_timestamp_text,
                DateTimeExt.getFormattedDate(AcadlyDateTimeFormat.DATE_STANDARD))
        );

        final boolean isAnon;
        // Looks up the poll by id and node type "poll". The Realm is closed at the end of the
        // block, so only the primitive isAnon flag is carried out of it.
        try (Realm realm = Realm.getDefaultInstance()) {
            CustomActivityDataRealm realmActivity = realm
                    .where(CustomActivityDataRealm.class)
                    .equalTo("_id", pollId)
                    .equalTo("nodeType", "poll")
                    .findFirst();

            Utils.throwIfNull(realmActivity, "Poll data not available in lcldb");
            // Anonymity is stored as a string flag; only "1" counts as anonymous, and any other
            // value shows the analytics.
            isAnon = realmActivity.realmGet$details().realmGet$isAnon().equals("1");
        }

        // For an anonymous poll no analytics are requested and no search, sort or keyboard
        // listeners are attached. The export button is hidden, which also keeps the export tip
        // from qualifying.
        if (isAnon) {

            totalSubmissionsView.setVisibility(View.GONE);
            anonText.setVisibility(View.VISIBLE);
            exportButton.setVisibility(View.GONE);
        } else {

            anonText.setVisibility(View.GONE);
            loadAnalytics();

            exportButton.setOnClickListener(this::onExportClick);
            sortButton.setOnClickListener(this::onSortClick);

            KeyboardUtils.addKeyboardToggleListener(this, this::onKeyboardToggle);

            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Matching is a case-insensitive substring test on the trimmed input, so "ann"
                    // matches "Joanna Lee"; null students and null names are skipped.
                    String enteredName = s.toString().trim();

                    if (Utils.nonEmpty(enteredName)) {
                        List<AnalyticsStuDetails> accessedStudents = new ArrayList<>();

                        for (AnalyticsStuDetails student : students) {
                            if (student != null && student.name != null
                                    && student.name.toLowerCase().contains(enteredName.toLowerCase())) {

                                accessedStudents.add(student);
                            }
                        }

                        // When nothing matches, nothing is redrawn, so the rows from the previous
                        // render stay on screen.
                        if (Utils.nonEmpty(accessedStudents)) {
                            renderStudents(accessedStudents);
                        }
                    } else {
                        // Clearing the box restores the full list in its current sort order.
                        renderStudents(students);
                    }
                }
            });
        }

        // Runs for anonymous and non-anonymous polls alike, one second after creation.
        new Handler().postDelayed(this::displayNextTip, 1000);
    }

    /**
     * If the export tip is still on screen, setTipsUpdate is applied to the tour guide before the
     * export dialog for this poll opens.
     */
    private void onExportClick(View v) {
        if (tipShowing) {
            setTipsUpdate(tourGuide);
        }

        showDialogOfExportAnalytics("polls", pollId);
    }

    private void onSortClick(View v) {
        showSortDialog();
    }

    /**
     * Hides the sort button while the keyboard is up. After the keyboard closes, the button stays
     * hidden if the search box holds non-blank text, so sorting is offered only for the unfiltered
     * list.
     */
    private void onKeyboardToggle(boolean shown) {
        if (shown) {
            sortButton.setVisibility(View.GONE);
        } else {
            if (Utils.nonEmpty(searchEditText.getText().toString().trim())) {
                sortButton.setVisibility(View.GONE);
            } else {
                sortButton.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showSortDialog() {

        SortNameDialog.Builder.newInstance(context)
                .setSelectedSortOrder(sortOrder)
                .setCallback(this::onSortChanged)
                .show();
    }

    /**
     * sortId becomes the active order, and it is saved as the preference only when the dialog
     * reports defaultSelected. The full list is then sorted and drawn, which replaces any filtered
     * view the search box had produced.
     */
    private void onSortChanged(int sortId, boolean defaultSelected) {
        sortOrder = sortId;

        if (defaultSelected) {
            setSortPreference(context, AnalyticsExt.getSortOrder(sortId));
        }

        sortStudents();
        renderStudents(students);
    }

    private void sortStudents() {
        Collections.sort(students, (prevStudent, nextStudent) -> compareStudentNames(prevStudent, nextStudent));
    }

    /**
     * Trims both names and splits each at its first and last space, so "Ana Maria Lopez" gives
     * first name "Ana" and last name "Lopez", and the middle part is ignored. A name without a
     * space has an empty last name, so in last-name ascending order it sorts before every name
     * that has one. The descending orders just swap the operands. Names must not be null here.
     */
    private int compareStudentNames(AnalyticsStuDetails prevStudent, AnalyticsStuDetails nextStudent) {
        String prevName = prevStudent.name.trim();
        String nextName = nextStudent.name.trim();

        String prevFirstName = prevName;
        String prevLastName = "";

        String nextFirstName = nextName;
        String nextLastName = "";

        if (prevName.contains(" ")) {
            prevFirstName = prevName.substring(0, prevName.indexOf(" "));
            prevLastName = prevName.substring(prevName.lastIndexOf(" ") + 1);
        }

        if (nextName.contains(" ")) {
            nextFirstName = nextName.substring(0, nextName.indexOf(" "));
            nextLastName = nextName.substring(nextName.lastIndexOf(" ") + 1);
        }

        switch (sortOrder) {
            case 0: {
                // Sorting in ascending order of first name
                return prevFirstName.compareToIgnoreCase(nextFirstName);
            }
            case 1: {
                // Sorting in descending order of first name
                return nextFirstName.compareToIgnoreCase(prevFirstName);
            }
            case 2: {
                // Sort in ascending order of last name
                return prevLastName.compareToIgnoreCase(nextLastName);
            }
            case 3: {
                // Sort in descending order of last name
                return nextLastName.compareToIgnoreCase(prevLastName);
            }
            default:
                throw new IllegalArgumentException("Invalid sord order provided");
        }
    }

    /**
     * Rebuilds the container from the given list, which may be the full list or a search result.
     * Each row's subtitle describes the student's submission for the question id held in
     * CurrentStateUtil.
     */
    private void renderStudents(List<AnalyticsStuDetails> students) {
        studentsContainer.removeAllViews();

        String questionId = CurrentStateUtil.getCurrentQuestionId();

        for (int i = 0; i < students.size(); ++i) {
            AnalyticsStuDetails student = students.get(i);
            String markingText;

            // If stats, status, the submission map or this question's entry is missing, the row
            // gets the empty-option text.
            if (student.stats == null || student.stats.status == null ||
                    student.stats.submission == null || student.stats.submission.get(questionId) == null) {

                markingText = getString(R.string.poll_analytics_fragment_empty_option_text);
            } else {

                if (student.stats.submission.get(questionId).optionSelected != null) {
                    // AppUtil turns the selected option index into a letter, which is appended to
                    // the option label; a "late" status adds the late suffix.
                    markingText = getString(R.string.poll_analytics_fragment_option_text)
                            + AppUtil.getAlphabetFromInt(student.stats.submission.get(questionId).optionSelected);

                    if (student.stats.status.equals("late")) {
                        markingText += getString(R.string.poll_analytics_activity_selected_option_suffix_late_text);
                    }
                } else {
                    markingText = getString(R.string.poll_analytics_fragment_empty_option_text);
                }
            }

            StudentActivityAccessView activityAccessView = StudentActivityAccessView.Builder.newInstance(context)
                    .setName(student.name)
                    .setAvatarUrl(student.url)
                    .setActivityType(1)
                    .setSubtitle(markingText)
                    .build();

            studentsContainer.addView(activityAccessView);

            // Dividers go only between rows, so three students give three rows and two lines.
            if (i < students.size() - 1) {
                studentsContainer.addView(Utils.getHorizontalLine(context));
            }
        }
    }

    /**
     * Clears tipShowing first, so the flag stays false when no tip is pending. When a tip is
     * found, it is shown, its status entry is marked seen "1" and the data is stored back through
     * CurrentStateUtil, so the tip is not offered again on a later visit.
     */
    private void displayNextTip() {
        tipShowing = false;

        TourGuideViewModel pendingState = findPendingTip();

        if (pendingState != null) {
            showTip(pendingState.tip, pendingState.gravity, pendingState.style, pendingState.highlightView,
                    pendingState.toShowNext);

            TipsKeyStatusModel value = tipsModel.status.get(pendingState.tipKey);
            Objects.requireNonNull(value).seen = "1";

            CurrentStateUtil.setTipsData(tipsModel);
        }
    }

    /**
     * Collects candidates only when tips data exists and turnOff is "0". The only key handled is
     * the export tip, which qualifies when it is unseen and the export button is visible.
     * Candidates are sorted by their priority strings, compared case-insensitively as text, so
     * "10" sorts before "2". toShowNext is true only when more than one candidate was found, and
     * the method returns null when none qualify. It also refreshes the tipsModel field that
     * displayNextTip writes back.
     */
    private TourGuideViewModel findPendingTip() {
        List<TourGuideViewModel> tipsToShow = new ArrayList<>();

        tipsModel = CurrentStateUtil.getTipsData();

        if (tipsModel != null && tipsModel.turnOff != null && tipsModel.turnOff.equals("0")) {
            for (Map.Entry<String, TipsKeyStatusModel> entry : tipsModel.status.entrySet()) {
                switch (entry.getKey()) {
                    case "activityAnalyticsExport": {
                        if (entry.getValue().seen.equals("0")
                                && exportButton != null
                                && exportButton.getVisibility() == View.VISIBLE) {

                            TourGuideViewModel state = new TourGuideViewModel();

                            state.tipKey = entry.getKey();
                            state.priority = entry.getValue().priority;
                            state.tip = getString(R.string.tip_activities_analytics_export_data);
                            state.highlightView = exportButton;
                            state.gravity = Gravity.BOTTOM;
                            state.style = Overlay.Style.RECTANGLE;

                            tipsToShow.add(state);
                        }
                        break;
                    }
                }
            }
        }

        if (Utils.nonEmpty(tipsToShow)) {
            if (tipsToShow.size() > 1) {
                Collections.sort(tipsToShow, (prevState, curState) ->
                        compareTipPriority(prevState, curState));

                tipsToShow.get(0).toShowNext = true;
                return tipsToShow.get(0);
            } else {
                tipsToShow.get(0).toShowNext = false;
                return tipsToShow.get(0);
            }
        }

        return null;
    }

    private static int compareTipPriority(TourGuideViewModel prevState, TourGuideViewModel curState) {
        return prevState.priority.compareToIgnoreCase(curState.priority);
    }

    /**
     * Needs a signed-in user with a non-blank token, university slug and current course id;
     * otherwise a toast is shown and neither the request nor the loader starts. The loader shown
     * here is dismissed in onAnalyticsLoaded.
     */
    private void loadAnalytics() {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();

        if (userMainData == null ||
                !AppUtil.checkStringsNotBlank(userMainData.token, userMainData.univSlug, currentCourseId)) {

            Utils.showToast(
                    context,
                    getString(R.string.error_toast_auth_missing)
            );

            return;
        }

        showLoader(R.string.loader_msg_fetching_data);

        PollPageViewModel viewModel = new ViewModelProvider(this).get(PollPageViewModel.class);
        viewModel.init();
        // Observing with the activity as owner ties delivery to its lifecycle, and each emitted
        // result goes to onAnalyticsLoaded.
        viewModel.getPollAnalyticsRequest(pollId).observe(this, this::onAnalyticsLoaded);
    }

    /**
     * Each result replaces the list, and only status 200 with a body adds students. A non-200
     * response goes to AppUtil.showError, and a missing response gets a network toast. An empty
     * outcome hides the student section. Otherwise the list is sorted, drawn and counted, and a
     * profile fetch for the collected students starts with UserFetchCallback, which redraws when
     * the users arrive.
     */
    private void onAnalyticsLoaded(NetworkDataWrapper dataWrapper) {
        dismissLoader();
        students.clear();

        Map<String, String> toFetchStudents = new HashMap<>();

        if (dataWrapper != null && dataWrapper.getResponse() != null) {
            if (dataWrapper.getStatusCode() == 200 && dataWrapper.getResponse().body() != null) {
                PollAnalyticsModel analytics = (PollAnalyticsModel) dataWrapper.getResponse().body();

                analytics.students.forEach(details -> registerStudentFrom(toFetchStudents, details));
            } else {
                AppUtil.showError(this, dataWrapper.getResponse());
            }

        } else {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }

        if (Utils.nonEmpty(students)) {
            sortStudents();
            renderStudents(students);

            totalSubmissionsText.setText(String.valueOf(students.size()));

            if (!toFetchStudents.isEmpty()) {
                new UserRepository().getUsers(
                        CurrentStateUtil.getCurrentCourseId(), toFetchStudents,
                        true, false,
                        new UserFetchCallback(this)
                );
            }
        } else {
            studentsView.setVisibility(View.GONE);
        }
    }

    /**
     * The map is keyed by avatar with the user id as value, so two students with the same avatar
     * value keep only the later user id in the request, though both stay in the list.
     */
    void registerStudentFrom(Map<String, String> toFetchStudents, AnalyticsStuDetails details) {
        toFetchStudents.put(details.avatar, details.userId);
        students.add(details);
    }

    private void showTip(String description, int gravity, Overlay.Style overlayStyle,
                         View viewToHighlight, boolean toShowNext) {

        // Wires the next, close and tip-off buttons to the listeners below; toShowNext comes from
        // findPendingTip.
        ToolTip toolTip = new ToolTip()
                .setDescription(description)
                .setShadow(false)
                .setOnNextListener(onNextListener)
                .setOnCloseListener(onCloseListener)
                .setOnTipOffListener(onTipOffListener)
                .toShowNext(toShowNext)
                .setGravity(gravity);

        tourGuide.setOverlay(new Overlay(overlayStyle))
                .setToolTip(toolTip)
                .playOn(viewToHighlight);

        tipShowing = true;
    }

    /**
     * Removes the current tip and shows the next pending one. Exceptions are printed and
     * swallowed, so a failure here does not end the activity.
     */
    private final View.OnClickListener onNextListener = v -> {
        try {
            tourGuide.cleanUp();

            displayNextTip();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Closing passes the tour guide to setTipsUpdate and shows no further tip.
     */
    private final View.OnClickListener onCloseListener = v -> setTipsUpdate(tourGuide);

    /**
     * Removes the tip and switches tips off through setTipsTurnOffUpdate; exceptions are printed
     * and swallowed.
     */
    private final View.OnClickListener onTipOffListener = v -> {
        try {
            tourGuide.cleanUp();
            setTipsTurnOffUpdate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
}
