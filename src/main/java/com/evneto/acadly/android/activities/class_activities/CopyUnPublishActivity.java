/*
 * Lets the user pick a course to copy a class activity into, from the courses the server reports
 * as valid archive targets. onCreate reads the activity id and type, opens Realm and loads user
 * data, builds the list, then fetches courses. The fetched courses are filtered to live, not yet
 * ended courses where the user is admin or instructor. A chosen course is either copied to
 * directly through copyAssignmentsOps or handed to CopyUnPublishActivityClass for class selection.
 * That picker's result is turned into an ActivityCopiedEvent and passed back to this activity's
 * caller, and copyTargetCourseId links the chosen course to that later result.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.CopyCourseAdapter;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.ActivityCopiedEvent;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseData;
import com.evneto.acadly.android.landing_page_module.models.course_list_models.LandingPageCourseTeam;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.CoursesModels.ArchiveValidCourseResponse;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.CopyClassActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CopyUnPublishActivity extends BaseActivity {
    private CopyCourseAdapter adapter;
    private RecyclerView recyclerView;
    private TextView tipsTextView;
    private RecyclerView.LayoutManager layoutManager;
    String activityId, activityType;
    List courses = new ArrayList();
    UserMainData userData;
    Context context;
    Realm realm;
    /**
     * Course picked by the last copy call; it is compared with the current course when the class
     * picker returns. It starts empty so the equals call never meets null.
     */
    private String copyTargetCourseId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.copy_courses_layout);
            readIntentExtras();
            setData();
            setupRecyclerView();
            fetchArchiveValidCourses();
        }
    }

    /**
     * Must run before setupRecyclerView, which passes activityId and activityType to the adapter;
     * without extras both stay null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }
        activityId = getIntent().getStringExtra("classActivityIdIntentKey");
        activityType = getIntent().getStringExtra("classActivityTypeIntentKey");
    }

    /**
     * The loader is shown first and dismissed on every exit: a missing token or university slug, a
     * network failure, or any response.
     */
    private void fetchArchiveValidCourses() {
        showLoader();
        if (!AppUtil.checkStringsNotBlank(userData.token,userData.univSlug)){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        String token = generateBearerToken(userData.token);
        Call<ArchiveValidCourseResponse> call = jsonService.getArchiveValidCourses(token,userData.univSlug);
        call.enqueue(new Callback<ArchiveValidCourseResponse>() {
            @Override
            public void onFailure(Call<ArchiveValidCourseResponse> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArchiveValidCourseResponse> call, Response<ArchiveValidCourseResponse> response) {
                dismissLoader();
                // Only HTTP 200 with the message "success" counts; any other status or message
                // goes to AppUtil.showError.
                if (response.code() == 200 && response.body().message.equals("success")) {
                   handleValidCourses(response.body());
                } else  {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void setupRecyclerView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        tipsTextView = (TextView) findViewById(R.id.txtTipsAndInfo);
        recyclerView = (RecyclerView) findViewById(R.id.rvCourseList);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new CopyCourseAdapter(this,activityId,activityType);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the activity straight into the target course without choosing a class, so copyToClass
     * and toBeDone are sent empty. The request goes to the current course's endpoint, while
     * copyToCourse names the destination.
     */
    public void copyAssignmentsOps(String targetCourseId) {
        copyTargetCourseId = targetCourseId;
        showLoader();
        // Auth and the current course are checked before the activity fields, so a missing token
        // reports the auth error even if the ids are blank too.
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token,userData.univSlug,currentCourseId)){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        if (!AppUtil.checkStringsNotBlank(activityId,activityType,targetCourseId)){
            dismissLoader();
            showErrorToast(getString(R.string.copy_unpublish_activity_id_empty_error_msg));
            return;
        }

        String token = generateBearerToken(userData.token);
        CopyClassActivityRequest requestBody = new CopyClassActivityRequest();
        requestBody.activityId = activityId;
        requestBody.activityType = activityType;
        requestBody.copyToCourse = targetCourseId;
        requestBody.copyToClass = "";
        requestBody.toBeDone = "";

        Call<SuccessResponseObject> call = jsonService.copyArchiveActivity(token,currentCourseId,userData.univSlug,requestBody);

        call.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                dismissLoader();
                if (response.code() == 200 && response.body().message.equals("success")) {
                    handleCopySuccess();
                } else  {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void handleCopySuccess() {
        finishAfterCopy();
    }

    /**
     * Opens the class picker for the target course under request code 206; the copy itself happens
     * there and its result returns through onActivityResult.
     */
    public void copyOtherActivitiesOps(String targetCourseId) {
        copyTargetCourseId = targetCourseId;
        Intent intent = new Intent(context, CopyUnPublishActivityClass.class);
        intent.putExtra("courseIdIntentKey",targetCourseId);
        intent.putExtra("classActivityIdIntentKey",activityId);
        intent.putExtra("classActivityTypeIntentKey",activityType);
        startActivityForResult(intent, 206);
    }

    /**
     * Posts REFRESH_TIMELINE so timeline screens reload, then shows the copied toast and finishes.
     */
    private void finishAfterCopy(){
        CourseTimeLineUpdateEvent event = new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE);
        EventBus.getDefault().post(event);

        showToast(getResources().getString(R.string.copy_archive_assignment_toast));
        finish();
    }

    private void handleValidCourses(ArchiveValidCourseResponse response) {
        filterValidCourses(response);
    }

    /**
     * Keeps a course only when its status courseLive is "1", a team entry has the current user as
     * admin or instructor, and AppUtil.checkCourseIsOverOrNot says the end date has not passed.
     * For example, a live course where the user is only a student is dropped.
     */
    private void filterValidCourses(ArchiveValidCourseResponse response){
        courses.clear();
        // An empty server list and a list with nothing left after filtering both show the
        // not-found message instead of the list.
        if (response.courses.size() > 0) {
            for (LandingPageCourseData course : response.courses) {

                boolean canUseTheCourse = false;
                boolean isLive = "1".equals(course.status.courseLive);

                if (!isLive){
                    continue;
                }

                // Stops scanning the team at the first qualifying entry for the current user.
                for (LandingPageCourseTeam team : course.team) {
                    if (team.userId.equals(userData.userId)
                            && (team.role.equals("admin") || team.role.equals("instructor"))
                            && !AppUtil.checkCourseIsOverOrNot(course.dates.endDate)) {
                        canUseTheCourse = true;
                        break;
                    }
                }

                if (canUseTheCourse) {
                    courses.add(course);
                }
            }

            if (courses.size() > 0){
                showEmptyMessage(false);
                // The adapter only receives a list when something passed the filter.
                adapter.swap(courses);
            }else{
                showEmptyMessage(true);
            }
        }else {
            showEmptyMessage(true);
        }
    }

    /**
     * Toggles between the tips text and the course list; exactly one of them is visible after each
     * call.
     */
    private void showEmptyMessage(boolean empty) {
        if(empty){
            tipsTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tipsTextView.setText(getResources().getString(R.string.course_not_found_for_copy));
        }else{
            tipsTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result of RESULT_OK or 150 is handled; a cancelled picker leaves this
        // screen open.
        if (requestCode == 206 && (resultCode == RESULT_OK || resultCode == 150)) {
            // 150 means the copy landed in the currently open class. RESULT_OK posts an event only
            // when the target course is the current course, meaning the copy went to another class
            // of it; copies to other courses post nothing.
            if (resultCode == 150){
                ActivityCopiedEvent event = new ActivityCopiedEvent("copyMoveSameClass");
                EventBus.getDefault().post(event);
            }else{
                String currentCourseId = CurrentStateUtil.getCurrentCourseId();
                if(copyTargetCourseId.equals(currentCourseId)){
                    ActivityCopiedEvent event = new ActivityCopiedEvent("copyMoveSameCourseDifferentClass");
                    EventBus.getDefault().post(event);
                }
            }

            // Passes the same result code on to this activity's caller so it can react the same
            // way.
            setResult(resultCode);
            finish();
        }
    }

    private void setData(){
        context = this;
        // The Realm instance opened here is closed in onStop and reopened in onRestart, so each
        // visible period holds one open instance.
        realm = Realm.getDefaultInstance();
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    protected void onRestart() {
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Close failures are only logged so the stop still completes.
        try {
        realm.close();
        } catch(Exception ex){
            ex.printStackTrace();
        }

        super.onStop();
    }
}
