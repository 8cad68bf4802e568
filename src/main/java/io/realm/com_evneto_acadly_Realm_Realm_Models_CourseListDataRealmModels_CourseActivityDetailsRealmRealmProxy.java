/*
 * Describes the two-column CourseActivityDetailsRealm schema and gives its static persistence
 * entry points. The seven activity fields of CourseActivitiesRealm link to objects of this class.
 * The expected schema declares numTotal and numPublished as String columns.
 * CourseActivityDetailsRealmColumnInfo finds both columns by name in a live schema and keeps their
 * keys. Instances take their ProxyState from the current thread's object context. The static
 * create, copy, insert and detach methods pass the class literal or an update flag to
 * RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseActivityDetailsRealm;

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
 * Proxy of CourseActivityDetailsRealm. The in-memory Realm keeps CourseActivityDetailsRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy extends CourseActivityDetailsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxyInterface {

    /**
     * Holds the keys of the numTotal and numPublished columns, each found by name in the schema.
     */
    static final class CourseActivityDetailsRealmColumnInfo extends ColumnInfo {
        long numTotalIndex;
        long numPublishedIndex;

        CourseActivityDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two addColumnDetails calls below, and must grow with any new
            // field.
            super(2);
            // Must match the name in the builder, getSimpleClassName and ClassNameHelper, because
            // the schema is looked up by it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseActivityDetailsRealm");
            // Java and internal names are the same string, so the columns are stored under their
            // field names.
            this.numTotalIndex = addColumnDetails("numTotal", "numTotal", objectSchemaInfo);
            this.numPublishedIndex = addColumnDetails("numPublished", "numPublished", objectSchemaInfo);
        }

        CourseActivityDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies both keys from src after the base constructor has taken the mutable flag.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns the concrete type, so the casts in copy(ColumnInfo, ColumnInfo) hold for the
            // copy.
            return new CourseActivityDetailsRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CourseActivityDetailsRealmColumnInfo, or the cast throws
            // ClassCastException.
            final CourseActivityDetailsRealmColumnInfo src = (CourseActivityDetailsRealmColumnInfo) rawSrc;
            final CourseActivityDetailsRealmColumnInfo dst = (CourseActivityDetailsRealmColumnInfo) rawDst;
            dst.numTotalIndex = src.numTotalIndex;
            dst.numPublishedIndex = src.numPublishedIndex;
        }
    }

    /**
     * Built once at class initialization and shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseActivityDetailsRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseActivityDetailsRealmRealmProxy() {
        // proxyState stays null until this call, so setConstructionFinished must follow it.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so repeated calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the current thread's object context, so construction must run where that context
        // is set for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseActivityDetailsRealm>(this);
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
        // Sized for two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseActivityDetailsRealm", false, 2, 0);
        // Both counts are STRING columns with primary-key, indexed and required all false, so they
        // may be null and are not numeric.
        builder.addPersistedProperty("", "numTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numPublished", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseActivityDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseActivityDetailsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseActivityDetailsRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal getSimpleClassName and the name used in the schema lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "CourseActivityDetailsRealm";
    }

    public static CourseActivityDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a CourseActivityDetailsRealm from the JSON object; the update flag is passed
        // through unchanged.
        return RealmProxySupport.createFromJson(realm, CourseActivityDetailsRealm.class, json, update);
    }

    public static CourseActivityDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseActivityDetailsRealm.class, reader);
    }

    public static CourseActivityDetailsRealm copyOrUpdate(Realm realm, CourseActivityDetailsRealmColumnInfo columnInfo, CourseActivityDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, CourseActivityDetailsRealm object, Map<RealmModel, Long> cache) {
        // insert passes false and insertOrUpdate passes true to the same helper, so the boolean is
        // the only difference between the two paths.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form, with the same false flag for every object.
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseActivityDetailsRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form, with true for every object.
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static CourseActivityDetailsRealm createDetachedCopy(CourseActivityDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limits and cache map are passed through unchanged.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
