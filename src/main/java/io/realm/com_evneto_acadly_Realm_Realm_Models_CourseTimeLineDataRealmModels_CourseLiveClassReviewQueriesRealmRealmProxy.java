/*
 * Stores CourseLiveClassReviewQueriesRealm objects in Realm as five optional string columns and
 * binds each managed instance to one row. A proxy takes its Realm, row and column keys from the
 * thread-local object context, which newProxyInstance fills before construction and
 * realm$injectObjectContext reads; each accessor then reads or writes that row by column key.
 * Objects enter a Realm through JSON parsing, through copy and copyOrUpdate with an
 * OsObjectBuilder, or through insert and insertOrUpdate, which write columns by native table
 * pointer. createDetachedCopy reads a row back into a plain model instance, and the copy, insert
 * and detached-copy routes take a caller-supplied cache keyed by source object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm;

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
 * Only instances of this subclass are bound to a row; plain CourseLiveClassReviewQueriesRealm
 * instances are used for unmanaged objects, as createUsingJsonStream and createDetachedCopy show,
 * so code that needs a row must check for RealmObjectProxy first, as the insert and copy methods
 * do.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy extends CourseLiveClassReviewQueriesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted field for one schema, so accessors pass a stored long
     * instead of looking columns up by name on every read or write.
     */
    static final class CourseLiveClassReviewQueriesRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these five keys is the value addColumnDetails returned for its property and is
         * the column argument of every Row and Table call in this class.
         */
        long numTotalColumnIndex;
        long numClosedColumnIndex;
        long numCommentsColumnIndex;
        long numCommentsTotalColumnIndex;
        long numPendingColumnIndex;

        CourseLiveClassReviewQueriesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below; adding a
            // persisted field means adding a key field, an entry here and a line in
            // copy(ColumnInfo, ColumnInfo).
            super(5);
            // The class name used for the lookup is the same string returned by getSimpleClassName
            // and held in ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassReviewQueriesRealm");
            this.numTotalColumnIndex = addColumnDetails("numTotal", "numTotal", objectSchemaInfo);
            this.numClosedColumnIndex = addColumnDetails("numClosed", "numClosed", objectSchemaInfo);
            this.numCommentsColumnIndex = addColumnDetails("numComments", "numComments", objectSchemaInfo);
            this.numCommentsTotalColumnIndex = addColumnDetails("numCommentsTotal", "numCommentsTotal", objectSchemaInfo);
            this.numPendingColumnIndex = addColumnDetails("numPending", "numPending", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, then copy(src, this)
         * duplicates the five keys.
         */
        CourseLiveClassReviewQueriesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveClassReviewQueriesRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveClassReviewQueriesRealmColumnInfo src = (CourseLiveClassReviewQueriesRealmColumnInfo) rawSrc;
            final CourseLiveClassReviewQueriesRealmColumnInfo dst = (CourseLiveClassReviewQueriesRealmColumnInfo) rawDst;
            dst.numTotalColumnIndex = src.numTotalColumnIndex;
            dst.numClosedColumnIndex = src.numClosedColumnIndex;
            dst.numCommentsColumnIndex = src.numCommentsColumnIndex;
            dst.numCommentsTotalColumnIndex = src.numCommentsTotalColumnIndex;
            dst.numPendingColumnIndex = src.numPendingColumnIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs and are not reassigned
     * afterwards, because injection returns early once proxyState is set.
     */
    private CourseLiveClassReviewQueriesRealmColumnInfo columnInfo;
    private ProxyState<CourseLiveClassReviewQueriesRealm> proxyState;

    /**
     * proxyState must already be set when this line runs, otherwise it throws
     * NullPointerException; within this class only realm$injectObjectContext assigns it. Marking
     * construction finished switches every setter from the construction path to the normal write
     * path.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once: a second call keeps the first Realm and row binding instead of
        // reading a context that may since have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this thread-local context with the Realm, row, column info, an
        // accept-default flag of false and an empty exclude list immediately before it constructs
        // a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveClassReviewQueriesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveClassReviewQueriesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numTotal() {
        // Every getter validates the owning Realm first, so reading from a closed or otherwise
        // unusable instance throws instead of touching a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string stored at this field's column key in the bound row; a null column value
        // comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numTotalColumnIndex);
    }

    @Override
    public void realmSet$numTotal(String value) {
        // While the proxy is still being constructed the row is written through its Table with an
        // explicit object key instead of through the Row setters used below.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets the accept-default flag to false, so any write made while such
            // a proxy is being constructed is dropped and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numTotalColumnIndex, row.getObjectKey(), true);
                return;
            }
            // The trailing true passes this write to the table as a default value rather than an
            // ordinary assignment.
            row.getTable().setString(columnInfo.numTotalColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated before any write; changing the row also needs
        // an open write transaction, as Realm requires for every modification.
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a real null, which the column allows because the schema leaves it
        // optional.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numTotalColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numTotalColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numClosed() {
        // Same validate-then-read pattern as realmGet$numTotal, using the numClosed column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numClosedColumnIndex);
    }

    @Override
    public void realmSet$numClosed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numClosedColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numClosedColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numClosedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numClosedColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numComments() {
        // Reads the numComments column; it is separate from numCommentsTotal and each has its own
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsColumnIndex);
    }

    @Override
    public void realmSet$numComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsTotalColumnIndex);
    }

    @Override
    public void realmSet$numCommentsTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsTotalColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsTotalColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsTotalColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsTotalColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$numPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numPendingColumnIndex);
    }

    @Override
    public void realmSet$numPending(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numPendingColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numPendingColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numPendingColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numPendingColumnIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class under its internal name, not embedded, sized for five persisted and
        // no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassReviewQueriesRealm", false, 5, 0);
        // The three false flags make each column not a primary key, not indexed and not required,
        // so every column accepts null and no row can be matched by key.
        builder.addPersistedProperty("", "numTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numClosed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numPending", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Returns the schema built at class load, so repeated calls never rebuild it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-key map from a live schema each call; nothing here caches the result.
     */
    public static CourseLiveClassReviewQueriesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveClassReviewQueriesRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveClassReviewQueriesRealm";
    }

    @SuppressWarnings("cast")
    public static CourseLiveClassReviewQueriesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument lets default values through during construction, so any defaults
        // applied then reach the new row before the JSON fields are set.
        CourseLiveClassReviewQueriesRealm obj = realm.createObjectInternal(CourseLiveClassReviewQueriesRealm.class, true, excludeFields);
        // A missing key leaves the field as created, while a key present with JSON null stores
        // null; for example {"numTotal":null} clears numTotal but {} leaves it untouched.
        if (json.has("numTotal")) {
            if (json.isNull("numTotal")) {
                obj.realmSet$numTotal(null);
            } else {
                // getString coerces non-string values, so {"numTotal": 12} stores the string "12".
                obj.realmSet$numTotal((java.lang.String) json.getString("numTotal"));
            }
        }
        if (json.has("numClosed")) {
            if (json.isNull("numClosed")) {
                obj.realmSet$numClosed(null);
            } else {
                obj.realmSet$numClosed((java.lang.String) json.getString("numClosed"));
            }
        }
        if (json.has("numComments")) {
            if (json.isNull("numComments")) {
                obj.realmSet$numComments(null);
            } else {
                obj.realmSet$numComments((java.lang.String) json.getString("numComments"));
            }
        }
        if (json.has("numCommentsTotal")) {
            if (json.isNull("numCommentsTotal")) {
                obj.realmSet$numCommentsTotal(null);
            } else {
                obj.realmSet$numCommentsTotal((java.lang.String) json.getString("numCommentsTotal"));
            }
        }
        if (json.has("numPending")) {
            if (json.isNull("numPending")) {
                obj.realmSet$numPending(null);
            } else {
                obj.realmSet$numPending((java.lang.String) json.getString("numPending"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveClassReviewQueriesRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CourseLiveClassReviewQueriesRealm obj = new CourseLiveClassReviewQueriesRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numTotal")) {
                // A null token must be consumed with skipValue before moving on, or the next
                // nextName call would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numTotal(null);
                } else {
                    // nextString also accepts a number token and returns its text, so
                    // "numPending": 3 is stored as "3".
                    obj.realmSet$numTotal((java.lang.String) reader.nextString());
                }
            } else if (name.equals("numClosed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numClosed(null);
                } else {
                    obj.realmSet$numClosed((java.lang.String) reader.nextString());
                }
            } else if (name.equals("numComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numComments(null);
                } else {
                    obj.realmSet$numComments((java.lang.String) reader.nextString());
                }
            } else if (name.equals("numCommentsTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numCommentsTotal(null);
                } else {
                    obj.realmSet$numCommentsTotal((java.lang.String) reader.nextString());
                }
            } else if (name.equals("numPending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numPending(null);
                } else {
                    obj.realmSet$numPending((java.lang.String) reader.nextString());
                }
            } else {
                // Keys that are not one of the five fields are skipped along with their whole
                // value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy from copyToRealm; the unmanaged object parsed above is not
        // bound to any row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object key of the row that holds the object, writing columns directly by native
     * table pointer without creating a proxy.
     */
    public static long insert(Realm realm, CourseLiveClassReviewQueriesRealm object, Map<RealmModel, Long> cache) {
        // An object that is not frozen and is already bound to a Realm at the same path is reused
        // by key and not written again; frozen objects always fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassReviewQueriesRealmColumnInfo columnInfo = (CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class);
        // The new key is cached before any field is written, so later lookups of the same source
        // object in this operation resolve to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numTotal = object.realmGet$numTotal();
        // Null fields are skipped instead of written, leaving those columns as the new row created
        // them; the false argument marks each write as an ordinary value, not a default.
        if (realmGet$numTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, realmGet$numTotal, false);
        }
        String realmGet$numClosed = object.realmGet$numClosed();
        if (realmGet$numClosed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, realmGet$numClosed, false);
        }
        String realmGet$numComments = object.realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, realmGet$numComments, false);
        }
        String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, realmGet$numCommentsTotal, false);
        }
        String realmGet$numPending = object.realmGet$numPending();
        if (realmGet$numPending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, realmGet$numPending, false);
        }
        return objKey;
    }

    /**
     * Resolves the table and column keys once and reuses them for every object in the iterator;
     * every element must be a CourseLiveClassReviewQueriesRealm or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassReviewQueriesRealmColumnInfo columnInfo = (CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class);
        CourseLiveClassReviewQueriesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassReviewQueriesRealm) objects.next();
            // An object already used as a cache key, whether from earlier in this iterator or from
            // an earlier call sharing the map, is skipped so it produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already bound to this Realm path is recorded with its existing key
                    // instead of receiving a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, and null fields are skipped exactly as in
            // the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$numTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numTotal();
            if (realmGet$numTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, realmGet$numTotal, false);
            }
            String realmGet$numClosed = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numClosed();
            if (realmGet$numClosed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, realmGet$numClosed, false);
            }
            String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numComments();
            if (realmGet$numComments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, realmGet$numComments, false);
            }
            String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
            if (realmGet$numCommentsTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, realmGet$numCommentsTotal, false);
            }
            String realmGet$numPending = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numPending();
            if (realmGet$numPending != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, realmGet$numPending, false);
            }
        }
    }

    /**
     * The schema has no primary key, so there is no existing row to match: this creates a new row
     * just like insert, differing only in writing an explicit null for each null field.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveClassReviewQueriesRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassReviewQueriesRealmColumnInfo columnInfo = (CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numTotal = object.realmGet$numTotal();
        if (realmGet$numTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, realmGet$numTotal, false);
        } else {
            // Writing null explicitly puts the column in a known state even when the new row held
            // some other initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, false);
        }
        String realmGet$numClosed = object.realmGet$numClosed();
        if (realmGet$numClosed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, realmGet$numClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, false);
        }
        String realmGet$numComments = object.realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, realmGet$numComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, false);
        }
        String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, realmGet$numCommentsTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, false);
        }
        String realmGet$numPending = object.realmGet$numPending();
        if (realmGet$numPending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, realmGet$numPending, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-Realm shortcut as the batch
     * insert; each unseen object still gets a new row with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassReviewQueriesRealmColumnInfo columnInfo = (CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class);
        CourseLiveClassReviewQueriesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassReviewQueriesRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$numTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numTotal();
            if (realmGet$numTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, realmGet$numTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numTotalColumnIndex, objKey, false);
            }
            String realmGet$numClosed = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numClosed();
            if (realmGet$numClosed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, realmGet$numClosed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numClosedColumnIndex, objKey, false);
            }
            String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numComments();
            if (realmGet$numComments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, realmGet$numComments, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumnIndex, objKey, false);
            }
            String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
            if (realmGet$numCommentsTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, realmGet$numCommentsTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumnIndex, objKey, false);
            }
            String realmGet$numPending = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) object).realmGet$numPending();
            if (realmGet$numPending != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, realmGet$numPending, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numPendingColumnIndex, objKey, false);
            }
        }
    }

    /**
     * Produces a plain model instance holding the row's current values; returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 2 with
     * maxDepth 1.
     */
    public static CourseLiveClassReviewQueriesRealm createDetachedCopy(CourseLiveClassReviewQueriesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveClassReviewQueriesRealm unmanagedObject;
        // The first visit creates the unmanaged copy and records the depth at which it was made,
        // so later visits of the same source reuse it.
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveClassReviewQueriesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at depth 1 is returned as-is when met again at depth 1 or deeper;
            // met at depth 0, it is refilled below and its recorded depth drops to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveClassReviewQueriesRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveClassReviewQueriesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxyInterface) realmObject;
        // Each field is read through the managed source, whose getters check its Realm, so the
        // source's Realm must still be usable while the copy is made.
        unmanagedCopy.realmSet$numTotal(realmSource.realmGet$numTotal());
        unmanagedCopy.realmSet$numClosed(realmSource.realmGet$numClosed());
        unmanagedCopy.realmSet$numComments(realmSource.realmGet$numComments());
        unmanagedCopy.realmSet$numCommentsTotal(realmSource.realmGet$numCommentsTotal());
        unmanagedCopy.realmSet$numPending(realmSource.realmGet$numPending());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy without writing to it: the thread-local context is filled
     * so the new proxy can take its binding from it during construction.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this Realm and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already bound to a Realm at realm's path, returns an
     * earlier copy when the cache has one, and otherwise makes a new row through copy.
     */
    public static CourseLiveClassReviewQueriesRealm copyOrUpdate(Realm realm, CourseLiveClassReviewQueriesRealmColumnInfo columnInfo, CourseLiveClassReviewQueriesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm on another thread are rejected with
                // IllegalArgumentException before any path comparison, even when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation maps to the same proxy, so one object listed
        // twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveClassReviewQueriesRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all five values into an OsObjectBuilder and creates the row in one step, then wraps
     * it in a proxy bound to that row.
     */
    public static CourseLiveClassReviewQueriesRealm copy(Realm realm, CourseLiveClassReviewQueriesRealmColumnInfo columnInfo, CourseLiveClassReviewQueriesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveClassReviewQueriesRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveClassReviewQueriesRealm.class);
        // The import flags reach the builder unchanged and govern how it creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numTotalColumnIndex, newObject.realmGet$numTotal());
        builder.addString(columnInfo.numClosedColumnIndex, newObject.realmGet$numClosed());
        builder.addString(columnInfo.numCommentsColumnIndex, newObject.realmGet$numComments());
        builder.addString(columnInfo.numCommentsTotalColumnIndex, newObject.realmGet$numCommentsTotal());
        builder.addString(columnInfo.numPendingColumnIndex, newObject.realmGet$numPending());

        // createNewObject writes the collected values as a new row, and newProxyInstance binds a
        // proxy to it without changing the row.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy realmRealmProxy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under the source object lets copyOrUpdate and copy return it if the
        // same source appears again in this operation.
        cache.put(newObject, realmRealmProxy);
        return realmRealmProxy;
    }

    @Override
    public String toString() {
        // An object whose row was deleted or whose Realm is closed prints a fixed text instead of
        // calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like CourseLiveClassReviewQueriesRealm =
        // proxy[{numTotal:4},{numClosed:null},...] with null values shown as the text null; each
        // getter runs twice per field.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveClassReviewQueriesRealm = proxy[");
        stringBuilder.append("{numTotal:");
        stringBuilder.append(realmGet$numTotal() != null ? realmGet$numTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numClosed:");
        stringBuilder.append(realmGet$numClosed() != null ? realmGet$numClosed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numComments:");
        stringBuilder.append(realmGet$numComments() != null ? realmGet$numComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsTotal:");
        stringBuilder.append(realmGet$numCommentsTotal() != null ? realmGet$numCommentsTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numPending:");
        stringBuilder.append(realmGet$numPending() != null ? realmGet$numPending() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes by Realm path, table name and object key, not by field values, so changing a
        // field does not change the hash of a bound proxy.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 0x100000002 gives 2 XOR 1 = 3, and a key of
        // 5 simply gives 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a proxy never equals a plain model instance, even one
        // holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy aCourseLiveClassReviewQueriesRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveClassReviewQueriesRealm.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row differ, and so do proxies read at different
        // Realm versions, even with identical values.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCourseLiveClassReviewQueriesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Equality ends on object identity within the table: two proxies of one row at the same
        // path, frozen state and version are equal, regardless of field values.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveClassReviewQueriesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name as a constant; it is the same string used for the schema
     * lookup and returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassReviewQueriesRealm";
    }

}
