/*
 * Maps the CourseLiveActivityStatsRealm model onto a Realm table of three nullable string columns
 * (numSubmitted, numGraded and numSeenBy), and moves data between that table, JSON and plain
 * unmanaged objects. A proxy instance is bound to one row: newProxyForRow puts the realm, row and
 * column keys into the thread-local object context, and realm$injectObjectContext copies them into
 * proxyState, which every getter and setter then reads. The static insert, insertOrUpdate, copy
 * and copyOrUpdate methods write rows and share a caller-supplied cache, so an object reached
 * twice maps to one row. createDetachedCopy goes the other way, reading a row into a fresh
 * unmanaged object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm;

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

/**
 * Overrides the model's accessors so that reads and writes go to the bound row, and is usable only
 * once proxyState has been set.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy extends CourseLiveActivityStatsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface {

    /**
     * Holds the keys of the three columns as found in the opened file's schema, so the accessors
     * and native writes can address columns without looking up names.
     */
    static final class CourseLiveActivityStatsRealmColumnInfo extends ColumnInfo {
        long numSubmittedColumn;
        long numGradedColumn;
        long numSeenByColumn;

        CourseLiveActivityStatsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityStatsRealm");
            // addColumnDetails returns the key of the named column in this class's object schema.
            // That key is what every accessor and native write in this file passes as its column
            // argument.
            this.numSubmittedColumn = addColumnDetails("numSubmitted", "numSubmitted", objectSchemaInfo);
            this.numGradedColumn = addColumnDetails("numGraded", "numGraded", objectSchemaInfo);
            this.numSeenByColumn = addColumnDetails("numSeenBy", "numSeenBy", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class and the
         * three keys are taken from src.
         */
        CourseLiveActivityStatsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityStatsRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivityStatsRealmColumnInfo src = (CourseLiveActivityStatsRealmColumnInfo) rawSrc;
            final CourseLiveActivityStatsRealmColumnInfo dst = (CourseLiveActivityStatsRealmColumnInfo) rawDst;
            dst.numSubmittedColumn = src.numSubmittedColumn;
            dst.numGradedColumn = src.numGradedColumn;
            dst.numSeenByColumn = src.numSeenByColumn;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Set from the thread-local context in realm$injectObjectContext and null until then; the
     * accessors use it to find each column key.
     */
    private CourseLiveActivityStatsRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the owning realm, the bound row, and the
     * construction flags that the setters check.
     */
    private ProxyState<CourseLiveActivityStatsRealm> proxyState;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must have run for this
     * instance before it. Marking construction finished switches the setters from default-value
     * mode to normal validated writes.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call cannot replace state that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and flags that newProxyForRow stored in the
        // thread-local context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveActivityStatsRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<CourseLiveActivityStatsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$numSubmitted() {
        // The realm check runs before the native read, so an unusable realm is reported here
        // instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numSubmittedColumn);
    }

    @Override
    public void realmSet$numSubmitted(String value) {
        // While the object is still being built, a write counts as a default value. It is dropped
        // when the context does not accept defaults; otherwise it is written through the table
        // with the default flag true and without the realm validity check.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numSubmittedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numSubmittedColumn, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, every write first checks the realm and then stores either null
            // or the string on the bound row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numSubmittedColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.numSubmittedColumn, value);
            }
        }
    }

    @Override
    public String realmGet$numGraded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numGradedColumn);
    }

    @Override
    public void realmSet$numGraded(String value) {
        // Follows the same two paths as realmSet$numSubmitted, but for the numGraded column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numGradedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numGradedColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numGradedColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.numGradedColumn, value);
            }
        }
    }

    @Override
    public String realmGet$numSeenBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numSeenByColumn);
    }

    @Override
    public void realmSet$numSeenBy(String value) {
        // Follows the same two paths as realmSet$numSubmitted, but for the numSeenBy column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numSeenByColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numSeenByColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numSeenByColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.numSeenByColumn, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // Declares the class with capacity for three persisted properties and no computed ones.
        // The three string properties follow in the same order in which the column info registers
        // them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityStatsRealm", false, 3, 0);
        builder.addPersistedProperty("", "numSubmitted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numGraded", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numSeenBy", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema, resolving each of the three keys by name.
     */
    public static CourseLiveActivityStatsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityStatsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveActivityStatsRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same name that the schema builder and the column info lookup use for this
         * class.
         */
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityStatsRealm";
    }

    @SuppressWarnings("cast")
    public static CourseLiveActivityStatsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates a managed object first, with default values accepted and no excluded fields,
        // then copies only the keys present in json. A key whose value is JSON null stores null,
        // and a missing key leaves that column as created. getString also turns non-string values
        // into text. For example, {"numGraded":4} sets numGraded to "4" and leaves the other two
        // columns untouched.
        CourseLiveActivityStatsRealm obj = realm.createObjectInternal(CourseLiveActivityStatsRealm.class, true, Collections.<String>emptyList());
        if (json.has("numSubmitted")) {
            if (json.isNull("numSubmitted")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted((String) json.getString("numSubmitted"));
            }
        }
        if (json.has("numGraded")) {
            if (json.isNull("numGraded")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numGraded(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numGraded((String) json.getString("numGraded"));
            }
        }
        if (json.has("numSeenBy")) {
            if (json.isNull("numSeenBy")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSeenBy(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSeenBy((String) json.getString("numSeenBy"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CourseLiveActivityStatsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged instance while streaming and copies it into the realm in one
        // step at the end, so nothing is written if reading fails partway through.
        CourseLiveActivityStatsRealm obj = new CourseLiveActivityStatsRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numSubmitted")) {
                // nextString is called only for non-null tokens. A JSON null is consumed with
                // skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted(null);
                }
            } else if (name.equals("numGraded")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numGraded((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numGraded(null);
                }
            } else if (name.equals("numSeenBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSeenBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) obj).realmSet$numSeenBy(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing key without writing anything when the object is an unfrozen proxy
     * already in a realm with the same path. Otherwise it adds a new row, records it in cache and
     * writes only the non-null strings, so null fields keep the new row's initial value.
     */
    public static long insert(Realm realm, CourseLiveActivityStatsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityStatsRealmColumnInfo columnInfo = (CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps the source object to its new key, so later lookups with the same cache
        // reuse this row.
        cache.put(object, rowIndex);
        String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
        if (realmGet$numSubmitted != null) {
            // The final false marks this as a non-default write; the same holds for every native
            // write in the static writers.
            Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, realmGet$numSubmitted, false);
        }
        String realmGet$numGraded = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numGraded();
        if (realmGet$numGraded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numGradedColumn, rowIndex, realmGet$numGraded, false);
        }
        String realmGet$numSeenBy = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSeenBy();
        if (realmGet$numSeenBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, realmGet$numSeenBy, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. Objects already in cache are skipped entirely, and same-realm proxies are only
     * recorded in cache under their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityStatsRealmColumnInfo columnInfo = (CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class);
        CourseLiveActivityStatsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityStatsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
                if (realmGet$numSubmitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, realmGet$numSubmitted, false);
                }
                String realmGet$numGraded = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numGraded();
                if (realmGet$numGraded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numGradedColumn, rowIndex, realmGet$numGraded, false);
                }
                String realmGet$numSeenBy = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSeenBy();
                if (realmGet$numSeenBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, realmGet$numSeenBy, false);
                }
            }
        }
    }

    /**
     * Performs the same checks and row creation as insert, but writes every column, storing an
     * explicit null where a field is null, so no column keeps the new row's initial value.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveActivityStatsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityStatsRealmColumnInfo columnInfo = (CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
        if (realmGet$numSubmitted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, realmGet$numSubmitted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, false);
        }
        String realmGet$numGraded = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numGraded();
        if (realmGet$numGraded != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numGradedColumn, rowIndex, realmGet$numGraded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numGradedColumn, rowIndex, false);
        }
        String realmGet$numSeenBy = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSeenBy();
        if (realmGet$numSeenBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, realmGet$numSeenBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityStatsRealmColumnInfo columnInfo = (CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class);
        CourseLiveActivityStatsRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityStatsRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
                if (realmGet$numSubmitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, realmGet$numSubmitted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSubmittedColumn, rowIndex, false);
                }
                String realmGet$numGraded = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numGraded();
                if (realmGet$numGraded != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numGradedColumn, rowIndex, realmGet$numGraded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numGradedColumn, rowIndex, false);
                }
                String realmGet$numSeenBy = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) object).realmGet$numSeenBy();
                if (realmGet$numSeenBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, realmGet$numSeenBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSeenByColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Sets the thread-local context to this realm, row and column info, with defaults not accepted
     * and no excluded fields. It then builds the proxy and clears the context, so the next
     * construction on this thread starts from an empty context.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy newProxyForRow(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Writes the three strings through an OsObjectBuilder, creates the row in one step, wraps it
     * in a proxy and records it in cache. A cache hit returns the earlier copy, so an object
     * reachable twice is written once.
     */
    public static CourseLiveActivityStatsRealm copy(Realm realm, CourseLiveActivityStatsRealmColumnInfo columnInfo,
                                                    CourseLiveActivityStatsRealm newObject, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache,
                                                    Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityStatsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveActivityStatsRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numSubmittedColumn, ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) newObject).realmGet$numSubmitted());
        builder.addString(columnInfo.numGradedColumn, ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) newObject).realmGet$numGraded());
        builder.addString(columnInfo.numSeenByColumn, ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) newObject).realmGet$numSeenBy());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy realmObjectCopy = newProxyForRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Throws IllegalArgumentException for an unfrozen proxy owned by a realm on another thread,
     * and returns a proxy from the same path unchanged. Otherwise it returns the cached copy or
     * makes a new one through copy.
     */
    public static CourseLiveActivityStatsRealm copyOrUpdate(Realm realm, CourseLiveActivityStatsRealmColumnInfo columnInfo, CourseLiveActivityStatsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityStatsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each source was copied. If the source is met again at the same or a greater depth, the
     * cached copy is returned; if it is met at a smaller depth, the same copy is refilled and
     * minDepth is lowered. For example, a source first copied at depth 2 and met again at depth 1
     * is refilled and gets minDepth 1, while meeting it at depth 3 returns the cached copy as is.
     */
    public static CourseLiveActivityStatsRealm createDetachedCopy(CourseLiveActivityStatsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveActivityStatsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveActivityStatsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveActivityStatsRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveActivityStatsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxyInterface) realmObject;
        // The source getters check the realm first, so this throws if the source's realm is no
        // longer usable.
        unmanagedCopy.realmSet$numSubmitted(realmSource.realmGet$numSubmitted());
        unmanagedCopy.realmSet$numGraded(realmSource.realmGet$numGraded());
        unmanagedCopy.realmSet$numSeenBy(realmSource.realmGet$numSeenBy());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. The same row seen from a frozen and a live realm, or from two versions,
     * therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy aCourseLiveActivityStatsRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveActivityStatsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveActivityStatsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveActivityStatsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example, key 5 contributes 5, since its upper 32
        // bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints this fixed text without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like CourseLiveActivityStatsRealm =
        // proxy[{numSubmitted:3},{numGraded:null},{numSeenBy:12}], with the literal text null for
        // null fields.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveActivityStatsRealm = proxy[");
        stringBuilder.append("{numSubmitted:");
        stringBuilder.append(realmGet$numSubmitted() != null ? realmGet$numSubmitted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numGraded:");
        stringBuilder.append(realmGet$numGraded() != null ? realmGet$numGraded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numSeenBy:");
        stringBuilder.append(realmGet$numSeenBy() != null ? realmGet$numSeenBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
