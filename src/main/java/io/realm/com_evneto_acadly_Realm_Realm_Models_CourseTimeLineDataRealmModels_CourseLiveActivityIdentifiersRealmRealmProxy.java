/*
 * Maps CourseLiveActivityIdentifiersRealm onto Realm; the model holds two nullable String columns,
 * courseId and universityId. Every create, copy, insert and detach request for it goes to
 * RealmProxySupport. Column keys come from the live schema through the nested column-info class,
 * while createExpectedObjectSchemaInfo fixes the expected layout once at class load. Neither
 * column is declared a primary key or indexed. New proxies take their Realm, row and import
 * settings from the thread's object context. The class name string must stay the same in all four
 * places it appears.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityIdentifiersRealm;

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
 * Proxy of CourseLiveActivityIdentifiersRealm. The in-memory Realm keeps CourseLiveActivityIdentifiersRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy extends CourseLiveActivityIdentifiersRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxyInterface {

    /**
     * Stores the two column keys; super(2), these fields, the lookups and copy must be kept in
     * step.
     */
    static final class CourseLiveActivityIdentifiersRealmColumnInfo extends ColumnInfo {
        long courseIdIndex;
        long universityIdIndex;

        CourseLiveActivityIdentifiersRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Looks up by internal class name, the same string given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityIdentifiersRealm");
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.universityIdIndex = addColumnDetails("universityId", "universityId", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state, then copy(src, this) carries over
         * courseIdIndex and universityIdIndex.
         */
        CourseLiveActivityIdentifiersRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityIdentifiersRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The cast fails with ClassCastException if a different model's column info is passed.
            final CourseLiveActivityIdentifiersRealmColumnInfo src = (CourseLiveActivityIdentifiersRealmColumnInfo) rawSrc;
            final CourseLiveActivityIdentifiersRealmColumnInfo dst = (CourseLiveActivityIdentifiersRealmColumnInfo) rawDst;
            dst.courseIdIndex = src.courseIdIndex;
            dst.universityIdIndex = src.universityIdIndex;
        }
    }

    /**
     * Built once at class load and shared afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseLiveActivityIdentifiersRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityIdentifiersRealmRealmProxy() {
        // Injects first because proxyState is null until this call, and setConstructionFinished on
        // the next line needs it.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists, further calls return without changing it.
        if (this.proxyState != null) {
            return;
        }
        // The per-thread object context must be set before the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveActivityIdentifiersRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 2 persisted properties and 0 computed ones; the 2 must match the lines below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityIdentifiersRealm", false, 2, 0);
        // The primary-key, indexed and required flags are all false, so both ids may be null.
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "universityId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveActivityIdentifiersRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityIdentifiersRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveActivityIdentifiersRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityIdentifiersRealm";
    }

    public static CourseLiveActivityIdentifiersRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveActivityIdentifiersRealm.class, json, update);
    }

    public static CourseLiveActivityIdentifiersRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveActivityIdentifiersRealm.class, reader);
    }

    public static CourseLiveActivityIdentifiersRealm copyOrUpdate(Realm realm, CourseLiveActivityIdentifiersRealmColumnInfo columnInfo, CourseLiveActivityIdentifiersRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Passes update as false; insertOrUpdate differs only by passing true to the same
     * RealmProxySupport.insert.
     */
    public static long insert(Realm realm, CourseLiveActivityIdentifiersRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Iterator form: the whole iterator goes to RealmProxySupport with the same false flag.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveActivityIdentifiersRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The depth bounds and the cache pass unchanged to RealmProxySupport.
     */
    public static CourseLiveActivityIdentifiersRealm createDetachedCopy(CourseLiveActivityIdentifiersRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
