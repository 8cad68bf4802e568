// Stands in for io.realm.BaseRealm (Realm Java): one thread's handle on a Realm, with its write
// transaction, plus the per-thread object context that the generated proxies read.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {
    public static final ThreadLocalRealmObjectContext objectContext = new ThreadLocalRealmObjectContext();

    final RealmConfiguration configuration;
    final RealmStore store;
    final long threadId;
    public final OsSharedRealm sharedRealm;
    int referenceCount;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = new OsSharedRealm(configuration.getPath());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isFrozen() {
        // Always false; Realm Java gives true for a Realm made by freeze().
        return false;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Class<?> c : store.classes()) {
            if (!store.table(c).isEmpty()) return false;
        }
        return true;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(this);
    }

    void checkIfValid() {
        // Checks only whether the Realm is closed; Realm Java also throws here when a non-frozen
        // Realm is used from a thread other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        inTransaction = true;
        store.beginRollbackPoint();
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            store.settle();
            store.version++;
            store.endRollbackPoint();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
        store.notifyListeners();
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            store.rollback();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    /** The object at a row index of its table, as RealmProxySupport.insert reports it. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        List<Object> table = store.snapshot(clazz);
        return rowIndex >= 0 && rowIndex < table.size() ? clazz.cast(table.get((int) rowIndex)) : null;
    }

    public void refresh() {
        // Does nothing beyond the open check; Realm Java throws inside a write transaction and
        // otherwise moves the Realm to the newest data version.
        checkIfValid();
    }

    @Override
    public void close() {
        // No check of the calling thread; Realm Java throws IllegalStateException when a
        // non-frozen Realm is closed from a thread other than its own.
        if (closed) return;
        if (--referenceCount > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        Realm.forget(this);
    }

    /** The object context a proxy reads while it is being constructed. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
