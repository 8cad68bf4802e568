/*
 * Bottom sheet that explains what a course team role can and cannot do. The role comes from the
 * constructor. onCreateView looks up the title and four text views and wires the cancel button.
 * onViewCreated runs after it and fills those views with either instructor or TA strings.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.course_info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMember;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CourseTeamRoleInfoDialogFragment extends BottomSheetDialogFragment {

    /**
     * Null only after re-creation through the no-argument constructor, which onCreate answers by
     * dismissing.
     */
    private final CourseTeamMember role;

    private TextView alertTitle;
    private TextView roleCanText;
    private TextView roleCannotText;
    private TextView teamInfoBodyOne;
    private TextView teamInfoBodyTwo;

    /**
     * No-argument constructor for the fragment framework's re-creation of the sheet.
     */
    public CourseTeamRoleInfoDialogFragment() {
        this.role = null;
    }

    public CourseTeamRoleInfoDialogFragment(@NonNull CourseTeamMember role) {
        this.role = role;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // A sheet re-created by the framework does not know its role, so it closes.
        if (role == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_course_team_role_info, container, false);

        alertTitle = view.findViewById(R.id.tvAlertTitle);

        roleCanText = view.findViewById(R.id.tvRoleCan);
        teamInfoBodyOne = view.findViewById(R.id.tvTeamInfoMessageBodyOne);
        roleCannotText = view.findViewById(R.id.tvRoleCannot);
        teamInfoBodyTwo = view.findViewById(R.id.tvTeamInfoMessageBodyTwo);

        TextView btnCancel = view.findViewById(R.id.btnCancel);
        // closeDialog takes a View so that its method reference fits View.OnClickListener.
        btnCancel.setOnClickListener(this::closeDialog);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Identity comparison against INSTRUCTOR. Every other value, including null, gets the TA
        // strings.
        if (role == CourseTeamMember.INSTRUCTOR) {
            roleCanText.setText(R.string.dialog_course_team_info_instructor_message_header1);
            roleCannotText.setText(R.string.dialog_course_team_info_instructor_message_header2);
            alertTitle.setText(R.string.dialog_course_team_info_title_instructor);

            teamInfoBodyOne.setText(R.string.dialog_course_team_info_instructor_message_body1);
            teamInfoBodyTwo.setText(R.string.dialog_course_team_info_instructor_message_body2);
        } else { // role == TA
            roleCanText.setText(R.string.dialog_course_team_info_ta_message_header1);
            roleCannotText.setText(R.string.dialog_course_team_info_ta_message_header2);
            alertTitle.setText(R.string.dialog_course_team_info_title_ta);

            teamInfoBodyOne.setText(R.string.dialog_course_team_info_ta_message_body1);
            teamInfoBodyTwo.setText(R.string.dialog_course_team_info_ta_message_body2);
        }
    }

    /**
     * The view argument is unused and exists only to match the click listener signature.
     */
    private void closeDialog(View view) {
        dismiss();
    }
}
