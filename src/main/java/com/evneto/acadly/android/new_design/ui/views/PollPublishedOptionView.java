/*
 * Shows one published poll option: its title on a radio button, its rich-text body, and a progress
 * bar with a percentage and vote fraction. Callers set the title and text, which must be
 * non-empty, and then push vote counts through setStats.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class PollPublishedOptionView extends LinearLayout {

    private final RadioButton titleRadio;
    private final TextView optionTextView;
    private final LinearProgressIndicator progressBar;
    private final TextView fractionText;

    public PollPublishedOptionView(Context context) {
        this(context, null);
    }

    public PollPublishedOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollPublishedOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.poll_published_option_view, this);

        titleRadio = findViewById(R.id.rbOptionTitle);
        progressBar = findViewById(R.id.vProgressBar);
        fractionText = findViewById(R.id.tvFraction);
        optionTextView = findViewById(R.id.tvOptionText);
    }

    public void setOptionTitle(String optionTitle) {
        Utils.throwIfEmpty(optionTitle, "Option title can't be empty");
        titleRadio.setText(optionTitle);
    }

    public void setOptionText(String optionText) {
        Utils.throwIfEmpty(optionText, "Option text can't be empty");
        // Renders the option through RichTextUtils so formulas and images stored in the text
        // appear in place.
        RichTextUtils.setTextViewWithRichText(getContext(), optionTextView, optionText);
    }

    public void setStats(int voteCount, int totalResponses) {
        // Stays 0 when there are no responses, so Utils.getPercentage is never called with a zero
        // total.
        int percentage = 0;
        if (totalResponses > 0) {
            percentage = Utils.getPercentage(voteCount, totalResponses);
        }
        // The format string receives percentage, votes and total in that order; with 0 votes out
        // of 0 it gets 0, 0, 0.
        String display = getResources().getString(
                R.string.question_analytics_percent_num,
                percentage,
                voteCount,
                totalResponses
        );
        fractionText.setText(display);
        // Keep a sliver of the bar visible even at 0%
        progressBar.setProgressCompat(Math.max(percentage, 2), true);
    }
}
