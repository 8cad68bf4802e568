// Stands in for io.realm.RealmList (Realm Java): a list field of a model. Once its owner is
// managed, the list is managed too: writes need a transaction, and unmanaged objects added to it
// are copied into the Realm.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;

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

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        Class<E> clazz = items.isEmpty() ? null : (Class<E>) items.get(0).getClass();
        return new RealmQuery<>(null, clazz, () -> new ArrayList<>(items));
    }

    @Override
    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(0);
    }

    @Override
    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(items.size() - 1);
    }

    @Override
    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    @Override
    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    @Override
    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    @Override
    public double average(String fieldName) {
        return where().average(fieldName);
    }

    @Override
    public Date maxDate(String fieldName) {
        return where().maxDate(fieldName);
    }

    @Override
    public Date minDate(String fieldName) {
        return where().minDate(fieldName);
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

    @Override
    public boolean deleteFirstFromRealm() {
        if (items.isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (items.isEmpty()) return false;
        deleteFromRealm(items.size() - 1);
        return true;
    }
}
