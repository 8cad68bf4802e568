/*
 * Binds a Function and a DynamicScheme into a BiFunction. Each call casts both arguments to Double
 * and forwards them with the bound pair to DynamicColor.k, so a non-Double argument fails with
 * ClassCastException.
 */
package com.google.android.material.color.utilities;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class g implements BiFunction {
    public final Function u;
    public final DynamicScheme v;

    public g(Function function, DynamicScheme dynamicScheme) {
        this.u = function;
        this.v = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return DynamicColor.k(this.u, this.v, (Double) obj, (Double) obj2);
    }

    public BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }
}
