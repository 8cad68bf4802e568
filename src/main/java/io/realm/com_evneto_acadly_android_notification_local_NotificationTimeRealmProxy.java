/*
 * Declares the shape of the NotificationTime table, a single required integer column named
 * cancelledDate, and gives the static entry points that create, copy, insert and detach such
 * objects. The nested column-info class resolves that one column key by name from the live schema
 * and can clone it. Each instance captures the thread's BaseRealm.objectContext during
 * construction, and the JSON, copy, insert and detached-copy statics forward to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.android.notification.local.NotificationTime;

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
 * Proxy of NotificationTime. The in-memory Realm keeps NotificationTime objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy extends NotificationTime
        implements RealmObjectProxy, com_evneto_acadly_android_notification_local_NotificationTimeRealmProxyInterface {

    /**
     * Holds the key of the only column; adding a field means a new long here, a lookup in the
     * schema constructor and a copy line.
     */
    static final class NotificationTimeColumnInfo extends ColumnInfo {
        long cancelledDateIndex;

        NotificationTimeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single addColumnDetails call and the persisted count passed to the
            // schema builder.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationTime");
            this.cancelledDateIndex = addColumnDetails("cancelledDate", "cancelledDate", objectSchemaInfo);
        }

        NotificationTimeColumnInfo(ColumnInfo src, boolean mutable) {
            // Base details are cloned first; copy then adds cancelledDateIndex, the one field this
            // subclass owns.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NotificationTimeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume NotificationTimeColumnInfo; another ColumnInfo subclass would
            // raise ClassCastException here.
            final NotificationTimeColumnInfo src = (NotificationTimeColumnInfo) rawSrc;
            final NotificationTimeColumnInfo dst = (NotificationTimeColumnInfo) rawDst;
            dst.cancelledDateIndex = src.cancelledDateIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<NotificationTime> proxyState;

    /**
     * Order matters: proxyState is created by realm$injectObjectContext and is null before it, so
     * the second call needs the first.
     */
    com_evneto_acadly_android_notification_local_NotificationTimeRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns when a state already exists, so a repeated call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields come from the context BaseRealm
        // holds for the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<NotificationTime>(this);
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
        // One persisted property and no computed ones, matching the single call below; the class
        // is not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NotificationTime", false, 1, 0);
        // INTEGER column marked required, not primary key and not indexed, so a row always has a
        // number here and the table has no primary key.
        builder.addPersistedProperty("", "cancelledDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column key from the live schema, unlike getExpectedObjectSchemaInfo, which
     * only describes the expected shape.
     */
    public static NotificationTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NotificationTimeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "NotificationTime";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NotificationTime";
    }

    /**
     * NotificationTime.class and the update flag pass straight to
     * RealmProxySupport.createFromJson.
     */
    public static NotificationTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, NotificationTime.class, json, update);
    }

    public static NotificationTime createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, NotificationTime.class, reader);
    }

    public static NotificationTime copyOrUpdate(Realm realm, NotificationTimeColumnInfo columnInfo, NotificationTime object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * false here and true in insertOrUpdate is the only difference between the two operations in
     * this class.
     */
    public static long insert(Realm realm, NotificationTime object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, NotificationTime object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth counters and cache go unchanged to RealmProxySupport.createDetachedCopy.
     */
    public static NotificationTime createDetachedCopy(NotificationTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
