/*
 * Binds the UserCourseInfo model to a stored table row; the model has a nullable string courseRole
 * and a required boolean isRemoved. Each instance holds a ProxyState (its realm plus its row) and
 * a column-key cache, and its accessors first check that the realm is usable and then read or
 * write the row directly. Static helpers build the expected schema, import from JSON objects or
 * streams, copy unmanaged objects into a realm, bulk-insert through native table calls, and detach
 * managed objects back into plain ones. New proxies come from newProxyForRow, which stages a
 * thread-local context that realm$injectObjectContext then consumes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;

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

public class com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy extends UserCourseInfo
        implements RealmObjectProxy, com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller compares against the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, filled by realm$injectObjectContext; every getter and setter
     * finds its column here instead of by name.
     */
    private UserCourseInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and never replaced afterward, because a second
     * injection returns early.
     */
    private ProxyState<UserCourseInfo> proxyState;

    /**
     * Maps each field to its column key in an opened realm's schema, so accessors can address
     * columns by number.
     */
    static final class UserCourseInfoColumnInfo extends ColumnInfo {
        long courseRoleColumn;
        long isRemovedColumn;

        UserCourseInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two persisted columns; the keys are resolved under the class name
            // UserCourseInfo, which must match the name used in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserCourseInfo");
            this.courseRoleColumn = addColumnDetails("courseRole", "courseRole", objectSchemaInfo);
            this.isRemovedColumn = addColumnDetails("isRemoved", "isRemoved", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean) to make a mutable or immutable snapshot holding
         * the same column keys.
         */
        UserCourseInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserCourseInfoColumnInfo(this, mutable);
        }

        /**
         * Copies both column keys; a new persisted field needs its key copied here as well, or
         * that key is left at 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserCourseInfoColumnInfo src = (UserCourseInfoColumnInfo) rawSrc;
            final UserCourseInfoColumnInfo dst = (UserCourseInfoColumnInfo) rawDst;
            dst.courseRoleColumn = src.courseRoleColumn;
            dst.isRemovedColumn = src.isRemovedColumn;
        }
    }

    /**
     * Runs after realm$injectObjectContext has set proxyState; once construction is marked
     * finished, later setter calls take the normal write path instead of the default-value path.
     */
    com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once, so a proxy already bound to a row keeps its state.
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local staged by newProxyForRow, so this has to run on the same
        // thread before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserCourseInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserCourseInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm is closed or is used from another thread; after that the
     * string is read straight from the row, and a stored null comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$courseRole() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseRoleColumn);
    }

    public void realmSet$courseRole(String value) {
        // During construction, field initializers reach this setter. With acceptDefaultValue
        // false, which is what newProxyForRow passes, the write is dropped so that the initializer
        // does not overwrite a stored value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseRoleColumn, row.getObjectKey(), true);
                return;
            }
            // The final true marks this write as a default value rather than an ordinary change.
            row.getTable().setString(columnInfo.courseRoleColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a write goes through the row and needs an open realm on its own
        // thread; null clears the column, which is allowed because courseRole is optional in the
        // schema.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseRoleColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseRoleColumn, value);
    }

    /**
     * Reads the required boolean column, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRemoved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRemovedColumn);
    }

    public void realmSet$isRemoved(boolean value) {
        // Uses the same default-value handling as realmSet$courseRole, but has no null branch
        // because a primitive boolean cannot be null.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRemovedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRemovedColumn, value);
    }

    /**
     * Describes the expected table as having two persisted properties and no computed ones. For
     * each property the three flags are primary key, indexed and required, so neither property is
     * a key or indexed, courseRole is optional and isRemoved is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "UserCourseInfo",
                false, 2, 0);
        builder.addPersistedProperty(
                "", "courseRole",
                RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(
                "", "isRemoved",
                RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an opened realm, as opposed to the expected
     * schema built above.
     */
    public static UserCourseInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserCourseInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserCourseInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserCourseInfo";
    }

    /**
     * Creates the managed object first and then applies only the keys that are present in the
     * JSON. A missing key leaves the stored default, an explicit null clears courseRole, and an
     * explicit null for isRemoved throws. For example, {"courseRole":"student"} gives courseRole
     * "student" and leaves isRemoved at its default.
     */
    @SuppressWarnings("cast")
    public static UserCourseInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        UserCourseInfo obj = realm.createObjectInternal(UserCourseInfo.class, true, excludeFields);
        if (json.has("courseRole")) {
            if (json.isNull("courseRole")) {
                ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$courseRole(null);
            } else {
                ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$courseRole((String) json.getString("courseRole"));
            }
        }
        if (json.has("isRemoved")) {
            if (json.isNull("isRemoved")) {
                // By this point the object already exists in the realm, and this exception does
                // not remove it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRemoved' to null.");
            } else {
                ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$isRemoved((boolean) json.getBoolean("isRemoved"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static UserCourseInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged object while reading, and copies it into the realm only after the
        // whole JSON object has been consumed.
        UserCourseInfo obj = new UserCourseInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("courseRole")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$courseRole((String) reader.nextString());
                } else {
                    // The null token must be consumed here, or the next nextName call would land
                    // on this value instead of on a name.
                    reader.skipValue();
                    ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$courseRole(null);
                }
            } else if (name.equals("isRemoved")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null before throwing, which leaves the reader positioned after
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRemoved' to null.");
                } else {
                    ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) obj).realmSet$isRemoved((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra fields in
                // the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the local unmanaged
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already managed, and not frozen, by a realm at the same
     * path on this thread; a managed object from another thread throws. Otherwise it returns a
     * copy already made in this pass, or makes a new one through copy.
     */
    public static UserCourseInfo copyOrUpdate(Realm realm, UserCourseInfoColumnInfo columnInfo, UserCourseInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserCourseInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static UserCourseInfo copy(Realm realm, UserCourseInfoColumnInfo columnInfo, UserCourseInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // copy pass produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserCourseInfo) cachedRealmObject;
        }

        Table table = realm.getTable(UserCourseInfo.class);
        // Values are staged in the builder and written together when createNewObject runs; the
        // flags passed in by the caller control the import.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.courseRoleColumn, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) newObject).realmGet$courseRole());
        builder.addBoolean(columnInfo.isRemovedColumn, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) newObject).realmGet$isRemoved());

        Row row = builder.createNewObject();
        com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy realmObjectCopy = newProxyForRow(realm, row);
        // The copy is cached before it is returned, so later references to the same source reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by a realm at the same
     * path; otherwise it adds a new row. A null courseRole is not written, so the fresh row's
     * value stays unset.
     */
    public static long insert(Realm realm, UserCourseInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserCourseInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserCourseInfoColumnInfo columnInfo = (UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class);
        // The key is recorded in the cache before the fields are written, so the caller's map
        // already holds this object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$courseRole = ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$courseRole();
        if (realmGet$courseRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseRoleColumn, objKey, realmGet$courseRole, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, objKey, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$isRemoved(), false);
        return objKey;
    }

    /**
     * Bulk form of insert that fetches the table, its native pointer and the column keys once for
     * the whole batch. Objects already in the cache are skipped, so a duplicate in the iterator
     * creates only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserCourseInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserCourseInfoColumnInfo columnInfo = (UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class);
        UserCourseInfo object = null;
        while (objects.hasNext()) {
            object = (UserCourseInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The object is already managed here, so its existing key is recorded
                        // instead of creating a row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$courseRole = ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$courseRole();
                if (realmGet$courseRole != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseRoleColumn, objKey, realmGet$courseRole, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, objKey, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$isRemoved(), false);
            }
        }
    }

    /**
     * Follows the same flow as insert, and with no primary key to match on it still creates a new
     * row; the difference is that a null courseRole is written explicitly through nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, UserCourseInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserCourseInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserCourseInfoColumnInfo columnInfo = (UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$courseRole = ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$courseRole();
        if (realmGet$courseRole != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseRoleColumn, objKey, realmGet$courseRole, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseRoleColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, objKey, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$isRemoved(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of duplicates as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserCourseInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserCourseInfoColumnInfo columnInfo = (UserCourseInfoColumnInfo) realm.getSchema().getColumnInfo(UserCourseInfo.class);
        UserCourseInfo object = null;
        while (objects.hasNext()) {
            object = (UserCourseInfo) objects.next();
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
                String realmGet$courseRole = ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$courseRole();
                if (realmGet$courseRole != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseRoleColumn, objKey, realmGet$courseRole, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseRoleColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedColumn, objKey, ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) object).realmGet$isRemoved(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy, returning null past maxDepth or for a null input. The cache keeps
     * the shallowest depth seen: an object cached at depth 2 and met again at depth 1 has its copy
     * refilled and its minDepth set to 1, while one met again at depth 3 returns the cached copy
     * unchanged.
     */
    public static UserCourseInfo createDetachedCopy(UserCourseInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserCourseInfo unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new UserCourseInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserCourseInfo) cachedObject.object;
            }
            unmanagedObject = (UserCourseInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) unmanagedObject).realmSet$courseRole(((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) realmObject).realmGet$courseRole());
        ((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) unmanagedObject).realmSet$isRemoved(((com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxyInterface) realmObject).realmGet$isRemoved());
        return unmanagedObject;
    }

    /**
     * realm$injectObjectContext reads its realm, row and column info from this thread-local
     * context, so the context must be set before the proxy is constructed and cleared afterward.
     * Passing false for acceptDefaultValue stops field initializers from overwriting values
     * already stored in the row.
     */
    static com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(UserCourseInfo.class),
                false, Collections.<String> emptyList());
        com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy obj = new com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and object key, the same identity that equals checks,
        // so two proxies for one row get the same hash.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves; a key of 5 contributes 5,
        // and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, the frozen state and the realm
     * version, and address the same table and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy aUserCourseInfo = (com_evneto_acadly_android_new_design_data_local_model_UserCourseInfoRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserCourseInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies taken from different versions of the same realm are unequal, even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserCourseInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserCourseInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns "Invalid object" for an invalid object; otherwise it gives output such as
     * UserCourseInfo = proxy[{courseRole:null},{isRemoved:false}], with a missing role printed as
     * the text null.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserCourseInfo = proxy[");
        {
            stringBuilder.append("{courseRole:");
            stringBuilder.append(realmGet$courseRole() != null ? realmGet$courseRole() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isRemoved:");
            stringBuilder.append(realmGet$isRemoved());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
