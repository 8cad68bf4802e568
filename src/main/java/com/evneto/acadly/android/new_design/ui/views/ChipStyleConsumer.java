/*
 * Wraps an AcadlyChipView as a raw Consumer, so each value it accepts is cast to
 * AcadlyChipView.Style and passed to setStyle.
 */
package com.evneto.acadly.android.new_design.ui.views;


import java.util.function.Consumer;

/**
 * Method ref-> (style) -> setStyle(style)
 **/

public final class ChipStyleConsumer implements Consumer {
    public final AcadlyChipView chipView;

    public ChipStyleConsumer(AcadlyChipView acadlyChipView) {
        this.chipView = acadlyChipView;
    }

    @Override
    public final void accept(Object style) {
        // A value of any other type fails this cast with a ClassCastException before setStyle
        // runs.
        this.chipView.setStyle((AcadlyChipView.Style) style);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
