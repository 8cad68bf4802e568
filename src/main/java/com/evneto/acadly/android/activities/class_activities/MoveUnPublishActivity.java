/*
 * Lists lecture classes from the local Realm store that can take a class activity. A class is
 * listed when the user is in charge of it, it is open or in session, and its scheduled end is
 * still ahead. onCreate reads the activity id and type from the intent, loads the user, current
 * class and sub-type from CurrentStateUtil, builds the toolbar and a MoveClassAdapter over
 * activityList, then fills that list. fetchMoveActivityRequest posts the move with a chosen
 * sub-type and target class. On success it reports analytics, refreshes the timeline and returns
 * to CoursePageActivity. The Realm instance opened for the query stays open until onDestroy.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.adapters.class_adapters.MoveClassAdapter;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.RegisterActivityForRemove;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.MoveClassActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoveUnPublishActivity extends BaseActivity {

    UserMainData userData;
    String activityId;
    String activityType;
    Context context;
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private String classId;
    private String subType;
    private RecyclerView.LayoutManager layoutManager;
    private Realm realm;
    /**
     * Handed to the adapter in setupViews; loadLiveLectures later fills this same instance.
     */
    RealmList activityList = new RealmList<>();



    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // In the bundle-instance state the screen closes before registering, and isDestroyed
        // becomes true, which makes onDestroy skip removeLastActivity.
        if(CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else{
            setContentView(R.layout.move_unpublish_activity_page);
            // Paired with RegisterActivityForRemove.removeLastActivity in onDestroy.
            RegisterActivityForRemove.register(this);
            context = this;
            // Extras are read before setupViews because the toolbar title and the adapter use
            // activityId and activityType. setupViews must precede loadLiveLectures, which
            // notifies the adapter.
            readIntentExtras();
            setData();
            setupViews();
            loadLiveLectures();
        }


    }
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }
        activityId = getIntent().getStringExtra("classActivityIdIntentKey");
        activityType = getIntent().getStringExtra("classActivityTypeIntentKey");
    }

    private void setupViews() {

        toolbar = findViewById(R.id.toolbar);
        // activityType fills the title string's format argument; it is null when the intent had no
        // extras.
        toolbar.setTitle(getString(R.string.move_activity_title,activityType));
        setBackButton(toolbar);

        recyclerView = findViewById(R.id.rvMoveClassItem);
        layoutManager = new LinearLayoutManager(MoveUnPublishActivity.this.getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MoveClassAdapter(MoveUnPublishActivity.this,activityList,activityId,activityType);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Same flow as in MoveClassActivityPopActivity. It sends analytics keyed by activity type and
     * original sub-type, posts the timeline refresh event and shows the toast. It then opens
     * CoursePageActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes.
     */
    private void finishWithMoveSuccess() {
        if(activityType.equals("quiz")){
            if(subType.equals("preClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","QZ","PCLS"));
            }else if(subType.equals("inClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","QZ","ICLS"));
            }
        }else if(activityType.equals("poll")){
            if(subType.equals("preClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","POLL","PCLS"));
            }else if(subType.equals("inClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","POLL","ICLS"));
            }
        }else if(activityType.equals("discussion")){
            if(subType.equals("preClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","DIS","PCLS"));
            }else if(subType.equals("inClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","DIS","ICLS"));
            }
        }else if(activityType.equals("resource")){
            if(subType.equals("preClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","RES","PCLS"));
            }else if(subType.equals("inClass")){
                BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT","MOV","RES","ICLS"));
            }
        }
        EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
        showToast(getResources().getString(R.string.move_class_activity_pop_success_toast));
        Intent intent = new Intent(this, CoursePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void loadLiveLectures() {
        // Cleared first so a repeated call does not list the same classes twice.
        activityList.clear();
        // Kept in a field because the listed results come from this instance; it is closed in
        // onDestroy.
        realm = Realm.getDefaultInstance();
        RealmResults<CourseLiveActivityDataRealm> classes = realm.where(CourseLiveActivityDataRealm.class).equalTo("nodeType", "class").findAll();

        if (classes.size() > 0) {
            for (CourseLiveActivityDataRealm allClasses : classes) {
                // Four checks run in order with short-circuiting. The node must be a lecture, the
                // user must be among its in-charges, its status must be open or inSession, and its
                // end time, parsed as an integer, must be strictly later than now. With now = 900,
                // an end of 1000 is kept and an end of 900 is dropped. A non-numeric end time
                // throws NumberFormatException.
                if (allClasses.realmGet$details().realmGet$type().equals("lecture")
                        && Utils.isInCharge(allClasses.realmGet$info().realmGet$teamMembers().realmGet$inCharges())
                        && (allClasses.realmGet$details().realmGet$status().equals("open") || allClasses.realmGet$details().realmGet$status().equals("inSession"))
                        && Integer.parseInt(allClasses.realmGet$details().realmGet$scheEndTime()) > TimeUtil.getExactCurrentTimeStampInInt()) {
                    activityList.add(allClasses);
                }
            }
            // Runs only when the query found classes; with none, nothing is added and the adapter
            // is not notified.
            adapter.notifyDataSetChanged();
        }
    }

    private void setData(){
        userData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        subType = CurrentStateUtil.getCurrentClassType();
    }

    /**
     * Public entry point taking the chosen sub-type and target class. Each exit path dismisses the
     * loader, which pairs with a loader shown before the call.
     */
    public void fetchMoveActivityRequest(String newSubType,String newClassId) {
        String courseToken = CurrentStateUtil.getCurrentCourseId();
        String[] authTokens = new String[]{userData.token, userData.univSlug, courseToken};
        // Auth values are checked before the selection, so missing auth is reported first.
        if (!AppUtil.checkStringsNotBlank(authTokens)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        if (!AppUtil.checkStringsNotBlank(newSubType,newClassId)) {
            dismissLoader();
            showErrorToast(getString(R.string.please_make_a_selection_text));
            return;
        }
        String auth = generateBearerToken(userData.token);
        MoveClassActivityRequest viewClassActivity = new MoveClassActivityRequest();
        // classId and subType are the activity's current location; newClassId and newSubType are
        // the destination.
        viewClassActivity.classId = classId;
        viewClassActivity.activityId = activityId;
        viewClassActivity.type = activityType;
        viewClassActivity.subType = subType;
        viewClassActivity.newSubType = newSubType;
        viewClassActivity.newClassId = newClassId;
        Call<SuccessResponseObject> courseCall = jsonService.postMoveActivityRequest(auth, userData.univSlug, courseToken, viewClassActivity);
        courseCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponseObject> call, @NonNull Response<SuccessResponseObject> response) {
                dismissLoader();
                // Short-circuiting means the body is read only on a 200; other codes or a
                // non-success message go to AppUtil.showError.
                if (response.code() != 200 || !response.body().message.equals("success")) {
                    AppUtil.showError(context, response);
                    return;
                }else{
                    finishWithMoveSuccess();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Skipped when onCreate finished early, because register was not called in that branch.
        if(!isDestroyed)
            RegisterActivityForRemove.removeLastActivity();
        finish();
        // realm is null when onCreate took the early-finish branch, since loadLiveLectures never
        // ran.
        if (realm != null)
            realm.close();
        super.onDestroy();
    }

}
