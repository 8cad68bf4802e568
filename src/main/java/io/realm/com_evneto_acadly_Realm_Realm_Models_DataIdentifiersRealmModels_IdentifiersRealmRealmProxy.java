/*
 * Backs the IdentifiersRealm model with a Realm table of seven nullable string columns, and moves
 * its values between plain Java objects, JSON and that table. A proxy instance is bound to one
 * row: newProxyInstance fills a thread-local context, realm$injectObjectContext copies the realm,
 * row and column keys from it into proxyState, and each realmGet$/realmSet$ pair then reads or
 * writes that row through the keys held in IdentifiersRealmColumnInfo. The static copy,
 * copyOrUpdate, insert and insertOrUpdate methods turn outside objects into new rows, and
 * createDetachedCopy goes the other way. The JSON readers feed either path. Equality and hashing
 * depend on where the row lives, not on its values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends the model so that field access routed through the proxy interface reaches the stored row
 * instead of plain Java fields.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy extends IdentifiersRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface {

    /**
     * Holds one table column key per property, resolved by name against the live schema, so the
     * accessors never have to look a column up by name.
     */
    static final class IdentifiersRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of universityId; like every key below it, it is only valid for the schema it
         * was resolved against.
         */
        long universityIdIndex;
        long courseIdIndex;
        long courseCodeIndex;
        long classIdIndex;
        long activityIdIndex;
        long activityTypeIndex;
        long classNumIndex;

        /**
         * Resolves the seven column keys from the IdentifiersRealm object schema in the open file.
         */
        IdentifiersRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 given to the base class matches the seven addColumnDetails calls below; adding
            // a property means changing both.
            super(7);
            // The lookup uses the internal class name, the same string returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentifiersRealm");
            this.universityIdIndex = addColumnDetails("universityId", "universityId", objectSchemaInfo);
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.courseCodeIndex = addColumnDetails("courseCode", "courseCode", objectSchemaInfo);
            this.classIdIndex = addColumnDetails("classId", "classId", objectSchemaInfo);
            this.activityIdIndex = addColumnDetails("activityId", "activityId", objectSchemaInfo);
            this.activityTypeIndex = addColumnDetails("activityType", "activityType", objectSchemaInfo);
            this.classNumIndex = addColumnDetails("classNum", "classNum", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) carries over the seven keys.
         */
        IdentifiersRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object with the same keys, mutable or not according to the
         * flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IdentifiersRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must be
         * IdentifiersRealmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IdentifiersRealmColumnInfo src = (IdentifiersRealmColumnInfo) rawSrc;
            final IdentifiersRealmColumnInfo dst = (IdentifiersRealmColumnInfo) rawDst;
            // A field left out of this list would keep its old key in the copy and point a read or
            // write at the wrong column.
            dst.universityIdIndex = src.universityIdIndex;
            dst.courseIdIndex = src.courseIdIndex;
            dst.courseCodeIndex = src.courseCodeIndex;
            dst.classIdIndex = src.classIdIndex;
            dst.activityIdIndex = src.activityIdIndex;
            dst.activityTypeIndex = src.activityTypeIndex;
            dst.classNumIndex = src.classNumIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's row, taken from the thread-local context in
     * realm$injectObjectContext; null until that runs.
     */
    private IdentifiersRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. Every accessor dereferences it, so it must
     * be injected before any getter or setter runs.
     */
    private ProxyState<IdentifiersRealm> proxyState;

    /**
     * The body dereferences proxyState, so this constructor only works once
     * realm$injectObjectContext has filled that field from the context that newProxyInstance
     * prepares. After setConstructionFinished the setters stop taking the under-construction
     * branch and write to the row through its own setters.
     */
    com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context set by newProxyInstance. The early return keeps an existing binding
     * from being replaced if this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been set on the same thread that builds the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentifiersRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<IdentifiersRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The setters read this flag while the proxy is still under construction to decide whether
        // to write or to ignore a value.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field list is stored for the proxy state; nothing else in this class reads
        // it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before reading, so a closed realm or a wrong thread fails here instead
     * of inside the row read. The result can be null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$universityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.universityIdIndex);
    }

    /**
     * Two paths. While under construction, a value is ignored unless default values are accepted,
     * and is otherwise written through the table with a trailing true flag that marks it as a
     * default. After construction the realm is checked first and the row's own setters are used.
     */
    public void realmSet$universityId(String value) {
        // During construction the row is reached through its table and object key rather than
        // through the row's setNull and setString.
        if (proxyState.isUnderConstruction()) {
            // Returning here drops values set during construction when the context disallows
            // defaults, such as the false that newProxyInstance passes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes to setNull, so the column holds a real null rather than a string value.
            if (value == null) {
                row.getTable().setNull(columnInfo.universityIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.universityIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Only a fully built proxy reaches this point, and its realm must still be open and on
        // this thread.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column and returns before setString is reached.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.universityIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.universityIdIndex, value);
    }

    /**
     * Reads courseId in the same way as universityId, using courseIdIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$courseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseIdIndex);
    }

    /**
     * Same two-path logic as realmSet$universityId, targeting courseIdIndex; null clears the
     * column on either path.
     */
    public void realmSet$courseId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.courseIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseIdIndex, value);
    }

    /**
     * Reads courseCode through courseCodeIndex after the realm check; the value can be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$courseCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseCodeIndex);
    }

    /**
     * Writes courseCode by the construction-aware rules shown for universityId.
     */
    public void realmSet$courseCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.courseCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseCodeIndex, value);
    }

    /**
     * Reads classId through classIdIndex after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$classId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classIdIndex);
    }

    /**
     * Writes classId. During construction it is written only when default values are accepted.
     */
    public void realmSet$classId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classIdIndex, value);
    }

    /**
     * Reads activityId through activityIdIndex after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$activityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityIdIndex);
    }

    /**
     * Writes activityId. After construction a null value is stored with setNull.
     */
    public void realmSet$activityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activityIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityIdIndex, value);
    }

    /**
     * Reads activityType through activityTypeIndex after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$activityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeIndex);
    }

    /**
     * Writes activityType with the same construction, null and validity handling as the other
     * setters.
     */
    public void realmSet$activityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activityTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activityTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityTypeIndex, value);
    }

    /**
     * Reads classNum. It is stored as a string column like the other six, so no number conversion
     * happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$classNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNumIndex);
    }

    /**
     * Writes classNum by the same rules as the other setters; no parsing or range check is done on
     * the text.
     */
    public void realmSet$classNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNumIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classNumIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classNumIndex, value);
    }

    /**
     * Describes the table this model expects. The 7 and the 0 are the counts of persisted and
     * computed properties and must match the seven addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IdentifiersRealm", false, 7, 0);
        // Each negated Property constant passes false, so every property is a plain string that is
        // not a primary key, not indexed and not required, which lets it hold null.
        builder.addPersistedProperty("", "universityId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "courseCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "classId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "activityId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "activityType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "classNum", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The built description is kept in expectedObjectSchemaInfo, so this runs only once.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves the keys anew against the given schema.
     */
    public static IdentifiersRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdentifiersRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IdentifiersRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to getSimpleClassName's
     * result.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IdentifiersRealm";
    }

    /**
     * Creates a new managed object first and then copies only the keys present in the JSON into
     * it. A key holding JSON null stores null, while an absent key leaves that column as
     * createObjectInternal made it. Always creates a new object and returns it.
     */
    @SuppressWarnings("cast")
    public static IdentifiersRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // No field names are excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The created object is already managed, so each realmSet$ call below writes straight to
        // its row.
        IdentifiersRealm obj = realm.createObjectInternal(IdentifiersRealm.class, true, excludeFields);
        // has() tests presence and isNull() tests for JSON null, so only an explicit null
        // overwrites the column, and a missing key does not.
        if (json.has("universityId")) {
            if (json.isNull("universityId")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$universityId(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$universityId((String) json.getString("universityId"));
            }
        }
        // Same present, null or string handling as universityId, applied to courseId.
        if (json.has("courseId")) {
            if (json.isNull("courseId")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseId(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseId((String) json.getString("courseId"));
            }
        }
        // courseCode follows the same three cases: absent, null or string.
        if (json.has("courseCode")) {
            if (json.isNull("courseCode")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseCode(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseCode((String) json.getString("courseCode"));
            }
        }
        // classId is handled in the same way; getString supplies the stored value.
        if (json.has("classId")) {
            if (json.isNull("classId")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classId(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classId((String) json.getString("classId"));
            }
        }
        // activityId follows the same pattern as the keys above.
        if (json.has("activityId")) {
            if (json.isNull("activityId")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityId(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityId((String) json.getString("activityId"));
            }
        }
        // activityType follows the same pattern as the keys above.
        if (json.has("activityType")) {
            if (json.isNull("activityType")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityType(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityType((String) json.getString("activityType"));
            }
        }
        // classNum is read with getString like the others and stored as text.
        if (json.has("classNum")) {
            if (json.isNull("classNum")) {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classNum(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classNum((String) json.getString("classNum"));
            }
        }
        // The managed object is returned directly; no copyToRealm step is needed on this path.
        return obj;
    }

    /**
     * Builds a plain IdentifiersRealm from one streamed JSON object, then copies it into the realm
     * and returns the managed copy. Unknown names are skipped. If a name appears twice, the later
     * value wins because it is set last.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static IdentifiersRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Starts as a plain object, so the values collect on it until copyToRealm at the end.
        IdentifiersRealm obj = new IdentifiersRealm();
        // The stream must be positioned at the start of an object; beginObject consumes its
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "universityId":
                    // A JSON null is consumed with skipValue before null is stored, so the reader
                    // moves past it before the next nextName.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$universityId(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$universityId((String) reader.nextString());
                    }
                    break;
                // courseId is parsed like universityId: JSON null is skipped and stored as null,
                // and anything else is read with nextString.
                case "courseId":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseId(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseId((String) reader.nextString());
                    }
                    break;
                // courseCode uses the same null check and nextString read.
                case "courseCode":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseCode(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$courseCode((String) reader.nextString());
                    }
                    break;
                // classId uses the same null check and nextString read.
                case "classId":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classId(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classId((String) reader.nextString());
                    }
                    break;
                // activityId uses the same null check and nextString read.
                case "activityId":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityId(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityId((String) reader.nextString());
                    }
                    break;
                // activityType uses the same null check and nextString read.
                case "activityType":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityType(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$activityType((String) reader.nextString());
                    }
                    break;
                // classNum is read as a string like the others, with no numeric parsing.
                case "classNum":
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classNum(null);
                    } else {
                        ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) obj).realmSet$classNum((String) reader.nextString());
                    }
                    break;
                // Any other name has its value skipped, including nested objects or arrays, so the
                // loop can continue at the next name.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; the loop ends only once hasNext reports no more names in
        // this object.
        reader.endObject();
        // The returned object is the managed copy, not the plain obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The no-argument constructor cannot take the realm
     * and row, so they travel through the thread-local context, which is then cleared.
     */
    static com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Pass the context to the proxy constructor through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false disallows default values, so any setter run while the proxy is under
        // construction leaves the row unchanged; the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IdentifiersRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy();
        // Clearing keeps a later proxy built on this thread from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live, not frozen, managed object of a realm with the
     * same file path. Throws when that realm belongs to another thread. Otherwise it reuses a copy
     * already in this operation's cache or makes one with copy, passing update and flags through.
     */
    public static IdentifiersRealm copyOrUpdate(Realm realm, IdentifiersRealmColumnInfo columnInfo, IdentifiersRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached twice in one
        // operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IdentifiersRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all seven fields of newObject into a new row and returns a proxy for that row,
     * recording it in the cache. Fields are read through the proxy interface, so the source may be
     * a plain object or a managed one from another realm.
     */
    public static IdentifiersRealm copy(Realm realm, IdentifiersRealmColumnInfo columnInfo, IdentifiersRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IdentifiersRealm) cachedRealmObject;
        }

        Table table = realm.getTable(IdentifiersRealm.class);
        // The builder collects values by column key and applies the given import flags when it
        // creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.universityIdIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$universityId());
        builder.addString(columnInfo.courseIdIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$courseId());
        builder.addString(columnInfo.courseCodeIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$courseCode());
        builder.addString(columnInfo.classIdIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$classId());
        builder.addString(columnInfo.activityIdIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$activityId());
        builder.addString(columnInfo.activityTypeIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$activityType());
        builder.addString(columnInfo.classNumIndex, ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) newObject).realmGet$classNum());

        // The row is created here, with all seven values set at once.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context path.
        com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets a later lookup for the same source in this operation return
        // this proxy instead of adding a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row without building a proxy and returns its object key. A live
     * object already in a realm with this path returns its existing key instead. Null fields are
     * skipped, leaving those columns as OsObject.createRow made them.
     */
    public static long insert(Realm realm, IdentifiersRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column info are fetched on each call; the iterator version below fetches
        // them once for the whole run.
        Table table = realm.getTable(IdentifiersRealm.class);
        // The raw table pointer lets each value go through the static nativeSetString calls below.
        long tableNativePtr = table.getNativePtr();
        IdentifiersRealmColumnInfo columnInfo = (IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class);
        long objKey = OsObject.createRow(table);
        // The source is mapped to its new key before any field is written.
        cache.put(object, objKey);
        String realmGet$universityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$universityId();
        if (realmGet$universityId != null) {
            // The trailing false marks this as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.universityIdIndex, objKey, realmGet$universityId, false);
        }
        String realmGet$courseId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, objKey, realmGet$courseId, false);
        }
        String realmGet$courseCode = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseCode();
        if (realmGet$courseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseCodeIndex, objKey, realmGet$courseCode, false);
        }
        String realmGet$classId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classId();
        if (realmGet$classId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classIdIndex, objKey, realmGet$classId, false);
        }
        String realmGet$activityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityId();
        if (realmGet$activityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, objKey, realmGet$activityId, false);
        }
        String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, objKey, realmGet$activityType, false);
        }
        String realmGet$classNum = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classNum();
        if (realmGet$classNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNumIndex, objKey, realmGet$classNum, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator. Objects already in the cache are skipped, so a
     * duplicate in the sequence yields one row. Live objects already in a realm with this file
     * path are mapped to their existing keys instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdentifiersRealm.class);
        long tableNativePtr = table.getNativePtr();
        IdentifiersRealmColumnInfo columnInfo = (IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class);
        // Cast per element; an element that is not an IdentifiersRealm throws ClassCastException
        // partway through, after earlier rows were added.
        IdentifiersRealm object = null;
        while (objects.hasNext()) {
            object = (IdentifiersRealm) objects.next();
            // Uses containsKey, so any cached key marks the object as done.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached too, so a later duplicate of this object is
                        // skipped by the containsKey check.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // Cached before the fields are written, as in the single-object insert.
                cache.put(object, objKey);
                String realmGet$universityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$universityId();
                if (realmGet$universityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.universityIdIndex, objKey, realmGet$universityId, false);
                }
                String realmGet$courseId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseId();
                if (realmGet$courseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, objKey, realmGet$courseId, false);
                }
                String realmGet$courseCode = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseCode();
                if (realmGet$courseCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseCodeIndex, objKey, realmGet$courseCode, false);
                }
                String realmGet$classId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classId();
                if (realmGet$classId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classIdIndex, objKey, realmGet$classId, false);
                }
                String realmGet$activityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityId();
                if (realmGet$activityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, objKey, realmGet$activityId, false);
                }
                String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityType();
                if (realmGet$activityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, objKey, realmGet$activityType, false);
                }
                String realmGet$classNum = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classNum();
                if (realmGet$classNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNumIndex, objKey, realmGet$classNum, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, but a null field is written with nativeSetNull instead of being
     * skipped, so all seven columns of the new row are written. The schema declares no primary
     * key, and any object not already in this realm always gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, IdentifiersRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IdentifiersRealm.class);
        long tableNativePtr = table.getNativePtr();
        IdentifiersRealmColumnInfo columnInfo = (IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$universityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$universityId();
        if (realmGet$universityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.universityIdIndex, objKey, realmGet$universityId, false);
        } else {
            // Explicit null write; false again marks it as a non-default value.
            Table.nativeSetNull(tableNativePtr, columnInfo.universityIdIndex, objKey, false);
        }
        String realmGet$courseId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, objKey, realmGet$courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, objKey, false);
        }
        String realmGet$courseCode = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseCode();
        if (realmGet$courseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseCodeIndex, objKey, realmGet$courseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseCodeIndex, objKey, false);
        }
        String realmGet$classId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classId();
        if (realmGet$classId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classIdIndex, objKey, realmGet$classId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classIdIndex, objKey, false);
        }
        String realmGet$activityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityId();
        if (realmGet$activityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, objKey, realmGet$activityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityIdIndex, objKey, false);
        }
        String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, objKey, realmGet$activityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeIndex, objKey, false);
        }
        String realmGet$classNum = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classNum();
        if (realmGet$classNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNumIndex, objKey, realmGet$classNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNumIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It has the same cache skipping and same-file key reuse as the
     * batch insert, and the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IdentifiersRealm.class);
        long tableNativePtr = table.getNativePtr();
        IdentifiersRealmColumnInfo columnInfo = (IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class);
        IdentifiersRealm object = null;
        while (objects.hasNext()) {
            object = (IdentifiersRealm) objects.next();
            // A source object already seen in this run, or cached by the caller, is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already stored in this file contribute their current key and are
                        // not rewritten.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$universityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$universityId();
                if (realmGet$universityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.universityIdIndex, objKey, realmGet$universityId, false);
                } else {
                    // Writing null explicitly keeps every column of the new row set by this
                    // method.
                    Table.nativeSetNull(tableNativePtr, columnInfo.universityIdIndex, objKey, false);
                }
                String realmGet$courseId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseId();
                if (realmGet$courseId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, objKey, realmGet$courseId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, objKey, false);
                }
                String realmGet$courseCode = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$courseCode();
                if (realmGet$courseCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseCodeIndex, objKey, realmGet$courseCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseCodeIndex, objKey, false);
                }
                String realmGet$classId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classId();
                if (realmGet$classId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classIdIndex, objKey, realmGet$classId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classIdIndex, objKey, false);
                }
                String realmGet$activityId = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityId();
                if (realmGet$activityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityIdIndex, objKey, realmGet$activityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityIdIndex, objKey, false);
                }
                String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$activityType();
                if (realmGet$activityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeIndex, objKey, realmGet$activityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeIndex, objKey, false);
                }
                String realmGet$classNum = ((com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) object).realmGet$classNum();
                if (realmGet$classNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNumIndex, objKey, realmGet$classNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classNumIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Makes a plain copy of a managed object by reading each field through the proxy. Returns null
     * past the depth limit or for null input. The cache keeps one copy per source with the
     * shallowest depth it was reached at: with minDepth 1, a call at depth 2 returns the cached
     * copy as it is, while a call at depth 0 reuses the same object, lowers minDepth to 0 and
     * refills its fields.
     */
    public static IdentifiersRealm createDetachedCopy(IdentifiersRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 allows only the top-level call at depth 0; a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IdentifiersRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IdentifiersRealm();
            // The depth recorded here is the minDepth that later calls compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IdentifiersRealm) cachedObject.object;
            }
            unmanagedObject = (IdentifiersRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written through the proxy interface; it is a plain object built just above
        // or taken from the cache.
        com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxyInterface) realmObject;
        Realm realm3 = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // These are seven plain string copies with no links, so the depth values only matter for
        // the checks above.
        unmanagedCopy.realmSet$universityId(realmSource.realmGet$universityId());
        unmanagedCopy.realmSet$courseId(realmSource.realmGet$courseId());
        unmanagedCopy.realmSet$courseCode(realmSource.realmGet$courseCode());
        unmanagedCopy.realmSet$classId(realmSource.realmGet$classId());
        unmanagedCopy.realmSet$activityId(realmSource.realmGet$activityId());
        unmanagedCopy.realmSet$activityType(realmSource.realmGet$activityType());
        unmanagedCopy.realmSet$classNum(realmSource.realmGet$classNum());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, without touching the row.
     * Otherwise it lists the seven fields in schema order as {name:value} pairs joined by commas,
     * with null printed as the word null, e.g. IdentifiersRealm =
     * proxy[{universityId:u1},{courseId:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IdentifiersRealm = proxy[");
        {
            stringBuilder.append("{universityId:");
            // Each getter is called twice, once for the null test and once for the append, so each
            // does its own realm check.
            stringBuilder.append(realmGet$universityId() != null ? realmGet$universityId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{courseId:");
            stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{courseCode:");
            stringBuilder.append(realmGet$courseCode() != null ? realmGet$courseCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{classId:");
            stringBuilder.append(realmGet$classId() != null ? realmGet$classId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{activityId:");
            stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{activityType:");
            stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{classNum:");
            stringBuilder.append(realmGet$classNum() != null ? realmGet$classNum() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the realm and row behind this proxy; null until
     * realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes which row this is, not its values: the realm's file path, the table name and the
     * object key, mixed with the 17 and 31 multipliers. It uses a subset of what equals compares,
     * so equal proxies always hash alike, and a proxy's hash does not change when its fields are
     * updated.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XORing its halves before narrowing. For example, key 4294967297
        // (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits cast to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class and the same realm path, frozen state, realm version, table
     * name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so only exact proxies of this class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy aIdentifiersRealm = (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aIdentifiersRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions, such as two frozen snapshots, are unequal even
        // for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentifiersRealm.proxyState.getRow$realm().getTable().getName();
        // Null-tolerant table name comparison, in the same style as the path check.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Compared last, once realm and table agree, since an object key alone does not identify a
        // row across tables.
        if (proxyState.getRow$realm().getObjectKey() != aIdentifiersRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
