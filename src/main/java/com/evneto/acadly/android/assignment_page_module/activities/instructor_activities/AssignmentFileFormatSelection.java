/*
 * Lets the user choose whether an assignment question is answered with a link or an uploaded file.
 * In file mode, the user also types a comma-separated list of accepted formats. onCreate reads the
 * incoming choice and format text from the launching intent, binds the views and attaches
 * listeners. It then syncs the radio buttons, the file section and the save button to that choice,
 * and finally prefills the text. The submitType field is the shared state: the row click handler
 * writes it, while the save-button logic and returnResult read it. Saving hands the choice back to
 * the caller as an OK result and closes the screen.
 */
package com.evneto.acadly.android.assignment_page_module.activities.instructor_activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class AssignmentFileFormatSelection extends BaseActivity {
/*for views*/
    private Toolbar toolbar;
    private LinearLayout fileSubmitTypeLayout;
    private RadioButton linkRadioButton, fileRadioButton;
    private EditText descriptionEditText;
    private TextView acceptableFormatsText;
    private ImageButton saveButton;

/*for Logic*/

    private String submitType = "url";
    /**
     * Format text supplied by the caller; it is used only to prefill the description field in
     * setData.
     */
    private String rawSubmitString="";


    /**
     * Sets both buttons explicitly so exactly one ends up checked; unrecognised values fall back
     * to the link option, the same as "url".
     */
    private void checkSubmitTypeRadio(){
        if(submitType.equals("file")){
            linkRadioButton.setChecked(false);
            fileRadioButton.setChecked(true);
        }else if(submitType.equals("url")){
            linkRadioButton.setChecked(true);
            fileRadioButton.setChecked(false);
        }else{
            linkRadioButton.setChecked(true);
            fileRadioButton.setChecked(false);
        }
    }

    /**
     * The defaults are overwritten only when the intent carries extras; in that case both fields
     * take whatever the two keys hold.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            submitType=getIntent().getStringExtra("assignmentQuestionFileSubmissionTypeSelection");
            rawSubmitString=getIntent().getStringExtra("assignmentQuestionFileSubmissionTypeRawString");

        }
    }

    /**
     * Reads the radio state rather than submitType, so it must run after the radio buttons have
     * been set.
     */
    private void updateFileLayoutVisibility(){
        if(fileRadioButton.isChecked()){
            fileSubmitTypeLayout.setVisibility(View.VISIBLE);
        }
        else {
            fileSubmitTypeLayout.setVisibility(View.GONE);

        }
    }
    /**
     * In file mode, saving needs non-empty format text: "" gives the grey icon and a disabled
     * button, while typing "pdf" enables it. Whitespace-only text such as " " counts as non-empty
     * here.
     */
    private void updateSaveButton(){
        if(submitType.equals("file")){
            if(descriptionEditText.getText()!=null&&!descriptionEditText.getText().toString().equals("")){
                saveButton.setImageResource(R.mipmap.done);
                saveButton.setEnabled(true);
            }
            else {
                saveButton.setImageResource(R.mipmap.done_grey);
                saveButton.setEnabled(false);
            }

        }
        else {
            saveButton.setImageResource(R.mipmap.done);
            saveButton.setEnabled(true);
        }
    }


    /**
     * The file section starts hidden; updateFileLayoutVisibility in onCreate reveals it when file
     * mode is already selected.
     */
    private void initViews() {
        toolbar=findViewById(R.id.toolbar);
        setToolbar(toolbar,true, -1);
        toolbar.setNavigationIcon(R.mipmap.cancel);
        saveButton=findViewById(R.id.ivToolbarSave);
        descriptionEditText=findViewById(R.id.etDescription);
        fileSubmitTypeLayout=findViewById(R.id.llFileSubmitType);
        acceptableFormatsText=findViewById(R.id.tvAcceptableFormatsValue);
        linkRadioButton=findViewById(R.id.rbLinkSelector);
        fileRadioButton=findViewById(R.id.rbFileSelector);
        fileSubmitTypeLayout.setVisibility(View.GONE);
    }

    /**
     * The format string is added only in file mode, trimmed, so a caller in url mode gets no
     * raw-string extra back.
     */
    private void returnResult(){
        Intent resultIntent=new Intent();
        resultIntent.putExtra("assignmentQuestionFileSubmissionTypeSelection",submitType);
        if(submitType.equals("file")){
            resultIntent.putExtra("assignmentQuestionFileSubmissionTypeRawString",descriptionEditText.getText().toString().trim());
        }
        setResult(RESULT_OK,resultIntent);
        finish();
    }

    /**
     * Clearing both buttons before one is checked keeps exactly one selected.
     */
    private void uncheckRadioButtons(){
        linkRadioButton.setChecked(false);
        fileRadioButton.setChecked(false);
    }

    private void setListeners(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResult();
            }
        });
        descriptionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed text into the preview, turning each comma into three spaces,
                // so "pdf,docx" shows as "pdf   docx". Empty text clears the preview. The save
                // button is then re-evaluated on every keystroke.
                if(getDescriptionView(AssignmentFileFormatSelection.this).getText()!=null&&!getDescriptionView(AssignmentFileFormatSelection.this).getText().toString().equals("")){
                    String display=getDescriptionView(AssignmentFileFormatSelection.this).getText().toString().replaceAll(",","   ");
                    getAcceptableFormatsView(AssignmentFileFormatSelection.this).setText(display);
                }
                else {
                    getAcceptableFormatsView(AssignmentFileFormatSelection.this).setText("");

                }
                refreshSaveButton(AssignmentFileFormatSelection.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setData(){
        if(rawSubmitString!=null&&!rawSubmitString.equals("")) {
            descriptionEditText.setText(rawSubmitString);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_file_format_selection);
       // readIntentExtras must run before the sync calls below. setListeners runs before setData,
       // so the prefilled text passes through the watcher and fills both the preview and the
       // save-button state.
       readIntentExtras();
       initViews();
       setListeners();
       checkSubmitTypeRadio();
       updateFileLayoutVisibility();
       updateSaveButton();
       setData();
    }

    /**
     * Rows are told apart by view id. Tapping the row that is already selected changes nothing,
     * but still refreshes the save button. submitType is assigned after the visibility update,
     * which reads the radio buttons rather than this field.
     */
    public void onSubmitTypeChanged(View view){
        switch (view.getId()){
            case R.id.llFileSelection:
                if(!fileRadioButton.isChecked()) {
                    uncheckRadioButtons();
                    fileRadioButton.setChecked(true);
                    updateFileLayoutVisibility();
                    submitType="file";
                }
                updateSaveButton();
                break;
            case R.id.llUrlSelection:
                if(!linkRadioButton.isChecked()){
                    uncheckRadioButtons();
                    linkRadioButton.setChecked(true);
                    updateFileLayoutVisibility();
                    submitType="url";
                }
                updateSaveButton();
                break;
        }
    }

    /**
     * These static helpers read the instance's current fields, so they return null before
     * initViews runs; the text watcher above uses the first three.
     */
    static EditText getDescriptionView(AssignmentFileFormatSelection instance) {
        return instance.descriptionEditText;
    }

    static TextView getAcceptableFormatsView(AssignmentFileFormatSelection instance) {
        return instance.acceptableFormatsText;
    }

    static void refreshSaveButton(AssignmentFileFormatSelection instance) {
        instance.updateSaveButton();
    }

    static void handleSaveClick(AssignmentFileFormatSelection instance) {
        instance.returnResult();
    }
}
