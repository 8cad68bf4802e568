/*
 * Maps the CourseLiveActivityDataRealm model onto a Realm table of 17 columns: seven nullable
 * strings with the string _id as primary key, nine single-object links to other model tables, and
 * one list of strings. Instances of the proxy class are managed accessors. Their
 * realmGet$/realmSet$ methods read and write one row, found through a per-thread object context
 * and the column keys held in CourseLiveActivityDataRealmColumnInfo. The static methods bring data
 * into the table by several routes: JSON objects and streams, copyOrUpdate with copy and update
 * for object graphs, and insert and insertOrUpdate, which write through native table calls;
 * createDetachedCopy reads a row back into a plain object. The copy, update, insert and
 * detached-copy routes take a cache map, so an object reached twice in one call is handled once
 * and cycles end. Linked models are handled by calling the matching static method on their own
 * proxy classes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.StudentAttendanceModel;
import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that a managed object can stand in for a plain one: every accessor is
 * overridden to go through proxyState and the row it points at instead of Java fields. columnInfo
 * supplies the column keys, and participationLabelsCache keeps the list wrapper once it is
 * created. Setters take two paths. While the object is under construction, they write default
 * values only when the context allows it. Afterwards, they validate the Realm and write to the row
 * directly.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy extends com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface {

    /**
     * Holds the table's column keys, one long per persisted property, resolved by property name
     * from an OsSchemaInfo. Every accessor and static writer passes these keys to Row and Table
     * calls, so a field missing here, or copied wrongly, would make code read or write the wrong
     * column.
     */
    static final class CourseLiveActivityDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column "_id". The lookups by primary key in copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate all search this column.
         */
        long idColumn;
        long nodeTypeColumn;
        long identifiersColumn;
        long detailsColumn;
        long infoColumn;
        long activitiesColumn;
        long statsColumn;
        long summaryColumn;
        long sortTimeColumn;
        long messageColumn;
        long removedColumn;
        long userDataColumn;
        long summaryUpdatedOnColumn;
        long numAttendanceTotalColumn;
        long studentAttendanceColumn;
        long participationLabelsColumn;
        long autoScheduleColumn;

        /**
         * super(17) sizes the base class for 17 columns, matching the 17 properties declared in
         * createExpectedObjectSchemaInfo. addColumnDetails takes the Java field name, the table's
         * property name and the object schema, and returns the column key it records. Both names
         * are identical for every column here, so renaming a property in the table means changing
         * both arguments. The schema is fetched by the internal class name, which must equal
         * getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME.
         */
        CourseLiveActivityDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityDataRealm");
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nodeTypeColumn = addColumnDetails("nodeType", "nodeType", objectSchemaInfo);
            this.identifiersColumn = addColumnDetails("identifiers", "identifiers", objectSchemaInfo);
            this.detailsColumn = addColumnDetails("details", "details", objectSchemaInfo);
            this.infoColumn = addColumnDetails("info", "info", objectSchemaInfo);
            this.activitiesColumn = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.statsColumn = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.summaryColumn = addColumnDetails("summary", "summary", objectSchemaInfo);
            this.sortTimeColumn = addColumnDetails("sortTime", "sortTime", objectSchemaInfo);
            this.messageColumn = addColumnDetails("message", "message", objectSchemaInfo);
            this.removedColumn = addColumnDetails("removed", "removed", objectSchemaInfo);
            this.userDataColumn = addColumnDetails("userData", "userData", objectSchemaInfo);
            this.summaryUpdatedOnColumn = addColumnDetails("summaryUpdatedOn", "summaryUpdatedOn", objectSchemaInfo);
            this.numAttendanceTotalColumn = addColumnDetails("numAttendanceTotal", "numAttendanceTotal", objectSchemaInfo);
            this.studentAttendanceColumn = addColumnDetails("studentAttendance", "studentAttendance", objectSchemaInfo);
            this.participationLabelsColumn = addColumnDetails("participationLabels", "participationLabels", objectSchemaInfo);
            this.autoScheduleColumn = addColumnDetails("autoSchedule", "autoSchedule", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of existing column info. The base constructor handles the mutable
         * flag, and copy(src, this) carries over the 17 keys so that the new instance addresses
         * the same columns.
         */
        CourseLiveActivityDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subtype, by delegating to
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityDataRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subtype, so passing column info of another model fails
         * with ClassCastException. A column added to the class must also be copied here, or a copy
         * would keep that key unset.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivityDataRealmColumnInfo src = (CourseLiveActivityDataRealmColumnInfo) rawSrc;
            final CourseLiveActivityDataRealmColumnInfo dst = (CourseLiveActivityDataRealmColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nodeTypeColumn = src.nodeTypeColumn;
            dst.identifiersColumn = src.identifiersColumn;
            dst.detailsColumn = src.detailsColumn;
            dst.infoColumn = src.infoColumn;
            dst.activitiesColumn = src.activitiesColumn;
            dst.statsColumn = src.statsColumn;
            dst.summaryColumn = src.summaryColumn;
            dst.sortTimeColumn = src.sortTimeColumn;
            dst.messageColumn = src.messageColumn;
            dst.removedColumn = src.removedColumn;
            dst.userDataColumn = src.userDataColumn;
            dst.summaryUpdatedOnColumn = src.summaryUpdatedOnColumn;
            dst.numAttendanceTotalColumn = src.numAttendanceTotalColumn;
            dst.studentAttendanceColumn = src.studentAttendanceColumn;
            dst.participationLabelsColumn = src.participationLabelsColumn;
            dst.autoScheduleColumn = src.autoScheduleColumn;
        }
    }

    /**
     * Built once, when the class is initialised, and then shared; getExpectedObjectSchemaInfo
     * hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the per-thread context in
     * realm$injectObjectContext. Every accessor reads its column key from here rather than looking
     * it up by name.
     */
    private CourseLiveActivityDataRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm instance and row, and carries the construction flags that the
     * setters consult: under construction, accept default values and excluded fields.
     */
    private ProxyState<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm> proxyState;
    /**
     * Lazily created wrapper around the row's string list, so repeated
     * realmGet$participationLabels calls return the same RealmList instance.
     */
    private RealmList<String> participationLabelsCache;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext has to have set it earlier
     * during construction; otherwise this line throws NullPointerException. Once construction is
     * marked finished, the setters stop taking their default-value branches and write through the
     * normal path. That is why proxies made by newProxyInstance can receive realmSet$ calls right
     * away, as copy does.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded-field list from
     * BaseRealm.objectContext. Callers such as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill this context just before constructing the proxy and clear
     * it right after. The early return makes a second call a no-op, so the binding captured first
     * is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveActivityDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row after checking that the owning Realm is
     * still valid. The result can be null, because _id is declared nullable in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Outside construction, this setter validates the Realm and then throws RealmException
     * unconditionally, so a managed object's _id is read-only. The key is set once, when the row
     * is created by createObjectInternal, OsObjectBuilder or OsObject.createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is primary key, and we can't change primary key after object is managed
        proxyState.getRealm$realm().checkIfValid();
        // The validity check comes first, so an unusable Realm reports that problem rather than
        // the primary-key message.
        throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null; no default is substituted.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nodeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nodeTypeColumn);
    }

    /**
     * Under construction, a value is written only when the context accepts default values. It goes
     * through Table with a final argument of true, which marks it as a default value rather than a
     * regular change. When a proxy is built with default values refused, as newProxyInstance and
     * the lookup branch of createOrUpdateUsingJsonObject do, a setter call made during
     * construction is dropped and the stored nodeType survives.
     */
    @Override
    public void realmSet$nodeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nodeTypeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nodeTypeColumn, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the Realm is validated before the row is touched. Null clears the
        // column, which the schema permits because nodeType is declared not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nodeTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nodeTypeColumn, value);
    }

    /**
     * A null link yields null. Otherwise realm.get wraps the linked object key in a proxy of
     * CourseLiveActivityIdentifiersRealm, with default values refused and no excluded fields, so
     * the linked row's stored data is not overwritten while that proxy is built.
     */
    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivityIdentifiersRealm realmGet$identifiers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.identifiersColumn)) {
            return null;
        }
        return (CourseLiveActivityIdentifiersRealm) proxyState.getRealm$realm().get(CourseLiveActivityIdentifiersRealm.class, proxyState.getRow$realm().getLink(columnInfo.identifiersColumn), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, the link is skipped when defaults are refused or when "identifiers" is
     * in the excluded-field list. createOrUpdateUsingJsonObject puts it in that list whenever the
     * JSON carries the key, so the JSON value is used instead of a default.
     */
    @Override
    public void realmSet$identifiers(CourseLiveActivityIdentifiersRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluding the field also keeps an unmanaged default object from being copied into
            // the Realm below, as a row that nothing would link to once the JSON value replaces
            // it.
            if (proxyState.getExcludeFields$realm().contains("identifiers")) {
                return;
            }
            // An unmanaged default is copied into the Realm before linking, because a link can
            // only store the object key of a managed row. The cast means this branch expects a
            // typed Realm, not a dynamic one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.identifiersColumn);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the link as a default value, like the string writes in this
                // construction branch.
                row.getTable().setLink(columnInfo.identifiersColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // On the normal path there is no copyToRealm, so the value has to be a managed object
        // already; checkValidObject validates it. The link stores the value's object key, not a
        // copy of its fields.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.identifiersColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.identifiersColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivityDetailsRealm realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailsColumn)) {
            return null;
        }
        return (CourseLiveActivityDetailsRealm) proxyState.getRealm$realm().get(CourseLiveActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.detailsColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two paths as realmSet$identifiers. The literal "details" checked against
     * the excluded fields has to equal the key that createOrUpdateUsingJsonObject adds to that
     * list, or a construction-time default would no longer be skipped when the JSON supplies the
     * object.
     */
    @Override
    public void realmSet$details(CourseLiveActivityDetailsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.detailsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.detailsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // A null argument clears the link and needs nothing beyond a valid Realm. A non-null one
        // has to pass checkValidObject before its key is read through its proxy state.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.detailsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivityInfoRealm realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.infoColumn)) {
            return null;
        }
        return (CourseLiveActivityInfoRealm) proxyState.getRealm$realm().get(CourseLiveActivityInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.infoColumn), false, Collections.<String>emptyList());
    }

    /**
     * Construction branch: defaults are honoured only when accepted and "info" is not excluded,
     * and an unmanaged default becomes a managed row before it is linked. Normal branch: the value
     * must already be managed by this Realm.
     */
    @Override
    public void realmSet$info(CourseLiveActivityInfoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("info")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.infoColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.infoColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.infoColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.infoColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivitiesRealm realmGet$activities() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activitiesColumn)) {
            return null;
        }
        return (CourseLiveActivitiesRealm) proxyState.getRealm$realm().get(CourseLiveActivitiesRealm.class, proxyState.getRow$realm().getLink(columnInfo.activitiesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters. An unmanaged activities object passed after
     * construction is not copied in, so it has to be managed before it is set here.
     */
    @Override
    public void realmSet$activities(CourseLiveActivitiesRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activitiesColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.activitiesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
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

    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivityStatsRealm realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsColumn)) {
            return null;
        }
        return (CourseLiveActivityStatsRealm) proxyState.getRealm$realm().get(CourseLiveActivityStatsRealm.class, proxyState.getRow$realm().getLink(columnInfo.statsColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction "stats" defaults are dropped when the JSON path has excluded the field.
     * Otherwise the linked object is copied in if needed and its key is stored with the default
     * flag.
     */
    @Override
    public void realmSet$stats(CourseLiveActivityStatsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.statsColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.statsColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public CourseLiveActivitySummaryRealm realmGet$summary() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.summaryColumn)) {
            return null;
        }
        return (CourseLiveActivitySummaryRealm) proxyState.getRealm$realm().get(CourseLiveActivitySummaryRealm.class, proxyState.getRow$realm().getLink(columnInfo.summaryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Linking a summary replaces the previous link on this row; it does not change the
     * summaryUpdatedOn string, which has its own setter and is kept in a separate column.
     */
    @Override
    public void realmSet$summary(CourseLiveActivitySummaryRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("summary")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.summaryColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.summaryColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.summaryColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.summaryColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sortTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortTimeColumn);
    }

    /**
     * Null is accepted in both branches because sortTime is declared not required. During
     * construction the value counts as a default and is dropped when defaults are refused.
     */
    @Override
    public void realmSet$sortTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sortTimeColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sortTimeColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageColumn);
    }

    /**
     * Writes message with the same two-path rule as the other string setters: a flagged default
     * during construction, a direct row write afterwards.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.messageColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$removed() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.removedColumn);
    }

    /**
     * Accepts any string or null. The column is nullable, so null clears it rather than failing.
     */
    @Override
    public void realmSet$removed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.removedColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.removedColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.removedColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.removedColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public CourseLiveUserStatsDataRealm realmGet$userData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDataColumn)) {
            return null;
        }
        return (CourseLiveUserStatsDataRealm) proxyState.getRealm$realm().get(CourseLiveUserStatsDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.userDataColumn), false, Collections.<String>emptyList());
    }

    /**
     * During construction the "userData" exclusion is checked before any copyToRealm, so an
     * excluded default never reaches the Realm. After construction the value must be a managed
     * object of this Realm.
     */
    @Override
    public void realmSet$userData(CourseLiveUserStatsDataRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userDataColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userDataColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDataColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.userDataColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$summaryUpdatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.summaryUpdatedOnColumn);
    }

    /**
     * Stores the value unchanged. No check ties it to the linked summary object, so callers have
     * to keep the two consistent themselves.
     */
    @Override
    public void realmSet$summaryUpdatedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryUpdatedOnColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.summaryUpdatedOnColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryUpdatedOnColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryUpdatedOnColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$numAttendanceTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numAttendanceTotalColumn);
    }

    /**
     * No numeric validation happens here; any string, or null, is written to the column as given.
     */
    @Override
    public void realmSet$numAttendanceTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAttendanceTotalColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numAttendanceTotalColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAttendanceTotalColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numAttendanceTotalColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public StudentAttendanceModel realmGet$studentAttendance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.studentAttendanceColumn)) {
            return null;
        }
        return (StudentAttendanceModel) proxyState.getRealm$realm().get(StudentAttendanceModel.class, proxyState.getRow$realm().getLink(columnInfo.studentAttendanceColumn), false, Collections.<String>emptyList());
    }

    /**
     * Follows the shared link-setter rules; the excluded-field name "studentAttendance" has to
     * match the key used in createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$studentAttendance(StudentAttendanceModel value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("studentAttendance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.studentAttendanceColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.studentAttendanceColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.studentAttendanceColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.studentAttendanceColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$participationLabels() {
        // Creates the wrapper on the first call from the row's STRING_LIST value list and keeps
        // it. The RealmList is backed by the OsList, so later writes through
        // realmSet$participationLabels, or through the returned list itself, show up in the cached
        // instance without rebuilding it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (participationLabelsCache != null) {
            return participationLabelsCache;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.participationLabelsColumn, RealmFieldType.STRING_LIST);
            participationLabelsCache = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return participationLabelsCache;
        }
    }

    /**
     * Unlike the other setters, the construction branch has no write of its own: when defaults are
     * accepted and the field is not excluded, it falls through to the normal path below. The
     * stored list is replaced, not merged. removeAll empties it, a null argument leaves it empty,
     * and each element is appended in order, with null elements kept as nulls. For example,
     * ["quiz", null, "poll"] stores three entries, the second of them null.
     */
    @Override
    public void realmSet$participationLabels(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("participationLabels")) {
                return;
            }
        }

        // The validity check runs on both paths here, since construction-time calls fall through
        // to this point too.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.participationLabelsColumn, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public AutoScheduleAttendanceRealm realmGet$autoSchedule() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.autoScheduleColumn)) {
            return null;
        }
        return (AutoScheduleAttendanceRealm) proxyState.getRealm$realm().get(AutoScheduleAttendanceRealm.class, proxyState.getRow$realm().getLink(columnInfo.autoScheduleColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters. The linked class lives in a different model package,
     * but the link is stored the same way, as the target row's object key.
     */
    @Override
    public void realmSet$autoSchedule(AutoScheduleAttendanceRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("autoSchedule")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.autoScheduleColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.autoScheduleColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.autoScheduleColumn);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.autoScheduleColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the table layout the Realm expects for this class: the builder gets the internal
     * name, false for the embedded flag, and room for 17 persisted and no computed properties. _id
     * is the primary key, not indexed and not required, so a null key is legal, which is why every
     * key lookup in this class handles null with findFirstNull. Each link is a single OBJECT link
     * naming its target class, and participationLabels is a string list whose elements may be
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityDataRealm", false, 17, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "nodeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "identifiers", RealmFieldType.OBJECT, "CourseLiveActivityIdentifiersRealm");
        builder.addPersistedLinkProperty("", "details", RealmFieldType.OBJECT, "CourseLiveActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "info", RealmFieldType.OBJECT, "CourseLiveActivityInfoRealm");
        builder.addPersistedLinkProperty("", "activities", RealmFieldType.OBJECT, "CourseLiveActivitiesRealm");
        builder.addPersistedLinkProperty("", "stats", RealmFieldType.OBJECT, "CourseLiveActivityStatsRealm");
        builder.addPersistedLinkProperty("", "summary", RealmFieldType.OBJECT, "CourseLiveActivitySummaryRealm");
        builder.addPersistedProperty("", "sortTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "removed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "userData", RealmFieldType.OBJECT, "CourseLiveUserStatsDataRealm");
        builder.addPersistedProperty("", "summaryUpdatedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numAttendanceTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "studentAttendance", RealmFieldType.OBJECT, "StudentAttendanceModel");
        builder.addPersistedValueListProperty("", "participationLabels", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "autoSchedule", RealmFieldType.OBJECT, "AutoScheduleAttendanceRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once in the static initializer; every caller gets that same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates new column info that resolves this table's column keys from the given schema.
     */
    public static CourseLiveActivityDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name. It must match the name used for the schema lookup in the
     * column-info constructor and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "CourseLiveActivityDataRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityDataRealm";
    }

    /**
     * With update true, the row whose _id equals the JSON's _id is looked up and, if found,
     * wrapped in a proxy that refuses default values. Otherwise a new row is created through
     * createObjectInternal, with the JSON's key as primary key and with defaults accepted except
     * for the links and list that the JSON itself supplies. Each field present in the JSON is then
     * set, a JSON null clears it, and an absent key leaves the stored value as it is. Nested
     * objects are built by the linked class's own method with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CourseLiveActivityDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 10 matches the most names that can be added below: the nine link fields
        // plus participationLabels. String fields are never put in this list, so their
        // construction-time defaults still apply and are then overwritten when the JSON carries
        // them.
        final List<String> excludeFields = new ArrayList<String>(10);
        CourseLiveActivityDataRealm obj = null;
        if (update) {
            Table table = realm.getTable(CourseLiveActivityDataRealm.class);
            CourseLiveActivityDataRealmColumnInfo columnInfo = (CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class);
            long pkColumnKey = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so a JSON
            // without _id searches for a row whose key is null. For example, with update true,
            // {"message":"x"} and a stored row whose _id is null, that row receives message "x"
            // and no exception is thrown.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("_id"));
            }
            // A match gets a proxy bound to the existing row, with default values refused so that
            // construction cannot overwrite stored data. The context is cleared in finally, so a
            // failing constructor does not leave it set for the next object created on this
            // thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The excluded-field list tells the new
        // object's setters to skip construction-time defaults for these links and the list,
        // because their values are about to come from the JSON.
        if (obj == null) {
            if (json.has("identifiers")) {
                excludeFields.add("identifiers");
            }
            if (json.has("details")) {
                excludeFields.add("details");
            }
            if (json.has("info")) {
                excludeFields.add("info");
            }
            if (json.has("activities")) {
                excludeFields.add("activities");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("summary")) {
                excludeFields.add("summary");
            }
            if (json.has("userData")) {
                excludeFields.add("userData");
            }
            if (json.has("studentAttendance")) {
                excludeFields.add("studentAttendance");
            }
            if (json.has("participationLabels")) {
                excludeFields.add("participationLabels");
            }
            if (json.has("autoSchedule")) {
                excludeFields.add("autoSchedule");
            }
            // createObjectInternal receives the primary key up front, since realmSet$_id refuses
            // changes once the object exists. An explicit JSON null is passed on as a null key.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy) realm.createObjectInternal(CourseLiveActivityDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy) realm.createObjectInternal(CourseLiveActivityDataRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was found, because an object obtained from the
                // lookup skips this whole block.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // From here on obj is a managed proxy in both cases, so these setters take the normal
        // write path and need the Realm to be in a write transaction.
        if (json.has("nodeType")) {
            if (json.isNull("nodeType")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$nodeType(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$nodeType((String) json.getString("nodeType"));
            }
        }
        // A non-null value has to be a JSON object: getJSONObject throws JSONException for any
        // other type, such as a string or an array.
        if (json.has("identifiers")) {
            if (json.isNull("identifiers")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$identifiers(null);
            } else {
                // The nested value is turned into a managed object by the linked class's own
                // proxy, using the same update flag, before realmSet$identifiers stores its object
                // key.
                CourseLiveActivityIdentifiersRealm identifiersObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("identifiers"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$identifiers(identifiersObj);
            }
        }
        if (json.has("details")) {
            if (json.isNull("details")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$details(null);
            } else {
                // The details object is created or updated before it is linked, because the link
                // setter on a managed proxy does not copy unmanaged objects itself.
                CourseLiveActivityDetailsRealm detailsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("details"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$details(detailsObj);
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$info(null);
            } else {
                // As with the other links, a JSON null clears the info link, while a missing
                // "info" key leaves the current link untouched.
                CourseLiveActivityInfoRealm infoObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("info"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$info(infoObj);
            }
        }
        if (json.has("activities")) {
            if (json.isNull("activities")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$activities(null);
            } else {
                // Nested activities are resolved through their own proxy with the caller's update
                // flag, then linked from this row.
                CourseLiveActivitiesRealm activitiesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activities"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$activities(activitiesObj);
            }
        }
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$stats(null);
            } else {
                CourseLiveActivityStatsRealm statsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$stats(statsObj);
            }
        }
        if (json.has("summary")) {
            if (json.isNull("summary")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summary(null);
            } else {
                CourseLiveActivitySummaryRealm summaryObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("summary"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summary(summaryObj);
            }
        }
        // sortTime is read with getString, so the JSON value is kept as text.
        if (json.has("sortTime")) {
            if (json.isNull("sortTime")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$sortTime(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$sortTime((String) json.getString("sortTime"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("removed")) {
            if (json.isNull("removed")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$removed(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$removed((String) json.getString("removed"));
            }
        }
        // Same nested pattern for userData: build or update the linked object first, then store
        // its key in this row.
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$userData(null);
            } else {
                CourseLiveUserStatsDataRealm userDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$userData(userDataObj);
            }
        }
        if (json.has("summaryUpdatedOn")) {
            if (json.isNull("summaryUpdatedOn")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summaryUpdatedOn(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summaryUpdatedOn((String) json.getString("summaryUpdatedOn"));
            }
        }
        // getString reads the value as text; the total stays a string in the table.
        if (json.has("numAttendanceTotal")) {
            if (json.isNull("numAttendanceTotal")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$numAttendanceTotal(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$numAttendanceTotal((String) json.getString("numAttendanceTotal"));
            }
        }
        // A present, non-null studentAttendance must be a JSON object; it is converted by
        // StudentAttendanceModel's proxy and then linked.
        if (json.has("studentAttendance")) {
            if (json.isNull("studentAttendance")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$studentAttendance(null);
            } else {
                StudentAttendanceModel studentAttendanceObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("studentAttendance"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$studentAttendance(studentAttendanceObj);
            }
        }
        // The list is handed to ProxyUtils on every call, even when the JSON lacks
        // participationLabels; how an absent or null key is treated is decided there.
        // realmGet$participationLabels returns the live list, so the changes land directly in the
        // row.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmGet$participationLabels(), json, "participationLabels", update);
        if (json.has("autoSchedule")) {
            if (json.isNull("autoSchedule")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$autoSchedule(null);
            } else {
                // autoSchedule is converted by the proxy of its own model package, and the result
                // is linked like the other nested objects.
                AutoScheduleAttendanceRealm autoScheduleObj = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("autoSchedule"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$autoSchedule(autoScheduleObj);
            }
        }
        // Returns the managed proxy, bound to this Realm, not a detached copy.
        return obj;
    }

    /**
     * Reads the stream into a new unmanaged CourseLiveActivityDataRealm and only then stores it
     * with copyToRealmOrUpdate. An existing row with the same _id is therefore updated rather than
     * rejected, and the top-level object is written only after its JSON has been read completely.
     * Keys may come in any order. An unknown key's value is skipped whole, and a repeated key
     * overwrites the earlier value in the plain object.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CourseLiveActivityDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance rather than this proxy, so the proxy's primary-key refusal in
        // realmSet$_id is not involved while reading.
        CourseLiveActivityDataRealm obj = new CourseLiveActivityDataRealm();
        boolean jsonHasPrimaryKey = false;
        // The stream has to be positioned at the start of a JSON object; beginObject fails on any
        // other token.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A JSON null has to be consumed with skipValue before the next name is read, or
                // the reader would still sit on the null token. Both branches count as having a
                // primary key, so {"_id": null} is accepted as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$_id(null);
                }
                // Set after either branch, so only a key that is entirely absent from the stream
                // triggers the exception below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("nodeType")) {
                // Strings are read with nextString when the token is not null, and the result is
                // stored unchanged.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$nodeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$nodeType(null);
                }
            } else if (name.equals("identifiers")) {
                // For links the test runs the other way round from the string fields: null is
                // handled first, and anything else is parsed as a nested object by the linked
                // class's createUsingJsonStream. That method has to consume the nested value so
                // the loop can continue with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$identifiers(null);
                } else {
                    // The nested result is linked on the plain object; it is written into the
                    // table with the top-level object at the end.
                    CourseLiveActivityIdentifiersRealm identifiersObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$identifiers(identifiersObj);
                }
            } else if (name.equals("details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$details(null);
                } else {
                    CourseLiveActivityDetailsRealm detailsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$details(detailsObj);
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$info(null);
                } else {
                    CourseLiveActivityInfoRealm infoObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$info(infoObj);
                }
            } else if (name.equals("activities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$activities(null);
                } else {
                    // Nested activities are read in place from the same reader, so they must
                    // appear as a JSON object under this key.
                    CourseLiveActivitiesRealm activitiesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$activities(activitiesObj);
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$stats(null);
                } else {
                    CourseLiveActivityStatsRealm statsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$stats(statsObj);
                }
            } else if (name.equals("summary")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summary(null);
                } else {
                    CourseLiveActivitySummaryRealm summaryObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summary(summaryObj);
                }
            } else if (name.equals("sortTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$sortTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$sortTime(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$message(null);
                }
            } else if (name.equals("removed")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$removed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$removed(null);
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$userData(null);
                } else {
                    // userData is parsed by its own proxy class and attached to the plain object
                    // like the other links.
                    CourseLiveUserStatsDataRealm userDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$userData(userDataObj);
                }
            } else if (name.equals("summaryUpdatedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summaryUpdatedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$summaryUpdatedOn(null);
                }
            } else if (name.equals("numAttendanceTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$numAttendanceTotal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$numAttendanceTotal(null);
                }
            } else if (name.equals("studentAttendance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$studentAttendance(null);
                } else {
                    StudentAttendanceModel studentAttendanceObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$studentAttendance(studentAttendanceObj);
                }
            } else if (name.equals("participationLabels")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$participationLabels(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("autoSchedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$autoSchedule(null);
                } else {
                    AutoScheduleAttendanceRealm autoScheduleObj = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxyInterface) obj).realmSet$autoSchedule(autoScheduleObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // endObject runs before the primary-key check, so the reader is already past this object
        // even when the exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Returns the managed result of copyToRealmOrUpdate, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. A live managed object of the same Realm
     * file is returned as it is, one from another thread is rejected, and frozen objects skip
     * these checks and are copied. Otherwise, with update true and an existing row holding the
     * same _id, that row is overwritten through update; in every other case copy creates a new
     * row. The cache maps source objects to managed results across one whole object graph.
     */
    public static CourseLiveActivityDataRealm copyOrUpdate(Realm realm, CourseLiveActivityDataRealmColumnInfo columnInfo, CourseLiveActivityDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxy = ((RealmObjectProxy) object).realmGet$proxyState();
            if (proxy.getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives in this Realm, so nothing is
                // copied and the cache is left untouched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in this operation, for example one reached
        // through two links, maps to the same managed object instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityDataRealm) cachedRealmObject;
        }

        CourseLiveActivityDataRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, so the
        // decision below falls to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CourseLiveActivityDataRealm.class);
            long pkColumnKey = columnInfo.idColumn;
            String value = object.realmGet$_id();
            long objKey = Table.NO_MATCH;
            // A null _id is a legal key here, so it is searched for as a null value instead of
            // being rejected.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    // The proxy for the existing row gets default values refused, so building it
                    // leaves the stored fields alone before update rewrites them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object during the update resolve to it instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the caller's update flag and passes it on to nested objects, so
            // children can be updated even when this object itself is new.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values. The seven strings and the string list go into an
     * OsObjectBuilder first, because the row has to exist before links can point from it. The
     * links are then set through the new proxy's setters: null clears, an object already in the
     * cache is reused, and anything else goes through the linked class's copyOrUpdate with the
     * caller's update flag and the same cache.
     */
    public static CourseLiveActivityDataRealm copy(Realm realm, CourseLiveActivityDataRealmColumnInfo columnInfo, CourseLiveActivityDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against creating a second row for a source object that an earlier step of the
        // same operation has already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        // The flags passed in reach the builder unchanged. The builder collects values by column
        // key until createNewObject creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addString(columnInfo.nodeTypeColumn, newObject.realmGet$nodeType());
        builder.addString(columnInfo.sortTimeColumn, newObject.realmGet$sortTime());
        builder.addString(columnInfo.messageColumn, newObject.realmGet$message());
        builder.addString(columnInfo.removedColumn, newObject.realmGet$removed());
        builder.addString(columnInfo.summaryUpdatedOnColumn, newObject.realmGet$summaryUpdatedOn());
        builder.addString(columnInfo.numAttendanceTotalColumn, newObject.realmGet$numAttendanceTotal());
        // The source list is given to the builder here; the link fields are left out and set after
        // the row exists.
        builder.addStringList(columnInfo.participationLabelsColumn, newObject.realmGet$participationLabels());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with default values refused and construction finished,
        // so the realmSet$ calls below write straight to the row.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        CourseLiveActivityIdentifiersRealm identifiersObj = newObject.realmGet$identifiers();
        if (identifiersObj == null) {
            // Mirrors a null link on the source as a null link on the new row.
            realmObjectCopy.realmSet$identifiers(null);
        } else {
            // A cached value is already managed in this Realm, so it is linked without another
            // copy; this is also how a cycle back to newObject ends.
            CourseLiveActivityIdentifiersRealm cacheidentifiers = (CourseLiveActivityIdentifiersRealm) cache.get(identifiersObj);
            if (cacheidentifiers != null) {
                realmObjectCopy.realmSet$identifiers(cacheidentifiers);
            } else {
                // The recursion happens here: the linked object is copied or updated by its own
                // class and receives the same cache, so shared and circular references stay
                // single.
                realmObjectCopy.realmSet$identifiers(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.CourseLiveActivityIdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityIdentifiersRealm.class), identifiersObj, update, cache, flags));
            }
        }

        CourseLiveActivityDetailsRealm detailsObj = newObject.realmGet$details();
        if (detailsObj == null) {
            realmObjectCopy.realmSet$details(null);
        } else {
            CourseLiveActivityDetailsRealm cachedetails = (CourseLiveActivityDetailsRealm) cache.get(detailsObj);
            if (cachedetails != null) {
                realmObjectCopy.realmSet$details(cachedetails);
            } else {
                // The column info is fetched from the schema and cast to the linked proxy's own
                // column-info class before recursing.
                realmObjectCopy.realmSet$details(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDetailsRealm.class), detailsObj, update, cache, flags));
            }
        }

        CourseLiveActivityInfoRealm infoObj = newObject.realmGet$info();
        if (infoObj == null) {
            realmObjectCopy.realmSet$info(null);
        } else {
            CourseLiveActivityInfoRealm cacheinfo = (CourseLiveActivityInfoRealm) cache.get(infoObj);
            if (cacheinfo != null) {
                realmObjectCopy.realmSet$info(cacheinfo);
            } else {
                realmObjectCopy.realmSet$info(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class), infoObj, update, cache, flags));
            }
        }

        CourseLiveActivitiesRealm activitiesObj = newObject.realmGet$activities();
        if (activitiesObj == null) {
            realmObjectCopy.realmSet$activities(null);
        } else {
            CourseLiveActivitiesRealm cacheactivities = (CourseLiveActivitiesRealm) cache.get(activitiesObj);
            if (cacheactivities != null) {
                realmObjectCopy.realmSet$activities(cacheactivities);
            } else {
                realmObjectCopy.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class), activitiesObj, update, cache, flags));
            }
        }

        CourseLiveActivityStatsRealm statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            CourseLiveActivityStatsRealm cachestats = (CourseLiveActivityStatsRealm) cache.get(statsObj);
            if (cachestats != null) {
                realmObjectCopy.realmSet$stats(cachestats);
            } else {
                realmObjectCopy.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class), statsObj, update, cache, flags));
            }
        }

        CourseLiveActivitySummaryRealm summaryObj = newObject.realmGet$summary();
        if (summaryObj == null) {
            realmObjectCopy.realmSet$summary(null);
        } else {
            CourseLiveActivitySummaryRealm cachesummary = (CourseLiveActivitySummaryRealm) cache.get(summaryObj);
            if (cachesummary != null) {
                realmObjectCopy.realmSet$summary(cachesummary);
            } else {
                realmObjectCopy.realmSet$summary(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.CourseLiveActivitySummaryRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitySummaryRealm.class), summaryObj, update, cache, flags));
            }
        }

        CourseLiveUserStatsDataRealm userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            CourseLiveUserStatsDataRealm cacheuserData = (CourseLiveUserStatsDataRealm) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObjectCopy.realmSet$userData(cacheuserData);
            } else {
                // The cast has to name the linked proxy's actual column-info class, which for
                // userData is CourseLiveUserStatsDataColumnInfo rather than a name built from the
                // model class name.
                realmObjectCopy.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class), userDataObj, update, cache, flags));
            }
        }

        StudentAttendanceModel studentAttendanceObj = newObject.realmGet$studentAttendance();
        if (studentAttendanceObj == null) {
            realmObjectCopy.realmSet$studentAttendance(null);
        } else {
            StudentAttendanceModel cachestudentAttendance = (StudentAttendanceModel) cache.get(studentAttendanceObj);
            if (cachestudentAttendance != null) {
                realmObjectCopy.realmSet$studentAttendance(cachestudentAttendance);
            } else {
                // The studentAttendance link is resolved the same way as the others: cache first,
                // otherwise a recursive copyOrUpdate.
                realmObjectCopy.realmSet$studentAttendance(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.StudentAttendanceModelColumnInfo) realm.getSchema().getColumnInfo(StudentAttendanceModel.class), studentAttendanceObj, update, cache, flags));
            }
        }

        AutoScheduleAttendanceRealm autoScheduleObj = newObject.realmGet$autoSchedule();
        if (autoScheduleObj == null) {
            realmObjectCopy.realmSet$autoSchedule(null);
        } else {
            AutoScheduleAttendanceRealm cacheautoSchedule = (AutoScheduleAttendanceRealm) cache.get(autoScheduleObj);
            if (cacheautoSchedule != null) {
                realmObjectCopy.realmSet$autoSchedule(cacheautoSchedule);
            } else {
                realmObjectCopy.realmSet$autoSchedule(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class), autoScheduleObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the value stored in the cache for newObject.
        return realmObjectCopy;
    }

    // Writes all fields of newObject onto the already existing managed row of realmObject.
    static CourseLiveActivityDataRealm update(Realm realm, CourseLiveActivityDataRealmColumnInfo columnInfo, CourseLiveActivityDataRealm realmObject, CourseLiveActivityDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unlike copy, every column, links included, goes through one builder, and null links are
        // written as explicit nulls, so all 17 columns of the existing row are overwritten. Nested
        // objects are passed update true whatever the caller asked for.
        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder is given the same _id the row already holds, so the primary key value does
        // not change.
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        builder.addString(columnInfo.nodeTypeColumn, newObject.realmGet$nodeType());

        CourseLiveActivityIdentifiersRealm identifiersObj = newObject.realmGet$identifiers();
        if (identifiersObj == null) {
            // An explicit null is recorded so that a link stored earlier is cleared when the
            // source has none.
            builder.addNull(columnInfo.identifiersColumn);
        } else {
            CourseLiveActivityIdentifiersRealm cacheidentifiers = (CourseLiveActivityIdentifiersRealm) cache.get(identifiersObj);
            if (cacheidentifiers != null) {
                builder.addObject(columnInfo.identifiersColumn, cacheidentifiers);
            } else {
                // The nested object is passed true for update regardless of the caller's flag, and
                // the returned managed object is what gets linked.
                builder.addObject(columnInfo.identifiersColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.CourseLiveActivityIdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityIdentifiersRealm.class), identifiersObj, true, cache, flags));
            }
        }

        CourseLiveActivityDetailsRealm detailsObj = newObject.realmGet$details();
        if (detailsObj == null) {
            builder.addNull(columnInfo.detailsColumn);
        } else {
            CourseLiveActivityDetailsRealm cachedetails = (CourseLiveActivityDetailsRealm) cache.get(detailsObj);
            if (cachedetails != null) {
                builder.addObject(columnInfo.detailsColumn, cachedetails);
            } else {
                builder.addObject(columnInfo.detailsColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDetailsRealm.class), detailsObj, true, cache, flags));
            }
        }

        CourseLiveActivityInfoRealm infoObj = newObject.realmGet$info();
        if (infoObj == null) {
            builder.addNull(columnInfo.infoColumn);
        } else {
            CourseLiveActivityInfoRealm cacheinfo = (CourseLiveActivityInfoRealm) cache.get(infoObj);
            if (cacheinfo != null) {
                builder.addObject(columnInfo.infoColumn, cacheinfo);
            } else {
                builder.addObject(columnInfo.infoColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class), infoObj, true, cache, flags));
            }
        }

        CourseLiveActivitiesRealm activitiesObj = newObject.realmGet$activities();
        if (activitiesObj == null) {
            builder.addNull(columnInfo.activitiesColumn);
        } else {
            CourseLiveActivitiesRealm cacheactivities = (CourseLiveActivitiesRealm) cache.get(activitiesObj);
            if (cacheactivities != null) {
                builder.addObject(columnInfo.activitiesColumn, cacheactivities);
            } else {
                builder.addObject(columnInfo.activitiesColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class), activitiesObj, true, cache, flags));
            }
        }

        CourseLiveActivityStatsRealm statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.addNull(columnInfo.statsColumn);
        } else {
            CourseLiveActivityStatsRealm cachestats = (CourseLiveActivityStatsRealm) cache.get(statsObj);
            if (cachestats != null) {
                builder.addObject(columnInfo.statsColumn, cachestats);
            } else {
                builder.addObject(columnInfo.statsColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.CourseLiveActivityStatsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityStatsRealm.class), statsObj, true, cache, flags));
            }
        }

        CourseLiveActivitySummaryRealm summaryObj = newObject.realmGet$summary();
        if (summaryObj == null) {
            builder.addNull(columnInfo.summaryColumn);
        } else {
            CourseLiveActivitySummaryRealm cachesummary = (CourseLiveActivitySummaryRealm) cache.get(summaryObj);
            if (cachesummary != null) {
                builder.addObject(columnInfo.summaryColumn, cachesummary);
            } else {
                builder.addObject(columnInfo.summaryColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.CourseLiveActivitySummaryRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitySummaryRealm.class), summaryObj, true, cache, flags));
            }
        }

        // The string fields are added in schema order between the links; the order of builder
        // calls does not change which column each value reaches, since each call names its column
        // key.
        builder.addString(columnInfo.sortTimeColumn, newObject.realmGet$sortTime());
        builder.addString(columnInfo.messageColumn, newObject.realmGet$message());
        builder.addString(columnInfo.removedColumn, newObject.realmGet$removed());

        CourseLiveUserStatsDataRealm userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            builder.addNull(columnInfo.userDataColumn);
        } else {
            CourseLiveUserStatsDataRealm cacheuserData = (CourseLiveUserStatsDataRealm) cache.get(userDataObj);
            if (cacheuserData != null) {
                builder.addObject(columnInfo.userDataColumn, cacheuserData);
            } else {
                builder.addObject(columnInfo.userDataColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class), userDataObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.summaryUpdatedOnColumn, newObject.realmGet$summaryUpdatedOn());
        builder.addString(columnInfo.numAttendanceTotalColumn, newObject.realmGet$numAttendanceTotal());

        StudentAttendanceModel studentAttendanceObj = newObject.realmGet$studentAttendance();
        if (studentAttendanceObj == null) {
            builder.addNull(columnInfo.studentAttendanceColumn);
        } else {
            StudentAttendanceModel cachestudentAttendance = (StudentAttendanceModel) cache.get(studentAttendanceObj);
            if (cachestudentAttendance != null) {
                builder.addObject(columnInfo.studentAttendanceColumn, cachestudentAttendance);
            } else {
                builder.addObject(columnInfo.studentAttendanceColumn, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.StudentAttendanceModelColumnInfo) realm.getSchema().getColumnInfo(StudentAttendanceModel.class), studentAttendanceObj, true, cache, flags));
            }
        }

        // Adding the list to the builder replaces the stored list with the source list's contents
        // as part of the same write.
        builder.addStringList(columnInfo.participationLabelsColumn, newObject.realmGet$participationLabels());

        AutoScheduleAttendanceRealm autoScheduleObj = newObject.realmGet$autoSchedule();
        if (autoScheduleObj == null) {
            builder.addNull(columnInfo.autoScheduleColumn);
        } else {
            AutoScheduleAttendanceRealm cacheautoSchedule = (AutoScheduleAttendanceRealm) cache.get(autoScheduleObj);
            if (cacheautoSchedule != null) {
                builder.addObject(columnInfo.autoScheduleColumn, cacheautoSchedule);
            } else {
                builder.addObject(columnInfo.autoScheduleColumn, com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class), autoScheduleObj, true, cache, flags));
            }
        }

        // Writes the collected values onto the existing row. realmObject, the proxy that
        // copyOrUpdate created for this row, is returned and reads the new values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object into a new row without creating a proxy and returns the row's object key. A
     * managed object of this same Realm returns its existing key unchanged. The key is searched
     * first, and an existing row with the same _id aborts the insert through
     * Table.throwDuplicatePrimaryKeyException. Null strings and null links are skipped and left as
     * the new row has them. A link is resolved through the cache, or by inserting the linked
     * object first.
     */
    public static long insert(Realm realm, CourseLiveActivityDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        // The native table pointer is fetched once and reused by the static Table.native* calls
        // below.
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDataRealmColumnInfo columnInfo = (CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key leads to a new row; createRowWithPrimaryKey returns that row's object
        // key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // The code below relies on this call not returning, so it writes only into a newly
            // created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before following links means a link chain that leads back to this
        // object reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$nodeType = object.realmGet$nodeType();
        if (realmGet$nodeType != null) {
            // The final false is the isDefault argument, so the value is stored as a normal write.
            Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
        }

        CourseLiveActivityIdentifiersRealm identifiersObj = object.realmGet$identifiers();
        if (identifiersObj != null) {
            // A linked object handled earlier in this operation already has a row, so its key is
            // reused; otherwise the linked class's insert creates one.
            Long cacheidentifiers = cache.get(identifiersObj);
            if (cacheidentifiers == null) {
                cacheidentifiers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insert(realm, identifiersObj, cache);
            }
            // The link stores the target's object key in this row's column, without any proxy.
            Table.nativeSetLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex, cacheidentifiers, false);
        }

        CourseLiveActivityDetailsRealm detailsObj = object.realmGet$details();
        if (detailsObj != null) {
            Long cachedetails = cache.get(detailsObj);
            if (cachedetails == null) {
                cachedetails = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insert(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
        }

        CourseLiveActivityInfoRealm infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insert(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
        }

        CourseLiveActivitiesRealm activitiesObj = object.realmGet$activities();
        if (activitiesObj != null) {
            Long cacheactivities = cache.get(activitiesObj);
            if (cacheactivities == null) {
                cacheactivities = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
        }

        CourseLiveActivityStatsRealm statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        }

        CourseLiveActivitySummaryRealm summaryObj = object.realmGet$summary();
        if (summaryObj != null) {
            Long cachesummary = cache.get(summaryObj);
            if (cachesummary == null) {
                cachesummary = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insert(realm, summaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
        }

        String realmGet$sortTime = object.realmGet$sortTime();
        if (realmGet$sortTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, realmGet$sortTime, false);
        }

        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
        }

        String realmGet$removed = object.realmGet$removed();
        if (realmGet$removed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.removedColumn, rowIndex, realmGet$removed, false);
        }

        CourseLiveUserStatsDataRealm userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        }

        String realmGet$summaryUpdatedOn = object.realmGet$summaryUpdatedOn();
        if (realmGet$summaryUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, realmGet$summaryUpdatedOn, false);
        }

        String realmGet$numAttendanceTotal = object.realmGet$numAttendanceTotal();
        if (realmGet$numAttendanceTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, realmGet$numAttendanceTotal, false);
        }

        StudentAttendanceModel studentAttendanceObj = object.realmGet$studentAttendance();
        if (studentAttendanceObj != null) {
            Long cachestudentAttendance = cache.get(studentAttendanceObj);
            if (cachestudentAttendance == null) {
                cachestudentAttendance = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insert(realm, studentAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex, cachestudentAttendance, false);
        }

        RealmList<java.lang.String> realmGet$participationLabels = object.realmGet$participationLabels();
        if (realmGet$participationLabels != null) {
            // The OsList is opened on the new row, whose list starts empty, so elements are
            // appended without clearing first. A null source list leaves it empty.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participationLabelsColumn);
            for (java.lang.String item : realmGet$participationLabels) {
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }

        AutoScheduleAttendanceRealm autoScheduleObj = object.realmGet$autoSchedule();
        if (autoScheduleObj != null) {
            Long cacheautoSchedule = cache.get(autoScheduleObj);
            if (cacheautoSchedule == null) {
                cacheautoSchedule = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insert(realm, autoScheduleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex, cacheautoSchedule, false);
        }
        // The returned value is the row's object key, despite the variable name.
        return rowIndex;
    }

    /**
     * Runs the single-object insert logic on each element of objects, sharing one table lookup and
     * one set of column info. Objects already in the cache are skipped, and managed objects of
     * this Realm only have their existing key recorded. Nothing is returned; the keys are left in
     * the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDataRealmColumnInfo columnInfo = (CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        CourseLiveActivityDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityDataRealm) objects.next();
            // containsKey is used rather than get, so an object inserted earlier as someone's
            // link, or listed twice in the iterator, is not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm is not written; its key is cached so
                    // links from other elements can point at it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert: an element whose key already
                    // exists stops the whole batch at that element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links are followed, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                String realmGet$nodeType = object.realmGet$nodeType();
                if (realmGet$nodeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
                }

                CourseLiveActivityIdentifiersRealm identifiersObj = object.realmGet$identifiers();
                if (identifiersObj != null) {
                    Long cacheidentifiers = cache.get(identifiersObj);
                    if (cacheidentifiers == null) {
                        cacheidentifiers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insert(realm, identifiersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex, cacheidentifiers, false);
                }

                CourseLiveActivityDetailsRealm detailsObj = object.realmGet$details();
                if (detailsObj != null) {
                    Long cachedetails = cache.get(detailsObj);
                    if (cachedetails == null) {
                        cachedetails = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insert(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
                }

                CourseLiveActivityInfoRealm infoObj = object.realmGet$info();
                if (infoObj != null) {
                    Long cacheinfo = cache.get(infoObj);
                    if (cacheinfo == null) {
                        cacheinfo = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insert(realm, infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
                }

                CourseLiveActivitiesRealm activitiesObj = object.realmGet$activities();
                if (activitiesObj != null) {
                    Long cacheactivities = cache.get(activitiesObj);
                    if (cacheactivities == null) {
                        cacheactivities = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
                }

                CourseLiveActivityStatsRealm statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insert(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
                }

                CourseLiveActivitySummaryRealm summaryObj = object.realmGet$summary();
                if (summaryObj != null) {
                    Long cachesummary = cache.get(summaryObj);
                    if (cachesummary == null) {
                        cachesummary = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insert(realm, summaryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
                }

                String realmGet$sortTime = object.realmGet$sortTime();
                if (realmGet$sortTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, realmGet$sortTime, false);
                }

                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
                }

                String realmGet$removed = object.realmGet$removed();
                if (realmGet$removed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.removedColumn, rowIndex, realmGet$removed, false);
                }

                CourseLiveUserStatsDataRealm userDataObj = object.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insert(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
                }

                String realmGet$summaryUpdatedOn = object.realmGet$summaryUpdatedOn();
                if (realmGet$summaryUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, realmGet$summaryUpdatedOn, false);
                }

                String realmGet$numAttendanceTotal = object.realmGet$numAttendanceTotal();
                if (realmGet$numAttendanceTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, realmGet$numAttendanceTotal, false);
                }

                StudentAttendanceModel studentAttendanceObj = object.realmGet$studentAttendance();
                if (studentAttendanceObj != null) {
                    Long cachestudentAttendance = cache.get(studentAttendanceObj);
                    if (cachestudentAttendance == null) {
                        cachestudentAttendance = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insert(realm, studentAttendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex, cachestudentAttendance, false);
                }

                RealmList<java.lang.String> realmGet$participationLabels = object.realmGet$participationLabels();
                if (realmGet$participationLabels != null) {
                    // The list belongs to a row created just above, so it starts empty and is only
                    // appended to.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participationLabelsColumn);
                    for (java.lang.String item : realmGet$participationLabels) {
                        if (item == null) {
                            osList.addNull();
                        } else {
                            osList.addString(item);
                        }
                    }
                }

                AutoScheduleAttendanceRealm autoScheduleObj = object.realmGet$autoSchedule();
                if (autoScheduleObj != null) {
                    Long cacheautoSchedule = cache.get(autoScheduleObj);
                    if (cacheautoSchedule == null) {
                        cacheautoSchedule = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insert(realm, autoScheduleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex, cacheautoSchedule, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same _id is reused instead of rejected, and every
     * field is written even when it is null: strings are set to null, links are nullified and the
     * list is cleared before refilling, so the row ends matching object. Nested objects go through
     * their own insertOrUpdate. Example: a stored row with message "old" and an object whose
     * message is null ends with message null here, while insert would have refused the duplicate
     * key.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveActivityDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDataRealmColumnInfo columnInfo = (CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        String primaryKeyValue = object.realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; no duplicate check follows, so an existing row with
        // this key is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$nodeType = object.realmGet$nodeType();
        if (realmGet$nodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
        } else {
            // Writing null explicitly matters here, because the row may be an existing one that
            // holds an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, false);
        }

        CourseLiveActivityIdentifiersRealm identifiersObj = object.realmGet$identifiers();
        if (identifiersObj != null) {
            Long cacheidentifiers = cache.get(identifiersObj);
            if (cacheidentifiers == null) {
                // Nested objects use insertOrUpdate too, so a linked object whose key exists is
                // updated rather than rejected.
                cacheidentifiers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insertOrUpdate(realm, identifiersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex, cacheidentifiers, false);
        } else {
            // Clears a link that an existing row may still hold; on a new row it changes nothing.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex);
        }

        CourseLiveActivityDetailsRealm detailsObj = object.realmGet$details();
        if (detailsObj != null) {
            Long cachedetails = cache.get(detailsObj);
            if (cachedetails == null) {
                cachedetails = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
        }

        CourseLiveActivityInfoRealm infoObj = object.realmGet$info();
        if (infoObj != null) {
            Long cacheinfo = cache.get(infoObj);
            if (cacheinfo == null) {
                cacheinfo = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insertOrUpdate(realm, infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColumn, rowIndex);
        }

        CourseLiveActivitiesRealm activitiesObj = object.realmGet$activities();
        if (activitiesObj != null) {
            Long cacheactivities = cache.get(activitiesObj);
            if (cacheactivities == null) {
                cacheactivities = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
        }

        CourseLiveActivityStatsRealm statsObj = object.realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
        }

        CourseLiveActivitySummaryRealm summaryObj = object.realmGet$summary();
        if (summaryObj != null) {
            Long cachesummary = cache.get(summaryObj);
            if (cachesummary == null) {
                cachesummary = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insertOrUpdate(realm, summaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryColumn, rowIndex);
        }

        String realmGet$sortTime = object.realmGet$sortTime();
        if (realmGet$sortTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, realmGet$sortTime, false);
        } else {
            // Same explicit-null rule for sortTime: an older value would otherwise survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, false);
        }

        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
        }

        String realmGet$removed = object.realmGet$removed();
        if (realmGet$removed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.removedColumn, rowIndex, realmGet$removed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.removedColumn, rowIndex, false);
        }

        CourseLiveUserStatsDataRealm userDataObj = object.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
        }

        String realmGet$summaryUpdatedOn = object.realmGet$summaryUpdatedOn();
        if (realmGet$summaryUpdatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, realmGet$summaryUpdatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, false);
        }

        String realmGet$numAttendanceTotal = object.realmGet$numAttendanceTotal();
        if (realmGet$numAttendanceTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, realmGet$numAttendanceTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, false);
        }

        StudentAttendanceModel studentAttendanceObj = object.realmGet$studentAttendance();
        if (studentAttendanceObj != null) {
            Long cachestudentAttendance = cache.get(studentAttendanceObj);
            if (cachestudentAttendance == null) {
                cachestudentAttendance = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insertOrUpdate(realm, studentAttendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex, cachestudentAttendance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex);
        }

        OsList participationLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participationLabelsColumn);
        // Clears the stored list first, so the row ends with exactly the source elements; a null
        // source list leaves it empty.
        participationLabelsOsList.removeAll();
        RealmList<java.lang.String> participationLabelsList = object.realmGet$participationLabels();
        if (participationLabelsList != null) {
            for (java.lang.String item : participationLabelsList) {
                if (item == null) {
                    participationLabelsOsList.addNull();
                } else {
                    participationLabelsOsList.addString(item);
                }
            }
        }

        AutoScheduleAttendanceRealm autoScheduleObj = object.realmGet$autoSchedule();
        if (autoScheduleObj != null) {
            Long cacheautoSchedule = cache.get(autoScheduleObj);
            if (cacheautoSchedule == null) {
                cacheautoSchedule = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insertOrUpdate(realm, autoScheduleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex, cacheautoSchedule, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex);
        }
        // Returns the object key of the row that was created or updated.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each element not yet in the cache is created or overwritten by
     * primary key, with nulls written explicitly. Managed objects of this Realm only have their
     * key recorded, and nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDataRealmColumnInfo columnInfo = (CourseLiveActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class);
        long pkColumnKey = columnInfo.idColumn;
        CourseLiveActivityDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityDataRealm) objects.next();
            // Skips objects already written in this operation, including ones reached earlier as
            // links of other elements.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$_id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // No duplicate exception in this variant: an existing key means the row is reused
                // and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$nodeType = object.realmGet$nodeType();
                if (realmGet$nodeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, false);
                }

                CourseLiveActivityIdentifiersRealm identifiersObj = object.realmGet$identifiers();
                if (identifiersObj != null) {
                    Long cacheidentifiers = cache.get(identifiersObj);
                    if (cacheidentifiers == null) {
                        cacheidentifiers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.insertOrUpdate(realm, identifiersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex, cacheidentifiers, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.identifiersColumn, rowIndex);
                }

                CourseLiveActivityDetailsRealm detailsObj = object.realmGet$details();
                if (detailsObj != null) {
                    Long cachedetails = cache.get(detailsObj);
                    if (cachedetails == null) {
                        cachedetails = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
                }

                CourseLiveActivityInfoRealm infoObj = object.realmGet$info();
                if (infoObj != null) {
                    Long cacheinfo = cache.get(infoObj);
                    if (cacheinfo == null) {
                        cacheinfo = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.insertOrUpdate(realm, infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.infoColumn, rowIndex, cacheinfo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.infoColumn, rowIndex);
                }

                CourseLiveActivitiesRealm activitiesObj = object.realmGet$activities();
                if (activitiesObj != null) {
                    Long cacheactivities = cache.get(activitiesObj);
                    if (cacheactivities == null) {
                        cacheactivities = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
                }

                CourseLiveActivityStatsRealm statsObj = object.realmGet$stats();
                if (statsObj != null) {
                    Long cachestats = cache.get(statsObj);
                    if (cachestats == null) {
                        cachestats = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.insertOrUpdate(realm, statsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
                }

                CourseLiveActivitySummaryRealm summaryObj = object.realmGet$summary();
                if (summaryObj != null) {
                    Long cachesummary = cache.get(summaryObj);
                    if (cachesummary == null) {
                        cachesummary = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.insertOrUpdate(realm, summaryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.summaryColumn, rowIndex, cachesummary, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.summaryColumn, rowIndex);
                }

                String realmGet$sortTime = object.realmGet$sortTime();
                if (realmGet$sortTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, realmGet$sortTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortTimeColumn, rowIndex, false);
                }

                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageColumn, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageColumn, rowIndex, false);
                }

                String realmGet$removed = object.realmGet$removed();
                if (realmGet$removed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.removedColumn, rowIndex, realmGet$removed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.removedColumn, rowIndex, false);
                }

                CourseLiveUserStatsDataRealm userDataObj = object.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
                }

                String realmGet$summaryUpdatedOn = object.realmGet$summaryUpdatedOn();
                if (realmGet$summaryUpdatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, realmGet$summaryUpdatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.summaryUpdatedOnColumn, rowIndex, false);
                }

                String realmGet$numAttendanceTotal = object.realmGet$numAttendanceTotal();
                if (realmGet$numAttendanceTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, realmGet$numAttendanceTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numAttendanceTotalColumn, rowIndex, false);
                }

                StudentAttendanceModel studentAttendanceObj = object.realmGet$studentAttendance();
                if (studentAttendanceObj != null) {
                    Long cachestudentAttendance = cache.get(studentAttendanceObj);
                    if (cachestudentAttendance == null) {
                        cachestudentAttendance = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.insertOrUpdate(realm, studentAttendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex, cachestudentAttendance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.studentAttendanceColumn, rowIndex);
                }

                // The list of an existing row may hold old labels, so it is emptied before the
                // source elements are appended.
                OsList participationLabelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.participationLabelsColumn);
                participationLabelsOsList.removeAll();
                RealmList<java.lang.String> participationLabelsList = object.realmGet$participationLabels();
                if (participationLabelsList != null) {
                    for (java.lang.String item : participationLabelsList) {
                        if (item == null) {
                            participationLabelsOsList.addNull();
                        } else {
                            participationLabelsOsList.addString(item);
                        }
                    }
                }

                AutoScheduleAttendanceRealm autoScheduleObj = object.realmGet$autoSchedule();
                if (autoScheduleObj != null) {
                    Long cacheautoSchedule = cache.get(autoScheduleObj);
                    if (cacheautoSchedule == null) {
                        cacheautoSchedule = com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.insertOrUpdate(realm, autoScheduleObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex, cacheautoSchedule, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.autoScheduleColumn, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Depth grows
     * by one per link: with maxDepth 1, the top object at depth 0 gets its linked objects copied
     * at depth 1, and their own links, at depth 2, come back null. The cache maps each managed
     * object to its copy and the shallowest depth at which it was made, so a shared or circular
     * link reuses one copy.
     */
    public static CourseLiveActivityDataRealm createDetachedCopy(CourseLiveActivityDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This is also the base case for the recursion through the linked classes'
        // createDetachedCopy, which receive currentDepth + 1; a null link stays null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveActivityDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveActivityDataRealm();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth than the current one.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveActivityDataRealm) cachedObject.object;
            }
            // Reached when the object was first copied at a greater depth, where maxDepth may have
            // cut off its links. The same instance is refilled from this shallower depth and its
            // recorded depth is lowered. For example, with maxDepth 2 an object first reached at
            // depth 2 and later at depth 1 is filled again, so its links, now at depth 2, get
            // copied.
            unmanagedObject = (CourseLiveActivityDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // _id can be set here because the target is a plain model instance, not a managed proxy.
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$nodeType(realmObject.realmGet$nodeType());
        // Each linked object is detached one level deeper and shares the cache, so a link back to
        // an ancestor returns that ancestor's copy.
        unmanagedObject.realmSet$identifiers(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy.createDetachedCopy(realmObject.realmGet$identifiers(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$details(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$details(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$info(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy.createDetachedCopy(realmObject.realmGet$info(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy.createDetachedCopy(realmObject.realmGet$activities(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityStatsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$stats(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$summary(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy.createDetachedCopy(realmObject.realmGet$summary(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sortTime(realmObject.realmGet$sortTime());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$removed(realmObject.realmGet$removed());
        unmanagedObject.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$userData(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$summaryUpdatedOn(realmObject.realmGet$summaryUpdatedOn());
        unmanagedObject.realmSet$numAttendanceTotal(realmObject.realmGet$numAttendanceTotal());
        unmanagedObject.realmSet$studentAttendance(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_StudentAttendanceModelRealmProxy.createDetachedCopy(realmObject.realmGet$studentAttendance(), currentDepth + 1, maxDepth, cache));
        // A fresh unmanaged RealmList is filled with the managed list's elements, so the copy
        // keeps the labels but no longer follows the row.
        unmanagedObject.realmSet$participationLabels(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$participationLabels().addAll(realmObject.realmGet$participationLabels());
        unmanagedObject.realmSet$autoSchedule(com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy.createDetachedCopy(realmObject.realmGet$autoSchedule(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The per-thread context is filled with the Realm,
     * row and column info, with default values refused and no excluded fields. The constructor
     * reads it through realm$injectObjectContext, and the context is cleared again.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveActivityDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, seen with the same frozen state and the same version. A frozen snapshot and a live
     * proxy of one row therefore differ. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain model object never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy aCourseLiveActivityDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDataRealmRealmProxy)o;

        BaseRealm otherRealm = aCourseLiveActivityDataRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // A null path on one side matches only a null path on the other side.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version of the shared Realm each proxy reads from, so proxies held at
        // different versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveActivityDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once file, state, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveActivityDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. Version
     * and frozen state are left out, which stays consistent with equals, since equal proxies share
     * path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For a key of 5 the term adds 5, since 5 >>> 32 is 0; a
        // key of 2^32 folds to 1.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would fail on an object that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Strings are printed as stored, links only by their target class name when set, and the
        // list by its size, for example "{participationLabels:RealmList<String>[2]}" for two
        // labels.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveActivityDataRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nodeType:");
        stringBuilder.append(realmGet$nodeType() != null ? realmGet$nodeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifiers:");
        stringBuilder.append(realmGet$identifiers() != null ? "CourseLiveActivityIdentifiersRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details() != null ? "CourseLiveActivityDetailsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? "CourseLiveActivityInfoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        stringBuilder.append(realmGet$activities() != null ? "CourseLiveActivitiesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "CourseLiveActivityStatsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(realmGet$summary() != null ? "CourseLiveActivitySummaryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortTime:");
        stringBuilder.append(realmGet$sortTime() != null ? realmGet$sortTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removed:");
        stringBuilder.append(realmGet$removed() != null ? realmGet$removed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        stringBuilder.append(realmGet$userData() != null ? "CourseLiveUserStatsDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryUpdatedOn:");
        stringBuilder.append(realmGet$summaryUpdatedOn() != null ? realmGet$summaryUpdatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numAttendanceTotal:");
        stringBuilder.append(realmGet$numAttendanceTotal() != null ? realmGet$numAttendanceTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentAttendance:");
        stringBuilder.append(realmGet$studentAttendance() != null ? "StudentAttendanceModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participationLabels:");
        // Calls the getter, which creates the cached list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$participationLabels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoSchedule:");
        stringBuilder.append(realmGet$autoSchedule() != null ? "AutoScheduleAttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's binding to its Realm and row. Static helpers and other proxies use
        // it to read a managed object's Realm and object key, as the link setters and insert do
        // here.
        return proxyState;
    }
}
