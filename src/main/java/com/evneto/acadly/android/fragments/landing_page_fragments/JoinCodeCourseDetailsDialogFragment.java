/*
 * Shows the details of a course found by join code (its code, title, creator and university) and
 * lets the user confirm joining. The host passes the lookup result and code in through
 * setDataFromActivity. That call must come before the view is created, because onCreateView fills
 * the views from those fields at once. Continue passes the code to
 * LandingPageActivity.submitJoinCode and closes the sheet, and Cancel only closes it. Only the
 * code survives recreation, through the saved state.
 */
package com.evneto.acadly.android.fragments.landing_page_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.CoursesModels.JoinCodeResponseModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class JoinCodeCourseDetailsDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;

    private JoinCodeResponseModel joinCodeResponse;
    private String joinCode;

    private static final String KEY_JOIN_CODE = "joinCode";

    private TextView titleView;

    private TextView courseCodeView;
    private TextView courseTitleView;

    private TextView avatarView;
    private TextView creatorNameView;

    private TextView universityNameView;

    private TextView continueButton;
    private TextView cancelButton;


    public static JoinCodeCourseDetailsDialogFragment newInstance() {
        return new JoinCodeCourseDetailsDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // The null check keeps a code already set through setDataFromActivity from being
        // overwritten by a saved value.
        if(savedInstanceState != null && joinCode == null){
            joinCode = savedInstanceState.getString(KEY_JOIN_CODE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; the bundle then hands back null on restore.
        outState.putString(KEY_JOIN_CODE, joinCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_join_code_course_details, container, false);
        // Used for the cast in the continue handler, so the host must be a LandingPageActivity.
        context = getContext();
        rootView = view;

        bindViews();
        populateDetails();

        setupListeners();

        return view;
    }

    private void bindViews(){
        titleView = rootView.findViewById(R.id.tvTitle);

        courseCodeView = rootView.findViewById(R.id.tvCourseHeader);
        courseTitleView = rootView.findViewById(R.id.tvCourseTitle);

        avatarView = rootView.findViewById(R.id.tvAvatar);
        creatorNameView = rootView.findViewById(R.id.tvCreatorName);

        universityNameView = rootView.findViewById(R.id.tvUniversityName);

        cancelButton = rootView.findViewById(R.id.btnCancel);
        continueButton = rootView.findViewById(R.id.btnContinue);
    }


    private void setupListeners(){
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no code the button does nothing and the sheet stays open.
                if(joinCode != null && !joinCode.equals("")){
                    ((LandingPageActivity)context).submitJoinCode(joinCode);
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void populateDetails(){
        // When the response is absent, for example after the system recreates the fragment, every
        // detail view keeps the text from its layout and only the title is set.
        if(joinCodeResponse != null){
            if(joinCodeResponse.courseCode != null && !joinCodeResponse.courseCode.equals("")){
                // Each field is set only if non-empty, so blank values leave the layout text in
                // place rather than clearing it.
                courseCodeView.setText("" + joinCodeResponse.courseCode);
            }

            if(joinCodeResponse.title != null && !joinCodeResponse.title.equals("")){
                courseTitleView.setText("" + joinCodeResponse.title);
            }

            UserMainData admin = joinCodeResponse.admin;
            if(admin != null && admin.name != null && !admin.name.equals("")){
                // The avatar view is a TextView that AppUtil fills from the admin's name; both it
                // and the creator name are skipped when the name is missing or empty.
                AppUtil.setNameAvatar(joinCodeResponse.admin.name, avatarView);
                creatorNameView.setText(joinCodeResponse.admin.name);
            }

            if(joinCodeResponse.universityName != null && !joinCodeResponse.universityName.equals("")){
                universityNameView.setText(joinCodeResponse.universityName);
            }
        }

        // The code is formatted into the title string resource, whether or not a response was
        // supplied.
        titleView.setText(getString(R.string.landing_page_join_code_text, joinCode));
    }


    /**
     * The response is kept only in a field, so an instance recreated by the system starts without
     * it; the code is kept in the saved instance state.
     */
    public void setDataFromActivity(JoinCodeResponseModel joinCodeDetails, String uniqueJoinCode){
        joinCode = uniqueJoinCode;
        joinCodeResponse = joinCodeDetails;
    }
}
