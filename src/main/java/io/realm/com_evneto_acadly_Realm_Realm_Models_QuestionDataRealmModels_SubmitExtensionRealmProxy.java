/*
 * Defines SubmitExtension as a one-column Realm class holding a single nullable string and
 * forwards its persistence calls to RealmProxySupport. QuestionDetailsRealm stores a list of these
 * objects under submitExts and refers to the class by the name declared here.
 * SubmitExtensionColumnInfo resolves the one property to its column index. Each instance takes its
 * Realm and row from the thread's object context during construction.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;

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
 * Proxy of SubmitExtension. The in-memory Realm keeps SubmitExtension objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy extends SubmitExtension
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxyInterface {

    /**
     * Holds the index of the submitExt column for one schema.
     */
    static final class SubmitExtensionColumnInfo extends ColumnInfo {
        long submitExtIndex;

        SubmitExtensionColumnInfo(OsSchemaInfo schemaInfo) {
            // One column, matching the single lookup below and the single property in
            // createExpectedObjectSchemaInfo.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubmitExtension");
            // The name must be the one declared in createExpectedObjectSchemaInfo, because the
            // index is taken from that schema entry.
            this.submitExtIndex = addColumnDetails("submitExt", "submitExt", objectSchemaInfo);
        }

        SubmitExtensionColumnInfo(ColumnInfo src, boolean mutable) {
            // Copies base state with the requested mutability, then the submitExt index through
            // copy(src, this).
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Creates a duplicate with the same index through the copy constructor.
            return new SubmitExtensionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Throws ClassCastException if either argument is another model's column info.
            final SubmitExtensionColumnInfo src = (SubmitExtensionColumnInfo) rawSrc;
            final SubmitExtensionColumnInfo dst = (SubmitExtensionColumnInfo) rawDst;
            dst.submitExtIndex = src.submitExtIndex;
        }
    }

    /**
     * Built once at class initialization. getExpectedObjectSchemaInfo returns it unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext assigns it.
     */
    private ProxyState<SubmitExtension> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_SubmitExtensionRealmProxy() {
        // This order is required, because proxyState does not exist until injection.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the first ProxyState in place.
        if (this.proxyState != null) {
            return;
        }
        // Values are copied from the calling thread's object context, which must already describe
        // this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<SubmitExtension>(this);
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
        // Creates a non-embedded class with room for one persisted property and none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubmitExtension", false, 1, 0);
        // Primary key, indexed and required are all false, so submitExt may be null.
        builder.addPersistedProperty("", "submitExt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Same instance on every call.
        return expectedObjectSchemaInfo;
    }

    public static SubmitExtensionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves indices against the schema given, creating a new object each time.
        return new SubmitExtensionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match ClassNameHelper.INTERNAL_CLASS_NAME and the SubmitExtension target named in
        // QuestionDetailsRealm's submitExts link.
        return "SubmitExtension";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SubmitExtension";
    }

    public static SubmitExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Passes the class, JSON and update flag unchanged.
        return RealmProxySupport.createFromJson(realm, SubmitExtension.class, json, update);
    }

    public static SubmitExtension createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // No update flag exists on this path.
        return RealmProxySupport.createFromJsonStream(realm, SubmitExtension.class, reader);
    }

    public static SubmitExtension copyOrUpdate(Realm realm, SubmitExtensionColumnInfo columnInfo, SubmitExtension object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, SubmitExtension object, Map<RealmModel, Long> cache) {
        // insert passes false and insertOrUpdate passes true to the same helper. The two iterator
        // overloads mirror them.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, SubmitExtension object, Map<RealmModel, Long> cache) {
        // Identical to insert except for the true flag.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static SubmitExtension createDetachedCopy(SubmitExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth and cache are forwarded unchanged.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
