/*
 * Describes the CourseLiveAssgnUserAnalyticsGradedRealm table and binds it to a live schema. It
 * has three optional string columns: status, score and on. It also has one OBJECT link,
 * lastGradedBy, which points at a single CourseLiveAssgnAnalyticsGradedByRealm row. The nested
 * column-info type resolves the four names to indices. The expected schema built at class load
 * declares those same names and the link target. Each instance is bound to its realm and row
 * through the object context read in its constructor.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssgnUserAnalyticsGradedRealm;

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
 * Proxy of CourseLiveAssgnUserAnalyticsGradedRealm. The in-memory Realm keeps CourseLiveAssgnUserAnalyticsGradedRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy extends CourseLiveAssgnUserAnalyticsGradedRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxyInterface {

    /**
     * Column indices for the three string columns and the single link. They are filled by name
     * lookup, so the names must match the schema builder.
     */
    static final class CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo extends ColumnInfo {
        long statusIndex;
        long scoreIndex;
        long onIndex;
        long lastGradedByIndex;

        CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 counts the three string columns plus the link column. Keep it equal to the
            // number of addColumnDetails calls.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveAssgnUserAnalyticsGradedRealm");
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.onIndex = addColumnDetails("on", "on", objectSchemaInfo);
            // The link column gets an index like any other column, even though its value refers to
            // another table's row.
            this.lastGradedByIndex = addColumnDetails("lastGradedBy", "lastGradedBy", objectSchemaInfo);
        }

        /**
         * super copies the base ColumnInfo state. copy(src, this) then fills the four indices
         * declared only in this subclass.
         */
        CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo(this, mutable);
        }

        /**
         * The casts assume both arguments belong to this model. Any other ColumnInfo subclass
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo src = (CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo) rawSrc;
            final CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo dst = (CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo) rawDst;
            dst.statusIndex = src.statusIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.onIndex = src.onIndex;
            dst.lastGradedByIndex = src.lastGradedByIndex;
        }
    }

    /**
     * Shared, built-once schema description, returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until injection. After that it holds the realm, row and import options for this
     * object.
     */
    private ProxyState<CourseLiveAssgnUserAnalyticsGradedRealm> proxyState;

    /**
     * Injection comes before setConstructionFinished because the second call needs the state the
     * first creates. Reversed, the constructor would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssgnUserAnalyticsGradedRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Guards against re-injection. Once state exists, later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // The context is read at this moment, so the proxy takes the realm, row, default-value
        // flag and excluded fields the caller set up before constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveAssgnUserAnalyticsGradedRealm>(this);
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
        // Room for four persisted properties and none computed: three plain strings and one link.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveAssgnUserAnalyticsGradedRealm", false, 4, 0);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        // score is a STRING column, not a number. Code doing arithmetic on it has to parse the
        // text first, for example turning "7.5" into 7.5.
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        // Like status and score, on is an optional string with no key and no index.
        builder.addPersistedProperty("", "on", RealmFieldType.STRING, false, false, false);
        // A single-object link, not a list. Its target must be the table named
        // CourseLiveAssgnAnalyticsGradedByRealm, so that class has to be in the same schema.
        builder.addPersistedLinkProperty("", "lastGradedBy", RealmFieldType.OBJECT, "CourseLiveAssgnAnalyticsGradedByRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo(schemaInfo);
    }

    /**
     * Must stay identical to the builder's table name, the schema lookup key and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CourseLiveAssgnUserAnalyticsGradedRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveAssgnUserAnalyticsGradedRealm";
    }

    /**
     * The model class tells RealmProxySupport which type to build. The caller's update flag is
     * forwarded as is.
     */
    public static CourseLiveAssgnUserAnalyticsGradedRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveAssgnUserAnalyticsGradedRealm.class, json, update);
    }

    public static CourseLiveAssgnUserAnalyticsGradedRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveAssgnUserAnalyticsGradedRealm.class, reader);
    }

    /**
     * Forwards the realm, the object and the update flag.
     */
    public static CourseLiveAssgnUserAnalyticsGradedRealm copyOrUpdate(Realm realm, CourseLiveAssgnUserAnalyticsGradedRealmColumnInfo columnInfo, CourseLiveAssgnUserAnalyticsGradedRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Both insert overloads pass false; both insertOrUpdate overloads pass true. The flag is the
     * only difference between them.
     */
    public static long insert(Realm realm, CourseLiveAssgnUserAnalyticsGradedRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Same call as insert, but with true, so an existing object can be updated rather than only
     * added.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveAssgnUserAnalyticsGradedRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth bounds and cache pass straight through to RealmProxySupport.
     */
    public static CourseLiveAssgnUserAnalyticsGradedRealm createDetachedCopy(CourseLiveAssgnUserAnalyticsGradedRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
