/*
 * An InputFilter that accepts an edit only if the text it would produce parses as an int within
 * the two bounds, inclusive. filter rebuilds that text and returns null to accept the edit or ""
 * to reject it.
 */
package com.evneto.acadly.android.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int minValue;
    private int maxValue;

    public InputFilterMinMax(String minValue, String maxValue) {
        // A non-numeric bound throws NumberFormatException here, so construction fails.
        this.minValue = Integer.parseInt(minValue);
        this.maxValue = Integer.parseInt(maxValue);
    }

    public InputFilterMinMax(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds work in either order: with a=10 and b=1, the value 5 is in range.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            int input;
            // With dstart 0 the prefix is empty, so this builds the same text as the general
            // branch.
            if (dstart == 0) {
                 input = Integer.parseInt(source.toString()+dest.subSequence(dend, dest.length()));
            } else {
                String tempText = dest.subSequence(0,dstart)+source.toString()+dest.subSequence(dend, dest.length());
                input = Integer.parseInt(tempText);
            }
            // Example: dest "12" with "3" typed at the end gives 123, which range 1..100 rejects.
            // Clearing the field gives "", which fails to parse and is also rejected.
            if (isInRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

}
