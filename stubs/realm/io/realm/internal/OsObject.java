// Stands in for io.realm.internal.OsObject (Realm Java): creates native rows. The in-memory Realm
// creates model objects instead, so reaching it reports that.
package io.realm.internal;

public class OsObject {
    private OsObject() {
    }

    public static long createRow(Table table) { throw NoNativeCore.reached(); }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) { throw NoNativeCore.reached(); }
}
