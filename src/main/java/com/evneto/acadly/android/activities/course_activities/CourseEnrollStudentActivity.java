/*
 * Collects student email addresses, typed or loaded from a picked file, shows the deduplicated
 * list, and sends it to enroll them in the current course. Every text change re-parses the whole
 * text and rebuilds three parallel lists: what is shown, what is sent, and which addresses
 * contained capitals. Save either sends at once, or first shows CustomEmailCheckerDialog, whose
 * onOkPressed sends. A 200 response opens EnrollStudentPopUp with the response as JSON, and that
 * popup's RESULT_OK is passed back as this activity's result. File contents are written into the
 * text box, so they pass through the same watcher as typed text.
 */
package com.evneto.acadly.android.activities.course_activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.ANALYTICS_EVENTS_KEYS;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.course_adapters.course_analytics_adapters.EmailParserAdapter;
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

public class CourseEnrollStudentActivity extends BaseActivity implements CustomEmailCheckerDialog.NotificationCallbacks {

    private UserMainData userData;
    private String courseId;
    /**
     * Set to true once file contents are loaded into the text box; openEnrollResultPopup uses it
     * to choose between the file and typed analytics events.
     */
    private boolean fromFile = false;
    private Context activityContext;

    private LinearLayout saveButton, uploadFileLayout;
    private EditText emailsEditText;
    private TextView blankEmailText, studentCountText, addedCountText;
    private RelativeLayout studentListLayout;
    private Toolbar toolbar;

