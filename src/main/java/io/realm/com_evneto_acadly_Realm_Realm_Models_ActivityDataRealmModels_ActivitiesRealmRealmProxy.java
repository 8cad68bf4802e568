/*
 * Maps the ActivitiesRealm model onto a Realm table row with two nullable string columns,
 * numCommentsTotal and numCommentsCourseTeam. The nested ColumnInfo resolves the column keys from
 * the schema. The proxy reads and writes those keys through a ProxyState that
 * realm$injectObjectContext fills from the thread-local object context, which newProxyFromRow sets
 * up just before construction. Static helpers move data in and out: parsing a JSONObject or
 * JsonReader, bulk writes through native Table calls, copy through OsObjectBuilder, and detaching
 * back to plain objects. Their caches map each source object to its row key or copy, so an object
 * seen twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;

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

public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy extends com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface {

    /**
     * Holds the column keys for this table, even though the fields are named as indexes. The
     * schema constructor looks up the "ActivitiesRealm" object schema and records one key per
     * persisted property.
     */
    static final class ActivitiesRealmColumnInfo extends ColumnInfo {
        long numCommentsTotalIndex;
        long numCommentsCourseTeamIndex;

        ActivitiesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns registered below and must match them.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivitiesRealm");
            this.numCommentsTotalIndex = addColumnDetails("numCommentsTotal", "numCommentsTotal", objectSchemaInfo);
            this.numCommentsCourseTeamIndex = addColumnDetails("numCommentsCourseTeam", "numCommentsCourseTeam", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone an existing set of keys, either mutable or frozen as
         * requested.
         */
        ActivitiesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivitiesRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivitiesRealmColumnInfo src = (ActivitiesRealmColumnInfo) rawSrc;
            final ActivitiesRealmColumnInfo dst = (ActivitiesRealmColumnInfo) rawDst;
            dst.numCommentsTotalIndex = src.numCommentsTotalIndex;
            dst.numCommentsCourseTeamIndex = src.numCommentsCourseTeamIndex;
        }
    }

    /**
     * Built once when the class loads and then shared; it describes the table as this class
     * expects it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and read by every accessor to find the column for
     * each field.
     */
    private ActivitiesRealmColumnInfo columnInfo;
    /**
     * Must already be non-null when the constructor body runs, because the constructor calls
     * setConstructionFinished on it.
     */
    private ProxyState<com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm> proxyState;

    /**
     * Marks the end of construction; from here on, setters write to the row directly instead of
     * taking the default-value path.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Does nothing on a second call. Otherwise it copies the realm, row, column info,
     * default-value flag and excluded fields from the thread-local context, which newProxyFromRow
     * fills just before it builds the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivitiesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$numCommentsTotal() {
        // Validates the realm before the row is touched; a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numCommentsTotalIndex);
    }

    @Override
    public void realmSet$numCommentsTotal(String value) {
        // While the object is still being constructed, a setter call is dropped unless the context
        // accepts default values. newProxyFromRow passes false, so building a proxy over an
        // existing row never overwrites its stored values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default-phase writes go through the table with the final flag set to true, which
            // marks them as default values rather than ordinary sets.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsTotalIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // An ordinary write after construction. Realm only allows it inside a write transaction on
        // a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsTotalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsTotalIndex, value);
        }
    }

    @Override
    public String realmGet$numCommentsCourseTeam() {
        // Reads the same way as numCommentsTotal, using its own column key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numCommentsCourseTeamIndex);
    }

    @Override
    public void realmSet$numCommentsCourseTeam(String value) {
        // Follows the same construction-time rule as realmSet$numCommentsTotal: the write is
        // dropped unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsCourseTeamIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsCourseTeamIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Same post-construction write path as the other string field, with null written as an
        // explicit null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsCourseTeamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsCourseTeamIndex, value);
        }
    }

    /**
     * Describes the table as not embedded, with 2 persisted properties and 0 computed ones. Each
     * property is a STRING with every flag false, so there is no primary key, no index, and null
     * is allowed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivitiesRealm", false, 2, 0);
        builder.addPersistedProperty("", "numCommentsTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsCourseTeam", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ActivitiesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivitiesRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ActivitiesRealm";
    }

    /**
     * Exposes the internal table name as a constant; it must match the name used in the schema and
     * column lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivitiesRealm";
    }

    /**
     * Creates the managed object first, with default values accepted, and then sets only the keys
     * the JSON contains. A missing key leaves the column at its default, while an explicit JSON
     * null stores null. For example, {"numCommentsTotal":"4"} sets that one column and leaves
     * numCommentsCourseTeam untouched.
     */
    @SuppressWarnings("cast")
    public static com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm obj = realm.createObjectInternal(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class, true, Collections.<String>emptyList());
        if (json.has("numCommentsTotal")) {
            if (json.isNull("numCommentsTotal")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsTotal(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsTotal((String) json.getString("numCommentsTotal"));
            }
        }
        if (json.has("numCommentsCourseTeam")) {
            if (json.isNull("numCommentsCourseTeam")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsCourseTeam(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsCourseTeam((String) json.getString("numCommentsCourseTeam"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object while streaming, then copies it into the realm in one step,
     * so nothing is written until the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm obj = new com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numCommentsTotal")) {
                // A NULL token must still be consumed with skipValue, or the next nextName call
                // would find the reader positioned on the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsTotal(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsTotal((String) reader.nextString());
                }
            } else if (name.equals("numCommentsCourseTeam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsCourseTeam(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) obj).realmSet$numCommentsCourseTeam((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy; the unmanaged obj built above is not itself
        // attached to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * If the object is already managed by a realm at the same path, its existing key is returned
     * and nothing is written. Otherwise a new row is created and recorded in the cache before its
     * fields are set. Only non-null strings are written, so a null field leaves the new row's
     * column at its initial value.
     */
    public static long insert(Realm realm, com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Realms are compared by file path, so an object from another open instance of the
            // same file counts as already stored.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivitiesRealmColumnInfo columnInfo = (ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, realmGet$numCommentsTotal, false);
        }
        String realmGet$numCommentsCourseTeam = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsCourseTeam();
        if (realmGet$numCommentsCourseTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, realmGet$numCommentsCourseTeam, false);
        }
        return objKey;
    }

    /**
     * Same steps as insert, except that null fields are written as explicit nulls. With no primary
     * key in this schema, a non-managed object still always gets a fresh row rather than updating
     * an existing one.
     */
    public static long insertOrUpdate(Realm realm, com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivitiesRealmColumnInfo columnInfo = (ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, realmGet$numCommentsTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, false);
        }
        String realmGet$numCommentsCourseTeam = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsCourseTeam();
        if (realmGet$numCommentsCourseTeam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, realmGet$numCommentsCourseTeam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch version of insert. Table and column lookups are done once, and any object already
     * in the cache is skipped, so one object appearing twice in the iterator produces one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivitiesRealmColumnInfo columnInfo = (ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already stored in this realm are recorded with their existing
                        // key and no new row is created.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
                if (realmGet$numCommentsTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, realmGet$numCommentsTotal, false);
                }
                String realmGet$numCommentsCourseTeam = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsCourseTeam();
                if (realmGet$numCommentsCourseTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, realmGet$numCommentsCourseTeam, false);
                }
            }
        }
    }

    /**
     * The batch version of insertOrUpdate. It follows the same cache and same-realm rules as the
     * batch insert, but writes explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivitiesRealmColumnInfo columnInfo = (ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
                if (realmGet$numCommentsTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, realmGet$numCommentsTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalIndex, objKey, false);
                }
                String realmGet$numCommentsCourseTeam = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsCourseTeam();
                if (realmGet$numCommentsCourseTeam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, realmGet$numCommentsCourseTeam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsCourseTeamIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null when the input is null or the depth passes maxDepth. The cache records the
     * shallowest depth at which each source has been copied. A source found again at the same or a
     * greater depth returns the existing copy unchanged. One found at a shallower depth reuses
     * that copy, lowers minDepth and copies the fields again. For example, an object first copied
     * at depth 3 and met again at depth 1 gets minDepth 1 and fresh values.
     */
    public static com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm createDetachedCopy(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) cachedObject.object;
            }
            unmanagedObject = (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) realmObject;
        // The cast to RealmObjectProxy assumes realmObject is a managed proxy; a plain
        // ActivitiesRealm would throw ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$numCommentsTotal(realmSource.realmGet$numCommentsTotal());
        unmanagedCopy.realmSet$numCommentsCourseTeam(realmSource.realmGet$numCommentsCourseTeam());
        return unmanagedObject;
    }

    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        // Proxies built from an existing row do not accept default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context so the proxy can pick up the realm, row and column info
        // while it is being constructed. The false disables default values, so the row's stored
        // data is kept.
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy();
        // Clearing the context afterwards keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Refuses objects that belong to a realm on another thread, by comparing thread ids. It
     * returns the object unchanged when it is already managed by a realm at the same path, and
     * returns the cached copy when one exists. Only after those checks does it create a new row
     * through copy.
     */
    public static com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm copyOrUpdate(Realm realm, ActivitiesRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both string values, nulls included, into an OsObjectBuilder and creates the row in
     * one native call. It then wraps the row in a new proxy and caches it against the source, so a
     * second copy of the same source returns this proxy.
     */
    public static com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm copy(Realm realm, ActivitiesRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm) realmObjectProxy;
        }

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface realmObjectSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.numCommentsTotalIndex, realmObjectSource.realmGet$numCommentsTotal());
        builder.addString(columnInfo.numCommentsCourseTeamIndex, realmObjectSource.realmGet$numCommentsCourseTeam());

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm. Otherwise it produces text
     * such as ActivitiesRealm = proxy[{numCommentsTotal:3},{numCommentsCourseTeam:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivitiesRealm = proxy[");
                stringBuilder.append("{numCommentsTotal:");
        stringBuilder.append(realmGet$numCommentsTotal() != null ? realmGet$numCommentsTotal() : "null");
                stringBuilder.append("}");
        stringBuilder.append(",");
                stringBuilder.append("{numCommentsCourseTeam:");
        stringBuilder.append(realmGet$numCommentsCourseTeam() != null ? realmGet$numCommentsCourseTeam() : "null");
                stringBuilder.append("}");
                stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key using the usual 17/31 scheme, folding the
     * key's high and low 32 bits together. The version and frozen state are left out, which still
     * keeps hashes equal for any two objects that equals accepts.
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a proxy is never equal to a plain unmanaged
        // ActivitiesRealm, even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy aActivitiesRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActivitiesRealm.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen through a frozen and a live realm, or at two different snapshot
        // versions, is treated as unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivitiesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, the row key alone decides identity;
        // column values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aActivitiesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
