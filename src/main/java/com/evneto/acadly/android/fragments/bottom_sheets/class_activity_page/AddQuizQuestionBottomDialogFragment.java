/*
 * Lets the user choose a quiz question type from a bottom sheet and reports it as an integer code
 * to an AddQuizQuestionListener supplied in the constructor. The listener is held in a final
 * field, so it cannot be attached later. The no-argument constructor leaves it null, and onCreate
 * then closes the sheet. The sheet cannot be cancelled by back press or an outside tap, so it
 * closes only through one of its buttons.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddQuizQuestionBottomDialogFragment extends BottomSheetDialogFragment {

    private View rootView;
    private TextView trueFalseButton, mcqButton, sortButton, cancelButton;

    /**
     * Called once with the chosen type, just before the sheet dismisses itself.
     */
    private final AddQuizQuestionListener listener;


    public AddQuizQuestionBottomDialogFragment(){
        // Used when the framework re-creates the fragment from saved state. It delegates with a
        // null listener.
        this(null);
    }

    public AddQuizQuestionBottomDialogFragment(AddQuizQuestionListener listener){

        this.listener = listener;
        // Turns off back-press and outside-tap dismissal, leaving the four buttons as the only way
        // to close the sheet.
        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // A sheet re-created by the framework has no listener to report to, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_add_quiz_question, container, false);

        this.rootView = v;

        // Binding must come before setClickListeners, which attaches handlers to every bound view.
        initDefaults();
        bindViews();
        updateDefaults();
        setClickListeners();

        return rootView;
    }

    private void initDefaults(){

    }

    private void bindViews(){

        trueFalseButton = rootView.findViewById(R.id.tvTrueFalseQuestion);
        mcqButton = rootView.findViewById(R.id.tvMcqQuestion);
        sortButton = rootView.findViewById(R.id.tvSortQuestion);
        cancelButton = rootView.findViewById(R.id.tvCancel);
    }

    private void updateDefaults(){

    }

    private void setClickListeners(){

        // Question types: 0 = true/false, 1 = multiple choice, 3 = sort
        trueFalseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onAddQuestion(0);
                AddQuizQuestionBottomDialogFragment.this.dismiss();
            }
        });

        mcqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onAddQuestion(1);
                AddQuizQuestionBottomDialogFragment.this.dismiss();
            }
        });

        sortButton. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onAddQuestion(3);
                AddQuizQuestionBottomDialogFragment.this.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddQuizQuestionBottomDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Implemented by the caller. questionType carries whichever code the tapped button sends.
     */
    public interface AddQuizQuestionListener{

        void onAddQuestion(int questionType);
    }

}
