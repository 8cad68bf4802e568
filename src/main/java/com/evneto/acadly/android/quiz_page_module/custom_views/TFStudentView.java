/*
 * Shows one true/false quiz question to a student inside a scroll view and reports whether it has
 * been answered. setData fills in the question header and rich-text body, the setOptions overloads
 * colour both options either neutrally or against a given correct answer, and setClickListners
 * wires taps on each option row to recolour the options and notify a StudentQuestionStateListener.
 * The answer is read back from the two radio buttons through isQuestionAttempted and
 * getAnswerArray. The state listener is stored by setClickListners and used only by the handlers
 * it installs.
 */
package com.evneto.acadly.android.quiz_page_module.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.quiz_page_module.interfaces.StudentQuestionStateListener;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.util.TypeFaceUtils;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

public class TFStudentView extends ScrollView {
    TextView
            questionNumberView,
            questionTextView,
            trueOptionTitle,
            falseOptionTitle,
            falseCheckIcon,
            trueCheckIcon;
    RadioButton
            trueRadio,
            falseRadio;
    LinearLayout
            trueOptionContainer,
            falseOptionContainer;
    /**
     * Kept for the QuizDataUtil and RichTextUtils calls that need a Context.
     */
    private Context context;
    /**
     * One-based position of the question, as shown in the header.
     */
    private int questionIndex;
    private StudentQuestionStateListener stateListener;

    public TFStudentView(Context context) {
        super(context);
        this.context = context;
        bindViews(context);
    }

    public TFStudentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews(context);
    }

    public TFStudentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        bindViews(context);
    }

    /**
     * Forwarder used from the anonymous click listeners, which pass the outer view in explicitly.
     */
    private static void notifyQuestionState(TFStudentView tfStudentView) {
        tfStudentView.notifyQuestionState();
    }

    /**
     * Passes its boolean straight to colorOption, where true selects the incorrect-not-marked
     * colouring and false the correct-marked colouring.
     */
    private static void applyOptionColor(TFStudentView tfStudentView, boolean markUnnoticedHasOptions, TextView optionTitleView, RadioButton checkRadioView) {
        tfStudentView.colorOption(markUnnoticedHasOptions, optionTitleView, checkRadioView);
    }

    /**
     * Reports ATTEMPTED if either radio is checked at the moment of the call, otherwise
     * NOT_ATTEMPTED.
     */
    private void notifyQuestionState() {
        if (isQuestionAttempted()) {
            stateListener.questionStateChanged(StudentQuestionStateListener.STATE.ATTEMPTED);
        } else {
            stateListener.questionStateChanged(StudentQuestionStateListener.STATE.NOT_ATTEMPTED);
        }
    }

    private void bindViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.true_false_question, this, true);
        questionNumberView = view.findViewById(R.id.tvQuestionNumber);
        questionTextView = view.findViewById(R.id.tvQuestion);
        trueOptionTitle = view.findViewById(R.id.tvTrue);
        falseOptionTitle = view.findViewById(R.id.tvFalse);
        falseCheckIcon = view.findViewById(R.id.tvIconCheckBoxFalse);
        trueCheckIcon = view.findViewById(R.id.tvIconCheckBoxTrue);
        falseRadio = view.findViewById(R.id.rbIconCheckBoxFalse);
        trueRadio = view.findViewById(R.id.rbIconCheckBoxTrue);
        trueOptionContainer = view.findViewById(R.id.llTrue);
        falseOptionContainer = view.findViewById(R.id.llFalse);
        // Both check-icon text views get the app typeface once, here at inflation.
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, falseCheckIcon);
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, trueCheckIcon);
    }

    /**
     * Only the boolean decides the style; the option's own checked state is not read here.
     */
    private void colorOption(boolean markCorrectHasOptions, TextView optionTitleView, RadioButton checkRadioView) {
        if (markCorrectHasOptions) {
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, optionTitleView, checkRadioView);
        } else {
            QuizDataUtil.colorTFCorrectMarkedOption(context, optionTitleView, checkRadioView);
        }
    }

    /**
     * Returns "t" when the true radio is checked, "f" when only the false radio is, and "0000"
     * when neither is; if both were checked, "t" wins because trueRadio is tested first.
     */
    public String getAnswerArray() {
        if (isQuestionAttempted()) {
            if (trueRadio.isChecked()) {
                return "t";
            } else {
                return "f";
            }
        }
        return "0000";
    }

    public boolean isQuestionAttempted() {
        if (trueRadio.isChecked()) {
            return true;
        } else if (falseRadio.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * A null listener is rejected up front because the click handlers call it without checking.
     */
    public void setClickListners(StudentQuestionStateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listner is null");
        }
        this.stateListener = listener;

        trueOptionContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an already checked option do nothing; otherwise both option rows are
                // recoloured and the listener is then notified with the state read from the
                // radios.
                if (!trueRadio.isChecked()) {
                    applyOptionColor(TFStudentView.this, trueRadio.isChecked(), trueOptionTitle, trueRadio);
                    applyOptionColor(TFStudentView.this, trueRadio.isChecked(), falseOptionTitle, falseRadio);
                    notifyQuestionState(TFStudentView.this);
                }
            }
        });

        falseOptionContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the true-row handler with the roles of the two options swapped.
                if (!falseRadio.isChecked()) {
                    applyOptionColor(TFStudentView.this, falseRadio.isChecked(), falseOptionTitle, falseRadio);
                    applyOptionColor(TFStudentView.this, falseRadio.isChecked(), trueOptionTitle, trueRadio);
                    notifyQuestionState(TFStudentView.this);
                }
            }
        });
    }

    public void setData(QuizDataResponse quizDataResponse, int qPosition, int noOfQuestions) {
        // Converts the zero-based position to one-based: qPosition 2 with 5 questions shows
        // "Question 3 of 5". qPosition must also be a valid index into questions.
        questionIndex = qPosition + 1;
        questionNumberView.setText("Question " + questionIndex + " of " + noOfQuestions);
        RichTextUtils.setTextViewWithRichText(context, questionTextView, quizDataResponse.questions.get(qPosition).details.description.text);
    }

    /**
     * Colours both options through the true branch of colorOption; this is used when no correct
     * answer is known.
     */
    public void setOptions() {
        colorOption(true, trueOptionTitle, trueRadio);
        colorOption(true, falseOptionTitle, falseRadio);
    }

    public void setOptions(String correctOption) {
        // Anything other than a single character, including null, falls back to the neutral
        // colouring.
        if (correctOption == null || correctOption.length() != 1) {
            setOptions();
            return;
        }
        // Only "t" counts as true, and any other single character such as "f" is treated as false.
        // For "t" the true option gets colorOption(false) and the false option gets
        // colorOption(true); for "f" this is reversed.
        boolean isTrue = correctOption.equals("t");
        colorOption(!isTrue, trueOptionTitle, trueRadio);
        colorOption(isTrue, falseOptionTitle, falseRadio);
    }
}
