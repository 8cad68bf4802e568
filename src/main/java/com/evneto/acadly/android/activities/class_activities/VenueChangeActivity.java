/*
 * Lets the user switch one class between in-person and online-meeting mode, set its venue and send
 * the change to the server. onCreate opens Realm, reads the current class record and the
 * "checkCanStream" intent extra, shows the current mode and schedule, and wires the mode rows and
 * venue field. Each tap on a mode row and each edit to the venue text calls handleSaveClick, which
 * replaces the save button's listener: a valid choice opens a confirmation dialog, and an invalid
 * one shows an "unchanged" toast. Confirming sends an EditVenueModel through
 * jsonService.editClassVenue and, on success, finishes with a result for the calling screen.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.class_models.EditVenueModel;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VenueChangeActivity extends BaseActivity {

    private Context context;
    private String courseId, classId;
    private LinearLayout saveButton, venueChangeLayout, meetingViewLayout, inPersonViewLayout;
    private Toolbar toolbar;
    private TextView toolbarTitleView, lectureTimeView, oldVenueView, changeAllInfoView, inPersonTextView, onlineMeetingTextView, cancelButton;
    private RadioButton onlineMeetingRadio, inPersonRadio;
    private SwitchCompat notifyAllSwitch, changeAllSwitch;
    private EditText venueEditText;
    /**
     * "1" shows the online-meeting row and lets online mode pass validation without a venue.
     * loadData overwrites this default with the extra, which is null when the extra is absent, so
     * every read checks for null first.
     */
    private String canStreamFlag = "0" ;

    private UserMainData userMainData;
    /**
     * The Realm record whose _id equals classId. It is null when no row matches, so every use
     * checks it and its details first.
     */
    private CourseLiveActivityDataRealm courseLiveActivity;

    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_change);

        // Get a Realm instance for this thread
        realm = Realm.getDefaultInstance();

        // loadData must run after realm is assigned because it queries it, and bindViews must run
        // before the later calls because they use the bound views.
        loadData();
        bindViews();
        populateDetails();
        updateMeetingView();
        setupCancel();
    }

    @Override
    protected void onRestart() {
        // Get a Realm instance for this thread
        realm = Realm.getDefaultInstance();
        // onStop closed the previous instance, so a fresh one is opened before the activity
        // becomes visible again.
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Exceptions from close are caught and printed, so super.onStop still runs.
        try {
            realm.close();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        super.onStop();
    }

    private void loadData () {

        context = this;
        userMainData = CurrentStateUtil.getCurrentUserMainData();
        classId = CurrentStateUtil.getCurrentClassId();
        courseId = CurrentStateUtil.getCurrentCourseId();
        courseLiveActivity = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo( "_id", classId )
                .findFirst();
        // getStringExtra returns null for a missing key, which replaces the "0" default.
        if (getIntent() != null) {
            canStreamFlag = getIntent().getStringExtra("checkCanStream");
        }

    }

    private void bindViews() {

        toolbarTitleView = (TextView) findViewById(R.id.tvSaveToolBarTitle);
        toolbar = findViewById(R.id.toolbar);
        notifyAllSwitch = findViewById(R.id.swNotifyAll);
        changeAllSwitch = findViewById(R.id.swChangeAll);
        saveButton = findViewById(R.id.btnSave);
        cancelButton = findViewById(R.id.btnCancel);
        venueChangeLayout = findViewById(R.id.llVenueChange);
        meetingViewLayout = findViewById(R.id.llMeetingView);
        inPersonViewLayout = findViewById(R.id.llInPersonView);
        lectureTimeView = findViewById(R.id.tvLectureTime);
        oldVenueView = findViewById(R.id.tvOldVenue);
        changeAllInfoView = findViewById(R.id.tvChangeAllInfo);
        inPersonTextView = findViewById(R.id.tvInPersonText);
        onlineMeetingTextView = findViewById(R.id.tvOnlineMeetingText);
        onlineMeetingRadio = findViewById(R.id.rbOnlineMeeting);
        inPersonRadio = findViewById(R.id.rbInPerson);
        venueEditText = findViewById(R.id.etVenue);

        setToolbar(toolbar, true, -1);
        toolbarTitleView.setText("Change class mode");

        // Each mode row first toggles its mode and then re-checks validity, so the save button's
        // action always matches the new state.
        inPersonViewLayout.setOnClickListener(v -> {

            toggleInPerson();
            handleSaveClick();

        });

        meetingViewLayout.setOnClickListener(v -> {

            toggleOnlineMeeting();
            handleSaveClick();

        });

        // Only onTextChanged is used, so validity is re-checked on every keystroke.
        venueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleSaveClick();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Example: with canStreamFlag "1" and online checked, this returns true even when the field is
     * empty. With flag "0" or in-person selected, the text must be non-empty. The check is isEmpty
     * without trimming, so a venue of only spaces passes.
     */
    private boolean isVenueValid() {

        if (canStreamFlag != null && canStreamFlag.equals("1") && onlineMeetingRadio.isChecked()) {
            return true;
        } else {
            return venueEditText.getText() != null && !venueEditText.getText().toString().isEmpty();
        }
    }

    /**
     * The save listener is replaced rather than enabled or disabled, so the most recent call
     * decides what a tap on save does.
     */
    private void handleSaveClick() {
        if (isVenueValid()) {
            bindSaveAction();
        } else {
            bindUnchangedAction();
        }
    }

    /**
     * When the toggle leaves online unchecked, nothing else changes, so both options can end up
     * off and the venue field keeps its visibility.
     */
    private void toggleOnlineMeeting() {
        onlineMeetingRadio.setChecked(!onlineMeetingRadio.isChecked());
        if (onlineMeetingRadio.isChecked()) {
            inPersonRadio.setChecked(false);
            venueChangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the online toggle, turning in-person off also hides the venue field.
     */
    private void toggleInPerson() {
        inPersonRadio.setChecked(!inPersonRadio.isChecked());
        if (inPersonRadio.isChecked()) {
            onlineMeetingRadio.setChecked(false);
            venueChangeLayout.setVisibility(View.VISIBLE);
        } else {
            venueChangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact string "1" shows the online option; null or any other value hides it.
     */
    private void updateMeetingView() {

        if (canStreamFlag != null && canStreamFlag.equals("1")) {
            meetingViewLayout.setVisibility(View.VISIBLE);
        } else {
            meetingViewLayout.setVisibility(View.GONE);
        }
    }


    private void setupCancel() {

        // Save starts with the "unchanged" toast, and the populated state does not change it until
        // the user taps a row or edits the text.
        bindUnchangedAction();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void populateDetails() {
        // With no matching record or no details, every view keeps its layout default.
        if (courseLiveActivity != null && courseLiveActivity.details != null) {

            // Only "1" selects online mode. A null or any other value takes the in-person branch,
            // which also shows the stored venue as the old venue.
            if (courseLiveActivity.details.isOnlineMeeting != null && courseLiveActivity.details.isOnlineMeeting.equals("1") ) {

                onlineMeetingTextView.setTextColor(getResources().getColor(R.color.textcolor_blue));
                inPersonRadio.setChecked(false);
                venueChangeLayout.setVisibility(View.GONE);
                onlineMeetingRadio.setChecked(true);
            } else {

                inPersonTextView.setTextColor(getResources().getColor(R.color.textcolor_blue));
                onlineMeetingRadio.setChecked(false);
                venueChangeLayout.setVisibility(View.VISIBLE);
                inPersonRadio.setChecked(true);
                oldVenueView.setText("Old venue: " + courseLiveActivity.details.venue);
            }

            // Produces the full date followed by the start and end times in 12-hour form inside
            // parentheses, both taken from the scheduled start and end.
            lectureTimeView.setText("" + DateTimeExt.getFormattedDate(courseLiveActivity.details.scheStartTime, AcadlyDateTimeFormat.DATE_FULL) + "(" +
                    DateTimeExt.getFormattedDate(courseLiveActivity.details.scheStartTime, AcadlyDateTimeFormat.TIME_12H) + " - "
                    + DateTimeExt.getFormattedDate(courseLiveActivity.details.scheEndTime, AcadlyDateTimeFormat.TIME_12H) + ")"
            );

            // Describes the recurring slot, meaning the weekday name and the time range, that the
            // change-all switch would affect.
            changeAllInfoView.setText(
                    "Venue of all the classes that happen on " +
                            DateTimeExt.getFormattedDate(courseLiveActivity.details.scheStartTime, AcadlyDateTimeFormat.DAY_NAME_FULL) +
                            " " +
                            DateTimeExt.getFormattedDate(courseLiveActivity.details.scheStartTime, AcadlyDateTimeFormat.TIME_12H) + " - "
                            + DateTimeExt.getFormattedDate(courseLiveActivity.details.scheEndTime, AcadlyDateTimeFormat.TIME_12H) +
                            ", will be changed");
        }
    }

    private void finishWithResult(String newVenue) {
        //return updated data to the calling screen
        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            // Result code 150 carries no data and tells the caller that every matching class was
            // changed.
            setResult(150);
            finish();
        } else {
            Intent returnIntent = new Intent();
            // newVenue is the field's raw text, even in online mode, where the request sent an
            // empty venue.
            returnIntent.putExtra("classVenueUpdate", newVenue);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    private void updateVenue(final String newVenue) {
        // The loader is shown before validation, so each exit path below dismisses it.
        showLoader(R.string.loader_msg_fetching_data);

        // A blank token, university slug or classId stops the request before any network call.
        if (!AppUtil.checkStringsNotBlank(new String[]{
                userMainData.token,
                userMainData.univSlug,
                classId})) {
            dismissLoader();
            showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            return;
        }

        EditVenueModel editVenueModel = new EditVenueModel();
        editVenueModel.classId = classId;
        // Online mode sends an empty venue with isOnlineMeeting "1". In-person mode sends the
        // typed venue with "0".
        if (onlineMeetingRadio.isChecked()) {
            editVenueModel.newVenue = "";
            editVenueModel.isOnlineMeeting = "1";
        } else {
            editVenueModel.newVenue = newVenue;
            editVenueModel.isOnlineMeeting = "0";
        }

        // Both switches are sent as the strings "1" or "0", and a null switch counts as off.
        if (notifyAllSwitch != null && notifyAllSwitch.isChecked()) {
            editVenueModel.notify = "1";
        } else {
            editVenueModel.notify = "0";
        }

        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            editVenueModel.multiple = "1";
        } else {
            editVenueModel.multiple = "0";
        }

        String requestToken = generateBearerToken(userMainData.token);

        // The call is asynchronous, so this method returns at once and the result is handled in
        // the callbacks.
        jsonService.editClassVenue(requestToken, courseId, userMainData.univSlug, editVenueModel)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                        dismissLoader();

                        // Success needs both HTTP 200 and a body message of "success". Anything
                        // else is passed to AppUtil.showError.
                        if (response.code() == 200 && response.body().message.equals("success")) {
                            finishWithResult(newVenue);
                        } else {
                            AppUtil.showError(context, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                        // Transport or parsing failures show only the throwable's message.
                        dismissLoader();
                        showErrorToast(t.getMessage());
                    }
                });
    }

    /**
     * Installed at start-up and whenever isVenueValid is false, so tapping save then only shows a
     * toast.
     */
    private void bindUnchangedAction() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorToast(getString(R.string.change_class_mode_unchanged_msg));
            }
        });
    }

    /**
     * Builds a confirmation summary of new venue, old venue, date, notify choice and change-all
     * choice from the current selections before anything is sent.
     */
    private void showWarningDialog() {
        final Dialog dialog = new Dialog(context, AppUtil.getCustomDialogTheme());
        dialog.setContentView(R.layout.dialog_warning_class_venue_changes);

        TextView changeForAll = dialog.findViewById(R.id.tvChangeForAll);
        TextView lectureDate = dialog.findViewById(R.id.tvLectureDate);
        TextView lectureOldVenue = dialog.findViewById(R.id.tvLectureOldVenue);
        TextView lectureNewVenue = dialog.findViewById(R.id.tvLectureNewVenue);
        TextView notifyAll = dialog.findViewById(R.id.tvNotifyAll);

        // Online mode is shown as "Online Meeting" whatever text the venue field holds.
        if (onlineMeetingRadio.isChecked()) {
            lectureNewVenue.setText("Online Meeting");
        } else {
            lectureNewVenue.setText("" + venueEditText.getText().toString());
        }

        // The old venue is blank without a record, "Online Meeting" when the stored venue is an
        // empty string, and the stored venue otherwise.
        if (courseLiveActivity == null || courseLiveActivity.details == null) {
            lectureOldVenue.setText("");
        } else if (courseLiveActivity.details.venue.equals("")) {
            lectureOldVenue.setText("Online Meeting");
        } else {
            lectureOldVenue.setText("" + courseLiveActivity.details.venue);
        }

        if (courseLiveActivity != null && courseLiveActivity.details != null) {
            lectureDate.setText(DateTimeExt.getFormattedDate(courseLiveActivity.details.scheStartTime, AcadlyDateTimeFormat.DATE_FULL));
        }

        if (notifyAllSwitch != null && notifyAllSwitch.isChecked()) {
            notifyAll.setText(getResources().getString(R.string.yes_label));
        } else {
            notifyAll.setText(getResources().getString(R.string.no_label));
        }

        if (changeAllSwitch != null && changeAllSwitch.isChecked()) {
            changeForAll.setText(getResources().getString(R.string.venue_change_dialog_changeall_true));
        } else {
            changeForAll.setText(getResources().getString(R.string.venue_change_dialog_changeall_false));
        }

        TextView btnPositive = dialog.findViewById(R.id.btnPositive);
        TextView btnNegative = dialog.findViewById(R.id.btnNegative);

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the request starts. The loader from
                // updateVenue then covers the wait.
                updateVenue(venueEditText.getText().toString());
                dialog.dismiss();
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * Installed when isVenueValid is true, so save opens the confirmation dialog instead of
     * sending the request directly.
     */
    private void bindSaveAction() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWarningDialog();
            }
        });
    }
}
