/*
 * Shows a form for changing the user's first, middle and last name, filled from
 * ChangeNameViewModel. The view model is obtained in onCreate and the fields are bound in
 * onCreateView. onViewCreated then subscribes to the view model's name and attempt-count LiveData
 * so each value is pushed into its field. It also sets a greeting from the first name and styles
 * the save button.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.viewmodels.ChangeNameViewModel;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;

public class ChangeNameFragment extends Fragment {

    private ChangeNameViewModel viewModel;

    private TextView heyNameView, maxAttemptsView;
    private InputFieldWithHeader firstNameField, middleNameField, lastNameField;
    private TextView cancelView;
    private Button saveButton;

    public static ChangeNameFragment newInstance() { return new ChangeNameFragment(); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model and its LiveData outlive view recreation
        // and configuration changes.
        viewModel = new ViewModelProvider(this).get(ChangeNameViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_change_name, container, false);
        heyNameView = fragmentView.findViewById(R.id.tvHeyName);
        maxAttemptsView = fragmentView.findViewById(R.id.tvMaxChangeAttempts);
        firstNameField = fragmentView.findViewById(R.id.firstNameView);
        middleNameField = fragmentView.findViewById(R.id.middleNameView);
        lastNameField = fragmentView.findViewById(R.id.lastNameView);
        cancelView = fragmentView.findViewById(R.id.tvCancelAction);
        saveButton = fragmentView.findViewById(R.id.bSaveAction);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view lifecycle, so each newly created view receives the
        // current values once it is started, after onCreateView has bound the fields.
        viewModel.getFirstName().observe(getViewLifecycleOwner(), this::setFirstNameText);
        viewModel.getMiddleName().observe(getViewLifecycleOwner(), this::setMiddleNameText);
        viewModel.getLastName().observe(getViewLifecycleOwner(), this::setLastNameText);
        viewModel.getMaxNameChangeAttempts().observe(getViewLifecycleOwner(), this::showMaxAttempts);

        // The greeting reads the first name once through getValue, which is null if no value has
        // been set yet; because it is not observed, later first-name changes do not rewrite it.
        heyNameView.setText(
                getResources().getString(R.string.hey_name_msg, viewModel.getFirstName().getValue())
        );

        // The save button's background is built by Utils.getBackgroundDrawable from the
        // primary_600 color, resolved without a theme.
        saveButton.setBackground(
            Utils.getBackgroundDrawable(
                    0, 10,
                    ResourcesCompat.getColor(getResources(), R.color.primary_600, null)
            )
        );

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Called by the first-name observer with each new value, and likewise for the middle and last
     * name setters below.
     */
    private void setFirstNameText(String text) { firstNameField.setText(text); }

    private void setMiddleNameText(String text) { middleNameField.setText(text); }

    private void setLastNameText(String text) { lastNameField.setText(text); }

    /**
     * Formats the allowed number of name changes and the "times" literal into the message; for 3
     * attempts, 3 is passed as the first format argument and the literal as the second.
     */
    private void showMaxAttempts(Integer attempts) {
        maxAttemptsView.setText(
                getResources().getString(
                        R.string.max_name_change_attempts_msg,
                        attempts,
                        getString(R.string.times_literal_text)
                )
        );
    }
}
