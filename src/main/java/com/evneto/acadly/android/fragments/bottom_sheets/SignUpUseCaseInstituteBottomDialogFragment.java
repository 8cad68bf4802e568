/*
 * Shows a bottom sheet of five use-case choices during instructor sign-up and reports the tapped
 * one back to the hosting activity. onCreateView inflates the layout, caches the context, looks up
 * the five rows and wires their click listeners. Each listener hands a fixed key plus a localized
 * label to the host's setSelectedUseCase and then closes the sheet. The host must be an
 * InstructorVerificationActivity, because every listener casts the cached context to that type,
 * and a different host would fail that cast on the first tap.
 */
package com.evneto.acadly.android.fragments.bottom_sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.signup_activities.InstructorVerificationActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SignUpUseCaseInstituteBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Captured in onCreateView and read only through getFragmentContext by the click listeners, as
     * the activity that receives the selection.
     */
    private Context context;

    private TextView inPersonCourseView;
    private TextView syncCourseView;
    private TextView asyncCourseView;
    private TextView standaloneEventView;
    private TextView noneView;

    private View rootView;

    private void initViews() {
        inPersonCourseView = rootView.findViewById(R.id.tvInPersonCourse);
        syncCourseView = rootView.findViewById(R.id.tvSyncCourse);
        asyncCourseView = rootView.findViewById(R.id.tvAsyncCourse);
        standaloneEventView = rootView.findViewById(R.id.tvStandaloneEvent);
        noneView =rootView.findViewById(R.id.tvNone);
    }

    /**
     * Each row passes two values: a fixed key, such as "liveOnlineCourse" for the sync row or "na"
     * for the none row, and a label read from string resources. Several keys differ from their
     * field names, so match on the key literals, not the view names, when editing a row.
     */
    private void setClickListeners(){
        inPersonCourseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)getFragmentContext()).setSelectedUseCase("inPersonCourse",getString(R.string.ins_verification_activity_usecase_institute_selector_inperson));
                // The callback runs before dismiss, so the host already holds the choice when the
                // sheet closes; the sheet keeps no selection of its own.
                dismiss();
            }
        });
        syncCourseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)getFragmentContext()).setSelectedUseCase("liveOnlineCourse",getString(R.string.ins_verification_activity_usecase_institute_selector_online));
                dismiss();
            }
        });
        asyncCourseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)getFragmentContext()).setSelectedUseCase("asyncCourse",getString(R.string.ins_verification_activity_usecase_institute_selector_selfpaced));
                dismiss();
            }
        });
        standaloneEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)getFragmentContext()).setSelectedUseCase("standaloneEvent",getString(R.string.standalone_seminar_text_talk_text));
                dismiss();
            }
        });
        noneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)getFragmentContext()).setSelectedUseCase("na",getString(R.string.none_of_the_above_text));
                dismiss();
            }
        });
    }

    private void initDefaults(){

    }

    /**
     * Returns the context saved in onCreateView; the listeners that call this are attached only
     * after that assignment.
     */
    private Context getFragmentContext(){
        return context;
    }

    public static SignUpUseCaseInstituteBottomDialogFragment newInstance() {
        return new SignUpUseCaseInstituteBottomDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate rather than onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bottom_sheet_fragment_signup_usecase_institute, container, false);
        context = getContext();
        rootView = v;
        initDefaults();
        // rootView must be assigned before initViews, and initViews before setClickListeners,
        // because the listeners are attached to the views looked up from rootView.
        initViews();
        setClickListeners();
        return v;
    }
}
