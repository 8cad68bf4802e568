// Stands in for io.realm.OrderedRealmCollection (Realm Java).
package io.realm;

import java.util.List;

/**
 * first and last throw IndexOutOfBoundsException on an empty list unless given a default; sorts
 * run where().sort(...).findAll(), and delete-first/last return false when empty.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    default E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    default E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    default E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    default E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    default RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    default RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    default RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    default RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    void deleteFromRealm(int location);

    default boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    default boolean deleteLastFromRealm() {
        if (isEmpty()) return false;
        deleteFromRealm(size() - 1);
        return true;
    }
}
