/*
 * Activity for adding a course link or, when opened with a serialized link, showing that link with
 * an option to remove it. onCreate binds the views, loads the current user, course and view model,
 * then reads the intent extras to pick the mode: resultCode 31 for an existing link, 32 for a new
 * one. Save checks the form, the URL and the session, then posts an add request only in add mode;
 * the reply is either written to Realm for course links or handed back to the caller as a result
 * intent. Delete opens a warning dialog whose continue callback posts a remove request, and
 * success returns the link's position and id with result code 34.
 */
package com.evneto.acadly.android.syllabus_page_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.add_link_models.AddLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

public class EditLinkDetails extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack{

    private UserMainData userData ;
    private Context context;
    private LinkViewModel viewModel;
    /**
     * Doubles as the mode flag: -1 until readIntentExtras runs, 31 for an existing link, 32 for a
     * new one, and 34 only once removal succeeds and the result is sent.
     */
    private int resultCode = -1;
    /**
     * The caller's index for the link, echoed back unchanged on removal; stays -1 when the extra
     * is absent.
     */
    private int linkPosition = -1;
    private EditText titleInput,urlInput;
    private TextView cancelButton,charCounter;
    private String parentId;
    private String courseId;
    /**
     * Decides the outcome of a successful add: true stores the link in Realm and closes, false
     * returns it to the caller through setResult.
     */
    private boolean isFromCourse = false;
    private String linkId;
    private LinearLayout saveButton;
    private ImageView deleteButton;

