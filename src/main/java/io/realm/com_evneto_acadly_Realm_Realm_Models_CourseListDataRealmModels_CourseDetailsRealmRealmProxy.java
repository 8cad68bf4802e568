/*
 * Connects the CourseDetailsRealm model to Realm through two optional string fields, code and
 * title. Each proxy gets a ProxyState filled from the shared BaseRealm.objectContext when it is
 * built. The nested column-info class looks up each field's column key by name, and the static
 * schema lists the same two fields. The static JSON, copy, insert and detach entry points pass
 * their Realm arguments on to RealmProxySupport. The name "CourseDetailsRealm" appears in four
 * places, and all four must agree.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseDetailsRealm;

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
 * Proxy of CourseDetailsRealm. The in-memory Realm keeps CourseDetailsRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy extends CourseDetailsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted field. The copy method below must copy every index
     * declared here, or a copied instance keeps the default key 0 for that field.
     */
    static final class CourseDetailsRealmColumnInfo extends ColumnInfo {
        long codeIndex;
        long titleIndex;

        /**
         * Resolves both keys by name in the CourseDetailsRealm schema. The 2 passed to super
         * matches the two addColumnDetails calls, so a new field needs a new index, a lookup here
         * and a line in copy.
         */
        CourseDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseDetailsRealm");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
        }

        /**
         * Copy constructor. super copies only the base column details, so copy(src, this) is
         * needed to carry over the subclass index fields.
         */
        CourseDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseDetailsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CourseDetailsRealmColumnInfo; any other ColumnInfo subtype makes
         * the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseDetailsRealmColumnInfo src = (CourseDetailsRealmColumnInfo) rawSrc;
            final CourseDetailsRealmColumnInfo dst = (CourseDetailsRealmColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.titleIndex = src.titleIndex;
        }
    }

    /**
     * Built once when the class loads and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseDetailsRealm> proxyState;

    /**
     * The order matters: setConstructionFinished is called on proxyState, which stays null until
     * realm$injectObjectContext creates it.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseDetailsRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if a ProxyState already exists, so a second call keeps the first realm, row
     * and settings rather than replacing them with whatever the shared context holds now.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseDetailsRealm>(this);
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
        // The counts 2 and 0 are the persisted and computed properties and match the two
        // addPersistedProperty calls. On each property the three booleans mean primary key,
        // indexed and required, and all are false here.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseDetailsRealm", false, 2, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseDetailsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseDetailsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseDetailsRealm";
    }

    public static CourseDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseDetailsRealm.class, json, update);
    }

    public static CourseDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseDetailsRealm.class, reader);
    }

    public static CourseDetailsRealm copyOrUpdate(Realm realm, CourseDetailsRealmColumnInfo columnInfo, CourseDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate call the same RealmProxySupport method and differ only in the
     * third argument: false here, true in the insertOrUpdate pair. The single-object forms return
     * that call's long; the iterator forms return nothing.
     */
    public static long insert(Realm realm, CourseDetailsRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseDetailsRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static CourseDetailsRealm createDetachedCopy(CourseDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
