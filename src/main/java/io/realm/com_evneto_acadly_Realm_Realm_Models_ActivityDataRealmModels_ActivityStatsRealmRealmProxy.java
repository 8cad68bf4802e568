/*
 * Maps the ActivityStatsRealm model onto a Realm table with seven string columns and one link
 * column that points at QuizScoreStatsRealm. createSchemaInfo describes that table, and
 * ActivityStatsColumnInfo resolves each property to a column key. A managed instance is built by
 * createProxyFromRow, which places the realm, row and column info in the thread-local
 * BaseRealm.objectContext so that realm$injectObjectContext can bind them during construction;
 * every accessor then reads or writes the row through proxyState. Static helpers move data in from
 * JSON objects, JSON streams, object graphs (copy, copyOrUpdate) and bulk writes (insert,
 * insertOrUpdate) that share a cache; createDetachedCopy moves data back out into plain instances
 * up to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed ActivityStatsRealm. Every getter and setter overridden here goes through the row held
 * in proxyState instead of any inherited state. equals and hashCode compare which row is bound,
 * not the field values.
 */
@SuppressWarnings("all")
public  class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy extends ActivityStatsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the eight properties, as resolved against one schema.
     * Accessors and static helpers pass these longs to the row and to native setters, so they must
     * come from the same schema as the table being written.
     */
    static final class ActivityStatsColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by addColumnDetails in the schema constructor or carried over by
         * copy. The field names follow the property names one to one.
         */
        long numSubmittedColumn;
        long numAttemptsColumn;
        long numCommentsColumn;
        long totalScoreColumn;
        long numAccessedColumn;
        long numClicksColumn;
        long numUpvotesColumn;
        long numAskersColumn;

        /**
         * Looks up the ActivityStatsRealm object schema and records the key returned for each
         * property. The 8 passed to super matches the eight addColumnDetails calls below, so
         * adding a property means raising it along with adding a call.
         */
        ActivityStatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityStatsRealm");
            // Passes the property name twice and keeps the returned key; the seven calls after it
            // do the same for their own columns.
            this.numSubmittedColumn = addColumnDetails("numSubmitted", "numSubmitted", objectSchemaInfo);
            this.numAttemptsColumn = addColumnDetails("numAttempts", "numAttempts", objectSchemaInfo);
            this.numCommentsColumn = addColumnDetails("numComments", "numComments", objectSchemaInfo);
            this.totalScoreColumn = addColumnDetails("totalScore", "totalScore", objectSchemaInfo);
            this.numAccessedColumn = addColumnDetails("numAccessed", "numAccessed", objectSchemaInfo);
            this.numClicksColumn = addColumnDetails("numClicks", "numClicks", objectSchemaInfo);
            this.numUpvotesColumn = addColumnDetails("numUpvotes", "numUpvotes", objectSchemaInfo);
            this.numAskersColumn = addColumnDetails("numAskers", "numAskers", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor receives the mutability flag, and copy(src,
         * this) then transfers the eight keys, so the new instance starts with exactly the keys of
         * src.
         */
        ActivityStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and the requested mutability. This instance
         * is left as it is.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityStatsColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from one instance to another. Both arguments must really be
         * ActivityStatsColumnInfo, or the casts throw ClassCastException. A new property needs a
         * line here too, or copies would leave its key field at its default.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityStatsColumnInfo src = (ActivityStatsColumnInfo) rawSrc;
            final ActivityStatsColumnInfo dst = (ActivityStatsColumnInfo) rawDst;
            dst.numSubmittedColumn = src.numSubmittedColumn;
            dst.numAttemptsColumn = src.numAttemptsColumn;
            dst.numCommentsColumn = src.numCommentsColumn;
            dst.totalScoreColumn = src.totalScoreColumn;
            dst.numAccessedColumn = src.numAccessedColumn;
            dst.numClicksColumn = src.numClicksColumn;
            dst.numUpvotesColumn = src.numUpvotesColumn;
            dst.numAskersColumn = src.numAskersColumn;
        }
    }

    /**
     * Built once, when the class is initialised. getExpectedObjectSchemaInfo hands back this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The accessors
     * dereference both without a check, so an instance can only be used if it was constructed
     * while an object context was in place.
     */
    private ActivityStatsColumnInfo columnInfo;
    private ProxyState<ActivityStatsRealm> proxyState;

    /**
     * Package-private; createProxyFromRow uses it. The body already dereferences proxyState, so
     * realm$injectObjectContext must have run during superclass construction, while the thread's
     * object context was still set. setConstructionFinished then moves every setter from its
     * construction branch to its normal branch.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context into this proxy. The early return keeps the first binding if the method
     * is called again, so a later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. This read only sees what was stored on the current thread,
        // for example between the set and clear calls in createProxyFromRow.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs column info for ActivityStatsRealm in the context. createProxyFromRow
        // stores exactly that, taken from the realm's schema.
        this.columnInfo = (ActivityStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityStatsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list are read only by the construction branches
        // of the setters. Once construction is finished they no longer affect anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the numSubmitted column of the bound row; an empty column comes back as null.
     * checkIfValid runs first, so a realm that cannot be used is reported before the row is
     * touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numSubmitted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numSubmittedColumn);
    }

    /**
     * Writes the numSubmitted column, and null clears it. While construction is unfinished, the
     * write is dropped unless the context accepted default values. When defaults are accepted, it
     * goes through the table with a final true flag and the row's object key. After construction,
     * the realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$numSubmitted(String value) {
        // Any call made before setConstructionFinished lands here. createProxyFromRow binds with
        // default values refused, so such calls cannot overwrite values already stored in an
        // existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is routed to setNull because setString is only called with a non-null value.
            // The column accepts null, as the schema does not mark it with any of its flags.
            if (value == null) {
                row.getTable().setNull(columnInfo.numSubmittedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numSubmittedColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // This is the normal branch. The validity check must pass before the row is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numSubmittedColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numSubmittedColumn, value);
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numAttempts column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numAttempts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numAttemptsColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numAttempts. The write is dropped during construction
     * unless defaults are accepted, and null clears the column on both branches.
     */
    @Override
    public void realmSet$numAttempts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAttemptsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numAttemptsColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAttemptsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numAttemptsColumn, value);
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numComments column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numComments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numComments, including how construction and null are
     * handled.
     */
    @Override
    public void realmSet$numComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsColumn, value);
        }
    }

    /**
     * Returns the linked QuizScoreStatsRealm, or null when the link column is empty. Otherwise the
     * target is fetched through the realm by the key stored in the link, with default values
     * refused and no excluded fields. Nothing is kept in this proxy, so each call asks the realm
     * again.
     */
    @Override
    @SuppressWarnings("cast")
    public QuizScoreStatsRealm realmGet$totalScore() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link check has to come first, because getLink is only meaningful when a key is
        // present.
        if (proxyState.getRow$realm().isNullLink(columnInfo.totalScoreColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(QuizScoreStatsRealm.class, proxyState.getRow$realm().getLink(columnInfo.totalScoreColumn), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the totalScore link. During construction with defaults accepted and
     * totalScore not excluded, an unmanaged value is first copied in with copyToRealm so the link
     * can point at a real row. After construction nothing is copied: the value must already be a
     * managed object that checkValidObject accepts, because its row key is read through a
     * RealmObjectProxy cast.
     */
    @Override
    public void realmSet$totalScore(QuizScoreStatsRealm value) {
        // The cast runs on every call, not only on the branch that uses copyToRealm. The bound
        // realm therefore has to be a Realm in both cases.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts totalScore in this list when its JSON has that
            // key. A default link value is then skipped, instead of being copied into the realm
            // only to be replaced by the JSON one.
            if (!proxyState.getExcludeFields$realm().contains("totalScore")) {
                // A value that is already managed is linked as it is. Only an unmanaged one is
                // replaced by its managed copy before the key is read.
                if (value != null && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.totalScoreColumn);
                } else {
                    proxyState.checkValidObject(value);
                    // The target's object key is taken from its own proxy state, which is why
                    // value must be a managed proxy at this point.
                    row.getTable().setLink(columnInfo.totalScoreColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        // On the normal branch, null clears the link with nullifyLink, and any other value must
        // pass checkValidObject before its key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.totalScoreColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.totalScoreColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numAccessed column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numAccessed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numAccessedColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numAccessed. The same construction guard applies, and null
     * clears the column.
     */
    @Override
    public void realmSet$numAccessed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAccessedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numAccessedColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAccessedColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numAccessedColumn, value);
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numClicks column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numClicks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numClicksColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numClicks. The same construction guard applies, and null
     * clears the column.
     */
    @Override
    public void realmSet$numClicks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numClicksColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numClicksColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numClicksColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numClicksColumn, value);
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numUpvotes column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numUpvotes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numUpvotesColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numUpvotes. The same construction guard applies, and null
     * clears the column.
     */
    @Override
    public void realmSet$numUpvotes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numUpvotesColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numUpvotesColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numUpvotesColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numUpvotesColumn, value);
        }
    }

    /**
     * Same read as realmGet$numSubmitted, applied to the numAskers column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numAskers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numAskersColumn);
    }

    /**
     * Mirrors realmSet$numSubmitted for numAskers. The same construction guard applies, and null
     * clears the column.
     */
    @Override
    public void realmSet$numAskers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAskersColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numAskersColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAskersColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numAskersColumn, value);
        }
    }

    /**
     * Describes the expected ActivityStatsRealm table: seven STRING properties, each added with
     * the same three false flags, and one OBJECT link named totalScore that targets
     * QuizScoreStatsRealm. The 8 given to the builder equals the number of properties added below,
     * so both must change together.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityStatsRealm", false, 8, 0);
        builder.addPersistedProperty("", "numSubmitted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numAttempts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numComments", RealmFieldType.STRING, false, false, false);
        // This is the only property whose type is another model class. Every copy, insert and
        // detach helper below recurses into QuizScoreStatsRealm's proxy when this link is
        // non-null.
        builder.addPersistedLinkProperty("", "totalScore", RealmFieldType.OBJECT, "QuizScoreStatsRealm");
        builder.addPersistedProperty("", "numAccessed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numClicks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numUpvotes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numAskers", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built by createSchemaInfo; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves column keys against the schema passed in. Keys from one schema should only be used
     * with tables of that schema.
     */
    public static ActivityStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityStatsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that createSchemaInfo registers and ActivityStatsColumnInfo
     * looks up; all three must stay equal.
     */
    public static String getSimpleClassName() {
        return "ActivityStatsRealm";
    }

    /**
     * Exposes the table name as a constant, equal to the name registered in createSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityStatsRealm";
    }

    /**
     * Creates a new managed object, then copies each key present in json onto it. Absent keys
     * leave the column as it was created, and an explicit JSON null writes null. The update flag
     * never applies to this object, which is always new; it is only forwarded to the nested
     * QuizScoreStatsRealm import. For example, {"numClicks":"4","totalScore":null} sets numClicks
     * to "4", clears the link and leaves the other six columns untouched.
     */
    @SuppressWarnings("cast")
    public static ActivityStatsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 1 fits the only field that can ever be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("totalScore")) {
            excludeFields.add("totalScore");
        }
        // The true argument and the exclude list feed the construction branches of the setters.
        // When json has totalScore, the setter's default-value branch is skipped for that field.
        ActivityStatsRealm obj = realm.createObjectInternal(ActivityStatsRealm.class, true, excludeFields);

        // Each string field follows the same pattern: present and null clears the column, present
        // and non-null stores getString's result, absent does nothing.
        if (json.has("numSubmitted")) {
            if (json.isNull("numSubmitted")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted((String) json.getString("numSubmitted"));
            }
        }
        if (json.has("numAttempts")) {
            if (json.isNull("numAttempts")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAttempts(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAttempts((String) json.getString("numAttempts"));
            }
        }
        if (json.has("numComments")) {
            if (json.isNull("numComments")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numComments(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numComments((String) json.getString("numComments"));
            }
        }
        // A JSON object under totalScore is imported recursively with the same realm and update
        // flag, and the result is linked. If the value there is neither null nor an object,
        // getJSONObject throws JSONException.
        if (json.has("totalScore")) {
            if (json.isNull("totalScore")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$totalScore(null);
            } else {
                QuizScoreStatsRealm totalScoreObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalScore"), update);
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$totalScore(totalScoreObj);
            }
        }
        if (json.has("numAccessed")) {
            if (json.isNull("numAccessed")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAccessed(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAccessed((String) json.getString("numAccessed"));
            }
        }
        if (json.has("numClicks")) {
            if (json.isNull("numClicks")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numClicks(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numClicks((String) json.getString("numClicks"));
            }
        }
        if (json.has("numUpvotes")) {
            if (json.isNull("numUpvotes")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numUpvotes(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numUpvotes((String) json.getString("numUpvotes"));
            }
        }
        if (json.has("numAskers")) {
            if (json.isNull("numAskers")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAskers(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAskers((String) json.getString("numAskers"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged ActivityStatsRealm, then writes it once
     * with copyToRealm and returns the managed copy. While obj is being filled, the setters only
     * touch the plain instance. Keys may arrive in any order, and any unrecognised key is skipped
     * together with its whole value.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityStatsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ActivityStatsRealm obj = new ActivityStatsRealm();
        // The reader must be positioned at the start of an object. The loop below stops when the
        // object's closing brace is the next token.
        reader.beginObject();
        // Trace for {"numAskers":null,"x":[1,2],"numClicks":"7"}: numAskers skips the null token
        // and is set to null, "x" falls to the final branch and its array is skipped whole, and
        // numClicks is set to "7".
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("numSubmitted")) {
                // A string token is stored as read, and nextString also accepts a numeric token
                // and returns its text. A null token must still be consumed with skipValue, or the
                // next nextName call would find the null instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numSubmitted(null);
                }
            } else if (name.equals("numAttempts")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAttempts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAttempts(null);
                }
            } else if (name.equals("numComments")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numComments((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numComments(null);
                }
            } else if (name.equals("totalScore")) {
                // Only the null check is inverted here, because the non-null case is a nested
                // object rather than a string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$totalScore(null);
                } else {
                    // The reader is handed over while positioned at the nested object. That call
                    // must consume exactly this object, so this loop can resume at the next name.
                    QuizScoreStatsRealm totalScoreObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$totalScore(totalScoreObj);
                }
            } else if (name.equals("numAccessed")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAccessed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAccessed(null);
                }
            } else if (name.equals("numClicks")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numClicks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numClicks(null);
                }
            } else if (name.equals("numUpvotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numUpvotes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numUpvotes(null);
                }
            } else if (name.equals("numAskers")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAskers((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) obj).realmSet$numAskers(null);
                }
            } else {
                // skipValue consumes any value, including nested arrays and objects, so unknown
                // keys cannot leave the reader in the middle of a value.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. The caller receives the managed result of
        // copyToRealm, not obj itself.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. A live proxy bound to a realm on this
     * thread with the same path is returned unchanged, and one bound on another thread is rejected
     * with IllegalArgumentException. Frozen objects, unmanaged ones and proxies of a realm at
     * another path go to the cache and then to copy. The update flag is only forwarded; no
     * existing row is searched for here.
     */
    public static ActivityStatsRealm copyOrUpdate(Realm realm, ActivityStatsColumnInfo columnInfo, ActivityStatsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the thread and path checks and are handled like unmanaged objects,
        // so their values are copied into a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. A proxy of this very file is
                // therefore still rejected when its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made so far in this call tree. An object
        // reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityStatsRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the cached copy if newObject was already handled in this call tree. Otherwise it
     * writes a new row from newObject's values and returns the proxy for that row.
     */
    public static ActivityStatsRealm copy(Realm realm, ActivityStatsColumnInfo columnInfo, ActivityStatsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityStatsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ActivityStatsRealm.class);
        // The flags go to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numSubmittedColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numSubmitted());
        builder.addString(columnInfo.numAttemptsColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numAttempts());
        builder.addString(columnInfo.numCommentsColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numComments());
        builder.addString(columnInfo.numAccessedColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numAccessed());
        builder.addString(columnInfo.numClicksColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numClicks());
        builder.addString(columnInfo.numUpvotesColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numUpvotes());
        builder.addString(columnInfo.numAskersColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$numAskers());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy realmObjectCopy = createProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        QuizScoreStatsRealm totalScoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) newObject).realmGet$totalScore();
        // realmObjectCopy has finished construction, so these setter calls take the normal branch
        // and need managed values. A null source link clears the column, a cached target is
        // reused, and otherwise copyOrUpdate produces the managed target.
        if (totalScoreObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObjectCopy).realmSet$totalScore(null);
        } else {
            QuizScoreStatsRealm cachetotalScore = (QuizScoreStatsRealm) cache.get(totalScoreObj);
            if (cachetotalScore != null) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObjectCopy).realmSet$totalScore(cachetotalScore);
            } else {
                // The target's column info comes from the realm's schema, because the columnInfo
                // parameter only covers ActivityStatsRealm's columns.
                com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.QuizScoreStatsRealmColumnInfo columnInfoquizScoreStatsRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.QuizScoreStatsRealmColumnInfo) realm.getSchema().getColumnInfo(QuizScoreStatsRealm.class);
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObjectCopy).realmSet$totalScore(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.copyOrUpdate(realm, columnInfoquizScoreStatsRealm, totalScoreObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row through native setters without creating a proxy, and returns
     * the new row's key. A live proxy of a realm at the same path needs no write, and its existing
     * key is returned; unlike copyOrUpdate, no thread comparison is made. Null strings are
     * skipped, so those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, ActivityStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStatsColumnInfo columnInfo = (ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class);
        // createRow makes a row with no values set by this method yet. objKey identifies that row
        // in every native call below.
        long objKey = OsObject.createRow(table);
        // Caching the key before the link is followed means a link chain that leads back to object
        // gets this key instead of a second row.
        cache.put(object, objKey);
        String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
        if (realmGet$numSubmitted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, objKey, realmGet$numSubmitted, false);
        }
        String realmGet$numAttempts = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAttempts();
        if (realmGet$numAttempts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttemptsColumn, objKey, realmGet$numAttempts, false);
        }
        String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, objKey, realmGet$numComments, false);
        }

        QuizScoreStatsRealm totalScoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$totalScore();
        if (totalScoreObj != null) {
            // The cache is keyed by source objects, so a QuizScoreStatsRealm shared by several
            // objects is inserted once and every link to it gets the same key.
            Long cachetotalScore = cache.get(totalScoreObj);
            if (cachetotalScore == null) {
                // An uncached target is inserted recursively with the same cache, and its new row
                // key is what gets linked.
                cachetotalScore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insert(realm, totalScoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalScoreColumn, objKey, cachetotalScore, false);
        }
        String realmGet$numAccessed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAccessed();
        if (realmGet$numAccessed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAccessedColumn, objKey, realmGet$numAccessed, false);
        }
        String realmGet$numClicks = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numClicks();
        if (realmGet$numClicks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numClicksColumn, objKey, realmGet$numClicks, false);
        }
        String realmGet$numUpvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numUpvotes();
        if (realmGet$numUpvotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numUpvotesColumn, objKey, realmGet$numUpvotes, false);
        }
        String realmGet$numAskers = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAskers();
        if (realmGet$numAskers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAskersColumn, objKey, realmGet$numAskers, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert, which looks up the table pointer and column info once for the whole
     * batch. Objects already in cache are skipped, live proxies of a realm at the same path only
     * record their existing key, and every other object gets a new row filled as in the single
     * insert. Every element is cast to ActivityStatsRealm before any check, so all must be of that
     * type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStatsColumnInfo columnInfo = (ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class);
        ActivityStatsRealm object = null;
        while (objects.hasNext()) {
            object = (ActivityStatsRealm) objects.next();
            // An instance that appears twice, or was already inserted through another object's
            // link, gets one row. For example, the sequence a, b, a produces two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The key is recorded so that later links to this object resolve to its
                        // existing row, and continue skips the writes.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
                if (realmGet$numSubmitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, objKey, realmGet$numSubmitted, false);
                }
                String realmGet$numAttempts = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAttempts();
                if (realmGet$numAttempts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttemptsColumn, objKey, realmGet$numAttempts, false);
                }
                String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numComments();
                if (realmGet$numComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, objKey, realmGet$numComments, false);
                }

                QuizScoreStatsRealm totalScoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$totalScore();
                if (totalScoreObj != null) {
                    Long cachetotalScore = cache.get(totalScoreObj);
                    if (cachetotalScore == null) {
                        cachetotalScore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insert(realm, totalScoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.totalScoreColumn, objKey, cachetotalScore, false);
                }
                String realmGet$numAccessed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAccessed();
                if (realmGet$numAccessed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAccessedColumn, objKey, realmGet$numAccessed, false);
                }
                String realmGet$numClicks = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numClicks();
                if (realmGet$numClicks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numClicksColumn, objKey, realmGet$numClicks, false);
                }
                String realmGet$numUpvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numUpvotes();
                if (realmGet$numUpvotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numUpvotesColumn, objKey, realmGet$numUpvotes, false);
                }
                String realmGet$numAskers = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAskers();
                if (realmGet$numAskers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAskersColumn, objKey, realmGet$numAskers, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as the single insert, with two differences. Null strings are written
     * explicitly as null, and a null link is explicitly cleared; the nested target goes through
     * QuizScoreStatsRealm's insertOrUpdate. A row is still created for each object that is not a
     * live proxy of this path, and no existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, ActivityStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStatsColumnInfo columnInfo = (ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
        if (realmGet$numSubmitted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, objKey, realmGet$numSubmitted, false);
        } else {
            // Null is written instead of skipped, so after this method every column of the row has
            // been set from object.
            Table.nativeSetNull(tableNativePtr, columnInfo.numSubmittedColumn, objKey, false);
        }
        String realmGet$numAttempts = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAttempts();
        if (realmGet$numAttempts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttemptsColumn, objKey, realmGet$numAttempts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAttemptsColumn, objKey, false);
        }
        String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, objKey, realmGet$numComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumn, objKey, false);
        }

        QuizScoreStatsRealm totalScoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$totalScore();
        if (totalScoreObj != null) {
            Long cachetotalScore = cache.get(totalScoreObj);
            if (cachetotalScore == null) {
                // The recursion uses insertOrUpdate rather than insert, so the nested object also
                // gets explicit nulls for its empty values.
                cachetotalScore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insertOrUpdate(realm, totalScoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.totalScoreColumn, objKey, cachetotalScore, false);
        } else {
            // An empty source link is cleared explicitly, matching how the null strings are
            // handled.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalScoreColumn, objKey);
        }
        String realmGet$numAccessed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAccessed();
        if (realmGet$numAccessed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAccessedColumn, objKey, realmGet$numAccessed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAccessedColumn, objKey, false);
        }
        String realmGet$numClicks = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numClicks();
        if (realmGet$numClicks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numClicksColumn, objKey, realmGet$numClicks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numClicksColumn, objKey, false);
        }
        String realmGet$numUpvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numUpvotes();
        if (realmGet$numUpvotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numUpvotesColumn, objKey, realmGet$numUpvotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numUpvotesColumn, objKey, false);
        }
        String realmGet$numAskers = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAskers();
        if (realmGet$numAskers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAskersColumn, objKey, realmGet$numAskers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAskersColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, which looks up table and column info once. It follows the same
     * skip, key-recording and explicit-null rules as the single insertOrUpdate, and the same cast
     * requirement on every element as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityStatsColumnInfo columnInfo = (ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class);
        ActivityStatsRealm object = null;
        while (objects.hasNext()) {
            object = (ActivityStatsRealm) objects.next();
            // Objects already in cache, including ones inserted earlier in this batch or through a
            // link, are not written again.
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
                String realmGet$numSubmitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numSubmitted();
                if (realmGet$numSubmitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSubmittedColumn, objKey, realmGet$numSubmitted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSubmittedColumn, objKey, false);
                }
                String realmGet$numAttempts = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAttempts();
                if (realmGet$numAttempts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttemptsColumn, objKey, realmGet$numAttempts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numAttemptsColumn, objKey, false);
                }
                String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numComments();
                if (realmGet$numComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, objKey, realmGet$numComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumn, objKey, false);
                }

                QuizScoreStatsRealm totalScoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$totalScore();
                if (totalScoreObj != null) {
                    Long cachetotalScore = cache.get(totalScoreObj);
                    if (cachetotalScore == null) {
                        cachetotalScore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.insertOrUpdate(realm, totalScoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.totalScoreColumn, objKey, cachetotalScore, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalScoreColumn, objKey);
                }
                String realmGet$numAccessed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAccessed();
                if (realmGet$numAccessed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAccessedColumn, objKey, realmGet$numAccessed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numAccessedColumn, objKey, false);
                }
                String realmGet$numClicks = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numClicks();
                if (realmGet$numClicks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numClicksColumn, objKey, realmGet$numClicks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numClicksColumn, objKey, false);
                }
                String realmGet$numUpvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numUpvotes();
                if (realmGet$numUpvotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numUpvotesColumn, objKey, realmGet$numUpvotes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numUpvotesColumn, objKey, false);
                }
                String realmGet$numAskers = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) object).realmGet$numAskers();
                if (realmGet$numAskers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAskersColumn, objKey, realmGet$numAskers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numAskersColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, passing depth plus one to the totalScore link.
     * It returns null for a null object or once currentDepth exceeds maxDepth, so links beyond the
     * limit stay null in the copy. For example, with maxDepth 0 the strings are copied and the
     * nested call receives depth 1, which is above 0.
     */
    public static ActivityStatsRealm createDetachedCopy(ActivityStatsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityStatsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityStatsRealm();
            // The copy is cached before its fields are filled. A link chain that returns to
            // realmObject then gets this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityStatsRealm) cachedObject.object;
            }
            // An object first reached deeper than now is refilled at this shallower depth, so
            // links it skipped earlier can now be followed. For example, with maxDepth 2 an object
            // first reached at depth 2 had its link at depth 3 dropped; reached again at depth 1,
            // minDepth becomes 1 and the link is copied at depth 2.
            unmanagedObject = (ActivityStatsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numSubmitted(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numSubmitted());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numAttempts(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numAttempts());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numComments(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numComments());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$totalScore(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_QuizScoreStatsRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$totalScore(), currentDepth + 1, maxDepth, cache));
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numAccessed(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numAccessed());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numClicks(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numClicks());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numUpvotes(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numUpvotes());
        ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) unmanagedObject).realmSet$numAskers(((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxyInterface) realmObject).realmGet$numAskers());
        // Each string is copied by value into the plain instance. The link holds whatever the
        // nested detached copy returned, which may be null.
        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row. The thread-local context is filled with the realm,
     * row, ActivityStatsRealm column info, false and an empty exclude list. The constructor picks
     * these up through realm$injectObjectContext, and clear runs right after so later
     * constructions on this thread do not see them. Any setter called during construction
     * therefore leaves stored values alone.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityStatsRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Gives the static helpers access to the realm and row binding. They use it to decide whether
     * an object is already managed and to read its row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading any column.
     * Otherwise each column is listed as {name:value} in schema order, with null printed as the
     * text null. For example: ActivityStatsRealm =
     * proxy[{numSubmitted:3},{numAttempts:null},...,{totalScore:QuizScoreStatsRealm},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityStatsRealm = proxy[");
        stringBuilder.append("{numSubmitted:");
        stringBuilder.append(realmGet$numSubmitted() != null ? realmGet$numSubmitted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numAttempts:");
        stringBuilder.append(realmGet$numAttempts() != null ? realmGet$numAttempts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numComments:");
        stringBuilder.append(realmGet$numComments() != null ? realmGet$numComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalScore:");
        // Only whether the link is set is shown, by the target's type name, so printing never
        // reads the linked object's columns.
        stringBuilder.append(realmGet$totalScore() != null ? "QuizScoreStatsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numAccessed:");
        stringBuilder.append(realmGet$numAccessed() != null ? realmGet$numAccessed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numClicks:");
        stringBuilder.append(realmGet$numClicks() != null ? realmGet$numClicks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numUpvotes:");
        stringBuilder.append(realmGet$numUpvotes() != null ? realmGet$numUpvotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numAskers:");
        stringBuilder.append(realmGet$numAskers() != null ? realmGet$numAskers() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and row key with the 17 and 31 scheme, so proxies of the
     * same row hash alike whatever their values. The key's two halves are folded with XOR: objKey
     * 5 gives 5, while 4294967297 (high half 1, low half 1) folds to 0. Version and frozen state
     * are left out; equals only adds them as extra conditions, so equal proxies still hash alike.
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
     * Two proxies are equal only when both are of this exact class and share realm path, frozen
     * state, version of the shared realm, table name and row key. A frozen and a live proxy of the
     * same row are unequal, as are two proxies read at different versions. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy aActivityStatsRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aActivityStatsRealm.proxyState.getRealm$realm().getPath();
        // The path check is written to treat two null paths as a match and exactly one null as a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aActivityStatsRealm.proxyState.getRealm$realm().isFrozen()) return false;
        // Comparing version IDs keeps proxies that read different snapshots of the same row apart.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aActivityStatsRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityStatsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comes last, after every check that names which realm, snapshot and table the
        // key belongs to.
        if (proxyState.getRow$realm().getObjectKey() != aActivityStatsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
