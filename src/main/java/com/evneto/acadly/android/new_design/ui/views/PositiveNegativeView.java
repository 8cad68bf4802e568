/*
 * A pair of action labels, negative and positive, whose texts come from XML attributes or setters
 * and whose taps go to two separate ClickListeners. Both listeners must be set before their
 * actions are tapped, and only the positive action can be disabled.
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

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class PositiveNegativeView extends LinearLayout {

    private final TextView negativeActionView;
    private final TextView positiveActionView;
    private ClickListener negativeListener;
    private ClickListener positiveListener;

    public PositiveNegativeView(Context context) {
        this(context, null);
    }

    public PositiveNegativeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PositiveNegativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added, so the layout's root becomes the single child
        // of this view and keeps its own layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.positive_negative_view, this,
                false);
        addView(root);

        negativeActionView = root.findViewById(R.id.tvNegativeAction);
        positiveActionView = root.findViewById(R.id.tvPositiveAction);

        // Reads this view's custom attributes with defStyleAttr as the default style; the
        // TypedArray must be recycled, hence the finally block.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PositiveNegativeView, defStyleAttr, 0);
        try {
            // Index 1 holds the positive label and index 0 the negative one, as positions within
            // the R.styleable.PositiveNegativeView array.
            String positive = typedArray.getString(1);
            // Missing or empty attributes are skipped because the setters below reject empty text.
            if (Utils.nonEmpty(positive)) {
                setPositiveActionText(positive);
            }

            String negative = typedArray.getString(0);
            if (Utils.nonEmpty(negative)) {
                setNegativeActionText(negative);
            }
        } finally {
            typedArray.recycle();
        }

        positiveActionView.setOnClickListener(v -> onPositiveClicked(v));
        negativeActionView.setOnClickListener(v -> onNegativeClicked(v));

    }

    private void onPositiveClicked(View view) {
        // Tapping an action whose listener is unset fails the Utils.throwIfNull check.
        Utils.throwIfNull(positiveListener, "Positive action click listener is not initialized");
        positiveListener.onClick();
    }

    private void onNegativeClicked(View view) {
        Utils.throwIfNull(negativeListener, "Positive action click listener is not initialized");
        negativeListener.onClick();
    }

    public void setPositiveActionText(String text) {
        Utils.throwIfEmpty(text, "Positive action text provided is empty");
        positiveActionView.setText(text);
    }

    public void setNegativeActionText(String text) {
        Utils.throwIfEmpty(text, "Negative action text provided is empty");
        negativeActionView.setText(text);
    }

    /**
     * A disabled view gets no click, so onPositiveClicked will not run while this is false.
     */
    public void setPositiveActionEnabled(boolean enabled) {
        positiveActionView.setEnabled(enabled);
    }

    public void setPositiveListener(ClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(ClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }
}
