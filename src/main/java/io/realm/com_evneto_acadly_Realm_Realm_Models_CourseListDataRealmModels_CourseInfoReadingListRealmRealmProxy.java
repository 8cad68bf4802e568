/*
 * Adapts CourseInfoReadingListRealm to the Realm runtime. Its schema has a single column, books, a
 * LIST link whose elements are CourseInfoBookRealm objects. The column is described once
 * statically for the expected schema and once as a key looked up in a live schema. Each instance
 * builds its ProxyState from BaseRealm.objectContext during construction. Every static create,
 * copy, insert and detach entry point passes its arguments on to RealmProxySupport.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoReadingListRealm;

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
 * Proxy of CourseInfoReadingListRealm. The in-memory Realm keeps CourseInfoReadingListRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy extends CourseInfoReadingListRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxyInterface {

    /**
     * Caches the key of the single books column as resolved in the live schema.
     */
    static final class CourseInfoReadingListRealmColumnInfo extends ColumnInfo {
        long booksIndex;

        /**
         * The 1 passed to super matches the one addColumnDetails call. The key is found under the
         * schema entry CourseInfoReadingListRealm, with the same name used for the field and the
         * column.
         */
        CourseInfoReadingListRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseInfoReadingListRealm");
            this.booksIndex = addColumnDetails("books", "books", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the chosen mutability, and copy(src,
         * this) adds booksIndex, which only this class declares.
         */
        CourseInfoReadingListRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Always creates a new object, so the copy's mutability can differ from this instance's.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseInfoReadingListRealmColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class, so another model's ColumnInfo throws ClassCastException.
         * Leaving booksIndex out would leave a copy made by the copy constructor holding key 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseInfoReadingListRealmColumnInfo src = (CourseInfoReadingListRealmColumnInfo) rawSrc;
            final CourseInfoReadingListRealmColumnInfo dst = (CourseInfoReadingListRealmColumnInfo) rawDst;
            dst.booksIndex = src.booksIndex;
        }
    }

    /**
     * Created once during class initialisation and shared by every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs in the constructor; after that it holds the realm
     * and row of this instance.
     */
    private ProxyState<CourseInfoReadingListRealm> proxyState;

    /**
     * The inject call must come first because it is what assigns proxyState; reversing the two
     * lines would throw NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseListDataRealmModels_CourseInfoReadingListRealmRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns early and keeps the first state. The first call reads realm, row,
     * default-value flag and excluded fields from BaseRealm.objectContext, so that context must be
     * prepared before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<CourseInfoReadingListRealm>(this);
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
     * The Builder counts, 1 persisted and 0 computed, match the single link property. Its target
     * class name, CourseInfoBookRealm, must match the element type of the books accessor in the
     * proxy interface.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseInfoReadingListRealm", false, 1, 0);
        builder.addPersistedLinkProperty("", "books", RealmFieldType.LIST, "CourseInfoBookRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new key from the schema it is given on each call; the static expected schema is
     * not used.
     */
    public static CourseInfoReadingListRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseInfoReadingListRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used by the schema lookup, the Builder and ClassNameHelper; all four
     * must match.
     */
    public static String getSimpleClassName() {
        return "CourseInfoReadingListRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseInfoReadingListRealm";
    }

    /**
     * Hands the JSON object, the model class and the update flag to RealmProxySupport; a
     * JSONException propagates to the caller.
     */
    public static CourseInfoReadingListRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, CourseInfoReadingListRealm.class, json, update);
    }

    public static CourseInfoReadingListRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, CourseInfoReadingListRealm.class, reader);
    }

    /**
     * Passes realm, object and update straight to RealmProxySupport.copyOrUpdate.
     */
    public static CourseInfoReadingListRealm copyOrUpdate(Realm realm, CourseInfoReadingListRealmColumnInfo columnInfo, CourseInfoReadingListRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Plain insert passes false as the third argument of RealmProxySupport.insert, and
     * insertOrUpdate passes true; nothing else differs.
     */
    public static long insert(Realm realm, CourseInfoReadingListRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    /**
     * Same as the single-object insert but over an iterator, with no return value.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, CourseInfoReadingListRealm object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * currentDepth, maxDepth and cache are forwarded unchanged.
     */
    public static CourseInfoReadingListRealm createDetachedCopy(CourseInfoReadingListRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
