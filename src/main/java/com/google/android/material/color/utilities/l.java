/*
 * Binds a DynamicScheme into a one-argument Function. Each call casts its input to DynamicColor
 * and returns DynamicColor.d applied to the scheme and that color; andThen and compose simply
 * defer to the interface defaults.
 */
package com.google.android.material.color.utilities;


import java.util.function.Function;

public final class l implements Function {
    public final DynamicScheme a;

    public l(DynamicScheme dynamicScheme) {
        this.a = dynamicScheme;
    }

    @Override
    public final Object apply(Object obj) {
        return DynamicColor.d(this.a, (DynamicColor) obj);
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
