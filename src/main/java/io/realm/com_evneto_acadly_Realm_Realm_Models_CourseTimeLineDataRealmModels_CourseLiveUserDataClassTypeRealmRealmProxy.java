/*
 * Stores a model with five to-one links (quizzes, polls, discussions, resources and queries) in a
 * Realm table row, where each link points to a CourseLiveUserDataActivityDetailsRealm. Instances
 * are managed proxies: each getter and setter works on the row through column keys held in a
 * ColumnInfo, and proxyState is filled from a thread-local object context that newProxyInstance
 * prepares just before construction. The static helpers declare the schema, import from JSON, copy
 * unmanaged graphs in, insert in bulk and build detached copies. Each of them handles the five
 * links the same way, recursing into the activity-details proxy and sharing an identity cache so
 * that one source object maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm;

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
 * Overrides the model's accessors so that reads and writes go to the underlying row instead of
 * Java fields, and exposes its ProxyState through RealmObjectProxy so that the static helpers can
 * tell managed instances from plain ones.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy extends CourseLiveUserDataClassTypeRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the five link columns, looked up by property name in the
     * live schema, so that accessors never search for a column by name at run time.
     */
    static final class CourseLiveUserDataClassTypeColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value returned by addColumnDetails for one property, and the
         * accessors pass it as the column argument to every row and table call; the field is named
         * an index but holds a key.
         */
        long quizzesIndex;
        long pollsIndex;
        long discussionsIndex;
        long resourcesIndex;
        long queriesIndex;

        CourseLiveUserDataClassTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below and the five
            // properties declared in buildSchemaInfo, so adding a link column means changing all
            // three places together.
            super(5);
            // The lookup uses the same internal class name that buildSchemaInfo and
            // getSimpleClassName use, so renaming the class requires changing all of them
            // consistently.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveUserDataClassTypeRealm");
            this.quizzesIndex = this.addColumnDetails("quizzes", "quizzes", objectSchemaInfo);
            this.pollsIndex = this.addColumnDetails("polls", "polls", objectSchemaInfo);
            this.discussionsIndex = this.addColumnDetails("discussions", "discussions", objectSchemaInfo);
            this.resourcesIndex = this.addColumnDetails("resources", "resources", objectSchemaInfo);
            this.queriesIndex = this.addColumnDetails("queries", "queries", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info. The superclass receives the mutability flag,
         * and copy(src, this) then transfers the five keys, so the new instance starts with the
         * same keys as src.
         */
        CourseLiveUserDataClassTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance through the copy constructor, so that callers get a separate
         * object carrying the requested mutability and the same column keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveUserDataClassTypeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing column info built for another model
         * type fails with a ClassCastException instead of copying mismatched keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveUserDataClassTypeColumnInfo src = (CourseLiveUserDataClassTypeColumnInfo) rawSrc;
            final CourseLiveUserDataClassTypeColumnInfo dst = (CourseLiveUserDataClassTypeColumnInfo) rawDst;
            dst.quizzesIndex = src.quizzesIndex;
            dst.pollsIndex = src.pollsIndex;
            dst.discussionsIndex = src.discussionsIndex;
            dst.resourcesIndex = src.resourcesIndex;
            dst.queriesIndex = src.queriesIndex;
        }
    }

    /**
     * Built once when the class is loaded and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor dereferences it without a
     * check, so an accessor called before injection throws a NullPointerException.
     */
    private CourseLiveUserDataClassTypeColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, row, default-value flag and excluded field names, and tracks
     * whether construction is still in progress, which decides which branch each setter takes.
     */
    private ProxyState<CourseLiveUserDataClassTypeRealm> proxyState;

    /**
     * Package-private, so new proxies come from newProxyInstance, which fills the thread's object
     * context first.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy() {
        // This line requires proxyState to be set already by realm$injectObjectContext before the
        // body runs. Marking construction finished switches every setter from its construction
        // branch to its normal branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the thread's
     * object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen only once, so a second call cannot replace the
        // state with whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context carries meaningful values only between objectContext.set and
        // objectContext.clear, which is the window newProxyInstance opens around construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveUserDataClassTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveUserDataClassTypeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the quizzes link. It first checks that the owning Realm is still usable, returns null
     * when the link column is empty, and otherwise builds a managed
     * CourseLiveUserDataActivityDetailsRealm for the linked object key.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveUserDataActivityDetailsRealm realmGet$quizzes() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns early for an empty link, because without this check getLink would have no key to
        // read from an empty link.
        if (proxyState.getRow$realm().isNullLink(columnInfo.quizzesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.quizzesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the quizzes link. During construction the write is skipped when defaults are not
     * accepted or when the field is excluded; otherwise the value is made managed and the link is
     * stored with the default marker. After construction the Realm is checked, null clears the
     * link, and any other value is validated before its object key is stored.
     */
    @Override
    public void realmSet$quizzes(CourseLiveUserDataActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets the default-value flag to false, so field initializers that
            // run while a proxy wraps an existing row leave that row's stored links untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded names come from the JSON importer, which lists every key present in the
            // input, so that a field initializer's default does not overwrite a value the importer
            // sets right afterwards.
            if (proxyState.getExcludeFields$realm().contains("quizzes")) {
                return;
            }
            // A link can point only to a row, so an unmanaged value is first copied into this
            // Realm, and the key of the resulting managed object is the one stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.quizzesIndex);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value, which separates writes from
                // field initializers during construction from the explicit writes in the other
                // branch.
                row.getTable().setLink(columnInfo.quizzesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Checks that the owning Realm is still usable before writing, so a closed or invalid
            // Realm is reported instead of the row being touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.quizzesIndex);
                return;
            }
            // Unlike the construction branch, this branch does not copy unmanaged values into the
            // Realm; checkValidObject vets the value before its row is read and its object key is
            // stored in the link column.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.quizzesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the polls link with the same pattern as quizzes, using pollsIndex; callers must handle
     * null when no poll details are linked.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveUserDataActivityDetailsRealm realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.pollsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the polls link, with the same construction and normal branches as the quizzes setter;
     * the exclusion check uses the literal "polls", which must match the schema property name.
     */
    @Override
    public void realmSet$polls(CourseLiveUserDataActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("polls")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pollsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pollsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pollsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pollsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the discussions link through discussionsIndex; a missing link yields null rather than
     * an empty object.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveUserDataActivityDetailsRealm realmGet$discussions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.discussionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.discussionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the discussions link. Passing null clears the column in either branch, and a non-null
     * value replaces any earlier target, because the column holds one object key.
     */
    @Override
    public void realmSet$discussions(CourseLiveUserDataActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discussions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.discussionsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.discussionsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.discussionsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.discussionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the resources link through resourcesIndex after checking that the Realm is still
     * usable, which keeps an invalid Realm from being read.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveUserDataActivityDetailsRealm realmGet$resources() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resourcesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.resourcesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the resources link. An unmanaged value passed during construction is copied into the
     * Realm first, while one passed after construction goes to checkValidObject unchanged.
     */
    @Override
    public void realmSet$resources(CourseLiveUserDataActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resources")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resourcesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.resourcesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.resourcesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.resourcesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the queries link through queriesIndex, using the same null check and lookup as the
     * other four getters.
     */
    @Override
    @SuppressWarnings("cast")
    public CourseLiveUserDataActivityDetailsRealm realmGet$queries() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.queriesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataActivityDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.queriesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the queries link. The name checked against the excluded fields is "queries", the same
     * key the JSON importer adds to that list.
     */
    @Override
    public void realmSet$queries(CourseLiveUserDataActivityDetailsRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("queries")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.queriesIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.queriesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.queriesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.queriesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the expected table for this model: a non-embedded class with five persisted link
     * properties, each of type OBJECT targeting CourseLiveUserDataActivityDetailsRealm. The
     * property names must match those used in the column info and by the JSON importers.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The builder is sized for five persisted and zero computed properties, which matches the
        // five addPersistedLinkProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveUserDataClassTypeRealm", false, 5, 0);
        builder.addPersistedLinkProperty("", "quizzes",
            RealmFieldType.OBJECT, "CourseLiveUserDataActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "polls",
            RealmFieldType.OBJECT, "CourseLiveUserDataActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "discussions",
            RealmFieldType.OBJECT, "CourseLiveUserDataActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "resources",
            RealmFieldType.OBJECT, "CourseLiveUserDataActivityDetailsRealm");
        builder.addPersistedLinkProperty("", "queries",
            RealmFieldType.OBJECT, "CourseLiveUserDataActivityDetailsRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, so every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the column keys against the supplied schema, which must contain the
     * CourseLiveUserDataClassTypeRealm class, or the lookup in the constructor has no matching
     * class to read.
     */
    public static CourseLiveUserDataClassTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveUserDataClassTypeColumnInfo(schemaInfo);
    }

    /**
     * Gives the same class name string that the schema and column info use.
     */
    public static String getSimpleClassName() {
        return "CourseLiveUserDataClassTypeRealm";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs the table's
     * class name without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveUserDataClassTypeRealm";
    }

    /**
     * Creates a managed object from a JSON object. It first gathers every link key present in the
     * input into an exclusion list, so construction defaults skip those fields, and then applies
     * each present key: JSON null clears the link, and a nested object is imported by the
     * activity-details proxy using the same update flag. For example,
     * {"quizzes":{...},"polls":null} excludes quizzes and polls, links a new quizzes target and
     * clears polls, and leaves the other three as the construction left them.
     */
    @SuppressWarnings("cast")
    public static CourseLiveUserDataClassTypeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of five covers the largest possible list, which is one entry for each link
        // key.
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
        // The object is created only after the exclusion list is complete, because the setters
        // read that list while construction is running.
        CourseLiveUserDataClassTypeRealm obj = realm.createObjectInternal(CourseLiveUserDataClassTypeRealm.class, true, excludeFields);
        if (json.has("quizzes")) {
            if (json.isNull("quizzes")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(null);
            } else {
                // getJSONObject throws a JSONException when the value under "quizzes" is not a
                // JSON object, for example a string or a number, and that exception stops the
                // whole import.
                CourseLiveUserDataActivityDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("quizzes"), update);
                obj.realmSet$quizzes(quizzesObj);
            }
        }
        if (json.has("polls")) {
            if (json.isNull("polls")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$polls(null);
            } else {
                // The nested polls object is imported before it is linked, so the setter always
                // receives the activity-details proxy's result for this key.
                CourseLiveUserDataActivityDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("polls"), update);
                obj.realmSet$polls(pollsObj);
            }
        }
        if (json.has("discussions")) {
            if (json.isNull("discussions")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(null);
            } else {
                // Each present link key triggers its own nested import, so two keys holding
                // identical JSON produce two separate imports.
                CourseLiveUserDataActivityDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("discussions"), update);
                obj.realmSet$discussions(discussionsObj);
            }
        }
        if (json.has("resources")) {
            if (json.isNull("resources")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$resources(null);
            } else {
                // The update flag passes unchanged to the nested import, which decides for itself
                // how to use it.
                CourseLiveUserDataActivityDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("resources"), update);
                obj.realmSet$resources(resourcesObj);
            }
        }
        if (json.has("queries")) {
            if (json.isNull("queries")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$queries(null);
            } else {
                // After the last key is handled, the object carries every link named in the input;
                // links absent from the input keep their construction result.
                CourseLiveUserDataActivityDetailsRealm queriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("queries"), update);
                obj.realmSet$queries(queriesObj);
            }
        }
        // The returned object is the managed instance created above, with links already written to
        // its row.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged instance, handling the five link
     * names and skipping any other name, and then copies the whole instance into the Realm.
     * Because it writes plain fields until the final copy, no exclusion list is needed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CourseLiveUserDataClassTypeRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged instance collects the parsed values; nothing reaches the Realm until
        // copyToRealm at the end.
        CourseLiveUserDataClassTypeRealm obj = new CourseLiveUserDataClassTypeRealm();
        reader.beginObject();
        // Keys may come in any order and may repeat; a repeated link key overwrites the earlier
        // value, because each match simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("quizzes")) {
                // Peeking does not consume the token. skipValue then moves past the null, which
                // keeps the reader positioned on the next name for the following nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$quizzes(null);
                } else {
                    // The nested parser consumes the whole nested object from the same reader, so
                    // when it returns, the reader sits at the next name in this object.
                    CourseLiveUserDataActivityDetailsRealm quizzesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$quizzes(quizzesObj);
                }
            } else if (name.equals("polls")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$polls(null);
                } else {
                    CourseLiveUserDataActivityDetailsRealm pollsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$polls(pollsObj);
                }
            } else if (name.equals("discussions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$discussions(null);
                } else {
                    CourseLiveUserDataActivityDetailsRealm discussionsObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$discussions(discussionsObj);
                }
            } else if (name.equals("resources")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$resources(null);
                } else {
                    CourseLiveUserDataActivityDetailsRealm resourcesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$resources(resourcesObj);
                }
            } else if (name.equals("queries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) obj).realmSet$queries(null);
                } else {
                    CourseLiveUserDataActivityDetailsRealm queriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$queries(queriesObj);
                }
            } else {
                // Unknown names, including nested structures under them, are skipped entirely, so
                // extra fields in the input neither fail the parse nor reach the Realm.
                reader.skipValue();
            }
        }
        // Consumes the closing brace that pairs with beginObject. If the object is not properly
        // closed, the reader throws instead of returning a partial result.
        reader.endObject();
        // Copies the unmanaged instance and the link values collected on it into the Realm and
        // returns the managed copy; the unmanaged instance built here is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Column info and row are handed to the new proxy through the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values and an empty exclusion list means that field
        // initializers running during construction do not write to the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy proxyObject = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row or column info by mistake.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed instance for the given object. A live proxy from another thread is
     * rejected, a live proxy already in a Realm with this path is returned as is, and an object
     * already copied during this operation comes from the cache; anything else goes to copy.
     */
    public static CourseLiveUserDataClassTypeRealm copyOrUpdate(Realm realm, CourseLiveUserDataClassTypeColumnInfo columnInfo, CourseLiveUserDataClassTypeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip the shortcut and are always copied, so the result is never a frozen
        // object from elsewhere.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm open on another thread cause an IllegalArgumentException,
                // which stops the copy before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The path decides whether the object already lives here; a proxy from a Realm
                // with a different path on the same thread falls through and is copied into a new
                // row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created for them, so an object reached
        // twice in one copy is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseLiveUserDataClassTypeRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an unmanaged object, wraps it in a proxy, and then copies the five
     * links, reusing cached targets and otherwise copying each target through the activity-details
     * proxy's copyOrUpdate with the same cache.
     */
    public static CourseLiveUserDataClassTypeRealm copy(Realm realm, CourseLiveUserDataClassTypeColumnInfo columnInfo, CourseLiveUserDataClassTypeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveUserDataClassTypeRealm) cachedRealmObject;
        }

        // The new row is created through an object builder with the caller's import flags, and
        // newProxyInstance then wraps that row.
        Table table = realm.getTable(CourseLiveUserDataClassTypeRealm.class);
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy realmObject = newProxyInstance(realm, new OsObjectBuilder(table, flags).createNewObject());

        // Registering the new proxy before any links are followed means that a cycle back to this
        // source object finds this proxy instead of recursing forever.
        cache.put(newObject, realmObject);

        // Values of referenced RealmObjects are set into the new proxy object.
        CourseLiveUserDataActivityDetailsRealm quizzesObj = newObject.realmGet$quizzes();
        // The proxy has finished construction, so these setters take their normal branch and write
        // the link directly.
        if (quizzesObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$quizzes(null);
        } else {
            // For example, if quizzes and polls hold the same details object D, the quizzes step
            // copies D. If that copy records D in the cache, as this method does for its own
            // object, the polls step finds it there and both links point to the same row.
            CourseLiveUserDataActivityDetailsRealm cachequizzes = (CourseLiveUserDataActivityDetailsRealm) cache.get(quizzesObj);
            if (cachequizzes != null) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$quizzes(cachequizzes);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), quizzesObj, update, cache, flags));
            }
        }

        // Each of the remaining links repeats the quizzes steps with its own getter and setter.
        CourseLiveUserDataActivityDetailsRealm pollsObj = newObject.realmGet$polls();
        if (pollsObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$polls(null);
        } else {
            CourseLiveUserDataActivityDetailsRealm cachepolls = (CourseLiveUserDataActivityDetailsRealm) cache.get(pollsObj);
            if (cachepolls != null) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$polls(cachepolls);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), pollsObj, update, cache, flags));
            }
        }

        CourseLiveUserDataActivityDetailsRealm discussionsObj = newObject.realmGet$discussions();
        if (discussionsObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$discussions(null);
        } else {
            CourseLiveUserDataActivityDetailsRealm cachediscussions = (CourseLiveUserDataActivityDetailsRealm) cache.get(discussionsObj);
            if (cachediscussions != null) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$discussions(cachediscussions);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), discussionsObj, update, cache, flags));
            }
        }

        CourseLiveUserDataActivityDetailsRealm resourcesObj = newObject.realmGet$resources();
        if (resourcesObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$resources(null);
        } else {
            CourseLiveUserDataActivityDetailsRealm cacheresources = (CourseLiveUserDataActivityDetailsRealm) cache.get(resourcesObj);
            if (cacheresources != null) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$resources(cacheresources);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), resourcesObj, update, cache, flags));
            }
        }

        CourseLiveUserDataActivityDetailsRealm queriesObj = newObject.realmGet$queries();
        if (queriesObj == null) {
            ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$queries(null);
        } else {
            CourseLiveUserDataActivityDetailsRealm cachequeries = (CourseLiveUserDataActivityDetailsRealm) cache.get(queriesObj);
            if (cachequeries != null) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$queries(cachequeries);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject).realmSet$queries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.CourseLiveUserDataActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataActivityDetailsRealm.class), queriesObj, update, cache, flags));
            }
        }

        // The returned proxy is also the value cached for newObject, so later lookups in the same
        // operation resolve to it.
        return realmObject;
    }

    /**
     * Inserts one object and returns its row's object key without building a proxy. An object
     * already managed by a Realm with this path returns its existing key; otherwise a new row is
     * created and each non-null link is written through the native table, inserting the target
     * first when the cache has no key for it.
     */
    public static long insert(Realm realm, CourseLiveUserDataClassTypeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched once and reused for all five link writes
        // below.
        Table table = realm.getTable(CourseLiveUserDataClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataClassTypeColumnInfo columnInfo = (CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a target that links back to this object
        // reuses this row instead of inserting it again.
        cache.put(object, objKey);

        CourseLiveUserDataActivityDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
        // Null links are skipped and never written, unlike insertOrUpdate, which clears them
        // explicitly.
        if (quizzesObj != null) {
            // A cache hit gives the key of a target already inserted in this operation, which
            // avoids a duplicate row when several links share one target.
            Long cacheNext = cache.get(quizzesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, quizzesObj, cache);
            }
            // The final false marks the write as an explicit value, unlike the default writes made
            // by setters during construction.
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesIndex, objKey, cacheNext, false);
        }

        CourseLiveUserDataActivityDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$polls();
        if (pollsObj != null) {
            Long cacheNext = cache.get(pollsObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, pollsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsIndex, objKey, cacheNext, false);
        }

        CourseLiveUserDataActivityDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
        if (discussionsObj != null) {
            Long cacheNext = cache.get(discussionsObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, discussionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsIndex, objKey, cacheNext, false);
        }

        CourseLiveUserDataActivityDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$resources();
        if (resourcesObj != null) {
            Long cacheNext = cache.get(resourcesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, resourcesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesIndex, objKey, cacheNext, false);
        }

        CourseLiveUserDataActivityDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$queries();
        if (queriesObj != null) {
            Long cacheNext = cache.get(queriesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, queriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.queriesIndex, objKey, cacheNext, false);
        }
        return objKey;
    }

    /**
     * Inserts a sequence of objects that must all be of this model type, because each one is cast
     * and a different type fails with a ClassCastException. The table, pointer and column info are
     * fetched once for the whole sequence.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataClassTypeColumnInfo columnInfo = (CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class);
        CourseLiveUserDataClassTypeRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataClassTypeRealm) objects.next();
            // An object already cached, whether repeated in the iterator or inserted as someone's
            // link target, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object in a Realm with this path is recorded under its existing key,
                // so later links to it resolve without a new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // The cast gives access to the link getters; the cached key for each target is reused
            // just as in the single-object insert.
            com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface proxyObject = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object;

            CourseLiveUserDataActivityDetailsRealm quizzesObj = proxyObject.realmGet$quizzes();
            if (quizzesObj != null) {
                Long cacheNext = cache.get(quizzesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, quizzesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quizzesIndex, objKey, cacheNext, false);
            }

            CourseLiveUserDataActivityDetailsRealm pollsObj = proxyObject.realmGet$polls();
            if (pollsObj != null) {
                Long cacheNext = cache.get(pollsObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, pollsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollsIndex, objKey, cacheNext, false);
            }

            CourseLiveUserDataActivityDetailsRealm discussionsObj = proxyObject.realmGet$discussions();
            if (discussionsObj != null) {
                Long cacheNext = cache.get(discussionsObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, discussionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discussionsIndex, objKey, cacheNext, false);
            }

            CourseLiveUserDataActivityDetailsRealm resourcesObj = proxyObject.realmGet$resources();
            if (resourcesObj != null) {
                Long cacheNext = cache.get(resourcesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, resourcesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resourcesIndex, objKey, cacheNext, false);
            }

            CourseLiveUserDataActivityDetailsRealm queriesObj = proxyObject.realmGet$queries();
            if (queriesObj != null) {
                Long cacheNext = cache.get(queriesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insert(realm, queriesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.queriesIndex, objKey, cacheNext, false);
            }

        }
    }

    /**
     * Works like insert for one object, with two differences: targets without a cached key go
     * through insertOrUpdate, and a null link is explicitly cleared on the row instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveUserDataClassTypeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserDataClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataClassTypeColumnInfo columnInfo = (CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class);
        // A new row is created here, so the update part applies to how the linked targets are
        // written, while this object's link columns are written in full.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        CourseLiveUserDataActivityDetailsRealm quizzesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$quizzes();
        if (quizzesObj != null) {
            Long cacheNext = cache.get(quizzesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, quizzesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.quizzesIndex, objKey, cacheNext, false);
        } else {
            // Clearing the column makes the stored link match the null field, which insert does
            // not do.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.quizzesIndex, objKey);
        }

        CourseLiveUserDataActivityDetailsRealm pollsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$polls();
        if (pollsObj != null) {
            Long cacheNext = cache.get(pollsObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, pollsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollsIndex, objKey, cacheNext, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollsIndex, objKey);
        }

        CourseLiveUserDataActivityDetailsRealm discussionsObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$discussions();
        if (discussionsObj != null) {
            Long cacheNext = cache.get(discussionsObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, discussionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discussionsIndex, objKey, cacheNext, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discussionsIndex, objKey);
        }

        CourseLiveUserDataActivityDetailsRealm resourcesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$resources();
        if (resourcesObj != null) {
            Long cacheNext = cache.get(resourcesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, resourcesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resourcesIndex, objKey, cacheNext, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resourcesIndex, objKey);
        }

        CourseLiveUserDataActivityDetailsRealm queriesObj = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object).realmGet$queries();
        if (queriesObj != null) {
            Long cacheNext = cache.get(queriesObj);
            if (cacheNext == null) {
                cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, queriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.queriesIndex, objKey, cacheNext, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.queriesIndex, objKey);
        }
        return objKey;
    }

    /**
     * Handles a sequence for insertOrUpdate with the same rules for skipping cached objects and
     * reusing managed ones as the bulk insert, and clears null links on each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataClassTypeRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveUserDataClassTypeColumnInfo columnInfo = (CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class);
        CourseLiveUserDataClassTypeRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataClassTypeRealm) objects.next();
            // A duplicate in the iterator is written once, because the first occurrence puts its
            // key in the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object that is neither cached nor already managed here gets a fresh row before
            // its links are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface proxyObject = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) object;

            CourseLiveUserDataActivityDetailsRealm quizzesObj = proxyObject.realmGet$quizzes();
            if (quizzesObj != null) {
                Long cacheNext = cache.get(quizzesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, quizzesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.quizzesIndex, objKey, cacheNext, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.quizzesIndex, objKey);
            }

            CourseLiveUserDataActivityDetailsRealm pollsObj = proxyObject.realmGet$polls();
            if (pollsObj != null) {
                Long cacheNext = cache.get(pollsObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, pollsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.pollsIndex, objKey, cacheNext, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.pollsIndex, objKey);
            }

            CourseLiveUserDataActivityDetailsRealm discussionsObj = proxyObject.realmGet$discussions();
            if (discussionsObj != null) {
                Long cacheNext = cache.get(discussionsObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, discussionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.discussionsIndex, objKey, cacheNext, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.discussionsIndex, objKey);
            }

            CourseLiveUserDataActivityDetailsRealm resourcesObj = proxyObject.realmGet$resources();
            if (resourcesObj != null) {
                Long cacheNext = cache.get(resourcesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, resourcesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resourcesIndex, objKey, cacheNext, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.resourcesIndex, objKey);
            }

            CourseLiveUserDataActivityDetailsRealm queriesObj = proxyObject.realmGet$queries();
            if (queriesObj != null) {
                Long cacheNext = cache.get(queriesObj);
                if (cacheNext == null) {
                    cacheNext = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.insertOrUpdate(realm, queriesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.queriesIndex, objKey, cacheNext, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.queriesIndex, objKey);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. A null input or a depth past
     * the limit gives null, so links that lie deeper than the limit come out as null in the copy.
     * Each call first registers its copy in the cache, keyed by the managed object, and then fills
     * the five links at currentDepth + 1.
     */
    public static CourseLiveUserDataClassTypeRealm createDetachedCopy(CourseLiveUserDataClassTypeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveUserDataClassTypeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveUserDataClassTypeRealm();
            // The cache entry records the depth at which this object was first copied, and the
            // entry is stored before the links are followed, so cycles end at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier copy made at the same or a shallower depth already has at least as
                // many levels filled in, so it is returned unchanged.
                return (CourseLiveUserDataClassTypeRealm) cachedObject.object;
            }
            unmanagedObject = (CourseLiveUserDataClassTypeRealm) cachedObject.object;
            // When the object is now reached at a shallower depth, the same unmanaged instance is
            // kept and its links are refilled. For example, an object first reached at depth 3
            // with maxDepth 3 has null links; reaching it again at depth 1 refills them at depth
            // 2.
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) unmanagedObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of quizzes
        unmanagedCopy.realmSet$quizzes(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$quizzes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of polls
        unmanagedCopy.realmSet$polls(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$polls(), currentDepth + 1, maxDepth, cache));

        // Deep copy of discussions
        unmanagedCopy.realmSet$discussions(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$discussions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of resources
        unmanagedCopy.realmSet$resources(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$resources(), currentDepth + 1, maxDepth, cache));

        // Deep copy of queries
        unmanagedCopy.realmSet$queries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataActivityDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$queries(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Exposes the proxy state, which the static helpers read to find this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the same concrete class, Realm path, frozen state
     * and Realm version, and point to the same table and object key. So the same row read at two
     * different versions, or from a frozen and a live Realm, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy aCourseLiveUserDataClassTypeRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveUserDataClassTypeRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of the same row taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveUserDataClassTypeRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveUserDataClassTypeRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the Realm path, table name and object key with the usual multiply-by-31 scheme.
     * These three values are all compared in equals, so equal proxies always get equal hashes,
     * while version and frozen state do not affect the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half before
        // the cast, so both halves affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Describes only whether each link is set, printing the target type name or null and never the
     * target's contents, for example "CourseLiveUserDataClassTypeRealm =
     * proxy[{quizzes:CourseLiveUserDataActivityDetailsRealm},{polls:null},...]".
     */
    @Override
    public String toString() {
        // Checking validity first avoids calling getters on a deleted object or closed Realm,
        // which would throw; such an object prints as "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveUserDataClassTypeRealm = proxy[");
        {
            stringBuilder.append("{quizzes:");
            stringBuilder.append(realmGet$quizzes() != null ? "CourseLiveUserDataActivityDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{polls:");
            stringBuilder.append(realmGet$polls() != null ? "CourseLiveUserDataActivityDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{discussions:");
            stringBuilder.append(realmGet$discussions() != null ? "CourseLiveUserDataActivityDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{resources:");
            stringBuilder.append(realmGet$resources() != null ? "CourseLiveUserDataActivityDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{queries:");
            stringBuilder.append(realmGet$queries() != null ? "CourseLiveUserDataActivityDetailsRealm" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
