/*
 * Maps the CourseLiveActivityDetailsRealm model onto a Realm table: a holder of column keys,
 * per-field accessors that read and write one row, and static routines that turn JSON and
 * unmanaged objects into rows and rows into detached copies. Every accessor works through
 * proxyState, which holds the Realm, the row, the default-value switch and the excluded fields
 * that realm$injectObjectContext sets. Thirty columns are nullable strings and isNoRecord is a
 * required integer. createdBy and lastEditedBy link to CourseLiveDetailsCreatedByRealm rows, and
 * attachments holds a list of AttachmentDataRealm rows. The JSON, copy and insert paths hand
 * nested objects to those types' proxies, and copy and insert share one identity cache per call,
 * so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm;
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
 * Managed view of one CourseLiveActivityDetailsRealm row. It extends the model, so callers keep
 * using the model type, and it overrides every realmGet$ and realmSet$ method of the accessor
 * interface so that reads and writes go to the bound row instead of to Java fields.
 */
public class com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy extends com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm
        implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface {

    /**
     * Holds the table column key for each of the 34 persisted fields. The keys are looked up by
     * name from the live schema, so the accessors never hard-code column positions. copy(boolean)
     * produces an independent instance that holds the same keys.
     */
    static final class CourseLiveActivityDetailsRealmColumnInfo extends ColumnInfo {
        /**
         * Column keys used by the accessors and by the static insert and copy routines. The field
         * order follows the property order declared in createExpectedObjectSchemaInfo.
         */
        long scheStartTimeLColumn;
        long scheStartTimeColumn;
        long scheEndTimeLColumn;
        long scheEndTimeColumn;
        long dueDateTimeColumn;
        long dueDateTimeLColumn;
        long typeColumn;
        long venueColumn;
        long classNumColumn;
        long typeNumColumn;
        long subTypeColumn;
        long classInchargeSetColumn;
        long statusColumn;
        long actStartTimeColumn;
        long actEndTimeColumn;
        long allowLateColumn;
        long trueNumColumn;
        long numColumn;
        long titleColumn;
        long descriptionColumn;
        long createdOnColumn;
        long createdByColumn;
        long lastEditedOnColumn;
        long lastEditedByColumn;
        long attachmentsColumn;
        long publishedColumn;
        long numQuestionsColumn;
        long publishedOnColumn;
        long maxMarksColumn;
        long durationColumn;
        long startTimeColumn;
        long instructionsColumn;
        long isOnlineMeetingColumn;
        long isNoRecordColumn;

        /**
         * Resolves every key from the object schema named CourseLiveActivityDetailsRealm. The 34
         * passed to super sizes the column map and equals the number of addColumnDetails calls
         * that follow.
         */
        CourseLiveActivityDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(34);
            // The lookup name must match the internal class name used in
            // createExpectedObjectSchemaInfo and in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CourseLiveActivityDetailsRealm");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // the same for every field here, and returns the key that later reads and writes use.
            this.scheStartTimeLColumn = addColumnDetails("scheStartTimeL", "scheStartTimeL", objectSchemaInfo);
            this.scheStartTimeColumn = addColumnDetails("scheStartTime", "scheStartTime", objectSchemaInfo);
            this.scheEndTimeLColumn = addColumnDetails("scheEndTimeL", "scheEndTimeL", objectSchemaInfo);
            this.scheEndTimeColumn = addColumnDetails("scheEndTime", "scheEndTime", objectSchemaInfo);
            this.dueDateTimeColumn = addColumnDetails("dueDateTime", "dueDateTime", objectSchemaInfo);
            this.dueDateTimeLColumn = addColumnDetails("dueDateTimeL", "dueDateTimeL", objectSchemaInfo);
            this.typeColumn = addColumnDetails("type", "type", objectSchemaInfo);
            this.venueColumn = addColumnDetails("venue", "venue", objectSchemaInfo);
            this.classNumColumn = addColumnDetails("classNum", "classNum", objectSchemaInfo);
            this.typeNumColumn = addColumnDetails("typeNum", "typeNum", objectSchemaInfo);
            this.subTypeColumn = addColumnDetails("subType", "subType", objectSchemaInfo);
            this.classInchargeSetColumn = addColumnDetails("classInchargeSet", "classInchargeSet", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.actStartTimeColumn = addColumnDetails("actStartTime", "actStartTime", objectSchemaInfo);
            this.actEndTimeColumn = addColumnDetails("actEndTime", "actEndTime", objectSchemaInfo);
            this.allowLateColumn = addColumnDetails("allowLate", "allowLate", objectSchemaInfo);
            this.trueNumColumn = addColumnDetails("trueNum", "trueNum", objectSchemaInfo);
            this.numColumn = addColumnDetails("num", "num", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
            this.createdOnColumn = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            // createdBy and lastEditedBy resolve to link columns, which the accessors read with
            // isNullLink and getLink instead of a scalar getter.
            this.createdByColumn = addColumnDetails("createdBy", "createdBy", objectSchemaInfo);
            this.lastEditedOnColumn = addColumnDetails("lastEditedOn", "lastEditedOn", objectSchemaInfo);
            this.lastEditedByColumn = addColumnDetails("lastEditedBy", "lastEditedBy", objectSchemaInfo);
            // attachments resolves to the key of a list column. The accessors open it through
            // getModelList or OsList rather than reading a single cell.
            this.attachmentsColumn = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.publishedColumn = addColumnDetails("published", "published", objectSchemaInfo);
            this.numQuestionsColumn = addColumnDetails("numQuestions", "numQuestions", objectSchemaInfo);
            this.publishedOnColumn = addColumnDetails("publishedOn", "publishedOn", objectSchemaInfo);
            this.maxMarksColumn = addColumnDetails("maxMarks", "maxMarks", objectSchemaInfo);
            this.durationColumn = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.startTimeColumn = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.instructionsColumn = addColumnDetails("instructions", "instructions", objectSchemaInfo);
            this.isOnlineMeetingColumn = addColumnDetails("isOnlineMeeting", "isOnlineMeeting", objectSchemaInfo);
            // isNoRecord is the only integer column. Its accessor reads it with getLong and
            // narrows the result to int.
            this.isNoRecordColumn = addColumnDetails("isNoRecord", "isNoRecord", objectSchemaInfo);
        }

        /**
         * Builds an instance that shares the keys of src. super handles the base-class state and
         * the mutability flag, and copy(src, this) then fills the 34 key fields of this class.
         */
        CourseLiveActivityDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this. The keys are primitive longs, so a later change
         * to either instance leaves the other unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CourseLiveActivityDetailsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be CourseLiveActivityDetailsRealmColumnInfo, otherwise the casts
         * throw ClassCastException. All 34 fields are assigned here, so a field added to the class
         * needs a line here too, or the destination keeps whatever value it held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CourseLiveActivityDetailsRealmColumnInfo src = (CourseLiveActivityDetailsRealmColumnInfo) rawSrc;
            final CourseLiveActivityDetailsRealmColumnInfo dst = (CourseLiveActivityDetailsRealmColumnInfo) rawDst;
            dst.scheStartTimeLColumn = src.scheStartTimeLColumn;
            dst.scheStartTimeColumn = src.scheStartTimeColumn;
            dst.scheEndTimeLColumn = src.scheEndTimeLColumn;
            dst.scheEndTimeColumn = src.scheEndTimeColumn;
            dst.dueDateTimeColumn = src.dueDateTimeColumn;
            dst.dueDateTimeLColumn = src.dueDateTimeLColumn;
            dst.typeColumn = src.typeColumn;
            dst.venueColumn = src.venueColumn;
            dst.classNumColumn = src.classNumColumn;
            dst.typeNumColumn = src.typeNumColumn;
            dst.subTypeColumn = src.subTypeColumn;
            dst.classInchargeSetColumn = src.classInchargeSetColumn;
            dst.statusColumn = src.statusColumn;
            dst.actStartTimeColumn = src.actStartTimeColumn;
            dst.actEndTimeColumn = src.actEndTimeColumn;
            dst.allowLateColumn = src.allowLateColumn;
            dst.trueNumColumn = src.trueNumColumn;
            dst.numColumn = src.numColumn;
            dst.titleColumn = src.titleColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.createdOnColumn = src.createdOnColumn;
            dst.createdByColumn = src.createdByColumn;
            dst.lastEditedOnColumn = src.lastEditedOnColumn;
            dst.lastEditedByColumn = src.lastEditedByColumn;
            dst.attachmentsColumn = src.attachmentsColumn;
            dst.publishedColumn = src.publishedColumn;
            dst.numQuestionsColumn = src.numQuestionsColumn;
            dst.publishedOnColumn = src.publishedOnColumn;
            dst.maxMarksColumn = src.maxMarksColumn;
            dst.durationColumn = src.durationColumn;
            dst.startTimeColumn = src.startTimeColumn;
            dst.instructionsColumn = src.instructionsColumn;
            dst.isOnlineMeetingColumn = src.isOnlineMeetingColumn;
            dst.isNoRecordColumn = src.isNoRecordColumn;
        }
    }

    /**
     * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo
     * returns this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context. Every accessor reads its
     * column keys from here.
     */
    private CourseLiveActivityDetailsRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value switch and the excluded field names. It stays
     * null until realm$injectObjectContext runs, and that method tests this null to make sure it
     * binds only once.
     */
    private ProxyState<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm> proxyState;
    /**
     * Lazily created wrapper around the attachments list column, kept so that repeated
     * realmGet$attachments calls return the same RealmList instance.
     */
    private RealmList<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm> attachmentsCache;

    /**
     * Marks construction as finished, so that setters stop taking the under-construction path.
     * proxyState has no initializer, so realm$injectObjectContext must already have filled it, or
     * this call fails with a NullPointerException.
     */
    com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value switch and excluded fields from the
     * thread-local object context, which newProxyInstance fills just before constructing a proxy.
     * The early return stops a second call from replacing a proxyState that is already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the caller must fill it on this same thread right before
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context carries column info for this model. newProxyInstance
        // makes sure of that by passing getColumnInfo for this class.
        this.columnInfo = (CourseLiveActivityDetailsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string in the scheStartTimeL column of the bound row and returns null for a null
     * cell. checkIfValid runs first, so using a Realm that can no longer be used fails before any
     * native read.
     */
    @Override
    public String realmGet$scheStartTimeL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheStartTimeLColumn);
    }

    /**
     * Has two paths. While the proxy is under construction, a write happens only if default values
     * are accepted, and it goes straight to the table with the default flag set. Afterwards, the
     * Realm is validated and the write goes through the row. A null value clears the cell, which
     * the nullable column allows.
     */
    @Override
    public void realmSet$scheStartTimeL(String value) {
        // True only until this class's constructor body calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this switch, so values assigned during
            // construction are dropped instead of overwriting data already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // These writes go through Table with the object key instead of through Row. The
            // trailing true marks them as default values.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheStartTimeLColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheStartTimeLColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path after construction. The check comes before the write, so nothing is written
        // through a Realm that can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheStartTimeLColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheStartTimeLColumn, value);
        }
    }

    /**
     * Same read path as scheStartTimeL, but against scheStartTimeColumn. The two columns are
     * independent strings, and neither accessor derives one value from the other.
     */
    @Override
    public String realmGet$scheStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheStartTimeColumn);
    }

    /**
     * A null value goes to setNull and any other value to setString. During construction with
     * defaults refused, the call does nothing and the row keeps its stored value.
     */
    @Override
    public void realmSet$scheStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheStartTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheStartTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheStartTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheStartTimeColumn, value);
        }
    }

    /**
     * Returns the stored scheEndTimeL text unchanged. No parsing or trimming happens on this path,
     * so callers get exactly what a setter or an importer wrote.
     */
    @Override
    public String realmGet$scheEndTimeL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheEndTimeLColumn);
    }

    /**
     * For example, setting "x" on a live object writes it through the row at once. Setting it
     * during construction of a proxy made by newProxyInstance writes nothing, because
     * acceptDefaultValue is false there.
     */
    @Override
    public void realmSet$scheEndTimeL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheEndTimeLColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheEndTimeLColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheEndTimeLColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheEndTimeLColumn, value);
        }
    }

    /**
     * Reads scheEndTimeColumn of the row bound in proxyState. There is no Java-side cache, so each
     * call reads the value currently stored.
     */
    @Override
    public String realmGet$scheEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scheEndTimeColumn);
    }

    /**
     * Writes scheEndTimeColumn. On the live path this is a native write through Row.setString, so
     * it has to run inside a write transaction on a valid object.
     */
    @Override
    public void realmSet$scheEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheEndTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.scheEndTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheEndTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheEndTimeColumn, value);
        }
    }

    /**
     * Returns null both for a cell that was never written and for one cleared by a JSON null,
     * because both cases end up stored as a null cell.
     */
    @Override
    public String realmGet$dueDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dueDateTimeColumn);
    }

    /**
     * createOrUpdateUsingJsonObject and createUsingJsonStream both reach this setter. A JSON null
     * arrives here as a null value and clears the cell.
     */
    @Override
    public void realmSet$dueDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dueDateTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dueDateTimeColumn, value);
        }
    }

    /**
     * A separate column from dueDateTime, even though the names differ only by the trailing L.
     * Keep the two keys apart when editing.
     */
    @Override
    public String realmGet$dueDateTimeL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dueDateTimeLColumn);
    }

    /**
     * Mirrors the other string setters. The under-construction branch writes through Table with
     * the object key, the live branch through Row, and both test for null first.
     */
    @Override
    public void realmSet$dueDateTimeL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateTimeLColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dueDateTimeLColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateTimeLColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dueDateTimeLColumn, value);
        }
    }

    /**
     * Reads the type column as free text. The schema enforces no list of allowed values, so any
     * string or null may come back.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumn);
    }

    /**
     * Accepts any string, including an empty one, without checks. The only rule this column keeps
     * is that it is a nullable string.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColumn, value);
        }
    }

    /**
     * Reads venueColumn. toString prints this same value, or the word null when the cell is empty.
     */
    @Override
    public String realmGet$venue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.venueColumn);
    }

    /**
     * A null argument never reaches setString, which is why both branches test the value before
     * writing.
     */
    @Override
    public void realmSet$venue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.venueColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.venueColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.venueColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.venueColumn, value);
        }
    }

    /**
     * The column is declared STRING, so this returns text, and callers that need a number must
     * parse it themselves.
     */
    @Override
    public String realmGet$classNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNumColumn);
    }

    /**
     * JSON numbers reach this setter as text, because the JSON-object importer reads the field
     * with getString.
     */
    @Override
    public void realmSet$classNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNumColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classNumColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNumColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classNumColumn, value);
        }
    }

    /**
     * Returns the typeNum string. Like classNum and num, it is stored as text and not as an
     * integer column.
     */
    @Override
    public String realmGet$typeNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNumColumn);
    }

    /**
     * Same write path as the other string fields; only the column key differs. Renaming the field
     * means updating both typeNumColumn and the expected schema.
     */
    @Override
    public void realmSet$typeNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNumColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeNumColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNumColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeNumColumn, value);
        }
    }

    /**
     * Reads subTypeColumn from the current row. On a proxy whose Realm can no longer be used,
     * checkIfValid throws rather than this method returning null.
     */
    @Override
    public String realmGet$subType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTypeColumn);
    }

    /**
     * When acceptDefaultValue is false during construction, the method returns before touching the
     * row, so a value set while the proxy is being built is lost.
     */
    @Override
    public void realmSet$subType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subTypeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTypeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subTypeColumn, value);
        }
    }

    /**
     * Returns classInchargeSet as one string. The schema stores it in a single STRING column, not
     * as a list.
     */
    @Override
    public String realmGet$classInchargeSet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classInchargeSetColumn);
    }

    /**
     * Stores the whole value as one string. Any structure inside the value is not interpreted
     * here.
     */
    @Override
    public void realmSet$classInchargeSet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classInchargeSetColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.classInchargeSetColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classInchargeSetColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classInchargeSetColumn, value);
        }
    }

    /**
     * Plain string read; no conversion to an enum happens here.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColumn);
    }

    /**
     * Writes status as given. An empty string and null are stored as different values: empty text
     * versus a null cell.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColumn, value);
        }
    }

    /**
     * Reads actStartTimeColumn. scheStartTime and startTime each have their own separate columns.
     */
    @Override
    public String realmGet$actStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actStartTimeColumn);
    }

    /**
     * Writes actStartTimeColumn. The under-construction branch passes true as the last Table
     * argument; the live branch uses the Row call, which takes no such flag.
     */
    @Override
    public void realmSet$actStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actStartTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actStartTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actStartTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actStartTimeColumn, value);
        }
    }

    /**
     * Returns the stored actEndTime text, or null.
     */
    @Override
    public String realmGet$actEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actEndTimeColumn);
    }

    /**
     * Same two-path write as the other strings. Calling it again with the same value just rewrites
     * the cell; nothing checks for duplicates.
     */
    @Override
    public void realmSet$actEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actEndTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actEndTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actEndTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actEndTimeColumn, value);
        }
    }

    /**
     * The column is declared STRING, so the value comes back as text and is not converted to a
     * boolean here.
     */
    @Override
    public String realmGet$allowLate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.allowLateColumn);
    }

    /**
     * Any string is accepted, because the schema does not limit the values allowed for allowLate.
     */
    @Override
    public void realmSet$allowLate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowLateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.allowLateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowLateColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allowLateColumn, value);
        }
    }

    /**
     * Reads trueNumColumn. It is kept separate from num, and neither value is computed from the
     * other here.
     */
    @Override
    public String realmGet$trueNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trueNumColumn);
    }

    /**
     * Writes trueNumColumn. On the live path it needs a valid Realm; on the construction path it
     * does nothing when defaults are refused.
     */
    @Override
    public void realmSet$trueNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trueNumColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.trueNumColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trueNumColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.trueNumColumn, value);
        }
    }

    /**
     * Reads numColumn as text.
     */
    @Override
    public String realmGet$num() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numColumn);
    }

    /**
     * A JSON value 7 reaches this setter as the string "7", through getString in
     * createOrUpdateUsingJsonObject. The stream importer calls nextString, which also returns
     * number tokens as text.
     */
    @Override
    public void realmSet$num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numColumn, value);
        }
    }

    /**
     * Returns the title text. toString prints it inside the title entry.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    /**
     * Writes titleColumn, splitting on null the same way as the other string setters.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
        }
    }

    /**
     * Reads descriptionColumn. Long text is returned whole; this method does not truncate it.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
    }

    /**
     * No length check is made before the native write.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
        }
    }

    /**
     * Returns createdOn as stored text. No date parsing happens anywhere in this class.
     */
    @Override
    public String realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdOnColumn);
    }

    /**
     * Stores the text as given. The copy and insert routines also move it unchanged.
     */
    @Override
    public void realmSet$createdOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdOnColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdOnColumn, value);
        }
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the Realm for a
     * CourseLiveDetailsCreatedByRealm object on the linked key, with defaults off and no excluded
     * fields. No proxy is cached here, so each call asks the Realm again.
     */
    @Override
    public CourseLiveDetailsCreatedByRealm realmGet$createdBy() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first, so get is only called with a real object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.createdByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveDetailsCreatedByRealm.class, proxyState.getRow$realm().getLink(columnInfo.createdByColumn), false, Collections.<String> emptyList());
    }

    /**
     * Links this row to a CourseLiveDetailsCreatedByRealm. During construction it honours the
     * default-value switch and the excluded field list, and it copies an unmanaged argument into
     * the Realm first, so the link has a row to point at. After construction the value must
     * already be a valid managed object of this Realm.
     */
    @Override
    public void realmSet$createdBy(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm value) {
        // The cast to Realm is needed for copyToRealm below. It fails if the proxy belongs to
        // another kind of Realm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds createdBy to the excluded list when the JSON
            // carries that key, so no default link is written before the real one is set.
            if (proxyState.getExcludeFields$realm().contains("createdBy")) {
                return;
            }
            // An unmanaged object gets its own row through copyToRealm, and only the returned
            // managed copy is linked. A managed object is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createdByColumn);
            } else {
                // checkValidObject rejects anything that is not a valid managed object of this
                // Realm before its key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.createdByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // On the live path an unmanaged argument is not copied. It must already be managed, or
        // checkValidObject throws.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createdByColumn);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's object key is stored, so later edits to that object are seen
            // through the link.
            proxyState.getRow$realm().setLink(columnInfo.createdByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$lastEditedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastEditedOnColumn);
    }

    @Override
    public void realmSet$lastEditedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastEditedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastEditedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastEditedOnColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastEditedOnColumn, value);
        }
    }

    /**
     * Same lookup as realmGet$createdBy, but on lastEditedByColumn. Both links may point to the
     * same CourseLiveDetailsCreatedByRealm row.
     */
    @Override
    public CourseLiveDetailsCreatedByRealm realmGet$lastEditedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastEditedByColumn)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CourseLiveDetailsCreatedByRealm.class, proxyState.getRow$realm().getLink(columnInfo.lastEditedByColumn), false, Collections.<String> emptyList());
    }

    /**
     * Follows realmSet$createdBy step by step, checking lastEditedBy as the excluded-field name
     * during construction.
     */
    @Override
    public void realmSet$lastEditedBy(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastEditedBy")) {
                return;
            }
            // Only the managed copy returned by copyToRealm is linked; the caller's unmanaged
            // object stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastEditedByColumn);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lastEditedByColumn, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link; it does not delete the linked object.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lastEditedByColumn);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lastEditedByColumn, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Builds the RealmList wrapper over the list column once and keeps it in attachmentsCache.
     * Later calls return that same wrapper, which still reads the live column, so its contents
     * follow the stored list.
     */
    @Override
    public RealmList<AttachmentDataRealm> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs before the cache test, so even a cached list is not handed out
        // from a Realm that can no longer be used.
        if (attachmentsCache != null) {
            return attachmentsCache;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsColumn);
        attachmentsCache = new RealmList<AttachmentDataRealm>(AttachmentDataRealm.class, osList, proxyState.getRealm$realm());
        return attachmentsCache;
    }

    /**
     * Replaces the whole attachments list. During construction, unmanaged items are first copied
     * into the Realm. The write reuses existing slots when the sizes match and otherwise clears
     * and appends. Example: a stored list of 3 and a new list of 3 gives three setRow calls; a new
     * list of 2 gives removeAll followed by two addRow calls; null just empties the list.
     */
    @Override
    public void realmSet$attachments(RealmList<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // A managed RealmList is used as it is. An unmanaged one is rebuilt, so that every
            // element is either null or managed before any key is read.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttachmentDataRealm> original = value;
                value = new RealmList<AttachmentDataRealm>();
                for (AttachmentDataRealm item : original) {
                    // Null items and items that are already managed are kept; every other item is
                    // replaced by its managed copy.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Unlike the scalar setters, the construction branch does not return here, so both paths
        // share the write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attachmentsColumn);
        // Matching sizes take the overwrite branch. An empty new list against an empty column runs
        // the loop zero times.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. An unmanaged element
                // passed on the live path throws here, because only the construction branch copies
                // items in.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending keeps the stored order the same as the order in value.
            osList.removeAll();
            // A null argument leaves the list empty; the list column itself cannot become null.
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns published as text; it is a STRING column, not a boolean.
     */
    @Override
    public String realmGet$published() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publishedColumn);
    }

    /**
     * Writes publishedColumn. The copy routine passes this value through the object builder, and
     * the insert routines through Table.nativeSetString.
     */
    @Override
    public void realmSet$published(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.publishedColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publishedColumn, value);
        }
    }

    /**
     * Reads numQuestions as a string; counting or parsing is left to the callers.
     */
    @Override
    public String realmGet$numQuestions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numQuestionsColumn);
    }

    /**
     * The value is not checked against anything else in the row, such as the size of attachments.
     */
    @Override
    public void realmSet$numQuestions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numQuestionsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.numQuestionsColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numQuestionsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numQuestionsColumn, value);
        }
    }

    /**
     * Returns the publishedOn text, or null.
     */
    @Override
    public String realmGet$publishedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.publishedOnColumn);
    }

    /**
     * Same two branches as the other strings. Only the live branch calls checkIfValid; the
     * construction branch returns before reaching it.
     */
    @Override
    public void realmSet$publishedOn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishedOnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.publishedOnColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishedOnColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.publishedOnColumn, value);
        }
    }

    /**
     * A text column, so a stored value such as "10" comes back as a string and not as a number.
     */
    @Override
    public String realmGet$maxMarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maxMarksColumn);
    }

    /**
     * Writes maxMarksColumn without any range check.
     */
    @Override
    public void realmSet$maxMarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxMarksColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.maxMarksColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxMarksColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxMarksColumn, value);
        }
    }

    /**
     * Returns the duration text as stored; this code does not know or convert its units.
     */
    @Override
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.durationColumn);
    }

    /**
     * Stored as given; nothing is parsed on write either.
     */
    @Override
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.durationColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.durationColumn, value);
        }
    }

    /**
     * Reads startTimeColumn, a column separate from scheStartTime and actStartTime.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeColumn);
    }

    /**
     * Writes only startTimeColumn; the other start-time columns are left untouched.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeColumn, value);
        }
    }

    /**
     * Reads the instructions text.
     */
    @Override
    public String realmGet$instructions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.instructionsColumn);
    }

    /**
     * A null value clears instructions. Any string, including multi-line text, is written as
     * given.
     */
    @Override
    public void realmSet$instructions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.instructionsColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.instructionsColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.instructionsColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.instructionsColumn, value);
        }
    }

    /**
     * Stored as STRING in the schema, so this returns text and not a boolean.
     */
    @Override
    public String realmGet$isOnlineMeeting() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isOnlineMeetingColumn);
    }

    /**
     * Accepts any string. The two JSON importers read this field in different ways, one with
     * getString and one with nextString.
     */
    @Override
    public void realmSet$isOnlineMeeting(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isOnlineMeetingColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isOnlineMeetingColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isOnlineMeetingColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isOnlineMeetingColumn, value);
        }
    }

    /**
     * Reads the required integer column as a long and narrows it to int. The setters only ever
     * write int values, so the narrowing returns the value that was stored.
     */
    @Override
    public int realmGet$isNoRecord() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isNoRecordColumn);
    }

    /**
     * Has no null branch, because the column is required and the parameter is a primitive. The
     * construction path still honours the default-value switch.
     */
    @Override
    public void realmSet$isNoRecord(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The value is a primitive, so the construction path writes it with setLong directly
            // and needs no null test.
            row.getTable().setLong(columnInfo.isNoRecordColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long without change for the column write.
        proxyState.getRow$realm().setLong(columnInfo.isNoRecordColumn, value);
    }

    /**
     * Declares the shape this class expects the stored table to have: 30 nullable strings, two
     * object links, one list link and one required integer. That makes 34 persisted properties and
     * no computed ones, which are the two counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CourseLiveActivityDetailsRealm", false, 34, 0);
        // The three boolean flags are primary key, indexed and required. All three are false for
        // the string columns, so none of them is a key or an index, and all of them accept null.
        builder.addPersistedProperty("", "scheStartTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scheStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scheEndTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scheEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dueDateTimeL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "venue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "classNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "classInchargeSet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "actEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allowLate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "trueNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "num", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdOn", RealmFieldType.STRING, false, false, false);
        // Object links name their target by its internal class name. Both createdBy and
        // lastEditedBy point to CourseLiveDetailsCreatedByRealm.
        builder.addPersistedLinkProperty("", "createdBy", RealmFieldType.OBJECT, "CourseLiveDetailsCreatedByRealm");
        builder.addPersistedProperty("", "lastEditedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "lastEditedBy", RealmFieldType.OBJECT, "CourseLiveDetailsCreatedByRealm");
        // A LIST of links to AttachmentDataRealm. Order is kept, and the same target may appear
        // more than once.
        builder.addPersistedLinkProperty("", "attachments", RealmFieldType.LIST, "AttachmentDataRealm");
        builder.addPersistedProperty("", "published", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "numQuestions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "publishedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maxMarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "instructions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isOnlineMeeting", RealmFieldType.STRING, false, false, false);
        // The only property marked required. This matches the int field and the exceptions that
        // both JSON importers throw for a null isNoRecord.
        builder.addPersistedProperty("", "isNoRecord", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared schema built when the class loaded, not a new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new column info against the given schema. The keys come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static CourseLiveActivityDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CourseLiveActivityDetailsRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal class name; it equals the schema name and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CourseLiveActivityDetailsRealm";
    }

    /**
     * Exposes the internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CourseLiveActivityDetailsRealm";
    }

    /**
     * Creates a new managed object and then copies each key present in json onto it through the
     * proxy setters; absent keys keep whatever the new row holds. Nested createdBy, lastEditedBy
     * and attachments objects are built by their own proxies' JSON methods with the same update
     * flag. A null isNoRecord throws IllegalArgumentException, and JSON type errors surface as
     * JSONException.
     */
    @SuppressWarnings("cast")
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The list holds at most the three link fields, hence the initial capacity of 3.
        final List<String> excludeFields = new ArrayList<String>(3);
        // A link field present in the JSON is excluded from defaults at creation, because it is
        // set explicitly below.
        if (json.has("createdBy")) {
            excludeFields.add("createdBy");
        }
        if (json.has("lastEditedBy")) {
            excludeFields.add("lastEditedBy");
        }
        if (json.has("attachments")) {
            excludeFields.add("attachments");
        }
        // The true argument asks for default values, so model defaults are written to the row,
        // except for the excluded link fields.
        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm obj = realm.createObjectInternal(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class, true, excludeFields);
        // The setters are called through the interface, so they reach this proxy's row writes.
        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface) obj;
        // Each scalar block writes only when the key exists. An explicit JSON null clears the
        // column; a missing key leaves it alone.
        if (json.has("scheStartTimeL")) {
            if (json.isNull("scheStartTimeL")) {
                objProxy.realmSet$scheStartTimeL(null);
            } else {
                // getString turns non-string JSON values into text, so a number such as 12 is
                // stored as "12".
                objProxy.realmSet$scheStartTimeL((String) json.getString("scheStartTimeL"));
            }
        }
        // scheStartTime is handled on its own, separately from scheStartTimeL; either key may
        // appear without the other.
        if (json.has("scheStartTime")) {
            if (json.isNull("scheStartTime")) {
                objProxy.realmSet$scheStartTime(null);
            } else {
                objProxy.realmSet$scheStartTime((String) json.getString("scheStartTime"));
            }
        }
        if (json.has("scheEndTimeL")) {
            if (json.isNull("scheEndTimeL")) {
                objProxy.realmSet$scheEndTimeL(null);
            } else {
                objProxy.realmSet$scheEndTimeL((String) json.getString("scheEndTimeL"));
            }
        }
        if (json.has("scheEndTime")) {
            if (json.isNull("scheEndTime")) {
                objProxy.realmSet$scheEndTime(null);
            } else {
                objProxy.realmSet$scheEndTime((String) json.getString("scheEndTime"));
            }
        }
        // dueDateTime and dueDateTimeL are read from separate JSON keys into separate columns.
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
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("venue")) {
            if (json.isNull("venue")) {
                objProxy.realmSet$venue(null);
            } else {
                objProxy.realmSet$venue((String) json.getString("venue"));
            }
        }
        // A JSON number here, such as 4, is stored as the text "4", because getString converts it.
        if (json.has("classNum")) {
            if (json.isNull("classNum")) {
                objProxy.realmSet$classNum(null);
            } else {
                objProxy.realmSet$classNum((String) json.getString("classNum"));
            }
        }
        if (json.has("typeNum")) {
            if (json.isNull("typeNum")) {
                objProxy.realmSet$typeNum(null);
            } else {
                objProxy.realmSet$typeNum((String) json.getString("typeNum"));
            }
        }
        if (json.has("subType")) {
            if (json.isNull("subType")) {
                objProxy.realmSet$subType(null);
            } else {
                objProxy.realmSet$subType((String) json.getString("subType"));
            }
        }
        // If classInchargeSet holds a JSON array or object, getString returns its JSON text, and
        // that text is stored as one string.
        if (json.has("classInchargeSet")) {
            if (json.isNull("classInchargeSet")) {
                objProxy.realmSet$classInchargeSet(null);
            } else {
                objProxy.realmSet$classInchargeSet((String) json.getString("classInchargeSet"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("actStartTime")) {
            if (json.isNull("actStartTime")) {
                objProxy.realmSet$actStartTime(null);
            } else {
                objProxy.realmSet$actStartTime((String) json.getString("actStartTime"));
            }
        }
        if (json.has("actEndTime")) {
            if (json.isNull("actEndTime")) {
                objProxy.realmSet$actEndTime(null);
            } else {
                objProxy.realmSet$actEndTime((String) json.getString("actEndTime"));
            }
        }
        // A JSON boolean for allowLate is stored as the text true or false, because getString
        // converts booleans too.
        if (json.has("allowLate")) {
            if (json.isNull("allowLate")) {
                objProxy.realmSet$allowLate(null);
            } else {
                objProxy.realmSet$allowLate((String) json.getString("allowLate"));
            }
        }
        if (json.has("trueNum")) {
            if (json.isNull("trueNum")) {
                objProxy.realmSet$trueNum(null);
            } else {
                objProxy.realmSet$trueNum((String) json.getString("trueNum"));
            }
        }
        // num and trueNum come from their own keys; neither is filled from the other.
        if (json.has("num")) {
            if (json.isNull("num")) {
                objProxy.realmSet$num(null);
            } else {
                objProxy.realmSet$num((String) json.getString("num"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
                objProxy.realmSet$createdOn(null);
            } else {
                objProxy.realmSet$createdOn((String) json.getString("createdOn"));
            }
        }
        // A JSON null unlinks createdBy. A JSON object is first turned into a
        // CourseLiveDetailsCreatedByRealm by that class's own JSON method and then linked.
        if (json.has("createdBy")) {
            if (json.isNull("createdBy")) {
                objProxy.realmSet$createdBy(null);
            } else {
                // The nested call receives the same Realm and the same update flag, and returns
                // the object that the setter then links.
                com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm createdByObj =
                        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("createdBy"), update);
                // Construction of obj has already finished, so this setter takes the live path and
                // requires a valid managed object.
                objProxy.realmSet$createdBy(createdByObj);
            }
        }
        if (json.has("lastEditedOn")) {
            if (json.isNull("lastEditedOn")) {
                objProxy.realmSet$lastEditedOn(null);
            } else {
                objProxy.realmSet$lastEditedOn((String) json.getString("lastEditedOn"));
            }
        }
        // Handled like createdBy. The two links come from two separate nested calls, even when the
        // two JSON objects are identical.
        if (json.has("lastEditedBy")) {
            if (json.isNull("lastEditedBy")) {
                objProxy.realmSet$lastEditedBy(null);
            } else {
                com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm lastEditedByObj =
                        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("lastEditedBy"), update);
                objProxy.realmSet$lastEditedBy(lastEditedByObj);
            }
        }
        // A JSON null empties the list through realmSet$attachments; an array replaces the list's
        // contents element by element.
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                objProxy.realmSet$attachments(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's items,
                // in array order.
                objProxy.realmGet$attachments().clear();
                JSONArray array = json.getJSONArray("attachments");
                // Each element must be a JSON object. getJSONObject throws JSONException for
                // anything else, null entries included.
                for (int i = 0; i < array.length(); i++) {
                    com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) array.getJSONObject(i), update);
                    // Items are appended to the live list, so each add writes to the Realm as it
                    // happens.
                    objProxy.realmGet$attachments().add(item);
                }
            }
        }
        if (json.has("published")) {
            if (json.isNull("published")) {
                objProxy.realmSet$published(null);
            } else {
                objProxy.realmSet$published((String) json.getString("published"));
            }
        }
        // numQuestions is stored as text even when the JSON holds a number.
        if (json.has("numQuestions")) {
            if (json.isNull("numQuestions")) {
                objProxy.realmSet$numQuestions(null);
            } else {
                objProxy.realmSet$numQuestions((String) json.getString("numQuestions"));
            }
        }
        if (json.has("publishedOn")) {
            if (json.isNull("publishedOn")) {
                objProxy.realmSet$publishedOn(null);
            } else {
                objProxy.realmSet$publishedOn((String) json.getString("publishedOn"));
            }
        }
        if (json.has("maxMarks")) {
            if (json.isNull("maxMarks")) {
                objProxy.realmSet$maxMarks(null);
            } else {
                objProxy.realmSet$maxMarks((String) json.getString("maxMarks"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                objProxy.realmSet$duration((String) json.getString("duration"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("instructions")) {
            if (json.isNull("instructions")) {
                objProxy.realmSet$instructions(null);
            } else {
                objProxy.realmSet$instructions((String) json.getString("instructions"));
            }
        }
        // A JSON boolean for isOnlineMeeting becomes the text true or false here, because
        // getString converts booleans to text.
        if (json.has("isOnlineMeeting")) {
            if (json.isNull("isOnlineMeeting")) {
                objProxy.realmSet$isOnlineMeeting(null);
            } else {
                objProxy.realmSet$isOnlineMeeting((String) json.getString("isOnlineMeeting"));
            }
        }
        // isNoRecord cannot hold null, so an explicit null throws instead of being ignored. A
        // missing key leaves the row's default.
        if (json.has("isNoRecord")) {
            if (json.isNull("isNoRecord")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoRecord' to null.");
            } else {
                // getInt converts numeric strings and truncates doubles, so both "3" and 3.9 store
                // 3.
                objProxy.realmSet$isNoRecord((int) json.getInt("isNoRecord"));
            }
        }
        // Returns the managed object, so callers see the row and not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain model instance, matching field names one
     * at a time. It then copies the finished object into the Realm and returns that managed copy.
     * Unknown names are skipped, JSON nulls clear the field, and a null isNoRecord throws
     * IllegalArgumentException. The reader must sit at the start of an object and is left just
     * past its closing brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance rather than a proxy, so this object's own fields reach the Realm
        // only through copyToRealm at the end.
        final com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm obj = new com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm();
        final com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface objProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface) obj;
        // Consumes the opening brace. If the reader is not positioned at an object, this call
        // throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared with equals in a fixed if-else chain. A name that appears twice
            // is applied twice, and the last value wins.
            String name = reader.nextName();
            if (name.equals("scheStartTimeL")) {
                // peek chooses the branch without consuming the token. For a null token, skipValue
                // consumes it before the field is cleared.
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts number tokens and returns their text, so 12 becomes
                    // "12". Boolean, array or object tokens make it throw IllegalStateException.
                    objProxy.realmSet$scheStartTimeL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheStartTimeL(null);
                }
            } else if (name.equals("scheStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheStartTime(null);
                }
            } else if (name.equals("scheEndTimeL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheEndTimeL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheEndTimeL(null);
                }
            } else if (name.equals("scheEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheEndTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheEndTime(null);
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
            } else if (name.equals("type")) {
                // type is read as text; a number token gives its decimal text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("venue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$venue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$venue(null);
                }
            } else if (name.equals("classNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    // classNum takes a number token as its text, for example 4 becomes "4".
                    objProxy.realmSet$classNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$classNum(null);
                }
            } else if (name.equals("typeNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeNum(null);
                }
            } else if (name.equals("subType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subType(null);
                }
            } else if (name.equals("classInchargeSet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$classInchargeSet((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$classInchargeSet(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("actStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actStartTime(null);
                }
            } else if (name.equals("actEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actEndTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actEndTime(null);
                }
            } else if (name.equals("allowLate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Only string and number tokens are accepted for allowLate; a boolean token
                    // makes nextString throw IllegalStateException.
                    objProxy.realmSet$allowLate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowLate(null);
                }
            } else if (name.equals("trueNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trueNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trueNum(null);
                }
            } else if (name.equals("num")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$num((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$num(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("createdOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdOn(null);
                }
            } else if (name.equals("createdBy")) {
                // The null test is the other way round from the scalar fields, but the effect is
                // the same: null clears the link, and anything else is parsed as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdBy(null);
                } else {
                    // The nested method consumes the whole nested object from the same reader, so
                    // this loop resumes at the next name.
                    com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm createdByObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("lastEditedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastEditedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastEditedOn(null);
                }
            } else if (name.equals("lastEditedBy")) {
                // Same handling as createdBy, with its own nested parse, so the two links never
                // share a parsed object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastEditedBy(null);
                } else {
                    com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm lastEditedByObj = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$lastEditedBy(lastEditedByObj);
                }
            } else if (name.equals("attachments")) {
                // A null clears the list. Otherwise the list is replaced by a new empty one and
                // filled in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachments(null);
                } else {
                    // Setting an empty list first means the adds that follow go into a list that
                    // starts empty.
                    objProxy.realmSet$attachments(new RealmList<com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm>());
                    // The value must be a JSON array, or beginArray throws.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attachments().add(item);
                    }
                    // endArray consumes the closing bracket, so the outer loop can read the next
                    // name.
                    reader.endArray();
                }
            } else if (name.equals("published")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$published((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$published(null);
                }
            } else if (name.equals("numQuestions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numQuestions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numQuestions(null);
                }
            } else if (name.equals("publishedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publishedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publishedOn(null);
                }
            } else if (name.equals("maxMarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maxMarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maxMarks(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                }
            } else if (name.equals("instructions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instructions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instructions(null);
                }
            } else if (name.equals("isOnlineMeeting")) {
                if (reader.peek() != JsonToken.NULL) {
                    // As with allowLate, a boolean token here makes nextString throw.
                    objProxy.realmSet$isOnlineMeeting((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isOnlineMeeting(null);
                }
            } else if (name.equals("isNoRecord")) {
                // The null token is consumed before the exception, so the reader is already past
                // the value when the error propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoRecord' to null.");
                } else {
                    // nextInt accepts an integer number token or a string holding one. A value
                    // such as 3.5 throws NumberFormatException.
                    objProxy.realmSet$isNoRecord((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested structures
                // included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of the object.
        reader.endObject();
        // copyToRealm creates the managed row from the plain instance and returns it; the plain
        // instance is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. It fills the thread-local object context with the
     * Realm, the row and this class's column info, with defaults refused and no excluded fields.
     * It then constructs the proxy, which takes that context while it is being built, and clears
     * the context afterwards.
     */
    static com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy does not accept default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false here is acceptDefaultValue, so setters called while the proxy is being built write
        // nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy();
        // Clearing means that a later construction on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in realm. A live proxy already in the same Realm file
     * is returned unchanged, and one from another thread is rejected. An object already copied
     * during this operation comes from cache. Anything else is copied field by field through copy.
     */
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm copyOrUpdate(Realm realm, CourseLiveActivityDetailsRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread throws even
                // when it shares the file path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this Realm, so no
                // copy is made.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one copy operation, so shared or
        // cyclic references resolve to the same row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged or foreign object into realm as a new row. The scalar fields are
     * gathered in an OsObjectBuilder and written in one createNewObject call. The new proxy is
     * cached before links are followed; then createdBy, lastEditedBy and attachments are resolved
     * through the cache or copied recursively.
     */
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm copy(Realm realm, CourseLiveActivityDetailsRealmColumnInfo columnInfo, com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy made earlier in this operation, which also ends recursion
        // on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) cachedRealmObject;
        }

        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm realmObjectSource = newObject;
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface realmObjectSourceProxy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface) realmObjectSource;

        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        // flags go to the builder and are passed unchanged to the nested copies.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields are written through the builder, links are set on the new proxy afterwards
        builder.addString(columnInfo.scheStartTimeLColumn, realmObjectSourceProxy.realmGet$scheStartTimeL());
        // addString accepts null and stores a null cell, so empty source values come through as
        // null.
        builder.addString(columnInfo.scheStartTimeColumn, realmObjectSourceProxy.realmGet$scheStartTime());
        builder.addString(columnInfo.scheEndTimeLColumn, realmObjectSourceProxy.realmGet$scheEndTimeL());
        builder.addString(columnInfo.scheEndTimeColumn, realmObjectSourceProxy.realmGet$scheEndTime());
        builder.addString(columnInfo.dueDateTimeColumn, realmObjectSourceProxy.realmGet$dueDateTime());
        builder.addString(columnInfo.dueDateTimeLColumn, realmObjectSourceProxy.realmGet$dueDateTimeL());
        builder.addString(columnInfo.typeColumn, realmObjectSourceProxy.realmGet$type());
        builder.addString(columnInfo.venueColumn, realmObjectSourceProxy.realmGet$venue());
        builder.addString(columnInfo.classNumColumn, realmObjectSourceProxy.realmGet$classNum());
        builder.addString(columnInfo.typeNumColumn, realmObjectSourceProxy.realmGet$typeNum());
        builder.addString(columnInfo.subTypeColumn, realmObjectSourceProxy.realmGet$subType());
        builder.addString(columnInfo.classInchargeSetColumn, realmObjectSourceProxy.realmGet$classInchargeSet());
        builder.addString(columnInfo.statusColumn, realmObjectSourceProxy.realmGet$status());
        builder.addString(columnInfo.actStartTimeColumn, realmObjectSourceProxy.realmGet$actStartTime());
        builder.addString(columnInfo.actEndTimeColumn, realmObjectSourceProxy.realmGet$actEndTime());
        builder.addString(columnInfo.allowLateColumn, realmObjectSourceProxy.realmGet$allowLate());
        builder.addString(columnInfo.trueNumColumn, realmObjectSourceProxy.realmGet$trueNum());
        builder.addString(columnInfo.numColumn, realmObjectSourceProxy.realmGet$num());
        builder.addString(columnInfo.titleColumn, realmObjectSourceProxy.realmGet$title());
        builder.addString(columnInfo.descriptionColumn, realmObjectSourceProxy.realmGet$description());
        builder.addString(columnInfo.createdOnColumn, realmObjectSourceProxy.realmGet$createdOn());
        builder.addString(columnInfo.lastEditedOnColumn, realmObjectSourceProxy.realmGet$lastEditedOn());
        builder.addString(columnInfo.publishedColumn, realmObjectSourceProxy.realmGet$published());
        builder.addString(columnInfo.numQuestionsColumn, realmObjectSourceProxy.realmGet$numQuestions());
        builder.addString(columnInfo.publishedOnColumn, realmObjectSourceProxy.realmGet$publishedOn());
        builder.addString(columnInfo.maxMarksColumn, realmObjectSourceProxy.realmGet$maxMarks());
        builder.addString(columnInfo.durationColumn, realmObjectSourceProxy.realmGet$duration());
        builder.addString(columnInfo.startTimeColumn, realmObjectSourceProxy.realmGet$startTime());
        builder.addString(columnInfo.instructionsColumn, realmObjectSourceProxy.realmGet$instructions());
        builder.addString(columnInfo.isOnlineMeetingColumn, realmObjectSourceProxy.realmGet$isOnlineMeeting());
        // isNoRecord is a primitive, so the source always supplies a number here.
        builder.addInteger(columnInfo.isNoRecordColumn, realmObjectSourceProxy.realmGet$isNoRecord());

        // createNewObject writes the row in one step. newProxyInstance wraps it with defaults
        // refused, so no model defaults overwrite the copied values.
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before links are processed. If a linked object refers back to newObject, the
        // recursive copy finds this proxy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm createdByObj = realmObjectSourceProxy.realmGet$createdBy();
        // A null source link clears the link on the copy through the live setter.
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            // Reuses a copy made earlier in this operation, so two references to one source object
            // end up linking to one row.
            com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm cachecreatedBy = (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                // Otherwise recurses through the linked class's copyOrUpdate with that class's
                // column info, sharing cache and flags.
                realmObjectCopy.realmSet$createdBy(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.CourseLiveDetailsCreatedByRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm.class), createdByObj, update, cache, flags));
            }
        }

        // lastEditedBy goes through the same three cases. If it is the same object as createdBy,
        // the cache makes both links point to one row.
        com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm lastEditedByObj = realmObjectSourceProxy.realmGet$lastEditedBy();
        if (lastEditedByObj == null) {
            realmObjectCopy.realmSet$lastEditedBy(null);
        } else {
            com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm cachelastEditedBy = (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm) cache.get(lastEditedByObj);
            if (cachelastEditedBy != null) {
                realmObjectCopy.realmSet$lastEditedBy(cachelastEditedBy);
            } else {
                realmObjectCopy.realmSet$lastEditedBy(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.CourseLiveDetailsCreatedByRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveDetailsCreatedByRealm.class), lastEditedByObj, update, cache, flags));
            }
        }

        // A null source list leaves the copy's list untouched; a non-null one is cleared and
        // refilled in source order.
        RealmList<AttachmentDataRealm> attachmentsList = realmObjectSourceProxy.realmGet$attachments();
        if (attachmentsList != null) {
            RealmList<AttachmentDataRealm> attachmentsRealmList = realmObjectCopy.realmGet$attachments();
            attachmentsRealmList.clear();
            for (int i = 0; i < attachmentsList.size(); i++) {
                AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                // Each element is resolved through the cache first, so a list that holds one
                // object twice stores the same row twice.
                AttachmentDataRealm cacheattachments = (AttachmentDataRealm) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsRealmList.add(cacheattachments);
                } else {
                    attachmentsRealmList.add(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.AttachmentDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm.class), attachmentsItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy, not the argument.
        return realmObjectCopy;
    }

    /**
     * Writes object into realm as a new row with direct native calls and returns its object key. A
     * live proxy of the same Realm file returns its existing key instead. Null strings and null
     * links are skipped, because a new row already holds null there. Linked objects are inserted
     * recursively unless cache already maps them to a key.
     */
    public static long insert(Realm realm, com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, no thread check is made here; only the path decides whether the
            // existing row is reused.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        // The native table pointer is fetched once and reused by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDetailsRealmColumnInfo columnInfo = (CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        // createRow adds an empty row and returns its key; the schema has no primary key to look
        // up first.
        long objKey = OsObject.createRow(table);
        // Cached before any link is followed, so a cycle back to object reuses objKey instead of
        // inserting the object again.
        cache.put(object, objKey);
        String scheStartTimeLValue = object.realmGet$scheStartTimeL();
        if (scheStartTimeLValue != null) {
            // The final false on the native setters is the default-value flag, so these writes
            // count as ordinary values.
            Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, scheStartTimeLValue, false);
        }
        String scheStartTimeValue = object.realmGet$scheStartTime();
        if (scheStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, scheStartTimeValue, false);
        }
        String scheEndTimeLValue = object.realmGet$scheEndTimeL();
        if (scheEndTimeLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, scheEndTimeLValue, false);
        }
        String scheEndTimeValue = object.realmGet$scheEndTime();
        if (scheEndTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, scheEndTimeValue, false);
        }
        String dueDateTimeValue = object.realmGet$dueDateTime();
        if (dueDateTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, dueDateTimeValue, false);
        }
        String dueDateTimeLValue = object.realmGet$dueDateTimeL();
        if (dueDateTimeLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, dueDateTimeLValue, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, typeValue, false);
        }
        String venueValue = object.realmGet$venue();
        if (venueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
        }
        String classNumValue = object.realmGet$classNum();
        if (classNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNumColumn, objKey, classNumValue, false);
        }
        String typeNumValue = object.realmGet$typeNum();
        if (typeNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNumColumn, objKey, typeNumValue, false);
        }
        String subTypeValue = object.realmGet$subType();
        if (subTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumn, objKey, subTypeValue, false);
        }
        String classInchargeSetValue = object.realmGet$classInchargeSet();
        if (classInchargeSetValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, classInchargeSetValue, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
        }
        String actStartTimeValue = object.realmGet$actStartTime();
        if (actStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actStartTimeColumn, objKey, actStartTimeValue, false);
        }
        String actEndTimeValue = object.realmGet$actEndTime();
        if (actEndTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actEndTimeColumn, objKey, actEndTimeValue, false);
        }
        String allowLateValue = object.realmGet$allowLate();
        if (allowLateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, objKey, allowLateValue, false);
        }
        String trueNumValue = object.realmGet$trueNum();
        if (trueNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trueNumColumn, objKey, trueNumValue, false);
        }
        String numValue = object.realmGet$num();
        if (numValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numColumn, objKey, numValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, titleValue, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, descriptionValue, false);
        }
        String createdOnValue = object.realmGet$createdOn();
        if (createdOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnColumn, objKey, createdOnValue, false);
        }
        CourseLiveDetailsCreatedByRealm createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            // cache is keyed by source object and maps each one to the key of its inserted row; a
            // hit skips the nested insert.
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // The nested insert receives the same cache and returns the key that is linked
                // below.
                cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, createdByObj, cache);
            }
            // Only the object key is stored in the link column.
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, objKey, cachecreatedBy, false);
        }
        String lastEditedOnValue = object.realmGet$lastEditedOn();
        if (lastEditedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, lastEditedOnValue, false);
        }
        CourseLiveDetailsCreatedByRealm lastEditedByObj = object.realmGet$lastEditedBy();
        if (lastEditedByObj != null) {
            Long cachelastEditedBy = cache.get(lastEditedByObj);
            if (cachelastEditedBy == null) {
                cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, lastEditedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey, cachelastEditedBy, false);
        }
        RealmList<AttachmentDataRealm> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null) {
            // The list column of the new row starts empty, so items are only ever appended.
            OsList attachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsColumn);
            for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, attachmentsItem, cache);
                }
                // Items are appended in source order. For a source list [a, a], the first a is
                // inserted and gives key k, the second hits the cache, and the stored list is [k,
                // k].
                attachmentsOsList.addRow(cacheItemIndexattachments);
            }
        }
        String publishedValue = object.realmGet$published();
        if (publishedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedColumn, objKey, publishedValue, false);
        }
        String numQuestionsValue = object.realmGet$numQuestions();
        if (numQuestionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsColumn, objKey, numQuestionsValue, false);
        }
        String publishedOnValue = object.realmGet$publishedOn();
        if (publishedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedOnColumn, objKey, publishedOnValue, false);
        }
        String maxMarksValue = object.realmGet$maxMarks();
        if (maxMarksValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxMarksColumn, objKey, maxMarksValue, false);
        }
        String durationValue = object.realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, objKey, durationValue, false);
        }
        String startTimeValue = object.realmGet$startTime();
        if (startTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, objKey, startTimeValue, false);
        }
        String instructionsValue = object.realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, objKey, instructionsValue, false);
        }
        String isOnlineMeetingValue = object.realmGet$isOnlineMeeting();
        if (isOnlineMeetingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, isOnlineMeetingValue, false);
        }
        // isNoRecord has no null case, so it is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.isNoRecordColumn, objKey, object.realmGet$isNoRecord(), false);
        // The returned key lets callers link to this row, as the nested inserts in this class do.
        return objKey;
    }

    /**
     * Batch form of insert. It looks up the table, pointer and column info once, then handles each
     * object like the single-object insert. Objects already in cache are skipped entirely, and
     * live proxies of the same file only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDetailsRealmColumnInfo columnInfo = (CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        while (objects.hasNext()) {
            // The cast assumes every element is this model; any other RealmModel throws
            // ClassCastException.
            com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm object = (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) objects.next();
            // Skipping cached objects means that an object listed twice, or already inserted as
            // another object's link, yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later links from other objects in this batch
                    // point at the row that is already there.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, each object gets a new row, so this batch never updates existing rows.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String scheStartTimeLValue = object.realmGet$scheStartTimeL();
            if (scheStartTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, scheStartTimeLValue, false);
            }
            String scheStartTimeValue = object.realmGet$scheStartTime();
            if (scheStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, scheStartTimeValue, false);
            }
            String scheEndTimeLValue = object.realmGet$scheEndTimeL();
            if (scheEndTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, scheEndTimeLValue, false);
            }
            String scheEndTimeValue = object.realmGet$scheEndTime();
            if (scheEndTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, scheEndTimeValue, false);
            }
            String dueDateTimeValue = object.realmGet$dueDateTime();
            if (dueDateTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, dueDateTimeValue, false);
            }
            String dueDateTimeLValue = object.realmGet$dueDateTimeL();
            if (dueDateTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, dueDateTimeLValue, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, typeValue, false);
            }
            String venueValue = object.realmGet$venue();
            if (venueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
            }
            String classNumValue = object.realmGet$classNum();
            if (classNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classNumColumn, objKey, classNumValue, false);
            }
            String typeNumValue = object.realmGet$typeNum();
            if (typeNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNumColumn, objKey, typeNumValue, false);
            }
            String subTypeValue = object.realmGet$subType();
            if (subTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumn, objKey, subTypeValue, false);
            }
            String classInchargeSetValue = object.realmGet$classInchargeSet();
            if (classInchargeSetValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, classInchargeSetValue, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
            }
            String actStartTimeValue = object.realmGet$actStartTime();
            if (actStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actStartTimeColumn, objKey, actStartTimeValue, false);
            }
            String actEndTimeValue = object.realmGet$actEndTime();
            if (actEndTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actEndTimeColumn, objKey, actEndTimeValue, false);
            }
            String allowLateValue = object.realmGet$allowLate();
            if (allowLateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, objKey, allowLateValue, false);
            }
            String trueNumValue = object.realmGet$trueNum();
            if (trueNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trueNumColumn, objKey, trueNumValue, false);
            }
            String numValue = object.realmGet$num();
            if (numValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numColumn, objKey, numValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, titleValue, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, descriptionValue, false);
            }
            String createdOnValue = object.realmGet$createdOn();
            if (createdOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdOnColumn, objKey, createdOnValue, false);
            }
            CourseLiveDetailsCreatedByRealm createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, objKey, cachecreatedBy, false);
            }
            String lastEditedOnValue = object.realmGet$lastEditedOn();
            if (lastEditedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, lastEditedOnValue, false);
            }
            CourseLiveDetailsCreatedByRealm lastEditedByObj = object.realmGet$lastEditedBy();
            if (lastEditedByObj != null) {
                Long cachelastEditedBy = cache.get(lastEditedByObj);
                if (cachelastEditedBy == null) {
                    cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insert(realm, lastEditedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey, cachelastEditedBy, false);
            }
            RealmList<AttachmentDataRealm> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null) {
                // A new OsList is opened for each row, because each object has its own list cell.
                OsList attachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsColumn);
                for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insert(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.addRow(cacheItemIndexattachments);
                }
            }
            String publishedValue = object.realmGet$published();
            if (publishedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedColumn, objKey, publishedValue, false);
            }
            String numQuestionsValue = object.realmGet$numQuestions();
            if (numQuestionsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsColumn, objKey, numQuestionsValue, false);
            }
            String publishedOnValue = object.realmGet$publishedOn();
            if (publishedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedOnColumn, objKey, publishedOnValue, false);
            }
            String maxMarksValue = object.realmGet$maxMarks();
            if (maxMarksValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxMarksColumn, objKey, maxMarksValue, false);
            }
            String durationValue = object.realmGet$duration();
            if (durationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, objKey, durationValue, false);
            }
            String startTimeValue = object.realmGet$startTime();
            if (startTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, objKey, startTimeValue, false);
            }
            String instructionsValue = object.realmGet$instructions();
            if (instructionsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, objKey, instructionsValue, false);
            }
            String isOnlineMeetingValue = object.realmGet$isOnlineMeeting();
            if (isOnlineMeetingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, isOnlineMeetingValue, false);
            }
            // Written unconditionally, as in the single-object insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.isNoRecordColumn, objKey, object.realmGet$isNoRecord(), false);
        }
    }

    /**
     * Like insert, but writes every column explicitly, storing null for null strings and clearing
     * null links, and uses insertOrUpdate for linked objects. The schema declares no primary key,
     * so no existing row is looked up: a new row is created each time, unless object is a live
     * proxy of the same file.
     */
    public static long insertOrUpdate(Realm realm, com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDetailsRealmColumnInfo columnInfo = (CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        long objKey = OsObject.createRow(table);
        // Cached before the nested calls, so a reference cycle resolves to this key.
        cache.put(object, objKey);
        String scheStartTimeLValue = object.realmGet$scheStartTimeL();
        if (scheStartTimeLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, scheStartTimeLValue, false);
        } else {
            // On a fresh row this stores the same null the row starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, false);
        }
        String scheStartTimeValue = object.realmGet$scheStartTime();
        if (scheStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, scheStartTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, false);
        }
        String scheEndTimeLValue = object.realmGet$scheEndTimeL();
        if (scheEndTimeLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, scheEndTimeLValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, false);
        }
        String scheEndTimeValue = object.realmGet$scheEndTime();
        if (scheEndTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, scheEndTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, false);
        }
        String dueDateTimeValue = object.realmGet$dueDateTime();
        if (dueDateTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, dueDateTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, false);
        }
        String dueDateTimeLValue = object.realmGet$dueDateTimeL();
        if (dueDateTimeLValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, dueDateTimeLValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, false);
        }
        String typeValue = object.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, objKey, false);
        }
        String venueValue = object.realmGet$venue();
        if (venueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, objKey, false);
        }
        String classNumValue = object.realmGet$classNum();
        if (classNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNumColumn, objKey, classNumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNumColumn, objKey, false);
        }
        String typeNumValue = object.realmGet$typeNum();
        if (typeNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNumColumn, objKey, typeNumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNumColumn, objKey, false);
        }
        String subTypeValue = object.realmGet$subType();
        if (subTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumn, objKey, subTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColumn, objKey, false);
        }
        String classInchargeSetValue = object.realmGet$classInchargeSet();
        if (classInchargeSetValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, classInchargeSetValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
        }
        String actStartTimeValue = object.realmGet$actStartTime();
        if (actStartTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actStartTimeColumn, objKey, actStartTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actStartTimeColumn, objKey, false);
        }
        String actEndTimeValue = object.realmGet$actEndTime();
        if (actEndTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actEndTimeColumn, objKey, actEndTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actEndTimeColumn, objKey, false);
        }
        String allowLateValue = object.realmGet$allowLate();
        if (allowLateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, objKey, allowLateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowLateColumn, objKey, false);
        }
        String trueNumValue = object.realmGet$trueNum();
        if (trueNumValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trueNumColumn, objKey, trueNumValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trueNumColumn, objKey, false);
        }
        String numValue = object.realmGet$num();
        if (numValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numColumn, objKey, numValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numColumn, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
        }
        String createdOnValue = object.realmGet$createdOn();
        if (createdOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnColumn, objKey, createdOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColumn, objKey, false);
        }
        CourseLiveDetailsCreatedByRealm createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cachecreatedBy = cache.get(createdByObj);
            if (cachecreatedBy == null) {
                // Nested links also go through insertOrUpdate, so the whole reachable graph is
                // written in this mode.
                cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, objKey, cachecreatedBy, false);
        } else {
            // nativeNullifyLink clears the link cell when the source value is null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, objKey);
        }
        String lastEditedOnValue = object.realmGet$lastEditedOn();
        if (lastEditedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, lastEditedOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, false);
        }
        CourseLiveDetailsCreatedByRealm lastEditedByObj = object.realmGet$lastEditedBy();
        if (lastEditedByObj != null) {
            Long cachelastEditedBy = cache.get(lastEditedByObj);
            if (cachelastEditedBy == null) {
                cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, lastEditedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey, cachelastEditedBy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey);
        }
        // The list is opened before the source is read, so that the two sizes can be compared.
        OsList attachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsColumn);
        RealmList<AttachmentDataRealm> attachmentsList = object.realmGet$attachments();
        // On a row just created the stored list is empty, so this branch runs only for an empty
        // source list, where the loop does nothing. A source of 3 items goes to the else branch
        // and is appended.
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = attachmentsList.size();
            for (int i = 0; i < objects; i++) {
                AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                }
                // setRow overwrites slot i with the cached or newly written key.
                attachmentsOsList.setRow(i, cacheItemIndexattachments);
            }
        } else {
            // removeAll followed by addRow rebuilds the list in source order; a null source leaves
            // the list empty.
            attachmentsOsList.removeAll();
            if (attachmentsList != null) {
                for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.addRow(cacheItemIndexattachments);
                }
            }
        }
        String publishedValue = object.realmGet$published();
        if (publishedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedColumn, objKey, publishedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedColumn, objKey, false);
        }
        String numQuestionsValue = object.realmGet$numQuestions();
        if (numQuestionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsColumn, objKey, numQuestionsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numQuestionsColumn, objKey, false);
        }
        String publishedOnValue = object.realmGet$publishedOn();
        if (publishedOnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishedOnColumn, objKey, publishedOnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColumn, objKey, false);
        }
        String maxMarksValue = object.realmGet$maxMarks();
        if (maxMarksValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxMarksColumn, objKey, maxMarksValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxMarksColumn, objKey, false);
        }
        String durationValue = object.realmGet$duration();
        if (durationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, objKey, durationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, objKey, false);
        }
        String startTimeValue = object.realmGet$startTime();
        if (startTimeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, objKey, startTimeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, objKey, false);
        }
        String instructionsValue = object.realmGet$instructions();
        if (instructionsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, objKey, instructionsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColumn, objKey, false);
        }
        String isOnlineMeetingValue = object.realmGet$isOnlineMeeting();
        if (isOnlineMeetingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, isOnlineMeetingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, false);
        }
        // Written last; as a required integer it has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.isNoRecordColumn, objKey, object.realmGet$isNoRecord(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It does the same shared lookups, cache skipping and same-file
     * key recording as the batch insert, with the explicit null writes and list handling of the
     * single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        CourseLiveActivityDetailsRealmColumnInfo columnInfo = (CourseLiveActivityDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm.class);
        while (objects.hasNext()) {
            com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm object = (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) objects.next();
            // An object met earlier in this batch, or already written as a nested link, is not
            // written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String scheStartTimeLValue = object.realmGet$scheStartTimeL();
            if (scheStartTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, scheStartTimeLValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheStartTimeLColumn, objKey, false);
            }
            String scheStartTimeValue = object.realmGet$scheStartTime();
            if (scheStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, scheStartTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheStartTimeColumn, objKey, false);
            }
            String scheEndTimeLValue = object.realmGet$scheEndTimeL();
            if (scheEndTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, scheEndTimeLValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheEndTimeLColumn, objKey, false);
            }
            String scheEndTimeValue = object.realmGet$scheEndTime();
            if (scheEndTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, scheEndTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheEndTimeColumn, objKey, false);
            }
            String dueDateTimeValue = object.realmGet$dueDateTime();
            if (dueDateTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, dueDateTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeColumn, objKey, false);
            }
            String dueDateTimeLValue = object.realmGet$dueDateTimeL();
            if (dueDateTimeLValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, dueDateTimeLValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateTimeLColumn, objKey, false);
            }
            String typeValue = object.realmGet$type();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColumn, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColumn, objKey, false);
            }
            String venueValue = object.realmGet$venue();
            if (venueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.venueColumn, objKey, venueValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.venueColumn, objKey, false);
            }
            String classNumValue = object.realmGet$classNum();
            if (classNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classNumColumn, objKey, classNumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classNumColumn, objKey, false);
            }
            String typeNumValue = object.realmGet$typeNum();
            if (typeNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeNumColumn, objKey, typeNumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeNumColumn, objKey, false);
            }
            String subTypeValue = object.realmGet$subType();
            if (subTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumn, objKey, subTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColumn, objKey, false);
            }
            String classInchargeSetValue = object.realmGet$classInchargeSet();
            if (classInchargeSetValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, classInchargeSetValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.classInchargeSetColumn, objKey, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColumn, objKey, statusValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColumn, objKey, false);
            }
            String actStartTimeValue = object.realmGet$actStartTime();
            if (actStartTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actStartTimeColumn, objKey, actStartTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actStartTimeColumn, objKey, false);
            }
            String actEndTimeValue = object.realmGet$actEndTime();
            if (actEndTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actEndTimeColumn, objKey, actEndTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actEndTimeColumn, objKey, false);
            }
            String allowLateValue = object.realmGet$allowLate();
            if (allowLateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allowLateColumn, objKey, allowLateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowLateColumn, objKey, false);
            }
            String trueNumValue = object.realmGet$trueNum();
            if (trueNumValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trueNumColumn, objKey, trueNumValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.trueNumColumn, objKey, false);
            }
            String numValue = object.realmGet$num();
            if (numValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numColumn, objKey, numValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numColumn, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, objKey, false);
            }
            String createdOnValue = object.realmGet$createdOn();
            if (createdOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdOnColumn, objKey, createdOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdOnColumn, objKey, false);
            }
            CourseLiveDetailsCreatedByRealm createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cachecreatedBy = cache.get(createdByObj);
                if (cachecreatedBy == null) {
                    // Because cache is shared, a CourseLiveDetailsCreatedByRealm already mapped in
                    // this batch is linked by its key without another call.
                    cachecreatedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, objKey, cachecreatedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, objKey);
            }
            String lastEditedOnValue = object.realmGet$lastEditedOn();
            if (lastEditedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, lastEditedOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastEditedOnColumn, objKey, false);
            }
            CourseLiveDetailsCreatedByRealm lastEditedByObj = object.realmGet$lastEditedBy();
            if (lastEditedByObj != null) {
                Long cachelastEditedBy = cache.get(lastEditedByObj);
                if (cachelastEditedBy == null) {
                    cachelastEditedBy = com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.insertOrUpdate(realm, lastEditedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey, cachelastEditedBy, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastEditedByColumn, objKey);
            }
            // Opened for each object. The same size comparison as in the single-object form
            // chooses between setRow and rebuilding the list.
            OsList attachmentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.attachmentsColumn);
            RealmList<AttachmentDataRealm> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectCount = attachmentsList.size();
                for (int i = 0; i < objectCount; i++) {
                    AttachmentDataRealm attachmentsItem = attachmentsList.get(i);
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.setRow(i, cacheItemIndexattachments);
                }
            } else {
                // Clears before appending, so the stored order matches the source list.
                attachmentsOsList.removeAll();
                if (attachmentsList != null) {
                    for (AttachmentDataRealm attachmentsItem : attachmentsList) {
                        Long cacheItemIndexattachments = cache.get(attachmentsItem);
                        if (cacheItemIndexattachments == null) {
                            cacheItemIndexattachments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                        }
                        attachmentsOsList.addRow(cacheItemIndexattachments);
                    }
                }
            }
            String publishedValue = object.realmGet$published();
            if (publishedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedColumn, objKey, publishedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedColumn, objKey, false);
            }
            String numQuestionsValue = object.realmGet$numQuestions();
            if (numQuestionsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numQuestionsColumn, objKey, numQuestionsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numQuestionsColumn, objKey, false);
            }
            String publishedOnValue = object.realmGet$publishedOn();
            if (publishedOnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishedOnColumn, objKey, publishedOnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishedOnColumn, objKey, false);
            }
            String maxMarksValue = object.realmGet$maxMarks();
            if (maxMarksValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maxMarksColumn, objKey, maxMarksValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxMarksColumn, objKey, false);
            }
            String durationValue = object.realmGet$duration();
            if (durationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColumn, objKey, durationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColumn, objKey, false);
            }
            String startTimeValue = object.realmGet$startTime();
            if (startTimeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeColumn, objKey, startTimeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColumn, objKey, false);
            }
            String instructionsValue = object.realmGet$instructions();
            if (instructionsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsColumn, objKey, instructionsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionsColumn, objKey, false);
            }
            String isOnlineMeetingValue = object.realmGet$isOnlineMeeting();
            if (isOnlineMeetingValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, isOnlineMeetingValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOnlineMeetingColumn, objKey, false);
            }
            // Always written, since this column has no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.isNoRecordColumn, objKey, object.realmGet$isNoRecord(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links and the attachments list down
     * to maxDepth. cache maps each source object to its copy and to the shallowest depth that copy
     * was filled at. Shared and cyclic references therefore reuse one copy, and a copy reached
     * again at a shallower depth is refilled. With maxDepth 0, scalars are copied, both links
     * become null and attachments becomes null.
     */
    public static com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm createDetachedCopy(com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null, and the caller stores that as
        // an absent link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
            CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
            com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm unmanagedObject;
            // First visit: the copy is created and recorded at currentDepth before it is filled,
            // so a cycle back here returns this same instance.
            if (cachedObject == null) {
                unmanagedObject = new com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Already filled at this depth or a shallower one, so it is reused as it is.
                // Example: first seen at depth 1, now reached at depth 2; 2 >= 1, so the cached
                // copy is returned.
                if (currentDepth >= cachedObject.minDepth) {
                    return (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) cachedObject.object;
                }
                // Reached at a shallower depth than before, for example depth 1 after depth 3. The
                // same instance is refilled and minDepth drops to 1, so links that were cut off
                // before can now be copied.
                unmanagedObject = (com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDetailsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
                    Realm realmObjectList = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Values are read from the managed source through realmSource and handed to the
                // plain model through unmanagedCopy.
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface unmanagedCopy = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface) unmanagedObject;
                com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface realmSource = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxyInterface) realmObject;

                unmanagedCopy.realmSet$scheStartTimeL(realmSource.realmGet$scheStartTimeL());
                unmanagedCopy.realmSet$scheStartTime(realmSource.realmGet$scheStartTime());
                unmanagedCopy.realmSet$scheEndTimeL(realmSource.realmGet$scheEndTimeL());
                unmanagedCopy.realmSet$scheEndTime(realmSource.realmGet$scheEndTime());
                unmanagedCopy.realmSet$dueDateTime(realmSource.realmGet$dueDateTime());
                unmanagedCopy.realmSet$dueDateTimeL(realmSource.realmGet$dueDateTimeL());
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$venue(realmSource.realmGet$venue());
                unmanagedCopy.realmSet$classNum(realmSource.realmGet$classNum());
                unmanagedCopy.realmSet$typeNum(realmSource.realmGet$typeNum());
                unmanagedCopy.realmSet$subType(realmSource.realmGet$subType());
                unmanagedCopy.realmSet$classInchargeSet(realmSource.realmGet$classInchargeSet());
                unmanagedCopy.realmSet$status(realmSource.realmGet$status());
                unmanagedCopy.realmSet$actStartTime(realmSource.realmGet$actStartTime());
                unmanagedCopy.realmSet$actEndTime(realmSource.realmGet$actEndTime());
                unmanagedCopy.realmSet$allowLate(realmSource.realmGet$allowLate());
                unmanagedCopy.realmSet$trueNum(realmSource.realmGet$trueNum());
                unmanagedCopy.realmSet$num(realmSource.realmGet$num());
                unmanagedCopy.realmSet$title(realmSource.realmGet$title());
                unmanagedCopy.realmSet$description(realmSource.realmGet$description());
                unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
                // Links are copied one level deeper. At maxDepth the nested call gets currentDepth
                // + 1 and returns null.
                unmanagedCopy.realmSet$createdBy(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createDetachedCopy(realmSource.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));
                unmanagedCopy.realmSet$lastEditedOn(realmSource.realmGet$lastEditedOn());
                unmanagedCopy.realmSet$lastEditedBy(com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveDetailsCreatedByRealmRealmProxy.createDetachedCopy(realmSource.realmGet$lastEditedBy(), currentDepth + 1, maxDepth, cache));

                // At maxDepth the list is set to null rather than to an empty list, so callers see
                // null and not zero items.
                if (currentDepth == maxDepth) {
                    unmanagedCopy.realmSet$attachments(null);
                } else {
                    RealmList<AttachmentDataRealm> managedList = realmSource.realmGet$attachments();
                    RealmList<AttachmentDataRealm> unmanagedList = new RealmList<AttachmentDataRealm>();
                    // The list is attached to the copy first and then filled; the items go into
                    // that same instance.
                    unmanagedCopy.realmSet$attachments(unmanagedList);
                    int nextDepth = currentDepth + 1;
                    int size = managedList.size();
                    for (int i = 0; i < size; i++) {
                        // nextDepth is never more than maxDepth here, because this branch runs
                        // only when currentDepth is below maxDepth.
                        AttachmentDataRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AttachmentDataRealmRealmProxy.createDetachedCopy(managedList.get(i), nextDepth, maxDepth, cache);
                        unmanagedList.add(item);
                    }
                }

                unmanagedCopy.realmSet$published(realmSource.realmGet$published());
                unmanagedCopy.realmSet$numQuestions(realmSource.realmGet$numQuestions());
                unmanagedCopy.realmSet$publishedOn(realmSource.realmGet$publishedOn());
                unmanagedCopy.realmSet$maxMarks(realmSource.realmGet$maxMarks());
                unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
                unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
                unmanagedCopy.realmSet$instructions(realmSource.realmGet$instructions());
                unmanagedCopy.realmSet$isOnlineMeeting(realmSource.realmGet$isOnlineMeeting());
                // isNoRecord is copied as a plain int.
                unmanagedCopy.realmSet$isNoRecord(realmSource.realmGet$isNoRecord());

            // Returns the same instance that cache holds for realmObject.
            return unmanagedObject;
        }

    /**
     * Describes the object as a series of braced name:value pairs. Strings print their value or
     * null, the two links print only the linked type name or null, the list prints its size, and
     * the integer prints its number. Example: a row with two attachments shows
     * {attachments:RealmList<AttachmentDataRealm>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid, such as one from a closed Realm or a deleted row,
        // returns fixed text instead of reaching the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseLiveActivityDetailsRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("scheStartTimeL:");
        // Each getter is called twice, once for the null test and once to append, so every field
        // is read from the row two times.
        stringBuilder.append(realmGet$scheStartTimeL() != null ? realmGet$scheStartTimeL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("scheStartTime:");
        stringBuilder.append(realmGet$scheStartTime() != null ? realmGet$scheStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("scheEndTimeL:");
        stringBuilder.append(realmGet$scheEndTimeL() != null ? realmGet$scheEndTimeL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("scheEndTime:");
        stringBuilder.append(realmGet$scheEndTime() != null ? realmGet$scheEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dueDateTime:");
        stringBuilder.append(realmGet$dueDateTime() != null ? realmGet$dueDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dueDateTimeL:");
        stringBuilder.append(realmGet$dueDateTimeL() != null ? realmGet$dueDateTimeL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("venue:");
        stringBuilder.append(realmGet$venue() != null ? realmGet$venue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("classNum:");
        stringBuilder.append(realmGet$classNum() != null ? realmGet$classNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeNum:");
        stringBuilder.append(realmGet$typeNum() != null ? realmGet$typeNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subType:");
        stringBuilder.append(realmGet$subType() != null ? realmGet$subType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("classInchargeSet:");
        stringBuilder.append(realmGet$classInchargeSet() != null ? realmGet$classInchargeSet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("actStartTime:");
        stringBuilder.append(realmGet$actStartTime() != null ? realmGet$actStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("actEndTime:");
        stringBuilder.append(realmGet$actEndTime() != null ? realmGet$actEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allowLate:");
        stringBuilder.append(realmGet$allowLate() != null ? realmGet$allowLate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("trueNum:");
        stringBuilder.append(realmGet$trueNum() != null ? realmGet$trueNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("num:");
        stringBuilder.append(realmGet$num() != null ? realmGet$num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdOn:");
        stringBuilder.append(realmGet$createdOn() != null ? realmGet$createdOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        // Links print only the target type name, so the output never recurses into linked objects.
        stringBuilder.append(realmGet$createdBy() != null ? "CourseLiveDetailsCreatedByRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastEditedOn:");
        stringBuilder.append(realmGet$lastEditedOn() != null ? realmGet$lastEditedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastEditedBy:");
        stringBuilder.append(realmGet$lastEditedBy() != null ? "CourseLiveDetailsCreatedByRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attachments:");
        // On a valid proxy realmGet$attachments always returns a list, so its size is printed
        // directly.
        stringBuilder.append("RealmList<AttachmentDataRealm>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("published:");
        stringBuilder.append(realmGet$published() != null ? realmGet$published() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("numQuestions:");
        stringBuilder.append(realmGet$numQuestions() != null ? realmGet$numQuestions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("publishedOn:");
        stringBuilder.append(realmGet$publishedOn() != null ? realmGet$publishedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maxMarks:");
        stringBuilder.append(realmGet$maxMarks() != null ? realmGet$maxMarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("instructions:");
        stringBuilder.append(realmGet$instructions() != null ? realmGet$instructions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isOnlineMeeting:");
        stringBuilder.append(realmGet$isOnlineMeeting() != null ? realmGet$isOnlineMeeting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isNoRecord:");
        // The int goes through StringBuilder's int overload, so it always prints as a number and
        // never as null.
        stringBuilder.append(realmGet$isNoRecord());
        stringBuilder.append("}");
        // Closes the bracket opened by the proxy[ prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers in this class and in the linked proxies, which
     * read the Realm and row of an object through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the factors 17 and 31, so it agrees
     * with equals for proxies of the same row. The key is folded from 64 to 32 bits by XOR of its
     * two halves: key 5 gives 5, and key 4294967297 (2^32 + 1) gives 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * name and object key. A plain model object or a proxy of another class is never equal,
     * because getClass must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        @SuppressWarnings("unchecked")
        com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy aCourseLiveActivityDetailsRealm = (com_evneto_acadly_Realm_Realm_Models_CourseTimeLineDataRealmModels_CourseLiveActivityDetailsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCourseLiveActivityDetailsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so two frozen snapshots of one row taken at different
        // versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCourseLiveActivityDetailsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared last, once the path, state and table already agree.
        if (proxyState.getRow$realm().getObjectKey() != aCourseLiveActivityDetailsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
