/*
 * Describes the one-column UserRoleRealm schema and gives the static persistence entry points for
 * that class. The expected schema declares a single String column, role. UserRoleRealmColumnInfo
 * finds that column by name in a live schema and keeps its key. A new instance takes its
 * ProxyState from the current thread's object context. The static create, copy, insert and detach
 * calls pass the class literal or an update flag to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserRoleRealm;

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
 * Proxy of UserRoleRealm. The in-memory Realm keeps UserRoleRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy extends UserRoleRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxyInterface {

    /**
     * Holds the key of the role column, found by name in the schema.
     */
    static final class UserRoleRealmColumnInfo extends ColumnInfo {
        long roleIndex;

        UserRoleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 1 matches the single addColumnDetails call, and must grow with any new
            // field.
            super(1);
            // Must match the name in the builder, getSimpleClassName and ClassNameHelper, because
            // the schema is looked up by it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRoleRealm");
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
        }

        UserRoleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // Copies roleIndex from src after the base constructor has taken the mutable flag.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns the concrete type, so the casts in copy(ColumnInfo, ColumnInfo) hold for the
            // copy.
            return new UserRoleRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UserRoleRealmColumnInfo, or the cast throws
            // ClassCastException.
            final UserRoleRealmColumnInfo src = (UserRoleRealmColumnInfo) rawSrc;
            final UserRoleRealmColumnInfo dst = (UserRoleRealmColumnInfo) rawDst;
            dst.roleIndex = src.roleIndex;
        }
    }

    /**
     * Built once at class initialization and returned as the same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<UserRoleRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserRoleRealmRealmProxy() {
        // Injection must come first, because proxyState is null until then.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so repeated calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // The object context is per thread, so construction must run where the current thread's
        // context holds the intended realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<UserRoleRealm>(this);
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
        // Sized for one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserRoleRealm", false, 1, 0);
        // role is a STRING with primary-key, indexed and required all false, so it may be null and
        // is not a key.
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserRoleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRoleRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserRoleRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal getSimpleClassName and the name in the schema lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "UserRoleRealm";
    }

    public static UserRoleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a UserRoleRealm from the JSON object; the update flag is passed through
        // unchanged.
        return RealmProxySupport.createFromJson(realm, UserRoleRealm.class, json, update);
    }

    public static UserRoleRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, UserRoleRealm.class, reader);
    }

    public static UserRoleRealm copyOrUpdate(Realm realm, UserRoleRealmColumnInfo columnInfo, UserRoleRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserRoleRealm object, Map<RealmModel, Long> cache) {
        // insert passes false and insertOrUpdate passes true to the same helper.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form, with the same false flag for every object.
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, UserRoleRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form, with true for every object.
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static UserRoleRealm createDetachedCopy(UserRoleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limits and cache map are passed through unchanged.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
