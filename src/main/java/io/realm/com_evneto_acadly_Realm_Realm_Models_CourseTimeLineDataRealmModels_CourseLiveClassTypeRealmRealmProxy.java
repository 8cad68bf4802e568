/*
 * Maps the CourseLiveClassTypeRealm model onto a Realm table with five columns: quizzes, polls,
 * discussions, resources and queries. Each column holds one link to a
 * CourseLiveClassActivitiesDetailsRealm row. A proxy is bound to one row through newProxyForRow,
 * which places the realm, row and column keys in the thread-local object context;
 * realm$injectObjectContext then reads them, and the getters and setters read and write links
 * through that row. Static helpers bring data in from JSON objects or streams, by copying object
 * graphs, or by bulk insert, recursing into the linked class's proxy for every non-null link. The
 * copy and insert helpers share a caller-supplied cache, so an object reached twice yields one
 * row. createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassActivitiesDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassTypeRealm;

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
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy extends CourseLiveClassTypeRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface {

    /**
     * Holds the column keys of the five link columns. They are looked up by name once per schema,
     * so accessors can address columns by key instead of by name on every read or write. The keys
     * come from the live schema, so no fixed column positions may be assumed.
     */
    static final class CourseLiveClassTypeRealmColumnInfo extends ColumnInfo {
        /**
         * Column key for the quizzes link; the four fields below follow the same pattern. Each is
         * written only by the schema constructor or by copy, and is read by the getters, setters
         * and insert helpers.
         */
        long quizzesColumnIndex;
        long pollsColumnIndex;
        long discussionsColumnIndex;
        long resourcesColumnIndex;
        long queriesColumnIndex;

        CourseLiveClassTypeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base mapping for five columns, matching the five addColumnDetails calls
            // below. Adding a link field means raising this count and adding a matching lookup
            // line and copy line.
            super(5);
            // Looks up this class's table schema by its internal name. That name must agree with
            // ClassNameHelper.INTERNAL_CLASS_NAME and with the name passed to the schema builder
            // in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassTypeRealm");
            // addColumnDetails registers the Java field name against the column name and returns
            // the column key; here both names are the same for every field.
            this.quizzesColumnIndex = addColumnDetails("quizzes", "quizzes", objectSchemaInfo);
            this.pollsColumnIndex = addColumnDetails("polls", "polls", objectSchemaInfo);
            this.discussionsColumnIndex = addColumnDetails("discussions", "discussions", objectSchemaInfo);
            this.resourcesColumnIndex = addColumnDetails("resources", "resources", objectSchemaInfo);
            this.queriesColumnIndex = addColumnDetails("queries", "queries", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base copies its own state, and the explicit
         * copy call below transfers the five key fields, which the base class does not declare.
         */
        CourseLiveClassTypeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that carries the same keys, with the mutable flag passed through
         * to the base, so callers get a separate snapshot of the key mapping.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveClassTypeRealmColumnInfo(this, mutable);
        }

        /**
         * Transfers each key field from one instance to another. Both arguments are cast without a
         * check, so passing the ColumnInfo of another model class fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveClassTypeRealmColumnInfo src = (CourseLiveClassTypeRealmColumnInfo) rawSrc;
            final CourseLiveClassTypeRealmColumnInfo dst = (CourseLiveClassTypeRealmColumnInfo) rawDst;
            dst.quizzesColumnIndex = src.quizzesColumnIndex;
            dst.pollsColumnIndex = src.pollsColumnIndex;
            dst.discussionsColumnIndex = src.discussionsColumnIndex;
            dst.resourcesColumnIndex = src.resourcesColumnIndex;
            dst.queriesColumnIndex = src.queriesColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It describes the table this proxy expects, independent of any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row's table, set from the object context in realm$injectObjectContext.
     * Every accessor reads its column key through this field.
     */
    private CourseLiveClassTypeRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and records construction-time settings such as
     * default-value handling and excluded fields. It stays null until realm$injectObjectContext
     * runs, so any accessor called before then meets a null reference.
     */
    private ProxyState<CourseLiveClassTypeRealm> proxyState;

    /**
     * Marks construction as finished; after this the setters take their normal branch instead of
     * the default-value branch. The body needs proxyState to exist already, so
     * realm$injectObjectContext must have run by now and read the context that newProxyForRow
     * sets.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy. The early return makes repeated
     * calls harmless: once proxyState exists, later calls leave the original realm, row and
     * settings untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones placed on this same
        // thread just before construction. Objects built on another thread do not see them.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast without a check. The context must carry this class's column info, which
        // newProxyForRow ensures by fetching it for CourseLiveClassTypeRealm.
        this.columnInfo = (CourseLiveClassTypeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveClassTypeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings matter only while the proxy is under construction. At that point the
        // setters consult them to decide whether a default value is stored and which fields to
        // skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the discussions link as a managed object, or null when the link column is empty. The
     * linked row is wrapped through the Realm's get with default values refused and no fields
     * excluded. Each call may produce a distinct Java instance for the same row, so compare
     * results with equals, not ==.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassActivitiesDetailsRealm realmGet$discussions() {
        // Fails if the Realm is closed or is used from the wrong thread, before any row access is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null, not as an empty object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.discussionsColumnIndex)) {
            return null;
        }
        // The link column stores only the target row's key; the Realm resolves that key in the
        // details table and returns an object bound to it.
        return proxyState.getRealm$realm().get(CourseLiveClassActivitiesDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.discussionsColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same read path as realmGet$discussions, against the polls column key.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassActivitiesDetailsRealm realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollsColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveClassActivitiesDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.pollsColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Exposes the binding to the static helpers in this class and in other proxies. They use it to
     * test the Realm path, thread and row key of an object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Same as realmGet$discussions, for the queries column.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassActivitiesDetailsRealm realmGet$queries() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.queriesColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveClassActivitiesDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.queriesColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmGet$discussions, for the quizzes column.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassActivitiesDetailsRealm realmGet$quizzes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.quizzesColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveClassActivitiesDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.quizzesColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmGet$discussions, for the resources column.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveClassActivitiesDetailsRealm realmGet$resources() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resourcesColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveClassActivitiesDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.resourcesColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discussions link in one of two modes. While the proxy is under construction the
     * call is treated as a default value; otherwise it is a normal write to a managed row. The
     * other four setters repeat this logic for their own columns, so a change here should be
     * mirrored in each.
     */
    @Override
    public void realmSet$discussions(CourseLiveClassActivitiesDetailsRealm value) {
        // True only between injection and setConstructionFinished in the constructor, so
        // assignments made during object creation land here.
        if (proxyState.isUnderConstruction()) {
            // When the creating call refused default values, the assignment is dropped and the
            // column keeps whatever the new row already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
            Realm realmSource = (Realm) realm;
            // Excluded fields are about to be set explicitly by the caller, for example by
            // createOrUpdateUsingJsonObject for keys present in the JSON. A default stored here
            // would only be overwritten.
            if (proxyState.getExcludeFields$realm().contains("discussions")) {
                return;
            }
            // An unmanaged default object cannot be linked directly, so it is first copied into
            // this Realm. For example, a new empty details object becomes its own row, and the
            // link then points at that row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.copyToRealm((CourseLiveClassActivitiesDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            // A null default clears the link column and ends the call.
            if (value == null) {
                row.nullifyLink(columnInfo.discussionsColumnIndex);
                return;
            }
            // The value must pass the proxy state's validity check before its row key is taken.
            // The cast to RealmObjectProxy below depends on the value now being managed.
            proxyState.checkValidObject(value);
            // Sets the link through the table, using this row's key and the target's key; the
            // final true marks the write as a default value.
            row.getTable().setLink(columnInfo.discussionsColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Normal write: the Realm must be open and used on the current thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.discussionsColumnIndex);
                return;
            }
            // Unlike the construction branch, this branch does not copy the value into the Realm
            // first. The value must therefore already be a managed object that passes this check.
            proxyState.checkValidObject(value);
            // Stores the target row's key in the link column, replacing any previous link.
            proxyState.getRow$realm().setLink(columnInfo.discussionsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-mode logic as realmSet$discussions, writing the polls column and checking for polls
     * in the excluded fields.
     */
    @Override
    public void realmSet$polls(CourseLiveClassActivitiesDetailsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
            Realm realmSource = (Realm) realm;
            if (proxyState.getExcludeFields$realm().contains("polls")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.copyToRealm((CourseLiveClassActivitiesDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollsColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pollsColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pollsColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pollsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-mode logic as realmSet$discussions, writing the queries column and checking for
     * queries in the excluded fields.
     */
    @Override
    public void realmSet$queries(CourseLiveClassActivitiesDetailsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
            Realm realmSource = (Realm) realm;
            if (proxyState.getExcludeFields$realm().contains("queries")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.copyToRealm((CourseLiveClassActivitiesDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.queriesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.queriesColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.queriesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.queriesColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-mode logic as realmSet$discussions, writing the quizzes column and checking for
     * quizzes in the excluded fields.
     */
    @Override
    public void realmSet$quizzes(CourseLiveClassActivitiesDetailsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
            Realm realmSource = (Realm) realm;
            if (proxyState.getExcludeFields$realm().contains("quizzes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.copyToRealm((CourseLiveClassActivitiesDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quizzesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.quizzesColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.quizzesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.quizzesColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-mode logic as realmSet$discussions, writing the resources column and checking for
     * resources in the excluded fields.
     */
    @Override
    public void realmSet$resources(CourseLiveClassActivitiesDetailsRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            BaseRealm realm = (BaseRealm) proxyState.getRealm$realm();
            Realm realmSource = (Realm) realm;
            if (proxyState.getExcludeFields$realm().contains("resources")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realmSource.copyToRealm((CourseLiveClassActivitiesDetailsRealm) value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resourcesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.resourcesColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.resourcesColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.resourcesColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this proxy expects: five persisted properties, each an OBJECT link to
     * the CourseLiveClassActivitiesDetailsRealm table, and no computed properties. No primary key
     * is declared, which is why the insertOrUpdate helpers below create a new row rather than find
     * an existing one.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are the capacities for persisted and computed properties, five and zero.
        // They must track the property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassTypeRealm", false, 5, 0);
        builder.addPersistedLinkProperty("", "quizzes", RealmFieldType.OBJECT, "CourseLiveClassActivitiesDetailsRealm");
        builder.addPersistedLinkProperty("", "polls", RealmFieldType.OBJECT, "CourseLiveClassActivitiesDetailsRealm");
        builder.addPersistedLinkProperty("", "discussions", RealmFieldType.OBJECT, "CourseLiveClassActivitiesDetailsRealm");
        builder.addPersistedLinkProperty("", "resources", RealmFieldType.OBJECT, "CourseLiveClassActivitiesDetailsRealm");
        builder.addPersistedLinkProperty("", "queries", RealmFieldType.OBJECT, "CourseLiveClassActivitiesDetailsRealm");
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; callers receive the same instance each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys against the given schema. That schema must contain a table
     * named CourseLiveClassTypeRealm for the lookups in the constructor to resolve.
     */
    public static CourseLiveClassTypeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveClassTypeRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME; the two strings must stay
     * identical.
     */
    public static String getSimpleClassName() {
        return "CourseLiveClassTypeRealm";
    }

    /**
     * Holds the table's internal name as a compile-time constant for code that needs it by
     * reference.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassTypeRealm";
    }

    /**
     * Creates a managed object from a JSON object. Each of the five keys is handled the same way:
     * if absent, the link stays as creation left it; a JSON null clears it; an object is turned
     * into a linked row by the details proxy's own JSON method, with the same update flag. For
     * example, {"polls": null, "quizzes": {}} clears polls, links quizzes to the row returned for
     * {}, and leaves the other three links untouched.
     */
    @SuppressWarnings("cast")
    public static CourseLiveClassTypeRealm createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // Collects the keys present in the JSON, whatever their values, so that object creation
        // skips default values for exactly those fields. The capacity of five matches the number
        // of link fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("quizzes")) {
            excludeFields.add("quizzes");
        }
        if (json.has("polls")) {
            excludeFields.add("polls");
        }
        if (json.has("discussions")) {
            excludeFields.add("discussions");
        }
        if (json.has("resources")) {
            excludeFields.add("resources");
        }
        if (json.has("queries")) {
            excludeFields.add("queries");
        }
        // Creates the row with default values accepted, except for the excluded fields. The link
        // writes that follow happen after construction, so they take the setters' normal branch.
        CourseLiveClassTypeRealm obj = realm.createObjectInternal(CourseLiveClassTypeRealm.class, true, excludeFields);

        if (json.has("quizzes")) {
            // isNull is true for an explicit JSON null. It is checked before getJSONObject, which
            // throws JSONException on null or on any non-object value such as a string.
            if (json.isNull("quizzes")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(null);
            } else {
                // The nested object is built by the details proxy before the link is written. A
                // JSONException thrown there propagates out of this method, with this row already
                // created and earlier links already written.
                CourseLiveClassActivitiesDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quizzes"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(quizzesObj);
            }
        }
        // Polls follows the same three-way rule as quizzes: absent, null or object.
        if (json.has("polls")) {
            if (json.isNull("polls")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$polls(null);
            } else {
                CourseLiveClassActivitiesDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("polls"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$polls(pollsObj);
            }
        }
        // Discussions follows the same three-way rule; a value that is neither null nor an object
        // fails in getJSONObject.
        if (json.has("discussions")) {
            if (json.isNull("discussions")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(null);
            } else {
                CourseLiveClassActivitiesDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discussions"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(discussionsObj);
            }
        }
        // Resources follows the same three-way rule as the keys above.
        if (json.has("resources")) {
            if (json.isNull("resources")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$resources(null);
            } else {
                CourseLiveClassActivitiesDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resources"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$resources(resourcesObj);
            }
        }
        // Queries is the last key handled; any other keys in the JSON object are ignored by this
        // method.
        if (json.has("queries")) {
            if (json.isNull("queries")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$queries(null);
            } else {
                CourseLiveClassActivitiesDetailsRealm queriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("queries"), update);
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$queries(queriesObj);
            }
        }
        // The returned object is the managed one created above, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged object, then copies it into the Realm
     * in one step at the end. Unlike the JSONObject version, it has no update flag and no
     * exclusion list, because the fields are set on a plain object before it becomes managed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveClassTypeRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain instance not bound to any row, so the setter calls below act on the object
        // itself rather than on a table row.
        CourseLiveClassTypeRealm obj = new CourseLiveClassTypeRealm();
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched exactly and case-sensitively, and their order in the stream does
            // not matter. If a key repeats, it is applied again, so its last value is the one
            // linked.
            String name = reader.nextName();
            if (name.equals("quizzes")) {
                // A JSON null must still be consumed with skipValue, so the reader moves past it
                // before the link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(null);
                } else {
                    // The details proxy reads the nested object from the same reader, which leaves
                    // the reader positioned after that object for the next key.
                    CourseLiveClassActivitiesDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(quizzesObj);
                }
            } else if (name.equals("polls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$polls(null);
                } else {
                    CourseLiveClassActivitiesDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$polls(pollsObj);
                }
            } else if (name.equals("discussions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(null);
                } else {
                    CourseLiveClassActivitiesDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(discussionsObj);
                }
            } else if (name.equals("resources")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$resources(null);
                } else {
                    CourseLiveClassActivitiesDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$resources(resourcesObj);
                }
            } else if (name.equals("queries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$queries(null);
                } else {
                    CourseLiveClassActivitiesDetailsRealm queriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) obj).realmSet$queries(queriesObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader is then positioned past this object for the
        // caller.
        reader.endObject();
        // Copies the filled plain object, and the objects it links to, into the Realm and returns
        // the managed copy. The plain instance built above does not itself become managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object in this Realm. A live object already in this Realm is
     * returned as is. Anything else, whether plain, frozen or from another Realm file, is copied
     * unless the cache already maps it. The update flag is passed on unchanged.
     */
    public static CourseLiveClassTypeRealm copyOrUpdate(Realm realm, CourseLiveClassTypeRealmColumnInfo columnInfo, CourseLiveClassTypeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go through the cache-and-copy path, even
        // when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects bound to a Realm on another thread are rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in the target Realm, so it
                // is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, for
        // example when two links reach it. The existing copy is reused instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveClassTypeRealm) cachedRealmObject;
        }

        CourseLiveClassTypeRealm realmObject = copy(realm, columnInfo, object, update, cache, flags);

        return realmObject;
    }

    /**
     * Creates a new row for newObject and copies its five links, recursing into the details proxy
     * for linked objects that are not yet cached. The result is always a fresh row; this method
     * does not search for an existing one.
     */
    public static CourseLiveClassTypeRealm copy(Realm realm, CourseLiveClassTypeRealmColumnInfo columnInfo, CourseLiveClassTypeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate's own cache check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveClassTypeRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveClassTypeRealm.class);
        // The builder carries the import flags. The new row starts empty and its links are filled
        // one by one below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // createNewObject inserts the row and the returned proxy wraps it, so from here on writes
        // go to the Realm.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy realmObjectCopy = newProxyForRow(realm, builder.createNewObject());
        // The copy is registered before any link is followed. A link chain that leads back to
        // newObject therefore finds this copy in the cache instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Reads through the interface, so the same code handles plain objects as well as proxies
        // from another Realm or from a frozen one.
        CourseLiveClassActivitiesDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) newObject).realmGet$quizzes();
        // A null link is written explicitly, so the new row's column ends up cleared.
        if (quizzesObj == null) {
            realmObjectCopy.realmSet$quizzes(null);
        } else {
            // The cache stores copies as RealmObjectProxy. A hit means this details object was
            // already copied in this operation, and the copy is linked directly.
            CourseLiveClassActivitiesDetailsRealm cachequizzes = (CourseLiveClassActivitiesDetailsRealm) cache.get(quizzesObj);
            if (cachequizzes != null) {
                realmObjectCopy.realmSet$quizzes(cachequizzes);
            } else {
                // On a miss, the details proxy copies the linked object using its own column info,
                // taken from this Realm's schema. It shares the same cache and flags, so nested
                // duplicates also resolve to one row.
                realmObjectCopy.realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), quizzesObj, update, cache, flags));
            }
        }

        // Polls, discussions, resources and queries repeat the quizzes steps, each with its own
        // getter and setter.
        CourseLiveClassActivitiesDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) newObject).realmGet$polls();
        if (pollsObj == null) {
            realmObjectCopy.realmSet$polls(null);
        } else {
            CourseLiveClassActivitiesDetailsRealm cachepolls = (CourseLiveClassActivitiesDetailsRealm) cache.get(pollsObj);
            if (cachepolls != null) {
                realmObjectCopy.realmSet$polls(cachepolls);
            } else {
                realmObjectCopy.realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), pollsObj, update, cache, flags));
            }
        }

        CourseLiveClassActivitiesDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) newObject).realmGet$discussions();
        if (discussionsObj == null) {
            realmObjectCopy.realmSet$discussions(null);
        } else {
            CourseLiveClassActivitiesDetailsRealm cachediscussions = (CourseLiveClassActivitiesDetailsRealm) cache.get(discussionsObj);
            if (cachediscussions != null) {
                realmObjectCopy.realmSet$discussions(cachediscussions);
            } else {
                realmObjectCopy.realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), discussionsObj, update, cache, flags));
            }
        }

        CourseLiveClassActivitiesDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) newObject).realmGet$resources();
        if (resourcesObj == null) {
            realmObjectCopy.realmSet$resources(null);
        } else {
            CourseLiveClassActivitiesDetailsRealm cacheresources = (CourseLiveClassActivitiesDetailsRealm) cache.get(resourcesObj);
            if (cacheresources != null) {
                realmObjectCopy.realmSet$resources(cacheresources);
            } else {
                realmObjectCopy.realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), resourcesObj, update, cache, flags));
            }
        }

        CourseLiveClassActivitiesDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) newObject).realmGet$queries();
        if (queriesObj == null) {
            realmObjectCopy.realmSet$queries(null);
        } else {
            CourseLiveClassActivitiesDetailsRealm cachequeries = (CourseLiveClassActivitiesDetailsRealm) cache.get(queriesObj);
            if (cachequeries != null) {
                realmObjectCopy.realmSet$queries(cachequeries);
            } else {
                realmObjectCopy.realmSet$queries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.CourseLiveClassActivitiesDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassActivitiesDetailsRealm.class), queriesObj, update, cache, flags));
            }
        }

        // The returned proxy is managed and lives in the target Realm.
        return realmObjectCopy;
    }

    /**
     * Inserts object into the Realm without building a proxy for the result, and returns the row
     * key. An unfrozen object that already lives in the same file is not inserted again; its
     * existing key is returned instead. Null links are not written, so those columns keep the new
     * row's initial state.
     */
    public static long insert(Realm realm, CourseLiveClassTypeRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only the file path is compared here, not the thread; copyOrUpdate checks both.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassTypeRealm.class);
        // The native table pointer is read once and reused for every link write below.
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassTypeRealmColumnInfo columnInfo = (CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class);
        // The row is created before any link is followed, which gives recursive calls a key they
        // can find in the cache.
        long objKey = OsObject.createRow(table);
        // Mapping object to its key before recursing lets a cycle that returns to object reuse
        // this key instead of inserting again.
        cache.put(object, objKey);

        CourseLiveClassActivitiesDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
        // Only non-null links are written; otherwise the column keeps the new row's initial value.
        if (quizzesObj != null) {
            // A cached key means the linked object was already inserted in this operation.
            // Otherwise the details proxy inserts it now and its returned key is used.
            Long cachequizzes = cache.get(quizzesObj);
            if (cachequizzes == null) {
                cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, quizzesObj, cache);
            }
            // Links the new row to the target key; the final false marks this as an ordinary
            // write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey, cachequizzes, false);
        }

        CourseLiveClassActivitiesDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$polls();
        if (pollsObj != null) {
            Long cachepolls = cache.get(pollsObj);
            if (cachepolls == null) {
                cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, pollsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey, cachepolls, false);
        }

        CourseLiveClassActivitiesDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
        if (discussionsObj != null) {
            Long cachediscussions = cache.get(discussionsObj);
            if (cachediscussions == null) {
                cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, discussionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey, cachediscussions, false);
        }

        CourseLiveClassActivitiesDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$resources();
        if (resourcesObj != null) {
            Long cacheresources = cache.get(resourcesObj);
            if (cacheresources == null) {
                cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, resourcesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey, cacheresources, false);
        }

        CourseLiveClassActivitiesDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$queries();
        if (queriesObj != null) {
            Long cachequeries = cache.get(queriesObj);
            if (cachequeries == null) {
                cachequeries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, queriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey, cachequeries, false);
        }

        // In this branch this is always the key of the row created above.
        return objKey;
    }

    /**
     * Bulk form of insert over an iterator of objects. Every element must be a
     * CourseLiveClassTypeRealm, or the cast throws ClassCastException. The table, native pointer
     * and column keys are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassTypeRealmColumnInfo columnInfo = (CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class);
        CourseLiveClassTypeRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassTypeRealm) objects.next();
            // Objects already in the cache, whether from an earlier element or from a link of one,
            // are skipped, so a duplicate in the iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    // An unfrozen object already in this file is recorded under its existing key
                    // and is not inserted.
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on, each element is inserted exactly as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                CourseLiveClassActivitiesDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
                if (quizzesObj != null) {
                    Long cachequizzes = cache.get(quizzesObj);
                    if (cachequizzes == null) {
                        cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, quizzesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey, cachequizzes, false);
                }

                CourseLiveClassActivitiesDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$polls();
                if (pollsObj != null) {
                    Long cachepolls = cache.get(pollsObj);
                    if (cachepolls == null) {
                        cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, pollsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey, cachepolls, false);
                }

                CourseLiveClassActivitiesDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
                if (discussionsObj != null) {
                    Long cachediscussions = cache.get(discussionsObj);
                    if (cachediscussions == null) {
                        cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, discussionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey, cachediscussions, false);
                }

                CourseLiveClassActivitiesDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$resources();
                if (resourcesObj != null) {
                    Long cacheresources = cache.get(resourcesObj);
                    if (cacheresources == null) {
                        cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, resourcesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey, cacheresources, false);
                }

                CourseLiveClassActivitiesDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$queries();
                if (queriesObj != null) {
                    Long cachequeries = cache.get(queriesObj);
                    if (cachequeries == null) {
                        cachequeries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insert(realm, queriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey, cachequeries, false);
                }
            }
        }
    }

    /**
     * Stores object and its links in the same way as insert, with two differences: linked objects
     * go through the details proxy's insertOrUpdate, and missing links are cleared explicitly. The
     * schema here declares no primary key, so there is no existing row to match. An object not
     * already in this file always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveClassTypeRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassTypeRealmColumnInfo columnInfo = (CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class);
        // A new row is created, as in insert; no lookup for an existing row takes place.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        CourseLiveClassActivitiesDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
        if (quizzesObj != null) {
            // Nested objects are passed to the details proxy's insertOrUpdate, so that class's own
            // update rules apply to them.
            Long cachequizzes = cache.get(quizzesObj);
            if (cachequizzes == null) {
                cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, quizzesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey, cachequizzes, false);
        } else {
            // A null link is cleared explicitly here; insert leaves such a column at the new row's
            // initial state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey);
        }

        CourseLiveClassActivitiesDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$polls();
        if (pollsObj != null) {
            Long cachepolls = cache.get(pollsObj);
            if (cachepolls == null) {
                cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, pollsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey, cachepolls, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey);
        }

        CourseLiveClassActivitiesDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
        if (discussionsObj != null) {
            Long cachediscussions = cache.get(discussionsObj);
            if (cachediscussions == null) {
                cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, discussionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey, cachediscussions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey);
        }

        CourseLiveClassActivitiesDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$resources();
        if (resourcesObj != null) {
            Long cacheresources = cache.get(resourcesObj);
            if (cacheresources == null) {
                cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, resourcesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey, cacheresources, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey);
        }

        CourseLiveClassActivitiesDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$queries();
        if (queriesObj != null) {
            Long cachequeries = cache.get(queriesObj);
            if (cachequeries == null) {
                cachequeries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, queriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey, cachequeries, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert: cached objects,
     * and unfrozen objects already in this file, get no new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassTypeRealmColumnInfo columnInfo = (CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class);
        CourseLiveClassTypeRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassTypeRealm) objects.next();
            // The cache is checked first, so an object repeated in the iterator is stored only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining element gets a new row whose links follow the single-object
                // insertOrUpdate rules, including explicit clearing of null links.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                CourseLiveClassActivitiesDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
                if (quizzesObj != null) {
                    Long cachequizzes = cache.get(quizzesObj);
                    if (cachequizzes == null) {
                        cachequizzes = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, quizzesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey, cachequizzes, false);
                } else {
                    // Cleared explicitly, matching the single-object insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.quizzesColumnIndex, objKey);
                }

                CourseLiveClassActivitiesDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$polls();
                if (pollsObj != null) {
                    Long cachepolls = cache.get(pollsObj);
                    if (cachepolls == null) {
                        cachepolls = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, pollsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey, cachepolls, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pollsColumnIndex, objKey);
                }

                CourseLiveClassActivitiesDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
                if (discussionsObj != null) {
                    Long cachediscussions = cache.get(discussionsObj);
                    if (cachediscussions == null) {
                        cachediscussions = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, discussionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey, cachediscussions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discussionsColumnIndex, objKey);
                }

                CourseLiveClassActivitiesDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$resources();
                if (resourcesObj != null) {
                    Long cacheresources = cache.get(resourcesObj);
                    if (cacheresources == null) {
                        cacheresources = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, resourcesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey, cacheresources, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.resourcesColumnIndex, objKey);
                }

                CourseLiveClassActivitiesDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) object).realmGet$queries();
                if (queriesObj != null) {
                    Long cachequeries = cache.get(queriesObj);
                    if (cachequeries == null) {
                        cachequeries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.insertOrUpdate(realm, queriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey, cachequeries, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.queriesColumnIndex, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its links, down to maxDepth. Depth counts the
     * links followed from the top object, which sits at currentDepth. For example, with
     * currentDepth 0 and maxDepth 0, the top object is copied and each of its five links is handed
     * on at depth 1, which is past the limit. With maxDepth 1, the linked details objects at depth
     * 1 are within range.
     */
    public static CourseLiveClassTypeRealm createDetachedCopy(CourseLiveClassTypeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which the caller stores
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and to the shallowest depth at which it
        // was copied, so shared or cyclic links produce a single copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveClassTypeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveClassTypeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already has every link this call
                // could fill, so it is reused as is.
                return (CourseLiveClassTypeRealm) cachedObject.object;
            }
            // Otherwise the existing copy is refilled from this shallower depth, which reaches
            // further below it. For example, an object first met at depth 3 with maxDepth 4 had
            // its links copied only at depth 4. Met again at depth 1, its links are recopied from
            // depth 2, covering more of the graph.
            unmanagedObject = (CourseLiveClassTypeRealm) cachedObject.object;
            // minDepth is updated before recursing, so a cycle back to this object hits the reuse
            // branch above instead of looping.
            cachedObject.minDepth = currentDepth;
        }
        // The copy is written as a plain object, while the source is read as a managed proxy whose
        // getters read the row.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxyInterface) realmObject;

        // Deep copy of quizzes
        unmanagedCopy.realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$quizzes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of polls
        unmanagedCopy.realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$polls(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discussions
        unmanagedCopy.realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$discussions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of resources
        unmanagedCopy.realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$resources(), currentDepth + 1, maxDepth, cache));

        // Deep copy of queries
        unmanagedCopy.realmSet$queries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassActivitiesDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$queries(), currentDepth + 1, maxDepth, cache));

        // The copy is not bound to any row, so later writes to it do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to row. The object context is set on this thread before the
     * constructor runs, so injection picks up this realm, row and column info, with default values
     * refused and nothing excluded.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy newProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy();
        // The context is cleared after construction so that the next injection on this thread does
        // not read this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Describes the row for debugging. Linked objects are shown only by type name or as null and
     * are never expanded, so the text stays short and cannot recurse through cycles.
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of reaching the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveClassTypeRealm = proxy[");
        {
            stringBuilder.append("{quizzes:");
            stringBuilder.append(realmGet$quizzes() != null ? "CourseLiveClassActivitiesDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{polls:");
            stringBuilder.append(realmGet$polls() != null ? "CourseLiveClassActivitiesDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{discussions:");
            stringBuilder.append(realmGet$discussions() != null ? "CourseLiveClassActivitiesDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{resources:");
            stringBuilder.append(realmGet$resources() != null ? "CourseLiveClassActivitiesDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{queries:");
            stringBuilder.append(realmGet$queries() != null ? "CourseLiveClassActivitiesDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        // Closes the bracket. For a row with only polls set, the text is CourseLiveClassTypeRealm
        // =
        // proxy[{quizzes:null},{polls:CourseLiveClassActivitiesDetailsRealm},{discussions:null},{resources:null},{queries:null}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, not its contents: file path, table name and object key. Two
     * proxies for the same row therefore hash alike even when obtained separately, which is
     * consistent with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. For example, key 4294967298,
        // which is 2^32 + 2, becomes 4294967299 after the XOR with 1, and 3 after the cast to int.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row of the same table in the same file, at
     * the same Realm version and frozen state. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain CourseLiveClassTypeRealm is never equal to a
        // proxy, even with identical links.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy aCourseLiveClassTypeRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCourseLiveClassTypeRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant path comparison: the paths match when both are null or both strings are
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different Realm versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveClassTypeRealm.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null tolerance as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key finally identifies the row within its table.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveClassTypeRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
