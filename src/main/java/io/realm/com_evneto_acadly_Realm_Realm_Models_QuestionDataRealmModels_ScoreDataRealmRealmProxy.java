/*
 * Backs the ScoreDataRealm model with a Realm database row. The proxy subclass overrides the five
 * string accessors so that reads and writes go to the row's columns instead of to Java fields.
 * ScoreDataRealmColumnInfo resolves the column keys from the schema. Each proxy holds that column
 * info next to a ProxyState, which realm$injectObjectContext fills from the thread-local object
 * context that newProxyInstance sets just before construction and clears right after. Static
 * helpers turn JSON objects, JSON streams or unmanaged instances into rows, and createDetachedCopy
 * turns a managed row back into a plain unmanaged object. All five properties are optional strings
 * and the schema declares no primary key, so every insert path that reaches row creation adds a
 * new row rather than matching an existing one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm;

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

@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy extends com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface {

    /**
     * Holds the native column keys for the five properties, looked up by name in the
     * "ScoreDataRealm" object schema. The accessors and insert paths read these keys instead of
     * searching by name on every access.
     */
    static final class ScoreDataRealmColumnInfo extends ColumnInfo {

        /**
         * Each key is the value returned by addColumnDetails. The keys stay unset until one of the
         * two constructors runs.
         */
        long incentivizingIndex;
        long neutralIndex;
        long penalizingIndex;
        long scoringIndex;
        long maxScoreIndex;

        ScoreDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below. A property added to
            // the model needs both a new field here and a higher count.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ScoreDataRealm");
            // Both name arguments are identical, so the Java property and the stored column share
            // the same name.
            this.incentivizingIndex = addColumnDetails("incentivizing", "incentivizing", objectSchemaInfo);
            this.neutralIndex = addColumnDetails("neutral", "neutral", objectSchemaInfo);
            this.penalizingIndex = addColumnDetails("penalizing", "penalizing", objectSchemaInfo);
            this.scoringIndex = addColumnDetails("scoring", "scoring", objectSchemaInfo);
            this.maxScoreIndex = addColumnDetails("maxScore", "maxScore", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag goes to the base class,
         * and copy(src, this) then duplicates the five keys.
         */
        ScoreDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ScoreDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a different ColumnInfo
            // subclass, so this class must only be paired with itself.
            final ScoreDataRealmColumnInfo src = (ScoreDataRealmColumnInfo) rawSrc;
            final ScoreDataRealmColumnInfo dst = (ScoreDataRealmColumnInfo) rawDst;
            dst.incentivizingIndex = src.incentivizingIndex;
            dst.neutralIndex = src.neutralIndex;
            dst.penalizingIndex = src.penalizingIndex;
            dst.scoringIndex = src.scoringIndex;
            dst.maxScoreIndex = src.maxScoreIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors dereference them
     * without checks.
     */
    private ScoreDataRealmColumnInfo columnInfo;
    private ProxyState<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy() {
        // Needs proxyState to be non-null already, so the object context must be injected before
        // this constructor body runs. After this call, setters stop taking the construction
        // branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the realm, row and flags from the first
        // one instead of re-reading a context that newProxyInstance may already have cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before construction.
        // Injecting from anywhere else picks up whatever that context holds at the time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ScoreDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, which makes every setter call made during
        // construction a no-op (see the setters below).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$incentivizing() {
        // Checks validity before touching the row, so reading from a closed or otherwise unusable
        // Realm fails here rather than at the native call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incentivizingIndex);
    }

    @Override
    public void realmSet$incentivizing(String value) {
        // While the object is still being built, the row is written only if default values are
        // accepted. The trailing true marks the write as a default value. With acceptDefaultValue
        // false, a construction-time assignment is dropped, so the row keeps the values it already
        // holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a null column value, which the schema allows because none of the
            // five properties is required.
            if (value == null) {
                row.getTable().setNull(columnInfo.incentivizingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.incentivizingIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go through the Row with a validity check first, just as reads
        // do.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incentivizingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.incentivizingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$neutral() {
        // Reads follow the same validity-then-row pattern as incentivizing, using neutralIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.neutralIndex);
    }

    @Override
    public void realmSet$neutral(String value) {
        // Same construction rule as realmSet$incentivizing: writes made before
        // setConstructionFinished are kept only if acceptDefaultValue is true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.neutralIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.neutralIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: a null value clears the neutral column and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.neutralIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.neutralIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$penalizing() {
        // Same read pattern, using the penalizing column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.penalizingIndex);
    }

    @Override
    public void realmSet$penalizing(String value) {
        // Same construction rule: a write made during construction is dropped unless default
        // values are accepted, and then it is flagged as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.penalizingIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.penalizingIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked before the write, so setting a value on an object whose Realm is no
        // longer usable fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.penalizingIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.penalizingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scoring() {
        // Same read pattern, using the scoring column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoringIndex);
    }

    @Override
    public void realmSet$scoring(String value) {
        // Same construction rule as the other setters, applied to the scoring column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scoringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // A null value becomes a null column value rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scoringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$maxScore() {
        // Same read pattern, using the maxScore column key. The value is stored and returned as a
        // string, never as a number.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxScoreIndex);
    }

    @Override
    public void realmSet$maxScore(String value) {
        // Same construction rule as the other setters, applied to the maxScore column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxScoreIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.maxScoreIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: validity check, then a null or string write to the maxScore column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxScoreIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxScoreIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so that copyOrUpdate, insert and insertOrUpdate can tell whether
        // an object is already managed, and by which Realm.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity arguments 5 and 0 match the five persisted properties added below and the
        // absence of computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ScoreDataRealm", false, 5, 0);
        // The three false flags declare the property as neither a primary key, nor indexed, nor
        // required. That is why null is accepted and why no insert path can find an existing row
        // by key.
        builder.addPersistedProperty("", "incentivizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "neutral", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "penalizing", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scoring", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxScore", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ScoreDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the live schema. The schema must already contain the
        // "ScoreDataRealm" object, or the lookup in the column info constructor has nothing to
        // find.
        return new ScoreDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ScoreDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ScoreDataRealm";
    }

    /**
     * Creates a new managed row first and then sets only the keys present in the JSON. An explicit
     * JSON null writes null, an absent key leaves the new row's value untouched, and unknown keys
     * are ignored. For example, {"scoring":"x","other":1} sets scoring to "x" and changes nothing
     * else. The update argument is not read in this body. The call must run inside a write
     * transaction because it creates a row immediately.
     */
    @SuppressWarnings("cast")
    public static com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm obj = (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) realm.createObjectInternal(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class, true, excludeFields);
        final com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) obj;
        // The has check comes before isNull so that a missing key is told apart from a key
        // explicitly set to null.
        if (json.has("incentivizing")) {
            if (json.isNull("incentivizing")) {
                objProxy.realmSet$incentivizing(null);
            } else {
                objProxy.realmSet$incentivizing((java.lang.String) json.getString("incentivizing"));
            }
        }
        if (json.has("neutral")) {
            if (json.isNull("neutral")) {
                objProxy.realmSet$neutral(null);
            } else {
                objProxy.realmSet$neutral((java.lang.String) json.getString("neutral"));
            }
        }
        if (json.has("penalizing")) {
            if (json.isNull("penalizing")) {
                objProxy.realmSet$penalizing(null);
            } else {
                objProxy.realmSet$penalizing((java.lang.String) json.getString("penalizing"));
            }
        }
        if (json.has("scoring")) {
            if (json.isNull("scoring")) {
                objProxy.realmSet$scoring(null);
            } else {
                objProxy.realmSet$scoring((java.lang.String) json.getString("scoring"));
            }
        }
        if (json.has("maxScore")) {
            if (json.isNull("maxScore")) {
                objProxy.realmSet$maxScore(null);
            } else {
                objProxy.realmSet$maxScore((java.lang.String) json.getString("maxScore"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged object first and copies it into the Realm only after the closing
     * brace. A parse error therefore leaves no partial row behind. If a key appears twice, the
     * later value wins, because each occurrence calls the setter again.
     */
    @TargetApi(11)
    public static com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm obj = new com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm();
        final com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) obj;
        // Requires the stream to be positioned at the start of a JSON object. JsonReader throws if
        // the next token is anything else.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incentivizing")) {
                // A JSON null token still has to be consumed with skipValue. Otherwise the reader
                // would stay on the value and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$incentivizing((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$incentivizing(null);
                }
            } else if (name.equals("neutral")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$neutral((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$neutral(null);
                }
            } else if (name.equals("penalizing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$penalizing((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$penalizing(null);
                }
            } else if (name.equals("scoring")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scoring((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scoring(null);
                }
            } else if (name.equals("maxScore")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxScore((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxScore(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm. The unmanaged obj built
        // above is not tied to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. If the object is already managed by a Realm at
     * the same path, it is returned unchanged. Otherwise the cache is checked, and only then is a
     * new row created through copy. Frozen objects skip the ownership check and are always copied.
     */
    public static com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm copyOrUpdate(Realm realm, ScoreDataRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread is rejected before any path
                // comparison, even when both Realms point to the same file.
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
        // The cache maps source objects to the managed copies already made in this operation, so
        // the same source object reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm copy(Realm realm, ScoreDataRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) cachedRealmObject;
        }
        final com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface realmObjectSource = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        // All five values, nulls included, are collected first and written in one createNewObject
        // call, so the new row never exists half-filled. The flags are passed through to the
        // builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.incentivizingIndex, realmObjectSource.realmGet$incentivizing());
        builder.addString(columnInfo.neutralIndex, realmObjectSource.realmGet$neutral());
        builder.addString(columnInfo.penalizingIndex, realmObjectSource.realmGet$penalizing());
        builder.addString(columnInfo.scoringIndex, realmObjectSource.realmGet$scoring());
        builder.addString(columnInfo.maxScoreIndex, realmObjectSource.realmGet$maxScore());
        // The returned proxy is built by newProxyInstance with acceptDefaultValue false, so
        // construction cannot overwrite the values the builder just stored.
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so that later references to the same source object within this
        // operation reuse this row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the row holding the object. A managed object from a Realm at the
     * same path returns its existing key without adding a row. Any other object gets a new row,
     * even if an identical row already exists.
     */
    public static long insert(Realm realm, com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        // The raw table pointer is used by the static nativeSetString calls below, which bypass
        // the Row wrapper.
        long tableNativePtr = table.getNativePtr();
        ScoreDataRealmColumnInfo columnInfo = (ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache already maps this object
        // to its row while the values are being stored.
        cache.put(object, rowIndex);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$incentivizing();
        // Null values are skipped rather than written, so the new row keeps the column's initial
        // value for those properties. The trailing false marks each write as a normal value, not a
        // default.
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
        }
        String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$maxScore();
        if (realmGet$maxScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once before the loop
     * instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreDataRealmColumnInfo columnInfo = (ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // in the iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from a Realm at the same path is cached under its existing
                    // key and gets no new row. The continue skips the field writes.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every other object gets a fresh row. As in the single-object insert, null values
                // are left unwritten.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$incentivizing();
                if (realmGet$incentivizing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
                }
                String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$neutral();
                if (realmGet$neutral != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
                }
                String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$penalizing();
                if (realmGet$penalizing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
                }
                String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$scoring();
                if (realmGet$scoring != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
                }
                String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$maxScore();
                if (realmGet$maxScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that a null property is written as an explicit null instead of
     * being skipped. The schema has no primary key, so an unmanaged object still gets a new row
     * rather than updating a matching one.
     */
    public static long insertOrUpdate(Realm realm, com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreDataRealmColumnInfo columnInfo = (ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$incentivizing();
        // The explicit nativeSetNull in the else branch is the only difference from insert: each
        // column is always written.
        if (realmGet$incentivizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, false);
        }
        String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$neutral();
        if (realmGet$neutral != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, rowIndex, false);
        }
        String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$penalizing();
        if (realmGet$penalizing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, rowIndex, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, rowIndex, false);
        }
        String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$maxScore();
        if (realmGet$maxScore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cached objects are skipped, not rewritten, so the first
     * occurrence of an object decides its row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        ScoreDataRealmColumnInfo columnInfo = (ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class);
        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Objects already managed by a Realm at the same path are cached under their
                    // existing key and left unchanged.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every remaining object gets a new row, with all five columns written, nulls
                // included.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$incentivizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$incentivizing();
                if (realmGet$incentivizing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, realmGet$incentivizing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incentivizingIndex, rowIndex, false);
                }
                String realmGet$neutral = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$neutral();
                if (realmGet$neutral != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.neutralIndex, rowIndex, realmGet$neutral, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.neutralIndex, rowIndex, false);
                }
                String realmGet$penalizing = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$penalizing();
                if (realmGet$penalizing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.penalizingIndex, rowIndex, realmGet$penalizing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.penalizingIndex, rowIndex, false);
                }
                String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$scoring();
                if (realmGet$scoring != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, rowIndex, realmGet$scoring, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, rowIndex, false);
                }
                String realmGet$maxScore = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) object).realmGet$maxScore();
                if (realmGet$maxScore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, realmGet$maxScore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxScoreIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs,
     * because injection reads it. It is cleared right after, so a later construction on this
     * thread cannot pick up this row. Passing false for acceptDefaultValue makes construction-time
     * setter calls no-ops, so the row's stored values survive.
     */
    static com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, up to maxDepth levels deep. It returns null
     * for a null object or when currentDepth exceeds maxDepth, so with maxDepth 0 a call at depth
     * 1 yields null. The cast of realmObject to RealmObjectProxy requires a managed object.
     */
    public static com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm createDetachedCopy(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source object with the shallowest depth it was copied at, so
        // repeated encounters reuse one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) cachedObject.object;
            }
            unmanagedObject = (com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All five values are read through the managed getters, so each read checks the source
        // Realm's validity.
        unmanagedCopy.realmSet$incentivizing(realmSource.realmGet$incentivizing());
        unmanagedCopy.realmSet$neutral(realmSource.realmGet$neutral());
        unmanagedCopy.realmSet$penalizing(realmSource.realmGet$penalizing());
        unmanagedCopy.realmSet$scoring(realmSource.realmGet$scoring());
        unmanagedCopy.realmSet$maxScore(realmSource.realmGet$maxScore());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for instance one whose row was deleted, prints a fixed message instead
        // of reaching the getters, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ScoreDataRealm =
        // proxy[{incentivizing:a},{neutral:null},{penalizing:b},{scoring:c},{maxScore:10}], where
        // a null value prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("ScoreDataRealm = proxy[");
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
        // The hash depends on which row the object is, not on its values. Two proxies for the same
        // row hash alike, and changing a property does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. A key of 5 contributes 5,
        // because its high half is zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so a plain unmanaged
        // ScoreDataRealm is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy aScoreDataRealm = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aScoreDataRealm.proxyState.getRealm$realm();
        String path = currentRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Equality requires the same Realm file, the same frozen state and the same version.
        // Proxies for one row taken from different versions or frozen states compare unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aScoreDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Property values are never compared. Two different rows holding identical strings are
        // unequal, and one row seen through two proxies is equal.
        if (proxyState.getRow$realm().getObjectKey() != aScoreDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
