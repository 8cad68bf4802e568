/*
 * Shows a class's date, start time and end time in three text fields, two labelled switches
 * (change the time of all similar classes, notify all students) and a yes/no button row. The
 * values come from a ChangeScheduleViewModel created in onCreate. onViewCreated observes five of
 * its LiveData streams, and a private setter pushes each update into the matching view. Views must
 * be looked up in onCreateView before those observers run, because every setter writes straight
 * into a field assigned there.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.viewmodels.ChangeScheduleViewModel;
import com.evneto.acadly.android.new_design.ui.views.TitleDescSwitchView;
import com.evneto.acadly.android.new_design.ui.views.YesNoView;

public class ChangeScheduleFragment extends Fragment {

    /**
     * Assigned in onCreateView; each new view creation replaces them with the new layout's fields.
     */
    private EditText dateField, startTimeField, endTimeField;

    private TitleDescSwitchView changeTimeSwitchView, sendNotificationSwitchView;

    private ChangeScheduleViewModel viewModel;

    /**
     * These five setters are the observer callbacks wired in onViewCreated, and each copies one
     * LiveData value into one view.
     */
    private void setDate(String date) {
        dateField.setText(date);
    }

    private void setStartTime(String startTime) {
        startTimeField.setText(startTime);
    }

    private void setEndTime(String endTime) {
        endTimeField.setText(endTime);
    }

    /**
     * Takes the boxed Boolean so the method reference fits an observer of a Boolean LiveData.
     */
    private void setChangeTimeEnabled(Boolean enabled) {
        changeTimeSwitchView.setSwitchEnabled(enabled);
    }

    private void setSendNotificationEnabled(Boolean enabled) {
        sendNotificationSwitchView.setSwitchEnabled(enabled);
    }

    public static ChangeScheduleFragment newInstance() {
        return new ChangeScheduleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A provider scoped to this fragment keeps the same ViewModel, and its LiveData values,
        // across configuration changes of this fragment.
        viewModel = new ViewModelProvider(this).get(ChangeScheduleViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_schedule, container, false);

        dateField = rootView.findViewById(R.id.etDate);
        startTimeField = rootView.findViewById(R.id.etStartTime);
        endTimeField = rootView.findViewById(R.id.etEndTime);

        changeTimeSwitchView = rootView.findViewById(R.id.changeTimeView);
        sendNotificationSwitchView = rootView.findViewById(R.id.sendNotificationView);

        // Each switch view is set up through a builder that carries its title, description and
        // check listener. The strings come from resources, so the fragment must be attached when
        // this runs.
        changeTimeSwitchView.init(new TitleDescSwitchView.Builder()
                                          .setTitle(getString(R.string.change_time_for_all_similar_classes_text))
                                          .setDescription(getString(R.string.timings_of_all_the_classes_that_happen_on_wednesday_11_00am_to_12_00pm_will_be_changed_text))
                                          .setSwitchListener(ChangeScheduleFragment::onChangeTimeChecked));

        sendNotificationSwitchView.init(new TitleDescSwitchView.Builder()
                                                .setTitle(getString(R.string.send_notification_to_all_students_text))
                                                .setDescription(getString(R.string.change_schedule_fragment_send_notifications_to_students_switch_info))
                                                .setSwitchListener(ChangeScheduleFragment::onSendNotificationChecked));

        YesNoView yesNoView = rootView.findViewById(R.id.yesNoView);
        yesNoView.setYesButtonListener(ChangeScheduleFragment::onYesClicked)
                 .setNoButtonListener(ChangeScheduleFragment::onNoClicked);

        return rootView;
    }

    private static void onYesClicked(View v) {

    }

    private static void onNoClicked(View v) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed and registered again on the next onViewCreated. LiveData delivers its current
        // value once the owner starts, so the fields fill in without an explicit fetch.
        viewModel.getDateLiveData().observe(getViewLifecycleOwner(), this::setDate);
        viewModel.getStartTimeLiveData().observe(getViewLifecycleOwner(), this::setStartTime);
        viewModel.getEndTimeLiveData().observe(getViewLifecycleOwner(), this::setEndTime);
        viewModel.getChangeTimingsSimilarClassesLiveData().observe(getViewLifecycleOwner(), this::setChangeTimeEnabled);
        viewModel.getSendNotificationsLiveData().observe(getViewLifecycleOwner(), this::setSendNotificationEnabled);
    }

    private static void onChangeTimeChecked(CompoundButton buttonView, boolean isChecked) {

    }

    private static void onSendNotificationChecked(CompoundButton buttonView, boolean isChecked) {

    }
}
