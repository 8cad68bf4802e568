/*
 * Maps the CourseDatesRealm model onto a Realm table and keeps its four string fields and its list
 * of CourseScheduleRealm links in sync with a native row. A proxy gets its realm, row and column
 * keys from the thread-local object context when it is built. From then on, each getter and setter
 * goes through that row. Static helpers move objects into the database in several ways: from a
 * JSONObject or a streaming JsonReader, by copying an unmanaged object through a builder, or by
 * writing straight to native columns in the insert and insertOrUpdate forms. Linked schedule items
 * are handed to the CourseScheduleRealm proxy's matching helper. Each path shares an identity
 * cache so that an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDatesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;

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

@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy extends CourseDatesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxyInterface {

    /**
     * Holds the native column key for each persisted property, looked up by name once per schema
     * so accessors never search by name.
     */
    static final class CourseDatesRealmColumnInfo extends ColumnInfo {
        /**
         * Column keys filled in by the schema constructor or copied by copy(); accessors pass them
         * to Row and Table calls as column identifiers.
         */
        long startDateIndex;
        long startDateLIndex;
        long endDateIndex;
        long endDateLIndex;
        long scheduleIndex;

        /**
         * Builds the key set from a live schema: five columns are declared up front, and each
         * addColumnDetails call resolves one property name in the CourseDatesRealm object schema
         * to its key.
         */
        CourseDatesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseDatesRealm");
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.startDateLIndex = addColumnDetails("startDateL", "startDateL", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.endDateLIndex = addColumnDetails("endDateL", "endDateL", objectSchemaInfo);
            this.scheduleIndex = addColumnDetails("schedule", "schedule", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records mutability, then every
         * key is copied from src.
         */
        CourseDatesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and the given mutability, so callers can
         * hold a snapshot apart from this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseDatesRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so they must be CourseDatesRealmColumnInfo
         * instances or a ClassCastException follows; copies all five keys field by field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseDatesRealmColumnInfo src = (CourseDatesRealmColumnInfo) rawSrc;
            final CourseDatesRealmColumnInfo dst = (CourseDatesRealmColumnInfo) rawDst;
            dst.startDateIndex = src.startDateIndex;
            dst.startDateLIndex = src.startDateLIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.endDateLIndex = src.endDateLIndex;
            dst.scheduleIndex = src.scheduleIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null until then, so accessors must not run before
     * injection.
     */
    private CourseDatesRealmColumnInfo columnInfo;
    /**
     * Tracks the realm, row, default-value and exclude settings for this proxy; its presence also
     * marks injection as done.
     */
    private ProxyState<CourseDatesRealm> proxyState;
    /**
     * Lazily built wrapper for the schedule link list, reused by later calls to realmGet$schedule.
     */
    private RealmList<CourseScheduleRealm> scheduleCache;

    /**
     * Ends the construction phase, after which setters no longer take the default-value branch;
     * proxyState must already be injected, or this throws a NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column keys and flags from the thread-local context set by
     * newProxyInstance; the early return keeps a second call from replacing the state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This context is only meaningful while newProxyInstance holds it between its set and
        // clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseDatesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseDatesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading, then reads the string at the startDate
     * column of the bound row; null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    /**
     * Setter with two modes: during construction it writes default values straight to the table;
     * afterwards it writes through the row.
     */
    @Override
    public void realmSet$startDate(String value) {
        // In the construction phase nothing is written unless the context accepted default values;
        // newProxyInstance passes false, so setters called from the model's own initialisers are
        // ignored there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value, and the row is addressed
                // by its object key through the table.
                row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.startDateIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        // Outside construction the realm is checked first, so a closed or wrong-thread realm fails
        // before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
    }

    /**
     * Same read path as startDate, on the startDateL column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startDateL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateLIndex);
    }

    /**
     * Same two-mode write as realmSet$startDate, aimed at the startDateL column.
     */
    @Override
    public void realmSet$startDateL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateLIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.startDateLIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateLIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateLIndex, value);
    }

    /**
     * Same read path as startDate, on the endDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateIndex);
    }

    /**
     * Same two-mode write as realmSet$startDate, aimed at the endDate column.
     */
    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.endDateIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
    }

    /**
     * Same read path as startDate, on the endDateL column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endDateL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateLIndex);
    }

    /**
     * Same two-mode write as realmSet$startDate, aimed at the endDateL column.
     */
    @Override
    public void realmSet$endDateL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateLIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.endDateLIndex, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateLIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endDateLIndex, value);
    }

    /**
     * Returns a RealmList bound to the native link list of this row; it is created on the first
     * call and the same instance is returned after that.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CourseScheduleRealm> realmGet$schedule() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (scheduleCache != null) {
            return scheduleCache;
        } else {
            // Fetched only when no wrapper exists yet; the wrapper is tied to this proxy's realm
            // so items it returns are managed CourseScheduleRealm objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleIndex);
            scheduleCache = new RealmList<CourseScheduleRealm>(CourseScheduleRealm.class, osList, proxyState.getRealm$realm());
            return scheduleCache;
        }
    }

    @Override
    public void realmSet$schedule(RealmList<CourseScheduleRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("schedule")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // The cast assumes a typed Realm during construction; copyToRealm gives a managed
                // copy of each unmanaged item.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CourseScheduleRealm> original = value;
                value = new RealmList<CourseScheduleRealm>();
                for (CourseScheduleRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Reached in both modes: after the construction branch converts items, or directly for a
        // managed object.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.scheduleIndex);
        // Example: a current list of 3 links and a new list of 3 items overwrites slots 0 to 2 in
        // place; any other length, or null, clears the list and then appends, so null leaves it
        // empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int size = value.size();
            for (int i = 0; i < size; i++) {
                CourseScheduleRealm linkedObject = value.get(i);
                // Throws if an item is unmanaged or belongs to another realm, so only rows of this
                // realm get linked; the cast to RealmObjectProxy relies on that check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                CourseScheduleRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this proxy expects: four string properties and one list property that
     * links to CourseScheduleRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CourseDatesRealm", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startDateL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDateL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "schedule", RealmFieldType.LIST, "CourseScheduleRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the result is what realm$injectObjectContext later casts back
     * from the context.
     */
    public static CourseDatesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseDatesRealmColumnInfo(schemaInfo);
    }

    /**
     * Both this name and INTERNAL_CLASS_NAME match the object schema name used in
     * createExpectedObjectSchemaInfo and the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "CourseDatesRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseDatesRealm";
    }

    /**
     * Creates a new managed object and then applies each field present in the JSON; a key that is
     * absent leaves that field as it was at creation, and an explicit JSON null writes null.
     */
    @SuppressWarnings("cast")
    public static CourseDatesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Marking schedule as excluded when the JSON has it stops creation from setting that list,
        // since the loop below fills it.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("schedule")) {
            excludeFields.add("schedule");
        }
        // The object is created inside the realm before any field is read, so the setters below
        // write through to its row.
        CourseDatesRealm obj = realm.createObjectInternal(CourseDatesRealm.class, true, excludeFields);

        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                obj.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("startDateL")) {
            if (json.isNull("startDateL")) {
                obj.realmSet$startDateL(null);
            } else {
                obj.realmSet$startDateL((String) json.getString("startDateL"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                obj.realmSet$endDate((String) json.getString("endDate"));
            }
        }
        if (json.has("endDateL")) {
            if (json.isNull("endDateL")) {
                obj.realmSet$endDateL(null);
            } else {
                obj.realmSet$endDateL((String) json.getString("endDateL"));
            }
        }
        if (json.has("schedule")) {
            if (json.isNull("schedule")) {
                obj.realmSet$schedule(null);
            } else {
                // The list is cleared before the array is read, so the result holds exactly the
                // JSON entries in order; for example, an array of two objects gives two links.
                obj.realmGet$schedule().clear();
                JSONArray array = json.getJSONArray("schedule");
                for (int i = 0; i < array.length(); i++) {
                    // Each entry becomes a managed CourseScheduleRealm through that proxy's own
                    // JSON helper, passing the same update flag on.
                    CourseScheduleRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$schedule().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged CourseDatesRealm, then copies the
     * whole graph into the realm in one step at the end.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CourseDatesRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unmanaged here, so the setters below only fill plain fields until copyToRealm.
        CourseDatesRealm obj = new CourseDatesRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDate((String) reader.nextString());
                } else {
                    // A JSON null still has to be consumed, otherwise the reader would stay on
                    // that token.
                    reader.skipValue();
                    obj.realmSet$startDate(null);
                }
            } else if (name.equals("startDateL")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startDateL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startDateL(null);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endDate(null);
                }
            } else if (name.equals("endDateL")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endDateL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endDateL(null);
                }
            } else if (name.equals("schedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$schedule(null);
                } else {
                    // A new unmanaged list is installed first, and nested objects are then read
                    // one by one from the open array.
                    obj.realmSet$schedule(new RealmList<CourseScheduleRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CourseScheduleRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$schedule().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys this model does not know are skipped with their whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the input. A live proxy from another thread causes an
     * exception, and one already in this realm's file comes back unchanged. Anything else,
     * including frozen objects, resolves through the cache or copy().
     */
    public static CourseDatesRealm copyOrUpdate(Realm realm, CourseDatesRealmColumnInfo columnInfo, CourseDatesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = (cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Thread is checked before path, so an object from another thread fails even if it
                // lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made for it in this copy pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseDatesRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the object's values and returns its proxy. The result is looked up in
     * the cache first, so each source object produces at most one row per pass.
     */
    @SuppressWarnings("cast")
    public static CourseDatesRealm copy(Realm realm, CourseDatesRealmColumnInfo columnInfo, CourseDatesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseDatesRealm) cachedRealmObject;
        }

        CourseDatesRealm realmObject = null;

        // The builder collects column values and applies them when createNewObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(CourseDatesRealm.class), flags);

        // 1. add primitive properties
        builder.addString(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.addString(columnInfo.startDateLIndex, newObject.realmGet$startDateL());
        builder.addString(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.addString(columnInfo.endDateLIndex, newObject.realmGet$endDateL());

        // 2. create the row
        Row row = builder.createNewObject();

        // 3. add the newly created row to the cache map.
        realmObject = newProxyInstance(realm, row);
        // The copy is cached before the schedule is walked, so a link cycle back to this object
        // resolves to the new row rather than starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<CourseScheduleRealm> scheduleList = newObject.realmGet$schedule();
        if (scheduleList != null) {
            RealmList<CourseScheduleRealm> scheduleRealmList = realmObject.realmGet$schedule();
            // The new row's list is cleared, then filled in source order.
            scheduleRealmList.clear();
            for (int i = 0; i < scheduleList.size(); i++) {
                CourseScheduleRealm scheduleItem = scheduleList.get(i);
                // A schedule item already copied in this pass is linked again instead of being
                // copied twice.
                CourseScheduleRealm cachecourseSchedule = (CourseScheduleRealm) cache.get(scheduleItem);
                if (cachecourseSchedule != null) {
                    scheduleRealmList.add(cachecourseSchedule);
                } else {
                    scheduleRealmList.add(com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.CourseScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(CourseScheduleRealm.class), scheduleItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object to a new row through native table calls and returns its object key. An
     * object already managed by a realm with the same path returns its existing key and writes
     * nothing.
     */
    public static long insert(Realm realm, CourseDatesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are looked up once and reused for every column
        // write below.
        Table table = realm.getTable(CourseDatesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDatesRealmColumnInfo columnInfo = (CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class);
        // A new row is always created; unlike the iterator form, the object itself is not looked
        // up in cache first.
        long objKey = OsObject.createRow(table);
        // Recorded before the schedule is walked, so a cycle through the links reuses this key.
        cache.put(object, objKey);
        String realmGet$startDate = object.realmGet$startDate();
        // Null fields are not written, so those columns keep whatever value the new row started
        // with.
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, objKey, realmGet$startDate, false);
        }
        String realmGet$startDateL = object.realmGet$startDateL();
        if (realmGet$startDateL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateLIndex, objKey, realmGet$startDateL, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, objKey, realmGet$endDate, false);
        }
        String realmGet$endDateL = object.realmGet$endDateL();
        if (realmGet$endDateL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateLIndex, objKey, realmGet$endDateL, false);
        }

        RealmList<CourseScheduleRealm> scheduleList = object.realmGet$schedule();
        if (scheduleList != null) {
            // The OsList is bound to the new row's schedule column, and links are only appended.
            OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleIndex);
            for (CourseScheduleRealm scheduleItem : scheduleList) {
                Long cacheItemIndexSchedule = cache.get(scheduleItem);
                // Items not yet written in this pass are inserted first, so their keys exist
                // before linking.
                if (cacheItemIndexSchedule == null) {
                    cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insert(realm, scheduleItem, cache);
                }
                scheduleOsList.addRow(cacheItemIndexSchedule);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert: table and column keys are resolved once, and objects already in the
     * cache are skipped, so a repeated object gets only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseDatesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDatesRealmColumnInfo columnInfo = (CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class);
        CourseDatesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseDatesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed here is mapped to its existing key, and no new
                        // row is written for it.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, objKey, realmGet$startDate, false);
                }
                String realmGet$startDateL = object.realmGet$startDateL();
                if (realmGet$startDateL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateLIndex, objKey, realmGet$startDateL, false);
                }
                String realmGet$endDate = object.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, objKey, realmGet$endDate, false);
                }
                String realmGet$endDateL = object.realmGet$endDateL();
                if (realmGet$endDateL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateLIndex, objKey, realmGet$endDateL, false);
                }

                RealmList<CourseScheduleRealm> scheduleList = object.realmGet$schedule();
                if (scheduleList != null) {
                    OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleIndex);
                    for (CourseScheduleRealm scheduleItem : scheduleList) {
                        Long cacheItemIndexSchedule = cache.get(scheduleItem);
                        if (cacheItemIndexSchedule == null) {
                            cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insert(realm, scheduleItem, cache);
                        }
                        scheduleOsList.addRow(cacheItemIndexSchedule);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but null fields are written as explicit nulls and linked items go through
     * insertOrUpdate. No lookup by key happens, so each call on an unmanaged object still creates
     * a new row.
     */
    public static long insertOrUpdate(Realm realm, CourseDatesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseDatesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDatesRealmColumnInfo columnInfo = (CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, objKey, realmGet$startDate, false);
        } else {
            // Writing null explicitly means every column gets a value set by this call, unlike
            // insert, which skips null fields.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, objKey, false);
        }
        String realmGet$startDateL = object.realmGet$startDateL();
        if (realmGet$startDateL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateLIndex, objKey, realmGet$startDateL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateLIndex, objKey, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, objKey, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, objKey, false);
        }
        String realmGet$endDateL = object.realmGet$endDateL();
        if (realmGet$endDateL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateLIndex, objKey, realmGet$endDateL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateLIndex, objKey, false);
        }

        // The list is opened before the source is read, so its current size can choose between
        // in-place setting and clear-and-append.
        OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleIndex);
        RealmList<CourseScheduleRealm> scheduleList = object.realmGet$schedule();
        // Example: with 2 source items and 2 existing links, slots 0 and 1 are overwritten; with a
        // null source, the else branch clears the list and adds nothing.
        if (scheduleList != null && scheduleList.size() == scheduleOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = scheduleList.size();
            for (int i = 0; i < objects; i++) {
                CourseScheduleRealm scheduleItem = scheduleList.get(i);
                Long cacheItemIndexSchedule = cache.get(scheduleItem);
                if (cacheItemIndexSchedule == null) {
                    cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                }
                scheduleOsList.setRow(i, cacheItemIndexSchedule);
            }
        } else {
            scheduleOsList.removeAll();
            if (scheduleList != null) {
                for (CourseScheduleRealm scheduleItem : scheduleList) {
                    Long cacheItemIndexSchedule = cache.get(scheduleItem);
                    if (cacheItemIndexSchedule == null) {
                        cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                    }
                    scheduleOsList.addRow(cacheItemIndexSchedule);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that uses the same cache rule as the batch insert: an object
     * already mapped is skipped, and a managed object in this realm is mapped to its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseDatesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseDatesRealmColumnInfo columnInfo = (CourseDatesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseDatesRealm.class);
        CourseDatesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseDatesRealm) objects.next();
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
                String realmGet$startDate = object.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, objKey, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, objKey, false);
                }
                String realmGet$startDateL = object.realmGet$startDateL();
                if (realmGet$startDateL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateLIndex, objKey, realmGet$startDateL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateLIndex, objKey, false);
                }
                String realmGet$endDate = object.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, objKey, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, objKey, false);
                }
                String realmGet$endDateL = object.realmGet$endDateL();
                if (realmGet$endDateL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateLIndex, objKey, realmGet$endDateL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateLIndex, objKey, false);
                }

                // Same list rule as the single-object form: equal sizes are set in place, any
                // other case clears and appends.
                OsList scheduleOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.scheduleIndex);
                RealmList<CourseScheduleRealm> scheduleList = object.realmGet$schedule();
                if (scheduleList != null && scheduleList.size() == scheduleOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = scheduleList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CourseScheduleRealm scheduleItem = scheduleList.get(i);
                        Long cacheItemIndexSchedule = cache.get(scheduleItem);
                        if (cacheItemIndexSchedule == null) {
                            cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                        }
                        scheduleOsList.setRow(i, cacheItemIndexSchedule);
                    }
                } else {
                    scheduleOsList.removeAll();
                    if (scheduleList != null) {
                        for (CourseScheduleRealm scheduleItem : scheduleList) {
                            Long cacheItemIndexSchedule = cache.get(scheduleItem);
                            if (cacheItemIndexSchedule == null) {
                                cacheItemIndexSchedule = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.insertOrUpdate(realm, scheduleItem, cache);
                            }
                            scheduleOsList.addRow(cacheItemIndexSchedule);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a proxy for an existing row. The thread-local context is filled before the
     * constructor runs so that injection picks up realm, row and column keys, and it is cleared
     * right after so later constructions do not inherit it.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values during construction, and the empty list means no field is
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseDatesRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an unmanaged copy of a managed object, following links down to maxDepth, or null
     * past that depth or for a null input. The cache maps each managed object to its copy and to
     * the shallowest depth at which it was filled.
     */
    public static CourseDatesRealm createDetachedCopy(CourseDatesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseDatesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseDatesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, refilling it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object first reached at the same depth or shallower is returned as it is.
                // Example: cached at depth 1 and reached again at depth 2, the cached copy comes
                // back unchanged.
                return (CourseDatesRealm)cachedObject.object;
            }
            unmanagedObject = (CourseDatesRealm)cachedObject.object;
            // When the object is reached at a smaller depth, the same copy is refilled, so it
            // gains links that were cut off before.
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes realmObject is a managed proxy; a plain unmanaged object would throw
        // here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$startDateL(realmObject.realmGet$startDateL());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$endDateL(realmObject.realmGet$endDateL());

        // Deep copy of schedule
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$schedule(null);
        } else {
            RealmList<CourseScheduleRealm> managedscheduleList = realmObject.realmGet$schedule();
            RealmList<CourseScheduleRealm> unmanagedscheduleList = new RealmList<CourseScheduleRealm>();
            unmanagedObject.realmSet$schedule(unmanagedscheduleList);
            int nextDepth = currentDepth + 1;
            int size = managedscheduleList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied through the CourseScheduleRealm proxy with the same cache, so
                // shared items map to a single copy.
                CourseScheduleRealm item = com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy.createDetachedCopy(managedscheduleList.get(i), nextDepth, maxDepth, cache);
                unmanagedscheduleList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a fixed text for an invalid object. Otherwise it lists each field in braces, writes
     * null fields as "null", and shows the schedule only by size, for example
     * "RealmList<CourseScheduleRealm>[3]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseDatesRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startDateL:");
        stringBuilder.append(realmGet$startDateL() != null ? realmGet$startDateL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endDateL:");
        stringBuilder.append(realmGet$endDateL() != null ? realmGet$endDateL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("schedule:");
        stringBuilder.append("RealmList<CourseScheduleRealm>[").append(realmGet$schedule().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key with the 31-multiplier scheme. The last step
     * folds the 64-bit key into an int: key 5 adds 5, and key 2^32 adds 1, because the high and
     * low halves are XORed.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, frozen state, version, table name
     * and object key, so one row read at two different versions does not compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check is used, so a plain unmanaged CourseDatesRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy aCourseDatesRealm = (com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDatesRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCourseDatesRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through each realm's shared realm; this runs only after path
        // and frozen state already match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseDatesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object key is compared last, after table name, so rows from different tables that share
        // a key are not equal.
        if (proxyState.getRow$realm().getObjectKey() != aCourseDatesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
