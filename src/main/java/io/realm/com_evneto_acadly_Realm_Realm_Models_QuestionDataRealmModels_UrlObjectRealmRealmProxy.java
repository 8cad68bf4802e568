/*
 * Registers UrlObjectRealm with Realm as two nullable string columns, url and savedOn, and
 * forwards its storage calls to RealmProxySupport. The schema is assembled once when the class
 * loads. UrlObjectRealmColumnInfo maps both property names to column indices in a live schema and
 * supports copying with a chosen mutability. Each instance is bound to a Realm and row taken from
 * the thread's object context at construction, after which construction is marked finished.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm;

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
 * Proxy of UrlObjectRealm. The in-memory Realm keeps UrlObjectRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy extends UrlObjectRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxyInterface {

    /**
     * Keeps the column indices of url and savedOn as resolved in one schema.
     */
    static final class UrlObjectRealmColumnInfo extends ColumnInfo {
        long urlIndex;
        long savedOnIndex;

        UrlObjectRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Two columns, matching the two lookups below and the two properties in
            // createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UrlObjectRealm");
            // The index is taken from the schema entry with this name, so the string must match
            // the declaration in createExpectedObjectSchemaInfo.
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.savedOnIndex = addColumnDetails("savedOn", "savedOn", objectSchemaInfo);
        }

        UrlObjectRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // Base state is copied with the requested mutability, then copy(src, this) sets both
            // indices.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same two indices, built through the copy
            // constructor.
            return new UrlObjectRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // A ColumnInfo of any other model class fails these casts with ClassCastException.
            final UrlObjectRealmColumnInfo src = (UrlObjectRealmColumnInfo) rawSrc;
            final UrlObjectRealmColumnInfo dst = (UrlObjectRealmColumnInfo) rawDst;
            // Both fields must be copied, or the new instance keeps a default index of 0 for the
            // one left out.
            dst.urlIndex = src.urlIndex;
            dst.savedOnIndex = src.savedOnIndex;
        }
    }

    /**
     * Shared by all instances and built only once, during class initialization.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext first runs.
     */
    private ProxyState<UrlObjectRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy() {
        // setConstructionFinished needs the proxyState that injection creates, so injection must
        // come first.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps the first ProxyState if one already exists.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, default-value flag and excluded fields from the current thread's
        // context, which must be prepared for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<UrlObjectRealm>(this);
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
        // Creates a non-embedded class with room for two persisted properties and no computed
        // ones, matching the two calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UrlObjectRealm", false, 2, 0);
        // Primary key, indexed and required are false for both columns, so url and savedOn are
        // optional strings.
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "savedOn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the static instance built at class load.
        return expectedObjectSchemaInfo;
    }

    public static UrlObjectRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates a new column info bound to the schema passed in.
        return new UrlObjectRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the names used in the
        // schema lookup and the builder.
        return "UrlObjectRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UrlObjectRealm";
    }

    public static UrlObjectRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Forwards the JSON, the model class and the update flag unchanged.
        return RealmProxySupport.createFromJson(realm, UrlObjectRealm.class, json, update);
    }

    public static UrlObjectRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The stream path takes no update flag.
        return RealmProxySupport.createFromJsonStream(realm, UrlObjectRealm.class, reader);
    }

    public static UrlObjectRealm copyOrUpdate(Realm realm, UrlObjectRealmColumnInfo columnInfo, UrlObjectRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UrlObjectRealm object, Map<RealmModel, Long> cache) {
        // The insert pair passes false to the shared helper, and the insertOrUpdate pair passes
        // true.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, UrlObjectRealm object, Map<RealmModel, Long> cache) {
        // Same call as insert, but with update set to true.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static UrlObjectRealm createDetachedCopy(UrlObjectRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits and cache are handed on unchanged. This method does no depth checking.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
