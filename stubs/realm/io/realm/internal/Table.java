// Stands in for io.realm.internal.Table (Realm Java): a native table, as the generated proxies
// address it. The in-memory Realm keeps objects, not tables: a Table here only carries its class
// name, and its native operations report that they are not there.
package io.realm.internal;

public class Table {
    public static final long NO_MATCH = -1;

    private final String className;

    /**
     * A Table here is only a class name, where Realm's Table wraps a native table pointer.
     */
    public Table(String className) {
        this.className = className;
    }

    public String getName() {
        return "class_" + className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Every native operation throws what NoNativeCore.reached() returns, where Realm's Table calls
     * into its native core.
     */
    public long getNativePtr() { throw NoNativeCore.reached(); }

    public UncheckedRow getUncheckedRow(long key) { throw NoNativeCore.reached(); }

    public long findFirstNull(long columnKey) { throw NoNativeCore.reached(); }

    public long findFirstString(long columnKey, String value) { throw NoNativeCore.reached(); }

    public void setString(long columnKey, long objKey, String value, boolean isDefault) { throw NoNativeCore.reached(); }

    public void setLong(long columnKey, long objKey, long value, boolean isDefault) { throw NoNativeCore.reached(); }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) { throw NoNativeCore.reached(); }

    public void setNull(long columnKey, long objKey, boolean isDefault) { throw NoNativeCore.reached(); }

    public void setLink(long columnKey, long objKey, long value, boolean isDefault) { throw NoNativeCore.reached(); }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) { throw NoNativeCore.reached(); }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) { throw NoNativeCore.reached(); }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objKey, String value, boolean isDefault) { throw NoNativeCore.reached(); }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) { throw NoNativeCore.reached(); }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objKey, boolean value, boolean isDefault) { throw NoNativeCore.reached(); }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objKey, boolean isDefault) { throw NoNativeCore.reached(); }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) { throw NoNativeCore.reached(); }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objKey) { throw NoNativeCore.reached(); }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
