/*
 * Maps one CourseLiveAssignmentUserDataRealm record onto a Realm table row of eleven columns: ten
 * nullable strings and one link, graded, to a CourseLiveAssgnUserAnalyticsGradedRealm row. Once
 * the thread-local object context supplies the Realm, row and column keys, the realmGet$/realmSet$
 * accessors read and write that row directly. The static methods bring outside data in, either
 * from JSON (a JSONObject or a streaming JsonReader), from an unmanaged object (copy,
 * copyOrUpdate) or through raw native writes (insert, insertOrUpdate); createDetachedCopy goes the
 * other way and builds an unmanaged copy. Graph-walking methods share an identity cache so that an
 * object met twice in one call is written or copied only once, and graded is always handed to its
 * own proxy class.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;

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

public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy extends com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm
        implements RealmObjectProxy,
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface {

    /**
     * Fills columnInfo and proxyState from the thread-local context that newProxyInstance sets
     * just before it constructs a proxy. It must run before the constructor body, because that
     * body already dereferences proxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the context bound the first time stays in force even if
        // the thread-local later holds a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the row and Realm taken here are the ones set on the
        // thread doing the construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context was filled with this class's column info, as
        // newProxyInstance does through getColumnInfo(CourseLiveAssignmentUserDataRealm.class).
        columnInfo = (CourseLiveAssignmentUserDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CourseLiveAssignmentUserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // A false flag here makes every setter call made while the object is still under
        // construction return without writing, so the values already in the row survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are consulted only by realmSet$graded during construction; the string
        // setters ignore them.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column key of each persisted property, resolved by name against the schema that is
     * actually open, so the accessors never rely on column position.
     */
    static final class CourseLiveAssignmentUserDataColumnInfo extends ColumnInfo {
        /**
         * Each of these eleven longs is the key that addColumnDetails returned for the property of
         * the same name. Every getter, setter and insert path passes them to Row and Table calls.
         */
        long completedIndex;
        long gradedIndex;
        long numCommentsSeenIndex;
        long numCommentsSeenPostSubIndex;
        long numCommentsSeenPreSubIndex;
        long lateSubmissionIndex;
        long statusIndex;
        long submittedOnIndex;
        long submittedOnLIndex;
        long subscribedIndex;
        long lastAccessedOnIndex;

        /**
         * Resolves the keys from a live schema. It must be called only after the
         * "CourseLiveAssignmentUserDataRealm" object schema exists in schemaInfo.
         */
        CourseLiveAssignmentUserDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 11 matches the eleven addColumnDetails calls that follow and the eleven
            // properties declared in buildExpectedSchemaInfo. Adding a property means changing all
            // three places.
            super(11);
            // This name has to equal the internal class name used by the schema builder and
            // ClassNameHelper, or the lookup finds no object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveAssignmentUserDataRealm");
            // Both arguments are the same because the Java field name and the stored column name
            // coincide for every property here.
            this.completedIndex = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.gradedIndex = addColumnDetails("graded", "graded", objectSchemaInfo);
            this.numCommentsSeenIndex = addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
            this.numCommentsSeenPostSubIndex = addColumnDetails("numCommentsSeenPostSub", "numCommentsSeenPostSub", objectSchemaInfo);
            this.numCommentsSeenPreSubIndex = addColumnDetails("numCommentsSeenPreSub", "numCommentsSeenPreSub", objectSchemaInfo);
            this.lateSubmissionIndex = addColumnDetails("lateSubmission", "lateSubmission", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.submittedOnIndex = addColumnDetails("submittedOn", "submittedOn", objectSchemaInfo);
            this.submittedOnLIndex = addColumnDetails("submittedOnL", "submittedOnL", objectSchemaInfo);
            this.subscribedIndex = addColumnDetails("subscribed", "subscribed", objectSchemaInfo);
            this.lastAccessedOnIndex = addColumnDetails("lastAccessedOn", "lastAccessedOn", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records mutability, and copy(src,
         * this) then transfers all eleven keys.
         */
        CourseLiveAssignmentUserDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at zero, since the base
            // constructor knows nothing of the subclass fields.
            copy(src, this);
        }

        /**
         * Produces an independent snapshot of the keys, whose mutability is chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveAssignmentUserDataColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one in src. A property added to the class must get
         * a line here too, or that key goes stale in snapshots.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so the two sides must come from this same model.
            final CourseLiveAssignmentUserDataColumnInfo src = (CourseLiveAssignmentUserDataColumnInfo) rawSrc;
            final CourseLiveAssignmentUserDataColumnInfo dst = (CourseLiveAssignmentUserDataColumnInfo) rawDst;
            dst.completedIndex = src.completedIndex;
            dst.gradedIndex = src.gradedIndex;
            dst.numCommentsSeenIndex = src.numCommentsSeenIndex;
            dst.numCommentsSeenPostSubIndex = src.numCommentsSeenPostSubIndex;
            dst.numCommentsSeenPreSubIndex = src.numCommentsSeenPreSubIndex;
            dst.lateSubmissionIndex = src.lateSubmissionIndex;
            dst.statusIndex = src.statusIndex;
            dst.submittedOnIndex = src.submittedOnIndex;
            dst.submittedOnLIndex = src.submittedOnLIndex;
            dst.subscribedIndex = src.subscribedIndex;
            dst.lastAccessedOnIndex = src.lastAccessedOnIndex;
        }
    }

    /**
     * These two fields have no initializers on purpose in effect: Java leaves their values alone
     * after the superclass constructor runs, so anything realm$injectObjectContext stored during
     * super construction is still present in the constructor body.
     */
    private CourseLiveAssignmentUserDataColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, acceptDefaultValue and excludeFields. Every
     * accessor goes through it.
     */
    private ProxyState<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm> proxyState;

    /**
     * Package-private; instances come from newProxyInstance, which puts the thread-local context
     * in place first.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy() {
        // Ends the under-construction phase. From here on the setters take the checked, direct-row
        // branch instead of the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the completed column of the bound row. A SQL-style null in the column comes back as
     * Java null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$completed() {
        // Validity is checked before the row is touched, so a closed Realm or use from the wrong
        // thread fails here rather than inside the native read.
        proxyState.getRealm$realm().checkIfValid();
        // The cast only satisfies the declared return type; getString already returns a String.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.completedIndex);
    }

    /**
     * Writes the completed column. Behaviour depends on whether the proxy is still under
     * construction; the same pattern is repeated by every string setter below.
     */
    @Override
    public void realmSet$completed(String value) {
        // During construction, calls come from default-value initialisation and take this branch.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false, so proxies wrapped around existing rows never
            // overwrite stored data at construction. Only paths that enable default values let a
            // field initialiser reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the Table with the final argument true, which marks the value
            // as a default rather than an explicit change.
            final Row row = proxyState.getRow$realm();
            // The column is nullable (isRequired false in the schema), so null is stored as a real
            // null and not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.completedIndex, row.getObjectKey(), true);
            } else {
                // Both writes end in return, so the validity check below is never reached during
                // construction.
                row.getTable().setString(columnInfo.completedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, every write first checks the Realm. Writing outside a transaction or
        // after close fails at this point or in the row call.
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$completed(null) clears the column, and realmSet$completed("yes")
        // stores "yes". Reading back gives null or "yes" respectively.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.completedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.completedIndex, value);
        }
    }

    /**
     * Returns the linked graded object, or null when the link column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm realmGet$graded() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check getLink would be asked for a missing target; the early null keeps the
        // accessor total.
        if (proxyState.getRow$realm().isNullLink(columnInfo.gradedIndex)) {
            return null;
        }
        // Fetches a managed object for the target key from the same Realm, passing false for
        // acceptDefaultValue and no excluded fields so the target row is not modified.
        return (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm) proxyState.getRealm$realm().get(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm.class, proxyState.getRow$realm().getLink(columnInfo.gradedIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the graded link. Unlike the string setters, it honours excludeFields during
     * construction and may copy an unmanaged value into the Realm.
     */
    @Override
    public void realmSet$graded(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm value) {
        // The construction branch runs when a new object's field initialisers assign graded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "graded" whenever the JSON carries that key,
            // so a default value here cannot create a throwaway linked row before the JSON value
            // replaces it.
            if (proxyState.getExcludeFields$realm().contains("graded")) {
                return;
            }
            // An unmanaged default object has no row key yet, so it is first copied into the
            // Realm. copyToRealm returns the managed copy used for the link.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // The cast to Realm assumes the proxy belongs to a Realm and not to some other
                // BaseRealm subtype; copyToRealm is only offered there.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null default clears the link rather than leaving whatever the row held.
            if (value == null) {
                row.nullifyLink(columnInfo.gradedIndex);
                return;
            }
            // The value must be a valid object of this proxy's Realm before its object key is
            // written into the link column.
            proxyState.checkValidObject(value);
            // The final true flags this write as a default value, matching the string setters'
            // construction path.
            row.getTable().setLink(columnInfo.gradedIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction, no copy is made: an unmanaged value goes straight to
        // checkValidObject, so the caller must pass an object already managed by this Realm.
        proxyState.getRealm$realm().checkIfValid();
        // Clearing only removes the link; the previously linked graded row stays in its own table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.gradedIndex);
            return;
        }
        // Same check as in the construction branch; the key is read only after it passes.
        proxyState.checkValidObject(value);
        // Stores only the target's object key, so later changes to the graded row show through
        // this link without being copied.
        proxyState.getRow$realm().setLink(columnInfo.gradedIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads numCommentsSeen, which is stored as a nullable string like all columns except graded.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenIndex);
    }

    /**
     * Same write pattern as realmSet$completed, applied to the numCommentsSeen column key.
     */
    @Override
    public void realmSet$numCommentsSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsSeenIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsSeenIndex, value);
        }
    }

    /**
     * Reads numCommentsSeenPostSub through its own column key; null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeenPostSub() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenPostSubIndex);
    }

    /**
     * Same construction and direct-write branches as realmSet$completed, for
     * numCommentsSeenPostSub.
     */
    @Override
    public void realmSet$numCommentsSeenPostSub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenPostSubIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsSeenPostSubIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenPostSubIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsSeenPostSubIndex, value);
        }
    }

    /**
     * Reads numCommentsSeenPreSub from the bound row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeenPreSub() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenPreSubIndex);
    }

    /**
     * Same two-branch write as the other string setters, keyed by numCommentsSeenPreSubIndex.
     */
    @Override
    public void realmSet$numCommentsSeenPreSub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenPreSubIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsSeenPreSubIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenPreSubIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsSeenPreSubIndex, value);
        }
    }

    /**
     * Reads lateSubmission, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lateSubmission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lateSubmissionIndex);
    }

    /**
     * Writes lateSubmission. A null value clears the column rather than storing text.
     */
    @Override
    public void realmSet$lateSubmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lateSubmissionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lateSubmissionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lateSubmissionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lateSubmissionIndex, value);
        }
    }

    /**
     * Reads status from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status with the shared construction and direct-row branches.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads submittedOn, stored as a string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submittedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedOnIndex);
    }

    /**
     * Writes submittedOn. The content is stored exactly as given; nothing here parses or checks
     * its format.
     */
    @Override
    public void realmSet$submittedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.submittedOnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.submittedOnIndex, value);
        }
    }

    /**
     * Reads submittedOnL, a separate string column from submittedOn; the two are never kept in
     * step by this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submittedOnL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedOnLIndex);
    }

    /**
     * Writes submittedOnL through the same two branches as the other string setters.
     */
    @Override
    public void realmSet$submittedOnL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedOnLIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.submittedOnLIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedOnLIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.submittedOnLIndex, value);
        }
    }

    /**
     * Reads subscribed, stored as a nullable string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscribedIndex);
    }

    /**
     * Writes subscribed. Any string is accepted, since nothing here checks the value.
     */
    @Override
    public void realmSet$subscribed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subscribedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscribedIndex, value);
        }
    }

    /**
     * Reads lastAccessedOn from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastAccessedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastAccessedOnIndex);
    }

    /**
     * Writes lastAccessedOn. This is the last of the ten string setters, all following the
     * realmSet$completed pattern.
     */
    @Override
    public void realmSet$lastAccessedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastAccessedOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastAccessedOnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Direct-write path: validity check first, then null or string on the row itself, with no
        // default-value flag.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastAccessedOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastAccessedOnIndex, value);
        }
    }

    /**
     * Hands out the single schema description built once at class initialisation, not a fresh one
     * per call.
     */
    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Describes the expected shape of the table. Column keys are resolved against this description
     * when the Realm is opened, so it must match the ColumnInfo constructor name for name.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        // Arguments: empty public name, internal name, not embedded, 11 persisted properties and 0
        // computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveAssignmentUserDataRealm", false, 11
                , 0);
        // The three false flags mean not a primary key, not indexed and not required. Because of
        // that last one, every string column here accepts null.
        builder.addPersistedProperty("", "completed", RealmFieldType.STRING, false, false, false);
        // An OBJECT link to the named class. Links of this kind are always nullable, which is why
        // realmGet$graded can return null.
        builder.addPersistedLinkProperty("", "graded", RealmFieldType.OBJECT, "CourseLiveAssgnUserAnalyticsGradedRealm");
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsSeenPostSub", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsSeenPreSub", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lateSubmission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedOnL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastAccessedOn", RealmFieldType.STRING, false, false, false);
        // The builder is used once; the resulting schema info is shared through SCHEMA_INFO.
        return builder.build();
    }

    /**
     * Initialised when the class loads, so getExpectedObjectSchemaInfo never sees null.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildExpectedSchemaInfo();

    /**
     * Builds a fresh set of column keys for an opened schema. It must be given a schema that
     * already contains this class.
     */
    public static CourseLiveAssignmentUserDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveAssignmentUserDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same literal used in the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CourseLiveAssignmentUserDataRealm";
    }

    /**
     * Exposes the internal name as a compile-time constant so it can be referenced without loading
     * the proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveAssignmentUserDataRealm";
    }

    /**
     * Creates a new managed object and fills it from the JSON. The update flag is only passed on
     * to the graded conversion, because this class has no primary key to match an existing row.
     */
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because graded is the only link that may be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("graded")) {
            excludeFields.add("graded");
        }
        // The true argument enables default values for this new object. Excluding graded stops its
        // initialiser from creating a linked row that the JSON is about to replace.
        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm obj = realm.createObjectInternal(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm.class, true, excludeFields);
        // Keys that are missing are skipped, so their columns keep whatever construction gave
        // them. An explicit JSON null clears the column. For example, {"status":"done"} sets only
        // status.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$completed(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$completed((String) json.getString("completed"));
            }
        }
        // Graded follows the same present, null or value rule, but its value must be a JSON
        // object; getJSONObject throws JSONException otherwise.
        if (json.has("graded")) {
            if (json.isNull("graded")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$graded(null);
            } else {
                // The nested object is created or updated by its own proxy class first, so a
                // managed object exists before the link is set on obj.
                com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("graded"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$graded(gradedObj);
            }
        }
        // This and each block below repeat the present, null or string rule for one more string
        // column, in schema order.
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        if (json.has("numCommentsSeenPostSub")) {
            if (json.isNull("numCommentsSeenPostSub")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPostSub(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPostSub((String) json.getString("numCommentsSeenPostSub"));
            }
        }
        if (json.has("numCommentsSeenPreSub")) {
            if (json.isNull("numCommentsSeenPreSub")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPreSub(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPreSub((String) json.getString("numCommentsSeenPreSub"));
            }
        }
        if (json.has("lateSubmission")) {
            if (json.isNull("lateSubmission")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lateSubmission(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lateSubmission((String) json.getString("lateSubmission"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("submittedOn")) {
            if (json.isNull("submittedOn")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOn(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOn((String) json.getString("submittedOn"));
            }
        }
        if (json.has("submittedOnL")) {
            if (json.isNull("submittedOnL")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOnL(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOnL((String) json.getString("submittedOnL"));
            }
        }
        if (json.has("subscribed")) {
            if (json.isNull("subscribed")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$subscribed(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$subscribed((String) json.getString("subscribed"));
            }
        }
        if (json.has("lastAccessedOn")) {
            if (json.isNull("lastAccessedOn")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lastAccessedOn(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lastAccessedOn((String) json.getString("lastAccessedOn"));
            }
        }
        // The returned object is managed and bound to realm. The caller must already be inside a
        // write transaction, since rows were created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance and then copies it into the
     * Realm in one step.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Starts unmanaged, so the setters below only store Java values until copyToRealm at the
        // end.
        final com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm obj = new com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm();
        reader.beginObject();
        // Fields may arrive in any order, and a repeated name simply overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("completed")) {
                // nextString accepts a JSON string or number, and a number yields its text. A
                // boolean, object or array token makes it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$completed((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call, or the reader
                    // would be left on a value and fail.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$completed(null);
                }
            } else if (name.equals("graded")) {
                // For graded the null test comes first because the non-null branch hands the
                // reader to the nested parser.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$graded(null);
                } else {
                    // The nested parser consumes the whole graded object from the stream, leaving
                    // the reader on the next name in this object.
                    com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$graded(gradedObj);
                }
            } else if (name.equals("numCommentsSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
                }
            } else if (name.equals("numCommentsSeenPostSub")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPostSub((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPostSub(null);
                }
            } else if (name.equals("numCommentsSeenPreSub")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPreSub((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$numCommentsSeenPreSub(null);
                }
            } else if (name.equals("lateSubmission")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lateSubmission((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lateSubmission(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("submittedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOn(null);
                }
            } else if (name.equals("submittedOnL")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOnL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$submittedOnL(null);
                }
            } else if (name.equals("subscribed")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$subscribed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$subscribed(null);
                }
            } else if (name.equals("lastAccessedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lastAccessedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxyInterface) obj).realmSet$lastAccessedOn(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested
                // objects, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. A truncated stream throws IOException here or earlier.
        reader.endObject();
        // Copies obj into the Realm and returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The row keeps its current values because the context
     * disables default values.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the context to the constructor through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and an empty exclude list: any setter call during construction
        // returns without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class), false, Collections.<String>emptyList());
        // The constructor chain reads the context via realm$injectObjectContext, so the set call
        // must come first.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy();
        // Cleared immediately so a later construction on this thread cannot bind to this row by
        // accident.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the input, copying it only when it does not already belong to
     * this Realm.
     */
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm copyOrUpdate(Realm realm, CourseLiveAssignmentUserDataColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here, so it is returned
                // unchanged and no new row is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same call is returned from the cache. This also
        // stops a cycle of links from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm) cachedRealmObject;
        }
        // The update flag is passed along so that nested primary-key classes can use it; this
        // class itself has none.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the ten string fields and the graded link of newObject into a new row and returns the
     * managed proxy for it.
     */
    public static CourseLiveAssignmentUserDataRealm copy(Realm realm, CourseLiveAssignmentUserDataColumnInfo columnInfo, CourseLiveAssignmentUserDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Re-checked because copy can be reached directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveAssignmentUserDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveAssignmentUserDataRealm.class);
        // The builder collects column values and creates the row in one native call. flags
        // controls import behaviour such as how unchanged values are handled.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the ten string columns go through the builder; the link is set afterwards, because
        // the target may itself need creating first.
        builder.addString(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.addString(columnInfo.numCommentsSeenIndex, newObject.realmGet$numCommentsSeen());
        builder.addString(columnInfo.numCommentsSeenPostSubIndex, newObject.realmGet$numCommentsSeenPostSub());
        builder.addString(columnInfo.numCommentsSeenPreSubIndex, newObject.realmGet$numCommentsSeenPreSub());
        builder.addString(columnInfo.lateSubmissionIndex, newObject.realmGet$lateSubmission());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.submittedOnIndex, newObject.realmGet$submittedOn());
        builder.addString(columnInfo.submittedOnLIndex, newObject.realmGet$submittedOnL());
        builder.addString(columnInfo.subscribedIndex, newObject.realmGet$subscribed());
        builder.addString(columnInfo.lastAccessedOnIndex, newObject.realmGet$lastAccessedOn());

        // The new row exists from here, and newProxyInstance binds a proxy to it without touching
        // its values.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before graded is resolved, so a graded graph that links back to newObject
        // finds managedCopy instead of copying it again.
        cache.put(newObject, managedCopy);

        // managedCopy is no longer under construction, so realmSet$graded takes the checked path
        // and needs a managed value.
        CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = newObject.realmGet$graded();
        if (gradedObj == null) {
            managedCopy.realmSet$graded(null);
        } else {
            // A graded object already copied in this call is reused, so two source objects sharing
            // one graded end up sharing one row.
            CourseLiveAssgnUserAnalyticsGradedRealm cachegraded = (CourseLiveAssgnUserAnalyticsGradedRealm) cache.get(gradedObj);
            if (cachegraded != null) {
                managedCopy.realmSet$graded(cachegraded);
            } else {
                // Otherwise the graded proxy copies or reuses the object and returns a managed
                // one, which passes the setter's validity check.
                managedCopy.realmSet$graded(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssgnUserAnalyticsGradedRealm.class), gradedObj, update, cache, flags));
            }
        }
        // Callers get the proxy, and the cache maps newObject to it for the rest of the call.
        return managedCopy;
    }

    /**
     * Adds one object as a new row through native table writes and returns its object key. It
     * bypasses proxies and the default-value logic.
     */
    public static long insert(Realm realm, CourseLiveAssignmentUserDataRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by this file is not inserted again; its existing key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table and column keys are looked up once per call.
        Table table = realm.getTable(CourseLiveAssignmentUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAssignmentUserDataColumnInfo columnInfo = (CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class);
        // Creates an empty row, so every column starts out null until written below.
        long objKey = OsObject.createRow(table);
        // Recorded before the link is resolved, so a graded graph leading back here reuses objKey
        // instead of inserting a duplicate.
        cache.put(object, objKey);
        // A null string is not written at all, leaving the fresh row's null in place;
        // insertOrUpdate writes the null explicitly instead.
        String completedValue = object.realmGet$completed();
        if (completedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
        }

        // A null graded leaves the link empty. Otherwise the target is looked up in the cache or
        // inserted first, so a key exists before the link is set.
        CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = object.realmGet$graded();
        if (gradedObj != null) {
            // The cache holds row keys from both this class and the graded class, keyed by the
            // Java object.
            Long cacheItemIndexgraded = cache.get(gradedObj);
            // Graded rows are inserted with insert, so a graded object that is already managed
            // here returns its own key and is not duplicated.
            if (cacheItemIndexgraded == null) {
                cacheItemIndexgraded = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insert(realm, gradedObj, cache);
            }
            // The false argument marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.gradedIndex, objKey, cacheItemIndexgraded, false);
        }
        String numCommentsSeenValue = object.realmGet$numCommentsSeen();
        if (numCommentsSeenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, numCommentsSeenValue, false);
        }
        String numCommentsSeenPostSubValue = object.realmGet$numCommentsSeenPostSub();
        if (numCommentsSeenPostSubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, numCommentsSeenPostSubValue, false);
        }
        String numCommentsSeenPreSubValue = object.realmGet$numCommentsSeenPreSub();
        if (numCommentsSeenPreSubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, numCommentsSeenPreSubValue, false);
        }
        String lateSubmissionValue = object.realmGet$lateSubmission();
        if (lateSubmissionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, lateSubmissionValue, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        }
        String submittedOnValue = object.realmGet$submittedOn();
        if (submittedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, submittedOnValue, false);
        }
        String submittedOnLValue = object.realmGet$submittedOnL();
        if (submittedOnLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLIndex, objKey, submittedOnLValue, false);
        }
        String subscribedValue = object.realmGet$subscribed();
        if (subscribedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, subscribedValue, false);
        }
        String lastAccessedOnValue = object.realmGet$lastAccessedOn();
        if (lastAccessedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, lastAccessedOnValue, false);
        }
        // The key of the new row, which the caller can record or use to link other rows to this
        // one.
        return objKey;
    }

    /**
     * Bulk version of insert. It resolves the table and column keys once and then handles each
     * object the same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveAssignmentUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAssignmentUserDataColumnInfo columnInfo = (CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class);
        // Each element is cast to CourseLiveAssignmentUserDataRealm; an element of another model
        // type throws ClassCastException.
        while (objects.hasNext()) {
            CourseLiveAssignmentUserDataRealm object = (CourseLiveAssignmentUserDataRealm) objects.next();
            // Objects already handled, in this loop or through links from earlier objects, are
            // skipped, so duplicates in the iterator give one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this file get no new row, but their existing key is
            // cached so later links can point at them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Frozen objects miss this branch and get a fresh row like unmanaged ones.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the steps match single-object insert: create the row, cache its key,
            // write the non-null strings and the link.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String completedValue = object.realmGet$completed();
            if (completedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
            }

            // The link target is resolved per object. A graded object shared by several items is
            // inserted once, through the shared cache.
            CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = object.realmGet$graded();
            if (gradedObj != null) {
                Long cacheItemIndexgraded = cache.get(gradedObj);
                if (cacheItemIndexgraded == null) {
                    cacheItemIndexgraded = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insert(realm, gradedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gradedIndex, objKey, cacheItemIndexgraded, false);
            }
            String numCommentsSeenValue = object.realmGet$numCommentsSeen();
            if (numCommentsSeenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, numCommentsSeenValue, false);
            }
            String numCommentsSeenPostSubValue = object.realmGet$numCommentsSeenPostSub();
            if (numCommentsSeenPostSubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, numCommentsSeenPostSubValue, false);
            }
            String numCommentsSeenPreSubValue = object.realmGet$numCommentsSeenPreSub();
            if (numCommentsSeenPreSubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, numCommentsSeenPreSubValue, false);
            }
            String lateSubmissionValue = object.realmGet$lateSubmission();
            if (lateSubmissionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, lateSubmissionValue, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
            }
            String submittedOnValue = object.realmGet$submittedOn();
            if (submittedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, submittedOnValue, false);
            }
            String submittedOnLValue = object.realmGet$submittedOnL();
            if (submittedOnLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLIndex, objKey, submittedOnLValue, false);
            }
            String subscribedValue = object.realmGet$subscribed();
            if (subscribedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, subscribedValue, false);
            }
            String lastAccessedOnValue = object.realmGet$lastAccessedOn();
            if (lastAccessedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, lastAccessedOnValue, false);
            }
        }
    }

    /**
     * Like insert, but every column is written, with an explicit null for a missing string and an
     * explicit cleared link. The graded target goes through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveAssignmentUserDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveAssignmentUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAssignmentUserDataColumnInfo columnInfo = (CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class);
        // The class has no primary key, so nothing is matched: each unmanaged object always gets a
        // new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Example: completed "yes" and status null give a row holding "yes" and a set null. insert
        // would leave the status column untouched instead.
        String completedValue = object.realmGet$completed();
        if (completedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
        } else {
            // An explicit null write, so every column of the new row is covered by a call here.
            Table.nativeSetNull(tableNativePtr, columnInfo.completedIndex, objKey, false);
        }

        // A graded object not in the cache goes through the graded proxy's insertOrUpdate, so the
        // whole graph uses update semantics.
        CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = object.realmGet$graded();
        if (gradedObj != null) {
            Long cacheItemIndexgraded = cache.get(gradedObj);
            if (cacheItemIndexgraded == null) {
                cacheItemIndexgraded = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insertOrUpdate(realm, gradedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.gradedIndex, objKey, cacheItemIndexgraded, false);
        } else {
            // A missing graded gets an explicit link clear rather than being skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.gradedIndex, objKey);
        }
        String numCommentsSeenValue = object.realmGet$numCommentsSeen();
        if (numCommentsSeenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, numCommentsSeenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
        }
        String numCommentsSeenPostSubValue = object.realmGet$numCommentsSeenPostSub();
        if (numCommentsSeenPostSubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, numCommentsSeenPostSubValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, false);
        }
        String numCommentsSeenPreSubValue = object.realmGet$numCommentsSeenPreSub();
        if (numCommentsSeenPreSubValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, numCommentsSeenPreSubValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, false);
        }
        String lateSubmissionValue = object.realmGet$lateSubmission();
        if (lateSubmissionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, lateSubmissionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String submittedOnValue = object.realmGet$submittedOn();
        if (submittedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, submittedOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnIndex, objKey, false);
        }
        String submittedOnLValue = object.realmGet$submittedOnL();
        if (submittedOnLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLIndex, objKey, submittedOnLValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnLIndex, objKey, false);
        }
        String subscribedValue = object.realmGet$subscribed();
        if (subscribedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, subscribedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
        }
        String lastAccessedOnValue = object.realmGet$lastAccessedOn();
        if (lastAccessedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, lastAccessedOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, false);
        }
        // Returns the key of the row just created, or the existing key for an object already
        // managed here.
        return objKey;
    }

    /**
     * Bulk insertOrUpdate: the same per-object skipping as bulk insert, with every column written
     * explicitly for new rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveAssignmentUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveAssignmentUserDataColumnInfo columnInfo = (CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class);
        while (objects.hasNext()) {
            CourseLiveAssignmentUserDataRealm object = (CourseLiveAssignmentUserDataRealm) objects.next();
            // An object seen earlier in this call, directly or as a link target, is not written
            // twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, since there is no key to match an earlier
            // one.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Writes all ten strings, with null where the object has null, so the row reflects the
            // object completely.
            String completedValue = object.realmGet$completed();
            if (completedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completedIndex, objKey, false);
            }

            CourseLiveAssgnUserAnalyticsGradedRealm gradedObj = object.realmGet$graded();
            if (gradedObj != null) {
                Long cacheItemIndexgraded = cache.get(gradedObj);
                if (cacheItemIndexgraded == null) {
                    // Nested graded objects are also written with insertOrUpdate semantics and
                    // share this cache.
                    cacheItemIndexgraded = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.insertOrUpdate(realm, gradedObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.gradedIndex, objKey, cacheItemIndexgraded, false);
            } else {
                // Clears the link when the source object has no graded value.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.gradedIndex, objKey);
            }
            String numCommentsSeenValue = object.realmGet$numCommentsSeen();
            if (numCommentsSeenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, numCommentsSeenValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
            }
            String numCommentsSeenPostSubValue = object.realmGet$numCommentsSeenPostSub();
            if (numCommentsSeenPostSubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, numCommentsSeenPostSubValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenPostSubIndex, objKey, false);
            }
            String numCommentsSeenPreSubValue = object.realmGet$numCommentsSeenPreSub();
            if (numCommentsSeenPreSubValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, numCommentsSeenPreSubValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenPreSubIndex, objKey, false);
            }
            String lateSubmissionValue = object.realmGet$lateSubmission();
            if (lateSubmissionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, lateSubmissionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lateSubmissionIndex, objKey, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
            String submittedOnValue = object.realmGet$submittedOn();
            if (submittedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, submittedOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnIndex, objKey, false);
            }
            String submittedOnLValue = object.realmGet$submittedOnL();
            if (submittedOnLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLIndex, objKey, submittedOnLValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnLIndex, objKey, false);
            }
            String subscribedValue = object.realmGet$subscribed();
            if (subscribedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, subscribedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
            }
            String lastAccessedOnValue = object.realmGet$lastAccessedOn();
            if (lastAccessedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, lastAccessedOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into plain Java objects, following graded links down to maxDepth.
     * Objects reached again through the cache are shared, not duplicated.
     */
    public static CourseLiveAssignmentUserDataRealm createDetachedCopy(CourseLiveAssignmentUserDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked first. For example, with maxDepth 0 the top object is copied
        // at depth 0, and its graded call at depth 1 returns null, so graded ends up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the shallowest depth it was
        // copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveAssignmentUserDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveAssignmentUserDataRealm();
            // The copy is registered before its fields are filled, so a cycle that reaches this
            // object again gets the same instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object if it was already copied at an equal or shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Reached when the earlier copy was made at an equal or shallower depth, so it
                // already carries at least as much of the graph as a copy from here could.
                return (CourseLiveAssignmentUserDataRealm) cachedObject.object;
            }
            // Reached from a shallower depth than before (say depth 1 after depth 2). The same
            // instance is refilled so its graded can go one level deeper.
            unmanagedObject = (CourseLiveAssignmentUserDataRealm) cachedObject.object;
            // Lowering minDepth records the deeper reach, so later visits at depth 1 or more reuse
            // this copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The setters on the unmanaged instance just store values; nothing touches a Realm here.
        unmanagedObject.realmSet$completed(realmObject.realmGet$completed());
        // Recurses at currentDepth + 1 through the graded proxy. A null graded or an exceeded
        // depth yields null.
        unmanagedObject.realmSet$graded(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy.createDetachedCopy(realmObject.realmGet$graded(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$numCommentsSeen(realmObject.realmGet$numCommentsSeen());
        unmanagedObject.realmSet$numCommentsSeenPostSub(realmObject.realmGet$numCommentsSeenPostSub());
        unmanagedObject.realmSet$numCommentsSeenPreSub(realmObject.realmGet$numCommentsSeenPreSub());
        unmanagedObject.realmSet$lateSubmission(realmObject.realmGet$lateSubmission());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$submittedOn(realmObject.realmGet$submittedOn());
        unmanagedObject.realmSet$submittedOnL(realmObject.realmGet$submittedOnL());
        unmanagedObject.realmSet$subscribed(realmObject.realmGet$subscribed());
        unmanagedObject.realmSet$lastAccessedOn(realmObject.realmGet$lastAccessedOn());
        // The caller owns the result; changes to it do not reach the Realm until it is copied back
        // in.
        return unmanagedObject;
    }

    /**
     * Builds a one-line description from the live row. The graded entry shows only the linked type
     * name, never the linked object's contents.
     */
    @Override
    public String toString() {
        // A deleted row or closed Realm gives a fixed text instead of a failed read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result with everything empty: CourseLiveAssignmentUserDataRealm =
        // proxy[{completed:null},{graded:null},...,{lastAccessedOn:null}].
        StringBuilder stringBuilder = new StringBuilder("CourseLiveAssignmentUserDataRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("completed:");
        stringBuilder.append(realmGet$completed() != null ? realmGet$completed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("graded:");
        // Printing the type name keeps this from reading the graded row or recursing into it.
        stringBuilder.append(realmGet$graded() != null ? "CourseLiveAssgnUserAnalyticsGradedRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("numCommentsSeen:");
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("numCommentsSeenPostSub:");
        stringBuilder.append(realmGet$numCommentsSeenPostSub() != null ? realmGet$numCommentsSeenPostSub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("numCommentsSeenPreSub:");
        stringBuilder.append(realmGet$numCommentsSeenPreSub() != null ? realmGet$numCommentsSeenPreSub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lateSubmission:");
        stringBuilder.append(realmGet$lateSubmission() != null ? realmGet$lateSubmission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("submittedOn:");
        stringBuilder.append(realmGet$submittedOn() != null ? realmGet$submittedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("submittedOnL:");
        stringBuilder.append(realmGet$submittedOnL() != null ? realmGet$submittedOnL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscribed:");
        stringBuilder.append(realmGet$subscribed() != null ? realmGet$subscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastAccessedOn:");
        stringBuilder.append(realmGet$lastAccessedOn() != null ? realmGet$lastAccessedOn() : "null");
        stringBuilder.append("}");
        // Each non-null string getter runs twice, once for the test and once to append. The values
        // are read live, so output can differ between calls if the row changes.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers and the link setter reach the Realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm path, table name and object key), not its field values, so
     * the hash stays the same when the fields change.
     */
    @Override
    public int hashCode() {
        // Path and table name are read live from the proxy's Realm and row, so a closed Realm or
        // removed row makes these calls fail.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: result = 31*(31*(31*17 + pathHash) + tableHash) + keyHash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // gives (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same file, in the same
     * frozen state and at the same Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged model instance is never equal to a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy aCourseLiveAssignmentUserDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveAssignmentUserDataRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: both null counts as a match, one null does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy for the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs make proxies of the same row unequal. hashCode leaves the version
        // out, which still keeps equal objects hashing alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveAssignmentUserDataRealm.proxyState.getRow$realm().getTable().getName();
        // The table name check stops a match between rows in different tables that happen to share
        // an object key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key, which identifies the row within its table.
        return proxyState.getRow$realm().getObjectKey() == aCourseLiveAssignmentUserDataRealm.proxyState.getRow$realm().getObjectKey();
    }

}
