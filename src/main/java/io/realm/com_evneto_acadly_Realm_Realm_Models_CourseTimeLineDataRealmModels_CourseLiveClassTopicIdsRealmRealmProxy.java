/*
 * Binds the CourseLiveClassTopicIdsRealm model, whose only column is the string topicId, to a
 * Realm table. Proxy instances read and write that column through a Row, using the column key held
 * by TopicIdsColumnInfo. The static helpers build objects from JSON, copy or insert unmanaged
 * objects, and make unmanaged detached copies. A proxy takes its realm, row and column info from
 * the thread-local object context, which newProxyInstance sets just before the constructor call
 * and clears just after. The copy helpers and the batch insert loops check a cache map the caller
 * supplies, so a source object met twice in one call is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending the model class lets any code that holds a CourseLiveClassTopicIdsRealm reference get
 * row-backed topicId accessors. The only per-instance state it adds is columnInfo and proxyState.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy extends CourseLiveClassTopicIdsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxyInterface {

    /**
     * Stores the native key of the topicId column, found by name in the schema, so each accessor
     * indexes the row with a stored long instead of looking the name up on every access.
     */
    static final class TopicIdsColumnInfo extends ColumnInfo {
        /**
         * This key is passed to every Row and Table call for topicId. It is assigned only in the
         * schema constructor and in copy(src, dst).
         */
        long topicIdIndex;

        TopicIdsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassTopicIdsRealm");
            this.topicIdIndex = addColumnDetails("topicId", "topicId", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super records the mutability, then copy(src, this) carries
         * topicIdIndex across.
         */
        TopicIdsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TopicIdsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so passing any other ColumnInfo subclass throws
            // ClassCastException.
            final TopicIdsColumnInfo src = (TopicIdsColumnInfo) rawSrc;
            final TopicIdsColumnInfo dst = (TopicIdsColumnInfo) rawDst;
            dst.topicIdIndex = src.topicIdIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without checking.
     */
    private TopicIdsColumnInfo columnInfo;
    private ProxyState<CourseLiveClassTopicIdsRealm> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException. realm$injectObjectContext is the only method here that assigns it.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes injection happen once: a second call keeps the first context rather
        // than rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance placed in the thread-local context for this
        // construction: the realm, the row and the column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TopicIdsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveClassTopicIdsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so for its proxies any realmSet$topicId call made
        // during construction is dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$topicId() {
        // The owning Realm is checked before the row is read. The result can be null, because both
        // setters can store null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicIdIndex);
    }

    @Override
    public void realmSet$topicId(String value) {
        // While the proxy is under construction, a value is written straight to the table, with
        // true as the last argument, and only if default values are accepted. Otherwise it is
        // silently ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicIdIndex, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, the Realm is validated first. Null and non-null values
        // then go through different Row calls, setNull and setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicIdIndex, value);
    }

    /**
     * Describes the table this proxy expects: the class name CourseLiveClassTopicIdsRealm with a
     * single STRING property, topicId.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassTopicIdsRealm", false, 1, 0);
        builder.addPersistedProperty("", "topicId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call builds a new TopicIdsColumnInfo by looking topicId up in the schema it is given.
     */
    public static TopicIdsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopicIdsColumnInfo(schemaInfo);
    }

    /**
     * The same literal is used by the schema builder, by the column-info lookup and by
     * ClassNameHelper. Changing one copy without the others makes getObjectSchemaInfo look up a
     * different class.
     */
    public static String getSimpleClassName() {
        return "CourseLiveClassTopicIdsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassTopicIdsRealm";
    }

    /**
     * Always creates a new managed object with no excluded fields, then copies topicId only when
     * the key is present. JSON null is stored as null, and a missing key leaves the new row as it
     * was created. Examples: {"topicId":"t1"} gives a row holding "t1", while {} gives a row with
     * topicId never set.
     */
    @SuppressWarnings("cast")
    public static CourseLiveClassTopicIdsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CourseLiveClassTopicIdsRealm obj = realm.createObjectInternal(CourseLiveClassTopicIdsRealm.class, true, excludeFields);
        if (json.has("topicId")) {
            if (json.isNull("topicId")) {
                obj.realmSet$topicId(null);
            } else {
                obj.realmSet$topicId((String) json.getString("topicId"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object from the stream, then returns the managed copy made by
     * copyToRealm; the unmanaged object is not kept. beginObject is called first, so the reader
     * must be positioned at the start of an object. Example: {"topicId":null,"x":5} gives topicId
     * null, and x is skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CourseLiveClassTopicIdsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CourseLiveClassTopicIdsRealm obj = new CourseLiveClassTopicIdsRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("topicId")) {
                // A null token has to be consumed with skipValue, because JsonReader.nextString
                // throws on anything that is not a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topicId(null);
                } else {
                    obj.realmSet$topicId((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static CourseLiveClassTopicIdsRealm copyOrUpdate(Realm realm, TopicIdsColumnInfo columnInfo,
            CourseLiveClassTopicIdsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The same-Realm shortcut applies only to live proxies. Frozen and unmanaged objects go
        // straight to the cache check and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy that belongs to a Realm on another thread is rejected here, before
                // any path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the same file, so the object is returned as it is. A proxy
                // from a different file on this thread falls through and is copied as new data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source was already copied during the current operation, its earlier proxy is
        // reused and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveClassTopicIdsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * copy is public, so it repeats the cache check for callers that do not go through
     * copyOrUpdate. It then builds the row with OsObjectBuilder and wraps it in a proxy.
     */
    public static CourseLiveClassTopicIdsRealm copy(Realm realm, TopicIdsColumnInfo columnInfo,
            CourseLiveClassTopicIdsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveClassTopicIdsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveClassTopicIdsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.topicIdIndex, newObject.realmGet$topicId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with defaults refused, so the proxy reads back exactly
        // the value the builder wrote.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The mapping is cached only after the row exists, so later lookups of the same source in
        // this operation get this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live proxy of a Realm with the same path returns its existing object key; only the path is
     * compared here, without the thread check copyOrUpdate makes. Otherwise a new row is created,
     * its key is cached, and topicId is written only when it is non-null. This overload does not
     * check the cache first, so two calls with the same unmanaged object create two rows.
     */
    public static long insert(Realm realm, CourseLiveClassTopicIdsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassTopicIdsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopicIdsColumnInfo columnInfo = (TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, objectKey, realmGet$topicId, false);
        }
        return objectKey;
    }

    /**
     * Looks up the table and column info once for the whole batch. Each element is cast to
     * CourseLiveClassTopicIdsRealm, so an iterator holding other model types throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassTopicIdsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopicIdsColumnInfo columnInfo = (TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class);
        CourseLiveClassTopicIdsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassTopicIdsRealm) objects.next();
            // The cache check means an object repeated in the iterator gets only one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this file is cached under its own key, so a
                        // repeat of it later in the iterator is skipped as well.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$topicId = object.realmGet$topicId();
                if (realmGet$topicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, objectKey, realmGet$topicId, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that a null topicId is written
     * explicitly with nativeSetNull. No existing row is looked up by value, so each unmanaged
     * object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveClassTopicIdsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassTopicIdsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopicIdsColumnInfo columnInfo = (TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$topicId = object.realmGet$topicId();
        if (realmGet$topicId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, objectKey, realmGet$topicId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache and same-file checks as the insert
     * loop, plus the explicit null write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassTopicIdsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TopicIdsColumnInfo columnInfo = (TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class);
        CourseLiveClassTopicIdsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassTopicIdsRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$topicId = object.realmGet$topicId();
                if (realmGet$topicId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.topicIdIndex, objectKey, realmGet$topicId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.topicIdIndex, objectKey, false);
                }
            }
        }
    }

    /**
     * Returns null for a null input or once currentDepth is greater than maxDepth. The cache maps
     * each managed source to its unmanaged copy and the smallest depth at which it was reached. A
     * revisit at that depth or deeper returns the cached copy. A shallower revisit lowers minDepth
     * and fills the same copy again. Example: first seen at depth 2, then at depth 1, minDepth
     * becomes 1 and topicId is copied again. realmObject must be a managed proxy, because it is
     * cast to RealmObjectProxy.
     */
    public static CourseLiveClassTopicIdsRealm createDetachedCopy(CourseLiveClassTopicIdsRealm realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveClassTopicIdsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveClassTopicIdsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveClassTopicIdsRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveClassTopicIdsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$topicId(realmObject.realmGet$topicId());
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to this realm, this row and the schema's column info, with
     * defaults refused and no excluded fields; realm$injectObjectContext reads exactly these
     * values. Clearing the context afterwards stops a later construction on this thread from
     * picking up this row.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Default values are not accepted while building the proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when the Realm path, the frozen state, the Realm version, the
     * table name and the object key all match. The same row seen through Realms at different
     * versions compares unequal. The getClass test means an unmanaged model instance never equals
     * a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy aCourseLiveClassTopicIdsRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy)o;
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCourseLiveClassTopicIdsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveClassTopicIdsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == aCourseLiveClassTopicIdsRealm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the path, the table name and the object key with the 17/31 scheme. The version and
     * frozen state that equals also compares are left out, which keeps equal objects on equal
     * hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its upper and lower halves. Example: key
        // 4294967297 (2^32+1) XOR 1 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no accessor is called on an object that RealmObject.isValid
        // rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: a topicId of t1 prints CourseLiveClassTopicIdsRealm =
        // proxy[{topicId:t1}], and a null topicId prints {topicId:null} inside the brackets.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveClassTopicIdsRealm = proxy[");
        {
            stringBuilder.append("{topicId:");
            stringBuilder.append(realmGet$topicId() != null ? realmGet$topicId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
