/*
 * Describes the FileObjectRealm table to the Realm runtime as five string properties and sends
 * each object operation to RealmProxySupport. The expected schema is built once when the class
 * loads. FileObjectRealmColumnInfo resolves the same five names against a live OsSchemaInfo and
 * keeps the resulting column values, and its copies transfer those values field by field. A proxy
 * instance takes its ProxyState from the calling thread's BaseRealm.objectContext while it is
 * being constructed, so the context must be ready first. The static JSON, copy, insert and detach
 * methods hold no state and only forward their arguments.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm;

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
 * Proxy of FileObjectRealm. The in-memory Realm keeps FileObjectRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy extends FileObjectRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxyInterface {

    /**
     * One column value per persisted string field, five in all, resolved by name so accessors can
     * reach columns directly.
     */
    static final class FileObjectRealmColumnInfo extends ColumnInfo {
        long givenNameIndex;
        long originalNameIndex;
        long extensionIndex;
        long uploadedOnIndex;
        long urlIndex;

        FileObjectRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 sizes the column map for the five columns added below and must agree with the
            // count given to the schema builder.
            super(5);
            // Must be the same table name used by the schema builder, getSimpleClassName and
            // ClassNameHelper, or the lookup targets another class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileObjectRealm");
            // Java field name and stored property name coincide for every column here; each
            // returned value lands in the field named after it.
            this.givenNameIndex = addColumnDetails("givenName", "givenName", objectSchemaInfo);
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.extensionIndex = addColumnDetails("extension", "extension", objectSchemaInfo);
            this.uploadedOnIndex = addColumnDetails("uploadedOn", "uploadedOn", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the superclass takes the shared state and mutability, then
         * copy(src, this) fills the five subclass fields.
         */
        FileObjectRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Yields a new column info with the same five values and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FileObjectRealmColumnInfo(this, mutable);
        }

        /**
         * The casts assume FileObjectRealmColumnInfo on both sides; any other ColumnInfo subclass
         * throws ClassCastException before copying starts.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FileObjectRealmColumnInfo src = (FileObjectRealmColumnInfo) rawSrc;
            final FileObjectRealmColumnInfo dst = (FileObjectRealmColumnInfo) rawDst;
            dst.givenNameIndex = src.givenNameIndex;
            dst.originalNameIndex = src.originalNameIndex;
            dst.extensionIndex = src.extensionIndex;
            dst.uploadedOnIndex = src.uploadedOnIndex;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Initialized once with the class, so getExpectedObjectSchemaInfo always returns this
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The realm, row and import options of this instance; null until realm$injectObjectContext
     * runs.
     */
    private ProxyState<FileObjectRealm> proxyState;

    /**
     * Injection must come first, since setConstructionFinished is called on proxyState.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing state is kept, so a second call cannot replace the realm or row.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, default-value flag and excluded fields all come from the thread's context,
        // which must describe this object at construction time.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<FileObjectRealm>(this);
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
     * Declares five string properties: givenName, originalName, extension, uploadedOn and url.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 5 persisted and 0 computed properties, matching the calls below; false means the class
        // is not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FileObjectRealm", false, 5, 0);
        // The false flags mark each string as not a primary key, not indexed and not required, so
        // every one of the five may be null.
        builder.addPersistedProperty("", "givenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extension", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uploadedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column values depend on the schema passed in, not on the static declaration.
     */
    public static FileObjectRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileObjectRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FileObjectRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FileObjectRealm";
    }

    /**
     * Supplies the model class so RealmProxySupport builds the right type; update passes through
     * unchanged.
     */
    public static FileObjectRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, FileObjectRealm.class, json, update);
    }

    /**
     * The stream form carries no update flag.
     */
    public static FileObjectRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, FileObjectRealm.class, reader);
    }

    /**
     * RealmProxySupport makes the copy from realm, object and update alone.
     */
    public static FileObjectRealm copyOrUpdate(Realm realm, FileObjectRealmColumnInfo columnInfo, FileObjectRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * False marks a plain insert; insertOrUpdate makes the same call with true.
     */
    public static long insert(Realm realm, FileObjectRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Iterator form of insert, flag false.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Identical to insert except the flag is true.
     */
    public static long insertOrUpdate(Realm realm, FileObjectRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth bounds and cache go straight through, so RealmProxySupport limits how deep links are
     * copied.
     */
    public static FileObjectRealm createDetachedCopy(FileObjectRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
