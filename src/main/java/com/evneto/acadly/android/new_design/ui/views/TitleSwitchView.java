/*
 * A deprecated row that pairs a title text with a SwitchCompat toggle. The constructors inflate
 * the layout and cache the two views. init then sets the title and, when a listener is given,
 * adapts the toggle's two-argument change callback to the single-boolean CheckedChangeListener
 * through notifyListener. isChecked and setChecked pass straight through to the toggle.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

@Deprecated
public class TitleSwitchView extends LinearLayout {

    private final TextView titleView;
    private final SwitchCompat toggle;

    @Deprecated
    public TitleSwitchView(Context context) {
        this(context, null);
    }

    @Deprecated
    public TitleSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    public TitleSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.title_switch_view, this,
                false);
        addView(rootView);

        titleView = rootView.findViewById(R.id.tvTitle);
        toggle = rootView.findViewById(R.id.scToggle);


    }

    /**
     * Initializes the view with a given title. No listener for checked state change is invoked here
     *
     * @param title String for the title of the switch.
     */
    @Deprecated
    public void init(String title) {
        init(title, null);
    }

    @Deprecated
    public void init(String title, @Nullable CheckedChangeListener listener) {
        Utils.throwIfEmpty(title, "Provide a non-empty title");
        titleView.setText(title);
        // A null listener leaves any toggle listener set earlier in place rather than clearing it.
        if (listener != null) {
            // The lambda captures listener, so a later init call with a new listener replaces this
            // wrapper.
            toggle.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> notifyListener(listener, buttonView, isChecked));
        }
    }

    @Deprecated
    public boolean isChecked() {
        return toggle.isChecked();
    }

    @Deprecated
    public void setChecked(boolean checked) {
        // Once a listener is set, this calls its onCheckedChanged whenever the value differs from
        // the current state.
        toggle.setChecked(checked);
    }

    /**
     * Drops buttonView and forwards only the new checked state.
     */
    private static void notifyListener(CheckedChangeListener listener, CompoundButton buttonView,
                                       boolean isChecked) {
        listener.onCheckedChanged(isChecked);
    }

    @Deprecated
    public interface CheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
