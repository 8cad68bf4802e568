/*
 * Shows a key label beside its value in one inflated row; init checks both strings before setting
 * either, so an empty key or value throws through Utils.throwIfEmpty and leaves both texts
 * unchanged.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class KeyValueView extends LinearLayout {

    private final TextView keyText;
    private final TextView valueText;

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated unattached and then added as the only child of this layout.
        View view = layoutInflater.inflate(R.layout.key_value_view, this, false);
        addView(view);
        keyText = view.findViewById(R.id.tvKeyText);
        valueText = view.findViewById(R.id.tvValueText);
    }

    public void init(String key, String value) {
        Utils.throwIfEmpty(key, "Please provide a valid key text");
        Utils.throwIfEmpty(value, "Please provide a valid value text");

        keyText.setText(key);
        valueText.setText(value);
    }
}
