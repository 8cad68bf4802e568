// Stands in for io.realm.internal.UncheckedRow (Realm Java). The in-memory Realm never creates
// native rows, so reaching one reports that.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {
    private UncheckedRow() {
    }

    /**
     * Each row method throws what NoNativeCore.reached() returns, where Realm's UncheckedRow reads
     * and writes a native row.
     */
    public long getObjectKey() { throw NoNativeCore.reached(); }

    public Table getTable() { throw NoNativeCore.reached(); }

    public String getString(long columnKey) { throw NoNativeCore.reached(); }

    public long getLong(long columnKey) { throw NoNativeCore.reached(); }

    public boolean getBoolean(long columnKey) { throw NoNativeCore.reached(); }

    public long getLink(long columnKey) { throw NoNativeCore.reached(); }

    public boolean isNullLink(long columnKey) { throw NoNativeCore.reached(); }

    public OsList getModelList(long columnKey) { throw NoNativeCore.reached(); }

    public OsList getValueList(long columnKey, RealmFieldType fieldType) { throw NoNativeCore.reached(); }

    public void setString(long columnKey, String value) { throw NoNativeCore.reached(); }

    public void setLong(long columnKey, long value) { throw NoNativeCore.reached(); }

    public void setBoolean(long columnKey, boolean value) { throw NoNativeCore.reached(); }

    public void setNull(long columnKey) { throw NoNativeCore.reached(); }

    public void setLink(long columnKey, long value) { throw NoNativeCore.reached(); }

    public void nullifyLink(long columnKey) { throw NoNativeCore.reached(); }
}
