/*
 * Declares the shape of the UserRealm table, seven columns keyed by a required string _id, and
 * gives the static entry points that create, copy, insert and detach such objects. One column is a
 * string-keyed map of links to UserCourseInfo objects; the rest are optional strings. The nested
 * column-info class resolves each column key by name from the live schema and copies those keys
 * when cloned. Each instance captures the thread's BaseRealm.objectContext on construction, and
 * the static operations forward to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.android.new_design.data.local.model.UserRealm;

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
 * Proxy of UserRealm. The in-memory Realm keeps UserRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy extends UserRealm
        implements RealmObjectProxy, com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxyInterface {

    /**
     * One column key per field; a new field must be added here, to the schema constructor and to
     * copy(ColumnInfo, ColumnInfo), or cloned infos lose it.
     */
    static final class UserRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long avatarIdIndex;
        long avatarUrlIndex;
        long courseInfoMappingIndex;
        long emailIndex;
        long lastUpdatedAtMillisIndex;
        long nameIndex;

        UserRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the persisted count passed
            // to the schema builder.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRealm");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.avatarIdIndex = addColumnDetails("avatarId", "avatarId", objectSchemaInfo);
            this.avatarUrlIndex = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            // The map column is looked up by name like the plain string columns; its key type
            // shows only in the schema builder.
            this.courseInfoMappingIndex = addColumnDetails("courseInfoMapping", "courseInfoMapping", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.lastUpdatedAtMillisIndex = addColumnDetails("lastUpdatedAtMillis", "lastUpdatedAtMillis", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        UserRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor clones shared details, then copy fills in the seven index
            // fields of this subclass.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts assume both arguments are UserRealmColumnInfo; any other subclass raises
            // ClassCastException.
            final UserRealmColumnInfo src = (UserRealmColumnInfo) rawSrc;
            final UserRealmColumnInfo dst = (UserRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.avatarIdIndex = src.avatarIdIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.courseInfoMappingIndex = src.courseInfoMappingIndex;
            dst.emailIndex = src.emailIndex;
            dst.lastUpdatedAtMillisIndex = src.lastUpdatedAtMillisIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<UserRealm> proxyState;

    /**
     * proxyState stays null until realm$injectObjectContext runs, so the call order here cannot be
     * swapped without a NullPointerException.
     */
    com_evneto_acadly_android_new_design_data_local_model_UserRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first captured state; a repeated call does not replace it with the thread's
        // current context.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields come from the context BaseRealm
        // holds for this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<UserRealm>(this);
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
        // Capacities of 7 persisted and 0 computed properties must match the calls below; false
        // marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserRealm", false, 7, 0);
        // The only primary key of the table: true for primary key and true for required, so every
        // UserRealm row needs a non-null _id.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "avatarId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        // A dictionary column whose string keys map to UserCourseInfo objects, declared as a link
        // property rather than a plain value.
        builder.addPersistedLinkProperty("", "courseInfoMapping", RealmFieldType.STRING_TO_LINK_MAP, "UserCourseInfo");
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        // Stored as a STRING column, so any millisecond value reaches the database as text.
        builder.addPersistedProperty("", "lastUpdatedAtMillis", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column keys against the live schema, unlike the static expected schema, which
     * only describes the intended shape.
     */
    public static UserRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserRealm";
    }

    /**
     * Passes UserRealm.class and the update flag to RealmProxySupport.createFromJson; parsing
     * errors reach the caller as JSONException.
     */
    public static UserRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, UserRealm.class, json, update);
    }

    public static UserRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, UserRealm.class, reader);
    }

    /**
     * Only realm, object and update are passed on to RealmProxySupport.copyOrUpdate.
     */
    public static UserRealm copyOrUpdate(Realm realm, UserRealmColumnInfo columnInfo, UserRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The false here against true in insertOrUpdate is the only difference between the two
     * operations in this class.
     */
    public static long insert(Realm realm, UserRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, UserRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    /**
     * Whole-iterator form of insertOrUpdate; the shared cache goes along with the objects to one
     * RealmProxySupport.insert call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth counters and cache pass through unchanged to RealmProxySupport.createDetachedCopy.
     */
    public static UserRealm createDetachedCopy(UserRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
