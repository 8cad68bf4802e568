/*
 * Maps the FCMRealmNotification model onto a Realm table row keyed by the string courseID. The row
 * also holds a nullable count string and three link lists: two of FCMObjectIds and one of
 * FCMNotifyClassObject. A managed instance reads and writes its row through proxyState and
 * columnInfo. realm$injectObjectContext fills both from a thread-local object context, which each
 * creation path sets just before constructing a proxy and clears right after. The static methods
 * write into the table from a JSON object, a JSON stream, unmanaged objects (copyOrUpdate, copy,
 * update) and the bulk insert paths. They recurse into the linked classes' proxies and share one
 * cache map so each source object is handled once. createDetachedCopy reads back out into
 * unmanaged objects, down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMNotifyClassObject;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMObjectIds;
import com.evneto.acadly.Realm.Realm_Models.NotificationRealmModel.FCMRealmNotification;

import io.realm.exceptions.RealmException;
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

/**
 * Extends the model class and implements RealmObjectProxy, so a managed instance can stand
 * wherever an FCMRealmNotification is expected. Its realmGet$/realmSet$ accessors go to the bound
 * table row instead of Java fields. The proxy holds no field values of its own beyond cached list
 * wrappers. Every accessor depends on columnInfo and proxyState having been injected first.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy extends FCMRealmNotification
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties for one open schema. The keys
     * are looked up at runtime from the schema, not fixed in the code, so every accessor and
     * static writer must read them from an instance of this class.
     */
    static final class FCMRealmNotificationColumnInfo extends ColumnInfo {
        /**
         * Column keys filled by the schema constructor or copied over by the copy constructor. One
         * field exists per property in createExpectedObjectSchemaInfo, so adding a property means
         * adding a field here, a lookup in the first constructor and a line in copy(src, dst).
         */
        long courseIDIndex;
        long countIndex;
        long assignmentIdsIndex;
        long announcementIdsIndex;
        long fcmNotifyClassObjectsIndex;

        /**
         * super(5) sizes the column map for exactly the five addColumnDetails calls that follow.
         * Each call passes the same Java name and internal column name, then looks it up in the
         * "FCMRealmNotification" object schema taken from the open file.
         */
        FCMRealmNotificationColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FCMRealmNotification");
            this.courseIDIndex = addColumnDetails("courseID", "courseID", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
            this.assignmentIdsIndex = addColumnDetails("assignmentIds", "assignmentIds", objectSchemaInfo);
            this.announcementIdsIndex = addColumnDetails("announcementIds", "announcementIds", objectSchemaInfo);
            this.fcmNotifyClassObjectsIndex = addColumnDetails("fcmNotifyClassObjects", "fcmNotifyClassObjects", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column map. The superclass constructor records whether the result
         * may change, and copy(src, this) then moves the five keys across. Without that copy call
         * every key would stay at its default of zero.
         */
        FCMRealmNotificationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives the library a separate ColumnInfo with the same keys and the requested mutability,
         * so the original can be kept unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FCMRealmNotificationColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing the column map of another model throws
         * ClassCastException. Every key field must be listed here, or a copied map would keep zero
         * for the column left out.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FCMRealmNotificationColumnInfo src = (FCMRealmNotificationColumnInfo) rawSrc;
            final FCMRealmNotificationColumnInfo dst = (FCMRealmNotificationColumnInfo) rawDst;
            dst.courseIDIndex = src.courseIDIndex;
            dst.countIndex = src.countIndex;
            dst.assignmentIdsIndex = src.assignmentIdsIndex;
            dst.announcementIdsIndex = src.announcementIdsIndex;
            dst.fcmNotifyClassObjectsIndex = src.fcmNotifyClassObjectsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. The
     * library can compare it with the on-disk table to check that the file matches this model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Every getter, setter, equals and
     * hashCode dereferences them, so a proxy built without a set object context fails on first
     * use.
     */
    private FCMRealmNotificationColumnInfo columnInfo;
    private ProxyState<FCMRealmNotification> proxyState;
    /**
     * Lazily created RealmList wrappers over this row's list columns. The getters reuse them, so
     * repeated calls return the same list instance. This holds up because a proxy stays bound to
     * one row for its whole life.
     */
    private RealmList<FCMObjectIds> assignmentIdsList;
    private RealmList<FCMObjectIds> announcementIdsList;
    private RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList;

    /**
     * Dereferences proxyState, so it must already be non-null when this body runs. Every creation
     * path in this class therefore sets the thread-local object context before calling new. Until
     * setConstructionFinished runs, the setters take their under-construction branches, which
     * apply or skip field initializer values according to the context's acceptDefaultValue and
     * exclude list.
     */
    com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless, so the first injection wins. It copies five
     * things from the thread-local context into a new ProxyState: the realm, the row, the column
     * map, whether default values are written, and which list fields to skip. Callers must have
     * set the context for this row; a cleared context would give this proxy a null row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FCMRealmNotificationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FCMRealmNotification>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a closed realm or a wrong-thread access is reported before the
     * row is touched. The primary key column is not required in the schema, so this can return
     * null for a row created with a null key.
     */
    @SuppressWarnings("cast")
    public String realmGet$courseID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.courseIDIndex);
    }

    /**
     * Any assignment made while the proxy is still under construction is dropped, so the key given
     * to createObjectInternal or the object builder stays in place.
     */
    public void realmSet$courseID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the rejection, so a closed realm reports that error rather
        // than the key error. After construction the key can never change, even to the same value;
        // a row must be deleted and recreated to get another courseID.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'courseID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countIndex);
    }

    /**
     * Works in two modes. During construction it writes only when the context accepts default
     * values, and flags the write as a default. Afterwards it writes through the row after a
     * validity check. In both modes null is stored as a real null, since count is not a required
     * column.
     */
    public void realmSet$count(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true on setNull and setString marks the value as a default, set as the
            // object was being built, rather than as a user change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countIndex, value);
        }
    }

    /**
     * The first call wraps the row's list column in a RealmList and stores it in
     * assignmentIdsList. Later calls return the same wrapper, so changes made through it are
     * visible to every later read.
     */
    public RealmList<FCMObjectIds> realmGet$assignmentIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignmentIdsList != null) {
            return assignmentIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentIdsIndex);
            assignmentIdsList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return assignmentIdsList;
        }
    }

    /**
     * During construction, writes happen only if defaults are accepted and "assignmentIds" is not
     * in the exclude list. The JSON import adds the field to that list because it fills the list
     * itself. An unmanaged list given here is first rebuilt so that every element is managed.
     * After construction, the list is written straight into the row.
     */
    public void realmSet$assignmentIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("assignmentIds")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<FCMObjectIds> original = value;
                    value = new RealmList<FCMObjectIds>();
                    for (FCMObjectIds item : original) {
                        // Null and already managed items are kept as given. Each unmanaged item is
                        // inserted with copyToRealm and the returned managed object takes its
                        // place.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        // Two write strategies follow, picked by comparing lengths. If the stored list has 3
        // entries and value has 3, each index is overwritten with setRow. If value has 2, the
        // stored list is emptied and the 2 keys are appended. A null value empties the list and
        // stops there.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentIdsIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked before its cast to RealmObjectProxy, because only the
                // object key of a managed row can be stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as the assignmentIds getter, over the announcementIds column, kept in its
     * own field so the two lists of FCMObjectIds never share a wrapper.
     */
    public RealmList<FCMObjectIds> realmGet$announcementIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (announcementIdsList != null) {
            return announcementIdsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.announcementIdsIndex);
            announcementIdsList = new RealmList<FCMObjectIds>(FCMObjectIds.class, osList, proxyState.getRealm$realm());
            return announcementIdsList;
        }
    }

    /**
     * Follows the same rules as realmSet$assignmentIds. The exclude check uses the name
     * "announcementIds", and the in-place overwrite is still chosen only when the lengths match.
     */
    public void realmSet$announcementIds(RealmList<FCMObjectIds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("announcementIds")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<FCMObjectIds> original = value;
                    value = new RealmList<FCMObjectIds>();
                    for (FCMObjectIds item : original) {
                        // Unmanaged FCMObjectIds go through copyToRealm here, as in the
                        // assignmentIds setter.
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealm(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.announcementIdsIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps the fcmNotifyClassObjects column and caches the wrapper, like the other two
     * list getters.
     */
    public RealmList<FCMNotifyClassObject> realmGet$fcmNotifyClassObjects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fcmNotifyClassObjectsList != null) {
            return fcmNotifyClassObjectsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fcmNotifyClassObjectsIndex);
            fcmNotifyClassObjectsList = new RealmList<FCMNotifyClassObject>(FCMNotifyClassObject.class, osList, proxyState.getRealm$realm());
            return fcmNotifyClassObjectsList;
        }
    }

    /**
     * Matches the two FCMObjectIds setters except for how unmanaged items are added during
     * construction. Here they go through copyToRealmOrUpdate instead of copyToRealm.
     */
    public void realmSet$fcmNotifyClassObjects(RealmList<FCMNotifyClassObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("fcmNotifyClassObjects")) {
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<FCMNotifyClassObject> original = value;
                    value = new RealmList<FCMNotifyClassObject>();
                    for (FCMNotifyClassObject item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            // copyToRealmOrUpdate writes into an existing row when one already has
                            // the item's primary key, instead of inserting a new one. A repeated
                            // item therefore updates that row.
                            value.add(realm.copyToRealmOrUpdate(item));
                        }
                    }
                }
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fcmNotifyClassObjectsIndex);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares five persisted properties and no computed ones, matching the 5 and 0 passed to the
     * builder. courseID is a string primary key that is not required, so null keys are possible.
     * count is an optional string. The three LIST links name their target classes. This schema,
     * the ColumnInfo fields and every writer below must stay in step.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FCMRealmNotification", false, 5, 0);
        builder.addPersistedProperty("", "courseID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "count", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "assignmentIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "announcementIds", RealmFieldType.LIST, "FCMObjectIds");
        builder.addPersistedLinkProperty("", "fcmNotifyClassObjects", RealmFieldType.LIST, "FCMNotifyClassObject");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema. Call it once per schema rather than per
     * object, since each call looks up all five columns again.
     */
    public static FCMRealmNotificationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FCMRealmNotificationColumnInfo(schemaInfo);
    }

    /**
     * The model's name in the schema, the same string used in the ColumnInfo lookup and the
     * builder.
     */
    public static String getSimpleClassName() {
        return "FCMRealmNotification";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FCMRealmNotification";
    }

    /**
     * Reads one JSON object into a managed FCMRealmNotification. With update set, it first looks
     * for a row whose courseID matches. A match is wrapped without applying defaults; otherwise a
     * new row is created with the JSON key. count and the lists are written only when their JSON
     * keys appear, so keys left out keep the row's current values. Nested objects go through the
     * linked proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static FCMRealmNotification createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Sized for the three list fields, the only names ever added to it.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FCMRealmNotification.class);
            long pkColumnIndex = ((FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class)).courseIDIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull also returns true when the key is absent. So with update set and no
            // courseID in the JSON, this searches for a row with a null key. If one exists, it is
            // updated and the missing-key error below is never thrown.
            if (json.isNull("courseID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("courseID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false and an empty exclude list, so building the proxy over an
                    // existing row writes no field initializer values into it. The finally block
                    // clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FCMRealmNotification.class), false, Collections.<String> emptyList());
                    obj = new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Before the row is created, each list
        // present in the JSON is excluded from defaults, so the list setters skip them during
        // construction and the loops below fill them.
        if (obj == null) {
            if (json.has("assignmentIds")) {
                excludeFields.add("assignmentIds");
            }
            if (json.has("announcementIds")) {
                excludeFields.add("announcementIds");
            }
            if (json.has("fcmNotifyClassObjects")) {
                excludeFields.add("fcmNotifyClassObjects");
            }
            if (json.has("courseID")) {
                if (json.isNull("courseID")) {
                    // An explicit JSON null becomes a null primary key. A second object with a
                    // null key then collides with the first, just as two equal strings would.
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy) realm.createObjectInternal(FCMRealmNotification.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy) realm.createObjectInternal(FCMRealmNotification.class, json.getString("courseID"), true, excludeFields);
                }
            } else {
                // Thrown only on this creation path. An updated row found by key never reaches
                // this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'courseID'.");
            }
        }
        // count is written only when the key is present. JSON null clears it and any other value
        // is read as a string, so a numeric count such as 5 is stored as "5".
        if (json.has("count")) {
            if (json.isNull("count")) {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmSet$count(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmSet$count((String) json.getString("count"));
            }
        }
        // A JSON null empties the list through the setter. An array first clears the list, then
        // appends one item per element. For example, a stored list of 4 and an array of 2 leave
        // exactly those 2 items. Each element is created or updated by the FCMObjectIds proxy.
        if (json.has("assignmentIds")) {
            if (json.isNull("assignmentIds")) {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmSet$assignmentIds(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$assignmentIds().clear();
                // getJSONArray throws JSONException when the value is not an array, leaving the
                // list already cleared.
                JSONArray array = json.getJSONArray("assignmentIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$assignmentIds().add(item);
                }
            }
        }
        // Same rules as assignmentIds: absent means untouched, null means emptied, an array
        // replaces the contents.
        if (json.has("announcementIds")) {
            if (json.isNull("announcementIds")) {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmSet$announcementIds(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$announcementIds().clear();
                JSONArray array = json.getJSONArray("announcementIds");
                for (int i = 0; i < array.length(); i++) {
                    FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$announcementIds().add(item);
                }
            }
        }
        // Same handling for the FCMNotifyClassObject list. Each element is read by that class's
        // own proxy with this call's update flag.
        if (json.has("fcmNotifyClassObjects")) {
            if (json.isNull("fcmNotifyClassObjects")) {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmSet$fcmNotifyClassObjects(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$fcmNotifyClassObjects().clear();
                JSONArray array = json.getJSONArray("fcmNotifyClassObjects");
                for (int i = 0; i < array.length(); i++) {
                    FCMNotifyClassObject item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj).realmGet$fcmNotifyClassObjects().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged FCMRealmNotification, then persists it in one
     * step at the end. Because obj is unmanaged, the realmSet$ calls here only assign its fields.
     * The primary key setter's rejection does not apply. Unknown names are skipped, and only the
     * last occurrence of a repeated name survives.
     */
    @TargetApi(11)
    public static FCMRealmNotification createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final FCMRealmNotification obj = new FCMRealmNotification();
        final com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) obj;
        reader.beginObject();
        // Set on any courseID entry, including an explicit null, so {"courseID":null} passes the
        // check below and stores a null key.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("courseID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$courseID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$courseID(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$count(null);
                }
            } else if (name.equals("assignmentIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignmentIds(null);
                } else {
                    // A fresh list is attached before the array is read, so the getter below
                    // returns the list being filled rather than null.
                    objProxy.realmSet$assignmentIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The nested reader call consumes exactly one array element, keeping the
                        // shared reader positioned for the next hasNext.
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignmentIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("announcementIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$announcementIds(null);
                } else {
                    objProxy.realmSet$announcementIds(new RealmList<FCMObjectIds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$announcementIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fcmNotifyClassObjects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fcmNotifyClassObjects(null);
                } else {
                    objProxy.realmSet$fcmNotifyClassObjects(new RealmList<FCMNotifyClassObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FCMNotifyClassObject item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fcmNotifyClassObjects().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the whole value of an unknown name, nested objects and arrays included,
                // keeps the reader lined up with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key still consumes the object
        // from the stream before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'courseID'.");
        }
        // Writes the detached object, including nested list items, into the realm. An existing row
        // with the same courseID is updated instead of duplicated.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an already created row in a new proxy. copy calls it right after the object builder
     * inserts the row.
     */
    static com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column map comes from otherRealm's schema, so the keys match the file that owns the
        // row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(FCMRealmNotification.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into the realm. A live object already managed by a realm
     * at the same path is returned as is. One from another thread throws. Frozen objects and
     * objects of other files are copied. With update set, a row with the same courseID is updated
     * through update; otherwise copy inserts a new row.
     */
    public static FCMRealmNotification copyOrUpdate(Realm realm, FCMRealmNotificationColumnInfo columnInfo, FCMRealmNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Applies only to live managed objects; frozen objects skipped this whole block and
            // are copied instead.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them in this call tree. A hit
        // returns the earlier result, which stops endless recursion when objects refer to each
        // other.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FCMRealmNotification) cachedRealmObject;
        }

        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FCMRealmNotification.class);
            long pkColumnIndex = columnInfo.courseIDIndex;
            String value = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$courseID();
            long rowIndex = Table.NO_MATCH;
            // A null courseID is looked up with findFirstNull, so the one null-keyed row, if any,
            // is the update target.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy();
                    // The proxy is cached before update walks the lists, so a nested object that
                    // links back to this one gets this proxy instead of a second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row the call falls through to copy. The caller's update flag is
                // still passed, so linked items may update their own existing rows.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from newObject. courseID and count are written by the builder, which
     * creates the row. Only after that are the three lists filled, each item taken from the cache
     * or passed to its class's copyOrUpdate. A cache hit returns the proxy already made for
     * newObject.
     */
    @SuppressWarnings("cast")
    public static FCMRealmNotification copy(Realm realm, FCMRealmNotificationColumnInfo columnInfo, FCMRealmNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FCMRealmNotification) cachedRealmObject;
        }

        Table table = realm.getTable(FCMRealmNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.courseIDIndex, ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject).realmGet$courseID());
        builder.addString(columnInfo.countIndex, ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject).realmGet$count());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FCMObjectIds> assignmentIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject).realmGet$assignmentIds();
        // A null source list leaves the new row's list empty. Otherwise items are added in source
        // order. For example, in a source [a, b] where a was copied earlier in this call tree, a's
        // cached proxy is reused and only b is copied.
        if (assignmentIdsList != null) {
            RealmList<FCMObjectIds> assignmentIdsRealmList = realmObjectCopy.realmGet$assignmentIds();
            // Clearing first makes the result hold exactly the source items, whatever the new
            // row's list held after creation.
            assignmentIdsRealmList.clear();
            for (int i = 0; i < assignmentIdsList.size(); i++) {
                FCMObjectIds assignmentIdsItem = assignmentIdsList.get(i);
                FCMObjectIds cacheassignmentIds = (FCMObjectIds) cache.get(assignmentIdsItem);
                if (cacheassignmentIds != null) {
                    assignmentIdsRealmList.add(cacheassignmentIds);
                } else {
                    assignmentIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), assignmentIdsItem, update, cache, flags));
                }
            }
        }

        // Same fill as assignmentIds. The shared cache means an FCMObjectIds appearing in both
        // lists is copied only once.
        RealmList<FCMObjectIds> announcementIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject).realmGet$announcementIds();
        if (announcementIdsList != null) {
            RealmList<FCMObjectIds> announcementIdsRealmList = realmObjectCopy.realmGet$announcementIds();
            announcementIdsRealmList.clear();
            for (int i = 0; i < announcementIdsList.size(); i++) {
                FCMObjectIds announcementIdsItem = announcementIdsList.get(i);
                FCMObjectIds cacheannouncementIds = (FCMObjectIds) cache.get(announcementIdsItem);
                if (cacheannouncementIds != null) {
                    announcementIdsRealmList.add(cacheannouncementIds);
                } else {
                    announcementIdsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), announcementIdsItem, update, cache, flags));
                }
            }
        }

        // Same fill for the FCMNotifyClassObject list, through that class's copyOrUpdate with this
        // call's update flag.
        RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject).realmGet$fcmNotifyClassObjects();
        if (fcmNotifyClassObjectsList != null) {
            RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsRealmList = realmObjectCopy.realmGet$fcmNotifyClassObjects();
            fcmNotifyClassObjectsRealmList.clear();
            for (int i = 0; i < fcmNotifyClassObjectsList.size(); i++) {
                FCMNotifyClassObject fcmNotifyClassObjectsItem = fcmNotifyClassObjectsList.get(i);
                FCMNotifyClassObject cachefcmNotifyClassObjects = (FCMNotifyClassObject) cache.get(fcmNotifyClassObjectsItem);
                if (cachefcmNotifyClassObjects != null) {
                    fcmNotifyClassObjectsRealmList.add(cachefcmNotifyClassObjects);
                } else {
                    fcmNotifyClassObjectsRealmList.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), fcmNotifyClassObjectsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building proxies, and returns its row key.
     * A live object already managed at the same path just returns its key. Otherwise the courseID
     * must not exist yet: a match throws a duplicate key error, so insert never overwrites. Linked
     * items are written through their own proxies' insert, reusing keys already in the cache.
     */
    public static long insert(Realm realm, FCMRealmNotification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FCMRealmNotification.class);
        long tableNativePtr = table.getNativePtr();
        FCMRealmNotificationColumnInfo columnInfo = (FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class);
        long pkColumnIndex = columnInfo.courseIDIndex;
        String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$courseID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, so it never exists with an
            // empty key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a linked object that points back here resolves
        // to this row key.
        cache.put(object, rowIndex);

        String realmGet$count = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$count();
        // A null count is skipped rather than written, so the new row keeps the column's empty
        // value. The false passed to nativeSetString means the value is not a default.
        if (realmGet$count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
        }

        RealmList<FCMObjectIds> assignmentIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$assignmentIds();
        if (assignmentIdsList != null) {
            // Each list is appended to in source order. A null source list writes nothing, and one
            // item listed twice is added twice under the same key.
            OsList assignmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentIdsIndex);
            for (FCMObjectIds assignmentIdsItem : assignmentIdsList) {
                Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                if (cacheItemIndexassignmentIds == null) {
                    cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, assignmentIdsItem, cache);
                }
                assignmentIdsOsList.addRow(cacheItemIndexassignmentIds);
            }
        }

        RealmList<FCMObjectIds> announcementIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$announcementIds();
        if (announcementIdsList != null) {
            OsList announcementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementIdsIndex);
            for (FCMObjectIds announcementIdsItem : announcementIdsList) {
                Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                if (cacheItemIndexannouncementIds == null) {
                    cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, announcementIdsItem, cache);
                }
                announcementIdsOsList.addRow(cacheItemIndexannouncementIds);
            }
        }

        RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$fcmNotifyClassObjects();
        if (fcmNotifyClassObjectsList != null) {
            OsList fcmNotifyClassObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fcmNotifyClassObjectsIndex);
            for (FCMNotifyClassObject fcmNotifyClassObjectsItem : fcmNotifyClassObjectsList) {
                Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                if (cacheItemIndexfcmNotifyClassObjects == null) {
                    cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insert(realm, fcmNotifyClassObjectsItem, cache);
                }
                fcmNotifyClassObjectsOsList.addRow(cacheItemIndexfcmNotifyClassObjects);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, column map and key column once, then handles
     * each object as the single insert does. Objects already in the cache are skipped, so one
     * appearing twice in the iterator, or earlier as a linked item, is written once. A key that
     * already exists in the table still throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FCMRealmNotification.class);
        long tableNativePtr = table.getNativePtr();
        FCMRealmNotificationColumnInfo columnInfo = (FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class);
        long pkColumnIndex = columnInfo.courseIDIndex;
        FCMRealmNotification object = null;
        while (objects.hasNext()) {
            object = (FCMRealmNotification) objects.next();
            // A managed object from the same file is not rewritten. Only its key goes into the
            // cache, so later links to it resolve.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$courseID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Stops the whole batch at the first clash. Rows written for earlier objects
                    // in the iterator stay as they are.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$count = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$count();
                if (realmGet$count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
                }

                // Lists are written the same way as in the single-object insert, appending item
                // keys taken from the cache or from a nested insert.
                RealmList<FCMObjectIds> assignmentIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$assignmentIds();
                if (assignmentIdsList != null) {
                    OsList assignmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentIdsIndex);
                    for (FCMObjectIds assignmentIdsItem : assignmentIdsList) {
                        Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                        if (cacheItemIndexassignmentIds == null) {
                            cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, assignmentIdsItem, cache);
                        }
                        assignmentIdsOsList.addRow(cacheItemIndexassignmentIds);
                    }
                }

                RealmList<FCMObjectIds> announcementIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$announcementIds();
                if (announcementIdsList != null) {
                    OsList announcementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementIdsIndex);
                    for (FCMObjectIds announcementIdsItem : announcementIdsList) {
                        Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                        if (cacheItemIndexannouncementIds == null) {
                            cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insert(realm, announcementIdsItem, cache);
                        }
                        announcementIdsOsList.addRow(cacheItemIndexannouncementIds);
                    }
                }

                RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$fcmNotifyClassObjects();
                if (fcmNotifyClassObjectsList != null) {
                    OsList fcmNotifyClassObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fcmNotifyClassObjectsIndex);
                    for (FCMNotifyClassObject fcmNotifyClassObjectsItem : fcmNotifyClassObjectsList) {
                        Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                        if (cacheItemIndexfcmNotifyClassObjects == null) {
                            cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insert(realm, fcmNotifyClassObjectsItem, cache);
                        }
                        fcmNotifyClassObjectsOsList.addRow(cacheItemIndexfcmNotifyClassObjects);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same courseID is reused and overwritten instead of
     * rejected. Every column is rewritten: a null count becomes null, and a null list becomes
     * empty. Linked items go through their own insertOrUpdate, so they are upserted as well. The
     * returned value is the row key of the written or updated row.
     */
    public static long insertOrUpdate(Realm realm, FCMRealmNotification object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FCMRealmNotification.class);
        long tableNativePtr = table.getNativePtr();
        FCMRealmNotificationColumnInfo columnInfo = (FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class);
        long pkColumnIndex = columnInfo.courseIDIndex;
        String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$courseID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$count = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$count();
        if (realmGet$count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
        } else {
            // Unlike insert, a null count is written out, so an older value in a reused row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
        }

        // Equal lengths overwrite each index in place. Other lengths empty the list and append.
        // For example, a stored 4 with a source of 4 gives four setRow calls. A stored 4 with a
        // source of 2 gives removeAll and two addRow calls. A null source only runs removeAll.
        OsList assignmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentIdsIndex);
        RealmList<FCMObjectIds> assignmentIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$assignmentIds();
        if (assignmentIdsList != null && assignmentIdsList.size() == assignmentIdsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = assignmentIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                FCMObjectIds assignmentIdsItem = assignmentIdsList.get(i);
                Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                if (cacheItemIndexassignmentIds == null) {
                    cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, assignmentIdsItem, cache);
                }
                assignmentIdsOsList.setRow(i, cacheItemIndexassignmentIds);
            }
        } else {
            assignmentIdsOsList.removeAll();
            if (assignmentIdsList != null) {
                for (FCMObjectIds assignmentIdsItem : assignmentIdsList) {
                    Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                    if (cacheItemIndexassignmentIds == null) {
                        cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, assignmentIdsItem, cache);
                    }
                    assignmentIdsOsList.addRow(cacheItemIndexassignmentIds);
                }
            }
        }

        // Same in-place or rebuild choice for announcementIds, with item keys from the cache or
        // from insertOrUpdate on FCMObjectIds.
        OsList announcementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementIdsIndex);
        RealmList<FCMObjectIds> announcementIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$announcementIds();
        if (announcementIdsList != null && announcementIdsList.size() == announcementIdsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = announcementIdsList.size();
            for (int i = 0; i < objectCount; i++) {
                FCMObjectIds announcementIdsItem = announcementIdsList.get(i);
                Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                if (cacheItemIndexannouncementIds == null) {
                    cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, announcementIdsItem, cache);
                }
                announcementIdsOsList.setRow(i, cacheItemIndexannouncementIds);
            }
        } else {
            announcementIdsOsList.removeAll();
            if (announcementIdsList != null) {
                for (FCMObjectIds announcementIdsItem : announcementIdsList) {
                    Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                    if (cacheItemIndexannouncementIds == null) {
                        cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, announcementIdsItem, cache);
                    }
                    announcementIdsOsList.addRow(cacheItemIndexannouncementIds);
                }
            }
        }

        // Same handling for the FCMNotifyClassObject list, upserting unseen items through that
        // class's insertOrUpdate.
        OsList fcmNotifyClassObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fcmNotifyClassObjectsIndex);
        RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$fcmNotifyClassObjects();
        if (fcmNotifyClassObjectsList != null && fcmNotifyClassObjectsList.size() == fcmNotifyClassObjectsOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = fcmNotifyClassObjectsList.size();
            for (int i = 0; i < objectCount; i++) {
                FCMNotifyClassObject fcmNotifyClassObjectsItem = fcmNotifyClassObjectsList.get(i);
                Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                if (cacheItemIndexfcmNotifyClassObjects == null) {
                    cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, fcmNotifyClassObjectsItem, cache);
                }
                fcmNotifyClassObjectsOsList.setRow(i, cacheItemIndexfcmNotifyClassObjects);
            }
        } else {
            fcmNotifyClassObjectsOsList.removeAll();
            if (fcmNotifyClassObjectsList != null) {
                for (FCMNotifyClassObject fcmNotifyClassObjectsItem : fcmNotifyClassObjectsList) {
                    Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                    if (cacheItemIndexfcmNotifyClassObjects == null) {
                        cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, fcmNotifyClassObjectsItem, cache);
                    }
                    fcmNotifyClassObjectsOsList.addRow(cacheItemIndexfcmNotifyClassObjects);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and columns once, skips objects already
     * in the cache, and records the keys of same-file managed objects without rewriting them. For
     * every other object it creates or reuses the row for its courseID and rewrites all five
     * columns the way the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FCMRealmNotification.class);
        long tableNativePtr = table.getNativePtr();
        FCMRealmNotificationColumnInfo columnInfo = (FCMRealmNotificationColumnInfo) realm.getSchema().getColumnInfo(FCMRealmNotification.class);
        long pkColumnIndex = columnInfo.courseIDIndex;
        FCMRealmNotification object = null;
        while (objects.hasNext()) {
            object = (FCMRealmNotification) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$courseID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: a found row is simply reused, so two objects in the
                    // batch with the same courseID end with the later one's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$count = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$count();
                if (realmGet$count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countIndex, rowIndex, realmGet$count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countIndex, rowIndex, false);
                }

                // Each list follows the same in-place or rebuild rule as the single-object
                // insertOrUpdate.
                OsList assignmentIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentIdsIndex);
                RealmList<FCMObjectIds> assignmentIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$assignmentIds();
                if (assignmentIdsList != null && assignmentIdsList.size() == assignmentIdsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = assignmentIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FCMObjectIds assignmentIdsItem = assignmentIdsList.get(i);
                        Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                        if (cacheItemIndexassignmentIds == null) {
                            cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, assignmentIdsItem, cache);
                        }
                        assignmentIdsOsList.setRow(i, cacheItemIndexassignmentIds);
                    }
                } else {
                    assignmentIdsOsList.removeAll();
                    if (assignmentIdsList != null) {
                        for (FCMObjectIds assignmentIdsItem : assignmentIdsList) {
                            Long cacheItemIndexassignmentIds = cache.get(assignmentIdsItem);
                            if (cacheItemIndexassignmentIds == null) {
                                cacheItemIndexassignmentIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, assignmentIdsItem, cache);
                            }
                            assignmentIdsOsList.addRow(cacheItemIndexassignmentIds);
                        }
                    }
                }

                OsList announcementIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.announcementIdsIndex);
                RealmList<FCMObjectIds> announcementIdsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$announcementIds();
                if (announcementIdsList != null && announcementIdsList.size() == announcementIdsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = announcementIdsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FCMObjectIds announcementIdsItem = announcementIdsList.get(i);
                        Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                        if (cacheItemIndexannouncementIds == null) {
                            cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, announcementIdsItem, cache);
                        }
                        announcementIdsOsList.setRow(i, cacheItemIndexannouncementIds);
                    }
                } else {
                    announcementIdsOsList.removeAll();
                    if (announcementIdsList != null) {
                        for (FCMObjectIds announcementIdsItem : announcementIdsList) {
                            Long cacheItemIndexannouncementIds = cache.get(announcementIdsItem);
                            if (cacheItemIndexannouncementIds == null) {
                                cacheItemIndexannouncementIds = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.insertOrUpdate(realm, announcementIdsItem, cache);
                            }
                            announcementIdsOsList.addRow(cacheItemIndexannouncementIds);
                        }
                    }
                }

                OsList fcmNotifyClassObjectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fcmNotifyClassObjectsIndex);
                RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = ((com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) object).realmGet$fcmNotifyClassObjects();
                if (fcmNotifyClassObjectsList != null && fcmNotifyClassObjectsList.size() == fcmNotifyClassObjectsOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objectCount = fcmNotifyClassObjectsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FCMNotifyClassObject fcmNotifyClassObjectsItem = fcmNotifyClassObjectsList.get(i);
                        Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                        if (cacheItemIndexfcmNotifyClassObjects == null) {
                            cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, fcmNotifyClassObjectsItem, cache);
                        }
                        fcmNotifyClassObjectsOsList.setRow(i, cacheItemIndexfcmNotifyClassObjects);
                    }
                } else {
                    fcmNotifyClassObjectsOsList.removeAll();
                    if (fcmNotifyClassObjectsList != null) {
                        for (FCMNotifyClassObject fcmNotifyClassObjectsItem : fcmNotifyClassObjectsList) {
                            Long cacheItemIndexfcmNotifyClassObjects = cache.get(fcmNotifyClassObjectsItem);
                            if (cacheItemIndexfcmNotifyClassObjects == null) {
                                cacheItemIndexfcmNotifyClassObjects = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.insertOrUpdate(realm, fcmNotifyClassObjectsItem, cache);
                            }
                            fcmNotifyClassObjectsOsList.addRow(cacheItemIndexfcmNotifyClassObjects);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into unmanaged objects, going at most maxDepth link levels down. A
     * call deeper than maxDepth, or with a null object, returns null. The cache maps each managed
     * object to its unmanaged copy and the shallowest depth it was filled at, so shared or cyclic
     * links reuse one copy.
     */
    public static FCMRealmNotification createDetachedCopy(FCMRealmNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FCMRealmNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FCMRealmNotification();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is returned unchanged. One filled
            // deeper is refilled from here, since it can now follow more levels. For example, an
            // object first copied at depth 2 and then reached at depth 1 gets minDepth 1 and its
            // lists copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (FCMRealmNotification)cachedObject.object;
            }
            unmanagedObject = (FCMRealmNotification) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) realmObject;
        // The two string fields are copied at every depth; only the lists depend on the depth
        // limit.
        unmanagedCopy.realmSet$courseID(realmSource.realmGet$courseID());
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());

        // Deep copy of assignmentIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assignmentIds(null);
        } else {
            RealmList<FCMObjectIds> managedassignmentIdsList = realmSource.realmGet$assignmentIds();
            RealmList<FCMObjectIds> unmanagedassignmentIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$assignmentIds(unmanagedassignmentIdsList);
            // Children are copied one level deeper. With maxDepth 1, a top-level object gets its
            // list items copied at depth 1, and those items' own lists are left null.
            int nextDepth = currentDepth + 1;
            int size = managedassignmentIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedassignmentIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignmentIdsList.add(item);
            }
        }

        // Deep copy of announcementIds
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$announcementIds(null);
        } else {
            RealmList<FCMObjectIds> managedannouncementIdsList = realmSource.realmGet$announcementIds();
            RealmList<FCMObjectIds> unmanagedannouncementIdsList = new RealmList<FCMObjectIds>();
            unmanagedCopy.realmSet$announcementIds(unmanagedannouncementIdsList);
            int nextDepth = currentDepth + 1;
            int size = managedannouncementIdsList.size();
            for (int i = 0; i < size; i++) {
                FCMObjectIds item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.createDetachedCopy(managedannouncementIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementIdsList.add(item);
            }
        }

        // Deep copy of fcmNotifyClassObjects
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fcmNotifyClassObjects(null);
        } else {
            RealmList<FCMNotifyClassObject> managedfcmNotifyClassObjectsList = realmSource.realmGet$fcmNotifyClassObjects();
            RealmList<FCMNotifyClassObject> unmanagedfcmNotifyClassObjectsList = new RealmList<FCMNotifyClassObject>();
            unmanagedCopy.realmSet$fcmNotifyClassObjects(unmanagedfcmNotifyClassObjectsList);
            int nextDepth = currentDepth + 1;
            int size = managedfcmNotifyClassObjectsList.size();
            for (int i = 0; i < size; i++) {
                FCMNotifyClassObject item = com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.createDetachedCopy(managedfcmNotifyClassObjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfcmNotifyClassObjectsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject in one builder
     * pass, then returns realmObject. A null source list is written as an empty list, clearing the
     * stored one. Linked items come from the cache or go through their class's copyOrUpdate with
     * update forced to true, so nested rows with matching keys are updated too.
     */
    static FCMRealmNotification update(Realm realm, FCMRealmNotificationColumnInfo columnInfo, FCMRealmNotification realmObject, FCMRealmNotification newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface realmObjectTarget = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) realmObject;
        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface realmObjectSource = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxyInterface) newObject;
        Table table = realm.getTable(FCMRealmNotification.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // courseID is the same value that located this row, so writing it back leaves the key
        // unchanged.
        builder.addString(columnInfo.courseIDIndex, realmObjectSource.realmGet$courseID());
        builder.addString(columnInfo.countIndex, realmObjectSource.realmGet$count());

        RealmList<FCMObjectIds> assignmentIdsList = realmObjectSource.realmGet$assignmentIds();
        if (assignmentIdsList != null) {
            // The managed items are gathered into a new list before being handed to the builder,
            // which replaces the row's whole list in the final write.
            RealmList<FCMObjectIds> assignmentIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < assignmentIdsList.size(); i++) {
                FCMObjectIds assignmentIdsItem = assignmentIdsList.get(i);
                FCMObjectIds cacheassignmentIds = (FCMObjectIds) cache.get(assignmentIdsItem);
                if (cacheassignmentIds != null) {
                    assignmentIdsManagedCopy.add(cacheassignmentIds);
                } else {
                    assignmentIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), assignmentIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignmentIdsIndex, assignmentIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.assignmentIdsIndex, new RealmList<FCMObjectIds>());
        }

        RealmList<FCMObjectIds> announcementIdsList = realmObjectSource.realmGet$announcementIds();
        if (announcementIdsList != null) {
            RealmList<FCMObjectIds> announcementIdsManagedCopy = new RealmList<FCMObjectIds>();
            for (int i = 0; i < announcementIdsList.size(); i++) {
                FCMObjectIds announcementIdsItem = announcementIdsList.get(i);
                FCMObjectIds cacheannouncementIds = (FCMObjectIds) cache.get(announcementIdsItem);
                if (cacheannouncementIds != null) {
                    announcementIdsManagedCopy.add(cacheannouncementIds);
                } else {
                    announcementIdsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMObjectIdsRealmProxy.FCMObjectIdsColumnInfo) realm.getSchema().getColumnInfo(FCMObjectIds.class), announcementIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.announcementIdsIndex, announcementIdsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.announcementIdsIndex, new RealmList<FCMObjectIds>());
        }

        RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsList = realmObjectSource.realmGet$fcmNotifyClassObjects();
        if (fcmNotifyClassObjectsList != null) {
            RealmList<FCMNotifyClassObject> fcmNotifyClassObjectsManagedCopy = new RealmList<FCMNotifyClassObject>();
            for (int i = 0; i < fcmNotifyClassObjectsList.size(); i++) {
                FCMNotifyClassObject fcmNotifyClassObjectsItem = fcmNotifyClassObjectsList.get(i);
                FCMNotifyClassObject cachefcmNotifyClassObjects = (FCMNotifyClassObject) cache.get(fcmNotifyClassObjectsItem);
                if (cachefcmNotifyClassObjects != null) {
                    fcmNotifyClassObjectsManagedCopy.add(cachefcmNotifyClassObjects);
                } else {
                    fcmNotifyClassObjectsManagedCopy.add(com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMNotifyClassObjectRealmProxy.FCMNotifyClassObjectColumnInfo) realm.getSchema().getColumnInfo(FCMNotifyClassObject.class), fcmNotifyClassObjectsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fcmNotifyClassObjectsIndex, fcmNotifyClassObjectsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.fcmNotifyClassObjectsIndex, new RealmList<FCMNotifyClassObject>());
        }

        // Every column collected above is written to the row in this single call. Until it runs,
        // the row still holds its old values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object, such as a deleted or closed one, prints only "Invalid object". Otherwise
     * both strings are printed and lists show only their sizes, for example
     * {assignmentIds:RealmList<FCMObjectIds>[2]}. Null strings print as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FCMRealmNotification = proxy[");
        stringBuilder.append("{courseID:");
        stringBuilder.append(realmGet$courseID() != null ? realmGet$courseID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignmentIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$assignmentIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcementIds:");
        stringBuilder.append("RealmList<FCMObjectIds>[").append(realmGet$announcementIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fcmNotifyClassObjects:");
        stringBuilder.append("RealmList<FCMNotifyClassObject>[").append(realmGet$fcmNotifyClassObjects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the injected state, which copy and the list setters use to reach another proxy's row
     * and realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm path, table name and object key, the same identity that equals
     * compares, so two proxies for one row hash alike. objKey ^ (objKey >>> 32) folds the 64-bit
     * key into an int. The version is left out, so proxies of one row at different versions share
     * a hash while equals says they differ.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, frozen state, snapshot version,
     * table name and object key. Field values are never compared. Two separate Java objects for
     * the same row and version are equal, while a frozen copy and a live proxy of one row are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy aFCMRealmNotification = (com_evneto_acadly_Realm_Realm_Models_NotificationRealmModel_FCMRealmNotificationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aFCMRealmNotification.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so proxies of one row read at different transaction versions
        // count as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFCMRealmNotification.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the file, version and table are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aFCMRealmNotification.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
