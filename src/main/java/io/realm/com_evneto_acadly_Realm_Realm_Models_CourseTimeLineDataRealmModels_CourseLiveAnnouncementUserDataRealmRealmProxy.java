/*
 * Stores CourseLiveAnnouncementUserDataRealm objects as rows of a Realm table with three nullable
 * string columns, and gives a proxy subclass whose accessors read and write those columns through
 * a Row instead of Java fields. The nested ColumnInfo class resolves each property to a column
 * key; the proxy gets its Realm, Row and column info from the thread-local object context, which
 * newProxyInstance fills before construction and clears after. Static helpers turn JSON objects,
 * JSON streams and unmanaged instances into managed rows (copy, insert, insertOrUpdate), and
 * createDetachedCopy turns a managed row back into a plain object. Each of these takes a per-call
 * cache map so that one source object is written or copied only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;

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

public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy
    extends CourseLiveAnnouncementUserDataRealm
    implements RealmObjectProxy,
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface {

    /**
     * Holds the column keys of the three properties. Accessors and the insert helpers use these
     * keys instead of looking columns up by name on every access.
     */
    static final class CourseLiveAnnouncementUserDataColumnInfo extends ColumnInfo {
        long firstAccessedOnColumn;
        long firstAccessLocalColumn;
        long timesFetchedColumn;

        CourseLiveAnnouncementUserDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for exactly three columns. If a property is added, this count, the
            // addColumnDetails calls and both copy methods must all change together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveAnnouncementUserDataRealm");
            // Each key is resolved by property name in the "CourseLiveAnnouncementUserDataRealm"
            // object schema, so a name that differs from the stored schema fails here rather than
            // at first access.
            this.firstAccessedOnColumn = addColumnDetails("firstAccessedOn", "firstAccessedOn", objectSchemaInfo);
            this.firstAccessLocalColumn = addColumnDetails("firstAccessLocal", "firstAccessLocal", objectSchemaInfo);
            this.timesFetchedColumn = addColumnDetails("timesFetched", "timesFetched", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). It passes the mutable flag to the base class and
         * then copies the three keys from src through copy(src, this).
         */
        CourseLiveAnnouncementUserDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveAnnouncementUserDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveAnnouncementUserDataColumnInfo src = (CourseLiveAnnouncementUserDataColumnInfo) rawSrc;
            final CourseLiveAnnouncementUserDataColumnInfo dst = (CourseLiveAnnouncementUserDataColumnInfo) rawDst;
            dst.firstAccessedOnColumn = src.firstAccessedOnColumn;
            dst.firstAccessLocalColumn = src.firstAccessLocalColumn;
            dst.timesFetchedColumn = src.timesFetchedColumn;
        }
    }

    /**
     * Built once, when the class is loaded. The same instance is returned on every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy created outside newProxyInstance would fail on its first access.
     */
    private CourseLiveAnnouncementUserDataColumnInfo columnInfo;
    private ProxyState<CourseLiveAnnouncementUserDataRealm> proxyState;

    /**
     * proxyState must already be set when this body runs, or setConstructionFinished throws
     * NullPointerException. Until that call, setters take their under-construction path.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveAnnouncementUserDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveAnnouncementUserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstAccessedOn() {
        // The Realm is validated before the row is read, so reading through a closed or unusable
        // Realm throws instead of returning stale data. A column that holds null yields null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstAccessedOnColumn);
    }

    @Override
    public void realmSet$firstAccessedOn(String value) {
        // While the constructor has not finished, assignments are treated as default values. They
        // are written only when the context allowed defaults. newProxyInstance disallows them, so
        // a field initializer cannot overwrite data already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, and it goes through the
                // table by object key because construction is not yet complete.
                row.getTable().setNull(columnInfo.firstAccessedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstAccessedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, every write checks the Realm first, so a write through a closed
        // Realm fails before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstAccessedOnColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstAccessedOnColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstAccessLocal() {
        // Reads the firstAccessLocal column in the same way as realmGet$firstAccessedOn, including
        // the validity check and a null result for an empty column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstAccessLocalColumn);
    }

    @Override
    public void realmSet$firstAccessLocal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstAccessLocalColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstAccessLocalColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstAccessLocalColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstAccessLocalColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timesFetched() {
        // The column is a string even though its name suggests a count, so any number is stored
        // and returned as text, for example "3".
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timesFetchedColumn);
    }

    @Override
    public void realmSet$timesFetched(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timesFetchedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timesFetchedColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timesFetchedColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timesFetchedColumn, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a class that is not embedded, with three persisted and zero computed
        // properties. The builder is used at most once, because expectedObjectSchemaInfo caches
        // its result.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveAnnouncementUserDataRealm", false, 3, 0);
        // The three false flags mean no primary key, no index and not required. With no primary
        // key, the insertOrUpdate helpers have no existing row to find.
        builder.addPersistedProperty("", "firstAccessedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstAccessLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timesFetched", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ColumnInfo each time, with keys resolved against the given schema. Callers
     * keep the instance rather than calling this per access.
     */
    public static CourseLiveAnnouncementUserDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveAnnouncementUserDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveAnnouncementUserDataRealm";
    }

    /**
     * Holds the class name used for the internal table, and matches the name returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        @SuppressWarnings("cast")
        public static final String INTERNAL_CLASS_NAME = "CourseLiveAnnouncementUserDataRealm";
    }

    /**
     * Creates a new managed row with defaults accepted and then sets only the keys present in
     * json. An explicit JSON null clears a column, and an absent key leaves it at its default. For
     * example, {"timesFetched":"3"} sets only timesFetched. The object is created before any field
     * is read, so a JSONException raised partway through leaves a row that is only partly filled.
     */
    @SuppressWarnings("cast")
    public static CourseLiveAnnouncementUserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CourseLiveAnnouncementUserDataRealm obj = realm.createObjectInternal(CourseLiveAnnouncementUserDataRealm.class, true, excludeFields);
        if (json.has("firstAccessedOn")) {
            if (json.isNull("firstAccessedOn")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessedOn(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessedOn((String) json.getString("firstAccessedOn"));
            }
        }
        if (json.has("firstAccessLocal")) {
            if (json.isNull("firstAccessLocal")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessLocal(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessLocal((String) json.getString("firstAccessLocal"));
            }
        }
        if (json.has("timesFetched")) {
            if (json.isNull("timesFetched")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$timesFetched(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$timesFetched((String) json.getString("timesFetched"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CourseLiveAnnouncementUserDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged instance first and copies it into the Realm only after the whole
        // object has been read. A malformed stream therefore throws before anything is written.
        CourseLiveAnnouncementUserDataRealm obj = new CourseLiveAnnouncementUserDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("firstAccessedOn")) {
                // A JSON null is consumed with skipValue before the field is set to null. Without
                // that step, the reader would stay on the null token and the next nextName call
                // would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessedOn(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessedOn((String) reader.nextString());
                }
            } else if (name.equals("firstAccessLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessLocal(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$firstAccessLocal((String) reader.nextString());
                }
            } else if (name.equals("timesFetched")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$timesFetched(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) obj).realmSet$timesFetched((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays. Extra fields in the JSON are therefore ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy. The unmanaged object built above is not attached
        // to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already managed by a Realm with the same path, and throws
     * when it belongs to a Realm on another thread. Frozen objects skip both checks and are always
     * copied. Otherwise the cache is consulted and then copy is called. The update flag is only
     * passed along.
     */
    public static CourseLiveAnnouncementUserDataRealm copyOrUpdate(Realm realm,
            CourseLiveAnnouncementUserDataColumnInfo columnInfo, CourseLiveAnnouncementUserDataRealm object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy, so an object
        // reached twice produces one row and not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveAnnouncementUserDataRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all three values, nulls included, in an OsObjectBuilder and creates the row in one
     * step. It then wraps the new row in a proxy that has no defaults.
     */
    public static CourseLiveAnnouncementUserDataRealm copy(Realm realm,
            CourseLiveAnnouncementUserDataColumnInfo columnInfo, CourseLiveAnnouncementUserDataRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveAnnouncementUserDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveAnnouncementUserDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.firstAccessedOnColumn, newObject.realmGet$firstAccessedOn());
        builder.addString(columnInfo.firstAccessLocalColumn, newObject.realmGet$firstAccessLocal());
        builder.addString(columnInfo.timesFetchedColumn, newObject.realmGet$timesFetched());

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The source is cached against its new proxy after creation, so later references to the
        // same source in this operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row without creating a proxy and returns the row's object key.
     * An object that is already managed by this Realm returns its existing key and writes nothing.
     * Only non-null strings are written, so a null field leaves the column at the new row's
     * initial value.
     */
    public static long insert(Realm realm, CourseLiveAnnouncementUserDataRealm object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveAnnouncementUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAnnouncementUserDataColumnInfo columnInfo = (CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so other helpers see this object as
        // already inserted. Each write passes false because the values are real data, not
        // defaults.
        cache.put(object, objKey);
        String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
        if (realmGet$firstAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, realmGet$firstAccessedOn, false);
        }
        String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
        if (realmGet$firstAccessLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, realmGet$firstAccessLocal, false);
        }
        String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
        if (realmGet$timesFetched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedColumn, objKey, realmGet$timesFetched, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator, and any object already in the cache is skipped. For example, an iterator of
     * a, a, b creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveAnnouncementUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAnnouncementUserDataColumnInfo columnInfo = (CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class);
        CourseLiveAnnouncementUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveAnnouncementUserDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is recorded with its existing key, so
                        // later duplicates are skipped without a new row being created.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
                if (realmGet$firstAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, realmGet$firstAccessedOn, false);
                }
                String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
                if (realmGet$firstAccessLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, realmGet$firstAccessLocal, false);
                }
                String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
                if (realmGet$timesFetched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedColumn, objKey, realmGet$timesFetched, false);
                }
            }
        }
    }

    /**
     * Without a primary key there is no existing row to match, so this always creates a new row,
     * as insert does. The difference is that null fields are written as explicit nulls rather than
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveAnnouncementUserDataRealm object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveAnnouncementUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAnnouncementUserDataColumnInfo columnInfo = (CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
        if (realmGet$firstAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, realmGet$firstAccessedOn, false);
        } else {
            // An explicit null write makes the stored value match the object's null field,
            // whatever the new row held initially.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, false);
        }
        String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
        if (realmGet$firstAccessLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, realmGet$firstAccessLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, false);
        }
        String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
        if (realmGet$timesFetched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedColumn, objKey, realmGet$timesFetched, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timesFetchedColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Lookups happen once, objects already in the cache are skipped,
     * and null fields are written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveAnnouncementUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAnnouncementUserDataColumnInfo columnInfo = (CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class);
        CourseLiveAnnouncementUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveAnnouncementUserDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
                if (realmGet$firstAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, realmGet$firstAccessedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessedOnColumn, objKey, false);
                }
                String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
                if (realmGet$firstAccessLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, realmGet$firstAccessLocal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessLocalColumn, objKey, false);
                }
                String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
                if (realmGet$timesFetched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedColumn, objKey, realmGet$timesFetched, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timesFetchedColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain instance, limited to maxDepth. It returns null when the
     * depth is past the limit or the object is null. realmObject must be a proxy, because its
     * proxy state is read through a cast.
     */
    public static CourseLiveAnnouncementUserDataRealm createDetachedCopy(
            CourseLiveAnnouncementUserDataRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveAnnouncementUserDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveAnnouncementUserDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache records the smallest depth at which each object was copied. A visit at the
            // same or a greater depth reuses the copy. A shallower visit refills it and lowers
            // minDepth. For example, a first visit at depth 2 and a later one at depth 1 refill
            // the copy and set minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveAnnouncementUserDataRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveAnnouncementUserDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Only the three string values are copied, and the plain object keeps no link to the row.
        unmanagedObject.realmSet$firstAccessedOn(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) realmObject).realmGet$firstAccessedOn());
        unmanagedObject.realmSet$firstAccessLocal(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) realmObject).realmGet$firstAccessLocal());
        unmanagedObject.realmSet$timesFetched(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxyInterface) realmObject).realmGet$timesFetched());
        return unmanagedObject;
    }

    /**
     * Creates the proxy for a given row. The context's acceptDefaultValue is false, so setter
     * calls made during construction do not overwrite data already in the row.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy();
        // Cleared right after construction, so the next proxy built on this thread cannot pick up
        // this Realm or row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than field values: Realm path, table name and object key, combined
     * with the usual 17 and 31 multipliers. The 64-bit key is folded into 32 bits by XOR-ing its
     * halves; key 5 contributes 5. Two proxies that are equal also share these three values, so
     * equal objects get equal hashes.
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

    /**
     * Two proxies are equal when they point to the same row, in the same Realm file, at the same
     * version and frozen state. Field contents are not compared. The getClass check means an
     * unmanaged instance of the base model never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy aCourseLiveAnnouncementUserDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy)o;

        final BaseRealm otherRealm = aCourseLiveAnnouncementUserDataRealm.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String otherRealmPath = otherRealm.getPath();
        final String realmPath = thisRealm.getPath();
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) {
            return false;
        }
        // A frozen and a live view of the same row count as different objects.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        // Proxies from different Realm versions are unequal even when they point to the same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveAnnouncementUserDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are compared by object key, which is the last identity check after path, frozen
        // state, version and table name.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveAnnouncementUserDataRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    @SuppressWarnings("nullness")
    public String toString() {
        // A deleted row or closed Realm yields "Invalid object" instead of throwing from the
        // accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as CourseLiveAnnouncementUserDataRealm =
        // proxy[{firstAccessedOn:x},{firstAccessLocal:null},{timesFetched:3}], where a null column
        // prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveAnnouncementUserDataRealm = proxy[");
        stringBuilder.append("{firstAccessedOn:");
        stringBuilder.append(realmGet$firstAccessedOn() != null ? realmGet$firstAccessedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstAccessLocal:");
        stringBuilder.append(realmGet$firstAccessLocal() != null ? realmGet$firstAccessLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesFetched:");
        stringBuilder.append(realmGet$timesFetched() != null ? realmGet$timesFetched() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
