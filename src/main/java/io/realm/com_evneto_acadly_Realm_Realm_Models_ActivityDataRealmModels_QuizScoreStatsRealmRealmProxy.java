/*
 * Backs QuizScoreStatsRealm with a Realm table row that has three nullable String columns:
 * incentivizing, penalizing and neutral. A proxy gets its Realm, row and column keys from the
 * per-thread object context, which newProxyInstance fills just before construction and clears
 * right after. Its accessors then read and write that row directly, checking the Realm first.
 * Static helpers describe the expected schema, resolve column keys, build rows from JSON objects
 * or streams, copy unmanaged objects in, bulk-insert them, and make detached copies back out.
 * Identity in equals and hashCode comes from Realm path, table name and object key, never from
 * field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.QuizScoreStatsRealm;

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
 * Subclasses the model so code typed to QuizScoreStatsRealm can hold a managed row, and implements
 * the accessor interface that the static helpers cast objects to.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy extends QuizScoreStatsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface {

    /**
     * Holds the column key of each field as resolved against the live schema; accessors index the
     * row with these keys, never with field names.
     */
    static final class QuizScoreStatsRealmColumnInfo extends ColumnInfo {
        long incentivizingIndex;
        long penalizingIndex;
        long neutralIndex;

        /**
         * Resolves the three column keys by name from the object schema "QuizScoreStatsRealm";
         * that name must match the one used in buildObjectSchemaInfo and getSimpleClassName, or
         * the lookup finds a different class.
         */
        QuizScoreStatsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column map for exactly the three persisted fields below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuizScoreStatsRealm");
            this.incentivizingIndex = addColumnDetails("incentivizing", "incentivizing", objectSchemaInfo);
            this.penalizingIndex = addColumnDetails("penalizing", "penalizing", objectSchemaInfo);
            this.neutralIndex = addColumnDetails("neutral", "neutral", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); it calls copy(src, this) so the three keys match
         * the source's.
         */
        QuizScoreStatsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuizScoreStatsRealmColumnInfo(this, mutable);
        }

        /**
         * Copies only this class's three keys; both arguments are cast, so each must be a
         * QuizScoreStatsRealmColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuizScoreStatsRealmColumnInfo src = (QuizScoreStatsRealmColumnInfo) rawSrc;
            final QuizScoreStatsRealmColumnInfo dst = (QuizScoreStatsRealmColumnInfo) rawDst;
            dst.incentivizingIndex = src.incentivizingIndex;
            dst.penalizingIndex = src.penalizingIndex;
            dst.neutralIndex = src.neutralIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before injection fails with a NullPointerException.
     */
    private QuizScoreStatsRealmColumnInfo columnInfo;
    private ProxyState<QuizScoreStatsRealm> proxyState;

    /**
     * proxyState must already be set when this body runs, filled from the context that
     * newProxyInstance prepared; marking construction finished switches the setters from their
     * construction branch to normal writes.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info and the default-value and exclusion settings out of the
     * thread-local context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early if a state already exists, so a second call cannot replace the row this
        // proxy is bound to.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuizScoreStatsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuizScoreStatsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm before reading; the column is nullable, so the result may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$incentivizing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incentivizingIndex);
    }

    /**
     * Has two paths: while under construction it writes through the table, but only if the context
     * accepts default values; afterwards it checks the Realm and writes through the row.
     */
    @Override
    public void realmSet$incentivizing(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so on that path any setter call made during
            // construction returns without touching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // one.
                row.getTable().setNull(columnInfo.incentivizingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incentivizingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null is stored as null, which the column allows because the schema marks it not
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incentivizingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incentivizingIndex, value);
    }

    /**
     * Same read as realmGet$incentivizing, against the penalizing column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$penalizing() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.penalizingIndex);
    }

    /**
     * Same two-path write as realmSet$incentivizing, against the penalizing column.
     */
    @Override
    public void realmSet$penalizing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.penalizingIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.penalizingIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.penalizingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.penalizingIndex, value);
    }

    /**
     * Same read as realmGet$incentivizing, against the neutral column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$neutral() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neutralIndex);
    }

    /**
     * Same two-path write as realmSet$incentivizing, against the neutral column.
     */
    @Override
    public void realmSet$neutral(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutralIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.neutralIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neutralIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.neutralIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo buildObjectSchemaInfo() {
        // Declares three persisted properties and zero computed ones; the count must agree with
        // the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuizScoreStatsRealm", false, 3, 0);
        // The three false flags make the column not a primary key, not indexed and not required,
        // so null is a legal value.
        builder.addPersistedProperty("", "incentivizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "penalizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "neutral", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a column map bound to the given schema, resolving keys as in the first
     * QuizScoreStatsRealmColumnInfo constructor.
     */
    public static QuizScoreStatsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuizScoreStatsRealmColumnInfo(schemaInfo);
    }

    /**
     * Must return the same name that buildObjectSchemaInfo and the column lookup use.
     */
    public static String getSimpleClassName() {
        return "QuizScoreStatsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuizScoreStatsRealm";
    }

    /**
     * The update flag is never read; with no primary key there is nothing to match, so each call
     * creates a new row. A key that is absent leaves its column as created, and a key mapped to
     * JSON null writes null. For example {"incentivizing":"4","neutral":null} sets incentivizing
     * to "4", nulls neutral and leaves penalizing untouched.
     */
    @SuppressWarnings("cast")
    public static QuizScoreStatsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Creates the managed object first, accepting default values and excluding no fields, so
        // the setters below write straight into its row.
        QuizScoreStatsRealm obj = realm.createObjectInternal(QuizScoreStatsRealm.class, true, Collections.<String>emptyList());

        final com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) obj;
        if (json.has("incentivizing")) {
            if (json.isNull("incentivizing")) {
                objProxy.realmSet$incentivizing(null);
            } else {
                objProxy.realmSet$incentivizing((String) json.getString("incentivizing"));
            }
        }
        if (json.has("penalizing")) {
            if (json.isNull("penalizing")) {
                objProxy.realmSet$penalizing(null);
            } else {
                objProxy.realmSet$penalizing((String) json.getString("penalizing"));
            }
        }
        if (json.has("neutral")) {
            if (json.isNull("neutral")) {
                objProxy.realmSet$neutral(null);
            } else {
                objProxy.realmSet$neutral((String) json.getString("neutral"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this fills an unmanaged object from the stream and only then
     * copies it into the Realm in one step.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QuizScoreStatsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final QuizScoreStatsRealm obj = new QuizScoreStatsRealm();
        final com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incentivizing")) {
                // A null token must be consumed with skipValue before moving on; reading the next
                // name without it would leave the reader on the null value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$incentivizing(null);
                } else {
                    objProxy.realmSet$incentivizing((String) reader.nextString());
                }
            } else if (name.equals("penalizing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$penalizing(null);
                } else {
                    objProxy.realmSet$penalizing((String) reader.nextString());
                }
            } else if (name.equals("neutral")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$neutral(null);
                } else {
                    objProxy.realmSet$neutral((String) reader.nextString());
                }
            } else {
                // Values under unknown keys are skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // If the stream throws midway, this line is never reached and nothing is added to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input: the input itself if it already lives in this Realm,
     * an earlier copy from cache, or a new copy.
     */
    public static QuizScoreStatsRealm copyOrUpdate(Realm realm, QuizScoreStatsRealmColumnInfo columnInfo, QuizScoreStatsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object tied to another thread's Realm is refused instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so no new row
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the whole operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuizScoreStatsRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all three fields through the getters and stores them in one new row; update is not
     * used.
     */
    public static QuizScoreStatsRealm copy(Realm realm, QuizScoreStatsRealmColumnInfo columnInfo, QuizScoreStatsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuizScoreStatsRealm) cachedRealmObject;
        }

        // OsObjectBuilder gathers the values and writes them when createNewObject builds the row,
        // so the row appears complete.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(QuizScoreStatsRealm.class), flags);
        builder.addString(columnInfo.incentivizingIndex, newObject.realmGet$incentivizing());
        builder.addString(columnInfo.penalizingIndex, newObject.realmGet$penalizing());
        builder.addString(columnInfo.neutralIndex, newObject.realmGet$neutral());

        // Wraps the new row in a proxy whose construction-time setters do nothing, so the copied
        // values stay as written.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Stores the copy before returning so later lookups for newObject in this operation reuse
        // it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row that represents the object; unlike copy, it builds no
     * proxy and returns only the key.
     */
    public static long insert(Realm realm, QuizScoreStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not inserted again; its
            // existing key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuizScoreStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuizScoreStatsRealmColumnInfo columnInfo = (QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class);
        // Adds an empty row first; columns it does not set stay null.
        long objKey = OsObject.createRow(table);
        // Records the key before the fields are written, so other lookups made later in the same
        // insert find it.
        cache.put(object, objKey);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$incentivizing();
        // Null fields are skipped and left null on the new row; the false flag marks the write as
        // not a default value.
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, objKey, realmGet$incentivizing, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, objKey, realmGet$penalizing, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, objKey, realmGet$neutral, false);
        }
        return objKey;
    }

    /**
     * Looks up table, native pointer and column keys once for the whole batch instead of once per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuizScoreStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuizScoreStatsRealmColumnInfo columnInfo = (QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class);
        QuizScoreStatsRealm object = null;
        while (objects.hasNext()) {
            object = (QuizScoreStatsRealm) objects.next();
            // Objects already in the cache, such as repeats within the iterator, are skipped, so
            // each is inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Managed objects from this Realm are only recorded under their existing key and
                // no row is added.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$incentivizing();
            if (realmGet$incentivizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, objKey, realmGet$incentivizing, false);
            }
            String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$penalizing();
            if (realmGet$penalizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, objKey, realmGet$penalizing, false);
            }
            String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$neutral();
            if (realmGet$neutral != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, objKey, realmGet$neutral, false);
            }
        }
    }

    /**
     * Like insert, but it writes every column, storing an explicit null for each null field.
     */
    public static long insertOrUpdate(Realm realm, QuizScoreStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuizScoreStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuizScoreStatsRealmColumnInfo columnInfo = (QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$incentivizing();
        // Either branch writes the column, so a null source field becomes a stored null.
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, objKey, realmGet$incentivizing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, objKey, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, objKey, realmGet$penalizing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, objKey, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, objKey, realmGet$neutral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; it uses the same cache and same-Realm skips as the batch
     * insert, then writes every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuizScoreStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuizScoreStatsRealmColumnInfo columnInfo = (QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class);
        QuizScoreStatsRealm object = null;
        while (objects.hasNext()) {
            object = (QuizScoreStatsRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$incentivizing();
            if (realmGet$incentivizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, objKey, realmGet$incentivizing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, objKey, false);
            }
            String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$penalizing();
            if (realmGet$penalizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, objKey, realmGet$penalizing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, objKey, false);
            }
            String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) object).realmGet$neutral();
            if (realmGet$neutral != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, objKey, realmGet$neutral, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, objKey, false);
            }
        }
    }

    /**
     * Binds a new proxy to an existing row through the thread-local context, which the constructor
     * reads during construction.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for acceptDefaultValue, so construction cannot overwrite the row, and an
        // empty exclusion list.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy();
        // Clears the context so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, reusing copies from cache so each source
     * yields one copy.
     */
    public static QuizScoreStatsRealm createDetachedCopy(QuizScoreStatsRealm realmObject, int curDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or with a null source, the result is null; for example curDepth 1
        // with maxDepth 0 returns null.
        if (curDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuizScoreStatsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuizScoreStatsRealm();
            // Caches the copy with its depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(curDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. If one was made at
            // depth 2 and the object is reached again at depth 1, the fields are refilled and
            // minDepth drops to 1.
            if (curDepth >= cachedObject.minDepth) {
                return (QuizScoreStatsRealm) cachedObject.object;
            }
            unmanagedObject = (QuizScoreStatsRealm) cachedObject.object;
            cachedObject.minDepth = curDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$incentivizing(realmSource.realmGet$incentivizing());
        unmanagedCopy.realmSet$penalizing(realmSource.realmGet$penalizing());
        unmanagedCopy.realmSet$neutral(realmSource.realmGet$neutral());

        return unmanagedObject;
    }

    /**
     * Prints each field, with a null field shown as the text null. For example:
     * QuizScoreStatsRealm = proxy[{incentivizing:5},{penalizing:null},{neutral:2}].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object yields a fixed text and its row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuizScoreStatsRealm = proxy[");
        stringBuilder.append("{incentivizing:");
        stringBuilder.append(realmGet$incentivizing() != null ? realmGet$incentivizing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{penalizing:");
        stringBuilder.append(realmGet$penalizing() != null ? realmGet$penalizing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neutral:");
        stringBuilder.append(realmGet$neutral() != null ? realmGet$neutral() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same path, table name and object key that equals compares, so equal proxies get
     * equal hash codes; field values do not affect it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XOR-ing its upper and lower halves; key 5 gives 5 ^ 0
        // = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share Realm path, frozen state, Realm version, table name
     * and object key; a plain QuizScoreStatsRealm never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy aQuizScoreStatsRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuizScoreStatsRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are unequal, as are frozen views taken at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuizScoreStatsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQuizScoreStatsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
