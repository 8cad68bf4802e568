// Stands in for io.realm.RealmFieldType (Realm Java): the column types named in schema infos.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS, DECIMAL128,
    OBJECT_ID, UUID, MIXED, INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST,
    DOUBLE_LIST, STRING_TO_LINK_MAP, STRING_TO_MIXED_MAP
}
