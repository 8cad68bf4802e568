/*
 * Shows a bottom sheet with three choices: add a new course, join a course or cancel. The first
 * two are passed to the hosting LandingPageActivity before the sheet closes itself. onCreateView
 * inflates the layout, reads the current user, binds the three text views, hides the add option
 * unless the user may create courses, then attaches click handlers. The user must therefore be
 * loaded before setupViews runs.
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
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddJoinCourseDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    private UserMainData userData;

    private TextView addNewCourseView;
    private TextView joinCourseView;
    private TextView cancelView;

    public static AddJoinCourseDialogFragment newInstance() {
        return new AddJoinCourseDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom-sheet theme; setStyle has to run in onCreate, before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_add_join_course, container, false);
        // Kept for the activity casts in the click handlers; the host must be a
        // LandingPageActivity or those casts throw.
        context = getContext();
        rootView = view;

        loadCurrentUser();
        setupViews();
        setupClickListeners();

        return view;
    }


    private void loadCurrentUser(){
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    private boolean canUserCreateCourses(){
        // The flag is a string, so only the exact value "1" allows creation; a missing user, a
        // null flag or "0" all give false and hide the option.
        return userData != null && userData.canCreateCourses != null && userData.canCreateCourses.equals("1");
    }

    private void setupViews(){
        addNewCourseView = rootView.findViewById(R.id.tvAddNewCourse);
        joinCourseView = rootView.findViewById(R.id.tvJoinCourse);
        cancelView = rootView.findViewById(R.id.tvCancel);

        if(canUserCreateCourses()){
            addNewCourseView.setVisibility(View.VISIBLE);
        }
        else{
            addNewCourseView.setVisibility(View.GONE);
        }
    }


    private void setupClickListeners(){
        addNewCourseView.setOnClickListener(view -> onAddNewCourseClicked(view));

        joinCourseView.setOnClickListener(view -> onJoinCourseClicked(view));

        cancelView.setOnClickListener(view -> onCancelClicked(view));
    }

    private void onAddNewCourseClicked(View view) {
        ((LandingPageActivity)context).addNewCourse();
        // Dismissed after the activity call so the sheet closes once the chosen flow has been
        // started.
        dismiss();
    }

    private void onJoinCourseClicked(View view) {
        ((LandingPageActivity)context).joinCourseCodeTapped();
        dismiss();
    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
