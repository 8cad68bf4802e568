/*
 * A compound row made of a text label, a spacer and a `MaterialButton`, whose visible parts are
 * chosen by `setViewType` from three int constants. The layout is inflated straight into this
 * view, and the children are looked up on it. The label setters and the color setter act on the
 * text, the action setters act on the button, and `getPositiveView` exposes the button for any
 * other styling.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.google.android.material.button.MaterialButton;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FadingTextActionView extends LinearLayout {

    /**
     * Int constants 0 to 2 accepted by `setViewType`; any other value makes it throw.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ViewType {
        int TEXT = 0;
        int ACTION = 1;
        int TEXT_ACTION = 2;
    }

    private final TextView textView;

    private final View middleSpaceView;

    private final MaterialButton positiveButton;

    public FadingTextActionView(Context context) {
        this(context, null);
    }

    /**
     * Adapts a `View` click to the argument-less `ClickListener`; the clicked view is ignored.
     */
    private static void invokeListener(ClickListener listener, View v) {
        listener.onClick();
    }

    public MaterialButton getPositiveView() {
        return positiveButton;
    }

    /**
     * A view holds one `OnClickListener`, so each call replaces the button's previous handler.
     */
    public void setActionListener(ClickListener clickListener) {
        Utils.throwIfNull(clickListener, "Listener provided is null");
        positiveButton.setOnClickListener(v -> invokeListener(clickListener, v));
    }

    public void setActionText(String actionText) {
        // Checked with `Utils.throwIfNull`, whereas `setTextView` checks its text with
        // `Utils.throwIfEmpty`.
        Utils.throwIfNull(actionText, "Text provided is empty");
        positiveButton.setText(actionText);
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    public void setTextView(String text) {
        Utils.throwIfEmpty(text, "Text provided is empty");
        textView.setText(text);
    }

    /**
     * `TEXT` shows only the label, `ACTION` only the button, and `TEXT_ACTION` shows both with the
     * spacer between them; `GONE` removes hidden parts from layout. For example, `setViewType(1)`
     * leaves only the button.
     */
    public void setViewType(@ViewType int viewType) {
        if (viewType == ViewType.TEXT) {
            textView.setVisibility(View.VISIBLE);
            middleSpaceView.setVisibility(View.GONE);

            positiveButton.setVisibility(View.GONE);
        } else if (viewType == ViewType.ACTION) {
            textView.setVisibility(View.GONE);
            middleSpaceView.setVisibility(View.GONE);

            positiveButton.setVisibility(View.VISIBLE);
        } else if (viewType == ViewType.TEXT_ACTION) {
            textView.setVisibility(View.VISIBLE);
            middleSpaceView.setVisibility(View.VISIBLE);

            positiveButton.setVisibility(View.VISIBLE);
        } else {
            // Any other value throws before any visibility changes, so the view keeps its previous
            // arrangement.
            throw new IllegalArgumentException("Invalid view type provided. Please refer to {@link FadingYesNoView.ViewType} for information on allowed arg values.");
        }
    }

    public FadingTextActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingTextActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // `inflate` with this as root attaches the children directly, so `findViewById` on this
        // finds them; they keep their XML visibility until `setViewType` runs.
        inflate(context, R.layout.fading_text_action_view, this);
        textView = findViewById(R.id.tvTextView);
        middleSpaceView = findViewById(R.id.vMiddleSpace);
        positiveButton = findViewById(R.id.bPositiveAction);
    }
}
