/*
 * Displays one labelled, non-editable option: a plain-text title above a rich-text body. The
 * constructors inflate the row layout and cache both text views. init then fills them, and the two
 * color setters restyle the title and the text separately, at any time after construction.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

public class ReadOnlyOptionView extends LinearLayout {
    private final TextView titleView;
    private final TextView textView;

    public ReadOnlyOptionView(Context context) {
        this(context, null);
    }

    /**
     * The title must be non-empty, guarded by Utils.throwIfEmpty. optionText has no check of its
     * own and is passed straight to RichTextUtils.
     */
    public void init(String optionTitle, String optionText) {
        Utils.throwIfEmpty(optionTitle, "Provide a non-empty option title");
        titleView.setText(optionTitle);
        RichTextUtils.setTextViewWithRichText(getContext(), textView, optionText);
    }

    public void setTextColor(@ColorInt int color) {
        textView.setTextColor(color);
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public ReadOnlyOptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, which is where both final text views are assigned from the
     * inflated layout.
     */
    public ReadOnlyOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.read_only_option_view, this, false);
        addView(rootView);
        titleView = rootView.findViewById(R.id.tvOptionTitle);
        textView = rootView.findViewById(R.id.tvOptionText);
    }
}
