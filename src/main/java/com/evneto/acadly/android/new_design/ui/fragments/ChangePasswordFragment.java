/*
 * Shows a change-password form with fields for the current and new password, a cancel link and a
 * change button. The views are bound in onCreateView and styled in onViewCreated, where the change
 * button gets a background built from the new_gray_300 color.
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

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;

public class ChangePasswordFragment extends Fragment {

    private InputFieldWithHeader currentPasswordField, newPasswordField;
    private TextView cancelView;
    private Button changeButton;

    /**
     * Takes no arguments; the fragment reads no arguments bundle.
     */
    public static ChangePasswordFragment newInstance() { return new ChangePasswordFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View fragmentView = inflater.inflate(R.layout.fragment_change_password, container, false);
        currentPasswordField = fragmentView.findViewById(R.id.currentPasswordView);
        newPasswordField = fragmentView.findViewById(R.id.newPasswordView);
        cancelView = fragmentView.findViewById(R.id.tvCancelAction);
        changeButton = fragmentView.findViewById(R.id.bChangeAction);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The change button's background comes from Utils.getBackgroundDrawable with the
        // new_gray_300 color, resolved without a theme.
        changeButton.setBackground(
                Utils.getBackgroundDrawable(
                        0, 10,
                        ResourcesCompat.getColor(getResources(), R.color.new_gray_300, null)
                )
        );

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
