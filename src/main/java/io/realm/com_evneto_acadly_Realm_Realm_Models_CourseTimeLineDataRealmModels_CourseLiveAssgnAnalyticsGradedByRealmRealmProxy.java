/*
 * Describes the CourseLiveAssgnAnalyticsGradedByRealm table and binds it to a live schema. The
 * table has four plain string columns: userId, name, role and avatar. The column-info type maps
 * each name to an index. The expected schema declares each column as an optional string with no
 * key or index. A proxy instance takes its ProxyState from the object context when it is built.
 * The grading table in the next file links one row of this type through lastGradedBy, so this
 * table's name is referenced there.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnAnalyticsGradedByRealm;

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
 * Proxy of CourseLiveAssgnAnalyticsGradedByRealm. The in-memory Realm keeps CourseLiveAssgnAnalyticsGradedByRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy extends CourseLiveAssgnAnalyticsGradedByRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxyInterface {

    /**
     * Four column indices for this table, filled from a live schema. The names must stay in step
     * with the builder below and with getSimpleClassName.
     */
    static final class CourseLiveAssgnAnalyticsGradedByRealmColumnInfo extends ColumnInfo {
        long userIdIndex;
        long nameIndex;
        long roleIndex;
        long avatarIndex;

        CourseLiveAssgnAnalyticsGradedByRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 matches the four addColumnDetails calls that follow. Add a field here and in the
            // builder together.
            super(4);
            // The lookup key is the table name, which other schemas also use as the target of
            // their OBJECT links.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveAssgnAnalyticsGradedByRealm");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
        }

        /**
         * The base constructor takes care of the shared ColumnInfo state. copy(src, this) then
         * copies the four subclass-only indices, which the base type cannot see.
         */
        CourseLiveAssgnAnalyticsGradedByRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveAssgnAnalyticsGradedByRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this type. Mixing column info from another model fails with
         * ClassCastException rather than copying wrong indices.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveAssgnAnalyticsGradedByRealmColumnInfo src = (CourseLiveAssgnAnalyticsGradedByRealmColumnInfo) rawSrc;
            final CourseLiveAssgnAnalyticsGradedByRealmColumnInfo dst = (CourseLiveAssgnAnalyticsGradedByRealmColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.roleIndex = src.roleIndex;
            dst.avatarIndex = src.avatarIndex;
        }
    }

    /**
     * Computed once at class initialisation. Every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext assigns it. It then carries this object's realm, row,
     * default-value flag and excluded fields.
     */
    private ProxyState<CourseLiveAssgnAnalyticsGradedByRealm> proxyState;

    /**
     * Order matters: setConstructionFinished dereferences the state that the preceding injection
     * call creates.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnAnalyticsGradedByRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per instance. Later calls leave the first realm and row in
        // place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context current at construction. The proxy is therefore bound to whatever
        // realm and row the caller set up beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveAssgnAnalyticsGradedByRealm>(this);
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
        // Sized for four persisted properties and no computed ones, matching the four additions
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveAssgnAnalyticsGradedByRealm", false, 4, 0);
        // The three false flags mean no primary key, no index and not required. userId may
        // therefore be null, and nothing enforces that it is unique.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        // Like the other three columns, avatar is stored as an optional string.
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveAssgnAnalyticsGradedByRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveAssgnAnalyticsGradedByRealmColumnInfo(schemaInfo);
    }

    /**
     * Same literal as the schema lookup and ClassNameHelper. Changing one without the others would
     * break the match between model and table.
     */
    public static String getSimpleClassName() {
        return "CourseLiveAssgnAnalyticsGradedByRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveAssgnAnalyticsGradedByRealm";
    }

    /**
     * The model class selects which type RealmProxySupport builds from the JSON object. update is
     * forwarded unchanged.
     */
    public static CourseLiveAssgnAnalyticsGradedByRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveAssgnAnalyticsGradedByRealm.class, json, update);
    }

    /**
     * A stream reader has no update flag, so this path only creates.
     */
    public static CourseLiveAssgnAnalyticsGradedByRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveAssgnAnalyticsGradedByRealm.class, reader);
    }

    public static CourseLiveAssgnAnalyticsGradedByRealm copyOrUpdate(Realm realm, CourseLiveAssgnAnalyticsGradedByRealmColumnInfo columnInfo, CourseLiveAssgnAnalyticsGradedByRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The false passed here is the only difference from insertOrUpdate, which passes true.
     */
    public static long insert(Realm realm, CourseLiveAssgnAnalyticsGradedByRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveAssgnAnalyticsGradedByRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    /**
     * The iterator form of insertOrUpdate, forwarding true with the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * currentDepth, maxDepth and the cache go to RealmProxySupport unchanged.
     */
    public static CourseLiveAssgnAnalyticsGradedByRealm createDetachedCopy(CourseLiveAssgnAnalyticsGradedByRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
