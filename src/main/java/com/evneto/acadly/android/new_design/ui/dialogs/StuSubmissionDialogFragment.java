/*
 * Bottom-sheet fragment that asks a student to confirm submitting a quiz or an assignment. It
 * shows a title and warning for the type, a summary text, and a list built from per-question
 * statuses. The four-argument constructor stores the values in fields. onCreateView inflates the
 * layout and caches its views, and onViewCreated, which the framework calls afterwards, fills them
 * and wires the yes and no buttons. Confirming calls the ClickListener and then dismisses;
 * cancelling only dismisses.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.YesNoView;
import com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters.QuizWarningSubmittedQuestionInfoAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StuSubmissionDialogFragment extends BottomSheetDialogFragment
{
    //--------------------------------------------------------------------------------------
    // Public constants
    //--------------------------------------------------------------------------------------

    @IntDef
    ({
            // The int values allowed for the submission type; only QUIZ and ASSIGNMENT get their
            // own title and warning.
            QUIZ,
            ASSIGNMENT
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Type
    {
    }

    public static final int QUIZ = 0;
    public static final int ASSIGNMENT = 1;

    //--------------------------------------------------------------------------------------
    // Public methods
    //--------------------------------------------------------------------------------------

    /**
     * Used by the framework on restore. The quiz and assignment pages that show this sheet close
     * themselves when restored, so it is never shown without its listener.
     */
    public StuSubmissionDialogFragment()
    {
    }

    /**
     * The values live only in instance fields, not in the fragment's arguments Bundle, so
     * recreation through the no-argument constructor leaves them at their defaults.
     */
    public StuSubmissionDialogFragment(@Type int submissionType,
                                       String attemptedSummary,
                                       boolean[] questionStatuses,
                                       ClickListener clickListener)
    {
        this.submissionType = submissionType;
        this.attemptedSummary = attemptedSummary;
        this.questionStatuses = questionStatuses;
        this.clickListener = clickListener;
    }

    @Override
    public int getTheme()
    {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The super call's result is not used; the layout inflated below is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.dialog_warning_quiz_submission, container, false);

        titleView = root.findViewById(R.id.tvTitle);
        warningView = root.findViewById(R.id.tvWarning);
        attemptedView = root.findViewById(R.id.tvNumAttempted);
        attemptedQuestionsList = root.findViewById(R.id.rvAttemptedQuestions);
        yesNoView = root.findViewById(R.id.vCancelSave);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);

        // Any type other than QUIZ or ASSIGNMENT leaves the title and warning with the layout's
        // own text.
        if (submissionType == QUIZ)
        {
            titleView.setText(getString(R.string.submitting_quiz_txt));
            warningView.setText(getString(R.string.dialog_quiz_submission_message));
        }
        else if (submissionType == ASSIGNMENT)
        {
            titleView.setText(getString(R.string.submitting_assignment_txt));
            warningView.setText(getString(R.string.dialog_assignment_submission_message));
        }

        attemptedView.setText(attemptedSummary);

        attemptedQuestionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the questionStatuses array given to the constructor, together with
        // the fragment's current context.
        QuizWarningSubmittedQuestionInfoAdapter adapter = new QuizWarningSubmittedQuestionInfoAdapter(getContext(), questionStatuses);
        attemptedQuestionsList.setAdapter(adapter);

        yesNoView
                .setYesButtonListener(this::onConfirmClick)
                .setNoButtonListener(this::onCancelClick);
    }

    //--------------------------------------------------------------------------------------
    // Private methods
    //--------------------------------------------------------------------------------------

    private void onConfirmClick(View v)
    {
        // The listener runs before dismiss(), while the sheet is still attached.
        clickListener.onClick();
        dismiss();
    }

    private void onCancelClick(View v)
    {
        dismiss();
    }

    /**
     * Defaults to 0, which equals QUIZ, when the no-argument constructor is used.
     */
    private int submissionType;
    private boolean[] questionStatuses;
    private String attemptedSummary;
    private ClickListener clickListener;

    private TextView titleView;
    private TextView warningView;
    private TextView attemptedView;

    private RecyclerView attemptedQuestionsList;

    private YesNoView yesNoView;
}
