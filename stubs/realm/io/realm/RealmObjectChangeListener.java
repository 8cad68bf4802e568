// Stands in for io.realm.RealmObjectChangeListener (Realm Java).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
