/*
 * Lets the user switch email and mobile notifications on or off for six categories and save them
 * to the server. onCreate builds the views, gets the view model, binds the toolbar buttons, then
 * requests the stored preferences. The reply fills two parallel lists: a baseline of the server
 * values and an editable copy shown by the adapter. updateTap compares them to enable saving. Save
 * asks for confirmation through a dialog whose callbacks are this class, and onYesPressed sends
 * the edited copy and closes the screen on a 200 reply.
 */
package com.evneto.acadly.android.manage_notification_module.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.customviews.NotificationDialogs;
import com.evneto.acadly.android.manage_notification_module.adapters.NotificationSettingsAdapter;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceModel;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.android.manage_notification_module.models.NotificationSettingModel;
import com.evneto.acadly.android.manage_notification_module.view_models.NotificationSettingViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettings extends BaseActivity implements NotificationDialogs.NotificationCallbacks {
    /**
     * Raw list of NotificationSettingModel rows that the adapter shows and edits; index i holds
     * the same category as originalSettings at i.
     */
    private final List currentSettings = new ArrayList<>();
    /**
     * Server values as loaded, never edited, used only as the baseline in hasUnsavedChanges.
     */
    private final List originalSettings = new ArrayList<>();
    private final Context context = this;
    private ImageButton saveButton;
    private NotificationSettingViewModel settingViewModel;
    private NotificationSettingsAdapter settingsAdapter;
    private NotificationPreferenceModel notificationPreferenceModel;

    /**
     * Walks both lists up to the baseline's size and stops at the first row whose mobile flag,
     * email flag or title differs. Example: row 1 loads with email on and the user turns it off,
     * so the flags differ and the result is true; turning it back on makes it false again. Before
     * preferences load both lists are empty and the result is false.
     */
    private boolean hasUnsavedChanges() {
        boolean changed = false;
        for (int i = 0; i < originalSettings.size(); i = i + 1) {
            NotificationSettingModel a = (NotificationSettingModel) originalSettings.get(i);
            NotificationSettingModel b = (NotificationSettingModel) currentSettings.get(i);
            if (a.enableMobile != b.enableMobile || a.enableEmail != b.enableEmail || !a.notificationTitle.equals(b.notificationTitle)) {
                changed = true;
                break;
            }
        }
        return changed;
    }

    /**
     * The loader stays up until onPreferencesLoaded dismisses it on every path; settingViewModel
     * must already be set by setData.
     */
    private void loadPreferences() {
        showLoader(R.string.loader_msg_fetching_data);
        settingViewModel.getNotificationPreferences().observe(this, this::onPreferencesLoaded);
    }

    private void setupViews() {
        Toolbar mTopToolbar = findViewById(R.id.toolbar);
        setToolbar(mTopToolbar, "", getResources().getString(R.string.manage_notifications_title), "");
        RecyclerView recyclerView = findViewById(R.id.rvNotificationSettings);
        saveButton = findViewById(R.id.ivToolbarSave);
        // The adapter gets currentSettings itself, so rows added later by populateSettings show
        // after notifyDataSetChanged without a new adapter.
        settingsAdapter = new NotificationSettingsAdapter(currentSettings, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(settingsAdapter);
        // Save starts disabled and grey until updateTap finds a difference.
        saveButton.setEnabled(false);
        saveButton.setImageResource(R.mipmap.done_grey);
        setToolbar(mTopToolbar, true, -1);
        mTopToolbar.setNavigationIcon(R.mipmap.cancel);
    }

    private void onPreferencesLoaded(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        // A null wrapper or missing response means no reply arrived and gives a network-error
        // toast; a 200 with a body is parsed and shown; any other reply, including a 200 with no
        // body, goes to AppUtil.showError.
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
            notificationPreferenceModel = (NotificationPreferenceModel) networkDataWrapper.getResponse()
                    .body();
            populateSettings();
        } else {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }

    private void onPreferencesSaved(NetworkDataWrapper networkDataWrapper) {
        dismissLoader();
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            showErrorToast(getResources().getString(R.string.sorry_network_issues));
        } else if (networkDataWrapper.getStatusCode() == 200) {
            showToast(getResources().getString(R.string.setting_page_success));
            finish();
        } else {
            AppUtil.showError(context, networkDataWrapper.getResponse());
        }
    }

    /**
     * Only "0" gives false; "1" and any other string give true, and a null value throws.
     */
    private boolean parseFlag(String str) {
        if (str.equals("0")) {
            return false;
        }
        if (str.equals("1")) {
            return true;
        }
        return true;
    }

    /**
     * Maps back the values parseFlag reads exactly: true becomes "1", false becomes "0".
     */
    private String toFlagString(boolean enabled) {
        if (enabled) {
            return "1";
        }
        return "0";
    }

    private void bindListeners() {
        setViewOnClick(R.id.ivToolbarSave, saveClickListener);
        setViewOnClick(R.id.tvToolbarCancel, onBackListener);
    }

    /**
     * Builds six rows: index 0 newAssignment, 1 newAnnouncement, 2 newActivity, 3 scheduleUpdate,
     * 4 newQuery, 5 queryResponse, each titled by the same index of NotificationSettingsArray,
     * which needs at least six entries. Rows are appended without clearing the lists first.
     */
    private void populateSettings() {
        String[] list = context.getResources()
                .getStringArray(R.array.NotificationSettingsArray);
        for (int i = 0; i <= 5; i = i + 1) {
            // Two separate objects, so edits to the displayed row leave the baseline row
            // unchanged.
            NotificationSettingModel original = new NotificationSettingModel();
            NotificationSettingModel modified = new NotificationSettingModel();
            switch (i) {
                case 1:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newAnnouncement.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newAnnouncement.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newAnnouncement.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newAnnouncement.cloud);
                    break;
                case 2:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newActivity.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newActivity.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newActivity.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newActivity.cloud);
                    break;
                case 3:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.scheduleUpdate.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.scheduleUpdate.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.scheduleUpdate.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.scheduleUpdate.cloud);
                    break;
                case 4:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newQuery.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newQuery.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newQuery.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newQuery.cloud);
                    break;
                case 5:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.queryResponse.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.queryResponse.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.queryResponse.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.queryResponse.cloud);
                    break;
                case 0:
                default:
                    original.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newAssignment.mail);
                    original.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newAssignment.cloud);
                    modified.enableEmail = parseFlag(notificationPreferenceModel.notifPref.newAssignment.mail);
                    modified.enableMobile = parseFlag(notificationPreferenceModel.notifPref.newAssignment.cloud);
                    break;
            }
            original.notificationTitle = modified.notificationTitle = list[i];
            originalSettings.add(original);
            currentSettings.add(modified);
        }
        settingsAdapter.notifyDataSetChanged();
    }

    private void setData() {
        notificationPreferenceModel = new NotificationPreferenceModel();
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes.
        settingViewModel = new ViewModelProvider(this).get(NotificationSettingViewModel.class);
        settingViewModel.init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports the bundle state, the screen closes at once without
        // setting a layout or loading anything.
        if (CurrentStateUtil.getIsBundleStance()) {
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_notification_setting_page);
            // Order matters: setupViews finds the save button and makes the adapter used later,
            // and setData creates the view model that loadPreferences calls.
            setupViews();
            setData();
            bindListeners();
            loadPreferences();
        }
    }
    /**
     * Created with the instance, before onCreate, so it exists when bindListeners attaches it.
     * Changes are sent only through the dialog's yes callback.
     */
    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (hasUnsavedChanges()) {
                new NotificationDialogs(NotificationSettings.this).showDefaultAlertDialog(context, getResources().getString(R.string.alert_title_notification_setting_change), getResources().getString(R.string.alert_message_notification_setting_change), "", "");
            } else {
                showToast(R.string.no_changes_made_info_msg);
            }
        }
    };
    @Override
    public void onYesPressed() {
        NotificationPreferences saveData = new NotificationPreferences();
        // Uses the same index-to-category mapping as populateSettings, so each row is written back
        // to the category it was read from; currentSettings must hold six rows.
        for (int i = 0; i <= 5; i = i + 1) {
            switch (i) {
                case 0:
                    saveData.newAssignment.mail = toFlagString(((NotificationSettingModel) currentSettings.get(0)).enableEmail);
                    saveData.newAssignment.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(0)).enableMobile);
                    break;
                case 1:
                    saveData.newAnnouncement.mail = toFlagString(((NotificationSettingModel) currentSettings.get(1)).enableEmail);
                    saveData.newAnnouncement.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(1)).enableMobile);
                    break;
                case 2:
                    saveData.newActivity.mail = toFlagString(((NotificationSettingModel) currentSettings.get(2)).enableEmail);
                    saveData.newActivity.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(2)).enableMobile);
                    break;
                case 3:
                    saveData.scheduleUpdate.mail = toFlagString(((NotificationSettingModel) currentSettings.get(3)).enableEmail);
                    saveData.scheduleUpdate.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(3)).enableMobile);
                    break;
                case 4:
                    saveData.newQuery.mail = toFlagString(((NotificationSettingModel) currentSettings.get(4)).enableEmail);
                    saveData.newQuery.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(4)).enableMobile);
                    break;
                case 5:
                    saveData.queryResponse.mail = toFlagString(((NotificationSettingModel) currentSettings.get(5)).enableEmail);
                    saveData.queryResponse.cloud = toFlagString(((NotificationSettingModel) currentSettings.get(5)).enableMobile);
                    break;
            }
        }
        // onPreferencesSaved dismisses this loader on every outcome.
        showLoader();
        settingViewModel.manageNotificationPreferences(saveData).observe(this, this::onPreferencesSaved);
    }

    /**
     * Declining does nothing here, so the edits stay on screen and save stays as it was.
     */
    @Override
    public void onNoPressed() {

    }
    /**
     * Re-checks for changes and redraws every row; save is enabled with the done icon while any
     * row differs from the baseline, otherwise disabled and grey.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateTap() {
        if (hasUnsavedChanges()) {
            saveButton.setEnabled(true);
            saveButton.setImageResource(R.mipmap.done);
        } else {
            saveButton.setEnabled(false);
            saveButton.setImageResource(R.mipmap.done_grey);
        }
        settingsAdapter.notifyDataSetChanged();
    }
}
