/*
 * Declares the shape of the CurrentUserMainDataRealm table, eleven string columns, and gives the
 * static entry points that create, copy, insert and detach such objects. The nested column-info
 * class resolves each column's key from the live schema by name, and can clone itself with or
 * without mutability. Each proxy instance takes its realm, row and import settings from the
 * thread's BaseRealm.objectContext while it is constructed. The JSON, copy, insert and
 * detached-copy statics forward their work to RealmProxySupport, passing the model class or an
 * update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.UserMainDataRealmModels.CurrentUserMainDataRealm;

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
 * Proxy of CurrentUserMainDataRealm. The in-memory Realm keeps CurrentUserMainDataRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy extends CurrentUserMainDataRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxyInterface {

    /**
     * Holds one column key per field. A new field needs a long here, a lookup in the schema
     * constructor and a line in copy(ColumnInfo, ColumnInfo), or its key is lost when the info is
     * cloned.
     */
    static final class CurrentUserMainDataRealmColumnInfo extends ColumnInfo {
        long userIdIndex;
        long nameIndex;
        long emailIdIndex;
        long roleIndex;
        long profileCompletedIndex;
        long univNameIndex;
        long univSlugIndex;
        long tokenIndex;
        long statusIndex;
        long avatarIndex;
        long canCreateCoursesIndex;

        CurrentUserMainDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 is the number of columns this info registers; it matches the eleven
            // addColumnDetails calls below and the property count given to the schema builder.
            super(11);
            // Looks up the table by the same internal name the builder uses in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CurrentUserMainDataRealm");
            // Each call takes the Java field name and the schema column name, identical here, and
            // stores the returned key in the matching field.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailIdIndex = addColumnDetails("emailId", "emailId", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.profileCompletedIndex = addColumnDetails("profileCompleted", "profileCompleted", objectSchemaInfo);
            this.univNameIndex = addColumnDetails("univName", "univName", objectSchemaInfo);
            this.univSlugIndex = addColumnDetails("univSlug", "univSlug", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.canCreateCoursesIndex = addColumnDetails("canCreateCourses", "canCreateCourses", objectSchemaInfo);
        }

        CurrentUserMainDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor clones the shared column details; copy then fills in the eleven
            // index fields, which a base class cannot see.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the requested mutability, built through the copying
            // constructor above.
            return new CurrentUserMainDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this exact type; passing another ColumnInfo
            // subclass raises ClassCastException here.
            final CurrentUserMainDataRealmColumnInfo src = (CurrentUserMainDataRealmColumnInfo) rawSrc;
            final CurrentUserMainDataRealmColumnInfo dst = (CurrentUserMainDataRealmColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.emailIdIndex = src.emailIdIndex;
            dst.roleIndex = src.roleIndex;
            dst.profileCompletedIndex = src.profileCompletedIndex;
            dst.univNameIndex = src.univNameIndex;
            dst.univSlugIndex = src.univSlugIndex;
            dst.tokenIndex = src.tokenIndex;
            dst.statusIndex = src.statusIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.canCreateCoursesIndex = src.canCreateCoursesIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ProxyState<CurrentUserMainDataRealm> proxyState;

    /**
     * The two calls must stay in this order: proxyState is null until realm$injectObjectContext
     * runs, so setConstructionFinished first would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_UserMainDataRealmModels_CurrentUserMainDataRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a second call keeps the context captured
        // by the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context BaseRealm keeps for the current thread; its realm, row, default-value
        // flag and excluded fields become this object's state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CurrentUserMainDataRealm>(this);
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
        // Takes the internal class name, false for a non-embedded class, and capacities of 11
        // persisted and 0 computed properties, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CurrentUserMainDataRealm", false, 11, 0);
        // The three trailing false values mark the column as neither primary key nor indexed and
        // not required, so every string here may be null.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "emailId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileCompleted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "univName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "univSlug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "canCreateCourses", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema; the result holds real column keys, while
     * getExpectedObjectSchemaInfo only describes the shape the code expects.
     */
    public static CurrentUserMainDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CurrentUserMainDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder's
     * class name.
     */
    public static String getSimpleClassName() {
        return "CurrentUserMainDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CurrentUserMainDataRealm";
    }

    /**
     * The update flag and the model class go straight to RealmProxySupport.createFromJson; JSON
     * errors surface as JSONException to the caller.
     */
    public static CurrentUserMainDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CurrentUserMainDataRealm.class, json, update);
    }

    public static CurrentUserMainDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CurrentUserMainDataRealm.class, reader);
    }

    public static CurrentUserMainDataRealm copyOrUpdate(Realm realm, CurrentUserMainDataRealmColumnInfo columnInfo, CurrentUserMainDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * insert and insertOrUpdate differ only in the boolean passed to RealmProxySupport.insert:
     * false in both insert overloads, true in both insertOrUpdate ones.
     */
    public static long insert(Realm realm, CurrentUserMainDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * The whole sequence and the shared cache go to a single RealmProxySupport.insert call instead
     * of a loop here.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CurrentUserMainDataRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * currentDepth, maxDepth and the cache pass through unchanged, so how deep the detached copy
     * goes is settled inside RealmProxySupport.createDetachedCopy.
     */
    public static CurrentUserMainDataRealm createDetachedCopy(CurrentUserMainDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
