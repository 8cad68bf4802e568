/*
 * Binds the ActivityDetailRealm model to Realm storage. The proxy subclass reads and writes its 41
 * persisted properties directly on a database row. Static helpers declare the expected schema,
 * build objects from JSON, copy or insert unmanaged object graphs, and make detached copies. A
 * nested ColumnInfo supplies the column key that every accessor uses. createProxyFromRow fills the
 * thread-local object context, constructs the proxy (which takes its Realm, row and keys from that
 * context), then clears it. Linked UserItemRealm and AttachmentDataRealm objects go through their
 * own proxies' matching helpers, which share one cache per operation so each source object is
 * handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.ActivityDetailRealm;
import com.evneto.acadly.Realm.Realm_Models.ActivityDataRealmModels.UserItemRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;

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
 * Managed subclass of ActivityDetailRealm. Every realmGet$/realmSet$ override works on the row
 * held in proxyState instead of on Java fields, so each call reads from or writes to the database.
 * Within this file, instances are made only through createProxyFromRow. They compare equal by
 * Realm path, version, table and object key, not by field values.
 */
public class com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy extends ActivityDetailRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted property of the ActivityDetailRealm table, looked up
     * once by name from the schema. Accessors then pass these numbers to Row and Table instead of
     * property names. copy(boolean) produces a second instance with the same keys and the
     * requested mutability.
     */
    static final class ActivityDetailRealmColumnInfo extends ColumnInfo {
        /**
         * Each field holds whatever addColumnDetails returned for the same-named property. The
         * keys are only meaningful for the schema they were read from.
         */
        long toBeDoneIndex;
        long createdOnIndex;
        /**
         * Link column to a UserItemRealm row. Like lastEditedByIndex and hiddenByIndex, it is read
         * with isNullLink and getLink and written with setLink or nullifyLink, never with the
         * string calls.
         */
        long createdByIndex;
        long publishedIndex;
        long publishedOnIndex;
        long numIndex;
        long submitFirstIndex;
        long dueDateTypeIndex;
        long dueDateTimeIndex;
        long dueDateTimeLIndex;
        long allowLateIndex;
        long deadlineFirstIndex;
        long lastEditedOnIndex;
        long lastEditedByIndex;
        long randomOptIndex;
        long randomQuesIndex;
        long isAnonIndex;
        /**
         * Key of the list column that holds links to AttachmentDataRealm rows. It is opened as an
         * OsList (through getModelList or new OsList) rather than written as a single value.
         */
        long attachmentsIndex;
        long trueNumIndex;
        long descriptionIndex;
        long titleIndex;
        long scoringIndex;
        long instructionsIndex;
        long numQuestionsIndex;
        long questionSetIndex;
        long resourceTypeIndex;
        long urlIndex;
        long videoIdIndex;
        long originalFileNameIndex;
        long fileNameIndex;
        long statusIndex;
        long isHiddenIndex;
        long teamAnsweredIndex;
        long hiddenByIndex;
        long wordCloudAvailableIndex;
        long wordCloudGeneratedIndex;
        long wordCloudDataStringIndex;
        long reorderedIndex;
        long anonymizeIndex;
        long anonymityIndex;
        long hideAwardsIndex;

        /**
         * Builds the key table from the live schema. The capacity 41 passed to the superclass
         * equals the number of addColumnDetails calls below, one per persisted property. Adding a
         * property therefore means raising this number and adding a call here.
         */
        ActivityDetailRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(41);
            // Looks up the class under the same internal name that createExpectedObjectSchemaInfo
            // declares and that getSimpleClassName returns. The names must match for the lookup to
            // describe this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityDetailRealm");
            // Each call passes the Java field name and the column name, which are identical for
            // every property here, and returns that column's key.
            this.toBeDoneIndex = addColumnDetails("toBeDone", "toBeDone", objectSchemaInfo);
            this.createdOnIndex = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.createdByIndex = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.publishedIndex = addColumnDetails("published", "published", objectSchemaInfo);
            this.publishedOnIndex = addColumnDetails("publishedOn", "publishedOn", objectSchemaInfo);
            this.numIndex = addColumnDetails("num", "num", objectSchemaInfo);
            this.submitFirstIndex = addColumnDetails("submitFirst", "submitFirst", objectSchemaInfo);
            this.dueDateTypeIndex = addColumnDetails("dueDateType", "dueDateType", objectSchemaInfo);
            this.dueDateTimeIndex = addColumnDetails("dueDateTime", "dueDateTime", objectSchemaInfo);
            this.dueDateTimeLIndex = addColumnDetails("dueDateTimeL", "dueDateTimeL", objectSchemaInfo);
            this.allowLateIndex = addColumnDetails("allowLate", "allowLate", objectSchemaInfo);
            this.deadlineFirstIndex = addColumnDetails("deadlineFirst", "deadlineFirst", objectSchemaInfo);
            this.lastEditedOnIndex = addColumnDetails("lastEditedOn", "lastEditedOn", objectSchemaInfo);
            this.lastEditedByIndex = addColumnDetails("lastEditedBy", "lastEditedBy", objectSchemaInfo);
            this.randomOptIndex = addColumnDetails("randomOpt", "randomOpt", objectSchemaInfo);
            this.randomQuesIndex = addColumnDetails("randomQues", "randomQues", objectSchemaInfo);
            this.isAnonIndex = addColumnDetails("isAnon", "isAnon", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.trueNumIndex = addColumnDetails("trueNum", "trueNum", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.scoringIndex = addColumnDetails("scoring", "scoring", objectSchemaInfo);
            this.instructionsIndex = addColumnDetails("instructions", "instructions", objectSchemaInfo);
            this.numQuestionsIndex = addColumnDetails("numQuestions", "numQuestions", objectSchemaInfo);
            this.questionSetIndex = addColumnDetails("questionSet", "questionSet", objectSchemaInfo);
            this.resourceTypeIndex = addColumnDetails("resourceType", "resourceType", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.originalFileNameIndex = addColumnDetails("originalFileName", "originalFileName", objectSchemaInfo);
            this.fileNameIndex = addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isHiddenIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.teamAnsweredIndex = addColumnDetails("teamAnswered", "teamAnswered", objectSchemaInfo);
            this.hiddenByIndex = addColumnDetails("hiddenBy", "hiddenBy", objectSchemaInfo);
            this.wordCloudAvailableIndex = addColumnDetails("wordCloudAvailable", "wordCloudAvailable", objectSchemaInfo);
            this.wordCloudGeneratedIndex = addColumnDetails("wordCloudGenerated", "wordCloudGenerated", objectSchemaInfo);
            this.wordCloudDataStringIndex = addColumnDetails("wordCloudDataString", "wordCloudDataString", objectSchemaInfo);
            this.reorderedIndex = addColumnDetails("reordered", "reordered", objectSchemaInfo);
            this.anonymizeIndex = addColumnDetails("anonymize", "anonymize", objectSchemaInfo);
            this.anonymityIndex = addColumnDetails("anonymity", "anonymity", objectSchemaInfo);
            this.hideAwardsIndex = addColumnDetails("hideAwards", "hideAwards", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass first copies its own state with
         * the requested mutability, then copy(src, this) transfers the 41 keys.
         */
        ActivityDetailRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ColumnInfo carrying the same keys. The mutable flag is passed to the
         * superclass unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ActivityDetailRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityDetailRealmColumnInfo src = (ActivityDetailRealmColumnInfo) rawSrc;
            final ActivityDetailRealmColumnInfo dst = (ActivityDetailRealmColumnInfo) rawDst;
            dst.toBeDoneIndex = src.toBeDoneIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.createdByIndex = src.createdByIndex;
            dst.publishedIndex = src.publishedIndex;
            dst.publishedOnIndex = src.publishedOnIndex;
            dst.numIndex = src.numIndex;
            dst.submitFirstIndex = src.submitFirstIndex;
            dst.dueDateTypeIndex = src.dueDateTypeIndex;
            dst.dueDateTimeIndex = src.dueDateTimeIndex;
            dst.dueDateTimeLIndex = src.dueDateTimeLIndex;
            dst.allowLateIndex = src.allowLateIndex;
            dst.deadlineFirstIndex = src.deadlineFirstIndex;
            dst.lastEditedOnIndex = src.lastEditedOnIndex;
            dst.lastEditedByIndex = src.lastEditedByIndex;
            dst.randomOptIndex = src.randomOptIndex;
            dst.randomQuesIndex = src.randomQuesIndex;
            dst.isAnonIndex = src.isAnonIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
            dst.trueNumIndex = src.trueNumIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.titleIndex = src.titleIndex;
            dst.scoringIndex = src.scoringIndex;
            dst.instructionsIndex = src.instructionsIndex;
            dst.numQuestionsIndex = src.numQuestionsIndex;
            dst.questionSetIndex = src.questionSetIndex;
            dst.resourceTypeIndex = src.resourceTypeIndex;
            dst.urlIndex = src.urlIndex;
            dst.videoIdIndex = src.videoIdIndex;
            dst.originalFileNameIndex = src.originalFileNameIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.statusIndex = src.statusIndex;
            dst.isHiddenIndex = src.isHiddenIndex;
            dst.teamAnsweredIndex = src.teamAnsweredIndex;
            dst.hiddenByIndex = src.hiddenByIndex;
            dst.wordCloudAvailableIndex = src.wordCloudAvailableIndex;
            dst.wordCloudGeneratedIndex = src.wordCloudGeneratedIndex;
            dst.wordCloudDataStringIndex = src.wordCloudDataStringIndex;
            dst.reorderedIndex = src.reorderedIndex;
            dst.anonymizeIndex = src.anonymizeIndex;
            dst.anonymityIndex = src.anonymityIndex;
            dst.hideAwardsIndex = src.hideAwardsIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by
     * getExpectedObjectSchemaInfo. It describes the table shape that Realm expects for this model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. They are taken from the object context during injection
     * and read by every accessor.
     */
    private ActivityDetailRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * the accessors dereference it without a null check.
     */
    private ProxyState<ActivityDetailRealm> proxyState;
    /**
     * Lazily created RealmList over the attachments column. It is kept so that repeated
     * realmGet$attachments calls return the same live list instead of a new wrapper each time.
     */
    private RealmList<AttachmentDataRealm> attachmentsList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * superclass construction. Marking construction finished switches every setter from
     * default-value mode to normal managed writes.
     */
    com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction options from the current thread's object
     * context into a new ProxyState. The early return makes repeated calls harmless: only the
     * first call takes effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so the values read here are the ones set on
        // this thread just before construction, for example by createProxyFromRow.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityDetailRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ActivityDetailRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the proxy is under
        // construction reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names relation properties that the construction-time relation setters must
        // leave alone. createOrUpdateUsingJsonObject fills this list from the JSON keys it finds.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the toBeDone column of the current row. Row.getString yields null for a null cell; the
     * cast only restates the declared type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$toBeDone() {
        // checkIfValid throws if the Realm has been closed or is used from a thread other than its
        // own. It runs before any row access, as in every accessor here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toBeDoneIndex);
    }

    /**
     * Writes toBeDone in one of two modes. During construction the value counts as a default for
     * the row. Afterwards it is a normal managed write that first validates the Realm. In both
     * modes null stores a null cell, which the schema allows because the column is not required.
     */
    @Override
    public void realmSet$toBeDone(String value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished,
        // which is while superclass construction may call this setter.
        if (proxyState.isUnderConstruction()) {
            // When the context refuses default values, as createProxyFromRow requests, a
            // construction-time value is dropped so the existing row keeps its stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // In default mode the Table is written directly by object key. The trailing true on
            // setNull and setString marks the written value as a default rather than an ordinary
            // change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toBeDoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toBeDoneIndex, row.getObjectKey(), value, true);
            return;
        }
        // Normal path: validate the Realm, then write through the Row, which needs an open write
        // transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toBeDoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toBeDoneIndex, value);
    }

    /**
     * Returns the createdOn text exactly as stored, or null. Nothing is parsed or converted on
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdOnIndex);
    }

    /**
     * Same two-mode write as realmSet$toBeDone, applied to the createdOn column. The value is
     * stored as text exactly as passed, with no parsing.
     */
    @Override
    public void realmSet$createdOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdOnIndex, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for a UserItemRealm
     * object at the linked key. Nothing is cached, so each call builds a new proxy object.
     */
    @Override
    @SuppressWarnings("cast")
    public UserItemRealm realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByIndex)) {
            return null;
        }
        // The false argument and empty exclude list give the new proxy no default values and no
        // excluded fields, so it only reflects the stored row.
        return (UserItemRealm) proxyState.getRealm$realm().get(UserItemRealm.class, proxyState.getRow$realm().getLink(columnInfo.createdByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a UserItemRealm row, or clears it for null. Only the construction branch
     * copies an unmanaged value into the Realm. After construction, a value that is unmanaged or
     * belongs to another Realm is rejected by checkValidObject with IllegalArgumentException.
     */
    @Override
    public void realmSet$createdBy(UserItemRealm value) {
        // The cast requires a typed Realm. It runs before any branch, so it applies even when the
        // value is null.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is skipped during construction.
            // createOrUpdateUsingJsonObject excludes each relation present in the JSON, so no
            // default object is created only to be replaced.
            if (this.proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // An unmanaged default value is copied into the Realm so the link can point at a
            // stored row. Managed values are linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((UserItemRealm) value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // For null the link cell is cleared. Otherwise the target's object key is stored
                // below with the default flag true.
                row.nullifyLink(this.columnInfo.createdByIndex);
                return;
            }
            // Throws if the value, possibly just copied, is not managed or belongs to a different
            // Realm.
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.createdByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Normal managed path. No copying happens here, so callers must pass an object already
        // stored in this Realm.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.createdByIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        // Stores only the target's object key in the link column. The linked row itself is not
        // copied or changed.
        this.proxyState.getRow$realm().setLink(this.columnInfo.createdByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the published column as text, or null. Any meaning of the text is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$published() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishedIndex);
    }

    /**
     * Two-mode string write for published, following realmSet$toBeDone. Because the column is a
     * nullable string, any text is accepted, including an empty one.
     */
    @Override
    public void realmSet$published(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publishedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publishedIndex, value);
    }

    /**
     * Reads publishedOn from the current row after the validity check. A null cell comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$publishedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishedOnIndex);
    }

    /**
     * Writes publishedOn, either as a construction-time default or as a checked managed write.
     * Null clears the cell in both modes.
     */
    @Override
    public void realmSet$publishedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publishedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publishedOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numIndex);
    }

    /**
     * Writes num as text. A caller holding a count must convert it to a string before calling, and
     * null clears the value.
     */
    @Override
    public void realmSet$num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numIndex, value);
    }

    /**
     * Reads submitFirst as stored text, or null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$submitFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.submitFirstIndex);
    }

    /**
     * Two-mode write for submitFirst. The string is stored exactly as given, and nothing here
     * checks or normalises it.
     */
    @Override
    public void realmSet$submitFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitFirstIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.submitFirstIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitFirstIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submitFirstIndex, value);
    }

    /**
     * Reads dueDateType as stored text. No set of allowed values is enforced at this level.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dueDateType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dueDateTypeIndex);
    }

    /**
     * Writes dueDateType. Any string is accepted, since the schema declares a plain nullable
     * string column with no index.
     */
    @Override
    public void realmSet$dueDateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateTypeIndex, value);
    }

    /**
     * Reads dueDateTime as text. No date parsing happens on read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dueDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dueDateTimeIndex);
    }

    /**
     * Writes dueDateTime as text. Formatting is entirely up to the caller, and null clears the
     * cell.
     */
    @Override
    public void realmSet$dueDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateTimeIndex, value);
    }

    /**
     * Reads dueDateTimeL. Despite its name, the column is a nullable string, so the value comes
     * back as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dueDateTimeL() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dueDateTimeLIndex);
    }

    /**
     * Writes dueDateTimeL as a string. A numeric value must already be converted to text before
     * calling.
     */
    @Override
    public void realmSet$dueDateTimeL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTimeLIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateTimeLIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTimeLIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateTimeLIndex, value);
    }

    /**
     * Returns allowLate as text, not a boolean. Callers compare the string themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$allowLate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowLateIndex);
    }

    /**
     * Writes allowLate as arbitrary text. Nothing here checks for true/false values.
     */
    @Override
    public void realmSet$allowLate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowLateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allowLateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowLateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allowLateIndex, value);
    }

    /**
     * Reads deadlineFirst as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$deadlineFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deadlineFirstIndex);
    }

    /**
     * Two-mode write for deadlineFirst. Construction-time values are stored as defaults only when
     * the context accepts defaults.
     */
    @Override
    public void realmSet$deadlineFirst(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deadlineFirstIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deadlineFirstIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deadlineFirstIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deadlineFirstIndex, value);
    }

    /**
     * Reads lastEditedOn as text, exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastEditedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastEditedOnIndex);
    }

    /**
     * Writes lastEditedOn as text. Null stores a null cell, which the nullable column permits.
     */
    @Override
    public void realmSet$lastEditedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastEditedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastEditedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastEditedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastEditedOnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public UserItemRealm realmGet$lastEditedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastEditedByIndex)) {
            return null;
        }
        return (UserItemRealm) proxyState.getRealm$realm().get(UserItemRealm.class, proxyState.getRow$realm().getLink(columnInfo.lastEditedByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for lastEditedBy, matching realmSet$createdBy. It copies unmanaged values only
     * during construction, honours excludeFields, and otherwise requires a managed object of this
     * Realm.
     */
    @Override
    public void realmSet$lastEditedBy(UserItemRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON import supplies lastEditedBy itself.
            if (this.proxyState.getExcludeFields$realm().contains("lastEditedBy")) {
                return;
            }
            // An unmanaged default UserItemRealm is first stored with copyToRealm so a real object
            // key exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((UserItemRealm) value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.lastEditedByIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.lastEditedByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction the Realm is validated and the value must already be managed here, or
        // checkValidObject throws.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.lastEditedByIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.lastEditedByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads randomOpt as text. No boolean or numeric conversion is applied.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomOpt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomOptIndex);
    }

    /**
     * Writes randomOpt as a nullable string through the two-mode pattern.
     */
    @Override
    public void realmSet$randomOpt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomOptIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomOptIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomOptIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomOptIndex, value);
    }

    /**
     * Reads randomQues as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$randomQues() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.randomQuesIndex);
    }

    /**
     * Writes randomQues. Construction-time writes are dropped when defaults are refused, as for
     * every string setter here.
     */
    @Override
    public void realmSet$randomQues(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.randomQuesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.randomQuesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.randomQuesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.randomQuesIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isAnon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isAnonIndex);
    }

    /**
     * Writes isAnon as text. Any string, including an empty one, is stored as given.
     */
    @Override
    public void realmSet$isAnon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isAnonIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isAnonIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<AttachmentDataRealm> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attachmentsList != null) {
            return attachmentsList;
        } else {
            // getModelList returns the native list backing this row's attachments column. The
            // RealmList wraps it together with the element class and the Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsIndex);
            attachmentsList = new RealmList<AttachmentDataRealm>(AttachmentDataRealm.class, osList, proxyState.getRealm$realm());
            return attachmentsList;
        }
    }

    /**
     * Replaces the stored attachment links with those in value. Unlike the link setters, the
     * construction branch does not return after converting: it falls through to the same write
     * code used by normal calls.
     */
    @Override
    public void realmSet$attachments(RealmList<AttachmentDataRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, an attachments field excluded by the JSON import is left
            // untouched.
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttachmentDataRealm> original = value;
                // A new unmanaged RealmList receives the items, so the caller's list is not
                // modified. Null and managed items are added as they are, while unmanaged ones are
                // replaced by the copies that copyToRealm returns.
                value = new RealmList<AttachmentDataRealm>();
                for (AttachmentDataRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes end here: validate the Realm, then open the native list of this row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsIndex);
        // Example: the stored list has 3 links and value has 3, so each index is overwritten with
        // setRow. If value has 2, removeAll runs and then 2 addRow calls follow. If value is null,
        // removeAll runs and the method returns, leaving the list empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a managed object of this Realm, or checkValidObject throws.
                // Indexes already overwritten before that point keep their new links.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The lengths differ or value is null: clearing first makes the result hold exactly
            // value's elements in value's order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends the object key of each element, so the stored order matches value's
                // order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads trueNum as text. Numeric handling belongs to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$trueNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trueNumIndex);
    }

    /**
     * Writes trueNum as a nullable string. A number must be passed as its text form.
     */
    @Override
    public void realmSet$trueNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trueNumIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trueNumIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trueNumIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trueNumIndex, value);
    }

    /**
     * Reads description as stored text. Long text is returned whole.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Writes description through the two-mode string pattern. Null clears it.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Reads title as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title. The column is not required, so null is a legal value at every stage.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads scoring as stored text. Its content is not interpreted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$scoring() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoringIndex);
    }

    /**
     * Writes scoring as arbitrary text through the shared two-mode pattern.
     */
    @Override
    public void realmSet$scoring(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scoringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scoringIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scoringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scoringIndex, value);
    }

    /**
     * Reads instructions as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instructionsIndex);
    }

    /**
     * Writes instructions. During construction the write only happens when the context accepts
     * defaults.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructionsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.instructionsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructionsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.instructionsIndex, value);
    }

    /**
     * Returns numQuestions as text. It is not a numeric column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$numQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.numQuestionsIndex);
    }

    /**
     * Writes numQuestions as a string. A count must be converted to text before calling.
     */
    @Override
    public void realmSet$numQuestions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numQuestionsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numQuestionsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numQuestionsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numQuestionsIndex, value);
    }

    /**
     * Reads questionSet as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$questionSet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionSetIndex);
    }

    /**
     * Writes questionSet as a nullable string.
     */
    @Override
    public void realmSet$questionSet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionSetIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionSetIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionSetIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionSetIndex, value);
    }

    /**
     * Reads resourceType as stored text. No allowed set of values is enforced here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$resourceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceTypeIndex);
    }

    /**
     * Writes resourceType. Any text is stored unchanged.
     */
    @Override
    public void realmSet$resourceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceTypeIndex, value);
    }

    /**
     * Returns url as stored text. It is not validated or parsed.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Writes url as plain text. No URL validation takes place here.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
    }

    /**
     * Reads videoId as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoIdIndex);
    }

    /**
     * Writes videoId through the shared two-mode pattern. Null clears the cell.
     */
    @Override
    public void realmSet$videoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoIdIndex, value);
    }

    /**
     * Reads originalFileName as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalFileNameIndex);
    }

    /**
     * Writes originalFileName. The name is stored exactly as given, with no path handling.
     */
    @Override
    public void realmSet$originalFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalFileNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalFileNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalFileNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalFileNameIndex, value);
    }

    /**
     * Reads fileName as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * Writes fileName as a nullable string. It is independent of originalFileName; neither setter
     * touches the other column.
     */
    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
    }

    /**
     * Reads status as stored text. Status values are not checked at this level.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status as arbitrary text.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Returns isHidden as text rather than a boolean, so callers compare the string themselves.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isHiddenIndex);
    }

    /**
     * Writes isHidden as a string. Nothing restricts it to flag-like values.
     */
    @Override
    public void realmSet$isHidden(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isHiddenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isHiddenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isHiddenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isHiddenIndex, value);
    }

    /**
     * Reads teamAnswered as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamAnswered() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamAnsweredIndex);
    }

    /**
     * Writes teamAnswered through the shared two-mode pattern.
     */
    @Override
    public void realmSet$teamAnswered(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.teamAnsweredIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.teamAnsweredIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.teamAnsweredIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.teamAnsweredIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public UserItemRealm realmGet$hiddenBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hiddenByIndex)) {
            return null;
        }
        return (UserItemRealm) proxyState.getRealm$realm().get(UserItemRealm.class, proxyState.getRow$realm().getLink(columnInfo.hiddenByIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for hiddenBy, matching realmSet$createdBy in its handling of construction
     * defaults, excluded fields, unmanaged values and null.
     */
    @Override
    public void realmSet$hiddenBy(UserItemRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON import provides hiddenBy.
            if (this.proxyState.getExcludeFields$realm().contains("hiddenBy")) {
                return;
            }
            // Unmanaged construction-time defaults are stored first so the link has a row key to
            // point at.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((UserItemRealm) value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.hiddenByIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.hiddenByIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction only managed objects of this Realm are accepted. Null clears the
        // link.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.hiddenByIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.hiddenByIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns wordCloudAvailable as text, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wordCloudAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordCloudAvailableIndex);
    }

    /**
     * Writes wordCloudAvailable as a nullable string.
     */
    @Override
    public void realmSet$wordCloudAvailable(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wordCloudAvailableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wordCloudAvailableIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordCloudAvailableIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordCloudAvailableIndex, value);
    }

    /**
     * Reads wordCloudGenerated as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wordCloudGenerated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordCloudGeneratedIndex);
    }

    /**
     * Writes wordCloudGenerated through the shared two-mode pattern.
     */
    @Override
    public void realmSet$wordCloudGenerated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wordCloudGeneratedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wordCloudGeneratedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordCloudGeneratedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordCloudGeneratedIndex, value);
    }

    /**
     * Reads wordCloudDataString as one stored string. Any structure inside it is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$wordCloudDataString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wordCloudDataStringIndex);
    }

    /**
     * Writes wordCloudDataString as a single text value. The content is stored without parsing.
     */
    @Override
    public void realmSet$wordCloudDataString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wordCloudDataStringIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wordCloudDataStringIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wordCloudDataStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wordCloudDataStringIndex, value);
    }

    /**
     * Reads reordered as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$reordered() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reorderedIndex);
    }

    /**
     * Writes reordered as a nullable string.
     */
    @Override
    public void realmSet$reordered(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reorderedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reorderedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reorderedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reorderedIndex, value);
    }

    /**
     * Reads anonymize as stored text. It is a separate column from anonymity and isAnon.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$anonymize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anonymizeIndex);
    }

    /**
     * Writes anonymize. Writing it does not touch the other anonymity-related columns.
     */
    @Override
    public void realmSet$anonymize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymizeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.anonymizeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anonymizeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.anonymizeIndex, value);
    }

    /**
     * Reads anonymity as stored text, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$anonymity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.anonymityIndex);
    }

    /**
     * Writes anonymity through the shared two-mode pattern.
     */
    @Override
    public void realmSet$anonymity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.anonymityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.anonymityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.anonymityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.anonymityIndex, value);
    }

    /**
     * Reads hideAwards as text, not a boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hideAwards() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hideAwardsIndex);
    }

    /**
     * Writes hideAwards, the last of the 41 columns. Null clears it.
     */
    @Override
    public void realmSet$hideAwards(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hideAwardsIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hideAwardsIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hideAwardsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hideAwardsIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Gives the internal class name, a false flag, and room for 41 persisted and 0 computed
        // properties. The 41 must match the number of property calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivityDetailRealm", false, 41, 0);
        // The three false flags mean the property is not a primary key, not indexed and not
        // required, so the column accepts null. No property in this schema is a primary key.
        builder.addPersistedProperty("", "toBeDone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdOn", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class instead of flags. OBJECT declares a single
        // nullable link, used for createdBy, lastEditedBy and hiddenBy.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedProperty("", "published", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "publishedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "submitFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowLate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deadlineFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastEditedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "lastEditedBy", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedProperty("", "randomOpt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "randomQues", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAnon", RealmFieldType.STRING, false, false, false);
        // LIST declares an ordered list of links to AttachmentDataRealm rows. It holds object
        // keys, not copies.
        builder.addPersistedLinkProperty("", "attachments", RealmFieldType.LIST, "AttachmentDataRealm");
        builder.addPersistedProperty("", "trueNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scoring", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instructions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numQuestions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "questionSet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "originalFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "teamAnswered", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "hiddenBy", RealmFieldType.OBJECT, "UserItemRealm");
        builder.addPersistedProperty("", "wordCloudAvailable", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wordCloudGenerated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wordCloudDataString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reordered", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "anonymize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "anonymity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hideAwards", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built during class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain the
     * ActivityDetailRealm class.
     */
    public static ActivityDetailRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ActivityDetailRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal table name under which this class is registered in the schema.
     */
    public static String getSimpleClassName() {
        return "ActivityDetailRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ActivityDetailRealm";
    }

    @SuppressWarnings("cast")
    public static ActivityDetailRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 4 matches the four relation properties. Each relation key present in the JSON
        // is excluded from default-value handling, so that property is set only from the JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("createdBy")) {
            excludeFields.add("createdBy");
        }
        if (json.has("lastEditedBy")) {
            excludeFields.add("lastEditedBy");
        }
        if (json.has("attachments")) {
            excludeFields.add("attachments");
        }
        if (json.has("hiddenBy")) {
            excludeFields.add("hiddenBy");
        }
        // Passing true accepts default values, except for the excluded fields. The row therefore
        // starts with the model's defaults before the JSON overrides them.
        ActivityDetailRealm obj = realm.createObjectInternal(ActivityDetailRealm.class, true, excludeFields);
        // objProxy is the same reference. Calls go through the proxy's overridden setters, so each
        // one writes to the row immediately.
        final ActivityDetailRealm objProxy = obj;
        if (json.has("toBeDone")) {
            // isNull is true for an explicit JSON null. It is also true for a missing key, but
            // has() has already ruled that case out.
            if (json.isNull("toBeDone")) {
                objProxy.realmSet$toBeDone(null);
            } else {
                // Android's JSONObject.getString coerces non-string values, so a JSON number 5 is
                // stored as the text 5.
                objProxy.realmSet$toBeDone((String) json.getString("toBeDone"));
            }
        }
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                objProxy.realmSet$createdOn((String) json.getString("createdOn"));
            }
        }
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                // The nested object is built or updated by the UserItemRealm proxy from the nested
                // JSONObject, with update passed through. getJSONObject throws JSONException if
                // the value is not an object.
                UserItemRealm createdByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createdBy"), update);
                objProxy.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("published")) {
            if (json.isNull("published")) {
                objProxy.realmSet$published(null);
            } else {
                objProxy.realmSet$published((String) json.getString("published"));
            }
        }
        if (json.has("publishedOn")) {
            if (json.isNull("publishedOn")) {
                objProxy.realmSet$publishedOn(null);
            } else {
                objProxy.realmSet$publishedOn((String) json.getString("publishedOn"));
            }
        }
        if (json.has("num")) {
            if (json.isNull("num")) {
                objProxy.realmSet$num(null);
            } else {
                objProxy.realmSet$num((String) json.getString("num"));
            }
        }
        if (json.has("submitFirst")) {
            if (json.isNull("submitFirst")) {
                objProxy.realmSet$submitFirst(null);
            } else {
                objProxy.realmSet$submitFirst((String) json.getString("submitFirst"));
            }
        }
        if (json.has("dueDateType")) {
            if (json.isNull("dueDateType")) {
                objProxy.realmSet$dueDateType(null);
            } else {
                objProxy.realmSet$dueDateType((String) json.getString("dueDateType"));
            }
        }
        if (json.has("dueDateTime")) {
            if (json.isNull("dueDateTime")) {
                objProxy.realmSet$dueDateTime(null);
            } else {
                objProxy.realmSet$dueDateTime((String) json.getString("dueDateTime"));
            }
        }
        if (json.has("dueDateTimeL")) {
            if (json.isNull("dueDateTimeL")) {
                objProxy.realmSet$dueDateTimeL(null);
            } else {
                objProxy.realmSet$dueDateTimeL((String) json.getString("dueDateTimeL"));
            }
        }
        if (json.has("allowLate")) {
            if (json.isNull("allowLate")) {
                objProxy.realmSet$allowLate(null);
            } else {
                objProxy.realmSet$allowLate((String) json.getString("allowLate"));
            }
        }
        if (json.has("deadlineFirst")) {
            if (json.isNull("deadlineFirst")) {
                objProxy.realmSet$deadlineFirst(null);
            } else {
                objProxy.realmSet$deadlineFirst((String) json.getString("deadlineFirst"));
            }
        }
        if (json.has("lastEditedOn")) {
            if (json.isNull("lastEditedOn")) {
                objProxy.realmSet$lastEditedOn(null);
            } else {
                objProxy.realmSet$lastEditedOn((String) json.getString("lastEditedOn"));
            }
        }
        if (json.has("lastEditedBy")) {
            if (json.isNull("lastEditedBy")) {
                objProxy.realmSet$lastEditedBy(null);
            } else {
                // lastEditedBy is resolved the same way as createdBy, with the nested JSON handed
                // to the UserItemRealm proxy.
                UserItemRealm lastEditedByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastEditedBy"), update);
                objProxy.realmSet$lastEditedBy(lastEditedByObj);
            }
        }
        if (json.has("randomOpt")) {
            if (json.isNull("randomOpt")) {
                objProxy.realmSet$randomOpt(null);
            } else {
                objProxy.realmSet$randomOpt((String) json.getString("randomOpt"));
            }
        }
        if (json.has("randomQues")) {
            if (json.isNull("randomQues")) {
                objProxy.realmSet$randomQues(null);
            } else {
                objProxy.realmSet$randomQues((String) json.getString("randomQues"));
            }
        }
        if (json.has("isAnon")) {
            if (json.isNull("isAnon")) {
                objProxy.realmSet$isAnon(null);
            } else {
                objProxy.realmSet$isAnon((String) json.getString("isAnon"));
            }
        }
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                objProxy.realmSet$attachments(null);
            } else {
                // Clears the existing links so the list ends up holding exactly the array's items,
                // in array order. Example: an array of two objects yields a list of two
                // AttachmentDataRealm objects. Each element must be a JSON object, or
                // getJSONObject throws.
                objProxy.realmGet$attachments().clear();
                JSONArray array = json.getJSONArray("attachments");
                for (int i = 0; i < array.length(); i++) {
                    AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // realmGet$attachments returns the cached live list, so each add writes a link
                    // immediately.
                    objProxy.realmGet$attachments().add(item);
                }
            }
        }
        if (json.has("trueNum")) {
            if (json.isNull("trueNum")) {
                objProxy.realmSet$trueNum(null);
            } else {
                objProxy.realmSet$trueNum((String) json.getString("trueNum"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("scoring")) {
            if (json.isNull("scoring")) {
                objProxy.realmSet$scoring(null);
            } else {
                objProxy.realmSet$scoring((String) json.getString("scoring"));
            }
        }
        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                objProxy.realmSet$instructions(null);
            } else {
                objProxy.realmSet$instructions((String) json.getString("instructions"));
            }
        }
        if (json.has("numQuestions")) {
            if (json.isNull("numQuestions")) {
                objProxy.realmSet$numQuestions(null);
            } else {
                objProxy.realmSet$numQuestions((String) json.getString("numQuestions"));
            }
        }
        if (json.has("questionSet")) {
            if (json.isNull("questionSet")) {
                objProxy.realmSet$questionSet(null);
            } else {
                objProxy.realmSet$questionSet((String) json.getString("questionSet"));
            }
        }
        if (json.has("resourceType")) {
            if (json.isNull("resourceType")) {
                objProxy.realmSet$resourceType(null);
            } else {
                objProxy.realmSet$resourceType((String) json.getString("resourceType"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                objProxy.realmSet$videoId(null);
            } else {
                objProxy.realmSet$videoId((String) json.getString("videoId"));
            }
        }
        if (json.has("originalFileName")) {
            if (json.isNull("originalFileName")) {
                objProxy.realmSet$originalFileName(null);
            } else {
                objProxy.realmSet$originalFileName((String) json.getString("originalFileName"));
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                objProxy.realmSet$fileName(null);
            } else {
                objProxy.realmSet$fileName((String) json.getString("fileName"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                objProxy.realmSet$isHidden(null);
            } else {
                objProxy.realmSet$isHidden((String) json.getString("isHidden"));
            }
        }
        if (json.has("teamAnswered")) {
            if (json.isNull("teamAnswered")) {
                objProxy.realmSet$teamAnswered(null);
            } else {
                objProxy.realmSet$teamAnswered((String) json.getString("teamAnswered"));
            }
        }
        if (json.has("hiddenBy")) {
            if (json.isNull("hiddenBy")) {
                objProxy.realmSet$hiddenBy(null);
            } else {
                // hiddenBy follows the same nested-object handling as createdBy and lastEditedBy.
                UserItemRealm hiddenByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hiddenBy"), update);
                objProxy.realmSet$hiddenBy(hiddenByObj);
            }
        }
        if (json.has("wordCloudAvailable")) {
            if (json.isNull("wordCloudAvailable")) {
                objProxy.realmSet$wordCloudAvailable(null);
            } else {
                objProxy.realmSet$wordCloudAvailable((String) json.getString("wordCloudAvailable"));
            }
        }
        if (json.has("wordCloudGenerated")) {
            if (json.isNull("wordCloudGenerated")) {
                objProxy.realmSet$wordCloudGenerated(null);
            } else {
                objProxy.realmSet$wordCloudGenerated((String) json.getString("wordCloudGenerated"));
            }
        }
        if (json.has("wordCloudDataString")) {
            if (json.isNull("wordCloudDataString")) {
                objProxy.realmSet$wordCloudDataString(null);
            } else {
                objProxy.realmSet$wordCloudDataString((String) json.getString("wordCloudDataString"));
            }
        }
        if (json.has("reordered")) {
            if (json.isNull("reordered")) {
                objProxy.realmSet$reordered(null);
            } else {
                objProxy.realmSet$reordered((String) json.getString("reordered"));
            }
        }
        if (json.has("anonymize")) {
            if (json.isNull("anonymize")) {
                objProxy.realmSet$anonymize(null);
            } else {
                objProxy.realmSet$anonymize((String) json.getString("anonymize"));
            }
        }
        if (json.has("anonymity")) {
            if (json.isNull("anonymity")) {
                objProxy.realmSet$anonymity(null);
            } else {
                objProxy.realmSet$anonymity((String) json.getString("anonymity"));
            }
        }
        if (json.has("hideAwards")) {
            if (json.isNull("hideAwards")) {
                objProxy.realmSet$hideAwards(null);
            } else {
                objProxy.realmSet$hideAwards((String) json.getString("hideAwards"));
            }
        }
        // Returns the managed object created at the start, now filled from the JSON.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ActivityDetailRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model instance, not a proxy. The realmSet$ calls below therefore run
        // ActivityDetailRealm's own methods, not this proxy's row writes.
        ActivityDetailRealm obj = new ActivityDetailRealm();
        final ActivityDetailRealm objProxy = obj;
        // beginObject requires the next token to be an object start. endObject at the end requires
        // every member to have been consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("toBeDone")) {
                // nextString also accepts a number token and returns its text. A boolean, object
                // or array here throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$toBeDone((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on before the property
                    // is set to null.
                    reader.skipValue();
                    objProxy.realmSet$toBeDone(null);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    // A non-null createdBy value is read by the UserItemRealm proxy from the same
                    // reader, which consumes the whole nested object.
                    UserItemRealm createdByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("published")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$published((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$published(null);
                }
            } else if (name.equals("publishedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publishedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publishedOn(null);
                }
            } else if (name.equals("num")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$num(null);
                }
            } else if (name.equals("submitFirst")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$submitFirst((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$submitFirst(null);
                }
            } else if (name.equals("dueDateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dueDateType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dueDateType(null);
                }
            } else if (name.equals("dueDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dueDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dueDateTime(null);
                }
            } else if (name.equals("dueDateTimeL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dueDateTimeL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dueDateTimeL(null);
                }
            } else if (name.equals("allowLate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowLate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowLate(null);
                }
            } else if (name.equals("deadlineFirst")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deadlineFirst((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deadlineFirst(null);
                }
            } else if (name.equals("lastEditedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastEditedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastEditedOn(null);
                }
            } else if (name.equals("lastEditedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastEditedBy(null);
                } else {
                    // lastEditedBy is read from the shared reader in the same way as createdBy.
                    UserItemRealm lastEditedByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$lastEditedBy(lastEditedByObj);
                }
            } else if (name.equals("randomOpt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$randomOpt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$randomOpt(null);
                }
            } else if (name.equals("randomQues")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$randomQues((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$randomQues(null);
                }
            } else if (name.equals("isAnon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAnon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAnon(null);
                }
            } else if (name.equals("attachments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachments(null);
                } else {
                    // A fresh unmanaged RealmList is set first, so the loop appends to it through
                    // realmGet$attachments. Items keep stream order, and an empty array leaves an
                    // empty list.
                    objProxy.realmSet$attachments(new RealmList<AttachmentDataRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the AttachmentDataRealm proxy from the
                        // shared reader. The loop ends when the array has no more elements.
                        AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trueNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trueNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trueNum(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("scoring")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scoring((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scoring(null);
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instructions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instructions(null);
                }
            } else if (name.equals("numQuestions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numQuestions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numQuestions(null);
                }
            } else if (name.equals("questionSet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$questionSet((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$questionSet(null);
                }
            } else if (name.equals("resourceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resourceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resourceType(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$videoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$videoId(null);
                }
            } else if (name.equals("originalFileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$originalFileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$originalFileName(null);
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fileName(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHidden((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isHidden(null);
                }
            } else if (name.equals("teamAnswered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$teamAnswered((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$teamAnswered(null);
                }
            } else if (name.equals("hiddenBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hiddenBy(null);
                } else {
                    // hiddenBy uses the same nested stream reading as the other two links.
                    UserItemRealm hiddenByObj = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$hiddenBy(hiddenByObj);
                }
            } else if (name.equals("wordCloudAvailable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wordCloudAvailable((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wordCloudAvailable(null);
                }
            } else if (name.equals("wordCloudGenerated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wordCloudGenerated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wordCloudGenerated(null);
                }
            } else if (name.equals("wordCloudDataString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wordCloudDataString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wordCloudDataString(null);
                }
            } else if (name.equals("reordered")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reordered((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reordered(null);
                }
            } else if (name.equals("anonymize")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$anonymize((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$anonymize(null);
                }
            } else if (name.equals("anonymity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$anonymity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$anonymity(null);
                }
            } else if (name.equals("hideAwards")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hideAwards((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hideAwards(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, whether simple or nested.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged graph and returns its managed copy. It needs an open
        // write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ActivityDetailRealm for object. That is the object itself if it is already
     * a live proxy of a Realm at the same path, an entry already in cache, or otherwise a new
     * copy. The update flag is only passed along to copy and to related objects.
     */
    public static ActivityDetailRealm copyOrUpdate(Realm realm, ActivityDetailRealmColumnInfo columnInfo, ActivityDetailRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored, so it is returned
                // unchanged. A different path on the same thread falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results made earlier in this operation, so an object
        // reachable twice in a graph gets only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivityDetailRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. All 37 string columns go through one
     * OsObjectBuilder. The three links and the list are then set on the new proxy, each target
     * taken from cache or copied recursively.
     */
    public static ActivityDetailRealm copy(Realm realm, ActivityDetailRealmColumnInfo columnInfo, ActivityDetailRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup for callers that reach copy without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivityDetailRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ActivityDetailRealm.class);
        // The import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.toBeDoneIndex, newObject.realmGet$toBeDone());
        // A null getter result is handed to addString as is, and the nullable columns accept it.
        builder.addString(columnInfo.createdOnIndex, newObject.realmGet$createdOn());
        builder.addString(columnInfo.publishedIndex, newObject.realmGet$published());
        builder.addString(columnInfo.publishedOnIndex, newObject.realmGet$publishedOn());
        builder.addString(columnInfo.numIndex, newObject.realmGet$num());
        builder.addString(columnInfo.submitFirstIndex, newObject.realmGet$submitFirst());
        builder.addString(columnInfo.dueDateTypeIndex, newObject.realmGet$dueDateType());
        builder.addString(columnInfo.dueDateTimeIndex, newObject.realmGet$dueDateTime());
        builder.addString(columnInfo.dueDateTimeLIndex, newObject.realmGet$dueDateTimeL());
        builder.addString(columnInfo.allowLateIndex, newObject.realmGet$allowLate());
        builder.addString(columnInfo.deadlineFirstIndex, newObject.realmGet$deadlineFirst());
        builder.addString(columnInfo.lastEditedOnIndex, newObject.realmGet$lastEditedOn());
        builder.addString(columnInfo.randomOptIndex, newObject.realmGet$randomOpt());
        builder.addString(columnInfo.randomQuesIndex, newObject.realmGet$randomQues());
        builder.addString(columnInfo.isAnonIndex, newObject.realmGet$isAnon());
        builder.addString(columnInfo.trueNumIndex, newObject.realmGet$trueNum());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.scoringIndex, newObject.realmGet$scoring());
        builder.addString(columnInfo.instructionsIndex, newObject.realmGet$instructions());
        builder.addString(columnInfo.numQuestionsIndex, newObject.realmGet$numQuestions());
        builder.addString(columnInfo.questionSetIndex, newObject.realmGet$questionSet());
        builder.addString(columnInfo.resourceTypeIndex, newObject.realmGet$resourceType());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
        builder.addString(columnInfo.videoIdIndex, newObject.realmGet$videoId());
        builder.addString(columnInfo.originalFileNameIndex, newObject.realmGet$originalFileName());
        builder.addString(columnInfo.fileNameIndex, newObject.realmGet$fileName());
        builder.addString(columnInfo.statusIndex, newObject.realmGet$status());
        builder.addString(columnInfo.isHiddenIndex, newObject.realmGet$isHidden());
        builder.addString(columnInfo.teamAnsweredIndex, newObject.realmGet$teamAnswered());
        builder.addString(columnInfo.wordCloudAvailableIndex, newObject.realmGet$wordCloudAvailable());
        builder.addString(columnInfo.wordCloudGeneratedIndex, newObject.realmGet$wordCloudGenerated());
        builder.addString(columnInfo.wordCloudDataStringIndex, newObject.realmGet$wordCloudDataString());
        builder.addString(columnInfo.reorderedIndex, newObject.realmGet$reordered());
        builder.addString(columnInfo.anonymizeIndex, newObject.realmGet$anonymize());
        builder.addString(columnInfo.anonymityIndex, newObject.realmGet$anonymity());
        builder.addString(columnInfo.hideAwardsIndex, newObject.realmGet$hideAwards());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // createProxyFromRow refuses default values, so constructing the proxy cannot overwrite
        // the values the builder just wrote.
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy realmObjectCopy = createProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserItemRealm createdByObj = newObject.realmGet$createdBy();
        // A null source link is written as an explicit null on the copy.
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // A UserItemRealm already handled in this operation is reused. Otherwise it goes
            // through its proxy's copyOrUpdate with the same realm, cache and flags, which may
            // return an object that is already managed.
            UserItemRealm cachecreatedBy = (UserItemRealm) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), createdByObj, update, cache, flags));
            }
        }

        UserItemRealm lastEditedByObj = newObject.realmGet$lastEditedBy();
        if (lastEditedByObj == null) {
            realmObjectCopy.realmSet$lastEditedBy(null);
        } else {
            // lastEditedBy is resolved through cache or copyOrUpdate exactly like createdBy.
            UserItemRealm cachelastEditedBy = (UserItemRealm) cache.get(lastEditedByObj);
            if (cachelastEditedBy != null) {
                realmObjectCopy.realmSet$lastEditedBy(cachelastEditedBy);
            } else {
                realmObjectCopy.realmSet$lastEditedBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), lastEditedByObj, update, cache, flags));
            }
        }

        RealmList<AttachmentDataRealm> attachmentsList = newObject.realmGet$attachments();
        // A null source list leaves the new row's list empty. Otherwise the target list is cleared
        // and filled in source order, each element reused from cache or copied.
        if (attachmentsList != null) {
            RealmList<AttachmentDataRealm> attachmentsRealmList = realmObjectCopy.realmGet$attachments();
            attachmentsRealmList.clear();
            for (int i = 0; i < attachmentsList.size(); i++) {
                AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                AttachmentDataRealm cacheattachments = (AttachmentDataRealm) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsRealmList.add(cacheattachments);
                } else {
                    attachmentsRealmList.add(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.AttachmentDataRealmColumnInfo) realm.getSchema().getColumnInfo(AttachmentDataRealm.class), attachmentsItem, update, cache, flags));
                }
            }
        }

        UserItemRealm hiddenByObj = newObject.realmGet$hiddenBy();
        if (hiddenByObj == null) {
            realmObjectCopy.realmSet$hiddenBy(null);
        } else {
            // hiddenBy is resolved through cache or copyOrUpdate like the other two links.
            UserItemRealm cachehiddenBy = (UserItemRealm) cache.get(hiddenByObj);
            if (cachehiddenBy != null) {
                realmObjectCopy.realmSet$hiddenBy(cachehiddenBy);
            } else {
                realmObjectCopy.realmSet$hiddenBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.UserItemRealmColumnInfo) realm.getSchema().getColumnInfo(UserItemRealm.class), hiddenByObj, update, cache, flags));
            }
        }

        // The returned proxy is the same object cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into the table without building proxies and returns its object key. Only
     * non-null values are written, so null properties and absent links keep the new row's initial
     * null state. Related objects missing from cache are inserted first. Needs an open write
     * transaction.
     */
    public static long insert(Realm realm, ActivityDetailRealm object, Map<RealmModel,Long> cache) {
        // A live object already stored in a Realm at this path is not written again. Its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityDetailRealm.class);
        // The native table pointer lets each value be written with a single static Table call.
        long tableNativePtr = table.getNativePtr();
        ActivityDetailRealmColumnInfo columnInfo = (ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class);
        // createRow adds an empty row. Caching its key right away lets a reference back to object,
        // reached through related objects, resolve to this row instead of inserting it again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$toBeDone = ((ActivityDetailRealm) object).realmGet$toBeDone();
        if (realmGet$toBeDone != null) {
            // The final false writes an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.toBeDoneIndex, objKey, realmGet$toBeDone, false);
        }
        String realmGet$createdOn = ((ActivityDetailRealm) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, objKey, realmGet$createdOn, false);
        }

        UserItemRealm createdByObj = ((ActivityDetailRealm) object).realmGet$createdBy();
        if (createdByObj != null) {
            // A key cached earlier in this operation is reused. Otherwise the UserItemRealm proxy
            // inserts the linked object and returns its key.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
        }
        String realmGet$published = ((ActivityDetailRealm) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, objKey, realmGet$published, false);
        }
        String realmGet$publishedOn = ((ActivityDetailRealm) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedOnIndex, objKey, realmGet$publishedOn, false);
        }
        String realmGet$num = ((ActivityDetailRealm) object).realmGet$num();
        if (realmGet$num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numIndex, objKey, realmGet$num, false);
        }
        String realmGet$submitFirst = ((ActivityDetailRealm) object).realmGet$submitFirst();
        if (realmGet$submitFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitFirstIndex, objKey, realmGet$submitFirst, false);
        }
        String realmGet$dueDateType = ((ActivityDetailRealm) object).realmGet$dueDateType();
        if (realmGet$dueDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, realmGet$dueDateType, false);
        }
        String realmGet$dueDateTime = ((ActivityDetailRealm) object).realmGet$dueDateTime();
        if (realmGet$dueDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, realmGet$dueDateTime, false);
        }
        String realmGet$dueDateTimeL = ((ActivityDetailRealm) object).realmGet$dueDateTimeL();
        if (realmGet$dueDateTimeL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, realmGet$dueDateTimeL, false);
        }
        String realmGet$allowLate = ((ActivityDetailRealm) object).realmGet$allowLate();
        if (realmGet$allowLate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateIndex, objKey, realmGet$allowLate, false);
        }
        String realmGet$deadlineFirst = ((ActivityDetailRealm) object).realmGet$deadlineFirst();
        if (realmGet$deadlineFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, realmGet$deadlineFirst, false);
        }
        String realmGet$lastEditedOn = ((ActivityDetailRealm) object).realmGet$lastEditedOn();
        if (realmGet$lastEditedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, realmGet$lastEditedOn, false);
        }

        UserItemRealm lastEditedByObj = ((ActivityDetailRealm) object).realmGet$lastEditedBy();
        if (lastEditedByObj != null) {
            // lastEditedBy follows the same cache-or-insert rule as createdBy before the link is
            // stored.
            Long cachelastEditedBy = cache.get(lastEditedByObj);
            if (cachelastEditedBy == null) {
                cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, lastEditedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey, cachelastEditedBy, false);
        }
        String realmGet$randomOpt = ((ActivityDetailRealm) object).realmGet$randomOpt();
        if (realmGet$randomOpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomOptIndex, objKey, realmGet$randomOpt, false);
        }
        String realmGet$randomQues = ((ActivityDetailRealm) object).realmGet$randomQues();
        if (realmGet$randomQues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomQuesIndex, objKey, realmGet$randomQues, false);
        }
        String realmGet$isAnon = ((ActivityDetailRealm) object).realmGet$isAnon();
        if (realmGet$isAnon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAnonIndex, objKey, realmGet$isAnon, false);
        }

        RealmList<AttachmentDataRealm> attachmentsList = ((ActivityDetailRealm) object).realmGet$attachments();
        if (attachmentsList != null) {
            // Opens the attachments list of the row just created. Items are appended in source
            // order, each key taken from cache or from a recursive insert.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsIndex);
            for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, attachmentsItem, cache);
                }
                osList.addRow(cacheItemIndexattachments);
            }
        }

        String realmGet$trueNum = ((ActivityDetailRealm) object).realmGet$trueNum();
        if (realmGet$trueNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trueNumIndex, objKey, realmGet$trueNum, false);
        }
        String realmGet$description = ((ActivityDetailRealm) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        }
        String realmGet$title = ((ActivityDetailRealm) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$scoring = ((ActivityDetailRealm) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, objKey, realmGet$scoring, false);
        }
        String realmGet$instructions = ((ActivityDetailRealm) object).realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsIndex, objKey, realmGet$instructions, false);
        }
        String realmGet$numQuestions = ((ActivityDetailRealm) object).realmGet$numQuestions();
        if (realmGet$numQuestions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsIndex, objKey, realmGet$numQuestions, false);
        }
        String realmGet$questionSet = ((ActivityDetailRealm) object).realmGet$questionSet();
        if (realmGet$questionSet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionSetIndex, objKey, realmGet$questionSet, false);
        }
        String realmGet$resourceType = ((ActivityDetailRealm) object).realmGet$resourceType();
        if (realmGet$resourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceTypeIndex, objKey, realmGet$resourceType, false);
        }
        String realmGet$url = ((ActivityDetailRealm) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        }
        String realmGet$videoId = ((ActivityDetailRealm) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdIndex, objKey, realmGet$videoId, false);
        }
        String realmGet$originalFileName = ((ActivityDetailRealm) object).realmGet$originalFileName();
        if (realmGet$originalFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalFileNameIndex, objKey, realmGet$originalFileName, false);
        }
        String realmGet$fileName = ((ActivityDetailRealm) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, objKey, realmGet$fileName, false);
        }
        String realmGet$status = ((ActivityDetailRealm) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        }
        String realmGet$isHidden = ((ActivityDetailRealm) object).realmGet$isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isHiddenIndex, objKey, realmGet$isHidden, false);
        }
        String realmGet$teamAnswered = ((ActivityDetailRealm) object).realmGet$teamAnswered();
        if (realmGet$teamAnswered != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, realmGet$teamAnswered, false);
        }

        UserItemRealm hiddenByObj = ((ActivityDetailRealm) object).realmGet$hiddenBy();
        if (hiddenByObj != null) {
            // hiddenBy is linked by key after a cache lookup or a recursive insert.
            Long cachehiddenBy = cache.get(hiddenByObj);
            if (cachehiddenBy == null) {
                cachehiddenBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, hiddenByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hiddenByIndex, objKey, cachehiddenBy, false);
        }
        String realmGet$wordCloudAvailable = ((ActivityDetailRealm) object).realmGet$wordCloudAvailable();
        if (realmGet$wordCloudAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, realmGet$wordCloudAvailable, false);
        }
        String realmGet$wordCloudGenerated = ((ActivityDetailRealm) object).realmGet$wordCloudGenerated();
        if (realmGet$wordCloudGenerated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, realmGet$wordCloudGenerated, false);
        }
        String realmGet$wordCloudDataString = ((ActivityDetailRealm) object).realmGet$wordCloudDataString();
        if (realmGet$wordCloudDataString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, realmGet$wordCloudDataString, false);
        }
        String realmGet$reordered = ((ActivityDetailRealm) object).realmGet$reordered();
        if (realmGet$reordered != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reorderedIndex, objKey, realmGet$reordered, false);
        }
        String realmGet$anonymize = ((ActivityDetailRealm) object).realmGet$anonymize();
        if (realmGet$anonymize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymizeIndex, objKey, realmGet$anonymize, false);
        }
        String realmGet$anonymity = ((ActivityDetailRealm) object).realmGet$anonymity();
        if (realmGet$anonymity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymityIndex, objKey, realmGet$anonymity, false);
        }
        String realmGet$hideAwards = ((ActivityDetailRealm) object).realmGet$hideAwards();
        if (realmGet$hideAwards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsIndex, objKey, realmGet$hideAwards, false);
        }
        // The key is returned so a parent object's insert can store it as a link target.
        return objKey;
    }

    /**
     * Bulk form of insert. The table, pointer and column keys are looked up once for the whole
     * batch. Every element is cast to ActivityDetailRealm, so the iterator must contain only this
     * type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDetailRealmColumnInfo columnInfo = (ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // An object already handled in this batch, including one reached through an earlier
            // object's relations, is skipped. Duplicates in the iterator therefore produce one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this Realm are recorded with their existing key, so later
                // links to them resolve without any write.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object follows the same steps as the single-object insert: new row,
            // cache entry, then non-null values and relations.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$toBeDone = ((ActivityDetailRealm) object).realmGet$toBeDone();
            if (realmGet$toBeDone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toBeDoneIndex, objKey, realmGet$toBeDone, false);
            }
            String realmGet$createdOn = ((ActivityDetailRealm) object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, objKey, realmGet$createdOn, false);
            }

            UserItemRealm createdByObj = ((ActivityDetailRealm) object).realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
            }
            String realmGet$published = ((ActivityDetailRealm) object).realmGet$published();
            if (realmGet$published != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, objKey, realmGet$published, false);
            }
            String realmGet$publishedOn = ((ActivityDetailRealm) object).realmGet$publishedOn();
            if (realmGet$publishedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedOnIndex, objKey, realmGet$publishedOn, false);
            }
            String realmGet$num = ((ActivityDetailRealm) object).realmGet$num();
            if (realmGet$num != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numIndex, objKey, realmGet$num, false);
            }
            String realmGet$submitFirst = ((ActivityDetailRealm) object).realmGet$submitFirst();
            if (realmGet$submitFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submitFirstIndex, objKey, realmGet$submitFirst, false);
            }
            String realmGet$dueDateType = ((ActivityDetailRealm) object).realmGet$dueDateType();
            if (realmGet$dueDateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, realmGet$dueDateType, false);
            }
            String realmGet$dueDateTime = ((ActivityDetailRealm) object).realmGet$dueDateTime();
            if (realmGet$dueDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, realmGet$dueDateTime, false);
            }
            String realmGet$dueDateTimeL = ((ActivityDetailRealm) object).realmGet$dueDateTimeL();
            if (realmGet$dueDateTimeL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, realmGet$dueDateTimeL, false);
            }
            String realmGet$allowLate = ((ActivityDetailRealm) object).realmGet$allowLate();
            if (realmGet$allowLate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allowLateIndex, objKey, realmGet$allowLate, false);
            }
            String realmGet$deadlineFirst = ((ActivityDetailRealm) object).realmGet$deadlineFirst();
            if (realmGet$deadlineFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, realmGet$deadlineFirst, false);
            }
            String realmGet$lastEditedOn = ((ActivityDetailRealm) object).realmGet$lastEditedOn();
            if (realmGet$lastEditedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, realmGet$lastEditedOn, false);
            }

            UserItemRealm lastEditedByObj = ((ActivityDetailRealm) object).realmGet$lastEditedBy();
            if (lastEditedByObj != null) {
                Long cachelastEditedBy = cache.get(lastEditedByObj);
                if (cachelastEditedBy == null) {
                    cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, lastEditedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey, cachelastEditedBy, false);
            }
            String realmGet$randomOpt = ((ActivityDetailRealm) object).realmGet$randomOpt();
            if (realmGet$randomOpt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomOptIndex, objKey, realmGet$randomOpt, false);
            }
            String realmGet$randomQues = ((ActivityDetailRealm) object).realmGet$randomQues();
            if (realmGet$randomQues != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomQuesIndex, objKey, realmGet$randomQues, false);
            }
            String realmGet$isAnon = ((ActivityDetailRealm) object).realmGet$isAnon();
            if (realmGet$isAnon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAnonIndex, objKey, realmGet$isAnon, false);
            }

            RealmList<AttachmentDataRealm> attachmentsList = ((ActivityDetailRealm) object).realmGet$attachments();
            if (attachmentsList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsIndex);
                for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, attachmentsItem, cache);
                    }
                    osList.addRow(cacheItemIndexattachments);
                }
            }

            String realmGet$trueNum = ((ActivityDetailRealm) object).realmGet$trueNum();
            if (realmGet$trueNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trueNumIndex, objKey, realmGet$trueNum, false);
            }
            String realmGet$description = ((ActivityDetailRealm) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
            }
            String realmGet$title = ((ActivityDetailRealm) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$scoring = ((ActivityDetailRealm) object).realmGet$scoring();
            if (realmGet$scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, objKey, realmGet$scoring, false);
            }
            String realmGet$instructions = ((ActivityDetailRealm) object).realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsIndex, objKey, realmGet$instructions, false);
            }
            String realmGet$numQuestions = ((ActivityDetailRealm) object).realmGet$numQuestions();
            if (realmGet$numQuestions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsIndex, objKey, realmGet$numQuestions, false);
            }
            String realmGet$questionSet = ((ActivityDetailRealm) object).realmGet$questionSet();
            if (realmGet$questionSet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionSetIndex, objKey, realmGet$questionSet, false);
            }
            String realmGet$resourceType = ((ActivityDetailRealm) object).realmGet$resourceType();
            if (realmGet$resourceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceTypeIndex, objKey, realmGet$resourceType, false);
            }
            String realmGet$url = ((ActivityDetailRealm) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
            }
            String realmGet$videoId = ((ActivityDetailRealm) object).realmGet$videoId();
            if (realmGet$videoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoIdIndex, objKey, realmGet$videoId, false);
            }
            String realmGet$originalFileName = ((ActivityDetailRealm) object).realmGet$originalFileName();
            if (realmGet$originalFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalFileNameIndex, objKey, realmGet$originalFileName, false);
            }
            String realmGet$fileName = ((ActivityDetailRealm) object).realmGet$fileName();
            if (realmGet$fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, objKey, realmGet$fileName, false);
            }
            String realmGet$status = ((ActivityDetailRealm) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
            }
            String realmGet$isHidden = ((ActivityDetailRealm) object).realmGet$isHidden();
            if (realmGet$isHidden != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isHiddenIndex, objKey, realmGet$isHidden, false);
            }
            String realmGet$teamAnswered = ((ActivityDetailRealm) object).realmGet$teamAnswered();
            if (realmGet$teamAnswered != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, realmGet$teamAnswered, false);
            }

            UserItemRealm hiddenByObj = ((ActivityDetailRealm) object).realmGet$hiddenBy();
            if (hiddenByObj != null) {
                Long cachehiddenBy = cache.get(hiddenByObj);
                if (cachehiddenBy == null) {
                    cachehiddenBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insert(realm, hiddenByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.hiddenByIndex, objKey, cachehiddenBy, false);
            }
            String realmGet$wordCloudAvailable = ((ActivityDetailRealm) object).realmGet$wordCloudAvailable();
            if (realmGet$wordCloudAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, realmGet$wordCloudAvailable, false);
            }
            String realmGet$wordCloudGenerated = ((ActivityDetailRealm) object).realmGet$wordCloudGenerated();
            if (realmGet$wordCloudGenerated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, realmGet$wordCloudGenerated, false);
            }
            String realmGet$wordCloudDataString = ((ActivityDetailRealm) object).realmGet$wordCloudDataString();
            if (realmGet$wordCloudDataString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, realmGet$wordCloudDataString, false);
            }
            String realmGet$reordered = ((ActivityDetailRealm) object).realmGet$reordered();
            if (realmGet$reordered != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reorderedIndex, objKey, realmGet$reordered, false);
            }
            String realmGet$anonymize = ((ActivityDetailRealm) object).realmGet$anonymize();
            if (realmGet$anonymize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anonymizeIndex, objKey, realmGet$anonymize, false);
            }
            String realmGet$anonymity = ((ActivityDetailRealm) object).realmGet$anonymity();
            if (realmGet$anonymity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anonymityIndex, objKey, realmGet$anonymity, false);
            }
            String realmGet$hideAwards = ((ActivityDetailRealm) object).realmGet$hideAwards();
            if (realmGet$hideAwards != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsIndex, objKey, realmGet$hideAwards, false);
            }
        }
    }

    /**
     * Like insert, but every property is written: nulls become explicit nulls, empty links are
     * cleared, and the attachments list is reconciled with the stored one. The table has no
     * primary key, so each call creates a new row.
     */
    public static long insertOrUpdate(Realm realm, ActivityDetailRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ActivityDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDetailRealmColumnInfo columnInfo = (ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$toBeDone = ((ActivityDetailRealm) object).realmGet$toBeDone();
        if (realmGet$toBeDone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toBeDoneIndex, objKey, realmGet$toBeDone, false);
        } else {
            // nativeSetNull writes the null explicitly, where insert simply skips the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.toBeDoneIndex, objKey, false);
        }
        String realmGet$createdOn = ((ActivityDetailRealm) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, objKey, realmGet$createdOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, objKey, false);
        }

        UserItemRealm createdByObj = ((ActivityDetailRealm) object).realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Related objects also go through insertOrUpdate, so the whole graph is written in
                // the same mode.
                cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
        } else {
            // nativeNullifyLink clears the link cell when there is no related object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
        }
        String realmGet$published = ((ActivityDetailRealm) object).realmGet$published();
        if (realmGet$published != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, objKey, realmGet$published, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, objKey, false);
        }
        String realmGet$publishedOn = ((ActivityDetailRealm) object).realmGet$publishedOn();
        if (realmGet$publishedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedOnIndex, objKey, realmGet$publishedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnIndex, objKey, false);
        }
        String realmGet$num = ((ActivityDetailRealm) object).realmGet$num();
        if (realmGet$num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numIndex, objKey, realmGet$num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numIndex, objKey, false);
        }
        String realmGet$submitFirst = ((ActivityDetailRealm) object).realmGet$submitFirst();
        if (realmGet$submitFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.submitFirstIndex, objKey, realmGet$submitFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.submitFirstIndex, objKey, false);
        }
        String realmGet$dueDateType = ((ActivityDetailRealm) object).realmGet$dueDateType();
        if (realmGet$dueDateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, realmGet$dueDateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, false);
        }
        String realmGet$dueDateTime = ((ActivityDetailRealm) object).realmGet$dueDateTime();
        if (realmGet$dueDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, realmGet$dueDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, false);
        }
        String realmGet$dueDateTimeL = ((ActivityDetailRealm) object).realmGet$dueDateTimeL();
        if (realmGet$dueDateTimeL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, realmGet$dueDateTimeL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, false);
        }
        String realmGet$allowLate = ((ActivityDetailRealm) object).realmGet$allowLate();
        if (realmGet$allowLate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateIndex, objKey, realmGet$allowLate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowLateIndex, objKey, false);
        }
        String realmGet$deadlineFirst = ((ActivityDetailRealm) object).realmGet$deadlineFirst();
        if (realmGet$deadlineFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, realmGet$deadlineFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, false);
        }
        String realmGet$lastEditedOn = ((ActivityDetailRealm) object).realmGet$lastEditedOn();
        if (realmGet$lastEditedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, realmGet$lastEditedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, false);
        }

        UserItemRealm lastEditedByObj = ((ActivityDetailRealm) object).realmGet$lastEditedBy();
        if (lastEditedByObj != null) {
            Long cachelastEditedBy = cache.get(lastEditedByObj);
            if (cachelastEditedBy == null) {
                cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, lastEditedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey, cachelastEditedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey);
        }
        String realmGet$randomOpt = ((ActivityDetailRealm) object).realmGet$randomOpt();
        if (realmGet$randomOpt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomOptIndex, objKey, realmGet$randomOpt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomOptIndex, objKey, false);
        }
        String realmGet$randomQues = ((ActivityDetailRealm) object).realmGet$randomQues();
        if (realmGet$randomQues != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.randomQuesIndex, objKey, realmGet$randomQues, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.randomQuesIndex, objKey, false);
        }
        String realmGet$isAnon = ((ActivityDetailRealm) object).realmGet$isAnon();
        if (realmGet$isAnon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isAnonIndex, objKey, realmGet$isAnon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAnonIndex, objKey, false);
        }

        // The list is opened before the source is read so its size can be compared. For the row
        // just created it is empty, so the in-place branch is taken only when the source list is
        // also empty. With 3 source items the other branch clears the list and appends 3 keys.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsIndex);
        RealmList<AttachmentDataRealm> attachmentsList = ((ActivityDetailRealm) object).realmGet$attachments();
        if (attachmentsList != null && attachmentsList.size() == osList.size()) {
            // Replace all objects in the list
            int objects = attachmentsList.size();
            for (int i = 0; i < objects; i++) {
                AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                }
                // setRow overwrites the link at index i with the resolved key.
                osList.setRow(i, cacheItemIndexattachments);
            }
        } else {
            // Replace the size (in case elements were deleted) and all the existing objects.
            osList.removeAll();
            // A null source list leaves the list cleared.
            if (attachmentsList != null) {
                for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    osList.addRow(cacheItemIndexattachments);
                }
            }
        }

        String realmGet$trueNum = ((ActivityDetailRealm) object).realmGet$trueNum();
        if (realmGet$trueNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trueNumIndex, objKey, realmGet$trueNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trueNumIndex, objKey, false);
        }
        String realmGet$description = ((ActivityDetailRealm) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String realmGet$title = ((ActivityDetailRealm) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$scoring = ((ActivityDetailRealm) object).realmGet$scoring();
        if (realmGet$scoring != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, objKey, realmGet$scoring, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, objKey, false);
        }
        String realmGet$instructions = ((ActivityDetailRealm) object).realmGet$instructions();
        if (realmGet$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsIndex, objKey, realmGet$instructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsIndex, objKey, false);
        }
        String realmGet$numQuestions = ((ActivityDetailRealm) object).realmGet$numQuestions();
        if (realmGet$numQuestions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsIndex, objKey, realmGet$numQuestions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numQuestionsIndex, objKey, false);
        }
        String realmGet$questionSet = ((ActivityDetailRealm) object).realmGet$questionSet();
        if (realmGet$questionSet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionSetIndex, objKey, realmGet$questionSet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionSetIndex, objKey, false);
        }
        String realmGet$resourceType = ((ActivityDetailRealm) object).realmGet$resourceType();
        if (realmGet$resourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceTypeIndex, objKey, realmGet$resourceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceTypeIndex, objKey, false);
        }
        String realmGet$url = ((ActivityDetailRealm) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        String realmGet$videoId = ((ActivityDetailRealm) object).realmGet$videoId();
        if (realmGet$videoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoIdIndex, objKey, realmGet$videoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoIdIndex, objKey, false);
        }
        String realmGet$originalFileName = ((ActivityDetailRealm) object).realmGet$originalFileName();
        if (realmGet$originalFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalFileNameIndex, objKey, realmGet$originalFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalFileNameIndex, objKey, false);
        }
        String realmGet$fileName = ((ActivityDetailRealm) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, objKey, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, objKey, false);
        }
        String realmGet$status = ((ActivityDetailRealm) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String realmGet$isHidden = ((ActivityDetailRealm) object).realmGet$isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isHiddenIndex, objKey, realmGet$isHidden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isHiddenIndex, objKey, false);
        }
        String realmGet$teamAnswered = ((ActivityDetailRealm) object).realmGet$teamAnswered();
        if (realmGet$teamAnswered != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, realmGet$teamAnswered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, false);
        }

        // hiddenBy is written or cleared the same way as the other two links in this method.
        UserItemRealm hiddenByObj = ((ActivityDetailRealm) object).realmGet$hiddenBy();
        if (hiddenByObj != null) {
            Long cachehiddenBy = cache.get(hiddenByObj);
            if (cachehiddenBy == null) {
                cachehiddenBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, hiddenByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hiddenByIndex, objKey, cachehiddenBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hiddenByIndex, objKey);
        }
        String realmGet$wordCloudAvailable = ((ActivityDetailRealm) object).realmGet$wordCloudAvailable();
        if (realmGet$wordCloudAvailable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, realmGet$wordCloudAvailable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, false);
        }
        String realmGet$wordCloudGenerated = ((ActivityDetailRealm) object).realmGet$wordCloudGenerated();
        if (realmGet$wordCloudGenerated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, realmGet$wordCloudGenerated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, false);
        }
        String realmGet$wordCloudDataString = ((ActivityDetailRealm) object).realmGet$wordCloudDataString();
        if (realmGet$wordCloudDataString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, realmGet$wordCloudDataString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, false);
        }
        String realmGet$reordered = ((ActivityDetailRealm) object).realmGet$reordered();
        if (realmGet$reordered != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reorderedIndex, objKey, realmGet$reordered, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reorderedIndex, objKey, false);
        }
        String realmGet$anonymize = ((ActivityDetailRealm) object).realmGet$anonymize();
        if (realmGet$anonymize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymizeIndex, objKey, realmGet$anonymize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymizeIndex, objKey, false);
        }
        String realmGet$anonymity = ((ActivityDetailRealm) object).realmGet$anonymity();
        if (realmGet$anonymity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anonymityIndex, objKey, realmGet$anonymity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anonymityIndex, objKey, false);
        }
        String realmGet$hideAwards = ((ActivityDetailRealm) object).realmGet$hideAwards();
        if (realmGet$hideAwards != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsIndex, objKey, realmGet$hideAwards, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideAwardsIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules as the bulk insert. Each remaining
     * object gets a new row with all properties written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ActivityDetailRealm.class);
        long tableNativePtr = table.getNativePtr();
        ActivityDetailRealmColumnInfo columnInfo = (ActivityDetailRealmColumnInfo) realm.getSchema().getColumnInfo(ActivityDetailRealm.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Skips objects already processed in this batch, including those reached through an
            // earlier object's relations.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live object of this Realm only has its key recorded for later links; none of
                // its values are rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Per-object steps match the single-object insertOrUpdate: new row, cache entry, then
            // every property including nulls.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$toBeDone = ((ActivityDetailRealm) object).realmGet$toBeDone();
            if (realmGet$toBeDone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toBeDoneIndex, objKey, realmGet$toBeDone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toBeDoneIndex, objKey, false);
            }
            String realmGet$createdOn = ((ActivityDetailRealm) object).realmGet$createdOn();
            if (realmGet$createdOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, objKey, realmGet$createdOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, objKey, false);
            }

            UserItemRealm createdByObj = ((ActivityDetailRealm) object).realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByIndex, objKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByIndex, objKey);
            }
            String realmGet$published = ((ActivityDetailRealm) object).realmGet$published();
            if (realmGet$published != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedIndex, objKey, realmGet$published, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedIndex, objKey, false);
            }
            String realmGet$publishedOn = ((ActivityDetailRealm) object).realmGet$publishedOn();
            if (realmGet$publishedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedOnIndex, objKey, realmGet$publishedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnIndex, objKey, false);
            }
            String realmGet$num = ((ActivityDetailRealm) object).realmGet$num();
            if (realmGet$num != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numIndex, objKey, realmGet$num, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numIndex, objKey, false);
            }
            String realmGet$submitFirst = ((ActivityDetailRealm) object).realmGet$submitFirst();
            if (realmGet$submitFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.submitFirstIndex, objKey, realmGet$submitFirst, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.submitFirstIndex, objKey, false);
            }
            String realmGet$dueDateType = ((ActivityDetailRealm) object).realmGet$dueDateType();
            if (realmGet$dueDateType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, realmGet$dueDateType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTypeIndex, objKey, false);
            }
            String realmGet$dueDateTime = ((ActivityDetailRealm) object).realmGet$dueDateTime();
            if (realmGet$dueDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, realmGet$dueDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeIndex, objKey, false);
            }
            String realmGet$dueDateTimeL = ((ActivityDetailRealm) object).realmGet$dueDateTimeL();
            if (realmGet$dueDateTimeL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, realmGet$dueDateTimeL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeLIndex, objKey, false);
            }
            String realmGet$allowLate = ((ActivityDetailRealm) object).realmGet$allowLate();
            if (realmGet$allowLate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allowLateIndex, objKey, realmGet$allowLate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowLateIndex, objKey, false);
            }
            String realmGet$deadlineFirst = ((ActivityDetailRealm) object).realmGet$deadlineFirst();
            if (realmGet$deadlineFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, realmGet$deadlineFirst, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deadlineFirstIndex, objKey, false);
            }
            String realmGet$lastEditedOn = ((ActivityDetailRealm) object).realmGet$lastEditedOn();
            if (realmGet$lastEditedOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, realmGet$lastEditedOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastEditedOnIndex, objKey, false);
            }

            UserItemRealm lastEditedByObj = ((ActivityDetailRealm) object).realmGet$lastEditedBy();
            if (lastEditedByObj != null) {
                Long cachelastEditedBy = cache.get(lastEditedByObj);
                if (cachelastEditedBy == null) {
                    cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, lastEditedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey, cachelastEditedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastEditedByIndex, objKey);
            }
            String realmGet$randomOpt = ((ActivityDetailRealm) object).realmGet$randomOpt();
            if (realmGet$randomOpt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomOptIndex, objKey, realmGet$randomOpt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.randomOptIndex, objKey, false);
            }
            String realmGet$randomQues = ((ActivityDetailRealm) object).realmGet$randomQues();
            if (realmGet$randomQues != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.randomQuesIndex, objKey, realmGet$randomQues, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.randomQuesIndex, objKey, false);
            }
            String realmGet$isAnon = ((ActivityDetailRealm) object).realmGet$isAnon();
            if (realmGet$isAnon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isAnonIndex, objKey, realmGet$isAnon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAnonIndex, objKey, false);
            }

            // Same list reconciliation as the single-object form. The size variable is named
            // objectCount because objects already names the iterator.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsIndex);
            RealmList<AttachmentDataRealm> attachmentsList = ((ActivityDetailRealm) object).realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == osList.size()) {
                // Replace all objects in the list
                int objectCount = attachmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexattachments);
                }
            } else {
                // Replace the size (in case elements were deleted) and all the existing objects.
                osList.removeAll();
                if (attachmentsList != null) {
                    for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                        Long cacheItemIndexattachments = cache.get(attachmentsItem);
                        if (cacheItemIndexattachments == null) {
                            cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                        }
                        osList.addRow(cacheItemIndexattachments);
                    }
                }
            }

            String realmGet$trueNum = ((ActivityDetailRealm) object).realmGet$trueNum();
            if (realmGet$trueNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trueNumIndex, objKey, realmGet$trueNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trueNumIndex, objKey, false);
            }
            String realmGet$description = ((ActivityDetailRealm) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
            }
            String realmGet$title = ((ActivityDetailRealm) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$scoring = ((ActivityDetailRealm) object).realmGet$scoring();
            if (realmGet$scoring != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scoringIndex, objKey, realmGet$scoring, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scoringIndex, objKey, false);
            }
            String realmGet$instructions = ((ActivityDetailRealm) object).realmGet$instructions();
            if (realmGet$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsIndex, objKey, realmGet$instructions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionsIndex, objKey, false);
            }
            String realmGet$numQuestions = ((ActivityDetailRealm) object).realmGet$numQuestions();
            if (realmGet$numQuestions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsIndex, objKey, realmGet$numQuestions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numQuestionsIndex, objKey, false);
            }
            String realmGet$questionSet = ((ActivityDetailRealm) object).realmGet$questionSet();
            if (realmGet$questionSet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionSetIndex, objKey, realmGet$questionSet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionSetIndex, objKey, false);
            }
            String realmGet$resourceType = ((ActivityDetailRealm) object).realmGet$resourceType();
            if (realmGet$resourceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceTypeIndex, objKey, realmGet$resourceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceTypeIndex, objKey, false);
            }
            String realmGet$url = ((ActivityDetailRealm) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
            }
            String realmGet$videoId = ((ActivityDetailRealm) object).realmGet$videoId();
            if (realmGet$videoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoIdIndex, objKey, realmGet$videoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoIdIndex, objKey, false);
            }
            String realmGet$originalFileName = ((ActivityDetailRealm) object).realmGet$originalFileName();
            if (realmGet$originalFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalFileNameIndex, objKey, realmGet$originalFileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalFileNameIndex, objKey, false);
            }
            String realmGet$fileName = ((ActivityDetailRealm) object).realmGet$fileName();
            if (realmGet$fileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, objKey, realmGet$fileName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, objKey, false);
            }
            String realmGet$status = ((ActivityDetailRealm) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
            String realmGet$isHidden = ((ActivityDetailRealm) object).realmGet$isHidden();
            if (realmGet$isHidden != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isHiddenIndex, objKey, realmGet$isHidden, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isHiddenIndex, objKey, false);
            }
            String realmGet$teamAnswered = ((ActivityDetailRealm) object).realmGet$teamAnswered();
            if (realmGet$teamAnswered != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, realmGet$teamAnswered, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.teamAnsweredIndex, objKey, false);
            }

            UserItemRealm hiddenByObj = ((ActivityDetailRealm) object).realmGet$hiddenBy();
            if (hiddenByObj != null) {
                Long cachehiddenBy = cache.get(hiddenByObj);
                if (cachehiddenBy == null) {
                    cachehiddenBy = com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.insertOrUpdate(realm, hiddenByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.hiddenByIndex, objKey, cachehiddenBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.hiddenByIndex, objKey);
            }
            String realmGet$wordCloudAvailable = ((ActivityDetailRealm) object).realmGet$wordCloudAvailable();
            if (realmGet$wordCloudAvailable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, realmGet$wordCloudAvailable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudAvailableIndex, objKey, false);
            }
            String realmGet$wordCloudGenerated = ((ActivityDetailRealm) object).realmGet$wordCloudGenerated();
            if (realmGet$wordCloudGenerated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, realmGet$wordCloudGenerated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudGeneratedIndex, objKey, false);
            }
            String realmGet$wordCloudDataString = ((ActivityDetailRealm) object).realmGet$wordCloudDataString();
            if (realmGet$wordCloudDataString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, realmGet$wordCloudDataString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wordCloudDataStringIndex, objKey, false);
            }
            String realmGet$reordered = ((ActivityDetailRealm) object).realmGet$reordered();
            if (realmGet$reordered != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reorderedIndex, objKey, realmGet$reordered, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reorderedIndex, objKey, false);
            }
            String realmGet$anonymize = ((ActivityDetailRealm) object).realmGet$anonymize();
            if (realmGet$anonymize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anonymizeIndex, objKey, realmGet$anonymize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.anonymizeIndex, objKey, false);
            }
            String realmGet$anonymity = ((ActivityDetailRealm) object).realmGet$anonymity();
            if (realmGet$anonymity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.anonymityIndex, objKey, realmGet$anonymity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.anonymityIndex, objKey, false);
            }
            String realmGet$hideAwards = ((ActivityDetailRealm) object).realmGet$hideAwards();
            if (realmGet$hideAwards != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hideAwardsIndex, objKey, realmGet$hideAwards, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideAwardsIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following relations up to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was filled at, so objects
     * reached several times share one copy and cycles end.
     */
    public static ActivityDetailRealm createDetachedCopy(ActivityDetailRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a call beyond the depth limit, gives the caller null, which becomes a
        // null relation in the parent copy. Example: with maxDepth 2, a call at depth 3 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ActivityDetailRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivityDetailRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ActivityDetailRealm)cachedObject.object;
            }
            unmanagedObject = (ActivityDetailRealm) cachedObject.object;
            // Recording the shallower depth stops a later, deeper visit from refilling the copy
            // again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ActivityDetailRealm unmanagedCopy = unmanagedObject;
        ActivityDetailRealm realmSource = realmObject;
        // String values are copied out through the managed getters, so the copy holds its own
        // values and no longer reads the row.
        unmanagedCopy.realmSet$toBeDone(realmSource.realmGet$toBeDone());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());

        // Deep copy of createdBy
        unmanagedCopy.realmSet$createdBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$published(realmSource.realmGet$published());
        unmanagedCopy.realmSet$publishedOn(realmSource.realmGet$publishedOn());
        unmanagedCopy.realmSet$num(realmSource.realmGet$num());
        unmanagedCopy.realmSet$submitFirst(realmSource.realmGet$submitFirst());
        unmanagedCopy.realmSet$dueDateType(realmSource.realmGet$dueDateType());
        unmanagedCopy.realmSet$dueDateTime(realmSource.realmGet$dueDateTime());
        unmanagedCopy.realmSet$dueDateTimeL(realmSource.realmGet$dueDateTimeL());
        unmanagedCopy.realmSet$allowLate(realmSource.realmGet$allowLate());
        unmanagedCopy.realmSet$deadlineFirst(realmSource.realmGet$deadlineFirst());
        unmanagedCopy.realmSet$lastEditedOn(realmSource.realmGet$lastEditedOn());

        // Deep copy of lastEditedBy
        unmanagedCopy.realmSet$lastEditedBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy(realmSource.realmGet$lastEditedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$randomOpt(realmSource.realmGet$randomOpt());
        unmanagedCopy.realmSet$randomQues(realmSource.realmGet$randomQues());
        unmanagedCopy.realmSet$isAnon(realmSource.realmGet$isAnon());

        // Deep copy of attachments
        if (currentDepth == maxDepth) {
            // At the depth limit the list itself is set to null rather than empty, because its
            // items would lie beyond maxDepth.
            unmanagedCopy.realmSet$attachments(null);
        } else {
            RealmList<AttachmentDataRealm> managedattachmentsList = realmSource.realmGet$attachments();
            RealmList<AttachmentDataRealm> unmanagedattachmentsList = new RealmList<AttachmentDataRealm>();
            unmanagedCopy.realmSet$attachments(unmanagedattachmentsList);
            // Items are copied one level deeper. Whatever the callee returns, null included, is
            // added, so the copy keeps the source list's size and order.
            int nextDepth = currentDepth + 1;
            // The size of the source's live list is read once, before the loop.
            int size = managedattachmentsList.size();
            for (int i = 0; i < size; i++) {
                AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createDetachedCopy(managedattachmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattachmentsList.add(item);
            }
        }
        unmanagedCopy.realmSet$trueNum(realmSource.realmGet$trueNum());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$scoring(realmSource.realmGet$scoring());
        unmanagedCopy.realmSet$instructions(realmSource.realmGet$instructions());
        unmanagedCopy.realmSet$numQuestions(realmSource.realmGet$numQuestions());
        unmanagedCopy.realmSet$questionSet(realmSource.realmGet$questionSet());
        unmanagedCopy.realmSet$resourceType(realmSource.realmGet$resourceType());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$videoId(realmSource.realmGet$videoId());
        unmanagedCopy.realmSet$originalFileName(realmSource.realmGet$originalFileName());
        unmanagedCopy.realmSet$fileName(realmSource.realmGet$fileName());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());
        unmanagedCopy.realmSet$teamAnswered(realmSource.realmGet$teamAnswered());

        // Deep copy of hiddenBy
        unmanagedCopy.realmSet$hiddenBy(com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_UserItemRealmRealmProxy.createDetachedCopy(realmSource.realmGet$hiddenBy(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$wordCloudAvailable(realmSource.realmGet$wordCloudAvailable());
        unmanagedCopy.realmSet$wordCloudGenerated(realmSource.realmGet$wordCloudGenerated());
        unmanagedCopy.realmSet$wordCloudDataString(realmSource.realmGet$wordCloudDataString());
        unmanagedCopy.realmSet$reordered(realmSource.realmGet$reordered());
        unmanagedCopy.realmSet$anonymize(realmSource.realmGet$anonymize());
        unmanagedCopy.realmSet$anonymity(realmSource.realmGet$anonymity());
        unmanagedCopy.realmSet$hideAwards(realmSource.realmGet$hideAwards());

        // unmanagedObject and unmanagedCopy are the same instance, now filled.
        return unmanagedObject;
    }

    /**
     * Creates the proxy for an existing row. It fills this thread's object context with the Realm,
     * row and column keys, constructs the proxy so it injects that context, then clears the
     * context. The false flag refuses default values and the empty list excludes nothing, so
     * construction cannot overwrite stored data.
     */
    static com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivityDetailRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy proxyObject = new com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Exposes the Realm and row of this object. The copy, insert and equality code reads them from
     * here.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals checks: Realm path, table name and object key, combined
     * as 17, then 31 times the result plus each part. The version is left out, so any two proxies
     * that equals accepts hash alike. Example: path hash p, table hash t, key 5 gives
     * 31*(31*(31*17+p)+t)+5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves. For key 5 the upper half is
        // 0, so the result is 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they view the same row of the same Realm file at the same version
     * and frozen state. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain ActivityDetailRealm is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy aActivityDetailRealm = (com_evneto_acadly_Realm_Realm_Models_ActivityDataRealmModels_ActivityDetailRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActivityDetailRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different Realm versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aActivityDetailRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Finally the object keys must match. Two rows of one table with identical values but
        // different keys are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aActivityDetailRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds text such as ActivityDetailRealm = proxy[{toBeDone:x},{createdOn:null},...].
     * Relations print only their type name or null, and the list prints only its size, so no
     * related object is read in full.
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields a fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityDetailRealm = proxy[");
        stringBuilder.append("{toBeDone:");
        // Each getter runs twice per field: once for the null test and once for the value.
        stringBuilder.append(realmGet$toBeDone() != null ? realmGet$toBeDone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        // A set link prints only the type name UserItemRealm, never the linked object's fields.
        stringBuilder.append(realmGet$createdBy() != null ? "UserItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{published:");
        stringBuilder.append(realmGet$published() != null ? realmGet$published() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishedOn:");
        stringBuilder.append(realmGet$publishedOn() != null ? realmGet$publishedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{num:");
        stringBuilder.append(realmGet$num() != null ? realmGet$num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{submitFirst:");
        stringBuilder.append(realmGet$submitFirst() != null ? realmGet$submitFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDateType:");
        stringBuilder.append(realmGet$dueDateType() != null ? realmGet$dueDateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDateTime:");
        stringBuilder.append(realmGet$dueDateTime() != null ? realmGet$dueDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDateTimeL:");
        stringBuilder.append(realmGet$dueDateTimeL() != null ? realmGet$dueDateTimeL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowLate:");
        stringBuilder.append(realmGet$allowLate() != null ? realmGet$allowLate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deadlineFirst:");
        stringBuilder.append(realmGet$deadlineFirst() != null ? realmGet$deadlineFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastEditedOn:");
        stringBuilder.append(realmGet$lastEditedOn() != null ? realmGet$lastEditedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastEditedBy:");
        stringBuilder.append(realmGet$lastEditedBy() != null ? "UserItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomOpt:");
        stringBuilder.append(realmGet$randomOpt() != null ? realmGet$randomOpt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{randomQues:");
        stringBuilder.append(realmGet$randomQues() != null ? realmGet$randomQues() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAnon:");
        stringBuilder.append(realmGet$isAnon() != null ? realmGet$isAnon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        // Prints, for example, RealmList<AttachmentDataRealm>[2] when two attachments are stored.
        stringBuilder.append("RealmList<AttachmentDataRealm>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trueNum:");
        stringBuilder.append(realmGet$trueNum() != null ? realmGet$trueNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoring:");
        stringBuilder.append(realmGet$scoring() != null ? realmGet$scoring() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructions:");
        stringBuilder.append(realmGet$instructions() != null ? realmGet$instructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numQuestions:");
        stringBuilder.append(realmGet$numQuestions() != null ? realmGet$numQuestions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionSet:");
        stringBuilder.append(realmGet$questionSet() != null ? realmGet$questionSet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceType:");
        stringBuilder.append(realmGet$resourceType() != null ? realmGet$resourceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId() != null ? realmGet$videoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalFileName:");
        stringBuilder.append(realmGet$originalFileName() != null ? realmGet$originalFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileName:");
        stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden() != null ? realmGet$isHidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamAnswered:");
        stringBuilder.append(realmGet$teamAnswered() != null ? realmGet$teamAnswered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hiddenBy:");
        stringBuilder.append(realmGet$hiddenBy() != null ? "UserItemRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordCloudAvailable:");
        stringBuilder.append(realmGet$wordCloudAvailable() != null ? realmGet$wordCloudAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordCloudGenerated:");
        stringBuilder.append(realmGet$wordCloudGenerated() != null ? realmGet$wordCloudGenerated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordCloudDataString:");
        stringBuilder.append(realmGet$wordCloudDataString() != null ? realmGet$wordCloudDataString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reordered:");
        stringBuilder.append(realmGet$reordered() != null ? realmGet$reordered() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymize:");
        stringBuilder.append(realmGet$anonymize() != null ? realmGet$anonymize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymity:");
        stringBuilder.append(realmGet$anonymity() != null ? realmGet$anonymity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideAwards:");
        stringBuilder.append(realmGet$hideAwards() != null ? realmGet$hideAwards() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix. Fields appear in schema order, separated by
        // commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
