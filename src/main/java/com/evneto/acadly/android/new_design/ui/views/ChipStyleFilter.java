package com.evneto.acadly.android.new_design.ui.views;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Method ref -> (it) -> Style.matchesCode(styleType, it)
 **/

public final class ChipStyleFilter implements Predicate {
    public final int styleType;

    /**
     * The code is kept and compared against each style in test.
     */
    public ChipStyleFilter(int i) {
        this.styleType = i;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to AcadlyChipView.Style, so any other type throws
        // ClassCastException. The match itself is decided by Style.matchesCode.
        return AcadlyChipView.Style.matchesCode(this.styleType, (AcadlyChipView.Style) obj);
    }
}
