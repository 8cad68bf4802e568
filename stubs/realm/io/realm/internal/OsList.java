// Stands in for io.realm.internal.OsList (Realm Java): a native list column. The in-memory Realm
// keeps RealmList objects instead, so reaching one reports that.
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnKey) {
    }

    public long size() { throw NoNativeCore.reached(); }

    public void removeAll() { throw NoNativeCore.reached(); }

    public void addRow(long targetKey) { throw NoNativeCore.reached(); }

    public void setRow(long pos, long targetKey) { throw NoNativeCore.reached(); }

    public void addNull() { throw NoNativeCore.reached(); }

    public void addString(String value) { throw NoNativeCore.reached(); }
}
