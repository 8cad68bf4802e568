/*
 * Backs each managed CourseLiveActivitiesRealm object with a row in a Realm table: three to-one
 * links (preClass, inClass, reviewQueries) and four nullable string columns. A nested ColumnInfo
 * class resolves each property's column key from the schema once. Every accessor then reads or
 * writes the row through ProxyState using those keys. Static helpers bring data in from JSON
 * objects, JSON streams, unmanaged copies or direct row inserts, recursing into the linked
 * classes' own proxies, and the copy and insert paths share an identity cache so an object reached
 * twice, or through a cycle, maps to one row. createDetachedCopy takes data back out into
 * unmanaged instances up to a depth limit.
 */
package io.realm;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivitiesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassReviewQueriesRealm;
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

/**
 * The proxy subclasses the model and overrides its realmGet$/realmSet$ accessors, so a managed
 * instance can be handed out wherever the model type is expected while every field access is
 * redirected to the database row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy extends CourseLiveActivitiesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the seven persisted properties, looked up by name in the
     * schema; every accessor and insert helper indexes the row with these keys rather than with
     * positions.
     */
    static final class CourseLiveActivitiesRealmColumnInfo extends ColumnInfo {
        long preClassColumn;
        long inClassColumn;
        long reviewQueriesColumn;
        long numCommentsColumn;
        long numCommentsTotalColumn;
        long numCommentsPreSubColumn;
        long numCommentsPostSubColumn;

        /**
         * Builds the key set from a live schema; the seven addColumnDetails calls must stay in
         * step with the count passed to super and with the properties declared in
         * createExpectedObjectSchemaInfo.
         */
        CourseLiveActivitiesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The lookup uses the internal class name, which must be the same string returned by
            // getSimpleClassName and ClassNameHelper, or the schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivitiesRealm");
            this.preClassColumn = addColumnDetails("preClass", "preClass", objectSchemaInfo);
            this.inClassColumn = addColumnDetails("inClass", "inClass", objectSchemaInfo);
            this.reviewQueriesColumn = addColumnDetails("reviewQueries", "reviewQueries", objectSchemaInfo);
            this.numCommentsColumn = addColumnDetails("numComments", "numComments", objectSchemaInfo);
            this.numCommentsTotalColumn = addColumnDetails("numCommentsTotal", "numCommentsTotal", objectSchemaInfo);
            this.numCommentsPreSubColumn = addColumnDetails("numCommentsPreSub", "numCommentsPreSub", objectSchemaInfo);
            this.numCommentsPostSubColumn = addColumnDetails("numCommentsPostSub", "numCommentsPostSub", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass records mutability and copy(src,
         * this) then duplicates every column key from src.
         */
        CourseLiveActivitiesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the superclass request a fresh copy of this key set with the requested mutability
         * without knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivitiesRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of any other model fails
         * with a ClassCastException; a new property needs its own assignment line here or copies
         * will keep the old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivitiesRealmColumnInfo src = (CourseLiveActivitiesRealmColumnInfo) rawSrc;
            final CourseLiveActivitiesRealmColumnInfo dst = (CourseLiveActivitiesRealmColumnInfo) rawDst;
            dst.preClassColumn = src.preClassColumn;
            dst.inClassColumn = src.inClassColumn;
            dst.reviewQueriesColumn = src.reviewQueriesColumn;
            dst.numCommentsColumn = src.numCommentsColumn;
            dst.numCommentsTotalColumn = src.numCommentsTotalColumn;
            dst.numCommentsPreSubColumn = src.numCommentsPreSubColumn;
            dst.numCommentsPostSubColumn = src.numCommentsPostSubColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the expected schema is never rebuilt per Realm instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them; every getter and setter
     * dereferences them without a null check.
     */
    private CourseLiveActivitiesRealmColumnInfo columnInfo;
    private ProxyState<CourseLiveActivitiesRealm> proxyState;

    /**
     * proxyState is dereferenced here without a check, so realm$injectObjectContext must already
     * have run for this instance; createProxyFromRow arranges that by filling the thread-local
     * object context before calling new. After this call the setters stop taking their
     * under-construction branch and go through the checked, managed path.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column keys, default-value flag and excluded fields from the
     * per-thread object context into this proxy. The early return makes a second call a no-op, so
     * state set up once is never replaced by whatever the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveActivitiesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveActivitiesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link column is empty; otherwise resolves the linked object by its
     * object key into a proxy of CourseLiveClassTypeRealm. checkIfValid runs first so reads on a
     * closed realm or from the wrong thread fail before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public CourseLiveClassTypeRealm realmGet$preClass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.preClassColumn)) {
            return null;
        }
        // The false flag and empty list mean the returned linked proxy accepts no default values
        // and excludes no fields, since it wraps an existing row rather than one under
        // construction.
        return (CourseLiveClassTypeRealm) proxyState.getRealm$realm().get(CourseLiveClassTypeRealm.class, proxyState.getRow$realm().getLink(columnInfo.preClassColumn), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths: one for setters called while the model constructor is still running, and one
     * for ordinary writes on a finished managed object.
     */
    @Override
    public void realmSet$preClass(CourseLiveClassTypeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Construction-time branch: the model's own constructor may assign defaults through this
        // setter, and those writes need the default flag on the table call.
        if (proxyState.isUnderConstruction()) {
            // When the object was created without default values, assignments made by the model
            // constructor are dropped and the column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded is left untouched so a caller, such as the JSON import,
            // can set it afterwards without a default object being written first.
            if (proxyState.getExcludeFields$realm().contains("preClass")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default value is first copied into
            // the realm; a value that is already managed is linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseLiveClassTypeRealm) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.preClassColumn);
            } else {
                proxyState.checkValidObject(value);
                // Writes through the table with the final true flag, marking the write as a
                // default value rather than an explicit user change.
                row.getTable().setLink(columnInfo.preClassColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Ordinary path: unlike the construction branch, an unmanaged value is not copied in here;
        // checkValidObject is called before its object key is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.preClassColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.preClassColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the inClass link the same way as preClass, but from inClassColumn; an empty link
     * yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public CourseLiveClassTypeRealm realmGet$inClass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inClassColumn)) {
            return null;
        }
        return (CourseLiveClassTypeRealm) proxyState.getRealm$realm().get(CourseLiveClassTypeRealm.class, proxyState.getRow$realm().getLink(columnInfo.inClassColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch logic as realmSet$preClass, applied to inClassColumn and the inClass
     * exclusion entry.
     */
    @Override
    public void realmSet$inClass(CourseLiveClassTypeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClass")) {
                return;
            }
            // An unmanaged default is copied into the realm so it has an object key that the link
            // can reference.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseLiveClassTypeRealm) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inClassColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inClassColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the realm must be valid, and a null value clears the link instead
        // of deleting the linked object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inClassColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.inClassColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the reviewQueries link and resolves it to a CourseLiveClassReviewQueriesRealm proxy,
     * or null if the link is empty.
     */
    @SuppressWarnings("cast")
    @Override
    public CourseLiveClassReviewQueriesRealm realmGet$reviewQueries() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reviewQueriesColumn)) {
            return null;
        }
        return (CourseLiveClassReviewQueriesRealm) proxyState.getRealm$realm().get(CourseLiveClassReviewQueriesRealm.class, proxyState.getRow$realm().getLink(columnInfo.reviewQueriesColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch logic as the other link setters, targeting reviewQueriesColumn and the
     * CourseLiveClassReviewQueriesRealm table.
     */
    @Override
    public void realmSet$reviewQueries(CourseLiveClassReviewQueriesRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewQueries")) {
                return;
            }
            // An unmanaged value is copied in first because the link needs the object key of a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((CourseLiveClassReviewQueriesRealm) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reviewQueriesColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reviewQueriesColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // A null value nullifies the link; the previously linked row stays in its own table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reviewQueriesColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reviewQueriesColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored string, or null when the column holds null, which the schema allows since
     * the property is not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numComments() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsColumn);
    }

    /**
     * String setters have no excluded-field check, unlike the link setters: during construction
     * only the default-value flag decides whether the write happens.
     */
    @Override
    public void realmSet$numComments(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is stored as a real null, not as an empty string, with the default flag set
                // because the write happens during construction.
                row.getTable().setNull(columnInfo.numCommentsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // Managed writes check the realm first; a null argument calls setNull, anything else
        // replaces the stored string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsColumn, value);
        }
    }

    /**
     * Returns numCommentsTotal as stored; null means no value was ever set or null was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsTotal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsTotalColumn);
    }

    /**
     * Same construction and managed branches as realmSet$numComments, on numCommentsTotalColumn.
     */
    @Override
    public void realmSet$numCommentsTotal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsTotalColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsTotalColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsTotalColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsTotalColumn, value);
        }
    }

    /**
     * Returns numCommentsPreSub as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsPreSub() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsPreSubColumn);
    }

    /**
     * Same logic as the other string setters, on numCommentsPreSubColumn.
     */
    @Override
    public void realmSet$numCommentsPreSub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsPreSubColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsPreSubColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsPreSubColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsPreSubColumn, value);
        }
    }

    /**
     * Returns numCommentsPostSub as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsPostSub() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsPostSubColumn);
    }

    /**
     * Same logic as the other string setters, on numCommentsPostSubColumn.
     */
    @Override
    public void realmSet$numCommentsPostSub(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsPostSubColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCommentsPostSubColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsPostSubColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCommentsPostSubColumn, value);
        }
    }

    /**
     * Describes the table this proxy expects: seven persisted and zero computed properties, not
     * embedded. The count passed to the builder must equal the number of add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivitiesRealm", false, 7, 0);
        // Each link property names the target class, so the schema ties preClass and inClass to
        // CourseLiveClassTypeRealm and reviewQueries to CourseLiveClassReviewQueriesRealm.
        builder.addPersistedLinkProperty("", "preClass", RealmFieldType.OBJECT, "CourseLiveClassTypeRealm");
        builder.addPersistedLinkProperty("", "inClass", RealmFieldType.OBJECT, "CourseLiveClassTypeRealm");
        builder.addPersistedLinkProperty("", "reviewQueries", RealmFieldType.OBJECT, "CourseLiveClassReviewQueriesRealm");
        // The three false flags mark the string as not a primary key, not indexed and not
        // required, which is why every string setter and insert helper may store null.
        builder.addPersistedProperty("", "numComments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsTotal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsPreSub", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsPostSub", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load; callers get the same instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves the column keys for a concrete opened schema; the result is what
     * realm$injectObjectContext later receives through the object context.
     */
    public static CourseLiveActivitiesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivitiesRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveActivitiesRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivitiesRealm";
    }

    /**
     * Creates one new managed object and fills it from a JSONObject. A key that is missing leaves
     * the field as construction set it, a JSON null clears it, and a nested object is built
     * recursively by the linked class's proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CourseLiveActivitiesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields, the only ones that are ever added to this
        // list.
        final List<String> excludeFields = new ArrayList<String>(3);
        // Link fields present in the JSON are excluded so that, while the new object is under
        // construction, its setters skip them and no default linked object is written only to be
        // replaced below.
        if (json.has("preClass")) {
            excludeFields.add("preClass");
        }
        if (json.has("inClass")) {
            excludeFields.add("inClass");
        }
        if (json.has("reviewQueries")) {
            excludeFields.add("reviewQueries");
        }
        // The true argument lets default values be written during construction, except for the
        // excluded links collected above.
        CourseLiveActivitiesRealm obj = (CourseLiveActivitiesRealm) realm.createObjectInternal(CourseLiveActivitiesRealm.class, true, excludeFields);
        if (json.has("preClass")) {
            if (json.isNull("preClass")) {
                obj.realmSet$preClass(null);
            } else {
                CourseLiveClassTypeRealm preClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preClass"), update);
                obj.realmSet$preClass(preClassObj);
            }
        }
        if (json.has("inClass")) {
            if (json.isNull("inClass")) {
                obj.realmSet$inClass(null);
            } else {
                CourseLiveClassTypeRealm inClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("inClass"), update);
                obj.realmSet$inClass(inClassObj);
            }
        }
        if (json.has("reviewQueries")) {
            if (json.isNull("reviewQueries")) {
                obj.realmSet$reviewQueries(null);
            } else {
                CourseLiveClassReviewQueriesRealm reviewQueriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reviewQueries"), update);
                obj.realmSet$reviewQueries(reviewQueriesObj);
            }
        }
        // String fields are not in the exclusion list, so a default written during construction is
        // simply overwritten here when the key is present.
        if (json.has("numComments")) {
            if (json.isNull("numComments")) {
                obj.realmSet$numComments(null);
            } else {
                obj.realmSet$numComments((String) json.getString("numComments"));
            }
        }
        if (json.has("numCommentsTotal")) {
            if (json.isNull("numCommentsTotal")) {
                obj.realmSet$numCommentsTotal(null);
            } else {
                obj.realmSet$numCommentsTotal((String) json.getString("numCommentsTotal"));
            }
        }
        if (json.has("numCommentsPreSub")) {
            if (json.isNull("numCommentsPreSub")) {
                obj.realmSet$numCommentsPreSub(null);
            } else {
                obj.realmSet$numCommentsPreSub((String) json.getString("numCommentsPreSub"));
            }
        }
        if (json.has("numCommentsPostSub")) {
            if (json.isNull("numCommentsPostSub")) {
                obj.realmSet$numCommentsPostSub(null);
            } else {
                obj.realmSet$numCommentsPostSub((String) json.getString("numCommentsPostSub"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies it into the
     * realm in a single step at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveActivitiesRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CourseLiveActivitiesRealm obj = new CourseLiveActivitiesRealm();
        // The reader must be positioned at the start of an object; each name is matched against
        // the seven properties and consumed along with its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("preClass")) {
                // A JSON null must still be consumed with skipValue before moving on, or the next
                // nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClass(null);
                } else {
                    // The nested object is read by the linked class's own stream parser, which
                    // consumes the whole nested value from the reader.
                    CourseLiveClassTypeRealm preClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$preClass(preClassObj);
                }
            } else if (name.equals("inClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClass(null);
                } else {
                    CourseLiveClassTypeRealm inClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$inClass(inClassObj);
                }
            } else if (name.equals("reviewQueries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reviewQueries(null);
                } else {
                    CourseLiveClassReviewQueriesRealm reviewQueriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reviewQueries(reviewQueriesObj);
                }
            } else if (name.equals("numComments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numComments(null);
                } else {
                    obj.realmSet$numComments((String) reader.nextString());
                }
            } else if (name.equals("numCommentsTotal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numCommentsTotal(null);
                } else {
                    obj.realmSet$numCommentsTotal((String) reader.nextString());
                }
            } else if (name.equals("numCommentsPreSub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numCommentsPreSub(null);
                } else {
                    obj.realmSet$numCommentsPreSub((String) reader.nextString());
                }
            } else if (name.equals("numCommentsPostSub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$numCommentsPostSub(null);
                } else {
                    obj.realmSet$numCommentsPostSub((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their entire value, so extra fields in the input
                // are ignored rather than failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the filled unmanaged object, with its links, into the realm and returns the
        // managed copy; the unmanaged instance is not used afterwards.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an already managed, non-frozen object of the same realm file unchanged and throws if
     * it belongs to a realm on another thread. Otherwise it returns a copy already made in this
     * operation, or makes a new one.
     */
    public static CourseLiveActivitiesRealm copyOrUpdate(Realm realm, CourseLiveActivitiesRealmColumnInfo columnInfo, CourseLiveActivitiesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so a
        // second reference to the same object reuses the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveActivitiesRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a managed proxy for an existing row by placing the realm, row and column keys in the
     * per-thread context that the constructor path reads.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy createProxyFromRow(BaseRealm realm, Row uncheckedRow) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy rowObject = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return rowObject;
    }

    /**
     * Creates a new row from an unmanaged object: strings go into the builder first, the row is
     * created and cached, and only then are the three links resolved. The update flag is only
     * passed on to the nested copyOrUpdate calls.
     */
    public static CourseLiveActivitiesRealm copy(Realm realm, CourseLiveActivitiesRealmColumnInfo columnInfo, CourseLiveActivitiesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveActivitiesRealm) cachedRealmObject;
        }

        // OsObjectBuilder collects the plain values and writes them when createNewObject is
        // called, honouring the given import flags.
        Table table = realm.getTable(CourseLiveActivitiesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.numCommentsColumn, newObject.realmGet$numComments());
        builder.addString(columnInfo.numCommentsTotalColumn, newObject.realmGet$numCommentsTotal());
        builder.addString(columnInfo.numCommentsPreSubColumn, newObject.realmGet$numCommentsPreSub());
        builder.addString(columnInfo.numCommentsPostSubColumn, newObject.realmGet$numCommentsPostSub());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy realmObjectCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy) createProxyFromRow(realm, builder.createNewObject());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally set cyclic reference
        CourseLiveClassTypeRealm preClassObj = ((CourseLiveActivitiesRealm) newObject).realmGet$preClass();
        // For each link, null clears it; a source object already in the cache reuses its copy;
        // anything else is copied or returned through the linked class's copyOrUpdate.
        if (preClassObj == null) {
            realmObjectCopy.realmSet$preClass(null);
        } else {
            // A cache hit covers both objects referenced twice in one graph and cycles that lead
            // back to an object whose copy is still being filled.
            CourseLiveClassTypeRealm cachepreClass = (CourseLiveClassTypeRealm) cache.get(preClassObj);
            if (cachepreClass != null) {
                realmObjectCopy.realmSet$preClass(cachepreClass);
            } else {
                realmObjectCopy.realmSet$preClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class), preClassObj, update, cache, flags));
            }
        }

        // Same resolution as preClass, for the inClass link.
        CourseLiveClassTypeRealm inClassObj = ((CourseLiveActivitiesRealm) newObject).realmGet$inClass();
        if (inClassObj == null) {
            realmObjectCopy.realmSet$inClass(null);
        } else {
            CourseLiveClassTypeRealm cacheinClass = (CourseLiveClassTypeRealm) cache.get(inClassObj);
            if (cacheinClass != null) {
                realmObjectCopy.realmSet$inClass(cacheinClass);
            } else {
                realmObjectCopy.realmSet$inClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.CourseLiveClassTypeRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassTypeRealm.class), inClassObj, update, cache, flags));
            }
        }

        // Same resolution for reviewQueries, using the CourseLiveClassReviewQueriesRealm column
        // info.
        CourseLiveClassReviewQueriesRealm reviewQueriesObj = ((CourseLiveActivitiesRealm) newObject).realmGet$reviewQueries();
        if (reviewQueriesObj == null) {
            realmObjectCopy.realmSet$reviewQueries(null);
        } else {
            CourseLiveClassReviewQueriesRealm cachereviewQueries = (CourseLiveClassReviewQueriesRealm) cache.get(reviewQueriesObj);
            if (cachereviewQueries != null) {
                realmObjectCopy.realmSet$reviewQueries(cachereviewQueries);
            } else {
                realmObjectCopy.realmSet$reviewQueries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.CourseLiveClassReviewQueriesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassReviewQueriesRealm.class), reviewQueriesObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table with native calls and returns its object key. An
     * already managed, non-frozen object of the same realm path returns its existing key without
     * writing anything.
     */
    public static long insert(Realm realm, CourseLiveActivitiesRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column keys are fetched once and reused by every native set call
        // below.
        Table table = realm.getTable(CourseLiveActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivitiesRealmColumnInfo columnInfo = (CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class);
        // A fresh row is created on every call, since the table has no primary key to look up.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the links are followed, so a linked object that refers back to
        // this one finds this key instead of inserting a second row.
        cache.put(object, rowIndex);
        CourseLiveClassTypeRealm preClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$preClass();
        if (preClassObj != null) {
            // A linked object already in the cache reuses its key; otherwise it is inserted first
            // through its own proxy's insert, which also adds it to the cache.
            Long cachepreClass = cache.get(preClassObj);
            if (cachepreClass == null) {
                cachepreClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, preClassObj, cache);
            }
            // The final false marks this as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.preClassColumn, rowIndex, cachepreClass, false);
        }
        CourseLiveClassTypeRealm inClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$inClass();
        if (inClassObj != null) {
            Long cacheinClass = cache.get(inClassObj);
            if (cacheinClass == null) {
                cacheinClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, inClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inClassColumn, rowIndex, cacheinClass, false);
        }
        CourseLiveClassReviewQueriesRealm reviewQueriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$reviewQueries();
        if (reviewQueriesObj != null) {
            Long cachereviewQueries = cache.get(reviewQueriesObj);
            if (cachereviewQueries == null) {
                cachereviewQueries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insert(realm, reviewQueriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex, cachereviewQueries, false);
        }
        // Null strings are not written at all, leaving the new row's column at its initial value.
        String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, realmGet$numComments, false);
        }
        String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, realmGet$numCommentsTotal, false);
        }
        String realmGet$numCommentsPreSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPreSub();
        if (realmGet$numCommentsPreSub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, realmGet$numCommentsPreSub, false);
        }
        String realmGet$numCommentsPostSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPostSub();
        if (realmGet$numCommentsPostSub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, realmGet$numCommentsPostSub, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, pointer and column keys are fetched once for the whole
     * iterator. Every element must be a CourseLiveActivitiesRealm or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivitiesRealmColumnInfo columnInfo = (CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class);
        CourseLiveActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivitiesRealm) objects.next();
            // Objects already in the cache, whether repeated in the iterator or inserted earlier
            // as a linked object, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same realm is recorded with its existing key and
                        // the loop moves on without creating a row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new element follows the same steps as the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                CourseLiveClassTypeRealm preClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$preClass();
                if (preClassObj != null) {
                    Long cachepreClass = cache.get(preClassObj);
                    if (cachepreClass == null) {
                        cachepreClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, preClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.preClassColumn, rowIndex, cachepreClass, false);
                }
                CourseLiveClassTypeRealm inClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$inClass();
                if (inClassObj != null) {
                    Long cacheinClass = cache.get(inClassObj);
                    if (cacheinClass == null) {
                        cacheinClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insert(realm, inClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.inClassColumn, rowIndex, cacheinClass, false);
                }
                CourseLiveClassReviewQueriesRealm reviewQueriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$reviewQueries();
                if (reviewQueriesObj != null) {
                    Long cachereviewQueries = cache.get(reviewQueriesObj);
                    if (cachereviewQueries == null) {
                        cachereviewQueries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insert(realm, reviewQueriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex, cachereviewQueries, false);
                }
                String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numComments();
                if (realmGet$numComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, realmGet$numComments, false);
                }
                String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
                if (realmGet$numCommentsTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, realmGet$numCommentsTotal, false);
                }
                String realmGet$numCommentsPreSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPreSub();
                if (realmGet$numCommentsPreSub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, realmGet$numCommentsPreSub, false);
                }
                String realmGet$numCommentsPostSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPostSub();
                if (realmGet$numCommentsPostSub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, realmGet$numCommentsPostSub, false);
                }
            }
        }
    }

    /**
     * Like insert, but links are inserted through the linked proxies' insertOrUpdate, and a null
     * link or string is written explicitly as a nullified link or null value instead of being left
     * out.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveActivitiesRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivitiesRealmColumnInfo columnInfo = (CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class);
        // A new row is still created every time; there is no primary key to match an existing row
        // against.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        CourseLiveClassTypeRealm preClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$preClass();
        if (preClassObj != null) {
            Long cachepreClass = cache.get(preClassObj);
            if (cachepreClass == null) {
                cachepreClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, preClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preClassColumn, rowIndex, cachepreClass, false);
        } else {
            // A missing link is cleared explicitly rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preClassColumn, rowIndex);
        }
        CourseLiveClassTypeRealm inClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$inClass();
        if (inClassObj != null) {
            Long cacheinClass = cache.get(inClassObj);
            if (cacheinClass == null) {
                cacheinClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, inClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inClassColumn, rowIndex, cacheinClass, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inClassColumn, rowIndex);
        }
        CourseLiveClassReviewQueriesRealm reviewQueriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$reviewQueries();
        if (reviewQueriesObj != null) {
            Long cachereviewQueries = cache.get(reviewQueriesObj);
            if (cachereviewQueries == null) {
                cachereviewQueries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insertOrUpdate(realm, reviewQueriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex, cachereviewQueries, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex);
        }
        String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numComments();
        if (realmGet$numComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, realmGet$numComments, false);
        } else {
            // A null string is stored as null with the non-default flag, rather than being skipped
            // as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, false);
        }
        String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
        if (realmGet$numCommentsTotal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, realmGet$numCommentsTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, false);
        }
        String realmGet$numCommentsPreSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPreSub();
        if (realmGet$numCommentsPreSub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, realmGet$numCommentsPreSub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, false);
        }
        String realmGet$numCommentsPostSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPostSub();
        if (realmGet$numCommentsPostSub != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, realmGet$numCommentsPostSub, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: skips cached and same-realm managed objects like the bulk insert, and
     * otherwise writes every field, including explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CourseLiveActivitiesRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivitiesRealmColumnInfo columnInfo = (CourseLiveActivitiesRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveActivitiesRealm.class);
        CourseLiveActivitiesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveActivitiesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later objects that link to this one find
                        // it in the cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining element gets a new row, cached before its links are followed so
                // cycles resolve to this key.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                CourseLiveClassTypeRealm preClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$preClass();
                if (preClassObj != null) {
                    Long cachepreClass = cache.get(preClassObj);
                    if (cachepreClass == null) {
                        cachepreClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, preClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.preClassColumn, rowIndex, cachepreClass, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.preClassColumn, rowIndex);
                }
                CourseLiveClassTypeRealm inClassObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$inClass();
                if (inClassObj != null) {
                    Long cacheinClass = cache.get(inClassObj);
                    if (cacheinClass == null) {
                        cacheinClass = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.insertOrUpdate(realm, inClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.inClassColumn, rowIndex, cacheinClass, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.inClassColumn, rowIndex);
                }
                CourseLiveClassReviewQueriesRealm reviewQueriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$reviewQueries();
                if (reviewQueriesObj != null) {
                    Long cachereviewQueries = cache.get(reviewQueriesObj);
                    if (cachereviewQueries == null) {
                        cachereviewQueries = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.insertOrUpdate(realm, reviewQueriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex, cachereviewQueries, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewQueriesColumn, rowIndex);
                }
                String realmGet$numComments = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numComments();
                if (realmGet$numComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, realmGet$numComments, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsColumn, rowIndex, false);
                }
                String realmGet$numCommentsTotal = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsTotal();
                if (realmGet$numCommentsTotal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, realmGet$numCommentsTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsTotalColumn, rowIndex, false);
                }
                String realmGet$numCommentsPreSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPreSub();
                if (realmGet$numCommentsPreSub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, realmGet$numCommentsPreSub, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsPreSubColumn, rowIndex, false);
                }
                String realmGet$numCommentsPostSub = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxyInterface) object).realmGet$numCommentsPostSub();
                if (realmGet$numCommentsPostSub != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, realmGet$numCommentsPostSub, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsPostSubColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until currentDepth passes
     * maxDepth. With maxDepth 1 the root is copied at depth 0, its linked objects at depth 1, and
     * their own links, at depth 2, come back null.
     */
    @SuppressWarnings("cast")
    @SuppressLint("unchecked") // Suppress warnings on RealmModel or RealmList<RealmModel> unchecked conversion.
    public static CourseLiveActivitiesRealm createDetachedCopy(CourseLiveActivitiesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null link, the result is null, which the caller stores
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveActivitiesRealm unmanagedObject;
        // The first visit creates the copy and caches it with its depth before the links are
        // followed, so a cycle back to this object reuses the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveActivitiesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveActivitiesRealm) cachedObject.object;
            }
            // Example: an object first reached at depth 2 and again at depth 1 has its copy
            // refilled with the lower depth recorded, so its links are now followed one level
            // further.
            unmanagedObject = (CourseLiveActivitiesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm objectRealm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each link is copied at depth plus one through the linked class's own createDetachedCopy,
        // sharing the same cache.
        unmanagedObject.realmSet$preClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createDetachedCopy(realmObject.realmGet$preClass(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$inClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassTypeRealmRealmProxy.createDetachedCopy(realmObject.realmGet$inClass(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$reviewQueries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassReviewQueriesRealmRealmProxy.createDetachedCopy(realmObject.realmGet$reviewQueries(), currentDepth + 1, maxDepth, cache));
        // Strings are copied as they are, null included.
        unmanagedObject.realmSet$numComments(realmObject.realmGet$numComments());
        unmanagedObject.realmSet$numCommentsTotal(realmObject.realmGet$numCommentsTotal());
        unmanagedObject.realmSet$numCommentsPreSub(realmObject.realmGet$numCommentsPreSub());
        unmanagedObject.realmSet$numCommentsPostSub(realmObject.realmGet$numCommentsPostSub());
        return unmanagedObject;
    }

    /**
     * Exposes the per-instance state that the copy and insert helpers use to find this object's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Prints each string's value or "null", but for links only the target class name, so the
     * output never walks into linked objects and cannot loop on cycles. A deleted object or closed
     * realm gives "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveActivitiesRealm = proxy[");
        stringBuilder.append("{preClass:");
        stringBuilder.append(realmGet$preClass() != null ? "CourseLiveClassTypeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClass:");
        stringBuilder.append(realmGet$inClass() != null ? "CourseLiveClassTypeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewQueries:");
        stringBuilder.append(realmGet$reviewQueries() != null ? "CourseLiveClassReviewQueriesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numComments:");
        stringBuilder.append(realmGet$numComments() != null ? realmGet$numComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsTotal:");
        stringBuilder.append(realmGet$numCommentsTotal() != null ? realmGet$numCommentsTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsPreSub:");
        stringBuilder.append(realmGet$numCommentsPreSub() != null ? realmGet$numCommentsPreSub() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsPostSub:");
        stringBuilder.append(realmGet$numCommentsPostSub() != null ? realmGet$numCommentsPostSub() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and object key, the same identity equals compares, so
     * equal proxies always hash alike. The key is folded as high half XOR low half: key 4294967297
     * gives 1 XOR 1, so it contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and point to the same realm path,
     * frozen state, realm version, table and object key; two unmanaged instances never reach these
     * checks as proxies.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy aCourseLiveActivitiesRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivitiesRealmRealmProxy)o;

        BaseRealm otherRealm = aCourseLiveActivitiesRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, as are two proxies read at
        // different realm versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveActivitiesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after everything that places the row in a specific realm,
        // table and version has matched.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveActivitiesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
