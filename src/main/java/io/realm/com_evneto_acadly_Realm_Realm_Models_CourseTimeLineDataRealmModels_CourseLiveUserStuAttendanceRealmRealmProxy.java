/*
 * Registers the CourseLiveUserStuAttendanceRealm model with Realm and ties each proxy instance to
 * the current object context. The static schema lists five string columns. The nested column-info
 * class finds their indices in the live schema under the same class name. Because schema building
 * and index lookup are separate steps, the lookup works only against a schema that already
 * contains this class. Every JSON, copy, insert and detach method forwards to RealmProxySupport
 * without adding behaviour of its own.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm;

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
 * Proxy of CourseLiveUserStuAttendanceRealm. The in-memory Realm keeps CourseLiveUserStuAttendanceRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy extends CourseLiveUserStuAttendanceRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxyInterface {

    /**
     * Keeps one index per column for the five columns. super(5) must stay equal to the number of
     * addColumnDetails calls. A new column needs a field here, a registration below, a line in the
     * two-argument copy and a property in the schema builder.
     */
    static final class CourseLiveUserStuAttendanceRealmColumnInfo extends ColumnInfo {
        long checkInTimeIndex;
        long checkInTimeLIndex;
        long isLateIndex;
        long statusIndex;
        long visibleStatusIndex;

        /**
         * Finds the object schema by the same name getSimpleClassName returns, then records each
         * column by identical field and internal name. checkInTime and checkInTimeL are two
         * distinct columns, each with its own index.
         */
        CourseLiveUserStuAttendanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveUserStuAttendanceRealm");
            this.checkInTimeIndex = addColumnDetails("checkInTime", "checkInTime", objectSchemaInfo);
            this.checkInTimeLIndex = addColumnDetails("checkInTimeL", "checkInTimeL", objectSchemaInfo);
            this.isLateIndex = addColumnDetails("isLate", "isLate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.visibleStatusIndex = addColumnDetails("visibleStatus", "visibleStatus", objectSchemaInfo);
        }

        /**
         * The base constructor applies the mutability, and copy(src, this) then moves the five
         * subclass-only index fields across.
         */
        CourseLiveUserStuAttendanceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy with the requested mutability by way of the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveUserStuAttendanceRealmColumnInfo(this, mutable);
        }

        /**
         * Passing column info from a different model fails with ClassCastException at the casts.
         * Any index omitted from this list would be 0 in a new copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveUserStuAttendanceRealmColumnInfo src = (CourseLiveUserStuAttendanceRealmColumnInfo) rawSrc;
            final CourseLiveUserStuAttendanceRealmColumnInfo dst = (CourseLiveUserStuAttendanceRealmColumnInfo) rawDst;
            dst.checkInTimeIndex = src.checkInTimeIndex;
            dst.checkInTimeLIndex = src.checkInTimeLIndex;
            dst.isLateIndex = src.isLateIndex;
            dst.statusIndex = src.statusIndex;
            dst.visibleStatusIndex = src.visibleStatusIndex;
        }
    }

    /**
     * Computed once at class initialisation, so every caller of getExpectedObjectSchemaInfo
     * receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext; null only before that call.
     */
    private ProxyState<CourseLiveUserStuAttendanceRealm> proxyState;

    /**
     * The order is required: setConstructionFinished is called on the ProxyState that injection
     * has just created.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A ProxyState that already exists is kept, so extra calls have no effect.
        if (this.proxyState != null) {
            return;
        }
        // Binds the proxy to the realm, row, default-value flag and excluded fields found in
        // BaseRealm.objectContext at the moment of construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveUserStuAttendanceRealm>(this);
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
     * The builder has capacity for 5 persisted and 0 computed properties. The flags are primary
     * key, indexed and required, all false. Even isLate and checkInTimeL are nullable STRING
     * columns, so their values are stored as text, not as a boolean or a number.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveUserStuAttendanceRealm", false, 5, 0);
        builder.addPersistedProperty("", "checkInTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checkInTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "visibleStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveUserStuAttendanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveUserStuAttendanceRealmColumnInfo(schemaInfo);
    }

    /**
     * The same literal appears in the schema builder, in the column lookup and in ClassNameHelper.
     * All four must stay identical, or getObjectSchemaInfo searches for a class the schema lacks.
     */
    public static String getSimpleClassName() {
        return "CourseLiveUserStuAttendanceRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveUserStuAttendanceRealm";
    }

    /**
     * The update flag travels on unchanged, while the JSON-stream variant takes no update flag.
     */
    public static CourseLiveUserStuAttendanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveUserStuAttendanceRealm.class, json, update);
    }

    public static CourseLiveUserStuAttendanceRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveUserStuAttendanceRealm.class, reader);
    }

    public static CourseLiveUserStuAttendanceRealm copyOrUpdate(Realm realm, CourseLiveUserStuAttendanceRealmColumnInfo columnInfo, CourseLiveUserStuAttendanceRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The only difference between insert and insertOrUpdate is the false or true handed to
     * RealmProxySupport.insert. Single-object calls return its long result, and iterator calls
     * return nothing.
     */
    public static long insert(Realm realm, CourseLiveUserStuAttendanceRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveUserStuAttendanceRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The current and maximum depths pass through as given, so the depth of the detached copy is
     * determined by RealmProxySupport.
     */
    public static CourseLiveUserStuAttendanceRealm createDetachedCopy(CourseLiveUserStuAttendanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
