/*
 * Shows one four-option multiple-choice quiz question that a student answers by ticking any number
 * of options, and converts the ticks to and from a four-character key of '0' and '1'. Each
 * constructor inflates the layout and binds the widgets through initViews. setData then fills in
 * the question text and stores the option list, whose num values link each displayed row (A to D)
 * to its slot in the key. setClickListeners makes each option row toggle its checkbox and icon,
 * then report attempted or not attempted to the listener. getAnswerArray and setOptions(String)
 * convert between display order and key order through the stored options, so setData must run
 * before either of them.
 */
package com.evneto.acadly.android.quiz_page_module.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.quiz_page_module.interfaces.StudentQuestionStateListener;
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizDataResponse;
import com.evneto.acadly.android.quiz_page_module.models.quiz_shared_models.QuizQuestionOption;
import com.evneto.acadly.android.util.TypeFaceUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import java.util.ArrayList;
import java.util.List;

public class MCQStudentView extends ScrollView {

    /**
     * Kept for the color, string and rich-text lookups made after construction.
     */
    private Context context;
    private int questionNumber;
    /**
     * Empty until setData replaces it; getAnswerArray calls get(0) to get(3) on it, so those calls
     * throw IndexOutOfBoundsException before setData.
     */
    private List<QuizQuestionOption> options = new ArrayList<>();
    private StudentQuestionStateListener stateListener;

    LinearLayout optionContainerA;

    LinearLayout optionContainerB;

    LinearLayout optionContainerC;

    LinearLayout optionContainerD;

    /**
     * Tappable row for option A; setClickListeners attaches the toggle handler here rather than to
     * checkBoxA.
     */
    LinearLayout selectOptionA;

    /**
     * Shows the check or uncheck icon string chosen in setOptionState, drawn with the app typeface
     * set in initViews.
     */
    TextView iconCheckBoxA;
    CheckBox checkBoxA;

    LinearLayout selectOptionB;
    TextView iconCheckBoxB;
    CheckBox checkBoxB;

    LinearLayout selectOptionC;
    TextView iconCheckBoxC;
   CheckBox checkBoxC;

    LinearLayout selectOptionD;
    TextView iconCheckBoxD;
    CheckBox checkBoxD;

    TextView questionNumberView;

    TextView questionView;

    TextView optionTextA;

    TextView optionTextB;

    TextView optionTextC;

    TextView optionTextD;


    public MCQStudentView(Context context) {
        super(context);
        this.context = context;
        initViews(context);

    }

