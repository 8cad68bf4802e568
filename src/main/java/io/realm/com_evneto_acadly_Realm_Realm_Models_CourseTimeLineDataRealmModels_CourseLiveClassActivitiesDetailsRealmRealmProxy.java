/*
 * Describes the CourseLiveClassActivitiesDetailsRealm table and binds it to a live schema. It has
 * five columns, numComments, numClosed, numPending, numPublished and numTotal. All five are stored
 * as optional strings even though their names suggest counts. The nested column-info type maps
 * each name to an index against a given schema. The expected schema built at class load states the
 * same five columns. Proxy instances take their ProxyState from the object context in the
 * constructor. The static JSON, copy, insert and detach entry points pass this model's class or a
 * mode flag to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm;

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
 * Proxy of CourseLiveClassActivitiesDetailsRealm. The in-memory Realm keeps CourseLiveClassActivitiesDetailsRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy extends CourseLiveClassActivitiesDetailsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxyInterface {

    /**
     * Five indices, one per column, resolved by name. Renaming a column means updating the lookup
     * here, the builder and the model together.
     */
    static final class CourseLiveClassActivitiesDetailsRealmColumnInfo extends ColumnInfo {
        long numCommentsIndex;
        long numClosedIndex;
        long numPendingIndex;
        long numPublishedIndex;
        long numTotalIndex;

        CourseLiveClassActivitiesDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 must match the five addColumnDetails calls below and the builder's persisted
            // count.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassActivitiesDetailsRealm");
            // Each name is used both as the Java field name and as the stored column name.
            this.numCommentsIndex = addColumnDetails("numComments", "numComments", objectSchemaInfo);
            this.numClosedIndex = addColumnDetails("numClosed", "numClosed", objectSchemaInfo);
            this.numPendingIndex = addColumnDetails("numPending", "numPending", objectSchemaInfo);
            this.numPublishedIndex = addColumnDetails("numPublished", "numPublished", objectSchemaInfo);
            this.numTotalIndex = addColumnDetails("numTotal", "numTotal", objectSchemaInfo);
        }

        /**
         * After super sets up the base state, copy(src, this) fills the five subclass indices that
         * the base type does not hold.
         */
        CourseLiveClassActivitiesDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveClassActivitiesDetailsRealmColumnInfo(this, mutable);
        }

        /**
         * Both parameters are cast to this type. A ColumnInfo from another model causes
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveClassActivitiesDetailsRealmColumnInfo src = (CourseLiveClassActivitiesDetailsRealmColumnInfo) rawSrc;
            final CourseLiveClassActivitiesDetailsRealmColumnInfo dst = (CourseLiveClassActivitiesDetailsRealmColumnInfo) rawDst;
            dst.numCommentsIndex = src.numCommentsIndex;
            dst.numClosedIndex = src.numClosedIndex;
            dst.numPendingIndex = src.numPendingIndex;
            dst.numPublishedIndex = src.numPublishedIndex;
            dst.numTotalIndex = src.numTotalIndex;
        }
    }

    /**
     * Built once during class initialisation and reused by all callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned by realm$injectObjectContext. It holds the realm, row, default-value flag and
     * excluded fields for this object.
     */
    private ProxyState<CourseLiveClassActivitiesDetailsRealm> proxyState;

    /**
     * setConstructionFinished needs the state created by the injection call before it. Swapping
     * them would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Skips injection when state is present, so only the first call reads the context.
        if (this.proxyState != null) {
            return;
        }
        // Whatever context is current now supplies the realm and row. A proxy built without prior
        // setup would take whatever that context holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveClassActivitiesDetailsRealm>(this);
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
        // Sized for the five persisted properties added next and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassActivitiesDetailsRealm", false, 5, 0);
        // The counts are STRING columns. A reader gets text such as "12", which must be parsed
        // before comparing or summing. For example, "9" sorts after "12" as text.
        builder.addPersistedProperty("", "numComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numClosed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numPending", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numPublished", RealmFieldType.STRING, false, false, false);
        // numTotal is a string too. Checking it against the other counts needs each value parsed
        // first.
        builder.addPersistedProperty("", "numTotal", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveClassActivitiesDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveClassActivitiesDetailsRealmColumnInfo(schemaInfo);
    }

    /**
     * Identical to the schema table name, the lookup key and ClassNameHelper. All four must change
     * together.
     */
    public static String getSimpleClassName() {
        return "CourseLiveClassActivitiesDetailsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassActivitiesDetailsRealm";
    }

    /**
     * Supplying the model class tells RealmProxySupport which type to create from the JSON object.
     * update is forwarded unchanged.
     */
    public static CourseLiveClassActivitiesDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveClassActivitiesDetailsRealm.class, json, update);
    }

    /**
     * This stream path has no update flag and only creates objects.
     */
    public static CourseLiveClassActivitiesDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveClassActivitiesDetailsRealm.class, reader);
    }

    /**
     * The realm, the object and the update flag are passed on.
     */
    public static CourseLiveClassActivitiesDetailsRealm copyOrUpdate(Realm realm, CourseLiveClassActivitiesDetailsRealmColumnInfo columnInfo, CourseLiveClassActivitiesDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert passes false, while insertOrUpdate passes true. The iterator overloads below repeat
     * the same split.
     */
    public static long insert(Realm realm, CourseLiveClassActivitiesDetailsRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveClassActivitiesDetailsRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    /**
     * The iterator form of insertOrUpdate, with true and the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The depth pair and the cache go unchanged to RealmProxySupport for this model's detached
     * copy.
     */
    public static CourseLiveClassActivitiesDetailsRealm createDetachedCopy(CourseLiveClassActivitiesDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
