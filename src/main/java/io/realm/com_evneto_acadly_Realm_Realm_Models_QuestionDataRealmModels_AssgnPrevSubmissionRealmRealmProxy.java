/*
 * Describes the AssgnPrevSubmissionRealm model to Realm and binds its proxies to the current
 * object context. The schema has two nullable string columns and one object link, named file, that
 * points to AttachmentDataRealm. A schema holding this class is therefore only complete if it also
 * holds AttachmentDataRealm. The nested column-info class resolves the three indices from the live
 * schema. All JSON, copy, insert and detach operations forward unchanged.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;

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
 * Proxy of AssgnPrevSubmissionRealm. The in-memory Realm keeps AssgnPrevSubmissionRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy extends AssgnPrevSubmissionRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxyInterface {

    /**
     * Three column indices, the link column included. super(3) must equal the number of
     * addColumnDetails calls, and a new column needs matching edits here, in the copy method and
     * in the schema builder.
     */
    static final class AssgnPrevSubmissionRealmColumnInfo extends ColumnInfo {
        long submittedOnIndex;
        long urlIndex;
        long fileIndex;

        /**
         * Looks up the object schema by the name getSimpleClassName returns. The file link is
         * registered the same way as the two string columns.
         */
        AssgnPrevSubmissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssgnPrevSubmissionRealm");
            this.submittedOnIndex = addColumnDetails("submittedOn", "submittedOn", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.fileIndex = addColumnDetails("file", "file", objectSchemaInfo);
        }

        /**
         * The base constructor sets mutability, and copy(src, this) then carries over the three
         * subclass-only indices.
         */
        AssgnPrevSubmissionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssgnPrevSubmissionRealmColumnInfo(this, mutable);
        }

        /**
         * Column info of any other model throws ClassCastException at the casts. Any index left
         * out would be 0 in a fresh copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssgnPrevSubmissionRealmColumnInfo src = (AssgnPrevSubmissionRealmColumnInfo) rawSrc;
            final AssgnPrevSubmissionRealmColumnInfo dst = (AssgnPrevSubmissionRealmColumnInfo) rawDst;
            dst.submittedOnIndex = src.submittedOnIndex;
            dst.urlIndex = src.urlIndex;
            dst.fileIndex = src.fileIndex;
        }
    }

    /**
     * Created once when the class is initialised and shared by every getExpectedObjectSchemaInfo
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<AssgnPrevSubmissionRealm> proxyState;

    /**
     * Injection must create proxyState before setConstructionFinished is called on it.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing ProxyState is never replaced, so repeated injection has no effect.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, default-value flag and excluded fields all come from BaseRealm.objectContext
        // as it stands when the proxy is constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<AssgnPrevSubmissionRealm>(this);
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
     * The capacity of 3 counts the link property too. The two strings are nullable, unindexed and
     * not primary keys. file is an OBJECT link to the class named AttachmentDataRealm, so that
     * name must match the target model's schema name for the link to resolve.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssgnPrevSubmissionRealm", false, 3, 0);
        builder.addPersistedProperty("", "submittedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "file", RealmFieldType.OBJECT, "AttachmentDataRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AssgnPrevSubmissionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssgnPrevSubmissionRealmColumnInfo(schemaInfo);
    }

    /**
     * The same literal is used by the builder, the column lookup and ClassNameHelper, and all must
     * stay identical.
     */
    public static String getSimpleClassName() {
        return "AssgnPrevSubmissionRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssgnPrevSubmissionRealm";
    }

    public static AssgnPrevSubmissionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, AssgnPrevSubmissionRealm.class, json, update);
    }

    public static AssgnPrevSubmissionRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, AssgnPrevSubmissionRealm.class, reader);
    }

    public static AssgnPrevSubmissionRealm copyOrUpdate(Realm realm, AssgnPrevSubmissionRealmColumnInfo columnInfo, AssgnPrevSubmissionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert passes false and insertOrUpdate passes true to the same RealmProxySupport.insert;
     * single-object forms return its long result.
     */
    public static long insert(Realm realm, AssgnPrevSubmissionRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, AssgnPrevSubmissionRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth arguments are forwarded unchanged, so RealmProxySupport decides whether the linked
     * file is copied within maxDepth.
     */
    public static AssgnPrevSubmissionRealm createDetachedCopy(AssgnPrevSubmissionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
