/*
 * Describes the QuestionDataRealm table to the Realm runtime and sends each object operation to
 * RealmProxySupport. The expected schema, built once when the class loads, declares a string _id
 * as primary key, a nodeType string and four links to other model classes.
 * QuestionDataRealmColumnInfo resolves the same six names against a live OsSchemaInfo and keeps
 * the column values, and copies of it pass those values on field by field. A proxy instance gets
 * its ProxyState from the calling thread's BaseRealm.objectContext during construction. The static
 * JSON, copy, insert and detach methods keep no state and only forward their arguments, choosing
 * the update flag by method.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;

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
 * Proxy of QuestionDataRealm. The in-memory Realm keeps QuestionDataRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy extends QuestionDataRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxyInterface {

    /**
     * Six column values, one per persisted field including the primary key and the four links,
     * resolved by name for direct column access.
     */
    static final class QuestionDataRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long detailsIndex;
        long identifiersIndex;
        long statsIndex;
        long nodeTypeIndex;
        long userSubmissionIndex;

        QuestionDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 sizes the column map for the six columns added below; it must match the count
            // given to the schema builder.
            super(6);
            // This name must equal the one in the schema builder, getSimpleClassName and
            // ClassNameHelper, or the lookup finds another class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionDataRealm");
            // Each field is resolved under an identical Java and stored name; the links are
            // resolved here the same way as the plain strings.
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.detailsIndex = addColumnDetails("details", "details", objectSchemaInfo);
            this.identifiersIndex = addColumnDetails("identifiers", "identifiers", objectSchemaInfo);
            this.statsIndex = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.nodeTypeIndex = addColumnDetails("nodeType", "nodeType", objectSchemaInfo);
            this.userSubmissionIndex = addColumnDetails("userSubmission", "userSubmission", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean); the superclass copies its state and mutability, then copy(src,
         * this) fills the six subclass fields.
         */
        QuestionDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info carrying the same six values with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuestionDataRealmColumnInfo(this, mutable);
        }

        /**
         * The casts require QuestionDataRealmColumnInfo on both sides; any other subclass throws
         * ClassCastException before a field is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QuestionDataRealmColumnInfo src = (QuestionDataRealmColumnInfo) rawSrc;
            final QuestionDataRealmColumnInfo dst = (QuestionDataRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.detailsIndex = src.detailsIndex;
            dst.identifiersIndex = src.identifiersIndex;
            dst.statsIndex = src.statsIndex;
            dst.nodeTypeIndex = src.nodeTypeIndex;
            dst.userSubmissionIndex = src.userSubmissionIndex;
        }
    }

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo always returns this
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The realm, row and import options of this instance; null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<QuestionDataRealm> proxyState;

    /**
     * Injection comes first because setConstructionFinished is called on proxyState.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDataRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing state wins, so a repeated call leaves the realm and row untouched.
        if (this.proxyState != null) {
            return;
        }
        // The four settings below come from the calling thread's context, which must already
        // describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<QuestionDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Links point to QuestionDetailsRealm, IdentifiersRealm, QuestionStatsRealm and
     * UserSubmissionRealm, so those classes must be in the same schema for these declarations to
     * resolve.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 6 persisted and 0 computed properties, equal to the six calls below; false means not
        // embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionDataRealm", false, 6, 0);
        // The true flag makes _id the primary key; it is neither indexed nor required by the other
        // two flags.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "details", RealmFieldType.OBJECT, "QuestionDetailsRealm");
        builder.addPersistedLinkProperty("", "identifiers", RealmFieldType.OBJECT, "IdentifiersRealm");
        builder.addPersistedLinkProperty("", "stats", RealmFieldType.OBJECT, "QuestionStatsRealm");
        // nodeType is a plain string with no key, no index and not required, so it may be null.
        builder.addPersistedProperty("", "nodeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "userSubmission", RealmFieldType.OBJECT, "UserSubmissionRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column values against the schema passed in, independent of the static declaration.
     */
    public static QuestionDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QuestionDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionDataRealm";
    }

    /**
     * Passes the model class so RealmProxySupport builds QuestionDataRealm; update is passed
     * through as given.
     */
    public static QuestionDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, QuestionDataRealm.class, json, update);
    }

    /**
     * The stream form has no update flag.
     */
    public static QuestionDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, QuestionDataRealm.class, reader);
    }

    /**
     * RealmProxySupport makes the copy from realm, object and update alone.
     */
    public static QuestionDataRealm copyOrUpdate(Realm realm, QuestionDataRealmColumnInfo columnInfo, QuestionDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * False distinguishes a plain insert from insertOrUpdate.
     */
    public static long insert(Realm realm, QuestionDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Iterator form of insert, with the flag false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Same call as insert with the flag true.
     */
    public static long insertOrUpdate(Realm realm, QuestionDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth bounds and cache pass through, so RealmProxySupport decides how deep the four links
     * are followed.
     */
    public static QuestionDataRealm createDetachedCopy(QuestionDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
