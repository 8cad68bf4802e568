/*
 * Maps the CourseStatusRealm model, a record of six nullable text columns, onto a Realm database
 * table, and moves values between that table and Java objects, JSON and other Realm instances. The
 * nested column-info class resolves the six column keys once from the schema, and every getter,
 * setter and import method indexes rows through those keys. A proxy gets its realm, row and column
 * info through a thread-local object context that newProxyInstance fills before construction and
 * clears after it. copyOrUpdate and copy build managed copies through an object builder, insert
 * and insertOrUpdate write straight to native table pointers, and createDetachedCopy goes the
 * other way, producing plain unmanaged objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseStatusRealm;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy extends CourseStatusRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface {

    /**
     * Holds the native column key of each of the six string columns, so accessors can index a row
     * by key rather than by name on every call.
     */
    static final class CourseStatusRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these six fields is written only by the schema constructor or by
         * copy(ColumnInfo, ColumnInfo); callers read them as the column argument to Row and Table
         * calls.
         */
        long timezoneSetIndex;
        long infoPublishedIndex;
        long initializedIndex;
        long schedulePublishedIndex;
        long studentsEnrolledIndex;
        long courseLiveIndex;

        /**
         * Resolves all six keys from the live schema; the capacity of 6 passed to the superclass
         * matches the number of addColumnDetails calls that follow, and a change to the model's
         * fields has to change both.
         */
        CourseStatusRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The lookup name must match the class name registered in
            // createExpectedObjectSchemaInfo and ClassNameHelper, otherwise the object schema for
            // this table is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseStatusRealm");
            // addColumnDetails takes the Java field name and the stored column name, here
            // identical, and returns the key stored in the field.
            this.timezoneSetIndex = addColumnDetails("timezoneSet", "timezoneSet", objectSchemaInfo);
            this.infoPublishedIndex = addColumnDetails("infoPublished", "infoPublished", objectSchemaInfo);
            this.initializedIndex = addColumnDetails("initialized", "initialized", objectSchemaInfo);
            this.schedulePublishedIndex = addColumnDetails("schedulePublished", "schedulePublished", objectSchemaInfo);
            this.studentsEnrolledIndex = addColumnDetails("studentsEnrolled", "studentsEnrolled", objectSchemaInfo);
            this.courseLiveIndex = addColumnDetails("courseLive", "courseLive", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes care of the shared details
         * and the mutable flag, and copy(src, this) then transfers the six keys that only this
         * subclass knows about.
         */
        CourseStatusRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseStatusRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseStatusRealmColumnInfo src = (CourseStatusRealmColumnInfo) rawSrc;
            final CourseStatusRealmColumnInfo dst = (CourseStatusRealmColumnInfo) rawDst;
            dst.timezoneSetIndex = src.timezoneSetIndex;
            dst.infoPublishedIndex = src.infoPublishedIndex;
            dst.initializedIndex = src.initializedIndex;
            dst.schedulePublishedIndex = src.schedulePublishedIndex;
            dst.studentsEnrolledIndex = src.studentsEnrolledIndex;
            dst.courseLiveIndex = src.courseLiveIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local object context; null until then.
     */
    private CourseStatusRealmColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, the accept-default flag and the excluded field
     * list; the constructor below dereferences it, so it must be filled during superclass
     * construction.
     */
    private ProxyState<CourseStatusRealm> proxyState;

    /**
     * Package-private, so instances come from newProxyInstance, which primes the object context
     * first; setConstructionFinished ends the phase in which setters treat writes as default
     * values.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps injection to one time per object, so a second call cannot replace
        // the row or realm already bound to it.
        if (this.proxyState != null) {
            return;
        }
        // The context was filled on this same thread by newProxyInstance (or by the realm's object
        // creation code) just before the constructor ran; reading it afterwards would yield
        // whatever the thread last stored or cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseStatusRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseStatusRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, setters called while construction is still running return without touching
        // the row, so default field values in the model cannot overwrite data already stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$timezoneSet() {
        // checkIfValid throws when the realm is closed or used from a thread other than its own,
        // so a stale proxy fails here rather than reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        // The getter returns whatever is stored in the column, null included, since the schema
        // declares every column as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timezoneSetIndex);
    }

    @Override
    public void realmSet$timezoneSet(String value) {
        // This branch runs only while the proxy is still under construction; writes in it are
        // default values, not user edits.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance always passes false, so proxies that wrap an existing row skip
            // every default write; only contexts built with acceptDefaultValue true reach the code
            // below.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; it goes through the table
                // with the object key because no transaction-checked row write is wanted at this
                // point.
                row.getTable().setNull(columnInfo.timezoneSetIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneSetIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction this is an ordinary managed write, which Realm accepts only inside
        // a write transaction on the realm's own thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a real null, which the nullable column allows; the next getter
            // call then returns null.
            proxyState.getRow$realm().setNull(columnInfo.timezoneSetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneSetIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$infoPublished() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoPublishedIndex);
    }

    @Override
    public void realmSet$infoPublished(String value) {
        // Same two phases as realmSet$timezoneSet: a default-value write while under construction,
        // dropped when defaults are not accepted, and otherwise a checked row write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default becomes a stored null in the column rather than being ignored.
            if (value == null) {
                row.getTable().setNull(columnInfo.infoPublishedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoPublishedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoPublishedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoPublishedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$initialized() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.initializedIndex);
    }

    @Override
    public void realmSet$initialized(String value) {
        // Construction-time writes here also depend on the accept-default flag copied from the
        // object context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.initializedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.initializedIndex, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked before the null test, so a closed realm fails even when clearing the
        // value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.initializedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.initializedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$schedulePublished() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schedulePublishedIndex);
    }

    @Override
    public void realmSet$schedulePublished(String value) {
        // Mirrors the other setters; the only difference is the column key,
        // schedulePublishedIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedulePublishedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.schedulePublishedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedulePublishedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.schedulePublishedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$studentsEnrolled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.studentsEnrolledIndex);
    }

    @Override
    public void realmSet$studentsEnrolled(String value) {
        // Default-value path first, then the ordinary checked write, as in the other five setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studentsEnrolledIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.studentsEnrolledIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.studentsEnrolledIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.studentsEnrolledIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$courseLive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseLiveIndex);
    }

    @Override
    public void realmSet$courseLive(String value) {
        // Last of the six setters; every write, null or not, lands in the courseLive column of the
        // bound row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.courseLiveIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.courseLiveIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.courseLiveIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.courseLiveIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a top-level, non-embedded object schema with room for six persisted properties
        // and no computed ones; the count must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseStatusRealm", false, 6, 0);
        // The three false flags declare the column as not a primary key, not indexed and not
        // required, so each column accepts null; with no primary key, rows are told apart only by
        // object key.
        builder.addPersistedProperty("", "timezoneSet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "infoPublished", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "initialized", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "schedulePublished", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "studentsEnrolled", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseLive", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, which the realm setup compares with or creates
     * in the database file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds fresh column keys against the given schema; the result is what
     * realm$injectObjectContext later reads out of the object context.
     */
    public static CourseStatusRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseStatusRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "CourseStatusRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Same class name as getSimpleClassName and the schema, exposed as a constant for lookups
         * by name.
         */
        public static final String INTERNAL_CLASS_NAME = "CourseStatusRealm";
    }

    @SuppressWarnings("cast")
    public static CourseStatusRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates a new managed row first, with defaults accepted and no excluded fields, then
        // copies over only the keys present in the JSON; a missing key leaves that column at
        // whatever creating the row left there. The update flag is not read in this body, and
        // since the model has no primary key each call adds a row, so it has to run inside a write
        // transaction.
        CourseStatusRealm obj = realm.createObjectInternal(CourseStatusRealm.class, true, Collections.<String>emptyList());
        // Three cases per key: absent leaves the column alone, JSON null stores null, anything
        // else is stored through getString.
        if (json.has("timezoneSet")) {
            // isNull is true both for an explicit JSON null and for a missing key, but has()
            // already ruled out the missing case here.
            if (json.isNull("timezoneSet")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$timezoneSet(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$timezoneSet((String) json.getString("timezoneSet"));
            }
        }
        // getString coerces non-string values, so a JSON value of true or 5 is stored as the text
        // "true" or "5".
        if (json.has("infoPublished")) {
            if (json.isNull("infoPublished")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$infoPublished(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$infoPublished((String) json.getString("infoPublished"));
            }
        }
        if (json.has("initialized")) {
            if (json.isNull("initialized")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$initialized(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$initialized((String) json.getString("initialized"));
            }
        }
        if (json.has("schedulePublished")) {
            if (json.isNull("schedulePublished")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$schedulePublished(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$schedulePublished((String) json.getString("schedulePublished"));
            }
        }
        if (json.has("studentsEnrolled")) {
            if (json.isNull("studentsEnrolled")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$studentsEnrolled(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$studentsEnrolled((String) json.getString("studentsEnrolled"));
            }
        }
        if (json.has("courseLive")) {
            if (json.isNull("courseLive")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$courseLive(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$courseLive((String) json.getString("courseLive"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseStatusRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first collected on a plain unmanaged object and the row is written only once
        // the whole JSON object has been read, so a read failure part-way leaves nothing in the
        // realm.
        final CourseStatusRealm obj = new CourseStatusRealm();
        // The reader must sit just before an object; any other token makes beginObject throw, so
        // arrays of these objects have to be walked by the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("timezoneSet")) {
                // A null value has to be consumed with skipValue before the setter runs, otherwise
                // the next nextName call would fail because the reader still stands on the value.
                if (reader.peek() == JsonToken.NULL) {
                    // The setter call on an unmanaged object sets the plain model field, so
                    // nothing touches the database yet.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$timezoneSet(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$timezoneSet((String) reader.nextString());
                }
            } else if (name.equals("infoPublished")) {
                // nextString returns numbers in string form but throws on booleans, objects and
                // arrays, so those values abort the import for this key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$infoPublished(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$infoPublished((String) reader.nextString());
                }
            } else if (name.equals("initialized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$initialized(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$initialized((String) reader.nextString());
                }
            } else if (name.equals("schedulePublished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$schedulePublished(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$schedulePublished((String) reader.nextString());
                }
            } else if (name.equals("studentsEnrolled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$studentsEnrolled(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$studentsEnrolled((String) reader.nextString());
                }
            } else if (name.equals("courseLive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$courseLive(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) obj).realmSet$courseLive((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so the loop
                // keeps reading the remaining names.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace so the reader is left after this object for the
        // caller.
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one and returns the managed proxy,
        // not obj; it needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    public static CourseStatusRealm copyOrUpdate(Realm realm, CourseStatusRealmColumnInfo columnInfo, CourseStatusRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, since a frozen proxy cannot be
        // handed out as a live object of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live managed object from another thread is rejected outright, because reading
                // its fields from here would break Realm's thread rules.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm on the same file is returned unchanged, as
                // the same path means it already lives in this database; objects from a different
                // file fall through and get copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy within one copy operation, so an object
        // met twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseStatusRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CourseStatusRealm copy(Realm realm, CourseStatusRealmColumnInfo columnInfo, CourseStatusRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, without passing through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseStatusRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseStatusRealm.class);
        // The builder collects all column values first and creates the row in one step through
        // createNewObject, honouring the import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.timezoneSetIndex, newObject.realmGet$timezoneSet());
        // Values are read through the model getters, which works for unmanaged objects and for
        // managed ones from another file.
        builder.addString(columnInfo.infoPublishedIndex, newObject.realmGet$infoPublished());
        builder.addString(columnInfo.initializedIndex, newObject.realmGet$initialized());
        builder.addString(columnInfo.schedulePublishedIndex, newObject.realmGet$schedulePublished());
        builder.addString(columnInfo.studentsEnrolledIndex, newObject.realmGet$studentsEnrolled());
        builder.addString(columnInfo.courseLiveIndex, newObject.realmGet$courseLive());

        // Create the underlying object and cache it
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so later references to the same source in this operation reuse
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy, returning the new object
     * key; a managed object of this realm's file returns its existing key and is not written
     * again.
     */
    public static long insert(Realm realm, CourseStatusRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseStatusRealm.class);
        // The raw native pointer lets the static Table.nativeSetString calls below write without
        // going through Row objects.
        long tableNativePtr = table.getNativePtr();
        CourseStatusRealmColumnInfo columnInfo = (CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class);
        // A new empty row is created first; with no primary key there is no existing row to look
        // up.
        long objKey = OsObject.createRow(table);
        // Cached right after creation and before the fields are written, so the mapping exists
        // even if a later write throws.
        cache.put(object, objKey);
        String realmGet$timezoneSet = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$timezoneSet();
        // Null values are skipped, leaving the column as the new row created it; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$timezoneSet != null) {
            // The final false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneSetIndex, objKey, realmGet$timezoneSet, false);
        }
        String realmGet$infoPublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$infoPublished();
        if (realmGet$infoPublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoPublishedIndex, objKey, realmGet$infoPublished, false);
        }
        String realmGet$initialized = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$initialized();
        if (realmGet$initialized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initializedIndex, objKey, realmGet$initialized, false);
        }
        String realmGet$schedulePublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$schedulePublished();
        if (realmGet$schedulePublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, realmGet$schedulePublished, false);
        }
        String realmGet$studentsEnrolled = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$studentsEnrolled();
        if (realmGet$studentsEnrolled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, realmGet$studentsEnrolled, false);
        }
        String realmGet$courseLive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$courseLive();
        if (realmGet$courseLive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseLiveIndex, objKey, realmGet$courseLive, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseStatusRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseStatusRealmColumnInfo columnInfo = (CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class);
        CourseStatusRealm object = null;
        while (objects.hasNext()) {
            object = (CourseStatusRealm) objects.next();
            // Objects already in the cache, whether seen earlier in this batch or in an enclosing
            // operation, are skipped, so a duplicate in the iterator adds one row, not two.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects of the same file get their existing key recorded and no new row,
                // just as in the single-object insert.
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row; the field writes that follow skip nulls the
            // same way as the single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$timezoneSet = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$timezoneSet();
            if (realmGet$timezoneSet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneSetIndex, objKey, realmGet$timezoneSet, false);
            }
            String realmGet$infoPublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$infoPublished();
            if (realmGet$infoPublished != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoPublishedIndex, objKey, realmGet$infoPublished, false);
            }
            String realmGet$initialized = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$initialized();
            if (realmGet$initialized != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.initializedIndex, objKey, realmGet$initialized, false);
            }
            String realmGet$schedulePublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$schedulePublished();
            if (realmGet$schedulePublished != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, realmGet$schedulePublished, false);
            }
            String realmGet$studentsEnrolled = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$studentsEnrolled();
            if (realmGet$studentsEnrolled != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, realmGet$studentsEnrolled, false);
            }
            String realmGet$courseLive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$courseLive();
            if (realmGet$courseLive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseLiveIndex, objKey, realmGet$courseLive, false);
            }
        }
    }

    /**
     * Same routine as insert except that every column is written, nulls included; because the
     * schema has no primary key, no existing row is matched and each unmanaged object gets a new
     * row.
     */
    public static long insertOrUpdate(Realm realm, CourseStatusRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseStatusRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseStatusRealmColumnInfo columnInfo = (CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class);
        // A new row is created for every object not already managed by this file, so calling this
        // twice with one unmanaged object gives two rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$timezoneSet = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$timezoneSet();
        if (realmGet$timezoneSet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneSetIndex, objKey, realmGet$timezoneSet, false);
        } else {
            // A null field is written as null rather than skipped, so the new row holds exactly
            // the object's values.
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneSetIndex, objKey, false);
        }
        String realmGet$infoPublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$infoPublished();
        if (realmGet$infoPublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoPublishedIndex, objKey, realmGet$infoPublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoPublishedIndex, objKey, false);
        }
        String realmGet$initialized = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$initialized();
        if (realmGet$initialized != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initializedIndex, objKey, realmGet$initialized, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initializedIndex, objKey, false);
        }
        String realmGet$schedulePublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$schedulePublished();
        if (realmGet$schedulePublished != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, realmGet$schedulePublished, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, false);
        }
        String realmGet$studentsEnrolled = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$studentsEnrolled();
        if (realmGet$studentsEnrolled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, realmGet$studentsEnrolled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, false);
        }
        String realmGet$courseLive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$courseLive();
        if (realmGet$courseLive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseLiveIndex, objKey, realmGet$courseLive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseLiveIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch version of insertOrUpdate: duplicate and same-file checks as in the batch insert, then
     * every column written, with nulls stored explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseStatusRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseStatusRealmColumnInfo columnInfo = (CourseStatusRealmColumnInfo) realm.getSchema().getColumnInfo(CourseStatusRealm.class);
        CourseStatusRealm object = null;
        while (objects.hasNext()) {
            object = (CourseStatusRealm) objects.next();
            // The cache check comes first so an object repeated in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Row creation and caching happen before the field writes, in the same order as in the
            // single-object version.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$timezoneSet = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$timezoneSet();
            if (realmGet$timezoneSet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneSetIndex, objKey, realmGet$timezoneSet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timezoneSetIndex, objKey, false);
            }
            String realmGet$infoPublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$infoPublished();
            if (realmGet$infoPublished != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoPublishedIndex, objKey, realmGet$infoPublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoPublishedIndex, objKey, false);
            }
            String realmGet$initialized = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$initialized();
            if (realmGet$initialized != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.initializedIndex, objKey, realmGet$initialized, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.initializedIndex, objKey, false);
            }
            String realmGet$schedulePublished = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$schedulePublished();
            if (realmGet$schedulePublished != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, realmGet$schedulePublished, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.schedulePublishedIndex, objKey, false);
            }
            String realmGet$studentsEnrolled = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$studentsEnrolled();
            if (realmGet$studentsEnrolled != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, realmGet$studentsEnrolled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studentsEnrolledIndex, objKey, false);
            }
            String realmGet$courseLive = ((com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) object).realmGet$courseLive();
            if (realmGet$courseLive != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.courseLiveIndex, objKey, realmGet$courseLive, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.courseLiveIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, depth-limited through the cache. With maxDepth
     * 1, a call at depth 2 returns null; an object cached at minDepth 2 and met again at depth 1
     * is refilled and its minDepth lowered to 1, while meeting it again at depth 3 returns the
     * cached copy unchanged.
     */
    public static CourseStatusRealm createDetachedCopy(CourseStatusRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit both yield null, which callers store as a null
        // reference.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache spans the whole detach operation, so the same source object maps to one
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseStatusRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseStatusRealm();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // finds the entry instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or greater depth, the existing copy is already at least as
                // complete, so it is reused as is.
                return (CourseStatusRealm)cachedObject.object;
            }
            unmanagedObject = (CourseStatusRealm)cachedObject.object;
            // Lowering minDepth records that this object is now reachable closer to the root; the
            // fields below are then copied again into the same instance.
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each string is read from the managed row and set on the plain object, so the copy no
        // longer depends on the realm being open.
        unmanagedCopy.realmSet$timezoneSet(realmSource.realmGet$timezoneSet());
        unmanagedCopy.realmSet$infoPublished(realmSource.realmGet$infoPublished());
        unmanagedCopy.realmSet$initialized(realmSource.realmGet$initialized());
        unmanagedCopy.realmSet$schedulePublished(realmSource.realmGet$schedulePublished());
        unmanagedCopy.realmSet$studentsEnrolled(realmSource.realmGet$studentsEnrolled());
        unmanagedCopy.realmSet$courseLive(realmSource.realmGet$courseLive());

        return unmanagedObject;
    }

    /**
     * Creates the proxy object for an existing row; the thread-local context carries the realm,
     * row and column info into realm$injectObjectContext, which runs during construction.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The fourth argument, false, turns off default values, so the model's field initializers
        // cannot write into a row that already holds data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseStatusRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy();
        // Cleared right after construction so a later object created on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the shared proxy state so static helpers such as copyOrUpdate and insert can read
     * the owning realm and object key of another proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they come from the same file, have the same frozen state,
     * see the same database version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy aCourseStatusRealm = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseStatusRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseStatusRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path check treats two null paths as equal and one null path as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are kept unequal because they can see
        // different data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching version IDs mean both realms read the same snapshot; two frozen realms from
        // different versions are therefore unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseStatusRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once realm and table are known to match, as they identify
        // a row only within one table.
        return proxyState.getRow$realm().getObjectKey() == aCourseStatusRealm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Uses path, table name and object key, all of which equal objects share, so equal proxies
     * give equal hashes; frozen state and version are left out, which only adds collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 chaining; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967297 XOR 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // Invalid proxies, such as deleted rows or closed realms, return a fixed text instead of
        // reading the row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like CourseStatusRealm = proxy[{timezoneSet:null},{infoPublished:yes},...],
        // with each getter called twice per field, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("CourseStatusRealm = proxy[");
        stringBuilder.append("{timezoneSet:");
        stringBuilder.append(realmGet$timezoneSet() != null ? realmGet$timezoneSet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoPublished:");
        stringBuilder.append(realmGet$infoPublished() != null ? realmGet$infoPublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialized:");
        stringBuilder.append(realmGet$initialized() != null ? realmGet$initialized() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedulePublished:");
        stringBuilder.append(realmGet$schedulePublished() != null ? realmGet$schedulePublished() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentsEnrolled:");
        stringBuilder.append(realmGet$studentsEnrolled() != null ? realmGet$studentsEnrolled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseLive:");
        stringBuilder.append(realmGet$courseLive() != null ? realmGet$courseLive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
