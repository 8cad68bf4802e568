/*
 * Binds the CourseInfoLinkRealm model to Realm through four string fields: _id, title, url and
 * courseId, with _id as the primary key. The constructor fills a ProxyState from the shared
 * BaseRealm.objectContext. The nested column-info class resolves each field's column key by name,
 * and the static schema lists the same four fields. The static JSON, copy, insert and detach entry
 * points forward to RealmProxySupport, passing either the model class or an update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;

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
 * Proxy of CourseInfoLinkRealm. The in-memory Realm keeps CourseInfoLinkRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy extends CourseInfoLinkRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the four fields. An index added here also needs a lookup
     * below and a line in copy, or copied instances keep the default 0.
     */
    static final class CourseInfoLinkRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long titleIndex;
        long urlIndex;
        long courseIdIndex;

        /**
         * The 4 passed to super matches the four addColumnDetails calls. Each key is found by
         * field name in the CourseInfoLinkRealm schema, so the names must match those given to the
         * schema builder.
         */
        CourseInfoLinkRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseInfoLinkRealm");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
        }

        /**
         * super copies only the base column details, so copy(src, this) is what carries over the
         * four subclass indexes.
         */
        CourseInfoLinkRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseInfoLinkRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CourseInfoLinkRealmColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseInfoLinkRealmColumnInfo src = (CourseInfoLinkRealmColumnInfo) rawSrc;
            final CourseInfoLinkRealmColumnInfo dst = (CourseInfoLinkRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
            dst.courseIdIndex = src.courseIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseInfoLinkRealm> proxyState;

    /**
     * proxyState is null until realm$injectObjectContext creates it, so that call has to come
     * before setConstructionFinished.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoLinkRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * The null check means only the first call reads BaseRealm.objectContext. A second call keeps
     * the realm, row and settings captured the first time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseInfoLinkRealm>(this);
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
        // Four persisted and zero computed properties, matching the four addPersistedProperty
        // calls and the 4 in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseInfoLinkRealm", false, 4, 0);
        // The booleans mean primary key, indexed and required. _id is the only primary key, and no
        // property is indexed or required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseInfoLinkRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseInfoLinkRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseInfoLinkRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseInfoLinkRealm";
    }

    /**
     * Forwards the JSON object and the update flag, with CourseInfoLinkRealm.class naming the
     * model.
     */
    public static CourseInfoLinkRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseInfoLinkRealm.class, json, update);
    }

    public static CourseInfoLinkRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseInfoLinkRealm.class, reader);
    }

    public static CourseInfoLinkRealm copyOrUpdate(Realm realm, CourseInfoLinkRealmColumnInfo columnInfo, CourseInfoLinkRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Each insert method calls the same RealmProxySupport method, with false for the insert pair
     * and true for the insertOrUpdate pair. The single-object forms return its long.
     */
    public static long insert(Realm realm, CourseInfoLinkRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseInfoLinkRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static CourseInfoLinkRealm createDetachedCopy(CourseInfoLinkRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
