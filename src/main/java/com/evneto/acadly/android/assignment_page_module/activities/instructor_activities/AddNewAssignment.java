/*
 * Lets an instructor start a new assignment, either from scratch or from a suggested blueprint
 * shown in a list. onCreate reads suggestions from a JSON intent extra, loads course and user
 * state, binds views, wires clicks and then fills the list. The order matters: the adapter needs
 * the RecyclerView prepared in setData, and the listeners need views from bindViews. The shared
 * selectedId decides what save does. When it is empty, a scratch create request is sent; on
 * success the new assignment is stored in Realm, the course's assignment count is raised and the
 * detail screen opens. Otherwise the chosen suggestion is handed to another screen for a result.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.assignment_page_module.adapters.suggested_adapters.CreateAssignmentBluePrintAssignmentAdapter;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentReqModel;
import com.evneto.acadly.android.assignment_page_module.models.add_assignment_models.CreateAssignmentResponseModel;
import com.evneto.acadly.android.assignment_page_module.view_models.AssignmentPageViewModel;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.suggested_activities_module.activities.SuggestedAssignmentPageActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AddNewAssignment extends BaseActivity {

    private Toolbar toolbar;
    private AssignmentPageViewModel viewModel;

    private TextView cancelButton;
    private TextView saveText;
    private LinearLayout saveLayout;

    private LinearLayout scratchLayout;
    private RadioButton blueprintRadio;

    private RecyclerView assignmentsList;
    private LinearLayoutManager layoutManager;
    private String courseId;
    private CreateAssignmentBluePrintAssignmentAdapter blueprintAdapter;

    //data
    private UserMainData currentUser;
    private CreateAssignmentResponseModel responseModel;
    /**
     * An empty string stands for the scratch option; setSelectedAssignment keeps this value and
     * the adapter's copy in step.
     */
    private String selectedId = "";
    /**
     * Starts as an empty list so the adapter always gets a non-null list, even when the extra is
     * missing or has no suggestions.
     */
    private List suggestedAssignments = new ArrayList<>();
    /**
     * The field initializer runs during construction, so this already refers to the activity
     * before onCreate uses it for the layout manager, adapter, intents and errors.
     */
    private Context context = this;

    /**
     * Set only when a suggestion is picked. Choosing scratch leaves it as it was, but save then
     * ignores it because selectedId is empty.
     */
    private NewCourse_Data selectedAssignment;

    private void readSuggestedActivityData() {
        String suggestedActivityData = getIntent().getStringExtra("suggestedActivityData");
        // With no extra, getStringExtra gives null, Gson returns null for it, and
        // setupBlueprintAdapter falls back to the empty list.
        responseModel = gson.fromJson(suggestedActivityData, CreateAssignmentResponseModel.class);
    }

    private void initAssignmentsList() {
        assignmentsList = findViewById(R.id.rvAssignmentsList);
        layoutManager = new LinearLayoutManager(context);
        assignmentsList.setLayoutManager(layoutManager);
    }

    private void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        cancelButton = findViewById(R.id.btnCancel);
        saveText = findViewById(R.id.txtSaveButton);
        scratchLayout = findViewById(R.id.llCreateAssignmentScratch);
        blueprintRadio = findViewById(R.id.rbBluePrintAssignment);
        saveLayout = findViewById(R.id.btnSave);

        setToolbar(toolbar, true, -1);
        saveText.setText(getString(R.string.continue_label));
    }

    /**
     * Stores the new assignment and the raised course count in one Realm transaction, then opens
     * the detail screen and finishes, so back navigation skips this screen.
     */
    private void openAssignment(NewCourse_Data newAssignment) {
        Realm localRealm = Realm.getDefaultInstance();
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "CRE", "ASGMNT", "COURS"));
        localRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks up the current course by the courseId loaded in setData; the count update
                // below changes this managed object in place.
                CourseDataRealm obj = realm.where(CourseDataRealm.class).equalTo("_id", courseId).findFirst();
                CourseDataRealm courseDataRealm = performAssignmentLocalUpdateCourseDataRealm(obj);
                realm.copyToRealmOrUpdate(courseDataRealm);
                // A Gson round trip converts the response model into the Realm model by matching
                // field names.
                CourseLiveActivityDataRealm courseLiveActivityDataRealm = gson.fromJson(gson.toJson(newAssignment), CourseLiveActivityDataRealm.class);
                courseLiveActivityDataRealm = realm.copyToRealm(courseLiveActivityDataRealm);
                if (courseLiveActivityDataRealm != null && courseLiveActivityDataRealm._id != null) {
                    realm.copyToRealmOrUpdate(courseLiveActivityDataRealm);
                }
            }
        });
        // executeTransaction has already finished here, so closing releases this thread's Realm
        // instance before navigation.
        localRealm.close();
        Intent assignmentDetailIntent = new Intent(context, AssignmentPageActivity.class);
        assignmentDetailIntent.putExtra("assignmentIdIntentKey", newAssignment._id);
        // Records the id as the current assignment in shared state as well as in the intent extra.
        CurrentStateUtil.putCurrentAssgnId(newAssignment._id);
        startActivity(assignmentDetailIntent);
        finish();
    }

    private void createNewAssignment() {
        showLoader();
        CreateAssignmentReqModel asgnData = new CreateAssignmentReqModel();
        // The scratch flag is the only field set on the request.
        asgnData.isNewFromScratch = "1";
        // The observer is tied to this activity's lifecycle, so replies that arrive after it is
        // destroyed are not delivered.
        viewModel.createAssignment(asgnData).observe(this, new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                dismissLoader();
                // No wrapper or response shows a network toast; a non-200 status or empty body
                // shows the server error; only 200 with a body opens the assignment.
                if (networkDataWrapper != null && networkDataWrapper.getResponse() != null) {
                    if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
                        openAssignment(((CreateAssignmentResponseModel) (networkDataWrapper.getResponse().body())).newAssignment);
                    } else {
                        AppUtil.showError(context, networkDataWrapper.getResponse());
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void setClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null or empty means no suggestion is selected, so a scratch assignment is
                // created.
                if (selectedId == null || selectedId.equals("")) {
                    createNewAssignment();
                } else {
                    Intent intent = new Intent(AddNewAssignment.this, SuggestedAssignmentPageActivity.class);
                    intent.putExtra("suggestedActivityData", gson.toJson(selectedAssignment));
                    // Request code 1811 is matched in onActivityResult.
                    startActivityForResult(intent, 1811);
                }
            }
        });

        scratchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null returns the screen to the scratch option.
                setSelectedAssignment(null);
            }
        });
    }

    private void setupBlueprintAdapter() {
        if (responseModel != null) {
            // Replaces the default empty list only when the response has at least one suggestion.
            if (responseModel.suggestedAssignments != null && responseModel.suggestedAssignments.size() > 0) {
                suggestedAssignments = responseModel.suggestedAssignments;
            }
        }
        blueprintAdapter = new CreateAssignmentBluePrintAssignmentAdapter(context, suggestedAssignments);
        assignmentsList.setAdapter(blueprintAdapter);
    }

    private void setData() {
        courseId = CurrentStateUtil.getCurrentCourseId();
        currentUser = CurrentStateUtil.getCurrentUserMainData();
        viewModel = new ViewModelProvider(this).get(AssignmentPageViewModel.class);
        viewModel.init();
        initAssignmentsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen as well only when the suggestion screen started with 1811 returns
        // 1812; any other result keeps it open.
        if (requestCode == 1811 && resultCode == 1812) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_assignment);
        // The extra must be read before setupBlueprintAdapter, and views bound before
        // setClickListeners.
        readSuggestedActivityData();
        setData();
        bindViews();
        setClickListeners();
        setupBlueprintAdapter();
    }

    /**
     * Raises the course's total assignment count, stored as a string, by one; a null count counts
     * as "0". For example "4" becomes "5" and null becomes "1". A non-numeric value makes parseInt
     * throw. The object is changed in place, so it must be called inside a write transaction, as
     * openAssignment does.
     */
    public CourseDataRealm performAssignmentLocalUpdateCourseDataRealm(CourseDataRealm courseDataRealm) {
        int tmp = Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal() != null ? courseDataRealm.realmGet$activities().realmGet$assignments().realmGet$numTotal() : "0");
        tmp += 1;
        courseDataRealm.realmGet$activities().realmGet$assignments().realmSet$numTotal("" + tmp);
        return courseDataRealm;
    }

    /**
     * Null selects the scratch option: the radio is checked and the id cleared. A suggestion is
     * stored with its id and the radio is unchecked.
     */
    public void setSelectedAssignment(NewCourse_Data assignment) {
        if (assignment == null) {
            blueprintRadio.setChecked(true);
            selectedId = "";
        } else {
            NewCourse_Data newCourse_data = new NewCourse_Data();
            this.selectedAssignment = assignment;
            selectedId = assignment._id;
            blueprintRadio.setChecked(false);
        }
        // The adapter reads this public field; notifyDataSetChanged redraws every row so the
        // highlight follows the new choice.
        blueprintAdapter.selectedId = selectedId;
        blueprintAdapter.notifyDataSetChanged();
    }
}
