package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evneto.acadly.R;

/**
 * View used to display a message when course list is empty.
 */

public class EmptyListInfoView extends LinearLayout {

    private final TextView salutationText;
    private final TextView bodyText;

    public EmptyListInfoView(Context context) {
        this(context, null);
    }

    public EmptyListInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view, so findViewById below finds the two texts.
     */
    public EmptyListInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_empty_list_info, this);

        salutationText = findViewById(R.id.tvNoCoursesSalutation);
        bodyText = findViewById(R.id.tvNoCoursesText);
    }

    /**
     * sets the message and salutation for the text.
     *
     * @param name the name of the person whom we are addressing
     * @param body a body message that defines the context to which we are referencing
     */
    public void setInfo(@NonNull String name, @NonNull String body) {

        // The name is formatted into the salutation string; the body is shown exactly as given.
        salutationText.setText(getResources().getString(R.string.hey_name_placeholder_text, name));
        bodyText.setText(body);
    }

    /**
     * sets the message and salutation for the text.
     *
     * @param name          the name of the person whom we are addressing
     * @param bodyStringRes a {@link StringRes} containing the language body message for
     *                      the text
     */

    public void setInfo(@NonNull String name, @StringRes int bodyStringRes) {

        // The body is resolved from a string resource by the TextView, so it follows the current
        // locale.
        salutationText.setText(getResources().getString(R.string.hey_name_placeholder_text, name));
        bodyText.setText(bodyStringRes);
    }
}
