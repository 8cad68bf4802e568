/*
 * Shows a bottom sheet of six organisation types and reports the tapped one to the host
 * InstructorVerificationActivity, then closes itself. onCreateView inflates the layout and stores
 * the context and root view in fields, then binds the six option TextViews, then attaches their
 * listeners. bindViews must run before setClickListeners, because the listeners are set on the
 * fields it fills. Each listener passes a fixed key string and a localized display label to
 * setSelectedOrganisation.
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

public class SignUpOrganisationSelectBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Captured in onCreateView. Every listener casts it to InstructorVerificationActivity, so
     * showing this sheet from any other host throws ClassCastException on the first tap.
     */
    private Context context;
    private View view;

    private TextView collegeOption, k12Option, vocationalOption, companyOption, nonProfitOption, presenterOption;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public SignUpOrganisationSelectBottomDialogFragment() {
    }

    public static SignUpOrganisationSelectBottomDialogFragment newInstance() {
        return new SignUpOrganisationSelectBottomDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the sheet is created with
        // BottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_signup_organisations, container, false);

        context = getContext();
        // Kept in a field because bindViews looks up the options from this root view.
        this.view = view;
        prepare();
        bindViews();
        setClickListeners();
        return view;
    }

    private void prepare() {

    }

    private void bindViews() {
        // findViewById returns null when the id is missing from the inflated layout, and
        // setClickListeners would then fail with NullPointerException.
        collegeOption = view.findViewById(R.id.tvCollege);
        k12Option = view.findViewById(R.id.tvK12);
        vocationalOption = view.findViewById(R.id.tvVocational);
        companyOption = view.findViewById(R.id.tvCompany);
        nonProfitOption = view.findViewById(R.id.tvNonProfit);
        presenterOption = view.findViewById(R.id.tvPresenter);
    }

    private void setClickListeners() {
        // The college option sends the key "university", not "college", with the college label as
        // display text.
        collegeOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("university", getString(R.string.ins_verification_activity_organisation_selector_college));
                // Dismissing right after reporting means one tap both records the choice and
                // closes the sheet. Every option below follows this same pattern.
                dismiss();
            }
        });

        k12Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("k12", getString(R.string.ins_verification_activity_organisation_selector_school));
                dismiss();
            }
        });

        vocationalOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("vocational", getString(R.string.ins_verification_activity_organisation_selector_vocational));
                dismiss();
            }
        });

        companyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("company", getString(R.string.ins_verification_activity_organisation_selector_company));
                dismiss();
            }
        });

        nonProfitOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("nonProfit", getString(R.string.ins_verification_activity_organisation_selector_nonprofit));
                dismiss();
            }
        });

        // The presenter option is reported under the key "independent".
        presenterOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InstructorVerificationActivity)context).setSelectedOrganisation("independent", getString(R.string.ins_verification_activity_organisation_selector_presenter));
                dismiss();
            }
        });
    }
}
