/*
 * Shows a bottom sheet of schedule actions for a class (cancel the class, change its schedule, or
 * change its mode) and hands each choice to the class activity page. The page is supplied through
 * setInitials, which has to happen before the user can tap, because every action handler calls
 * straight into it. After any choice, including the plain cancel button, the sheet dismisses
 * itself. Beyond routing the tap, the sheet does no work of its own.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.fragments.class_fragments.ClassActivityPageFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChangeScheduleBottomDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    private ClassActivityPageFragment classActivityPage;

    /**
     * cancelClassButton cancels the lecture through the page, while cancelButton only closes the
     * sheet.
     */
    private TextView cancelClassButton, changeScheduleButton, changeModeButton, cancelButton;

    public ChangeScheduleBottomDialogFragment(){

    }

    public static ChangeScheduleBottomDialogFragment newInstance(){
        return new ChangeScheduleBottomDialogFragment();
    }

    /**
     * Stores the page whose performOps methods receive the taps. Nothing stored here is read while
     * the view is being created.
     */
    public void setInitials(ClassActivityPageFragment classActivityPageFragment){

        this.classActivityPage = classActivityPageFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_change_schedule, container, false);

        context = getContext();
        rootView = v;

        // Views are bound before listeners are attached, since setClickListeners dereferences
        // every bound field.
        initDefaults();
        bindViews();
        updateDefaults();
        setClickListeners();

        return v;
    }

    private void initDefaults(){

    }

    private void bindViews(){

        cancelClassButton = (TextView) rootView.findViewById(R.id.tvCancelClass);
        changeScheduleButton = (TextView) rootView.findViewById(R.id.tvChangeSchedule);
        changeModeButton = (TextView) rootView.findViewById(R.id.tvChangeClassMode);
        cancelButton = (TextView) rootView.findViewById(R.id.tvCancel);
    }

    private void updateDefaults(){

    }

    private void setClickListeners(){

        cancelClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page carries out the lecture cancellation, and the sheet closes once that
                // call returns.
                classActivityPage.performOpsCancelLecture();
                ChangeScheduleBottomDialogFragment.this.dismiss();
            }
        });

        changeScheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Schedule and mode changes each go to their own page method, followed by the same
                // dismiss.
                classActivityPage.performOpsChangeClassSchedule();
                ChangeScheduleBottomDialogFragment.this.dismiss();

            }
        });

        changeModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.performOpsChangeClassMode();
                ChangeScheduleBottomDialogFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ChangeScheduleBottomDialogFragment.this.dismiss();
            }
        });
    }
}
