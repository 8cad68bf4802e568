/*
 * Turns a coroutine Job into a raw BiFunction that forwards the job, a completion value and a
 * Throwable to FutureKt.b.
 */
package app.future.bridge;

import java.util.function.BiFunction;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureJobHandler implements BiFunction {

    public final Job job;

    public FutureJobHandler(Job coroutineJob) {
        this.job = coroutineJob;
    }

    @Override
    public final Object apply(Object completion, Object marker) {
        // The second argument is cast to Throwable, so null passes but any other non-Throwable
        // value throws ClassCastException.
        return FutureKt.b(job, completion, (Throwable) marker);
    }

}
