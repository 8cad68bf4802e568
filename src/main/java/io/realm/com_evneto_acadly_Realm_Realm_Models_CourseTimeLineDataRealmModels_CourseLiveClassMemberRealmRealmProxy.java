/*
 * Describes the CourseLiveClassMemberRealm model to Realm and binds proxy instances to it. The
 * static schema description lists seven string columns. The nested column-info class reads those
 * columns' indices back out of a live schema, and it can only find them once a schema containing
 * this class name exists. Each proxy instance gets a ProxyState from the current object context
 * and keeps it for its lifetime. The JSON, copy, insert and detach entry points all pass straight
 * through, so per-object behaviour is decided outside this class.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassMemberRealm;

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
 * Proxy of CourseLiveClassMemberRealm. The in-memory Realm keeps CourseLiveClassMemberRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy extends CourseLiveClassMemberRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxyInterface {

    /**
     * Holds one column index per field. super(7) sizes the base for exactly the seven columns
     * added below. Adding a field therefore means raising that count, adding an index field here,
     * adding a line to the two-argument copy and adding a property in
     * createExpectedObjectSchemaInfo.
     */
    static final class CourseLiveClassMemberRealmColumnInfo extends ColumnInfo {
        long _idIndex;
        long avatarIndex;
        long nameIndex;
        long roleIndex;
        long statusIndex;
        long urlIndex;
        long userIdIndex;

        /**
         * Looks up the object schema under the same name getSimpleClassName returns. Each
         * addColumnDetails call registers the column under its field name and internal name, which
         * are identical here, and returns the index that is stored in the matching field.
         */
        CourseLiveClassMemberRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassMemberRealm");
            this._idIndex = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
        }

        /**
         * The base constructor carries over the state it knows about and sets the mutability.
         * copy(src, this) then transfers the seven index fields, which only this subclass
         * declares.
         */
        CourseLiveClassMemberRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy with the requested mutability by going through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveClassMemberRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so column info of any other model throws
         * ClassCastException. An index left out of this list would stay at its default of 0 in a
         * new copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveClassMemberRealmColumnInfo src = (CourseLiveClassMemberRealmColumnInfo) rawSrc;
            final CourseLiveClassMemberRealmColumnInfo dst = (CourseLiveClassMemberRealmColumnInfo) rawDst;
            dst._idIndex = src._idIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.nameIndex = src.nameIndex;
            dst.roleIndex = src.roleIndex;
            dst.statusIndex = src.statusIndex;
            dst.urlIndex = src.urlIndex;
            dst.userIdIndex = src.userIdIndex;
        }
    }

    /**
     * Built once when the class is initialised and then handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs, and never replaced afterwards.
     */
    private ProxyState<CourseLiveClassMemberRealm> proxyState;

    /**
     * Injection must come first because setConstructionFinished is called on the ProxyState that
     * injection creates. In the reverse order, proxyState would still be null.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassMemberRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls return here, so the first ProxyState and the settings copied into it stay
        // in place.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, the default-value flag and the excluded fields are all taken from whatever
        // context BaseRealm.objectContext holds at that moment. The proxy is therefore bound to
        // the state present when it is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseLiveClassMemberRealm>(this);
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
     * The builder is given capacity for 7 persisted and 0 computed properties. In each
     * addPersistedProperty call the three flags are primary key, indexed and required. With all of
     * them false, every column is a nullable, unindexed string, and the model has no primary key,
     * not even _id.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassMemberRealm", false, 7, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "role", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CourseLiveClassMemberRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveClassMemberRealmColumnInfo(schemaInfo);
    }

    /**
     * This string must match the one used by the schema builder, the column lookup and
     * ClassNameHelper. A mismatch would make getObjectSchemaInfo ask for a class the built schema
     * does not contain.
     */
    public static String getSimpleClassName() {
        return "CourseLiveClassMemberRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassMemberRealm";
    }

    /**
     * The update flag is forwarded unchanged, while the stream variant below has no such flag.
     */
    public static CourseLiveClassMemberRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseLiveClassMemberRealm.class, json, update);
    }

    public static CourseLiveClassMemberRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseLiveClassMemberRealm.class, reader);
    }

    public static CourseLiveClassMemberRealm copyOrUpdate(Realm realm, CourseLiveClassMemberRealmColumnInfo columnInfo, CourseLiveClassMemberRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * The four insert methods differ only in the boolean given to RealmProxySupport.insert: false
     * for insert and true for insertOrUpdate. The single-object forms return the long that call
     * yields, and the iterator forms return nothing.
     */
    public static long insert(Realm realm, CourseLiveClassMemberRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseLiveClassMemberRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * currentDepth and maxDepth are forwarded untouched, so how deep the detached copy goes is
     * decided entirely by RealmProxySupport.
     */
    public static CourseLiveClassMemberRealm createDetachedCopy(CourseLiveClassMemberRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
