/*
 * Collects a course join code in a bottom sheet and hands it to the hosting LandingPageActivity
 * for a server lookup. Views are bound first, then an input filter, a text watcher and two button
 * handlers are attached. Continue checks the length and either calls the activity or shows an
 * inline error. Any later edit hides that error again and restores the focused outline.
 * setErrorEditText is public, so the error can also be shown from outside the fragment.
 */
package com.evneto.acadly.android.fragments.landing_page_fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EnterJoinCodeDialogFragment extends BottomSheetDialogFragment {

    private Context context;
    private View rootView;

    private EditText joinCodeEditText;
    private TextView continueButton;
    private TextView cancelButton;
    private TextView errorTextView;

    public static EnterJoinCodeDialogFragment newInstance() {
        return new EnterJoinCodeDialogFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetEditTextDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_enter_join_code, container, false);
        context = getContext();
        rootView = view;

        bindViews();
        setupListeners();

        return view;
    }

    private void bindViews(){
        joinCodeEditText = rootView.findViewById(R.id.etEnterJoinCode);
        continueButton = rootView.findViewById(R.id.btnContinue);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        errorTextView = rootView.findViewById(R.id.tvInvalidCode);
    }


    private void setupListeners(){
        // The filter comes from AppUtil and replaces any filters the layout set on this field.
        joinCodeEditText.setFilters(new InputFilter[] { AppUtil.getInputFilter() });

        joinCodeEditText.addTextChangedListener(textWatcher);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitCode();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void submitCode(){
        String joinCode = joinCodeEditText.getText().toString();

        // A code passes only if it is exactly six characters long as typed, so surrounding spaces
        // count toward the six but are trimmed off before sending; the dialog stays open in both
        // branches.
        if(!joinCode.equals("") && joinCode.length() == 6){
            ((LandingPageActivity)context).getJoinCodeCourseDetailsServerReq(joinCode.trim());
        }
        else{
            setErrorEditText(getString(R.string.join_code_should_be_of_6_characters_text));
        }
    }

    private void clearErrorState(){
        // Only acts while an error is shown, so ordinary typing does not reset the background on
        // every keystroke.
        if(errorTextView.getVisibility() == View.VISIBLE){
            joinCodeEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_focus));
            errorTextView.setVisibility(View.GONE);
        }
    }


    public void setErrorEditText(String errorMessage){
        // When an error is already visible the call does nothing, so a second message does not
        // replace the first until an edit clears it.
        if(errorTextView.getVisibility() == View.GONE){
            joinCodeEditText.setBackground(getResources().getDrawable(R.drawable.edit_text_outline_error));
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(errorMessage);
        }
    }


    /**
     * Created with the field initializers, so it already exists when setupListeners attaches it in
     * onCreateView.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            clearErrorState();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
