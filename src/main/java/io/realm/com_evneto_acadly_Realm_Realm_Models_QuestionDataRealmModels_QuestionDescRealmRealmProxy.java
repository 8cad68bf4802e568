/*
 * Maps QuestionDescRealm onto the Realm schema and hands its persistence work to
 * RealmProxySupport. createExpectedObjectSchemaInfo builds the class schema once, at class load:
 * two nullable string columns and one list of AttachmentDataRealm links.
 * QuestionDescRealmColumnInfo resolves those same three property names to column indices in a live
 * schema. Each instance takes its Realm, row and import options from the calling thread's object
 * context when it is constructed. The static JSON, copy, insert and detach methods pass their
 * arguments straight through, and insert and insertOrUpdate differ only in the boolean they send.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDescRealm;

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
 * Proxy of QuestionDescRealm. The in-memory Realm keeps QuestionDescRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy extends QuestionDescRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxyInterface {

    /**
     * Holds the column index of each QuestionDescRealm property as resolved in one schema. The
     * three fields are filled either by the schema constructor or by copying from another
     * instance.
     */
    static final class QuestionDescRealmColumnInfo extends ColumnInfo {
        long textIndex;
        long filesIndex;
        long attachmentsIndex;

        QuestionDescRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for three columns, which is the number of addColumnDetails
            // calls below and of properties declared in createExpectedObjectSchemaInfo. Adding a
            // property means raising all three together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionDescRealm");
            // Java name and stored name are the same here. The index comes from the schema entry
            // with this name, so it has to be spelled as in createExpectedObjectSchemaInfo.
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.filesIndex = addColumnDetails("files", "files", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the requested mutability. copy(src,
         * this) then fills the three subclass index fields, which the base class cannot see.
         */
        QuestionDescRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a duplicate with the same indices by going through the copy constructor
            // above.
            return new QuestionDescRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume QuestionDescRealmColumnInfo arguments. Any other ColumnInfo
            // subclass makes this throw ClassCastException.
            final QuestionDescRealmColumnInfo src = (QuestionDescRealmColumnInfo) rawSrc;
            final QuestionDescRealmColumnInfo dst = (QuestionDescRealmColumnInfo) rawDst;
            dst.textIndex = src.textIndex;
            dst.filesIndex = src.filesIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
        }
    }

    /**
     * Built once during class initialization and shared by all instances.
     * getExpectedObjectSchemaInfo returns this same object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. After that it carries this instance's
     * Realm, row, default-value flag and excluded fields.
     */
    private ProxyState<QuestionDescRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDescRealmRealmProxy() {
        // Injection must come first. proxyState is null until it runs, so setConstructionFinished
        // would throw NullPointerException if called before it.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes repeat calls harmless: once a ProxyState exists, it is kept rather than replaced
        // with whatever the thread's context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The four setters below copy their values from this per-thread context as they stand. The
        // context must therefore already describe this object when the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<QuestionDescRealm>(this);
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
        // Creates a non-embedded class named QuestionDescRealm with room for three persisted
        // properties and no computed ones. The 3 matches the three calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionDescRealm", false, 3, 0);
        // The three flags are primary key, indexed and required. All are false, so text is a
        // nullable, unindexed string column; files below is declared the same way.
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "files", RealmFieldType.STRING, false, false, false);
        // Declares a list of links to the class named AttachmentDataRealm. That string must equal
        // the target class's internal name.
        builder.addPersistedLinkProperty("", "attachments", RealmFieldType.LIST, "AttachmentDataRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QuestionDescRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionDescRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name used in the
        // schema lookup and in the builder.
        return "QuestionDescRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionDescRealm";
    }

    public static QuestionDescRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The model class is passed explicitly so the shared helper knows which type to build.
        // update is forwarded unchanged.
        return RealmProxySupport.createFromJson(realm, QuestionDescRealm.class, json, update);
    }

    public static QuestionDescRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Unlike the JSONObject variant, this method takes no update flag.
        return RealmProxySupport.createFromJsonStream(realm, QuestionDescRealm.class, reader);
    }

    public static QuestionDescRealm copyOrUpdate(Realm realm, QuestionDescRealmColumnInfo columnInfo, QuestionDescRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, QuestionDescRealm object, Map<RealmModel, Long> cache) {
        // The single-object and iterator overloads of insert call the same helper with false. The
        // insertOrUpdate pair passes true instead.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, QuestionDescRealm object, Map<RealmModel, Long> cache) {
        // Identical to insert apart from the true flag. The cache map is passed through as
        // received.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static QuestionDescRealm createDetachedCopy(QuestionDescRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth and maxDepth are forwarded untouched. Any depth limit on the detached copy
        // is applied inside RealmProxySupport, not here.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
