/*
 * Shows a bottom sheet offering to add a pre-class or in-class activity, or to cancel, and passes
 * the choice to the class activity page before closing. The page and a visibility flag are handed
 * in through setInitials after newInstance and before the sheet is shown. onCreateView reads the
 * flag to decide whether the pre-class option appears, and every option handler calls into the
 * stored page. The sheet dismisses itself after any choice, cancel included.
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

public class AddActivityBottomDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;
    private ClassActivityPageFragment classActivityPage;

    /**
     * When false, the pre-class option is set to GONE, so it takes no space and only in-class and
     * cancel remain.
     */
    private boolean preClassVisible;

    private TextView preClassButton, inClassButton, cancelButton;

    public AddActivityBottomDialogFragment(){

    }

    public static AddActivityBottomDialogFragment newInstance(){
        return new AddActivityBottomDialogFragment();
    }

    /**
     * Visibility is read only once, in onCreateView, so calling this after the view exists does
     * not change which buttons show.
     */
    public void setInitials(ClassActivityPageFragment classActivityPageFragment, boolean preClassVisible){

        this.classActivityPage = classActivityPageFragment;
        this.preClassVisible = preClassVisible;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it sits in
        // onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_add_activity, container, false);

        context = getContext();
        rootView = v;

        // Views must be bound before visibility and listeners are applied, because both steps
        // dereference the bound fields.
        initDefaults();
        bindViews();
        updatePreClassVisibility();
        setClickListeners();

        return v;
    }

    private void initDefaults(){

    }

    private void bindViews(){

        preClassButton = (TextView) rootView.findViewById(R.id.tvPreClassActivity);
        inClassButton = (TextView) rootView.findViewById(R.id.tvInClassActivity);
        cancelButton = (TextView) rootView.findViewById(R.id.tvCancel);

    }

    private void updatePreClassVisibility(){

        if (preClassVisible) preClassButton.setVisibility(View.VISIBLE);
        else preClassButton.setVisibility(View.GONE);

    }

    private void setClickListeners(){

        // Each option calls its page method first and dismisses only after that call returns.
        preClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.addPreClassActivity();
                AddActivityBottomDialogFragment.this.dismiss();
            }
        });

        inClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                classActivityPage.addInClassActivity();
                AddActivityBottomDialogFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddActivityBottomDialogFragment.this.dismiss();
            }
        });

    }

}
