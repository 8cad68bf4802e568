/*
 * Backs a Realm-managed CourseLiveActivityInfoRealm: each instance reads and writes one database
 * row through proxyState and columnInfo, holding a nullable agenda string, an ordered topicIdList
 * of links to CourseLiveClassTopicIdsRealm and a single teamMembers link to
 * CourseLiveActivityTeamRealm. Static helpers move whole object graphs in and out of the database:
 * copyOrUpdate and copy build managed copies, createDetachedCopy builds unmanaged ones down to a
 * depth limit, two JSON readers parse into new objects, and four insert methods write rows
 * directly by object key. The copy, detach and insert walkers share an identity cache keyed by the
 * source object and fill it before visiting children, so shared or cyclic references map to one
 * row or copy. newProxyFromRow must set the per-thread object context before constructing a proxy,
 * because realm$injectObjectContext reads its values from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityInfoRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityTeamRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTopicIdsRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy extends CourseLiveActivityInfoRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface {

    /**
     * Maps the three persisted fields to their column keys in the table for the current schema, so
     * the getters and setters can use stored keys instead of looking columns up by name.
     */
    static final class CourseLiveActivityInfoRealmColumnInfo extends ColumnInfo {
        /**
         * Each key holds the value addColumnDetails returned for its field and is only meaningful
         * against the schema it was read from.
         */
        long agendaColumnIndex;
        long topicIdListColumnIndex;
        long teamMembersColumnIndex;

        CourseLiveActivityInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for three column entries, matching the three addColumnDetails calls
            // below; a new field needs both a new call and a larger count.
            super(3);
            // Looks up the class by its internal name, which must match getSimpleClassName and the
            // name given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityInfoRealm");
            // Each call registers the Java field name against the column of the same name and
            // returns that column's key.
            this.agendaColumnIndex = addColumnDetails("agenda", "agenda", objectSchemaInfo);
            this.topicIdListColumnIndex = addColumnDetails("topicIdList", "topicIdList", objectSchemaInfo);
            this.teamMembersColumnIndex = addColumnDetails("teamMembers", "teamMembers", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * duplicates the three subclass keys.
         */
        CourseLiveActivityInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityInfoRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivityInfoRealmColumnInfo src = (CourseLiveActivityInfoRealmColumnInfo) rawSrc;
            final CourseLiveActivityInfoRealmColumnInfo dst = (CourseLiveActivityInfoRealmColumnInfo) rawDst;
            dst.agendaColumnIndex = src.agendaColumnIndex;
            dst.topicIdListColumnIndex = src.topicIdListColumnIndex;
            dst.teamMembersColumnIndex = src.teamMembersColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; describes the table layout this
     * proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; holds the column keys used by every accessor of this
     * instance.
     */
    private CourseLiveActivityInfoRealmColumnInfo columnInfo;
    /**
     * Binds this object to its realm and row, and tracks whether construction has finished, which
     * decides how the setters behave.
     */
    private ProxyState<CourseLiveActivityInfoRealm> proxyState;
    /**
     * Lazily created wrapper over the row's list column, kept so later realmGet$topicIdList calls
     * return the same RealmList instance.
     */
    private RealmList<CourseLiveClassTopicIdsRealm> topicIdListRealmList;

    /**
     * proxyState is read here, so realm$injectObjectContext must already have run with the object
     * context set, as newProxyFromRow arranges. Marking construction finished makes later setter
     * calls write straight to the row instead of following the default-value and exclusion rules.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveActivityInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveActivityInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$agenda() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agendaColumnIndex);
    }

    /**
     * While the object is still being built, a write is dropped entirely when default values are
     * not accepted, so assignments made during construction then leave the row unchanged.
     */
    public void realmSet$agenda(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; null goes through setNull
                // because the column is a nullable string.
                row.getTable().setNull(columnInfo.agendaColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.agendaColumnIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the realm must be valid; null clears the column, any other value
        // replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agendaColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.agendaColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<CourseLiveClassTopicIdsRealm> realmGet$topicIdList() {
        proxyState.getRealm$realm().checkIfValid();
        if (topicIdListRealmList != null) {
            return topicIdListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.topicIdListColumnIndex);
            topicIdListRealmList = new RealmList<CourseLiveClassTopicIdsRealm>(CourseLiveClassTopicIdsRealm.class, osList, proxyState.getRealm$realm());
            return topicIdListRealmList;
        }
    }

    /**
     * Replaces the stored links with the elements of value. During construction it first applies
     * the default-value and exclusion rules, and turns an unmanaged list into one of managed
     * items; it does not return early there, so the list is then written the same way as after
     * construction.
     */
    public void realmSet$topicIdList(RealmList<CourseLiveClassTopicIdsRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topicIdList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CourseLiveClassTopicIdsRealm> original = value;
                value = new RealmList<CourseLiveClassTopicIdsRealm>();
                for (CourseLiveClassTopicIdsRealm item : original) {
                    // Null and already managed elements are added as they are; an unmanaged
                    // element is replaced by its copy in the realm, so the row can link to it.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.topicIdListColumnIndex);
        // Example: stored [a, b, c] and value [x, y, z] overwrite positions 0 to 2 in place; value
        // [x, y] instead empties the list and appends x and y; a null value empties the list and
        // stops.
        if (value != null && value.size() == modelList.size()) {
            // Lists of equal length are updated element by element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CourseLiveClassTopicIdsRealm linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm before its object key
                // is read through the proxy cast.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a different length or a null value, every link is removed first and the new ones
            // appended in order.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CourseLiveClassTopicIdsRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public CourseLiveActivityTeamRealm realmGet$teamMembers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.teamMembersColumnIndex)) {
            return null;
        }
        return (CourseLiveActivityTeamRealm) proxyState.getRealm$realm().get(CourseLiveActivityTeamRealm.class, proxyState.getRow$realm().getLink(columnInfo.teamMembersColumnIndex), false, Collections.<String> emptyList());
    }

    public void realmSet$teamMembers(CourseLiveActivityTeamRealm value) {
        // The realm is cast to Realm up front because copyToRealm is needed when an unmanaged
        // value arrives during construction.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("teamMembers")) {
                return;
            }
            // An unmanaged object is copied into the realm first, so the link points at a real
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.teamMembersColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link through the table with the default flag set, pointing at the
                // linked proxy's object key.
                row.getTable().setLink(columnInfo.teamMembersColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the link; any other value must already be a valid
        // managed object of this realm, since this path copies nothing.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.teamMembersColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.teamMembersColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares three persisted properties with capacity for three and none computed: agenda as a
     * string with every trailing flag false, a LIST link to CourseLiveClassTopicIdsRealm and an
     * OBJECT link to CourseLiveActivityTeamRealm. These names must match the ones the column-info
     * holder looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityInfoRealm", false, 3, 0);
        builder.addPersistedProperty("", "agenda", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "topicIdList", RealmFieldType.LIST, "CourseLiveClassTopicIdsRealm");
        builder.addPersistedLinkProperty("", "teamMembers", RealmFieldType.OBJECT, "CourseLiveActivityTeamRealm");
        return builder.build();
    }

    /**
     * Returns the shared description instead of building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys for the given schema into a new holder.
     */
    public static CourseLiveActivityInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Same internal name the schema description, the column-info holder and ClassNameHelper use.
     */
    public static String getSimpleClassName() {
        return "CourseLiveActivityInfoRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityInfoRealm";
    }

    /**
     * Returns a managed counterpart of object in realm. A live proxy bound to a realm on another
     * thread is rejected with IllegalArgumentException, and one bound to a realm at the same path
     * is returned unchanged; frozen proxies and plain objects skip these checks and are copied.
     * The cache is checked next, so an object met earlier in the same graph returns its existing
     * copy; update is only passed on to child copies.
     */
    public static CourseLiveActivityInfoRealm copyOrUpdate(Realm realm, CourseLiveActivityInfoRealmColumnInfo columnInfo, CourseLiveActivityInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityInfoRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row for newObject: agenda goes through OsObjectBuilder, then the row is
     * wrapped as a proxy and cached, and the list and link are filled through that proxy's own
     * accessors.
     */
    public static CourseLiveActivityInfoRealm copy(Realm realm, CourseLiveActivityInfoRealmColumnInfo columnInfo, CourseLiveActivityInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveActivityInfoRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(CourseLiveActivityInfoRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.agendaColumnIndex, newObject.realmGet$agenda());

        // Create the underlying object and cache it before setting any object/objectList property
        // (Because data may contain a cyclic references)
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy row = newProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, row);

        // A null source list leaves the new row's list as created.
        RealmList<CourseLiveClassTopicIdsRealm> topicIdListList = newObject.realmGet$topicIdList();
        if (topicIdListList != null) {
            RealmList<CourseLiveClassTopicIdsRealm> topicIdListRealmList = row.realmGet$topicIdList();
            // The list is cleared before appending; each element uses the copy this graph already
            // produced when the cache has one, else a recursive copyOrUpdate through the topic-id
            // proxy with that class's own column info.
            topicIdListRealmList.clear();
            for (int i = 0; i < topicIdListList.size(); i++) {
                CourseLiveClassTopicIdsRealm topicIdListItem = topicIdListList.get(i);
                CourseLiveClassTopicIdsRealm cacheitem = (CourseLiveClassTopicIdsRealm) cache.get(topicIdListItem);
                if (cacheitem != null) {
                    topicIdListRealmList.add(cacheitem);
                } else {
                    topicIdListRealmList.add(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.TopicIdsColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTopicIdsRealm.class), topicIdListItem, update, cache, flags));
                }
            }
        }

        CourseLiveActivityTeamRealm teamMembersObj = newObject.realmGet$teamMembers();
        // The new proxy has finished construction, so realmSet$teamMembers writes straight to the
        // row and needs a managed value, which the cache or copyOrUpdate supplies; a null source
        // clears the link.
        if (teamMembersObj == null) {
            row.realmSet$teamMembers(null);
        } else {
            CourseLiveActivityTeamRealm cachedteamMembers = (CourseLiveActivityTeamRealm) cache.get(teamMembersObj);
            if (cachedteamMembers != null) {
                row.realmSet$teamMembers(cachedteamMembers);
            } else {
                row.realmSet$teamMembers(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.CourseLiveActivityTeamRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityTeamRealm.class), teamMembersObj, update, cache, flags));
            }
        }
        return row;
    }

    /**
     * Builds an unmanaged copy of a managed object, following the list and link down to maxDepth.
     * Returns null for null input or once currentDepth passes maxDepth; the cache stores each copy
     * with the smallest depth it was reached at.
     */
    public static CourseLiveActivityInfoRealm createDetachedCopy(CourseLiveActivityInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveActivityInfoRealm unmanagedObject;
        if (cachedObject == null) {
            // A first visit caches the empty copy before its fields are filled, so references back
            // to this object reuse it instead of recursing forever.
            unmanagedObject = new CourseLiveActivityInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and reached again at depth 1 has 1 <
                // 2, so its fields are refilled from depth 1 and its children get one more level;
                // reached again at depth 3 it is returned as is.
                return (CourseLiveActivityInfoRealm)cachedObject.object;
            }
            unmanagedObject = (CourseLiveActivityInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$agenda(realmSource.realmGet$agenda());

        // Deep copy of topicIdList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$topicIdList(null);
        } else {
            RealmList<CourseLiveClassTopicIdsRealm> managedtopicIdListList = realmSource.realmGet$topicIdList();
            RealmList<CourseLiveClassTopicIdsRealm> unmanagedtopicIdListList = new RealmList<CourseLiveClassTopicIdsRealm>();
            unmanagedCopy.realmSet$topicIdList(unmanagedtopicIdListList);
            // nextDepth never exceeds maxDepth in this branch, since it runs only when
            // currentDepth is below the limit.
            int nextDepth = currentDepth + 1;
            int size = managedtopicIdListList.size();
            for (int i = 0; i < size; i++) {
                CourseLiveClassTopicIdsRealm item = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createDetachedCopy(managedtopicIdListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopicIdListList.add(item);
            }
        }

        // Deep copy of teamMembers
        unmanagedCopy.realmSet$teamMembers(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createDetachedCopy(realmSource.realmGet$teamMembers(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy. The context is set for this thread so the constructor's
     * realm$injectObjectContext can read realm, row and column info, with default values refused
     * and no fields excluded, then cleared so a later construction on the thread does not pick it
     * up.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new managed object and fills it from json, so it must run inside a write
     * transaction. Absent keys leave the field at its initial value; present keys, including
     * explicit nulls, are written.
     */
    public static CourseLiveActivityInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // List and link keys present in json go into excludeFields, so values assigned while the
        // object is constructed do not set those fields and the JSON values written below are the
        // ones stored.
        List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("topicIdList")) {
            excludeFields.add("topicIdList");
        }
        if (json.has("teamMembers")) {
            excludeFields.add("teamMembers");
        }
        // true lets default values be written for fields that are not excluded.
        CourseLiveActivityInfoRealm obj =
                (CourseLiveActivityInfoRealm) realm.createObjectInternal(CourseLiveActivityInfoRealm.class, true, excludeFields);

        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) obj;
        if (json.has("agenda")) {
            if (json.isNull("agenda")) {
                objProxy.realmSet$agenda(null);
            } else {
                objProxy.realmSet$agenda((String) json.getString("agenda"));
            }
        }
        if (json.has("topicIdList")) {
            if (json.isNull("topicIdList")) {
                objProxy.realmSet$topicIdList(null);
            } else {
                // Clears existing links, then appends one newly created object per array element;
                // getJSONObject throws JSONException if an element is not an object. Example: two
                // objects in the array give a list of two new topic-id rows.
                objProxy.realmGet$topicIdList().clear();
                JSONArray array = json.getJSONArray("topicIdList");
                for (int i = 0; i < array.length(); i++) {
                    CourseLiveClassTopicIdsRealm item = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$topicIdList().add(item);
                }
            }
        }
        if (json.has("teamMembers")) {
            if (json.isNull("teamMembers")) {
                objProxy.realmSet$teamMembers(null);
            } else {
                // The nested object is built from its own JSON with the same update flag, then
                // linked.
                CourseLiveActivityTeamRealm teamMembersObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("teamMembers"), update);
                objProxy.realmSet$teamMembers(teamMembersObj);
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from reader into an unmanaged instance, then copies it into realm
     * along with everything it links to. Unknown keys are skipped, so extra fields in the stream
     * are ignored.
     */
    @TargetApi(11)
    public static CourseLiveActivityInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CourseLiveActivityInfoRealm obj = new CourseLiveActivityInfoRealm();
        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("agenda")) {
                // A null token still has to be consumed with skipValue, or the reader would stay
                // on it and the next nextName call would throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$agenda(null);
                } else {
                    objProxy.realmSet$agenda((String) reader.nextString());
                }
            } else if (name.equals("topicIdList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topicIdList(null);
                } else {
                    // A fresh list is set, then filled with the objects the topic-id proxy parses
                    // from each array entry; the reader sits inside the array during those calls.
                    objProxy.realmSet$topicIdList(new RealmList<CourseLiveClassTopicIdsRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CourseLiveClassTopicIdsRealm item = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$topicIdList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("teamMembers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$teamMembers(null);
                } else {
                    CourseLiveActivityTeamRealm teamMembersObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$teamMembers(teamMembersObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole parsed graph into the realm; this needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes object as a new row and returns its object key without building proxies. A live proxy
     * already in a realm at the same path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, CourseLiveActivityInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveActivityInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityInfoRealmColumnInfo columnInfo = (CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class);
        // The row is cached before the list and link are written, so a child that refers back to
        // this object finds its key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$agenda = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface)object).realmGet$agenda();
        // A null agenda is not written, leaving the new row's initial value in that column.
        if (realmGet$agenda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaColumnIndex, objKey, realmGet$agenda, false);
        }

        RealmList<CourseLiveClassTopicIdsRealm> topicIdListList = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$topicIdList();
        if (topicIdListList != null) {
            // Each element's key comes from the cache or a recursive insert and is then appended;
            // an object listed twice appends the same key twice.
            OsList topicIdListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topicIdListColumnIndex);
            for (CourseLiveClassTopicIdsRealm topicIdListItem : topicIdListList) {
                Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                if (cacheItemIndextopicIdList == null) {
                    cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insert(realm, topicIdListItem, cache);
                }
                topicIdListOsList.addRow(cacheItemIndextopicIdList);
            }
        }

        CourseLiveActivityTeamRealm teamMembersObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$teamMembers();
        // The link is set only for a non-null teamMembers; otherwise the new row's link stays
        // empty.
        if (teamMembersObj != null) {
            Long cachedteamMembers = cache.get(teamMembersObj);
            if (cachedteamMembers == null) {
                cachedteamMembers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insert(realm, teamMembersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey, cachedteamMembers, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as insert, but writes every field explicitly: a null agenda is stored
     * as null, the list is rebuilt and a null teamMembers clears the link, with children going
     * through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveActivityInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveActivityInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityInfoRealmColumnInfo columnInfo = (CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$agenda = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface)object).realmGet$agenda();
        if (realmGet$agenda != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agendaColumnIndex, objKey, realmGet$agenda, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agendaColumnIndex, objKey, false);
        }

        // The list handle is opened before reading the source list so its current size can be
        // compared with the incoming one.
        OsList topicIdListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topicIdListColumnIndex);
        RealmList<CourseLiveClassTopicIdsRealm> topicIdListList = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$topicIdList();
        if (topicIdListList != null && topicIdListList.size() == topicIdListOsList.size()) {
            // Lists of equal length are updated element by element in place.
            int objectCount = topicIdListList.size();
            for (int i = 0; i < objectCount; i++) {
                CourseLiveClassTopicIdsRealm topicIdListItem = topicIdListList.get(i);
                Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                if (cacheItemIndextopicIdList == null) {
                    cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, topicIdListItem, cache);
                }
                topicIdListOsList.setRow(i, cacheItemIndextopicIdList);
            }
        } else {
            // Otherwise all links are removed and the incoming elements appended; a null source
            // leaves the list empty.
            topicIdListOsList.removeAll();
            if (topicIdListList != null) {
                for (CourseLiveClassTopicIdsRealm topicIdListItem : topicIdListList) {
                    Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                    if (cacheItemIndextopicIdList == null) {
                        cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, topicIdListItem, cache);
                    }
                    topicIdListOsList.addRow(cacheItemIndextopicIdList);
                }
            }
        }

        CourseLiveActivityTeamRealm teamMembersObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$teamMembers();
        if (teamMembersObj != null) {
            Long cachedteamMembers = cache.get(teamMembersObj);
            if (cachedteamMembers == null) {
                cachedteamMembers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insertOrUpdate(realm, teamMembersObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey, cachedteamMembers, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey);
        }
        return objKey;
    }

    /**
     * Inserts every object from the iterator, skipping any already in the cache, so an object
     * repeated in the iterator is written once. Table, native pointer and column info are fetched
     * once for the batch; each element must be a CourseLiveActivityInfoRealm, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityInfoRealmColumnInfo columnInfo = (CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class);
        CourseLiveActivityInfoRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored at this realm's path only records its key, so
                        // links from other objects in the batch can still resolve to it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$agenda = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface)object).realmGet$agenda();
                if (realmGet$agenda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agendaColumnIndex, objKey, realmGet$agenda, false);
                }

                RealmList<CourseLiveClassTopicIdsRealm> topicIdListList = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$topicIdList();
                if (topicIdListList != null) {
                    OsList topicIdListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topicIdListColumnIndex);
                    for (CourseLiveClassTopicIdsRealm topicIdListItem : topicIdListList) {
                        Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                        if (cacheItemIndextopicIdList == null) {
                            cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insert(realm, topicIdListItem, cache);
                        }
                        topicIdListOsList.addRow(cacheItemIndextopicIdList);
                    }
                }

                CourseLiveActivityTeamRealm teamMembersObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$teamMembers();
                if (teamMembersObj != null) {
                    Long cachedteamMembers = cache.get(teamMembersObj);
                    if (cachedteamMembers == null) {
                        cachedteamMembers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insert(realm, teamMembersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey, cachedteamMembers, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: the same skipping and caching as the batch insert, with every
     * field written explicitly per object as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivityInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityInfoRealmColumnInfo columnInfo = (CourseLiveActivityInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivityInfoRealm.class);
        CourseLiveActivityInfoRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivityInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$agenda = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface)object).realmGet$agenda();
                if (realmGet$agenda != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agendaColumnIndex, objKey, realmGet$agenda, false);
                } else {
                    // Null is written explicitly so the stored agenda always matches the source
                    // object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.agendaColumnIndex, objKey, false);
                }

                OsList topicIdListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.topicIdListColumnIndex);
                RealmList<CourseLiveClassTopicIdsRealm> topicIdListList = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$topicIdList();
                // Equal lengths are overwritten position by position; otherwise the list is
                // emptied and rebuilt from the source.
                if (topicIdListList != null && topicIdListList.size() == topicIdListOsList.size()) {
                    int objectCount = topicIdListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CourseLiveClassTopicIdsRealm topicIdListItem = topicIdListList.get(i);
                        Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                        if (cacheItemIndextopicIdList == null) {
                            cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, topicIdListItem, cache);
                        }
                        topicIdListOsList.setRow(i, cacheItemIndextopicIdList);
                    }
                } else {
                    topicIdListOsList.removeAll();
                    if (topicIdListList != null) {
                        for (CourseLiveClassTopicIdsRealm topicIdListItem : topicIdListList) {
                            Long cacheItemIndextopicIdList = cache.get(topicIdListItem);
                            if (cacheItemIndextopicIdList == null) {
                                cacheItemIndextopicIdList = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTopicIdsRealmRealmProxy.insertOrUpdate(realm, topicIdListItem, cache);
                            }
                            topicIdListOsList.addRow(cacheItemIndextopicIdList);
                        }
                    }
                }

                CourseLiveActivityTeamRealm teamMembersObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxyInterface) object).realmGet$teamMembers();
                if (teamMembersObj != null) {
                    Long cachedteamMembers = cache.get(teamMembersObj);
                    if (cachedteamMembers == null) {
                        cachedteamMembers = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityTeamRealmRealmProxy.insertOrUpdate(realm, teamMembersObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey, cachedteamMembers, false);
                } else {
                    // A missing teamMembers clears the link rather than leaving it unset.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.teamMembersColumnIndex, objKey);
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy aCourseLiveActivityInfoRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityInfoRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveActivityInfoRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions are different snapshots, so even the same row compares unequal across
        // them.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveActivityInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so the values themselves are compared.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveActivityInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and object key with the 17 and 31 multipliers; version and
        // frozen state are left out, which still gives equal objects equal hashes since equals
        // checks all three of these.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded into an int by XORing its high and low 32 bits; for example key 5
        // contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints only this marker instead of
        // reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for agenda Intro, two topic ids and a set team:
        // CourseLiveActivityInfoRealm =
        // proxy[{agenda:Intro},{topicIdList:RealmList<CourseLiveClassTopicIdsRealm>[2]},{teamMembers:CourseLiveActivityTeamRealm}];
        // the list shows only its size and the link only whether it is set.
        StringBuilder stringBuilder = new StringBuilder("CourseLiveActivityInfoRealm = proxy[");
        stringBuilder.append("{agenda:");
        stringBuilder.append(realmGet$agenda() != null ? realmGet$agenda() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topicIdList:");
        stringBuilder.append("RealmList<CourseLiveClassTopicIdsRealm>[").append(realmGet$topicIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamMembers:");
        stringBuilder.append(realmGet$teamMembers() != null ? "CourseLiveActivityTeamRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
