// Stands in for io.realm.RealmResults (Realm Java): the live result of a query. It is evaluated
// again whenever the store has changed since the last read; iterators walk a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    private boolean asyncPending;

    RealmResults(BaseRealm realm, Class<E> clazz, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.asyncPending = async;
    }

    private RealmStore store() {
        return realm == null ? null : realm.store;
    }

    private List<E> rows() {
        RealmStore store = store();
        long now = store == null ? 0 : store.version;
        if (rows == null || now != version || store == null) {
            rows = query.evaluate();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    public Realm getRealm() {
        return (Realm) realm;
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E o : all) store().delete(o);
        return !all.isEmpty();
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.checkInTransaction();
        store().delete(get(location));
    }

    @Override
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkIfValid();
        RealmStore.Registration[] self = new RealmStore.Registration[1];
        // On a thread with no Looper the listener is still added and later runs directly on the
        // committing thread; Realm throws IllegalStateException instead.
        self[0] = store().addListener(this, listener, () -> {
            Object now = RealmStore.state(new ArrayList<>(rows()));
            if (!now.equals(self[0].last)) {
                self[0].last = now;
                listener.onChange(this);
            }
        }, RealmStore.state(new ArrayList<>(rows())));
        if (asyncPending) {
            // A findAllAsync result reports once when its first evaluation is delivered.
            asyncPending = false;
            if (self[0].handler != null) self[0].handler.post(() -> listener.onChange(this));
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener removes all of this result's listeners here; Realm throws
        // IllegalArgumentException.
        store().removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store().removeListener(this, null);
    }
}
