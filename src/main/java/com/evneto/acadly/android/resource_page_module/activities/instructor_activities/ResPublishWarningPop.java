/*
 * Shows an instructor a confirmation screen before a resource is published to the current class,
 * then sends the publish request and mirrors the result in the local Realm store. onCreate reads
 * the resource id, the resource type and a JSON publish request from the intent. setData then
 * loads the class's live-activity record and the view model, and initViews binds the screen to
 * them. The positive action leads through publishIfReady and publishResourceRequest to an observed
 * network call. A successful response reaches onPublishSuccess, which sends analytics, increments
 * the course and class counters, marks the resource published and stores the comment-subscription
 * choice. It then finishes with result code 102.
 */
package com.evneto.acadly.android.resource_page_module.activities.instructor_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.views.FadingNegativePositiveView;
import com.evneto.acadly.android.resource_page_module.models.add_resource_models.AddResourceRequestObject;
import com.evneto.acadly.android.resource_page_module.models.publish_models.PublishResourceResponseObject;
import com.evneto.acadly.android.resource_page_module.view_models.ResourcePageViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

/**
 * Holds one Realm instance for its visible lifetime. onStop closes it and onRestart reopens it
 * together with a fresh liveActivity, so both must be replaced together.
 */
public class ResPublishWarningPop extends BaseActivity {
    private SwitchCompat subscribeSwitch;
    private Realm realm;
    private CourseLiveActivityDataRealm liveActivity;
    private String classType;
    private String resourceId;
    private ResourcePageViewModel viewModel;
    private AddResourceRequestObject publishRequest;
    private Context context;
    private String resourceType;
    /**
     * Must run after setData, because it dereferences classType and liveActivity. If no live
     * activity matches the current class id, liveActivity is null and the date lookup fails.
     */
    private void initViews(){
        ImageView ivCommentSubscribe= findViewById(R.id.ivCommentSubscribe);
        subscribeSwitch= findViewById(R.id.swCommentSubscribe);
        FadingNegativePositiveView vNegativePositiveActions=findViewById(R.id.vNegativePositiveActions);
        vNegativePositiveActions.setPositiveListener(this::publishIfReady);
        vNegativePositiveActions.setNegativeListener(this::onBackPressed);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setBackButton(toolbar);
        TextView tvActivityType=findViewById(R.id.tvActivityType);
        TextView tvLectureDate=findViewById(R.id.tvLectureDate);
        // Any class type other than "preClass", including "inClass", gets the in-class label.
        if(classType.equals("preClass")){
            tvActivityType.setText(getString(R.string.preClassText));
        }else {
            tvActivityType.setText(getString(R.string.inClassText));
        }
        // The lecture date stays unset when the scheduled start time is missing, rather than
        // showing an empty format.
        if(liveActivity.realmGet$details().realmGet$scheStartTime()!=null) {
            tvLectureDate.setText(DateTimeExt.getFormattedDate(liveActivity.realmGet$details().realmGet$scheStartTime(), AcadlyDateTimeFormat.DATE_TIME));
        }
        ivCommentSubscribe.setOnClickListener(this::showCommentSubscribeDialog);
    }
    /**
     * publishRequest is null when the intent carried no extras. In that case the user gets a
     * snackbar and no loader is shown.
     */
    private void publishIfReady(){
        if(publishRequest!=null) {
            showLoader();
            publishResourceRequest();
        }else{
            showErrorSnackbar(R.string.resource_publish_page_required_fields_left_unchecked_error_message);
        }
    }

    /**
     * Purely informational: a single-button dialog explaining the subscribe switch, without
     * changing the switch state.
     */
    private void showCommentSubscribeDialog(View view){
        AlertDialogFragment.Builder.newInstance()
                .setTitle(getString(R.string.publish_warning_dialog_comment_subscribe_switch_text))
                .setMessage(getString(R.string.publish_warning_dialog_comment_subscribe_switch_toggle_info))
                .setActionType(0)
                .setPositiveActionText(getString(R.string.okay_label))
                .build()
                .show(getSupportFragmentManager(),"CommentSubscribe");
    }

