/*
 * Backs the UserSubmissionRealm model with a row in a Realm table. Its realmGet$/realmSet$
 * accessors read and write nine columns: four nullable strings, four single-object links and one
 * link list. They find each column through the keys held in UserSubmissionRealmColumnInfo. The
 * static methods move whole object graphs in and out of the database. JSON parsing,
 * copy/copyOrUpdate and insert/insertOrUpdate write rows, and createDetachedCopy rebuilds plain
 * objects up to a depth limit. Every graph-walking method shares an identity cache keyed by the
 * source object, so an object reached twice maps to one row or one copy, and cycles end. The
 * constructor relies on proxyState already existing, built by realm$injectObjectContext from the
 * thread-local context that newProxyInstance sets just before construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssgnPrevSubmissionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AssignmentGradeComments;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.FileObjectRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UrlObjectRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.UserSubmissionRealm;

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
 * Realm proxy for {@link UserSubmissionRealm}: its realmGet$/realmSet$ accessors read and write
 * the underlying table row instead of the Java fields.
 */
@SuppressWarnings("all")
public class com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy extends UserSubmissionRealm
    implements RealmObjectProxy, com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxyInterface {

    /**
     * Holds the column key for each of the nine persisted properties, resolved by name in the
     * "UserSubmissionRealm" object schema of an opened Realm. Every accessor indexes the row
     * through these fields, so the property names here must match those declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class UserSubmissionRealmColumnInfo extends ColumnInfo {
        /**
         * Each field keeps the value returned by addColumnDetails for its property, not a Java
         * field offset; the value is only meaningful against the schema it was resolved from.
         */
        long urlIndex;
        long fileIndex;
        long marksIndex;
        long gradeIndex;
        long commentsIndex;
        long prevSubIndex;
        long optionSelectedIndex;
        long answerStringIndex;
        long scoreIndex;

        /**
         * super(9) reserves room for the nine properties. Each addColumnDetails call pairs the
         * Java field name with the internal column name, which are identical for every property of
         * this class, and returns that column's key.
         */
        UserSubmissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserSubmissionRealm");
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.fileIndex = addColumnDetails("file", "file", objectSchemaInfo);
            this.marksIndex = addColumnDetails("marks", "marks", objectSchemaInfo);
            this.gradeIndex = addColumnDetails("grade", "grade", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", "comments", objectSchemaInfo);
            this.prevSubIndex = addColumnDetails("prevSub", "prevSub", objectSchemaInfo);
            this.optionSelectedIndex = addColumnDetails("optionSelected", "optionSelected", objectSchemaInfo);
            this.answerStringIndex = addColumnDetails("answerString", "answerString", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies the shared details and mutability
         * flag, then copy(src, this) carries over the nine keys that the base class does not know
         * about.
         */
        UserSubmissionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserSubmissionRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model throws
         * ClassCastException. Every key field must be assigned here; a field left out would keep
         * its default value in the copy and point the accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserSubmissionRealmColumnInfo src = (UserSubmissionRealmColumnInfo) rawSrc;
            final UserSubmissionRealmColumnInfo dst = (UserSubmissionRealmColumnInfo) rawDst;
            dst.urlIndex = src.urlIndex;
            dst.fileIndex = src.fileIndex;
            dst.marksIndex = src.marksIndex;
            dst.gradeIndex = src.gradeIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.prevSubIndex = src.prevSubIndex;
            dst.optionSelectedIndex = src.optionSelectedIndex;
            dst.answerStringIndex = src.answerStringIndex;
            dst.scoreIndex = src.scoreIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them, so a
     * proxy is unusable before injection.
     */
    private UserSubmissionRealmColumnInfo columnInfo;
    private ProxyState<UserSubmissionRealm> proxyState;
    /**
     * Lazily created wrapper over the native prevSub list, reused by every later realmGet$prevSub
     * call on this proxy.
     */
    private RealmList<AssgnPrevSubmissionRealm> prevSubList;

    /**
     * Until setConstructionFinished runs, isUnderConstruction is true and every realmSet$ call
     * takes its default-value branch. That branch honours acceptDefaultValue and the exclude list,
     * which applies to any field initialisers that run while the object is being built.
     */
    com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return keeps the first injected state, so a second call cannot swap the row or
     * Realm under a proxy already in use. Otherwise it copies realm, row, column info, the
     * acceptDefaultValue flag and the excluded field names from the RealmObjectContext current on
     * this thread, which newProxyInstance and createObjectInternal fill before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserSubmissionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserSubmissionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used from the wrong thread. A null link gives
     * null. Otherwise the Realm is asked for an object of the linked row's key on each call;
     * unlike prevSub, no proxy is cached, so two calls may return distinct instances that still
     * compare equal.
     */
    @Override
    @SuppressWarnings("cast")
    public UrlObjectRealm realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.urlIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UrlObjectRealm.class, proxyState.getRow$realm().getLink(columnInfo.urlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction it returns without writing when default values are
     * refused or "url" is excluded. An unmanaged value is first stored with copyToRealm so there
     * is a row key to link to, and the link is written through the Table with the default flag
     * set. After construction it checks the Realm, clears the link on null, and otherwise links to
     * the value's row key.
     */
    @Override
    public void realmSet$url(UrlObjectRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("url")) {
                return;
            }
            // Only the construction path copies an unmanaged value into the Realm; the live path
            // below requires the value to be managed already.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.urlIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this same
                // Realm, before the cast to RealmObjectProxy reads its row key.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.urlIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.urlIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.urlIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same link read as realmGet$url, against the file column and the FileObjectRealm class.
     */
    @Override
    @SuppressWarnings("cast")
    public FileObjectRealm realmGet$file() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fileIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FileObjectRealm.class, proxyState.getRow$realm().getLink(columnInfo.fileIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link write as realmSet$url, on the file column: defaults and the "file"
     * exclusion are honoured only during construction, and only that path copies an unmanaged
     * value in first.
     */
    @Override
    public void realmSet$file(FileObjectRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("file")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fileIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.fileIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fileIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.fileIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The column is nullable, so a stored null comes back as null rather than an empty string.
     */
    @Override
    public String realmGet$marks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.marksIndex);
    }

    /**
     * Unlike the link setters, the string setters do not consult excludeFields.
     * createOrUpdateUsingJsonObject only ever puts link property names in that list. During
     * construction the write goes through the Table with the default flag true. Afterwards it goes
     * through the row, storing null explicitly when value is null.
     */
    @Override
    public void realmSet$marks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.marksIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.marksIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Live writes first check the Realm is open and on this thread. The write itself must
        // happen inside a write transaction, as for any Realm change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.marksIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.marksIndex, value);
        }
    }

    /**
     * Reads the nullable grade string column the same way realmGet$marks reads marks.
     */
    @Override
    public String realmGet$grade() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gradeIndex);
    }

    /**
     * Same construction and live branches as realmSet$marks, applied to the grade column.
     */
    @Override
    public void realmSet$grade(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gradeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gradeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gradeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gradeIndex, value);
        }
    }

    /**
     * Same link read as realmGet$url, returning the linked AssignmentGradeComments row or null.
     */
    @Override
    @SuppressWarnings("cast")
    public AssignmentGradeComments realmGet$comments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AssignmentGradeComments.class, proxyState.getRow$realm().getLink(columnInfo.commentsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link write as realmSet$url, on the comments column, skipped during
     * construction when "comments" is excluded.
     */
    @Override
    public void realmSet$comments(AssignmentGradeComments value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("comments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commentsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.commentsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The returned RealmList is a live view backed by the native OsList, so caching the wrapper
     * does not freeze its contents. Later changes to the stored list show through the same
     * instance.
     */
    @Override
    public RealmList<AssgnPrevSubmissionRealm> realmGet$prevSub() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prevSubList != null) {
            return prevSubList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prevSubIndex);
            prevSubList = new RealmList<AssgnPrevSubmissionRealm>(AssgnPrevSubmissionRealm.class, osList, proxyState.getRealm$realm());
            return prevSubList;
        }
    }

    /**
     * Unlike the other setters, the construction branch has no return of its own: after the
     * exclusion checks it falls through to the live write below. So even during construction, the
     * list is written with the same equal-length or replace strategy.
     */
    @Override
    public void realmSet$prevSub(RealmList<AssgnPrevSubmissionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prevSub")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AssgnPrevSubmissionRealm> original = value;
                value = new RealmList<AssgnPrevSubmissionRealm>();
                for (AssgnPrevSubmissionRealm item : original) {
                    // A null item or an item already managed is kept as is; only unmanaged items
                    // get their own row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // links is the native list stored in this row's prevSub column; it is written directly
        // rather than through the cached prevSubList wrapper, which sees the change because both
        // views share the same native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.prevSubIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssgnPrevSubmissionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow overwrites position i, so after the loop the stored order matches value
                // exactly; e.g. stored [A,B] and value [C,D] gives setRow(0,C) and setRow(1,D).
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths, or a null value, empty the list first. For example, 3 stored
            // links and a 2-item value end in 2 addRow calls. A null value returns right after
            // removeAll, so null means an empty list, not a missing one.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AssgnPrevSubmissionRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the nullable optionSelected string column; null when nothing is stored.
     */
    @Override
    public String realmGet$optionSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optionSelectedIndex);
    }

    /**
     * Same construction and live branches as realmSet$marks, on the optionSelected column.
     */
    @Override
    public void realmSet$optionSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionSelectedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.optionSelectedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionSelectedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.optionSelectedIndex, value);
        }
    }

    /**
     * Reads the nullable answerString column; a stored null is returned as null.
     */
    @Override
    public String realmGet$answerString() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerStringIndex);
    }

    /**
     * Same construction and live branches as realmSet$marks, on the answerString column.
     */
    @Override
    public void realmSet$answerString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.answerStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.answerStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.answerStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.answerStringIndex, value);
        }
    }

    /**
     * Same link read as realmGet$url, returning the linked ScoreDataRealm row or null.
     */
    @Override
    @SuppressWarnings("cast")
    public ScoreDataRealm realmGet$score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.scoreIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ScoreDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.scoreIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path link write as realmSet$url, on the score column; "score" in the exclude list
     * suppresses only the construction-time write.
     */
    @Override
    public void realmSet$score(ScoreDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("score")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.scoreIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.scoreIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.scoreIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.scoreIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares the class with room for nine persisted properties and no computed ones. Each link
     * names its target class by internal name. All three boolean flags on every string property
     * are false, so no string column is a primary key, indexed or required, and every string may
     * be null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserSubmissionRealm", false, 9, 0);
        builder.addPersistedLinkProperty("", "url", RealmFieldType.OBJECT, "UrlObjectRealm");
        builder.addPersistedLinkProperty("", "file", RealmFieldType.OBJECT, "FileObjectRealm");
        builder.addPersistedProperty("", "marks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "grade", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "comments", RealmFieldType.OBJECT, "AssignmentGradeComments");
        // prevSub is the only LIST property; the other four links are single OBJECT links that
        // hold at most one row key each.
        builder.addPersistedLinkProperty("", "prevSub", RealmFieldType.LIST, "AssgnPrevSubmissionRealm");
        builder.addPersistedProperty("", "optionSelected", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "answerString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "score", RealmFieldType.OBJECT, "ScoreDataRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; it is the definition this proxy expects to find
     * in the opened Realm.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of a particular opened Realm, which is why it
     * takes the OsSchemaInfo rather than using expectedObjectSchemaInfo.
     */
    public static UserSubmissionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserSubmissionRealmColumnInfo(schemaInfo);
    }

    /**
     * The internal name here must stay equal to the name used in the schema builder and in the
     * ColumnInfo lookup, or the table would not be found.
     */
    public static String getSimpleClassName() {
        return "UserSubmissionRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant, for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserSubmissionRealm";
    }

    /**
     * A new row is always created for this object; update is only passed on to the nested link
     * creations. Keys absent from the JSON leave the column as created, with any accepted default
     * value. A key present with JSON null stores null or clears the link. A value of the wrong
     * JSON type throws JSONException.
     */
    @SuppressWarnings("cast")
    public static UserSubmissionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity 5 matches the five link properties, the only ones that can be excluded. A link
        // present in the JSON is excluded so its default initialiser does not create a linked row
        // that the JSON value would at once replace.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("url")) {
            excludeFields.add("url");
        }
        if (json.has("file")) {
            excludeFields.add("file");
        }
        if (json.has("comments")) {
            excludeFields.add("comments");
        }
        if (json.has("prevSub")) {
            excludeFields.add("prevSub");
        }
        if (json.has("score")) {
            excludeFields.add("score");
        }
        // acceptDefaultValue is true here, so field initialisers run through the construction
        // branch of the setters for every property not in excludeFields.
        UserSubmissionRealm obj = realm.createObjectInternal(UserSubmissionRealm.class, true, excludeFields);

        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                // The nested object is created from its own JSON object first, then linked;
                // getJSONObject throws if "url" holds a string or array instead of an object.
                UrlObjectRealm urlObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("url"), update);
                obj.realmSet$url(urlObj);
            }
        }
        if (json.has("file")) {
            if (json.isNull("file")) {
                obj.realmSet$file(null);
            } else {
                FileObjectRealm fileObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("file"), update);
                obj.realmSet$file(fileObj);
            }
        }
        if (json.has("marks")) {
            if (json.isNull("marks")) {
                obj.realmSet$marks(null);
            } else {
                // getString from Android's org.json also accepts a number and returns its text, so
                // "marks": 8 is stored as "8".
                obj.realmSet$marks((String) json.getString("marks"));
            }
        }
        if (json.has("grade")) {
            if (json.isNull("grade")) {
                obj.realmSet$grade(null);
            } else {
                obj.realmSet$grade((String) json.getString("grade"));
            }
        }
        if (json.has("comments")) {
            if (json.isNull("comments")) {
                obj.realmSet$comments(null);
            } else {
                AssignmentGradeComments commentsObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("comments"), update);
                obj.realmSet$comments(commentsObj);
            }
        }
        // JSON null empties the list through realmSet$prevSub(null). An array first clears any
        // existing entries, then creates and appends one element per JSON object in array order.
        // An empty array leaves an empty list, and a non-object element throws JSONException.
        if (json.has("prevSub")) {
            if (json.isNull("prevSub")) {
                obj.realmSet$prevSub(null);
            } else {
                obj.realmGet$prevSub().clear();
                JSONArray array = json.getJSONArray("prevSub");
                for (int i = 0; i < array.length(); i++) {
                    AssgnPrevSubmissionRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i),  update);
                    obj.realmGet$prevSub().add(item);
                }
            }
        }
        if (json.has("optionSelected")) {
            if (json.isNull("optionSelected")) {
                obj.realmSet$optionSelected(null);
            } else {
                obj.realmSet$optionSelected((String) json.getString("optionSelected"));
            }
        }
        if (json.has("answerString")) {
            if (json.isNull("answerString")) {
                obj.realmSet$answerString(null);
            } else {
                obj.realmSet$answerString((String) json.getString("answerString"));
            }
        }
        if (json.has("score")) {
            if (json.isNull("score")) {
                obj.realmSet$score(null);
            } else {
                ScoreDataRealm scoreObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("score"), update);
                obj.realmSet$score(scoreObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged instance, and only at the end
     * stores it with copyToRealm. Nested objects come from the linked classes' own
     * createUsingJsonStream. Keys may appear in any order. A repeated key is read again and its
     * later value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UserSubmissionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain instance rather than a proxy, so the realmSet$ calls below only fill Java fields
        // until the final copy.
        UserSubmissionRealm obj = new UserSubmissionRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("url")) {
                // A null token must be consumed with skipValue before the next nextName call;
                // leaving it unread would put the reader out of step with the object's keys.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    UrlObjectRealm urlObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$url(urlObj);
                }
            } else if (name.equals("file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$file(null);
                } else {
                    FileObjectRealm fileObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$file(fileObj);
                }
            } else if (name.equals("marks")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextString also returns a number token in its string form, so a
                    // numeric "marks" value is kept as text.
                    obj.realmSet$marks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$marks(null);
                }
            } else if (name.equals("grade")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$grade((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$grade(null);
                }
            } else if (name.equals("comments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$comments(null);
                } else {
                    AssignmentGradeComments commentsObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$comments(commentsObj);
                }
            } else if (name.equals("prevSub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prevSub(null);
                } else {
                    // A fresh list is set before reading the array so items are appended to it,
                    // not to any earlier value. beginArray and endArray must bracket the loop; an
                    // empty array gives an empty list.
                    obj.realmSet$prevSub(new RealmList<AssgnPrevSubmissionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AssgnPrevSubmissionRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$prevSub().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("optionSelected")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$optionSelected((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$optionSelected(null);
                }
            } else if (name.equals("answerString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$answerString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$answerString(null);
                }
            } else if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$score(null);
                } else {
                    ScoreDataRealm scoreObj = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$score(scoreObj);
                }
            } else {
                // Any unrecognised key has its whole value skipped, nested objects included, so
                // extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy; the unmanaged obj built above is not itself attached to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * A live, managed, non-frozen object owned by a Realm on another thread causes
     * IllegalArgumentException. One from a Realm with the same path is returned unchanged, since
     * it already lives there. Anything else, including a managed object from a different file on
     * this thread, is copied. An object already in the cache returns its earlier copy.
     */
    public static UserSubmissionRealm copyOrUpdate(Realm realm, UserSubmissionRealmColumnInfo columnInfo, UserSubmissionRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserSubmissionRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The cache check is repeated here because copy is also called on its own. Strings go into an
     * OsObjectBuilder and the row is created in one step. Links are set afterwards through the new
     * proxy's setters. The proxy is past construction, so those setters take the live path and
     * need managed values. That is why every linked object is resolved first, through the cache or
     * its own copyOrUpdate.
     */
    public static UserSubmissionRealm copy(Realm realm, UserSubmissionRealmColumnInfo columnInfo, UserSubmissionRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserSubmissionRealm) cachedRealmObject;
        }

        Table table = realm.getTable(UserSubmissionRealm.class);
        // flags are the ImportFlag options passed down from the caller; the builder applies them
        // to how the string values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.marksIndex, newObject.realmGet$marks());
        builder.addString(columnInfo.gradeIndex, newObject.realmGet$grade());
        builder.addString(columnInfo.optionSelectedIndex, newObject.realmGet$optionSelected());
        builder.addString(columnInfo.answerStringIndex, newObject.realmGet$answerString());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row without running default initialisers, so the fields
        // hold only what this method writes.
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UrlObjectRealm urlObj = newObject.realmGet$url();
        // A null source link is written as an explicitly cleared link rather than left untouched.
        if (urlObj == null) {
            realmObjectCopy.realmSet$url(null);
        } else {
            // The cache holds already copied objects. A link to an object copied earlier in this
            // same call, such as one shared by two submissions, reuses that row instead of
            // creating a duplicate.
            UrlObjectRealm cacheurl = (UrlObjectRealm) cache.get(urlObj);
            if (cacheurl != null) {
                realmObjectCopy.realmSet$url(cacheurl);
            } else {
                realmObjectCopy.realmSet$url(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.UrlObjectRealmColumnInfo) realm.getSchema().getColumnInfo(UrlObjectRealm.class), urlObj, update, cache, flags));
            }
        }

        // Same null, cached or copyOrUpdate resolution as url, on the file link.
        FileObjectRealm fileObj = newObject.realmGet$file();
        if (fileObj == null) {
            realmObjectCopy.realmSet$file(null);
        } else {
            FileObjectRealm cachefile = (FileObjectRealm) cache.get(fileObj);
            if (cachefile != null) {
                realmObjectCopy.realmSet$file(cachefile);
            } else {
                realmObjectCopy.realmSet$file(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.FileObjectRealmColumnInfo) realm.getSchema().getColumnInfo(FileObjectRealm.class), fileObj, update, cache, flags));
            }
        }

        // Same resolution as url, on the comments link.
        AssignmentGradeComments commentsObj = newObject.realmGet$comments();
        if (commentsObj == null) {
            realmObjectCopy.realmSet$comments(null);
        } else {
            AssignmentGradeComments cachecomments = (AssignmentGradeComments) cache.get(commentsObj);
            if (cachecomments != null) {
                realmObjectCopy.realmSet$comments(cachecomments);
            } else {
                realmObjectCopy.realmSet$comments(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.AssignmentGradeCommentsColumnInfo) realm.getSchema().getColumnInfo(AssignmentGradeComments.class), commentsObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and filled in source order. The same element appearing twice resolves through the cache
        // to one row, which is linked twice.
        RealmList<AssgnPrevSubmissionRealm> prevSubList = newObject.realmGet$prevSub();
        if (prevSubList != null) {
            RealmList<AssgnPrevSubmissionRealm> prevSubRealmList = realmObjectCopy.realmGet$prevSub();
            prevSubRealmList.clear();
            for (int i = 0; i < prevSubList.size(); i++) {
                AssgnPrevSubmissionRealm prevSubItem = prevSubList.get(i);
                AssgnPrevSubmissionRealm cacheprevSub = (AssgnPrevSubmissionRealm) cache.get(prevSubItem);
                if (cacheprevSub != null) {
                    prevSubRealmList.add(cacheprevSub);
                } else {
                    prevSubRealmList.add(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.AssgnPrevSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(AssgnPrevSubmissionRealm.class), prevSubItem, update, cache, flags));
                }
            }
        }

        // Same resolution as url, on the score link; this is the last link written before the copy
        // is returned.
        ScoreDataRealm scoreObj = newObject.realmGet$score();
        if (scoreObj == null) {
            realmObjectCopy.realmSet$score(null);
        } else {
            ScoreDataRealm cachescore = (ScoreDataRealm) cache.get(scoreObj);
            if (cachescore != null) {
                realmObjectCopy.realmSet$score(cachescore);
            } else {
                realmObjectCopy.realmSet$score(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.copyOrUpdate(realm, (com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.ScoreDataRealmColumnInfo) realm.getSchema().getColumnInfo(ScoreDataRealm.class), scoreObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight through native Table calls and creates no proxies. It returns the row key
     * for the caller to link with. A managed object already in this Realm returns its key and
     * writes nothing. The key is cached before links are followed, so a cycle back to this object
     * finds it. Only non-null values are written; null fields keep the new row's column defaults.
     */
    public static long insert(Realm realm, UserSubmissionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSubmissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserSubmissionRealmColumnInfo columnInfo = (UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        UrlObjectRealm urlObj = object.realmGet$url();
        if (urlObj != null) {
            Long cacheurl = cache.get(urlObj);
            if (cacheurl == null) {
                cacheurl = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insert(realm, urlObj, cache);
            }
            // The final false marks the write as an explicit value, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, objKey, cacheurl, false);
        }

        FileObjectRealm fileObj = object.realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insert(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, objKey, cachefile, false);
        }

        String realmGet$marks = object.realmGet$marks();
        if (realmGet$marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marksIndex, objKey, realmGet$marks, false);
        }

        String realmGet$grade = object.realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeIndex, objKey, realmGet$grade, false);
        }

        AssignmentGradeComments commentsObj = object.realmGet$comments();
        if (commentsObj != null) {
            Long cachecomments = cache.get(commentsObj);
            if (cachecomments == null) {
                cachecomments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insert(realm, commentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, cachecomments, false);
        }

        RealmList<AssgnPrevSubmissionRealm> prevSubList = object.realmGet$prevSub();
        if (prevSubList != null) {
            // The OsList is opened on the freshly created row. Each element is appended in order
            // after being inserted, unless the cache already maps it to a row.
            OsList prevSubOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevSubIndex);
            for (AssgnPrevSubmissionRealm prevSubItem : prevSubList) {
                Long cacheItemIndexprevSub = cache.get(prevSubItem);
                if (cacheItemIndexprevSub == null) {
                    cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insert(realm, prevSubItem, cache);
                }
                prevSubOsList.addRow(cacheItemIndexprevSub);
            }
        }

        String realmGet$optionSelected = object.realmGet$optionSelected();
        if (realmGet$optionSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionSelectedIndex, objKey, realmGet$optionSelected, false);
        }

        String realmGet$answerString = object.realmGet$answerString();
        if (realmGet$answerString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerStringIndex, objKey, realmGet$answerString, false);
        }

        ScoreDataRealm scoreObj = object.realmGet$score();
        if (scoreObj != null) {
            Long cachescore = cache.get(scoreObj);
            if (cachescore == null) {
                cachescore = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insert(realm, scoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole batch. An element
     * already in the cache is skipped, so a duplicate in the iterator writes only one row. A
     * managed object of this Realm is only recorded with its key. Each element must be a
     * UserSubmissionRealm or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSubmissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserSubmissionRealmColumnInfo columnInfo = (UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class);
        UserSubmissionRealm object = null;
        while (objects.hasNext()) {
            object = (UserSubmissionRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the per-object body matches the single-object insert: the key is
                // cached before links, and only non-null values are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                UrlObjectRealm urlObj = object.realmGet$url();
                if (urlObj != null) {
                    Long cacheurl = cache.get(urlObj);
                    if (cacheurl == null) {
                        cacheurl = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insert(realm, urlObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, objKey, cacheurl, false);
                }
                FileObjectRealm fileObj = object.realmGet$file();
                if (fileObj != null) {
                    Long cachefile = cache.get(fileObj);
                    if (cachefile == null) {
                        cachefile = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insert(realm, fileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, objKey, cachefile, false);
                }
                String realmGet$marks = object.realmGet$marks();
                if (realmGet$marks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.marksIndex, objKey, realmGet$marks, false);
                }
                String realmGet$grade = object.realmGet$grade();
                if (realmGet$grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeIndex, objKey, realmGet$grade, false);
                }
                AssignmentGradeComments commentsObj = object.realmGet$comments();
                if (commentsObj != null) {
                    Long cachecomments = cache.get(commentsObj);
                    if (cachecomments == null) {
                        cachecomments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insert(realm, commentsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, cachecomments, false);
                }
                RealmList<AssgnPrevSubmissionRealm> prevSubList = object.realmGet$prevSub();
                if (prevSubList != null) {
                    OsList prevSubOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevSubIndex);
                    for (AssgnPrevSubmissionRealm prevSubItem : prevSubList) {
                        Long cacheItemIndexprevSub = cache.get(prevSubItem);
                        if (cacheItemIndexprevSub == null) {
                            cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insert(realm, prevSubItem, cache);
                        }
                        prevSubOsList.addRow(cacheItemIndexprevSub);
                    }
                }
                String realmGet$optionSelected = object.realmGet$optionSelected();
                if (realmGet$optionSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionSelectedIndex, objKey, realmGet$optionSelected, false);
                }
                String realmGet$answerString = object.realmGet$answerString();
                if (realmGet$answerString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerStringIndex, objKey, realmGet$answerString, false);
                }
                ScoreDataRealm scoreObj = object.realmGet$score();
                if (scoreObj != null) {
                    Long cachescore = cache.get(scoreObj);
                    if (cachescore == null) {
                        cachescore = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insert(realm, scoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
                }
            }
        }
    }

    /**
     * Also creates a new row with OsObject.createRow. It differs from insert in two ways. Every
     * column is written, with null strings stored as null and null links cleared explicitly.
     * Nested objects go through their own insertOrUpdate. The managed-object shortcut and the
     * early cache entry work as in insert.
     */
    public static long insertOrUpdate(Realm realm, UserSubmissionRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UserSubmissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserSubmissionRealmColumnInfo columnInfo = (UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        UrlObjectRealm urlObj = object.realmGet$url();
        if (urlObj != null) {
            Long cacheurl = cache.get(urlObj);
            if (cacheurl == null) {
                cacheurl = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insertOrUpdate(realm, urlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, objKey, cacheurl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urlIndex, objKey);
        }

        FileObjectRealm fileObj = object.realmGet$file();
        if (fileObj != null) {
            Long cachefile = cache.get(fileObj);
            if (cachefile == null) {
                cachefile = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insertOrUpdate(realm, fileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, objKey, cachefile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, objKey);
        }

        String realmGet$marks = object.realmGet$marks();
        if (realmGet$marks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.marksIndex, objKey, realmGet$marks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marksIndex, objKey, false);
        }

        String realmGet$grade = object.realmGet$grade();
        if (realmGet$grade != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gradeIndex, objKey, realmGet$grade, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gradeIndex, objKey, false);
        }

        AssignmentGradeComments commentsObj = object.realmGet$comments();
        if (commentsObj != null) {
            Long cachecomments = cache.get(commentsObj);
            if (cachecomments == null) {
                cachecomments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insertOrUpdate(realm, commentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, cachecomments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentsIndex, objKey);
        }

        // Uses the same equal-length rule as realmSet$prevSub. When the source size equals the
        // native list's size, entries are overwritten by index with setRow. Otherwise the native
        // list is emptied and refilled in order. A null source list leaves it empty.
        OsList prevSubOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevSubIndex);
        RealmList<AssgnPrevSubmissionRealm> prevSubList = object.realmGet$prevSub();
        if (prevSubList != null && prevSubList.size() == prevSubOsList.size()) {
            int objects = prevSubList.size();
            for (int i = 0; i < objects; i++) {
                AssgnPrevSubmissionRealm prevSubItem = prevSubList.get(i);
                Long cacheItemIndexprevSub = cache.get(prevSubItem);
                if (cacheItemIndexprevSub == null) {
                    cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, prevSubItem, cache);
                }
                // setRow keeps position i aligned with the source; e.g. a source of two items
                // against a native list of two gives setRow(0, k0) and setRow(1, k1).
                prevSubOsList.setRow(i, cacheItemIndexprevSub);
            }
        } else {
            prevSubOsList.removeAll();
            if (prevSubList != null) {
                for (AssgnPrevSubmissionRealm prevSubItem : prevSubList) {
                    Long cacheItemIndexprevSub = cache.get(prevSubItem);
                    if (cacheItemIndexprevSub == null) {
                        cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, prevSubItem, cache);
                    }
                    prevSubOsList.addRow(cacheItemIndexprevSub);
                }
            }
        }

        String realmGet$optionSelected = object.realmGet$optionSelected();
        if (realmGet$optionSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionSelectedIndex, objKey, realmGet$optionSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionSelectedIndex, objKey, false);
        }

        String realmGet$answerString = object.realmGet$answerString();
        if (realmGet$answerString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.answerStringIndex, objKey, realmGet$answerString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.answerStringIndex, objKey, false);
        }

        ScoreDataRealm scoreObj = object.realmGet$score();
        if (scoreObj != null) {
            Long cachescore = cache.get(scoreObj);
            if (cachescore == null) {
                cachescore = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insertOrUpdate(realm, scoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skips as the batch insert: elements already in
     * the cache are ignored, and managed objects of this Realm only record their key. The loop
     * count is named objectsCount because the parameter already uses the name objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserSubmissionRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserSubmissionRealmColumnInfo columnInfo = (UserSubmissionRealmColumnInfo) realm.getSchema().getColumnInfo(UserSubmissionRealm.class);
        UserSubmissionRealm object = null;
        while (objects.hasNext()) {
            object = (UserSubmissionRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The per-object body from here mirrors single-object insertOrUpdate, including
                // explicit nulls and the prevSub equal-length rule.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                UrlObjectRealm urlObj = object.realmGet$url();
                if (urlObj != null) {
                    Long cacheurl = cache.get(urlObj);
                    if (cacheurl == null) {
                        cacheurl = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.insertOrUpdate(realm, urlObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.urlIndex, objKey, cacheurl, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.urlIndex, objKey);
                }
                FileObjectRealm fileObj = object.realmGet$file();
                if (fileObj != null) {
                    Long cachefile = cache.get(fileObj);
                    if (cachefile == null) {
                        cachefile = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.insertOrUpdate(realm, fileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fileIndex, objKey, cachefile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fileIndex, objKey);
                }
                String realmGet$marks = object.realmGet$marks();
                if (realmGet$marks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.marksIndex, objKey, realmGet$marks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.marksIndex, objKey, false);
                }
                String realmGet$grade = object.realmGet$grade();
                if (realmGet$grade != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gradeIndex, objKey, realmGet$grade, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gradeIndex, objKey, false);
                }
                AssignmentGradeComments commentsObj = object.realmGet$comments();
                if (commentsObj != null) {
                    Long cachecomments = cache.get(commentsObj);
                    if (cachecomments == null) {
                        cachecomments = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.insertOrUpdate(realm, commentsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.commentsIndex, objKey, cachecomments, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.commentsIndex, objKey);
                }
                OsList prevSubOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.prevSubIndex);
                RealmList<AssgnPrevSubmissionRealm> prevSubList = object.realmGet$prevSub();
                if (prevSubList != null && prevSubList.size() == prevSubOsList.size()) {
                    int objectsCount = prevSubList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AssgnPrevSubmissionRealm prevSubItem = prevSubList.get(i);
                        Long cacheItemIndexprevSub = cache.get(prevSubItem);
                        if (cacheItemIndexprevSub == null) {
                            cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, prevSubItem, cache);
                        }
                        prevSubOsList.setRow(i, cacheItemIndexprevSub);
                    }
                } else {
                    prevSubOsList.removeAll();
                    if (prevSubList != null) {
                        for (AssgnPrevSubmissionRealm prevSubItem : prevSubList) {
                            Long cacheItemIndexprevSub = cache.get(prevSubItem);
                            if (cacheItemIndexprevSub == null) {
                                cacheItemIndexprevSub = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.insertOrUpdate(realm, prevSubItem, cache);
                            }
                            prevSubOsList.addRow(cacheItemIndexprevSub);
                        }
                    }
                }
                String realmGet$optionSelected = object.realmGet$optionSelected();
                if (realmGet$optionSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionSelectedIndex, objKey, realmGet$optionSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionSelectedIndex, objKey, false);
                }
                String realmGet$answerString = object.realmGet$answerString();
                if (realmGet$answerString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.answerStringIndex, objKey, realmGet$answerString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.answerStringIndex, objKey, false);
                }
                ScoreDataRealm scoreObj = object.realmGet$score();
                if (scoreObj != null) {
                    Long cachescore = cache.get(scoreObj);
                    if (cachescore == null) {
                        cachescore = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.insertOrUpdate(realm, scoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.scoreIndex, objKey, cachescore, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.scoreIndex, objKey);
                }
            }
        }
    }

    static com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled just before the constructor so realm$injectObjectContext can read
        // this realm, row and column info. With acceptDefaultValue false, construction-time setter
        // calls write nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserSubmissionRealm.class), false, Collections.<String>emptyList());
        com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy obj = new com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy();
        // Clearing right after construction keeps this row and realm from being picked up by a
        // later proxy construction on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth, so links deeper than
     * the limit become null. The cache records the shallowest depth at which each source object
     * was copied. A repeat at the same or a deeper level returns that copy unchanged. A repeat at
     * a shallower level refills the same instance, because more levels now fit under it.
     */
    public static UserSubmissionRealm createDetachedCopy(UserSubmissionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        UserSubmissionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserSubmissionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserSubmissionRealm) cachedObject.object;
            }
            // Example with maxDepth 2: an object first met at depth 2 gets null links. Met again
            // at depth 1, its minDepth drops to 1 and its links are copied at depth 2. Every
            // holder of the shared instance sees the fuller result.
            unmanagedObject = (UserSubmissionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of url
        unmanagedObject.realmSet$url(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UrlObjectRealmRealmProxy.createDetachedCopy(realmObject.realmGet$url(), currentDepth + 1, maxDepth, cache));

        // Deep copy of file
        unmanagedObject.realmSet$file(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_FileObjectRealmRealmProxy.createDetachedCopy(realmObject.realmGet$file(), currentDepth + 1, maxDepth, cache));

        // Strings are immutable, so the value is shared rather than duplicated.
        unmanagedObject.realmSet$marks(realmObject.realmGet$marks());

        unmanagedObject.realmSet$grade(realmObject.realmGet$grade());

        // Deep copy of comments
        unmanagedObject.realmSet$comments(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssignmentGradeCommentsRealmProxy.createDetachedCopy(realmObject.realmGet$comments(), currentDepth + 1, maxDepth, cache));

        // Deep copy of prevSub
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$prevSub(null);
        } else {
            // The new list is attached before it is filled. Each item is copied at currentDepth +
            // 1, which here never exceeds maxDepth, and a shared item comes back from the cache as
            // the same instance.
            RealmList<AssgnPrevSubmissionRealm> managedprevSubList = realmObject.realmGet$prevSub();
            RealmList<AssgnPrevSubmissionRealm> unmanagedprevSubList = new RealmList<AssgnPrevSubmissionRealm>();
            unmanagedObject.realmSet$prevSub(unmanagedprevSubList);
            int nextDepth = currentDepth + 1;
            int size = managedprevSubList.size();
            for (int i = 0; i < size; i++) {
                AssgnPrevSubmissionRealm item = com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_AssgnPrevSubmissionRealmRealmProxy.createDetachedCopy(managedprevSubList.get(i), nextDepth, maxDepth, cache);
                unmanagedprevSubList.add(item);
            }
        }

        unmanagedObject.realmSet$optionSelected(realmObject.realmGet$optionSelected());

        unmanagedObject.realmSet$answerString(realmObject.realmGet$answerString());

        // Deep copy of score
        unmanagedObject.realmSet$score(com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_ScoreDataRealmRealmProxy.createDetachedCopy(realmObject.realmGet$score(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Each getter called here checks validity again. Links print only their type name or "null",
     * and prevSub prints its size. For example the result might read "UserSubmissionRealm =
     * proxy[{url:null},{file:FileObjectRealm},{marks:8},...]". A deleted object or closed Realm
     * gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserSubmissionRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(realmGet$url() != null ? "UrlObjectRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("file:");
        stringBuilder.append(realmGet$file() != null ? "FileObjectRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("marks:");
        stringBuilder.append(realmGet$marks() != null ? realmGet$marks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("grade:");
        stringBuilder.append(realmGet$grade() != null ? realmGet$grade() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comments:");
        stringBuilder.append(realmGet$comments() != null ? "AssignmentGradeComments" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("prevSub:");
        stringBuilder.append("RealmList<AssgnPrevSubmissionRealm>[").append(realmGet$prevSub().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("optionSelected:");
        stringBuilder.append(realmGet$optionSelected() != null ? realmGet$optionSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("answerString:");
        stringBuilder.append(realmGet$answerString() != null ? realmGet$answerString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("score:");
        stringBuilder.append(realmGet$score() != null ? "ScoreDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Other proxies and the copy and insert methods read the row key and owning Realm of a linked
     * object through this.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the usual 17/31 scheme. Objects that
        // compare equal share all three, so their hashes match. The XOR with the upper 32 bits
        // folds the 64-bit key into the int.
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
     * Equality is by identity of the stored row, not by field values. Both must be proxies of this
     * exact class, with the same Realm path, frozen state, Realm version, table name and row key.
     * An unmanaged UserSubmissionRealm is a different class, so it never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy aUserSubmissionRealm = (io.realm.com_evneto_acadly_Realm_Realm_Models_QuestionDataRealmModels_UserSubmissionRealmRealmProxy)o;

        BaseRealm otherRealm = aUserSubmissionRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row from Realms at different versions, such as a frozen snapshot
        // and a newer live copy, are treated as unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserSubmissionRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aUserSubmissionRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
