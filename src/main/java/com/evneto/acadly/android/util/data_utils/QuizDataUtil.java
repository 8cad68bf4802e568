/*
 * Static helpers that restyle one quiz option's views to show whether the option is correct or
 * incorrect, whether the student marked it, and, for true/false options, whether the result is
 * hidden. Each method takes a Context only to resolve colors and strings. It sets every property
 * it touches, so the last call on a given pair of views decides their look. True/false helpers
 * come in two overloads with the same names. One shows the mark as a check or uncheck glyph in an
 * icon TextView. The other shows it as a RadioButton's checked state and tint.
 */
package com.evneto.acadly.android.util.data_utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

/**
 * Holds no state, and no method returns anything.
 */
public class QuizDataUtil {
    // To Show Option Status
    public static void colorCorrectMarkedOption(Context mCont, CheckBox mCorrectOptionsCb, TextView mCorrectOptionIconTv) {
        // Correct and marked: the label and the check glyph are both blue. The glyph's text and
        // color are set together, so a view reused from another state never keeps a stale glyph or
        // color.
        mCorrectOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.blueColor));
        mCorrectOptionIconTv.setText(mCont.getResources().getString(R.string.icons_check));
        mCorrectOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.blueColor));
    }
    // To Show Option Status
    public static void colorCorrectNotMarkedOption(Context mCont, CheckBox mCorrectOptionsCb, TextView mCorrectOptionIconTv) {
        // Correct but not marked gets the same red as an incorrect pick. Only the uncheck glyph
        // tells these two cases apart.
        mCorrectOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
        mCorrectOptionIconTv.setText(mCont.getResources().getString(R.string.icons_uncheck));
        mCorrectOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }
    // To Show Option Status
    public static void colorInCorrectMarkedOption(Context mCont, CheckBox mInCorrectOptionsCb, TextView mInCorrectOptionIconTv) {
        // Incorrect and marked: red with the check glyph, so the wrong pick stands out.
        mInCorrectOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
        mInCorrectOptionIconTv.setText(mCont.getResources().getString(R.string.icons_check));
        mInCorrectOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }
    // To Show Option Status
    public static void colorInCorrectNotMarkedOption(Context mCont, CheckBox mInCorrectOptionsCb, TextView mInCorrectOptionIconTv) {
        // Incorrect and not marked is the neutral case. It is drawn dark grey so it recedes behind
        // the red and blue options.
        mInCorrectOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
        mInCorrectOptionIconTv.setText(mCont.getResources().getString(R.string.icons_uncheck));
        mInCorrectOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
    }
    // To Show TF Option Status
    public static void colorTFCorrectMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        // The option is a TextView here, not a CheckBox. Java picks between this overload and the
        // RadioButton one by the static type of the third argument.
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_check));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_blue));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_blue));
    }
    // To Show TF Option Status
    public static void colorTFCorrectNotMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        // Unlike the multiple-choice version, a correct but unmarked true/false option is dark
        // grey. The red variant lives in colorTFCorrectUnSubmittedNotMarkedOption.
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_uncheck));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
    }
    // To Show TF Option Status
    public static void colorTFCorrectUnSubmittedNotMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        // The correct answer was not marked because nothing was submitted. Red with an uncheck
        // glyph flags the missed answer.
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_uncheck));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }
    // To Show TF Option Status
    public static void colorTFInCorrectMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        // Incorrect and marked uses the same red as the unsubmitted case. The check glyph
        // separates them.
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_check));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }
    // To Show TF Option Status
    public static void colorTFInCorrectNotMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_uncheck));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.darkGreyColor));
    }
    // To Show TF Option Status
    public static void colorTFSubmittedNotShowScoreMarkedOption(Context mCont, TextView mTFOptionsCb, TextView mTFOptionIconTv) {
        // Submitted with the score hidden: grey with a check glyph. This shows the student's pick
        // without revealing whether it was right.
        mTFOptionIconTv.setText(mCont.getResources().getString(R.string.icons_check));
        mTFOptionIconTv.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_grey));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_grey));
    }

    // To Show TF Option Status
    public static void colorTFCorrectMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionRb) {
        // In the RadioButton overloads the mark is the button's checked state. If the button sits
        // in a RadioGroup, checking it clears the other buttons in that group.
        mTFOptionRb.setChecked(true);
        // setButtonTintList exists only from API 21. On older devices only the highlight and label
        // colors change, and the button keeps its theme tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionRb.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_blue)));
        }
        // setHighlightColor sets the text-selection highlight color, not the button's own
        // drawable.
        mTFOptionRb.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_blue));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_blue));
    }

    // To Show TF Option Status
    public static void colorTFCorrectNotMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionIconTv) {
        // Correct but unmarked is grey and unchecked, matching the glyph overload's neutral
        // treatment.
        mTFOptionIconTv.setChecked(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionIconTv.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_grey)));
        }
        mTFOptionIconTv.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_grey));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_grey));
    }

    // To Show TF Option Status
    public static void colorTFCorrectUnSubmittedNotMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionIconTv) {
        // Same unchecked state as the line above, but red instead of grey. This marks a correct
        // answer left out of an unsubmitted attempt.
        mTFOptionIconTv.setChecked(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionIconTv.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_red)));
        }
        mTFOptionIconTv.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_red));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }

    // To Show TF Option Status
    public static void colorTFInCorrectMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionIconTv) {
        // Incorrect and marked: checked and red, so the wrong pick keeps its filled button.
        mTFOptionIconTv.setChecked(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionIconTv.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_red)));
        }
        mTFOptionIconTv.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_red));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_red));
    }

    // To Show TF Option Status
    public static void colorTFInCorrectNotMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionIconTv) {
        // Incorrect and unmarked: unchecked grey, the same look as correct-unmarked in this
        // overload.
        mTFOptionIconTv.setChecked(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionIconTv.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_grey)));
        }
        mTFOptionIconTv.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_grey));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_grey));
    }

    /**
     * Score hidden after submission: checked grey shows the pick without revealing whether it was
     * right.
     */
    public static void colorTFSubmittedNotShowScoreMarkedOption(Context mCont, TextView mTFOptionsCb, RadioButton mTFOptionIconTv) {
        // Checked state comes first, then the tint; the two are independent properties, so their
        // order does not change the result.
        mTFOptionIconTv.setChecked(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTFOptionIconTv.setButtonTintList(ColorStateList.valueOf(mCont.getResources().getColor(R.color.textcolor_grey)));
        }
        mTFOptionIconTv.setHighlightColor(mCont.getResources().getColor(R.color.textcolor_grey));
        mTFOptionsCb.setTextColor(ContextCompat.getColor(mCont, R.color.textcolor_grey));
    }

}
