/*
 * Maps CourseLiveActivitySummaryRealm onto Realm. The model has a nullable String description plus
 * two lists: attachments of ClassSummaryFileRealm and links of ClassSummaryLinkRealm, each of
 * which has its own proxy in this package. Every create, copy, insert and detach request goes to
 * RealmProxySupport. The column-info class looks up the three column keys in the opened schema,
 * and createExpectedObjectSchemaInfo states the layout once at class load. Building a proxy needs
 * an object context on the current thread, because the constructor reads the Realm and row from
 * it.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitySummaryRealm;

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
 * Proxy of CourseLiveActivitySummaryRealm. The in-memory Realm keeps CourseLiveActivitySummaryRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy extends CourseLiveActivitySummaryRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxyInterface {

    /**
     * One key per column, including the two list columns. super(3), these fields, the lookups and
     * copy must change together.
     */
    static final class CourseLiveActivitySummaryRealmColumnInfo extends ColumnInfo {
        long descriptionIndex;
        long attachmentsIndex;
        long linksIndex;

        CourseLiveActivitySummaryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Must use the same internal class name as the builder and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivitySummaryRealm");
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state; copy(src, this) then fills the three key
         * fields of this subclass.
         */
        CourseLiveActivitySummaryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivitySummaryRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Throws ClassCastException when given another model's column info.
            final CourseLiveActivitySummaryRealmColumnInfo src = (CourseLiveActivitySummaryRealmColumnInfo) rawSrc;
            final CourseLiveActivitySummaryRealmColumnInfo dst = (CourseLiveActivitySummaryRealmColumnInfo) rawDst;
            dst.descriptionIndex = src.descriptionIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
            dst.linksIndex = src.linksIndex;
        }
    }

    /**
     * Created once at class load and shared.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CourseLiveActivitySummaryRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitySummaryRealmRealmProxy() {
        // This call comes before setConstructionFinished because proxyState is still null before
        // injection, and the next line would hit that null.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls return here and keep the state from the first call.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, default-value flag and excluded fields from the per-thread
        // context, which must already be set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveActivitySummaryRealm>(this);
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
        // Declares 3 persisted properties and 0 computed ones; the 3 covers the string and both
        // lists.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivitySummaryRealm", false, 3, 0);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // List links name their element classes by internal name, so these strings must match the
        // schema names of ClassSummaryFileRealm and ClassSummaryLinkRealm.
        builder.addPersistedLinkProperty("", "attachments", RealmFieldType.LIST, "ClassSummaryFileRealm");
        builder.addPersistedLinkProperty("", "links", RealmFieldType.LIST, "ClassSummaryLinkRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveActivitySummaryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivitySummaryRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveActivitySummaryRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivitySummaryRealm";
    }

    /**
     * Both JSON entry points pass the model class, because the input itself carries no type.
     */
    public static CourseLiveActivitySummaryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveActivitySummaryRealm.class, json, update);
    }

    public static CourseLiveActivitySummaryRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveActivitySummaryRealm.class, reader);
    }

    public static CourseLiveActivitySummaryRealm copyOrUpdate(Realm realm, CourseLiveActivitySummaryRealmColumnInfo columnInfo, CourseLiveActivitySummaryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * false here and true in insertOrUpdate is the only difference between the two families of
     * methods.
     */
    public static long insert(Realm realm, CourseLiveActivitySummaryRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveActivitySummaryRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The two lists lead into other models, so the depth bounds matter here; they go to
     * RealmProxySupport unchanged, together with the cache.
     */
    public static CourseLiveActivitySummaryRealm createDetachedCopy(CourseLiveActivitySummaryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
