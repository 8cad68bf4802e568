/*
 * Tells Realm how ClassSummaryFileRealm is stored and sends every create, copy, insert and detach
 * request for it to RealmProxySupport. The model has three nullable, unindexed String properties:
 * originalName, name and extension. The column-info class looks up their keys in the live schema
 * by name, and createExpectedObjectSchemaInfo declares the same three once, at class load. A new
 * proxy must find an object context on its thread, because its constructor reads the Realm and row
 * from there before marking construction finished.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassSummaryFileRealm;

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
 * Proxy of ClassSummaryFileRealm. The in-memory Realm keeps ClassSummaryFileRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy extends ClassSummaryFileRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxyInterface {

    /**
     * Keeps one column key per property. super(3), the three fields, the three lookups and both
     * copy methods must agree on the set of properties.
     */
    static final class ClassSummaryFileRealmColumnInfo extends ColumnInfo {
        long originalNameIndex;
        long nameIndex;
        long extensionIndex;

        ClassSummaryFileRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassSummaryFileRealm");
            // Each call maps the Java field name to the stored column name; here the two are the
            // same.
            this.originalNameIndex = addColumnDetails("originalName", "originalName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.extensionIndex = addColumnDetails("extension", "extension", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state; copy(src, this) then fills the three key
         * fields declared only in this subclass.
         */
        ClassSummaryFileRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClassSummaryFileRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Throws ClassCastException unless both arguments are ClassSummaryFileRealm column
            // infos.
            final ClassSummaryFileRealmColumnInfo src = (ClassSummaryFileRealmColumnInfo) rawSrc;
            final ClassSummaryFileRealmColumnInfo dst = (ClassSummaryFileRealmColumnInfo) rawDst;
            dst.originalNameIndex = src.originalNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.extensionIndex = src.extensionIndex;
        }
    }

    /**
     * Created once when the class loads and shared by all callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<ClassSummaryFileRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassSummaryFileRealmRealmProxy() {
        // Injection comes first because proxyState is null until then, and setConstructionFinished
        // would throw otherwise.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls stop here and keep the state set by the first call.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so that context must be set on this thread beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<ClassSummaryFileRealm>(this);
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
        // The last two arguments are the persisted and computed property counts: three declared
        // below and none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassSummaryFileRealm", false, 3, 0);
        // The three false flags mark the column as not primary key, not indexed and not required,
        // so null is allowed; the same holds for name and extension.
        builder.addPersistedProperty("", "originalName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extension", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassSummaryFileRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassSummaryFileRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ClassSummaryFileRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClassSummaryFileRealm";
    }

    public static ClassSummaryFileRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, ClassSummaryFileRealm.class, json, update);
    }

    public static ClassSummaryFileRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, ClassSummaryFileRealm.class, reader);
    }

    public static ClassSummaryFileRealm copyOrUpdate(Realm realm, ClassSummaryFileRealmColumnInfo columnInfo, ClassSummaryFileRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Passes false to RealmProxySupport.insert; insertOrUpdate below is identical except that it
     * passes true.
     */
    public static long insert(Realm realm, ClassSummaryFileRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, ClassSummaryFileRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The depth and cache arguments go through unchanged, and RealmProxySupport decides how deep
     * to copy.
     */
    public static ClassSummaryFileRealm createDetachedCopy(ClassSummaryFileRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
