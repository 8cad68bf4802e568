/*
 * Collects the user's first, middle and last name during sign-up and sends the joined name to the
 * server as a new profile. On create it loads the saved user, binds the fields and pre-fills them
 * by splitting the stored name. Pressing Next checks that a first name is present, then posts the
 * profile request. On a 200 reply it stores the name locally, records the returned course roles,
 * and hands over to the avatar screen. Back must be pressed twice within two seconds to leave for
 * onboarding.
 */
package com.evneto.acadly.android.activities.signup_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.UserRepository;
import com.evneto.acadly.android.new_design.ui.activities.AvatarActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileRequestModels.CreateProfileRequestObject;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels.CreateProfileCourseRoles;
import com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels.CreateProfileResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteProfileActivity extends BaseActivity implements NotificationDialogs.NotificationCallbacks {

    private String fullName="";
    private Toolbar toolbar;
    private EditText firstNameField,midNameField,lastNameField;
    private TextView firstNameError;
    /**
     * Set by the first back press and cleared two seconds later; a second press while it is set
     * leaves the screen.
     */
    private boolean backPressedOnce = false;

    /**
     * Filled only by prefillNameFields and copied into the fields; validateName reads the fields
     * again rather than these.
     */
    private String firstName,lastName,midName;

   private Context context;

    private UserMainData userData;

    private void bindViews(){
        toolbar=findViewById(R.id.toolbar);
        setToolbar(toolbar,true,-1);
        setEdittextRequestFocus(R.id.etName);

        firstNameField=findViewById(R.id.etName);
        midNameField=findViewById(R.id.etMidName);
        lastNameField=findViewById(R.id.etLastName);
        firstNameError=findViewById(R.id.tvValidFirstName);
    }

    private void onNextClicked(View v){
        validateName();
    }


    private final View.OnClickListener nextClickListener= this::onNextClicked;


    /**
     * Joins the parts with single spaces, skipping empty middle or last parts: "Ann", "", "Lee"
     * gives "Ann Lee", and "Ann", "Bea", "" gives "Ann Bea". An empty first name shows the error
     * and sends nothing.
     */
    private void validateName(){
        String firstName=getEditTextText(R.id.etName);
        String midName = getEditTextText(R.id.etMidName);
        String lastName=getEditTextText(R.id.etLastName);

        if(firstName==null || firstName.equals("")){
            showNameError();
            return;
        }
        if(midName!=null && !midName.equals("")){
            firstName = firstName+ " "+ midName;
        }

        if(lastName!=null && !lastName.equals("")){
            fullName =  firstName + " "+ lastName;
        }else{
            this.fullName = firstName;
        }

        sendCreateProfileRequest();
    }

    /**
     * Adds one pair of course id and role, for the list passed to the user repository.
     */
    public static void addCourseRole(List<Pair<String, String>> roleToCourseList, CreateProfileCourseRoles object){
        roleToCourseList.add(new Pair<>(object.courseId,object.role));
    }

    /**
     * A null body stops here, so no local update or navigation happens.
     */
    private void onProfileCreated(CreateProfileResponseObject response){

        if(response==null)return;

        //Update the UserMainData's name field locally.
        userData.name = this.fullName;
        CurrentStateUtil.putCurrentUserMainData(userData);

        // Each course role in the reply becomes a pair of course id and role; with no course list,
        // an empty list is passed on.
        ArrayList<Pair<String, String>> roleToCourseList = new ArrayList<>();
        List<CreateProfileCourseRoles> courseRolesList = response.newUserCourseObject;

        if(courseRolesList!=null) {
            courseRolesList.forEach(object -> addCourseRole(roleToCourseList, object));
        }

        //Updating local database with the latest information obtained.

        UserRepository userRepository = new UserRepository();
        userRepository.updateCurrentUser(userData.userId,
                null,
                fullName,
                null,
                roleToCourseList);


        // finish() follows so that back from the avatar screen does not return to this form.
        Intent intent = new Intent(context, AvatarActivity.class);
        intent.putExtra("toSetAvatar",true);
        startActivity(intent);
        finish();
    }



    private void sendCreateProfileRequest(){

        // Without a saved user, token or university slug there is nothing to authorise the call,
        // so it returns quietly without showing the loader.
        if(userData==null || (userData.token==null) || (userData.univSlug==null))return;

        showLoader(R.string.loader_msg_fetching_data);

        CreateProfileRequestObject object = new CreateProfileRequestObject();
        object.name = this.fullName;
        // The sex field is always sent as "undisclosed"; this form does not collect it.
        object.sex= "undisclosed";

        String bearerToken= generateBearerToken(userData.token);


        jsonService.createProfileRequest(bearerToken,
                userData.univSlug,
                object).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                doFailureOps();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {

                dismissLoader();

                // Only status 200 counts as success; every other code goes to AppUtil.showError
                // with the raw response.
                if(response.code()==200) {

                    // The callback is untyped, so the body is cast to the expected response type
                    // here.
                    CreateProfileResponseObject createProfileResponseObject = (CreateProfileResponseObject) response.body();
                    onProfileCreated(createProfileResponseObject);
                }else{
                    AppUtil.showError(context,response);
                }
            }
        });
    }

    /**
     * Splits the saved name on single spaces and fills the three fields. A missing name, or one
     * equal to the email id in any case, leaves them blank.
     */
    private void prefillNameFields(){

       String name= userData.name;

       if(name==null || name.isEmpty() || name.equalsIgnoreCase(userData.emailId)) return;

       String [] nameArray = name.split(" ");

       int arrayLength = nameArray.length;

       if(arrayLength <= 0) return;

       this.firstName = nameArray[0];

       List<String> designationList =  Utils.getProfileNameDesignationList();


       // For three or more words the last word is the last name. "Mr John Smith" gives first "Mr
       // John", middle "" and last "Smith", since a leading designation takes the next word with
       // it.
       if(arrayLength >= 3){
           //Case when a name has three or more words.
           this.lastName = nameArray[arrayLength - 1];

           //If the firstName is Mr/Mrs, then set firstName as Mr/Mrs + the next word

           if (designationList.contains(firstName) && arrayLength > 1) {
               this.firstName = firstName + " " + nameArray[1];
           }

           if(arrayLength == 3){
               this.midName = "";
           }else {
               // For four or more words the middle is the text between the first name and the last
               // occurrence of the last name. For "Ann Bea Cy Dee" that is indices 3 to 11, giving
               // " Bea Cy " with its surrounding spaces.
               this.midName =  userData.name;

               this.midName = this.midName.substring(firstName.length(), this.midName.lastIndexOf(lastName));

           }

       }else if(arrayLength == 2){
           //The case when the name contains exactly two words.


           //If the firstName is Mr/Mrs, we should set it as "Mr/Mrs+lastName"

           if(designationList.contains(firstName)){
               if(arrayLength > 1){
                   this.firstName = firstName + " " + nameArray[1];
               }
               this.midName ="";
               this.lastName = "";

           }else{
           this.midName ="";
           this.lastName = nameArray[arrayLength -1];
           }


       }else{

           // A single word becomes only the first name.
           this.midName ="";
           this.lastName="";

       }

        firstNameField.setText(firstName);
        midNameField.setText(midName);
        lastNameField.setText(lastName);

    }



      private void showNameError(){
           // The visibility check keeps repeated calls from resetting the background again.
           if(firstNameError.getVisibility()== View.GONE){
               firstNameField.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
               firstNameError.setVisibility(View.VISIBLE);
           }
      }

      private void hideNameError(){
        if(firstNameError.getVisibility()==View.VISIBLE){
            firstNameField.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            firstNameError.setVisibility(View.GONE);
        }

      }

      private TextWatcher nameTextWatcher= new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Any edit to the first name clears the error shown by validateName.
              hideNameError();
          }

          @Override
          public void afterTextChanged(Editable s) {

          }
      };



    private void setupListeners(){
        firstNameField.addTextChangedListener(nameTextWatcher);
        setViewOnClick(R.id.btNext,nextClickListener);
    }

    private void setData(){
        userData= CurrentStateUtil.getCurrentUserMainData();
    }


    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            goToOnBoarding(this);
            finish();
            return;
        }
        this.backPressedOnce = true;
        showToast(getString(R.string.toast_double_back_exit_message));
        // Clears the flag after 2000 ms, so two presses further apart each show the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_profile);
        context= this;

        // The order matters: prefillNameFields needs both the user data and the bound fields, and
        // the listeners need the fields.
        setData();
        bindViews();
        setupListeners();
        prefillNameFields();
    }



    /*********************************
     * Dialog callback methods       *
     *                               *
     *                               *
     *********************************/

    @Override
    public void onYesPressed() {
        //send the profile data to the server.

        showLoader(R.string.loader_msg_fetching_data);

        CreateProfileRequestObject object = new CreateProfileRequestObject();
        object.name = this.fullName;
        object.sex= "undisclosed";

        String bearerToken= generateBearerToken(userData.token);


        jsonService.createProfileRequest(bearerToken,
                userData.univSlug,
                object).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                doFailureOps();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {

                dismissLoader();

                if(response.code()==200) {

                    CreateProfileResponseObject createProfileResponseObject = (CreateProfileResponseObject) response.body();
                    onProfileCreated(createProfileResponseObject);
                }else{
                    AppUtil.showError(context,response);
                }
            }
        });
    }

    @Override
    public void onNoPressed() {

    }
}
