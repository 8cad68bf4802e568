/*
 * A tappable preferences entry whose layout root forwards each tap to a ClickListener set by
 * setClickListener. The listener must be set before the first tap, since the handler checks it
 * with Utils.throwIfNull.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class PreferencesView extends LinearLayout {

    private ClickListener clickListener;

    public PreferencesView(Context context) {
        this(context, null);
    }

    public PreferencesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreferencesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated unattached and then added, making the layout's root the only child of this
        // view.
        View root = LayoutInflater.from(context).inflate(R.layout.preferences_view, this, false);
        addView(root);

        // Taps anywhere on the inflated root reach onPreferencesClicked.
        root.findViewById(R.id.clRoot).setOnClickListener(v -> onPreferencesClicked(v));
    }

    private void onPreferencesClicked(View view) {
        Utils.throwIfNull(clickListener, "Preferences click listener not set");
        clickListener.onClick();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