    private RecyclerView emailsRecyclerView;
    private RecyclerView.Adapter emailAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rebuilt together on each text change. validEmails keeps the first spelling of each address
     * and backs the adapter. lowerCaseEmails holds the same entries lowercased, in the same order,
     * and is what gets sent. upperCaseEmails holds the original spellings that contain a capital
     * letter.
     */
    private List lowerCaseEmails = new ArrayList();
    private List validEmails = new ArrayList();
    private List upperCaseEmails = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If we are loading from bundle, we finish it and get rid right away
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            this.finish();
            // Returning here skips the layout, views and listeners for an activity that is already
            // finishing.
            return;
        }

        setContentView(R.layout.activity_course_enroll_student);

        activityContext = this;
        setData();
        bindViews();
        setListeners();
    }

    private boolean validateCourseData() {
        // The loader is shown before the check and, on success, stays up until sendEnrollRequest's
        // callbacks dismiss it. A null token, university slug or course id dismisses it, shows an
        // invalid-request toast and returns false.
        showLoader(R.string.loader_msg_fetching_data);
        if (userData.token == null || userData.univSlug == null || courseId == null) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return false;
        }
        return true;
    }

    private void setupRecyclerView() {
        emailsRecyclerView = (RecyclerView) findViewById(R.id.rvEmails);
        layoutManager = new LinearLayoutManager(getBaseContext());
        emailsRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built over validEmails; the watcher clears and refills that list object,
        // then calls notifyDataSetChanged.
        emailAdapter = new EmailParserAdapter(activityContext, validEmails);
        emailsRecyclerView.setAdapter(emailAdapter);
    }

    private void bindViews() {
        saveButton = findViewById(R.id.btnSave);
        emailsEditText = findViewById(R.id.etEmails);
        blankEmailText = findViewById(R.id.tvBlankEmail);
        toolbar = findViewById(R.id.toolbar);
        addedCountText = findViewById(R.id.tvNumStudentsAdded);
        studentCountText = findViewById(R.id.tvNumStuCount);
        uploadFileLayout = findViewById(R.id.llUploadAFile);
        studentListLayout = findViewById(R.id.rlStudent);

        setToolbar(toolbar, true, -1);
        setupRecyclerView();
    }

    private void openEnrollResultPopup(AddCourseStuResponseObject responseObject) {
        if (fromFile ) {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "STU", "EDT", "ADD", "FIL"));
        } else {
            BaseApplication.sendAnalytics(ANALYTICS_EVENTS_KEYS.getEventName("COURS", "STU", "EDT", "ADD", "TYPD"));
        }

        // Analytics is sent before this check, so a 200 with an empty body still logs the event
        // but opens no popup.
        if (responseObject == null) {
            return;
        }

        String responseJson = gson.toJson(responseObject);
        Intent i = new Intent(this, EnrollStudentPopUp.class);
        i.putExtra("studentAddedListIntentKey", responseJson);

        // 192 is the request code whose RESULT_OK later closes this screen with RESULT_OK as well.
        this.startActivityForResult(i, 192);
    }

    private String readFileContents(File file) {
        StringBuilder text = new StringBuilder();
        BufferedReader br;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;
            // Lines are joined back with '\n', so a file with one address per line becomes
            // newline-separated text for the parser. An IOException returns null, and the caller
            // then leaves the text box unchanged.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
            return text.toString();
        }
        catch (IOException e) {
            return null;
        }
    }

    private void sendEnrollRequest() {
        String bearerToken = generateBearerToken(userData.token);

        final CourseAddStuRequestObject requestObject = new CourseAddStuRequestObject();
        requestObject.role = "student";
        // Only the lowercased, deduplicated addresses are sent, with the student role.
        requestObject.emailIds = lowerCaseEmails;

        Call<AddCourseStuResponseObject> call = jsonService.addCourseStudents(bearerToken, courseId, userData.univSlug, requestObject);
        call.enqueue(new Callback<AddCourseStuResponseObject>() {
            @Override
            public void onResponse(Call<AddCourseStuResponseObject> call, Response<AddCourseStuResponseObject> response) {
                dismissLoader();
                switch (response.code()) {
                    case 200:
                        openEnrollResultPopup(response.body());
                        break;
                    default:
                        AppUtil.showError(activityContext, response);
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

    TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, int start, int before, int count) {
            EmailParser emailParser = new EmailParser();

            // The whole text is parsed again on every change, not just the edited range, so the
            // lists always match the full current contents.
            List<String> emailList = emailParser.getAllValidEmails(s.toString());

            // Temporary HashMap to avoid repetition
            HashMap<String, Boolean> existingEmails = new HashMap<>();
            upperCaseEmails.clear();
            validEmails.clear();
            lowerCaseEmails.clear();

            for (String email : emailList) {
                String finalEmail = email;
                if(!existingEmails.containsKey(finalEmail.toLowerCase())) {
                    if (email.matches(".*[A-Z].*")) {
                        upperCaseEmails.add(finalEmail);
                    }
                    validEmails.add(finalEmail);
                    lowerCaseEmails.add(email.toLowerCase());
                    existingEmails.put(finalEmail.toLowerCase(), true);
                }
            }
            int emailCount = lowerCaseEmails.size();
            updateEmailCountViews(emailCount);

            emailAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Check if there is data
            if (lowerCaseEmails.size() == 0) {
                showToast(getResources().getString(R.string.course_enrole_stu_activity_save_btn_empty_valid_toast));
                return;
            }

            // Any capitalised address sends the flow through CustomEmailCheckerDialog, with this
            // activity as its callback, and the request is then sent only from onOkPressed. The
            // warning text is singular only for exactly one such address.
            if (upperCaseEmails.size() > 0) {
                String warningText = upperCaseEmails.size() == 1 ? getResources().getString(R.string.this_email_converted_to_lowercase_text) : getResources().getString(R.string.this_email_ids_converted_to_lowercase_text);
                CustomEmailCheckerDialog dialog = new CustomEmailCheckerDialog(CourseEnrollStudentActivity.this, activityContext, upperCaseEmails, warningText);
            } else {
                if (!validateCourseData()) {
                    return;
                }
                sendEnrollRequest();
            }
        }
    };

    private View.OnClickListener uploadFileListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtil.isStoragePermissionGranted(CourseEnrollStudentActivity.this)) {
                return;
            }

            Intent intent = AppUtil.createGetContentIntent();
            Intent chooser = Intent.createChooser(intent, getString(R.string.upload_file_using));
            try {
                // 129 marks the picker result in onActivityResult. An ActivityNotFoundException,
                // when no app can handle the chooser, is caught and ignored.
                CourseEnrollStudentActivity.this.startActivityForResult(chooser, 129);
            } catch (ActivityNotFoundException ex) {

            }
        }
    };

    private void updateEmailCountViews(int count) {
        String addedText = "";
        // Zero hides the list, shows the blank message and clears the label; one uses the singular
        // label, and two or more use the plural one.
        if (count <= 0) {
            if (studentListLayout.getVisibility() == View.VISIBLE) {
                studentListLayout.setVisibility(View.GONE);
            }
            blankEmailText.setVisibility(View.VISIBLE);
        } else {
            if (studentListLayout.getVisibility() == View.GONE) {
                studentListLayout.setVisibility(View.VISIBLE);
            }
            blankEmailText.setVisibility(View.GONE);
            addedText = count > 1 ? getString(R.string.found_email_addresses_text) : getString(R.string.enroll_students_course_found_email_address);
        }

        addedCountText.setText(addedText);
        studentCountText.setText(count + "");
    }

    private void setListeners() {
        emailsEditText.addTextChangedListener(emailTextWatcher);

        uploadFileLayout.setOnClickListener(uploadFileListener);

        setViewOnClick(R.id.btnSave, saveClickListener);

        setViewOnClick(R.id.btnCancel, onBackListener);

        setViewOnClick(R.id.tvToolbarCancel, onBackListener);
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
    }

    public String getPath(Uri uri)
    {
        // Reads the '_data' column of the first row the query returns for the URI, or returns null
        // when the query gives no cursor.
        String[] projection = { "_data" };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if( cursor != null ){
            int column_index = cursor
                    .getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {
                        // A null resolved path shows the file-corrupted toast, and an extension
                        // AppUtil.isValidFile rejects shows a snackbar. Any exception dismisses
                        // the loader and shows the toast.
                        String fileName = AppUtil.getFilePath(CourseEnrollStudentActivity.this, uri, "docs");
                        File f = null;
                        if (fileName != null) {
                            f = new File(fileName);
                        }
                        if (f != null) {
                            if (AppUtil.isValidFile(AppUtil.getExtensionByFilename(f.getName()))) {
                                showLoader(R.string.loader_msg_reading_file);
                                String fileContents = readFileContents(f);
                                dismissLoader();
                                if (fileContents != null) {
                                    fromFile = true;
                                    // Setting the text fires emailTextWatcher, so the file
                                    // contents replace anything typed and get the same parsing and
                                    // deduplication.
                                    emailsEditText.setText(fileContents);
                                }
                            } else {
                                showErrorSnackbar(getResources().getString(R.string.file_corrupted_no_extension));
                            }
                        }
                        else {
                            showToast(getResources().getString(R.string.fileCorrupted));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoader();
                        showToast(getResources().getString(R.string.fileCorrupted));
                    }
                }
            }
            else if (resultCode != Activity.RESULT_CANCELED) {
                // Any result other than RESULT_OK or cancelling the picker shows the
                // file-corrupted toast.
                showToast(getResources().getString(R.string.fileCorrupted));
            }
        }
        else if (requestCode == 192) {
            if (resultCode == Activity.RESULT_OK) {
                // The popup's RESULT_OK is forwarded as this activity's result before it closes;
                // other popup results leave this screen open.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
    }

    public void removeStudent(int position) {
        String emailString = emailsEditText.getText().toString();
        String emailToRemove = (String) validEmails.get(position);
        emailString = Pattern.compile("(?<![A-Za-z0-9._%+-])" + Pattern.quote(emailToRemove) + "(?![A-Za-z0-9_-]|\\.[A-Za-z0-9])", Pattern.CASE_INSENSITIVE).matcher(emailString).replaceAll("");
        emailsEditText.setText(emailString);
    }

    @Override
    public void onOkPressed() {
        // Reached after the user accepts the lowercase warning; it runs the same validation and
        // send as a save with no capitalised addresses.
        if (!validateCourseData()) {
            return;
        }
        sendEnrollRequest();
    }
}