    /**
     * Runs inside one transaction from savePublishLocally, so the course counters, the class
     * counters and the resource's published details are committed together. The three helpers
     * mutate managed objects in place and return the same objects. Only the resource lookup is
     * also filtered by nodeType "resource".
     */
    private void saveResourcePublishToRealm(PublishResourceResponseObject response,Realm realm){
        CourseDataRealm customCourseRealmDb = realm.where(CourseDataRealm.class).equalTo("_id", CurrentStateUtil.getCurrentCourseId()).findFirst();
        customCourseRealmDb = performResourcePublishLocalUpdateCourseDataRealm(customCourseRealmDb);
        realm.copyToRealmOrUpdate(customCourseRealmDb);

        CourseLiveActivityDataRealm courseLiveActivityRealmDb = liveActivity;
        courseLiveActivityRealmDb = performResourcePublishLocalUpdateCourseTimelineDataRealm( classType,courseLiveActivityRealmDb);
        realm.copyToRealmOrUpdate(courseLiveActivityRealmDb);

        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .equalTo("nodeType","resource").findFirst();
        customActivityDataRealm = performResourcePublishLocalUpdateCustomActivityDataRealm(response,
                customActivityDataRealm);
        realm.copyToRealmOrUpdate(customActivityDataRealm);
    }
    /**
     * Finds the resource by _id alone and writes "1" or "0" to userData.subscribed. A destroyed or
     * missing switch counts as unsubscribed, matching the value sent in the request.
     */
    private void updateSubscribedFlag(Realm realm){
        CustomActivityDataRealm customActivityDataRealm = realm.where(CustomActivityDataRealm.class)
                .equalTo("_id", resourceId)
                .findFirst();
        if(subscribeSwitch!=null && subscribeSwitch.isChecked()){
            customActivityDataRealm.realmGet$userData().realmSet$subscribed("1");
        }else{
            customActivityDataRealm.realmGet$userData().realmSet$subscribed("0");
        }
        realm.copyToRealmOrUpdate(customActivityDataRealm);
    }
    /**
     * Realm's executeTransaction cancels the transaction if the lambda throws, so a failed counter
     * parse leaves no partial update.
     */
    private void savePublishLocally(PublishResourceResponseObject response){
        realm.executeTransaction(realm1 -> saveResourcePublishToRealm(response,realm1));
    }
    /**
     * A separate, second transaction, committed after the publish details.
     */
    private void saveSubscribeChoice(){
        realm.executeTransaction(this::updateSubscribedFlag);
    }
    /**
     * Sends one general publish event per class type, plus a type-specific event for "video",
     * "link" or "file". An unknown or empty resource type sends only the general event. A class
     * type that is neither "preClass" nor "inClass" sends none. Local saving and finish happen in
     * every case.
     */
    private void onPublishSuccess(PublishResourceResponseObject response){

        if ((classType.equals("preClass"))) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "RES", "PCLS"));
            if (resourceType!=null && !resourceType.equals("")) {
                switch (resourceType) {
                    case "video":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "VID", "PCLS"));
                        break;
                    case "link":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "URL", "PCLS"));
                        break;
                    case "file":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "FIL", "PCLS"));
                        break;
                }
            }

        } else if ((classType.equals("inClass"))) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "PUB", "RES", "ICLS"));
            if (resourceType!=null && !resourceType.equals("")) {
                switch (resourceType) {
                    case "video":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "VID", "ICLS"));
                        break;
                    case "link":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "URL", "ICLS"));
                        break;
                    case "file":
                        BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("ACT", "RES", "PUB", "FIL", "ICLS"));
                        break;
                }
            }
        }
        savePublishLocally(response);
        saveSubscribeChoice();
        // Result code 102 tells the launching screen that the publish succeeded.
        this.setResult(102);
        finish();
    }
    /**
     * The loader was shown by publishIfReady, so every exit path here dismisses it. The
     * blank-credential check returns before any network call.
     */
    private void publishResourceRequest(){
        String courseId=CurrentStateUtil.getCurrentCourseId();
        UserMainData userMainData= CurrentStateUtil.getCurrentUserMainData();
        String token=userMainData.token;
        String univId=userMainData.univSlug;
        if(!AppUtil.checkStringsNotBlank(new String[]{token,univId,courseId})){
            dismissLoader();
            showErrorToast(context.getResources().getString(R.string.error_toast_auth_missing));
            return;
        }
        // The request is completed here rather than when it is parsed, so the class type and
        // switch state reflect the moment of publishing.
        publishRequest.toBeDone=classType;
        if(subscribeSwitch==null || !subscribeSwitch.isChecked()) {
            publishRequest.subscribeToComments = "0";
        }else{
            publishRequest.subscribeToComments = "1";
        }
        // The LiveData observer is bound to this activity's lifecycle, so callbacks stop after it
        // is destroyed. onChanged only delegates to handleWrapper.
        viewModel.publishResource(publishRequest).observe(this, new Observer<NetworkDataWrapper<PublishResourceResponseObject>>() {
            public void handleWrapper(NetworkDataWrapper<PublishResourceResponseObject> wrapper) {
                dismissLoader();
                // A null wrapper or null response means no HTTP reply arrived, which is reported
                // as a network issue. A reply that is not 200, or a 200 with an empty body, is
                // passed to AppUtil.showError.
                if (wrapper != null && wrapper.getResponse()!=null) {
                    if (wrapper.getStatusCode()==200 && wrapper.getResponse().body() !=null) {
                        onPublishSuccess(wrapper.getResponse().body());
                    } else {
                        AppUtil.showError(context, wrapper.getResponse());
                    }
                } else {

                     showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }

            @Override
            public void onChanged(NetworkDataWrapper<PublishResourceResponseObject> resultNetworkDataWrapper) {
                handleWrapper(resultNetworkDataWrapper);
            }
        });
    }

    /**
     * Reads the current class id and class type from CurrentStateUtil and queries the matching
     * live-activity record. The view model is scoped to this activity through ViewModelProvider,
     * and init is called before any publish call is made.
     */
    private void setData(){
        String CURR_CLASS_ID = CurrentStateUtil.getCurrentClassId();
        classType = CurrentStateUtil.getCurrentClassType();
        liveActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("_id", CURR_CLASS_ID)
                .findFirst();
        viewModel=new ViewModelProvider(this).get(ResourcePageViewModel.class);
        viewModel.init();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports a bundle-instance state, the activity finishes without
        // inflating a layout or opening Realm.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed=CurrentStateUtil.getIsBundleStance();

            ResPublishWarningPop.this.finish();
        }else {

            setContentView(R.layout.activity_res_publish_warning_pop);
            this.context=ResPublishWarningPop.this;
            realm = Realm.getDefaultInstance();
            // resourceId, resourceType and publishRequest stay null if the intent has no extras.
            // The JSON string is parsed with the inherited gson into an AddResourceRequestObject.
            if (getIntent().getExtras() != null) {
                 resourceId = getIntent().getStringExtra("resourceIdintentkey");
                 resourceType=getIntent().getStringExtra("resourceType");
                 String s =getIntent().getStringExtra("resourcePublishObject");
                 publishRequest = gson.fromJson(s, AddResourceRequestObject.class);
            }
            // setData must precede initViews, which reads the state it loads.
            setData();
            initViews();

        }
    }

    @Override
    protected void onRestart() {
         realm = Realm.getDefaultInstance();
         liveActivity = realm.where(CourseLiveActivityDataRealm.class)
                 .equalTo("_id", CurrentStateUtil.getCurrentClassId())
                 .findFirst();
        super.onRestart();
    }
    @Override
    protected void onStop() {
        // Closing can throw if the instance is already closed or used off its thread. The
        // exception is logged so that super.onStop still runs.
        try {
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }
    /**
     * Counters are stored as strings. For example, a numPublished of null is read as "0" and
     * becomes "1". A totalActivities of "4" becomes "5". A non-numeric value makes
     * Integer.parseInt throw, which cancels the surrounding transaction.
     */
    public CourseDataRealm performResourcePublishLocalUpdateCourseDataRealm(
            CourseDataRealm courseDataRealm){
        int numPublished=Integer.parseInt(courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numPublished()==null?"0":courseDataRealm.realmGet$activities().realmGet$resources().realmGet$numPublished());
        numPublished=numPublished+1;
        courseDataRealm.realmGet$activities().realmGet$resources().realmSet$numPublished(numPublished+"");
        int numActivities=courseDataRealm.realmGet$totalActivities()!=null?Integer.parseInt(courseDataRealm.realmGet$totalActivities()):0;
        numActivities=numActivities+1;
        courseDataRealm.realmSet$totalActivities(numActivities+"");
        return courseDataRealm;
    }
    /**
     * The isPreClass argument holds a class type string. Only "preClass" updates the pre-class
     * resource count, and every other value increments the in-class count. For example, an
     * in-class count of "2" becomes "3".
     */
    public CourseLiveActivityDataRealm performResourcePublishLocalUpdateCourseTimelineDataRealm(
            String isPreClass,CourseLiveActivityDataRealm courseLiveActivityDataRealm) {
        if(isPreClass.equals("preClass")){
            int preClPubRes=Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished()==null?"0":courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmGet$numPublished());
            preClPubRes=preClPubRes+1;
            courseLiveActivityDataRealm.realmGet$activities().realmGet$preClass().realmGet$resources().realmSet$numPublished(preClPubRes+"");
        }else{
            int inClPubRes=Integer.parseInt(courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished()==null?"0":courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmGet$numPublished());
            inClPubRes=inClPubRes+1;
            courseLiveActivityDataRealm.realmGet$activities().realmGet$inClass().realmGet$resources().realmSet$numPublished(inClPubRes+"");
        }
        return courseLiveActivityDataRealm;
    }
    /**
     * Creates an empty ActivityDetailRealm when details are missing, then sets published to "1".
     * The server-assigned num, publishedOn and trueNum are copied from the response, so local
     * numbering matches the server.
     */
    public CustomActivityDataRealm performResourcePublishLocalUpdateCustomActivityDataRealm(
            PublishResourceResponseObject publishResponse, CustomActivityDataRealm customActivityDataRealm) {
        if(customActivityDataRealm.realmGet$details()==null){
            customActivityDataRealm.realmSet$details(new ActivityDetailRealm());
        }
        customActivityDataRealm.realmGet$details().realmSet$published("1");
        customActivityDataRealm.realmGet$details().realmSet$num(publishResponse.resourceNum);
        customActivityDataRealm.realmGet$details().realmSet$publishedOn(publishResponse.publishedOn);
        customActivityDataRealm.realmGet$details().realmSet$trueNum(publishResponse.trueNum);
        return customActivityDataRealm;
    }
}
