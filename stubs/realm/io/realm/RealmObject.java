// Stands in for io.realm.RealmObject (Realm Java): the base of the stored models, with the
// managed-state checks, deletion and change listeners, also in their static form for RealmModel.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && RealmStore.isValid(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.isManaged(object);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        // Always false in this stub, whereas Realm reports true for an object that has been
        // frozen.
        return false;
    }

    public boolean isFrozen() {
        return false;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        // Always true in this stub, whereas Realm gives false for a managed object from an async
        // query that has not finished loading.
        return true;
    }

    public final boolean isLoaded() {
        return true;
    }

    public static <E extends RealmModel> boolean load(E object) {
        // Returns true at once in this stub, whereas Realm blocks until an async query's object
        // has loaded.
        return true;
    }

    public final boolean load() {
        return true;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!RealmStore.isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmStore store = RealmStore.ownerOf(object);
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(object);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    private static RealmStore observed(Object object, Object listener) {
        if (object == null) throw new IllegalArgumentException("Object should not be null");
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (!RealmStore.isManaged(object)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        return RealmStore.ownerOf(object);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        addChangeListener(object, (RealmObjectChangeListener<E>) (o, changes) -> listener.onChange(o), listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        addChangeListener(object, listener, listener);
    }

    private static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> call, Object key) {
        RealmStore store = observed(object, key);
        RealmStore.Registration[] self = new RealmStore.Registration[1];
        self[0] = store.addListener(object, key, () -> {
            @SuppressWarnings("unchecked") Map<String, Object> before = (Map<String, Object>) self[0].last;
            if (before == null) return;
            boolean deleted = !RealmStore.isValid(object);
            Map<String, Object> now = RealmStore.state(object);
            if (!deleted && now.equals(before)) return;
            List<String> changed = new ArrayList<>();
            for (Map.Entry<String, Object> e : now.entrySet()) {
                if (!Objects.equals(e.getValue(), before.get(e.getKey()))) changed.add(e.getKey());
            }
            self[0].last = deleted ? null : now;
            call.onChange(object, new ObjectChangeSet() {
                @Override
                public boolean isDeleted() {
                    return deleted;
                }

                @Override
                public String[] getChangedFields() {
                    return changed.toArray(new String[0]);
                }

                @Override
                public boolean isFieldChanged(String fieldName) {
                    return changed.contains(fieldName);
                }
            });
        }, RealmStore.state(object));
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        addChangeListener(self, listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        addChangeListener(self, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        // There is no null check of the listener here, and nothing happens when ownerOf gives
        // null; Realm throws IllegalArgumentException for a null listener or an unmanaged object.
        RealmStore store = RealmStore.ownerOf(object);
        if (store != null) store.removeListener(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        RealmStore store = RealmStore.ownerOf(object);
        if (store != null) store.removeListener(object, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        removeChangeListener(self, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmObjectChangeListener<E> listener) {
        @SuppressWarnings("unchecked") E self = (E) this;
        removeChangeListener(self, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        // Nothing happens here when ownerOf gives null, whereas Realm throws
        // IllegalArgumentException for an unmanaged object.
        RealmStore store = RealmStore.ownerOf(object);
        if (store != null) store.removeListener(object, null);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }
}
