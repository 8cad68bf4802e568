// Stands in for io.realm.internal.Row (Realm Java): a native row, as the generated proxies read and
// write it. The in-memory Realm stores models as objects and has no rows.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    long getObjectKey();

    Table getTable();

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    long getLink(long columnKey);

    boolean isNullLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setNull(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
