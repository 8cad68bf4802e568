/*
 * Holds student-side int code groups for quiz and poll screens, plus stateless helpers. The
 * helpers pick score text by scoring scheme, check an answer string against "0000", and style a
 * label as attempted or unattempted. Score text comes either from a stored ScoreDataRealm,
 * formatted through a string resource, or from a Score model shown as a value over 4.
 */
package com.evneto.acadly.android.new_design.utils;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StudentExt {

    @IntDef({IDENTITY_REVEAL, IDENTITY_ANONYMOUS})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Identity {
    }

    public static final int IDENTITY_REVEAL = 0;
    public static final int IDENTITY_ANONYMOUS = 1;

    // information shown for a submitted question
    @IntDef({SUBMITTED_QUESTION_INFO_SCORE, SUBMITTED_QUESTION_INFO_ATTEMPTED})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface SubmittedQuestionInfo {
    }

    public static final int SUBMITTED_QUESTION_INFO_SCORE = 0;
    public static final int SUBMITTED_QUESTION_INFO_ATTEMPTED = 1;

    @IntDef({ALLOW_SELECTION, SHOW_RESULTS, WITHHOLD_RESULTS, MISSED_DEADLINE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StuPollQuestionUseCase {
    }

    /**
     * These values are shared with StuQuizSubmittedUseCase, which accepts all but ALLOW_SELECTION,
     * so renumbering them changes both groups.
     */
    public static final int ALLOW_SELECTION = 0;
    public static final int SHOW_RESULTS = 1;
    public static final int WITHHOLD_RESULTS = 2;
    public static final int MISSED_DEADLINE = 3;

    // state of a submitted option
    @IntDef({OPTION_STATE_UNCHECKED, OPTION_STATE_CHECKED_TRUE, OPTION_STATE_CHECKED_FALSE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface OptionState {
    }

    /**
     * This nested OptionState is separate from annotations.OptionState, which holds EDIT and
     * REARRANGE, despite the same name.
     */
    public static final int OPTION_STATE_UNCHECKED = 0;
    public static final int OPTION_STATE_CHECKED_TRUE = 1;
    public static final int OPTION_STATE_CHECKED_FALSE = 2;

    // use case of a submitted quiz question
    @IntDef({SHOW_RESULTS, WITHHOLD_RESULTS, MISSED_DEADLINE})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StuQuizSubmittedUseCase {
    }

    // getting the score text for the given scoring scheme
    public static String getScoreFromScheme(Context context, ScoringScheme type, ScoreDataRealm scoreData) {

        String scoreValue;
        // Incentivizing and Penalizing each pick their own field. Every other scheme, Neutral
        // included, falls to the neutral value, and a null scheme throws NullPointerException at
        // the enum switch.
        switch (type) {
            case Incentivizing:
                scoreValue = scoreData.realmGet$incentivizing();
                break;
            case Penalizing:
                scoreValue = scoreData.realmGet$penalizing();
                break;
            default:
                scoreValue = scoreData.realmGet$neutral();
                break;
        }
        // Unlike the Score overload below, this applies no empty check and no "/4" suffix; the
        // value goes into the placeholder resource as is.
        return context.getString(R.string.activity_score_placeholder_text, scoreValue);

    }

    // Returing true if question is attempted by the student
    public static boolean isQuestionAttempted(String question) {
        return Utils.nonEmpty(question) && !question.equals("0000");
    }

    // Returing true if question is not attempted by the student
    public static boolean isQuestionUnattempted(String question) {
        // compareTo returns zero only for the exact string "0000", so any other value, including
        // an empty one, yields false. A null argument throws NullPointerException.
        return question.compareTo("0000") == 0;
    }

    // method to change the views if the question is attempted or not
    public static void makeAttempted(@NonNull TextView textView, boolean state) {

        int backgroundColor;
        int textColor;
        // true styles the label with the primary color pair and the attempted text; false uses the
        // danger pair and the unattempted text.
        if (state) {

            @ColorInt int primary50 = Utils.getColor(textView.getResources(), R.color.primary_50);
            @ColorInt int primary500 = Utils.getColor(textView.getResources(), R.color.primary_500);

            backgroundColor = primary50;
            textColor = primary500;

            textView.setText(R.string.attempted_label);

        } else {

            @ColorInt int danger50 = Utils.getColor(textView.getResources(), R.color.danger_50);
            @ColorInt int danger500 = Utils.getColor(textView.getResources(), R.color.danger_500);

            backgroundColor = danger50;
            textColor = danger500;

            textView.setText(R.string.unattempted_txt);

        }
        // The 1dp corner radius is converted to pixels for the current display density.
        final int radius = Utils.getPixelsOffDp(textView.getContext(), 1);

        // fill: background color, stroke: text color
        textView.setBackground(Utils.getBackgroundDrawable(0, 50, backgroundColor, radius, textColor));

        // The single-argument setTextAppearance exists only from API 23, so older devices need the
        // deprecated overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.TextAppearance_font_Medium_500);
        } else {
            textView.setTextAppearance(textView.getContext(), R.style.TextAppearance_font_Medium_500);
        }

        final int paddingVertical = Utils.getPixelsOffDp(textView.getContext(), 2);
        final int paddingHorizontal = Utils.getPixelsOffDp(textView.getContext(), 10);

        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // Text color is set after the text appearance so that a color in the style cannot replace
        // the chosen primary or danger shade.
        textView.setTextColor(textColor);

    }

    /**
     * Picks the scheme's field like the Context overload. It returns an empty string for a null or
     * empty value and otherwise appends "/4", so "3" becomes "3/4".
     */
    public static String getScoreFromScheme(ScoringScheme type, Score scoreData) {
        String scoreValue;
        switch (type) {
            case Incentivizing:
                scoreValue = scoreData.incentivizing;
                break;
            case Penalizing:
                scoreValue = scoreData.penalizing;
                break;
            default:
                scoreValue = scoreData.neutral;
                break;
        }

        if (scoreValue == null || scoreValue.equals("")) {
            return "";
        } else {
            return scoreValue + "/4";
        }
    }

    // listener notified when a question is attempted
    public interface QuestionAttemptedListener {
        void onQuestionAttempted();
    }

    // setting color for the options in Quiz
    @ColorInt
    public int getOptionColor(Context context, boolean isCorrectAnswer) {
        if (isCorrectAnswer) {
            return ContextCompat.getColor(context, R.color.blueColor);
        }
        return ContextCompat.getColor(context, R.color.textcolor_red);
    }

}
