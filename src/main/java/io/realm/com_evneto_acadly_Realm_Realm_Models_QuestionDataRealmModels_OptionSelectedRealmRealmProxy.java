/*
 * Maps OptionSelectedRealm objects, which hold two nullable strings named num and numSelected,
 * onto a Realm table row. The proxy reads and writes those two columns through a ProxyState that
 * is filled from the per-thread object context. The static helpers create rows from JSON, copy
 * unmanaged objects into a Realm, bulk-insert objects keyed by identity, and build depth-limited
 * unmanaged copies. Column keys come from OptionSelectedRealmColumnInfo, resolved by name against
 * the live schema. newProxyFromRow must set the object context before it constructs a proxy,
 * because the constructor depends on state injected from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy extends OptionSelectedRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxyInterface {

    /**
     * Holds the column keys for the two fields, looked up by name in the schema so the accessors
     * never hard-code positions; instances can be copied as mutable or immutable snapshots.
     */
    static final class OptionSelectedRealmColumnInfo extends ColumnInfo {
        long numColumnIndex;
        long numSelectedColumnIndex;

        OptionSelectedRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves space for exactly two column entries, matching the two addColumnDetails
            // calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OptionSelectedRealm");
            // Each call binds the Java field name to the table column of the same name and returns
            // its key; the names must match those declared in createExpectedObjectSchemaInfo.
            this.numColumnIndex = addColumnDetails("num", "num", objectSchemaInfo);
            this.numSelectedColumnIndex = addColumnDetails("numSelected", "numSelected", objectSchemaInfo);
        }

        /**
         * The base class handles the mutable flag, and copy() then moves the two keys across.
         */
        OptionSelectedRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OptionSelectedRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this type, so passing a ColumnInfo that belongs to another model
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OptionSelectedRealmColumnInfo src = (OptionSelectedRealmColumnInfo) rawSrc;
            final OptionSelectedRealmColumnInfo dst = (OptionSelectedRealmColumnInfo) rawDst;
            dst.numColumnIndex = src.numColumnIndex;
            dst.numSelectedColumnIndex = src.numSelectedColumnIndex;
        }
    }

    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OptionSelectedRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so it must be set
     * before any getter or setter is used.
     */
    private ProxyState<OptionSelectedRealm> proxyState;

    /**
     * Expects proxyState to have been filled by realm$injectObjectContext already; marking
     * construction finished switches the setters from default-value mode to normal row writes.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: a second call returns at once, so the state taken from the first context is
     * kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Pulls the realm, row, column info and flags from the thread-local context that
        // newProxyFromRow populates just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OptionSelectedRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OptionSelectedRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning Realm is valid before reading the column, so a stored null comes back
     * as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numColumnIndex);
    }

    public void realmSet$num(String value) {
        // During construction, assignments from the model's field initializers arrive here; they
        // are stored only if the context accepts default values, and then they are written through
        // the table as defaults against the object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go straight to the row once the Realm has been checked, and a
        // null value stores an explicit null instead of a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$numSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numSelectedColumnIndex);
    }

    /**
     * Same two-phase behaviour as realmSet$num, applied to the numSelected column.
     */
    public void realmSet$numSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numSelectedColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numSelectedColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numSelectedColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numSelectedColumnIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with room for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OptionSelectedRealm", false, 2, 0);
        // Both properties are strings that are neither a primary key, nor indexed, nor required,
        // so null is a legal value and no column identifies an object.
        builder.addPersistedProperty("", "num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numSelected", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OptionSelectedRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OptionSelectedRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OptionSelectedRealm";
    }

    /**
     * Exposes the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OptionSelectedRealm";
    }

    /**
     * Reads one JSON object into a fresh unmanaged OptionSelectedRealm, then copies it into the
     * Realm so the caller gets a managed object. Example: {"num":"2","extra":1} yields num "2",
     * leaves numSelected at its model default, and ignores extra.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OptionSelectedRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final OptionSelectedRealm obj = new OptionSelectedRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("num")) {
                // A JSON null token must still be consumed with skipValue before null is stored,
                // or the reader would stay stuck on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$num((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$num(null);
                }
            } else if (name.equals("numSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numSelected((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numSelected(null);
                }
            } else {
                // Unrecognised names are consumed so the reader moves on to the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only at this point does the object become managed; every step above touched a plain Java
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a managed row first, then fills only the keys present in json. An absent key leaves
     * the column as it was created, while a JSON null writes null.
     */
    public static OptionSelectedRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final OptionSelectedRealm obj = realm.createObjectInternal(OptionSelectedRealm.class, true, Collections.<String> emptyList());
        if (json.has("num")) {
            if (json.isNull("num")) {
                obj.realmSet$num(null);
            } else {
                // Android's getString coerces the value to text, so a numeric JSON value such as 3
                // is stored as "3".
                obj.realmSet$num((String) json.getString("num"));
            }
        }
        if (json.has("numSelected")) {
            if (json.isNull("numSelected")) {
                obj.realmSet$numSelected(null);
            } else {
                obj.realmSet$numSelected((String) json.getString("numSelected"));
            }
        }
        return obj;
    }

    /**
     * Returns object unchanged if it is already a live proxy of a Realm at the same path, and
     * reuses a copy already made in this pass from cache. Otherwise it creates a new row through
     * copy. Frozen proxies skip the first check.
     */
    public static OptionSelectedRealm copyOrUpdate(Realm realm, OptionSelectedRealmColumnInfo columnInfo, OptionSelectedRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies bound to another thread's Realm are rejected instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them in this operation, so an object
        // reached twice is copied only once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (OptionSelectedRealm) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OptionSelectedRealm copy(Realm realm, OptionSelectedRealmColumnInfo columnInfo, OptionSelectedRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OptionSelectedRealm) cachedRealmObject;
        }

        // Both string values are gathered into one OsObjectBuilder, and the row is then created in
        // a single step.
        Table table = realm.getTable(OptionSelectedRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.numColumnIndex, newObject.realmGet$num());
        builder.addString(columnInfo.numSelectedColumnIndex, newObject.realmGet$numSelected());

        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy realmObject = newProxyFromRow(realm, builder.createNewObject());
        // Caching before returning lets later references to newObject in the same pass resolve to
        // this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the existing object key if object is already managed by a Realm at this path.
     * Otherwise it adds a new row, records its key in cache, and writes only the non-null strings,
     * leaving null fields at the column's initial value. Unlike copy, it returns a key rather than
     * a proxy.
     */
    public static long insert(Realm realm, OptionSelectedRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OptionSelectedRealm.class);
        long tableNativePtr = table.getNativePtr();
        OptionSelectedRealmColumnInfo columnInfo = (OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$num = object.realmGet$num();
        if (realmGet$num != null) {
            // Written as a regular value with the default flag false, unlike the construction-time
            // setters, which pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.numColumnIndex, objKey, realmGet$num, false);
        }
        String realmGet$numSelected = object.realmGet$numSelected();
        if (realmGet$numSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, realmGet$numSelected, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: resolves the table, its native pointer and the column info once for
     * the whole iterator, and skips objects already present in cache. Managed objects at the same
     * path are mapped to their existing keys without any write.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OptionSelectedRealm.class);
        long tableNativePtr = table.getNativePtr();
        OptionSelectedRealmColumnInfo columnInfo = (OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class);
        OptionSelectedRealm object = null;
        while (objects.hasNext()) {
            // Every element is cast to OptionSelectedRealm, so an iterator holding another model
            // type throws ClassCastException.
            object = (OptionSelectedRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$num = object.realmGet$num();
                if (realmGet$num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numColumnIndex, objKey, realmGet$num, false);
                }
                String realmGet$numSelected = object.realmGet$numSelected();
                if (realmGet$numSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, realmGet$numSelected, false);
                }
            }
        }
    }

    /**
     * Same as insert except that null fields are written as explicit nulls, so the row matches the
     * object exactly. The schema has no primary key, so there is no existing row to look up and
     * each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, OptionSelectedRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OptionSelectedRealm.class);
        long tableNativePtr = table.getNativePtr();
        OptionSelectedRealmColumnInfo columnInfo = (OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$num = object.realmGet$num();
        if (realmGet$num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numColumnIndex, objKey, realmGet$num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numColumnIndex, objKey, false);
        }
        String realmGet$numSelected = object.realmGet$numSelected();
        if (realmGet$numSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, realmGet$numSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and explicit null writes as the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OptionSelectedRealm.class);
        long tableNativePtr = table.getNativePtr();
        OptionSelectedRealmColumnInfo columnInfo = (OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class);
        OptionSelectedRealm object = null;
        while (objects.hasNext()) {
            object = (OptionSelectedRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$num = object.realmGet$num();
                if (realmGet$num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numColumnIndex, objKey, realmGet$num, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numColumnIndex, objKey, false);
                }
                String realmGet$numSelected = object.realmGet$numSelected();
                if (realmGet$numSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, realmGet$numSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSelectedColumnIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, currentDepth 2 with maxDepth 1 yields null. For
     * each source, cache holds the copy and the shallowest depth at which it was reached.
     */
    public static OptionSelectedRealm createDetachedCopy(OptionSelectedRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OptionSelectedRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OptionSelectedRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is returned as it is. Reaching it at
            // a shallower depth than before, say 0 after 1, reuses the same object, lowers
            // minDepth and refills its fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (OptionSelectedRealm)cachedObject.object;
            }
            unmanagedObject = (OptionSelectedRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        OptionSelectedRealm proxyRealm = unmanagedObject;
        OptionSelectedRealm sourceRealm = realmObject;
        // Both fields are plain strings, so copying is a direct value transfer with no recursion
        // through currentDepth.
        proxyRealm.realmSet$num(sourceRealm.realmGet$num());
        proxyRealm.realmSet$numSelected(sourceRealm.realmGet$numSelected());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by loading the realm, row and column info into the thread's
     * object context, with default values off and no excluded fields, for the constructor to pick
     * up. Clearing the context afterwards stops the next construction on this thread from reusing
     * them.
     */
    static com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy newProxyFromRow(BaseRealm realm, Row row) {

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OptionSelectedRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same object key, in tables of the same
     * name, in Realms with the same path, frozen state and version; the same row read at two
     * different versions compares false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a plain OptionSelectedRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy aOptionSelectedRealm = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOptionSelectedRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOptionSelectedRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aOptionSelectedRealm.proxyState.getRow$realm().getObjectKey();

    }

    /**
     * Combines the path, table name and object key, all of which equals also compares, so equal
     * proxies hash alike. Example: objKey 5 contributes 5, since 5 >>> 32 is 0 and the XOR fold
     * keeps the low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
    @Override
    public String toString() {
        // An object that has been deleted, or whose Realm is closed, prints as a fixed marker
        // instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: OptionSelectedRealm = proxy[{num:2},{numSelected:null}] when numSelected
        // holds null.
        StringBuilder stringBuilder = new StringBuilder("OptionSelectedRealm = proxy[");
        stringBuilder.append("{num:");
        stringBuilder.append(realmGet$num() != null ? realmGet$num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numSelected:");
        stringBuilder.append(realmGet$numSelected() != null ? realmGet$numSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
