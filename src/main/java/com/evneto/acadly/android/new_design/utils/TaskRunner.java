/*
 * Runs Callable tasks one at a time on a single background thread, in submission order. Each
 * result goes to its callback on the main thread through a Handler bound to the main Looper.
 */
package com.evneto.acadly.android.new_design.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback<R> {
        void onComplete(R result);
    }

    public <R> void executeAsync(Callable<R> callable, Callback<R> callback) {
        executor.execute(() -> executeAndPost(callable, callback));
    }

    // runs the task on the executor thread and delivers the result on the main thread
    private void executeAndPost(Callable callable, Callback callback) {
        try {
            Object result = callable.call();
            mainHandler.post(() -> deliverResult(callback, result));
        } catch (Exception e) {
            // A failing task throws on the executor thread, so its callback is never called.
            throw new RuntimeException(e);
        }
    }

    private static void deliverResult(Callback callback, Object result){
        callback.onComplete(result);
    }

}
