/*
 * Displays an info message with an optional clear icon. The message comes from the first styleable
 * attribute at construction or later from setInfoText. setClearListener both registers the clear
 * callback and makes the icon visible, and each click on the icon calls that listener with no
 * arguments.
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

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class InfoCard extends LinearLayout {
    private final TextView info;
    private final ImageView clear;

    public InfoCard(@NonNull Context context) {
        this(context, null);
    }

    public InfoCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.info_card, this, false);
        addView(view);
        info = view.findViewById(R.id.tvInfo);
        clear = view.findViewById(R.id.ivClear);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                                                                    R.styleable.InfoCard,
                                                                    defStyleAttr,
                                                                    0);
        // getString returns null when the attribute is absent, which leaves the message empty.
        try{
            info.setText(typedArray.getString(0));
        }finally{
            typedArray.recycle();
        }
    }

    public String getText() {
        return info.getText().toString();
    }

    private static void notifyClearClick(ClickListener clickListener, View view) {
        clickListener.onClick();
    }

    /**
     * A null listener is rejected before the icon is shown; a later call replaces the earlier
     * click handler.
     */
    public void setClearListener(ClickListener clickListener) {
        Utils.throwIfNull(clickListener, "Click listener is null");
        clear.setVisibility(VISIBLE);
        clear.setOnClickListener(view -> notifyClearClick(clickListener, view));
    }

    public void setInfoText(String text) {
        info.setText(text);
    }

}
