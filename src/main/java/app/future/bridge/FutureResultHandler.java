/*
 * Wraps a Kotlin two-argument function as a raw Java BiFunction that passes a result and an
 * exception through to it.
 */
package app.future.bridge;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class FutureResultHandler implements BiFunction {

    public final Function2 completion;

    public FutureResultHandler(Function2 completion) {
        this.completion = completion;
    }

    @Override
    public final Object apply(Object result, Object exception) {
        // Null passes the Throwable cast, but any other non-Throwable exception argument throws
        // ClassCastException.
        return completion.invoke(result, (Throwable) exception);
    }

}
