/*
 * A single-line warning banner whose text can come from the XML attribute in
 * R.styleable.WarningView or from either setWarning overload. The constructors chain to the
 * three-argument form, which inflates the layout, finds the text view and then applies the
 * attribute if it is present.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class WarningView extends LinearLayout {

    private final TextView warningText;

    public WarningView(Context context) {
        this(context, null);
    }

    public WarningView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.warning_view, this,
                false);
        addView(rootView);

        warningText = rootView.findViewById(R.id.tvWarning);

        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.WarningView);

        try {
            // Index 0 is the first attribute in the WarningView styleable. A missing attribute
            // yields null, and only a value that passes Utils.nonEmpty is forwarded to setWarning.
            String warning = attrsArray.getString(0);
            if (Utils.nonEmpty(warning)) {
                setWarning(warning);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setWarning throws.
            attrsArray.recycle();
        }




    }

    /**
     * This resource overload skips the emptiness check that the string overload applies.
     */
    public void setWarning(@StringRes int stringResId) {
        warningText.setText(stringResId);
    }

    public void setWarning(@NonNull String warning) {
        Utils.throwIfEmpty(warning, "Provide a non-empty warning string");
        warningText.setText(warning);
    }
}
