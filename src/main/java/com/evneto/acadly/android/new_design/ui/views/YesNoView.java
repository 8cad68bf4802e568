/*
 * A pair of yes and no actions, a styled button and a plain text view, whose labels come from XML
 * attributes or from the chaining setters. The constructors chain to the three-argument form,
 * which inflates yes_no_view, finds both controls and reads their texts from
 * R.styleable.YesNoView. Each setter returns this, so texts and listeners can be set in one
 * expression.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.evneto.acadly.R;

public class YesNoView extends LinearLayout {

    private final TextView noButton;
    private final AppCompatButton yesButton;

    public YesNoView(Context context) {
        this(context, null);
    }

    public YesNoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YesNoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.yes_no_view, this, false);
        addView(rootView);

        noButton = rootView.findViewById(R.id.tvNoAction);
        yesButton = rootView.findViewById(R.id.bYesAction);

        // defStyleAttr is passed through, so the labels can also come from a theme style; the
        // final 0 means there is no fallback style resource.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.YesNoView,
                defStyleAttr, 0);

        try {
            // Index 1 feeds the yes button and index 0 the no text. An unset attribute gives null,
            // which setText shows as empty text.
            yesButton.setText(typedArray.getString(1));
            noButton.setText(typedArray.getString(0));
        } finally {
            typedArray.recycle();
        }


    }

    public YesNoView setYesButtonText(String yesButtonText) {
        yesButton.setText(yesButtonText);
        return this;
    }

    public YesNoView setNoButtonText(String noButtonText) {
        noButton.setText(noButtonText);
        return this;
    }

    /**
     * Passing null removes the click listener; a non-null listener also makes the view clickable.
     */
    public YesNoView setYesButtonListener(@Nullable View.OnClickListener listener) {
        yesButton.setOnClickListener(listener);
        return this;
    }

    public YesNoView setNoButtonListener(@Nullable View.OnClickListener listener) {
        noButton.setOnClickListener(listener);
        return this;
    }
}
