/*
 * Maps the three nullable string fields of CourseLiveUserDataReviewQueriesRealm (numSeen,
 * numCompleted, numCommentsSeen) onto a Realm table and back. ReviewQueriesColumnInfo turns each
 * field name into a column key taken from the schema. A managed proxy takes its realm, row and
 * column info from the thread's BaseRealm.objectContext, and its accessors then read and write
 * that row by those keys. The static helpers build rows from a JSONObject, from a JsonReader
 * stream or from an unmanaged object (copy, insert, insertOrUpdate), and createDetachedCopy turns
 * a managed row back into a plain object. A proxy is only usable once newProxyInstance has filled
 * the object context around its construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy extends CourseLiveUserDataReviewQueriesRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface {

    /**
     * Caches the column key of each persisted field, found by name in the schema, so accessors
     * address cells by key rather than by name.
     */
    static final class ReviewQueriesColumnInfo extends ColumnInfo {
        long numSeenColKey;
        long numCompletedColKey;
        long numCommentsSeenColKey;

        ReviewQueriesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below and the persisted-property
            // count given in createExpectedObjectSchemaInfo.
            super(3);
            // The lookup uses the same internal class name as getSimpleClassName and
            // ClassNameHelper; a schema without that class gives no keys to resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveUserDataReviewQueriesRealm");
            this.numSeenColKey = this.addColumnDetails("numSeen", "numSeen", objectSchemaInfo);
            this.numCompletedColKey = this.addColumnDetails("numCompleted", "numCompleted", objectSchemaInfo);
            this.numCommentsSeenColKey = this.addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
        }

        /**
         * super copies the base state and the mutable flag, then copy(src, this) fills in the
         * three field keys that only this subclass holds.
         */
        ReviewQueriesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy carrying the same three keys, with the caller's mutable flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReviewQueriesColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ReviewQueriesColumnInfo; any other ColumnInfo subclass makes
         * these casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReviewQueriesColumnInfo src = (ReviewQueriesColumnInfo) rawSrc;
            final ReviewQueriesColumnInfo dst = (ReviewQueriesColumnInfo) rawDst;
            dst.numSeenColKey = src.numSeenColKey;
            dst.numCompletedColKey = src.numCompletedColKey;
            dst.numCommentsSeenColKey = src.numCommentsSeenColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
     * below dereferences both.
     */
    private ReviewQueriesColumnInfo columnInfo;
    private ProxyState<CourseLiveUserDataReviewQueriesRealm> proxyState;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * Marking construction finished sends later setter calls down the managed path with validity
     * checks, instead of the under-construction path.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Only the first call has any effect, because proxyState is non-null afterwards. It copies the
     * realm, row, column info, default-value flag and excluded fields from the thread-local
     * context that newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReviewQueriesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveUserDataReviewQueriesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before touching the row, then reads the cell at
     * numSeenColKey; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numSeenColKey);
    }

    /**
     * Takes one of two paths. During construction, the value is dropped unless acceptDefaultValue
     * is set; if it is set, the value goes through the table with the default flag true. After
     * construction, the realm is checked, then the row is written directly. Null becomes setNull
     * because the column is nullable.
     */
    @Override
    public void realmSet$numSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numSeenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numSeenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numSeenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numSeenColKey, value);
    }

    /**
     * Reads the numCompleted cell the same way realmGet$numSeen reads its cell: validity check,
     * then a lookup by key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCompleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCompletedColKey);
    }

    /**
     * Follows the same two-path write as realmSet$numSeen, on numCompletedColKey.
     */
    @Override
    public void realmSet$numCompleted(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCompletedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCompletedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCompletedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCompletedColKey, value);
    }

    /**
     * Reads the numCommentsSeen cell after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numCommentsSeenColKey);
    }

    /**
     * Follows the same two-path write as realmSet$numSeen, on numCommentsSeenColKey.
     */
    @Override
    public void realmSet$numCommentsSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsSeenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsSeenColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given the internal class name, false for not embedded, 3 persisted
        // properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveUserDataReviewQueriesRealm", false, 3, 0);
        // The three flags mark each string column as not a primary key, not indexed and not
        // required, so each column accepts null.
        builder.addPersistedProperty("", "numSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCompleted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the realm's actual schema. The result is what the copy and
     * insert helpers receive or look up.
     */
    public static ReviewQueriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReviewQueriesColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CourseLiveUserDataReviewQueriesRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveUserDataReviewQueriesRealm";
    }

    /**
     * Creates the managed object first, with default values accepted and no fields excluded, and
     * then applies only the keys present in the JSON. For example,
     * {"numSeen":4,"numCompleted":null} stores "4", because getString coerces the number to a
     * string. It also stores null for numCompleted and leaves numCommentsSeen unset.
     */
    @SuppressWarnings("cast")
    public static CourseLiveUserDataReviewQueriesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CourseLiveUserDataReviewQueriesRealm obj = realm.createObjectInternal(CourseLiveUserDataReviewQueriesRealm.class, true, excludeFields);
        if (json.has("numSeen")) {
            if (json.isNull("numSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numSeen((String) json.getString("numSeen"));
            }
        }
        if (json.has("numCompleted")) {
            if (json.isNull("numCompleted")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCompleted(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCompleted((String) json.getString("numCompleted"));
            }
        }
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
            } else {
                ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object while reading, then copies it into the realm at the end and
     * returns that managed copy. Names it does not recognize have their values skipped. nextString
     * also accepts a number token and returns its text, but a nested object or array would throw.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CourseLiveUserDataReviewQueriesRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CourseLiveUserDataReviewQueriesRealm obj = new CourseLiveUserDataReviewQueriesRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("numSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numSeen((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before storing null; without it, the next
                    // nextName call would find the null still unread.
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numSeen(null);
                }
            } else if (name.equals("numCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCompleted((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCompleted(null);
                }
            } else if (name.equals("numCommentsSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCommentsSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) obj).realmSet$numCommentsSeen(null);
                }
            } else {
                // Unknown fields are discarded whole, including any nested object or array, so the
                // loop stays at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace before the write. copyToRealm returns the managed copy, not
        // obj itself.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Creates a managed proxy bound to the given row.
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue means any field assignments made while the object
        // is being constructed are ignored. That keeps them from overwriting the row's stored
        // values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy proxyObject = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy();
        // Clearing the context keeps a later construction on this thread from binding to this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it is already live in a realm at the same path on this
     * thread. A live object from another thread's realm is rejected with IllegalArgumentException.
     * The cache maps each source object to its managed copy, so a source reached twice yields one
     * row.
     */
    public static CourseLiveUserDataReviewQueriesRealm copyOrUpdate(Realm realm, ReviewQueriesColumnInfo columnInfo, CourseLiveUserDataReviewQueriesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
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
            return (CourseLiveUserDataReviewQueriesRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads each field through the interface, which works for a managed or unmanaged source alike.
     * It then creates the row with all three values in one createNewObject call and wraps it in a
     * proxy. Caching the result before returning lets repeated references to newObject map to this
     * same copy.
     */
    public static CourseLiveUserDataReviewQueriesRealm copy(Realm realm, ReviewQueriesColumnInfo columnInfo, CourseLiveUserDataReviewQueriesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveUserDataReviewQueriesRealm) cachedRealmObject;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface realmObjectSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(CourseLiveUserDataReviewQueriesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.numSeenColKey, realmObjectSource.realmGet$numSeen());
        builder.addString(columnInfo.numCompletedColKey, realmObjectSource.realmGet$numCompleted());
        builder.addString(columnInfo.numCommentsSeenColKey, realmObjectSource.realmGet$numCommentsSeen());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes without creating a proxy and returns the row key. An object already live in this
     * realm's file returns its existing key. The key is cached before the field writes, and null
     * fields are simply not written, so the new row keeps its empty cells.
     */
    public static long insert(Realm realm, CourseLiveUserDataReviewQueriesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserDataReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReviewQueriesColumnInfo columnInfo = (ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numSeen();
        if (realmGet$numSeen != null) {
            // The trailing false marks the write as an explicit value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenColKey, objKey, realmGet$numSeen, false);
        }
        String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCompleted();
        if (realmGet$numCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColKey, objKey, realmGet$numCompleted, false);
        }
        String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, realmGet$numCommentsSeen, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * gets one row. Objects already managed here only have their existing key recorded, without a
     * new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReviewQueriesColumnInfo columnInfo = (ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class);
        CourseLiveUserDataReviewQueriesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataReviewQueriesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numSeen();
                if (realmGet$numSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenColKey, objKey, realmGet$numSeen, false);
                }
                String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCompleted();
                if (realmGet$numCompleted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColKey, objKey, realmGet$numCompleted, false);
                }
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, realmGet$numCommentsSeen, false);
                }
            }
        }
    }

    /**
     * Has no primary key to match on, so each unmanaged object gets a new row, as in insert. It
     * differs from insert by writing null explicitly for null fields instead of leaving them
     * untouched.
     */
    public static long insertOrUpdate(Realm realm, CourseLiveUserDataReviewQueriesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveUserDataReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReviewQueriesColumnInfo columnInfo = (ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numSeen();
        if (realmGet$numSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numSeenColKey, objKey, realmGet$numSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numSeenColKey, objKey, false);
        }
        String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCompleted();
        if (realmGet$numCompleted != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColKey, objKey, realmGet$numCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCompletedColKey, objKey, false);
        }
        String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, realmGet$numCommentsSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: cached objects
     * are skipped, managed ones have their key recorded, and all others get a new row with nulls
     * written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveUserDataReviewQueriesRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReviewQueriesColumnInfo columnInfo = (ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class);
        CourseLiveUserDataReviewQueriesRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveUserDataReviewQueriesRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$numSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numSeen();
                if (realmGet$numSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numSeenColKey, objKey, realmGet$numSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numSeenColKey, objKey, false);
                }
                String realmGet$numCompleted = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCompleted();
                if (realmGet$numCompleted != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCompletedColKey, objKey, realmGet$numCompleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCompletedColKey, objKey, false);
                }
                String realmGet$numCommentsSeen = ((com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) object).realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, realmGet$numCommentsSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth; with maxDepth 0, depth 0 is copied and
     * depth 1 yields null. The cache records the shallowest depth at which each source was seen.
     * If a source first reached at depth 2 is met again at depth 1, its earlier copy is refilled
     * and minDepth drops to 1. If it is met again at depth 3 instead, that copy is returned
     * untouched.
     */
    public static CourseLiveUserDataReviewQueriesRealm createDetachedCopy(CourseLiveUserDataReviewQueriesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveUserDataReviewQueriesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveUserDataReviewQueriesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveUserDataReviewQueriesRealm)cachedObject.object;
            }
            unmanagedObject = (CourseLiveUserDataReviewQueriesRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) unmanagedObject;
        CourseLiveUserDataReviewQueriesRealm proxyobject = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) proxyobject).realmGet$proxyState().getRealm$realm();
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface proxyRealmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxyInterface) proxyobject;
        // The three strings are copied by value into the unmanaged object, so it stays readable
        // after the realm closes.
        unmanagedCopy.realmSet$numSeen(proxyRealmSource.realmGet$numSeen());
        unmanagedCopy.realmSet$numCompleted(proxyRealmSource.realmGet$numCompleted());
        unmanagedCopy.realmSet$numCommentsSeen(proxyRealmSource.realmGet$numCommentsSeen());
        return unmanagedObject;
    }

    /**
     * Returns null until realm$injectObjectContext has run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the realm file path, the frozen state, the realm
     * version, the table name and the object key. The same row seen from two different realm
     * versions therefore compares unequal. Any other class, including the unmanaged model class,
     * is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy aCourseLiveUserDataReviewQueriesRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCourseLiveUserDataReviewQueriesRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aCourseLiveUserDataReviewQueriesRealm.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aCourseLiveUserDataReviewQueriesRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveUserDataReviewQueriesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveUserDataReviewQueriesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only the path, table name and object key, which equal proxies always share, so the
     * hash agrees with equals. The key's two 32-bit halves are XORed into one int; for a key of 5
     * the last term adds 5.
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
     * A deleted object, or one whose realm is closed, prints as "Invalid object". Otherwise the
     * output looks like CourseLiveUserDataReviewQueriesRealm =
     * proxy[{numSeen:4},{numCompleted:null},{numCommentsSeen:2}], with null cells printed as the
     * word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveUserDataReviewQueriesRealm = proxy[");
        stringBuilder.append("{numSeen:");
        stringBuilder.append(realmGet$numSeen() != null ? realmGet$numSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCompleted:");
        stringBuilder.append(realmGet$numCompleted() != null ? realmGet$numCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsSeen:");
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
