/*
 * Collects student email addresses for a course and submits them to the server; addresses are
 * typed into a text box or loaded into it from a picked file. Each text change reparses the whole
 * box into three lists: distinct valid addresses in their first-seen spelling, their lower-case
 * forms, and those containing upper-case letters. The recycler view shows the first list, and its
 * adapter can call removeStudent, which edits the text and so reruns the same parsing. Saving
 * sends the lower-case list; a successful reply is passed as JSON to the student details screen
 * and the host activity is finished.
 */
package com.evneto.acadly.android.fragments.course_fragments.create_course_fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.course_activities.CoursePageActivity;
import com.evneto.acadly.android.activities.create_course_activities.AddStudentsDetailsActivity;
import com.evneto.acadly.android.activities.create_course_activities.CreateCourseStudentEnrolmentActivity;
import com.evneto.acadly.android.adapters.create_course_adapters.StudentAddEmailParseAdapter;
import com.evneto.acadly.android.customviews.CustomEmailCheckerDialog;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.email_utils.EmailParser;
import com.evneto.acadly.models.course_add_students_models.AddCourseStuResponseObject;
import com.evneto.acadly.models.course_add_students_models.CourseAddStuRequestObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the email checker dialog's callbacks so the dialog can report back to this fragment;
 * onOkPressed takes no action here.
 */
public class CreateCourseStudentEnrolEmailAddFragment extends BaseFragment implements CustomEmailCheckerDialog.NotificationCallbacks {

    private String firstParam;
    private String secondParam;
    private Context context;

    private RecyclerView emailRecyclerView;
    private RecyclerView.Adapter emailAdapter;
    private RecyclerView.LayoutManager emailLayoutManager;
    /**
     * Set to true once file content is loaded into the text box and not cleared when the text is
     * later edited; it only chooses which analytics event is sent after a successful add.
     */
    private boolean fromFile=false;
    /**
     * Lower-case form of each distinct address, in input order; this list is what is submitted and
     * what the student count reflects.
     */
    private List lowerCaseEmails=new ArrayList();
    /**
     * Distinct addresses in the spelling first seen; the adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List allValidEmails=new ArrayList();
    /**
     * Those entries of allValidEmails that contain at least one A-Z letter; they are passed to the
     * dialog before submitting.
     */
    private List upperCaseEmails=new ArrayList();

    private UserMainData userData;
    private String courseId;

    private TextView saveButtonText;
    private TextView laterButton;
    private LinearLayout saveLayout;
    private EditText emailsEditText;
    private TextView blankEmailText;
    private TextView studentCountText;
    private LinearLayout uploadFileLayout;
    private RelativeLayout studentCountLayout;

    public CreateCourseStudentEnrolEmailAddFragment() {
    }

    /**
     * Puts both strings in the argument bundle so they survive recreation; onCreate reads them
     * back.
     */
    public static CreateCourseStudentEnrolEmailAddFragment newInstance(String param1, String param2) {
        CreateCourseStudentEnrolEmailAddFragment fragment = new CreateCourseStudentEnrolEmailAddFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadUserData must run first because setupRecyclerView builds the layout manager with
        // context, and the adapter must exist before the watcher attached in setupListeners can
        // call notifyDataSetChanged.
        View fragmentView = inflater.inflate(R.layout.fragment_create_course_step_five, container, false);
        loadUserData();
        initializeValues(fragmentView);
        setupListeners(fragmentView);
        return fragmentView;
    }

    /**
     * Reads the current user and course id once per view creation; checkRequiredData later refuses
     * to submit if the token, slug or course id is null.
     */
    private void loadUserData() {
        context=getContext();
        userData= CurrentStateUtil.getCurrentUserMainData();
        courseId=CurrentStateUtil.getCurrentCourseId();
    }

    private void initializeValues(View view) {
        saveButtonText= view.findViewById(R.id.txtSaveButton);
        laterButton= view.findViewById(R.id.btnCancel);
        saveLayout= view.findViewById(R.id.btnSave);
        emailsEditText= view.findViewById(R.id.etEmails);
        blankEmailText= view.findViewById(R.id.tvBlankEmail);
        studentCountText= view.findViewById(R.id.tvNumStuCount);
        uploadFileLayout= view.findViewById(R.id.llUploadAFile);
        studentCountLayout= view.findViewById(R.id.rlStudent);
        laterButton.setText("Later");
        saveButtonText.setText("Add and continue");
        setupRecyclerView(view);
    }

