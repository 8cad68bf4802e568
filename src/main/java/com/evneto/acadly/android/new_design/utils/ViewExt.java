/*
 * Styles an EditText as one of three input box kinds chosen by an int. Each kind sets a minimum
 * height, padding, a text appearance or gravity, and a background drawable, with all dp sizes
 * converted to pixels for the given context.
 */
package com.evneto.acadly.android.new_design.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import androidx.core.widget.TextViewCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.InputBox;

public class ViewExt {

    /**
     * Generate and apply drawables to EditTexts of the following types {@link InputBox.InputBoxType}
     * @param context the context
     * @param editText the input box to generate drawable for
     * @param inputType the type of the input box
     * @throws IllegalArgumentException if an invalid inputType is specified
     */
    public static void makeInputBox(Context context, EditText editText, @InputBox.InputBoxType int inputType) {

        // Kinds 0 and 1 differ only in height (40dp against 56dp) and vertical padding (8dp
        // against 16dp). Both use 16dp left and 12dp right padding, since setPadding takes left,
        // top, right, bottom.
        switch (inputType) {
            case 0:
                editText.setMinimumHeight(Utils.getPixelsOffDp(context, 40));
                editText.setPadding(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 8),
                        Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 8));

                TextViewCompat.setTextAppearance(editText, R.style.TextAppearance_font_Regular_400);

                // If the background drawable defines its own padding, setBackground replaces the
                // padding set above, so keep this order in mind when changing either.
                editText.setBackground(Utils.getDrawable(context.getResources(), R.drawable.regular_input_box_bg));

                break;
            case 1:
                editText.setMinimumHeight(Utils.getPixelsOffDp(context, 56));
                editText.setPadding(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 16),
                        Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 16));
                TextViewCompat.setTextAppearance(editText, R.style.TextAppearance_font_Regular_400);

                editText.setBackground(Utils.getDrawable(context.getResources(), R.drawable.regular_input_box_bg));

                break;
            case 2:
                editText.setMinimumHeight(Utils.getPixelsOffDp(context, 150));
                editText.setPadding(Utils.getPixelsOffDp(context, 16), Utils.getPixelsOffDp(context, 8),
                        Utils.getPixelsOffDp(context, 12), Utils.getPixelsOffDp(context, 8));
                // Kind 2 is a 150dp box with text anchored to the top and its own background. It
                // leaves the text appearance as it was.
                editText.setGravity(Gravity.TOP);

                editText.setBackground(Utils.getDrawable(context.getResources(), R.drawable.rte_edit_text_bg));

                break;

            default:
                throw new IllegalArgumentException("Invalid InputFieldType selected");
        }
    }
}
