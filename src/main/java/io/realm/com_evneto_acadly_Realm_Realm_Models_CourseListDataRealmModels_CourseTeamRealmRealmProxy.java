/*
 * Adapts CourseTeamRealm to the Realm runtime with seven String columns: userId, role, name,
 * status, avatar, emailId and url. These columns appear once in the static expected schema and
 * once as keys looked up in a live schema, and both lists must stay in step with the proxy
 * interface. A proxy instance takes its realm, row, default-value flag and excluded fields from
 * BaseRealm.objectContext while it is being built. Each static entry point for JSON import,
 * copying, inserting and detaching forwards to RealmProxySupport, passing the model class or a
 * true/false update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;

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
 * Proxy of CourseTeamRealm. The in-memory Realm keeps CourseTeamRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy extends CourseTeamRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxyInterface {

    /**
     * One key per column, as assigned by the live schema.
     */
    static final class CourseTeamRealmColumnInfo extends ColumnInfo {
        long userIdIndex;
        long roleIndex;
        long nameIndex;
        long statusIndex;
        long avatarIndex;
        long emailIdIndex;
        long urlIndex;

        /**
         * Finds the schema entry named CourseTeamRealm and records seven keys. The 7 passed to
         * super matches the seven addColumnDetails calls, so the two must change together. Field
         * and stored names are the same string in each call.
         */
        CourseTeamRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseTeamRealm");
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.emailIdIndex = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copies the base state with the requested mutability through super, then the seven keys
         * through copy(src, this).
         */
        CourseTeamRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance so the copy can be mutable when this one is not, or the reverse.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseTeamRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo from another model throws
         * ClassCastException. Forgetting a key here leaves it at 0 in copies made by the copy
         * constructor; for example, dropping urlIndex would give every copy a url key of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseTeamRealmColumnInfo src = (CourseTeamRealmColumnInfo) rawSrc;
            final CourseTeamRealmColumnInfo dst = (CourseTeamRealmColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.roleIndex = src.roleIndex;
            dst.nameIndex = src.nameIndex;
            dst.statusIndex = src.statusIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.emailIdIndex = src.emailIdIndex;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Built once at class initialisation and returned as the same object afterwards.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the realm and row of this object; null only before realm$injectObjectContext runs in
     * the constructor.
     */
    private ProxyState<CourseTeamRealm> proxyState;

    /**
     * The inject call creates proxyState, so it has to run before setConstructionFinished;
     * swapped, the second line would hit a null field.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseTeamRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * Leaves an existing state untouched, so repeated calls keep the first values. Otherwise it
     * reads realm, row, default-value flag and excluded fields from BaseRealm.objectContext, which
     * must already be set when the proxy is created.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseTeamRealm>(this);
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
     * Seven STRING properties and no computed ones, matching the Builder counts 7 and 0. Every
     * column is flagged as not a primary key, not indexed and not required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseTeamRealm", false, 7, 0);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "emailId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven keys against the given schema each time it is called.
     */
    public static CourseTeamRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseTeamRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseTeamRealm";
    }

    /**
     * The same string as getSimpleClassName, the schema lookup and the Builder; all four must
     * match.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseTeamRealm";
    }

    /**
     * Forwards the JSON object, the model class and the update flag; a JSONException from
     * RealmProxySupport propagates.
     */
    public static CourseTeamRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseTeamRealm.class, json, update);
    }

    public static CourseTeamRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseTeamRealm.class, reader);
    }

    /**
     * Delegates with realm, object and update only.
     */
    public static CourseTeamRealm copyOrUpdate(Realm realm, CourseTeamRealmColumnInfo columnInfo, CourseTeamRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert passes false and insertOrUpdate passes true as the third argument to
     * RealmProxySupport.insert, with the caller's cache map in both cases.
     */
    public static long insert(Realm realm, CourseTeamRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Batch form over an iterator; unlike the single-object form, it returns nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseTeamRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth limits and cache are handed on unchanged.
     */
    public static CourseTeamRealm createDetachedCopy(CourseTeamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
