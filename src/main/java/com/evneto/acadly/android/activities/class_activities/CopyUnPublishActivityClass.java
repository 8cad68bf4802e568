/*
 * Lists the classes of a chosen course that can receive a copied activity and sends the copy
 * request for the selected class. onCreate reads the course id, activity id and activity type,
 * loads user data, builds the list around the shared classes list, then fetches valid classes.
 * After a successful copy, the local course record's activity counter is incremented in Realm. The
 * activity then finishes with 150 when the target is the open class, or RESULT_OK otherwise, and
 * CopyUnPublishActivity, which starts it, turns these results into events.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.CopyClassAdapter;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.ArchiveValidClassesResponse;
import com.evneto.acadly.models.class_models.CopyClassActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CopyUnPublishActivityClass extends BaseActivity {
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The same list instance is handed to CopyClassAdapter, so filling it and notifying the
     * adapter refreshes the screen.
     */
    List classes = new ArrayList();
    TextView toolbarHeader;
    Toolbar toolbar;
    UserMainData userData;
    String activityId, activityType, courseId;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle-restored state copies the flag into isDestroyed and closes before any layout or
        // request.
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.copy_class_list_layout);
            context = this;
            readIntentExtras();
            setData();
            setupRecyclerView();
            fetchArchiveValidClasses();
        }
    }

    /**
     * courseId here is the destination course chosen in CopyUnPublishActivity, not necessarily the
     * course currently open.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }
        courseId = getIntent().getStringExtra("courseIdIntentKey");
        activityId = getIntent().getStringExtra("classActivityIdIntentKey");
        activityType = getIntent().getStringExtra("classActivityTypeIntentKey");
    }

    private void fetchArchiveValidClasses() {
        // Requires the token, university slug and destination course id; the loader is shown only
        // after these checks pass.
        if (!AppUtil.checkStringsNotBlank(userData.token,userData.univSlug,courseId)){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        showLoader();
        String token = generateBearerToken(userData.token);
        Call<ArchiveValidClassesResponse> call = jsonService.getArchiveValidClasses(token,courseId,userData.univSlug);
        call.enqueue(new Callback<ArchiveValidClassesResponse>() {
            @Override
            public void onFailure(Call<ArchiveValidClassesResponse> call, Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArchiveValidClassesResponse> call, Response<ArchiveValidClassesResponse> response) {
                dismissLoader();
                // A 200 with a body and message is split: "success" fills the list and any other
                // message is shown as a snackbar. Other statuses and empty bodies go to
                // AppUtil.showError.
                if (response.code() == 200 && response.body() != null && response.body().message != null) {
                    if (response.body().message.equals("success")){
                        handleValidClasses(response.body());
                    }else{
                        showErrorSnackbar(response.body().message);
                    }
                } else  {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void setupRecyclerView() {
        toolbarHeader = (TextView) findViewById(R.id.toolbarHeader);
        // The title is formatted with the raw activity type string, such as "polls".
        toolbarHeader.setText(context.getString(R.string.copy_activity_toolbar_title,activityType));

        toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);

        recyclerView = (RecyclerView) findViewById(R.id.rvMoveClassItem);
        layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CopyClassAdapter(this, classes, activityId,activityType,courseId);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the copy into the selected class of the destination course, with type sent as
     * toBeDone. The endpoint uses the current course id as the source, while copyToCourse carries
     * the destination. Each early return calls dismissLoader and shows an error; a blank type or
     * class shows the selection prompt.
     */
    public void copyActivityServerRequest(String type,String selectedClassId) {
        String currentCourseId = CurrentStateUtil.getCurrentCourseId();
        if (!AppUtil.checkStringsNotBlank(userData.token,userData.univSlug,currentCourseId)){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }

        if (!AppUtil.checkStringsNotBlank(type,selectedClassId)){
            dismissLoader();
            showErrorToast(getString(R.string.please_make_a_selection_text));
            return;
        }

        String token = generateBearerToken(userData.token);
        CopyClassActivityRequest requestBody = new CopyClassActivityRequest();
        requestBody.activityId = activityId;
        requestBody.activityType = activityType;
        requestBody.copyToCourse = courseId;
        requestBody.copyToClass = selectedClassId;
        requestBody.toBeDone = type;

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
                // Comparing against the literal first keeps a null message from throwing; success
                // leads to finishWithResult through notifyClassCopied.
                if (response.code() == 200 && response.body() != null && "success".equals(response.body().message)) {
                    notifyClassCopied(selectedClassId,type);
                } else  {
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    private void notifyClassCopied(String classId,String type) {
        finishWithResult(classId,type);
    }

    private void handleValidClasses(ArchiveValidClassesResponse response) {
        applyValidClasses(response);
    }

    /**
     * Keeps the cached course counters in step with the server by adding one to numTotal for the
     * copied activity type, then finishes with a result code.
     */
    private void finishWithResult(String selectedClassId, String type) {
        showToast(getResources().getString(R.string.copy_class_activity_pop_success_toast));

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The lookup targets the destination course's cached record by _id, not the
                    // open course.
                    CourseDataRealm courseDataRealm = realm.where(CourseDataRealm.class).equalTo("_id",courseId).findFirst();

                    switch (activityType){
                        case "discussions":
                            // numTotal is stored as a string and null counts as 0, so null becomes
                            // "1" and "4" becomes "5". Integer.parseInt throws on a non-numeric
                            // value, which the outer catch only logs.
                            String total0 = courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numTotal() ==
                                    null ? "0" : courseDataRealm.realmGet$activities().realmGet$discussions().realmGet$numTotal();

                            int intTotal = Integer.parseInt(total0);
                            intTotal++;

                            courseDataRealm.realmGet$activities().realmGet$discussions().realmSet$numTotal(""+intTotal);
                            break;

                        case "polls":
                            String total1 = courseDataRealm.realmGet$activities().realmGet$polls().realmGet$numTotal() ==
                                    null ? "0" : courseDataRealm.realmGet$activities().realmGet$polls().realmGet$numTotal();
                            intTotal = Integer.parseInt(total1);
                            intTotal++;

                            courseDataRealm.realmGet$activities().realmGet$polls().realmSet$numTotal(""+intTotal);
                            break;

                        case "quizzes":
                            String total2 = courseDataRealm.realmGet$activities().realmGet$quizzes().realmGet$numTotal() ==
                                    null ? "0" : courseDataRealm.realmGet$activities().realmGet$quizzes().realmGet$numTotal();
                            intTotal = Integer.parseInt(total2);
                            intTotal++;

                            courseDataRealm.realmGet$activities().realmGet$quizzes().realmSet$numTotal(""+intTotal);
                            break;

                        case "resources":
                            String total3 = courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numTotal() ==
                                    null ? "0" : courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numTotal();
                            intTotal = Integer.parseInt(total3);
                            intTotal++;

                            courseDataRealm.realmGet$activities().realmGet$resources().realmSet$numTotal(""+intTotal);
                            break;
                    }

                    // Types other than the four cases leave every counter unchanged, but the
                    // record is still written back.
                    realm.copyToRealmOrUpdate(courseDataRealm);
                }
            });
        } catch (Exception e){
            // Any failure inside the transaction is logged, and the finally block still closes
            // Realm and finishes.
            e.printStackTrace();
        } finally {
            // The finally block runs whether or not the update worked, so the caller always
            // receives a result after a successful server copy.
            realm.close();

            // 150 tells the caller that the copy went into the currently open class
            if (selectedClassId.equals(CurrentStateUtil.getCurrentClassId())) {
                setResult(150);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Replaces the list contents; the adapter is notified only when the server returned at least
     * one class.
     */
    private void applyValidClasses(ArchiveValidClassesResponse response) {
        classes.clear();
        if (response.classes.size() > 0) {
            this.classes.addAll(response.classes);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before fetchArchiveValidClasses and the copy request, which read the token, slug
     * and user from userData.
     */
    private void setData(){
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A nested result with request code 205 and RESULT_OK or 150 is passed straight up to the
        // caller, and this screen closes.
        if (requestCode == 205 && (resultCode == RESULT_OK || resultCode == 150)) {
            setResult(resultCode);
            finish();
        }
    }
}
