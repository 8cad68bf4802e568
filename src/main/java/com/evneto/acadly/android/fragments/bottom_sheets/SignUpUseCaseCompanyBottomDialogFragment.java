/*
 * Shows a bottom sheet of six ways a company might use the service and reports the tapped one to
 * the host InstructorVerificationActivity, then closes itself. onCreateView inflates the layout
 * and stores the context and root view. It then binds the option TextViews and attaches listeners,
 * in that order, because the listeners are set on the bound fields. Each listener passes a fixed
 * key string and a localized label to setSelectedUseCase. Some options share a key and differ only
 * in the label shown.
 */
package com.evneto.acadly.android.fragments.bottom_sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.signup_activities.InstructorVerificationActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SignUpUseCaseCompanyBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Captured in onCreateView and cast to InstructorVerificationActivity on every tap, so a
     * different host activity causes ClassCastException.
     */
    private Context context;
    private View view;

    private TextView internalOnlineOption, internalInPersonOption, onlineTrainingOption, inPersonTrainingOption, standaloneEventOption, noneOption;

    /**
     * Public no-argument constructor so the fragment framework can recreate this sheet after a
     * configuration change.
     */
    public SignUpUseCaseCompanyBottomDialogFragment() {
    }

    public static SignUpUseCaseCompanyBottomDialogFragment newInstance() {
        return new SignUpUseCaseCompanyBottomDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog exists, so the sheet uses BottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_signup_usecase_company, container, false);

        context = getContext();
        // Kept in a field because bindViews looks up all six options from this root view.
        this.view = view;
        prepare();
        bindViews();
        setClickListeners();
        return view;
    }

    private void prepare() {

    }

    private void bindViews() {
        // A missing id leaves the field null, and the matching setOnClickListener call then throws
        // NullPointerException.
        internalOnlineOption = view.findViewById(R.id.tvInternalOnline);
        internalInPersonOption = view.findViewById(R.id.tvInternalInPerson);
        onlineTrainingOption = view.findViewById(R.id.tvOnlineTraining);
        inPersonTrainingOption = view.findViewById(R.id.tvInPersonTraining);
        standaloneEventOption = view.findViewById(R.id.tvStandaloneEvent);
        noneOption = view.findViewById(R.id.tvNone);
    }

    private void setClickListeners() {
        internalOnlineOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("inPersonCourse", getString(R.string.ins_verification_activity_usecase_company_selector_internal_online));
                // Dismissed after reporting, so a single tap both records the use case and closes
                // the sheet. The remaining options repeat this step.
                dismiss();
            }
        });

        internalInPersonOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("inPersonCourse", getString(R.string.ins_verification_activity_usecase_company_selector_internal_inperson));
                dismiss();
            }
        });

        onlineTrainingOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("liveOnlineCourse", getString(R.string.ins_verification_activity_usecase_company_selector_online_training));
                dismiss();
            }
        });

        inPersonTrainingOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("asyncCourse", getString(R.string.ins_verification_activity_usecase_company_selector_inperson_training));
                dismiss();
            }
        });

        // The standalone-event label comes from a general string resource, not one of the company
        // use-case selector strings.
        standaloneEventOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("standaloneEvent", getString(R.string.standalone_seminar_text_talk_text));
                dismiss();
            }
        });

        // "None of the above" is reported under the key "na".
        noneOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity) context).setSelectedUseCase("na", getString(R.string.none_of_the_above_text));
                dismiss();
            }
        });
    }
}
