/*
 * Maps the FCMObjectIds model, a record holding one nullable String objectId, onto a Realm table.
 * A static schema description and a per-Realm column lookup (FCMObjectIdsColumnInfo) tell each
 * proxy where the objectId column lives, and each proxy instance reads and writes that column of
 * its own row through proxyState. Static helpers move data in: JSON object or stream parsing,
 * single and bulk insert, insertOrUpdate and copyOrUpdate. These share an identity cache so one
 * source object maps to one row. createDetachedCopy moves data out into a plain object, and
 * createFromRow builds a managed proxy from a row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;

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

public class com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy extends FCMObjectIds implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface {
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column keys for the Realm this proxy belongs to; set together with proxyState in
     * realm$injectObjectContext.
     */
    private FCMObjectIdsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<FCMObjectIds> proxyState;

    /**
     * Table name inside the Realm file; it matches getSimpleClassName and the name given to the
     * schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FCMObjectIds";
    }

    /**
     * Caches the column key of objectId for one Realm schema, so accessors avoid a name lookup on
     * every read or write.
     */
    static final class FCMObjectIdsColumnInfo extends ColumnInfo {
        long objectIdColumn;

        /**
         * Copy constructor: the mutable flag goes to the base class and copy transfers the column
         * key.
         */
        FCMObjectIdsColumnInfo(ColumnInfo other, boolean mutable) {
            super(other, mutable);
            copy(other, this);
        }

        /**
         * Finds the key by looking up the objectId column in this schema's FCMObjectIds table;
         * super(1) sizes the lookup for one column.
         */
        FCMObjectIdsColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("FCMObjectIds");
            this.objectIdColumn = addColumnDetails("objectId", "objectId", objectSchemaInfo);
        }

        /**
         * Any column field added later must also be copied here, or copies would hold 0 for it.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            FCMObjectIdsColumnInfo srcCasted = (FCMObjectIdsColumnInfo) src;
            ((FCMObjectIdsColumnInfo) dst).objectIdColumn = srcCasted.objectIdColumn;
        }

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new FCMObjectIdsColumnInfo(this, mutable);
        }
    }

    /**
     * Assumes realm$injectObjectContext has already set proxyState during construction. Marking
     * construction finished means setters write straight to the row instead of applying the
     * default-value rule.
     */
    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Runs only once per instance; later calls keep the existing state. It reads the thread's
        // object context, which createFromRow fills just before constructing and clears just
        // after.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (FCMObjectIdsColumnInfo) context.getColumnInfo();
            ProxyState<FCMObjectIds> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds, io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface
    public String realmGet$objectId() {
        // checkIfValid throws if the Realm is closed or used from a thread other than its own,
        // before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.objectIdColumn);
    }

    @Override // com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds, io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxyInterface
    public void realmSet$objectId(String value) {
        // Outside construction the value goes straight to the row, and null is stored as a column
        // null.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.objectIdColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.objectIdColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(this.columnInfo.objectIdColumn, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.objectIdColumn, row$realm.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Describes the table: one persisted property and no computed ones. objectId is a String that
     * is not a primary key, not indexed and not required, which is why the setters may store null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FCMObjectIds", false, 1, 0);
        builder.addPersistedProperty("", "objectId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Called once per schema to build the column lookup that the accessors later use.
     */
    public static FCMObjectIdsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo2) {
        return new FCMObjectIdsColumnInfo(schemaInfo2);
    }

    public static String getSimpleClassName() {
        return "FCMObjectIds";
    }

    /**
     * Creates a new row that accepts defaults, then copies objectId only if the key is present.
     * {"objectId":null} stores null, while {} leaves the column as the row was created.
     */
    public static FCMObjectIds createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        FCMObjectIds obj = (FCMObjectIds) realm.createObjectInternal(FCMObjectIds.class, true, Collections.emptyList());
        if (json.has("objectId")) {
            if (json.isNull("objectId")) {
                obj.realmSet$objectId(null);
            } else {
                obj.realmSet$objectId(json.getString("objectId"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream, ignoring every other key, then copies it into
     * the Realm and returns the managed copy. A JSON null is consumed with skipValue before null
     * is stored, because nextString expects a string token.
     */
    @TargetApi(11)
    public static FCMObjectIds createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        FCMObjectIds obj = new FCMObjectIds();
        reader.beginObject();
        while (reader.hasNext()) {
            if (!reader.nextName().equals("objectId")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                obj.realmSet$objectId(null);
            } else {
                obj.realmSet$objectId(reader.nextString());
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing key without writing when object is already a live, non-frozen proxy of
     * a Realm at the same path. Otherwise it adds a new row and records it in cache so later
     * references resolve to it. objectId is written only when it is not null.
     */
    public static long insert(Realm realm, FCMObjectIds object, Map<RealmModel, Long> cache) {
        long objKey;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCMObjectIds.class);
        long tableNativePtr = table.getNativePtr();
        FCMObjectIdsColumnInfo columnInfo2 = (FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class);
        long objKey2 = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey2));
        String realmGet$objectId = object.realmGet$objectId();
        if (realmGet$objectId != null) {
            objKey = objKey2;
            Table.nativeSetString(tableNativePtr, columnInfo2.objectIdColumn, objKey2, realmGet$objectId, false);
        } else {
            objKey = objKey2;
        }
        return objKey;
    }

    /**
     * Bulk form: column info is fetched once for all objects. Any object already in cache is
     * skipped, so an object that appears twice in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FCMObjectIds.class);
        long tableNativePtr = table.getNativePtr();
        FCMObjectIdsColumnInfo columnInfo2 = (FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class);
        while (objects.hasNext()) {
            FCMObjectIds object = (FCMObjectIds) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects from the same Realm file only record their existing key;
                    // frozen objects and those from other files get a new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                String realmGet$objectId = object.realmGet$objectId();
                if (realmGet$objectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo2.objectIdColumn, objKey, realmGet$objectId, false);
                }
            }
        }
    }

    /**
     * Same as insert, except a null objectId is written as an explicit null. With no primary key
     * to match, every object not already managed here still gets a new row rather than updating an
     * old one.
     */
    public static long insertOrUpdate(Realm realm, FCMObjectIds object, Map<RealmModel, Long> cache) {
        long objKey;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FCMObjectIds.class);
        long tableNativePtr = table.getNativePtr();
        FCMObjectIdsColumnInfo columnInfo2 = (FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class);
        long objKey2 = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey2));
        String realmGet$objectId = object.realmGet$objectId();
        if (realmGet$objectId != null) {
            objKey = objKey2;
            Table.nativeSetString(tableNativePtr, columnInfo2.objectIdColumn, objKey2, realmGet$objectId, false);
        } else {
            objKey = objKey2;
            Table.nativeSetNull(tableNativePtr, columnInfo2.objectIdColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form with the same skip-if-cached rule. Unmanaged or frozen objects and proxies from
     * another Realm path get new rows; same-path proxies only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FCMObjectIds.class);
        long tableNativePtr = table.getNativePtr();
        FCMObjectIdsColumnInfo columnInfo2 = (FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class);
        while (objects.hasNext()) {
            FCMObjectIds object = (FCMObjectIds) objects.next();
            if (!cache.containsKey(object)) {
                if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object)) {
                    long objKey = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(objKey));
                    String realmGet$objectId = object.realmGet$objectId();
                    if (realmGet$objectId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.objectIdColumn, objKey, realmGet$objectId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.objectIdColumn, objKey, false);
                    }
                } else {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null || !proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        long objKey2 = OsObject.createRow(table);
                        cache.put(object, Long.valueOf(objKey2));
                        String realmGet$objectId2 = object.realmGet$objectId();
                        if (realmGet$objectId2 != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo2.objectIdColumn, objKey2, realmGet$objectId2, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo2.objectIdColumn, objKey2, false);
                        }
                    } else {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    }
                }
            }
        }
    }

    /**
     * Fills the thread's object context with the Realm, the row and the column info, then
     * constructs the proxy so it picks them up. The context is cleared afterwards so a later
     * construction cannot reuse this row. The false flag means setters called during construction
     * store nothing.
     */
    static com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy createFromRow(BaseRealm column, Row aRow) {
        BaseRealm.RealmObjectContext contextInternal = BaseRealm.objectContext.get();
        contextInternal.set(column, aRow, column.getSchema().getColumnInfo(FCMObjectIds.class), false, Collections.emptyList());
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy();
        contextInternal.clear();
        return obj;
    }

    /**
     * Returns null once currentDepth passes maxDepth: with maxDepth 0, a call at depth 1 returns
     * null. The cache keeps one plain copy per managed object along with the shallowest depth it
     * was filled at. Expects a managed proxy, since it casts realmObject to RealmObjectProxy.
     */
    public static FCMObjectIds createDetachedCopy(FCMObjectIds realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        FCMObjectIds unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new FCMObjectIds();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (FCMObjectIds) cachedObject.object;
        } else {
            unmanagedObject = (FCMObjectIds) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$objectId(realmObject.realmGet$objectId());
        return unmanagedObject;
    }

    /**
     * Rejects a proxy from a Realm on another thread with IllegalArgumentException, and returns a
     * live proxy from the same path unchanged. Otherwise a copy already cached in this operation
     * is reused, and only then is a new row made by copy.
     */
    public static FCMObjectIds copyOrUpdate(Realm realm, FCMObjectIdsColumnInfo columnInfo2, FCMObjectIds object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FCMObjectIds) cachedRealmObject;
        }
        return copy(realm, columnInfo2, object, update, cache, flags);
    }

    /**
     * Checks the cache again so direct callers get the same reuse. Values go through
     * OsObjectBuilder with the given import flags, and the new proxy is cached against the source
     * object so later references in the same copy map to this row.
     */
    public static FCMObjectIds copy(Realm realm, FCMObjectIdsColumnInfo columnInfo2, FCMObjectIds newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FCMObjectIds) cachedRealmObject;
        }
        Table table = realm.getTable(FCMObjectIds.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo2.objectIdColumn, newObject.realmGet$objectId());
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * name and object key. A frozen view and a live view of one row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy aFCMObjectIds = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aFCMObjectIds.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFCMObjectIds.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aFCMObjectIds.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the path, the table name and the object key, but not the version, so objects equal
     * under equals still share a hash. With a null path, a null table name and key 5: 527*31 =
     * 16337, times 31 is 506447, plus 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = ((realmName != null ? realmName.hashCode() : 0) + 527) * 31;
        int i = 0;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((result + i) * 31) + ((int) ((objKey >>> 32) ^ objKey));
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm. Otherwise objectId "abc" gives
     * FCMObjectIds = proxy[{objectId:abc}], and a null id prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FCMObjectIds = proxy[");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId() != null ? realmGet$objectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
