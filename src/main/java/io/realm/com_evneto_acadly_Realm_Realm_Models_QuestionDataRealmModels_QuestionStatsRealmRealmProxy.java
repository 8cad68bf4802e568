/*
 * Backs a managed QuestionStatsRealm with one row of the QuestionStatsRealm table. The row has two
 * nullable string columns, a list of links to OptionSelectedRealm rows and a single link to a
 * UserItemRealm row. Instance getters and setters read and write that row through proxyState,
 * whose realm, row and column keys come from the object context that newProxyInstance fills just
 * before construction and clears right after. The static methods move data in and out: JSON
 * objects and streams, copyOrUpdate/copy and the insert family write unmanaged graphs into a
 * Realm, sharing an identity cache so each source object yields one row. createDetachedCopy reads
 * a managed graph back into plain objects down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.OptionSelectedRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionStatsRealm;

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
 * Each instance is bound to one stored row, so equality and hashing go by Realm path, table name
 * and object key rather than by field values.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy extends QuestionStatsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted properties. They are looked up once per
     * schema so the accessors can address columns by key instead of by name.
     */
    static final class QuestionStatsColumnInfo extends ColumnInfo {
        long numAttemptedIndex;
        long optionSelectionIndex;
        long numCorrectIndex;
        long submittedByIndex;

        /**
         * Resolves each property name in the QuestionStatsRealm object schema to its column key.
         * super(4) sizes the details for exactly these four columns, so a property added here
         * needs that count raised as well.
         */
        QuestionStatsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionStatsRealm");
            this.numAttemptedIndex = addColumnDetails("numAttempted", "numAttempted", objectSchemaInfo);
            this.optionSelectionIndex = addColumnDetails("optionSelection", "optionSelection", objectSchemaInfo);
            this.numCorrectIndex = addColumnDetails("numCorrect", "numCorrect", objectSchemaInfo);
            this.submittedByIndex = addColumnDetails("submittedBy", "submittedBy", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor takes src's shared details and the mutability
         * flag, then copy(src, this) fills in the four keys that belong only to this class.
         */
        QuestionStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new QuestionStatsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to this class, so passing a ColumnInfo of another model class
            // throws ClassCastException. Every key field must be listed here, or copies keep the
            // Java default for it.
            final QuestionStatsColumnInfo src = (QuestionStatsColumnInfo) rawSrc;
            final QuestionStatsColumnInfo dst = (QuestionStatsColumnInfo) rawDst;
            dst.numAttemptedIndex = src.numAttemptedIndex;
            dst.optionSelectionIndex = src.optionSelectionIndex;
            dst.numCorrectIndex = src.numCorrectIndex;
            dst.submittedByIndex = src.submittedByIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs.
     * optionSelectionRealmList caches the live list view after its first read.
     */
    private QuestionStatsColumnInfo columnInfo;
    private ProxyState<QuestionStatsRealm> proxyState;
    private RealmList<OptionSelectedRealm> optionSelectionRealmList;

    /**
     * Depends on proxyState having been set by realm$injectObjectContext before this body runs; on
     * an instance where it was not, this line throws NullPointerException. Marking construction
     * finished switches every setter from its default-value branch to the normal checked branch.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a second call finds proxyState already set and keeps the
        // first binding.
        if (this.proxyState != null) {
            return;
        }
        // Copies the realm, row, column info, default-value flag and excluded field names from the
        // context that the creating code filled in before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionStatsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionStatsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$numAttempted() {
        // checkIfValid comes first, so a read on a Realm that can no longer be used fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numAttemptedIndex);
    }

    @Override
    public void realmSet$numAttempted(String value) {
        // While the object is still being built, setters take this branch. Writes go through the
        // table with the default flag set and skip checkIfValid. They are dropped entirely when
        // the context does not accept default values, as for proxies made by newProxyInstance.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAttemptedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numAttemptedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, writes go straight to the row once the Realm passes checkIfValid; a
        // null value clears the column instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAttemptedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numAttemptedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<OptionSelectedRealm> realmGet$optionSelection() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionSelectionRealmList != null) {
            return optionSelectionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionSelectionIndex);
            optionSelectionRealmList = new RealmList<OptionSelectedRealm>(OptionSelectedRealm.class, osList, proxyState.getRealm$realm());
            return optionSelectionRealmList;
        }
    }

    @Override
    public void realmSet$optionSelection(RealmList<OptionSelectedRealm> value) {
        // During construction, an unmanaged list is first rebuilt so every element is managed.
        // Null and already managed items are kept as they are, and the rest are copied in with
        // copyToRealm. Execution then falls through to the normal write below rather than
        // returning.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list ignores the value the model constructor assigns;
            // the caller writes it afterwards.
            if (proxyState.getExcludeFields$realm().contains("optionSelection")) {
                return;
            }
            if (value != null && !value .isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OptionSelectedRealm> original = value;
                value = new RealmList<>();
                for (OptionSelectedRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.optionSelectionIndex);
        // When the sizes match, each position is overwritten in place; otherwise the stored list
        // is cleared and appended to. Example: a 3-item value over 3 stored links makes three
        // setRow calls, a 2-item value over 3 links does removeAll and then two addRow calls, and
        // null leaves the stored list empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == links.size()) {
            // Update links
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked with checkValidObject before its object key is read. The
                // cast to RealmObjectProxy needs the element to be a managed proxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            // Add links
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$numCorrect() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as numAttempted; a null column comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCorrectIndex);
    }

    @Override
    public void realmSet$numCorrect(String value) {
        // Construction-time write, as for numAttempted: the default flag is set and nothing is
        // written when default values are not accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCorrectIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numCorrectIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCorrectIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numCorrectIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public UserItemRealm realmGet$submittedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null rather than a proxy. Otherwise the linked UserItemRealm is
        // fetched by its object key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.submittedByIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserItemRealm.class, proxyState.getRow$realm().getLink(columnInfo.submittedByIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$submittedBy(UserItemRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("submittedBy")) {
                return;
            }
            // An unmanaged user object is copied into the Realm first, because only a managed
            // object has an object key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.submittedByIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.submittedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction a null value clears the link. Any other value must pass
        // checkValidObject, and its own object key is then stored in the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.submittedByIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.submittedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the four persisted properties in the same order as the column info: two string
     * columns, a list link to OptionSelectedRealm and a single link to UserItemRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionStatsRealm", false, 4, 0);
        builder.addPersistedProperty("", "numAttempted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "optionSelection", RealmFieldType.LIST, "OptionSelectedRealm");
        builder.addPersistedProperty("", "numCorrect", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "submittedBy", RealmFieldType.OBJECT, "UserItemRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A fresh column info is built for the given schema each call, holding the keys that schema
     * assigns.
     */
    public static QuestionStatsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionStatsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QuestionStatsRealm";
    }

    @SuppressWarnings("cast")
    public static QuestionStatsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The two link fields present in json are excluded, so the setters skip any default value
        // the model constructor assigns to them while the object is under construction. The json
        // values written below then stand alone.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("optionSelection")) {
            excludeFields.add("optionSelection");
        }
        if (json.has("submittedBy")) {
            excludeFields.add("submittedBy");
        }
        // Creates the managed object first, with default values accepted, and then writes the
        // fields one at a time. A key missing from json leaves that field at whatever creation
        // gave it.
        QuestionStatsRealm obj = realm.createObjectInternal(QuestionStatsRealm.class, true, excludeFields);

        if (json.has("numAttempted")) {
            if (json.isNull("numAttempted")) {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numAttempted(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numAttempted((String) json.getString("numAttempted"));
            }
        }
        if (json.has("optionSelection")) {
            if (json.isNull("optionSelection")) {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$optionSelection(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmGet$optionSelection().clear();
                JSONArray array = json.getJSONArray("optionSelection");
                for (int i = 0; i < array.length(); i++) {
                    OptionSelectedRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmGet$optionSelection().add(item);
                }
            }
        }
        if (json.has("numCorrect")) {
            if (json.isNull("numCorrect")) {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numCorrect(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numCorrect((String) json.getString("numCorrect"));
            }
        }
        if (json.has("submittedBy")) {
            if (json.isNull("submittedBy")) {
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$submittedBy(null);
            } else {
                // The nested object is created or updated through the UserItemRealm proxy before
                // being linked; a JSON null clears the link instead.
                UserItemRealm submittedByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("submittedBy"), update);
                ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$submittedBy(submittedByObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QuestionStatsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into a plain unmanaged object and copies it into the Realm only at the end. If
        // parsing fails partway, this call stores no QuestionStatsRealm row.
        QuestionStatsRealm obj = new QuestionStatsRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numAttempted")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null must still be consumed with skipValue so the reader moves on to
                    // the next name.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numAttempted(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numAttempted((String) reader.nextString());
                }
            } else if (name.equals("optionSelection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$optionSelection(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$optionSelection(new RealmList<OptionSelectedRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OptionSelectedRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmGet$optionSelection().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("numCorrect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numCorrect(null);
                } else {
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$numCorrect((String) reader.nextString());
                }
            } else if (name.equals("submittedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$submittedBy(null);
                } else {
                    UserItemRealm submittedByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) obj).realmSet$submittedBy(submittedByObj);
                }
            } else {
                // Unknown names are skipped together with their values, so extra keys in the
                // stream are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed object,
        // not obj itself.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static QuestionStatsRealm copyOrUpdate(Realm realm, QuestionStatsColumnInfo columnInfo, QuestionStatsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied. A live managed object
        // from a Realm on another thread throws. One from a Realm at the same path is returned
        // unchanged, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy for the whole operation, so an object
        // reached twice in a graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionStatsRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static QuestionStatsRealm copy(Realm realm, QuestionStatsColumnInfo columnInfo, QuestionStatsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QuestionStatsRealm) cachedRealmObject;
        }

        Table table = realm.getTable(QuestionStatsRealm.class);
        // The scalar strings go into the builder first. createNewObject then writes them as the
        // new row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numAttemptedIndex, newObject.realmGet$numAttempted());
        builder.addString(columnInfo.numCorrectIndex, newObject.realmGet$numCorrect());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Otherwise, items already in the
        // cache are reused and the rest go through OptionSelectedRealm's copyOrUpdate with the
        // same cache, flags and update value, keeping their source order.
        RealmList<OptionSelectedRealm> optionSelectionList = ((QuestionStatsRealm) newObject).realmGet$optionSelection();
        if (optionSelectionList != null) {
            RealmList<OptionSelectedRealm> optionSelectionRealmList = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) realmObjectCopy).realmGet$optionSelection();
            optionSelectionRealmList.clear();
            for (int i = 0; i < optionSelectionList.size(); i++) {
                OptionSelectedRealm optionSelectionItem = optionSelectionList.get(i);
                OptionSelectedRealm cacheoptionSelection =  (OptionSelectedRealm) cache.get(optionSelectionItem);
                if (cacheoptionSelection != null) {
                    optionSelectionRealmList.add(cacheoptionSelection);
                } else {
                    optionSelectionRealmList.add(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.OptionSelectedRealmColumnInfo) realm.getSchema().getColumnInfo(OptionSelectedRealm.class), optionSelectionItem, update, cache, flags));
                }
            }
        }

        // submittedBy follows the same cache-first rule, and a null source link is written as an
        // explicit null.
        UserItemRealm submittedByObj = ((QuestionStatsRealm) newObject).realmGet$submittedBy();
        if (submittedByObj == null) {
            realmObjectCopy.realmSet$submittedBy(null);
        } else {
            UserItemRealm cachesubmittedBy =  (UserItemRealm) cache.get(submittedByObj);
            if (cachesubmittedBy != null) {
                realmObjectCopy.realmSet$submittedBy(cachesubmittedBy);
            } else {
                realmObjectCopy.realmSet$submittedBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), submittedByObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key, without writing anything, when object is already
     * live-managed by a Realm at this path.
     */
    public static long insert(Realm realm, QuestionStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuestionStatsColumnInfo columnInfo = (QuestionStatsColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class);
        // The new key is put in the cache before any link is followed. A cycle that leads back to
        // this object then resolves to this key instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // A null string is skipped rather than written, so the new row keeps its initial value for
        // that column; insertOrUpdate writes the null explicitly instead.
        String realmGet$numAttempted = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numAttempted();
        if (realmGet$numAttempted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttemptedIndex, objKey, realmGet$numAttempted, false);
        }

        RealmList<OptionSelectedRealm> realmGet$optionSelection = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$optionSelection();
        if (realmGet$optionSelection != null) {
            // Items already seen in this insert reuse their cached key, and the others are
            // inserted recursively. Each key is appended in source order, so duplicates in the
            // source become duplicate links.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionSelectionIndex);
            for (OptionSelectedRealm realmListItem : realmGet$optionSelection) {
                Long cacheItemIndexoptionSelection = cache.get(realmListItem);
                if (cacheItemIndexoptionSelection == null) {
                    cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insert(realm, realmListItem, cache);
                }
                osList.addRow(cacheItemIndexoptionSelection);
            }
        }

        String realmGet$numCorrect = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numCorrect();
        if (realmGet$numCorrect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCorrectIndex, objKey, realmGet$numCorrect, false);
        }

        UserItemRealm realmGet$submittedBy = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$submittedBy();
        // A null user leaves the link column unset; otherwise the cached or newly inserted
        // UserItemRealm key is linked.
        if (realmGet$submittedBy != null) {
            Long cacheitemIndexsubmittedBy = cache.get(realmGet$submittedBy);
            if (cacheitemIndexsubmittedBy == null) {
                cacheitemIndexsubmittedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, realmGet$submittedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.submittedByIndex, objKey, cacheitemIndexsubmittedBy, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insert. It looks up the table, its pointer and the column info once, then
     * handles each object as the single-object insert does. Objects already in the cache, whether
     * inserted earlier or reached through another object's links, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuestionStatsColumnInfo columnInfo = (QuestionStatsColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class);
        QuestionStatsRealm object = null;
        while (objects.hasNext()) {
            object = (QuestionStatsRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is not copied; its existing key is only
                    // recorded, so later links to it resolve to that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$numAttempted = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numAttempted();
            if (realmGet$numAttempted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numAttemptedIndex, objKey, realmGet$numAttempted, false);
            }

            RealmList<OptionSelectedRealm> realmGet$optionSelection = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$optionSelection();
            if (realmGet$optionSelection != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionSelectionIndex);
                for (OptionSelectedRealm realmListItem : realmGet$optionSelection) {
                    Long cacheItemIndexoptionSelection = cache.get(realmListItem);
                    if (cacheItemIndexoptionSelection == null) {
                        cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insert(realm, realmListItem, cache);
                    }
                    osList.addRow(cacheItemIndexoptionSelection);
                }
            }

            String realmGet$numCorrect = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numCorrect();
            if (realmGet$numCorrect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCorrectIndex, objKey, realmGet$numCorrect, false);
            }

            UserItemRealm realmGet$submittedBy = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$submittedBy();
            if (realmGet$submittedBy != null) {
                Long cacheitemIndexsubmittedBy = cache.get(realmGet$submittedBy);
                if (cacheitemIndexsubmittedBy == null) {
                    cacheitemIndexsubmittedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, realmGet$submittedBy, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.submittedByIndex, objKey, cacheitemIndexsubmittedBy, false);
            }

        }
    }

    /**
     * Like insert, but every column is written even when the source value is null, and the list
     * and link targets go through insertOrUpdate. A new row is still created on each call, with no
     * lookup of an existing row.
     */
    public static long insertOrUpdate(Realm realm, QuestionStatsRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuestionStatsColumnInfo columnInfo = (QuestionStatsColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numAttempted = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numAttempted();
        if (realmGet$numAttempted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttemptedIndex, objKey, realmGet$numAttempted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAttemptedIndex, objKey, false);
        }

        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionSelectionIndex);
        RealmList<OptionSelectedRealm> realmGet$optionSelection = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$optionSelection();
        // When the sizes match, positions are overwritten in place; otherwise the list is cleared
        // and refilled. Example: a 2-item source against a stored list of 0 takes the
        // clear-and-append branch and ends with two links, and a null source ends with an empty
        // list.
        if (realmGet$optionSelection != null && realmGet$optionSelection.size() == osList.size()) {
            // For lists of equal lengths, each element is set in place.
            int objectCount = realmGet$optionSelection.size();
            for (int i = 0; i < objectCount; i++) {
                OptionSelectedRealm OptionSelectedRealm = realmGet$optionSelection.get(i);
                Long cacheItemIndexoptionSelection = cache.get(OptionSelectedRealm);
                if (cacheItemIndexoptionSelection == null) {
                    cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, OptionSelectedRealm, cache);
                }
                osList.setRow(i, cacheItemIndexoptionSelection);
            }
        } else {
            osList.removeAll();
            if (realmGet$optionSelection != null) {
                for (OptionSelectedRealm realmListItem : realmGet$optionSelection) {
                    Long cacheItemIndexoptionSelection = cache.get(realmListItem);
                    if (cacheItemIndexoptionSelection == null) {
                        cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                    }
                    osList.addRow(cacheItemIndexoptionSelection);
                }
            }
        }

        String realmGet$numCorrect = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numCorrect();
        if (realmGet$numCorrect != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCorrectIndex, objKey, realmGet$numCorrect, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCorrectIndex, objKey, false);
        }

        UserItemRealm realmGet$submittedBy = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$submittedBy();
        // A null user is written as a nullified link rather than skipped as in insert.
        if (realmGet$submittedBy != null) {
            Long cacheitemIndexsubmittedBy = cache.get(realmGet$submittedBy);
            if (cacheitemIndexsubmittedBy == null) {
                cacheitemIndexsubmittedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, realmGet$submittedBy, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.submittedByIndex, objKey, cacheitemIndexsubmittedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.submittedByIndex, objKey);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object writes. Cached objects and objects
     * already managed by this Realm are skipped in the same way as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionStatsRealm.class);
        long tableNativePtr = table.getNativePtr();
        QuestionStatsColumnInfo columnInfo = (QuestionStatsColumnInfo) realm.getSchema().getColumnInfo(QuestionStatsRealm.class);
        QuestionStatsRealm object = null;
        while (objects.hasNext()) {
            object = (QuestionStatsRealm) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$numAttempted = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numAttempted();
            if (realmGet$numAttempted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numAttemptedIndex, objKey, realmGet$numAttempted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numAttemptedIndex, objKey, false);
            }

            // The list view is opened on the row just created, so its size is the one the
            // equal-length test below compares against.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionSelectionIndex);
            RealmList<OptionSelectedRealm> realmGet$optionSelection = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$optionSelection();
            if (realmGet$optionSelection != null && realmGet$optionSelection.size() == osList.size()) {
                // For lists of equal lengths, each element is set in place.
                int objectCount = realmGet$optionSelection.size();
                for (int i = 0; i < objectCount; i++) {
                    OptionSelectedRealm OptionSelectedRealm = realmGet$optionSelection.get(i);
                    Long cacheItemIndexoptionSelection = cache.get(OptionSelectedRealm);
                    if (cacheItemIndexoptionSelection == null) {
                        cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, OptionSelectedRealm, cache);
                    }
                    osList.setRow(i, cacheItemIndexoptionSelection);
                }
            } else {
                osList.removeAll();
                if (realmGet$optionSelection != null) {
                    for (OptionSelectedRealm realmListItem : realmGet$optionSelection) {
                        Long cacheItemIndexoptionSelection = cache.get(realmListItem);
                        if (cacheItemIndexoptionSelection == null) {
                            cacheItemIndexoptionSelection = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.insertOrUpdate(realm, realmListItem, cache);
                        }
                        osList.addRow(cacheItemIndexoptionSelection);
                    }
                }
            }

            String realmGet$numCorrect = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$numCorrect();
            if (realmGet$numCorrect != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numCorrectIndex, objKey, realmGet$numCorrect, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numCorrectIndex, objKey, false);
            }

            UserItemRealm realmGet$submittedBy = ((com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxyInterface) object).realmGet$submittedBy();
            if (realmGet$submittedBy != null) {
                Long cacheitemIndexsubmittedBy = cache.get(realmGet$submittedBy);
                if (cacheitemIndexsubmittedBy == null) {
                    cacheitemIndexsubmittedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, realmGet$submittedBy, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.submittedByIndex, objKey, cacheitemIndexsubmittedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.submittedByIndex, objKey);
            }

        }
    }

    /**
     * The constructor reads its row, realm and column info from this context through
     * realm$injectObjectContext. Default values are refused and no fields are excluded, so
     * constructor-assigned values never overwrite the existing row.
     */
    static com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionStatsRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy();
        // Clearing the context right after construction keeps this row from being picked up by a
        // later, unrelated proxy construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. The cache maps
     * each managed object to its copy and the shallowest depth at which it was filled.
     */
    public static QuestionStatsRealm createDetachedCopy(QuestionStatsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null input, the result is null; the caller stores that
        // null in place of the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionStatsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QuestionStatsRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionStatsRealm)cachedObject.object;
            }
            unmanagedObject = (QuestionStatsRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$numAttempted(realmObject.realmGet$numAttempted());

        // Deep copy of optionSelection
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$optionSelection(null);
        } else {
            RealmList<OptionSelectedRealm> managedoptionSelectionList = realmObject.realmGet$optionSelection();
            RealmList<OptionSelectedRealm> unmanagedoptionSelectionList = new RealmList<OptionSelectedRealm>();
            unmanagedObject.realmSet$optionSelection(unmanagedoptionSelectionList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionSelectionList.size();
            // Each item is detached one level deeper with the same cache, so items shared across
            // the graph map to one unmanaged copy.
            for (int i = 0; i < size; i++) {
                OptionSelectedRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_OptionSelectedRealmRealmProxy.createDetachedCopy(managedoptionSelectionList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionSelectionList.add(item);
            }
        }

        unmanagedObject.realmSet$numCorrect(realmObject.realmGet$numCorrect());

        // Deep copy of submittedBy
        unmanagedObject.realmSet$submittedBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy(realmObject.realmGet$submittedBy(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints a fixed marker and reads no columns, since reading them would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionStatsRealm = proxy[");
        stringBuilder.append("{numAttempted:");
        stringBuilder.append(realmGet$numAttempted() != null ? realmGet$numAttempted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionSelection:");
        // Lists are shown by size and the user link only by type name, so printing never walks the
        // linked objects. Example: QuestionStatsRealm =
        // proxy[{numAttempted:5},{optionSelection:RealmList<OptionSelectedRealm>[2]},{numCorrect:null},{submittedBy:UserItemRealm}].
        stringBuilder.append("RealmList<OptionSelectedRealm>[").append(realmGet$optionSelection().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCorrect:");
        stringBuilder.append(realmGet$numCorrect() != null ? realmGet$numCorrect() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submittedBy:");
        stringBuilder.append(realmGet$submittedBy() != null ? "UserItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the usual 17/31 scheme. The 64-bit key is
        // folded by XOR of its two halves: key 5 contributes 5, and key 2^32 contributes 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; a plain QuestionStatsRealm never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy aQuestionStatsRealm = (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionStatsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQuestionStatsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different Realm versions are not equal, even though
        // hashCode ignores the version. That is allowed, because equal objects still hash alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionStatsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the rows themselves must match: same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aQuestionStatsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The table name used internally; it matches getSimpleClassName and the name used in the
         * schema.
         */
        public static final String INTERNAL_CLASS_NAME = "QuestionStatsRealm";
    }
}