    /**
     * Opened in onCreate and onRestart and closed in onStop; only the add transaction in
     * onAddResponse writes through it.
     */
    private Realm realm;
    /**
     * Compares the raw text with "", so text made only of spaces counts as filled; only the URL is
     * trimmed, and only for the verifyUrl check.
     */
    private boolean isFormFilled(){
        return !urlInput.getText().toString().equals("") &&
                !titleInput.getText().toString().equals("");
    }
    /**
     * Must run after bindViews because it fills the inputs and shows the delete button; the link
     * JSON extra alone decides between edit and add mode.
     */
    private void readIntentExtras(){
        if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("linkObjectStirngINtentKey")){
            //edit
            linkPosition = getIntent().getIntExtra("linkPosition",
                    -1);
            // This value is replaced a few lines later by the _id parsed from the JSON, so the
            // parsed link's id is the one removal uses.
            linkId = getIntent().getStringExtra("linkIdIntentKey");

            String jsonLink= getIntent().getStringExtra(
                    "linkObjectStirngINtentKey");

            LinkItem realmLink = gson.fromJson(jsonLink, LinkItem.class);
            linkId = realmLink._id;
            //populate the views
            fillFields(realmLink);

            resultCode = 31;

            deleteButton.setVisibility(View.VISIBLE);

        }else {
            // With no extras at all, parentId stays null and isFromCourse stays false, so the add
            // request carries a null parent and the new link goes back to the caller.
            if(getIntent().getExtras()!=null){
                parentId = getIntent().getStringExtra(
                        "linkParent");
                isFromCourse = getIntent().getBooleanExtra(
                        "isLinkFromCourse",false);
                resultCode = 32;
            }else {
                resultCode = 32;
            }
        }
    }

    /**
     * Needs the token, the university slug and the current course id all non-null; on failure it
     * shows the invalid request toast and the submit stops.
     */
    private boolean isSessionValid(){
        if(userData.token!=null && userData.univSlug!=null && courseId!=null ){
            return true;
        }else {
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
    }

    private void fillFields(LinkItem item){
        titleInput.setText(item.title);
        urlInput.setText(item.url);
    }
    /**
     * The "templinkid" id is overwritten with the server's linkId in both branches of
     * onAddResponse before the item is stored or returned.
     */
    private LinkItem buildLinkItem(){
        LinkItem item = new LinkItem();
        item.title =  titleInput.getText().toString();
        item.url =  urlInput.getText().toString();
        item._id = "templinkid";
        return item;
    }
    private void bindViews(){
        titleInput = findViewById(R.id.etlinkTitle);
        urlInput = findViewById(R.id.etlinkAddress);
        charCounter = findViewById(R.id.tvLinkCharaterCount);
        saveButton = findViewById(R.id.btnSave);
        deleteButton = findViewById(R.id.ivDeleteLink);
        cancelButton = findViewById(R.id.btnCancel);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);
    }

    /**
     * The loader is dismissed first, then one of three outcomes: a null wrapper or response shows
     * the network toast, status 200 with message "success" calls onRemoveSuccess, and anything
     * else goes to AppUtil.showError.
     */
    private void onRemoveResponse(NetworkDataWrapper<RemoveLinkResponseObject> object){
        dismissLoader();
        if(object!=null && object.getResponse()!=null
        ){

            if(object.getStatusCode()==200 && object.getResponse().body()!=null &&
                    object.getResponse().body().message!=null && object.getResponse().body().message.equals("success")){

                //SUCCESS
                onRemoveSuccess(object.getResponse().body());

            }else {

                 /*
                server side error
                 */
                AppUtil.showError(context,object.getResponse());


            }

        }else {
            //network error
            showErrorToast(getResources().getString(R.string.sorry_network_issues));


        }
    }

    /**
     * Receives only a non-null body from a 200 reply; the title and URL are read again from the
     * inputs, not from the request.
     */
    private void  onAddResponse(AddLinkResponseObject body){
        if(isFromCourse){

            //save it to realm and close activity
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LinkItem linkItem = buildLinkItem();
                    linkItem._id = body.linkId;
                    // Serializing and parsing converts the LinkItem into a CourseInfoLinkRealm by
                    // matching field names, and the course id is then set from the current state.
                    CourseInfoLinkRealm courseLink = gson.fromJson
                            (gson.toJson(linkItem),CourseInfoLinkRealm.class);
                    courseLink.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());

                    // copyToRealmOrUpdate means a link id that is already stored is overwritten
                    // rather than duplicated.
                    realm.copyToRealmOrUpdate(courseLink);
                }
            });
            // Finishes without calling setResult, so the caller gets no result intent for course
            // links.
            finish();

        }else {

            Intent intent = new Intent();




            LinkItem linkItem = buildLinkItem();

            // The chained assignment keeps the linkId field and the returned item's id equal to
            // the server id.
            linkId = linkItem._id = body.linkId;
            intent.putExtra("linkObjectStirngINtentKey",
                    gson.toJson(linkItem));
            intent.putExtra("linkIdIntentKey",linkId);

            setResult(
                    resultCode,
                    intent);

            finish();

        }

    }

    /**
     * Checks run in order (both fields filled, URL valid, session valid) and each failure shows
     * its own toast and returns before the loader appears.
     */
    private void validateAndSubmit() {
        if (!isFormFilled()){
            showErrorToast(getResources().getString(R.string.fill_all_values_text));
            return;
        }

        if(!AppUtil.verifyUrl(urlInput.getText().toString().trim())){
            showErrorToast(getResources().getString(R.string.link_validation_text));
            return;
        }
        if(!isSessionValid()){
            return;
        }
        //If Everything Valid already
        showLoader(R.string.loader_msg_fetching_data);
        // Only add mode (32) sends a request from here.
        if(resultCode==32){
            sendAddRequest();
        }


    }

    /**
     * Returns the stored position and id so the caller can find the removed link; the response
     * body itself is not read.
     */
    private void onRemoveSuccess(RemoveLinkResponseObject baseResponse) {

        Intent intent = new Intent();

        intent.putExtra(
                "linkPosition",
                linkPosition);

        intent.putExtra("linkIdIntentKey",linkId);
        resultCode = 34;
        setResult(
                resultCode,
                intent);
        //set result here and send it
        finish();
    }

    private void sendAddRequest(){

        AddLinkRequestObject addLinkRequestObject = new AddLinkRequestObject();
        addLinkRequestObject.title = titleInput.getText().toString();
        addLinkRequestObject.url = urlInput.getText().toString();
        addLinkRequestObject.parent = parentId;

        // The activity is the lifecycle owner, so the callback runs only while the screen is
        // active and stops once it is destroyed.
        viewModel.postAddLinkRequest(addLinkRequestObject).observe(
                this,
                new Observer<NetworkDataWrapper<AddLinkResponseObject>>() {
                    @Override
                    public void onChanged(NetworkDataWrapper<AddLinkResponseObject> addLinkResponseObjectNetworkDataWrapper) {
                        dismissLoader();
                        if(addLinkResponseObjectNetworkDataWrapper!=null && addLinkResponseObjectNetworkDataWrapper.getResponse()!=null
                        ){

                            if(addLinkResponseObjectNetworkDataWrapper.getStatusCode()==200 && addLinkResponseObjectNetworkDataWrapper.getResponse().body()!=null

                            ){


                                onAddResponse(addLinkResponseObjectNetworkDataWrapper.getResponse().body());

                            }else {

                                 /*
         server side error
          */
                                AppUtil.showError(context,addLinkResponseObjectNetworkDataWrapper.getResponse());

                            }

                        }else {

                             /*
                network error
                 */

                            showErrorToast(getResources().getString(R.string.sorry_network_issues));


                        }

                    }
                }
        );

    }

    /**
     * The code 3 given to the dialog comes back in globalWarningDialogOnContinuePressed, which is
     * where removal starts.
     */
    private void showDeleteWarning(){

        WarningDialogFragment dialogFragment = WarningDialogFragment.newInstance();
        dialogFragment.setInitials(this ,
               getString(R.string.alert_title_delete_link),
                getString(R.string.alert_message_delete_link),
                getString(R.string.remove_label),
                3);

        dialogFragment.show(getSupportFragmentManager(),"warning_dialog_delete_link");

    }

    private void sendRemoveRequest(){

        showLoader();

        RemoveLinkRequestObject removeLinkRequestObject = new RemoveLinkRequestObject();

        removeLinkRequestObject.linkId = linkId;

        // Shows the default loader, which onRemoveResponse dismisses when the reply arrives.
        viewModel.postRemoveLinkRequest(removeLinkRequestObject).observe(this,(res)->{
            onRemoveResponse(res);

        });

    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        // The view model is scoped to this activity, and init runs on every onCreate that gets
        // past the early finish.
        viewModel = new ViewModelProvider(this).get(LinkViewModel.class);
        viewModel.init();

    }

    private void bindListeners(){

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show alert dialog
                showDeleteWarning();

            }
        });

        titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current title length against 140, for example a 12 character title
                // gives "12/140"; the limit is only displayed here, not enforced.
                charCounter.setText(titleInput.getText().length() + "/140");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //check for empty
                validateAndSubmit();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void globalWarningDialogOnContinuePressed(int resultCode) {

        // Only code 3, the delete warning, is acted on; any other code does nothing.
        switch (resultCode){
            case 3:
                //call it from here
                sendRemoveRequest();
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the flag is set, the activity records it in isDestroyed and finishes before any
        // layout, Realm or view setup, so none of the later fields are initialized.
        if(CurrentStateUtil.getIsBundleStance() ){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_link_details);
        context = this;
        realm = Realm.getDefaultInstance();
        bindViews();
        setData();
        readIntentExtras();
        bindListeners();
        // The title watcher is attached after readIntentExtras has filled the title, so the
        // counter would miss the prefilled length without this explicit update.
        charCounter.setText(titleInput.getText().length() + "/140");

    }

    @Override
    protected void onRestart() {
        // onStop closed the previous instance, so a fresh one is opened before the activity
        // becomes visible again.
        realm = Realm.getDefaultInstance();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // A failure while closing is only printed, so onStop still reaches super.onStop.
        try{
            realm.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onStop();
    }
}
