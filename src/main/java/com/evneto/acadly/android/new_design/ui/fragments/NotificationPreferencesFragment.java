/*
 * Shows and edits the notification settings of one channel, mobile app or email, as six switches.
 * The channel arrives in the arguments from newInstance and is checked in onCreate, which also
 * creates and initialises a NotificationSettingViewModel. onViewCreated shows a progress bar,
 * observes the view model's preferences and attaches a listener to every switch. When a response
 * arrives, onPreferencesLoaded decodes the channel's six flags into originalPreferences, copies
 * them into currentPreferences and sets the switches. Each switch listener then writes its own
 * slot of currentPreferences, so a host can read the edits through arePreferencesChanged and
 * getNotificationPreferences.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferenceModel;
import com.evneto.acadly.android.manage_notification_module.models.NotificationPreferences;
import com.evneto.acadly.android.manage_notification_module.view_models.NotificationSettingViewModel;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class NotificationPreferencesFragment extends Fragment {

    /**
     * NotifChannel value fixed in onCreate; loadPreferences uses it to choose between the cloud
     * and mail fields.
     */
    private int channel;

    /**
     * Plain int constants, accepted by newInstance and matched in the switch of loadPreferences.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NotifChannel{
        int MOBILE_APP = 0, EMAIL = 1;
    }

    /**
     * Both arrays share one slot order: 0 new assignment, 1 new announcement, 2 new activity, 3
     * schedule update, 4 new query, 5 query response. originalPreferences holds what the server
     * sent, and currentPreferences holds what the switches show now.
     */
    private boolean originalPreferences[], currentPreferences[];

    private LinearProgressIndicator progressBar;

    private SwitchCompat
            newAssignmentSwitch, newAnnouncementSwitch,
            newActivitySwitch, scheduleUpdateSwitch,
            newQuerySwitch, queryResponseSwitch;

    private NotificationSettingViewModel viewModel;

    /**
     * Rebuilds originalPreferences from a server response; a missing preferences object turns
     * every notification on.
     */
    private void loadPreferences(NotificationPreferences preferences) {

        originalPreferences = new boolean[6];

        if (preferences == null) {
            originalPreferences[0] = originalPreferences[1] = originalPreferences[2] =
            originalPreferences[3] = originalPreferences[4] = originalPreferences[5] = true;
            return;
        }

        // Within the chosen channel, a flag stored as the string "0" means off and any other
        // string means on, so "0" gives false and "1" gives true.
        switch (channel) {
            case NotificationPreferencesFragment.NotifChannel.MOBILE_APP: {
                originalPreferences[0] = !preferences.newAssignment.cloud.equals("0");
                originalPreferences[1] = !preferences.newAnnouncement.cloud.equals("0");
                originalPreferences[2] = !preferences.newActivity.cloud.equals("0");
                originalPreferences[3] = !preferences.scheduleUpdate.cloud.equals("0");
                originalPreferences[4] = !preferences.newQuery.cloud.equals("0");
                originalPreferences[5] = !preferences.queryResponse.cloud.equals("0");
                break;
            }
            case NotificationPreferencesFragment.NotifChannel.EMAIL: {
                originalPreferences[0] = !preferences.newAssignment.mail.equals("0");
                originalPreferences[1] = !preferences.newAnnouncement.mail.equals("0");
                originalPreferences[2] = !preferences.newActivity.mail.equals("0");
                originalPreferences[3] = !preferences.scheduleUpdate.mail.equals("0");
                originalPreferences[4] = !preferences.newQuery.mail.equals("0");
                originalPreferences[5] = !preferences.queryResponse.mail.equals("0");
                break;
            }
            // onCreate already limits channel to 0 or 1, so this case only guards against a new
            // channel value.
            default: {
                throw new IllegalArgumentException("Only Mobile and email notification preferences are allowed");
            }
        }
    }

    /**
     * Observer of the view model's preferences. The progress bar is hidden on every outcome,
     * before the response is checked.
     */
    private void onPreferencesLoaded(NetworkDataWrapper networkDataWrapper) {

        progressBar.setVisibility(View.GONE);

        NotificationPreferenceModel notificationPreferenceModel;

        // With no wrapper or no response, a toast reports a network problem; a non-200 status or
        // an empty body goes to AppUtil.showError. Both paths return early and leave the switches
        // and arrays as onViewCreated set them, all false.
        if (networkDataWrapper == null || networkDataWrapper.getResponse() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.sorry_network_issues), Toast.LENGTH_SHORT).show();
            return;
        } else if (networkDataWrapper.getStatusCode() == 200 && networkDataWrapper.getResponse().body() != null) {
            notificationPreferenceModel = (NotificationPreferenceModel) networkDataWrapper.getResponse().body();
        } else {
            AppUtil.showError(getContext(), networkDataWrapper.getResponse());
            return;
        }

        // A body without notifPref falls back to the all-on defaults.
        if (notificationPreferenceModel == null || notificationPreferenceModel.notifPref == null) {
            loadPreferences(null);
        } else {
            loadPreferences(notificationPreferenceModel.notifPref);
        }

        currentPreferences = originalPreferences.clone();//we need a separate copy because we will need to compare to check if anything was modified

        // currentPreferences is already cloned at this point, so if setChecked fires a switch
        // listener, the listener writes the value the clone already holds, and
        // arePreferencesChanged stays false right after loading.
        newAssignmentSwitch.setChecked(originalPreferences[0]);
        newAnnouncementSwitch.setChecked(originalPreferences[1]);
        newActivitySwitch.setChecked(originalPreferences[2]);
        scheduleUpdateSwitch.setChecked(originalPreferences[3]);
        newQuerySwitch.setChecked(originalPreferences[4]);
        queryResponseSwitch.setChecked(originalPreferences[5]);
    }

    /**
     * Each of the six check listeners writes one fixed slot of currentPreferences, in the order
     * used by loadPreferences.
     */
    private void onNewAssignmentChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[0] = isChecked;
    }

    private void onNewAnnouncementChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[1] = isChecked;
    }

    private void onNewActivityChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[2] = isChecked;
    }

    /**
     * The channel is stored under the "channel" key, so it stays with the fragment's arguments and
     * is read again in onCreate after recreation.
     */
    public static NotificationPreferencesFragment newInstance(@NotifChannel int channel) {
        NotificationPreferencesFragment fragment = new NotificationPreferencesFragment();

        Bundle args = new Bundle();
        args.putInt("channel", channel);

        fragment.setArguments(args);

        return fragment;
    }

    private void onScheduleUpdateChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[3] = isChecked;
    }

    private void onNewQueryChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[4] = isChecked;
    }

    private void onQueryResponseChecked(CompoundButton buttonView, boolean isChecked) {
        currentPreferences[5] = isChecked;
    }

    /**
     * Compares slot by slot. It returns true once any switch differs from what the server sent,
     * and false again if the user toggles that switch back.
     */
    public boolean arePreferencesChanged() {
        return !Arrays.equals(originalPreferences, currentPreferences);
    }

    /**
     * Returns the live array rather than a copy, so later switch changes show up in it and writes
     * by the caller change this fragment's state.
     */
    public boolean[] getNotificationPreferences() {
        return currentPreferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment cannot work without arguments; creating it through newInstance provides
        // them.
        Utils.throwIfNull(getArguments(), "Provide a use_as argument");

        int channel = getArguments().getInt("channel");
        // Only the two NotifChannel values, 0 and 1, pass.
        Utils.throwIfNotTrue(channel == 0 || channel == 1, "Refer to NotificationPreferencesFragment.NotifChannel to see allowed values");

        this.channel = channel;

        // Scoped to this fragment, so each channel page gets its own view model.
        viewModel = new ViewModelProvider(this).get(NotificationSettingViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notification_preferences, container, false);

        progressBar = rootView.findViewById(R.id.vProgressBar);

        newAssignmentSwitch = rootView.findViewById(R.id.vNewAssignmentPublished);
        newAnnouncementSwitch = rootView.findViewById(R.id.vNewAnnouncementMade);
        newActivitySwitch = rootView.findViewById(R.id.vNewPreClassActivityPublished);
        scheduleUpdateSwitch = rootView.findViewById(R.id.vCourseScheduleUpdated);
        newQuerySwitch = rootView.findViewById(R.id.vNewQueryRaised);
        queryResponseSwitch = rootView.findViewById(R.id.vNewResponseToYourQuery);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fresh all-false arrays are made each time the view is created, so the switch listeners
        // have arrays to write into before any response arrives.
        originalPreferences = new boolean[6];
        currentPreferences = new boolean[6];

        progressBar.setVisibility(View.VISIBLE);
        // Registered before the switch listeners. LiveData delivers a stored value only once the
        // view lifecycle has started, which is after this method returns, so the listeners are in
        // place when the switches are first set.
        viewModel.getNotificationPreferences().observe(getViewLifecycleOwner(), this::onPreferencesLoaded);

        newAssignmentSwitch.setOnCheckedChangeListener(this::onNewAssignmentChecked);
        newAnnouncementSwitch.setOnCheckedChangeListener(this::onNewAnnouncementChecked);
        newActivitySwitch.setOnCheckedChangeListener(this::onNewActivityChecked);
        scheduleUpdateSwitch.setOnCheckedChangeListener(this::onScheduleUpdateChecked);
        newQuerySwitch.setOnCheckedChangeListener(this::onNewQueryChecked);
        queryResponseSwitch.setOnCheckedChangeListener(this::onQueryResponseChecked);
    }
}
