// Stands in for io.realm.RealmList (Realm Java): a list field of a model. Once its owner is
// managed, the list is managed too: writes need a transaction, and unmanaged objects added to it
// are copied into the Realm.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Counts as managed once attach or the proxy constructor, which ignores its class and native list,
 * gives it a store. Checked writes need that store's write lock on this thread and copy unmanaged
 * models in with update; unchecked forms skip both. where() queries a snapshot typed by the first
 * element; deletes drop items, then delete each valid managed one.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> items = new ArrayList<>();
    private RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        items.addAll(Arrays.asList(objects));
    }

    /** The form the generated proxies use for a managed list column. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.store = realm == null ? null : realm.store;
    }

    void attach(RealmStore store) {
        this.store = store;
    }

    private void checkWrite() {
        if (store != null && !store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store != null && element instanceof RealmModel && !RealmStore.isManaged(element)) {
            return (E) store.copy(element, true, new IdentityHashMap<>());
        }
        return element;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        checkWrite();
        items.add(location, managed(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        checkWrite();
        return items.set(location, managed(element));
    }

    @Override
    public E remove(int location) {
        checkWrite();
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        checkWrite();
        items.clear();
        modCount++;
    }

    public void move(int oldPos, int newPos) {
        checkWrite();
        items.add(newPos, items.remove(oldPos));
    }

    void addUnchecked(E element) {
        items.add(element);
    }

    void setUnchecked(int location, Object element) {
        @SuppressWarnings("unchecked") E e = (E) element;
        items.set(location, e);
    }

    void removeUnchecked(int location) {
        items.remove(location);
    }

    void clearUnchecked() {
        items.clear();
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        Class<E> clazz = items.isEmpty() ? null : (Class<E>) items.get(0).getClass();
        return new RealmQuery<>(null, clazz, () -> new ArrayList<>(items));
    }

    private void deleteManaged(Collection<E> objects) {
        for (E o : objects) {
            if (RealmStore.isManaged(o) && RealmStore.isValid(o)) RealmStore.ownerOf(o).delete(o);
        }
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkWrite();
        List<E> all = new ArrayList<>(items);
        items.clear();
        deleteManaged(all);
        return !all.isEmpty();
    }

    @Override
    public void deleteFromRealm(int location) {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkWrite();
        deleteManaged(Arrays.asList(items.remove(location)));
    }
}
