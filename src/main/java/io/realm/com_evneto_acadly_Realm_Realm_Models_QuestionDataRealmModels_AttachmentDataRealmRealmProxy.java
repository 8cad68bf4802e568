/*
 * Describes the AttachmentDataRealm table to the Realm runtime as four string properties and sends
 * each object operation to RealmProxySupport. A schema declaration is built once when the class
 * loads. AttachmentDataRealmColumnInfo later looks up the same four names in a live OsSchemaInfo
 * and stores the column values it gets back, and copies of it move those values over one by one.
 * Each proxy instance reads its ProxyState from the calling thread's BaseRealm.objectContext
 * during construction. The static JSON, copy, insert and detach entry points keep no state and
 * only pass their arguments on.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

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
 * Proxy of AttachmentDataRealm. The in-memory Realm keeps AttachmentDataRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy extends AttachmentDataRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxyInterface {

    /**
     * Keeps one column value for each of the four string fields, so accessors can address columns
     * without repeating the name lookup.
     */
    static final class AttachmentDataRealmColumnInfo extends ColumnInfo {
        long nameIndex;
        long originalNameIndex;
        long extensionIndex;
        long uploadedOnIndex;

        AttachmentDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the four columns added below; it must match the property
            // count of 4 given to the schema builder.
            super(4);
            // The name must be identical to the one in the schema builder, getSimpleClassName and
            // ClassNameHelper, or the lookup finds the wrong class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttachmentDataRealm");
            // The Java field name and the stored property name are the same for each of the four
            // columns; each returned value is kept in the field of the same name.
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.extensionIndex = addColumnDetails("extension", "extension", objectSchemaInfo);
            this.uploadedOnIndex = addColumnDetails("uploadedOn", "uploadedOn", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the superclass copies its own state and mutability, then
         * copy(src, this) fills the four fields it cannot see.
         */
        AttachmentDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column info with identical values and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttachmentDataRealmColumnInfo(this, mutable);
        }

        /**
         * The casts require both arguments to be AttachmentDataRealmColumnInfo; any other subclass
         * throws ClassCastException before any field is written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttachmentDataRealmColumnInfo src = (AttachmentDataRealmColumnInfo) rawSrc;
            final AttachmentDataRealmColumnInfo dst = (AttachmentDataRealmColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.originalNameIndex = src.originalNameIndex;
            dst.extensionIndex = src.extensionIndex;
            dst.uploadedOnIndex = src.uploadedOnIndex;
        }
    }

    /**
     * Created during class initialization, so getExpectedObjectSchemaInfo always hands out this
     * one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the realm, row and import options of this instance; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<AttachmentDataRealm> proxyState;

    /**
     * Injecting first matters because setConstructionFinished is called on proxyState, which is
     * null before injection.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps existing state, so repeated calls do not swap the realm or row of an object that
        // is already set up.
        if (this.proxyState != null) {
            return;
        }
        // All four settings below come from the calling thread's context, which must already
        // describe this object when the proxy is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<AttachmentDataRealm>(this);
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
     * Declares four string properties, name, originalName, extension and uploadedOn, in the same
     * order the column info resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 4 persisted and 0 computed properties; false marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttachmentDataRealm", false, 4, 0);
        // Each false triple means no primary key, no index and not required, so all four strings
        // may be null.
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extension", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uploadedOn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column values against the schema passed in; the static declaration above is not
     * consulted here.
     */
    public static AttachmentDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AttachmentDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AttachmentDataRealm";
    }

    /**
     * RealmProxySupport receives the model class to choose the type; update is passed on as given.
     */
    public static AttachmentDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, AttachmentDataRealm.class, json, update);
    }

    /**
     * The stream variant carries no update flag.
     */
    public static AttachmentDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, AttachmentDataRealm.class, reader);
    }

    /**
     * Only realm, object and update reach RealmProxySupport, which performs the copy.
     */
    public static AttachmentDataRealm copyOrUpdate(Realm realm, AttachmentDataRealmColumnInfo columnInfo, AttachmentDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * False here is the only difference from insertOrUpdate.
     */
    public static long insert(Realm realm, AttachmentDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Iterator form of insert, again with the flag false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Same call as insert, with the flag set to true.
     */
    public static long insertOrUpdate(Realm realm, AttachmentDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth bounds and cache pass through unchanged to RealmProxySupport.
     */
    public static AttachmentDataRealm createDetachedCopy(AttachmentDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
