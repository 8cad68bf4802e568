/*
 * Maps the AutoScheduleAttendanceRealm model onto a Realm table with five nullable string columns.
 * A managed instance reads and writes its fields directly in a database row instead of in Java
 * fields. A nested column-info class resolves each field name to a column key once per schema, and
 * every accessor, copy and insert path looks columns up through it. Rows are created from a JSON
 * object, from a JSON stream, by copying an unmanaged instance, or by the insert paths, which
 * write native columns directly and return row keys. newProxyInstance wraps an existing row by
 * loading realm, row and column info into the shared object context, which
 * realm$injectObjectContext reads into the proxy. createDetachedCopy turns a managed row back into
 * a plain instance.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.schedule_attendance_models.AutoScheduleAttendanceRealm;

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
 * Each instance stands for one row. Its realmGet$/realmSet$ pairs override the model's accessors
 * so that reads and writes reach that row, while the static methods work on the table as a whole.
 */
public class com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy extends AutoScheduleAttendanceRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the five fields, found by name in the table's schema.
     * copy(boolean) makes another instance with the same keys and the requested mutability instead
     * of repeating the schema lookups.
     */
    static final class AutoScheduleAttendanceRealmColumnInfo extends ColumnInfo {
        /**
         * Filled by addColumnDetails and passed by every accessor and insert path as the column
         * argument, so each must belong to the schema the Realm was opened with.
         */
        long isScheduledIndex;
        long scheduleRuleIndex;
        long timeIndex;
        long followForFutureClassesIndex;
        long futureClassTypeIndex;

        AutoScheduleAttendanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for five columns, matching the five addColumnDetails calls
            // below and the five persisted properties declared in createExpectedObjectSchemaInfo.
            super(5);
            // This class name must be the same string used in createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, because all four name the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AutoScheduleAttendanceRealm");
            // Pairs the Java field name with its internal column name, which is the same text
            // here, and returns the column key the accessors use.
            this.isScheduledIndex = addColumnDetails("isScheduled", "isScheduled", objectSchemaInfo);
            this.scheduleRuleIndex = addColumnDetails("scheduleRule", "scheduleRule", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.followForFutureClassesIndex = addColumnDetails("followForFutureClasses", "followForFutureClasses", objectSchemaInfo);
            this.futureClassTypeIndex = addColumnDetails("futureClassType", "futureClassType", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class records the mutable flag, then copy(src, this)
         * brings over the five keys.
         */
        AutoScheduleAttendanceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AutoScheduleAttendanceRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AutoScheduleAttendanceRealmColumnInfo src = (AutoScheduleAttendanceRealmColumnInfo) rawSrc;
            final AutoScheduleAttendanceRealmColumnInfo dst = (AutoScheduleAttendanceRealmColumnInfo) rawDst;
            dst.isScheduledIndex = src.isScheduledIndex;
            dst.scheduleRuleIndex = src.scheduleRuleIndex;
            dst.timeIndex = src.timeIndex;
            dst.followForFutureClassesIndex = src.followForFutureClassesIndex;
            dst.futureClassTypeIndex = src.futureClassTypeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set together by realm$injectObjectContext. They stay null until then, and
     * every accessor, equals and hashCode dereferences them.
     */
    private AutoScheduleAttendanceRealmColumnInfo columnInfo;
    private ProxyState<AutoScheduleAttendanceRealm> proxyState;

    /**
     * Package-private and reached through newProxyInstance. It expects proxyState to be set
     * already, as realm$injectObjectContext does from the context newProxyInstance prepares.
     * Marking construction finished switches later setter calls from the construction branch to
     * the normal checked write through the row.
     */
    com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy: a second call keeps the first realm and
        // row instead of taking whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context just before it constructs a proxy and clears it
        // right after, so injection must happen inside that window to see the right realm, row and
        // column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AutoScheduleAttendanceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AutoScheduleAttendanceRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction write to
        // the row at all; newProxyInstance passes false, so those calls leave stored values alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isScheduled() {
        // checkIfValid runs before each read, so a closed or invalid Realm fails here instead of
        // inside the row. A null comes back as null because the column was declared nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isScheduledIndex);
    }

    @Override
    public void realmSet$isScheduled(String value) {
        // During construction no validity check is made. The setter either returns at once, when
        // acceptDefaultValue is false as newProxyInstance sets it, or writes through the table
        // with the final true flag marking the value as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null goes to setNull rather than setString; both branches pass the row's object key
            // because the table, not the row, does the write here.
            if (value == null) {
                row.getTable().setNull(columnInfo.isScheduledIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isScheduledIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the Realm is validated first, and only then does the row itself
        // write the value or the null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isScheduledIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isScheduledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$scheduleRule() {
        // Same read path as realmGet$isScheduled, using the scheduleRule column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleRuleIndex);
    }

    @Override
    public void realmSet$scheduleRule(String value) {
        // Follows the same construction rules as realmSet$isScheduled, applied to the scheduleRule
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleRuleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleRuleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleRuleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheduleRuleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$time() {
        // Reads the time column as stored text; no parsing or format check happens here or in its
        // setter.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(String value) {
        // Same construction and null handling as realmSet$isScheduled, on the time column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$followForFutureClasses() {
        // Returns the stored string as is; the column is text, so any meaning of its contents is
        // left to callers.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followForFutureClassesIndex);
    }

    @Override
    public void realmSet$followForFutureClasses(String value) {
        // Same construction rules as the other setters, applied to the followForFutureClasses
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followForFutureClassesIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.followForFutureClassesIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followForFutureClassesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.followForFutureClassesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$futureClassType() {
        // Reads the last of the five columns with the same validity check as the others.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.futureClassTypeIndex);
    }

    @Override
    public void realmSet$futureClassType(String value) {
        // Same construction and null handling as the other setters, on the futureClassType column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.futureClassTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.futureClassTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.futureClassTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.futureClassTypeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name plus room for 5 persisted and 0 computed properties, matching
        // the five addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AutoScheduleAttendanceRealm", false, 5, 0);
        // The three false flags declare the column as neither primary key, nor indexed, nor
        // required, so it accepts null. All five columns are declared the same way, which is why
        // the table has no primary key to look rows up by.
        builder.addPersistedProperty("", "isScheduled", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scheduleRule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "followForFutureClasses", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "futureClassType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves column keys afresh from the given schema; callers that already hold
     * column info can use copy(boolean) instead.
     */
    public static AutoScheduleAttendanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoScheduleAttendanceRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AutoScheduleAttendanceRealm";
    }

    /**
     * Exposes the internal table name as a constant, which must stay equal to the name used in the
     * schema and the column info.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AutoScheduleAttendanceRealm";
    }

    @SuppressWarnings("cast")
    public static AutoScheduleAttendanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed row first, with acceptDefaultValue true and no excluded fields, and
        // then sets fields from the JSON one at a time. Keys missing from the JSON leave whatever
        // the new row already holds in that column.
        AutoScheduleAttendanceRealm obj = realm.createObjectInternal(AutoScheduleAttendanceRealm.class, true, excludeFields);
        // has and isNull split three cases: a missing key leaves the column untouched, an explicit
        // JSON null stores null, and any other value is read with getString, which gives its text
        // form, so a JSON true stores the string true.
        if (json.has("isScheduled")) {
            if (json.isNull("isScheduled")) {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$isScheduled(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$isScheduled((String) json.getString("isScheduled"));
            }
        }
        // Same three-way handling as isScheduled, for scheduleRule.
        if (json.has("scheduleRule")) {
            if (json.isNull("scheduleRule")) {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$scheduleRule(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$scheduleRule((String) json.getString("scheduleRule"));
            }
        }
        // Same handling for time: a JSON number such as 930 is stored as the text 930.
        if (json.has("time")) {
            if (json.isNull("time")) {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$time(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$time((String) json.getString("time"));
            }
        }
        // Same three-way handling, for followForFutureClasses.
        if (json.has("followForFutureClasses")) {
            if (json.isNull("followForFutureClasses")) {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$followForFutureClasses(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$followForFutureClasses((String) json.getString("followForFutureClasses"));
            }
        }
        // Same three-way handling, for futureClassType.
        if (json.has("futureClassType")) {
            if (json.isNull("futureClassType")) {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$futureClassType(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$futureClassType((String) json.getString("futureClassType"));
            }
        }
        // Returns the managed proxy created at the start, already holding every field the JSON
        // supplied.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static AutoScheduleAttendanceRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into a plain unmanaged instance and copies it into the Realm only after the whole
        // object has parsed, so an IOException or parse error partway through leaves no row
        // behind.
        final AutoScheduleAttendanceRealm obj = new AutoScheduleAttendanceRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isScheduled")) {
                // peek tells a JSON null apart from a value. nextString also accepts a number and
                // returns its text, so a time of 930 becomes "930", while a boolean, array or
                // object here makes the reader throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$isScheduled((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value and the next nextName call would fail.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$isScheduled(null);
                }
            } else if (name.equals("scheduleRule")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$scheduleRule((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$scheduleRule(null);
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$time(null);
                }
            } else if (name.equals("followForFutureClasses")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$followForFutureClasses((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$followForFutureClasses(null);
                }
            } else if (name.equals("futureClassType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$futureClassType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) obj).realmSet$futureClassType(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra fields don't stop parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace to come next. copyToRealm then creates the managed
        // row, and its proxy is what the caller gets back, not the unmanaged object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static AutoScheduleAttendanceRealm copyOrUpdate(Realm realm, AutoScheduleAttendanceRealmColumnInfo columnInfo, AutoScheduleAttendanceRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even if they come
        // from this same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so it is
                // returned unchanged. A managed object from a different file falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during the same operation, so an
        // object reached twice becomes only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoScheduleAttendanceRealm) cachedRealmObject;
        }

        // A cache miss always leads to a fresh row: with no primary key, copy has nothing to
        // update in place.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AutoScheduleAttendanceRealm copy(Realm realm, AutoScheduleAttendanceRealmColumnInfo columnInfo, AutoScheduleAttendanceRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AutoScheduleAttendanceRealm) cachedRealmObject;
        }

        Table table = realm.getTable(AutoScheduleAttendanceRealm.class);
        // The builder collects all five values, and the row is created only after all of them have
        // been added, in a single createNewObject step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.isScheduledIndex, newObject.realmGet$isScheduled());
        // Values are read through the source's getters, so an unmanaged source gives its plain
        // fields and a managed one from another file gives its row values.
        builder.addString(columnInfo.scheduleRuleIndex, newObject.realmGet$scheduleRule());
        builder.addString(columnInfo.timeIndex, newObject.realmGet$time());
        builder.addString(columnInfo.followForFutureClassesIndex, newObject.realmGet$followForFutureClasses());
        builder.addString(columnInfo.futureClassTypeIndex, newObject.realmGet$futureClassType());

        // createNewObject adds the row, and newProxyInstance wraps it, so the caller receives a
        // managed proxy rather than the object passed in.
        Row row = builder.createNewObject();
        com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching only after the row exists lets later references to newObject in the same
        // operation reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static AutoScheduleAttendanceRealm createDetachedCopy(AutoScheduleAttendanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null input gives null. With maxDepth 0, the top object at
        // depth 0 is still copied, because 0 > 0 is false.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AutoScheduleAttendanceRealm unmanagedObject;
        // First visit: create an empty plain object and record it together with the depth at which
        // it was first reached.
        if (cachedObject == null) {
            unmanagedObject = new AutoScheduleAttendanceRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth can be reused as it is
            if (currentDepth >= cachedObject.minDepth) {
                return (AutoScheduleAttendanceRealm) cachedObject.object;
            }
            // Met again nearer the root: the same plain object is reused but refilled, and
            // minDepth is lowered. For example, first reached at depth 3 and now at depth 1,
            // minDepth becomes 1; with only string fields, the refill copies the same five values.
            unmanagedObject = (AutoScheduleAttendanceRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each managed getter calls checkIfValid, so realmObject's Realm must still be open while
        // the copy is made.
        unmanagedObject.realmSet$isScheduled(realmObject.realmGet$isScheduled());
        unmanagedObject.realmSet$scheduleRule(realmObject.realmGet$scheduleRule());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$followForFutureClasses(realmObject.realmGet$followForFutureClasses());
        unmanagedObject.realmSet$futureClassType(realmObject.realmGet$futureClassType());
        return unmanagedObject;
    }

    public static long insert(Realm realm, AutoScheduleAttendanceRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its existing
        // row key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AutoScheduleAttendanceRealm.class);
        // The native table pointer and column info are fetched once and reused for each column
        // write below.
        long tableNativePtr = table.getNativePtr();
        AutoScheduleAttendanceRealmColumnInfo columnInfo = (AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class);
        // createRow adds an empty row. The key is cached at once, so later references to the same
        // object during this insert map to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$isScheduled = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$isScheduled();
        // Null values are skipped, leaving the column as the new row holds it. The final false
        // marks the write as a normal value, unlike the construction-time setters, which pass
        // true.
        if (realmGet$isScheduled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isScheduledIndex, objKey, realmGet$isScheduled, false);
        }
        String realmGet$scheduleRule = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$scheduleRule();
        if (realmGet$scheduleRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, realmGet$scheduleRule, false);
        }
        String realmGet$time = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
        }
        String realmGet$followForFutureClasses = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$followForFutureClasses();
        if (realmGet$followForFutureClasses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, realmGet$followForFutureClasses, false);
        }
        String realmGet$futureClassType = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$futureClassType();
        if (realmGet$futureClassType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, realmGet$futureClassType, false);
        }
        // The returned key identifies the new row in this table.
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, AutoScheduleAttendanceRealm object, Map<RealmModel,Long> cache) {
        // Same shortcut as insert: an object managed by this file keeps its row, and its key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AutoScheduleAttendanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AutoScheduleAttendanceRealmColumnInfo columnInfo = (AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class);
        // With no primary key to search by, this creates a new row each time, just as insert does;
        // the difference lies only in how nulls are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$isScheduled = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$isScheduled();
        if (realmGet$isScheduled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isScheduledIndex, objKey, realmGet$isScheduled, false);
        } else {
            // An explicit null write, the one change from insert for each of the five columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.isScheduledIndex, objKey, false);
        }
        String realmGet$scheduleRule = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$scheduleRule();
        if (realmGet$scheduleRule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, realmGet$scheduleRule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, false);
        }
        String realmGet$time = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
        }
        String realmGet$followForFutureClasses = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$followForFutureClasses();
        if (realmGet$followForFutureClasses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, realmGet$followForFutureClasses, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, false);
        }
        String realmGet$futureClassType = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$futureClassType();
        if (realmGet$futureClassType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, realmGet$futureClassType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, false);
        }
        // Returns the key of the row just created.
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are resolved once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(AutoScheduleAttendanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AutoScheduleAttendanceRealmColumnInfo columnInfo = (AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class);
        AutoScheduleAttendanceRealm object = null;
        while (objects.hasNext()) {
            // Every element must be an AutoScheduleAttendanceRealm, or this cast throws
            // ClassCastException partway through the batch, after earlier rows were already
            // written.
            object = (AutoScheduleAttendanceRealm) objects.next();
            // Objects already in the cache, for example listed twice in the iterator, are written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this same file only records its existing key;
                        // continue skips creating a row for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each object gets its own row, with the same null-skipping writes
                // as the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$isScheduled = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$isScheduled();
                if (realmGet$isScheduled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isScheduledIndex, objKey, realmGet$isScheduled, false);
                }
                String realmGet$scheduleRule = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$scheduleRule();
                if (realmGet$scheduleRule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, realmGet$scheduleRule, false);
                }
                String realmGet$time = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
                }
                String realmGet$followForFutureClasses = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$followForFutureClasses();
                if (realmGet$followForFutureClasses != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, realmGet$followForFutureClasses, false);
                }
                String realmGet$futureClassType = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$futureClassType();
                if (realmGet$futureClassType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, realmGet$futureClassType, false);
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch version of insertOrUpdate: the table lookups happen once, and each uncached object
        // gets a new row.
        Table table = realm.getTable(AutoScheduleAttendanceRealm.class);
        long tableNativePtr = table.getNativePtr();
        AutoScheduleAttendanceRealmColumnInfo columnInfo = (AutoScheduleAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class);
        AutoScheduleAttendanceRealm object = null;
        while (objects.hasNext()) {
            object = (AutoScheduleAttendanceRealm) objects.next();
            // The same duplicate and same-file skips as the batch insert apply before any row is
            // created.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$isScheduled = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$isScheduled();
                if (realmGet$isScheduled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isScheduledIndex, objKey, realmGet$isScheduled, false);
                } else {
                    // Nulls are written explicitly here too, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isScheduledIndex, objKey, false);
                }
                String realmGet$scheduleRule = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$scheduleRule();
                if (realmGet$scheduleRule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, realmGet$scheduleRule, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scheduleRuleIndex, objKey, false);
                }
                String realmGet$time = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
                }
                String realmGet$followForFutureClasses = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$followForFutureClasses();
                if (realmGet$followForFutureClasses != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, realmGet$followForFutureClasses, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.followForFutureClassesIndex, objKey, false);
                }
                String realmGet$futureClassType = ((com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxyInterface) object).realmGet$futureClassType();
                if (realmGet$futureClassType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, realmGet$futureClassType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.futureClassTypeIndex, objKey, false);
                }
            }
        }
    }

    static com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the shared context with realm, row, this model's column info, acceptDefaultValue
        // false and no excluded fields, just for the duration of the constructor call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AutoScheduleAttendanceRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy();
        // Clearing right after construction means the next proxy built in this context cannot pick
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is built from the file path, table name and row key, not field values, so two
        // proxies of the same row hash alike even after a field changes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Seed 17 and multiplier 31 combine the three parts in a fixed order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967296 (2^32) gives 1,
        // because its high half, 1, is XORed into its low half, 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain AutoScheduleAttendanceRealm never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy aAutoScheduleAttendanceRealm = (com_evneto_acadly_Realm_Realm_Models_schedule_attendance_models_AutoScheduleAttendanceRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAutoScheduleAttendanceRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are unequal, and so are views at different
        // versions. hashCode leaves these two checks out, which keeps equal objects hashing alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAutoScheduleAttendanceRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The row key decides only once path, frozen state, version and table name all match.
        return proxyState.getRow$realm().getObjectKey() == aAutoScheduleAttendanceRealm.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like AutoScheduleAttendanceRealm =
        // proxy[{isScheduled:...},{scheduleRule:...},...,{futureClassType:null}], with the word
        // null for empty columns. Each getter runs twice per field, once for the null test and
        // once for the value.
        StringBuilder stringBuilder = new StringBuilder("AutoScheduleAttendanceRealm = proxy[");
        stringBuilder.append("{isScheduled:");
        stringBuilder.append(realmGet$isScheduled() != null ? realmGet$isScheduled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scheduleRule:");
        stringBuilder.append(realmGet$scheduleRule() != null ? realmGet$scheduleRule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followForFutureClasses:");
        stringBuilder.append(realmGet$followForFutureClasses() != null ? realmGet$followForFutureClasses() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{futureClassType:");
        stringBuilder.append(realmGet$futureClassType() != null ? realmGet$futureClassType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
