/*
 * Shows text as a rounded chip whose fill and text color come from one of five styles. A style can
 * come from an integer XML attribute, which Style.of maps to the enum constant with that code, or
 * later from setStyle; a code with no match leaves the plain text view look in place. setStyle
 * picks a light fill and a darker text color from one palette and builds the background with a 1dp
 * stroke that reuses the text color.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.util.Arrays;
import java.util.Optional;

public class AcadlyChipView extends AppCompatTextView {

    public enum Style {
        OUTLINE(1),
        PRIMARY(2),
        SUCCESS(3),
        WARNING(4),
        DANGER(5);

        /**
         * The integer used in XML to pick this style; codes run 1 to 5, so 0 matches none.
         */
        private final int code;

        Style(final int code) {
            this.code = code;
        }

        public static boolean matchesCode(final int code, @Nullable Style queriedStyle) {
            return compareCode(code, queriedStyle);
        }

        private static boolean compareCode(final int code, @Nullable Style chipStyle) {
            return chipStyle.code == code;
        }

        /**
         * Streams the constants in declaration order and returns the first whose code matches, or
         * empty; for example 3 gives SUCCESS and 0 gives empty.
         */
        public static Optional<Style> of(final int code) {
            return Arrays.stream(Style.values()).filter(style -> matchesCode(code, style)).findFirst();
        }
    }

    public AcadlyChipView(@NonNull Context context) {
        this(context, null);
    }

    public AcadlyChipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcadlyChipView(@NonNull Context context, @Nullable final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AcadlyChipView, defStyle, 0);
        // Index 0 is the first attribute in the R.styleable.AcadlyChipView array.
        final int style = 0;

        // recycle sits in finally so the TypedArray is returned to its pool even if setStyle
        // throws.
        try {
            // When the attribute is absent it reads as 0, which matches no style, so ifPresent
            // skips setStyle.
            Optional<Style> optionalStyle = Style.of(typedArray.getInt(style, 0));
            optionalStyle.ifPresent(this::setStyle);
        } finally { typedArray.recycle(); }
    }

    public void setStyle(Style style) {
        int backgroundColor, textColor;
        // Any value that matches none of the four checks below, DANGER or null, takes the danger
        // colors.
        if (style == Style.OUTLINE) {
            backgroundColor = Utils.getColor(getResources(), R.color.gray_100);
            textColor = Utils.getColor(getResources(), R.color.gray_500);
        } else
        if (style == Style.PRIMARY) {
            backgroundColor = Utils.getColor(getResources(), R.color.primary_50);
            textColor = Utils.getColor(getResources(), R.color.primary_500);
        } else
        if (style == Style.SUCCESS) {
            backgroundColor = Utils.getColor(getResources(), R.color.success_50);
            textColor = Utils.getColor(getResources(), R.color.success_500);
        } else
        if (style == Style.WARNING) {
            backgroundColor = Utils.getColor(getResources(), R.color.warning_50);
            textColor = Utils.getColor(getResources(), R.color.warning_500);
        } else {
            backgroundColor = Utils.getColor(getResources(), R.color.danger_50);
            textColor = Utils.getColor(getResources(), R.color.danger_500);
        }

        // Sizes are given in dp and converted to pixels so the chip keeps its shape across screen
        // densities.
        setBackground(Utils.getBackgroundDrawable(0, Utils.getPixelsOffDp(getContext(), 40f),
                backgroundColor, Utils.getPixelsOffDp(getContext(), 1f), textColor));
        setTextColor(textColor);
    }
}
