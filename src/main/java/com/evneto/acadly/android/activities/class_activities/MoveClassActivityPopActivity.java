/*
 * Shows a screen where the user picks whether a class activity moves to the pre-class or in-class
 * part of a target class, then posts that move to the server. onCreate first loads the current
 * user, class and sub-type from CurrentStateUtil, then reads the activity and target class from
 * the launching intent, then binds views and listeners. The radio group writes newSubType, and the
 * positive button shows a loader and calls sendMoveRequest. A successful response sends an
 * analytics event, asks the course timeline to refresh over EventBus and returns to
 * CoursePageActivity.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.enums.course_enums.CourseEventEnum;
import com.evneto.acadly.android.events.CourseTimeLineUpdateEvent;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.MoveClassActivityRequest;
import com.evneto.acadly.models.saved_models.UserMainData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoveClassActivityPopActivity extends BaseActivity{
    /**
     * Sub-type chosen in the radio group; it starts empty, so the selection check in
     * sendMoveRequest fails until a button is checked.
     */
    private String newSubType = "";
    private String activityId;
    private String activityType;
    /**
     * Class the activity moves to, taken from the classIdKey extra; classId below is the current
     * class it moves from.
     */
    private String targetClassId;
    private String classId;
    private String subType;
    private UserMainData userData;

    private Context context;

    private TextView titleView;
    private TextView positiveButton;
    private RadioButton preClassRadioButton;
    private RadioGroup radioGroup;

    /**
     * Set from the toHidePreClass extra; when true the pre-class option is removed, so only
     * in-class can be picked.
     */
    private boolean hidePreClass = false;

    @Override
    protected void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // In the bundle-instance state the screen closes at once without a layout, and isDestroyed
        // is set to true in this branch.
        if(CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else{
            setContentView(R.layout.layout_activity_class_type_select);
            context = this;
            // bindViews must run before applyTexts, setListeners and updatePreClassVisibility,
            // which all use the bound views; readIntentExtras must run before
            // updatePreClassVisibility, which reads hidePreClass.
            setData();
            readIntentExtras();
            bindViews();
            applyTexts();
            setListeners();
            updatePreClassVisibility();
        }
    }

    private void readIntentExtras() {
        // Without extras the ids stay null and hidePreClass keeps its false default.
        if (getIntent().getExtras() == null) {
            return;
        }
        activityId = getIntent().getStringExtra("classActivityIdIntentKey");
        activityType = getIntent().getStringExtra("classActivityTypeIntentKey");
        targetClassId = getIntent().getStringExtra("classIdKey");
        hidePreClass = getIntent().getBooleanExtra("toHidePreClass",false);
    }

    /**
     * Runs after onPositiveClick has shown the loader, so every exit path dismisses it: both
     * validation failures here and both callbacks.
     */
    private void sendMoveRequest() {
        String courseToken = CurrentStateUtil.getCurrentCourseId();
        String[] authTokens = new String[]{userData.token, userData.univSlug, courseToken};
        if (!AppUtil.checkStringsNotBlank(authTokens)) {
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        // Checked after the auth values, so missing auth is reported first; a missing radio choice
        // or target class gives the selection toast.
        if (!AppUtil.checkStringsNotBlank(newSubType,targetClassId)) {
            dismissLoader();
            showErrorToast(getString(R.string.please_make_a_selection_text));
            return;
        }
        String auth = generateBearerToken(userData.token);
        MoveClassActivityRequest viewClassActivity = new MoveClassActivityRequest();
        // classId and subType describe where the activity is now, taken from CurrentStateUtil;
        // newClassId and newSubType describe where it goes.
        viewClassActivity.classId = classId;
        viewClassActivity.activityId = activityId;
        viewClassActivity.type = activityType;
        viewClassActivity.subType = subType;
        viewClassActivity.newSubType = newSubType;
        viewClassActivity.newClassId = targetClassId;
        Call<SuccessResponseObject> courseCall = jsonService.postMoveActivityRequest(auth, userData.univSlug, courseToken, viewClassActivity);
        courseCall.enqueue(new Callback<SuccessResponseObject>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponseObject> call, @NonNull Response<SuccessResponseObject> response) {
                dismissLoader();
                // The || short-circuits, so the body is read only on a 200; any other code, or a
                // body whose message is not "success", goes to AppUtil.showError.
                if (response.code() != 200 || !response.body().message.equals("success")) {
                    AppUtil.showError(MoveClassActivityPopActivity.this, response);
                    return;
                }else{
                    finishWithMoveSuccess();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessResponseObject> call, @NonNull Throwable t) {
                dismissLoader();
                // On a network or conversion failure, the throwable's message is shown as the
                // toast.
                showErrorToast(t.getMessage());
            }
        });
    }

    private void bindViews() {
        titleView = findViewById(R.id.tvTitle);
        positiveButton = findViewById(R.id.btnPositive);
        preClassRadioButton = findViewById(R.id.rbSelectPreClass);
        radioGroup = findViewById(R.id.radioGroup);
    }

    /**
     * Shows the loader before the request so the user sees progress while the enqueued call runs.
     */
    private void onPositiveClick(View view) {
        showLoader(R.string.loader_msg_sending_request);
        sendMoveRequest();
    }

    private void setListeners() {
        setViewOnClick(R.id.btnPositive, onPositiveClickListener);
        setViewOnClick(R.id.btnNegative, onBackListener);
        // Maps the checked radio id to the sub-type string sent as newSubType; any other id leaves
        // the previous value in place.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if (id == R.id.rbSelectPreClass) {
                    newSubType = "preClass";
                }else if (id == R.id.rbSelectInClass) {
                    newSubType = "inClass";
                }
            }
        });
    }

    /**
     * The analytics event is keyed on the activity type and its original subType, not the new one.
     * For example, moving a quiz out of pre-class sends getEventName("ACT","MOV","QZ","PCLS").
     * Types other than quiz, poll, discussion or resource, and sub-types other than preClass or
     * inClass, send no event but the method still finishes normally.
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
        // Timeline subscribers are told to refresh so the moved activity shows in its new place.
        EventBus.getDefault().post(new CourseTimeLineUpdateEvent(CourseEventEnum.REFRESH_TIMELINE));
        showToast(getResources().getString(R.string.move_class_activity_pop_success_toast));
        Intent intent = new Intent(this, CoursePageActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing CoursePageActivity in
        // the task rather than stacking a new one on this screen; finish() then also closes this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void applyTexts() {
        titleView.setText(getString(R.string.move_class_pop_title_text));
        positiveButton.setText(getString(R.string.move_class_pop_move_button));
    }

    private void updatePreClassVisibility() {
        if(hidePreClass){
            preClassRadioButton.setVisibility(View.GONE);
        }else {
            preClassRadioButton.setVisibility(View.VISIBLE);
        }
    }

    private void setData(){
        userData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        subType = CurrentStateUtil.getCurrentClassType();
    }

    /**
     * Initialized at construction, before onCreate runs, so it is non-null when setListeners
     * passes it to setViewOnClick.
     */
    private final View.OnClickListener onPositiveClickListener=this::onPositiveClick;
}
