/*
 * Maps a CourseDataRealm model onto one row of the Realm table named "CourseDataRealm". Each
 * accessor reads or writes a column through the row held in proxyState, using the column keys held
 * in columnInfo. A managed instance is made in three steps: fill the thread-local BaseRealm object
 * context, call the no-argument constructor, then clear the context. The static methods turn JSON
 * objects, JSON streams and unmanaged objects into rows keyed by the string primary key _id. They
 * hand linked objects and lists to the proxies of the linked classes and share an identity cache,
 * so each source object yields one row. createDetachedCopy goes the other way, producing unmanaged
 * copies down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseUserStatDataRealm;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;

import io.realm.exceptions.RealmException;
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
 * Subclasses the model, so callers keep a CourseDataRealm reference while every
 * realmGet$/realmSet$ override is served by a database row instead of Java fields. The static
 * import and copy methods cast objects to the proxy interface this class implements. That lets the
 * same accessor calls work on managed proxies and on plain unmanaged models.
 */
public class com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy extends CourseDataRealm
    implements RealmObjectProxy,
        com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the 19 persisted properties of the CourseDataRealm table.
     * The keys are read from the live schema, not fixed in code, so accessors index columns only
     * through these fields and never by position.
     */
    static final class CourseDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the _id primary-key column. Every lookup by primary key in the JSON importer,
         * copyOrUpdate, insert and insertOrUpdate reads this field.
         */
        long idColumn;
        long enrolmentTypeColumn;
        long joinCodeColumn;
        long courseTypeColumn;
        long statusColumn;
        long detailsColumn;
        long teamColumn;
        long totalActivitiesColumn;
        long activitiesColumn;
        long lastUpdatedColumn;
        long courseTimezoneColumn;
        long courseDatesColumn;
        long courseInfoDescriptionColumn;
        long courseInfoOfficeHoursColumn;
        long userStatsDataColumn;
        long canStreamColumn;
        long canProxyColumn;
        long isProColumn;
        long isArchiveColumn;

        /**
         * Resolves every column key from the schema entry named "CourseDataRealm".
         * addColumnDetails pairs each Java field name with its column name and returns the key.
         * The count passed to super and the number of addColumnDetails calls are both 19, and they
         * must change together when a property is added or removed.
         */
        CourseDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseDataRealm");
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.enrolmentTypeColumn = addColumnDetails("enrolmentType", "enrolmentType", objectSchemaInfo);
            this.joinCodeColumn = addColumnDetails("joinCode", "joinCode", objectSchemaInfo);
            this.courseTypeColumn = addColumnDetails("courseType", "courseType", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.detailsColumn = addColumnDetails("details", "details", objectSchemaInfo);
            this.teamColumn = addColumnDetails("team", "team", objectSchemaInfo);
            this.totalActivitiesColumn = addColumnDetails("totalActivities", "totalActivities", objectSchemaInfo);
            this.activitiesColumn = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.lastUpdatedColumn = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.courseTimezoneColumn = addColumnDetails("courseTimezone", "courseTimezone", objectSchemaInfo);
            this.courseDatesColumn = addColumnDetails("courseDates", "courseDates", objectSchemaInfo);
            this.courseInfoDescriptionColumn = addColumnDetails("courseInfoDescription", "courseInfoDescription", objectSchemaInfo);
            // The Java field is named courseInfoOfficeHoursColumn, but both the property and the
            // column are "courseInfoOfficeHoursRealm". The same string appears in the schema
            // builder, the JSON keys and the excludeFields checks, so renaming it means changing
            // every one of those places.
            this.courseInfoOfficeHoursColumn = addColumnDetails("courseInfoOfficeHoursRealm", "courseInfoOfficeHoursRealm", objectSchemaInfo);
            this.userStatsDataColumn = addColumnDetails("userStatsData", "userStatsData", objectSchemaInfo);
            this.canStreamColumn = addColumnDetails("canStream", "canStream", objectSchemaInfo);
            this.canProxyColumn = addColumnDetails("canProxy", "canProxy", objectSchemaInfo);
            this.isProColumn = addColumnDetails("isPro", "isPro", objectSchemaInfo);
            this.isArchiveColumn = addColumnDetails("isArchive", "isArchive", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-key set with the requested mutability. The base
         * constructor receives src and mutable, then copy(src, this) transfers the 19 keys.
         */
        CourseDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base class to clone this key set; it routes straight to the copying
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseDataRealmColumnInfo(this, mutable);
        }

        /**
         * Copies each column key from src to dst. Both casts throw ClassCastException if either
         * argument is another model's ColumnInfo. A property added to the class must also be
         * copied here, or copies keep the long default of 0 for its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseDataRealmColumnInfo src = (CourseDataRealmColumnInfo) rawSrc;
            final CourseDataRealmColumnInfo dst = (CourseDataRealmColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.enrolmentTypeColumn = src.enrolmentTypeColumn;
            dst.joinCodeColumn = src.joinCodeColumn;
            dst.courseTypeColumn = src.courseTypeColumn;
            dst.statusColumn = src.statusColumn;
            dst.detailsColumn = src.detailsColumn;
            dst.teamColumn = src.teamColumn;
            dst.totalActivitiesColumn = src.totalActivitiesColumn;
            dst.activitiesColumn = src.activitiesColumn;
            dst.lastUpdatedColumn = src.lastUpdatedColumn;
            dst.courseTimezoneColumn = src.courseTimezoneColumn;
            dst.courseDatesColumn = src.courseDatesColumn;
            dst.courseInfoDescriptionColumn = src.courseInfoDescriptionColumn;
            dst.courseInfoOfficeHoursColumn = src.courseInfoOfficeHoursColumn;
            dst.userStatsDataColumn = src.userStatsDataColumn;
            dst.canStreamColumn = src.canStreamColumn;
            dst.canProxyColumn = src.canProxyColumn;
            dst.isProColumn = src.isProColumn;
            dst.isArchiveColumn = src.isArchiveColumn;
        }
    }

    /**
     * Built once when the class is initialised and then returned by getExpectedObjectSchemaInfo,
     * so every caller shares one description of the expected table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences columnInfo and
     * proxyState without a null check, so a proxy used before injection fails with
     * NullPointerException.
     */
    private CourseDataRealmColumnInfo columnInfo;
    private ProxyState<CourseDataRealm> proxyState;
    /**
     * Lazily created wrapper for the team list column. Later calls to realmGet$team reuse it, so
     * this proxy hands out the same RealmList instance for its whole lifetime.
     */
    private RealmList<CourseTeamRealm> teamCache;
    /**
     * Same role as teamCache, for the courseInfoOfficeHoursRealm list column; it is filled by the
     * first call to realmGet$courseInfoOfficeHoursRealm.
     */
    private RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursCache;

    /**
     * Any setter that runs before this call sees the proxy as under construction and takes its
     * construction branch; after the call, setters take the normal write path. proxyState must
     * already be set when this body runs, or the call throws NullPointerException.
     */
    com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys, default-value flag and excluded field names from the
     * thread-local context. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject fill
     * that context just before they construct a proxy. The early return keeps a second call from
     * rebinding a proxy that already holds its state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the callers must run their set-construct-clear sequence
        // entirely on the thread that will use this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseDataRealmColumnInfo) context.getColumnInfo();
        // The ProxyState is created here, before any setter can run, so the construction checks in
        // the setters always have a state object to ask.
        this.proxyState = new ProxyState<CourseDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether defaults may be written while the object is under construction. The string, link
        // and list setters all return early when this is false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The names of link and list fields that an importer will fill itself. The link and list
        // setters skip these during construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string from the row after the realm check. It can return null, because
     * _id is not marked required in buildSchemaInfo and importers may create a row with a null
     * key.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$_id(String value) {
        // During construction the value is dropped, because the row already carries its key from
        // createObjectInternal or createRowWithPrimaryKey. After construction the method throws
        // once the realm check passes, so _id is fixed when the row is created and cannot be
        // changed later.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns the enrolmentType string directly from the row, or null when the column holds null.
     * The proxy caches nothing, so each call reads the current value.
     */
    @Override
    public String realmGet$enrolmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enrolmentTypeColumn);
    }

    /**
     * Has two paths. Under construction, a default is written only if the context accepts
     * defaults; it goes through Table with the final true, which marks it as a default value.
     * Otherwise the realm is checked and the row is written directly. In both paths a null value
     * stores null, which this nullable string column accepts.
     */
    @Override
    public void realmSet$enrolmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enrolmentTypeColumn, row.getObjectKey(), true);
                return;
            }
            // Writing through row.getTable() with the object key, instead of through the row, is
            // how the default flag is passed on.
            row.getTable().setString(columnInfo.enrolmentTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        // The realm check comes before the write, so a closed realm or a use from the wrong thread
        // fails before any column changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enrolmentTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enrolmentTypeColumn, value);
    }

    /**
     * Reads joinCode the same way as the other string getters, using joinCodeColumn.
     */
    @Override
    public String realmGet$joinCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.joinCodeColumn);
    }

    /**
     * Follows the enrolmentType setter. Construction-time writes depend on
     * getAcceptDefaultValue$realm and are flagged as defaults. Later writes need a valid realm,
     * and a null value becomes a null column.
     */
    @Override
    public void realmSet$joinCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.joinCodeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.joinCodeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joinCodeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.joinCodeColumn, value);
    }

    /**
     * Reads courseType from the row as a nullable string; the proxy applies no parsing or default.
     */
    @Override
    public String realmGet$courseType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseTypeColumn);
    }

    /**
     * Same two-path write as the other string setters, targeting courseTypeColumn. A null value
     * stores null instead of an empty string.
     */
    @Override
    public void realmSet$courseType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseTypeColumn, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * CourseStatusRealm object on the linked key. Nothing is cached, so each call yields a fresh
     * object, and identity comparison between two calls means little; equals compares realm, table
     * and key instead.
     */
    @Override
    public CourseStatusRealm realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first: getLink is only read when a link is present.
        if (proxyState.getRow$realm().isNullLink(columnInfo.statusColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseStatusRealm.class, proxyState.getRow$realm().getLink(columnInfo.statusColumn), false, Collections.<String>emptyList());
    }

    /**
     * Accepts an unmanaged value only during construction, where it is first copied into this
     * realm with copyToRealm so there is a row key to link to. After construction the value must
     * already be a managed object that passes checkValidObject, because only its row key is
     * stored. Passing null clears the link.
     */
    @Override
    public void realmSet$status(CourseStatusRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer adds "status" to the excluded names when its input has that key,
            // so any default here would be replaced anyway. Returning early avoids creating a
            // linked object only to overwrite it.
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            // copyToRealm creates a separate row for the unmanaged default, which requires an open
            // write transaction on this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statusColumn);
                return;
            }
            // Validates the object before reading its key. It runs after the copy above, so an
            // originally unmanaged default is checked in its managed form.
            proxyState.checkValidObject(value);
            // The final true marks the link as a default value, matching the string setters'
            // construction path.
            row.getTable().setLink(columnInfo.statusColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Outside construction there is no automatic copy. Handing an unmanaged CourseStatusRealm
        // to this path is rejected by checkValidObject, not copied.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statusColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the object key of the target row, so later changes to that CourseStatusRealm
        // row are visible through this link.
        proxyState.getRow$realm().setLink(columnInfo.statusColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$status, for the details column: null when no link is set,
     * otherwise a CourseDetailsRealm object on the linked key.
     */
    @Override
    public CourseDetailsRealm realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailsColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.detailsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links a CourseDetailsRealm. During construction, unmanaged values are copied in first and
     * excluded names are skipped. After construction only managed, valid values are accepted, and
     * null clears the link.
     */
    @Override
    public void realmSet$details(CourseDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer will set details itself, so no throwaway linked row
            // is created for the default.
            if (proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.detailsColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.detailsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.detailsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Builds the RealmList wrapper over the row's list column on first use and returns that same
     * wrapper afterwards. The wrapper is backed by the stored list, so adds and removes made
     * through it change the database directly.
     */
    @Override
    public RealmList<CourseTeamRealm> realmGet$team() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (teamCache != null) {
            return teamCache;
        } else {
            // getModelList gives the native list handle for the team column of this row. The
            // wrapper is bound to it together with the element class and the realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.teamColumn);
            teamCache = new RealmList<CourseTeamRealm>(CourseTeamRealm.class, osList, proxyState.getRealm$realm());
            return teamCache;
        }
    }

    /**
     * Replaces the stored team list with the items of value. A null value empties the stored list
     * and does not leave the column null.
     */
    @Override
    public void realmSet$team(RealmList<CourseTeamRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("team")) {
                return;
            }
            // Under construction, an unmanaged list is rebuilt: unmanaged elements are copied into
            // the realm, while managed and null elements are kept as they are. There is no return
            // after this block, so control falls through and the list is written in the same call.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CourseTeamRealm> original = value;
                value = new RealmList<CourseTeamRealm>();
                for (CourseTeamRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction nothing is copied, so every element must already be managed and
        // pass checkValidObject below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.teamColumn);
        int objects = (value != null) ? value.size() : 0;
        // If the new list has as many elements as the stored one, each slot is overwritten in
        // place with setRow. Otherwise the stored list is emptied and rebuilt with addRow. For
        // example, replacing three members with three others makes three setRow calls, while
        // replacing three with two clears the list and appends two.
        if (value != null && objects == osList.size()) {
            // Same size: replace the rows in place
            for (int i = 0; i < objects; i++) {
                CourseTeamRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null test, so a null value ends with an empty stored
            // list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CourseTeamRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in source order, so the stored order matches value index by
                // index.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored as a nullable string column. Counts arrive as text, and no numeric parsing or
     * validation happens here.
     */
    @Override
    public String realmGet$totalActivities() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalActivitiesColumn);
    }

    /**
     * Same two-path string write, targeting totalActivitiesColumn. Because the column is text, a
     * value such as "12" is stored exactly as given.
     */
    @Override
    public void realmSet$totalActivities(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalActivitiesColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalActivitiesColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalActivitiesColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalActivitiesColumn, value);
    }

    /**
     * Returns the linked CourseActivitiesRealm as a new object for each call, or null when the
     * link column is empty.
     */
    @Override
    public CourseActivitiesRealm realmGet$activities() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activitiesColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseActivitiesRealm.class, proxyState.getRow$realm().getLink(columnInfo.activitiesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links a CourseActivitiesRealm. During construction, defaults obey the accept flag and the
     * excluded names, and unmanaged values are copied in. Afterwards the value must be a managed,
     * valid object, or null to clear the link.
     */
    @Override
    public void realmSet$activities(CourseActivitiesRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer lists "activities" here whenever its input carries that key.
            if (proxyState.getExcludeFields$realm().contains("activities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activitiesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.activitiesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activitiesColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.activitiesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads lastUpdated as a plain string. The proxy does not interpret it as a date or time.
     */
    @Override
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastUpdatedColumn);
    }

    /**
     * Same two-path string write for lastUpdated. A null value stores null, and nothing checks the
     * text format.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastUpdatedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedColumn, value);
    }

    /**
     * Reads courseTimezone as stored text; no conversion to a time zone object is made here.
     */
    @Override
    public String realmGet$courseTimezone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseTimezoneColumn);
    }

    /**
     * Same two-path string write for courseTimezone, storing null for a null value.
     */
    @Override
    public void realmSet$courseTimezone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseTimezoneColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseTimezoneColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseTimezoneColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseTimezoneColumn, value);
    }

    /**
     * Returns null when courseDates has no link, otherwise a new CourseDatesRealm object on the
     * linked key.
     */
    @Override
    public CourseDatesRealm realmGet$courseDates() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.courseDatesColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseDatesRealm.class, proxyState.getRow$realm().getLink(columnInfo.courseDatesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links a CourseDatesRealm, following the same construction and post-construction rules as the
     * other single-object link setters.
     */
    @Override
    public void realmSet$courseDates(CourseDatesRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the importer will set courseDates from its input.
            if (proxyState.getExcludeFields$realm().contains("courseDates")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.courseDatesColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.courseDatesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.courseDatesColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.courseDatesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads courseInfoDescription from the row; it may be null because the column is nullable.
     */
    @Override
    public String realmGet$courseInfoDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.courseInfoDescriptionColumn);
    }

    /**
     * Same two-path string write for courseInfoDescription.
     */
    @Override
    public void realmSet$courseInfoDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseInfoDescriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseInfoDescriptionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseInfoDescriptionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseInfoDescriptionColumn, value);
    }

    /**
     * Lazily wraps the courseInfoOfficeHoursRealm list column and caches the wrapper, so repeated
     * calls return one live RealmList.
     */
    @Override
    public RealmList<CourseInfoOfficeHoursRealm> realmGet$courseInfoOfficeHoursRealm() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (courseInfoOfficeHoursCache != null) {
            return courseInfoOfficeHoursCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.courseInfoOfficeHoursColumn);
            courseInfoOfficeHoursCache = new RealmList<CourseInfoOfficeHoursRealm>(CourseInfoOfficeHoursRealm.class, osList, proxyState.getRealm$realm());
            return courseInfoOfficeHoursCache;
        }
    }

    /**
     * Replaces the stored office-hours list, following the same rules as realmSet$team. Under
     * construction, unmanaged elements are copied in and the write still happens. Equal sizes
     * overwrite in place, other sizes clear and append, and null empties the list.
     */
    @Override
    public void realmSet$courseInfoOfficeHoursRealm(RealmList<CourseInfoOfficeHoursRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name is the column name "courseInfoOfficeHoursRealm", which is also the
            // key the JSON importer checks.
            if (proxyState.getExcludeFields$realm().contains("courseInfoOfficeHoursRealm")) {
                return;
            }
            // No return follows this copy, so the rebuilt managed list goes on to the write below
            // in the same call.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CourseInfoOfficeHoursRealm> original = value;
                value = new RealmList<CourseInfoOfficeHoursRealm>();
                for (CourseInfoOfficeHoursRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.courseInfoOfficeHoursColumn);
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes overwrite in place. For example, stored 2 and new 2 makes two setRow calls,
        // while stored 2 and new 5 clears the list and appends 5.
        if (value != null && objects == osList.size()) {
            // Same size: replace the rows in place
            for (int i = 0; i < objects; i++) {
                CourseInfoOfficeHoursRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                CourseInfoOfficeHoursRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when userStatsData has no link, otherwise a new CourseUserStatDataRealm object
     * on the linked key.
     */
    @Override
    public CourseUserStatDataRealm realmGet$userStatsData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userStatsDataColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseUserStatDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.userStatsDataColumn), false, Collections.<String>emptyList());
    }

    /**
     * Links a CourseUserStatDataRealm under the same rules as the other single-object link
     * setters.
     */
    @Override
    public void realmSet$userStatsData(CourseUserStatDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON importer will set userStatsData itself.
            if (proxyState.getExcludeFields$realm().contains("userStatsData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userStatsDataColumn);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.userStatsDataColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userStatsDataColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userStatsDataColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads canStream as a nullable string. The proxy applies no boolean interpretation.
     */
    @Override
    public String realmGet$canStream() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.canStreamColumn);
    }

    /**
     * Same two-path string write for canStream; any text, or null, is stored as given.
     */
    @Override
    public void realmSet$canStream(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canStreamColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.canStreamColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canStreamColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canStreamColumn, value);
    }

    /**
     * Reads canProxy as a nullable string, with no conversion.
     */
    @Override
    public String realmGet$canProxy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.canProxyColumn);
    }

    /**
     * Same two-path string write for canProxy.
     */
    @Override
    public void realmSet$canProxy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canProxyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.canProxyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canProxyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canProxyColumn, value);
    }

    /**
     * Reads isPro as a nullable string, with no conversion.
     */
    @Override
    public String realmGet$isPro() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isProColumn);
    }

    /**
     * Same two-path string write for isPro.
     */
    @Override
    public void realmSet$isPro(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isProColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isProColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isProColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isProColumn, value);
    }

    /**
     * The column is a 64-bit integer, and the cast keeps its low 32 bits. A stored 5 reads back as
     * 5, while a stored 4294967297 would read back as 1. Values written through the setter fit in
     * an int and read back unchanged.
     */
    @Override
    public int realmGet$isArchive() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isArchiveColumn);
    }

    /**
     * Has no null branch, because the parameter is a primitive and the schema marks isArchive as
     * required. During construction the value is written as a default only when the context
     * accepts defaults.
     */
    @Override
    public void realmSet$isArchive(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isArchiveColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isArchiveColumn, value);
    }

    /**
     * Describes the table this class expects, with room for 19 persisted and 0 computed
     * properties. Scalar properties pass three flags in the order primary key, indexed, required.
     * _id is the only primary key and isArchive the only required property, so every other string
     * may hold null. Links name their target class, with OBJECT for a single object and LIST for
     * an ordered list.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseDataRealm", false, 19, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "enrolmentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "joinCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "status", RealmFieldType.OBJECT, "CourseStatusRealm");
        builder.addPersistedLinkProperty("", "details", RealmFieldType.OBJECT, "CourseDetailsRealm");
        builder.addPersistedLinkProperty("", "team", RealmFieldType.LIST, "CourseTeamRealm");
        builder.addPersistedProperty("", "totalActivities", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "activities", RealmFieldType.OBJECT, "CourseActivitiesRealm");
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseTimezone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "courseDates", RealmFieldType.OBJECT, "CourseDatesRealm");
        builder.addPersistedProperty("", "courseInfoDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "courseInfoOfficeHoursRealm", RealmFieldType.LIST, "CourseInfoOfficeHoursRealm");
        builder.addPersistedLinkProperty("", "userStatsData", RealmFieldType.OBJECT, "CourseUserStatDataRealm");
        builder.addPersistedProperty("", "canStream", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "canProxy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isPro", RealmFieldType.STRING, false, false, false);
        // The only INTEGER column and the only required one, which is why the JSON importers
        // reject a null isArchive and the setter takes a primitive.
        builder.addPersistedProperty("", "isArchive", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema description built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column-key set from a live schema. Those keys then drive every accessor and
     * every static writer in the class.
     */
    public static CourseDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseDataRealmColumnInfo(schemaInfo);
    }

    /**
     * The table and class name used for schema lookups; it matches the name given to
     * buildSchemaInfo and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "CourseDataRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseDataRealm";
    }

    /**
     * Creates or updates one managed object from a JSONObject and returns it. With update true, a
     * row whose _id matches is reused. Otherwise a new row is created, and a JSON without _id is
     * rejected. Only keys present in the JSON are written, so absent keys leave the stored or
     * default values untouched. Nested objects and lists go to the linked classes' own importers
     * with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CourseDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of link and list fields that the JSON will set. Seven is their count,
        // so the list never has to grow. createObjectInternal passes these names to the
        // construction-time setters so they skip those defaults.
        final List<String> excludeFields = new ArrayList<String>(7);
        CourseDataRealm obj = null;
        // The lookup by _id runs only when update is requested. Without it, a matching row is
        // never reused, and a new object is always created.
        if (update) {
            Table table = realm.getTable(CourseDataRealm.class);
            CourseDataRealmColumnInfo columnInfo = (CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class);
            long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null _id looks for the row whose primary key is null, which the nullable key
            // column allows.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with defaults refused and nothing excluded, so
                    // the constructor leaves every stored value in place.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CourseDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy();
                } finally {
                    // The finally clears the thread-local context even if construction throws, so
                    // a later proxy on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The excluded names are gathered before
        // the object is created, because creation is when the default setters run.
        if (obj == null) {
            if (json.has("status")) {
                excludeFields.add("status");
            }
            if (json.has("details")) {
                excludeFields.add("details");
            }
            if (json.has("team")) {
                excludeFields.add("team");
            }
            if (json.has("activities")) {
                excludeFields.add("activities");
            }
            if (json.has("courseDates")) {
                excludeFields.add("courseDates");
            }
            if (json.has("courseInfoOfficeHoursRealm")) {
                excludeFields.add("courseInfoOfficeHoursRealm");
            }
            if (json.has("userStatsData")) {
                excludeFields.add("userStatsData");
            }
            // The _id key must be present even if its value is null. A null value creates the
            // object with a null primary key, and a missing key throws before any field is
            // written.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (io.realm.com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy) realm.createObjectInternal(CourseDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy) realm.createObjectInternal(CourseDataRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // Each scalar is written only when its key is present, and an explicit JSON null stores
        // null. getString also turns a JSON number or boolean into text, so {"enrolmentType": 2}
        // stores "2".
        if (json.has("enrolmentType")) {
            if (json.isNull("enrolmentType")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$enrolmentType(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$enrolmentType((String) json.getString("enrolmentType"));
            }
        }
        if (json.has("joinCode")) {
            if (json.isNull("joinCode")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$joinCode(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$joinCode((String) json.getString("joinCode"));
            }
        }
        if (json.has("courseType")) {
            if (json.isNull("courseType")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseType(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseType((String) json.getString("courseType"));
            }
        }
        // A nested status object is imported by CourseStatusRealm's own JSON importer, which
        // receives the same realm and update flag. The returned object is then linked. An explicit
        // null clears the link.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$status(null);
            } else {
                CourseStatusRealm statusObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("status"), update);
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$status(statusObj);
            }
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$details(null);
            } else {
                CourseDetailsRealm detailsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("details"), update);
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$details(detailsObj);
            }
        }
        // A JSON array replaces the stored list. The list is cleared, then each element is
        // imported and appended in array order, so an empty array leaves an empty list. A JSON
        // null goes through realmSet$team(null), which also empties the list.
        if (json.has("team")) {
            if (json.isNull("team")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$team(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$team().clear();
                JSONArray array = json.getJSONArray("team");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an array element is not an object, for
                    // example a bare string.
                    CourseTeamRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$team().add(item);
                }
            }
        }
        // Written only when present. getString turns a numeric value such as 12 into "12" for this
        // text column.
        if (json.has("totalActivities")) {
            if (json.isNull("totalActivities")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$totalActivities(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$totalActivities((String) json.getString("totalActivities"));
            }
        }
        if (json.has("activities")) {
            if (json.isNull("activities")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$activities(null);
            } else {
                CourseActivitiesRealm activitiesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activities"), update);
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$activities(activitiesObj);
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$lastUpdated(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("courseTimezone")) {
            if (json.isNull("courseTimezone")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseTimezone(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseTimezone((String) json.getString("courseTimezone"));
            }
        }
        if (json.has("courseDates")) {
            if (json.isNull("courseDates")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseDates(null);
            } else {
                CourseDatesRealm datesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("courseDates"), update);
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseDates(datesObj);
            }
        }
        if (json.has("courseInfoDescription")) {
            if (json.isNull("courseInfoDescription")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoDescription(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoDescription((String) json.getString("courseInfoDescription"));
            }
        }
        // Same clear-and-append handling as team, for the office-hours list keyed
        // "courseInfoOfficeHoursRealm".
        if (json.has("courseInfoOfficeHoursRealm")) {
            if (json.isNull("courseInfoOfficeHoursRealm")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoOfficeHoursRealm(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$courseInfoOfficeHoursRealm().clear();
                JSONArray array = json.getJSONArray("courseInfoOfficeHoursRealm");
                for (int i = 0; i < array.length(); i++) {
                    CourseInfoOfficeHoursRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$courseInfoOfficeHoursRealm().add(item);
                }
            }
        }
        if (json.has("userStatsData")) {
            if (json.isNull("userStatsData")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$userStatsData(null);
            } else {
                CourseUserStatDataRealm userStatsDataObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userStatsData"), update);
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$userStatsData(userStatsDataObj);
            }
        }
        if (json.has("canStream")) {
            if (json.isNull("canStream")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canStream(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canStream((String) json.getString("canStream"));
            }
        }
        if (json.has("canProxy")) {
            if (json.isNull("canProxy")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canProxy(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canProxy((String) json.getString("canProxy"));
            }
        }
        if (json.has("isPro")) {
            if (json.isNull("isPro")) {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isPro(null);
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isPro((String) json.getString("isPro"));
            }
        }
        // isArchive is the only required column, so an explicit JSON null is rejected with
        // IllegalArgumentException. Fields handled earlier in this method have already been
        // written to the object by then. getInt throws JSONException when the value cannot be read
        // as an int.
        if (json.has("isArchive")) {
            if (json.isNull("isArchive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
            } else {
                ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isArchive((int) json.getInt("isArchive"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CourseDataRealm, then stores it
     * with copyToRealmOrUpdate, so a row whose _id already exists is updated instead of
     * duplicated. Unlike the JSONObject importer, every field is collected in memory first and
     * written only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CourseDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Records whether _id appeared at all, null or not. It is checked after endObject, so the
        // whole object is consumed before a missing key is rejected.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setters called below only fill Java fields
        // until the final copy.
        final CourseDataRealm obj = new CourseDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A JSON null token has to be consumed with skipValue. Otherwise the next nextName
                // call would find a value where it expects a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$_id(null);
                }
                // Set in both branches, so {"_id": null} counts as having the key and produces an
                // object with a null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("enrolmentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$enrolmentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$enrolmentType(null);
                }
            } else if (name.equals("joinCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$joinCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$joinCode(null);
                }
            } else if (name.equals("courseType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseType(null);
                }
            } else if (name.equals("status")) {
                // Nested objects are parsed by the linked class's stream importer, which is passed
                // the same reader and so consumes the nested object's tokens from it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    CourseStatusRealm statusObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$status(statusObj);
                }
            } else if (name.equals("details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$details(null);
                } else {
                    CourseDetailsRealm detailsObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$details(detailsObj);
                }
            } else if (name.equals("team")) {
                // A JSON array first installs an empty unmanaged RealmList on the object, then
                // parses each element and appends it. An empty array leaves the list empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$team(null);
                } else {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$team(new RealmList<CourseTeamRealm>());
                    // beginArray and endArray bracket the elements. Without them, the reader would
                    // not be positioned on the first element, and the next name after the array
                    // would not be reached.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CourseTeamRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$team().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalActivities")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$totalActivities((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$totalActivities(null);
                }
            } else if (name.equals("activities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$activities(null);
                } else {
                    CourseActivitiesRealm activitiesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$activities(activitiesObj);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$lastUpdated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$lastUpdated(null);
                }
            } else if (name.equals("courseTimezone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseTimezone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseTimezone(null);
                }
            } else if (name.equals("courseDates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseDates(null);
                } else {
                    CourseDatesRealm datesObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseDates(datesObj);
                }
            } else if (name.equals("courseInfoDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoDescription(null);
                }
            } else if (name.equals("courseInfoOfficeHoursRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoOfficeHoursRealm(null);
                } else {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$courseInfoOfficeHoursRealm(new RealmList<CourseInfoOfficeHoursRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CourseInfoOfficeHoursRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmGet$courseInfoOfficeHoursRealm().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userStatsData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$userStatsData(null);
                } else {
                    CourseUserStatDataRealm userStatsDataObj = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$userStatsData(userStatsDataObj);
                }
            } else if (name.equals("canStream")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canStream((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canStream(null);
                }
            } else if (name.equals("canProxy")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canProxy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$canProxy(null);
                }
            } else if (name.equals("isPro")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isPro((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isPro(null);
                }
            } else if (name.equals("isArchive")) {
                // A null isArchive is consumed and then rejected, because the column is required.
                // nextInt also accepts a quoted integer such as "1", but fails on text that is not
                // an integer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
                } else {
                    ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) obj).realmSet$isArchive((int) reader.nextInt());
                }
            } else {
                // Names this class does not know are skipped together with their whole value,
                // including nested objects and arrays, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Closing the object before the primary-key check leaves the reader just after this
        // object, even when the method then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealmOrUpdate matches on _id. An existing row with this key is overwritten with
        // every field of obj, including fields absent from the JSON, which hold the model's Java
        // defaults.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread-local context, runs the
     * constructor, which reads that context, and clears it again. Defaults are refused and nothing
     * is excluded, because the row already holds its values. copy uses this right after creating a
     * row.
     */
    static com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy obj = new com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CourseDataRealm for object in this realm. A live managed object of the
     * same file comes back unchanged, and one owned by another thread is rejected. Frozen objects
     * and objects from other files are copied. With update true, the row with the same _id is
     * overwritten by update; otherwise, or when no row matches, copy creates a new row.
     */
    public static CourseDataRealm copyOrUpdate(Realm realm, CourseDataRealmColumnInfo columnInfo, CourseDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects with a realm take this branch. Frozen objects skip it, so they
        // are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already in this realm, so nothing
            // needs to be written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced in this
        // operation. An object reached twice, for example through two links, is therefore written
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseDataRealm) cachedRealmObject;
        }

        com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CourseDataRealm.class);
            // The primary key of the incoming object decides which row, if any, is updated; a null
            // _id matches the row whose key is null.
            long pkColumnIndex = columnInfo.idColumn;
            String primaryKeyValue = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            // With no matching row, the call falls back to creating a new object even though
            // update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy();
                    // Caching the proxy before update runs lets links inside the new data that
                    // point back to this object resolve to it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All scalars go into an OsObjectBuilder,
     * createNewObject creates the row with them, and the links and lists are set afterwards on the
     * managed copy through its ordinary setters.
     */
    public static CourseDataRealm copy(Realm realm, CourseDataRealmColumnInfo columnInfo, CourseDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source object already copied in this operation returns its earlier copy, so shared
        // references keep pointing at one row.
        if (cachedRealmObject != null) {
            return (CourseDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id is added with the other scalars, so the row is created with its primary key in one
        // step and never exists without it.
        builder.addString(columnInfo.idColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$_id());
        builder.addString(columnInfo.enrolmentTypeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$enrolmentType());
        builder.addString(columnInfo.joinCodeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$joinCode());
        builder.addString(columnInfo.courseTypeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseType());
        builder.addString(columnInfo.totalActivitiesColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$totalActivities());
        builder.addString(columnInfo.lastUpdatedColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$lastUpdated());
        builder.addString(columnInfo.courseTimezoneColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseTimezone());
        builder.addString(columnInfo.courseInfoDescriptionColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseInfoDescription());
        builder.addString(columnInfo.canStreamColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$canStream());
        builder.addString(columnInfo.canProxyColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$canProxy());
        builder.addString(columnInfo.isProColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$isPro());
        // isArchive is always added because it is a primitive, so a new object without an explicit
        // value stores 0.
        builder.addInteger(columnInfo.isArchiveColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$isArchive());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the links are set is what ends cycles. If a linked object leads back to
        // newObject, the nested copy finds managedCopy here instead of starting another copy.
        cache.put(newObject, managedCopy);

        // Each link follows the same three-way choice. Null clears it. A value already in the
        // cache is linked directly. Anything else is copied or updated by the linked class's proxy
        // with the same update flag before it is linked.
        CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$status();
        if (statusObj == null) {
            managedCopy.realmSet$status(null);
        } else {
            CourseStatusRealm cachestatus = (CourseStatusRealm) cache.get(statusObj);
            if (cachestatus != null) {
                managedCopy.realmSet$status(cachestatus);
            } else {
                managedCopy.realmSet$status(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class), statusObj, update, cache, flags));
            }
        }

        CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$details();
        if (detailsObj == null) {
            managedCopy.realmSet$details(null);
        } else {
            CourseDetailsRealm cachedetails = (CourseDetailsRealm) cache.get(detailsObj);
            if (cachedetails != null) {
                managedCopy.realmSet$details(cachedetails);
            } else {
                managedCopy.realmSet$details(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.CourseDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDetailsRealm.class), detailsObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created. Otherwise the managed list is
        // cleared and refilled in source order, and a source element already cached reuses its
        // managed counterpart.
        RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$team();
        if (teamList != null) {
            RealmList<CourseTeamRealm> teamRealmList = managedCopy.realmGet$team();
            teamRealmList.clear();
            for (int i = 0; i < teamList.size(); i++) {
                CourseTeamRealm teamItem = teamList.get(i);
                CourseTeamRealm cacheteam = (CourseTeamRealm) cache.get(teamItem);
                if (cacheteam != null) {
                    teamRealmList.add(cacheteam);
                } else {
                    teamRealmList.add(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.CourseTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseTeamRealm.class), teamItem, update, cache, flags));
                }
            }
        }

        CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$activities();
        if (activitiesObj == null) {
            managedCopy.realmSet$activities(null);
        } else {
            CourseActivitiesRealm cacheactivities = (CourseActivitiesRealm) cache.get(activitiesObj);
            if (cacheactivities != null) {
                managedCopy.realmSet$activities(cacheactivities);
            } else {
                managedCopy.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class), activitiesObj, update, cache, flags));
            }
        }

        CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseDates();
        if (datesObj == null) {
            managedCopy.realmSet$courseDates(null);
        } else {
            CourseDatesRealm cachecourseDates = (CourseDatesRealm) cache.get(datesObj);
            if (cachecourseDates != null) {
                managedCopy.realmSet$courseDates(cachecourseDates);
            } else {
                managedCopy.realmSet$courseDates(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class), datesObj, update, cache, flags));
            }
        }

        RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseInfoOfficeHoursRealm();
        if (courseInfoOfficeHoursList != null) {
            RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealmList = managedCopy.realmGet$courseInfoOfficeHoursRealm();
            courseInfoOfficeHoursRealmList.clear();
            for (int i = 0; i < courseInfoOfficeHoursList.size(); i++) {
                CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem = courseInfoOfficeHoursList.get(i);
                CourseInfoOfficeHoursRealm cachecourseInfoOfficeHoursRealm = (CourseInfoOfficeHoursRealm) cache.get(courseInfoOfficeHoursRealmItem);
                if (cachecourseInfoOfficeHoursRealm != null) {
                    courseInfoOfficeHoursRealmList.add(cachecourseInfoOfficeHoursRealm);
                } else {
                    courseInfoOfficeHoursRealmList.add(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.CourseInfoOfficeHoursRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoOfficeHoursRealm.class), courseInfoOfficeHoursRealmItem, update, cache, flags));
                }
            }
        }

        CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$userStatsData();
        if (userStatsDataObj == null) {
            managedCopy.realmSet$userStatsData(null);
        } else {
            CourseUserStatDataRealm cacheuserStatsData = (CourseUserStatDataRealm) cache.get(userStatsDataObj);
            if (cacheuserStatsData != null) {
                managedCopy.realmSet$userStatsData(cacheuserStatsData);
            } else {
                managedCopy.realmSet$userStatsData(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class), userStatsDataObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object directly into the native table without creating proxies, and returns its
     * row key. Same-file managed objects return their existing key. Otherwise a new row is created
     * with the primary key, and a row that already has this _id makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, CourseDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDataRealmColumnInfo columnInfo = (CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null _id is looked up as a null key, so two objects with null keys collide just like
        // two with equal strings.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a link back to this object reuses
        // this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are skipped, not written, because the newly created row already holds null
        // in these nullable columns.
        String realmGet$enrolmentType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$enrolmentType();
        if (realmGet$enrolmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, realmGet$enrolmentType, false);
        }
        String realmGet$joinCode = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$joinCode();
        if (realmGet$joinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, realmGet$joinCode, false);
        }
        String realmGet$courseType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseType();
        if (realmGet$courseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, realmGet$courseType, false);
        }

        // A linked object is looked up in the cache of row keys first and inserted recursively
        // only when absent. A null link stays unset on the new row.
        CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$status();
        if (statusObj != null) {
            Long cacheStatus = cache.get(statusObj);
            if (cacheStatus == null) {
                cacheStatus = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insert(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statusColumn, rowIndex, cacheStatus, false);
        }

        CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$details();
        if (detailsObj != null) {
            Long cacheDetails = cache.get(detailsObj);
            if (cacheDetails == null) {
                cacheDetails = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insert(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cacheDetails, false);
        }

        // List items are appended in order to the new row's list, each resolved through the cache
        // or inserted first. A null list leaves the list empty.
        RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$team();
        if (teamList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamColumn);
            for (CourseTeamRealm teamItem : teamList) {
                Long cacheteamItem = cache.get(teamItem);
                if (cacheteamItem == null) {
                    cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insert(realm, teamItem, cache);
                }
                osList.addRow(cacheteamItem);
            }
        }

        String realmGet$totalActivities = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$totalActivities();
        if (realmGet$totalActivities != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, realmGet$totalActivities, false);
        }

        CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$activities();
        if (activitiesObj != null) {
            Long cacheActivities = cache.get(activitiesObj);
            if (cacheActivities == null) {
                cacheActivities = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheActivities, false);
        }

        String realmGet$lastUpdated = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$courseTimezone = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseTimezone();
        if (realmGet$courseTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, realmGet$courseTimezone, false);
        }

        CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseDates();
        if (datesObj != null) {
            Long cacheDates = cache.get(datesObj);
            if (cacheDates == null) {
                cacheDates = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insert(realm, datesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex, cacheDates, false);
        }

        String realmGet$courseInfoDescription = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoDescription();
        if (realmGet$courseInfoDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, realmGet$courseInfoDescription, false);
        }

        RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealm = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoOfficeHoursRealm();
        if (courseInfoOfficeHoursRealm != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.courseInfoOfficeHoursColumn);
            for (CourseInfoOfficeHoursRealm courseInfoOfficeHoursItem : courseInfoOfficeHoursRealm) {
                Long cacheCourseInfoOfficeHoursItem = cache.get(courseInfoOfficeHoursItem);
                if (cacheCourseInfoOfficeHoursItem == null) {
                    cacheCourseInfoOfficeHoursItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insert(realm, courseInfoOfficeHoursItem, cache);
                }
                osList.addRow(cacheCourseInfoOfficeHoursItem);
            }
        }

        CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$userStatsData();
        if (userStatsDataObj != null) {
            Long cacheUserStatsData = cache.get(userStatsDataObj);
            if (cacheUserStatsData == null) {
                cacheUserStatsData = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insert(realm, userStatsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex, cacheUserStatsData, false);
        }

        String realmGet$canStream = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canStream();
        if (realmGet$canStream != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canStreamColumn, rowIndex, realmGet$canStream, false);
        }
        String realmGet$canProxy = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canProxy();
        if (realmGet$canProxy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canProxyColumn, rowIndex, realmGet$canProxy, false);
        }
        String realmGet$isPro = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isPro();
        if (realmGet$isPro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProColumn, rowIndex, realmGet$isPro, false);
        }
        // isArchive is written unconditionally because a primitive has no null to skip. The final
        // false on each native setter marks the value as not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.isArchiveColumn, rowIndex, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isArchive(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects under the same rules as the single-object insert. The table, its native
     * pointer and the column keys are resolved once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDataRealmColumnInfo columnInfo = (CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        CourseDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseDataRealm) objects.next();
            // Objects already in cache are skipped completely, so a reference repeated in the
            // iterator, or one already inserted as a link, is written once.
            if(!cache.containsKey(object)) {
                // A same-file managed object only records its existing key and moves on, with no
                // write.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws on a duplicate _id, whether it matches an existing row or another
                    // object earlier in this batch with the same key.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Caching the key here, before the links, lets later objects in the batch that
                // link to this one use this row.
                cache.put(object, rowIndex);
                String realmGet$enrolmentType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$enrolmentType();
                if (realmGet$enrolmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, realmGet$enrolmentType, false);
                }
                String realmGet$joinCode = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$joinCode();
                if (realmGet$joinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, realmGet$joinCode, false);
                }
                String realmGet$courseType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseType();
                if (realmGet$courseType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, realmGet$courseType, false);
                }

                CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$status();
                if (statusObj != null) {
                    Long cacheStatus = cache.get(statusObj);
                    if (cacheStatus == null) {
                        cacheStatus = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insert(realm, statusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statusColumn, rowIndex, cacheStatus, false);
                }

                CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$details();
                if (detailsObj != null) {
                    Long cacheDetails = cache.get(detailsObj);
                    if (cacheDetails == null) {
                        cacheDetails = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insert(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cacheDetails, false);
                }

                RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$team();
                if (teamList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamColumn);
                    for (CourseTeamRealm teamItem : teamList) {
                        Long cacheteamItem = cache.get(teamItem);
                        if (cacheteamItem == null) {
                            cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insert(realm, teamItem, cache);
                        }
                        osList.addRow(cacheteamItem);
                    }
                }

                String realmGet$totalActivities = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$totalActivities();
                if (realmGet$totalActivities != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, realmGet$totalActivities, false);
                }

                CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$activities();
                if (activitiesObj != null) {
                    Long cacheActivities = cache.get(activitiesObj);
                    if (cacheActivities == null) {
                        cacheActivities = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheActivities, false);
                }

                String realmGet$lastUpdated = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, realmGet$lastUpdated, false);
                }
                String realmGet$courseTimezone = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseTimezone();
                if (realmGet$courseTimezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, realmGet$courseTimezone, false);
                }

                CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseDates();
                if (datesObj != null) {
                    Long cacheDates = cache.get(datesObj);
                    if (cacheDates == null) {
                        cacheDates = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insert(realm, datesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex, cacheDates, false);
                }

                String realmGet$courseInfoDescription = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoDescription();
                if (realmGet$courseInfoDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, realmGet$courseInfoDescription, false);
                }

                RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealm = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoOfficeHoursRealm();
                if (courseInfoOfficeHoursRealm != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.courseInfoOfficeHoursColumn);
                    for (CourseInfoOfficeHoursRealm courseInfoOfficeHoursItem : courseInfoOfficeHoursRealm) {
                        Long cacheCourseInfoOfficeHoursItem = cache.get(courseInfoOfficeHoursItem);
                        if (cacheCourseInfoOfficeHoursItem == null) {
                            cacheCourseInfoOfficeHoursItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insert(realm, courseInfoOfficeHoursItem, cache);
                        }
                        osList.addRow(cacheCourseInfoOfficeHoursItem);
                    }
                }

                CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$userStatsData();
                if (userStatsDataObj != null) {
                    Long cacheUserStatsData = cache.get(userStatsDataObj);
                    if (cacheUserStatsData == null) {
                        cacheUserStatsData = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insert(realm, userStatsDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex, cacheUserStatsData, false);
                }

                String realmGet$canStream = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canStream();
                if (realmGet$canStream != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canStreamColumn, rowIndex, realmGet$canStream, false);
                }
                String realmGet$canProxy = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canProxy();
                if (realmGet$canProxy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canProxyColumn, rowIndex, realmGet$canProxy, false);
                }
                String realmGet$isPro = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isPro();
                if (realmGet$isPro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isProColumn, rowIndex, realmGet$isPro, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isArchiveColumn, rowIndex, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isArchive(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same _id is reused instead of rejected, and every column is
     * written. Null strings are stored as null and null links are cleared, so no value from the
     * earlier row survives in a column the new object left null.
     */
    public static long insertOrUpdate(Realm realm, CourseDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDataRealmColumnInfo columnInfo = (CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing row is created; a matching row is reused as is, with its key
            // unchanged.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$enrolmentType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$enrolmentType();
        if (realmGet$enrolmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, realmGet$enrolmentType, false);
        } else {
            // Writing an explicit null matters here, because the reused row may still hold an old
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, false);
        }
        String realmGet$joinCode = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$joinCode();
        if (realmGet$joinCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, realmGet$joinCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, false);
        }
        String realmGet$courseType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseType();
        if (realmGet$courseType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, realmGet$courseType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, false);
        }

        CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$status();
        if (statusObj != null) {
            Long cacheStatus = cache.get(statusObj);
            if (cacheStatus == null) {
                cacheStatus = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insertOrUpdate(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statusColumn, rowIndex, cacheStatus, false);
        } else {
            // Clears a link the old row may have had when the new object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statusColumn, rowIndex);
        }

        CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$details();
        if (detailsObj != null) {
            Long cacheDetails = cache.get(detailsObj);
            if (cacheDetails == null) {
                cacheDetails = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cacheDetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
        }

        // Stored and new lists are compared by size. Equal sizes overwrite slot by slot with
        // setRow; anything else empties the stored list and appends the new items. For example,
        // stored 4 and new 4 makes four setRow calls, while stored 4 and new null only empties the
        // list.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamColumn);
        RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$team();
        if (teamList != null && teamList.size() == osList.size()) {
            int objects = teamList.size();
            for (int i = 0; i < objects; i++) {
                CourseTeamRealm teamItem = teamList.get(i);
                Long cacheteamItem = cache.get(teamItem);
                if (cacheteamItem == null) {
                    cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, teamItem, cache);
                }
                osList.setRow(i, cacheteamItem);
            }
        } else {
            osList.removeAll();
            if (teamList != null) {
                for (CourseTeamRealm teamItem : teamList) {
                    Long cacheteamItem = cache.get(teamItem);
                    if (cacheteamItem == null) {
                        cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, teamItem, cache);
                    }
                    osList.addRow(cacheteamItem);
                }
            }
        }

        String realmGet$totalActivities = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$totalActivities();
        if (realmGet$totalActivities != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, realmGet$totalActivities, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, false);
        }
        CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$activities();
        if (activitiesObj != null) {
            Long cacheActivities = cache.get(activitiesObj);
            if (cacheActivities == null) {
                cacheActivities = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheActivities, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
        }

        String realmGet$lastUpdated = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, false);
        }
        String realmGet$courseTimezone = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseTimezone();
        if (realmGet$courseTimezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, realmGet$courseTimezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, false);
        }

        CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseDates();
        if (datesObj != null) {
            Long cacheDates = cache.get(datesObj);
            if (cacheDates == null) {
                cacheDates = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insertOrUpdate(realm, datesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex, cacheDates, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex);
        }

        String realmGet$courseInfoDescription = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoDescription();
        if (realmGet$courseInfoDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, realmGet$courseInfoDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, false);
        }

        // osList is reassigned for the second list column, because the team list writes are
        // already complete at this point.
        osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.courseInfoOfficeHoursColumn);
        RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealmList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoOfficeHoursRealm();
        if (courseInfoOfficeHoursRealmList != null && courseInfoOfficeHoursRealmList.size() == osList.size()) {
            int objects = courseInfoOfficeHoursRealmList.size();
            for (int i = 0; i < objects; i++) {
                CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem = courseInfoOfficeHoursRealmList.get(i);
                Long cacheCourseInfoOfficeHoursRealmItem = cache.get(courseInfoOfficeHoursRealmItem);
                if (cacheCourseInfoOfficeHoursRealmItem == null) {
                    cacheCourseInfoOfficeHoursRealmItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, courseInfoOfficeHoursRealmItem, cache);
                }
                osList.setRow(i, cacheCourseInfoOfficeHoursRealmItem);
            }
        } else {
            osList.removeAll();
            if (courseInfoOfficeHoursRealmList != null) {
                for (CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem : courseInfoOfficeHoursRealmList) {
                    Long cacheCourseInfoOfficeHoursRealmItem = cache.get(courseInfoOfficeHoursRealmItem);
                    if (cacheCourseInfoOfficeHoursRealmItem == null) {
                        cacheCourseInfoOfficeHoursRealmItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, courseInfoOfficeHoursRealmItem, cache);
                    }
                    osList.addRow(cacheCourseInfoOfficeHoursRealmItem);
                }
            }
        }

        CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$userStatsData();
        if (userStatsDataObj != null) {
            Long cacheUserStatsData = cache.get(userStatsDataObj);
            if (cacheUserStatsData == null) {
                cacheUserStatsData = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insertOrUpdate(realm, userStatsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex, cacheUserStatsData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex);
        }

        String realmGet$canStream = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canStream();
        if (realmGet$canStream != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canStreamColumn, rowIndex, realmGet$canStream, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canStreamColumn, rowIndex, false);
        }
        String realmGet$canProxy = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canProxy();
        if (realmGet$canProxy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canProxyColumn, rowIndex, realmGet$canProxy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canProxyColumn, rowIndex, false);
        }
        String realmGet$isPro = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isPro();
        if (realmGet$isPro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isProColumn, rowIndex, realmGet$isPro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isProColumn, rowIndex, false);
        }
        // Always written, so a reused row takes the new object's isArchive value even when it is
        // 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.isArchiveColumn, rowIndex, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isArchive(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table, native pointer and column keys once,
     * then writes each object not already in cache with the same overwrite-everything rules.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDataRealmColumnInfo columnInfo = (CourseDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        CourseDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseDataRealm) objects.next();
            // Objects already in cache are skipped, so an object inserted earlier as a link is not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate check here. If two different objects in the batch share an
                // _id, the second finds the row the first created and overwrites it, so the later
                // one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$enrolmentType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$enrolmentType();
                if (realmGet$enrolmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, realmGet$enrolmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enrolmentTypeColumn, rowIndex, false);
                }
                String realmGet$joinCode = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$joinCode();
                if (realmGet$joinCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, realmGet$joinCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.joinCodeColumn, rowIndex, false);
                }
                String realmGet$courseType = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseType();
                if (realmGet$courseType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, realmGet$courseType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseTypeColumn, rowIndex, false);
                }

                CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$status();
                if (statusObj != null) {
                    Long cacheStatus = cache.get(statusObj);
                    if (cacheStatus == null) {
                        cacheStatus = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.insertOrUpdate(realm, statusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statusColumn, rowIndex, cacheStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statusColumn, rowIndex);
                }

                CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$details();
                if (detailsObj != null) {
                    Long cacheDetails = cache.get(detailsObj);
                    if (cacheDetails == null) {
                        cacheDetails = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cacheDetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.teamColumn);
                RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$team();
                if (teamList != null && teamList.size() == osList.size()) {
                    // Named objectsCount because objects is the iterator parameter, and Java does
                    // not allow a local variable to redeclare a parameter name.
                    int objectsCount = teamList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CourseTeamRealm teamItem = teamList.get(i);
                        Long cacheteamItem = cache.get(teamItem);
                        if (cacheteamItem == null) {
                            cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, teamItem, cache);
                        }
                        osList.setRow(i, cacheteamItem);
                    }
                } else {
                    osList.removeAll();
                    if (teamList != null) {
                        for (CourseTeamRealm teamItem : teamList) {
                            Long cacheteamItem = cache.get(teamItem);
                            if (cacheteamItem == null) {
                                cacheteamItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.insertOrUpdate(realm, teamItem, cache);
                            }
                            osList.addRow(cacheteamItem);
                        }
                    }
                }

                String realmGet$totalActivities = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$totalActivities();
                if (realmGet$totalActivities != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, realmGet$totalActivities, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalActivitiesColumn, rowIndex, false);
                }
                CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$activities();
                if (activitiesObj != null) {
                    Long cacheActivities = cache.get(activitiesObj);
                    if (cacheActivities == null) {
                        cacheActivities = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheActivities, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
                }

                String realmGet$lastUpdated = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, realmGet$lastUpdated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedColumn, rowIndex, false);
                }
                String realmGet$courseTimezone = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseTimezone();
                if (realmGet$courseTimezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, realmGet$courseTimezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseTimezoneColumn, rowIndex, false);
                }

                CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseDates();
                if (datesObj != null) {
                    Long cacheDates = cache.get(datesObj);
                    if (cacheDates == null) {
                        cacheDates = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.insertOrUpdate(realm, datesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex, cacheDates, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.courseDatesColumn, rowIndex);
                }

                String realmGet$courseInfoDescription = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoDescription();
                if (realmGet$courseInfoDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, realmGet$courseInfoDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.courseInfoDescriptionColumn, rowIndex, false);
                }

                // Reuses the same variable for the office-hours list column once the team list is
                // done.
                osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.courseInfoOfficeHoursColumn);
                RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursRealmList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$courseInfoOfficeHoursRealm();
                if (courseInfoOfficeHoursRealmList != null && courseInfoOfficeHoursRealmList.size() == osList.size()) {
                    int objectsCount = courseInfoOfficeHoursRealmList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem = courseInfoOfficeHoursRealmList.get(i);
                        Long cacheCourseInfoOfficeHoursRealmItem = cache.get(courseInfoOfficeHoursRealmItem);
                        if (cacheCourseInfoOfficeHoursRealmItem == null) {
                            cacheCourseInfoOfficeHoursRealmItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, courseInfoOfficeHoursRealmItem, cache);
                        }
                        osList.setRow(i, cacheCourseInfoOfficeHoursRealmItem);
                    }
                } else {
                    osList.removeAll();
                    if (courseInfoOfficeHoursRealmList != null) {
                        for (CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem : courseInfoOfficeHoursRealmList) {
                            Long cacheCourseInfoOfficeHoursRealmItem = cache.get(courseInfoOfficeHoursRealmItem);
                            if (cacheCourseInfoOfficeHoursRealmItem == null) {
                                cacheCourseInfoOfficeHoursRealmItem = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.insertOrUpdate(realm, courseInfoOfficeHoursRealmItem, cache);
                            }
                            osList.addRow(cacheCourseInfoOfficeHoursRealmItem);
                        }
                    }
                }

                CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$userStatsData();
                if (userStatsDataObj != null) {
                    Long cacheUserStatsData = cache.get(userStatsDataObj);
                    if (cacheUserStatsData == null) {
                        cacheUserStatsData = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.insertOrUpdate(realm, userStatsDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex, cacheUserStatsData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatsDataColumn, rowIndex);
                }

                String realmGet$canStream = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canStream();
                if (realmGet$canStream != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canStreamColumn, rowIndex, realmGet$canStream, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canStreamColumn, rowIndex, false);
                }
                String realmGet$canProxy = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$canProxy();
                if (realmGet$canProxy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canProxyColumn, rowIndex, realmGet$canProxy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canProxyColumn, rowIndex, false);
                }
                String realmGet$isPro = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isPro();
                if (realmGet$isPro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isProColumn, rowIndex, realmGet$isPro, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isProColumn, rowIndex, false);
                }
                // Written for every object, matching the single-object insertOrUpdate, so
                // isArchive is never left over from an earlier row.
                Table.nativeSetLong(tableNativePtr, columnInfo.isArchiveColumn, rowIndex, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) object).realmGet$isArchive(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and lists until maxDepth.
     * currentDepth counts the links taken from the starting object. For example, with maxDepth 0
     * only the root's scalars are filled, both list fields become null, and links are requested at
     * depth 1 from the linked classes' own methods. The method returns null for a null input or
     * when it is called beyond maxDepth.
     */
    public static CourseDataRealm createDetachedCopy(CourseDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was filled at. A repeat visit at
        // the same or a deeper depth returns that copy as is. A shallower visit refills the same
        // instance, because it may reach objects the first visit cut off. For example, an object
        // first met at depth 2 with maxDepth 2 has null lists; met again at depth 1, it is
        // refilled and gains them.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseDataRealm();
            // Caching before the fields are filled lets a cycle back to this object stop at the
            // cache check instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseDataRealm)cachedObject.object;
            } else {
                unmanagedObject = (CourseDataRealm) cachedObject.object;
                // Lowering minDepth before refilling means a third visit at this same depth
                // returns the refilled copy and does not refill it again.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of _id
        unmanagedObject.realmSet$_id(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$_id());

        // Deep copy of enrolmentType
        unmanagedObject.realmSet$enrolmentType(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$enrolmentType());

        // Deep copy of joinCode
        unmanagedObject.realmSet$joinCode(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$joinCode());

        // Deep copy of courseType
        unmanagedObject.realmSet$courseType(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$courseType());

        // Deep copy of status
        unmanagedObject.realmSet$status(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$status(), currentDepth + 1, maxDepth, cache));

        // Deep copy of details
        unmanagedObject.realmSet$details(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$details(), currentDepth + 1, maxDepth, cache));

        // Deep copy of team
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so a cut-off list can
            // be told apart from one that really had no items.
            unmanagedObject.realmSet$team(null);
        } else {
            RealmList<CourseTeamRealm> managedteamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$team();
            RealmList<CourseTeamRealm> unmanagedteamList = new RealmList<CourseTeamRealm>();
            unmanagedObject.realmSet$team(unmanagedteamList);
            int nextDepth = currentDepth + 1;
            // The managed list size is read once, and each element is detached one level deeper
            // and appended in order, so the copy keeps the stored order.
            int size = managedteamList.size();
            for (int i = 0; i < size; i++) {
                CourseTeamRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.createDetachedCopy(managedteamList.get(i), nextDepth, maxDepth, cache);
                unmanagedteamList.add(item);
            }
        }

        // Deep copy of totalActivities
        unmanagedObject.realmSet$totalActivities(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$totalActivities());

        // Deep copy of activities
        unmanagedObject.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$activities(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastUpdated
        unmanagedObject.realmSet$lastUpdated(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$lastUpdated());

        // Deep copy of courseTimezone
        unmanagedObject.realmSet$courseTimezone(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$courseTimezone());

        // Deep copy of courseDates
        unmanagedObject.realmSet$courseDates(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$courseDates(), currentDepth + 1, maxDepth, cache));

        // Deep copy of courseInfoDescription
        unmanagedObject.realmSet$courseInfoDescription(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$courseInfoDescription());

        // Deep copy of courseInfoOfficeHoursRealm
        if (currentDepth == maxDepth) {
            // Same depth cut-off as team: at maxDepth the office-hours list is null, not empty.
            unmanagedObject.realmSet$courseInfoOfficeHoursRealm(null);
        } else {
            RealmList<CourseInfoOfficeHoursRealm> managedcourseInfoOfficeHoursRealmList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$courseInfoOfficeHoursRealm();
            RealmList<CourseInfoOfficeHoursRealm> unmanagedcourseInfoOfficeHoursRealmList = new RealmList<CourseInfoOfficeHoursRealm>();
            unmanagedObject.realmSet$courseInfoOfficeHoursRealm(unmanagedcourseInfoOfficeHoursRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedcourseInfoOfficeHoursRealmList.size();
            for (int i = 0; i < size; i++) {
                CourseInfoOfficeHoursRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.createDetachedCopy(managedcourseInfoOfficeHoursRealmList.get(i), nextDepth, maxDepth, cache);
                unmanagedcourseInfoOfficeHoursRealmList.add(item);
            }
        }

        // Deep copy of userStatsData
        unmanagedObject.realmSet$userStatsData(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.createDetachedCopy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$userStatsData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of canStream
        unmanagedObject.realmSet$canStream(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$canStream());

        // Deep copy of canProxy
        unmanagedObject.realmSet$canProxy(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$canProxy());

        // Deep copy of isPro
        unmanagedObject.realmSet$isPro(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$isPro());

        // Deep copy of isArchive
        unmanagedObject.realmSet$isArchive(((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) realmObject).realmGet$isArchive());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject, including
     * nulls, and returns realmObject. All columns are gathered into an OsObjectBuilder and written
     * in a single updateExistingTopLevelObject call. Linked objects not yet in the cache are
     * copied or updated by the linked proxies with update forced to true.
     */
    static CourseDataRealm update(Realm realm, CourseDataRealmColumnInfo columnInfo, CourseDataRealm realmObject, CourseDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CourseDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // _id is included with the rest, so the builder holds the full set of values for this
        // object.
        builder.addString(columnInfo.idColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$_id());
        builder.addString(columnInfo.enrolmentTypeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$enrolmentType());
        builder.addString(columnInfo.joinCodeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$joinCode());
        builder.addString(columnInfo.courseTypeColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseType());
        CourseStatusRealm statusObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$status();
        if (statusObj == null) {
            // A null link is recorded as an explicit null, so any link the row already had is
            // removed.
            builder.addNull(columnInfo.statusColumn);
        } else {
            CourseStatusRealm cachestatus = (CourseStatusRealm) cache.get(statusObj);
            if (cachestatus != null) {
                builder.addObject(columnInfo.statusColumn, cachestatus);
            } else {
                builder.addObject(columnInfo.statusColumn, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy.CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class), statusObj, true, cache, flags));
            }
        }

        CourseDetailsRealm detailsObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$details();
        if (detailsObj == null) {
            builder.addNull(columnInfo.detailsColumn);
        } else {
            CourseDetailsRealm cachedetails = (CourseDetailsRealm) cache.get(detailsObj);
            if (cachedetails != null) {
                builder.addObject(columnInfo.detailsColumn, cachedetails);
            } else {
                builder.addObject(columnInfo.detailsColumn, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy.CourseDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDetailsRealm.class), detailsObj, true, cache, flags));
            }
        }

        // The list is rebuilt as a new RealmList of managed items and handed to the builder whole,
        // so the stored list ends up with exactly these items in this order.
        RealmList<CourseTeamRealm> teamList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$team();
        if (teamList != null) {
            RealmList<CourseTeamRealm> teamManagedCopy = new RealmList<CourseTeamRealm>();
            for (int i = 0; i < teamList.size(); i++) {
                CourseTeamRealm teamItem = teamList.get(i);
                CourseTeamRealm cacheteam = (CourseTeamRealm) cache.get(teamItem);
                if (cacheteam != null) {
                    teamManagedCopy.add(cacheteam);
                } else {
                    teamManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy.CourseTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseTeamRealm.class), teamItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.teamColumn, teamManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any items the row had.
            builder.addObjectList(columnInfo.teamColumn, new RealmList<CourseTeamRealm>());
        }
        builder.addString(columnInfo.totalActivitiesColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$totalActivities());
        CourseActivitiesRealm activitiesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$activities();
        if (activitiesObj == null) {
            builder.addNull(columnInfo.activitiesColumn);
        } else {
            CourseActivitiesRealm cacheactivities = (CourseActivitiesRealm) cache.get(activitiesObj);
            if (cacheactivities != null) {
                builder.addObject(columnInfo.activitiesColumn, cacheactivities);
            } else {
                builder.addObject(columnInfo.activitiesColumn, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivitiesRealmRealmProxy.CourseActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseActivitiesRealm.class), activitiesObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.lastUpdatedColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$lastUpdated());
        builder.addString(columnInfo.courseTimezoneColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseTimezone());
        CourseDatesRealm datesObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseDates();
        if (datesObj == null) {
            builder.addNull(columnInfo.courseDatesColumn);
        } else {
            CourseDatesRealm cachecourseDates = (CourseDatesRealm) cache.get(datesObj);
            if (cachecourseDates != null) {
                builder.addObject(columnInfo.courseDatesColumn, cachecourseDates);
            } else {
                builder.addObject(columnInfo.courseDatesColumn, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy.CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class), datesObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.courseInfoDescriptionColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseInfoDescription());

        RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursList = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$courseInfoOfficeHoursRealm();
        if (courseInfoOfficeHoursList != null) {
            RealmList<CourseInfoOfficeHoursRealm> courseInfoOfficeHoursManagedCopy = new RealmList<CourseInfoOfficeHoursRealm>();
            for (int i = 0; i < courseInfoOfficeHoursList.size(); i++) {
                CourseInfoOfficeHoursRealm courseInfoOfficeHoursRealmItem = courseInfoOfficeHoursList.get(i);
                CourseInfoOfficeHoursRealm cachecourseInfoOfficeHoursRealm = (CourseInfoOfficeHoursRealm) cache.get(courseInfoOfficeHoursRealmItem);
                if (cachecourseInfoOfficeHoursRealm != null) {
                    courseInfoOfficeHoursManagedCopy.add(cachecourseInfoOfficeHoursRealm);
                } else {
                    courseInfoOfficeHoursManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy.CourseInfoOfficeHoursRealmColumnInfo) realm.getSchema().getColumnInfo(CourseInfoOfficeHoursRealm.class), courseInfoOfficeHoursRealmItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.courseInfoOfficeHoursColumn, courseInfoOfficeHoursManagedCopy);
        } else {
            builder.addObjectList(columnInfo.courseInfoOfficeHoursColumn, new RealmList<CourseInfoOfficeHoursRealm>());
        }
        CourseUserStatDataRealm userStatsDataObj = ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$userStatsData();
        if (userStatsDataObj == null) {
            builder.addNull(columnInfo.userStatsDataColumn);
        } else {
            CourseUserStatDataRealm cacheuserStatsData = (CourseUserStatDataRealm) cache.get(userStatsDataObj);
            if (cacheuserStatsData != null) {
                builder.addObject(columnInfo.userStatsDataColumn, cacheuserStatsData);
            } else {
                builder.addObject(columnInfo.userStatsDataColumn, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseUserStatDataRealmRealmProxy.CourseUserStatDataColumnInfo) realm.getSchema().getColumnInfo(CourseUserStatDataRealm.class), userStatsDataObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.canStreamColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$canStream());
        builder.addString(columnInfo.canProxyColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$canProxy());
        builder.addString(columnInfo.isProColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$isPro());
        builder.addInteger(columnInfo.isArchiveColumn, ((com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxyInterface) newObject).realmGet$isArchive());
        // Nothing reaches the database until this call, which writes every collected column at
        // once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" without reading the row when isValid reports the object unusable,
     * for example after deletion. Linked objects appear only as their class name or "null", and
     * lists only as a size such as RealmList<CourseTeamRealm>[3], so the output never reads fields
     * of other rows.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseDataRealm = proxy[");
        stringBuilder.append("{_id:");
        // Each non-null string is read from the row twice, once for the test and once to append
        // it.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolmentType:");
        stringBuilder.append(realmGet$enrolmentType() != null ? realmGet$enrolmentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joinCode:");
        stringBuilder.append(realmGet$joinCode() != null ? realmGet$joinCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseType:");
        stringBuilder.append(realmGet$courseType() != null ? realmGet$courseType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? "CourseStatusRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details() != null ? "CourseDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        // The list getter also creates and caches the list wrapper if it does not exist yet.
        stringBuilder.append("RealmList<CourseTeamRealm>[").append(realmGet$team().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalActivities:");
        stringBuilder.append(realmGet$totalActivities() != null ? realmGet$totalActivities() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        stringBuilder.append(realmGet$activities() != null ? "CourseActivitiesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseTimezone:");
        stringBuilder.append(realmGet$courseTimezone() != null ? realmGet$courseTimezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseDates:");
        stringBuilder.append(realmGet$courseDates() != null ? "CourseDatesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseInfoDescription:");
        stringBuilder.append(realmGet$courseInfoDescription() != null ? realmGet$courseInfoDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseInfoOfficeHoursRealm:");
        stringBuilder.append("RealmList<CourseInfoOfficeHoursRealm>[").append(realmGet$courseInfoOfficeHoursRealm().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userStatsData:");
        stringBuilder.append(realmGet$userStatsData() != null ? "CourseUserStatDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canStream:");
        stringBuilder.append(realmGet$canStream() != null ? realmGet$canStream() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canProxy:");
        stringBuilder.append(realmGet$canProxy() != null ? realmGet$canProxy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPro:");
        stringBuilder.append(realmGet$isPro() != null ? realmGet$isPro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchive:");
        // isArchive has no null case and is appended as a number.
        stringBuilder.append(realmGet$isArchive());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's realm and row. It is null
     * only before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the table name and the object key with the usual 17/31 scheme,
     * so proxies of one row in one file hash alike, as equals requires. The key's two halves are
     * XORed before the int cast: key 5 contributes 5, while key 4294967297 (2^32 + 1) becomes
     * 4294967296 after the XOR and contributes 0 after the cast.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
    
        int result = 17;
        // A null path or table name contributes 0, so either value may be null without an
        // exception.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state, realm
     * version, table name and object key. Because the version is compared, a live proxy and a
     * frozen one, or two frozen snapshots of different versions, are unequal even when they point
     * at the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so a plain unmanaged CourseDataRealm is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
    
        com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy aCourseDataRealm = (com_evneto_acadly_android_landing_page_module_db_models_CourseDataRealmRealmProxy)o;
    
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCourseDataRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the native version IDs of the two realms, so proxies from realms at different
        // versions differ even on the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
    
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
    
        // The object key is compared last, after the cheaper checks have confirmed both proxies
        // share a realm and a table.
        if (proxyState.getRow$realm().getObjectKey() != aCourseDataRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
    
        return true;
    }

}
