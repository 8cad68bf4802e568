/*
 * Adapts CourseScheduleRealm to the Realm runtime with five String columns: type, day, startTime,
 * endTime and venue. The column list is written out three times, as key fields in the column info,
 * in its copy method and in the expected-schema builder, and the three must agree. A new proxy
 * copies its realm and row from BaseRealm.objectContext into its own ProxyState while it is
 * constructed. Every JSON, copy, insert and detach entry point is a one-line hand-off to
 * RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseScheduleRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of CourseScheduleRealm. The in-memory Realm keeps CourseScheduleRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy extends CourseScheduleRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxyInterface {

    /**
     * Holds the key of each of the five columns as found in the live schema.
     */
    static final class CourseScheduleRealmColumnInfo extends ColumnInfo {
        long typeIndex;
        long dayIndex;
        long startTimeIndex;
        long endTimeIndex;
        long venueIndex;

        /**
         * Looks up the schema entry named CourseScheduleRealm. The 5 given to super matches the
         * five addColumnDetails calls below, and each call uses the same string for the field name
         * and the stored name.
         */
        CourseScheduleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseScheduleRealm");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.dayIndex = addColumnDetails("day", "day", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.venueIndex = addColumnDetails("venue", "venue", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability, and
         * copy(src, this) then fills the five keys declared here.
         */
        CourseScheduleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new instance so that the mutability of the copy is chosen independently of
         * this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseScheduleRealmColumnInfo(this, mutable);
        }

        /**
         * Both parameters are cast to this class, so a ColumnInfo of another model throws
         * ClassCastException. A key omitted here would stay 0 in copies made through the copy
         * constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseScheduleRealmColumnInfo src = (CourseScheduleRealmColumnInfo) rawSrc;
            final CourseScheduleRealmColumnInfo dst = (CourseScheduleRealmColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.dayIndex = src.dayIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.venueIndex = src.venueIndex;
        }
    }

    /**
     * Computed once at class load and handed out as the same object afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext during construction and null before that.
     */
    private ProxyState<CourseScheduleRealm> proxyState;

    /**
     * setConstructionFinished needs proxyState, which only exists after the inject call, so the
     * two statements cannot swap places.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseScheduleRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeated calls keep the original state. The first call copies realm,
     * row, default-value flag and excluded fields from BaseRealm.objectContext, so that context
     * has to be set before the constructor runs.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseScheduleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Five STRING properties and zero computed ones, matching the Builder counts 5 and 0. Each
     * property is flagged as not a primary key, not indexed and not required. Unlike the
     * office-hours schema, there is a type column and no courseId column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseScheduleRealm", false, 5, 0);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "day", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "venue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys freshly against the supplied schema on every call.
     */
    public static CourseScheduleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseScheduleRealmColumnInfo(schemaInfo);
    }

    /**
     * Must equal INTERNAL_CLASS_NAME, the schema lookup name and the Builder name; a rename has to
     * touch all four.
     */
    public static String getSimpleClassName() {
        return "CourseScheduleRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseScheduleRealm";
    }

    /**
     * Sends the JSON object, the model class and the update flag to RealmProxySupport;
     * JSONException passes through.
     */
    public static CourseScheduleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseScheduleRealm.class, json, update);
    }

    public static CourseScheduleRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseScheduleRealm.class, reader);
    }

    /**
     * Delegates with only realm, object and update.
     */
    public static CourseScheduleRealm copyOrUpdate(Realm realm, CourseScheduleRealmColumnInfo columnInfo, CourseScheduleRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The third argument of RealmProxySupport.insert is false here and true in both insertOrUpdate
     * overloads; that flag is the only difference between the two families.
     */
    public static long insert(Realm realm, CourseScheduleRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * The iterator overload returns nothing, while the single-object one returns a long.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Same call as insert except that true is passed as the third argument.
     */
    public static long insertOrUpdate(Realm realm, CourseScheduleRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Forwards currentDepth, maxDepth and the cache unchanged.
     */
    public static CourseScheduleRealm createDetachedCopy(CourseScheduleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
