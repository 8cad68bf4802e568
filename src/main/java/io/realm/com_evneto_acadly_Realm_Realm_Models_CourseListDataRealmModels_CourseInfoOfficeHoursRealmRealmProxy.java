/*
 * Adapts CourseInfoOfficeHoursRealm to the Realm runtime by describing its five String columns,
 * day, startTime, endTime, venue and courseId, in two ways: as an expected schema built once at
 * class load, and as column keys resolved against a live schema. Each proxy instance gets a
 * ProxyState filled from BaseRealm.objectContext while it is constructed. The static create, copy,
 * insert and detach entry points hold no logic of their own; each hands its arguments to
 * RealmProxySupport together with the model class or an update flag. The class name string appears
 * in four places and the column list in three, and all of them must stay in step.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoOfficeHoursRealm;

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
 * Proxy of CourseInfoOfficeHoursRealm. The in-memory Realm keeps CourseInfoOfficeHoursRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy extends CourseInfoOfficeHoursRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxyInterface {

    /**
     * Caches one column key per field, each looked up by name in the live schema.
     */
    static final class CourseInfoOfficeHoursRealmColumnInfo extends ColumnInfo {
        long dayIndex;
        long startTimeIndex;
        long endTimeIndex;
        long venueIndex;
        long courseIdIndex;

        /**
         * Looks up the schema entry named CourseInfoOfficeHoursRealm and records a key for each
         * field. The 5 passed to super matches the five addColumnDetails calls, so adding a column
         * means raising that count too. The Java name and the stored name are passed as the same
         * string, so each stored column is named exactly like its field.
         */
        CourseInfoOfficeHoursRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseInfoOfficeHoursRealm");
            this.dayIndex = addColumnDetails("day", "day", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.venueIndex = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability, and
         * copy(src, this) then brings over the five key fields declared in this class.
         */
        CourseInfoOfficeHoursRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance instead of this one, so the copy's mutable flag can differ from
         * the original's.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseInfoOfficeHoursRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of another model throws
         * ClassCastException here. Every key field must be listed, or a copy made through the copy
         * constructor keeps the default 0 for the missing field.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseInfoOfficeHoursRealmColumnInfo src = (CourseInfoOfficeHoursRealmColumnInfo) rawSrc;
            final CourseInfoOfficeHoursRealmColumnInfo dst = (CourseInfoOfficeHoursRealmColumnInfo) rawDst;
            dst.dayIndex = src.dayIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.venueIndex = src.venueIndex;
            dst.courseIdIndex = src.courseIdIndex;
        }
    }

    /**
     * Built once when the class loads and returned as the same object on every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Links this instance to its realm and row. It is null only until realm$injectObjectContext
     * runs inside the constructor.
     */
    private ProxyState<CourseInfoOfficeHoursRealm> proxyState;

    /**
     * Order matters: proxyState stays null until realm$injectObjectContext assigns it, so calling
     * setConstructionFinished first would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoOfficeHoursRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if a state already exists, so a repeated call keeps the first realm and row.
     * Otherwise it copies the realm, row, default-value flag and excluded fields from
     * BaseRealm.objectContext, which must therefore be filled before the proxy is constructed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseInfoOfficeHoursRealm>(this);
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
     * Declares five STRING properties and no computed ones, matching the counts 5 and 0 given to
     * the Builder. The three false flags mark each column as not a primary key, not indexed and
     * not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseInfoOfficeHoursRealm", false, 5, 0);
        builder.addPersistedProperty("", "day", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "venue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info on every call, with keys resolved against the given schema rather
     * than the static expected one.
     */
    public static CourseInfoOfficeHoursRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseInfoOfficeHoursRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseInfoOfficeHoursRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseInfoOfficeHoursRealm";
    }

    /**
     * Forwards the JSON object, the model class and the update flag as given; a JSONException
     * raised there reaches the caller.
     */
    public static CourseInfoOfficeHoursRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseInfoOfficeHoursRealm.class, json, update);
    }

    public static CourseInfoOfficeHoursRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseInfoOfficeHoursRealm.class, reader);
    }

    public static CourseInfoOfficeHoursRealm copyOrUpdate(Realm realm, CourseInfoOfficeHoursRealmColumnInfo columnInfo, CourseInfoOfficeHoursRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate both end in RealmProxySupport.insert and differ only in the third
     * argument, false here and true in insertOrUpdate. The caller's cache map is passed through.
     */
    public static long insert(Realm realm, CourseInfoOfficeHoursRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Unlike the single-object form, which returns the long produced by the call, this iterator
     * form returns nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseInfoOfficeHoursRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The depth bounds and the cache reach RealmProxySupport unchanged; this method compares
     * neither depth.
     */
    public static CourseInfoOfficeHoursRealm createDetachedCopy(CourseInfoOfficeHoursRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
