/*
 * Shows a title and a description next to a SwitchCompat, set up in two steps. Any constructor
 * inflates the layout and caches the child views, and the caller must then pass a filled Builder
 * to init to bind the texts and the listener. Before init, the views hold only what the layout
 * provides and no listener is attached. isSwitchEnabled and setSwitchEnabled read and write the
 * switch's checked state directly.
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

public class TitleDescSwitchView extends LinearLayout {

    private TextView titleView, descView;
    private SwitchCompat switchView;

    public TitleDescSwitchView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {

        // attachToRoot is true, so the layout is added to this view and the returned root is this
        // view itself, which the lookups below then search.
        View rootView = LayoutInflater.from(context).inflate(R.layout.title_desc_switch_view, this,
                true);

        titleView = rootView.findViewById(R.id.tvTitle);
        descView = rootView.findViewById(R.id.tvDesc);
        switchView = rootView.findViewById(R.id.tbSwitch);


    }

    /**
     * All three checks come before any view is changed, so if one of them throws, the texts and
     * the listener stay as they were.
     */
    public void init(Builder builder) {
        Utils.throwIfEmpty(builder.title, "Provide a non-empty title");
        Utils.throwIfEmpty(builder.description, "Provide a non-empty description");
        Utils.throwIfNull(builder.switchListener, "Provide a non-null SwitchListener");

        titleView.setText(builder.title);
        descView.setText(builder.description);
        // Calling init again replaces the earlier listener, because a CompoundButton holds only
        // one.
        switchView.setOnCheckedChangeListener(builder.switchListener);
    }

    public boolean isSwitchEnabled() {
        return switchView.isChecked();
    }

    public void setSwitchEnabled(boolean enabled) {
        // When this actually changes the state, it also fires the listener given to init.
        switchView.setChecked(enabled);
    }

    /**
     * Unlike the other builders here, it has a public implicit constructor and no build method; it
     * is passed to init instead.
     */
    public static class Builder {

        private String title, description;
        private CompoundButton.OnCheckedChangeListener switchListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSwitchListener(CompoundButton.OnCheckedChangeListener switchListener) {
            this.switchListener = switchListener;
            return this;
        }
    }


    public TitleDescSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TitleDescSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

}
