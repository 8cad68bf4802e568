/*
 * Describes the UserItemRealm schema and column layout and gives the static persistence entry
 * points for that class. The expected schema, built once when the class loads, declares eight
 * String columns. UserItemRealmColumnInfo looks the same eight columns up by name in a live schema
 * and keeps their keys. Each instance takes its ProxyState from the current thread's object
 * context during construction. insert and insertOrUpdate share one RealmProxySupport method and
 * differ only in a boolean.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;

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
 * Proxy of UserItemRealm. The in-memory Realm keeps UserItemRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy extends UserItemRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, each found by name in the schema.
     */
    static final class UserItemRealmColumnInfo extends ColumnInfo {
        long checkInTimeIndex;
        long urlIndex;
        long avatarIndex;
        long isLateIndex;
        long checkInTimeLIndex;
        long nameIndex;
        long roleIndex;
        long userIdIndex;

        UserItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 8 must match the eight addColumnDetails calls below. Adding a field means
            // raising it.
            super(8);
            // This name must match the builder, getSimpleClassName and ClassNameHelper, because
            // the schema is looked up by it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserItemRealm");
            // Java and internal names are the same string for every column, so no field is stored
            // under a different name.
            this.checkInTimeIndex = addColumnDetails("checkInTime", "checkInTime", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.isLateIndex = addColumnDetails("isLate", "isLate", objectSchemaInfo);
            this.checkInTimeLIndex = addColumnDetails("checkInTimeL", "checkInTimeL", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        UserItemRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the column keys from src after the base constructor has taken the mutable
            // flag.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Builds a copy of the concrete type, so the casts in copy(ColumnInfo, ColumnInfo)
            // hold for it.
            return new UserItemRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UserItemRealmColumnInfo, or the cast throws
            // ClassCastException.
            final UserItemRealmColumnInfo src = (UserItemRealmColumnInfo) rawSrc;
            final UserItemRealmColumnInfo dst = (UserItemRealmColumnInfo) rawDst;
            dst.checkInTimeIndex = src.checkInTimeIndex;
            dst.urlIndex = src.urlIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.isLateIndex = src.isLateIndex;
            dst.checkInTimeLIndex = src.checkInTimeLIndex;
            dst.nameIndex = src.nameIndex;
            dst.roleIndex = src.roleIndex;
            dst.userIdIndex = src.userIdIndex;
        }
    }

    /**
     * Built once at class initialization; every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<UserItemRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy() {
        // proxyState is null until this call, so setConstructionFinished must come after it.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads realm, row, default-value and excluded-field settings from the current thread's
        // object context, so the object must be built on a thread where that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<UserItemRealm>(this);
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
        // Sized for eight persisted properties and no computed ones, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserItemRealm", false, 8, 0);
        // Each column is a STRING with primary-key, indexed and required all false, so none is a
        // key and nulls are allowed. checkInTimeL and isLate are also stored as text.
        builder.addPersistedProperty("", "checkInTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checkInTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserItemRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UserItemRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Must equal getSimpleClassName and the name used in the schema lookups.
         */
        public static final String INTERNAL_CLASS_NAME = "UserItemRealm";
    }

    public static UserItemRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class literal names the type to create; the update flag is passed through unchanged.
        return RealmProxySupport.createFromJson(realm, UserItemRealm.class, json, update);
    }

    public static UserItemRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, UserItemRealm.class, reader);
    }

    public static UserItemRealm copyOrUpdate(Realm realm, UserItemRealmColumnInfo columnInfo, UserItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserItemRealm object, Map<RealmModel, Long> cache) {
        // false here and true in insertOrUpdate is the only difference between the two paths; the
        // cache map is passed on as given.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form of insert, with the same false flag for every object.
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, UserItemRealm object, Map<RealmModel, Long> cache) {
        // Same helper as insert, but with true, so existing data may be updated.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static UserItemRealm createDetachedCopy(UserItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limits and cache map are passed through unchanged.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
