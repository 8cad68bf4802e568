package com.evneto.acadly.android.new_design.ui.locale;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

/**
 * Simple custom UI view to provide the content and actions for the followup views
 * choosing the locale of the app. One of the ways the locale can be defined and switched in the app.
 *
 */
public class AcadlyLocaleSelectableView extends AppCompatTextView {

    /**
     * Whether this view is in the checked state displaying the appropriate indicator.
     */
    private boolean isChecked;

    /**
     * The locale this view is to act of preference for.
     */
    private AcadlyLocale localePreference;

    public AcadlyLocaleSelectableView(@NonNull Context context) {
        this(context, null);
    }

    public AcadlyLocaleSelectableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the default styling is applied both when inflated and when
     * built in code. Because these calls run after super, they override the matching XML
     * attributes.
     */
    public AcadlyLocaleSelectableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default styles to be applied to this base view
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setTextAppearance(context, R.style.TextAppearance_font_Medium_500);
        // The color is set after the text appearance, so the style cannot replace it.
        setTextColor(Utils.getColor(getResources(), R.color.gray_800));
        final int padding = Utils.getPixelsOffDp(context, 8.0f);
        final int paddingVertical = Utils.getPixelsOffDp(context, 16.0f);
        setPadding(padding, paddingVertical, padding, paddingVertical);
        setBackground(Utils.getDrawable(getResources(), R.drawable.rounded_rectangle_6dp_clickable_action_bg));
    }

    public AcadlyLocale getLocalePreference() {
        return localePreference;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // The tick is placed at the end side, so it follows layout direction in right-to-left
        // locales. Passing false removes it.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checked ? Utils.getDrawable(getResources(), R.drawable.ic_tick_blue) : null, null);
    }

    public void setLocalePreferenceType(@NonNull AcadlyLocale localePreference) {
        this.localePreference = localePreference;
        // The shown text comes from the locale's name resource.
        setText(localePreference.getLocaleName());
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }
}
