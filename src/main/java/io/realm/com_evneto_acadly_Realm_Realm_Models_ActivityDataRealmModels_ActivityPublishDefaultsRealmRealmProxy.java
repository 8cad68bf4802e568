/*
 * Stores ActivityPublishDefaultsRealm objects in a Realm table of sixteen optional string columns,
 * keyed by the string column _id, and backs managed instances with a database row instead of Java
 * fields. The nested column-info class looks up each property's column key once per schema. Every
 * getter and setter then reads or writes the row held in proxyState through those keys. Static
 * entry points bring data in from JSON objects, JSON streams, model objects (copyOrUpdate, copy,
 * update) and the fast insert/insertOrUpdate paths, which return object keys instead of proxies;
 * createDetachedCopy turns a managed object back into a plain one. A proxy can only be built while
 * the thread-local object context holds a realm, a row and column info, which
 * realm$injectObjectContext reads once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityPublishDefaultsRealm;

import io.realm.exceptions.RealmException;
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
 * Subclasses the model so that each accessor call on a managed instance goes to a stored row. The
 * casts of plain ActivityPublishDefaultsRealm instances to the proxy interface further down
 * require the model class to implement that interface as well. Nothing here works until proxyState
 * and columnInfo are set, because every accessor, toString, hashCode and equals uses them without
 * a null check.
 */
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy extends ActivityPublishDefaultsRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface {

    /**
     * Caches one column key per property so that accessors never look up a column by name on each
     * call. A proxy gets its instance from the object context, so every proxy bound through that
     * context shares the same keys.
     */
    static final class ActivityPublishDefaultsRealmColumnInfo extends ColumnInfo {
        /**
         * Column key of the _id primary key; every primary-key search in the static helpers below
         * reads this field.
         */
        long idColumn;
        long activityTypeColumn;
        long isAnonColumn;
        long scoringColumn;
        long savedColumn;
        long dueDateTypeColumn;
        long deadlineFirstColumn;
        long allowLateColumn;
        long randomOptColumn;
        long randomQuesColumn;
        long durationColumn;
        long subscribeToCommentsColumn;
        long submitFirstColumn;
        long anonymizeColumn;
        long anonymityColumn;
        long hideAwardsColumn;

        ActivityPublishDefaultsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sixteen matches the property count declared in createExpectedObjectSchemaInfo. A new
            // property needs this count raised, a new key field, an addColumnDetails call below
            // and a line in copy(ColumnInfo, ColumnInfo), or its key field stays at the Java
            // default of zero.
            super(16);
            // Looks up the schema by the same internal class name that getSimpleClassName and
            // ClassNameHelper return, so all three refer to one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityPublishDefaultsRealm");
            // Each call passes the Java field name and the stored column name, which are identical
            // for all sixteen properties, and keeps the returned key for the row accessors.
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.activityTypeColumn = addColumnDetails("activityType", "activityType", objectSchemaInfo);
            this.isAnonColumn = addColumnDetails("isAnon", "isAnon", objectSchemaInfo);
            this.scoringColumn = addColumnDetails("scoring", "scoring", objectSchemaInfo);
            this.savedColumn = addColumnDetails("saved", "saved", objectSchemaInfo);
            this.dueDateTypeColumn = addColumnDetails("dueDateType", "dueDateType", objectSchemaInfo);
            this.deadlineFirstColumn = addColumnDetails("deadlineFirst", "deadlineFirst", objectSchemaInfo);
            this.allowLateColumn = addColumnDetails("allowLate", "allowLate", objectSchemaInfo);
            this.randomOptColumn = addColumnDetails("randomOpt", "randomOpt", objectSchemaInfo);
            this.randomQuesColumn = addColumnDetails("randomQues", "randomQues", objectSchemaInfo);
            this.durationColumn = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.subscribeToCommentsColumn = addColumnDetails("subscribeToComments", "subscribeToComments", objectSchemaInfo);
            this.submitFirstColumn = addColumnDetails("submitFirst", "submitFirst", objectSchemaInfo);
            this.anonymizeColumn = addColumnDetails("anonymize", "anonymize", objectSchemaInfo);
            this.anonymityColumn = addColumnDetails("anonymity", "anonymity", objectSchemaInfo);
            this.hideAwardsColumn = addColumnDetails("hideAwards", "hideAwards", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * then copy(src, this) moves the sixteen keys across. src must be an instance of this
         * nested class, or the cast in copy throws ClassCastException.
         */
        ActivityPublishDefaultsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityPublishDefaultsRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ActivityPublishDefaultsRealmColumnInfo rawSrc = (ActivityPublishDefaultsRealmColumnInfo) src;
            final ActivityPublishDefaultsRealmColumnInfo rawDst = (ActivityPublishDefaultsRealmColumnInfo) dst;
            rawDst.idColumn = rawSrc.idColumn;
            rawDst.activityTypeColumn = rawSrc.activityTypeColumn;
            rawDst.isAnonColumn = rawSrc.isAnonColumn;
            rawDst.scoringColumn = rawSrc.scoringColumn;
            rawDst.savedColumn = rawSrc.savedColumn;
            rawDst.dueDateTypeColumn = rawSrc.dueDateTypeColumn;
            rawDst.deadlineFirstColumn = rawSrc.deadlineFirstColumn;
            rawDst.allowLateColumn = rawSrc.allowLateColumn;
            rawDst.randomOptColumn = rawSrc.randomOptColumn;
            rawDst.randomQuesColumn = rawSrc.randomQuesColumn;
            rawDst.durationColumn = rawSrc.durationColumn;
            rawDst.subscribeToCommentsColumn = rawSrc.subscribeToCommentsColumn;
            rawDst.submitFirstColumn = rawSrc.submitFirstColumn;
            rawDst.anonymizeColumn = rawSrc.anonymizeColumn;
            rawDst.anonymityColumn = rawSrc.anonymityColumn;
            rawDst.hideAwardsColumn = rawSrc.hideAwardsColumn;
        }
    }

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Calling an accessor, toString,
     * hashCode or equals on a proxy that was never injected throws NullPointerException.
     */
    private ActivityPublishDefaultsRealmColumnInfo columnInfo;
    private ProxyState<ActivityPublishDefaultsRealm> proxyState;

    /**
     * Package-private, so only this package creates proxies. Every creation site in this class
     * first fills the thread-local object context, and proxyState must be non-null by the time
     * this body runs.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy() {
        // Marking construction as finished moves the setters from their default-value branch to
        // their validated, row-writing branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and the two construction options out of the current
     * thread's object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection one-shot: a second call, even with a different context
        // set, leaves the proxy bound to its first row.
        if (this.proxyState != null) {
            return;
        }

        // The context belongs to the current thread, so a creator has to set it on this thread
        // just before construction and clear it afterwards, as newObject and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info; another model's info
        // would throw ClassCastException here.
        this.columnInfo = (ActivityPublishDefaultsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityPublishDefaultsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the proxy is under construction write
        // anything at all. Every context.set call in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid before reading, which throws if the realm is closed or used
     * from the wrong thread, so no read ever touches a released row. A null column comes back as
     * Java null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * The primary key cannot be changed. During construction the call is dropped, and afterwards
     * checkIfValid runs first and RealmException is thrown on every call, even when the value
     * passed equals the stored one.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Reads the activityType column through the cached key. The getters that follow use the same
     * validate-then-read steps, each with its own column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$activityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeColumn);
    }

    /**
     * Two paths. Under construction, a value is stored only if the context accepted default
     * values, and it goes through the table with the final flag true so that the store records a
     * default write. Once construction is finished, the realm is validated and the row is written
     * directly. In both paths a null value nulls the column.
     */
    @Override
    public void realmSet$activityType(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any call made during construction leaves the row
            // untouched, so the stored value is still there after the proxy has been built.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is allowed because every non-key column is declared optional in
            // createExpectedObjectSchemaInfo; the column becomes null, not an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeColumn, row.getObjectKey(), true);
                return;
            }
            // The true argument is what separates this default write from the normal write in the
            // branch below.
            row.getTable().setString(columnInfo.activityTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, the realm must be open and on this thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Example: realmSet$activityType(null) on a managed row stores null, and
            // realmGet$activityType then returns null.
            proxyState.getRow$realm().setNull(columnInfo.activityTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.activityTypeColumn, value);
    }

    /**
     * Reads the isAnon column. It is stored as a string, so any meaning beyond text is up to the
     * callers.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$isAnon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isAnonColumn);
    }

    /**
     * Same default-value and null rules as realmSet$activityType, applied to the isAnon column
     * key.
     */
    @Override
    public void realmSet$isAnon(String value) {
        if (proxyState.isUnderConstruction()) {
            // Calls made during construction without default values leave isAnon as stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isAnonColumn, row.getObjectKey(), value, true);
            return;
        }

        // Validation comes before the null test, so even writing null throws on a closed realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isAnonColumn, value);
    }

    /**
     * Reads the scoring column through its cached key after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scoring() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoringColumn);
    }

    /**
     * Writes the scoring column. Under construction it only writes when default values are
     * accepted, and it marks the write as a default; otherwise it validates the realm and writes
     * or nulls the row.
     */
    @Override
    public void realmSet$scoring(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoringColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scoringColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null scoring clears the column on the managed row instead of being skipped.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoringColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoringColumn, value);
    }

    /**
     * Reads the saved column; it returns null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$saved() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.savedColumn);
    }

    /**
     * Writes the saved column, using the same two construction states as the other setters.
     */
    @Override
    public void realmSet$saved(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.savedColumn, row.getObjectKey(), true);
                return;
            }
            // A construction-time write goes through the row's table with the object key and the
            // default flag set, instead of through the row itself.
            row.getTable().setString(columnInfo.savedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.savedColumn, value);
    }

    /**
     * Reads the dueDateType column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dueDateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dueDateTypeColumn);
    }

    /**
     * Writes the dueDateType column. Null clears it, and during construction nothing is written
     * unless default values are accepted.
     */
    @Override
    public void realmSet$dueDateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write validates the realm first, so a setter called on a closed
        // realm throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateTypeColumn, value);
    }

    /**
     * Reads the deadlineFirst column through its cached key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deadlineFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deadlineFirstColumn);
    }

    /**
     * Writes the deadlineFirst column under the shared setter rules: default-flagged writes during
     * construction, validated row writes afterwards.
     */
    @Override
    public void realmSet$deadlineFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadlineFirstColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deadlineFirstColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadlineFirstColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deadlineFirstColumn, value);
    }

    /**
     * Reads the allowLate column; its value is text, not a boolean.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$allowLate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowLateColumn);
    }

    /**
     * Writes the allowLate column. Example: realmSet$allowLate("1") after construction stores the
     * string "1" after checkIfValid passes.
     */
    @Override
    public void realmSet$allowLate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowLateColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allowLateColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowLateColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allowLateColumn, value);
    }

    /**
     * Reads the randomOpt column through its cached key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$randomOpt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomOptColumn);
    }

    /**
     * Writes the randomOpt column with the same construction gating and null handling as the other
     * string setters.
     */
    @Override
    public void realmSet$randomOpt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomOptColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomOptColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomOptColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomOptColumn, value);
    }

    /**
     * Reads the randomQues column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$randomQues() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomQuesColumn);
    }

    /**
     * Writes the randomQues column. During construction it writes only when default values are
     * accepted, and null always clears the column.
     */
    @Override
    public void realmSet$randomQues(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomQuesColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomQuesColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomQuesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomQuesColumn, value);
    }

    /**
     * Reads the duration column as text; no numeric parsing happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationColumn);
    }

    /**
     * Writes the duration column. Example: "30" is stored as the string "30", and null nulls the
     * column.
     */
    @Override
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationColumn, value);
    }

    /**
     * Reads the subscribeToComments column through its cached key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$subscribeToComments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscribeToCommentsColumn);
    }

    /**
     * Writes the subscribeToComments column under the shared setter rules.
     */
    @Override
    public void realmSet$subscribeToComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribeToCommentsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscribeToCommentsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribeToCommentsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscribeToCommentsColumn, value);
    }

    /**
     * Reads the submitFirst column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$submitFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submitFirstColumn);
    }

    /**
     * Writes the submitFirst column. Calls made during construction without default values are
     * dropped; after construction the realm is validated before writing.
     */
    @Override
    public void realmSet$submitFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitFirstColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submitFirstColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitFirstColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submitFirstColumn, value);
    }

    /**
     * Reads the anonymize column through its cached key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$anonymize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anonymizeColumn);
    }

    /**
     * Writes the anonymize column, which is separate from anonymity and isAnon. Each setter
     * touches only its own column key.
     */
    @Override
    public void realmSet$anonymize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymizeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.anonymizeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anonymizeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.anonymizeColumn, value);
    }

    /**
     * Reads the anonymity column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$anonymity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anonymityColumn);
    }

    /**
     * Writes the anonymity column, following the same default-value and null paths as the other
     * setters.
     */
    @Override
    public void realmSet$anonymity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.anonymityColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anonymityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.anonymityColumn, value);
    }

    /**
     * Reads the hideAwards column, the last of the sixteen properties.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$hideAwards() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hideAwardsColumn);
    }

    /**
     * Writes the hideAwards column. As with every non-key setter, null clears the column and
     * construction-time writes need acceptDefaultValue.
     */
    @Override
    public void realmSet$hideAwards(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hideAwardsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hideAwardsColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hideAwardsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hideAwardsColumn, value);
    }

    /**
     * Describes the table this class expects: sixteen persisted properties and zero computed ones.
     * These counts must agree with the addPersistedProperty calls below and with super(16) in the
     * column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityPublishDefaultsRealm", false, 16, 0);
        // The three flags make _id alone the primary key, mark it as not separately indexed, and
        // leave it not required. That is why the JSON and insert paths below accept a null _id.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        // The other fifteen properties use identical flags: STRING, not a primary key, not
        // indexed, not required, so each column may hold null.
        builder.addPersistedProperty("", "activityType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAnon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scoring", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "saved", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deadlineFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowLate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "randomOpt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "randomQues", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscribeToComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submitFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "anonymize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "anonymity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hideAwards", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys afresh from the given schema on each call, so the result is tied to
     * that schema.
     */
    public static ActivityPublishDefaultsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityPublishDefaultsRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name that the schema builder and the column-info lookup use.
     */
    public static String getSimpleClassName() {
        return "ActivityPublishDefaultsRealm";
    }

    /**
     * Exposes the internal table name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityPublishDefaultsRealm";
    }

    /**
     * Writes one JSON object into the realm and returns a managed proxy. With update true it first
     * searches the _id column for the JSON's _id and, on a hit, binds a proxy to that row;
     * otherwise it creates a new row under that key. After that, each known key present in the
     * JSON is copied through the setters. Keys absent from the JSON keep the row's current values,
     * and JSON nulls clear them. Example: a row has scoring "x", update is true and the JSON is
     * {"_id":"a"}: scoring stays "x".
     */
    @SuppressWarnings("cast")
    public static ActivityPublishDefaultsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a row is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        ActivityPublishDefaultsRealm obj = null;
        if (update) {
            Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
            // The key is read from the realm's own schema, so the cast assumes that schema holds
            // this class's column info.
            long pkColumnIndex = ((ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case the search looks for the row whose _id is null.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            } else {
                rowIndex = table.findFirstNull(pkColumnIndex);
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is filled
                // with the matched row immediately before construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false means construction accepts no default values, so building the
                    // proxy cannot overwrite what the matched row already stores.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Creating a row needs an _id key in the
        // JSON, though its value may be null.
        if (obj == null) {
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    // A JSON null _id creates the row with a null primary key.
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy) realm.createObjectInternal(ActivityPublishDefaultsRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy) realm.createObjectInternal(ActivityPublishDefaultsRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                // Thrown only when a new row is needed and the JSON has no _id key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Every optional field has three cases: a missing key leaves the column as it is, a JSON
        // null writes null, and any other value is written as the string that getString returns.
        if (json.has("activityType")) {
            if (json.isNull("activityType")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$activityType(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$activityType((String) json.getString("activityType"));
            }
        }
        if (json.has("isAnon")) {
            if (json.isNull("isAnon")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$isAnon(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$isAnon((String) json.getString("isAnon"));
            }
        }
        if (json.has("scoring")) {
            if (json.isNull("scoring")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$scoring(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$scoring((String) json.getString("scoring"));
            }
        }
        // Android's JSONObject.getString turns non-string values into text, so a JSON true here is
        // stored as "true".
        if (json.has("saved")) {
            if (json.isNull("saved")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$saved(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$saved((String) json.getString("saved"));
            }
        }
        if (json.has("dueDateType")) {
            if (json.isNull("dueDateType")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$dueDateType(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$dueDateType((String) json.getString("dueDateType"));
            }
        }
        if (json.has("deadlineFirst")) {
            if (json.isNull("deadlineFirst")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$deadlineFirst(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$deadlineFirst((String) json.getString("deadlineFirst"));
            }
        }
        if (json.has("allowLate")) {
            if (json.isNull("allowLate")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$allowLate(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$allowLate((String) json.getString("allowLate"));
            }
        }
        if (json.has("randomOpt")) {
            if (json.isNull("randomOpt")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomOpt(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomOpt((String) json.getString("randomOpt"));
            }
        }
        if (json.has("randomQues")) {
            if (json.isNull("randomQues")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomQues(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomQues((String) json.getString("randomQues"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$duration(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$duration((String) json.getString("duration"));
            }
        }
        if (json.has("subscribeToComments")) {
            if (json.isNull("subscribeToComments")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$subscribeToComments(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$subscribeToComments((String) json.getString("subscribeToComments"));
            }
        }
        if (json.has("submitFirst")) {
            if (json.isNull("submitFirst")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$submitFirst(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$submitFirst((String) json.getString("submitFirst"));
            }
        }
        if (json.has("anonymize")) {
            if (json.isNull("anonymize")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymize(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymize((String) json.getString("anonymize"));
            }
        }
        if (json.has("anonymity")) {
            if (json.isNull("anonymity")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymity(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymity((String) json.getString("anonymity"));
            }
        }
        if (json.has("hideAwards")) {
            if (json.isNull("hideAwards")) {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$hideAwards(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$hideAwards((String) json.getString("hideAwards"));
            }
        }
        // The result is always the managed proxy, either bound to the matched row or newly
        // created, never a plain object.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ActivityPublishDefaultsRealm and then
     * stores it with copyToRealmOrUpdate. If a row with the same _id already exists, every one of
     * its fields is replaced with the plain object's values, including fields that never appeared
     * in the stream. Unknown names are skipped. The method throws when _id is missing.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityPublishDefaultsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set whenever the _id name appears, even with a null value, so {"_id":null} passes the
        // later check but {} does not.
        boolean jsonHasPrimaryKey = false;
        // This is a plain object, not a proxy, so the realmSet$ calls below only fill Java fields.
        // Nothing reaches the realm until copyToRealmOrUpdate.
        final ActivityPublishDefaultsRealm obj = new ActivityPublishDefaultsRealm();
        // beginObject throws unless the next token opens an object, so the reader must be
        // positioned at one.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek chooses between reading a string and consuming a null.
                // JsonReader.nextString also returns numbers in their string form, so {"_id":7}
                // gives the key "7".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the reader moves on to the next
                    // name before the field is set to null.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$_id(null);
                }
                // The flag is set after either branch, so only the presence of the name counts,
                // not its value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("activityType")) {
                // activityType and every field after it follow the same pattern: a string token is
                // read as text, and a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$activityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$activityType(null);
                }
            } else if (name.equals("isAnon")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$isAnon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$isAnon(null);
                }
            } else if (name.equals("scoring")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$scoring((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$scoring(null);
                }
            } else if (name.equals("saved")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$saved((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$saved(null);
                }
            } else if (name.equals("dueDateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$dueDateType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$dueDateType(null);
                }
            } else if (name.equals("deadlineFirst")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$deadlineFirst((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$deadlineFirst(null);
                }
            } else if (name.equals("allowLate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$allowLate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$allowLate(null);
                }
            } else if (name.equals("randomOpt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomOpt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomOpt(null);
                }
            } else if (name.equals("randomQues")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomQues((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$randomQues(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$duration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$duration(null);
                }
            } else if (name.equals("subscribeToComments")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$subscribeToComments((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$subscribeToComments(null);
                }
            } else if (name.equals("submitFirst")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$submitFirst((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$submitFirst(null);
                }
            } else if (name.equals("anonymize")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymize((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymize(null);
                }
            } else if (name.equals("anonymity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$anonymity(null);
                }
            } else if (name.equals("hideAwards")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$hideAwards((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) obj).realmSet$hideAwards(null);
                }
            } else {
                // Names that match no property have their values skipped whole, including nested
                // objects or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for the
        // caller.
        reader.endObject();
        // The check runs only after the whole object has been read. Nothing has been written to
        // the realm yet, so a rejected stream leaves the store untouched.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Because obj is unmanaged, the object returned is the managed copy, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it fills the thread-local context with the realm's own
     * column info, constructs the proxy and clears the context. The caller supplies the row, for
     * example the one that copy gets from OsObjectBuilder.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy newObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields, so construction keeps every value the
        // row stores.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy();
        // Clearing straight after construction leaves the context empty for the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how a model object ends up in the realm. An unfrozen proxy already stored at the
     * same path is returned as it is, and a proxy owned by a realm on another thread is rejected.
     * An object already handled in this operation returns its earlier result from the cache. With
     * update true, a stored row with the same _id gets a proxy and is overwritten by update; in
     * every other case copy creates a new row.
     */
    public static ActivityPublishDefaultsRealm copyOrUpdate(Realm realm, ActivityPublishDefaultsRealmColumnInfo columnInfo, ActivityPublishDefaultsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go on to the cache, update or copy steps like plain
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Threads are compared before paths, so an object from the same file that was
                // opened on another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so no copy is
                // made and the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies produced earlier in this operation, so a
        // source met twice leads to one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityPublishDefaultsRealm) cachedRealmObject;
        }

        ActivityPublishDefaultsRealm realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and is dropped to false when no row has the key,
        // so update only ever runs against an existing row.
        if (canUpdate) {
            Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
            long pkColumnIndex = columnInfo.idColumn;
            String value = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            // A null _id searches for the row whose key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built from the caller's columnInfo and cached
                    // before update runs, so later references to the same source in this operation
                    // get this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and a stored row whose _id is "a", update overwrites that row
        // from the object. With update true and no such row, or with update false, copy inserts a
        // new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all sixteen values of newObject and returns a proxy bound to it.
     * The import flags go to OsObjectBuilder unchanged. The cache is checked first and filled
     * last, so one source object maps to one new row per operation.
     */
    public static ActivityPublishDefaultsRealm copy(Realm realm, ActivityPublishDefaultsRealmColumnInfo columnInfo, ActivityPublishDefaultsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityPublishDefaultsRealm) cachedRealmObject;
        }
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        // Values are gathered in the builder by column key; the row only appears when
        // createNewObject runs further down.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$_id());
        // Each value is read through the interface getter, so a plain source gives its Java field
        // and a proxy source reads its own row.
        builder.addString(columnInfo.activityTypeColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$activityType());
        builder.addString(columnInfo.isAnonColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$isAnon());
        builder.addString(columnInfo.scoringColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$scoring());
        builder.addString(columnInfo.savedColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$saved());
        builder.addString(columnInfo.dueDateTypeColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$dueDateType());
        builder.addString(columnInfo.deadlineFirstColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$deadlineFirst());
        builder.addString(columnInfo.allowLateColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$allowLate());
        builder.addString(columnInfo.randomOptColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$randomOpt());
        builder.addString(columnInfo.randomQuesColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$randomQues());
        builder.addString(columnInfo.durationColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$duration());
        builder.addString(columnInfo.subscribeToCommentsColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$subscribeToComments());
        builder.addString(columnInfo.submitFirstColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$submitFirst());
        builder.addString(columnInfo.anonymizeColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$anonymize());
        builder.addString(columnInfo.anonymityColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$anonymity());
        builder.addString(columnInfo.hideAwardsColumn, ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject).realmGet$hideAwards());

        // Create the underlying object and cache it
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy realmObjectCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy) newObject(realm, builder.createNewObject());
        // Caching under the source lets a second reference to the same source in this operation
        // return this proxy instead of making a duplicate row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object directly to the table through native calls, without building a proxy, and
     * returns its object key. An unfrozen proxy already stored at this path returns its existing
     * key and writes nothing. Otherwise a stored row with the same _id goes to
     * throwDuplicatePrimaryKeyException instead of being overwritten; when there is none, a row is
     * created under the key. Only non-null fields are then written, because the new row's optional
     * columns start out null.
     */
    public static long insert(Realm realm, ActivityPublishDefaultsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy from the same file is already stored, so its key is returned and no write
            // happens.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        // The raw native table pointer feeds the static native find and set calls below.
        long tableNativePtr = table.getNativePtr();
        ActivityPublishDefaultsRealmColumnInfo columnInfo = (ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key searches for the row whose _id is null; once such a row exists, a second
            // null-keyed insert takes the duplicate branch.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey returns the new object's key, and the setters below address
            // the row by that key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching row goes to throwDuplicatePrimaryKeyException instead of being written
            // over.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes, so the caller's map already holds this object
        // while its columns are still being filled.
        cache.put(object, rowIndex);
        String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, realmGet$activityType, false);
        }
        String realmGet$isAnon = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$isAnon();
        if (realmGet$isAnon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAnonColumn, rowIndex, realmGet$isAnon, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringColumn, rowIndex, realmGet$scoring, false);
        }
        String realmGet$saved = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$saved();
        if (realmGet$saved != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedColumn, rowIndex, realmGet$saved, false);
        }
        String realmGet$dueDateType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$dueDateType();
        if (realmGet$dueDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, realmGet$dueDateType, false);
        }
        String realmGet$deadlineFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$deadlineFirst();
        if (realmGet$deadlineFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, realmGet$deadlineFirst, false);
        }
        String realmGet$allowLate = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$allowLate();
        if (realmGet$allowLate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, rowIndex, realmGet$allowLate, false);
        }
        String realmGet$randomOpt = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomOpt();
        if (realmGet$randomOpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomOptColumn, rowIndex, realmGet$randomOpt, false);
        }
        String realmGet$randomQues = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomQues();
        if (realmGet$randomQues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, realmGet$randomQues, false);
        }
        String realmGet$duration = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration, false);
        }
        String realmGet$subscribeToComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$subscribeToComments();
        if (realmGet$subscribeToComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, realmGet$subscribeToComments, false);
        }
        String realmGet$submitFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$submitFirst();
        if (realmGet$submitFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, realmGet$submitFirst, false);
        }
        String realmGet$anonymize = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymize();
        if (realmGet$anonymize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, realmGet$anonymize, false);
        }
        String realmGet$anonymity = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymity();
        if (realmGet$anonymity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymityColumn, rowIndex, realmGet$anonymity, false);
        }
        String realmGet$hideAwards = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$hideAwards();
        if (realmGet$hideAwards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, realmGet$hideAwards, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same steps as the single-object insert. The
     * table, pointer, column info and key column are fetched once for the whole batch. Keys go
     * into cache instead of a return value.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPublishDefaultsRealmColumnInfo columnInfo = (ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        ActivityPublishDefaultsRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (ActivityPublishDefaultsRealm) objects.next();
            // Objects already in the cache are skipped, for example the same instance appearing
            // twice in the iterator, so each is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already stored at this path is recorded under its existing key
                        // and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two different instances with the same _id in one batch reach this branch on
                    // the second one, since the first has already created its row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The key is recorded before this object's fields are written.
                cache.put(object, rowIndex);
                String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$activityType();
                if (realmGet$activityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, realmGet$activityType, false);
                }
                String realmGet$isAnon = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$isAnon();
                if (realmGet$isAnon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isAnonColumn, rowIndex, realmGet$isAnon, false);
                }
                String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$scoring();
                if (realmGet$scoring != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoringColumn, rowIndex, realmGet$scoring, false);
                }
                String realmGet$saved = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$saved();
                if (realmGet$saved != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedColumn, rowIndex, realmGet$saved, false);
                }
                String realmGet$dueDateType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$dueDateType();
                if (realmGet$dueDateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, realmGet$dueDateType, false);
                }
                String realmGet$deadlineFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$deadlineFirst();
                if (realmGet$deadlineFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, realmGet$deadlineFirst, false);
                }
                String realmGet$allowLate = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$allowLate();
                if (realmGet$allowLate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, rowIndex, realmGet$allowLate, false);
                }
                String realmGet$randomOpt = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomOpt();
                if (realmGet$randomOpt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomOptColumn, rowIndex, realmGet$randomOpt, false);
                }
                String realmGet$randomQues = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomQues();
                if (realmGet$randomQues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, realmGet$randomQues, false);
                }
                String realmGet$duration = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration, false);
                }
                String realmGet$subscribeToComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$subscribeToComments();
                if (realmGet$subscribeToComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, realmGet$subscribeToComments, false);
                }
                String realmGet$submitFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$submitFirst();
                if (realmGet$submitFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, realmGet$submitFirst, false);
                }
                String realmGet$anonymize = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymize();
                if (realmGet$anonymize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, realmGet$anonymize, false);
                }
                String realmGet$anonymity = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymity();
                if (realmGet$anonymity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymityColumn, rowIndex, realmGet$anonymity, false);
                }
                String realmGet$hideAwards = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$hideAwards();
                if (realmGet$hideAwards != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, realmGet$hideAwards, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found by _id is reused instead of rejected, and every
     * optional column is written: non-null values as strings, nulls explicitly. The explicit nulls
     * matter when a row is reused, because otherwise an old value would survive. Example: the
     * stored row has scoring "x" and the object has scoring null, so the row ends with scoring
     * null.
     */
    public static long insertOrUpdate(Realm realm, ActivityPublishDefaultsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already stored at this path returns its own key without rewriting any
            // column.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPublishDefaultsRealmColumnInfo columnInfo = (ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found key falls through so that its columns are
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, realmGet$activityType, false);
        } else {
            // nativeSetNull clears whatever an earlier write left in a reused row; on a newly
            // created row it writes the null the column already holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, false);
        }
        String realmGet$isAnon = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$isAnon();
        if (realmGet$isAnon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAnonColumn, rowIndex, realmGet$isAnon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnonColumn, rowIndex, false);
        }
        String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringColumn, rowIndex, realmGet$scoring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoringColumn, rowIndex, false);
        }
        String realmGet$saved = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$saved();
        if (realmGet$saved != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedColumn, rowIndex, realmGet$saved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedColumn, rowIndex, false);
        }
        String realmGet$dueDateType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$dueDateType();
        if (realmGet$dueDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, realmGet$dueDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, false);
        }
        String realmGet$deadlineFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$deadlineFirst();
        if (realmGet$deadlineFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, realmGet$deadlineFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, false);
        }
        String realmGet$allowLate = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$allowLate();
        if (realmGet$allowLate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, rowIndex, realmGet$allowLate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowLateColumn, rowIndex, false);
        }
        String realmGet$randomOpt = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomOpt();
        if (realmGet$randomOpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomOptColumn, rowIndex, realmGet$randomOpt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomOptColumn, rowIndex, false);
        }
        String realmGet$randomQues = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomQues();
        if (realmGet$randomQues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, realmGet$randomQues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, false);
        }
        String realmGet$duration = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, rowIndex, false);
        }
        String realmGet$subscribeToComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$subscribeToComments();
        if (realmGet$subscribeToComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, realmGet$subscribeToComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, false);
        }
        String realmGet$submitFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$submitFirst();
        if (realmGet$submitFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, realmGet$submitFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, false);
        }
        String realmGet$anonymize = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymize();
        if (realmGet$anonymize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, realmGet$anonymize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, false);
        }
        String realmGet$anonymity = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymity();
        if (realmGet$anonymity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymityColumn, rowIndex, realmGet$anonymity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymityColumn, rowIndex, false);
        }
        String realmGet$hideAwards = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$hideAwards();
        if (realmGet$hideAwards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, realmGet$hideAwards, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table, pointer, column info and key column
     * once, skips objects already cached, and for each remaining object finds or creates the row
     * by _id and rewrites all fifteen other columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityPublishDefaultsRealmColumnInfo columnInfo = (ActivityPublishDefaultsRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityPublishDefaultsRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        ActivityPublishDefaultsRealm object = null;
        while (objects.hasNext()) {
            object = (ActivityPublishDefaultsRealm) objects.next();
            // An instance met again later in the same batch is not written twice; its first write
            // stands.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Long.valueOf boxes the key for the Map<RealmModel,Long> cache.
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is created only when the key is absent; a found row is reused and
                    // fully rewritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the field writes, like the other insert paths.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$activityType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$activityType();
                if (realmGet$activityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, realmGet$activityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeColumn, rowIndex, false);
                }
                String realmGet$isAnon = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$isAnon();
                if (realmGet$isAnon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isAnonColumn, rowIndex, realmGet$isAnon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAnonColumn, rowIndex, false);
                }
                String realmGet$scoring = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$scoring();
                if (realmGet$scoring != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scoringColumn, rowIndex, realmGet$scoring, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scoringColumn, rowIndex, false);
                }
                String realmGet$saved = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$saved();
                if (realmGet$saved != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.savedColumn, rowIndex, realmGet$saved, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.savedColumn, rowIndex, false);
                }
                String realmGet$dueDateType = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$dueDateType();
                if (realmGet$dueDateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, realmGet$dueDateType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTypeColumn, rowIndex, false);
                }
                String realmGet$deadlineFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$deadlineFirst();
                if (realmGet$deadlineFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, realmGet$deadlineFirst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadlineFirstColumn, rowIndex, false);
                }
                String realmGet$allowLate = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$allowLate();
                if (realmGet$allowLate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, rowIndex, realmGet$allowLate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowLateColumn, rowIndex, false);
                }
                String realmGet$randomOpt = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomOpt();
                if (realmGet$randomOpt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomOptColumn, rowIndex, realmGet$randomOpt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.randomOptColumn, rowIndex, false);
                }
                String realmGet$randomQues = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$randomQues();
                if (realmGet$randomQues != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, realmGet$randomQues, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.randomQuesColumn, rowIndex, false);
                }
                String realmGet$duration = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, rowIndex, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, rowIndex, false);
                }
                String realmGet$subscribeToComments = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$subscribeToComments();
                if (realmGet$subscribeToComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, realmGet$subscribeToComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscribeToCommentsColumn, rowIndex, false);
                }
                String realmGet$submitFirst = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$submitFirst();
                if (realmGet$submitFirst != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, realmGet$submitFirst, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submitFirstColumn, rowIndex, false);
                }
                String realmGet$anonymize = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymize();
                if (realmGet$anonymize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, realmGet$anonymize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonymizeColumn, rowIndex, false);
                }
                String realmGet$anonymity = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$anonymity();
                if (realmGet$anonymity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anonymityColumn, rowIndex, realmGet$anonymity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anonymityColumn, rowIndex, false);
                }
                String realmGet$hideAwards = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) object).realmGet$hideAwards();
                if (realmGet$hideAwards != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, realmGet$hideAwards, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hideAwardsColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ActivityPublishDefaultsRealm holding the current values of a managed
     * one, using a depth limit and a cache shared across the whole detach. It returns null for a
     * null source or once currentDepth exceeds maxDepth. A source already copied at the same or a
     * shallower depth returns the earlier copy. One copied only at a deeper level is filled again
     * and its recorded depth lowered. Example: cached at minDepth 2 and met at depth 1, it is
     * refilled and minDepth becomes 1; met at depth 3, the cached copy is returned.
     */
    public static ActivityPublishDefaultsRealm createDetachedCopy(ActivityPublishDefaultsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object at depth 0 is copied, and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityPublishDefaultsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityPublishDefaultsRealm();
            // The copy is recorded at currentDepth before its fields are read, so later visits can
            // compare depths against it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityPublishDefaultsRealm) cachedObject.object;
            }
            // The existing unmanaged instance is reused and refilled, so anyone already holding it
            // sees the refreshed values.
            unmanagedObject = (ActivityPublishDefaultsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Calls on unmanagedCopy go to the plain model's own setters, so they only fill Java
        // fields. Each getter on realmSource reads the row and throws if its realm is closed.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        unmanagedCopy.realmSet$activityType(realmSource.realmGet$activityType());
        unmanagedCopy.realmSet$isAnon(realmSource.realmGet$isAnon());
        unmanagedCopy.realmSet$scoring(realmSource.realmGet$scoring());
        unmanagedCopy.realmSet$saved(realmSource.realmGet$saved());
        unmanagedCopy.realmSet$dueDateType(realmSource.realmGet$dueDateType());
        unmanagedCopy.realmSet$deadlineFirst(realmSource.realmGet$deadlineFirst());
        unmanagedCopy.realmSet$allowLate(realmSource.realmGet$allowLate());
        unmanagedCopy.realmSet$randomOpt(realmSource.realmGet$randomOpt());
        unmanagedCopy.realmSet$randomQues(realmSource.realmGet$randomQues());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$subscribeToComments(realmSource.realmGet$subscribeToComments());
        unmanagedCopy.realmSet$submitFirst(realmSource.realmGet$submitFirst());
        unmanagedCopy.realmSet$anonymize(realmSource.realmGet$anonymize());
        unmanagedCopy.realmSet$anonymity(realmSource.realmGet$anonymity());
        unmanagedCopy.realmSet$hideAwards(realmSource.realmGet$hideAwards());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row that realmObject is bound to with all sixteen values from
     * newObject, passing the import flags to the builder, and returns realmObject. Every column is
     * written, so a null field in newObject clears the matching column instead of keeping the old
     * value.
     */
    static ActivityPublishDefaultsRealm update(Realm realm, ActivityPublishDefaultsRealmColumnInfo columnInfo, ActivityPublishDefaultsRealm realmObject, ActivityPublishDefaultsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface realmObjectSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ActivityPublishDefaultsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // _id is written as well; copyOrUpdate only calls this method after finding a row with
        // newObject's _id, so the key written here equals the stored one.
        builder.addString(columnInfo.idColumn, realmObjectSource.realmGet$_id());
        builder.addString(columnInfo.activityTypeColumn, realmObjectSource.realmGet$activityType());
        builder.addString(columnInfo.isAnonColumn, realmObjectSource.realmGet$isAnon());
        builder.addString(columnInfo.scoringColumn, realmObjectSource.realmGet$scoring());
        builder.addString(columnInfo.savedColumn, realmObjectSource.realmGet$saved());
        builder.addString(columnInfo.dueDateTypeColumn, realmObjectSource.realmGet$dueDateType());
        builder.addString(columnInfo.deadlineFirstColumn, realmObjectSource.realmGet$deadlineFirst());
        builder.addString(columnInfo.allowLateColumn, realmObjectSource.realmGet$allowLate());
        builder.addString(columnInfo.randomOptColumn, realmObjectSource.realmGet$randomOpt());
        builder.addString(columnInfo.randomQuesColumn, realmObjectSource.realmGet$randomQues());
        builder.addString(columnInfo.durationColumn, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.subscribeToCommentsColumn, realmObjectSource.realmGet$subscribeToComments());
        builder.addString(columnInfo.submitFirstColumn, realmObjectSource.realmGet$submitFirst());
        builder.addString(columnInfo.anonymizeColumn, realmObjectSource.realmGet$anonymize());
        builder.addString(columnInfo.anonymityColumn, realmObjectSource.realmGet$anonymity());
        builder.addString(columnInfo.hideAwardsColumn, realmObjectSource.realmGet$hideAwards());
        // Nothing is written to the row until this call; the values gathered above are applied
        // together to the existing object.
        builder.updateExistingTopLevelObject();
        // The cache is not touched here, because copyOrUpdate cached realmObject before this call.
        return realmObject;
    }

    /**
     * Renders every field as {name:value}, joined by commas inside "ActivityPublishDefaultsRealm =
     * proxy[...]", with null fields printed as null. Example: _id "a" with all other fields null
     * gives ActivityPublishDefaultsRealm =
     * proxy[{_id:a},{activityType:null},...,{hideAwards:null}].
     */
    @Override
    public String toString() {
        // A deleted row or closed realm returns fixed text instead of reading fields, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityPublishDefaultsRealm = proxy[");
        stringBuilder.append("{_id:");
        // A non-null value is read twice, once for the test and once to append, and each read
        // validates the realm again.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnon:");
        stringBuilder.append(realmGet$isAnon() != null ? realmGet$isAnon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoring:");
        stringBuilder.append(realmGet$scoring() != null ? realmGet$scoring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saved:");
        stringBuilder.append(realmGet$saved() != null ? realmGet$saved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDateType:");
        stringBuilder.append(realmGet$dueDateType() != null ? realmGet$dueDateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deadlineFirst:");
        stringBuilder.append(realmGet$deadlineFirst() != null ? realmGet$deadlineFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowLate:");
        stringBuilder.append(realmGet$allowLate() != null ? realmGet$allowLate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomOpt:");
        stringBuilder.append(realmGet$randomOpt() != null ? realmGet$randomOpt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomQues:");
        stringBuilder.append(realmGet$randomQues() != null ? realmGet$randomQues() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribeToComments:");
        stringBuilder.append(realmGet$subscribeToComments() != null ? realmGet$subscribeToComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitFirst:");
        stringBuilder.append(realmGet$submitFirst() != null ? realmGet$submitFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymize:");
        stringBuilder.append(realmGet$anonymize() != null ? realmGet$anonymize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymity:");
        stringBuilder.append(realmGet$anonymity() != null ? realmGet$anonymity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideAwards:");
        stringBuilder.append(realmGet$hideAwards() != null ? realmGet$hideAwards() : "null");
        stringBuilder.append("}");
        // Only the closing bracket follows the last field; there is no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's binding so that the static helpers can reach the realm and row of any
     * proxy through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme, so two proxies for
     * the same stored row hash alike whatever their field values. The long key is folded to an int
     * by XORing its high and low 32 bits: key 5 gives 5, and key 0x100000002 gives 1 XOR 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds zero, so the scheme still completes.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table name and object key. Field values are never compared, so two proxies of the same row
     * seen at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is used instead of instanceof, so a plain ActivityPublishDefaultsRealm with
        // identical values never equals a proxy.
        if (getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy aActivityPublishDefaultsRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityPublishDefaultsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActivityPublishDefaultsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of the same row taken at different versions of
        // the shared realm.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityPublishDefaultsRealm.proxyState.getRow$realm().getTable().getName();
        // The table name is checked separately because the object key is compared on its own only
        // after it.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test: the same table and realm can still hold different objects, which differ
        // here by object key.
        if (proxyState.getRow$realm().getObjectKey() != aActivityPublishDefaultsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
