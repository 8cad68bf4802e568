/*
 * Backs the CourseLiveClassUserDataRealm model with a Realm row: each realmGet$/realmSet$ pair
 * reads or writes one of eight columns, four of them links to other model objects and four
 * nullable strings, through the column keys held in CourseLiveClassUserDataRealmColumnInfo. A
 * proxy instance gets its Realm, row and column keys from the thread-local object context, which
 * newProxyInstance fills before construction and clears after. The static methods move whole
 * objects into or out of a Realm: copyOrUpdate and copy build managed copies, createDetachedCopy
 * builds unmanaged ones, the two JSON methods parse input, and insert and insertOrUpdate write
 * rows directly through native table calls. The copy, detach and insert methods pass an identity
 * cache through their recursion, so an object reached along several links maps to one row or one
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveClassUserDataRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataClassTypeRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserDataReviewQueriesRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveUserStuAttendanceRealm;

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
 * Extends the model class so a managed row can be handed out wherever a
 * CourseLiveClassUserDataRealm is expected, while every field access is redirected to the row held
 * in proxyState; the four link fields and four string fields listed in the schema below are the
 * only state it reads or writes.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy extends CourseLiveClassUserDataRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxyInterface {

    /**
     * Maps each persisted field to the column key of the schema actually opened, looked up by
     * field name, so the accessors and native insert calls work against the file's real layout
     * rather than against field order in the class.
     */
    static final class CourseLiveClassUserDataRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these eight fields holds a column key returned by addColumnDetails, not a field
         * position; they are read by every accessor and every insert path, and copy(ColumnInfo,
         * ColumnInfo) must list each of them or a copied ColumnInfo would carry a stale key.
         */
        long attendanceIndex;
        long preClassIndex;
        long inClassIndex;
        long reviewQueriesIndex;
        long numCommentsSeenIndex;
        long numAttendanceSeenIndex;
        long subscribedIndex;
        long summaryAccessedOnIndex;

        /**
         * super(8) sizes the base class for exactly the eight columns added here; each name is
         * passed twice because the Java field name and the stored column name are the same for
         * every field of this class.
         */
        CourseLiveClassUserDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveClassUserDataRealm");
            this.attendanceIndex = addColumnDetails("attendance", "attendance", objectSchemaInfo);
            this.preClassIndex = addColumnDetails("preClass", "preClass", objectSchemaInfo);
            this.inClassIndex = addColumnDetails("inClass", "inClass", objectSchemaInfo);
            this.reviewQueriesIndex = addColumnDetails("reviewQueries", "reviewQueries", objectSchemaInfo);
            this.numCommentsSeenIndex = addColumnDetails("numCommentsSeen", "numCommentsSeen", objectSchemaInfo);
            this.numAttendanceSeenIndex = addColumnDetails("numAttendanceSeen", "numAttendanceSeen", objectSchemaInfo);
            this.subscribedIndex = addColumnDetails("subscribed", "subscribed", objectSchemaInfo);
            this.summaryAccessedOnIndex = addColumnDetails("summaryAccessedOn", "summaryAccessedOn", objectSchemaInfo);
        }

        /**
         * Builds a copy of another ColumnInfo of this class; the base constructor records the
         * mutability flag and copy(src, this) then takes over all eight column keys.
         */
        CourseLiveClassUserDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveClassUserDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveClassUserDataRealmColumnInfo src = (CourseLiveClassUserDataRealmColumnInfo) rawSrc;
            final CourseLiveClassUserDataRealmColumnInfo dst = (CourseLiveClassUserDataRealmColumnInfo) rawDst;
            dst.attendanceIndex = src.attendanceIndex;
            dst.preClassIndex = src.preClassIndex;
            dst.inClassIndex = src.inClassIndex;
            dst.reviewQueriesIndex = src.reviewQueriesIndex;
            dst.numCommentsSeenIndex = src.numCommentsSeenIndex;
            dst.numAttendanceSeenIndex = src.numAttendanceSeenIndex;
            dst.subscribedIndex = src.subscribedIndex;
            dst.summaryAccessedOnIndex = src.summaryAccessedOnIndex;
        }
    }

    /**
     * Column keys used by every accessor; assigned only in realm$injectObjectContext from the
     * thread-local context.
     */
    private CourseLiveClassUserDataRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-value flag and the exclude list for this
     * instance; it stays null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<CourseLiveClassUserDataRealm> proxyState;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has to be set before this body runs, and realm$injectObjectContext is the only
     * method shown that sets it; it reads the context that newProxyInstance fills just before
     * calling this constructor. Marking construction finished switches the setters from their
     * default-value branch to their normal branch.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes a second call a no-op, so a proxy keeps the Realm and row it was
     * first given even if the thread-local context is later refilled for another object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so this must run on the thread that filled it and before
        // that thread clears or reuses it; otherwise the proxy would bind to the wrong row or to
        // nothing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CourseLiveClassUserDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CourseLiveClassUserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise the Realm builds a managed object for the linked
     * object key, passing false for accepting default values and an empty exclude list, so no
     * construction-time defaults are written into the existing target row.
     */
    @SuppressWarnings("cast")
    public CourseLiveUserStuAttendanceRealm realmGet$attendance() {
        // checkIfValid throws when the Realm is closed or is used from a thread other than its
        // own, so a read never touches a released row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attendanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserStuAttendanceRealm.class, proxyState.getRow$realm().getLink(columnInfo.attendanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the attendance link; the value must be null or a valid managed object of this proxy's
     * Realm, except during construction, when an unmanaged value is first copied in.
     */
    @SuppressWarnings("cast")
    public void realmSet$attendance(CourseLiveUserStuAttendanceRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is still being built, the setter runs only as part of writing the
        // model's default values, so this branch works on the raw row and table rather than on the
        // live-object path.
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept default values, any value assigned during
            // construction is ignored and the link stays empty.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field on the exclude list will be filled later by the caller, such as from JSON in
            // createOrUpdateUsingJsonObject, so writing its default here would add a linked object
            // that is then replaced.
            if (proxyState.getExcludeFields$realm().contains("attendance")) {
                return;
            }
            // Only during construction is an unmanaged value copied into the Realm here; on the
            // normal path below an unmanaged value reaches checkValidObject unchanged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attendanceIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The last argument marks the write as a default value, distinguishing it from an
            // ordinary assignment made after construction.
            row.getTable().setLink(columnInfo.attendanceIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attendanceIndex);
            return;
        }
        // checkValidObject rejects a value that is not a valid managed object of this proxy's
        // Realm before the link is written.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.attendanceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the preClass link the same way as attendance; preClass and inClass point at the same
     * target class but use separate columns, so they can hold different objects or the same one.
     */
    @SuppressWarnings("cast")
    public CourseLiveUserDataClassTypeRealm realmGet$preClass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.preClassIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataClassTypeRealm.class, proxyState.getRow$realm().getLink(columnInfo.preClassIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public void realmSet$preClass(CourseLiveUserDataClassTypeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("preClass")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.preClassIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.preClassIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.preClassIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.preClassIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public CourseLiveUserDataClassTypeRealm realmGet$inClass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inClassIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataClassTypeRealm.class, proxyState.getRow$realm().getLink(columnInfo.inClassIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public void realmSet$inClass(CourseLiveUserDataClassTypeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inClass")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.inClassIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.inClassIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inClassIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.inClassIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public CourseLiveUserDataReviewQueriesRealm realmGet$reviewQueries() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reviewQueriesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveUserDataReviewQueriesRealm.class, proxyState.getRow$realm().getLink(columnInfo.reviewQueriesIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    public void realmSet$reviewQueries(CourseLiveUserDataReviewQueriesRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reviewQueries")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reviewQueriesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.reviewQueriesIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reviewQueriesIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.reviewQueriesIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the stored string as is, or null when the column holds null, which the schema allows
     * for this column.
     */
    public String realmGet$numCommentsSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numCommentsSeenIndex);
    }

    /**
     * Unlike the link setters there is no exclude-list check, because
     * createOrUpdateUsingJsonObject only ever puts the four link names on that list; a string
     * default written here is simply overwritten if the JSON carries the field.
     */
    public void realmSet$numCommentsSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null value is written as an explicit null marked as a default;
            // after construction the live branch below uses setNull on the row.
            if (value == null) {
                row.getTable().setNull(columnInfo.numCommentsSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numCommentsSeenIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm must still be open and on this thread before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numCommentsSeenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numCommentsSeenIndex, value);
    }

    /**
     * Same plain string read as numCommentsSeen, on the numAttendanceSeen column.
     */
    public String realmGet$numAttendanceSeen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numAttendanceSeenIndex);
    }

    /**
     * Same two-branch write as realmSet$numCommentsSeen, on the numAttendanceSeen column; a null
     * value stores a null, not an empty string.
     */
    public void realmSet$numAttendanceSeen(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numAttendanceSeenIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.numAttendanceSeenIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numAttendanceSeenIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numAttendanceSeenIndex, value);
    }

    /**
     * Although the name reads like a flag, the column is a nullable string and is returned as
     * stored.
     */
    public String realmGet$subscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscribedIndex);
    }

    /**
     * Same two-branch write as the other string setters, on the subscribed column.
     */
    public void realmSet$subscribed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribedIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscribedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscribedIndex, value);
    }

    /**
     * Returns the stored string unchanged; no parsing of its content takes place here.
     */
    public String realmGet$summaryAccessedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.summaryAccessedOnIndex);
    }

    /**
     * Same two-branch write as the other string setters, on the summaryAccessedOn column.
     */
    public void realmSet$summaryAccessedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.summaryAccessedOnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.summaryAccessedOnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.summaryAccessedOnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.summaryAccessedOnIndex, value);
    }

    /**
     * Describes the schema this class expects: the Realm compares it with the opened file, and
     * createColumnInfo later resolves each listed name to a column key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told of eight persisted and zero computed properties, matching the eight
        // calls that follow; the false flag marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveClassUserDataRealm", false, 8, 0);
        // Each link property names its target class by its stored class name; preClass and inClass
        // both point at CourseLiveUserDataClassTypeRealm.
        builder.addPersistedLinkProperty("", "attendance", RealmFieldType.OBJECT, "CourseLiveUserStuAttendanceRealm");
        builder.addPersistedLinkProperty("", "preClass", RealmFieldType.OBJECT, "CourseLiveUserDataClassTypeRealm");
        builder.addPersistedLinkProperty("", "inClass", RealmFieldType.OBJECT, "CourseLiveUserDataClassTypeRealm");
        builder.addPersistedLinkProperty("", "reviewQueries", RealmFieldType.OBJECT, "CourseLiveUserDataReviewQueriesRealm");
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, so null is a valid stored value for each of these four strings.
        builder.addPersistedProperty("", "numCommentsSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numAttendanceSeen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscribed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "summaryAccessedOn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class load instead of rebuilding the schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the supplied schema; the result is what the accessors later
     * receive as columnInfo through the object context.
     */
    public static CourseLiveClassUserDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveClassUserDataRealmColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table and schema entries are looked up; it matches the
     * name passed to the schema builder and to the ColumnInfo constructor.
     */
    public static String getSimpleClassName() {
        return "CourseLiveClassUserDataRealm";
    }

    /**
     * Exposes the same stored class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveClassUserDataRealm";
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled, the constructor reads
     * it through realm$injectObjectContext, and the context is then cleared.
     */
    @SuppressWarnings("cast")
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means setters run during construction ignore their values, so wrapping an existing
        // row never overwrites it with the model's defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class), false, Collections.<String> emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy();
        // Clearing afterwards keeps a later construction on this thread from picking up this row
        // or Realm by mistake.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static CourseLiveClassUserDataRealm copyOrUpdate(Realm realm, CourseLiveClassUserDataRealmColumnInfo columnInfo, CourseLiveClassUserDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as is, even from the same file, so it always falls
        // through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object bound to another thread's Realm instance cannot be read here,
                // so the call fails with IllegalArgumentException before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached through two links is copied once.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (CourseLiveClassUserDataRealm) realmModel;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for every call that misses the cache; the update flag is only passed on to
     * the linked objects' copyOrUpdate calls.
     */
    public static CourseLiveClassUserDataRealm copy(Realm realm, CourseLiveClassUserDataRealmColumnInfo columnInfo, CourseLiveClassUserDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CourseLiveClassUserDataRealm) cachedRealmObject;
        }

        Table table = realm.getTable(CourseLiveClassUserDataRealm.class);
        // The flags decide how the builder treats the values it writes; all four strings go in one
        // createNewObject call instead of four separate row writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.numCommentsSeenIndex, newObject.realmGet$numCommentsSeen());
        builder.addString(columnInfo.numAttendanceSeenIndex, newObject.realmGet$numAttendanceSeen());
        builder.addString(columnInfo.subscribedIndex, newObject.realmGet$subscribed());
        builder.addString(columnInfo.summaryAccessedOnIndex, newObject.realmGet$summaryAccessedOn());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new copy before following links means a link chain that comes back to
        // newObject finds this copy in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CourseLiveUserStuAttendanceRealm attendanceObj = newObject.realmGet$attendance();
        if (attendanceObj == null) {
            realmObjectCopy.realmSet$attendance(null);
        } else {
            // A cache hit reuses a copy made earlier in this operation; for example, when preClass
            // and inClass hold the same source object, the inClass lookup finds the copy made for
            // preClass and both links point at one row.
            CourseLiveUserStuAttendanceRealm cachecourseLiveUserStuAttendanceRealm = (CourseLiveUserStuAttendanceRealm) cache.get(attendanceObj);
            if (cachecourseLiveUserStuAttendanceRealm != null) {
                realmObjectCopy.realmSet$attendance(cachecourseLiveUserStuAttendanceRealm);
            } else {
                // On a miss the linked object goes through its own proxy's copyOrUpdate with the
                // same cache and flags, so it may be returned unchanged when already managed here,
                // or copied.
                realmObjectCopy.realmSet$attendance(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.CourseLiveUserStuAttendanceRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserStuAttendanceRealm.class), attendanceObj, update, cache, flags));
            }
        }

        CourseLiveUserDataClassTypeRealm preClassObj = newObject.realmGet$preClass();
        if (preClassObj == null) {
            realmObjectCopy.realmSet$preClass(null);
        } else {
            CourseLiveUserDataClassTypeRealm cachecourseLiveUserDataClassTypeRealm = (CourseLiveUserDataClassTypeRealm) cache.get(preClassObj);
            if (cachecourseLiveUserDataClassTypeRealm != null) {
                realmObjectCopy.realmSet$preClass(cachecourseLiveUserDataClassTypeRealm);
            } else {
                // Both class-type links use the same proxy and column info for their target class;
                // only the source field and the setter differ.
                realmObjectCopy.realmSet$preClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class), preClassObj, update, cache, flags));
            }
        }

        CourseLiveUserDataClassTypeRealm inClassObj = newObject.realmGet$inClass();
        if (inClassObj == null) {
            realmObjectCopy.realmSet$inClass(null);
        } else {
            CourseLiveUserDataClassTypeRealm cachecourseLiveUserDataClassTypeRealm = (CourseLiveUserDataClassTypeRealm) cache.get(inClassObj);
            if (cachecourseLiveUserDataClassTypeRealm != null) {
                realmObjectCopy.realmSet$inClass(cachecourseLiveUserDataClassTypeRealm);
            } else {
                realmObjectCopy.realmSet$inClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.CourseLiveUserDataClassTypeColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataClassTypeRealm.class), inClassObj, update, cache, flags));
            }
        }

        CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = newObject.realmGet$reviewQueries();
        if (reviewQueriesObj == null) {
            realmObjectCopy.realmSet$reviewQueries(null);
        } else {
            CourseLiveUserDataReviewQueriesRealm cachecourseLiveUserDataReviewQueriesRealm = (CourseLiveUserDataReviewQueriesRealm) cache.get(reviewQueriesObj);
            if (cachecourseLiveUserDataReviewQueriesRealm != null) {
                realmObjectCopy.realmSet$reviewQueries(cachecourseLiveUserDataReviewQueriesRealm);
            } else {
                realmObjectCopy.realmSet$reviewQueries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.ReviewQueriesColumnInfo) realm.getSchema().getColumnInfo(CourseLiveUserDataReviewQueriesRealm.class), reviewQueriesObj, update, cache, flags));
            }
        }

        // The returned proxy is managed by realm, not the object that was passed in.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth; for example, with maxDepth 0
     * the top object is copied at depth 0, each linked call gets depth 1, which exceeds 0 and
     * returns null, so only the four strings survive.
     */
    public static CourseLiveClassUserDataRealm createDetachedCopy(CourseLiveClassUserDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link also ends the recursion here, so a missing link becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CourseLiveClassUserDataRealm unmanagedObject;
        // The cache entry records the shallowest depth at which each source object was copied, and
        // later calls use it to decide between reuse and refill.
        if (cachedObject == null) {
            unmanagedObject = new CourseLiveClassUserDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CourseLiveClassUserDataRealm) cachedObject.object;
            }
            // When an object first copied at depth 2 is reached again at depth 1, the same
            // unmanaged instance is kept, its depth lowered to 1, and its links are refilled below
            // so they now go one level deeper.
            unmanagedObject = (CourseLiveClassUserDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of attendance
        unmanagedObject.realmSet$attendance(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createDetachedCopy(realmObject.realmGet$attendance(), currentDepth + 1, maxDepth, cache));
        // Deep copy of preClass
        unmanagedObject.realmSet$preClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createDetachedCopy(realmObject.realmGet$preClass(), currentDepth + 1, maxDepth, cache));
        // Deep copy of inClass
        unmanagedObject.realmSet$inClass(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createDetachedCopy(realmObject.realmGet$inClass(), currentDepth + 1, maxDepth, cache));
        // Deep copy of reviewQueries
        unmanagedObject.realmSet$reviewQueries(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createDetachedCopy(realmObject.realmGet$reviewQueries(), currentDepth + 1, maxDepth, cache));
        // The strings are copied by value with no depth limit, so they are filled at every depth
        // the object is reached.
        unmanagedObject.realmSet$numCommentsSeen(realmObject.realmGet$numCommentsSeen());
        unmanagedObject.realmSet$numAttendanceSeen(realmObject.realmGet$numAttendanceSeen());
        unmanagedObject.realmSet$subscribed(realmObject.realmGet$subscribed());
        unmanagedObject.realmSet$summaryAccessedOn(realmObject.realmGet$summaryAccessedOn());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static CourseLiveClassUserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only link keys found in the JSON are listed, so construction skips their default values
        // and does not create linked objects that are about to be replaced.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("attendance")) {
            excludeFields.add("attendance");
        }
        if (json.has("preClass")) {
            excludeFields.add("preClass");
        }
        if (json.has("inClass")) {
            excludeFields.add("inClass");
        }
        if (json.has("reviewQueries")) {
            excludeFields.add("reviewQueries");
        }
        // true lets construction write default values, except for fields on the exclude list.
        CourseLiveClassUserDataRealm obj = realm.createObjectInternal(CourseLiveClassUserDataRealm.class, true, excludeFields);

        if (json.has("attendance")) {
            // An explicit JSON null clears the link instead of leaving the construction default in
            // place.
            if (json.isNull("attendance")) {
                obj.realmSet$attendance(null);
            } else {
                // The nested object is created by its own proxy with the same update flag, and the
                // setter then links it from this object.
                CourseLiveUserStuAttendanceRealm attendanceObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attendance"), update);
                obj.realmSet$attendance(attendanceObj);
            }
        }
        if (json.has("preClass")) {
            if (json.isNull("preClass")) {
                obj.realmSet$preClass(null);
            } else {
                CourseLiveUserDataClassTypeRealm preClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("preClass"), update);
                obj.realmSet$preClass(preClassObj);
            }
        }
        if (json.has("inClass")) {
            if (json.isNull("inClass")) {
                obj.realmSet$inClass(null);
            } else {
                CourseLiveUserDataClassTypeRealm inClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("inClass"), update);
                obj.realmSet$inClass(inClassObj);
            }
        }
        if (json.has("reviewQueries")) {
            if (json.isNull("reviewQueries")) {
                obj.realmSet$reviewQueries(null);
            } else {
                CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reviewQueries"), update);
                obj.realmSet$reviewQueries(reviewQueriesObj);
            }
        }
        // String keys were not put on the exclude list, so any construction default is written
        // first and then overwritten here.
        if (json.has("numCommentsSeen")) {
            if (json.isNull("numCommentsSeen")) {
                obj.realmSet$numCommentsSeen(null);
            } else {
                // getString converts a non-string JSON value such as a number to its text, and
                // throws JSONException only when the key is missing, which the has check above
                // rules out.
                obj.realmSet$numCommentsSeen((String) json.getString("numCommentsSeen"));
            }
        }
        if (json.has("numAttendanceSeen")) {
            if (json.isNull("numAttendanceSeen")) {
                obj.realmSet$numAttendanceSeen(null);
            } else {
                obj.realmSet$numAttendanceSeen((String) json.getString("numAttendanceSeen"));
            }
        }
        if (json.has("subscribed")) {
            if (json.isNull("subscribed")) {
                obj.realmSet$subscribed(null);
            } else {
                obj.realmSet$subscribed((String) json.getString("subscribed"));
            }
        }
        if (json.has("summaryAccessedOn")) {
            if (json.isNull("summaryAccessedOn")) {
                obj.realmSet$summaryAccessedOn(null);
            } else {
                obj.realmSet$summaryAccessedOn((String) json.getString("summaryAccessedOn"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CourseLiveClassUserDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The unmanaged object has no proxy state, so its setters simply store values in the plain
        // model fields.
        CourseLiveClassUserDataRealm obj = new CourseLiveClassUserDataRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attendance")) {
                // A null token has to be consumed with skipValue before moving on, or the next
                // nextName call would fail on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attendance(null);
                } else {
                    // The nested object is read by its proxy from the same reader and comes back
                    // managed; copyToRealm at the end then keeps it as the link target.
                    CourseLiveUserStuAttendanceRealm attendanceObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$attendance(attendanceObj);
                }
            } else if (name.equals("preClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$preClass(null);
                } else {
                    CourseLiveUserDataClassTypeRealm preClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$preClass(preClassObj);
                }
            } else if (name.equals("inClass")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$inClass(null);
                } else {
                    CourseLiveUserDataClassTypeRealm inClassObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$inClass(inClassObj);
                }
            } else if (name.equals("reviewQueries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$reviewQueries(null);
                } else {
                    CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$reviewQueries(reviewQueriesObj);
                }
            } else if (name.equals("numCommentsSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // value is stored as a string.
                    obj.realmSet$numCommentsSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numCommentsSeen(null);
                }
            } else if (name.equals("numAttendanceSeen")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$numAttendanceSeen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$numAttendanceSeen(null);
                }
            } else if (name.equals("subscribed")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subscribed((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subscribed(null);
                }
            } else if (name.equals("summaryAccessedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$summaryAccessedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$summaryAccessedOn(null);
                }
            } else {
                // Keys that match no field are skipped with their whole value, including nested
                // objects and arrays, so unknown input is ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished unmanaged object and any unmanaged values it still holds into the
        // Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object key of the row for object: the existing key when it is already managed in
     * this Realm, otherwise the key of a newly created row.
     */
    public static long insert(Realm realm, CourseLiveClassUserDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Only the path is compared here, not the thread; an unfrozen object already in this
            // file is not written again.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassUserDataRealmColumnInfo columnInfo = (CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class);
        // A fresh row is created on every call that gets this far, since the schema has no primary
        // key to look an existing row up by.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before links are followed, so a link chain that leads back to object
        // resolves to this row instead of inserting again.
        cache.put(object, rowIndex);

        // A null link is left untouched, since the fresh row starts with an empty link.
        CourseLiveUserStuAttendanceRealm attendanceObj = object.realmGet$attendance();
        if (attendanceObj != null) {
            Long cachecourseLiveUserStuAttendanceRealm = cache.get(attendanceObj);
            if (cachecourseLiveUserStuAttendanceRealm == null) {
                cachecourseLiveUserStuAttendanceRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insert(realm, attendanceObj, cache);
            }
            // The key comes from the cache or from inserting the linked object first, so it always
            // names a row that already exists when the link is written.
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cachecourseLiveUserStuAttendanceRealm, false);
        }

        CourseLiveUserDataClassTypeRealm preClassObj = object.realmGet$preClass();
        if (preClassObj != null) {
            Long cachecourseLiveUserDataClassTypeRealm = cache.get(preClassObj);
            if (cachecourseLiveUserDataClassTypeRealm == null) {
                cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, preClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
        }

        CourseLiveUserDataClassTypeRealm inClassObj = object.realmGet$inClass();
        if (inClassObj != null) {
            Long cachecourseLiveUserDataClassTypeRealm = cache.get(inClassObj);
            if (cachecourseLiveUserDataClassTypeRealm == null) {
                cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, inClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
        }

        CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = object.realmGet$reviewQueries();
        if (reviewQueriesObj != null) {
            Long cachecourseLiveUserDataReviewQueriesRealm = cache.get(reviewQueriesObj);
            if (cachecourseLiveUserDataReviewQueriesRealm == null) {
                cachecourseLiveUserDataReviewQueriesRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insert(realm, reviewQueriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex, cachecourseLiveUserDataReviewQueriesRealm, false);
        }

        // Null strings are skipped because a new row already holds null in these nullable columns.
        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, realmGet$numCommentsSeen, false);
        }
        String realmGet$numAttendanceSeen = object.realmGet$numAttendanceSeen();
        if (realmGet$numAttendanceSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, realmGet$numAttendanceSeen, false);
        }
        String realmGet$subscribed = object.realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, rowIndex, realmGet$subscribed, false);
        }
        String realmGet$summaryAccessedOn = object.realmGet$summaryAccessedOn();
        if (realmGet$summaryAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, realmGet$summaryAccessedOn, false);
        }
        // The value returned is the object key, which callers such as a parent's insert store in
        // the shared cache and use as a link target.
        return rowIndex;
    }

    /**
     * Table, table pointer and column info are looked up once and reused for every object in the
     * iterator; otherwise the per-object steps match the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveClassUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassUserDataRealmColumnInfo columnInfo = (CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class);
        CourseLiveClassUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassUserDataRealm) objects.next();
            // An object already in the cache, whether from an earlier item or as a linked object
            // inserted by one, is skipped, so duplicates in the input produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already-managed objects from the same file are only recorded in the
                        // cache with their existing key, so later links to them resolve without a
                        // new row.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before its links are followed, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                CourseLiveUserStuAttendanceRealm attendanceObj = object.realmGet$attendance();
                if (attendanceObj != null) {
                    Long cachecourseLiveUserStuAttendanceRealm = cache.get(attendanceObj);
                    if (cachecourseLiveUserStuAttendanceRealm == null) {
                        cachecourseLiveUserStuAttendanceRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insert(realm, attendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cachecourseLiveUserStuAttendanceRealm, false);
                }

                CourseLiveUserDataClassTypeRealm preClassObj = object.realmGet$preClass();
                if (preClassObj != null) {
                    Long cachecourseLiveUserDataClassTypeRealm = cache.get(preClassObj);
                    if (cachecourseLiveUserDataClassTypeRealm == null) {
                        cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, preClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.preClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
                }

                CourseLiveUserDataClassTypeRealm inClassObj = object.realmGet$inClass();
                if (inClassObj != null) {
                    Long cachecourseLiveUserDataClassTypeRealm = cache.get(inClassObj);
                    if (cachecourseLiveUserDataClassTypeRealm == null) {
                        cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insert(realm, inClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.inClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
                }

                CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = object.realmGet$reviewQueries();
                if (reviewQueriesObj != null) {
                    Long cachecourseLiveUserDataReviewQueriesRealm = cache.get(reviewQueriesObj);
                    if (cachecourseLiveUserDataReviewQueriesRealm == null) {
                        cachecourseLiveUserDataReviewQueriesRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insert(realm, reviewQueriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex, cachecourseLiveUserDataReviewQueriesRealm, false);
                }

                String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, realmGet$numCommentsSeen, false);
                }
                String realmGet$numAttendanceSeen = object.realmGet$numAttendanceSeen();
                if (realmGet$numAttendanceSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, realmGet$numAttendanceSeen, false);
                }
                String realmGet$subscribed = object.realmGet$subscribed();
                if (realmGet$subscribed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, rowIndex, realmGet$subscribed, false);
                }
                String realmGet$summaryAccessedOn = object.realmGet$summaryAccessedOn();
                if (realmGet$summaryAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, realmGet$summaryAccessedOn, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, CourseLiveClassUserDataRealm object, Map<RealmModel,Long> cache) {
        // Same flow as insert, except that linked objects go through insertOrUpdate and every null
        // link or string is written explicitly as empty or null rather than skipped.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CourseLiveClassUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassUserDataRealmColumnInfo columnInfo = (CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class);
        // As in insert, a new row is created on every call that reaches this point; there is no
        // lookup of an existing row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        CourseLiveUserStuAttendanceRealm attendanceObj = object.realmGet$attendance();
        if (attendanceObj != null) {
            Long cachecourseLiveUserStuAttendanceRealm = cache.get(attendanceObj);
            if (cachecourseLiveUserStuAttendanceRealm == null) {
                cachecourseLiveUserStuAttendanceRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insertOrUpdate(realm, attendanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cachecourseLiveUserStuAttendanceRealm, false);
        } else {
            // An empty link is written explicitly, so the row's link state always matches the
            // source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex);
        }

        CourseLiveUserDataClassTypeRealm preClassObj = object.realmGet$preClass();
        if (preClassObj != null) {
            Long cachecourseLiveUserDataClassTypeRealm = cache.get(preClassObj);
            if (cachecourseLiveUserDataClassTypeRealm == null) {
                cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, preClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.preClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.preClassIndex, rowIndex);
        }

        CourseLiveUserDataClassTypeRealm inClassObj = object.realmGet$inClass();
        if (inClassObj != null) {
            Long cachecourseLiveUserDataClassTypeRealm = cache.get(inClassObj);
            if (cachecourseLiveUserDataClassTypeRealm == null) {
                cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, inClassObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inClassIndex, rowIndex);
        }

        CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = object.realmGet$reviewQueries();
        if (reviewQueriesObj != null) {
            Long cachecourseLiveUserDataReviewQueriesRealm = cache.get(reviewQueriesObj);
            if (cachecourseLiveUserDataReviewQueriesRealm == null) {
                cachecourseLiveUserDataReviewQueriesRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insertOrUpdate(realm, reviewQueriesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex, cachecourseLiveUserDataReviewQueriesRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex);
        }

        String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
        if (realmGet$numCommentsSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, realmGet$numCommentsSeen, false);
        } else {
            // A null string is stored as an explicit null; the last argument marks it as an
            // ordinary write, not a default.
            Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, false);
        }
        String realmGet$numAttendanceSeen = object.realmGet$numAttendanceSeen();
        if (realmGet$numAttendanceSeen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, realmGet$numAttendanceSeen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, false);
        }
        String realmGet$subscribed = object.realmGet$subscribed();
        if (realmGet$subscribed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, rowIndex, realmGet$subscribed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, rowIndex, false);
        }
        String realmGet$summaryAccessedOn = object.realmGet$summaryAccessedOn();
        if (realmGet$summaryAccessedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, realmGet$summaryAccessedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip and same-file shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CourseLiveClassUserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveClassUserDataRealmColumnInfo columnInfo = (CourseLiveClassUserDataRealmColumnInfo) realm.getSchema().getColumnInfo(CourseLiveClassUserDataRealm.class);
        CourseLiveClassUserDataRealm object = null;
        while (objects.hasNext()) {
            object = (CourseLiveClassUserDataRealm) objects.next();
            // The containsKey check runs before anything else, so an object repeated in the input
            // or already written as a link target is not given a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                CourseLiveUserStuAttendanceRealm attendanceObj = object.realmGet$attendance();
                if (attendanceObj != null) {
                    Long cachecourseLiveUserStuAttendanceRealm = cache.get(attendanceObj);
                    if (cachecourseLiveUserStuAttendanceRealm == null) {
                        cachecourseLiveUserStuAttendanceRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserStuAttendanceRealmRealmProxy.insertOrUpdate(realm, attendanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex, cachecourseLiveUserStuAttendanceRealm, false);
                } else {
                    // Linked objects are routed through insertOrUpdate, so their own null fields
                    // are also written explicitly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attendanceIndex, rowIndex);
                }

                CourseLiveUserDataClassTypeRealm preClassObj = object.realmGet$preClass();
                if (preClassObj != null) {
                    Long cachecourseLiveUserDataClassTypeRealm = cache.get(preClassObj);
                    if (cachecourseLiveUserDataClassTypeRealm == null) {
                        cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, preClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.preClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.preClassIndex, rowIndex);
                }

                CourseLiveUserDataClassTypeRealm inClassObj = object.realmGet$inClass();
                if (inClassObj != null) {
                    Long cachecourseLiveUserDataClassTypeRealm = cache.get(inClassObj);
                    if (cachecourseLiveUserDataClassTypeRealm == null) {
                        cachecourseLiveUserDataClassTypeRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataClassTypeRealmRealmProxy.insertOrUpdate(realm, inClassObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.inClassIndex, rowIndex, cachecourseLiveUserDataClassTypeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.inClassIndex, rowIndex);
                }

                CourseLiveUserDataReviewQueriesRealm reviewQueriesObj = object.realmGet$reviewQueries();
                if (reviewQueriesObj != null) {
                    Long cachecourseLiveUserDataReviewQueriesRealm = cache.get(reviewQueriesObj);
                    if (cachecourseLiveUserDataReviewQueriesRealm == null) {
                        cachecourseLiveUserDataReviewQueriesRealm = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveUserDataReviewQueriesRealmRealmProxy.insertOrUpdate(realm, reviewQueriesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex, cachecourseLiveUserDataReviewQueriesRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewQueriesIndex, rowIndex);
                }

                String realmGet$numCommentsSeen = object.realmGet$numCommentsSeen();
                if (realmGet$numCommentsSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, realmGet$numCommentsSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numCommentsSeenIndex, rowIndex, false);
                }
                String realmGet$numAttendanceSeen = object.realmGet$numAttendanceSeen();
                if (realmGet$numAttendanceSeen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, realmGet$numAttendanceSeen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numAttendanceSeenIndex, rowIndex, false);
                }
                String realmGet$subscribed = object.realmGet$subscribed();
                if (realmGet$subscribed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscribedIndex, rowIndex, realmGet$subscribed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscribedIndex, rowIndex, false);
                }
                String realmGet$summaryAccessedOn = object.realmGet$summaryAccessedOn();
                if (realmGet$summaryAccessedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, realmGet$summaryAccessedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.summaryAccessedOnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Prints linked objects only as their class name or null, never their contents, so printing
     * cannot recurse through a cycle of links.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm was closed, is not
        // read at all, so toString never throws for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveClassUserDataRealm = proxy[");
        stringBuilder.append("{attendance:");
        stringBuilder.append(realmGet$attendance() != null ? "CourseLiveUserStuAttendanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preClass:");
        stringBuilder.append(realmGet$preClass() != null ? "CourseLiveUserDataClassTypeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inClass:");
        stringBuilder.append(realmGet$inClass() != null ? "CourseLiveUserDataClassTypeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewQueries:");
        stringBuilder.append(realmGet$reviewQueries() != null ? "CourseLiveUserDataReviewQueriesRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numCommentsSeen:");
        // String fields print their stored text, with the literal text null for a null column.
        stringBuilder.append(realmGet$numCommentsSeen() != null ? realmGet$numCommentsSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numAttendanceSeen:");
        stringBuilder.append(realmGet$numAttendanceSeen() != null ? realmGet$numAttendanceSeen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscribed:");
        stringBuilder.append(realmGet$subscribed() != null ? realmGet$subscribed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summaryAccessedOn:");
        stringBuilder.append(realmGet$summaryAccessedOn() != null ? realmGet$summaryAccessedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state that the static methods use to reach this object's Realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, the same values equals compares, so equal
     * proxies always give equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR with its own high half; for key 2^32 + 2
        // the high half is 1, the XOR gives 2^32 + 3, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * seen at the same version and with the same frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain unmanaged model object is never equal to a proxy, even
        // when its field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy aCourseLiveClassUserDataRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveClassUserDataRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveClassUserDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different files mean different rows, whatever the object keys are.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are kept apart, since they may show different
        // data.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies taken at different versions of the same file are treated as different objects
        // even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveClassUserDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After Realm and table match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveClassUserDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
