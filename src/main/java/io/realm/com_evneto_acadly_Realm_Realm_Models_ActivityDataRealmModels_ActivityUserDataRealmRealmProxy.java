/*
 * Maps the ActivityUserDataRealm model onto a Realm table of twelve nullable string columns, one
 * link to a ScoreRealm row and one list of UserRoleRealm rows. A proxy subclass serves each
 * accessor from its row through column keys kept in a nested column-info class. It gets its row
 * and keys from a thread-local context that newProxyInstance fills before construction and clears
 * after. Static helpers describe the expected schema, build objects from JSON, copy object graphs
 * into a Realm, make depth-limited unmanaged copies and bulk-insert graphs. The copy and insert
 * helpers share a caller-supplied cache, filled before links are followed, so a source object
 * reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ScoreRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose instances stand for one stored row: every overridden accessor below
 * reads or writes that row through proxyState and columnInfo, never a Java field of this object.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy extends ActivityUserDataRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name against the schema of the
     * opened Realm rather than fixed in code, so the same class works with any file whose schema
     * contains these names.
     */
    static final class ActivityUserDataRealmColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per property, used by every accessor and insert helper to address the
         * row; adding a property means adding a field here, a lookup in the schema constructor and
         * a line in copy.
         */
        long numCommentsSeenIndex;
        long firstAccessedOnIndex;
        long lastAccessedOnIndex;
        long statusIndex;
        long timesStartedIndex;
        long submittedOnIndex;
        long submittedOnLocalIndex;
        long scoreIndex;
        long firstAccessLocalIndex;
        long submittedIndex;
        long timesFetchedIndex;
        long upvotesIndex;
        long userRoleIndex;
        long subscribedIndex;

        ActivityUserDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 14 matches the fourteen properties looked up below and registered in
            // createExpectedObjectSchemaInfo; addColumnDetails resolves each name in the
            // "ActivityUserDataRealm" object schema and returns its key, with the Java name and
            // stored name identical for every property here.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityUserDataRealm");
            this.numCommentsSeenIndex = addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
            this.firstAccessedOnIndex = addColumnDetails("firstAccessedOn", "firstAccessedOn", objectSchemaInfo);
            this.lastAccessedOnIndex = addColumnDetails("lastAccessedOn", "lastAccessedOn", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.timesStartedIndex = addColumnDetails("timesStarted", "timesStarted", objectSchemaInfo);
            this.submittedOnIndex = addColumnDetails("submittedOn", "submittedOn", objectSchemaInfo);
            this.submittedOnLocalIndex = addColumnDetails("submittedOnLocal", "submittedOnLocal", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.firstAccessLocalIndex = addColumnDetails("firstAccessLocal", "firstAccessLocal", objectSchemaInfo);
            this.submittedIndex = addColumnDetails("submitted", "submitted", objectSchemaInfo);
            this.timesFetchedIndex = addColumnDetails("timesFetched", "timesFetched", objectSchemaInfo);
            this.upvotesIndex = addColumnDetails("upvotes", "upvotes", objectSchemaInfo);
            this.userRoleIndex = addColumnDetails("userRole", "userRole", objectSchemaInfo);
            this.subscribedIndex = addColumnDetails("subscribed", "subscribed", objectSchemaInfo);
        }

        /**
         * Copy constructor: copy(src, this) fills the fourteen key fields declared in this
         * subclass, so the new instance resolves columns exactly as src does; mutable is handed to
         * the base class.
         */
        ActivityUserDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityUserDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityUserDataRealmColumnInfo src = (ActivityUserDataRealmColumnInfo) rawSrc;
            final ActivityUserDataRealmColumnInfo dst = (ActivityUserDataRealmColumnInfo) rawDst;
            dst.numCommentsSeenIndex = src.numCommentsSeenIndex;
            dst.firstAccessedOnIndex = src.firstAccessedOnIndex;
            dst.lastAccessedOnIndex = src.lastAccessedOnIndex;
            dst.statusIndex = src.statusIndex;
            dst.timesStartedIndex = src.timesStartedIndex;
            dst.submittedOnIndex = src.submittedOnIndex;
            dst.submittedOnLocalIndex = src.submittedOnLocalIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.firstAccessLocalIndex = src.firstAccessLocalIndex;
            dst.submittedIndex = src.submittedIndex;
            dst.timesFetchedIndex = src.timesFetchedIndex;
            dst.upvotesIndex = src.upvotesIndex;
            dst.userRoleIndex = src.userRoleIndex;
            dst.subscribedIndex = src.subscribedIndex;
        }
    }

    /**
     * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
     * same instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor addresses the
     * row with the keys held here.
     */
    private ActivityUserDataRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, row, default-value policy and excluded fields; it stays null
     * until realm$injectObjectContext runs, and that method uses the null check to run its setup
     * only once.
     */
    private ProxyState<ActivityUserDataRealm> proxyState;
    /**
     * Created on the first realmGet$userRole call and handed back on later calls, so callers share
     * one live view of the list column.
     */
    private RealmList<UserRoleRealm> userRoleRealmList;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have run by
     * then, reading the context that newProxyInstance set; otherwise a NullPointerException
     * follows. After setConstructionFinished the setters stop treating writes as construction-time
     * defaults.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first state instead of replacing it
        // with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on this thread by
        // newProxyInstance; the cast assumes the column info stored there belongs to this model
        // class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityUserDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityUserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings steer the setters while isUnderConstruction is true:
        // acceptDefaultValue decides whether construction-time writes are stored at all, and
        // excludeFields names link fields whose construction-time value is skipped because the
        // caller sets them itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid above throws instead of reading through a closed Realm or from another
        // thread; the column is nullable, so a null result means null is stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenIndex);
    }

    @Override
    public void realmSet$numCommentsSeen(String value) {
        // isUnderConstruction is true between proxy creation and the constructor's
        // setConstructionFinished call, so writes arriving in that window take this branch instead
        // of the normal one.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, construction-time writes
            // are dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the final argument true, marking the value as a
                // default rather than an ordinary change to the object.
                row.getTable().setNull(columnInfo.numCommentsSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsSeenIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction each write first checks the Realm; like any Realm write, the row
        // setters need an open write transaction, which this method does not start.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the column instead of storing a string, which the nullable
            // schema permits.
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsSeenIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstAccessedOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as numCommentsSeen: validity check first, then the string at this
        // property's column key, or null when the column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstAccessedOnIndex);
    }

    @Override
    public void realmSet$firstAccessedOn(String value) {
        // Same three cases as realmSet$numCommentsSeen: dropped during construction without
        // default acceptance, stored as a default during construction otherwise, written directly
        // to the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstAccessedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstAccessedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstAccessedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstAccessedOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastAccessedOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the lastAccessedOn column as a string; the value is returned exactly as stored,
        // with no parsing or conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastAccessedOnIndex);
    }

    @Override
    public void realmSet$lastAccessedOn(String value) {
        // During construction the write is either dropped or stored as a default; afterwards it
        // needs a valid Realm and goes straight to the row, with null clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastAccessedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastAccessedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastAccessedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastAccessedOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked on each read, so a proxy kept after its Realm is closed fails here
        // rather than returning stale data.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Follows the shared setter pattern; the null test comes before either write so null never
        // reaches setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timesStarted() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored and returned as a string column; any numeric meaning is left to callers.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timesStartedIndex);
    }

    @Override
    public void realmSet$timesStarted(String value) {
        // Construction-time writes honour acceptDefaultValue; later writes require the Realm to be
        // valid on this thread.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timesStartedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timesStartedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timesStartedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timesStartedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$submittedOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads submittedOn through the row at its column key after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedOnIndex);
    }

    @Override
    public void realmSet$submittedOn(String value) {
        // Same pattern as the other string setters: construction-time writes go through the table
        // with the default flag, later ones through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedOnIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$submittedOnLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // Column key comes from columnInfo, which was resolved for the Realm this proxy belongs
        // to.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedOnLocalIndex);
    }

    @Override
    public void realmSet$submittedOnLocal(String value) {
        // Both the default path and the normal path write null with setNull, never an empty
        // string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedOnLocalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedOnLocalIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedOnLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedOnLocalIndex, value);
    }

    @Override
    public ScoreRealm realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null without creating a proxy object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.scoreIndex)) {
            return null;
        }
        // Builds a new proxy for the linked row on each call, with default values refused and no
        // excluded fields.
        return proxyState.getRealm$realm().get(ScoreRealm.class, proxyState.getRow$realm().getLink(columnInfo.scoreIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$score(ScoreRealm value) {
        // Cast taken up front because copyToRealm below is a Realm method, not a BaseRealm one.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "score" is in excludeFields when the object is built from JSON carrying that key, so
            // no construction-time value is written, and no unmanaged one copied into the Realm,
            // just before the JSON value replaces it.
            if (!proxyState.getExcludeFields$realm().contains("score")) {
                ScoreRealm $realmValue = value;
                // An unmanaged value is copied into the Realm first, since a link can only point
                // at a stored row; a managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    $realmValue = realm.copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if ($realmValue == null) {
                    row.nullifyLink(columnInfo.scoreIndex);
                } else {
                    // checkValidObject rejects an object that is not a valid managed object of
                    // this proxy's Realm before its row key is taken.
                    proxyState.checkValidObject($realmValue);
                    // Stores the link through the table with the default flag true, in the same
                    // way the string setters store construction-time values.
                    row.getTable().setLink(columnInfo.scoreIndex, row.getObjectKey(), ((RealmObjectProxy) $realmValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }
        // After construction nothing is copied: the value must already be managed in this Realm,
        // and checkValidObject below throws otherwise.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scoreIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.scoreIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstAccessLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads firstAccessLocal the same way as the other string columns, after confirming the
        // Realm is still usable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstAccessLocalIndex);
    }

    @Override
    public void realmSet$firstAccessLocal(String value) {
        // Construction-time handling and null handling match the other string setters; only the
        // column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstAccessLocalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstAccessLocalIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstAccessLocalIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstAccessLocalIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$submitted() {
        proxyState.getRealm$realm().checkIfValid();
        // The submitted column is a string like the rest; null is returned when nothing is stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submittedIndex);
    }

    @Override
    public void realmSet$submitted(String value) {
        // Same dropped/default/direct cases as realmSet$numCommentsSeen, keyed by submittedIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submittedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submittedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submittedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submittedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timesFetched() {
        proxyState.getRealm$realm().checkIfValid();
        // Read through columnInfo.timesFetchedIndex after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timesFetchedIndex);
    }

    @Override
    public void realmSet$timesFetched(String value) {
        // Shares the string setter pattern; a write after construction outside a write transaction
        // fails in the row setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timesFetchedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timesFetchedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timesFetchedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timesFetchedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$upvotes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returned as stored; the proxy performs no conversion on upvotes.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.upvotesIndex);
    }

    @Override
    public void realmSet$upvotes(String value) {
        // Construction-time writes are filtered by acceptDefaultValue; later writes go straight to
        // the row at upvotesIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.upvotesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.upvotesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.upvotesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.upvotesIndex, value);
    }

    @Override
    public RealmList<UserRoleRealm> realmGet$userRole() {
        proxyState.getRealm$realm().checkIfValid();
        // Reuses the wrapper built on the first call; it reads the list column live, so later
        // changes to the list do not require rebuilding it.
        if (userRoleRealmList != null) {
            return userRoleRealmList;
        } else {
            // Wraps the row's list column in a RealmList bound to this Realm; adding to or
            // clearing the returned list writes to the database.
            userRoleRealmList = new RealmList<UserRoleRealm>(UserRoleRealm.class, proxyState.getRow$realm().getModelList(columnInfo.userRoleIndex), proxyState.getRealm$realm());
            return userRoleRealmList;
        }
    }

    @Override
    public void realmSet$userRole(RealmList<UserRoleRealm> value) {
        // Construction-time writes are filtered like the score link: dropped without default
        // acceptance and skipped when "userRole" is excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userRole")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt with managed elements:
            // null and managed items are kept as they are, and every other item is copied in with
            // copyToRealm. Example: [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<UserRoleRealm> $realmValueList = new RealmList<UserRoleRealm>();
                for (UserRoleRealm $realmValueListItem : value) {
                    if ($realmValueListItem == null || RealmObject.isManaged($realmValueListItem)) {
                        $realmValueList.add($realmValueListItem);
                    } else {
                        $realmValueList.add(realm.copyToRealm($realmValueListItem));
                    }
                }
                value = $realmValueList;
            }
        }

        // Both the construction path that falls through and the normal path end here, writing to
        // the stored list column.
        proxyState.getRealm$realm().checkIfValid();
        OsList linkList = proxyState.getRow$realm().getModelList(columnInfo.userRoleIndex);
        // Example: with 3 stored entries and a 3-element value, the three slots are overwritten in
        // place; with a 2-element value the list is emptied and the two keys appended.
        if (value != null && value.size() == linkList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a managed object of this Realm before its row key replaces
                // slot i; otherwise checkValidObject throws part-way through, leaving earlier
                // slots already replaced.
                proxyState.checkValidObject(linkedObject);
                linkList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Handles both a size mismatch and null: old entries are dropped first, and a null
            // value leaves the list empty rather than absent.
            linkList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in the order of value, so the stored list mirrors it; an element
                // repeated in value becomes repeated links to the same row.
                linkList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the string columns; read like the others after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscribedIndex);
    }

    @Override
    public void realmSet$subscribed(String value) {
        // Same construction-time and normal-write cases as the other string setters, keyed by
        // subscribedIndex.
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
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscribedIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so the static helpers here can read another proxy's Realm, path and
        // row key.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects: fourteen persisted and no computed properties,
        // added in the same order as the column-info fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityUserDataRealm", false, 14, 0);
        // The three false flags mark the property as not primary key, not indexed and not
        // required, so each string column accepts null; with no primary key anywhere, rows are
        // told apart only by object key.
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstAccessedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastAccessedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timesStarted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submittedOnLocal", RealmFieldType.STRING, false, false, false);
        // A single nullable link into the ScoreRealm table, matching the null handling in
        // realmSet$score.
        builder.addPersistedLinkProperty("", "score", RealmFieldType.OBJECT, "ScoreRealm");
        builder.addPersistedProperty("", "firstAccessLocal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submitted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timesFetched", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "upvotes", RealmFieldType.STRING, false, false, false);
        // A list of links into the UserRoleRealm table; the list itself is stored on this row.
        builder.addPersistedLinkProperty("", "userRole", RealmFieldType.LIST, "UserRoleRealm");
        builder.addPersistedProperty("", "subscribed", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class load, not a new one.
        return expectedObjectSchemaInfo;
    }

    public static ActivityUserDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema; keys depend on that schema, so each
        // opened schema needs its own instance.
        return new ActivityUserDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Matches the object name used in createExpectedObjectSchemaInfo and in ClassNameHelper.
        return "ActivityUserDataRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as the schema object, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "ActivityUserDataRealm";
    }

    /**
     * Creates a new managed object from a JSON object: each key present is written, JSON null as
     * null, and absent keys keep what the new row got at creation. The update flag is not used for
     * this object itself, which has no primary key to match; it is only handed to the nested
     * ScoreRealm and UserRoleRealm builders. Needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static ActivityUserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Lists the link fields the JSON will set itself, so createObjectInternal stores no
        // construction-time value for them. Example: {"score":null} puts only "score" here, and
        // the link is then cleared below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("score")) {
            excludeFields.add("score");
        }
        if (json.has("userRole")) {
            excludeFields.add("userRole");
        }
        // Passing true accepts default values, so string fields missing from json keep what the
        // new row received during construction.
        ActivityUserDataRealm obj = realm.createObjectInternal(ActivityUserDataRealm.class, true, excludeFields);
        // The created object is a proxy, so each setter below writes straight to its row.
        final com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) obj;
        // Three-way pattern used for every plain field: key absent leaves the column alone, JSON
        // null clears it, anything else is read with getString and stored.
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                objProxy.realmSet$numCommentsSeen(null);
            } else {
                objProxy.realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        if (json.has("firstAccessedOn")) {
            if (json.isNull("firstAccessedOn")) {
                objProxy.realmSet$firstAccessedOn(null);
            } else {
                objProxy.realmSet$firstAccessedOn((String) json.getString("firstAccessedOn"));
            }
        }
        if (json.has("lastAccessedOn")) {
            if (json.isNull("lastAccessedOn")) {
                objProxy.realmSet$lastAccessedOn(null);
            } else {
                objProxy.realmSet$lastAccessedOn((String) json.getString("lastAccessedOn"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("timesStarted")) {
            if (json.isNull("timesStarted")) {
                objProxy.realmSet$timesStarted(null);
            } else {
                objProxy.realmSet$timesStarted((String) json.getString("timesStarted"));
            }
        }
        if (json.has("submittedOn")) {
            if (json.isNull("submittedOn")) {
                objProxy.realmSet$submittedOn(null);
            } else {
                objProxy.realmSet$submittedOn((String) json.getString("submittedOn"));
            }
        }
        if (json.has("submittedOnLocal")) {
            if (json.isNull("submittedOnLocal")) {
                objProxy.realmSet$submittedOnLocal(null);
            } else {
                objProxy.realmSet$submittedOnLocal((String) json.getString("submittedOnLocal"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                objProxy.realmSet$score(null);
            } else {
                // A non-null score must be a JSON object, or getJSONObject throws JSONException;
                // the nested builder produces the ScoreRealm that is then linked.
                ScoreRealm scoreObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("score"), update);
                objProxy.realmSet$score(scoreObj);
            }
        }
        if (json.has("firstAccessLocal")) {
            if (json.isNull("firstAccessLocal")) {
                objProxy.realmSet$firstAccessLocal(null);
            } else {
                objProxy.realmSet$firstAccessLocal((String) json.getString("firstAccessLocal"));
            }
        }
        if (json.has("submitted")) {
            if (json.isNull("submitted")) {
                objProxy.realmSet$submitted(null);
            } else {
                objProxy.realmSet$submitted((String) json.getString("submitted"));
            }
        }
        if (json.has("timesFetched")) {
            if (json.isNull("timesFetched")) {
                objProxy.realmSet$timesFetched(null);
            } else {
                objProxy.realmSet$timesFetched((String) json.getString("timesFetched"));
            }
        }
        if (json.has("upvotes")) {
            if (json.isNull("upvotes")) {
                objProxy.realmSet$upvotes(null);
            } else {
                objProxy.realmSet$upvotes((String) json.getString("upvotes"));
            }
        }
        // A null userRole clears the list through the setter; an array replaces the list's
        // contents.
        if (json.has("userRole")) {
            if (json.isNull("userRole")) {
                objProxy.realmSet$userRole(null);
            } else {
                // Emptied first so the list ends up holding exactly the array's elements, in array
                // order.
                objProxy.realmGet$userRole().clear();
                JSONArray array = json.getJSONArray("userRole");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; each one is turned into a
                    // UserRoleRealm by the nested builder and appended. Example: an array of two
                    // objects leaves a two-element list.
                    UserRoleRealm item = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$userRole().add(item);
                }
            }
        }
        if (json.has("subscribed")) {
            if (json.isNull("subscribed")) {
                objProxy.realmSet$subscribed(null);
            } else {
                objProxy.realmSet$subscribed((String) json.getString("subscribed"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain instance and copies it into the Realm at
     * the end; unlike the JSONObject variant there is no update flag.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ActivityUserDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy; no row for it is written until copyToRealm at the
        // end, so a parse error part-way leaves no row for this object.
        ActivityUserDataRealm obj = new ActivityUserDataRealm();
        final com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order, and a repeated key is handled each time it appears, so its
        // last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numCommentsSeen")) {
                // peek picks the branch without consuming; nextString would throw on a JSON null,
                // so nulls are consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numCommentsSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numCommentsSeen(null);
                }
            } else if (name.equals("firstAccessedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstAccessedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstAccessedOn(null);
                }
            } else if (name.equals("lastAccessedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastAccessedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastAccessedOn(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("timesStarted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timesStarted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timesStarted(null);
                }
            } else if (name.equals("submittedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submittedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submittedOn(null);
                }
            } else if (name.equals("submittedOnLocal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submittedOnLocal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submittedOnLocal(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$score(null);
                } else {
                    // The nested reader call consumes the whole score object from the same stream,
                    // leaving the reader at this object's next name.
                    ScoreRealm scoreObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$score(scoreObj);
                }
            } else if (name.equals("firstAccessLocal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstAccessLocal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstAccessLocal(null);
                }
            } else if (name.equals("submitted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submitted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submitted(null);
                }
            } else if (name.equals("timesFetched")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timesFetched((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timesFetched(null);
                }
            } else if (name.equals("upvotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$upvotes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$upvotes(null);
                }
            } else if (name.equals("userRole")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userRole(null);
                } else {
                    // A new empty list is set before the array is read, so an empty array yields
                    // an empty list rather than null.
                    objProxy.realmSet$userRole(new RealmList<UserRoleRealm>());
                    // Each element is read by the nested UserRoleRealm reader, which must consume
                    // exactly one element per call for this hasNext loop to stay aligned.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserRoleRealm item = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$userRole().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subscribed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribed(null);
                }
            } else {
                // Names matching no property are skipped whole, including any nested object or
                // array under them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the plain instance, with its score and userRole, into the Realm and returns the
        // managed copy rather than the instance built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object: the object itself if it already lives in this Realm, a
     * cached copy if this copy run already made one, otherwise a new copy. The update flag is only
     * passed on to linked objects.
     */
    public static ActivityUserDataRealm copyOrUpdate(Realm realm, ActivityUserDataRealmColumnInfo columnInfo, ActivityUserDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from another thread is refused outright; frozen objects skip this
        // check and the next one and are copied instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // Same file path means the same Realm, so the object is returned unchanged instead of
        // being duplicated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared with copy and the nested copyOrUpdate calls, so an object reached
        // twice through links yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityUserDataRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row, fills the twelve string columns from the source getters in one builder,
     * then sets the score link and list entries, recursing through copyOrUpdate for targets not
     * yet copied. Needs an open write transaction.
     */
    public static ActivityUserDataRealm copy(Realm realm, ActivityUserDataRealmColumnInfo columnInfo, ActivityUserDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityUserDataRealm) cachedRealmObject;
        }

        // flags come from the caller and reach both this builder and every nested copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ActivityUserDataRealm.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numCommentsSeenIndex, newObject.realmGet$numCommentsSeen());
        // Values are read through newObject's getters, so this works for a plain instance and for
        // a managed object of another Realm alike.
        builder.addString(columnInfo.firstAccessedOnIndex, newObject.realmGet$firstAccessedOn());
        builder.addString(columnInfo.lastAccessedOnIndex, newObject.realmGet$lastAccessedOn());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.timesStartedIndex, newObject.realmGet$timesStarted());
        builder.addString(columnInfo.submittedOnIndex, newObject.realmGet$submittedOn());
        builder.addString(columnInfo.submittedOnLocalIndex, newObject.realmGet$submittedOnLocal());
        builder.addString(columnInfo.firstAccessLocalIndex, newObject.realmGet$firstAccessLocal());
        builder.addString(columnInfo.submittedIndex, newObject.realmGet$submitted());
        builder.addString(columnInfo.timesFetchedIndex, newObject.realmGet$timesFetched());
        builder.addString(columnInfo.upvotesIndex, newObject.realmGet$upvotes());
        builder.addString(columnInfo.subscribedIndex, newObject.realmGet$subscribed());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses default values, so constructing the proxy writes nothing over
        // the columns the builder just set.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ScoreRealm scoreObj = newObject.realmGet$score();
        // A null source link is written as a cleared link on the copy.
        if (scoreObj == null) {
            realmObjectCopy.realmSet$score(null);
        } else {
            // A ScoreRealm already present in the cache is reused, so two objects sharing one
            // score in the same copy run end up linked to a single row.
            ScoreRealm cachescore = (ScoreRealm) cache.get(scoreObj);
            if (cachescore != null) {
                realmObjectCopy.realmSet$score(cachescore);
            } else {
                // Otherwise the ScoreRealm proxy copies it with column info from this Realm's
                // schema; the result is managed, so realmSet$score accepts it.
                realmObjectCopy.realmSet$score(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.ScoreRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreRealm.class), scoreObj, update, cache, flags));
            }
        }

        // A null source list leaves the copy's list empty.
        RealmList<UserRoleRealm> userRoleList = newObject.realmGet$userRole();
        if (userRoleList != null) {
            RealmList<UserRoleRealm> userRoleRealmList = realmObjectCopy.realmGet$userRole();
            // Cleared before appending so the copy holds exactly the source elements in source
            // order.
            userRoleRealmList.clear();
            for (int i = 0; i < userRoleList.size(); i++) {
                UserRoleRealm userRoleItem = userRoleList.get(i);
                UserRoleRealm cacheuserRole = (UserRoleRealm) cache.get(userRoleItem);
                if (cacheuserRole != null) {
                    userRoleRealmList.add(cacheuserRole);
                } else {
                    // Items without a cached copy go through the UserRoleRealm proxy's
                    // copyOrUpdate, using this Realm's column info for that class.
                    userRoleRealmList.add(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.UserRoleRealmColumnInfo) realm.getSchema().getColumnInfo(UserRoleRealm.class), userRoleItem, update, cache, flags));
                }
            }
        }

        // This is the same proxy stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following links down to maxDepth; links
     * past that depth come back null. The cache maps each managed object seen to its copy and the
     * smallest depth at which it was reached.
     */
    public static ActivityUserDataRealm createDetachedCopy(ActivityUserDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which is how a score
        // link beyond maxDepth ends up null in the parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivityUserDataRealm unmanagedObject;
        // First visit: a new plain instance is registered before its fields are filled, so a cycle
        // back to realmObject returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new ActivityUserDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, so it is reused as is. Example:
                // copied at depth 1 and reached again at depth 2, the depth-1 copy is returned.
                return (ActivityUserDataRealm)cachedObject.object;
            }
            // Seen before only deeper down, where links were cut sooner; the same instance is
            // refilled from this shallower depth. Example: with maxDepth 3, reached first at depth
            // 3 (list left null) and then at depth 1, its list is now filled.
            unmanagedObject = (ActivityUserDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) realmObject;
        // Plain string fields are copied by value at every depth; only the link and the list are
        // cut by maxDepth.
        unmanagedCopy.realmSet$numCommentsSeen(realmSource.realmGet$numCommentsSeen());
        unmanagedCopy.realmSet$firstAccessedOn(realmSource.realmGet$firstAccessedOn());
        unmanagedCopy.realmSet$lastAccessedOn(realmSource.realmGet$lastAccessedOn());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$timesStarted(realmSource.realmGet$timesStarted());
        unmanagedCopy.realmSet$submittedOn(realmSource.realmGet$submittedOn());
        unmanagedCopy.realmSet$submittedOnLocal(realmSource.realmGet$submittedOnLocal());

        // ScoreRealm score
        unmanagedCopy.realmSet$score(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.createDetachedCopy(realmSource.realmGet$score(), currentDepth + 1, maxDepth, cache));
        // The score set just above was copied at currentDepth + 1, so when currentDepth equals
        // maxDepth it is null.
        unmanagedCopy.realmSet$firstAccessLocal(realmSource.realmGet$firstAccessLocal());
        unmanagedCopy.realmSet$submitted(realmSource.realmGet$submitted());
        unmanagedCopy.realmSet$timesFetched(realmSource.realmGet$timesFetched());
        unmanagedCopy.realmSet$upvotes(realmSource.realmGet$upvotes());

        // RealmList<UserRoleRealm> userRole
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. Example:
            // with maxDepth 0 the root copy's list is null.
            unmanagedCopy.realmSet$userRole(null);
        } else {
            RealmList<UserRoleRealm> manageduserRole = realmSource.realmGet$userRole();
            RealmList<UserRoleRealm> unmanageduserRole = new RealmList<UserRoleRealm>();
            // The empty list is attached before the loop, so the copy already refers to it while
            // its items are filled.
            unmanagedCopy.realmSet$userRole(unmanageduserRole);
            // Items sit one level below this object: with currentDepth 0 and maxDepth 2, items are
            // copied at depth 1 and their own links reach depth 2.
            int nextDepth = currentDepth + 1;
            int size = manageduserRole.size();
            for (int i = 0; i < size; i++) {
                UserRoleRealm item = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.createDetachedCopy(manageduserRole.get(i), nextDepth, maxDepth, cache);
                unmanageduserRole.add(item);
            }
        }

        // The last plain field, copied by value like the others.
        unmanagedCopy.realmSet$subscribed(realmSource.realmGet$subscribed());

        // Returns the same instance the cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row; the arguments reach the constructor through a
     * thread-local context, so this must run on the Realm's own thread.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context that realm$injectObjectContext reads while the proxy is constructed,
        // with column info taken from the Realm's schema for this class.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityUserDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy();
        // Cleared at once so a later proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes a plain object graph straight into the table and returns the row key for object,
     * without creating proxies. The cache maps source objects to row keys and is shared with the
     * nested insert calls.
     */
    public static long insert(Realm realm, ActivityUserDataRealm object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this Realm is not written again; its existing key
        // is returned. Any other object, including one managed by a different Realm, is written
        // out as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Native pointer and column info are read once and used for all direct table writes below.
        long tableNativePtr = realm.getTable(ActivityUserDataRealm.class).getNativePtr();
        ActivityUserDataRealmColumnInfo columnInfo = (ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class);
        // A new row every time: this table has no primary key, so no existing row is matched.
        long objKey = OsObject.createRow(realm.getTable(ActivityUserDataRealm.class));
        // The key is cached before any link is followed, so a cycle back to object resolves to
        // this row instead of inserting it again.
        cache.put(object, objKey);
        String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
        // A null string is skipped, leaving the column as the new row has it; the final false
        // marks the write as an ordinary value rather than a default.
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
        }
        String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
        if (realmGet$firstAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, realmGet$firstAccessedOn, false);
        }
        String realmGet$lastAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$lastAccessedOn();
        if (realmGet$lastAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, realmGet$lastAccessedOn, false);
        }
        String realmGet$status = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        }
        String realmGet$timesStarted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesStarted();
        if (realmGet$timesStarted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesStartedIndex, objKey, realmGet$timesStarted, false);
        }
        String realmGet$submittedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOn();
        if (realmGet$submittedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, realmGet$submittedOn, false);
        }
        String realmGet$submittedOnLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOnLocal();
        if (realmGet$submittedOnLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, realmGet$submittedOnLocal, false);
        }

        // The link target's key is taken from the cache when present; only a target with no cached
        // key is passed to the ScoreRealm insert.
        ScoreRealm scoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$score();
        if (scoreObj != null) {
            Long cachescore = cache.get(scoreObj);
            if (cachescore == null) {
                cachescore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insert(realm, scoreObj, cache);
            }
            // Links the new row to the target key; a null score leaves the link unset.
            Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
        }
        String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
        if (realmGet$firstAccessLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, realmGet$firstAccessLocal, false);
        }
        String realmGet$submitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submitted();
        if (realmGet$submitted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIndex, objKey, realmGet$submitted, false);
        }
        String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
        if (realmGet$timesFetched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedIndex, objKey, realmGet$timesFetched, false);
        }
        String realmGet$upvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$upvotes();
        if (realmGet$upvotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upvotesIndex, objKey, realmGet$upvotes, false);
        }

        // A null list leaves the new row's list empty; otherwise each item's key is appended in
        // source order.
        RealmList<UserRoleRealm> userRoleList = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$userRole();
        if (userRoleList != null) {
            // Opens the list column on the row just created, addressed by its key.
            OsList userRoleOsList = new OsList(realm.getTable(ActivityUserDataRealm.class).getUncheckedRow(objKey), columnInfo.userRoleIndex);
            for (UserRoleRealm userRoleItem : userRoleList) {
                Long cacheItemIndexuserRole = cache.get(userRoleItem);
                if (cacheItemIndexuserRole == null) {
                    cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insert(realm, userRoleItem, cache);
                }
                // Appended one by one, so a source list of length n yields n links, repeats
                // included.
                userRoleOsList.addRow(cacheItemIndexuserRole);
            }
        }

        String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
        }
        // Key of the row created above, which the caller can also find in the cache.
        return objKey;
    }

    /**
     * Batch form of insert for objects of this class: table and column info are read once, then
     * each object is written as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(ActivityUserDataRealm.class).getNativePtr();
        ActivityUserDataRealmColumnInfo columnInfo = (ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class);
        ActivityUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (ActivityUserDataRealm) objects.next();
            // Objects already in the cache, such as one appearing twice in the iterator, are
            // skipped, so a repeated object yields one row.
            if(!cache.containsKey(object)) {
                // A live object of this Realm only has its key recorded in the cache; nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on each object gets the same writes as the single-object insert,
                // including the cache entry made before links are followed.
                long objKey = OsObject.createRow(realm.getTable(ActivityUserDataRealm.class));
                cache.put(object, objKey);
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
                }
                String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
                if (realmGet$firstAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, realmGet$firstAccessedOn, false);
                }
                String realmGet$lastAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$lastAccessedOn();
                if (realmGet$lastAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, realmGet$lastAccessedOn, false);
                }
                String realmGet$status = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
                }
                String realmGet$timesStarted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesStarted();
                if (realmGet$timesStarted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesStartedIndex, objKey, realmGet$timesStarted, false);
                }
                String realmGet$submittedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOn();
                if (realmGet$submittedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, realmGet$submittedOn, false);
                }
                String realmGet$submittedOnLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOnLocal();
                if (realmGet$submittedOnLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, realmGet$submittedOnLocal, false);
                }

                // Link handling matches the single-object insert: a cached key is reused,
                // otherwise the ScoreRealm insert supplies one.
                ScoreRealm scoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$score();
                if (scoreObj != null) {
                    Long cachescore = cache.get(scoreObj);
                    if (cachescore == null) {
                        cachescore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insert(realm, scoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
                }
                String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
                if (realmGet$firstAccessLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, realmGet$firstAccessLocal, false);
                }
                String realmGet$submitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submitted();
                if (realmGet$submitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedIndex, objKey, realmGet$submitted, false);
                }
                String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
                if (realmGet$timesFetched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedIndex, objKey, realmGet$timesFetched, false);
                }
                String realmGet$upvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$upvotes();
                if (realmGet$upvotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upvotesIndex, objKey, realmGet$upvotes, false);
                }

                // List handling matches the single-object insert: keys are appended in source
                // order, and a null list leaves the column empty.
                RealmList<UserRoleRealm> userRoleList = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$userRole();
                if (userRoleList != null) {
                    OsList userRoleOsList = new OsList(realm.getTable(ActivityUserDataRealm.class).getUncheckedRow(objKey), columnInfo.userRoleIndex);
                    for (UserRoleRealm userRoleItem : userRoleList) {
                        Long cacheItemIndexuserRole = cache.get(userRoleItem);
                        if (cacheItemIndexuserRole == null) {
                            cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insert(realm, userRoleItem, cache);
                        }
                        userRoleOsList.addRow(cacheItemIndexuserRole);
                    }
                }

                String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$subscribed();
                if (realmGet$subscribed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
                }
            }
        }
    }

    /**
     * Same as insert, except every column is written: null strings become explicit nulls, a null
     * score clears the link, and the list is set to match the source. A new row is still created,
     * since no primary key exists to match, and nested objects go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ActivityUserDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(ActivityUserDataRealm.class).getNativePtr();
        ActivityUserDataRealmColumnInfo columnInfo = (ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class);
        long objKey = OsObject.createRow(realm.getTable(ActivityUserDataRealm.class));
        cache.put(object, objKey);
        String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
        } else {
            // Null is written explicitly instead of being skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
        }
        String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
        if (realmGet$firstAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, realmGet$firstAccessedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, false);
        }
        String realmGet$lastAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$lastAccessedOn();
        if (realmGet$lastAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, realmGet$lastAccessedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, false);
        }
        String realmGet$status = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String realmGet$timesStarted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesStarted();
        if (realmGet$timesStarted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesStartedIndex, objKey, realmGet$timesStarted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timesStartedIndex, objKey, false);
        }
        String realmGet$submittedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOn();
        if (realmGet$submittedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, realmGet$submittedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnIndex, objKey, false);
        }
        String realmGet$submittedOnLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOnLocal();
        if (realmGet$submittedOnLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, realmGet$submittedOnLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, false);
        }

        // Unseen targets go through the ScoreRealm proxy's insertOrUpdate rather than its insert.
        ScoreRealm scoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$score();
        if (scoreObj != null) {
            Long cachescore = cache.get(scoreObj);
            if (cachescore == null) {
                cachescore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insertOrUpdate(realm, scoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
        } else {
            // A null source link is written as a cleared link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
        }
        String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
        if (realmGet$firstAccessLocal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, realmGet$firstAccessLocal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, false);
        }
        String realmGet$submitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submitted();
        if (realmGet$submitted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submittedIndex, objKey, realmGet$submitted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submittedIndex, objKey, false);
        }
        String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
        if (realmGet$timesFetched != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedIndex, objKey, realmGet$timesFetched, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timesFetchedIndex, objKey, false);
        }
        String realmGet$upvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$upvotes();
        if (realmGet$upvotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.upvotesIndex, objKey, realmGet$upvotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.upvotesIndex, objKey, false);
        }

        // Opened on the row created above, whose list begins empty.
        OsList userRoleOsList = new OsList(realm.getTable(ActivityUserDataRealm.class).getUncheckedRow(objKey), columnInfo.userRoleIndex);
        RealmList<UserRoleRealm> userRoleList = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$userRole();
        // Because the row was just created, this branch runs only for an empty source list, where
        // it does nothing; a non-empty list takes the else branch and is appended in order.
        if (userRoleList != null && userRoleList.size() == userRoleOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = userRoleList.size();
            for (int i = 0; i < objects; i++) {
                UserRoleRealm userRoleItem = userRoleList.get(i);
                Long cacheItemIndexuserRole = cache.get(userRoleItem);
                if (cacheItemIndexuserRole == null) {
                    cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, userRoleItem, cache);
                }
                // Replaces slot i with the item's key, reusing a cached key where one exists.
                userRoleOsList.setRow(i, cacheItemIndexuserRole);
            }
        } else {
            // Clears, then refills in source order; a null source list leaves the list empty.
            userRoleOsList.removeAll();
            if (userRoleList != null) {
                for (UserRoleRealm userRoleItem : userRoleList) {
                    Long cacheItemIndexuserRole = cache.get(userRoleItem);
                    if (cacheItemIndexuserRole == null) {
                        cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, userRoleItem, cache);
                    }
                    userRoleOsList.addRow(cacheItemIndexuserRole);
                }
            }
        }

        String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped and live objects of this Realm only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(ActivityUserDataRealm.class).getNativePtr();
        ActivityUserDataRealmColumnInfo columnInfo = (ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class);
        ActivityUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (ActivityUserDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                // A live object of this Realm is recorded and left as it is, with no column
                // rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(realm.getTable(ActivityUserDataRealm.class));
                cache.put(object, objKey);
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, realmGet$numCommentsSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, objKey, false);
                }
                String realmGet$firstAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessedOn();
                if (realmGet$firstAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, realmGet$firstAccessedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessedOnIndex, objKey, false);
                }
                String realmGet$lastAccessedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$lastAccessedOn();
                if (realmGet$lastAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, realmGet$lastAccessedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastAccessedOnIndex, objKey, false);
                }
                String realmGet$status = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
                }
                String realmGet$timesStarted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesStarted();
                if (realmGet$timesStarted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesStartedIndex, objKey, realmGet$timesStarted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timesStartedIndex, objKey, false);
                }
                String realmGet$submittedOn = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOn();
                if (realmGet$submittedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedOnIndex, objKey, realmGet$submittedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnIndex, objKey, false);
                }
                String realmGet$submittedOnLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submittedOnLocal();
                if (realmGet$submittedOnLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, realmGet$submittedOnLocal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submittedOnLocalIndex, objKey, false);
                }

                ScoreRealm scoreObj = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$score();
                if (scoreObj != null) {
                    Long cachescore = cache.get(scoreObj);
                    if (cachescore == null) {
                        cachescore = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ScoreRealmRealmProxy.insertOrUpdate(realm, scoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
                }
                String realmGet$firstAccessLocal = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$firstAccessLocal();
                if (realmGet$firstAccessLocal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, realmGet$firstAccessLocal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstAccessLocalIndex, objKey, false);
                }
                String realmGet$submitted = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$submitted();
                if (realmGet$submitted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.submittedIndex, objKey, realmGet$submitted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.submittedIndex, objKey, false);
                }
                String realmGet$timesFetched = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$timesFetched();
                if (realmGet$timesFetched != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timesFetchedIndex, objKey, realmGet$timesFetched, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timesFetchedIndex, objKey, false);
                }
                String realmGet$upvotes = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$upvotes();
                if (realmGet$upvotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.upvotesIndex, objKey, realmGet$upvotes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.upvotesIndex, objKey, false);
                }

                // Same list handling as the single-object insertOrUpdate: the new row's list is
                // empty, so only an empty source list uses the in-place branch.
                OsList userRoleOsList = new OsList(realm.getTable(ActivityUserDataRealm.class).getUncheckedRow(objKey), columnInfo.userRoleIndex);
                RealmList<UserRoleRealm> userRoleList = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$userRole();
                if (userRoleList != null && userRoleList.size() == userRoleOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = userRoleList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        UserRoleRealm userRoleItem = userRoleList.get(i);
                        Long cacheItemIndexuserRole = cache.get(userRoleItem);
                        if (cacheItemIndexuserRole == null) {
                            cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, userRoleItem, cache);
                        }
                        userRoleOsList.setRow(i, cacheItemIndexuserRole);
                    }
                } else {
                    userRoleOsList.removeAll();
                    if (userRoleList != null) {
                        for (UserRoleRealm userRoleItem : userRoleList) {
                            Long cacheItemIndexuserRole = cache.get(userRoleItem);
                            if (cacheItemIndexuserRole == null) {
                                cacheItemIndexuserRole = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy.insertOrUpdate(realm, userRoleItem, cache);
                            }
                            userRoleOsList.addRow(cacheItemIndexuserRole);
                        }
                    }
                }

                String realmGet$subscribed = ((com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxyInterface) object).realmGet$subscribed();
                if (realmGet$subscribed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, objKey, realmGet$subscribed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, objKey, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields "Invalid object" without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Format example: a row with status "open" and two roles prints
        // ...{status:open},...{userRole:RealmList<UserRoleRealm>[2]},...; a null string prints as
        // null.
        StringBuilder stringBuilder = new StringBuilder("ActivityUserDataRealm = proxy[");
        stringBuilder.append("{numCommentsSeen:");
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstAccessedOn:");
        stringBuilder.append(realmGet$firstAccessedOn() != null ? realmGet$firstAccessedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccessedOn:");
        stringBuilder.append(realmGet$lastAccessedOn() != null ? realmGet$lastAccessedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesStarted:");
        stringBuilder.append(realmGet$timesStarted() != null ? realmGet$timesStarted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedOn:");
        stringBuilder.append(realmGet$submittedOn() != null ? realmGet$submittedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedOnLocal:");
        stringBuilder.append(realmGet$submittedOnLocal() != null ? realmGet$submittedOnLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        // Only whether the score link is set is shown, as its class name, not the linked object's
        // content.
        stringBuilder.append(realmGet$score() != null ? "ScoreRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstAccessLocal:");
        stringBuilder.append(realmGet$firstAccessLocal() != null ? realmGet$firstAccessLocal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitted:");
        stringBuilder.append(realmGet$submitted() != null ? realmGet$submitted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timesFetched:");
        stringBuilder.append(realmGet$timesFetched() != null ? realmGet$timesFetched() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upvotes:");
        stringBuilder.append(realmGet$upvotes() != null ? realmGet$upvotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userRole:");
        // The list is shown by size only; reading it creates the cached list wrapper if none
        // exists yet.
        stringBuilder.append("RealmList<UserRoleRealm>[").append(realmGet$userRole().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribed:");
        stringBuilder.append(realmGet$subscribed() != null ? realmGet$subscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality is by stored row, not by field values, and only proxies of this exact class can
        // be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy aActivityUserDataRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActivityUserDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files never match; a null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same file compare unequal even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared as well as keys, since an object key alone does not identify a
        // row across tables.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityUserDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy objects over the same row of the same version compare equal here.
        if (proxyState.getRow$realm().getObjectKey() != aActivityUserDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only path, table name and object key; equal proxies share all three and so
        // hash alike, while frozen state and version are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination over the three parts in a fixed order; a null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Example: key 5 gives 5; key
        // 4294967297 (2^32 + 1) gives 4294967296, whose int cast is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