    public MCQStudentView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initViews(context);
    }
    public MCQStudentView(Context context, AttributeSet attrs, int defStyeAttr){
        super(context, attrs, defStyeAttr);
        this.context = context;
        initViews(context);
    }




    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.multiple_choice_question, this, true);

        questionNumberView = view.findViewById(R.id.tvQuestionNumber);
        questionView = view.findViewById(R.id.tvQuestion);
        optionTextA = view.findViewById(R.id.tvOptionA);
        optionTextB = view.findViewById(R.id.tvOptionB);
        optionTextC = view.findViewById(R.id.tvOptionC);
        optionTextD = view.findViewById(R.id.tvOptionD);
        iconCheckBoxA = view.findViewById(R.id.tvIconCheckBoxA);
        iconCheckBoxB = view.findViewById(R.id.tvIconCheckBoxB);
        iconCheckBoxC = view.findViewById(R.id.tvIconCheckBoxC);
        iconCheckBoxD = view.findViewById(R.id.tvIconCheckBoxD);
        checkBoxA = view.findViewById(R.id.cbOptionA);
        checkBoxB = view.findViewById(R.id.cbOptionB);
        checkBoxC = view.findViewById(R.id.cbOptionC);
        checkBoxD = view.findViewById(R.id.cbOptionD);
        optionContainerA = view.findViewById(R.id.llOptionA);
        optionContainerB = view.findViewById(R.id.llOptionB);
        optionContainerC = view.findViewById(R.id.llOptionC);
        optionContainerD = view.findViewById(R.id.llOptionD);
        selectOptionA = view.findViewById(R.id.llSelectOptionA);
        selectOptionB = view.findViewById(R.id.llSelectOptionB);
        selectOptionC = view.findViewById(R.id.llSelectOptionC);
        selectOptionD = view.findViewById(R.id.llSelectOptionD);

        // The icon views get the app typeface so that the icon strings assigned later in
        // setOptionState display in it.
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, iconCheckBoxA);
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, iconCheckBoxB);
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, iconCheckBoxC);
        TypeFaceUtils.setTextViewAcadlyTypefaceFont(context, iconCheckBoxD);



    }


    /**
     * A true state clears the option: the box is unticked and the box and icon turn dark grey. A
     * false state ticks it: the box is ticked and both turn blue. It never notifies the listener,
     * so callers decide whether to report the change.
     */
    private void setOptionState(boolean state, CheckBox checkBoxView, TextView tvCheckBox) {
        if (state) {
            //Set option unattempted state
            checkBoxView.setChecked(false);
            checkBoxView.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));

            tvCheckBox.setText(context.getResources().getString(R.string.icons_uncheck));
            tvCheckBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));

        }
        else {
            //Set option attempted state
            checkBoxView.setChecked(true);
            checkBoxView.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

            tvCheckBox.setText(context.getResources().getString(R.string.icons_check));
            tvCheckBox.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
        }
    }


    /**
     * Builds the submission key, in which position k is '1' when the option whose num is k+1 is
     * ticked. It returns "0000" early when nothing is ticked, without touching the option list.
     */
    public String getAnswerArray() {
        if (!isQuestionAttempted()) {
            //If the question is not attempted
            return "0000";
        }

        char[] answerKey = new char[4]; //Answer key is ordered by option number, not by displayed position.
        // Example: stored nums in display order [3,1,4,2] with A and C ticked gives slot 2 '1',
        // slot 0 '0', slot 3 '1', slot 1 '0', so the key is "0011". The nums must be 1 to 4; any
        // other num throws ArrayIndexOutOfBoundsException.
        if (checkBoxA.isChecked()) {
            answerKey[options.get(0).num - 1] = '1';
        } else {
            answerKey[options.get(0).num - 1] = '0';
        }

        if (checkBoxB.isChecked()) {
            answerKey[options.get(1).num - 1] = '1';
        } else {
            answerKey[options.get(1).num - 1] = '0';
        }

        if (checkBoxC.isChecked()) {
            answerKey[options.get(2).num - 1] = '1';
        } else {
            answerKey[options.get(2).num - 1] = '0';
        }

        if (checkBoxD.isChecked()) {
            answerKey[options.get(3).num - 1] = '1';
        } else {
            answerKey[options.get(3).num - 1] = '0';
        }

        return new String(answerKey);
    }

    /**
     * Maps a display index 0 to 3 to that row's checkbox, and throws IllegalArgumentException for
     * any other index. setOptions pairs it with getOptionIndexWithNum to reach the row that shows
     * a given option number.
     */
    public CheckBox getCheckBoxWithIndex(int index) {
        switch (index) {
            case 0:
                return checkBoxA;
            case 1:
                return checkBoxB;
            case 2:
                return checkBoxC;
            case 3:
                return checkBoxD;
            default:
                throw new IllegalArgumentException("Index passed is invalid");

        }
    }

    /**
     * Linear search that returns the display position of the first option with this num. Example:
     * nums [3,1,4,2] and optionNum 4 give 2. It throws when no option matches, which is always the
     * case before setData because the list is empty.
     */
    public int getOptionIndexWithNum(int optionNum) {
        int index = 0;
        for (QuizQuestionOption options : options) {
            if (options.num == optionNum) {
                return index;
            }
            index++;
        }
        throw new IllegalArgumentException("Option with " + optionNum + " not found");
    }

    /**
     * Same index mapping as getCheckBoxWithIndex, but returns the icon view that setOptionState
     * restyles alongside the box.
     */
    public TextView getTextViewWithIndex(int index) {
        switch (index) {
            case 0:
                return iconCheckBoxA;
            case 1:
                return iconCheckBoxB;
            case 2:
                return iconCheckBoxC;
            case 3:
                return iconCheckBoxD;
            default:
                throw new IllegalArgumentException("Index passed is invalid");
        }
    }


    /**
     * True as soon as any box is ticked. getAnswerArray uses it for the "0000" shortcut and
     * notifyAttemptState uses it to choose the state.
     */
    public boolean isQuestionAttempted() {
        if (checkBoxA.isChecked()) {
            return true;
        }
        if (checkBoxB.isChecked()) {
            return true;
        }
        if (checkBoxC.isChecked()) {
            return true;
        }
        if (checkBoxD.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Must be called before the user taps an option, because every tap calls notifyAttemptState,
     * which dereferences stateListener. Calling it again replaces the listener and all four row
     * handlers.
     */
    public void setClickListeners(StudentQuestionStateListener questionStateListener) {
        if (questionStateListener == null) {
            throw new IllegalArgumentException("ActionListener provided is null");
        }

        stateListener = questionStateListener;

        selectOptionA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the option: a ticked box is cleared and an unticked one is ticked. The
                // checkbox is set from code here, so the row tap is what changes it.
                if (checkBoxA.isChecked()) {
                    setOptionState(true, checkBoxA, iconCheckBoxA);
                } else {
                    setOptionState(false, checkBoxA, iconCheckBoxA);
                }

                notifyAttemptState();
            }
        });

        selectOptionB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxB.isChecked()) {
                    setOptionState(true, checkBoxB, iconCheckBoxB);
                } else {
                    setOptionState(false, checkBoxB, iconCheckBoxB);
                }

                notifyAttemptState();
            }
        });

        selectOptionC.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxC.isChecked()) {
                    setOptionState(true, checkBoxC, iconCheckBoxC);
                } else {
                    setOptionState(false, checkBoxC, iconCheckBoxC);
                }

                notifyAttemptState();
            }
        });

        selectOptionD.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxD.isChecked()) {
                    setOptionState(true, checkBoxD, iconCheckBoxD);
                } else {
                    setOptionState(false, checkBoxD, iconCheckBoxD);
                }
                notifyAttemptState();
            }
        });

    }

    /**
     * questionPosition is zero-based, so position 2 of 10 shows the number 3 and the total 10. The
     * question needs at least four options; with fewer, the get calls throw
     * IndexOutOfBoundsException.
     */
    public void setData(QuizDataResponse responseData, int questionPosition, int numQuestions) {
        questionNumber = questionPosition + 1;
        questionNumberView.setText(getContext().getString(R.string.question_num_of_total_placeholder_text, questionNumber, numQuestions));
        RichTextUtils.setTextViewWithRichText(context, questionView, responseData.questions.get(questionPosition).details.description.text);
        RichTextUtils.setTextViewWithRichText(context, optionTextA, responseData.questions.get(questionPosition).details.options.get(0).text);
        RichTextUtils.setTextViewWithRichText(context, optionTextB, responseData.questions.get(questionPosition).details.options.get(1).text);
        RichTextUtils.setTextViewWithRichText(context, optionTextC, responseData.questions.get(questionPosition).details.options.get(2).text);
        RichTextUtils.setTextViewWithRichText(context, optionTextD, responseData.questions.get(questionPosition).details.options.get(3).text);

        // Stored last so that the num-to-row mapping matches the option texts just displayed.
        options = responseData.questions.get(questionPosition).details.options;
    }

    /**
     * Restores ticks from a key in the getAnswerArray format. A null key, or one whose length is
     * not 4, clears every option. It never notifies the listener.
     */
    public void setOptions(String answerKey) {
        if (answerKey == null || answerKey.length() != 4) {
            //Set all options as unattempted
            setOptions();
        } else {
            // Example: key "0011" with nums [3,1,4,2] gives i=2, optionNum 3, row A ticked; and
            // i=3, optionNum 4, row C ticked. Rows B and D are cleared.
            for (int i = 0; i < 4; i++) {
                //Option number for this position of the answer key
                int optionNum = i + 1;
                //Get index of option with optionNum
                int optionIndex = getOptionIndexWithNum(optionNum);

                // Each character is parsed as a digit. Only 1 ticks the option and any other digit
                // clears it; a non-digit throws NumberFormatException.
                int isCorrect = Integer.parseInt(String.valueOf(answerKey.charAt(i)));
                if (isCorrect == 1) {
                    setOptionState(false, getCheckBoxWithIndex(optionIndex), getTextViewWithIndex(optionIndex));
                } else {
                    setOptionState(true, getCheckBoxWithIndex(optionIndex), getTextViewWithIndex(optionIndex));
                }
            }
        }
    }

    /**
     * Reports the state of the whole question after a tap, not which option changed.
     */
    private void notifyAttemptState() {
        if (isQuestionAttempted()) {
            stateListener.questionStateChanged(StudentQuestionStateListener.STATE.ATTEMPTED);
        } else {
            stateListener.questionStateChanged(StudentQuestionStateListener.STATE.NOT_ATTEMPTED);
        }
    }


    /**
     * Clears all four options without notifying the listener.
     */
    public void setOptions() {
        setOptionState(true, checkBoxA, iconCheckBoxA);
        setOptionState(true, checkBoxB, iconCheckBoxB);
        setOptionState(true, checkBoxC, iconCheckBoxC);
        setOptionState(true, checkBoxD, iconCheckBoxD);
    }
}
