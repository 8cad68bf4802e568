/*
 * Maps the CourseActivitiesRealm model onto a Realm table that has three nullable string columns
 * and seven single links to CourseActivityDetailsRealm rows. A nested ColumnInfo holds the ten
 * column keys looked up from the schema, and every accessor reads or writes the row held in
 * proxyState through those keys. Static helpers turn outside data into rows: JSON objects, JSON
 * streams, copies of unmanaged objects and bulk inserts. Each helper hands linked objects to the
 * matching method of the CourseActivityDetailsRealm proxy. A managed proxy becomes usable only
 * after realm$injectObjectContext has pulled the realm, row and column keys from a per-thread
 * context, which newProxyInstance fills before construction and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm;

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
 * Wraps a managed row so that the inherited realmGet$ and realmSet$ accessors go to the database
 * instead of to the fields of the base class. The static methods below create, copy, insert and
 * detach objects of this model for a given Realm.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy extends CourseActivitiesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxyInterface {

    /**
     * Stores the column key of each of the ten persisted properties, resolved once per schema, so
     * that accessors pass a plain long instead of looking up a column by name on every call.
     */
    static final class CourseActivitiesRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the numQueries string column; every long field here is filled by addColumnDetails
         * in the schema constructor and carried over by copy(src, dst).
         */
        long numQueriesColumn;
        long numQueriesPendingColumn;
        long numCommentsTotalColumn;
        /**
         * From here down to resourcesColumn the keys belong to link columns, whose cells hold
         * object keys of CourseActivityDetailsRealm rows rather than text.
         */
        long classesColumn;
        long assignmentsColumn;
        long announcementsColumn;
        long discussionsColumn;
        long pollsColumn;
        long quizzesColumn;
        long resourcesColumn;

        /**
         * Resolves all ten keys from the schema entry named CourseActivitiesRealm. The 10 passed
         * to super matches the ten addColumnDetails calls, so a new property needs a line here, a
         * field above, and a line in copy(src, dst).
         */
        CourseActivitiesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseActivitiesRealm");
            // Both name arguments are identical because, for every property of this model, the
            // Java field name and the stored column name are the same string.
            this.numQueriesColumn = addColumnDetails("numQueries", "numQueries", objectSchemaInfo);
            this.numQueriesPendingColumn = addColumnDetails("numQueriesPending", "numQueriesPending", objectSchemaInfo);
            this.numCommentsTotalColumn = addColumnDetails("numCommentsTotal", "numCommentsTotal", objectSchemaInfo);
            this.classesColumn = addColumnDetails("classes", "classes", objectSchemaInfo);
            this.assignmentsColumn = addColumnDetails("assignments", "assignments", objectSchemaInfo);
            this.announcementsColumn = addColumnDetails("announcements", "announcements", objectSchemaInfo);
            this.discussionsColumn = addColumnDetails("discussions", "discussions", objectSchemaInfo);
            this.pollsColumn = addColumnDetails("polls", "polls", objectSchemaInfo);
            this.quizzesColumn = addColumnDetails("quizzes", "quizzes", objectSchemaInfo);
            this.resourcesColumn = addColumnDetails("resources", "resources", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class copies its own state, and copy(src, this) then
         * fills the ten keys, so the new info starts identical to src.
         */
        CourseActivitiesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of this info with the requested mutability by delegating to the copy
         * constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseActivitiesRealmColumnInfo(this, mutable);
        }

        /**
         * Transfers every column key from src to dst. Both arguments are cast to this class, so
         * passing the ColumnInfo of another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseActivitiesRealmColumnInfo src = (CourseActivitiesRealmColumnInfo) rawSrc;
            final CourseActivitiesRealmColumnInfo dst = (CourseActivitiesRealmColumnInfo) rawDst;
            dst.numQueriesColumn = src.numQueriesColumn;
            dst.numQueriesPendingColumn = src.numQueriesPendingColumn;
            dst.numCommentsTotalColumn = src.numCommentsTotalColumn;
            dst.classesColumn = src.classesColumn;
            dst.assignmentsColumn = src.assignmentsColumn;
            dst.announcementsColumn = src.announcementsColumn;
            dst.discussionsColumn = src.discussionsColumn;
            dst.pollsColumn = src.pollsColumn;
            dst.quizzesColumn = src.quizzesColumn;
            dst.resourcesColumn = src.resourcesColumn;
        }
    }

    /**
     * Built once, when the class loads, by createExpectedObjectSchemaInfo; every call to
     * getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info; until then it is null, and
     * so is proxyState.
     */
    private CourseActivitiesRealmColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and list of excluded fields; every
     * accessor and the equality methods go through it.
     */
    private ProxyState<CourseActivitiesRealm> proxyState;

    /**
     * Package-private, so outside this package a proxy comes from newProxyInstance. When this body
     * runs, proxyState must already be set by realm$injectObjectContext, or
     * setConstructionFinished throws NullPointerException. Marking construction finished moves
     * every setter from its default-value branch to its checked branch.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * per-thread context that BaseRealm.objectContext.set loaded, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once: a second call finds proxyState already set and returns, so the row
        // binding cannot be replaced after injection.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseActivitiesRealmColumnInfo) context.getColumnInfo();
        // The ProxyState is created first so that the setters below store the realm and row on the
        // same object the accessors later read.
        this.proxyState = new ProxyState<CourseActivitiesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called while the object is still under construction
        // discard their values; newProxyInstance passes false, so constructing a proxy over an
        // existing row writes nothing to it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named in this list are skipped by the setters during construction;
        // createOrUpdateUsingJsonObject builds such a list from the JSON keys it applies itself
        // afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Throws before reading if the realm is closed or is used from a thread other than its own; a
     * null cell comes back as null, since the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numQueries() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numQueriesColumn);
    }

    /**
     * Has two write paths. While the object is under construction the value counts as a default
     * and is written only when defaults are accepted, through the table by object key. After
     * construction the realm is validated and the row accessor writes. Null clears the cell on
     * both paths.
     */
    @Override
    public void realmSet$numQueries(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, as in proxies made by newProxyInstance, the early return
            // leaves the cell exactly as the row already held it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numQueriesColumn, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this as a default-value write, unlike the row-accessor write
            // on the other branch.
            row.getTable().setString(columnInfo.numQueriesColumn, row.getObjectKey(), value, true);
        } else {
            // This branch is for a finished proxy, so a closed realm or a call from the wrong
            // thread throws here instead of writing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numQueriesColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.numQueriesColumn, value);
        }
    }

    /**
     * Validated read of numQueriesPendingColumn, with the same checks and null handling as
     * realmGet$numQueries.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numQueriesPending() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numQueriesPendingColumn);
    }

    /**
     * Same rules as realmSet$numQueries, applied to numQueriesPendingColumn: construction writes
     * depend on the default-value flag, later writes validate the realm first, and null empties
     * the cell.
     */
    @Override
    public void realmSet$numQueriesPending(String value) {
        // A refused default under construction returns here, so the column keeps whatever the new
        // or existing row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numQueriesPendingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numQueriesPendingColumn, row.getObjectKey(), value, true);
        } else {
            // Outside construction the realm check comes first, so no partial write happens on a
            // closed realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numQueriesPendingColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.numQueriesPendingColumn, value);
        }
    }

    /**
     * Validated read of numCommentsTotalColumn. The value is stored and returned as text, exactly
     * as it was set.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsTotalColumn);
    }

    /**
     * Same two-branch write as the other string setters, applied to numCommentsTotalColumn; a null
     * value becomes a null cell rather than an empty string.
     */
    @Override
    public void realmSet$numCommentsTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsTotalColumn, row.getObjectKey(), true);
                return;
            }
            // Default-value write by object key, reached only while under construction with
            // defaults accepted.
            row.getTable().setString(columnInfo.numCommentsTotalColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.numCommentsTotalColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.numCommentsTotalColumn, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the realm for a
     * CourseActivityDetailsRealm object over the linked row, with defaults refused and no excluded
     * fields.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$classes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.classesColumn)) {
            return null;
        }
        // getLink yields the object key of the target row, and realm.get turns that key into an
        // object of the linked class.
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.classesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a CourseActivityDetailsRealm. During construction it honours the
     * default-value flag and the excluded-field list, and copies an unmanaged value into the realm
     * first. After construction it requires a valid managed value and stores that value's object
     * key.
     */
    @Override
    public void realmSet$classes(CourseActivityDetailsRealm value) {
        // The realm is needed as a Realm for copyToRealm on the construction branch; the cast is
        // done before the branch, so it runs on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A listed link is left alone during construction, so an unmanaged default is not
            // copied into the realm as an extra row before the caller writes its own value.
            if (proxyState.getExcludeFields$realm().contains("classes")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed counterpart, so value now refers to a row whose
                // object key can be linked below.
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears only the link cell; the CourseActivityDetailsRealm row it pointed to
                // stays in its table.
                row.nullifyLink(columnInfo.classesColumn);
                return;
            }
            // Throws IllegalArgumentException if value is invalid, unmanaged or belongs to another
            // Realm instance, before its row key is read.
            proxyState.checkValidObject(value);
            // Stores the target's object key in the link cell as a default-value write.
            row.getTable().setLink(columnInfo.classesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // On this branch no copy is made, so an unmanaged value fails checkValidObject instead
            // of being added to the realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.classesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.classesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Null for an empty link, otherwise an object over the linked row. Each call reads the link
     * cell again, so it reflects the link's current value.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$assignments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignmentsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.assignmentsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase rules as realmSet$classes, for assignmentsColumn. The excluded name
     * "assignments" must match the JSON key used in createOrUpdateUsingJsonObject, or the
     * exclusion has no effect.
     */
    @Override
    public void realmSet$assignments(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignments")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                // Copying before linking is what lets a freshly built, unmanaged details object be
                // given as a default during construction.
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assignmentsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's key and not the target itself, so later changes to that
            // row show through this link.
            row.getTable().setLink(columnInfo.assignmentsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.assignmentsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Replaces any previous link in one write; the previously linked row keeps existing.
            proxyState.getRow$realm().setLink(columnInfo.assignmentsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Validated read of the announcements link: an empty cell gives null, otherwise the linked
     * details row is returned as an object.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$announcements() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.announcementsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.announcementsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links announcements with the same rules as the other link setters; during construction the
     * name "announcements" in the excluded list suppresses the write entirely.
     */
    @Override
    public void realmSet$announcements(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("announcements")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                // An already managed value skips this copy and is linked directly by its existing
                // key.
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.announcementsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.announcementsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // A null value on a finished proxy clears the link after the realm check has
                // passed.
                proxyState.getRow$realm().nullifyLink(columnInfo.announcementsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.announcementsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the discussions link the same way as the other link getters; the realm is checked
     * before the cell is read.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$discussions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discussionsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.discussionsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for discussionsColumn: default handling during construction, validated
     * link afterwards, and null clears the link in either phase.
     */
    @Override
    public void realmSet$discussions(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discussions")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                // The copy happens before the null test below, which only sees null when the
                // caller passed null.
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discussionsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.discussionsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.discussionsColumn);
                return;
            }
            // A value belonging to a different Realm instance is rejected here even if it comes
            // from the same file.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discussionsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the polls link; null means no details row is linked.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.pollsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for polls with the same construction and post-construction branches as
     * realmSet$classes.
     */
    @Override
    public void realmSet$polls(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "polls" is the name that createOrUpdateUsingJsonObject adds when its JSON has a
            // polls key.
            if (proxyState.getExcludeFields$realm().contains("polls")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pollsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pollsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // The object key comes from the value's own proxyState, which checkValidObject has
            // just shown to be managed.
            proxyState.getRow$realm().setLink(columnInfo.pollsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the quizzes link with the same validity check and null handling as the other link
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$quizzes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.quizzesColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.quizzesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for quizzes; during construction, unmanaged values are copied in, and once
     * finished only managed values of this realm are accepted.
     */
    @Override
    public void realmSet$quizzes(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quizzes")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quizzesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Default-value link write by object key, mirroring the string setters' construction
            // branch.
            row.getTable().setLink(columnInfo.quizzesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.quizzesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.quizzesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the resources link, the last of the seven link columns.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseActivityDetailsRealm realmGet$resources() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resourcesColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.resourcesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for resources with the same rules as the other six link setters; changing one of
     * them usually means changing all seven alike.
     */
    @Override
    public void realmSet$resources(CourseActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resources")) {
                return;
            }
            // Only unmanaged objects can be copied or created.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseActivityDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resourcesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table by object key while the object is under
            // construction.
            row.getTable().setLink(columnInfo.resourcesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.resourcesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.resourcesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Exposes proxyState through RealmObjectProxy, so copyOrUpdate, insert and the link setters
     * can reach another object's realm and row.
     */
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: ten persisted properties under the internal name
     * CourseActivitiesRealm, three strings followed by seven object links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 matches the ten properties added below, three addPersistedProperty calls plus
        // seven addPersistedLinkProperty calls.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseActivitiesRealm", false, 10, 0);
        // The three false flags leave the column as no primary key, not indexed and not required,
        // which is why every string setter accepts null.
        builder.addPersistedProperty("", "numQueries", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numQueriesPending", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsTotal", RealmFieldType.STRING, false, false, false);
        // Each link names CourseActivityDetailsRealm as its target class, so that class must be
        // part of the same schema.
        builder.addPersistedLinkProperty("", "classes", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "assignments", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "announcements", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "discussions", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "polls", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "quizzes", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "resources", RealmFieldType.OBJECT, "CourseActivityDetailsRealm");
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the schema must contain an entry named
     * CourseActivitiesRealm, since the constructor looks it up by that name.
     */
    public static CourseActivitiesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseActivitiesRealmColumnInfo(schemaInfo);
    }

    /**
     * The same internal name is used by the schema builder and by the column-info lookup; all of
     * them must stay equal.
     */
    public static String getSimpleClassName() {
        return "CourseActivitiesRealm";
    }

    /**
     * Holds that internal name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseActivitiesRealm";
    }

    /**
     * Creates a new managed object and fills it from json. Link keys present in json are excluded
     * from construction, then each key present is applied: a JSON null stores null, a string is
     * stored, and a nested object is built by the linked class's own JSON import with the same
     * update flag. Keys absent from json leave the field as construction left it.
     */
    @SuppressWarnings("cast")
    public static CourseActivitiesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 7 equals the number of link fields; string fields are never listed
        // because the string setters do not consult the excluded list.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("classes")) {
            excludeFields.add("classes");
        }
        if (json.has("assignments")) {
            excludeFields.add("assignments");
        }
        if (json.has("announcements")) {
            excludeFields.add("announcements");
        }
        if (json.has("discussions")) {
            excludeFields.add("discussions");
        }
        if (json.has("polls")) {
            excludeFields.add("polls");
        }
        if (json.has("quizzes")) {
            excludeFields.add("quizzes");
        }
        if (json.has("resources")) {
            excludeFields.add("resources");
        }
        // The true argument accepts default values, so setter calls during construction write
        // unless their field appears in excludeFields.
        CourseActivitiesRealm obj = realm.createObjectInternal(CourseActivitiesRealm.class, true, excludeFields);

        // has separates a missing key, which leaves the field alone, from an explicit JSON null,
        // which stores null.
        if (json.has("numQueries")) {
            if (json.isNull("numQueries")) {
                obj.realmSet$numQueries(null);
            } else {
                // Android's getString converts non-string JSON values to text, so a number such as
                // 5 is stored as "5".
                obj.realmSet$numQueries((String) json.getString("numQueries"));
            }
        }
        if (json.has("numQueriesPending")) {
            if (json.isNull("numQueriesPending")) {
                obj.realmSet$numQueriesPending(null);
            } else {
                obj.realmSet$numQueriesPending((String) json.getString("numQueriesPending"));
            }
        }
        if (json.has("numCommentsTotal")) {
            if (json.isNull("numCommentsTotal")) {
                obj.realmSet$numCommentsTotal(null);
            } else {
                obj.realmSet$numCommentsTotal((String) json.getString("numCommentsTotal"));
            }
        }
        // Same present, null or value handling for each link; getJSONObject throws JSONException
        // if the value is not a JSON object.
        if (json.has("classes")) {
            if (json.isNull("classes")) {
                obj.realmSet$classes(null);
            } else {
                CourseActivityDetailsRealm classesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("classes"), update);
                // obj is a finished proxy, so this setter takes its checked branch and needs the
                // nested result to be a managed object of this realm.
                obj.realmSet$classes(classesObj);
            }
        }
        if (json.has("assignments")) {
            if (json.isNull("assignments")) {
                obj.realmSet$assignments(null);
            } else {
                CourseActivityDetailsRealm assignmentsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assignments"), update);
                obj.realmSet$assignments(assignmentsObj);
            }
        }
        if (json.has("announcements")) {
            if (json.isNull("announcements")) {
                obj.realmSet$announcements(null);
            } else {
                CourseActivityDetailsRealm announcementsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("announcements"), update);
                obj.realmSet$announcements(announcementsObj);
            }
        }
        if (json.has("discussions")) {
            if (json.isNull("discussions")) {
                obj.realmSet$discussions(null);
            } else {
                CourseActivityDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discussions"), update);
                obj.realmSet$discussions(discussionsObj);
            }
        }
        if (json.has("polls")) {
            if (json.isNull("polls")) {
                obj.realmSet$polls(null);
            } else {
                CourseActivityDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("polls"), update);
                obj.realmSet$polls(pollsObj);
            }
        }
        if (json.has("quizzes")) {
            if (json.isNull("quizzes")) {
                obj.realmSet$quizzes(null);
            } else {
                CourseActivityDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quizzes"), update);
                obj.realmSet$quizzes(quizzesObj);
            }
        }
        if (json.has("resources")) {
            if (json.isNull("resources")) {
                obj.realmSet$resources(null);
            } else {
                CourseActivityDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resources"), update);
                obj.realmSet$resources(resourcesObj);
            }
        }
        // Returns the object created by createObjectInternal with the JSON values applied.
        return obj;
    }

    /**
     * Reads one JSON object from reader into an unmanaged CourseActivitiesRealm and then copies it
     * into the realm. Unknown keys are skipped, JSON nulls store null, and each nested object is
     * read by the linked class's stream import, which must consume exactly that nested value so
     * the loop resumes at the next name.
     */
    @TargetApi(11)
    public static CourseActivitiesRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain unmanaged instance: its realmSet$ calls run the base class versions, not this
        // proxy's database writes.
        final CourseActivitiesRealm obj = new CourseActivitiesRealm();
        // Throws IOException or IllegalStateException if the next token is not the start of an
        // object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numQueries")) {
                // The token is checked for NULL first because nextString throws on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numQueries((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the next nextName call reads a
                    // name.
                    reader.skipValue();
                    obj.realmSet$numQueries(null);
                }
            } else if (name.equals("numQueriesPending")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numQueriesPending((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numQueriesPending(null);
                }
            } else if (name.equals("numCommentsTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numCommentsTotal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numCommentsTotal(null);
                }
            } else if (name.equals("classes")) {
                // For links the test is written the other way round but has the same effect: a
                // null is consumed and stored, and anything else is parsed as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$classes(null);
                } else {
                    CourseActivityDetailsRealm classesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$classes(classesObj);
                }
            } else if (name.equals("assignments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignments(null);
                } else {
                    CourseActivityDetailsRealm assignmentsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$assignments(assignmentsObj);
                }
            } else if (name.equals("announcements")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$announcements(null);
                } else {
                    CourseActivityDetailsRealm announcementsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$announcements(announcementsObj);
                }
            } else if (name.equals("discussions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$discussions(null);
                } else {
                    CourseActivityDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$discussions(discussionsObj);
                }
            } else if (name.equals("polls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$polls(null);
                } else {
                    CourseActivityDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$polls(pollsObj);
                }
            } else if (name.equals("quizzes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$quizzes(null);
                } else {
                    CourseActivityDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$quizzes(quizzesObj);
                }
            } else if (name.equals("resources")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$resources(null);
                } else {
                    CourseActivityDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$resources(resourcesObj);
                }
            } else {
                // Keys the model does not know are consumed and ignored rather than failing the
                // import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader is then positioned after this object for the
        // caller.
        reader.endObject();
        // copyToRealm turns the filled object and its links into managed rows and returns the
        // managed copy; it needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The per-thread context is loaded with the realm, row
     * and column info, realm$injectObjectContext reads them, and the context is then cleared so a
     * later construction on this thread cannot pick up this row.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses defaults and the empty list excludes nothing, so no setter called during
        // construction writes to the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseActivitiesRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy();
        // Clearing happens straight after construction, before the proxy is handed back.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live proxy of a Realm at the same path, and throws if it
     * is a proxy of a Realm on another thread. Otherwise it reuses a copy already made in this
     * operation, or makes one through copy. Frozen objects skip the first checks and are treated
     * like unmanaged ones.
     */
    public static CourseActivitiesRealm copyOrUpdate(Realm realm, CourseActivitiesRealmColumnInfo columnInfo, CourseActivitiesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so an object from another thread's
                // instance cannot be read here; the message explains this to the caller.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm; returning it
                // avoids a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies made earlier in the same operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseActivitiesRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's strings, wraps it in a proxy, registers it in cache and
     * then sets the seven links. Each linked object comes from cache or from the linked class's
     * copyOrUpdate. The update flag is only passed on to those linked copies.
     */
    public static CourseActivitiesRealm copy(Realm realm, CourseActivitiesRealmColumnInfo columnInfo, CourseActivitiesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be entered without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseActivitiesRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseActivitiesRealm.class);
        // The builder collects the string values and writes them all when createNewObject runs;
        // flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // A null string is passed to the builder as null, so the new cell is null as well.
        builder.addString(columnInfo.numQueriesColumn, newObject.realmGet$numQueries());
        builder.addString(columnInfo.numQueriesPendingColumn, newObject.realmGet$numQueriesPending());
        builder.addString(columnInfo.numCommentsTotalColumn, newObject.realmGet$numCommentsTotal());

        // createNewObject inserts the row and newProxyInstance wraps it; since construction is
        // finished, the setters below take their checked branch.
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the links are copied, so a link graph that leads back to newObject
        // finds this copy instead of recursing without end.
        cache.put(newObject, managedCopy);

        // A null link clears the field, an object already copied in this operation is reused, and
        // any other object goes to the linked proxy's copyOrUpdate with the same cache, update and
        // flags.
        CourseActivityDetailsRealm realmGet$classes = newObject.realmGet$classes();
        if (realmGet$classes == null) {
            managedCopy.realmSet$classes(null);
        } else {
            // The cache holds RealmObjectProxy values, and the cast reads the entry as the linked
            // model type.
            CourseActivityDetailsRealm cacheclasses = (CourseActivityDetailsRealm) cache.get(realmGet$classes);
            if (cacheclasses != null) {
                managedCopy.realmSet$classes(cacheclasses);
            } else {
                // The column info for the linked class is fetched from this realm's schema on each
                // call.
                managedCopy.realmSet$classes(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$classes, update, cache, flags));
            }
        }

        // Same null, cache or copy sequence for assignments; a details object already copied
        // through classes is reused here rather than copied again.
        CourseActivityDetailsRealm realmGet$assignments = newObject.realmGet$assignments();
        if (realmGet$assignments == null) {
            managedCopy.realmSet$assignments(null);
        } else {
            CourseActivityDetailsRealm cacheassignments = (CourseActivityDetailsRealm) cache.get(realmGet$assignments);
            if (cacheassignments != null) {
                managedCopy.realmSet$assignments(cacheassignments);
            } else {
                managedCopy.realmSet$assignments(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$assignments, update, cache, flags));
            }
        }

        // Same sequence for announcements.
        CourseActivityDetailsRealm realmGet$announcements = newObject.realmGet$announcements();
        if (realmGet$announcements == null) {
            managedCopy.realmSet$announcements(null);
        } else {
            CourseActivityDetailsRealm cacheannouncements = (CourseActivityDetailsRealm) cache.get(realmGet$announcements);
            if (cacheannouncements != null) {
                managedCopy.realmSet$announcements(cacheannouncements);
            } else {
                managedCopy.realmSet$announcements(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$announcements, update, cache, flags));
            }
        }

        // Same sequence for discussions.
        CourseActivityDetailsRealm realmGet$discussions = newObject.realmGet$discussions();
        if (realmGet$discussions == null) {
            managedCopy.realmSet$discussions(null);
        } else {
            CourseActivityDetailsRealm cachediscussions = (CourseActivityDetailsRealm) cache.get(realmGet$discussions);
            if (cachediscussions != null) {
                managedCopy.realmSet$discussions(cachediscussions);
            } else {
                managedCopy.realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$discussions, update, cache, flags));
            }
        }

        // Same sequence for polls.
        CourseActivityDetailsRealm realmGet$polls = newObject.realmGet$polls();
        if (realmGet$polls == null) {
            managedCopy.realmSet$polls(null);
        } else {
            CourseActivityDetailsRealm cachepolls = (CourseActivityDetailsRealm) cache.get(realmGet$polls);
            if (cachepolls != null) {
                managedCopy.realmSet$polls(cachepolls);
            } else {
                managedCopy.realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$polls, update, cache, flags));
            }
        }

        // Same sequence for quizzes.
        CourseActivityDetailsRealm realmGet$quizzes = newObject.realmGet$quizzes();
        if (realmGet$quizzes == null) {
            managedCopy.realmSet$quizzes(null);
        } else {
            CourseActivityDetailsRealm cachequizzes = (CourseActivityDetailsRealm) cache.get(realmGet$quizzes);
            if (cachequizzes != null) {
                managedCopy.realmSet$quizzes(cachequizzes);
            } else {
                managedCopy.realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$quizzes, update, cache, flags));
            }
        }

        // Same sequence for resources, the last link, after which every field of the copy has been
        // written.
        CourseActivityDetailsRealm realmGet$resources = newObject.realmGet$resources();
        if (realmGet$resources == null) {
            managedCopy.realmSet$resources(null);
        } else {
            CourseActivityDetailsRealm cacheresources = (CourseActivityDetailsRealm) cache.get(realmGet$resources);
            if (cacheresources != null) {
                managedCopy.realmSet$resources(cacheresources);
            } else {
                managedCopy.realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.CourseActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivityDetailsRealm.class), realmGet$resources, update, cache, flags));
            }
        }
        // The returned copy is managed and, through cache, shares linked rows with any other
        // object copied in this operation.
        return managedCopy;
    }

    /**
     * Writes object as a new row with native table calls, without building proxies. A live object
     * of a Realm at the same path is not copied; its existing key is returned. Otherwise the new
     * key is cached, non-null strings are written, and each non-null link is resolved through
     * cache or the linked class's insert before its key is stored.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, CourseActivitiesRealm object, Map<RealmModel, Long> cache) {
        // A frozen object fails this test even at the same path, so it is inserted as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseActivitiesRealm.class);
        // The native pointer is read once and reused for every static native write below.
        long tableNativePtr = table.getNativePtr();
        CourseActivitiesRealmColumnInfo columnInfo = (CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so a link cycle back to object resolves to objKey
        // instead of inserting it a second time.
        cache.put(object, objKey);
        String realmGet$numQueries = object.realmGet$numQueries();
        // Null strings are skipped, so the cell keeps the value createRow gave it.
        if (realmGet$numQueries != null) {
            // The final false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.numQueriesColumn, objKey, realmGet$numQueries, false);
        }
        String realmGet$numQueriesPending = object.realmGet$numQueriesPending();
        if (realmGet$numQueriesPending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, realmGet$numQueriesPending, false);
        }
        String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, realmGet$numCommentsTotal, false);
        }

        CourseActivityDetailsRealm realmGet$classes = object.realmGet$classes();
        if (realmGet$classes != null) {
            // A hit means the linked object already has a row from this insert operation, and only
            // the link is written.
            Long cacheclasses = cache.get(realmGet$classes);
            if (cacheclasses == null) {
                // Otherwise the linked object is inserted now and its returned key is used for the
                // link.
                cacheclasses = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$classes, cache);
            }
            // Stores the linked row's key in this row's classes column.
            Table.nativeSetLink(tableNativePtr, columnInfo.classesColumn, objKey, cacheclasses, false);
        }

        CourseActivityDetailsRealm realmGet$assignments = object.realmGet$assignments();
        if (realmGet$assignments != null) {
            Long cacheassignments = cache.get(realmGet$assignments);
            if (cacheassignments == null) {
                cacheassignments = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$assignments, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentsColumn, objKey, cacheassignments, false);
        }

        CourseActivityDetailsRealm realmGet$announcements = object.realmGet$announcements();
        if (realmGet$announcements != null) {
            Long cacheannouncements = cache.get(realmGet$announcements);
            if (cacheannouncements == null) {
                cacheannouncements = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$announcements, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.announcementsColumn, objKey, cacheannouncements, false);
        }

        CourseActivityDetailsRealm realmGet$discussions = object.realmGet$discussions();
        if (realmGet$discussions != null) {
            Long cachediscussions = cache.get(realmGet$discussions);
            if (cachediscussions == null) {
                cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$discussions, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumn, objKey, cachediscussions, false);
        }

        CourseActivityDetailsRealm realmGet$polls = object.realmGet$polls();
        if (realmGet$polls != null) {
            Long cachepolls = cache.get(realmGet$polls);
            if (cachepolls == null) {
                cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$polls, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumn, objKey, cachepolls, false);
        }

        CourseActivityDetailsRealm realmGet$quizzes = object.realmGet$quizzes();
        if (realmGet$quizzes != null) {
            Long cachequizzes = cache.get(realmGet$quizzes);
            if (cachequizzes == null) {
                cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$quizzes, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumn, objKey, cachequizzes, false);
        }

        CourseActivityDetailsRealm realmGet$resources = object.realmGet$resources();
        if (realmGet$resources != null) {
            Long cacheresources = cache.get(realmGet$resources);
            if (cacheresources == null) {
                cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$resources, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumn, objKey, cacheresources, false);
        }
        // The key identifies the new row inside this table only.
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once, and then
     * each object is written in turn. Cached objects are skipped, and live objects of this realm
     * are only recorded in cache with their existing key. The rest get new rows with the same
     * field rules as the single insert. Each element must be a CourseActivitiesRealm, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseActivitiesRealmColumnInfo columnInfo = (CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class);
        CourseActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseActivitiesRealm) objects.next();
            // An element seen earlier in this operation is skipped, so repeating it in the
            // iterator does not give a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key makes a repeat of this element hit the skip above.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // As in the single insert, the key is cached before any field or link is written.
            cache.put(object, objKey);
            String realmGet$numQueries = object.realmGet$numQueries();
            if (realmGet$numQueries != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQueriesColumn, objKey, realmGet$numQueries, false);
            }
            String realmGet$numQueriesPending = object.realmGet$numQueriesPending();
            if (realmGet$numQueriesPending != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, realmGet$numQueriesPending, false);
            }
            String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
            if (realmGet$numCommentsTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, realmGet$numCommentsTotal, false);
            }

            CourseActivityDetailsRealm realmGet$classes = object.realmGet$classes();
            if (realmGet$classes != null) {
                // Link resolution is the same as in the single insert: cache first, then the
                // linked class's insert.
                Long cacheclasses = cache.get(realmGet$classes);
                if (cacheclasses == null) {
                    cacheclasses = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$classes, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.classesColumn, objKey, cacheclasses, false);
            }

            CourseActivityDetailsRealm realmGet$assignments = object.realmGet$assignments();
            if (realmGet$assignments != null) {
                Long cacheassignments = cache.get(realmGet$assignments);
                if (cacheassignments == null) {
                    cacheassignments = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$assignments, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignmentsColumn, objKey, cacheassignments, false);
            }

            CourseActivityDetailsRealm realmGet$announcements = object.realmGet$announcements();
            if (realmGet$announcements != null) {
                Long cacheannouncements = cache.get(realmGet$announcements);
                if (cacheannouncements == null) {
                    cacheannouncements = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$announcements, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.announcementsColumn, objKey, cacheannouncements, false);
            }

            CourseActivityDetailsRealm realmGet$discussions = object.realmGet$discussions();
            if (realmGet$discussions != null) {
                Long cachediscussions = cache.get(realmGet$discussions);
                if (cachediscussions == null) {
                    cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$discussions, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumn, objKey, cachediscussions, false);
            }

            CourseActivityDetailsRealm realmGet$polls = object.realmGet$polls();
            if (realmGet$polls != null) {
                Long cachepolls = cache.get(realmGet$polls);
                if (cachepolls == null) {
                    cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$polls, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumn, objKey, cachepolls, false);
            }

            CourseActivityDetailsRealm realmGet$quizzes = object.realmGet$quizzes();
            if (realmGet$quizzes != null) {
                Long cachequizzes = cache.get(realmGet$quizzes);
                if (cachequizzes == null) {
                    cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$quizzes, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumn, objKey, cachequizzes, false);
            }

            CourseActivityDetailsRealm realmGet$resources = object.realmGet$resources();
            if (realmGet$resources != null) {
                Long cacheresources = cache.get(realmGet$resources);
                if (cacheresources == null) {
                    cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insert(realm, realmGet$resources, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumn, objKey, cacheresources, false);
            }

        }
    }

    /**
     * Same flow as the single insert, except that null strings and null links are written
     * explicitly instead of being skipped, and linked objects go through the linked class's
     * insertOrUpdate. An object that is not a live proxy of this realm always gets a new row.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, CourseActivitiesRealm object, Map<RealmModel, Long> cache) {
        // A live object of a Realm at the same path is returned by key without any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseActivitiesRealmColumnInfo columnInfo = (CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class);
        // A row is created here for every object that reaches this point; nothing looks up an
        // existing row first.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numQueries = object.realmGet$numQueries();
        if (realmGet$numQueries != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQueriesColumn, objKey, realmGet$numQueries, false);
        } else {
            // nativeSetNull stores an explicit null instead of relying on the new row's initial
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.numQueriesColumn, objKey, false);
        }
        String realmGet$numQueriesPending = object.realmGet$numQueriesPending();
        if (realmGet$numQueriesPending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, realmGet$numQueriesPending, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, false);
        }
        String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, realmGet$numCommentsTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, false);
        }

        CourseActivityDetailsRealm realmGet$classes = object.realmGet$classes();
        if (realmGet$classes != null) {
            Long cacheclasses = cache.get(realmGet$classes);
            if (cacheclasses == null) {
                // insertOrUpdate rather than insert, so linked objects follow the same
                // explicit-null rules.
                cacheclasses = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$classes, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classesColumn, objKey, cacheclasses, false);
        } else {
            // nativeNullifyLink empties the link cell when the source link is null.
            Table.nativeNullifyLink(tableNativePtr,columnInfo.classesColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$assignments = object.realmGet$assignments();
        if (realmGet$assignments != null) {
            Long cacheassignments = cache.get(realmGet$assignments);
            if (cacheassignments == null) {
                cacheassignments = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$assignments, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentsColumn, objKey, cacheassignments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.assignmentsColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$announcements = object.realmGet$announcements();
        if (realmGet$announcements != null) {
            Long cacheannouncements = cache.get(realmGet$announcements);
            if (cacheannouncements == null) {
                cacheannouncements = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$announcements, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.announcementsColumn, objKey, cacheannouncements, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.announcementsColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$discussions = object.realmGet$discussions();
        if (realmGet$discussions != null) {
            Long cachediscussions = cache.get(realmGet$discussions);
            if (cachediscussions == null) {
                cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$discussions, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumn, objKey, cachediscussions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.discussionsColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$polls = object.realmGet$polls();
        if (realmGet$polls != null) {
            Long cachepolls = cache.get(realmGet$polls);
            if (cachepolls == null) {
                cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$polls, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumn, objKey, cachepolls, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.pollsColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$quizzes = object.realmGet$quizzes();
        if (realmGet$quizzes != null) {
            Long cachequizzes = cache.get(realmGet$quizzes);
            if (cachequizzes == null) {
                cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$quizzes, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumn, objKey, cachequizzes, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.quizzesColumn, objKey);
        }

        CourseActivityDetailsRealm realmGet$resources = object.realmGet$resources();
        if (realmGet$resources != null) {
            Long cacheresources = cache.get(realmGet$resources);
            if (cacheresources == null) {
                cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$resources, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumn, objKey, cacheresources, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr,columnInfo.resourcesColumn, objKey);
        }
        // Returns the new row's key, which is also stored in cache.
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: one table and column-info lookup, then per object the same skip
     * rules as the bulk insert and the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseActivitiesRealmColumnInfo columnInfo = (CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class);
        CourseActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseActivitiesRealm) objects.next();
            // Objects already handled in this operation, whether as iterator elements or by
            // another path into cache, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Cached before the fields, matching the other insert paths.
            cache.put(object, objKey);
            String realmGet$numQueries = object.realmGet$numQueries();
            if (realmGet$numQueries != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQueriesColumn, objKey, realmGet$numQueries, false);
            } else {
                // Writes an explicit null for a missing string on the new row.
                Table.nativeSetNull(tableNativePtr, columnInfo.numQueriesColumn, objKey, false);
            }
            String realmGet$numQueriesPending = object.realmGet$numQueriesPending();
            if (realmGet$numQueriesPending != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, realmGet$numQueriesPending, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numQueriesPendingColumn, objKey, false);
            }
            String realmGet$numCommentsTotal = object.realmGet$numCommentsTotal();
            if (realmGet$numCommentsTotal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, realmGet$numCommentsTotal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumn, objKey, false);
            }

            CourseActivityDetailsRealm realmGet$classes = object.realmGet$classes();
            if (realmGet$classes != null) {
                Long cacheclasses = cache.get(realmGet$classes);
                if (cacheclasses == null) {
                    cacheclasses = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$classes, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.classesColumn, objKey, cacheclasses, false);
            } else {
                // Clears the link when the source has no classes object.
                Table.nativeNullifyLink(tableNativePtr,columnInfo.classesColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$assignments = object.realmGet$assignments();
            if (realmGet$assignments != null) {
                Long cacheassignments = cache.get(realmGet$assignments);
                if (cacheassignments == null) {
                    cacheassignments = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$assignments, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignmentsColumn, objKey, cacheassignments, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.assignmentsColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$announcements = object.realmGet$announcements();
            if (realmGet$announcements != null) {
                Long cacheannouncements = cache.get(realmGet$announcements);
                if (cacheannouncements == null) {
                    cacheannouncements = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$announcements, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.announcementsColumn, objKey, cacheannouncements, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.announcementsColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$discussions = object.realmGet$discussions();
            if (realmGet$discussions != null) {
                Long cachediscussions = cache.get(realmGet$discussions);
                if (cachediscussions == null) {
                    cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$discussions, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumn, objKey, cachediscussions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.discussionsColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$polls = object.realmGet$polls();
            if (realmGet$polls != null) {
                Long cachepolls = cache.get(realmGet$polls);
                if (cachepolls == null) {
                    cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$polls, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumn, objKey, cachepolls, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.pollsColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$quizzes = object.realmGet$quizzes();
            if (realmGet$quizzes != null) {
                Long cachequizzes = cache.get(realmGet$quizzes);
                if (cachequizzes == null) {
                    cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$quizzes, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumn, objKey, cachequizzes, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.quizzesColumn, objKey);
            }

            CourseActivityDetailsRealm realmGet$resources = object.realmGet$resources();
            if (realmGet$resources != null) {
                Long cacheresources = cache.get(realmGet$resources);
                if (cacheresources == null) {
                    cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$resources, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumn, objKey, cacheresources, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr,columnInfo.resourcesColumn, objKey);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to a limited depth. It returns
     * null for null input or when currentDepth exceeds maxDepth. cache maps each managed object to
     * its unmanaged copy together with the shallowest depth at which it was met.
     */
    public static CourseActivitiesRealm createDetachedCopy(CourseActivitiesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 2, a call at depth 3 returns null, so the field that asked for it is left
        // null in its parent's copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseActivitiesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseActivitiesRealm();
            // Cached before the fields are filled, so a link cycle back to realmObject returns
            // this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseActivitiesRealm) cachedObject.object;
            }
            // Example with maxDepth 3: an object met first at depth 3 and later at depth 1 has 1 <
            // 3, so its copy is refilled, minDepth becomes 1 and its links are requested at depth
            // 2 instead of 4. Meeting it again at depth 2 then returns the copy unchanged.
            unmanagedObject = (CourseActivitiesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The strings are read through the proxy getters, which check the realm on each read, and
        // are stored in the unmanaged copy's fields.
        unmanagedObject.realmSet$numQueries(realmObject.realmGet$numQueries());
        unmanagedObject.realmSet$numQueriesPending(realmObject.realmGet$numQueriesPending());
        unmanagedObject.realmSet$numCommentsTotal(realmObject.realmGet$numCommentsTotal());

        // Deep copy of classes
        unmanagedObject.realmSet$classes(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$classes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assignments
        unmanagedObject.realmSet$assignments(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$assignments(), currentDepth + 1, maxDepth, cache));
        // Deep copy of announcements
        unmanagedObject.realmSet$announcements(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$announcements(), currentDepth + 1, maxDepth, cache));
        // Deep copy of discussions
        unmanagedObject.realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$discussions(), currentDepth + 1, maxDepth, cache));
        // Deep copy of polls
        unmanagedObject.realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$polls(), currentDepth + 1, maxDepth, cache));
        // Deep copy of quizzes
        unmanagedObject.realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$quizzes(), currentDepth + 1, maxDepth, cache));
        // Deep copy of resources
        unmanagedObject.realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$resources(), currentDepth + 1, maxDepth, cache));
        // Each link was requested at currentDepth + 1 with the same cache passed along, so one
        // object linked from several fields is handled as a single cache entry.
        return unmanagedObject;
    }

    /**
     * Describes a valid object as its three strings plus, for each link, only whether it is set,
     * for example CourseActivitiesRealm =
     * proxy[{numQueries:4},{numQueriesPending:null},...,{classes:CourseActivityDetailsRealm},...].
     * A deleted object or one whose realm is closed gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseActivitiesRealm = proxy[");
        stringBuilder.append("{numQueries:");
        // Each getter is called twice, once for the null test and once for the text, and both
        // calls read the row.
        stringBuilder.append(realmGet$numQueries() != null ? realmGet$numQueries() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numQueriesPending:");
        stringBuilder.append(realmGet$numQueriesPending() != null ? realmGet$numQueriesPending() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsTotal:");
        stringBuilder.append(realmGet$numCommentsTotal() != null ? realmGet$numCommentsTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classes:");
        // A linked object is shown only by its type name, so the contents of the details rows are
        // never printed.
        stringBuilder.append(realmGet$classes() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignments:");
        stringBuilder.append(realmGet$assignments() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcements:");
        stringBuilder.append(realmGet$announcements() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discussions:");
        stringBuilder.append(realmGet$discussions() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polls:");
        stringBuilder.append(realmGet$polls() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quizzes:");
        stringBuilder.append(realmGet$quizzes() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resources:");
        stringBuilder.append(realmGet$resources() != null ? "CourseActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the 17 and 31 multipliers. These
     * fields are all compared by equals, so two proxies of the same row give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000002 the shift gives 0x1, the XOR gives
        // 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they refer to the same object key in the same table, in
     * Realms at the same path with the same frozen state and version. An unmanaged instance of the
     * base class never equals a proxy, because the class check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy aCourseActivitiesRealm = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy)o;

        // otherRealm is taken from this proxy and realm from the argument; every comparison below
        // is symmetric.
        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm realm = aCourseActivitiesRealm.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = realm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A live proxy and a frozen proxy of the same row compare unequal.
        if (otherRealm.isFrozen() != realm.isFrozen()) return false;
        // Equal version IDs mean both instances see the same transaction state, so two frozen
        // snapshots of one row taken at different versions are not equal.
        if (!otherRealm.sharedRealm.getVersionID().equals(realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseActivitiesRealm.proxyState.getRow$realm().getTable().getName();

        // Object keys are unique only within one table, which is why the table names must match
        // before the keys are compared.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // The same key in the same table identifies the same row.
        return proxyState.getRow$realm().getObjectKey() == aCourseActivitiesRealm.proxyState.getRow$realm().getObjectKey();
    }

}
