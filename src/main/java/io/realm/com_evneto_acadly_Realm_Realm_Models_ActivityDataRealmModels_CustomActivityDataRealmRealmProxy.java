/*
 * Backs CustomActivityDataRealm objects with rows of a Realm table. It declares the table's schema
 * (a string key _id, a nullable nodeType and five links to other model tables), resolves column
 * keys, and reads and writes row values through the realmGet$ and realmSet$ accessors. Its static
 * methods bring data in: copyOrUpdate chooses between copy (a new row) and update (overwrite the
 * row with the same _id), the JSON methods build or upsert from a JSONObject or a JsonReader, and
 * insert and insertOrUpdate write straight to native tables without making proxies. The copy and
 * insert paths pass an identity cache through recursive calls to the linked types' proxies, so an
 * object reached twice maps to one row. Each new proxy reads the thread-local object context
 * during construction, so that context must be set before the proxy is created and cleared
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityStatsRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.CustomActivityDataRealm;
import com.evneto.acadly.Realm.Realm_Models.DataIdentifiersRealmModels.IdentifiersRealm;

import io.realm.exceptions.RealmException;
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

/**
 * The proxy implementation for {@link CustomActivityDataRealm}.
 */
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy
    extends CustomActivityDataRealm implements RealmObjectProxy,
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxyInterface {

    /**
     * Holds the table's internal name, which the column-info constructor uses for its schema
     * lookup and getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomActivityDataRealm";
    }

    /**
     * Maps each of the seven fields to its column key in the open Realm's schema. The accessors
     * and bulk writers address columns only through these keys, never by field name.
     */
    static final class CustomActivityDataRealmColumnInfo extends ColumnInfo {
        long idColumn;
        long nodeTypeColumn;
        long identifierColumn;
        long detailsColumn;
        long activitiesColumn;
        long statsColumn;
        long userDataColumn;

        /**
         * super(7) sizes the mapping for the seven columns registered below. Adding a field means
         * raising this count and adding matching lines here, in copy and in
         * createExpectedObjectSchemaInfo.
         */
        CustomActivityDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The object schema is found by internal name, so this name must match the one passed
            // to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.idColumn = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.nodeTypeColumn = addColumnDetails("nodeType", "nodeType", objectSchemaInfo);
            this.identifierColumn = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.detailsColumn = addColumnDetails("details", "details", objectSchemaInfo);
            this.activitiesColumn = addColumnDetails("activities", "activities", objectSchemaInfo);
            this.statsColumn = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.userDataColumn = addColumnDetails("userData", "userData", objectSchemaInfo);
        }

        /**
         * The base class copies the shared column details, and copy(src, this) copies the seven
         * typed key fields on top of them.
         */
        CustomActivityDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Builds a copy of this mapping through the copy constructor and passes the mutable flag
         * on to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomActivityDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomActivityDataRealmColumnInfo src = (CustomActivityDataRealmColumnInfo) rawSrc;
            final CustomActivityDataRealmColumnInfo dst = (CustomActivityDataRealmColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.nodeTypeColumn = src.nodeTypeColumn;
            dst.identifierColumn = src.identifierColumn;
            dst.detailsColumn = src.detailsColumn;
            dst.activitiesColumn = src.activitiesColumn;
            dst.statsColumn = src.statsColumn;
            dst.userDataColumn = src.userDataColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column keys from here.
     */
    private CustomActivityDataRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then holds this proxy's Realm, its row,
     * the default-value flag and the excluded fields.
     */
    private ProxyState<CustomActivityDataRealm> proxyState;

    /**
     * proxyState has no initializer, so the value that realm$injectObjectContext assigns during
     * superclass construction is still there when this body runs. The body dereferences it, so a
     * thread-local object context must already be set, as newProxyInstance and copyOrUpdate
     * arrange. Ending construction here moves every setter off its default-value path and onto its
     * normal path.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Schema: string primary key _id, nullable nodeType and five object links.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 and 0 match the seven persisted properties added below and the absence of computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomActivityDataRealm", false, 7, 0);
        // _id is flagged as the primary key but not as required, so a null key can be stored. That
        // is why every key lookup below branches to a null search when _id is null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "nodeType", RealmFieldType.STRING, false, false, false);
        // Each link names its target table by internal class name, and that table must exist in
        // the same schema.
        builder.addPersistedLinkProperty("", "identifier", RealmFieldType.OBJECT, "IdentifiersRealm");
        builder.addPersistedLinkProperty("", "details", RealmFieldType.OBJECT, "ActivityDetailRealm");
        builder.addPersistedLinkProperty("", "activities", RealmFieldType.OBJECT, "ActivitiesRealm");
        builder.addPersistedLinkProperty("", "stats", RealmFieldType.OBJECT, "ActivityStatsRealm");
        builder.addPersistedLinkProperty("", "userData", RealmFieldType.OBJECT, "ActivityUserDataRealm");
        return builder.build();
    }

    /**
     * Fills the thread's shared object context so that realm$injectObjectContext, running during
     * construction, binds the new proxy to row. acceptDefaultValue is false, so default values set
     * during construction are dropped and cannot overwrite stored data. The context is cleared
     * afterwards so a later construction on this thread does not pick up this row.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomActivityDataRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy. Later calls leave the realm, row and column info as
        // they are.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled the context beforehand. Its column info is cast to this
        // class's own ColumnInfo type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomActivityDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomActivityDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // checkIfValid runs before the row is read, so a Realm that can no longer be used fails
        // here rather than at the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    @Override
    public void realmSet$_id(String value) {
        // During construction the value is dropped, because the key was fixed when the row was
        // created and a default _id from the model has no effect. After construction every call
        // throws, even one that passes the current value.
        if (!proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nodeType() {
        // Returns null when the stored column is null, which the schema allows for nodeType.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nodeTypeColumn);
    }

    @Override
    public void realmSet$nodeType(String value) {
        // While the proxy is under construction, writes count as default values. They are skipped
        // entirely when the context refused defaults, as it does for proxies of existing rows.
        // Otherwise they go through the table with the trailing true marking them as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nodeTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nodeTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null value clears the column, and a non-null value overwrites it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nodeTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nodeTypeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public IdentifiersRealm realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null rather than a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.identifierColumn)) {
            return null;
        }
        // Wraps the linked object key in a proxy of the target type, with defaults refused and no
        // excluded fields.
        return (IdentifiersRealm) proxyState.getRealm$realm().get(IdentifiersRealm.class, proxyState.getRow$realm().getLink(columnInfo.identifierColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$identifier(IdentifiersRealm value) {
        // The cast assumes this proxy belongs to a typed Realm, because copyToRealm below needs
        // one.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field on the exclude list is left for the caller to set, as
            // createOrUpdateUsingJsonObject does for each link present in its JSON.
            if (proxyState.getExcludeFields$realm().contains("identifier")) {
                return;
            }
            // An unmanaged default value is first copied into the Realm, so the link can point at
            // a real object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.identifierColumn);
            } else {
                // checkValidObject vets the value before the object key of its row is read for the
                // link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.identifierColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is not copied in, so an unmanaged value goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears only the link. The object it pointed to is not deleted.
            proxyState.getRow$realm().nullifyLink(columnInfo.identifierColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.identifierColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ActivityDetailRealm realmGet$details() {
        // Same pattern as realmGet$identifier, reading the details column and wrapping the target
        // as an ActivityDetailRealm proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.detailsColumn)) {
            return null;
        }
        return (ActivityDetailRealm) proxyState.getRealm$realm().get(ActivityDetailRealm.class, proxyState.getRow$realm().getLink(columnInfo.detailsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$details(ActivityDetailRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("details")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.detailsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.detailsColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.detailsColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.detailsColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ActivitiesRealm realmGet$activities() {
        // Same pattern as realmGet$identifier, for the activities column. A null link returns
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activitiesColumn)) {
            return null;
        }
        return (ActivitiesRealm) proxyState.getRealm$realm().get(ActivitiesRealm.class, proxyState.getRow$realm().getLink(columnInfo.activitiesColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$activities(ActivitiesRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("activities")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.activitiesColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.activitiesColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activitiesColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.activitiesColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ActivityStatsRealm realmGet$stats() {
        // Same pattern as realmGet$identifier, reading the stats column as an ActivityStatsRealm
        // proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsColumn)) {
            return null;
        }
        return (ActivityStatsRealm) proxyState.getRealm$realm().get(ActivityStatsRealm.class, proxyState.getRow$realm().getLink(columnInfo.statsColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(ActivityStatsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.statsColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.statsColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.statsColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ActivityUserDataRealm realmGet$userData() {
        // Same pattern as realmGet$identifier, for the userData column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDataColumn)) {
            return null;
        }
        return (ActivityUserDataRealm) proxyState.getRealm$realm().get(ActivityUserDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.userDataColumn), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userData(ActivityUserDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userDataColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userDataColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDataColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userDataColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("all")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against the given schema on every call.
     */
    public static CustomActivityDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomActivityDataRealmColumnInfo(schemaInfo);
    }

    @SuppressWarnings("all")
    public static String getSimpleClassName() {
        // Returns the internal table name, not the Java class name of the proxy.
        return io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy.ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("all")
    public static CustomActivityDataRealm createDetachedCopy(CustomActivityDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // This also returns null for a null link, so the caller's setter simply clears the field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // that copy was filled.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        CustomActivityDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomActivityDataRealm();
            // The copy is registered before its fields are filled, so a cycle back to this object
            // resolves to the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower reaches at least as far into the
            // graph, so it is returned as is. One filled deeper is reused and refilled. For
            // example, an object first reached at depth 3 and now at depth 1 is refilled with
            // links reaching two more levels, and its minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CustomActivityDataRealm) cachedObject.object;
            }
            unmanagedObject = (CustomActivityDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every linked copy below receives nextDepth. The unmanaged result is a plain model
        // object, so its setters only store fields.
        final int nextDepth = currentDepth + 1;
        Realm thisRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of _id
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        // Deep copy of nodeType
        unmanagedObject.realmSet$nodeType(realmObject.realmGet$nodeType());

        // Deep copy of identifier
        unmanagedObject.realmSet$identifier(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createDetachedCopy(realmObject.realmGet$identifier(), nextDepth, maxDepth, cache));

        // Deep copy of details
        unmanagedObject.realmSet$details(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createDetachedCopy(realmObject.realmGet$details(), nextDepth, maxDepth, cache));

        // Deep copy of activities
        unmanagedObject.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createDetachedCopy(realmObject.realmGet$activities(), nextDepth, maxDepth, cache));

        // Deep copy of stats
        unmanagedObject.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createDetachedCopy(realmObject.realmGet$stats(), nextDepth, maxDepth, cache));

        // Deep copy of userData
        unmanagedObject.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$userData(), nextDepth, maxDepth, cache));

        // Returns the unmanaged copy, which shares the cached instances for any object reached
        // more than once.
        return unmanagedObject;
    }

    /**
     * Overwrites the row that realmObject is already bound to, the row found by _id in
     * copyOrUpdate, with every value of newObject, nulls included. It returns that same proxy.
     * Linked objects go through their own copyOrUpdate with update forced to true.
     */
    static CustomActivityDataRealm update(Realm realm, CustomActivityDataRealmColumnInfo columnInfo, CustomActivityDataRealm realmObject, CustomActivityDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CustomActivityDataRealm.class);
        // The builder collects all seven values and applies them in one step at
        // updateExistingTopLevelObject. flags carries the caller's ImportFlag options into that
        // write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Primitive values
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        // The _id is added too, and the builder uses it to address the existing object.
        builder.addString(columnInfo.nodeTypeColumn, newObject.realmGet$nodeType());

        // Object values
        IdentifiersRealm identifierObj = newObject.realmGet$identifier();
        // A null link is written as null, so a link the new object lacks is cleared on the stored
        // row.
        if (identifierObj == null) {
            builder.addNull(columnInfo.identifierColumn);
        } else {
            // The cache holds managed objects already produced in this operation, and reusing one
            // keeps a shared child from being copied or updated twice.
            IdentifiersRealm cacheidentifier = (IdentifiersRealm) cache.get(identifierObj);
            if (cacheidentifier != null) {
                builder.addObject(columnInfo.identifierColumn, cacheidentifier);
            } else {
                // update is passed as true, so a child whose key already exists is overwritten,
                // not duplicated.
                builder.addObject(columnInfo.identifierColumn, com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class), identifierObj, true, cache, flags));
            }
        }

        // Same handling as identifier, for the details link.
        ActivityDetailRealm detailsObj = newObject.realmGet$details();
        if (detailsObj == null) {
            builder.addNull(columnInfo.detailsColumn);
        } else {
            ActivityDetailRealm cachedetails = (ActivityDetailRealm) cache.get(detailsObj);
            if (cachedetails != null) {
                builder.addObject(columnInfo.detailsColumn, cachedetails);
            } else {
                builder.addObject(columnInfo.detailsColumn, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class), detailsObj, true, cache, flags));
            }
        }

        // Same handling as identifier, for the activities link, with a cached managed copy taking
        // priority.
        ActivitiesRealm activitiesObj = newObject.realmGet$activities();
        if (activitiesObj == null) {
            builder.addNull(columnInfo.activitiesColumn);
        } else {
            ActivitiesRealm cacheactivities = (ActivitiesRealm) cache.get(activitiesObj);
            if (cacheactivities != null) {
                builder.addObject(columnInfo.activitiesColumn, cacheactivities);
            } else {
                builder.addObject(columnInfo.activitiesColumn, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(ActivitiesRealm.class), activitiesObj, true, cache, flags));
            }
        }

        // Same handling as identifier, for the stats link.
        ActivityStatsRealm statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            builder.addNull(columnInfo.statsColumn);
        } else {
            ActivityStatsRealm cachestats = (ActivityStatsRealm) cache.get(statsObj);
            if (cachestats != null) {
                builder.addObject(columnInfo.statsColumn, cachestats);
            } else {
                builder.addObject(columnInfo.statsColumn, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class), statsObj, true, cache, flags));
            }
        }

        // Same handling as identifier, for the userData link.
        ActivityUserDataRealm userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            builder.addNull(columnInfo.userDataColumn);
        } else {
            ActivityUserDataRealm cacheuserData = (ActivityUserDataRealm) cache.get(userDataObj);
            if (cacheuserData != null) {
                builder.addObject(columnInfo.userDataColumn, cacheuserData);
            } else {
                builder.addObject(columnInfo.userDataColumn, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class), userDataObj, true, cache, flags));
            }
        }

        // Applies the collected values to the existing object with the same primary key. Nothing
        // is written before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy made in copyOrUpdate, which already points at the updated row.
        return realmObject;
    }

    /**
     * Creates a new row from newObject and returns a managed proxy for it. If newObject was
     * already copied in this operation, the cached proxy is returned instead and nothing is
     * written.
     */
    public static CustomActivityDataRealm copy(Realm realm, CustomActivityDataRealmColumnInfo columnInfo, CustomActivityDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomActivityDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CustomActivityDataRealm.class);
        // flags carries the caller's ImportFlag options into the row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColumn, newObject.realmGet$_id());
        // Only the two string fields go into the builder. Links are set after the row exists.
        builder.addString(columnInfo.nodeTypeColumn, newObject.realmGet$nodeType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound through the thread-local context with defaults refused, so its
        // construction writes nothing to the new row.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        IdentifiersRealm identifierObj = newObject.realmGet$identifier();
        if (identifierObj == null) {
            // Construction has finished by now, so these setters take their normal path. Each
            // linked value is a managed object, either from the cache or from copyOrUpdate, and
            // checkValidObject vets it.
            realmObjectCopy.realmSet$identifier(null);
        } else {
            IdentifiersRealm cacheIdentifier = (IdentifiersRealm) cache.get(identifierObj);
            if (cacheIdentifier != null) {
                realmObjectCopy.realmSet$identifier(cacheIdentifier);
            } else {
                // Children receive the caller's update flag. With update true, a child whose key
                // already exists is updated instead of added again.
                realmObjectCopy.realmSet$identifier(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.IdentifiersRealmColumnInfo) realm.getSchema().getColumnInfo(IdentifiersRealm.class), identifierObj, update, cache, flags));
            }
        }

        // Same handling as identifier, for the details link.
        ActivityDetailRealm detailsObj = newObject.realmGet$details();
        if (detailsObj == null) {
            realmObjectCopy.realmSet$details(null);
        } else {
            ActivityDetailRealm cacheDetails = (ActivityDetailRealm) cache.get(detailsObj);
            if (cacheDetails != null) {
                realmObjectCopy.realmSet$details(cacheDetails);
            } else {
                realmObjectCopy.realmSet$details(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class), detailsObj, update, cache, flags));
            }
        }

        // Same handling as identifier, for the activities link.
        ActivitiesRealm activitiesObj = newObject.realmGet$activities();
        if (activitiesObj == null) {
            realmObjectCopy.realmSet$activities(null);
        } else {
            ActivitiesRealm cacheActivities = (ActivitiesRealm) cache.get(activitiesObj);
            if (cacheActivities != null) {
                realmObjectCopy.realmSet$activities(cacheActivities);
            } else {
                realmObjectCopy.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.ActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(ActivitiesRealm.class), activitiesObj, update, cache, flags));
            }
        }

        // Same handling as identifier, for the stats link.
        ActivityStatsRealm statsObj = newObject.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            ActivityStatsRealm cacheStats = (ActivityStatsRealm) cache.get(statsObj);
            if (cacheStats != null) {
                realmObjectCopy.realmSet$stats(cacheStats);
            } else {
                realmObjectCopy.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.ActivityStatsColumnInfo) realm.getSchema().getColumnInfo(ActivityStatsRealm.class), statsObj, update, cache, flags));
            }
        }

        // Same handling as identifier, for the userData link.
        ActivityUserDataRealm userDataObj = newObject.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            ActivityUserDataRealm cacheUserData = (ActivityUserDataRealm) cache.get(userDataObj);
            if (cacheUserData != null) {
                realmObjectCopy.realmSet$userData(cacheUserData);
            } else {
                realmObjectCopy.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.ActivityUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityUserDataRealm.class), userDataObj, update, cache, flags));
            }
        }

        // Returns the proxy that was cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Returns a managed CustomActivityDataRealm for object. It uses update when update is true and
     * a row with the same _id exists, and copy otherwise. For example, with update true and a
     * stored _id "a", that row is overwritten; with update false, copy always runs.
     */
    public static CustomActivityDataRealm copyOrUpdate(Realm realm, CustomActivityDataRealmColumnInfo columnInfo, CustomActivityDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to the copy or update logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged. One
                // managed by a Realm at a different path falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this operation maps to the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomActivityDataRealm) cachedRealmObject;
        }

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomActivityDataRealm.class);
            final long pkColumnIndex = columnInfo.idColumn;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$_id();
            // A null key looks for the row whose _id is null, since the schema allows one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the matching row through the thread-local context,
                    // with defaults refused. The finally block clears the context even if
                    // construction throws, so the next construction on this thread does not
                    // inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy();
                    // Cached before update recurses into the links, so a cycle back to object
                    // reuses this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When no row matched, canUpdate was turned off, so copy runs but still receives the
        // original update flag for the children.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("unused")
    public static CustomActivityDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 5 matches the five link fields that can be excluded.
        List<String> excludeFields = new ArrayList<String>(5);
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomActivityDataRealm.class);
            final long pkColumnIndex = ((CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key, so a document without _id looks up
            // the row whose _id is null.
            if (json.isNull("_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("_id"));
            }
            // The proxy for an existing row is built with defaults refused and no exclusions, so
            // only values from the JSON change it.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomActivityDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched. Link keys present in json are excluded
        // from default-value writes during creation, because the JSON sets those links right
        // afterwards.
        if (obj == null) {
            if (json.has("identifier")) {
                excludeFields.add("identifier");
            }
            if (json.has("details")) {
                excludeFields.add("details");
            }
            if (json.has("activities")) {
                excludeFields.add("activities");
            }
            if (json.has("stats")) {
                excludeFields.add("stats");
            }
            if (json.has("userData")) {
                excludeFields.add("userData");
            }
            // A missing _id key is an error, but an explicit JSON null creates the object with a
            // null key.
            if (json.has("_id")) {
                if (json.isNull("_id")) {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy) realm.createObjectInternal(CustomActivityDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy) realm.createObjectInternal(CustomActivityDataRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }

        // From here the proxy has finished construction, so each setter writes straight to the
        // row.
        if (json.has("nodeType")) {
            if (json.isNull("nodeType")) {
                obj.realmSet$nodeType(null);
            } else {
                obj.realmSet$nodeType(json.getString("nodeType"));
            }
        }
        // A nested object is created or updated recursively with the same update flag and then
        // linked. An explicit null clears the link.
        if (json.has("identifier")) {
            if (json.isNull("identifier")) {
                obj.realmSet$identifier(null);
            } else {
                obj.realmSet$identifier(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("identifier"), update));
            }
        }
        // Same handling as identifier, for details.
        if (json.has("details")) {
            if (json.isNull("details")) {
                obj.realmSet$details(null);
            } else {
                obj.realmSet$details(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("details"), update));
            }
        }
        // Same handling as identifier, for activities.
        if (json.has("activities")) {
            if (json.isNull("activities")) {
                obj.realmSet$activities(null);
            } else {
                obj.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("activities"), update));
            }
        }
        // Same handling as identifier, for stats.
        if (json.has("stats")) {
            if (json.isNull("stats")) {
                obj.realmSet$stats(null);
            } else {
                obj.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("stats"), update));
            }
        }
        // Same handling as identifier, for userData.
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                obj.realmSet$userData(null);
            } else {
                obj.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update));
            }
        }
        // Returns the proxy, which is bound either to the existing row or to the newly created
        // one.
        return obj;
    }

    @TargetApi(11)
    public static CustomActivityDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CustomActivityDataRealm obj = new CustomActivityDataRealm();
        reader.beginObject();
        // Records that the _id key appeared at all, and an explicit null counts.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // A null token must be consumed with skipValue, or the reader would still be
                // positioned on it when the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("nodeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nodeType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nodeType(null);
                }
            } else if (name.equals("identifier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                } else {
                    // The nested call consumes the whole nested object, leaving reader at this
                    // object's next name.
                    obj.realmSet$identifier(com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("details")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$details(null);
                } else {
                    obj.realmSet$details(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("activities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$activities(null);
                } else {
                    obj.realmSet$activities(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("stats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$stats(null);
                } else {
                    obj.realmSet$stats(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userData(null);
                } else {
                    obj.realmSet$userData(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped together with their whole value, whether it is nested
                // or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so _id may appear in any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // Only at this point is anything written to the Realm. Before it, obj is a plain unmanaged
        // object.
        return realm.copyToRealmOrUpdate(obj);
    }

    @SuppressWarnings("all")
    public static long insert(Realm realm, CustomActivityDataRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again, and its own key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivityDataRealmColumnInfo columnInfo = (CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((CustomActivityDataRealm) object).realmGet$_id();
        // rowIndex holds the object key that the native setters below address.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws, so a matching row stops the insert before
            // any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a cycle back to this object resolves to
        // this row instead of being inserted again.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$nodeType = ((CustomActivityDataRealm) object).realmGet$nodeType();
        // A null value is skipped because the row was just created and its column has not been
        // written yet.
        if (realmGet$nodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
        }

        IdentifiersRealm identifierObj = ((CustomActivityDataRealm) object).realmGet$identifier();
        // A null link is left unset on the new row. A linked object found in the cache reuses its
        // row. Any other linked object is inserted first, and that insert throws if its own key
        // already exists.
        if (identifierObj != null) {
            Long cacheidentifier = cache.get(identifierObj);
            if (cacheidentifier == null) {
                cacheidentifier = com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insert(realm, identifierObj, cache);
            }
            // The trailing false marks a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.identifierColumn, rowIndex, cacheidentifier, false);
        }

        // Same handling as identifier, for details.
        ActivityDetailRealm detailsObj = ((CustomActivityDataRealm) object).realmGet$details();
        if (detailsObj != null) {
            Long cachedetails = cache.get(detailsObj);
            if (cachedetails == null) {
                cachedetails = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insert(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
        }

        // Same handling as identifier, for activities.
        ActivitiesRealm activitiesObj = ((CustomActivityDataRealm) object).realmGet$activities();
        if (activitiesObj != null) {
            Long cacheactivities = cache.get(activitiesObj);
            if (cacheactivities == null) {
                cacheactivities = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
        }

        // Same handling as identifier, for stats.
        ActivityStatsRealm statsObj = ((CustomActivityDataRealm) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insert(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        }

        // Same handling as identifier, for userData.
        ActivityUserDataRealm userDataObj = ((CustomActivityDataRealm) object).realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        }
        // Returns the object key of the new row.
        return rowIndex;
    }

    @SuppressWarnings("all")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivityDataRealmColumnInfo columnInfo = (CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        CustomActivityDataRealm object = null;
        while (objects.hasNext()) {
            object = (CustomActivityDataRealm) objects.next();
            // Skips objects already written in this batch, whether they were listed twice or
            // inserted earlier as another object's link.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is recorded with its existing key, so later links to
            // it resolve without a write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key throws at that object, and later objects in the iterator are not
                // reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before links so cycles within the batch resolve to this row.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$nodeType = object.realmGet$nodeType();
            if (realmGet$nodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
            }

            IdentifiersRealm identifierObj = object.realmGet$identifier();
            if (identifierObj != null) {
                Long cacheidentifier = cache.get(identifierObj);
                if (cacheidentifier == null) {
                    cacheidentifier = com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insert(realm, identifierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.identifierColumn, rowIndex, cacheidentifier, false);
            }

            ActivityDetailRealm detailsObj = object.realmGet$details();
            if (detailsObj != null) {
                Long cachedetails = cache.get(detailsObj);
                if (cachedetails == null) {
                    cachedetails = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insert(realm, detailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
            }

            ActivitiesRealm activitiesObj = object.realmGet$activities();
            if (activitiesObj != null) {
                Long cacheactivities = cache.get(activitiesObj);
                if (cacheactivities == null) {
                    cacheactivities = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insert(realm, activitiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
            }

            ActivityStatsRealm statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insert(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
            }

            ActivityUserDataRealm userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insert(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
            }
        }
    }

    @SuppressWarnings("all")
    public static long insertOrUpdate(Realm realm, CustomActivityDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CustomActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivityDataRealmColumnInfo columnInfo = (CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        String primaryKeyValue = ((CustomActivityDataRealm) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A match falls through and has every column rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$nodeType = ((CustomActivityDataRealm) object).realmGet$nodeType();
        if (realmGet$nodeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
        } else {
            // Unlike insert, a null is written explicitly so a reused row does not keep a stale
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, false);
        }

        IdentifiersRealm identifierObj = ((CustomActivityDataRealm) object).realmGet$identifier();
        if (identifierObj != null) {
            Long cacheidentifier = cache.get(identifierObj);
            if (cacheidentifier == null) {
                // Children go through insertOrUpdate as well, so their existing rows are
                // overwritten too.
                cacheidentifier = com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insertOrUpdate(realm, identifierObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.identifierColumn, rowIndex, cacheidentifier, false);
        } else {
            // Clears any link left over from the row's previous contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.identifierColumn, rowIndex);
        }

        ActivityDetailRealm detailsObj = ((CustomActivityDataRealm) object).realmGet$details();
        if (detailsObj != null) {
            Long cachedetails = cache.get(detailsObj);
            if (cachedetails == null) {
                cachedetails = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
        } else {
            // Same clearing for details.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
        }

        ActivitiesRealm activitiesObj = ((CustomActivityDataRealm) object).realmGet$activities();
        if (activitiesObj != null) {
            Long cacheactivities = cache.get(activitiesObj);
            if (cacheactivities == null) {
                cacheactivities = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
        } else {
            // Same clearing for activities.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
        }

        ActivityStatsRealm statsObj = ((CustomActivityDataRealm) object).realmGet$stats();
        if (statsObj != null) {
            Long cachestats = cache.get(statsObj);
            if (cachestats == null) {
                cachestats = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insertOrUpdate(realm, statsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
        } else {
            // Same clearing for stats.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
        }

        ActivityUserDataRealm userDataObj = ((CustomActivityDataRealm) object).realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
        } else {
            // Same clearing for userData.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
        }
        // Returns the object key of the new or reused row.
        return rowIndex;
    }

    @SuppressWarnings("all")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomActivityDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivityDataRealmColumnInfo columnInfo = (CustomActivityDataRealmColumnInfo) realm.getSchema().getColumnInfo(CustomActivityDataRealm.class);
        long pkColumnIndex = columnInfo.idColumn;
        CustomActivityDataRealm object = null;
        while (objects.hasNext()) {
            object = (CustomActivityDataRealm) objects.next();
            // Objects already handled in this batch, directly or as a link, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is recorded with its existing key and not written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A matching key reuses that row, so no duplicate error can arise here.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$nodeType = object.realmGet$nodeType();
            if (realmGet$nodeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, realmGet$nodeType, false);
            } else {
                // The explicit null clears a stale nodeType on a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.nodeTypeColumn, rowIndex, false);
            }

            IdentifiersRealm identifierObj = object.realmGet$identifier();
            if (identifierObj != null) {
                Long cacheidentifier = cache.get(identifierObj);
                if (cacheidentifier == null) {
                    cacheidentifier = com_evneto_acadly_Realm_Realm_Models_DataIdentifiersRealmModels_IdentifiersRealmRealmProxy.insertOrUpdate(realm, identifierObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.identifierColumn, rowIndex, cacheidentifier, false);
            } else {
                // The link is cleared when the object has none, matching the single-object path.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.identifierColumn, rowIndex);
            }

            ActivityDetailRealm detailsObj = object.realmGet$details();
            if (detailsObj != null) {
                Long cachedetails = cache.get(detailsObj);
                if (cachedetails == null) {
                    cachedetails = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy.insertOrUpdate(realm, detailsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.detailsColumn, rowIndex, cachedetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.detailsColumn, rowIndex);
            }

            ActivitiesRealm activitiesObj = object.realmGet$activities();
            if (activitiesObj != null) {
                Long cacheactivities = cache.get(activitiesObj);
                if (cacheactivities == null) {
                    cacheactivities = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivitiesRealmRealmProxy.insertOrUpdate(realm, activitiesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex, cacheactivities, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.activitiesColumn, rowIndex);
            }

            ActivityStatsRealm statsObj = object.realmGet$stats();
            if (statsObj != null) {
                Long cachestats = cache.get(statsObj);
                if (cachestats == null) {
                    cachestats = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityStatsRealmRealmProxy.insertOrUpdate(realm, statsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.statsColumn, rowIndex, cachestats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.statsColumn, rowIndex);
            }

            ActivityUserDataRealm userDataObj = object.realmGet$userData();
            if (userDataObj != null) {
                Long cacheuserData = cache.get(userDataObj);
                if (cacheuserData == null) {
                    cacheuserData = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityUserDataRealmRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userDataColumn, rowIndex, cacheuserData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataColumn, rowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // The validity check comes before any getter reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomActivityDataRealm = proxy[");
        stringBuilder.append("{_id:");
        // Each getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nodeType:");
        stringBuilder.append(realmGet$nodeType() != null ? realmGet$nodeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        // Links print only their type name, so printing never walks into linked objects.
        stringBuilder.append(realmGet$identifier() != null ? "IdentifiersRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details() != null ? "ActivityDetailRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activities:");
        stringBuilder.append(realmGet$activities() != null ? "ActivitiesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "ActivityStatsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        stringBuilder.append(realmGet$userData() != null ? "ActivityUserDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Equal proxies share these three values, so they hash alike. The version and frozen
        // checks in equals play no part here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain unmanaged CustomActivityDataRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy aCustomActivityDataRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_CustomActivityDataRealmRealmProxy)o;

        BaseRealm otherRealm = aCustomActivityDataRealm.proxyState.getRealm$realm();
        BaseRealm realm = this.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison is null-safe, and two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy never equals a live one for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions differ even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aCustomActivityDataRealm.proxyState.getRow$realm().getTable().getName();
        // The table name comparison is null-safe in the same way as the path comparison.
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Same object key in the same table and Realm version means the same stored object.
        return proxyState.getRow$realm().getObjectKey() == aCustomActivityDataRealm.proxyState.getRow$realm().getObjectKey();
    }
}
