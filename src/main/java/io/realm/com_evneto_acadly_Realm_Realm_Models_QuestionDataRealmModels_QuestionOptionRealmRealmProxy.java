/*
 * Describes QuestionOptionRealm to Realm as five nullable string columns and passes its
 * persistence calls to RealmProxySupport. QuestionDetailsRealm refers to this class by name
 * through its options link list. The schema is built once at class load.
 * QuestionOptionRealmColumnInfo resolves each of the five property names to a column index in a
 * live schema and can be copied with a chosen mutability. Each instance reads its Realm, row and
 * import options from the thread's object context when constructed, and the JSON, copy, insert and
 * detach methods only forward their arguments.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;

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
 * Proxy of QuestionOptionRealm. The in-memory Realm keeps QuestionOptionRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy extends QuestionOptionRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxyInterface {

    /**
     * Holds five column indices, one per string property, resolved against a given schema.
     */
    static final class QuestionOptionRealmColumnInfo extends ColumnInfo {
        long orderKeyIndex;
        long textIndex;
        long typeIndex;
        long fileIndex;
        long numIndex;

        QuestionOptionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 here equals the lookups below and the properties declared in
            // createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionOptionRealm");
            // Java name and column name are the same. Each name must match a property in
            // createExpectedObjectSchemaInfo, or the index will not come from the intended column.
            this.orderKeyIndex = addColumnDetails("orderKey", "orderKey", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.fileIndex = addColumnDetails("file", "file", objectSchemaInfo);
            this.numIndex = addColumnDetails("num", "num", objectSchemaInfo);
        }

        QuestionOptionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own state with the chosen mutability. copy(src, this) then
            // fills the five index fields.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance built through the copy constructor, with the same five
            // indices.
            return new QuestionOptionRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be QuestionOptionRealmColumnInfo, or the cast throws
            // ClassCastException.
            final QuestionOptionRealmColumnInfo src = (QuestionOptionRealmColumnInfo) rawSrc;
            final QuestionOptionRealmColumnInfo dst = (QuestionOptionRealmColumnInfo) rawDst;
            dst.orderKeyIndex = src.orderKeyIndex;
            dst.textIndex = src.textIndex;
            dst.typeIndex = src.typeIndex;
            dst.fileIndex = src.fileIndex;
            dst.numIndex = src.numIndex;
        }
    }

    /**
     * Initialized once with the class and shared by every instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until injection. Afterwards it holds this instance's Realm, row and import options.
     */
    private ProxyState<QuestionOptionRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionOptionRealmRealmProxy() {
        // Injection runs first because setConstructionFinished is called on proxyState, which
        // injection creates.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Leaves an existing ProxyState alone, so a later call cannot overwrite it with a
        // different context.
        if (this.proxyState != null) {
            return;
        }
        // The four setters copy values from the current thread's context. It must be prepared for
        // this object before the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<QuestionOptionRealm>(this);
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
        // Creates a non-embedded class with room for five persisted properties and no computed
        // ones, which matches the five calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionOptionRealm", false, 5, 0);
        // Primary key, indexed and required are all false for every column here. All five are
        // plain nullable strings.
        builder.addPersistedProperty("", "orderKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "file", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "num", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Always the instance built at class initialization.
        return expectedObjectSchemaInfo;
    }

    public static QuestionOptionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new column info each call. It resolves indices against the schema passed in.
        return new QuestionOptionRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal ClassNameHelper.INTERNAL_CLASS_NAME and the name QuestionDetailsRealm uses
        // for its options link target.
        return "QuestionOptionRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionOptionRealm";
    }

    public static QuestionOptionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Forwards the model class with the JSON and the update flag unchanged.
        return RealmProxySupport.createFromJson(realm, QuestionOptionRealm.class, json, update);
    }

    public static QuestionOptionRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The streaming form takes no update flag.
        return RealmProxySupport.createFromJsonStream(realm, QuestionOptionRealm.class, reader);
    }

    public static QuestionOptionRealm copyOrUpdate(Realm realm, QuestionOptionRealmColumnInfo columnInfo, QuestionOptionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, QuestionOptionRealm object, Map<RealmModel, Long> cache) {
        // insert passes false to the shared helper; insertOrUpdate passes true. The iterator
        // overloads follow the same rule.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, QuestionOptionRealm object, Map<RealmModel, Long> cache) {
        // Same helper call as insert, with update set to true.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static QuestionOptionRealm createDetachedCopy(QuestionOptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits are passed on, not checked here.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
