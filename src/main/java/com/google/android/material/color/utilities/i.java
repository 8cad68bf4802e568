/*
 * Binds two Functions and a DynamicScheme into a BiFunction. Each call casts both arguments to
 * Double and passes everything to DynamicColor.i in the order first function, scheme, second
 * function, then the two Doubles.
 */
package com.google.android.material.color.utilities;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class i implements BiFunction {
    public final Function u;
    public final DynamicScheme v;
    public final Function w;

    public i(Function function, DynamicScheme dynamicScheme, Function function2) {
        this.u = function;
        this.v = dynamicScheme;
        this.w = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return DynamicColor.i(this.u, this.v, this.w, (Double) obj, (Double) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }
}
