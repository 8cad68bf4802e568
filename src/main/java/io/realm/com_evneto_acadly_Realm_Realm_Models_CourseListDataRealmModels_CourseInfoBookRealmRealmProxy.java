/*
 * Binds the CourseInfoBookRealm model to Realm through six string fields, with _id declared as the
 * primary key. The constructor fills a ProxyState from the shared BaseRealm.objectContext. The
 * nested column-info class resolves each field's column key by name, and the static schema lists
 * the same six fields in the same order. The static JSON, copy, insert and detach entry points
 * forward to RealmProxySupport, passing either the model class or an update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;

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
 * Proxy of CourseInfoBookRealm. The in-memory Realm keeps CourseInfoBookRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy extends CourseInfoBookRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the six fields. Any index added here also needs a lookup in
     * the schema constructor and a line in copy, or copies keep the default 0.
     */
    static final class CourseInfoBookRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long titleIndex;
        long authorIndex;
        long isbnIndex;
        long recommendedIndex;
        long courseIdIndex;

        /**
         * The 6 passed to super matches the six addColumnDetails calls. Each call finds its key by
         * field name in the CourseInfoBookRealm schema, so that name must match the one given to
         * the schema builder.
         */
        CourseInfoBookRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseInfoBookRealm");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.isbnIndex = addColumnDetails("isbn", "isbn", objectSchemaInfo);
            this.recommendedIndex = addColumnDetails("recommended", "recommended", objectSchemaInfo);
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
        }

        /**
         * super copies the base column details, and copy(src, this) then carries over the six
         * subclass index fields that super cannot reach.
         */
        CourseInfoBookRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseInfoBookRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to CourseInfoBookRealmColumnInfo, so passing another model's column
         * info throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseInfoBookRealmColumnInfo src = (CourseInfoBookRealmColumnInfo) rawSrc;
            final CourseInfoBookRealmColumnInfo dst = (CourseInfoBookRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.titleIndex = src.titleIndex;
            dst.authorIndex = src.authorIndex;
            dst.isbnIndex = src.isbnIndex;
            dst.recommendedIndex = src.recommendedIndex;
            dst.courseIdIndex = src.courseIdIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseInfoBookRealm> proxyState;

    /**
     * realm$injectObjectContext has to run first, because setConstructionFinished is called on the
     * proxyState that it creates.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoBookRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * Guarded by the null check, so only the first call reads BaseRealm.objectContext. Later calls
     * keep that realm, row, default-value flag and excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseInfoBookRealm>(this);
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
        // Declares six persisted and zero computed properties, matching the six
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseInfoBookRealm", false, 6, 0);
        // The booleans mean primary key, indexed and required. _id is the only property marked as
        // primary key, and no property is indexed or required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "author", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recommended", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseInfoBookRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseInfoBookRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseInfoBookRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseInfoBookRealm";
    }

    /**
     * Forwards the JSON object and the update flag, naming CourseInfoBookRealm.class as the model
     * to build.
     */
    public static CourseInfoBookRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseInfoBookRealm.class, json, update);
    }

    public static CourseInfoBookRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseInfoBookRealm.class, reader);
    }

    public static CourseInfoBookRealm copyOrUpdate(Realm realm, CourseInfoBookRealmColumnInfo columnInfo, CourseInfoBookRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Both insert forms pass false and both insertOrUpdate forms pass true to the same
     * RealmProxySupport method. Only the single-object forms return its long result.
     */
    public static long insert(Realm realm, CourseInfoBookRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseInfoBookRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Passes currentDepth, maxDepth and the cache map through unchanged.
     */
    public static CourseInfoBookRealm createDetachedCopy(CourseInfoBookRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
