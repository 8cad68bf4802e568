// Stands in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java): builds a native row
// from values. The in-memory Realm copies model objects instead, so building reports that.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

public class OsObjectBuilder {
    private final Table table;

    /**
     * Flags are ignored and each add or build step throws UnsupportedOperationException, where
     * Realm's builder gathers values natively and writes the row.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) { throw reached(); }

    public void addInteger(long columnKey, long value) { throw reached(); }

    public void addBoolean(long columnKey, boolean value) { throw reached(); }

    public void addNull(long columnKey) { throw reached(); }

    public void addObject(long columnKey, RealmModel value) { throw reached(); }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) { throw reached(); }

    public void addStringList(long columnKey, RealmList<String> list) { throw reached(); }

    public UncheckedRow createNewObject() { throw reached(); }

    public void updateExistingTopLevelObject() { throw reached(); }

    private UnsupportedOperationException reached() {
        return new UnsupportedOperationException("The in-memory Realm keeps no native table for " + table.getClassName() + "; models are stored as objects.");
    }
}
