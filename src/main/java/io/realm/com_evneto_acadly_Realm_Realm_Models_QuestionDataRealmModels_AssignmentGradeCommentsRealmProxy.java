/*
 * Describes the AssignmentGradeComments table to the Realm runtime and sends each object operation
 * to RealmProxySupport. A static schema, built once when the class loads, declares a link to
 * UserItemRealm and a string. AssignmentGradeCommentsColumnInfo later resolves those same two
 * names against a live OsSchemaInfo and keeps the values it gets back, and its copies carry those
 * values over field by field. A proxy instance gets its ProxyState from the calling thread's
 * BaseRealm.objectContext while it is being constructed, so that context must hold this object's
 * realm and row before the constructor runs. The static JSON, copy, insert and detach entry points
 * keep no state and only pass their arguments on.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments;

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
 * Proxy of AssignmentGradeComments. The in-memory Realm keeps AssignmentGradeComments objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy extends AssignmentGradeComments
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxyInterface {

    /**
     * Holds one column value for each of the two persisted fields, each resolved by name from the
     * schema, so that accessors can reach a column without looking its name up again.
     */
    static final class AssignmentGradeCommentsColumnInfo extends ColumnInfo {
        long authorIndex;
        long contentIndex;

        AssignmentGradeCommentsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the two columns added below; this must stay equal to the
            // property count given to the schema builder in createExpectedObjectSchemaInfo.
            super(2);
            // This table name must equal the one used by the schema builder, getSimpleClassName
            // and ClassNameHelper, or the lookup targets a different class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AssignmentGradeComments");
            // The first argument is the Java field name and the second the stored property name;
            // both are the same here, and the returned value is what accessors use to address the
            // column.
            this.authorIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
        }

        /**
         * Serves copy(boolean): the superclass takes the shared state and the mutability, then
         * copy(src, this) fills the two subclass fields, which the superclass does not know about.
         */
        AssignmentGradeCommentsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same two values and the requested mutability, built
         * through the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AssignmentGradeCommentsColumnInfo(this, mutable);
        }

        /**
         * Both casts assume AssignmentGradeCommentsColumnInfo on each side, so passing any other
         * ColumnInfo subclass throws ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AssignmentGradeCommentsColumnInfo src = (AssignmentGradeCommentsColumnInfo) rawSrc;
            final AssignmentGradeCommentsColumnInfo dst = (AssignmentGradeCommentsColumnInfo) rawDst;
            dst.authorIndex = src.authorIndex;
            dst.contentIndex = src.contentIndex;
        }
    }

    /**
     * Built once during class initialization, so every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Links this instance to its realm, row and import options; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<AssignmentGradeComments> proxyState;

    /**
     * The state must be injected first, because setConstructionFinished is called on proxyState
     * and would fail on a null field.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy() {
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state already exists, so a second call keeps the realm and row set
        // the first time.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields all come from the calling
        // thread's context, which must already describe this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<AssignmentGradeComments>(this);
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
     * Declares the two persisted properties: author as a link to the UserItemRealm class and
     * content as a string column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 is the persisted property count added below and the 0 the computed one; false
        // marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AssignmentGradeComments", false, 2, 0);
        builder.addPersistedLinkProperty("", "author", RealmFieldType.OBJECT, "UserItemRealm");
        // The three false flags leave content without a primary key or an index and not required,
        // so it may hold null.
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column values against the schema passed in, unlike getExpectedObjectSchemaInfo,
     * which returns the fixed declaration.
     */
    public static AssignmentGradeCommentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AssignmentGradeCommentsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AssignmentGradeComments";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AssignmentGradeComments";
    }

    /**
     * Passes the model class so RealmProxySupport knows which type to build; the update flag is
     * passed on unchanged.
     */
    public static AssignmentGradeComments createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        return RealmProxySupport.createFromJson(realm, AssignmentGradeComments.class, json, update);
    }

    public static AssignmentGradeComments createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        return RealmProxySupport.createFromJsonStream(realm, AssignmentGradeComments.class, reader);
    }

    /**
     * Only realm, object and update reach RealmProxySupport, which makes the copy.
     */
    public static AssignmentGradeComments copyOrUpdate(Realm realm, AssignmentGradeCommentsColumnInfo columnInfo, AssignmentGradeComments object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    /**
     * Passing false is the only difference from insertOrUpdate; the returned long comes from
     * RealmProxySupport.
     */
    public static long insert(Realm realm, AssignmentGradeComments object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    /**
     * Makes the same call as insert, with the flag set to true.
     */
    public static long insertOrUpdate(Realm realm, AssignmentGradeComments object, Map<RealmModel, Long> cache) {
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    /**
     * Depth limits and cache pass through unchanged, so RealmProxySupport decides how far links
     * are followed.
     */
    public static AssignmentGradeComments createDetachedCopy(AssignmentGradeComments realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
