/*
 * Binds the CourseInfoFileRealm model to Realm through six string fields, with _id declared as the
 * primary key. The constructor fills a ProxyState from the shared BaseRealm.objectContext. The
 * nested column-info class resolves each field's column key by name, and the static schema lists
 * the same six fields in the same order. The static JSON, copy, insert and detach entry points
 * forward to RealmProxySupport, passing either the model class or an update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;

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
 * Proxy of CourseInfoFileRealm. The in-memory Realm keeps CourseInfoFileRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy extends CourseInfoFileRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxyInterface {

    /**
     * Holds one column key for each of the six fields. An index added here also needs a lookup in
     * the schema constructor and a line in copy, or copied instances keep the default 0.
     */
    static final class CourseInfoFileRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long fileStatusIndex;
        long fileTypeIndex;
        long originalNameIndex;
        long nameIndex;
        long courseIdIndex;

        /**
         * The 6 passed to super matches the six addColumnDetails calls. Each key is found by field
         * name in the CourseInfoFileRealm schema, so a name that differs from the one given to the
         * schema builder would not resolve to that column.
         */
        CourseInfoFileRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseInfoFileRealm");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.fileStatusIndex = addColumnDetails("fileStatus", "fileStatus", objectSchemaInfo);
            this.fileTypeIndex = addColumnDetails("fileType", "fileType", objectSchemaInfo);
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.courseIdIndex = addColumnDetails("courseId", "courseId", objectSchemaInfo);
        }

        /**
         * super copies the base column details, and copy(src, this) then fills the six subclass
         * indexes, which super does not know about.
         */
        CourseInfoFileRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseInfoFileRealmColumnInfo(this, mutable);
        }

        /**
         * Both casts expect CourseInfoFileRealmColumnInfo; another model's column info throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseInfoFileRealmColumnInfo src = (CourseInfoFileRealmColumnInfo) rawSrc;
            final CourseInfoFileRealmColumnInfo dst = (CourseInfoFileRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.fileStatusIndex = src.fileStatusIndex;
            dst.fileTypeIndex = src.fileTypeIndex;
            dst.originalNameIndex = src.originalNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.courseIdIndex = src.courseIdIndex;
        }
    }

    /**
     * Created once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseInfoFileRealm> proxyState;

    /**
     * The injection must come before setConstructionFinished, since proxyState is null until
     * realm$injectObjectContext assigns it.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoFileRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes this run once per proxy. The first call copies realm, row,
     * default-value flag and excluded fields from BaseRealm.objectContext, and any later call
     * changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseInfoFileRealm>(this);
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
        // Six persisted and zero computed properties, matching the six addPersistedProperty calls
        // below and the 6 in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseInfoFileRealm", false, 6, 0);
        // The three booleans mean primary key, indexed and required. Only _id is marked as primary
        // key, and none of the six properties is indexed or required.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "fileStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "courseId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseInfoFileRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseInfoFileRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseInfoFileRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseInfoFileRealm";
    }

    /**
     * Passes the JSON object and the update flag on, with CourseInfoFileRealm.class naming the
     * model.
     */
    public static CourseInfoFileRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseInfoFileRealm.class, json, update);
    }

    public static CourseInfoFileRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseInfoFileRealm.class, reader);
    }

    public static CourseInfoFileRealm copyOrUpdate(Realm realm, CourseInfoFileRealmColumnInfo columnInfo, CourseInfoFileRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * All four insert methods call one RealmProxySupport method: the insert pair passes false and
     * the insertOrUpdate pair passes true. Only the single-object forms return its long.
     */
    public static long insert(Realm realm, CourseInfoFileRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseInfoFileRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Passes currentDepth, maxDepth and the cache map through unchanged.
     */
    public static CourseInfoFileRealm createDetachedCopy(CourseInfoFileRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
