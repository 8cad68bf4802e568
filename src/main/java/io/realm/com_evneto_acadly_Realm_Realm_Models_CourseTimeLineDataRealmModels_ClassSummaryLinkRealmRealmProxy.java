/*
 * Describes the storage of ClassSummaryLinkRealm, which has three nullable String columns named
 * title, url and linkId. Every create, copy, insert and detach call for it is forwarded to
 * RealmProxySupport. The nested column-info class looks up those columns in the schema that was
 * actually opened, and createExpectedObjectSchemaInfo states the same layout once per class load.
 * Each proxy takes its Realm, row and import settings from the thread's object context when it is
 * built. The name ClassSummaryLinkRealm is written in four places here, and all four must match.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryLinkRealm;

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
 * Proxy of ClassSummaryLinkRealm. The in-memory Realm keeps ClassSummaryLinkRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy extends ClassSummaryLinkRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxyInterface {

    /**
     * One key field per column. Adding a column means changing super(3), adding a field and a
     * lookup, and copying the new field in copy.
     */
    static final class ClassSummaryLinkRealmColumnInfo extends ColumnInfo {
        long titleIndex;
        long urlIndex;
        long linkIdIndex;

        ClassSummaryLinkRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the base class for exactly the three columns looked up below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassSummaryLinkRealm");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.linkIdIndex = addColumnDetails("linkId", "linkId", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state, after which copy(src, this) adds the three
         * key fields of this subclass.
         */
        ClassSummaryLinkRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClassSummaryLinkRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // A column info of any other model makes these casts throw ClassCastException.
            final ClassSummaryLinkRealmColumnInfo src = (ClassSummaryLinkRealmColumnInfo) rawSrc;
            final ClassSummaryLinkRealmColumnInfo dst = (ClassSummaryLinkRealmColumnInfo) rawDst;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
            dst.linkIdIndex = src.linkIdIndex;
        }
    }

    /**
     * Built once, when the class is first loaded, and then shared.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<ClassSummaryLinkRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryLinkRealmRealmProxy() {
        // This call has to come before setConstructionFinished: proxyState is null until
        // injection, so the reverse order would throw.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState has been assigned, later calls do nothing.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, default-value flag and excluded fields all come from this thread's
        // object context, which must already be set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<ClassSummaryLinkRealm>(this);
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
        // Declares 3 persisted properties and 0 computed ones; the 3 must match the additions
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassSummaryLinkRealm", false, 3, 0);
        // Not primary key, not indexed, not required: title may be null, and the same holds for
        // url and linkId.
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "linkId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassSummaryLinkRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassSummaryLinkRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ClassSummaryLinkRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClassSummaryLinkRealm";
    }

    /**
     * Both JSON entry points pass the model class, so RealmProxySupport knows which type to build.
     */
    public static ClassSummaryLinkRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, ClassSummaryLinkRealm.class, json, update);
    }

    public static ClassSummaryLinkRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, ClassSummaryLinkRealm.class, reader);
    }

    public static ClassSummaryLinkRealm copyOrUpdate(Realm realm, ClassSummaryLinkRealmColumnInfo columnInfo, ClassSummaryLinkRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The false here, versus true in insertOrUpdate, is the only difference between the two
     * methods.
     */
    public static long insert(Realm realm, ClassSummaryLinkRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, ClassSummaryLinkRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * All depth and cache handling is left to RealmProxySupport.
     */
    public static ClassSummaryLinkRealm createDetachedCopy(ClassSummaryLinkRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
