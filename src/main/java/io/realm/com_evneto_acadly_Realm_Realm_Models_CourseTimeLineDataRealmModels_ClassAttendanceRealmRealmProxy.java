/*
 * Tells Realm how ClassAttendanceRealm is stored and hands every create, copy, insert and detach
 * request for it to RealmProxySupport. The nested column-info class looks up the two link columns
 * against the live schema: one UserItemRealm and a list of UserItemRealm.
 * createExpectedObjectSchemaInfo declares the same two properties once. Each new proxy takes its
 * Realm, row and import settings from the thread's object context before it is marked constructed.
 * The class name string appears in four places, and all four must stay identical.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.ClassAttendanceRealm;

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
 * Proxy of ClassAttendanceRealm. The in-memory Realm keeps ClassAttendanceRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy extends ClassAttendanceRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxyInterface {

    /**
     * Holds the column keys of the two properties. When a property is added, the count passed to
     * super, these fields, the lookups and copy must all change together.
     */
    static final class ClassAttendanceRealmColumnInfo extends ColumnInfo {
        long instructorIndex;
        long checkedInIndex;

        ClassAttendanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // The lookup uses the internal class name, which must equal the name given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClassAttendanceRealm");
            this.instructorIndex = addColumnDetails("instructor", "instructor", objectSchemaInfo);
            this.checkedInIndex = addColumnDetails("checkedIn", "checkedIn", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state, then copy(src, this) fills in the two key
         * fields, which the base class does not know about.
         */
        ClassAttendanceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ClassAttendanceRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException if either argument is another model's column
            // info, so only matching infos may be paired.
            final ClassAttendanceRealmColumnInfo src = (ClassAttendanceRealmColumnInfo) rawSrc;
            final ClassAttendanceRealmColumnInfo dst = (ClassAttendanceRealmColumnInfo) rawDst;
            dst.instructorIndex = src.instructorIndex;
            dst.checkedInIndex = src.checkedInIndex;
        }
    }

    /**
     * Built once at class load, so every caller shares one schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<ClassAttendanceRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_ClassAttendanceRealmRealmProxy() {
        // This call must come before setConstructionFinished, because proxyState stays null until
        // the context is injected and the next line would throw.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and leaves the existing state untouched.
        if (this.proxyState != null) {
            return;
        }
        // The Realm, row, default-value flag and excluded fields are read from the per-thread
        // object context, which must be set before the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<ClassAttendanceRealm>(this);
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
        // The 2 and 0 are the persisted and computed property counts; the 2 matches the two
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ClassAttendanceRealm", false, 2, 0);
        // instructor links to one UserItemRealm and checkedIn to a list of them, each naming its
        // target by internal class name.
        builder.addPersistedLinkProperty("", "instructor", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedLinkProperty("", "checkedIn", RealmFieldType.LIST, "UserItemRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ClassAttendanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClassAttendanceRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ClassAttendanceRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ClassAttendanceRealm";
    }

    public static ClassAttendanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, ClassAttendanceRealm.class, json, update);
    }

    public static ClassAttendanceRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, ClassAttendanceRealm.class, reader);
    }

    public static ClassAttendanceRealm copyOrUpdate(Realm realm, ClassAttendanceRealmColumnInfo columnInfo, ClassAttendanceRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate differ only in the flag passed to RealmProxySupport.insert: false
     * here, true in insertOrUpdate.
     */
    public static long insert(Realm realm, ClassAttendanceRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, ClassAttendanceRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * The arguments pass through unchanged, so depth limits and reuse of objects already in the
     * cache are handled by RealmProxySupport.
     */
    public static ClassAttendanceRealm createDetachedCopy(ClassAttendanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
