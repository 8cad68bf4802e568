/*
 * Binds the CourseLiveUserStatsDataRealm model to a Realm table whose only columns are three
 * object links: to class, assignment and announcement user data. A proxy instance reads and writes
 * those links directly on its Row. It uses column keys held in the nested column-info class and a
 * ProxyState built from the per-thread object context that newProxyInstance sets up. The static
 * methods put plain objects into the database by two routes: copy and copyOrUpdate build proxies,
 * while insert and insertOrUpdate write rows by object key without proxies. Each route shares a
 * cache keyed by the source object, so a shared or circular link is written once. JSON import,
 * detached copying and the identity methods round out the set.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAnnouncementUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveAssignmentUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStatsDataRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy extends CourseLiveUserStatsDataRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the three link fields, looked up by property name in
     * the schema. Every getter, setter and insert method reads its column from here rather than by
     * name, so a key that is wrong here misdirects every access to that link.
     */
    static final class CourseLiveUserStatsDataColumnInfo extends ColumnInfo {
        long classUserDataColKey;
        long assignmentUserDataColKey;
        long announcementUserDataColKey;

        CourseLiveUserStatsDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; adding a link
            // column means raising it.
            super(3);
            // The class name looked up here must equal the internal name given in createSchemaInfo
            // and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveUserStatsDataRealm");
            this.classUserDataColKey = this.addColumnDetails("classUserData", "classUserData", objectSchemaInfo);
            this.assignmentUserDataColKey = this.addColumnDetails("assignmentUserData", "assignmentUserData", objectSchemaInfo);
            // The property is named announcementUserDataRealm while the key field drops the Realm
            // suffix; the string here must match the property name in createSchemaInfo, not the
            // key field's name.
            this.announcementUserDataColKey = this.addColumnDetails("announcementUserDataRealm", "announcementUserDataRealm", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, passing the mutable flag to the base class, then
         * copies the three keys across with copy(src, this).
         */
        CourseLiveUserStatsDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class make a copy with chosen mutability without knowing this subtype.
            return new CourseLiveUserStatsDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be of this nested type or the casts throw ClassCastException. A
            // new link column needs a line below as well, or copies keep a stale key for it.
            final CourseLiveUserStatsDataColumnInfo src = (CourseLiveUserStatsDataColumnInfo) rawSrc;
            final CourseLiveUserStatsDataColumnInfo dst = (CourseLiveUserStatsDataColumnInfo) rawDst;
            dst.classUserDataColKey = src.classUserDataColKey;
            dst.assignmentUserDataColKey = src.assignmentUserDataColKey;
            dst.announcementUserDataColKey = src.announcementUserDataColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext; null until that runs.
     */
    private CourseLiveUserStatsDataColumnInfo columnInfo;
    /**
     * Carries the Realm, Row, accept-default flag and exclude list that every getter and setter
     * consults.
     */
    private ProxyState<CourseLiveUserStatsDataRealm> proxyState;

    /**
     * The body needs proxyState already set. realm$injectObjectContext builds it from the
     * per-thread context that newProxyInstance fills around this constructor call.
     * setConstructionFinished then ends the window in which the setters treat writes as field
     * defaults.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so a second call can't replace the state of an object already bound to a
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads what newProxyInstance stored for this thread: the Realm, the row, the column info,
        // whether defaults are accepted and which fields to skip.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveUserStatsDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveUserStatsDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassUserDataRealm realmGet$classUserData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.classUserDataColKey)) {
            return null;
        }
        // The false and empty list mean the returned object is built without accepting defaults
        // and with no excluded fields.
        return proxyState.getRealm$realm().get(CourseLiveClassUserDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.classUserDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$classUserData(CourseLiveClassUserDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field the caller will set itself, such as a key present in the JSON passed to
            // createOrUpdateUsingJsonObject, is skipped so the default isn't written first.
            if (proxyState.getExcludeFields$realm().contains("classUserData")) {
                return;
            }
            // An unmanaged default value is first copied into the Realm, since a link can only
            // point at an existing object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.classUserDataColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table, using this row's object key as the source and the
                // target proxy's object key as the value.
                row.getTable().setLink(columnInfo.classUserDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, checks the Realm first, then either clears the link or points it
        // at the value's row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.classUserDataColKey);
            return;
        }
        // checkValidObject vets the value before its object key is read; on this path an unmanaged
        // value is not copied into the Realm.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.classUserDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public CourseLiveAssignmentUserDataRealm realmGet$assignmentUserData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.assignmentUserDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveAssignmentUserDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.assignmentUserDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$assignmentUserData(CourseLiveAssignmentUserDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignmentUserData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.assignmentUserDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.assignmentUserDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.assignmentUserDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The cast to RealmObjectProxy relies on checkValidObject having accepted the value.
        proxyState.getRow$realm().setLink(columnInfo.assignmentUserDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public CourseLiveAnnouncementUserDataRealm realmGet$announcementUserDataRealm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.announcementUserDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveAnnouncementUserDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.announcementUserDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$announcementUserDataRealm(CourseLiveAnnouncementUserDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("announcementUserDataRealm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.announcementUserDataColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.announcementUserDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.announcementUserDataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Points the announcement link at the value's object key once the value has been vetted.
        proxyState.getRow$realm().setLink(columnInfo.announcementUserDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the expected table: internal name CourseLiveUserStatsDataRealm, with room for
     * three persisted and zero computed properties. Each property is an OBJECT link that names its
     * target class. No primary key is declared, which is why the insert methods below always
     * create rows rather than look one up.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveUserStatsDataRealm", false, 3, 0);
        builder.addPersistedLinkProperty("", "classUserData", RealmFieldType.OBJECT, "CourseLiveClassUserDataRealm");
        builder.addPersistedLinkProperty("", "assignmentUserData", RealmFieldType.OBJECT, "CourseLiveAssignmentUserDataRealm");
        builder.addPersistedLinkProperty("", "announcementUserDataRealm", RealmFieldType.OBJECT, "CourseLiveAnnouncementUserDataRealm");
        return builder.build();
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the given schema through the nested class's schema
     * constructor.
     */
    public static CourseLiveUserStatsDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveUserStatsDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name used in createSchemaInfo and in the column info lookup; all
     * three must stay equal.
     */
    public static String getSimpleClassName() {
        return "CourseLiveUserStatsDataRealm";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveUserStatsDataRealm";
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a Realm at the same path. It
     * throws IllegalArgumentException when the object belongs to a Realm on another thread. A
     * frozen proxy skips both checks and is copied. Otherwise any copy already made in this pass
     * is returned from cache before falling through to copy.
     */
    public static CourseLiveUserStatsDataRealm copyOrUpdate(Realm realm, CourseLiveUserStatsDataColumnInfo columnInfo, CourseLiveUserStatsDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache makes a second reference to the same source object within one pass resolve to
        // the same managed copy instead of a duplicate row.
        if (cachedRealmObject != null) {
            return (CourseLiveUserStatsDataRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row, wraps it in a proxy, then fills each link in turn. A null source link
     * clears the link, a target already in cache is reused, and any other target is copied through
     * its own proxy's copyOrUpdate with the same Realm, update flag, cache and flags.
     */
    public static CourseLiveUserStatsDataRealm copy(Realm realm, CourseLiveUserStatsDataColumnInfo columnInfo, CourseLiveUserStatsDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveUserStatsDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveUserStatsDataRealm.class);
        // The builder applies the import flags to the new object; no scalar fields are added since
        // every property here is a link.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Example of the cycle case: A links to B and B links back to A. Copying A caches A's
        // proxy here, copying B then finds A in the cache, and the recursion stops.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CourseLiveClassUserDataRealm classUserDataRealm = newObject.realmGet$classUserData();
        if (classUserDataRealm == null) {
            // The fresh proxy has finished construction, so this goes through the checked setter
            // path and clears the link.
            realmObjectCopy.realmSet$classUserData(null);
        } else {
            // The cache maps source objects to managed proxies, so the cast to the link's type
            // holds when this same target was copied earlier in the pass.
            CourseLiveClassUserDataRealm cachedclassUserData = (CourseLiveClassUserDataRealm) cache.get(classUserDataRealm);
            if (cachedclassUserData != null) {
                realmObjectCopy.realmSet$classUserData(cachedclassUserData);
            } else {
                // The target's own column info comes from the schema and is cast to its proxy's
                // nested column-info type before the recursive copy.
                realmObjectCopy.realmSet$classUserData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class), classUserDataRealm, update, cache, flags));
            }
        }

        // Same three-way choice as the class link: null, cached, or copied through the assignment
        // proxy.
        CourseLiveAssignmentUserDataRealm assignmentUserDataRealm = newObject.realmGet$assignmentUserData();
        if (assignmentUserDataRealm == null) {
            realmObjectCopy.realmSet$assignmentUserData(null);
        } else {
            CourseLiveAssignmentUserDataRealm cachedassignmentUserData = (CourseLiveAssignmentUserDataRealm) cache.get(assignmentUserDataRealm);
            if (cachedassignmentUserData != null) {
                realmObjectCopy.realmSet$assignmentUserData(cachedassignmentUserData);
            } else {
                realmObjectCopy.realmSet$assignmentUserData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.CourseLiveAssignmentUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAssignmentUserDataRealm.class), assignmentUserDataRealm, update, cache, flags));
            }
        }

        // Same three-way choice for the announcement link, copied through its own proxy when not
        // cached.
        CourseLiveAnnouncementUserDataRealm announcementUserDataRealmObj = newObject.realmGet$announcementUserDataRealm();
        if (announcementUserDataRealmObj == null) {
            realmObjectCopy.realmSet$announcementUserDataRealm(null);
        } else {
            CourseLiveAnnouncementUserDataRealm cachedannouncementUserDataRealm = (CourseLiveAnnouncementUserDataRealm) cache.get(announcementUserDataRealmObj);
            if (cachedannouncementUserDataRealm != null) {
                realmObjectCopy.realmSet$announcementUserDataRealm(cachedannouncementUserDataRealm);
            } else {
                realmObjectCopy.realmSet$announcementUserDataRealm(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.CourseLiveAnnouncementUserDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveAnnouncementUserDataRealm.class), announcementUserDataRealmObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, which is also the value stored in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns its object key. A live
     * proxy of a Realm at the same path is not inserted again; its existing key comes back. Frozen
     * proxies and unmanaged objects always get a new row.
     */
    public static long insert(Realm realm, CourseLiveUserStatsDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserStatsDataRealm.class);
        // The native table pointer lets the links be set directly by object key in the calls
        // below.
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserStatsDataColumnInfo columnInfo = (CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the links are written lets a cycle back to this object find it
        // instead of inserting it again.
        cache.put(object, objKey);
        CourseLiveClassUserDataRealm classUserDataRealm = object.realmGet$classUserData();
        // A null link is skipped, so no link value is written for it on the new row.
        if (classUserDataRealm != null) {
            Long cacheclassUserData = cache.get(classUserDataRealm);
            // A target not yet written in this pass is inserted through its own proxy, which
            // returns its key. An earlier one reuses the cached key, so a target shared by several
            // rows is written once.
            if (cacheclassUserData == null) {
                cacheclassUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insert(realm, classUserDataRealm, cache);
            }
            // The link is set by object key on the new row; the source object is not turned into a
            // proxy.
            Table.nativeSetLink(tableNativePtr, columnInfo.classUserDataColKey, objKey, cacheclassUserData, false);
        }
        CourseLiveAssignmentUserDataRealm assignmentUserDataRealm = object.realmGet$assignmentUserData();
        if (assignmentUserDataRealm != null) {
            Long cacheassignmentUserData = cache.get(assignmentUserDataRealm);
            if (cacheassignmentUserData == null) {
                cacheassignmentUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insert(realm, assignmentUserDataRealm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey, cacheassignmentUserData, false);
        }
        CourseLiveAnnouncementUserDataRealm announcementUserDataRealmObj = object.realmGet$announcementUserDataRealm();
        if (announcementUserDataRealmObj != null) {
            Long cacheannouncementUserDataRealm = cache.get(announcementUserDataRealmObj);
            if (cacheannouncementUserDataRealm == null) {
                cacheannouncementUserDataRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insert(realm, announcementUserDataRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey, cacheannouncementUserDataRealm, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator as the single-object insert does, resolving the table,
     * pointer and column info once for the whole batch. Objects already in cache are skipped, so a
     * repeat in the iterator, or an object reached earlier through a link, yields no extra row.
     * Keys are only recorded in cache, not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserStatsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserStatsDataColumnInfo columnInfo = (CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class);
        CourseLiveUserStatsDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserStatsDataRealm) objects.next();
            // Example: with the iterator yielding X, Y, X, the second X is found in cache and
            // produces no row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live proxy of a Realm at the same path only records its existing key and
                    // moves on to the next object.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the body matches the single-object insert, including caching the key
                // before the links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                CourseLiveClassUserDataRealm classUserDataRealm = object.realmGet$classUserData();
                if (classUserDataRealm != null) {
                    Long cacheclassUserData = cache.get(classUserDataRealm);
                    if (cacheclassUserData == null) {
                        cacheclassUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insert(realm, classUserDataRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.classUserDataColKey, objKey, cacheclassUserData, false);
                }
                CourseLiveAssignmentUserDataRealm assignmentUserDataRealm = object.realmGet$assignmentUserData();
                if (assignmentUserDataRealm != null) {
                    Long cacheassignmentUserData = cache.get(assignmentUserDataRealm);
                    if (cacheassignmentUserData == null) {
                        cacheassignmentUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insert(realm, assignmentUserDataRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey, cacheassignmentUserData, false);
                }
                CourseLiveAnnouncementUserDataRealm announcementUserDataRealmObj = object.realmGet$announcementUserDataRealm();
                if (announcementUserDataRealmObj != null) {
                    Long cacheannouncementUserDataRealm = cache.get(announcementUserDataRealmObj);
                    if (cacheannouncementUserDataRealm == null) {
                        cacheannouncementUserDataRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insert(realm, announcementUserDataRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey, cacheannouncementUserDataRealm, false);
                }
            }
        }
    }

    /**
     * Follows insert with two differences: linked objects go through their own insertOrUpdate, and
     * a null link is cleared explicitly with nativeNullifyLink instead of skipped. With no primary
     * key to match on, any object not returned early gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveUserStatsDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserStatsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserStatsDataColumnInfo columnInfo = (CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links for the same cycle reason as in insert.
        cache.put(object, objKey);
        CourseLiveClassUserDataRealm classUserDataRealm = object.realmGet$classUserData();
        if (classUserDataRealm != null) {
            Long cacheclassUserData = cache.get(classUserDataRealm);
            if (cacheclassUserData == null) {
                cacheclassUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insertOrUpdate(realm, classUserDataRealm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.classUserDataColKey, objKey, cacheclassUserData, false);
        } else {
            // The null case writes an explicit clear on the new row rather than leaving the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.classUserDataColKey, objKey);
        }
        CourseLiveAssignmentUserDataRealm assignmentUserDataRealm = object.realmGet$assignmentUserData();
        if (assignmentUserDataRealm != null) {
            Long cacheassignmentUserData = cache.get(assignmentUserDataRealm);
            if (cacheassignmentUserData == null) {
                cacheassignmentUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insertOrUpdate(realm, assignmentUserDataRealm, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey, cacheassignmentUserData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey);
        }
        CourseLiveAnnouncementUserDataRealm announcementUserDataRealmObj = object.realmGet$announcementUserDataRealm();
        if (announcementUserDataRealmObj != null) {
            Long cacheannouncementUserDataRealm = cache.get(announcementUserDataRealmObj);
            if (cacheannouncementUserDataRealm == null) {
                cacheannouncementUserDataRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insertOrUpdate(realm, announcementUserDataRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey, cacheannouncementUserDataRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * batch insert. Each new row's links are either set by key or cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserStatsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserStatsDataColumnInfo columnInfo = (CourseLiveUserStatsDataColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class);
        CourseLiveUserStatsDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserStatsDataRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A live proxy of the same Realm keeps its row; only its key is recorded,
                        // and its links are not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                CourseLiveClassUserDataRealm classUserDataRealm = object.realmGet$classUserData();
                if (classUserDataRealm != null) {
                    Long cacheclassUserData = cache.get(classUserDataRealm);
                    if (cacheclassUserData == null) {
                        cacheclassUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.insertOrUpdate(realm, classUserDataRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.classUserDataColKey, objKey, cacheclassUserData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.classUserDataColKey, objKey);
                }
                CourseLiveAssignmentUserDataRealm assignmentUserDataRealm = object.realmGet$assignmentUserData();
                if (assignmentUserDataRealm != null) {
                    Long cacheassignmentUserData = cache.get(assignmentUserDataRealm);
                    if (cacheassignmentUserData == null) {
                        cacheassignmentUserData = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.insertOrUpdate(realm, assignmentUserDataRealm, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey, cacheassignmentUserData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentUserDataColKey, objKey);
                }
                CourseLiveAnnouncementUserDataRealm announcementUserDataRealmObj = object.realmGet$announcementUserDataRealm();
                if (announcementUserDataRealmObj != null) {
                    Long cacheannouncementUserDataRealm = cache.get(announcementUserDataRealmObj);
                    if (cacheannouncementUserDataRealm == null) {
                        cacheannouncementUserDataRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.insertOrUpdate(realm, announcementUserDataRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey, cacheannouncementUserDataRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.announcementUserDataColKey, objKey);
                }
            }
        }
    }

    /**
     * Binds a new proxy to an existing row. The per-thread context carries the Realm, row, column
     * info, a false accept-default flag and an empty exclude list to the constructor.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveUserStatsDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new managed object, then sets only the links whose keys appear in json. A JSON
     * null clears the link; an object value is turned into a linked object by the target proxy's
     * own method, with the same update flag. Keys absent from json leave the link as creation left
     * it.
     */
    public static CourseLiveUserStatsDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key present in json, null or not, goes on the exclude list so the model's default
        // for that field isn't written at creation. Example: {"classUserData": null} excludes
        // classUserData, creation skips its default, and the branch below clears the link.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("classUserData")) {
            excludeFields.add("classUserData");
        }
        if (json.has("assignmentUserData")) {
            excludeFields.add("assignmentUserData");
        }
        if (json.has("announcementUserDataRealm")) {
            excludeFields.add("announcementUserDataRealm");
        }
        // The true argument accepts field defaults for the fields not excluded.
        CourseLiveUserStatsDataRealm obj = realm.createObjectInternal(CourseLiveUserStatsDataRealm.class, true, excludeFields);

        if (json.has("classUserData")) {
            if (json.isNull("classUserData")) {
                obj.realmSet$classUserData(null);
            } else {
                // getJSONObject throws JSONException when the value is present but is not a JSON
                // object, such as a string or an array.
                CourseLiveClassUserDataRealm classUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("classUserData"), update);
                obj.realmSet$classUserData(classUserDataObj);
            }
        }
        if (json.has("assignmentUserData")) {
            if (json.isNull("assignmentUserData")) {
                obj.realmSet$assignmentUserData(null);
            } else {
                CourseLiveAssignmentUserDataRealm assignmentUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("assignmentUserData"), update);
                obj.realmSet$assignmentUserData(assignmentUserDataObj);
            }
        }
        if (json.has("announcementUserDataRealm")) {
            if (json.isNull("announcementUserDataRealm")) {
                obj.realmSet$announcementUserDataRealm(null);
            } else {
                CourseLiveAnnouncementUserDataRealm announcementUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("announcementUserDataRealm"), update);
                obj.realmSet$announcementUserDataRealm(announcementUserDataObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveUserStatsDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance, not a proxy, so the setters below just store values without touching a
        // Realm.
        CourseLiveUserStatsDataRealm obj = new CourseLiveUserStatsDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("classUserData")) {
                // peek doesn't consume the token, so skipValue is needed to move past the null
                // before the next nextName.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$classUserData(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at this
                    // object's next key.
                    CourseLiveClassUserDataRealm classUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$classUserData(classUserDataObj);
                }
            } else if (name.equals("assignmentUserData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$assignmentUserData(null);
                } else {
                    CourseLiveAssignmentUserDataRealm assignmentUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$assignmentUserData(assignmentUserDataObj);
                }
            } else if (name.equals("announcementUserDataRealm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$announcementUserDataRealm(null);
                } else {
                    CourseLiveAnnouncementUserDataRealm announcementUserDataObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$announcementUserDataRealm(announcementUserDataObj);
                }
            } else {
                // Unknown keys are skipped, value and all, so the reader stays positioned at the
                // next name.
                reader.skipValue();
            }
        }
        // Matches beginObject; reading stops after exactly one object.
        reader.endObject();
        // copyToRealm stores the object together with the links gathered above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. It returns
     * null for a null object or once currentDepth passes maxDepth. With maxDepth 1, the root
     * (depth 0) and its three direct targets (depth 1) are copied, but their own links come back
     * null.
     */
    public static CourseLiveUserStatsDataRealm createDetachedCopy(CourseLiveUserStatsDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds one unmanaged copy per source object, together with the lowest depth at
        // which it was seen.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveUserStatsDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveUserStatsDataRealm();
            // Cached before the links are copied, so a cycle back to this object returns this copy
            // instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 is refilled
                // from depth 1, so links cut off before now get copied. Met again at depth 3, it
                // is returned as is.
                return (CourseLiveUserStatsDataRealm)cachedObject.object;
            }
            unmanagedObject = (CourseLiveUserStatsDataRealm)cachedObject.object;
            // Lowering minDepth before the link copies means a later visit at this depth or deeper
            // returns this copy rather than refilling it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of classUserData
        unmanagedObject.realmSet$classUserData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$classUserData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assignmentUserData
        unmanagedObject.realmSet$assignmentUserData(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAssignmentUserDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$assignmentUserData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of announcementUserDataRealm
        unmanagedObject.realmSet$announcementUserDataRealm(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveAnnouncementUserDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$announcementUserDataRealm(), currentDepth + 1, maxDepth, cache));

        // Each link was copied at currentDepth + 1, so targets beyond maxDepth were left null.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, such as one deleted or from a closed Realm, gives a
        // fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveUserStatsDataRealm = proxy[");
        stringBuilder.append("{classUserData:");
        // Links are shown only as the target class name or null, never by their contents, so
        // printing doesn't walk linked objects.
        stringBuilder.append(realmGet$classUserData() != null ? "CourseLiveClassUserDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentUserData:");
        stringBuilder.append(realmGet$assignmentUserData() != null ? "CourseLiveAssignmentUserDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcementUserDataRealm:");
        stringBuilder.append(realmGet$announcementUserDataRealm() != null ? "CourseLiveAnnouncementUserDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state that the copy and insert methods read to find an object's Realm
        // and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key with the 17/31 scheme. The Realm version
        // is left out, so any two objects that are equal under equals still hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a proxy is never equal to a plain model instance
        // with the same links.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy aCourseLiveUserStatsDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStatsDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveUserStatsDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, one null and one not does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveUserStatsDataRealm.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the checks that place both rows in the same Realm
        // version and table.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveUserStatsDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
