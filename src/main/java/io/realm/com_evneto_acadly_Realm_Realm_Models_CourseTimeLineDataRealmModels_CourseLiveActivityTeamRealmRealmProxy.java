/*
 * Declares the CourseLiveActivityTeamRealm table for the Realm schema and binds it at run time.
 * The table has two list links, inCharges and assistants, and both point at
 * CourseLiveClassMemberRealm rows. The nested column-info type turns those column names into
 * indices against a live schema. The static expected schema, built once at class load, states what
 * the table must contain. Each proxy instance takes its ProxyState from the current object context
 * when it is constructed. The static entry points pass either this model's class or an update
 * flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm;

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
 * Proxy of CourseLiveActivityTeamRealm. The in-memory Realm keeps CourseLiveActivityTeamRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy extends CourseLiveActivityTeamRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxyInterface {

    /**
     * Holds the column indices of the two list columns, looked up by name in a given schema. The
     * names here must match the ones in createExpectedObjectSchemaInfo, getSimpleClassName and
     * ClassNameHelper.
     */
    static final class CourseLiveActivityTeamRealmColumnInfo extends ColumnInfo {
        long inChargesIndex;
        long assistantsIndex;

        CourseLiveActivityTeamRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of addColumnDetails calls below. Adding a field means raising it
            // together with the builder's property count.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityTeamRealm");
            // The Java field name and the stored column name are the same string here.
            this.inChargesIndex = addColumnDetails("inCharges", "inCharges", objectSchemaInfo);
            this.assistantsIndex = addColumnDetails("assistants", "assistants", objectSchemaInfo);
        }

        /**
         * super handles the base ColumnInfo state and the mutable flag. copy(src, this) then fills
         * the two index fields, which exist only in this subclass.
         */
        CourseLiveActivityTeamRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityTeamRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so column info from another model throws
         * ClassCastException before any index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivityTeamRealmColumnInfo src = (CourseLiveActivityTeamRealmColumnInfo) rawSrc;
            final CourseLiveActivityTeamRealmColumnInfo dst = (CourseLiveActivityTeamRealmColumnInfo) rawDst;
            dst.inChargesIndex = src.inChargesIndex;
            dst.assistantsIndex = src.assistantsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Per-instance holder for the realm, row and import options. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<CourseLiveActivityTeamRealm> proxyState;

    /**
     * Injection must come first, because setConstructionFinished is called on the state that
     * injection creates. Swapping the two lines would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a repeat call keeps the realm and row from
        // the first call.
        if (this.proxyState != null) {
            return;
        }
        // The four values copied below come from whatever context is current at this moment, so
        // they reflect the caller's setup at construction time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveActivityTeamRealm>(this);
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
        // The 2 and 0 size the builder for the two properties added next and no computed ones. The
        // second argument is the table name that the column lookup also uses.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityTeamRealm", false, 2, 0);
        // Both lists target CourseLiveClassMemberRealm, so that table must be part of the same
        // schema.
        builder.addPersistedLinkProperty("", "inCharges", RealmFieldType.LIST, "CourseLiveClassMemberRealm");
        builder.addPersistedLinkProperty("", "assistants", RealmFieldType.LIST, "CourseLiveClassMemberRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveActivityTeamRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityTeamRealmColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used in the schema builder, the column lookup and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CourseLiveActivityTeamRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityTeamRealm";
    }

    /**
     * Passing the model class lets RealmProxySupport build this type from the JSON. The update
     * flag is passed through as given.
     */
    public static CourseLiveActivityTeamRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveActivityTeamRealm.class, json, update);
    }

    public static CourseLiveActivityTeamRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveActivityTeamRealm.class, reader);
    }

    public static CourseLiveActivityTeamRealm copyOrUpdate(Realm realm, CourseLiveActivityTeamRealmColumnInfo columnInfo, CourseLiveActivityTeamRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate differ only in the boolean they pass: false here, true in the
     * insertOrUpdate overloads. The iterator forms follow the same pattern.
     */
    public static long insert(Realm realm, CourseLiveActivityTeamRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveActivityTeamRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The depth pair and the shared cache are handed on unchanged for this model's detached copy.
     */
    public static CourseLiveActivityTeamRealm createDetachedCopy(CourseLiveActivityTeamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
