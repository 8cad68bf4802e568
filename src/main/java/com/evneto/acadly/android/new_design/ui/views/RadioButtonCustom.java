/*
 * A check-style row whose checked flag is stored as the activated state of its icon. Tapping the
 * inner root toggles the flag, and isChecked and setChecked read and write that same state. Styled
 * attributes supply the text, the text start padding and the enabled state at construction.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class RadioButtonCustom extends LinearLayout {

    private final ConstraintLayout root;
    private final ImageView icon;
    private final TextView text;

    public RadioButtonCustom(Context context) {
        this(context, null);
    }

    public RadioButtonCustom(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButtonCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot false and then calling addView nests the layout's root
        // inside this LinearLayout, so the lookups below go through v.
        View v = LayoutInflater.from(context).inflate(R.layout.radio_button_custom, this, false);
        addView(v);

        root = v.findViewById(R.id.clRoot);
        icon = v.findViewById(R.id.ivIcon);
        text = v.findViewById(R.id.tvText);

        root.setOnClickListener(this::toggleChecked);
        // The row starts unchecked.
        icon.setActivated(false);

        // Styleable indices 0, 1 and 2 give the text, the padding in dp (default 12) and the
        // enabled flag (default false). A row without the enabled attribute therefore starts
        // disabled, and its root ignores taps. recycle runs in finally, so it happens even if a
        // setter throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadioButtonCustom, defStyleAttr, 0);
        try {
            setCenterPadding(a.getInt(1, 12));
            final String textValue = a.getString(0);
            // Only non-empty text is applied, because setText rejects empty strings.
            if (Utils.nonEmpty(textValue))
                setText(textValue);
            setEnabled(a.getBoolean(2, false));
        } finally {
            a.recycle();
        }
    }

    private void toggleChecked(View view) {
        icon.setActivated(!icon.isActivated());
    }

    public boolean isChecked() { return icon.isActivated(); }

    /**
     * Set the text padding in dp
     * */
    public void setCenterPadding(int padding) {
        // The dp value is converted to pixels and used as start padding only; the top, end and
        // bottom padding are set to 0.
        text.setPaddingRelative(Utils.getPixelsOffDp(getContext(), padding), 0, 0, 0);
    }

    public void setChecked(boolean checked) {
        icon.setActivated(checked);
    }

    /**
     * Only the inner root, which holds the click listener, is enabled or disabled; the outer
     * LinearLayout's own enabled flag is left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        root.setEnabled(enabled);
    }

    public void setText(@NonNull String text) {
        Utils.throwIfEmpty(text, "Empty text provided");

        this.text.setText(text);
    }

}
