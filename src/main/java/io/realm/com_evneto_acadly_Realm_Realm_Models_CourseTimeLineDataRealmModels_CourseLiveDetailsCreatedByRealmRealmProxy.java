/*
 * Connects the CourseLiveDetailsCreatedByRealm model to Realm's schema and proxy machinery. A
 * fixed, statically built description declares five nullable string columns. A column-info class
 * then resolves their indices from the actual schema under the same class name. The constructor
 * gives every proxy a ProxyState taken from the current object context. Creation from JSON,
 * copying, inserting and detaching are forwarded unchanged, so none of them keep per-object logic
 * here.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm;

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
 * Proxy of CourseLiveDetailsCreatedByRealm. The in-memory Realm keeps CourseLiveDetailsCreatedByRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy extends CourseLiveDetailsCreatedByRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxyInterface {

    /**
     * Stores the resolved index of each of the five columns. The count passed to super must equal
     * the number of addColumnDetails calls. The field list, the constructor, the two-argument copy
     * and the schema builder have to change together whenever a column is added or removed.
     */
    static final class CourseLiveDetailsCreatedByRealmColumnInfo extends ColumnInfo {
        long avatarIndex;
        long nameIndex;
        long roleIndex;
        long urlIndex;
        long userIdIndex;

        /**
         * The schema is looked up by the class name getSimpleClassName reports. Each column is
         * registered with identical field and internal names, and the returned index is kept in
         * the matching field.
         */
        CourseLiveDetailsCreatedByRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveDetailsCreatedByRealm");
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        /**
         * The base constructor handles mutability and the shared base data. copy(src, this) fills
         * in the five indices that exist only in this subclass.
         */
        CourseLiveDetailsCreatedByRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Creates a copy with the given mutability through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveDetailsCreatedByRealmColumnInfo(this, mutable);
        }

        /**
         * The casts throw ClassCastException if either argument belongs to another model. Any
         * index not listed here keeps the value 0 in a freshly built copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveDetailsCreatedByRealmColumnInfo src = (CourseLiveDetailsCreatedByRealmColumnInfo) rawSrc;
            final CourseLiveDetailsCreatedByRealmColumnInfo dst = (CourseLiveDetailsCreatedByRealmColumnInfo) rawDst;
            dst.avatarIndex = src.avatarIndex;
            dst.nameIndex = src.nameIndex;
            dst.roleIndex = src.roleIndex;
            dst.urlIndex = src.urlIndex;
            dst.userIdIndex = src.userIdIndex;
        }
    }

    /**
     * Created during class initialisation and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext and kept for the lifetime of the proxy.
     */
    private ProxyState<CourseLiveDetailsCreatedByRealm> proxyState;

    /**
     * setConstructionFinished runs on the ProxyState that realm$injectObjectContext has just
     * created, so the two calls cannot swap places.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a ProxyState exists, later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields all come from the context held by
        // BaseRealm.objectContext at construction time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveDetailsCreatedByRealm>(this);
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
     * The builder reserves space for 5 persisted and 0 computed properties. The three boolean
     * flags per property mean primary key, indexed and required. All false means five nullable,
     * unindexed strings and no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveDetailsCreatedByRealm", false, 5, 0);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveDetailsCreatedByRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveDetailsCreatedByRealmColumnInfo(schemaInfo);
    }

    /**
     * Has to agree with the name in the builder, in the column lookup and in ClassNameHelper.
     * Otherwise the schema lookup in the column-info constructor targets a class that does not
     * exist.
     */
    public static String getSimpleClassName() {
        return "CourseLiveDetailsCreatedByRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveDetailsCreatedByRealm";
    }

    /**
     * Passes the update flag on, whereas createUsingJsonStream has no flag to pass.
     */
    public static CourseLiveDetailsCreatedByRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveDetailsCreatedByRealm.class, json, update);
    }

    public static CourseLiveDetailsCreatedByRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveDetailsCreatedByRealm.class, reader);
    }

    public static CourseLiveDetailsCreatedByRealm copyOrUpdate(Realm realm, CourseLiveDetailsCreatedByRealmColumnInfo columnInfo, CourseLiveDetailsCreatedByRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate call the same RealmProxySupport.insert, with false and true
     * respectively. The single-object variants return its long result, and the iterator variants
     * return nothing.
     */
    public static long insert(Realm realm, CourseLiveDetailsCreatedByRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveDetailsCreatedByRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth arguments go through as given, so how far the detached copy reaches is set by
     * RealmProxySupport.
     */
    public static CourseLiveDetailsCreatedByRealm createDetachedCopy(CourseLiveDetailsCreatedByRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
