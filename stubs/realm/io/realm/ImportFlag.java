// Stands in for io.realm.ImportFlag (Realm Java).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
