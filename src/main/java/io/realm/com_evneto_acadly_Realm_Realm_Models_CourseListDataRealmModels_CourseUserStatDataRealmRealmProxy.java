/*
 * Backs the model class CourseUserStatDataRealm with a database table of nine nullable string
 * columns. Each getter and setter reads or writes the current row through proxyState, using column
 * keys held in CourseUserStatDataColumnInfo. Proxies are made here only by newProxyInstance, which
 * fills a thread-local object context for realm$injectObjectContext to read, so that context must
 * be set before the constructor runs and cleared after. Objects enter the database by three
 * routes: copy/copyOrUpdate build a row with OsObjectBuilder and wrap it in a proxy, insert and
 * insertOrUpdate write columns straight into the native table and return only object keys, and the
 * two JSON readers turn JSON into a managed object. createDetachedCopy goes the other way, copying
 * a managed row into a plain unmanaged instance, while equals and hashCode identify a proxy by
 * Realm path, table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Extends the model class so an instance can stand wherever a CourseUserStatDataRealm is expected,
 * yet every field access goes to the database row rather than to Java fields; the proxy interface
 * supplies the realmGet$/realmSet$ accessors that the static helpers call through casts.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy
        extends CourseUserStatDataRealm
        implements RealmObjectProxy,
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the nine fields, looked up by name from the schema. Every
     * read and write in this class finds a column by these keys rather than by position, so the
     * keys must come from the schema of the Realm the row lives in.
     */
    static final class CourseUserStatDataColumnInfo extends ColumnInfo {
        /**
         * Column key for role; the eight fields below follow the same pattern, each filled by a
         * constructor and copied one by one in copy(ColumnInfo, ColumnInfo).
         */
        long roleIndex;
        long lastActiveIndex;
        long activitiesSeenIndex;
        long queriesSeenIndex;
        long courseStatusIndex;
        long numCommentsSeenIndex;
        long subscribedIndex;
        long hasPaidIndex;
        long payTillIndex;


        /**
         * Resolves all nine column keys from the table's object schema; a field added to the model
         * needs its own key field, a call here and a line in copy.
         */
        CourseUserStatDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches the number of addColumnDetails calls below; keep the two in step when
            // fields change.
            super(9);
            // Looks the table up by its internal class name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseUserStatDataRealm");
            // Each call registers the Java field name and the stored column name, identical here,
            // and returns the column key kept in the matching field.
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.lastActiveIndex = addColumnDetails("lastActive", "lastActive", objectSchemaInfo);
            this.activitiesSeenIndex = addColumnDetails("activitiesSeen", "activitiesSeen", objectSchemaInfo);
            this.queriesSeenIndex = addColumnDetails("queriesSeen", "queriesSeen", objectSchemaInfo);
            this.courseStatusIndex = addColumnDetails("courseStatus", "courseStatus", objectSchemaInfo);
            this.numCommentsSeenIndex = addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
            this.subscribedIndex = addColumnDetails("subscribed", "subscribed", objectSchemaInfo);
            this.hasPaidIndex = addColumnDetails("hasPaid", "hasPaid", objectSchemaInfo);
            this.payTillIndex = addColumnDetails("payTill", "payTill", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the superclass takes the mutability
         * flag, then copy(src, this) moves the nine keys across.
         */
        CourseUserStatDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object with the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseUserStatDataColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one from src; both must be of this class or the
         * casts throw ClassCastException. A key field left out of this list would keep the zero a
         * new field starts with in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseUserStatDataColumnInfo src = (CourseUserStatDataColumnInfo) rawSrc;
            final CourseUserStatDataColumnInfo dst = (CourseUserStatDataColumnInfo) rawDst;
            dst.roleIndex = src.roleIndex;
            dst.lastActiveIndex = src.lastActiveIndex;
            dst.activitiesSeenIndex = src.activitiesSeenIndex;
            dst.queriesSeenIndex = src.queriesSeenIndex;
            dst.courseStatusIndex = src.courseStatusIndex;
            dst.numCommentsSeenIndex = src.numCommentsSeenIndex;
            dst.subscribedIndex = src.subscribedIndex;
            dst.hasPaidIndex = src.hasPaidIndex;
            dst.payTillIndex = src.payTillIndex;

        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext and null until then.
     */
    private CourseUserStatDataColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; every accessor goes through it, and it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<CourseUserStatDataRealm> proxyState;

    /**
     * proxyState must already be non-null here; within this class it is assigned only in
     * realm$injectObjectContext, which reads the context newProxyInstance sets before calling this
     * constructor. Marking construction finished switches every setter from its default-value path
     * to the normal write path.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this has to run on the thread that filled it, between
        // objectContext.set and objectContext.clear in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseUserStatDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseUserStatDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still open and used on its own thread before reading, then returns
     * the stored string, or null when the column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleIndex);
    }

    /**
     * Writes role by one of two paths. While the proxy is still under construction, a value is
     * written only if the context accepts default values, and then through the table with the
     * default flag set. After construction the Realm is checked first and the value goes to the
     * row. In both paths null stores a null in the column, since the column is nullable.
     */
    public void realmSet$role(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so values assigned while the object is
            // being built are dropped and the data already in the row is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as a real null, not as an empty string, so a later read gives null
            // back.
            if (value == null) {
                row.getTable().setNull(columnInfo.roleIndex, row.getObjectKey(), true);
                return;
            }
            // Writing through the table by object key with the flag true marks this value as a
            // default rather than a user write.
            row.getTable().setString(columnInfo.roleIndex, row.getObjectKey(), value, true);
        } else {
            // Throws if the Realm is closed or used from the wrong thread, so nothing reaches the
            // row in that case.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.roleIndex, value);
        }
    }

    /**
     * Reads lastActive after the same validity check as the other getters; the value is returned
     * as stored text with no parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastActiveIndex);
    }

    /**
     * Same construction-time gate and null handling as realmSet$role, applied to the lastActive
     * column.
     */
    public void realmSet$lastActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActiveIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastActiveIndex, row.getObjectKey(), value, true);
        } else {
            // A set made outside a write transaction is expected to fail inside the row write
            // after this check passes.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastActiveIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastActiveIndex, value);
        }
    }

    /**
     * Returns activitiesSeen as stored text, or null when the column is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$activitiesSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activitiesSeenIndex);
    }

    /**
     * Stores activitiesSeen exactly as given; this setter does no format check, and an empty
     * string stays an empty string rather than becoming null.
     */
    public void realmSet$activitiesSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activitiesSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.activitiesSeenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.activitiesSeenIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.activitiesSeenIndex, value);
        }
    }

    /**
     * Returns queriesSeen from the row after checking that the Realm can still be read.
     */
    @SuppressWarnings("cast")
    public String realmGet$queriesSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queriesSeenIndex);
    }

    /**
     * Same two-path write as the other setters, for the queriesSeen column; a null value clears
     * the column.
     */
    public void realmSet$queriesSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.queriesSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.queriesSeenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.queriesSeenIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.queriesSeenIndex, value);
        }
    }

    /**
     * Returns courseStatus as stored text; no mapping to other values happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$courseStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseStatusIndex);
    }

    /**
     * Writes courseStatus; during construction with defaults refused the call does nothing,
     * otherwise the value or null is stored.
     */
    public void realmSet$courseStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseStatusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.courseStatusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.courseStatusIndex, value);
        }
    }

    /**
     * Returns numCommentsSeen as a string; it is stored as text, so any numeric use is left to
     * callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenIndex);
    }

    /**
     * Stores numCommentsSeen as text without parsing, so a value such as "12" is kept as the two
     * characters given.
     */
    public void realmSet$numCommentsSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsSeenIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.numCommentsSeenIndex, value);
        }
    }

    /**
     * Returns subscribed from the row as text, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscribedIndex);
    }

    /**
     * Writes subscribed as a plain string with the same construction gate and null path as the
     * other setters.
     */
    public void realmSet$subscribed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscribedIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subscribedIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.subscribedIndex, value);
        }
    }

    /**
     * Returns hasPaid as stored text; no conversion to a boolean happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$hasPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hasPaidIndex);
    }

    /**
     * Stores hasPaid as given; any text is accepted because the column is a nullable string.
     */
    public void realmSet$hasPaid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasPaidIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hasPaidIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hasPaidIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hasPaidIndex, value);
        }
    }

    /**
     * Returns payTill as stored text, or null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$payTill() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.payTillIndex);
    }

    /**
     * Last of the nine setters; writes payTill by the same rules as realmSet$role.
     */
    public void realmSet$payTill(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payTillIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payTillIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.payTillIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.payTillIndex, value);
        }
    }

    /**
     * Declares the table this proxy expects: class CourseUserStatDataRealm with room for nine
     * persisted and no computed properties, all strings, none a primary key or indexed and none
     * required, which is why every setter and writer in this class may store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseUserStatDataRealm", false, 9, 0);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activitiesSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "queriesSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasPaid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "payTill", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for this table by looking up all nine columns by name in the given
     * schema.
     */
    public static CourseUserStatDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseUserStatDataColumnInfo(schemaInfo);
    }

    /**
     * Internal table name; it must match the name given to the schema builder and to
     * CourseUserStatDataColumnInfo.
     */
    public static String getSimpleClassName() {
        return "CourseUserStatDataRealm";
    }

    /**
     * Exposes the same internal table name as a constant that other code can read without calling
     * a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseUserStatDataRealm";
    }

    /**
     * Creates one new managed object, then sets only the fields whose keys appear in json. A key
     * mapped to JSON null writes null, while an absent key leaves the field as created. For
     * example {"role":"x","payTill":null} sets role to "x", sets payTill to null and leaves the
     * other seven untouched; keys matching none of the nine names are ignored.
     */
    @SuppressWarnings("cast")
    public static CourseUserStatDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded, so every setter below can take effect on the new object.
        final List<String> excludeFields = Collections.<String>emptyList();
        // Adding a row needs an open write transaction, so this call fails when none is open.
        CourseUserStatDataRealm obj = realm.createObjectInternal(CourseUserStatDataRealm.class, true, excludeFields);
        // has() followed by isNull() tells an absent key apart from an explicit null; the same
        // pair of checks repeats for every field below.
        if (json.has("role")) {
            if (json.isNull("role")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$role(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$role((String) json.getString("role"));
            }
        }
        // Same absent/null/value handling for lastActive; a null here clears the column on the new
        // row.
        if (json.has("lastActive")) {
            if (json.isNull("lastActive")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$lastActive(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$lastActive((String) json.getString("lastActive"));
            }
        }
        if (json.has("activitiesSeen")) {
            if (json.isNull("activitiesSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$activitiesSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$activitiesSeen((String) json.getString("activitiesSeen"));
            }
        }
        if (json.has("queriesSeen")) {
            if (json.isNull("queriesSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$queriesSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$queriesSeen((String) json.getString("queriesSeen"));
            }
        }
        if (json.has("courseStatus")) {
            if (json.isNull("courseStatus")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$courseStatus(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$courseStatus((String) json.getString("courseStatus"));
            }
        }
        // numCommentsSeen is read with getString and stored as text, like the other eight fields.
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        if (json.has("subscribed")) {
            if (json.isNull("subscribed")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$subscribed(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$subscribed((String) json.getString("subscribed"));
            }
        }
        if (json.has("hasPaid")) {
            if (json.isNull("hasPaid")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$hasPaid(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$hasPaid((String) json.getString("hasPaid"));
            }
        }
        // Last field checked; nothing after it reads json, so the object is complete once this
        // block ends.
        if (json.has("payTill")) {
            if (json.isNull("payTill")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$payTill(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$payTill((String) json.getString("payTill"));
            }
        }
        // Returns the managed object created at the start, now holding the values taken from json.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged instance, then copies it into
     * the Realm in a single step, so no row exists while the stream is being read. A name given
     * twice keeps its last value, and names matching none of the nine fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CourseUserStatDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CourseUserStatDataRealm obj = new CourseUserStatDataRealm();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("role")) {
                // A JSON null has to be consumed with skipValue before moving on, since nextString
                // would not accept it; the field is then set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$role(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$role((String) reader.nextString());
                }
            } else if (name.equals("lastActive")) {
                // Same null-or-string handling for lastActive; the value is consumed from the
                // stream in both branches.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$lastActive(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$lastActive((String) reader.nextString());
                }
            } else if (name.equals("activitiesSeen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$activitiesSeen(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$activitiesSeen((String) reader.nextString());
                }
            } else if (name.equals("queriesSeen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$queriesSeen(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$queriesSeen((String) reader.nextString());
                }
            } else if (name.equals("courseStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$courseStatus(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$courseStatus((String) reader.nextString());
                }
            } else if (name.equals("numCommentsSeen")) {
                // numCommentsSeen is read with nextString and kept as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) reader.nextString());
                }
            } else if (name.equals("subscribed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$subscribed(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$subscribed((String) reader.nextString());
                }
            } else if (name.equals("hasPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$hasPaid(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$hasPaid((String) reader.nextString());
                }
            } else if (name.equals("payTill")) {
                // Last known name; any other name falls through to the skip below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$payTill(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) obj).realmSet$payTill((String) reader.nextString());
                }
            } else {
                // Unknown names are consumed together with their whole value, nested objects
                // included, so the next nextName call stays aligned.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever comes
        // next.
        reader.endObject();
        // Returns the managed copy made by copyToRealm rather than obj, which stays unmanaged;
        // this step needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it is already a live, unfrozen proxy of a Realm at the same
     * path; throws when it belongs to a Realm on another thread; otherwise returns a copy already
     * made in this operation, or makes a new one with copy. A frozen object skips the first checks
     * and is always copied.
     */
    public static CourseUserStatDataRealm copyOrUpdate(Realm realm, CourseUserStatDataColumnInfo columnInfo, CourseUserStatDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when its Realm points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to copies made earlier in the same operation, so one source
        // yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseUserStatDataRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Stages all nine values of newObject in an OsObjectBuilder, creates one row from them, wraps
     * it in a proxy and records it in cache. Values are read through newObject's own getters, so a
     * managed source is read from its own row and an unmanaged one from its fields.
     */
    public static CourseUserStatDataRealm copy(Realm realm, CourseUserStatDataColumnInfo columnInfo, CourseUserStatDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be reached without passing through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseUserStatDataRealm) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CourseUserStatDataRealm.class), flags);
        builder.addString(columnInfo.roleIndex, newObject.realmGet$role());
        builder.addString(columnInfo.lastActiveIndex, newObject.realmGet$lastActive());
        builder.addString(columnInfo.activitiesSeenIndex, newObject.realmGet$activitiesSeen());
        builder.addString(columnInfo.queriesSeenIndex, newObject.realmGet$queriesSeen());
        builder.addString(columnInfo.courseStatusIndex, newObject.realmGet$courseStatus());
        builder.addString(columnInfo.numCommentsSeenIndex, newObject.realmGet$numCommentsSeen());
        builder.addString(columnInfo.subscribedIndex, newObject.realmGet$subscribed());
        builder.addString(columnInfo.hasPaidIndex, newObject.realmGet$hasPaid());
        builder.addString(columnInfo.payTillIndex, newObject.realmGet$payTill());

        // The row is created only here, after all nine values are staged, so it comes into being
        // already holding them.
        UncheckedRow row = builder.createNewObject();
        // The proxy is bound without accepting default values, so building it does not overwrite
        // the values just written.
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy before returning lets a later request for the same source in this
        // operation reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row straight through the native table and returns its object key,
     * without making a proxy. A live proxy already in a Realm at the same path is not written
     * again and its existing key is returned. Only non-null fields are written; a null field
     * leaves that column as the new row was created.
     */
    public static long insert(Realm realm, CourseUserStatDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are looked up from this realm, so the keys used
        // below match its schema.
        Table table = realm.getTable(CourseUserStatDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseUserStatDataColumnInfo columnInfo = (CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class);
        // The key is cached right after the row is made and before any column is set, so callers
        // holding the cache can map object to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            // The final false marks this as a normal write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, objKey, realmGet$role, false);
        }
        String realmGet$lastActive = object.realmGet$lastActive();
        if (realmGet$lastActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActiveIndex, objKey, realmGet$lastActive, false);
        }
        String realmGet$activitiesSeen = object.realmGet$activitiesSeen();
        if (realmGet$activitiesSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, realmGet$activitiesSeen, false);
        }
        String realmGet$queriesSeen = object.realmGet$queriesSeen();
        if (realmGet$queriesSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queriesSeenIndex, objKey, realmGet$queriesSeen, false);
        }
        String realmGet$courseStatus = object.realmGet$courseStatus();
        if (realmGet$courseStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseStatusIndex, objKey, realmGet$courseStatus, false);
        }
        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
        }
        String realmGet$subscribed = object.realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
        }
        String realmGet$hasPaid = object.realmGet$hasPaid();
        if (realmGet$hasPaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hasPaidIndex, objKey, realmGet$hasPaid, false);
        }
        String realmGet$payTill = object.realmGet$payTill();
        if (realmGet$payTill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTillIndex, objKey, realmGet$payTill, false);
        }
        // Returns the key of the newly created row; callers can look it up again through cache.
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once for the whole
     * loop. Objects already in cache are skipped, so a duplicate in the iterator yields one row;
     * live proxies at the same Realm path are recorded with their own key and not written; every
     * other element gets a new row holding its non-null fields. Each element must be a
     * CourseUserStatDataRealm or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseUserStatDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseUserStatDataColumnInfo columnInfo = (CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class);
        CourseUserStatDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseUserStatDataRealm) objects.next();
            // This check also skips objects that earlier calls sharing the same cache already
            // wrote.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is mapped to its existing key so callers can
                    // still find it in cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for each remaining element, since the table has no primary key
            // to match an existing row by.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Elements are read through the proxy interface; null values are skipped, as in the
            // single-object insert.
            String realmGet$role = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, objKey, realmGet$role, false);
            }
            String realmGet$lastActive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$lastActive();
            if (realmGet$lastActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastActiveIndex, objKey, realmGet$lastActive, false);
            }
            String realmGet$activitiesSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$activitiesSeen();
            if (realmGet$activitiesSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, realmGet$activitiesSeen, false);
            }
            String realmGet$queriesSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$queriesSeen();
            if (realmGet$queriesSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queriesSeenIndex, objKey, realmGet$queriesSeen, false);
            }
            String realmGet$courseStatus = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$courseStatus();
            if (realmGet$courseStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseStatusIndex, objKey, realmGet$courseStatus, false);
            }
            String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
            if (realmGet$numCommentsSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
            }
            String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$subscribed();
            if (realmGet$subscribed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
            }
            String realmGet$hasPaid = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$hasPaid();
            if (realmGet$hasPaid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hasPaidIndex, objKey, realmGet$hasPaid, false);
            }
            String realmGet$payTill = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$payTill();
            if (realmGet$payTill != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTillIndex, objKey, realmGet$payTill, false);
            }
        }
    }

    /**
     * Like insert, but a null field is written as an explicit null instead of being skipped, so
     * all nine columns are set. It still creates a new row for each object that is not already a
     * live proxy at the same path, and returns that row's key.
     */
    public static long insertOrUpdate(Realm realm, CourseUserStatDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseUserStatDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseUserStatDataColumnInfo columnInfo = (CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class);
        // No lookup for an existing row happens before this, so each call for an unmanaged object
        // adds one row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, objKey, realmGet$role, false);
        } else {
            // Setting null explicitly, rather than skipping the column, is the one place where
            // this method differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, objKey, false);
        }
        String realmGet$lastActive = object.realmGet$lastActive();
        if (realmGet$lastActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastActiveIndex, objKey, realmGet$lastActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveIndex, objKey, false);
        }
        String realmGet$activitiesSeen = object.realmGet$activitiesSeen();
        if (realmGet$activitiesSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, realmGet$activitiesSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, false);
        }
        String realmGet$queriesSeen = object.realmGet$queriesSeen();
        if (realmGet$queriesSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.queriesSeenIndex, objKey, realmGet$queriesSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.queriesSeenIndex, objKey, false);
        }
        String realmGet$courseStatus = object.realmGet$courseStatus();
        if (realmGet$courseStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseStatusIndex, objKey, realmGet$courseStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseStatusIndex, objKey, false);
        }
        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
        }
        String realmGet$subscribed = object.realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
        }
        String realmGet$hasPaid = object.realmGet$hasPaid();
        if (realmGet$hasPaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hasPaidIndex, objKey, realmGet$hasPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasPaidIndex, objKey, false);
        }
        String realmGet$payTill = object.realmGet$payTill();
        if (realmGet$payTill != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payTillIndex, objKey, realmGet$payTill, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payTillIndex, objKey, false);
        }
        // Returns the new row's key, the same value stored in cache above.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and same-path rules as the batch insert;
     * each new row gets all nine columns written, with null wherever the element's field is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseUserStatDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseUserStatDataColumnInfo columnInfo = (CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class);
        CourseUserStatDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseUserStatDataRealm) objects.next();
            // A duplicate element in the iterator is written once; later copies hit the cache and
            // are skipped.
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
            // The row is created and cached before its columns are filled, matching the order used
            // in the single-object form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$role = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, objKey, realmGet$role, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, objKey, false);
            }
            String realmGet$lastActive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$lastActive();
            if (realmGet$lastActive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastActiveIndex, objKey, realmGet$lastActive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveIndex, objKey, false);
            }
            String realmGet$activitiesSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$activitiesSeen();
            if (realmGet$activitiesSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, realmGet$activitiesSeen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activitiesSeenIndex, objKey, false);
            }
            String realmGet$queriesSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$queriesSeen();
            if (realmGet$queriesSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.queriesSeenIndex, objKey, realmGet$queriesSeen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.queriesSeenIndex, objKey, false);
            }
            String realmGet$courseStatus = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$courseStatus();
            if (realmGet$courseStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseStatusIndex, objKey, realmGet$courseStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseStatusIndex, objKey, false);
            }
            String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
            if (realmGet$numCommentsSeen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
            }
            String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$subscribed();
            if (realmGet$subscribed != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
            }
            String realmGet$hasPaid = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$hasPaid();
            if (realmGet$hasPaid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hasPaidIndex, objKey, realmGet$hasPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasPaidIndex, objKey, false);
            }
            String realmGet$payTill = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) object).realmGet$payTill();
            if (realmGet$payTill != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payTillIndex, objKey, realmGet$payTill, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payTillIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged CourseUserStatDataRealm. Returns null when
     * realmObject is null or currentDepth is above maxDepth; for example depth 1 with maxDepth 0
     * gives null, while depth 0 with maxDepth 0 copies. cache maps each source to its unmanaged
     * copy and the smallest depth at which it was seen.
     */
    public static CourseUserStatDataRealm createDetachedCopy(CourseUserStatDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseUserStatDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseUserStatDataRealm();
            // The entry goes into cache before any field is copied, so a later meeting with the
            // same source finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source cached at minDepth 2 and met again at depth 3 returns the cached copy
                // as it is; met at depth 1 it falls through, reuses the same unmanaged object,
                // lowers minDepth to 1 and refills the fields.
                return (CourseUserStatDataRealm)cachedObject.object;
            }
            unmanagedObject = (CourseUserStatDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxyInterface) realmObject;
        // Each value is read from the source row and set on the plain object; strings and nulls
        // pass straight across unchanged.
        unmanagedCopy.realmSet$role(realmSource.realmGet$role());
        unmanagedCopy.realmSet$lastActive(realmSource.realmGet$lastActive());
        unmanagedCopy.realmSet$activitiesSeen(realmSource.realmGet$activitiesSeen());
        unmanagedCopy.realmSet$queriesSeen(realmSource.realmGet$queriesSeen());
        unmanagedCopy.realmSet$courseStatus(realmSource.realmGet$courseStatus());
        unmanagedCopy.realmSet$numCommentsSeen(realmSource.realmGet$numCommentsSeen());
        unmanagedCopy.realmSet$subscribed(realmSource.realmGet$subscribed());
        unmanagedCopy.realmSet$hasPaid(realmSource.realmGet$hasPaid());
        unmanagedCopy.realmSet$payTill(realmSource.realmGet$payTill());

        // Returns the unmanaged copy, which keeps no link to the Realm and can be used after it
        // closes.
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this realm, the row and the table's column info, calls
     * the constructor, whose proxyState comes from that context, then clears it so the next object
     * built on this thread is not bound to the same row.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy is bound to the row without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from the caller, so the proxy uses
        // the column keys of the Realm it lives in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy();
        // Clearing right after construction keeps the context from leaking into any later object
        // made on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy aCourseUserStatDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseUserStatDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions compare unequal, so a frozen snapshot does not equal
        // a proxy of the same row from another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseUserStatDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within its table, so this is the last identity test.
        if (proxyState.getRow$realm().getObjectKey() != aCourseUserStatDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 at its step, matching the null-tolerant checks in
        // equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves: key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which casts to the int 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so a deleted object or a closed Realm gives this fixed text instead of
        // reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseUserStatDataRealm = proxy[");
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActive:");
        stringBuilder.append(realmGet$lastActive() != null ? realmGet$lastActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activitiesSeen:");
        stringBuilder.append(realmGet$activitiesSeen() != null ? realmGet$activitiesSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{queriesSeen:");
        stringBuilder.append(realmGet$queriesSeen() != null ? realmGet$queriesSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseStatus:");
        stringBuilder.append(realmGet$courseStatus() != null ? realmGet$courseStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsSeen:");
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribed:");
        stringBuilder.append(realmGet$subscribed() != null ? realmGet$subscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPaid:");
        stringBuilder.append(realmGet$hasPaid() != null ? realmGet$hasPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payTill:");
        stringBuilder.append(realmGet$payTill() != null ? realmGet$payTill() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the pairs carry no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
