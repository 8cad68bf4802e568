/*
 * Maps the CourseLiveUserDataActivityDetailsRealm model onto a Realm table with three nullable
 * string columns: numSeen, numCompleted and numCommentsSeen. The nested column-info class resolves
 * each column's key from the schema once, and each proxy reads and writes its row through that
 * info and its ProxyState. Static helpers bring data in from a JSONObject or a JsonReader stream.
 * They can also copy an unmanaged object into a new row through OsObjectBuilder, or write straight
 * through native table calls in insert and insertOrUpdate. The copy and insert paths carry a cache
 * so one source object is written only once. createDetachedCopy moves data back out into a plain
 * unmanaged object, and newProxyInstance is the path that gives a proxy its realm and row before
 * its accessors are used.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm;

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
 * Extends the model class so a managed instance can stand wherever the model is expected,
 * overriding its accessors so each read and write goes to the row held in proxyState instead of to
 * ordinary fields.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy extends CourseLiveUserDataActivityDetailsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface {

    /**
     * Holds the native column key for each of the three fields, looked up by name in the realm's
     * schema, so the accessors index the row directly and never search by name.
     */
    static final class CourseLiveUserDataActivityDetailsRealmColumnInfo extends ColumnInfo {
        long numSeenColIndex;
        long numCompletedColIndex;
        long numCommentsSeenColIndex;

        CourseLiveUserDataActivityDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below, one per persisted string
            // field.
            super(3);
            // Looks the class up by the same name that ClassNameHelper, getSimpleClassName and
            // createExpectedObjectSchemaInfo use, so the names must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveUserDataActivityDetailsRealm");
            this.numSeenColIndex = addColumnDetails("numSeen", "numSeen", objectSchemaInfo);
            this.numCompletedColIndex = addColumnDetails("numCompleted", "numCompleted", objectSchemaInfo);
            this.numCommentsSeenColIndex = addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) fills in the three column keys.
         */
        CourseLiveUserDataActivityDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveUserDataActivityDetailsRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveUserDataActivityDetailsRealmColumnInfo src = (CourseLiveUserDataActivityDetailsRealmColumnInfo) rawSrc;
            final CourseLiveUserDataActivityDetailsRealmColumnInfo dst = (CourseLiveUserDataActivityDetailsRealmColumnInfo) rawDst;
            dst.numSeenColIndex = src.numSeenColIndex;
            dst.numCompletedColIndex = src.numCompletedColIndex;
            dst.numCommentsSeenColIndex = src.numCommentsSeenColIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context; every accessor below
     * reads column keys from it.
     */
    private CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext, and its being non-null is what marks the
     * context as already injected.
     */
    private ProxyState<CourseLiveUserDataActivityDetailsRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy() {
        // proxyState is assigned nowhere in this class except realm$injectObjectContext, so that
        // method must have run before this line or it throws NullPointerException. Marking
        // construction finished moves the setters from the default-value branch to normal checked
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call returns here and keeps the realm and row
        // from the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values newProxyInstance placed in this thread's context just before
        // constructing the proxy; that context is cleared right after construction, so this must
        // happen during it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveUserDataActivityDetailsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveUserDataActivityDetailsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so writes made while the proxy is still under
        // construction are dropped and cannot overwrite values already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numSeen() {
        // Fails fast if the realm is no longer usable, before the row is read; a null column comes
        // back as a null String.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numSeenColIndex);
    }

    @Override
    public void realmSet$numSeen(String value) {
        // During construction the write bypasses the validity check and goes to the table by
        // object key; after construction it goes through the row with the check first.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an ordinary
                // one.
                row.getTable().setNull(columnInfo.numSeenColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numSeenColIndex, row.getObjectKey(), value, true);
            return;
        }
        // Every write after construction checks the realm first, so a closed realm or wrong thread
        // is reported before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column; the schema leaves these strings not required, so null
        // is a stored value rather than an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numSeenColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numSeenColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCompletedColIndex);
    }

    @Override
    public void realmSet$numCompleted(String value) {
        // Same three-way split as realmSet$numSeen: dropped or written as a default during
        // construction, checked write afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCompletedColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCompletedColIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCompletedColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCompletedColIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenColIndex);
    }

    @Override
    public void realmSet$numCommentsSeen(String value) {
        // Follows the same construction, null and checked-write rules as the other two setters,
        // only on the numCommentsSeen column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenColIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsSeenColIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenColIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsSeenColIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three properties added below and the 0 means no further properties are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveUserDataActivityDetailsRealm", false, 3, 0);
        // The three false flags leave the column as neither primary key nor indexed and not
        // required, so null is allowed; with no primary key, rows are told apart only by their
        // object key.
        builder.addPersistedProperty("", "numSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCompleted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the realm's actual schema, so the column keys come from the file being opened,
     * not from expectedObjectSchemaInfo.
     */
    public static CourseLiveUserDataActivityDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveUserDataActivityDetailsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveUserDataActivityDetailsRealm";
    }

    /**
     * Exposes the internal table name as a constant, the same string used by the schema builder
     * and the column lookup above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveUserDataActivityDetailsRealm";
    }

    @SuppressWarnings("cast")
    public static CourseLiveUserDataActivityDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed row before any field is read from the JSON, so the setters below
        // write straight into that row.
        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm obj = realm.createObjectInternal(CourseLiveUserDataActivityDetailsRealm.class, true, excludeFields);
        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) obj;
        // An absent key leaves the column as created, while a key present with JSON null stores
        // null. Example: the object {numSeen: null} clears numSeen and leaves the other two
        // columns unset.
        if (json.has("numSeen")) {
            if (json.isNull("numSeen")) {
                objProxy.realmSet$numSeen(null);
            } else {
                // getString coerces non-string values to text, so a JSON number 4 is stored as the
                // string 4.
                objProxy.realmSet$numSeen((String) json.getString("numSeen"));
            }
        }
        if (json.has("numCompleted")) {
            if (json.isNull("numCompleted")) {
                objProxy.realmSet$numCompleted(null);
            } else {
                objProxy.realmSet$numCompleted((String) json.getString("numCompleted"));
            }
        }
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                objProxy.realmSet$numCommentsSeen(null);
            } else {
                objProxy.realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveUserDataActivityDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the realm only after the whole JSON
        // object has been read, so a parse error leaves no partial row.
        final com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm obj = new com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm();
        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numSeen")) {
                // peek tells a JSON null apart from a string, because nextString on a null token
                // throws; the null is consumed with skipValue instead.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numSeen(null);
                }
            } else if (name.equals("numCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numCompleted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numCompleted(null);
                }
            } else if (name.equals("numCommentsSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numCommentsSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numCommentsSeen(null);
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra fields do
                // not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The reader has now consumed this object's closing brace, and copyToRealm creates the
        // managed row from the collected values.
        return realm.copyToRealm(obj);
    }

    public static CourseLiveUserDataActivityDetailsRealm copyOrUpdate(Realm realm, CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo, CourseLiveUserDataActivityDetailsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, unfrozen objects are checked first. One from a realm on another thread is
        // rejected, and one already in a realm with the same path is returned as is instead of
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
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
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one copy operation yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveUserDataActivityDetailsRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CourseLiveUserDataActivityDetailsRealm copy(Realm realm, CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo, CourseLiveUserDataActivityDetailsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache again, so it stays correct when called directly rather than
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveUserDataActivityDetailsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveUserDataActivityDetailsRealm.class);
        // OsObjectBuilder collects all column values and creates the row in one step, with the
        // import flags passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numSeenColIndex, newObject.realmGet$numSeen());
        builder.addString(columnInfo.numCompletedColIndex, newObject.realmGet$numCompleted());
        builder.addString(columnInfo.numCommentsSeenColIndex, newObject.realmGet$numCommentsSeen());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the new row to a proxy with default values ignored, so the values
        // just written stay in place.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before returning lets any later reference to the same source object reuse this
        // copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CourseLiveUserDataActivityDetailsRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserDataActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo = (CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The object goes into the cache before its columns are filled, mapping it to the new
        // row's key for the caller.
        cache.put(object, rowIndex);
        String realmGet$numSeen = object.realmGet$numSeen();
        // Null values are skipped here, leaving that column untouched in the new row;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$numSeen != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, realmGet$numSeen, false);
        }
        String realmGet$numCompleted = object.realmGet$numCompleted();
        if (realmGet$numCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, realmGet$numCompleted, false);
        }
        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, realmGet$numCommentsSeen, false);
        }
        return rowIndex;
    }

    /**
     * Column info and the native table pointer are looked up once for the whole batch instead of
     * once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo = (CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class);
        CourseLiveUserDataActivityDetailsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataActivityDetailsRealm) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row each. Example: iterating a, b, a writes rows for a and b only.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from this realm still gets a cache entry pointing at its
                    // existing key, so later duplicates of it are skipped too.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numSeen();
                if (realmGet$numSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, realmGet$numSeen, false);
                }
                String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numCompleted();
                if (realmGet$numCompleted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, realmGet$numCompleted, false);
                }
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, realmGet$numCommentsSeen, false);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert, except that null fields are written as explicit
     * nulls rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveUserDataActivityDetailsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserDataActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo = (CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$numSeen = object.realmGet$numSeen();
        if (realmGet$numSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, realmGet$numSeen, false);
        } else {
            // Writing null explicitly makes the column null even where insert would have left it
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, false);
        }
        String realmGet$numCompleted = object.realmGet$numCompleted();
        if (realmGet$numCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, realmGet$numCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, false);
        }
        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, realmGet$numCommentsSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate handling as the batch insert: an
     * object already cached or already in this realm gets no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataActivityDetailsRealmColumnInfo columnInfo = (CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class);
        CourseLiveUserDataActivityDetailsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataActivityDetailsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numSeen();
                if (realmGet$numSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, realmGet$numSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSeenColIndex, rowIndex, false);
                }
                String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numCompleted();
                if (realmGet$numCompleted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, realmGet$numCompleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCompletedColIndex, rowIndex, false);
                }
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, realmGet$numCommentsSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenColIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one. It returns null for a null object or when
     * currentDepth exceeds maxDepth.
     */
    public static CourseLiveUserDataActivityDetailsRealm createDetachedCopy(CourseLiveUserDataActivityDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveUserDataActivityDetailsRealm unmanagedObject;
        // The cache keys on the managed object, and its CacheData remembers the shallowest depth
        // the copy was made at. Example: reached first at depth 2 and then at depth 1, the second
        // visit refills the same object and lowers minDepth to 1, while a later visit at depth 3
        // returns it as is.
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveUserDataActivityDetailsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveUserDataActivityDetailsRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveUserDataActivityDetailsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$numSeen(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) realmObject).realmGet$numSeen());
        unmanagedObject.realmSet$numCompleted(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) realmObject).realmGet$numCompleted());
        unmanagedObject.realmSet$numCommentsSeen(((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxyInterface) realmObject).realmGet$numCommentsSeen());
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context, constructs the proxy so realm$injectObjectContext can read
     * that context, then clears it so no later construction on this thread picks up this row.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class),
                false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

        /**
         * The hash uses the same realm path, table name and object key that equals requires to
         * match, so equal proxies always hash alike.
         */
        @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits folds the 64-bit key into an int. Example: key 5 gives 5
        // ^ 0 = 5, so the last step adds 5 to 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain model object never equals a proxy, even when all three
        // strings match.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy aCourseLiveUserDataActivityDetailsRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy) o;

        BaseRealm otherRealm = aCourseLiveUserDataActivityDetailsRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Two proxies are equal only when they read the same object key of the same table in the
        // same realm file, at the same frozen state and version.
        if (otherRealmPath != null ? !otherRealmPath.equals(realmPath) : realmPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Different versions compare unequal, so one row seen at two versions counts as two
        // distinct objects.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveUserDataActivityDetailsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveUserDataActivityDetailsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

        @Override
    public String toString() {
        // An object that is no longer valid, such as one whose row was deleted, prints a fixed
        // text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null columns print as the word null. Example: numSeen 3 with the others null gives
        // CourseLiveUserDataActivityDetailsRealm =
        // proxy[{numSeen:3},{numCompleted:null},{numCommentsSeen:null}].
        StringBuilder stringBuilder = new StringBuilder("CourseLiveUserDataActivityDetailsRealm = proxy[");
        stringBuilder.append("{numSeen:");
        stringBuilder.append(realmGet$numSeen() != null ? realmGet$numSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCompleted:");
        stringBuilder.append(realmGet$numCompleted() != null ? realmGet$numCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsSeen:");
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
