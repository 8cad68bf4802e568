// Stands in for io.realm.ObjectChangeSet (Realm Java): what changed on one object at a commit.
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();

    boolean isFieldChanged(String fieldName);
}
