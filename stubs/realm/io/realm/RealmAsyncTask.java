// Stands in for io.realm.RealmAsyncTask (Realm Java): a handle on an asynchronous transaction.
package io.realm;

import java.util.concurrent.Future;

public final class RealmAsyncTask {
    private final Future<?> future;
    private volatile boolean cancelled;

    RealmAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        cancelled = true;
        if (future != null) future.cancel(false);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
