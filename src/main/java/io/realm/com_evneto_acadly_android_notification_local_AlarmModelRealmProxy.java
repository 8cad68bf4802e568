/*
 * Binds the AlarmModel class to a Realm table and moves its data between Java objects, JSON and
 * stored rows. The nested column-info class maps each field to a column key, and every row
 * accessor reads those keys through the shared proxyState, which holds the realm, the row and the
 * construction flags. Getters and setters read and write that row directly; while the object is
 * still under construction, setters only store values when the creating context accepts default
 * values. The static methods create, copy, insert, upsert and detach objects. They share an
 * identity cache map so that an object met twice, including items of the cancelledDates link list,
 * is written or copied only once. The key alarmId picks the target row, and it cannot change once
 * the object exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.android.notification.local.AlarmModel;
import com.evneto.acadly.android.notification.local.NotificationTime;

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

public class com_evneto_acadly_android_notification_local_AlarmModelRealmProxy extends AlarmModel
    implements RealmObjectProxy, com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field of the AlarmModel table, so every read and write
     * can go straight to the row by key instead of looking a column up by name each time.
     */
    static final class AlarmModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the lookup, insert and upsert paths below all search this
         * column to find an existing row.
         */
        long alarmIdColumn;
        long courseIdColumn;
        long venueColumn;
        long courseNameColumn;
        long notificationTitleColumn;
        long notificationDescriptionColumn;
        long localNotificationTypeColumn;
        /**
         * Key of the link list column; it is read with getModelList or wrapped in an OsList rather
         * than read as a scalar value.
         */
        long cancelledDatesColumn;
        long nextNotificationTimeColumn;
        long lastNotificationTimeColumn;
        long notificationIntervalColumn;
        long isAlarmSetColumn;

        /**
         * Looks up each column key in the live schema by its field name, so the keys match the
         * table as it exists on disk.
         */
        AlarmModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 12 equals the number of addColumnDetails calls below; adding a
            // persisted field means raising it and adding a matching key field and copy line.
            super(12);
            // The class name "AlarmModel" must match the one used by
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the schema lookup will not
            // find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlarmModel");
            this.alarmIdColumn = this.addColumnDetails("alarmId", "alarmId", objectSchemaInfo);
            this.courseIdColumn = this.addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.venueColumn = this.addColumnDetails("venue", "venue", objectSchemaInfo);
            this.courseNameColumn = this.addColumnDetails("courseName", "courseName", objectSchemaInfo);
            this.notificationTitleColumn = this.addColumnDetails("notificationTitle", "notificationTitle", objectSchemaInfo);
            this.notificationDescriptionColumn = this.addColumnDetails("notificationDescription", "notificationDescription", objectSchemaInfo);
            this.localNotificationTypeColumn = this.addColumnDetails("localNotificationType", "localNotificationType", objectSchemaInfo);
            this.cancelledDatesColumn = this.addColumnDetails("cancelledDates", "cancelledDates", objectSchemaInfo);
            this.nextNotificationTimeColumn = this.addColumnDetails("nextNotificationTime", "nextNotificationTime", objectSchemaInfo);
            this.lastNotificationTimeColumn = this.addColumnDetails("lastNotificationTime", "lastNotificationTime", objectSchemaInfo);
            this.notificationIntervalColumn = this.addColumnDetails("notificationInterval", "notificationInterval", objectSchemaInfo);
            this.isAlarmSetColumn = this.addColumnDetails("isAlarmSet", "isAlarmSet", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base class copies the shared details, and copy then fills in
         * the twelve key fields, so the new instance answers every column lookup exactly as src
         * does.
         */
        AlarmModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a mutable or immutable copy while keeping the concrete type, so
         * the casts in copy below stay valid.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AlarmModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, since the casts fail on any other
         * ColumnInfo; each of the twelve keys is copied one by one, and a key left out here would
         * stay at zero in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AlarmModelColumnInfo src = (AlarmModelColumnInfo) rawSrc;
            final AlarmModelColumnInfo dst = (AlarmModelColumnInfo) rawDst;
            dst.alarmIdColumn = src.alarmIdColumn;
            dst.courseIdColumn = src.courseIdColumn;
            dst.venueColumn = src.venueColumn;
            dst.courseNameColumn = src.courseNameColumn;
            dst.notificationTitleColumn = src.notificationTitleColumn;
            dst.notificationDescriptionColumn = src.notificationDescriptionColumn;
            dst.localNotificationTypeColumn = src.localNotificationTypeColumn;
            dst.cancelledDatesColumn = src.cancelledDatesColumn;
            dst.nextNotificationTimeColumn = src.nextNotificationTimeColumn;
            dst.lastNotificationTimeColumn = src.lastNotificationTimeColumn;
            dst.notificationIntervalColumn = src.notificationIntervalColumn;
            dst.isAlarmSetColumn = src.isAlarmSetColumn;
        }
    }

    /**
     * Column keys for the table this proxy reads; it is set only in realm$injectObjectContext and
     * then shared by every accessor.
     */
    private AlarmModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it, so
     * a proxy made without that injection fails on its first access.
     */
    private ProxyState<AlarmModel> proxyState;
    /**
     * Lazily built wrapper for the cancelledDates link list, created on the first get and returned
     * unchanged on every later get.
     */
    private RealmList<NotificationTime> cancelledDatesList;

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * that asks for the expected schema gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body needs proxyState to be non-null already, which holds only if
     * realm$injectObjectContext ran before this line with a prepared thread-local context; this is
     * why newEntry and the lookup paths call objectContext.set right before the constructor.
     * Marking construction finished turns the setters from the default-value path to the normal
     * write path.
     */
    com_evneto_acadly_android_notification_local_AlarmModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context into a new ProxyState, which makes this instance a view onto that
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance; a second call returns here and leaves the
        // state of the first call in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local that callers fill just before construction and clear right
        // after; reading it at any other time would bind the proxy to the wrong row or to none.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning realm, which fails if that realm is
     * closed or used from another thread, and only then reads the column by its cached key.
     */
    @SuppressWarnings("cast")
    public String realmGet$alarmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alarmIdColumn);
    }

    /**
     * The first call wraps the row's native list in a RealmList and stores it in
     * cancelledDatesList, so every later call returns that same live list object, and changes made
     * through it go straight to the row.
     */
    @SuppressWarnings("cast")
    public RealmList<NotificationTime> realmGet$cancelledDates() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cancelledDatesList != null) {
            return cancelledDatesList;
        } else {
            // getModelList returns the native link list of this row; the RealmList built on it is
            // live and holds no copy of the elements.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cancelledDatesColumn);
            cancelledDatesList = new RealmList<NotificationTime>(NotificationTime.class, osList, proxyState.getRealm$realm());
            return cancelledDatesList;
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$courseId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseIdColumn);
    }

    @SuppressWarnings("cast")
    public String realmGet$courseName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseNameColumn);
    }

    /**
     * Reads the column that was declared BOOLEAN in the expected schema; a null value is never
     * expected here because the field is a primitive.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isAlarmSet() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAlarmSetColumn);
    }

    @SuppressWarnings("cast")
    public long realmGet$lastNotificationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastNotificationTimeColumn);
    }

    /**
     * The column is stored as a long, and the cast keeps only the low 32 bits; a stored 3 comes
     * back as 3, but a value outside the int range would come back changed.
     */
    @SuppressWarnings("cast")
    public int realmGet$localNotificationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.localNotificationTypeColumn);
    }

    @SuppressWarnings("cast")
    public long realmGet$nextNotificationTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextNotificationTimeColumn);
    }

    @SuppressWarnings("cast")
    public String realmGet$notificationDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationDescriptionColumn);
    }

    @SuppressWarnings("cast")
    public long realmGet$notificationInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.notificationIntervalColumn);
    }

    @SuppressWarnings("cast")
    public String realmGet$notificationTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.notificationTitleColumn);
    }

    @SuppressWarnings("cast")
    public String realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.venueColumn);
    }

    /**
     * The primary key can only be set while the object is being built; on a finished proxy this
     * setter checks the realm and then always throws.
     */
    public void realmSet$alarmId(String value) {
        // During construction the call returns without writing, because the key was already given
        // when the row was created with createObjectInternal or createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked before the throw, so a closed or wrong-thread realm raises that
        // error rather than the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'alarmId' cannot be changed after object was created.");
    }

    /**
     * Replaces the contents of the cancelledDates link list. A null value leaves the list empty;
     * otherwise each element must be a valid managed NotificationTime of this realm, which
     * checkValidObject checks before its row key is stored.
     */
    public void realmSet$cancelledDates(RealmList<NotificationTime> value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, the list is written only when the creating context accepts
            // default values; otherwise the call does nothing and the list stays as it was
            // created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON creation puts "cancelledDates" in the excluded fields when the JSON holds that
            // key, so a default list is not written here and then overwritten right after.
            if (proxyState.getExcludeFields$realm().contains("cancelledDates")) {
                return;
            }
            // An unmanaged list is rebuilt before linking, since only managed objects have a row
            // key to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<NotificationTime> original = value;
                value = new RealmList<NotificationTime>();
                for (NotificationTime item : original) {
                    // Null items and items that are already managed are kept as they are; each
                    // unmanaged item is copied into the realm with copyToRealm first.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths join here, so a default value given during construction is written by the
        // same code as a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cancelledDatesColumn);
        // Null counts as zero elements, so the size comparison below treats null and an empty list
        // the same way.
        final int objects = (value == null) ? 0 : value.size();
        // Lists of equal length are updated element by element
        if (value == null || objects != links.size()) {
            // Clearing happens before the null check, so setting null leaves an empty list rather
            // than the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise all links are replaced
            for (NotificationTime linkedObject : value) {
                // Each element is checked before its row key is read, so an element from another
                // realm or an unmanaged one is rejected instead of linking a wrong row.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Same-size branch: slot i gets the row key of value.get(i), so the order of the new
            // list is kept and the list is not resized.
            for (int i = 0; i < objects; i++) {
                NotificationTime linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * String setters write null through setNull and anything else through setString; the column is
     * declared nullable, so null is a legal value here.
     */
    public void realmSet$courseId(String value) {
        // During construction the value is written straight to the table with the default flag set
        // to true, and only when the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction writes go through the Table and the row's object key rather than
            // through the Row setters, and they skip the validity check made in the other branch.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseIdColumn, row.getObjectKey(), value, true);
        } else {
            // After construction every write first checks that the realm is still open and on this
            // thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.courseIdColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.courseIdColumn, value);
        }
    }

    public void realmSet$courseName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseNameColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.courseNameColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.courseNameColumn, value);
        }
    }

    /**
     * Primitive fields have no null case, so both branches simply write the boolean, again with
     * the default flag only during construction.
     */
    public void realmSet$isAlarmSet(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAlarmSetColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isAlarmSetColumn, value);
        }
    }

    /**
     * Same two-phase pattern as the other setters; the column is a required integer, so the long
     * is written as it is.
     */
    public void realmSet$lastNotificationTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastNotificationTimeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastNotificationTimeColumn, value);
        }
    }

    /**
     * The int is widened to long when written, since the column stores 64-bit integers; the getter
     * narrows it back.
     */
    public void realmSet$localNotificationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localNotificationTypeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.localNotificationTypeColumn, value);
        }
    }

    /**
     * Follows the same construction and validity rules as lastNotificationTime.
     */
    public void realmSet$nextNotificationTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextNotificationTimeColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nextNotificationTimeColumn, value);
        }
    }

    /**
     * Null and non-null descriptions take separate paths, just as the other nullable string
     * columns do.
     */
    public void realmSet$notificationDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationDescriptionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationDescriptionColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notificationDescriptionColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.notificationDescriptionColumn, value);
        }
    }

    /**
     * Required integer column; during construction it is written only when default values are
     * accepted.
     */
    public void realmSet$notificationInterval(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.notificationIntervalColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.notificationIntervalColumn, value);
        }
    }

    /**
     * Nullable string column handled with the same null split as courseId.
     */
    public void realmSet$notificationTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationTitleColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationTitleColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notificationTitleColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.notificationTitleColumn, value);
        }
    }

    /**
     * Nullable string column; null becomes setNull on both the construction path and the normal
     * path.
     */
    public void realmSet$venue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.venueColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.venueColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.venueColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.venueColumn, value);
        }
    }

    /**
     * Declares the table layout this class expects: five more string columns after the key, one
     * integer stored as int in Java, three long integers, one boolean and one list of links to
     * NotificationTime.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 12 equals the number of properties added below; the last argument, 0, counts
        // properties that are not persisted.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlarmModel", false, 12, 0);
        // Only alarmId has the first flag set, which makes it the primary key; this matches the
        // primary key lookups and errors used throughout the class.
        builder.addPersistedProperty("", "alarmId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "venue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationDescription", RealmFieldType.STRING, false, false, false);
        // Numeric and boolean properties have the last flag set and are declared required, which
        // is why the JSON readers reject null for them.
        builder.addPersistedProperty("", "localNotificationType", RealmFieldType.INTEGER, false, false, true);
        // A link list property names its target class, so the schema checks that a
        // NotificationTime table also exists.
        builder.addPersistedLinkProperty("", "cancelledDates", RealmFieldType.LIST, "NotificationTime");
        builder.addPersistedProperty("", "nextNotificationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastNotificationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "notificationInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isAlarmSet", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Gives out the instance built once when the class loaded; callers should not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema; the result is valid only for the realm that
     * schema belongs to.
     */
    public static AlarmModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlarmModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name that the schema builder and column info use.
     */
    public static String getSimpleClassName() {
        return "AlarmModel";
    }

    /**
     * Holds the table-level class name as a constant, so it can be read without any call on the
     * proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlarmModel";
    }

    /**
     * Builds or updates a managed AlarmModel from a JSONObject. In update mode an existing row
     * with the same alarmId is reused; otherwise a new row is created with that key. After that,
     * only the keys present in the JSON are written, so fields the JSON leaves out keep the values
     * already in the row or its defaults.
     */
    @SuppressWarnings("cast")
    public static AlarmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the one field that should skip default handling while the new object is
        // created.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxy obj = null;
        // Update mode looks for a row with the same key first; a JSON null key is searched as a
        // null in the key column.
        if (update) {
            Table table = realm.getTable(AlarmModel.class);
            long pkColumnIndex = ((AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class)).alarmIdColumn;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true both for an explicit null and for a missing key, so a JSON with
            // no alarmId searches for a null key row here, and only the create branch below
            // rejects the missing key.
            if (json.isNull("alarmId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("alarmId"));
            }
            // When a row matches, the proxy is bound to it through the thread-local context, and
            // the context is cleared in finally, so a failed construction cannot leak the row into
            // the next proxy built on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The last two arguments turn off default values and exclude no fields, so
                    // building a proxy on an existing row does not overwrite its stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AlarmModel.class), false, Collections.<String> emptyList());
                    obj = new com_evneto_acadly_android_notification_local_AlarmModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new row is then created with the JSON
        // key.
        if (obj == null) {
            // The list field is excluded from default values only when the JSON will supply it, so
            // a default list cannot be written and then cleared straight away.
            if (json.has("cancelledDates")) {
                excludeFields.add("cancelledDates");
            }
            // createObjectInternal receives the key up front, which is why realmSet$alarmId
            // ignores the key during construction.
            if (json.has("alarmId")) {
                if (json.isNull("alarmId")) {
                    obj = (com_evneto_acadly_android_notification_local_AlarmModelRealmProxy) realm.createObjectInternal(AlarmModel.class, null, true, excludeFields);
                } else {
                    obj = (com_evneto_acadly_android_notification_local_AlarmModelRealmProxy) realm.createObjectInternal(AlarmModel.class, json.getString("alarmId"), true, excludeFields);
                }
            } else {
                // A missing alarmId is rejected only here, so in update mode it is found as a null
                // key row when one exists and fails only when none does.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'alarmId'.");
            }
        }
        // Nullable strings: a JSON null writes null, and any other value is read as a string and
        // written.
        if (json.has("courseId")) {
            if (json.isNull("courseId")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseId(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseId((String) json.getString("courseId"));
            }
        }
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$venue(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$venue((String) json.getString("venue"));
            }
        }
        if (json.has("courseName")) {
            if (json.isNull("courseName")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseName(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseName((String) json.getString("courseName"));
            }
        }
        if (json.has("notificationTitle")) {
            if (json.isNull("notificationTitle")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationTitle(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationTitle((String) json.getString("notificationTitle"));
            }
        }
        if (json.has("notificationDescription")) {
            if (json.isNull("notificationDescription")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationDescription(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationDescription((String) json.getString("notificationDescription"));
            }
        }
        // Required numbers and booleans cannot take a JSON null; the method throws at that point,
        // and fields already written stay written.
        if (json.has("localNotificationType")) {
            if (json.isNull("localNotificationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localNotificationType' to null.");
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$localNotificationType((int) json.getInt("localNotificationType"));
            }
        }
        // A JSON null clears the list; an array first clears the stored list and then appends one
        // item per element, so the result holds exactly the JSON items in their JSON order.
        if (json.has("cancelledDates")) {
            if (json.isNull("cancelledDates")) {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$cancelledDates(null);
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmGet$cancelledDates().clear();
                // getJSONArray fails when the value is not an array, for example a single object.
                JSONArray array = json.getJSONArray("cancelledDates");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through the NotificationTime JSON reader with the same
                    // update flag, so nested items are also matched by their own keys when update
                    // is true.
                    NotificationTime item = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmGet$cancelledDates().add(item);
                }
            }
        }
        // A JSON long is read with getLong; the null check comes first, since a null has no
        // numeric value.
        if (json.has("nextNotificationTime")) {
            if (json.isNull("nextNotificationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextNotificationTime' to null.");
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$nextNotificationTime((long) json.getLong("nextNotificationTime"));
            }
        }
        if (json.has("lastNotificationTime")) {
            if (json.isNull("lastNotificationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastNotificationTime' to null.");
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$lastNotificationTime((long) json.getLong("lastNotificationTime"));
            }
        }
        if (json.has("notificationInterval")) {
            if (json.isNull("notificationInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationInterval' to null.");
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationInterval((long) json.getLong("notificationInterval"));
            }
        }
        if (json.has("isAlarmSet")) {
            if (json.isNull("isAlarmSet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAlarmSet' to null.");
            } else {
                ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$isAlarmSet((boolean) json.getBoolean("isAlarmSet"));
            }
        }
        // Returns the proxy for the row it created or updated, never an unmanaged object.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AlarmModel and then stores it with
     * copyToRealmOrUpdate, so a row with the same alarmId is overwritten rather than duplicated.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AlarmModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered on a plain object first, because the stream gives fields in any
        // order and the key may come after other fields.
        AlarmModel obj = new AlarmModel();
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ((name.equals("alarmId"))) {
                // A JSON null must still be consumed with skipValue, or the reader would stay on
                // the null token and the next nextName would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$alarmId(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$alarmId((String) reader.nextString());
                }
                // Set whether the key was null or a string, so an explicit null key counts as
                // present; only a missing key fails the check after the loop.
                hasPrimaryKey = true;
            } else if ((name.equals("courseId"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseId(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseId((String) reader.nextString());
                }
            } else if ((name.equals("venue"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$venue(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$venue((String) reader.nextString());
                }
            } else if ((name.equals("courseName"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseName(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$courseName((String) reader.nextString());
                }
            } else if ((name.equals("notificationTitle"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationTitle(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationTitle((String) reader.nextString());
                }
            } else if ((name.equals("notificationDescription"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationDescription(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationDescription((String) reader.nextString());
                }
            } else if ((name.equals("localNotificationType"))) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is skipped before the throw, leaving the reader just past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localNotificationType' to null.");
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$localNotificationType((int) reader.nextInt());
                }
            } else if ((name.equals("cancelledDates"))) {
                // A JSON null sets the list to null on the plain object; an array sets a new empty
                // list and fills it with items read by the NotificationTime stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$cancelledDates(null);
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$cancelledDates(new RealmList<NotificationTime>());
                    // The array must be opened and closed around the item loop, or the reader
                    // would fall out of step with the JSON nesting.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        NotificationTime item = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmGet$cancelledDates().add(item);
                    }
                    reader.endArray();
                }
            } else if ((name.equals("nextNotificationTime"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextNotificationTime' to null.");
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$nextNotificationTime((long) reader.nextLong());
                }
            } else if ((name.equals("lastNotificationTime"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastNotificationTime' to null.");
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$lastNotificationTime((long) reader.nextLong());
                }
            } else if ((name.equals("notificationInterval"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationInterval' to null.");
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$notificationInterval((long) reader.nextLong());
                }
            } else if ((name.equals("isAlarmSet"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAlarmSet' to null.");
                } else {
                    ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) obj).realmSet$isAlarmSet((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object is consumed, so a missing key is reported
        // after all other fields have been read and any type error in them has already surfaced.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'alarmId'.");
        }
        // The object is written only at the end; a failure earlier in parsing leaves the realm
        // unchanged.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Creates a proxy bound to the given row
    static com_evneto_acadly_android_notification_local_AlarmModelRealmProxy newEntry(BaseRealm realm, Row row) {
        // Fills the thread-local context with this row and column info so the constructor can bind
        // to it; default values are off and no fields are excluded, so binding does not write
        // anything.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlarmModel.class), false, Collections.<String> emptyList());
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxy obj = new com_evneto_acadly_android_notification_local_AlarmModelRealmProxy();
        // Clearing the context keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AlarmModel for object in this realm. A live proxy already in this realm is
     * returned as it is, a cached copy is reused, and otherwise the row is either updated by key
     * or newly created through copy. The cache maps each source object to its managed result, so
     * shared items and cycles are handled once.
     */
    public static AlarmModel copyOrUpdate(Realm realm, AlarmModelColumnInfo columnInfo, AlarmModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so a frozen proxy is always copied as data even when it
        // comes from the same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread cannot be read here, so it is rejected before
                // any of its fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, and it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source object met earlier in this same call tree returns the result it got then, which
        // stops cycles through cancelledDates from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlarmModel) cachedRealmObject;
        }

        AlarmModel realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row has the key, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AlarmModel.class);
            long pkColumnIndex = columnInfo.alarmIdColumn;
            long rowIndex = Table.NO_MATCH;
            // A null key is searched as a null in the key column, just as a string key is searched
            // by value.
            if (object.realmGet$alarmId() == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$alarmId());
            }
            // No row with this key means there is nothing to update, and the object is inserted as
            // new.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evneto_acadly_android_notification_local_AlarmModelRealmProxy();
                    // The existing proxy is cached before updateExistingModel recurses into the
                    // list, so a list item that refers back to this object resolves to this same
                    // proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // Update writes all of object's values into the found row; copy creates a new row and
        // passes the update flag on to its list items.
        return (canUpdate) ? updateExistingModel(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }
    /**
     * Creates a new row from newObject's scalar values, binds a proxy to it, records it in the
     * cache and then fills cancelledDates. Inserting a key that already exists is left to
     * OsObjectBuilder to handle.
     */
    @SuppressWarnings("cast")
    public static AlarmModel copy(Realm realm, AlarmModelColumnInfo columnInfo, AlarmModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also reached without passing through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlarmModel) cachedRealmObject;
        }

        Table table = realm.getTable(AlarmModel.class);
        // The builder collects values by column key and writes them all at once when the object is
        // created; the import flags go with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.alarmIdColumn, newObject.realmGet$alarmId());
        builder.addString(columnInfo.courseIdColumn, newObject.realmGet$courseId());
        builder.addString(columnInfo.venueColumn, newObject.realmGet$venue());
        builder.addString(columnInfo.courseNameColumn, newObject.realmGet$courseName());
        builder.addString(columnInfo.notificationTitleColumn, newObject.realmGet$notificationTitle());
        builder.addString(columnInfo.notificationDescriptionColumn, newObject.realmGet$notificationDescription());
        builder.addInteger(columnInfo.localNotificationTypeColumn, newObject.realmGet$localNotificationType());
        builder.addInteger(columnInfo.nextNotificationTimeColumn, newObject.realmGet$nextNotificationTime());
        builder.addInteger(columnInfo.lastNotificationTimeColumn, newObject.realmGet$lastNotificationTime());
        builder.addInteger(columnInfo.notificationIntervalColumn, newObject.realmGet$notificationInterval());
        builder.addBoolean(columnInfo.isAlarmSetColumn, newObject.realmGet$isAlarmSet());

        // The row is created with every scalar set; the list is filled only after the proxy
        // exists, since links need the new row.
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxy realmObjectCopy = newEntry(realm, builder.createNewObject());
        // Cached before the list loop, so an item that points back to newObject reuses this copy
        // rather than creating a second one.
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list as created; a non-null list replaces
        // its contents.
        RealmList<NotificationTime> cancelledDatesList = ((AlarmModel) newObject).realmGet$cancelledDates();
        if (cancelledDatesList != null) {
            RealmList<NotificationTime> cancelledDatesRealmList = realmObjectCopy.realmGet$cancelledDates();
            // Cleared first so that only the source items are in the new list, even if creation
            // added any default items.
            cancelledDatesRealmList.clear();
            for (int i = 0; i < cancelledDatesList.size(); i++) {
                NotificationTime cancelledDatesItem = cancelledDatesList.get(i);
                // Items already copied in this call tree are linked directly; others go through
                // NotificationTime copyOrUpdate with the same update flag, cache and import flags.
                NotificationTime cache1 = (NotificationTime) cache.get(cancelledDatesItem);
                if (cache1 != null) {
                    cancelledDatesRealmList.add(cache1);
                } else {
                    cancelledDatesRealmList.add(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.NotificationTimeColumnInfo) realm.getSchema().getColumnInfo(NotificationTime.class), cancelledDatesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through the native table calls without building proxies, and
     * returns the row key. A managed proxy of this realm file returns its own key unchanged. An
     * existing row with the same alarmId causes a duplicate key error.
     */
    public static long insert(Realm realm, AlarmModel object, Map<RealmModel,Long> cache) {
        // Only live proxies of the same file skip the write; frozen ones and ones from other files
        // are written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The native pointer and column info are fetched once and used for all the direct Table
        // calls below.
        Table table = realm.getTable(AlarmModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmModelColumnInfo columnInfo = (AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class);
        long pkColumnIndex = columnInfo.alarmIdColumn;
        Object primaryKeyValue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$alarmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching key is an error in plain insert mode; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so list items that refer back to
        // object resolve to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$courseId = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseId();
        // Null strings are not written, so the fresh row keeps whatever its column held when the
        // row was created.
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdColumn, rowIndex, realmGet$courseId, false);
        }
        String realmGet$venue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
        }
        String realmGet$courseName = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseName();
        if (realmGet$courseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseNameColumn, rowIndex, realmGet$courseName, false);
        }
        String realmGet$notificationTitle = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationTitle();
        if (realmGet$notificationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, realmGet$notificationTitle, false);
        }
        String realmGet$notificationDescription = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationDescription();
        if (realmGet$notificationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, realmGet$notificationDescription, false);
        }
        // The default flag is false here, which marks these as plain writes rather than default
        // values.
        Table.nativeSetLong(tableNativePtr, columnInfo.localNotificationTypeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$localNotificationType(), false);
        RealmList<NotificationTime> cancelledDatesList = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$cancelledDates();
        if (cancelledDatesList != null) {
            // The list is appended to without being cleared, which relies on the row having just
            // been created.
            OsList cancelledDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledDatesColumn);
            for (NotificationTime cancelledDatesItem : cancelledDatesList) {
                // Items already inserted in this batch are linked by their cached row key; others
                // are inserted first through the NotificationTime insert, which adds them to the
                // same cache.
                Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                if (cacheItemIndexcancelledDates == null) {
                    cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insert(realm, cancelledDatesItem, cache);
                }
                cancelledDatesOsList.addRow(cacheItemIndexcancelledDates);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nextNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$nextNotificationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$lastNotificationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationIntervalColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationInterval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlarmSetColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$isAlarmSet(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and key column are looked up once, then each object
     * goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmModelColumnInfo columnInfo = (AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class);
        long pkColumnIndex = columnInfo.alarmIdColumn;
        AlarmModel object = null;
        while (objects.hasNext()) {
            object = (AlarmModel) objects.next();
            // Objects already in the cache were written earlier in this batch or as a list item of
            // another object, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-file live proxies are not written, but their row key is cached so list items
            // that refer to them link to the right row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$alarmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key fails the whole call at this object; objects before it in the
                // iterator stay written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$courseId = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseId();
            if (realmGet$courseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseIdColumn, rowIndex, realmGet$courseId, false);
            }
            String realmGet$venue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$venue();
            if (realmGet$venue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
            }
            String realmGet$courseName = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseName();
            if (realmGet$courseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseNameColumn, rowIndex, realmGet$courseName, false);
            }
            String realmGet$notificationTitle = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationTitle();
            if (realmGet$notificationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, realmGet$notificationTitle, false);
            }
            String realmGet$notificationDescription = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationDescription();
            if (realmGet$notificationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, realmGet$notificationDescription, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localNotificationTypeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$localNotificationType(), false);
            RealmList<NotificationTime> cancelledDatesList = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$cancelledDates();
            if (cancelledDatesList != null) {
                OsList cancelledDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledDatesColumn);
                for (NotificationTime cancelledDatesItem : cancelledDatesList) {
                    Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                    if (cacheItemIndexcancelledDates == null) {
                        cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insert(realm, cancelledDatesItem, cache);
                    }
                    cancelledDatesOsList.addRow(cacheItemIndexcancelledDates);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.nextNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$nextNotificationTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$lastNotificationTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationIntervalColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationInterval(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlarmSetColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$isAlarmSet(), false);
        }
    }

    /**
     * Like insert, but a row with the same alarmId is reused and overwritten instead of failing.
     * Every column is written, nulls included, and the link list is replaced, so the row ends up
     * matching object field for field.
     */
    public static long insertOrUpdate(Realm realm, AlarmModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlarmModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmModelColumnInfo columnInfo = (AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class);
        long pkColumnIndex = columnInfo.alarmIdColumn;
        Object primaryKeyValue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$alarmId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // The row is created only when no key matches; otherwise the existing row key is used for
        // all writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$courseId = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdColumn, rowIndex, realmGet$courseId, false);
        } else {
            // Null is written explicitly here, unlike in insert, because the reused row may hold
            // an old value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.courseIdColumn, rowIndex, false);
        }
        String realmGet$venue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$venue();
        if (realmGet$venue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, rowIndex, false);
        }
        String realmGet$courseName = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseName();
        if (realmGet$courseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseNameColumn, rowIndex, realmGet$courseName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseNameColumn, rowIndex, false);
        }
        String realmGet$notificationTitle = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationTitle();
        if (realmGet$notificationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, realmGet$notificationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, false);
        }
        String realmGet$notificationDescription = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationDescription();
        if (realmGet$notificationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, realmGet$notificationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.localNotificationTypeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$localNotificationType(), false);
        // The list is opened for every object, because even a null source list has to clear the
        // links the row already has.
        OsList cancelledDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledDatesColumn);
        RealmList<NotificationTime> cancelledDatesList = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$cancelledDates();
        // Equal sizes let each slot be replaced in place, e.g. 2 stored and 2 new means two setRow
        // calls; any other size, or a null list, clears the stored list and appends the new items.
        if (cancelledDatesList != null && cancelledDatesList.size() == cancelledDatesOsList.size()) {
            int objectCount = cancelledDatesList.size();
            for (int i = 0; i < objectCount; i++) {
                NotificationTime cancelledDatesItem = cancelledDatesList.get(i);
                Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                if (cacheItemIndexcancelledDates == null) {
                    cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, cancelledDatesItem, cache);
                }
                cancelledDatesOsList.setRow(i, cacheItemIndexcancelledDates);
            }
        } else {
            // removeAll followed by no appends is how a null source list ends up empty.
            cancelledDatesOsList.removeAll();
            if (cancelledDatesList != null) {
                for (NotificationTime cancelledDatesItem : cancelledDatesList) {
                    Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                    if (cacheItemIndexcancelledDates == null) {
                        cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, cancelledDatesItem, cache);
                    }
                    cancelledDatesOsList.addRow(cacheItemIndexcancelledDates);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nextNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$nextNotificationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$lastNotificationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationIntervalColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationInterval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlarmSetColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$isAlarmSet(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate that reuses one table handle and column info for all objects,
     * with the same per-object steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmModel.class);
        long tableNativePtr = table.getNativePtr();
        AlarmModelColumnInfo columnInfo = (AlarmModelColumnInfo) realm.getSchema().getColumnInfo(AlarmModel.class);
        long pkColumnIndex = columnInfo.alarmIdColumn;
        AlarmModel object = null;
        while (objects.hasNext()) {
            object = (AlarmModel) objects.next();
            // Skips objects already written in this batch, including ones first written as list
            // items of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$alarmId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // An existing key is not an error here; that row is overwritten with this object's
            // values.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$courseId = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseId();
            if (realmGet$courseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseIdColumn, rowIndex, realmGet$courseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseIdColumn, rowIndex, false);
            }
            String realmGet$venue = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$venue();
            if (realmGet$venue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, rowIndex, realmGet$venue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, rowIndex, false);
            }
            String realmGet$courseName = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$courseName();
            if (realmGet$courseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseNameColumn, rowIndex, realmGet$courseName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseNameColumn, rowIndex, false);
            }
            String realmGet$notificationTitle = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationTitle();
            if (realmGet$notificationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, realmGet$notificationTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notificationTitleColumn, rowIndex, false);
            }
            String realmGet$notificationDescription = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationDescription();
            if (realmGet$notificationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, realmGet$notificationDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notificationDescriptionColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.localNotificationTypeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$localNotificationType(), false);
            OsList cancelledDatesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cancelledDatesColumn);
            RealmList<NotificationTime> cancelledDatesList = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$cancelledDates();
            if (cancelledDatesList != null && cancelledDatesList.size() == cancelledDatesOsList.size()) {
                int objectCount = cancelledDatesList.size();
                for (int i = 0; i < objectCount; i++) {
                    NotificationTime cancelledDatesItem = cancelledDatesList.get(i);
                    Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                    if (cacheItemIndexcancelledDates == null) {
                        cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, cancelledDatesItem, cache);
                    }
                    cancelledDatesOsList.setRow(i, cacheItemIndexcancelledDates);
                }
            } else {
                cancelledDatesOsList.removeAll();
                if (cancelledDatesList != null) {
                    for (NotificationTime cancelledDatesItem : cancelledDatesList) {
                        Long cacheItemIndexcancelledDates = cache.get(cancelledDatesItem);
                        if (cacheItemIndexcancelledDates == null) {
                            cacheItemIndexcancelledDates = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.insertOrUpdate(realm, cancelledDatesItem, cache);
                        }
                        cancelledDatesOsList.addRow(cacheItemIndexcancelledDates);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.nextNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$nextNotificationTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.lastNotificationTimeColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$lastNotificationTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationIntervalColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$notificationInterval(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlarmSetColumn, rowIndex, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) object).realmGet$isAlarmSet(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed AlarmModel, following cancelledDates until maxDepth.
     * The cache maps each managed source to its copy and the shallowest depth at which it was
     * copied, so shared items are copied once and cycles end.
     */
    public static AlarmModel createDetachedCopy(AlarmModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlarmModel unmanagedObject;
        // First visit: a new plain object is created and cached with the current depth before any
        // field is copied, so a cycle back to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new AlarmModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower means the existing copy reached at least
            // as far, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlarmModel) cachedObject.object;
            }
            unmanagedObject = (AlarmModel) cachedObject.object;
            // Seen before only at a deeper level; the same object is refilled from this shallower
            // depth so more of its list gets copied, e.g. first met at depth 2 and now at 1, so
            // minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface unmanagedCopy = (com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface realmSource = (com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$alarmId(realmSource.realmGet$alarmId());
        unmanagedCopy.realmSet$courseId(realmSource.realmGet$courseId());
        unmanagedCopy.realmSet$venue(realmSource.realmGet$venue());
        unmanagedCopy.realmSet$courseName(realmSource.realmGet$courseName());
        unmanagedCopy.realmSet$notificationTitle(realmSource.realmGet$notificationTitle());
        unmanagedCopy.realmSet$notificationDescription(realmSource.realmGet$notificationDescription());
        unmanagedCopy.realmSet$localNotificationType(realmSource.realmGet$localNotificationType());

        // Deep copy of cancelledDates
        if (currentDepth == maxDepth) {
            // At the limit the list is not followed and is set to null, so a copy made at maxDepth
            // has no cancelledDates.
            unmanagedCopy.realmSet$cancelledDates(null);
        } else {
            RealmList<NotificationTime> managedcancelledDatesList = realmSource.realmGet$cancelledDates();
            RealmList<NotificationTime> unmanagedcancelledDatesList = new RealmList<NotificationTime>();
            unmanagedCopy.realmSet$cancelledDates(unmanagedcancelledDatesList);
            // Items are copied one level deeper; with maxDepth 1 and the root at 0, the items are
            // copied at depth 1 and their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedcancelledDatesList.size();
            for (int i = 0; i < size; i++) {
                // Each managed item is detached through the NotificationTime proxy with the same
                // cache, so an item shared by two alarms becomes one unmanaged object.
                NotificationTime item = com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.createDetachedCopy(managedcancelledDatesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcancelledDatesList.add(item);
            }
        }

        unmanagedCopy.realmSet$nextNotificationTime(realmSource.realmGet$nextNotificationTime());
        unmanagedCopy.realmSet$lastNotificationTime(realmSource.realmGet$lastNotificationTime());
        unmanagedCopy.realmSet$notificationInterval(realmSource.realmGet$notificationInterval());
        unmanagedCopy.realmSet$isAlarmSet(realmSource.realmGet$isAlarmSet());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row already bound to realmObject with newObject's values,
     * replacing cancelledDates as well, and returns realmObject. The key column is written too,
     * with the same value that was used to find the row.
     */
    static AlarmModel updateExistingModel(Realm realm, AlarmModelColumnInfo columnInfo, AlarmModel realmObject, AlarmModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AlarmModel.class);
        // Values are gathered in the builder and written in one step by
        // updateExistingTopLevelObject at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.alarmIdColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$alarmId());
        builder.addString(columnInfo.courseIdColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$courseId());
        builder.addString(columnInfo.venueColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$venue());
        builder.addString(columnInfo.courseNameColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$courseName());
        builder.addString(columnInfo.notificationTitleColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$notificationTitle());
        builder.addString(columnInfo.notificationDescriptionColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$notificationDescription());
        builder.addInteger(columnInfo.localNotificationTypeColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$localNotificationType());

        RealmList<NotificationTime> cancelledDatesList = ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$cancelledDates();
        // Each source item becomes a managed object, taken from the cache when present and
        // otherwise copied with update set to true, so nested items are matched by their own keys.
        if (cancelledDatesList != null) {
            RealmList<NotificationTime> cancelledDatesManagedCopy = new RealmList<NotificationTime>();
            for (int i = 0; i < cancelledDatesList.size(); i++) {
                NotificationTime cancelledDatesItem = cancelledDatesList.get(i);
                NotificationTime cancelledDatescache = (NotificationTime) cache.get(cancelledDatesItem);
                if (cancelledDatescache != null) {
                    cancelledDatesManagedCopy.add(cancelledDatescache);
                } else {
                    // Update is always true for nested items here, whatever flag the top-level
                    // call had.
                    cancelledDatesManagedCopy.add(com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy.NotificationTimeColumnInfo) realm.getSchema().getColumnInfo(NotificationTime.class), cancelledDatesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.cancelledDatesColumn, cancelledDatesManagedCopy);
        } else {
            // A null list is written as an empty list, which removes every link the row had
            // before.
            builder.addObjectList(columnInfo.cancelledDatesColumn, new RealmList<NotificationTime>());
        }

        builder.addInteger(columnInfo.nextNotificationTimeColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$nextNotificationTime());
        builder.addInteger(columnInfo.lastNotificationTimeColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$lastNotificationTime());
        builder.addInteger(columnInfo.notificationIntervalColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$notificationInterval());
        builder.addBoolean(columnInfo.isAlarmSetColumn, ((com_evneto_acadly_android_notification_local_AlarmModelRealmProxyInterface) newObject).realmGet$isAlarmSet());

        // Writes all collected values into the existing row matched by its key, instead of
        // creating a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives Realm internals access to the row and realm behind this proxy; the value is null until
     * injection has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads every field through the getters, so on a valid object each read also checks the
     * thread; the link list appears only as its size, e.g. "RealmList<NotificationTime>[2]".
     */
    @Override
    public String toString() {
        // A deleted object or one in a closed realm returns this fixed text, since reading its
        // fields would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlarmModel = proxy[");
        stringBuilder.append("{alarmId:");
        stringBuilder.append(realmGet$alarmId() != null ? realmGet$alarmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseId:");
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{venue:");
        stringBuilder.append(realmGet$venue() != null ? realmGet$venue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseName:");
        stringBuilder.append(realmGet$courseName() != null ? realmGet$courseName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationTitle:");
        stringBuilder.append(realmGet$notificationTitle() != null ? realmGet$notificationTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationDescription:");
        stringBuilder.append(realmGet$notificationDescription() != null ? realmGet$notificationDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localNotificationType:");
        stringBuilder.append(realmGet$localNotificationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelledDates:");
        // Printing only the size keeps the output short and avoids recursing into linked objects.
        stringBuilder.append("RealmList<NotificationTime>[").append(realmGet$cancelledDates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextNotificationTime:");
        stringBuilder.append(realmGet$nextNotificationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastNotificationTime:");
        stringBuilder.append(realmGet$lastNotificationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationInterval:");
        stringBuilder.append(realmGet$notificationInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAlarmSet:");
        stringBuilder.append(realmGet$isAlarmSet());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm file path, the table name and the row key, so proxies of the same row in
     * the same file give the same hash whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; key 7 adds 7, and key 0x100000002 becomes 0x100000003
        // after the XOR, which keeps the low bits 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this same class and point at the same row of the
     * same table, in the same file, at the same frozen state and the same realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain unmanaged AlarmModel never equals a proxy, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evneto_acadly_android_notification_local_AlarmModelRealmProxy aAlarmModel = (com_evneto_acadly_android_notification_local_AlarmModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAlarmModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlarmModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the object keys must match, which within one table at one version identifies
        // the row.
        if (proxyState.getRow$realm().getObjectKey() != aAlarmModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
