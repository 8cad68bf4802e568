// Stands in for io.realm.internal.Property (Realm Java): one column of an object schema.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
    public static final boolean PRIMARY = true;

    final String publicName;
    final String internalName;
    final RealmFieldType type;
    final String linkedClassName;
    final boolean isPrimaryKey;
    final boolean isIndexed;
    final boolean isRequired;
    final long columnKey;

    /**
     * Fields are held in Java here, where Realm's Property keeps a native handle and reads them
     * from it.
     */
    Property(String publicName, String internalName, RealmFieldType type, String linkedClassName,
             boolean isPrimaryKey, boolean isIndexed, boolean isRequired, long columnKey) {
        this.publicName = publicName;
        this.internalName = internalName;
        this.type = type;
        this.linkedClassName = linkedClassName;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isRequired = isRequired;
        this.columnKey = columnKey;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }
}