    private void setupListeners(View view) {

        emailsEditText.addTextChangedListener(emailTextWatcher);

        uploadFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the permission check returns true; request code 129
                // links the pick to onActivityResult.
                if(AppUtil.isStoragePermissionGranted(getActivity())){
                    Intent chooser = Intent.createChooser(AppUtil.createGetContentIntent(), getString(R.string.upload_file_using));
                    try {
                        // If no app can handle the content intent, the exception is swallowed and
                        // the screen stays as it is.
                        startActivityForResult(chooser, 129);
                    } catch (android.content.ActivityNotFoundException ex) {}
                }
            }
        });
        saveLayout.setOnClickListener(saveClickListener);
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips adding students: opens the course page and finishes the host, which the
                // cast requires to be CreateCourseStudentEnrolmentActivity.
                Intent intent = new Intent(context, CoursePageActivity.class);
                context.startActivity(intent);
                ((CreateCourseStudentEnrolmentActivity) context).finish();
            }
        });
    }

    TextWatcher emailTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable e) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EmailParser emailParser=new EmailParser();
            List parsedEmailIds = emailParser.getAllValidEmails(s.toString());
            upperCaseEmails.clear();
            allValidEmails.clear();
            lowerCaseEmails.clear();
            // Duplicates are matched ignoring case, so only the first spelling of an address is
            // kept.
            HashMap<String, Boolean> map=new HashMap<>();
            for (  String emailId : (List<String>)parsedEmailIds) {
                String emailKey = emailId.toLowerCase();
                if (!map.containsKey(emailKey)) {
                    // Only ASCII A-Z counts here; an address whose only capitals are non-ASCII is
                    // still lower-cased for submission but is not listed for the dialog.
                    if (emailId.matches(".*[A-Z].*")) {
                        upperCaseEmails.add(emailId);
                    }
                    allValidEmails.add(emailId);
                    lowerCaseEmails.add(emailId.toLowerCase());
                    map.put(emailKey, true);
                }
            }
            // Counts distinct addresses after case-insensitive duplicates are dropped.
            int studentCount=lowerCaseEmails.size();
            updateStudentCount(studentCount);
            emailAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Shows the count row when there is at least one address and the blank message otherwise; 0
     * and 1 use the singular label and anything above 1 the plural, so 3 gives "3" directly
     * followed by students_label.
     */
    private void updateStudentCount(int studentCount) {
        String students;
        if(studentCount>0){
            if(studentCountLayout.getVisibility()==View.GONE)studentCountLayout.setVisibility(View.VISIBLE);
            blankEmailText.setVisibility(View.GONE);
        }else{
            if(studentCountLayout.getVisibility()==View.VISIBLE)studentCountLayout.setVisibility(View.GONE);
            blankEmailText.setVisibility(View.VISIBLE);
        }
        if(studentCount>1){
            students=getString(R.string.students_label);
        }else{
            students=getString(R.string.student_label);
        }
        studentCountText.setText(studentCount+students);
    }

    private void setupRecyclerView(View view) {
        emailRecyclerView= view.findViewById(R.id.rvEmails);
        emailLayoutManager=new LinearLayoutManager(context);
        emailRecyclerView.setLayoutManager(emailLayoutManager);
        // The adapter receives this fragment and the live allValidEmails list, so a position it
        // reports to removeStudent indexes that same list.
        emailAdapter=new StudentAddEmailParseAdapter(this,allValidEmails);
        emailRecyclerView.setAdapter(emailAdapter);
    }

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Empty input ends with a toast before any loader is shown.
            if(lowerCaseEmails.size()==0){
                showToast(getResources()
                        .getString(R.string.course_enrole_stu_activity_save_btn_empty_valid_toast));
                return;
            }
            // Emails with upper-case letters are shown to the user before submitting
            if(upperCaseEmails.size()>0){
                String notificationMsg;
                // One address gets the singular message, several get the plural.
                if(upperCaseEmails.size()==1) {
                    notificationMsg = getResources()
                            .getString(R.string.this_email_converted_to_lowercase_text);
                }else{
                    notificationMsg= getResources()
                            .getString(R.string.this_email_ids_converted_to_lowercase_text);
                }
                // When any address has upper-case letters this branch only builds the dialog;
                // submitStudents is reached through the else branch alone.
                CustomEmailCheckerDialog elgMsgNoti =
                        new CustomEmailCheckerDialog(
                                CreateCourseStudentEnrolEmailAddFragment.this,
                                context,
                                upperCaseEmails,
                                notificationMsg);
            }else{
                if(!checkRequiredData()) return;
                submitStudents();
            }
        }
    };

    /**
     * Shows the loader first so that, when the data is present, it stays up until a network
     * callback dismisses it; with a missing token, slug or course id it is dismissed here and an
     * error toast shown.
     */
    private boolean checkRequiredData() {
        showLoader(R.string.loader_msg_fetching_data);
        if (userData.token == null || userData.univSlug == null || courseId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
        return true;
    }

    /**
     * Sends the lower-case list with role "student" under a bearer header built from the token.
     * Both callbacks dismiss the loader opened in checkRequiredData; only HTTP 200 continues, and
     * any other code is handed to AppUtil.showError.
     */
    private void submitStudents() {
        String authHeader = generateBearerToken(userData.token);
        CourseAddStuRequestObject requestBody = new CourseAddStuRequestObject();
        requestBody.role= "student";
        requestBody.emailIds=lowerCaseEmails;
        Call<AddCourseStuResponseObject> courseAddStuCall = jsonService.addCourseStudents(authHeader, courseId, userData.univSlug, requestBody);
        courseAddStuCall.enqueue(new Callback<AddCourseStuResponseObject>() {
            @Override
            public void onResponse(Call<AddCourseStuResponseObject> call, Response<AddCourseStuResponseObject> response) {
                dismissLoader();
                if(response.code()==200){
                    openStudentsDetails(response.body());
                }else{
                    AppUtil.showError(context,response);
                }
            }
            @Override
            public void onFailure(Call<AddCourseStuResponseObject> call, Throwable t) {
                dismissLoader();
                t.printStackTrace();
                showErrorToast(t.getMessage());
            }
        });
    }

    /**
     * Analytics are sent before the null check, so a 200 reply with no body still logs the add but
     * leaves the user on this screen.
     */
    private void openStudentsDetails(AddCourseStuResponseObject responseObject) {
        if(fromFile){
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "STU", "EDT", "ADD", "FIL"));
        }else{
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "STU", "EDT", "ADD", "TYPD"));
        }
        if(responseObject==null) return;
        String responseObjectString = gson.toJson(responseObject);
        Intent intent = new Intent(context, AddStudentsDetailsActivity.class);
        intent.putExtra("studentAddedListIntentKey",responseObjectString);
        context.startActivity(intent);
        ((CreateCourseStudentEnrolmentActivity) context).finish();
    }

    /**
     * Handles request 129: resolves the picked URI to a file path, accepts only extensions that
     * AppUtil.isValidFile allows, and puts the file text into the box, which fires the watcher to
     * parse it. Any exception, a null path or a cancelled pick ends in the corrupted-file toast.
     */
    @Override
    public void onActivityResult(int requestCode, int result, Intent data) {
        super.onActivityResult(requestCode, result, data);
        if (requestCode == 129) {
            if (result == Activity.RESULT_OK) {
                File file = null;
                Uri filePath = data.getData();
                if (filePath != null) {
                    try {
                        String filePathString = AppUtil.getFilePath(context, filePath, "docs");
                        if (filePathString != null) {
                            file = new File(filePathString);
                        }
                        if (file != null) {
                            String ext= AppUtil.getExtensionByFilename(file.getName());
                            if(AppUtil.isValidFile(ext)){
                                showLoader(R.string.loader_msg_reading_file);
                                String content = readFileText(file);
                                // When reading fails the text box and fromFile are left unchanged,
                                // but the loader is still dismissed.
                                if (content != null) {
                                    fromFile=true;
                                    emailsEditText.setText(content);
                                }
                                dismissLoader();
                            }else{
                                showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                            }
                        } else {
                            showToast(getResources().getString(R.string.fileCorrupted));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoader();
                        showToast(getResources().getString(R.string.fileCorrupted));
                    }
                }
            } else {
                showToast(getResources().getString(R.string.fileCorrupted));
            }
        }
    }

    /**
     * Reads the file line by line and ends each line with '\n', whatever line ending the file
     * used; any IOException makes it return null, and try-with-resources closes the reader in both
     * cases.
     */
    private String readFileText(File file) {
        String line;
        StringBuilder returnString = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            while((line = in.readLine()) != null) {
                returnString.append(line).append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return returnString.toString();
    }

    public void removeStudent(int studentPos) {
        String emailId= (String) allValidEmails.get(studentPos);
        String emailText=emailsEditText.getText().toString();
        // Removes every whole occurrence of the address in the text, ignoring case. setText then
        // fires the watcher, which rebuilds all three lists.
        String outEmailText=Pattern.compile("(?<![A-Za-z0-9._%+@-])" + Pattern.quote(emailId)
                + "(?![A-Za-z0-9_%+@-]|\\.[A-Za-z0-9])", Pattern.CASE_INSENSITIVE)
                .matcher(emailText).replaceAll("");
        emailsEditText.setText(outEmailText);
    }

    @Override
    public void onOkPressed() {

    }

}
