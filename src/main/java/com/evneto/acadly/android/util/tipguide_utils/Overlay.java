package com.evneto.acadly.android.util.tipguide_utils;

/**
 * The dimmed layer of a tour step, with a hole of the given shape over the highlighted view.
 */
public class Overlay {

    public enum Style { CIRCLE, RECTANGLE }

    final Style style;

    public Overlay(Style style) {
        this.style = style;
    }
}
