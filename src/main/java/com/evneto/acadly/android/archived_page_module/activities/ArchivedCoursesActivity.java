/*
 * Shows archived courses, fed from the local Realm database rather than straight from the network.
 * onCreate either finishes at once when CurrentStateUtil reports a bundle state, or sets up data,
 * views and loading in that order. Loading asks the view model for all courses and writes a
 * successful, non-empty result into Realm through ArchiveDbHandler. A separate observer on the
 * archived-course query then fills the adapter or shows an empty message. The Realm instance
 * opened in setData is shared with the handler and closed in onDestroy.
 */
package com.evneto.acadly.android.archived_page_module.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.archived_page_module.adapters.CourseArchivesAdapter;
import com.evneto.acadly.android.archived_page_module.db_models.ArchiveDbHandler;
import com.evneto.acadly.android.archived_page_module.view_models.ArchiveCourseViewModel;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.MyCourses;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ArchivedCoursesActivity extends BaseActivity {

    // widgets
    private RecyclerView recyclerView;
    private TextView infoText;

    // adapters & layout managers
    private RecyclerView.LayoutManager layoutManager;
    private CourseArchivesAdapter adapter;

    // database related variables
    private Realm realm;
    private ArchiveDbHandler dbHandler;

    // some other data
    private Context context;
    private UserMainData userData;
    private ArchiveCourseViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(CurrentStateUtil.getIsBundleStance()) {
            // Finishes before any layout or Realm is set up, so realm stays null on this path.
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_archived_courses);

            // Order matters: loadCourses needs the view model and handler from setData and the
            // adapter from initViews.
            setData();
            initViews();
            loadCourses();
        }
    }

    @Override
    protected void onRestart() {
        // The Realm instance stays open until onDestroy, so one is opened on return only if none is open.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // realm is null when onCreate took the finish path, so the NullPointerException from close
        // is caught here, along with any other failure.
        try {
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void setData() {
        context = this;
        // This instance backs dbHandler, and the archived-course results it yields are only usable
        // while it stays open.
        realm = Realm.getDefaultInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
        String auth = generateBearerToken(userData.token);
        dbHandler = new ArchiveDbHandler(realm);
        viewModel = new ViewModelProvider(this).get(ArchiveCourseViewModel.class);
        viewModel.init(auth, userData.univSlug);
    }

    private void initViews() {
        setToolbar(findViewById(R.id.toolbar), true, -1);

        infoText = findViewById(R.id.txtTipsAndInfo);

        recyclerView = findViewById(R.id.rvCourseList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new CourseArchivesAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void loadCourses() {
        showLoader();
        // Both observers are tied to this activity's lifecycle. The network result only refreshes
        // the database; what is shown comes from the database observer.
        viewModel.getAllCourses().observe(this, this::handleCoursesResult);
        observeArchivedCourses();
    }

    private void handleCoursesResult(NetworkDataWrapper<MyCourses> dataWrapper) {
        // The loader is dismissed first, for every outcome, including a null wrapper.
        dismissLoader();

        // A wrapper without a response, as after a network failure, falls through to the
        // network-issues toast.
        if (dataWrapper != null && dataWrapper.getResponse() != null) {
            // Only status 200 with a body counts as success; for example, a 401 with an error body
            // goes to AppUtil.showError.
            if (dataWrapper.getStatusCode() == 200 && dataWrapper.getResponse().body() != null) {
                // cool so the request was a success
                MyCourses myCourses = dataWrapper.getResponse().body();
                if (myCourses != null) {
                    List<LandingPageCourseData> courseData = myCourses.courseData;
                    // An empty or missing course list writes nothing, so rows already in Realm
                    // stay and the archived list is left as it was.
                    if (courseData != null && courseData.size() > 0) {
                        // so we found courses listed, hence proceed accordingly
                        dbHandler.addAllCourses(myCourses);
                    }
                }
            } else {
                // error
                AppUtil.showError(context, dataWrapper.getResponse());
            }
        }else {
            // sorry, network issues cannot proceed further
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        }
    }

    private void observeArchivedCourses() {
        dbHandler.findAllArchivedCourse().observe(this, this::handleArchivedCourses);
    }

    private void handleArchivedCourses(RealmResults archivedCourses) {

        // On an empty result the adapter is not swapped, so it keeps its old items while the list
        // view is hidden.
        if (archivedCourses.size() > 0) {
            updateEmptyState(false);
            adapter.swap(archivedCourses);
        } else {
            updateEmptyState(true);
        }

    }

    private void updateEmptyState(boolean showMsg) {
        // if some empty data found proceed accordingly
        if (showMsg) {
            infoText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (userData != null) {
                String canCreateCourses = userData.canCreateCourses;
                // Only the exact string "1" selects the create-a-course message; "0", null or any
                // other value gets the plain one.
                if (canCreateCourses != null && canCreateCourses.equals("1")) {
                    infoText.setText(R.string.landing_page_activity_no_course_create_new_course_info_msg);
                } else {
                    infoText.setText(R.string.landing_page_activity_no_course_info_msg);
                }
            } else {
                infoText.setText(R.string.landing_page_activity_no_course_info_msg);
            }
        } else {
            infoText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

}
