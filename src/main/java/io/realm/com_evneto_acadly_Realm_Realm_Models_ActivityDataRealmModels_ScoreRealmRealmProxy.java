/*
 * Backs the ScoreRealm model with a Realm table of five nullable string columns: incentivizing,
 * neutral, penalizing, scoring and maxScore. Each proxy instance reads and writes its own row
 * through column keys held in ScoreRealmColumnInfo, which are resolved from the schema by column
 * name. newProxyInstance creates instances by filling a thread-local object context that
 * realm$injectObjectContext reads before the constructor body marks construction finished. The
 * static methods move data into a Realm from JSON objects, JSON streams, unmanaged objects and
 * iterators of objects, using identity caches so each source object is written once per call.
 * createDetachedCopy moves data back out into plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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

public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy extends ScoreRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface {

    /**
     * Holds the column key for each of the five fields, looked up by name from the open file's
     * schema; every getter, setter and insert in this class addresses columns only through these
     * values.
     */
    static final class ScoreRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of "incentivizing"; the other four fields follow the same pattern for their
         * own columns.
         */
        long incentivizingIndex;
        long neutralIndex;
        long penalizingIndex;
        long scoringIndex;
        long maxScoreIndex;

        /**
         * Resolves all five column keys from the live schema; super(5) sizes the base column map
         * for exactly these five columns, so adding a field means raising this count as well.
         */
        ScoreRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The "ScoreRealm" string must match the internal class name used in
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the lookup finds no table
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScoreRealm");
            this.incentivizingIndex = addColumnDetails("incentivizing", "incentivizing", objectSchemaInfo);
            this.neutralIndex = addColumnDetails("neutral", "neutral", objectSchemaInfo);
            this.penalizingIndex = addColumnDetails("penalizing", "penalizing", objectSchemaInfo);
            this.scoringIndex = addColumnDetails("scoring", "scoring", objectSchemaInfo);
            this.maxScoreIndex = addColumnDetails("maxScore", "maxScore", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and the
         * field copy fills in the five keys.
         */
        ScoreRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScoreRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ScoreRealmColumnInfo src = (ScoreRealmColumnInfo) rawSrc;
            final ScoreRealmColumnInfo dst = (ScoreRealmColumnInfo) rawDst;
            dst.incentivizingIndex = src.incentivizingIndex;
            dst.neutralIndex = src.neutralIndex;
            dst.penalizingIndex = src.penalizingIndex;
            dst.scoringIndex = src.scoringIndex;
            dst.maxScoreIndex = src.maxScoreIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; describes the
     * table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; null until then.
     */
    private ScoreRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags for this instance; every accessor depends on it
     * being non-null.
     */
    private ProxyState<ScoreRealm> proxyState;

    /**
     * This body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must already have run while the thread-local context set by newProxyInstance is
     * filled; after this call setters stop taking the construction branch.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing an already bound row and Realm.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here belong to the construction running on
        // this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScoreRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes setters called during construction
        // ignore their values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$incentivizing() {
        // checkIfValid throws if this Realm instance can no longer be used, for example after it
        // was closed, so a stale proxy fails here instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.incentivizingIndex);
    }

    @Override
    public void realmSet$incentivizing(String value) {
        // True only until the constructor body calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, as newProxyInstance sets up, any value set while the object
            // is being built is dropped and the row keeps its stored content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table by object key, and the trailing
            // true marks it as a default-value write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incentivizingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.incentivizingIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null argument clears the column rather than storing an empty string; the column is
            // nullable, so this is allowed.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.incentivizingIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.incentivizingIndex, value);
            }
        }
    }

    @Override
    public String realmGet$neutral() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.neutralIndex);
    }

    @Override
    public void realmSet$neutral(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutralIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.neutralIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.neutralIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.neutralIndex, value);
            }
        }
    }

    @Override
    public String realmGet$penalizing() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.penalizingIndex);
    }

    @Override
    public void realmSet$penalizing(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.penalizingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.penalizingIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.penalizingIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.penalizingIndex, value);
            }
        }
    }

    @Override
    public String realmGet$scoring() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scoringIndex);
    }

    @Override
    public void realmSet$scoring(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scoringIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.scoringIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.scoringIndex, value);
            }
        }
    }

    @Override
    public String realmGet$maxScore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maxScoreIndex);
    }

    @Override
    public void realmSet$maxScore(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxScoreIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.maxScoreIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maxScoreIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.maxScoreIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Gives static helpers such as copyOrUpdate and insert access to this object's Realm and
        // row.
        return proxyState;
    }

    /**
     * Declares the five persisted string properties; the capacity 5 and the 0 for computed
     * properties must match the number of addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ScoreRealm", false, 5, 0);
        // The three false flags mean the property is not a primary key, not indexed and not
        // required, which is why null is storable in every column and why the insertOrUpdate
        // methods have no key to match existing rows on.
        builder.addPersistedProperty("", "incentivizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "neutral", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "penalizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scoring", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxScore", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance built at class load, so callers share one schema description.
        return expectedObjectSchemaInfo;
    }

    public static ScoreRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys against the given schema; call it per opened schema, since keys
        // come from that file.
        return new ScoreRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Public model name, which here equals the internal table name.
        return "ScoreRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name as a constant, matching the names used in the schema lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "ScoreRealm";
    }

    /**
     * Creates a new managed object and copies each of the five keys present in the JSON onto it;
     * keys absent from the JSON are left untouched and unknown keys are ignored. Must run inside a
     * write transaction on the given Realm.
     */
    @SuppressWarnings("cast")
    public static ScoreRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The true argument accepts default values, so unlike newProxyInstance, constructor-time
        // writes are kept for objects created here.
        ScoreRealm obj = realm.createObjectInternal(ScoreRealm.class, true, Collections.<String>emptyList());
        // has distinguishes a missing key from an explicit null: {"incentivizing": null} clears
        // the column, while omitting the key leaves it as created.
        if (json.has("incentivizing")) {
            // getString on the Android org.json classes coerces non-string values, so
            // {"incentivizing": 3} stores "3".
            if (json.isNull("incentivizing")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$incentivizing(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$incentivizing((String) json.getString("incentivizing"));
            }
        }
        // Same missing, null and string handling as for incentivizing.
        if (json.has("neutral")) {
            if (json.isNull("neutral")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$neutral(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$neutral((String) json.getString("neutral"));
            }
        }
        if (json.has("penalizing")) {
            if (json.isNull("penalizing")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$penalizing(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$penalizing((String) json.getString("penalizing"));
            }
        }
        if (json.has("scoring")) {
            if (json.isNull("scoring")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$scoring(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$scoring((String) json.getString("scoring"));
            }
        }
        if (json.has("maxScore")) {
            if (json.isNull("maxScore")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$maxScore(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$maxScore((String) json.getString("maxScore"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ScoreRealm, then copies it into the
     * Realm in one step, so no managed object exists until the whole object has been parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ScoreRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain unmanaged instance; its setters act on ordinary fields, not on a row.
        ScoreRealm obj = new ScoreRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incentivizing")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the
                // reader would still be positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$incentivizing(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$incentivizing((String) reader.nextString());
                }
            } else if (name.equals("neutral")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$neutral(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$neutral((String) reader.nextString());
                }
            } else if (name.equals("penalizing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$penalizing(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$penalizing((String) reader.nextString());
                }
            } else if (name.equals("scoring")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$scoring(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$scoring((String) reader.nextString());
                }
            } else if (name.equals("maxScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$maxScore(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) obj).realmSet$maxScore((String) reader.nextString());
                }
            } else {
                // Unknown names are consumed along with their whole value, nested objects
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object, ready for a
        // caller reading further values.
        reader.endObject();
        // If the stream held the same name twice, the later value has already overwritten the
        // earlier one before this copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ScoreRealm for the given object: the object itself when it is already live
     * in this same Realm file, a copy made earlier in this operation when the cache has one, and
     * otherwise a new copy.
     */
    public static ScoreRealm copyOrUpdate(Realm realm, ScoreRealmColumnInfo columnInfo, ScoreRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object from the same file is still copied
        // as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread cannot be read here, so the
                // call fails instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored where it is wanted, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object met twice in one operation maps to one
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ScoreRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ScoreRealm copy(Realm realm, ScoreRealmColumnInfo columnInfo, ScoreRealm newObject, boolean update,
                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without copyOrUpdate's lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ScoreRealm) cachedRealmObject;
        }

        // The builder collects all column values first and creates the row in one native call, so
        // the row never exists half filled.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ScoreRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.incentivizingIndex, newObject.realmGet$incentivizing());
        builder.addString(columnInfo.neutralIndex, newObject.realmGet$neutral());
        builder.addString(columnInfo.penalizingIndex, newObject.realmGet$penalizing());
        builder.addString(columnInfo.scoringIndex, newObject.realmGet$scoring());
        builder.addString(columnInfo.maxScoreIndex, newObject.realmGet$maxScore());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the row just created, with construction-time
        // defaults ignored.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Stored before returning so later references to the same source object in this operation
        // reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns the row's object key;
     * the cache records the key for each source object written.
     */
    public static long insert(Realm realm, ScoreRealm object, Map<RealmModel, Long> cache) {
        // A live, unfrozen object already in this same file is not written again; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column keys are fetched per call here, whereas the iterator
        // version fetches them once for the whole batch.
        Table table = realm.getTable(ScoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreRealmColumnInfo columnInfo = (ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class);
        // The row is created with all five columns at their new-row state before any value is set.
        long rowIndex = OsObject.createRow(table);
        // Cached before the columns are filled, so the key is recorded even though no value has
        // been written yet.
        cache.put(object, rowIndex);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$incentivizing();
        // Null values are skipped, leaving that column at its new-row state; the trailing false
        // marks the write as a regular value, not a default.
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
        }
        String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$maxScore();
        if (realmGet$maxScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table and column keys are looked up once, and each object is either
     * skipped, mapped to its existing key, or written to a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreRealmColumnInfo columnInfo = (ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class);
        ScoreRealm object = null;
        while (objects.hasNext()) {
            object = (ScoreRealm) objects.next();
            // Objects already in the cache, from earlier in this batch or the caller's own work,
            // are not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same same-file shortcut as the single insert, except the existing key is recorded in
            // the cache instead of returned.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same per-field writes as the single insert, so null fields again leave their columns
            // untouched.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$incentivizing();
            if (realmGet$incentivizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
            }
            String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$neutral();
            if (realmGet$neutral != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
            }
            String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$penalizing();
            if (realmGet$penalizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
            }
            String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$scoring();
            if (realmGet$scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
            }
            String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$maxScore();
            if (realmGet$maxScore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: a null field stores null instead of
     * being skipped. No column is a primary key, so an unmanaged object always becomes a new row.
     */
    public static long insertOrUpdate(Realm realm, ScoreRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ScoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreRealmColumnInfo columnInfo = (ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class);
        // Row creation and caching follow the same order as in insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$incentivizing();
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
        } else {
            // Writing null explicitly makes the row's content depend only on the object, not on
            // the column's new-row state.
            Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, rowIndex, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, rowIndex, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, rowIndex, false);
        }
        String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$maxScore();
        if (realmGet$maxScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one table and column-key lookup, the same cache skip and
     * same-file shortcut as the batch insert, and explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ScoreRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreRealmColumnInfo columnInfo = (ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class);
        ScoreRealm object = null;
        while (objects.hasNext()) {
            object = (ScoreRealm) objects.next();
            // Cached objects are skipped, so each object is written at most once per batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object not yet cached and not already live in this file gets a fresh row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$incentivizing();
            if (realmGet$incentivizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
            } else {
                // As in the single insertOrUpdate, null fields become explicit nulls.
                Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, false);
            }
            String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$neutral();
            if (realmGet$neutral != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, rowIndex, false);
            }
            String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$penalizing();
            if (realmGet$penalizing != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, rowIndex, false);
            }
            String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$scoring();
            if (realmGet$scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, rowIndex, false);
            }
            String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) object).realmGet$maxScore();
            if (realmGet$maxScore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed ScoreRealm, reusing copies through a cache that records
     * the shallowest depth each object was copied at.
     */
    public static ScoreRealm createDetachedCopy(ScoreRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for null input, no copy is made: with maxDepth 0, depth 0
        // returns a copy and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps a source object to its copy and the smallest depth at which that copy was
        // made.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ScoreRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ScoreRealm();
            // A first visit records its depth so later visits can compare against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy if it was already made at this depth or shallower
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 1, then reached at depth 3; since 3 >= 1 the
                // existing copy is returned as is.
                return (ScoreRealm) cachedObject.object;
            }
            // Reached at a shallower depth than before, for instance 1 after 3, so the existing
            // copy object is kept and its fields are filled again below.
            unmanagedObject = (ScoreRealm) cachedObject.object;
            // Lowering minDepth means later visits at depth 1 or deeper reuse this copy.
            cachedObject.minDepth = currentDepth;
        }
        // Deep value copy on all non-object Fields.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row, so the copy holds the values stored at the moment of
        // copying; later changes to the row don't reach it.
        unmanagedCopy.realmSet$incentivizing(realmSource.realmGet$incentivizing());
        unmanagedCopy.realmSet$neutral(realmSource.realmGet$neutral());
        unmanagedCopy.realmSet$penalizing(realmSource.realmGet$penalizing());
        unmanagedCopy.realmSet$scoring(realmSource.realmGet$scoring());
        unmanagedCopy.realmSet$maxScore(realmSource.realmGet$maxScore());

        return unmanagedObject;
    }

    /**
     * Only way shown to build a proxy: the thread-local context must hold the Realm, row and
     * column info while the constructor runs, since realm$injectObjectContext reads them from
     * there.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects default values, so setters called during construction leave the row's
        // stored values alone; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ScoreRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from binding
        // to this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object or one in a closed Realm yields this fixed text instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: ScoreRealm =
        // proxy[{incentivizing:a},{neutral:null},{penalizing:b},{scoring:c},{maxScore:10}].
        StringBuilder stringBuilder = new StringBuilder("ScoreRealm = proxy[");
        stringBuilder.append("{incentivizing:");
        stringBuilder.append(realmGet$incentivizing() != null ? realmGet$incentivizing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neutral:");
        stringBuilder.append(realmGet$neutral() != null ? realmGet$neutral() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{penalizing:");
        stringBuilder.append(realmGet$penalizing() != null ? realmGet$penalizing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoring:");
        stringBuilder.append(realmGet$scoring() != null ? realmGet$scoring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxScore:");
        stringBuilder.append(realmGet$maxScore() != null ? realmGet$maxScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 hash combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves; a key below 2^32 such as 5
        // contributes 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a plain unmanaged ScoreRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy aScoreRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aScoreRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Different file paths mean different objects even if the table and key coincide.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies seen at different versions of the data compare unequal even for the same row;
        // hashCode does not include the version, which keeps equal objects hashing alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScoreRealm.proxyState.getRow$realm().getTable().getName();
        // Table names are compared as well as keys, since object keys are only unique within one
        // table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Identity is the object key alone; field values are never compared.
        return proxyState.getRow$realm().getObjectKey() == aScoreRealm.proxyState.getRow$realm().getObjectKey();
    }
}
