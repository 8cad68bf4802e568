/*
 * A two-action footer bar built from an inflated layout: a negative text action and a positive
 * action made of an optional icon plus text inside one clickable layout. The constructor finds the
 * child views, applies the icon and both labels from styled attributes, and then routes both
 * clicks to private handlers. Those handlers forward to `ClickListener` fields that callers supply
 * later through the setters. A listener should be set before its action can be tapped, because
 * each handler checks its listener with `Utils.throwIfNull` at click time.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class FadingNegativePositiveView extends LinearLayout {

    /**
     * Clickable label for the negative action; its click is routed to `onNegativeClicked`.
     */
    private final TextView negativeActionView;

    /**
     * Click target for the positive action, and the view whose enabled and activated flags the two
     * `setPositiveActionEnabled*` methods change.
     */
    private final LinearLayout positiveActionLayout;

    private final ImageView positiveActionIcon;

    private final TextView positiveActionText;

    /**
     * Unset until `setNegativeListener` is called; it is read at click time, so replacing it needs
     * no rewiring of the view.
     */
    private ClickListener negativeListener;

    private ClickListener positiveListener;

    public FadingNegativePositiveView(Context context) {
        this(context, null);
    }

    /**
     * Runs from the click listener attached at the end of the constructor; the clicked view is
     * ignored.
     */
    private void onNegativeClicked(View v) {
        Utils.throwIfNull(negativeListener, "Negative click listener is not initialized");
        negativeListener.onClick();
    }

    private void onPositiveClicked(View v) {
        Utils.throwIfNull(positiveListener, "Positive click listener is not initialized");
        positiveListener.onClick();
    }

    public void setNegativeActionText(String negativeActionText) {
        Utils.throwIfEmpty(negativeActionText, "Negative action text provided is empty");

        negativeActionView.setText(negativeActionText);
    }

    public void setNegativeListener(ClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    /**
     * A non-null drawable is shown and made visible, while null sets the icon to `GONE` so it
     * takes no space and drops the old image; the constructor reaches this with whatever
     * `Utils.getDrawable` returns for the attribute.
     */
    public void setPositiveActionDrawable(Drawable drawable) {
        if (Utils.nonNull(drawable)) {
            positiveActionIcon.setImageDrawable(drawable);
            positiveActionIcon.setVisibility(View.VISIBLE);
        } else {
            positiveActionIcon.setVisibility(View.GONE);
            positiveActionIcon.setImageDrawable(null);
        }
    }

    /**
     * Only toggles enabled on the layout; the click listener stays attached, but Android does not
     * deliver taps to a disabled view.
     */
    public void setPositiveActionEnabled(boolean enabled) {
        positiveActionLayout.setEnabled(enabled);
    }

    /**
     * Replaces the background with the activator drawable on every call and sets the activated
     * flag, leaving enabled untouched, so taps still reach the positive listener whatever the flag
     * is.
     */
    public void setPositiveActionEnabledWithCallback(boolean enabled) {
        positiveActionLayout.setBackground(Utils.getDrawable(getResources(), R.drawable.footer_positive_action_activator_bg));
        positiveActionLayout.setActivated(enabled);
    }

    public void setPositiveActionText(String positiveActionText) {
        Utils.throwIfEmpty(positiveActionText, "Positive action text provided is empty");

        this.positiveActionText.setText(positiveActionText);
    }

    public void setPositiveListener(ClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public FadingNegativePositiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingNegativePositiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added, so the layout's root becomes a single
        // child of this `LinearLayout`.
        final View view = inflater.inflate(R.layout.fading_negative_positive_view,
                this, false);
        addView(view);

        negativeActionView = view.findViewById(R.id.tvNegativeAction);
        positiveActionLayout = view.findViewById(R.id.llPositiveAction);

        positiveActionIcon = view.findViewById(R.id.ivPositiveAction);
        positiveActionText = view.findViewById(R.id.tvPositiveAction);

        // Recycled in the `finally` block so the `TypedArray` is released even if one of the
        // setters below throws.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.FadingNegativePositiveView, defStyleAttr, 0);
        try {
            // Index 0 holds the icon resource and defaults to 0 when absent; a `NotFoundException`
            // from the lookup is only logged, and the icon keeps its inflated state.
            int tempRes = typedArray.getResourceId(0, 0);
            try {
                setPositiveActionDrawable(Utils.getDrawable(getResources(), tempRes));
            } catch (Resources.NotFoundException e) {
                Log.e("FadingNegativePositive", "Icon not found");
            }

            // Index 2 is the positive label and index 1 the negative label; the `nonEmpty` checks
            // skip absent attributes, which the setters' `throwIfEmpty` guards would otherwise
            // reject.
            String tempText = typedArray.getString(2);
            if (Utils.nonEmpty(tempText)) {
                setPositiveActionText(tempText);
            }

            tempText = typedArray.getString(1);
            if (Utils.nonEmpty(tempText)) {
                setNegativeActionText(tempText);
            }
        } finally {
            typedArray.recycle();
        }

        // Clicks are wired last, after all child fields are assigned.
        negativeActionView.setOnClickListener(v -> onNegativeClicked(v));
        positiveActionLayout.setOnClickListener(v -> onPositiveClicked(v));
    }
}
