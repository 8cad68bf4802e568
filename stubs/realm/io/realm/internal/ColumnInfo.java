// Stands in for io.realm.internal.ColumnInfo (Realm Java): the column keys of one model class, by
// field name, which the generated proxies' nested ColumnInfo classes fill in.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    /** A column's key, its type and, for links, the class it links to. */
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> columns;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    private ColumnInfo(int mapSize, boolean mutable) {
        this.columns = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this(src == null ? 0 : src.columns.size(), mutable);
        if (src != null) columns.putAll(src.columns);
    }

    public boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaName) {
        ColumnDetails details = columns.get(javaName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaName) {
        return columns.get(javaName);
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalName);
        columns.put(javaName, new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName()));
        return property.getColumnKey();
    }

    protected final void addBacklinkDetails(OsSchemaInfo schemaInfo, String javaName, String sourceClass, String sourceField) {
        // This stub ignores schemaInfo and sourceField and stores the backlink with column key -1,
        // so getColumnKey returns -1 for it; Realm Java instead looks up sourceField in
        // sourceClass's schema and stores that property's column key.
        columns.put(javaName, new ColumnDetails(-1, RealmFieldType.LINKING_OBJECTS, sourceClass));
    }

    public void copyFrom(ColumnInfo src) {
        if (!mutable) throw new UnsupportedOperationException("Attempt to modify an immutable ColumnInfo");
        columns.clear();
        columns.putAll(src.columns);
        copy(src, this);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
