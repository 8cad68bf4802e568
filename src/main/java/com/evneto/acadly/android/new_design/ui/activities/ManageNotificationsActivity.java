/*
 * Shows notification preferences on two ViewPager2 tabs, mobile app and email, and saves them when
 * the user leaves. The toolbar back arrow and system back both go through onBackPressed, which
 * asks each tab's fragment whether it has changes. If either has, a dialog either saves both tabs
 * as one NotificationPreferences request or discards them; with no changes the screen just closes.
 * A save closes the screen only after an HTTP 200 response.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceSetting;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.android.manage_notification_module.view_models.NotificationSettingViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.AlertDialogFragment;
import com.evneto.acadly.android.new_design.ui.fragments.ManageNotificationsPagerAdapter;
import com.evneto.acadly.android.new_design.ui.fragments.NotificationPreferencesFragment;
import com.evneto.acadly.android.util.AppUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.net.HttpURLConnection;

public class ManageNotificationsActivity extends BaseActivity {

    /**
     * The loader shown before the request is dismissed here in every case. On an error status or a
     * missing response the screen stays open.
     */
    private void onSaveSettingsResponse(@Nullable NetworkDataWrapper res) {
        dismissLoader();
        if (res != null && res.getResponse() != null) {
            if (res.getStatusCode() == HttpURLConnection.HTTP_OK) {
                Utils.showToast(this, getString(R.string.setting_page_success));
                finish();
            } else {
                AppUtil.showError(this, res.getResponse());
            }
        } else {
            Utils.showToast(this, getString(R.string.sorry_network_issues));
        }
    }

    /**
     * Each fragment supplies six flags in a fixed order: new assignment, announcement, activity,
     * schedule update, new query, query response. Arrays shorter than six throw. A tab whose
     * fragment does not exist is sent as all enabled. Each flag becomes "1" or "0", as cloud for
     * the app tab and mail for the email tab; app flags starting true, false give
     * newAssignment.cloud "1" and newAnnouncement.cloud "0".
     */
    private void saveNotificationPreferences(NotificationPreferencesFragment mobAppFrag, NotificationPreferencesFragment emailFrag) {
        boolean[] appNotificationPreferences;
        boolean[] emailNotificationPreferences;

        if (mobAppFrag != null) {
            appNotificationPreferences = mobAppFrag.getNotificationPreferences();
        } else {
            appNotificationPreferences = new boolean[]{true, true, true, true, true, true};
        }

        if (emailFrag != null) {
            emailNotificationPreferences = emailFrag.getNotificationPreferences();
        } else {
            emailNotificationPreferences = new boolean[]{true, true, true, true, true, true};
        }

        NotificationPreferences preferences = new NotificationPreferences();
        preferences.newAssignment.cloud = appNotificationPreferences[0] ? "1" : "0";
        preferences.newAssignment.mail = emailNotificationPreferences[0] ? "1" : "0";

        preferences.newAnnouncement.cloud = appNotificationPreferences[1] ? "1" : "0";
        preferences.newAnnouncement.mail = emailNotificationPreferences[1] ? "1" : "0";

        preferences.newActivity.cloud = appNotificationPreferences[2] ? "1" : "0";
        preferences.newActivity.mail = emailNotificationPreferences[2] ? "1" : "0";

        preferences.scheduleUpdate.cloud = appNotificationPreferences[3] ? "1" : "0";
        preferences.scheduleUpdate.mail = emailNotificationPreferences[3] ? "1" : "0";

        preferences.newQuery.cloud = appNotificationPreferences[4] ? "1" : "0";
        preferences.newQuery.mail = emailNotificationPreferences[4] ? "1" : "0";

        preferences.queryResponse.cloud = appNotificationPreferences[5] ? "1" : "0";
        preferences.queryResponse.mail = emailNotificationPreferences[5] ? "1" : "0";

        showLoaderDialog();

        // init is called on the activity-scoped view model before the save request, and the result
        // is observed with this activity as owner.
        NotificationSettingViewModel viewModel = new ViewModelProvider(this).get(NotificationSettingViewModel.class);
        viewModel.init();
        viewModel.manageNotificationPreferences(preferences).observe(this, this::onSaveSettingsResponse);
    }

    private void onDiscardChanges() {
        Utils.showToast(this, getString(R.string.user_denied_changes_info_msg));
        finish();
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Fragments are found by the tags f0 and f1. findFragmentByTag returns null for a page
        // that was never created, and such a tab counts as unchanged.
        NotificationPreferencesFragment mobAppFrag = (NotificationPreferencesFragment) getSupportFragmentManager()
                .findFragmentByTag("f0");
        NotificationPreferencesFragment emailFrag = (NotificationPreferencesFragment) getSupportFragmentManager()
                .findFragmentByTag("f1");

        if ((mobAppFrag != null && mobAppFrag.arePreferencesChanged())
                || (emailFrag != null && emailFrag.arePreferencesChanged())) {
            AlertDialogFragment.Builder.newInstance()
                    .setTitle(getString(R.string.alert_title_notification_setting_change))
                    .setMessage(getString(R.string.alert_message_notification_setting_change))
                    .setActionType(2)
                    .setPositiveActionText(getString(R.string.yes_label))
                    .setNegativeActionText(getString(R.string.no_label))
                    .setStyle(1)
                    .setPositiveClickListener(() -> {
                        saveNotificationPreferences(mobAppFrag, emailFrag);
                    }).setNegativeClickListener(this::onDiscardChanges)
                    .build().show(getSupportFragmentManager(), "NotificationsPreferencesConfirmationDialog");
        } else {
            Utils.showToast(this, getString(R.string.no_changes_made_info_msg));
            finish();
        }
    }

    /**
     * Only positions 0 and 1 get labels; any other position throws, so the pager must not offer a
     * third page.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(R.string.manage_notification_tab_mobile_app_text);
        } else if (position == 1) {
            tab.setText(R.string.txt_email);
        } else {
            throw new RuntimeException("Only above two tabs are allowed");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manage_notifications);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.mViewPager);

        // Must come first so that getSupportActionBar below returns this toolbar's action bar.
        setSupportActionBar(toolbar);

        Utils.throwIfNull(getSupportActionBar(), "ActionBar is already initialized");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_gray);

        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        viewPager.setAdapter(new ManageNotificationsPagerAdapter(getSupportFragmentManager(),
                getLifecycle(), 2));

        // Attached after the adapter is set, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            configureTab(tab, position);
        }).attach();
    }
}
