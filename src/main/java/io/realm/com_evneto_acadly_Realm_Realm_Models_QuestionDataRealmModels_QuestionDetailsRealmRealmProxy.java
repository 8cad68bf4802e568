/*
 * Binds QuestionDetailsRealm to a twelve-property Realm schema and forwards its storage calls to
 * RealmProxySupport. The schema mixes nullable string columns and one required integer, order. It
 * also holds links to other classes: single objects of UserItemRealm and QuestionDescRealm, and
 * lists of QuestionOptionRealm, SubmitExtension and AttachmentDataRealm.
 * QuestionDetailsRealmColumnInfo looks up the column index of each of those twelve names in a live
 * schema. Each instance picks up its Realm and row from the thread's object context during
 * construction. The static entry points add no logic of their own beyond choosing the update flag.
 */
package io.realm;

import android.util.JsonReader;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDetailsRealm;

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
 * Proxy of QuestionDetailsRealm. The in-memory Realm keeps QuestionDetailsRealm objects themselves, so the static members that
 * the mediator and the other proxies call route to RealmProxySupport.
 */
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy extends QuestionDetailsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxyInterface {

    /**
     * One index field per property, in schema declaration order. Each field must be set by both
     * the schema constructor and copy(rawSrc, rawDst); a field left out of copy would keep its
     * default of 0 in copies.
     */
    static final class QuestionDetailsRealmColumnInfo extends ColumnInfo {
        long createdOnIndex;
        long createdByIndex;
        long editedByIndex;
        long marksIndex;
        long typeIndex;
        long answerKeyIndex;
        long orderIndex;
        long descriptionIndex;
        long optionsIndex;
        long submissionIndex;
        long submitExtsIndex;
        long attachmentsIndex;

        QuestionDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 12 equals the twelve lookups below and the twelve properties declared in
            // createExpectedObjectSchemaInfo.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionDetailsRealm");
            // Every lookup uses the property name for both the Java and the stored name. The
            // schema entry must exist under exactly that name.
            this.createdOnIndex = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.editedByIndex = addColumnDetails("editedBy", "editedBy", objectSchemaInfo);
            this.marksIndex = addColumnDetails("marks", "marks", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.answerKeyIndex = addColumnDetails("answerKey", "answerKey", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.optionsIndex = addColumnDetails("options", "options", objectSchemaInfo);
            this.submissionIndex = addColumnDetails("submission", "submission", objectSchemaInfo);
            this.submitExtsIndex = addColumnDetails("submitExts", "submitExts", objectSchemaInfo);
            // attachments is the last of the twelve. Its name matches the link list declared in
            // createExpectedObjectSchemaInfo.
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        }

        QuestionDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base part is copied with the chosen mutability first. copy(src, this) then
            // carries over all twelve indices.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Yields a fresh instance holding the same twelve indices, built through the copy
            // constructor.
            return new QuestionDetailsRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Casting fails with ClassCastException if either argument belongs to another model's
            // column info.
            final QuestionDetailsRealmColumnInfo src = (QuestionDetailsRealmColumnInfo) rawSrc;
            final QuestionDetailsRealmColumnInfo dst = (QuestionDetailsRealmColumnInfo) rawDst;
            dst.createdOnIndex = src.createdOnIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.editedByIndex = src.editedByIndex;
            dst.marksIndex = src.marksIndex;
            dst.typeIndex = src.typeIndex;
            dst.answerKeyIndex = src.answerKeyIndex;
            dst.orderIndex = src.orderIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.optionsIndex = src.optionsIndex;
            dst.submissionIndex = src.submissionIndex;
            dst.submitExtsIndex = src.submitExtsIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
        }
    }

    /**
     * Computed once when the class initializes. Every call to getExpectedObjectSchemaInfo returns
     * this instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until the first realm$injectObjectContext call. It holds the Realm, row and import
     * options for this object.
     */
    private ProxyState<QuestionDetailsRealm> proxyState;

    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_QuestionDetailsRealmRealmProxy() {
        // Must precede setConstructionFinished, because proxyState is only assigned during
        // injection.
        realm$injectObjectContext();
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An existing ProxyState is kept, so calling this again never swaps in a newer context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the calling thread's object context. The Realm, row, default-value flag and
        // excluded fields are copied from it, so it must hold this object's values before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.proxyState = new ProxyState<QuestionDetailsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Creates a non-embedded class with room for twelve persisted and zero computed
        // properties. The count has to match the twelve add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QuestionDetailsRealm", false, 12, 0);
        // Flags are primary key, indexed and required, all false here, so createdOn is an optional
        // string.
        builder.addPersistedProperty("", "createdOn", RealmFieldType.STRING, false, false, false);
        // createdBy and editedBy are each a single optional link to the class named UserItemRealm.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedLinkProperty("", "editedBy", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedProperty("", "marks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answerKey", RealmFieldType.STRING, false, false, false);
        // order is the only column with required set to true, so it is a non-nullable integer. The
        // string columns around it accept null.
        builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, true);
        // Links to one QuestionDescRealm object. The string must match the INTERNAL_CLASS_NAME
        // that class's proxy declares.
        builder.addPersistedLinkProperty("", "description", RealmFieldType.OBJECT, "QuestionDescRealm");
        // A list of links to QuestionOptionRealm, whose proxy registers that same class name.
        builder.addPersistedLinkProperty("", "options", RealmFieldType.LIST, "QuestionOptionRealm");
        builder.addPersistedProperty("", "submission", RealmFieldType.STRING, false, false, false);
        // A list of SubmitExtension objects. Each target carries a single submitExt string.
        builder.addPersistedLinkProperty("", "submitExts", RealmFieldType.LIST, "SubmitExtension");
        // A list of AttachmentDataRealm links. QuestionDescRealm declares the same kind of list
        // under the same property name.
        builder.addPersistedLinkProperty("", "attachments", RealmFieldType.LIST, "AttachmentDataRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared static instance, not a fresh build.
        return expectedObjectSchemaInfo;
    }

    public static QuestionDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionDetailsRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Has to stay identical to ClassNameHelper.INTERNAL_CLASS_NAME and to the name used in
        // both schema lookups in this class.
        return "QuestionDetailsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QuestionDetailsRealm";
    }

    public static QuestionDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Forwards the JSON with the QuestionDetailsRealm class and the update flag. Nested links
        // are not handled here.
        return RealmProxySupport.createFromJson(realm, QuestionDetailsRealm.class, json, update);
    }

    public static QuestionDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The streaming variant has no update flag to forward.
        return RealmProxySupport.createFromJsonStream(realm, QuestionDetailsRealm.class, reader);
    }

    public static QuestionDetailsRealm copyOrUpdate(Realm realm, QuestionDetailsRealmColumnInfo columnInfo, QuestionDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return RealmProxySupport.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, QuestionDetailsRealm object, Map<RealmModel, Long> cache) {
        // Calls the shared insert with false. insertOrUpdate below differs only in passing true.
        return RealmProxySupport.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form of insert, using the same false flag as the single-object form.
        RealmProxySupport.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, QuestionDetailsRealm object, Map<RealmModel, Long> cache) {
        // Passes true to the same helper that insert uses. The cache map is passed through as
        // received.
        return RealmProxySupport.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Iterator form of insertOrUpdate, with the same true flag.
        RealmProxySupport.insert(realm, objects, true, cache);
    }

    public static QuestionDetailsRealm createDetachedCopy(QuestionDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth arguments and cache are forwarded unchanged. This method applies no depth limit
        // itself.
        return RealmProxySupport.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
