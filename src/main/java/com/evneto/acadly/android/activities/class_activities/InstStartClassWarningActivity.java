/*
 * Asks the instructor to confirm being at the venue before the current class is started.
 * Confirming sends a start request with the stored token, university slug and class id. A 200
 * reply marks the class's Realm record "inSession", stores that status in CurrentStateUtil and
 * finishes with RESULT_OK. Declining runs the inherited back listener. A class started,
 * auto-started or ended event for the same course and class also closes the screen, and a Realm
 * instance is opened in onCreate and onRestart and closed in onStop.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.events.ClassActivitiesEvent;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.ClassStartRequestModel;
import com.evneto.acadly.models.ClassPageModels.StartClassModels.StartClassResponseObject;
import com.evneto.acadly.models.PusherModels.PusherStartOrEndClassModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstStartClassWarningActivity extends BaseActivity {


    private Context context;
    /**
     * Lifecycle-bound instance: opened in onCreate, closed in onStop, reopened in onRestart;
     * applyClassStarted opens and closes its own instance instead.
     */
    private Realm realm;

    private String courseId;
    private String classId;
    private UserMainData userData;

    private LinearLayout mainLayout;
    private TextView notAtVenueView, yesAtVenueView;

    private void bindViews(){
        mainLayout=(LinearLayout)findViewById(R.id.mainLayout);
        yesAtVenueView=(TextView)findViewById(R.id.tvYesAtVenue);
        notAtVenueView=(TextView)findViewById(R.id.tvNotAtVenue);
    }

    private void setClickListeners(){
        yesAtVenueView.setOnClickListener((v)->{
            showLoader(R.string.loader_msg_starting_class);
            sendStartClassRequest();
        });

        notAtVenueView.setOnClickListener(onBackListener);
    }

    private void sendStartClassRequest(){

        String courseId=CurrentStateUtil.getCurrentCourseId();

        // The request is sent only when token, univSlug and classId are all non-blank; otherwise
        // the loader shown by the click handler is dismissed with an error toast.
        if (AppUtil.checkStringsNotBlank(new String[]{
                userData.token,userData.univSlug,classId
        })){
            ClassStartRequestModel body=new ClassStartRequestModel();
            body.classId=classId;
            body.agent="android";
            body.locationAvailable="0";
            String authTokenString=generateBearerToken(userData.token);

            jsonService.startClassRequest(authTokenString,userData.univSlug,courseId,body).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    dismissLoader();
                    // Any code other than 200 goes to AppUtil.showError; a transport failure shows
                    // the throwable's message as a toast.
                    if (response.code()==200){
                        applyClassStarted((StartClassResponseObject) response.body());
                    }else{
                        AppUtil.showError(context,response);
                    }
                }
                @Override
                public void onFailure(Call call, Throwable t) {
                    dismissLoader();
                    showErrorToast(t.getMessage());
                }
            });

        }else{
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }
        else {
            setContentView(R.layout.activity_inst_start_class_warning);
            context=InstStartClassWarningActivity.this;
            realm =Realm.getDefaultInstance();
            setData();
            bindViews();
            setClickListeners();
        }
    }

    private void setData(){
        courseId=CurrentStateUtil.getCurrentCourseId();
        classId=CurrentStateUtil.getCurrentClassId();
        userData=CurrentStateUtil.getCurrentUserMainData();
    }


    /**
     * Delivered on the main thread, so finish() in onClassEventData runs there; any other event
     * name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassEvent(ClassActivitiesEvent event) {

        String event_name=event.getClassEventName();
        if (event_name.equals("classStarted")||event_name.equals("classAutoStarted")||event_name.equals("classEnded")){
            onClassEventData(event.getClassData());
        }
    }

    private void onClassEventData(String classEventString){

        // The payload arrives as a JSON string; the screen closes only when both courseId and
        // classId match the values read in setData.
        PusherStartOrEndClassModel classEvent=gson.fromJson(classEventString, PusherStartOrEndClassModel.class);
        if (classEvent.courseId.equals(courseId))
            if (classEvent.classId.equals(classId))
                finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // Reopened here because onStop closed the previous instance.
        realm=Realm.getDefaultInstance();
        super.onRestart();
    }
    @Override
    protected void onResume() {

        super.onResume();
    }




    @Override
    protected void onStop() {
        // Closed before super.onStop; a failure while closing is only logged.
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }

    private void applyClassStarted(final StartClassResponseObject response){

        showToast(getResources().getString(R.string.ins_start_class_warning_pop_toast));
        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("CLS","STR"));
        Realm txRealm=Realm.getDefaultInstance();
        try {
        // executeTransaction runs synchronously, so the record is updated before the status is
        // stored and the activity finishes; the finally block closes this separate instance even
        // if the transaction throws.
        txRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looks up the live class whose _id equals classId and overwrites its status,
                // actual start time and trueNum from the server response.
                CourseLiveActivityDataRealm liveClass = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
                liveClass.realmGet$details().realmSet$status("inSession");
                liveClass.realmGet$details().realmSet$actStartTime(response.actStartTime);
                liveClass.realmGet$details().realmSet$trueNum(response.trueNum);
                realm.copyToRealmOrUpdate(liveClass);
            }
        });
        } finally {
            txRealm.close();
        }
        CurrentStateUtil.putCurrentClassStatus("inSession");
        Intent intent=new Intent();
        // An empty Intent goes with RESULT_OK, so the caller gets no extras.
        setResult(RESULT_OK,intent);
        finish();
    }
}
