// Stands in for io.realm.RealmCollection (Realm Java).
package io.realm;

import java.util.Collection;
import java.util.Date;

/**
 * Aggregates delegate to where(); isLoaded and load always report true.
 */
public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    default Number min(String fieldName) {
        return where().min(fieldName);
    }

    default Number max(String fieldName) {
        return where().max(fieldName);
    }

    default Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    default double average(String fieldName) {
        return where().average(fieldName);
    }

    default Date maxDate(String fieldName) {
        return where().maxDate(fieldName);
    }

    default Date minDate(String fieldName) {
        return where().minDate(fieldName);
    }

    boolean deleteAllFromRealm();

    default boolean isLoaded() {
        return true;
    }

    default boolean load() {
        return true;
    }

    boolean isValid();

    boolean isManaged();
}
