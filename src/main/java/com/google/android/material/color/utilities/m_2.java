/*
 * Captures one double and forwards it, with both BiFunction arguments cast to Double, to
 * DynamicColor.s; null arguments pass through the cast unchanged.
 */
package com.google.android.material.color.utilities;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class m_2 implements BiFunction {
    public final double u;

    public m_2(double d) {
        this.u = d;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return DynamicColor.s(this.u, (Double) obj, (Double) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }
}
