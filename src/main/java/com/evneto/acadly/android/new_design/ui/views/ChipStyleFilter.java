/*
 * A raw Predicate that passes only the styles matching a fixed styleType, leaving the comparison
 * to AcadlyChipView.Style.matchesCode. The and, negate and or methods just return the interface
 * defaults.
 */
package com.evneto.acadly.android.new_design.ui.views;


import java.util.function.Predicate;

/**
 * Method ref -> (it) -> Style.matchesCode(styleType, it)
 **/

public final class ChipStyleFilter implements Predicate {
    public final int styleType;

    public ChipStyleFilter(int styleType) {
        this.styleType = styleType;
    }

    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object style) {
        // Input that is not a Style fails the cast with a ClassCastException; the matching rule
        // itself lives in matchesCode.
        return AcadlyChipView.Style.matchesCode(this.styleType, (AcadlyChipView.Style) style);
    }
}
