/*
 * Declares the shape of the LocalNotificationModel table, a string _id primary key plus a list of
 * links to AlarmModel objects, and gives the static entry points that create, copy, insert and
 * detach such objects. The nested column-info class resolves the two column keys by name from the
 * live schema and can clone them. Each instance captures the thread's BaseRealm.objectContext when
 * built, and the statics pass their arguments on to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.android.notification.local.LocalNotificationModel;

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
 * Proxy of LocalNotificationModel. The in-memory Realm keeps LocalNotificationModel objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy extends LocalNotificationModel
        implements RealmObjectProxy, com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxyInterface {

    /**
     * Keys of the two columns; a new field needs a long here, a lookup in the schema constructor
     * and a copy line, or cloned infos drop it.
     */
    static final class LocalNotificationModelColumnInfo extends ColumnInfo {
        long _idIndex;
        long alarmsIndex;

        LocalNotificationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls and the persisted count given to the
            // schema builder.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalNotificationModel");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            // The list column is resolved by name like a scalar column; its element type is
            // declared only in the schema builder.
            this.alarmsIndex = addColumnDetails("alarms", "alarms", objectSchemaInfo);
        }

        LocalNotificationModelColumnInfo(ColumnInfo src, boolean mutable) {
            // Base details are cloned first, then copy adds the two index fields this subclass
            // owns.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalNotificationModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume LocalNotificationModelColumnInfo; another ColumnInfo subclass
            // would raise ClassCastException.
            final LocalNotificationModelColumnInfo src = (LocalNotificationModelColumnInfo) rawSrc;
            final LocalNotificationModelColumnInfo dst = (LocalNotificationModelColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.alarmsIndex = src.alarmsIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<LocalNotificationModel> proxyState;

    /**
     * realm$injectObjectContext has to run first because it creates proxyState, which the next
     * line dereferences.
     */
    com_evneto_acadly_android_notification_local_LocalNotificationModelRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A state already present wins, so only the first call captures the thread's context.
        if (this.proxyState != null) {
            return;
        }
        // Pulls the realm, row, default-value flag and excluded fields from the context BaseRealm
        // keeps per thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<LocalNotificationModel>(this);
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
        // Two persisted properties and no computed ones, matching the calls below; the class is
        // not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalNotificationModel", false, 2, 0);
        // Primary key but not required, so _id may be null, unlike UserRealm's required _id.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        // A to-many link column: alarms holds an ordered list of AlarmModel objects, not embedded
        // values.
        builder.addPersistedLinkProperty("", "alarms", RealmFieldType.LIST, "AlarmModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds info with real column keys from the live schema, as opposed to the static expected
     * schema.
     */
    public static LocalNotificationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalNotificationModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalNotificationModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LocalNotificationModel";
    }

    /**
     * Passes LocalNotificationModel.class and the update flag to RealmProxySupport.createFromJson.
     */
    public static LocalNotificationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, LocalNotificationModel.class, json, update);
    }

    public static LocalNotificationModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, LocalNotificationModel.class, reader);
    }

    public static LocalNotificationModel copyOrUpdate(Realm realm, LocalNotificationModelColumnInfo columnInfo, LocalNotificationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The boolean given to RealmProxySupport.insert is false in both insert overloads and true in
     * both insertOrUpdate overloads.
     */
    public static long insert(Realm realm, LocalNotificationModel object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, LocalNotificationModel object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth limits and cache are handed unchanged to RealmProxySupport.createDetachedCopy.
     */
    public static LocalNotificationModel createDetachedCopy(LocalNotificationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
